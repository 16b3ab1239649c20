/*
 * Drives the filter bar and list rows of a salesman trade screen, writing each choice straight
 * into the shared SalesmanTradeViewModel and asking it to reload. The range buttons (today,
 * yesterday, month-to-date, custom) act as a radio group: currentSelected here and selectedRange
 * on the parent each point at the one active flag, and switching clears the old flag. Preset
 * ranges append 000000 and 235959 to a date for startTime and endTime, reset pageNum to 1 and call
 * requestTradeList. The custom range, search and sort commands first validate the dashed start and
 * end dates. Toggle commands flip booleans on the parent's toggleState so the view reacts on every
 * tap.
 */
package com.zj.rpocket.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.zj.rpocket.model.TradeData;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 业务员交易额列表项viewModel
 */
public class SalesmanTradeFilterItemViewModel extends me.goldze.mvvmhabit.base.ItemViewModel<SalesmanTradeViewModel> {

    /**
     * Same object as the ItemViewModel's parent; every command reaches it through this field.
     */
    public SalesmanTradeViewModel salesmanViewModel;
    public TradeData tradeData;
    public ObservableField<String> bankName = new ObservableField<>();
    public ObservableField<String> bankAccount = new ObservableField<>();
    public ObservableField<String> bankHolder = new ObservableField<>();

    /**
     * Flips the flag rather than setting it: ObservableBoolean only notifies when its value
     * changes, so toggling makes each tap reach observers.
     */
    public BindingCommand toggleCheckedCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            salesmanViewModel.toggleState.showBankDialog.set(!salesmanViewModel.toggleState.showBankDialog.get());
        }
    });

    /**
     * These initial values mark today as the active range.
     */
    public ObservableBoolean todaySelected = new ObservableBoolean(true);
    public ObservableBoolean yesterdaySelected = new ObservableBoolean(false);
    public ObservableBoolean thisWeekSelected = new ObservableBoolean(false);
    public ObservableBoolean customDateSelected = new ObservableBoolean(false);
    /**
     * Points at whichever range flag is on; it starts on todaySelected to match that flag's true
     * initial value.
     */
    public ObservableBoolean currentSelected = todaySelected;
    public BindingCommand todayCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A tap on the range already chosen does nothing, so no duplicate request is sent.
            if (!todaySelected.get()) {
                todaySelected.set(true);
                // Clears the previously chosen flag and moves the pointer, so exactly one range
                // flag stays true.
                if (currentSelected != todaySelected) {
                    currentSelected.set(false);
                    currentSelected = todaySelected;
                }

                // Clears this item's custom-range inputs and keyword so a later custom search
                // starts empty.
                keyword.set("");
                startDate.set("");
                endDate.set("");

                // Mirrors the radio selection on the parent's own group of range flags, using the
                // same pointer-swap pattern.
                salesmanViewModel.todayChecked.set(true);
                if (salesmanViewModel.selectedRange != salesmanViewModel.todayChecked) {
                    salesmanViewModel.selectedRange.set(false);
                    salesmanViewModel.selectedRange = salesmanViewModel.todayChecked;
                }
                salesmanViewModel.startDate.set("");
                salesmanViewModel.endDate.set("");
                salesmanViewModel.searchText.set("");
                // Appending 000000 and 235959 to the same date spans the whole day, from its first
                // second to its last.
                salesmanViewModel.startTime = DateUtil.getCurrentDate() + "000000";
                salesmanViewModel.endTime = DateUtil.getCurrentDate() + "235959";
                // Paging restarts at the first page before reloading, since the range changed.
                salesmanViewModel.pageNum = 1;
                salesmanViewModel.keyword = "";
                salesmanViewModel.requestTradeList();
            }
        }
    });
    public BindingCommand yesterdayCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!yesterdaySelected.get()) {
                yesterdaySelected.set(true);
                if (currentSelected != yesterdaySelected) {
                    currentSelected.set(false);
                    currentSelected = yesterdaySelected;
                }

                keyword.set("");
                startDate.set("");
                endDate.set("");
                // This range flags monthChecked on the parent, not a "yesterday" flag. The
                // parent's group of flags is named differently from this item's.
                salesmanViewModel.monthChecked.set(true);
                if (salesmanViewModel.selectedRange != salesmanViewModel.monthChecked) {
                    salesmanViewModel.selectedRange.set(false);
                    salesmanViewModel.selectedRange = salesmanViewModel.monthChecked;
                }
                salesmanViewModel.searchText.set("");
                salesmanViewModel.startDate.set("");
                salesmanViewModel.endDate.set("");
                // Both ends use the date one day back, so the range covers the whole of yesterday.
                salesmanViewModel.startTime = DateUtil.getDateDaysAgo(1) + "000000";
                salesmanViewModel.endTime = DateUtil.getDateDaysAgo(1) + "235959";
                salesmanViewModel.pageNum = 1;
                salesmanViewModel.keyword = "";
                salesmanViewModel.requestTradeList();
            }
        }
    });
    public BindingCommand thisWeekCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!thisWeekSelected.get()) {
                thisWeekSelected.set(true);
                if (currentSelected != thisWeekSelected) {
                    currentSelected.set(false);
                    currentSelected = thisWeekSelected;
                }

                keyword.set("");
                startDate.set("");
                endDate.set("");

                salesmanViewModel.monthChecked.set(true);
                if (salesmanViewModel.selectedRange != salesmanViewModel.monthChecked) {
                    salesmanViewModel.selectedRange.set(false);
                    salesmanViewModel.selectedRange = salesmanViewModel.monthChecked;
                }
                salesmanViewModel.searchText.set("");
                salesmanViewModel.startDate.set("");
                salesmanViewModel.endDate.set("");
                // The range starts at the date from getFirstDayOfMonthMonthsAgo(0) and ends at the
                // current date. It shares monthChecked on the parent with the yesterday button.
                salesmanViewModel.startTime = DateUtil.getFirstDayOfMonthMonthsAgo(0) + "000000";
                salesmanViewModel.endTime = DateUtil.getCurrentDate() + "235959";
                salesmanViewModel.pageNum = 1;
                salesmanViewModel.keyword = "";
                salesmanViewModel.requestTradeList();
            }
        }
    });
    public BindingCommand customDateCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The first tap selects custom mode and opens the date picker without requesting data;
            // the request waits for search or a sort tap with valid dates.
            if (!customDateSelected.get()) {
                customDateSelected.set(true);
                dateSortActive.set(true);
                if (currentSelected != customDateSelected) {
                    currentSelected.set(false);
                    currentSelected = customDateSelected;
                }
                salesmanViewModel.customRangeChecked.set(true);
                salesmanViewModel.datePickerVisible.set(true);
                if (salesmanViewModel.selectedRange != salesmanViewModel.customRangeChecked) {
                    salesmanViewModel.selectedRange.set(false);
                    salesmanViewModel.selectedRange = salesmanViewModel.customRangeChecked;
                }
            } else {
                // Later taps on the already-selected custom button only toggle dateSortActive and
                // the picker's visibility together.
                dateSortActive.set(!dateSortActive.get());
                salesmanViewModel.datePickerVisible.set(!salesmanViewModel.datePickerVisible.get());
            }
        }
    });
    /**
     * amountSortActive starts true, so the first amount tap only flips direction and the first
     * count tap switches the sort field.
     */
    public ObservableBoolean dateSortActive = new ObservableBoolean(true);
    public ObservableBoolean amountSortAscending = new ObservableBoolean(false);
    public ObservableBoolean amountSortActive = new ObservableBoolean(true);
    public BindingCommand sortByAmountCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // In custom mode the chosen dates are checked first, and any failed check returns
            // before the sort state changes. When the checks pass, one request goes out here with
            // the new range and a second one after the sort update below.
            if (customDateSelected.get()) {
                String startDateValue = startDate.get();
                String endDateValue = endDate.get();
                String keywordValue = keyword.get();
                if (StringUtil.isBlank(startDateValue) && StringUtil.isBlank(endDateValue)) {
                    ToastUtils.showShort("日期未选择");
                    return;
                } else {
                    if (!StringUtil.isBlank(startDateValue)) {
                        if (StringUtil.isBlank(endDateValue)) {
                            ToastUtils.showShort("结束日期不能为空");
                            return;
                        }

                        if (!DateUtil.isNotAfter(startDateValue, endDateValue)) {
                            ToastUtils.showShort("开始日期不能比结束日期大");
                            return;
                        }

                        // days stays 0 if either date fails to parse, so the one-year check passes
                        // in that case.
                        int days = 0;
                        try {
                            days = DateUtil.daysBetween(new SimpleDateFormat("yyyy-MM-dd").parse(startDateValue),
                                    new SimpleDateFormat("yyyy-MM-dd").parse(endDateValue)
                            );
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Spans of up to 366 days are accepted, which allows a leap year; a span
                        // of 367 days is rejected.
                        if (days > 366) {
                            ToastUtils.showShort("开始日期与结束日期间隔不能大于一年");
                            return;
                        }

                        // reformatDateDashed turns the dashed input into yyyyMMdd, and then the
                        // day's first or last second is appended.
                        salesmanViewModel.startTime = DateUtil.reformatDateDashed("yyyyMMdd", startDateValue) + "000000";
                        salesmanViewModel.endTime = DateUtil.reformatDateDashed("yyyyMMdd", endDateValue) + "235959";
                    }
                    // Reached with a blank start only, because a non-blank start with a blank end
                    // has already returned.
                    if (!StringUtil.isBlank(endDateValue) && StringUtil.isBlank(startDateValue)) {
                        ToastUtils.showShort("开始日期不能为空");
                        return;
                    }
                    salesmanViewModel.keyword = keywordValue;
                    salesmanViewModel.pageNum = 1;
                    salesmanViewModel.requestTradeList();
                }
            }
            // If amount is already the sort field, a tap flips the direction on both this item and
            // the parent. Otherwise amount becomes the sort field, starting descending.
            if (amountSortActive.get()) {
                amountSortAscending.set(!amountSortAscending.get());
                salesmanViewModel.ascending.set(!salesmanViewModel.ascending.get());
                if (amountSortAscending.get()) {
                    salesmanViewModel.sortOrder = "ASC";
                } else {
                    salesmanViewModel.sortOrder = "DESC";
                }
            } else {
                amountSortActive.set(true);
                amountSortAscending.set(false);
                salesmanViewModel.amountSortActive.set(true);
                salesmanViewModel.ascending.set(false);
                salesmanViewModel.sortField = "TRADEAMOUNT";
                salesmanViewModel.sortOrder = "DESC";

            }
            // Any sort change restarts from page 1.
            salesmanViewModel.pageNum = 1;
            salesmanViewModel.requestTradeList();
        }
    });

    public BindingCommand sortByCountCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Runs the same date checks as the amount sort and the search command.
            if (customDateSelected.get()) {
                String startDateValue = startDate.get();
                String endDateValue = endDate.get();
                String keywordValue = keyword.get();
                if (StringUtil.isBlank(startDateValue) && StringUtil.isBlank(endDateValue)) {
                    ToastUtils.showShort("日期未选择");
                    return;
                } else {
                    if (!StringUtil.isBlank(startDateValue)) {
                        if (StringUtil.isBlank(endDateValue)) {
                            ToastUtils.showShort("结束日期不能为空");
                            return;
                        }

                        if (!DateUtil.isNotAfter(startDateValue, endDateValue)) {
                            ToastUtils.showShort("开始日期不能比结束日期大");
                            return;
                        }

                        int days = 0;
                        try {
                            days = DateUtil.daysBetween(new SimpleDateFormat("yyyy-MM-dd").parse(startDateValue),
                                    new SimpleDateFormat("yyyy-MM-dd").parse(endDateValue)
                            );
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        if (days > 366) {
                            ToastUtils.showShort("开始日期与结束日期间隔不能大于一年");
                            return;
                        }

                        salesmanViewModel.startTime = DateUtil.reformatDateDashed("yyyyMMdd", startDateValue) + "000000";
                        salesmanViewModel.endTime = DateUtil.reformatDateDashed("yyyyMMdd", endDateValue) + "235959";
                    }
                    if (!StringUtil.isBlank(endDateValue) && StringUtil.isBlank(startDateValue)) {
                        ToastUtils.showShort("开始日期不能为空");
                        return;
                    }
                    salesmanViewModel.keyword = keywordValue;
                    salesmanViewModel.pageNum = 1;
                    salesmanViewModel.requestTradeList();
                }
            }

            // amountSortActive false means count is the current field, so a repeat tap flips the
            // direction. The first tap switches to TRADENUM descending, and the count sort shares
            // the ascending flags with the amount sort.
            if (!amountSortActive.get()) {
                amountSortAscending.set(!amountSortAscending.get());
                salesmanViewModel.ascending.set(!salesmanViewModel.ascending.get());
                if (amountSortAscending.get()) {
                    salesmanViewModel.sortOrder = "ASC";
                } else {
                    salesmanViewModel.sortOrder = "DESC";
                }
            } else {
                amountSortActive.set(false);
                amountSortAscending.set(false);
                salesmanViewModel.amountSortActive.set(false);
                salesmanViewModel.ascending.set(false);
                salesmanViewModel.sortField = "TRADENUM";
                salesmanViewModel.sortOrder = "DESC";
            }
            salesmanViewModel.pageNum = 1;
            salesmanViewModel.requestTradeList();
        }
    });

    public ObservableField<String> startDate = new ObservableField<>();
    public ObservableField<String> endDate = new ObservableField<>();
    /**
     * Flips the flag so each tap notifies observers, as the other toggle commands do.
     */
    public BindingCommand toggleFirstFilterCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            salesmanViewModel.toggleState.filterOneOpen.set(!salesmanViewModel.toggleState.filterOneOpen.get());
        }
    });
    public BindingCommand toggleSecondFilterCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            salesmanViewModel.toggleState.filterTwoOpen.set(!salesmanViewModel.toggleState.filterTwoOpen.get());
        }
    });
    /**
     * Checks run in this order: both blank, end missing, start after end, span over 366 days, then
     * end given without start. Each failure shows a toast and skips the request.
     */
    public BindingCommand searchCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            String startDateValue = startDate.get();
            String endDateValue = endDate.get();
            String keywordValue = keyword.get();
            // With both dates blank only a toast appears; this branch has no return, but nothing
            // follows the else.
            if (StringUtil.isBlank(startDateValue) && StringUtil.isBlank(endDateValue)) {
                ToastUtils.showShort("日期未选择");
            } else {
                if (!StringUtil.isBlank(startDateValue)) {
                    if (StringUtil.isBlank(endDateValue)) {
                        ToastUtils.showShort("结束日期不能为空");
                        return;
                    }

                    if (!DateUtil.isNotAfter(startDateValue, endDateValue)) {
                        ToastUtils.showShort("开始日期不能比结束日期大");
                        return;
                    }

                    int days = 0;
                    try {
                        days = DateUtil.daysBetween(new SimpleDateFormat("yyyy-MM-dd").parse(startDateValue),
                                new SimpleDateFormat("yyyy-MM-dd").parse(endDateValue)
                        );
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (days > 366) {
                        ToastUtils.showShort("开始日期与结束日期间隔不能大于一年");
                        return;
                    }

                    salesmanViewModel.startTime = DateUtil.reformatDateDashed("yyyyMMdd", startDateValue) + "000000";
                    salesmanViewModel.endTime = DateUtil.reformatDateDashed("yyyyMMdd", endDateValue) + "235959";
                }
                if (!StringUtil.isBlank(endDateValue) && StringUtil.isBlank(startDateValue)) {
                    ToastUtils.showShort("开始日期不能为空");
                    return;
                }
                // The keyword is sent only with valid dates, so a search by keyword alone is
                // stopped by the blank-date check.
                salesmanViewModel.keyword = keywordValue;
                salesmanViewModel.pageNum = 1;
                salesmanViewModel.requestTradeList();
            }
        }
    });
    public BindingCommand keywordChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String text) {
            // Stores the trimmed text both here and in the parent's search field; text must not be
            // null, since trim() is called on it.
            keyword.set(text.trim());
            salesmanViewModel.searchText.set(text.trim());
        }
    });

    public BindingCommand resetCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Clears only the visible inputs; the parent's startTime, endTime, keyword and sort
            // stay as they were, and nothing is reloaded.
            startDate.set("");
            endDate.set("");
            keyword.set("");

            salesmanViewModel.endDate.set("");
            salesmanViewModel.startDate.set("");
            salesmanViewModel.searchText.set("");
        }
    });
    public ObservableField<String> keyword = new ObservableField<>();
    public BindingCommand selectItemCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Hands this row to the parent first, so the selection is already in place when the
            // openNextTrade flip notifies observers.
            salesmanViewModel.selectItem(SalesmanTradeFilterItemViewModel.this);
            salesmanViewModel.toggleState.openNextTrade.set(!salesmanViewModel.toggleState.openNextTrade.get());
        }
    });

    public SalesmanTradeFilterItemViewModel(@NonNull SalesmanTradeViewModel viewModel, TradeData tradeData, Application application) {
        super(viewModel);
        this.salesmanViewModel = viewModel;
        this.tradeData = tradeData;
        // Only bankName is filled here, from the encrypted review_user preference with an empty
        // default; bankAccount and bankHolder stay null.
        bankName.set(PreferenceUtil.getEncryptedString(application, "review_user", 0, "bank_name", ""));
    }
}
