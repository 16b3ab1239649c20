/*
 * Backs the header row of the monthly trade statistics screen, holding the chart switches and a
 * date-range query that writes beginTime and endTime onto the parent MonthTradeViewModel before
 * calling loadData. The row has a default window and a range-selecting mode. resetDateRangeCommand
 * restores the default window, while toggleRangeCommand enters the mode and on later presses
 * inverts chart visibility and the parent's selectAll. The constructor picks which id the row
 * shows from the parent's organId and shopId, and the picker and bank commands only invert flags
 * on the parent's toggles.
 */
package com.zj.rpocket.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.zj.rpocket.model.TradeData;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.StringUtil;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MonthTradeItemViewModel extends ItemViewModel<MonthTradeViewModel> {

    public TradeData tradeData;
    public MonthTradeViewModel parentViewModel;
    /**
     * True when selectedValue holds the organ id, and false when it holds the shop id or nothing.
     */
    public ObservableBoolean showValue = new ObservableBoolean();
    public ObservableField<String> selectedValue = new ObservableField<>();

    public ObservableField<String> tradeNote = new ObservableField<>();
    public ObservableField<String> tradeDetail = new ObservableField<>();

    public BindingCommand toggleDetailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The bank selection toggle fires only when the parent has a salesmanCode, and
            // otherwise the click is ignored.
            if (!StringUtil.isBlank(parentViewModel.salesmanCode)) {
                parentViewModel.toggles.selectBankClick.set(!parentViewModel.toggles.selectBankClick.get());
            }
        }
    });

    public ObservableBoolean rangeSelecting = new ObservableBoolean(false);  // 当前处于日期范围选择模式

    public BindingCommand resetDateRangeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (rangeSelecting.get()) {
                rangeSelecting.set(false);
                // These times carry a clock part: the default begin gets 000000 and the end gets
                // 235959, so the window covers the whole last day.
                parentViewModel.beginTime = DateUtil.getFirstDayOfMonthMonthsAgo(11) + "000000";
                parentViewModel.endTime = DateUtil.getLastDayOfCurrentMonth() + "235959";
                parentViewModel.selectMode.set(false);
                startDate.set("");
                endDate.set("");
                parentViewModel.selectedStartDate.set("");
                parentViewModel.selectedEndDate.set("");
                parentViewModel.loadData();
            }
        }
    });

    public BindingCommand toggleRangeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The first press enters range mode with the chart, select mode and select-all all on,
            // and later presses invert chartVisible and selectAll together.
            if (!rangeSelecting.get()) {
                rangeSelecting.set(true);
                chartVisible.set(true);
                parentViewModel.selectMode.set(true);
                parentViewModel.selectAll.set(true);
            } else {
                chartVisible.set(!chartVisible.get());
                parentViewModel.selectAll.set(!parentViewModel.selectAll.get());
            }
        }
    });

    /**
     * Starts visible, and confirmQueryCommand hides it whenever a query is sent.
     */
    public ObservableBoolean chartVisible = new ObservableBoolean(true);

    public ObservableBoolean showChart = new ObservableBoolean(true);
    public ObservableField<String> chartTitle = new ObservableField<>("交易金额曲线走势");
    public ObservableBoolean moneyMode = new ObservableBoolean(true);

    //==========条件查询时的时间选择部分==========
    public ObservableField<String> startDate = new ObservableField<>();
    public ObservableField<String> endDate = new ObservableField<>();

    public BindingCommand toggleFilterOneCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Inverting the flag on every press makes each press a value change that observers of
            // the toggle will see.
            parentViewModel.toggles.startDatePickerToggle.set(!parentViewModel.toggles.startDatePickerToggle.get());
        }
    });

    public BindingCommand toggleFilterTwoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            parentViewModel.toggles.endDatePickerToggle.set(!parentViewModel.toggles.endDatePickerToggle.get());
        }
    });

    public BindingCommand confirmQueryCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Uses the same checks as the registration row: loadData runs only with both months
            // set, start not after end, and a gap of at most 36 months; otherwise a toast is shown
            // and nothing changes.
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
                        // A start of 2023-05 becomes 20230501000000, midnight on the first day of
                        // that month.
                        parentViewModel.beginTime = start.replace("-", "") + "01000000";
                        // The end month is turned into its last day with 235959 appended, the
                        // final second of that day.
                        parentViewModel.endTime = DateUtil.getLastDayOfMonth(DateUtil.parseYearMonth(end)) + "235959";
                    }
                }
                if (!StringUtil.isBlank(end) && StringUtil.isBlank(start)) {
                    ToastUtils.showShort("开始日期不能为空");
                } else {
                    // The chart is hidden before the reload starts.
                    chartVisible.set(false);
                    parentViewModel.loadData();
                }
            }
        }
    });

    public MonthTradeItemViewModel(@NonNull MonthTradeViewModel viewModel, TradeData tradeData) {
        super(viewModel);
        this.tradeData = tradeData;
        parentViewModel = viewModel;
        // If both ids are set, the shop branch runs second and wins, leaving showValue false. With
        // neither set, selectedValue stays null and showValue keeps its default of false.
        if (!StringUtil.isBlank(viewModel.organId)) {
            selectedValue.set(parentViewModel.organId);
            showValue.set(true);
        }
        if (!StringUtil.isBlank(viewModel.shopId)) {
            selectedValue.set(parentViewModel.shopId);
            showValue.set(false);
        }
    }
}
