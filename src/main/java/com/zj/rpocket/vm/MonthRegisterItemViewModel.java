/*
 * Backs the header row of the monthly registration statistics screen, holding the date-range query
 * state and writing query dates onto the parent MonthRegisterViewModel before calling its
 * loadData. The row is either in the default twelve-month window or in range-selecting mode.
 * lastTwelveMonthsCommand and resetCommand leave range mode by restoring the parent's default
 * startDate and endDate, while toggleRangeCommand or picking the other option enters it.
 * confirmQueryCommand validates the chosen start and end months before replacing the parent's
 * dates, and the filter and bank commands only invert flags on the parent's uiState.
 */
package com.zj.rpocket.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.zj.rpocket.model.RegisterData;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MonthRegisterItemViewModel extends ItemViewModel<MonthRegisterViewModel> {

    public MonthRegisterViewModel parentViewModel;

    public RegisterData registerData;

    /**
     * Set from the constructor's isReview argument; it decides where userName comes from.
     */
    public ObservableBoolean reviewMode = new ObservableBoolean(false);

    public ObservableBoolean rangeSelecting = new ObservableBoolean(false);  // 当前处于日期范围选择模式

    // 选中"近12个月"时恢复默认区间并重新加载，否则进入日期范围选择
    public BindingCommand lastTwelveMonthsCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            // Any value other than this label counts as a request for a custom range.
            if (s.equals("近12个月")) {
                // The row reloads only when it leaves range mode, so picking the default while
                // already in it does nothing.
                if (rangeSelecting.get()) {
                    rangeSelecting.set(false);
                    // The default window runs from getFirstDayOfMonthMonthsAgo(11) to
                    // getLastDayOfCurrentMonth, the same pair that resetCommand restores.
                    parentViewModel.startDate = DateUtil.getFirstDayOfMonthMonthsAgo(11);
                    parentViewModel.endDate = DateUtil.getLastDayOfCurrentMonth();
                    parentViewModel.loadData();
                }
            } else {
                // Entering range mode loads nothing, and data is fetched only after
                // confirmQueryCommand passes its checks.
                if (!rangeSelecting.get()) {
                    rangeSelecting.set(true);
                }
            }
        }
    });

    public BindingCommand resetCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A reset outside range mode is ignored and leaves all dates and fields as they are.
            if (rangeSelecting.get()) {
                rangeSelecting.set(false);
                parentViewModel.startDate = DateUtil.getFirstDayOfMonthMonthsAgo(11);
                parentViewModel.endDate = DateUtil.getLastDayOfCurrentMonth();
                // Clears both this row's picked months and the parent's startDateField and
                // endDateField, so no earlier range stays on display.
                startDate.set("");
                endDate.set("");
                parentViewModel.startDateField.set("");
                parentViewModel.endDateField.set("");
                if (parentViewModel.isSelectMode.get()) {
                    parentViewModel.isSelectMode.set(false);
                }
                parentViewModel.loadData();
            }
        }
    });

    /**
     * Only toggleRangeCommand changes this, and resetCommand leaves it as it is.
     */
    public ObservableBoolean detailVisible = new ObservableBoolean(false);

    public BindingCommand toggleRangeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Once in range mode, each press inverts detailVisible and the parent's isSelectAll
            // together, so both stay equal after the first press sets them true.
            if (rangeSelecting.get()) {
                detailVisible.set(!detailVisible.get());
                parentViewModel.isSelectAll.set(!parentViewModel.isSelectAll.get());
            } else {
                // The first press enters range mode and also turns on the parent's select mode,
                // the detail area and select-all.
                rangeSelecting.set(true);
                detailVisible.set(true);
                parentViewModel.isSelectMode.set(true);
                parentViewModel.isSelectAll.set(true);
            }
        }
    });

    public BindingCommand toggleFilterOneCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            parentViewModel.uiState.toggleFirst.set(!parentViewModel.uiState.toggleFirst.get());
        }
    });

    public BindingCommand toggleFilterTwoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            parentViewModel.uiState.toggleSecond.set(!parentViewModel.uiState.toggleSecond.get());
        }
    });

    public ObservableField<String> displayText = new ObservableField<>("");
    public ObservableField<String> userName = new ObservableField<>("");  // 用户名称

    //==========条件查询时的时间选择部分==========
    public ObservableField<String> startDate = new ObservableField<>("");
    public ObservableField<String> endDate = new ObservableField<>("");
    public BindingCommand confirmQueryCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // loadData is reached only when both months are filled, start is not after end, and
            // they are at most 36 months apart. Each failed check shows a toast and leaves the
            // parent's dates unchanged.
            String start = startDate.get();
            String end = endDate.get();
            if (StringUtil.isBlank(start) && StringUtil.isBlank(end)) {
                ToastUtils.showShort("日期未选择");
            } else {
                if (!StringUtil.isBlank(start)) {
                    if (StringUtil.isBlank(end)) {
                        ToastUtils.showShort("结束日期不能为空");
                        return;
                    } else if (!DateUtil.isNotAfter(start, end)) {
                        ToastUtils.showShort("开始日期不能比结束日期大");
                        return;
                    } else if (DateUtil.monthsBetween(start, end) > 36) {
                        ToastUtils.showShort("间隔月数不能超过36个月");
                        return;
                    } else {
                        // A start of 2023-05 becomes 20230501, the first day of that month, and
                        // the end month is widened to its last day.
                        parentViewModel.startDate = start.replace("-", "") + "01";
                        parentViewModel.endDate = DateUtil.getLastDayOfMonth(DateUtil.parseYearMonth(end));
                    }
                }
                // Catches the only remaining case, an end month with no start month; a filled
                // start has already passed the checks above.
                if (!StringUtil.isBlank(end) && StringUtil.isBlank(start)) {
                    ToastUtils.showShort("开始日期不能为空");
                } else {
                    parentViewModel.loadData();
                }
            }
        }
    });

    public BindingCommand toggleEFilterCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            parentViewModel.uiState.showBankDialog.set(!parentViewModel.uiState.showBankDialog.get());
        }
    });

    public MonthRegisterItemViewModel(@NonNull MonthRegisterViewModel viewModel, RegisterData registerData,
                                      boolean isReview,Application application) {
        super(viewModel);
        parentViewModel = viewModel;
        this.registerData = registerData;
        reviewMode.set(isReview);
        // In review mode the row shows the parent's organName. Otherwise it shows the parent's
        // keyword when that is not blank, and falls back to the stored "user_name" with an empty
        // default. These parent fields are read only here, so they must be set before rows are
        // built.
        if (reviewMode.get()) {
            userName.set(viewModel.organName);
        } else {
            if (StringUtil.isBlank(parentViewModel.keyword)) {
                userName.set(PreferenceUtil.getEncryptedString(application, "review_user", 0, "user_name", ""));
            } else {
                userName.set(viewModel.keyword);
            }
        }
    }
}
