/*
 * Drives the filter bar of a register list, which has four mutually exclusive date options (today,
 * yesterday, week, custom range), a keyword box, start and end dates, a sort toggle and a bank
 * name. Each command writes into the parent OrganRegisterViewModel. It mirrors its own selection
 * in the parent's option group, fills the parent's startTime, endTime, searchKeyword or sortOrder,
 * resets pageIndex to 1 and calls loadData. The preset options reload at once. The custom range
 * only opens the date panel, and its dates are applied later by searchCommand or sortCommand.
 * Requests for pickers, the bank tree and the expanded state are sent by flipping booleans in the
 * parent's checkStates.
 */
package com.zj.rpocket.vm;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.zj.rpocket.model.RegisterData;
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
 * Keeps its own copies of the option flags and text fields alongside the parent's, so most
 * commands update both sides and the two sets only stay in step through these commands.
 */
public class OrganRegisterFilterViewModel extends me.goldze.mvvmhabit.base.ItemViewModel<OrganRegisterViewModel> {
    /**
     * Filled once in the constructor from preferences; nothing else in this class writes it.
     */
    public ObservableField<String> bankName = new ObservableField<>();

    public ObservableField<String> cardNumber = new ObservableField<>();


    public BindingCommand endDateCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flipping the flag instead of setting it to true matters because ObservableBoolean
            // notifies only when its value changes, so this way every tap reaches the observer.
            parentViewModel.checkStates.endDatePickRequested.set(!parentViewModel.checkStates.endDatePickRequested.get());
        }
    });

    public RegisterData registerData;
    public ObservableBoolean todayChecked = new ObservableBoolean(true);
    public ObservableBoolean yesterdayChecked = new ObservableBoolean(false);
    public ObservableBoolean weekChecked = new ObservableBoolean(false);
    public ObservableBoolean customRangeChecked = new ObservableBoolean(false);
    /**
     * Points at whichever of the four flags is checked. It starts at todayChecked to match that
     * flag's initial true, and it must stay declared after todayChecked.
     */
    public ObservableBoolean selectedRange = todayChecked;
    public BindingCommand todayCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Tapping the option that is already selected does nothing and triggers no reload.
            if (!todayChecked.get()){
                todayChecked.set(true);
                // The new flag is set first, and the old one is cleared only when it is a
                // different object; otherwise clearing it would uncheck the option just chosen.
                if (selectedRange != todayChecked){
                    selectedRange.set(false);
                    selectedRange = todayChecked;
                }
                keyword.set("");
                startDate.set("");
                endDate.set("");
                // Switches the parent's own option group to allTimeChecked, using the same
                // set-then-clear swap on selectedDateOption.
                parentViewModel.allTimeChecked.set(true);
                if (parentViewModel.selectedDateOption != parentViewModel.allTimeChecked){
                    parentViewModel.selectedDateOption.set(false);
                    parentViewModel.selectedDateOption = parentViewModel.allTimeChecked;
                }

                parentViewModel.searchText.set("");
                parentViewModel.startDateText.set("");
                parentViewModel.endDateText.set("");
                // The time suffixes 000000 and 235959 make the range span the whole current day.
                parentViewModel.startTime = DateUtil.getCurrentDate() + "000000";
                parentViewModel.endTime = DateUtil.getCurrentDate() + "235959";
                parentViewModel.searchKeyword = "";
                // Resetting to page 1 makes the reload start from the first page rather than
                // appending to the old results.
                parentViewModel.pageIndex = 1;
                parentViewModel.loadData();
            }
        }
    });
    public BindingCommand yesterdayCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!yesterdayChecked.get()){
                yesterdayChecked.set(true);
                if (selectedRange != yesterdayChecked){
                    selectedRange.set(false);
                    selectedRange = yesterdayChecked;
                }
                keyword.set("");
                startDate.set("");
                endDate.set("");
                parentViewModel.yesterdayChecked.set(true);
                if (parentViewModel.selectedDateOption != parentViewModel.yesterdayChecked){
                    parentViewModel.selectedDateOption.set(false);
                    parentViewModel.selectedDateOption = parentViewModel.yesterdayChecked;
                }
                parentViewModel.searchText.set("");

                parentViewModel.endDateText.set("");
                parentViewModel.startDateText.set("");
                // Both ends use the same date from getDateDaysAgo(1), so exactly one full day is
                // queried.
                parentViewModel.startTime = DateUtil.getDateDaysAgo(1) + "000000";
                parentViewModel.endTime = DateUtil.getDateDaysAgo(1) + "235959";
                parentViewModel.searchKeyword = "";
                parentViewModel.pageIndex = 1;
                parentViewModel.loadData();
            }
        }
    });
    public BindingCommand weekCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!weekChecked.get()) {
                // Unlike today and yesterday, this path leaves startDate and endDate as they are.
                weekChecked.set(true);
                if (selectedRange != weekChecked) {
                    selectedRange.set(false);
                    selectedRange = weekChecked;
                }
                keyword.set("");
                // Selects the parent's todayChecked flag in the parent group.
                parentViewModel.todayChecked.set(true);
                if (parentViewModel.selectedDateOption != parentViewModel.todayChecked){
                    parentViewModel.selectedDateOption.set(false);
                    parentViewModel.selectedDateOption = parentViewModel.todayChecked;
                }
                parentViewModel.searchText.set("");
                // The range runs from the date given by getFirstDayOfMonthMonthsAgo(0) at 000000
                // to the current date at 235959.
                parentViewModel.startTime = DateUtil.getFirstDayOfMonthMonthsAgo(0) + "000000";
                parentViewModel.endTime = DateUtil.getCurrentDate() + "235959";
                parentViewModel.searchKeyword = "";
                parentViewModel.pageIndex = 1;
                parentViewModel.loadData();
            }

        }
    });
    public BindingCommand customRangeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The first tap selects the option and shows the date panel on both sides but loads
            // nothing; the data reloads only when searchCommand or sortCommand applies the dates.
            if (!customRangeChecked.get()) {
                customRangeChecked.set(true);
                dateRangeVisible.set(true);
                if (selectedRange != customRangeChecked) {
                    selectedRange.set(false);
                    selectedRange = customRangeChecked;
                }

                parentViewModel.customRangeChecked.set(true);
                parentViewModel.dateRangeVisible.set(true);
                if (parentViewModel.selectedDateOption != parentViewModel.customRangeChecked) {
                    parentViewModel.selectedDateOption.set(false);
                    parentViewModel.selectedDateOption = parentViewModel.customRangeChecked;
                }
            } else {
                // Later taps only toggle the panel. The local and parent flags are each negated
                // from their own value, so they match only if they already matched before the tap.
                dateRangeVisible.set(!dateRangeVisible.get());
                parentViewModel.dateRangeVisible.set(parentViewModel.dateRangeVisible.get() ? false : true);
            }
        }
    });
    public ObservableBoolean dateRangeVisible = new ObservableBoolean(true);
    public ObservableBoolean sortAscending = new ObservableBoolean(false);
    // Flips the sort order; with the custom range active, the entered dates are validated and applied first.
    public BindingCommand sortCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Dates are checked only for the custom range, because the preset options have already
            // set startTime and endTime.
            if (customRangeChecked.get()){
                String start = startDate.get();
                String end = endDate.get();
                String keywordValue = keyword.get();
                // Every failed check shows a toast and returns before the sort flag flips, so the
                // order stays the same and nothing reloads.
                if (StringUtil.isBlank(start) && StringUtil.isBlank(end)) {
                    ToastUtils.showShort("日期未选择");
                    return;
                } else {

                    if (!StringUtil.isBlank(start)){
                        if (StringUtil.isBlank(end)) {
                            ToastUtils.showShort("结束日期不能为空");
                            return;
                        } else {
                            if (!DateUtil.isNotAfter(start, end)) {
                                ToastUtils.showShort("开始日期不能比结束日期大");
                                return;
                            } else {
                                // If parsing fails, days stays 0 and the interval check passes. A
                                // gap of 366 days is accepted and 367 is rejected.
                                int days = 0;
                                try {
                                    days = DateUtil.daysBetween(new SimpleDateFormat("yyyy-MM-dd").parse(start), new SimpleDateFormat("yyyy-MM-dd").parse(end));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                if (days > 366) {
                                    ToastUtils.showShort("开始日期与结束日期间隔不能大于一年");
                                    return;
                                }
                            }
                        }
                        // The dashed dates are reformatted with the pattern yyyyMMdd and given
                        // whole-day time suffixes, matching the preset options.
                        parentViewModel.startTime = DateUtil.reformatDateDashed("yyyyMMdd", start) + "000000";
                        parentViewModel.endTime = DateUtil.reformatDateDashed("yyyyMMdd", end) + "235959";
                    }

                    // Catches only an end date without a start date; a start without an end has
                    // already returned above.
                    if (!StringUtil.isBlank(end) && StringUtil.isBlank(start)) {
                        ToastUtils.showShort("开始日期不能为空");
                        return;
                    }
                    // On this path the keyword is applied only when the custom range is selected.
                    parentViewModel.searchKeyword = keywordValue;
                }
            }
            sortAscending.set(!sortAscending.get());
            // The parent flag is negated from its own value, not copied from the local one.
            parentViewModel.sortAscending.set(!parentViewModel.sortAscending.get() ? true : false);
            // sortOrder follows the local flag. It starts false, so the first tap sets it true and
            // gives ASC, and the next tap gives DESC.
            if (sortAscending.get()){
                parentViewModel.sortOrder = "ASC";
            } else {
                parentViewModel.sortOrder = "DESC";
            }
            parentViewModel.pageIndex = 1;
            parentViewModel.loadData();
        }
    });

    public ObservableField<String> startDate = new ObservableField<>();

    public ObservableField<String> endDate = new ObservableField<>();

    public BindingCommand toggleBankNameCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            parentViewModel.checkStates.bankTreeRequested.set(!parentViewModel.checkStates.bankTreeRequested.get());
        }
    });

    public BindingCommand startDateCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            parentViewModel.checkStates.startDatePickRequested.set(!parentViewModel.checkStates.startDatePickRequested.get());
        }
    });


    /**
     * Runs the same checks as sortCommand but for any selected option, so a search always needs at
     * least one date. A start date without an end date is rejected, and so is an end date without
     * a start date.
     */
    public BindingCommand searchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            String start = startDate.get();
            String end = endDate.get();
            String keywordValue = keyword.get();
            if (StringUtil.isBlank(start) && StringUtil.isBlank(end)) {
                ToastUtils.showShort("日期未选择");
                return;
            } else {
                if (!StringUtil.isBlank(start)){
                    if (StringUtil.isBlank(end)) {
                        ToastUtils.showShort("结束日期不能为空");
                        return;
                    } else {
                        if (!DateUtil.isNotAfter(start, end)) {
                            ToastUtils.showShort("开始日期不能比结束日期大");
                            return;
                        } else {
                            int days = 0;
                            try {
                                days = DateUtil.daysBetween(new SimpleDateFormat("yyyy-MM-dd").parse(start), new SimpleDateFormat("yyyy-MM-dd").parse(end));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            if (days > 366) {
                                ToastUtils.showShort("开始日期与结束日期间隔不能大于一年");
                                return;
                            }
                        }
                    }
                    parentViewModel.startTime = DateUtil.reformatDateDashed("yyyyMMdd", start) + "000000";
                    parentViewModel.endTime = DateUtil.reformatDateDashed("yyyyMMdd", end) + "235959";
                }

                if (!StringUtil.isBlank(end) && StringUtil.isBlank(start)) {
                    ToastUtils.showShort("开始日期不能为空");
                    return;
                }
                // The keyword is already trimmed by keywordChangeCommand before it is passed on
                // here.
                parentViewModel.searchKeyword = keywordValue;
                parentViewModel.pageIndex = 1;
                parentViewModel.loadData();
            }
        }
    });



    public BindingCommand keywordChangeCommand = new BindingCommand(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            // Stores the trimmed text both locally and in the parent's searchText, so the two
            // boxes show the same value.
            keyword.set(s.trim());
            parentViewModel.searchText.set(s.trim());
        }
    });
    /**
     * Clears only the text fields. The parent's startTime, endTime, searchKeyword, option
     * selection and data stay as they were, and nothing reloads.
     */
    public BindingCommand resetCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startDate.set("");
            endDate.set("");
            keyword.set("");
            parentViewModel.startDateText.set("");
            parentViewModel.endDateText.set("");
            parentViewModel.searchText.set("");
        }
    });
    public ObservableField<String> keyword = new ObservableField<>();
    public OrganRegisterViewModel parentViewModel;
    public BindingCommand toggleFilterCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Marks this item as selected in the parent before flipping filterExpanded.
            parentViewModel.selectItem(OrganRegisterFilterViewModel.this);
            parentViewModel.checkStates.filterExpanded.set(!parentViewModel.checkStates.filterExpanded.get());
        }
    });

    public OrganRegisterFilterViewModel(@NonNull OrganRegisterViewModel parentViewModel, RegisterData registerData, Application application) {
        super(parentViewModel);
        this.registerData = registerData;
        this.parentViewModel = parentViewModel;
        // Field initializers have already run at this point and parentViewModel was assigned just
        // above. The bank name is read from the encrypted preference file review_user under the
        // key bank_name, with an empty string as the default.
        bankName.set(PreferenceUtil.getEncryptedString(application, "review_user", Context.MODE_PRIVATE, "bank_name", ""));
    }
}
