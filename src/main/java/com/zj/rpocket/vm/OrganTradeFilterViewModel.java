/*
 * Holds the filter bar state for the organisation trade list and turns each tap into changes on
 * the parent OrganTradeViewModel, which owns the query fields (startTime, endTime, searchKeyword,
 * sortField, sortOrder, pageNum) and runs fetchTradeList. The date-tab commands each set a fixed
 * time window and fetch. The custom tab only shows the date picker, and queryCommand checks the
 * picked dates before fetching. The two sort commands re-check custom dates when that tab is
 * active, then set the sort column and direction and fetch. Several groups of flags are mirrored
 * in both this class and the parent, so any command that changes one side also updates the other.
 */
package com.zj.rpocket.vm;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.zj.rpocket.model.TradeData;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.PreferenceUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.ToastUtils;

import static com.zj.rpocket.utils.StringUtil.isBlank;

public class OrganTradeFilterViewModel extends me.goldze.mvvmhabit.base.ItemViewModel<OrganTradeViewModel> {
    public OrganTradeViewModel viewModel;
    public TradeData tradeData; // 表示完整的一条tradeData

    public OrganTradeFilterViewModel(@NonNull OrganTradeViewModel viewModel, TradeData tradeData, Application application) {
        super(viewModel);
        this.viewModel = viewModel;
        this.tradeData = tradeData;
        // Field initialisers run before this constructor body, so bankName already exists here.
        // The value is read from the encrypted "review_user" preferences under "bank_name", with
        // an empty string when nothing is stored.
        this.bankName.set(PreferenceUtil.getEncryptedString(application, "review_user", Context.MODE_PRIVATE, "bank_name", ""));
    }

    public ObservableField<String> bankName = new ObservableField<>();
    public ObservableField<String> dateRangeLabel = new ObservableField<>();

    public ObservableField<String> summary = new ObservableField<>();

    // 显示统计数据控制
    public BindingCommand toggleFilterCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flipping the flag, instead of setting it to true, makes sure the value always
            // changes. An ObservableBoolean only notifies observers on a change, so the parent's
            // observer fires on every tap.
            viewModel.loadFlags.summary.set(!viewModel.loadFlags.summary.get());
        }
    });

    /**
     * These four tab flags form one exclusive group. Exactly one is true, and selectedFilter
     * points at that instance.
     */
    public ObservableBoolean dayFilterSelected = new ObservableBoolean(true);
    public ObservableBoolean weekFilterSelected = new ObservableBoolean(false);
    public ObservableBoolean monthFilterSelected = new ObservableBoolean(false);
    public ObservableBoolean customFilterSelected = new ObservableBoolean(false);

    /**
     * selectedFilter holds a reference to one of the four flags, not a copy. Switching tabs clears
     * the flag it points at and then points it at the new one.
     */
    public ObservableBoolean selectedFilter = this.dayFilterSelected;

    // 选择当前日期
    public BindingCommand dayFilterCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Tapping the tab that is already selected does nothing, so it does not trigger a
            // second fetch.
            if (!dayFilterSelected.get()) {
                dayFilterSelected.set(true);
                // This is a reference comparison. It skips clearing the old tab when it is the
                // same object that was just set to true.
                if (selectedFilter != dayFilterSelected) {
                    selectedFilter.set(false);
                    selectedFilter = dayFilterSelected;
                }

                // Clearing the custom dates and keyword keeps stale custom input from showing, or
                // being sent, under a preset tab.
                searchKeyword.set("");
                startDate.set("");
                endDate.set("");

                // The parent keeps its own exclusive group through currentFilter. It is updated
                // with the same clear-then-repoint steps as selectedFilter.
                viewModel.allFilter.set(true);
                if (viewModel.currentFilter != viewModel.allFilter) {
                    viewModel.currentFilter.set(false);
                    viewModel.currentFilter = viewModel.allFilter;
                }

                viewModel.searchInput.set("");
                viewModel.startDate.set("");
                viewModel.endDate.set("");

                // The "000000" and "235959" suffixes stretch the window from the start of today to
                // its last second.
                viewModel.startTime = DateUtil.getCurrentDate() + "000000";
                viewModel.endTime = DateUtil.getCurrentDate() + "235959";
                // The result set changes here, so paging restarts at page 1 before the fetch.
                viewModel.pageNum = 1;
                viewModel.searchKeyword = "";

                viewModel.fetchTradeList();
            }
        }
    });

    // 选择昨天
    public BindingCommand weekFilterCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The window set by this tab is only the previous day, from 000000 to 235959. It marks
            // the parent's recentDayFilter tab.
            if (!weekFilterSelected.get()) {
                weekFilterSelected.set(true);
                if (selectedFilter != weekFilterSelected) {
                    selectedFilter.set(false);
                    selectedFilter = weekFilterSelected;
                }
                searchKeyword.set("");
                startDate.set("");
                endDate.set("");

                viewModel.recentDayFilter.set(true);
                if (viewModel.currentFilter != viewModel.recentDayFilter) {
                    viewModel.currentFilter.set(false);
                    viewModel.currentFilter = viewModel.recentDayFilter;
                }

                viewModel.searchInput.set("");
                viewModel.endDate.set("");
                viewModel.startDate.set("");

                viewModel.startTime = DateUtil.getDateDaysAgo(1) + "000000"; // 昨天开始
                viewModel.endTime = DateUtil.getDateDaysAgo(1) + "235959"; // 昨天结束
                viewModel.pageNum = 1;
                viewModel.searchKeyword = "";

                viewModel.fetchTradeList();
            }
        }
    });

    // 选择月
    public BindingCommand monthFilterCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // This tab covers the current month up to the end of today. It marks the parent's
            // todayFilter tab.
            if (!monthFilterSelected.get()) {
                monthFilterSelected.set(true);
                if (selectedFilter != monthFilterSelected) {
                    selectedFilter.set(false);
                    selectedFilter = monthFilterSelected;
                }
                searchKeyword.set("");
                startDate.set("");
                endDate.set("");

                viewModel.todayFilter.set(true);
                if (viewModel.currentFilter != viewModel.todayFilter) {
                    viewModel.currentFilter.set(false);
                    viewModel.currentFilter = viewModel.todayFilter;
                }

                viewModel.searchInput.set("");
                viewModel.endDate.set("");
                viewModel.startDate.set("");

                // An argument of 0 months ago gives the first day of the current month.
                viewModel.startTime = DateUtil.getFirstDayOfMonthMonthsAgo(0) + "000000"; // 本月开始
                viewModel.endTime = DateUtil.getCurrentDate() + "235959"; // 今天结束
                viewModel.pageNum = 1;
                viewModel.searchKeyword = "";

                viewModel.fetchTradeList();
            }
        }
    });

    // 自定义日期，弹出日期选择
    public BindingCommand customFilterCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The first tap selects the custom tab and opens the date picker on both sides, but
            // does not fetch. Results come only after queryCommand validates the dates.
            if (!customFilterSelected.get()) {
                customFilterSelected.set(true);
                customDateVisible.set(true);
                if (selectedFilter != customFilterSelected) {
                    selectedFilter.set(false);
                    selectedFilter = customFilterSelected;
                }
                viewModel.customDateFilter.set(true);
                viewModel.customDateVisible.set(true);
                if (viewModel.currentFilter != viewModel.customDateFilter) {
                    viewModel.currentFilter.set(false);
                    viewModel.currentFilter = viewModel.customDateFilter;
                }
            } else {
                // Later taps on the already-selected custom tab only show or hide the picker,
                // keeping the local and parent visibility flags in step.
                customDateVisible.set(!customDateVisible.get());
                viewModel.customDateVisible.set(!viewModel.customDateVisible.get());
            }
        }
    });
    // 是否显示日期选择
    public ObservableBoolean customDateVisible = new ObservableBoolean(true);

    /**
     * amountSortEnabled is true while trade amount is the active sort column and false while trade
     * count is. amountSortAscending is the direction of whichever column is active.
     */
    public ObservableBoolean amountSortAscending = new ObservableBoolean(false);
    public ObservableBoolean amountSortEnabled = new ObservableBoolean(true);
    public BindingCommand amountSortCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // While the custom tab is active, the picked dates are checked again and applied
            // before sorting. Any failed check returns early, so the sort state below stays
            // unchanged.
            if (customFilterSelected.get()) {
                String startText = startDate.get();
                String endText = endDate.get();
                String keyword = searchKeyword.get();

                // Both dates blank is rejected first. After that, only one blank date remains
                // possible, and each case is handled below.
                if (isBlank(startText) && isBlank(endText)) {
                    ToastUtils.showShort("日期未选择");
                    return;
                }

                if (!isBlank(startText)) {
                    if (isBlank(endText)) {
                        ToastUtils.showShort("结束日期不能为空");
                        return;
                    } else {
                        if (!DateUtil.isNotAfter(startText, endText)) {
                            ToastUtils.showShort("开始日期不能比结束日期大");
                            return;
                        }

                        // If either string does not parse as yyyy-MM-dd, dateRange stays 0 and the
                        // one-year check below passes.
                        int dateRange = 0;
                        try {
                            dateRange = DateUtil.daysBetween(new SimpleDateFormat("yyyy-MM-dd").parse(startText), new SimpleDateFormat("yyyy-MM-dd").parse(endText));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // A gap of 367 days is rejected, while 366 is accepted.
                        if (dateRange > 366) {
                            ToastUtils.showShort("开始日期与结束日期间隔不能大于一年");
                            return;
                        }

                        // 自定义日期字段
                        viewModel.startTime = DateUtil.reformatDateDashed("yyyyMMdd", startText) + "000000";
                        viewModel.endTime = DateUtil.reformatDateDashed("yyyyMMdd", endText) + "235959";
                    }
                }

                // This catches the remaining case of an end date with no start date. The
                // start-only case already returned above.
                if (!isBlank(endText) && isBlank(startText) ) {
                    ToastUtils.showShort("开始日期不能为空");
                    return;
                }

                // The keyword is copied to the parent only after every date check has passed.
                viewModel.searchKeyword = keyword;
                viewModel.pageNum = 1;
                viewModel.fetchTradeList();
            }

            // Tapping the active column flips its direction. Starting from the defaults (enabled,
            // descending), one tap gives ASC and a second tap gives DESC. The local and parent
            // direction flags flip together, so they stay in step as long as they started equal.
            if (amountSortEnabled.get()) {
                amountSortAscending.set(!amountSortAscending.get());
                viewModel.sortAscending.set(!viewModel.sortAscending.get());

                if (amountSortAscending.get()) {
                    viewModel.sortOrder = "ASC";
                } else {
                    viewModel.sortOrder = "DESC";
                }

            } else {
                // Switching back from trade-count sorting makes amount the active column again,
                // descending. The local flag and the parent's amountSortSelected are both updated.
                amountSortEnabled.set(true);
                amountSortAscending.set(false);

                viewModel.amountSortSelected.set(true);
                viewModel.sortAscending.set(false);

                // 设置默认值
                viewModel.sortField = "TRADEAMOUNT";
                viewModel.sortOrder = "DESC";
            }

            // Every sort change restarts paging at page 1 and fetches again.
            viewModel.pageNum = 1;
            viewModel.fetchTradeList();
        }
    });
    public BindingCommand tradeNumSortCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // This uses the same custom-date checks as amountSortCommand, with an early return on
            // any failure.
            if (customFilterSelected.get()) {
                String startText = startDate.get();
                String endText = endDate.get();
                String keyword = searchKeyword.get();

                if (isBlank(startText) && isBlank(endText)) {
                    ToastUtils.showShort("日期未选择");
                    return;
                }

                if (!isBlank(startText)) {
                    if (isBlank(endText)) {
                        ToastUtils.showShort("结束日期不能为空");
                        return;
                    } else {
                        if (!DateUtil.isNotAfter(startText, endText)) {
                            ToastUtils.showShort("开始日期不能比结束日期大");
                            return;
                        }

                        int dateRange = 0;
                        try {
                            dateRange = DateUtil.daysBetween(new SimpleDateFormat("yyyy-MM-dd").parse(startText), new SimpleDateFormat("yyyy-MM-dd").parse(endText));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        if (dateRange > 366) {
                            ToastUtils.showShort("开始日期与结束日期间隔不能大于一年");
                            return;
                        }

                        // 自定义日期字段
                        viewModel.startTime = DateUtil.reformatDateDashed("yyyyMMdd", startText) + "000000";
                        viewModel.endTime = DateUtil.reformatDateDashed("yyyyMMdd", endText) + "235959";
                    }
                }

                if (!isBlank(endText) && isBlank(startText) ) {
                    ToastUtils.showShort("开始日期不能为空");
                    return;
                }

                viewModel.searchKeyword = keyword;
                viewModel.pageNum = 1;
                viewModel.fetchTradeList();
            }

            // 单击交易笔数排序
            if (!amountSortEnabled.get()) {
                amountSortAscending.set(!amountSortAscending.get());
                viewModel.sortAscending.set(!viewModel.sortAscending.get());

                if (amountSortAscending.get()) {
                    viewModel.sortOrder = "ASC";
                } else {
                    viewModel.sortOrder = "DESC";
                }

            } else {
                // Setting amountSortEnabled to false here is what marks trade count as the active
                // column for the next tap.
                amountSortEnabled.set(false);
                amountSortAscending.set(false);

                viewModel.amountSortSelected.set(false);
                viewModel.sortAscending.set(false);

                // 设置默认值
                viewModel.sortField = "TRADENUM";
                viewModel.sortOrder = "DESC";
            }

            viewModel.pageNum = 1;
            viewModel.fetchTradeList();
        }
    });

    // 开始日期
    public ObservableField<String> startDate = new ObservableField<>();
    // 结束日期
    public ObservableField<String> endDate = new ObservableField<>();


    public BindingCommand bankNameFilterCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Like the other loadFlags toggles, the flip guarantees a change notification on every
            // tap, so the parent can open the bank tree.
            viewModel.loadFlags.bankTreeRequested.set(!viewModel.loadFlags.bankTreeRequested.get());
        }
    });

    public BindingCommand startDateCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The parent observes this flag and opens the start-date picker. The chosen value is
            // expected to come back through startDate.
            viewModel.loadFlags.startDatePickRequested.set(!viewModel.loadFlags.startDatePickRequested.get());
        }
    });

    public BindingCommand endDateCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // This does the same for the end-date picker and endDate.
            viewModel.loadFlags.endDatePickRequested.set(!viewModel.loadFlags.endDatePickRequested.get());
        }
    });

    public BindingCommand queryCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The dates and keyword are read up front so every check and assignment below uses one
            // consistent snapshot.
            String startText = startDate.get();
            String endText = endDate.get();
            String keyword = searchKeyword.get();

            if (isBlank(startText) && isBlank(endText)) {
                ToastUtils.showShort("日期未选择");
                return;
            }

            if (!isBlank(startText)) {
                if (isBlank(endText)) {
                    ToastUtils.showShort("结束日期不能为空");
                    return;
                } else {
                    if (!DateUtil.isNotAfter(startText, endText)) {
                        ToastUtils.showShort("开始日期不能比结束日期大");
                        return;
                    }

                    int dateRange = 0;
                    try {
                        // A parse failure only prints the stack trace. The span then counts as 0
                        // days and the request goes ahead.
                        dateRange = DateUtil.daysBetween(new SimpleDateFormat("yyyy-MM-dd").parse(startText), new SimpleDateFormat("yyyy-MM-dd").parse(endText));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    if (dateRange > 366) {
                        ToastUtils.showShort("开始日期与结束日期间隔不能大于一年");
                        return;
                    }

                    // 自定义日期字段
                    viewModel.startTime = DateUtil.reformatDateDashed("yyyyMMdd", startText) + "000000";
                    viewModel.endTime = DateUtil.reformatDateDashed("yyyyMMdd", endText) + "235959";
                }
            }

            if (!isBlank(endText) && isBlank(startText) ) {
                ToastUtils.showShort("开始日期不能为空");
                return;
            }

            viewModel.searchKeyword = keyword;
            // The picker is hidden only after all checks pass, so on a validation toast it stays
            // open for correcting the dates.
            customDateVisible.set(false);
            viewModel.customDateVisible.set(false);
            viewModel.pageNum = 1;
            viewModel.fetchTradeList();
        }
    });

    public BindingCommand searchCommand = new BindingCommand(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            // The text is trimmed before it is stored on both sides. s must not be null because
            // trim is called on it. Nothing is fetched until a later query or tab change.
            searchKeyword.set(s.trim());
            viewModel.searchInput.set(s.trim());
        }
    });

    // 重置条件
    public BindingCommand resetCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Reset clears only the inputs on both sides. It does not touch startTime, endTime or
            // the parent's searchKeyword, and it does not fetch.
            startDate.set("");
            endDate.set("");
            searchKeyword.set("");

            viewModel.endDate.set("");
            viewModel.startDate.set("");
            viewModel.searchInput.set("");
        }
    });


    /**
     * This field is declared after the commands that read it. That works because those commands
     * read it only when called, which is after construction has finished.
     */
    public ObservableField<String> searchKeyword = new ObservableField();
    public BindingCommand detailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The item is recorded as selected before the navigation flag flips, so the observer
            // that navigates can read which item was tapped.
            viewModel.selectItem(OrganTradeFilterViewModel.this);
            viewModel.loadFlags.navigateRequested.set(!viewModel.loadFlags.navigateRequested.get());
        }
    });
}
