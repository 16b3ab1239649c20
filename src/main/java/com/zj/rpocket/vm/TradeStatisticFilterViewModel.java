/*
 * Holds one TradeData record with its merchant score, plus the filter and sort controls of a trade
 * statistics screen, and writes every choice into the parent TradeStatisticViewModel given to the
 * constructor. Typed bounds live here as trimmed strings and are mirrored into the parent's text
 * fields on each edit. A search or sort command validates them, copies them into the parent's
 * query fields, sets pageIndex to 1 and calls loadStatistics. Exclusive date and sort options are
 * ObservableBoolean flags plus a reference to the chosen flag, kept in step here and in the
 * parent. Pickers and dialogs are requested by flipping flags on the parent's switchFlags.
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
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Extends ItemViewModel, whose constructor receives the parent; the same parent is also kept in
 * statisticViewModel, which every command dereferences when it runs. Commands are anonymous inner
 * classes, so they read the fields named in their bodies at call time and may refer to fields
 * declared later in the class, such as startDate and the bound amount fields.
 */
public class TradeStatisticFilterViewModel extends ItemViewModel<TradeStatisticViewModel> {
    /**
     * Assigned once in the constructor. It carries the record's merchant score only when the
     * stored payment preference equals the literal tested there; a null or blank score, or any
     * other payment value, becomes an empty string, so this field never holds null after
     * construction.
     */
    public String merchantScore;
    public ObservableField<String> titleText = new ObservableField<>();
    //time option switches
    public me.goldze.mvvmhabit.binding.command.BindingCommand toggleFilterCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new BindingAction() {
        @Override
        public void call() {
            statisticViewModel.switchFlags.showIndustryPicker.set(!statisticViewModel.switchFlags.showIndustryPicker.get());
        }
    });
    /**
     * The four date options start with today chosen. currentDateChoice, declared after them,
     * points at the chosen flag, and its initializer can name todaySelected only because that
     * field is declared and initialized earlier; Java rejects a simple-name forward reference in a
     * field initializer, so moving it above the flags would not compile.
     */
    public ObservableBoolean todaySelected = new ObservableBoolean(true);
    public ObservableBoolean yesterdaySelected = new ObservableBoolean(false);
    public ObservableBoolean thisMonthSelected = new ObservableBoolean(false);
    public ObservableBoolean customRangeSelected = new ObservableBoolean(false);

    /**
     * Tracks whether the custom range inputs are shown, separately from customRangeSelected. It is
     * set on the first custom press, flipped on later presses while custom stays chosen, and
     * cleared when a search or sort passes validation and reaches its load.
     */
    public ObservableBoolean customRangeExpanded = new ObservableBoolean(false);
    //all date options are exclusive of each other
    public ObservableBoolean currentDateChoice = todaySelected;
    /**
     * Chooses the today preset and runs a fresh query at once. It marks the flag here and the
     * parent's dateAllChecked, wipes every typed filter on both view models and the parent's query
     * bounds, sets the time range from DateUtil.getCurrentDate(), and reloads from the first page.
     * The sort choice is not touched, so the reload keeps the current sortField and sortOrder.
     */
    public me.goldze.mvvmhabit.binding.command.BindingCommand selectTodayCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new BindingAction() {
        @Override
        public void call() {
            todaySelected.set(true);
            // The reference test guards the clear: when today is already chosen, currentDateChoice
            // is todaySelected itself, and calling set(false) on it would undo the set(true) just
            // made. Otherwise the old flag goes false and the pointer moves, leaving only the new
            // flag set through these commands.
            if (!(currentDateChoice == todaySelected)) {
                currentDateChoice.set(false);
                currentDateChoice = todaySelected;

            }
            //statistics toggles
            statisticViewModel.dateAllChecked.set(true);
            // The parent keeps its own exclusive set of date flags with currentDateOption as the
            // pointer; the same set-new, clear-old, re-point steps keep its chosen flag in step
            // with the one here. Today maps to the parent's dateAllChecked.
            if (!(statisticViewModel.currentDateOption == statisticViewModel.dateAllChecked)) {
                statisticViewModel.currentDateOption.set(false);
                statisticViewModel.currentDateOption = statisticViewModel.dateAllChecked;
            }

            // Parent text fields are blanked as well as the local ones because the change commands
            // mirror each edit into them, and clearing only one side would leave the two copies
            // disagreeing.
            statisticViewModel.startDateText.set("");
            statisticViewModel.endDateText.set("");
            statisticViewModel.keywordText.set("");
            statisticViewModel.minAmountText.set("");
            statisticViewModel.maxAmountText.set("");
            statisticViewModel.minCountText.set("");
            statisticViewModel.maxCountText.set("");
            statisticViewModel.minCardAmountRatioText.set("");
            statisticViewModel.maxCardAmountRatioText.set("");
            statisticViewModel.maxCardCountRatioText.set("");
            statisticViewModel.minCardCountRatioText.set("");
            // searchKey is the copy that search and sort commands write from keywordText, separate
            // from the text fields, so it is cleared on its own.
            statisticViewModel.searchKey = "";
            // Both ends use the date string from DateUtil.getCurrentDate(), with the suffix 000000
            // for startTime and 235959 for endTime, so the range starts and ends on the same date.
            statisticViewModel.startTime = (DateUtil.getCurrentDate() + "000000");
            statisticViewModel.endTime = (DateUtil.getCurrentDate() + "235959");
            // Empty strings, not null, stand for an unset bound in the parent's query fields; the
            // search command also writes empty strings for blank inputs, so readers of these
            // fields see the same marker either way.
            statisticViewModel.minAmount = "";
            statisticViewModel.maxAmount = "";
            statisticViewModel.minCount = "";
            statisticViewModel.maxCount = "";
            statisticViewModel.minCardCountRatio = "";
            statisticViewModel.maxCardCountRatio = "";
            statisticViewModel.minCardAmountRatio = "";
            statisticViewModel.maxCardAmountRatio = "";

            // The local fields are what searchCommand and the sort commands validate and copy;
            // clearing them keeps a later search from re-applying bounds typed before this preset
            // was chosen.
            startDate.set("");
            endDate.set("");
            keywordText.set("");
            minTradeAmount.set("");
            maxTradeAmount.set("");
            minTradeCount.set("");
            maxTradeCount.set("");
            minCreditRatio.set("");
            maxCreditRatio.set("");
            minCreditCountRatio.set("");
            maxCreditCountRatio.set("");

            // pageIndex is reset before loadStatistics is called, so the call sees page 1 rather
            // than whatever page the previous filter had reached.
            statisticViewModel.pageIndex = 1;
            statisticViewModel.loadStatistics();
        }
    });
    /**
     * Same steps as selectTodayCommand for the yesterday preset: yesterdaySelected here and the
     * parent's dateLastDayChecked become the chosen flags, and the time range comes from
     * DateUtil.getDateDaysAgo(1).
     */
    public me.goldze.mvvmhabit.binding.command.BindingCommand selectYesterdayCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new BindingAction() {
        @Override
        public void call() {
            yesterdaySelected.set(true);
            if (!(currentDateChoice == yesterdaySelected)) {
                currentDateChoice.set(false);
                currentDateChoice = yesterdaySelected;
            }
            //statistics toggles
            statisticViewModel.dateLastDayChecked.set(true);
            // Reference test on the parent pointer: if dateLastDayChecked is already current, no
            // flag is cleared, so pressing yesterday twice just repeats the reset and reload.
            if (!(statisticViewModel.currentDateOption == statisticViewModel.dateLastDayChecked)) {
                statisticViewModel.currentDateOption.set(false);
                statisticViewModel.currentDateOption = statisticViewModel.dateLastDayChecked;

            }

            statisticViewModel.startDateText.set("");
            statisticViewModel.endDateText.set("");
            statisticViewModel.keywordText.set("");
            statisticViewModel.minAmountText.set("");
            statisticViewModel.maxAmountText.set("");
            statisticViewModel.minCountText.set("");
            statisticViewModel.maxCountText.set("");
            statisticViewModel.minCardAmountRatioText.set("");
            statisticViewModel.maxCardAmountRatioText.set("");
            statisticViewModel.maxCardCountRatioText.set("");
            statisticViewModel.minCardCountRatioText.set("");
            statisticViewModel.searchKey = "";
            // Both ends take the same date string that getDateDaysAgo returns for an argument of
            // 1, suffixed 000000 and 235959, so the range starts and ends on one date.
            statisticViewModel.startTime = (DateUtil.getDateDaysAgo(1) + "000000");
            statisticViewModel.endTime = (DateUtil.getDateDaysAgo(1) + "235959");
            statisticViewModel.minAmount = "";
            statisticViewModel.maxAmount = "";
            statisticViewModel.minCount = "";
            statisticViewModel.maxCount = "";
            statisticViewModel.minCardCountRatio = "";
            statisticViewModel.maxCardCountRatio = "";
            statisticViewModel.minCardAmountRatio = "";
            statisticViewModel.maxCardAmountRatio = "";

            startDate.set("");
            endDate.set("");
            keywordText.set("");
            minTradeAmount.set("");
            maxTradeAmount.set("");
            minTradeCount.set("");
            maxTradeCount.set("");
            minCreditRatio.set("");
            maxCreditRatio.set("");
            minCreditCountRatio.set("");
            maxCreditCountRatio.set("");

            // Like the other presets, this reloads immediately; only the custom option waits for
            // an explicit search or sort.
            statisticViewModel.pageIndex = 1;
            statisticViewModel.loadStatistics();
        }
    });
    /**
     * This-month preset: the same clearing and reload as the other presets, marking
     * thisMonthSelected here and dateThisMonthChecked in the parent. Unlike today and yesterday,
     * the start and end dates come from two different DateUtil calls.
     */
    public me.goldze.mvvmhabit.binding.command.BindingCommand selectThisMonthCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new BindingAction() {
        @Override
        public void call() {
            thisMonthSelected.set(true);
            if (!(currentDateChoice == thisMonthSelected)) {
                currentDateChoice.set(false);
                currentDateChoice = thisMonthSelected;

            }
            //statistics toggles
            statisticViewModel.dateThisMonthChecked.set(true);
            // Reference test on the parent pointer, as in the other presets, so a repeated press
            // clears nothing and only reloads.
            if (!(statisticViewModel.currentDateOption == statisticViewModel.dateThisMonthChecked)) {
                statisticViewModel.currentDateOption.set(false);
                statisticViewModel.currentDateOption = statisticViewModel.dateThisMonthChecked;

            }

            statisticViewModel.startDateText.set("");
            statisticViewModel.endDateText.set("");
            statisticViewModel.keywordText.set("");
            statisticViewModel.minAmountText.set("");
            statisticViewModel.maxAmountText.set("");
            statisticViewModel.minCountText.set("");
            statisticViewModel.maxCountText.set("");
            statisticViewModel.minCardAmountRatioText.set("");
            statisticViewModel.maxCardAmountRatioText.set("");
            statisticViewModel.maxCardCountRatioText.set("");
            statisticViewModel.minCardCountRatioText.set("");
            statisticViewModel.searchKey = "";
            // Runs from the first day of the current month at 000000 to
            // getLastDayOfCurrentMonth() at 235959.
            statisticViewModel.startTime = (DateUtil.getFirstDayOfMonthMonthsAgo(0) + "000000");
            statisticViewModel.endTime = (DateUtil.getLastDayOfCurrentMonth() + "235959");
            statisticViewModel.minAmount = "";
            statisticViewModel.maxAmount = "";
            statisticViewModel.minCount = "";
            statisticViewModel.maxCount = "";
            statisticViewModel.minCardCountRatio = "";
            statisticViewModel.maxCardCountRatio = "";
            statisticViewModel.minCardAmountRatio = "";
            statisticViewModel.maxCardAmountRatio = "";

            startDate.set("");
            endDate.set("");
            keywordText.set("");
            minTradeAmount.set("");
            maxTradeAmount.set("");
            minTradeCount.set("");
            maxTradeCount.set("");
            minCreditRatio.set("");
            maxCreditRatio.set("");
            minCreditCountRatio.set("");
            maxCreditCountRatio.set("");

            statisticViewModel.pageIndex = 1;
            statisticViewModel.loadStatistics();
        }
    });
    /**
     * Custom range option. Unlike the presets it does not clear filters, set times or load; it
     * only selects the option and opens the inputs, leaving the query to searchCommand or a sort
     * command. Until one of those passes validation, the parent's startTime and endTime stay
     * whatever the last preset or search wrote.
     */
    public me.goldze.mvvmhabit.binding.command.BindingCommand selectCustomRangeCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The first press selects custom; a press while custom is already chosen only toggles
            // whether the inputs are shown. customRangeSelected goes false again only through the
            // shared clear step when a preset command re-points currentDateChoice.
            if (!customRangeSelected.get()) {
                customRangeSelected.set(true);
                customRangeExpanded.set(true);
                if (!(currentDateChoice == customRangeSelected)) {
                    currentDateChoice.set(false);
                    currentDateChoice = customRangeSelected;
                }
                //statistics toggles
                statisticViewModel.dateCustomChecked.set(true);
                // The parent's filterPanelOpen is opened together with customRangeExpanded.
                // searchCommand later clears only customRangeExpanded, while every sort command
                // clears both.
                statisticViewModel.filterPanelOpen.set(true);
                if (!(statisticViewModel.currentDateOption == statisticViewModel.dateCustomChecked)) {
                    statisticViewModel.currentDateOption.set(false);
                    statisticViewModel.currentDateOption = statisticViewModel.dateCustomChecked;
                }
            } else {
                // Each flag is flipped from its own current value, so the two stay equal only if
                // they were equal before this press.
                customRangeExpanded.set(!customRangeExpanded.get());
                statisticViewModel.filterPanelOpen.set(!statisticViewModel.filterPanelOpen.get());
            }

        }
    });

    /**
     * Requests the start date picker by flipping the parent's showStartDatePicker. No date is read
     * or written here; startDate must hold yyyy-MM-dd text when searchCommand parses it.
     */
    public me.goldze.mvvmhabit.binding.command.BindingCommand startDateCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new BindingAction() {
        @Override
        public void call() {
            statisticViewModel.switchFlags.showStartDatePicker.set(!statisticViewModel.switchFlags.showStartDatePicker.get());
        }
    });
    /**
     * End-date counterpart of startDateCommand, flipping showEndDatePicker.
     */
    public me.goldze.mvvmhabit.binding.command.BindingCommand endDateCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new BindingAction() {
        @Override
        public void call() {
            statisticViewModel.switchFlags.showEndDatePicker.set(!statisticViewModel.switchFlags.showEndDatePicker.get());
        }
    });
    /**
     * Trimmed keyword as typed, written by keywordChangedCommand; it reaches the query fields only
     * when a search, or a sort while custom is chosen, copies it into searchKey.
     */
    public ObservableField<String> keywordText = new ObservableField<>("");
    public boolean searchEnabled = false;

    /**
     * Validates the custom-range inputs in a fixed order and, only when all pass, copies them into
     * the parent and reloads page 1. Each failure shows one toast and returns, so only the first
     * failing rule is reported. Dates are mandatory: with both blank the search stops even if
     * other bounds are filled. A span past 89 days with isOrganMode true ends on a confirmation
     * flag instead of a load.
     */
    public me.goldze.mvvmhabit.binding.command.BindingCommand searchCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // searchKey is copied before any check, so even a search that fails validation leaves
            // the parent holding the current keyword.
            statisticViewModel.searchKey = keywordText.get();
            // Both dates blank fails with the no-date toast; one blank and one filled falls
            // through to the specific start or end messages below.
            if (StringUtil.isBlank(startDate.get()) && StringUtil.isBlank(endDate.get())) {
                ToastUtils.showShort("日期未选择");
                return;
            }
            if (!StringUtil.isBlank(startDate.get())) {
                if (!StringUtil.isBlank(endDate.get())) {
                    // When isNotAfter returns false for the pair, the start-after-end toast is
                    // shown and nothing further is checked.
                    if (DateUtil.isNotAfter(startDate.get(), endDate.get())) {
                        int dayDiff = 0;
                        try {
                            // Each text is parsed with a new SimpleDateFormat, which is lenient by
                            // default, so a day or month out of range rolls over instead of
                            // failing. If parsing throws, the trace is printed and dayDiff keeps
                            // its initial 0, which takes the up-to-89-day branch.
                            dayDiff = DateUtil.daysBetween(new SimpleDateFormat("yyyy-MM-dd").parse(startDate.get()), new SimpleDateFormat("yyyy-MM-dd").parse(endDate.get()));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // Span rules, with dayDiff as reported by DateUtil.daysBetween: 89 or less
                        // is accepted in every mode; 90 through 366 only when isOrganMode is true,
                        // ending on a confirmation request; anything else is refused with a toast.
                        // For example, dayDiff 120 with isOrganMode true sets the times and flips
                        // showTradeSumConfirm, while 120 with it false only shows the 90-day
                        // message.
                        if (dayDiff <= 89) {
                            // reformatDateDashed is called with the yyyyMMdd pattern and the
                            // dashed input; the start then gets 000000 and the end 235959, the
                            // same suffixes the preset commands append.
                            statisticViewModel.startTime = (DateUtil.reformatDateDashed("yyyyMMdd", startDate.get()) + "000000");
                            statisticViewModel.endTime = (DateUtil.reformatDateDashed("yyyyMMdd", endDate.get()) + "235959");
                        } else {
                            // isOrganMode is read from the parent at call time; only when it is
                            // true can a span longer than 89 days get past this point.
                            if (statisticViewModel.isOrganMode.get()) {
                                if (dayDiff <= 366) {
                                    statisticViewModel.startTime = (DateUtil.reformatDateDashed("yyyyMMdd", startDate.get()) + "000000");
                                    statisticViewModel.endTime = (DateUtil.reformatDateDashed("yyyyMMdd", endDate.get()) + "235959");

                                    // This path sets startTime and endTime, flips
                                    // showTradeSumConfirm and returns: no load runs,
                                    // customRangeExpanded is left as it is, and the amount, count
                                    // and ratio bounds are not copied into the parent.
                                    statisticViewModel.switchFlags.showTradeSumConfirm.set(!statisticViewModel.switchFlags.showTradeSumConfirm.get());
                                    return;
                                } else {
                                    ToastUtils.showShort("最多只能查询一年的数据");
                                    return;
                                }
                            } else {
                                ToastUtils.showShort("开始日期与结束日期间隔不能大于90天");
                                return;
                            }
                        }
                    } else {
                        ToastUtils.showShort("开始日期不能比结束日期大");
                        return;
                    }
                } else {
                    // A filled start with a blank end is rejected here; the mirror case, a blank
                    // start with a filled end, is handled by the else-if that follows.
                    ToastUtils.showShort("结束日期不能为空");
                    return;
                }

            } else if (!StringUtil.isBlank(endDate.get())) {
                ToastUtils.showShort("开始日期不能为空");
                return;
            }

            //交易金额校验
            if (!StringUtil.isBlank(minTradeAmount.get()) || !StringUtil.isBlank(maxTradeAmount.get())) {
                if (!StringUtil.isBlank(minTradeAmount.get())) {
                    if (StringUtil.isBlank(maxTradeAmount.get())) {
                        ToastUtils.showShort("最大交易金额不能为空");
                        return;
                    } else {
                        // Float.valueOf parses the trimmed texts and the > test unboxes both Float
                        // objects, so the comparison is numeric: min "50" with max "200" passes,
                        // min "200" with max "50" shows the min-greater-than-max toast. Text that
                        // Float.valueOf cannot parse throws NumberFormatException out of call().
                        Float min = Float.valueOf(minTradeAmount.get());
                        Float max = Float.valueOf(maxTradeAmount.get());
                        if (min > max) {
                            ToastUtils.showShort("最小交易金额不能比最大交易金额大");
                            return;
                        }
                    }
                }
            }

            // The texts are copied as typed, empty ones included, so clearing both amount fields
            // and searching removes the parent's amount bounds.
            statisticViewModel.minAmount = minTradeAmount.get();
            statisticViewModel.maxAmount = maxTradeAmount.get();


            // Completes the pairing rule: a maximum amount with no minimum is rejected.
            if (!StringUtil.isBlank(maxTradeAmount.get()) && StringUtil.isBlank(minTradeAmount.get())) {
                ToastUtils.showShort("最小交易金额不能为空");
                return;
            }

            //交易笔数校验
            if (!StringUtil.isBlank(minTradeCount.get())) {
                if (StringUtil.isBlank(maxTradeCount.get())) {
                    ToastUtils.showShort("最大交易笔数不能为空");
                    return;
                } else {
                    // Integer.valueOf accepts only whole numbers, so a count such as "1.5" throws
                    // NumberFormatException before the comparison; min "3" with max "10" passes.
                    Integer min = Integer.valueOf(minTradeCount.get());
                    Integer max = Integer.valueOf(maxTradeCount.get());
                    if (min > max) {
                        ToastUtils.showShort("最小交易笔数不能比最大交易笔数大");
                        return;
                    }
                }
            }

            // Copied as typed, like the amounts; empty fields clear the parent's count bounds.
            statisticViewModel.minCount = minTradeCount.get();
            statisticViewModel.maxCount = maxTradeCount.get();
            if (!StringUtil.isBlank(maxTradeCount.get()) && StringUtil.isBlank(minTradeCount.get())) {
                ToastUtils.showShort("最小交易笔数不能为空");
                return;
            }

            // Card-amount ratio: the maximum's format is checked first whenever it is filled, so a
            // malformed maximum is reported even when no minimum is given. The toast asks for a
            // number from 0.00 to 100.00, the percent range the user types.
            if (!StringUtil.isBlank(maxCreditRatio.get()) && !StringUtil.isValidPercent(maxCreditRatio.get())) {
                ToastUtils.showShort("最大信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                return;
            }
            if (!StringUtil.isBlank(minCreditRatio.get())) {
                // The percent format is checked before parsing, so ratios reach Float.valueOf
                // already validated. The max side is format-checked just above, before it is
                // parsed.
                if (!StringUtil.isValidPercent(minCreditRatio.get())) {
                    ToastUtils.showShort("最小信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                    return;
                }
                // A minimum ratio needs a maximum; with both present and both format-checked they
                // are compared as floats, so min "20" with max "15.5" is rejected.
                if (StringUtil.isBlank(maxCreditRatio.get())) {
                    ToastUtils.showShort("最大信用卡金额占比不能为空");
                    return;
                } else {
                    Float min = Float.valueOf(minCreditRatio.get());
                    Float max = Float.valueOf(maxCreditRatio.get());
                    if (min > max) {
                        ToastUtils.showShort("最小信用卡金额占比不能比最大信用卡金额占比大");
                        return;
                    }
                }
            }

            //百分数转为小数（/100）
            if (!StringUtil.isBlank(minCreditRatio.get())) {
                // Fields hold percentages while the parent receives fractions: "12.5" becomes
                // 12.5f / 100 = 0.125f and String.valueOf writes "0.125"; "100" becomes "1.0". A
                // blank field writes an empty string, clearing that bound in the parent.
                statisticViewModel.minCardAmountRatio = String.valueOf(Float.valueOf(minCreditRatio.get()) / 100);
            } else {
                statisticViewModel.minCardAmountRatio = "";
            }
            if (!StringUtil.isBlank(maxCreditRatio.get())) {
                statisticViewModel.maxCardAmountRatio = String.valueOf(Float.valueOf(maxCreditRatio.get()) / 100);
            } else {
                statisticViewModel.maxCardAmountRatio = "";
            }


            if (!StringUtil.isBlank(maxCreditRatio.get())) {
                if (!StringUtil.isValidPercent(maxCreditRatio.get())) {
                    ToastUtils.showShort("最大信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                    return;
                }

                // Rejects a maximum card-amount ratio entered without a minimum.
                if (StringUtil.isBlank(minCreditRatio.get())) {
                    ToastUtils.showShort("最小信用卡金额占比不能为空");
                    return;
                }
            }


            // Card-count ratios repeat the card-amount rules with their own fields and messages:
            // the maximum's format first, then the minimum's format, presence of a maximum, and
            // min not above max.
            if (!StringUtil.isBlank(maxCreditCountRatio.get()) && !StringUtil.isValidPercent(maxCreditCountRatio.get())) {
                ToastUtils.showShort("最大信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                return;
            }
            if (!StringUtil.isBlank(minCreditCountRatio.get())) {
                if (!StringUtil.isValidPercent(minCreditCountRatio.get())) {
                    ToastUtils.showShort("最小信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                    return;
                }
                if (StringUtil.isBlank(maxCreditCountRatio.get())) {
                    ToastUtils.showShort("最大信用卡笔数占比不能为空");
                    return;
                } else {
                    // Both texts have passed isValidPercent by this point, so Float.valueOf here
                    // parses input that passed that check.
                    Float min = Float.valueOf(minCreditCountRatio.get());
                    Float max = Float.valueOf(maxCreditCountRatio.get());
                    if (min > max) {
                        ToastUtils.showShort("最小信用卡笔数占比不能比最大信用卡笔数占比大");
                        return;
                    }
                }
            }

            if (!StringUtil.isBlank(minCreditCountRatio.get())) {
                // Same percent-to-fraction step as the amount ratios: "40" becomes 0.4f and is
                // written as "0.4" in minCardCountRatio.
                statisticViewModel.minCardCountRatio = String.valueOf(Float.valueOf(minCreditCountRatio.get()) / 100);
            } else {
                statisticViewModel.minCardCountRatio = "";
            }

            if (!StringUtil.isBlank(maxCreditCountRatio.get())) {
                statisticViewModel.maxCardCountRatio = String.valueOf(Float.valueOf(maxCreditCountRatio.get()) / 100);
            } else {
                statisticViewModel.maxCardCountRatio = "";
            }
            if (!StringUtil.isBlank(maxCreditCountRatio.get())) {
                if (!StringUtil.isValidPercent(maxCreditCountRatio.get())) {
                    ToastUtils.showShort("最大信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                    return;
                }

                // A lone maximum card-count ratio is rejected here, the last check before the
                // load.
                if (StringUtil.isBlank(minCreditCountRatio.get())) {
                    ToastUtils.showShort("最小信用卡笔数占比不能为空");
                    return;
                }
            }

            // Reached only when every rule passed: the custom inputs collapse and page 1 is
            // loaded. The parent's filterPanelOpen and the sort selection are not changed here,
            // unlike in the sort commands.
            customRangeExpanded.set(false);
            statisticViewModel.pageIndex = 1;
            statisticViewModel.loadStatistics();
        }
    });

    /**
     * Clears every typed filter and query bound on both view models and resets the times to
     * today. No query is run; the next search or sort reloads.
     */
    public me.goldze.mvvmhabit.binding.command.BindingCommand resetCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only field values change: the date option flags, customRangeExpanded, the sort
            // choice, pageIndex and the parent's searchKey keep their current values.
            keywordText.set("");
            startDate.set("");
            endDate.set("");
            // The times become today's range whichever date option flag is set, the same values
            // selectTodayCommand writes.
            statisticViewModel.startTime = (DateUtil.getCurrentDate() + "000000");
            statisticViewModel.endTime = (DateUtil.getCurrentDate() + "235959");
            statisticViewModel.minAmount = "";
            statisticViewModel.maxAmount = "";
            statisticViewModel.minCount = "";
            statisticViewModel.maxCount = "";
            statisticViewModel.minCardCountRatio = "";
            statisticViewModel.maxCardCountRatio = "";
            statisticViewModel.minCardAmountRatio = "";
            statisticViewModel.maxCardAmountRatio = "";
            minTradeAmount.set("");
            maxTradeAmount.set("");
            minTradeCount.set("");
            maxTradeCount.set("");
            minCreditRatio.set("");
            maxCreditRatio.set("");
            minCreditCountRatio.set("");
            maxCreditCountRatio.set("");

            // The parent's mirrored text fields are cleared too, so they agree with the emptied
            // local fields that the change commands normally keep them in step with.
            statisticViewModel.keywordText.set("");
            statisticViewModel.startDateText.set("");
            statisticViewModel.endDateText.set("");
            statisticViewModel.minAmountText.set("");
            statisticViewModel.maxAmountText.set("");
            statisticViewModel.minCountText.set("");
            statisticViewModel.maxCountText.set("");
            statisticViewModel.minCardAmountRatioText.set("");
            statisticViewModel.maxCardAmountRatioText.set("");
            statisticViewModel.minCardCountRatioText.set("");
            statisticViewModel.maxCardCountRatioText.set("");
        }
    });

    public ObservableField<String> reserveTextA = new ObservableField<>("");
    public ObservableField<String> reserveTextB = new ObservableField<>("");


    /**
     * Raw bound texts, trimmed by their change commands. Amounts are parsed with Float.valueOf and
     * counts with Integer.valueOf only during validation; an empty string means the bound is
     * unset.
     */
    public ObservableField<String> minTradeAmount = new ObservableField<>("");
    public ObservableField<String> maxTradeAmount = new ObservableField<>("");
    public ObservableField<String> minTradeCount = new ObservableField<>("");
    public ObservableField<String> maxTradeCount = new ObservableField<>("");
    /**
     * Credit-card ratio texts are percentages as typed, matching the 0.00 to 100.00 range the
     * validation messages name; the parent's ratio fields receive them divided by 100.
     */
    public ObservableField<String> minCreditRatio = new ObservableField<>("");
    public ObservableField<String> maxCreditRatio = new ObservableField<>("");
    public ObservableField<String> minCreditCountRatio = new ObservableField<>("");
    public ObservableField<String> maxCreditCountRatio = new ObservableField<>("");


    public ObservableField<String> reserveTextC = new ObservableField<>("");
    public ObservableField<String> reserveTextD = new ObservableField<>("");

    /**
     * Six exclusive sort options; trade amount starts chosen, matching the initial
     * currentSortChoice. Each sort command sets its own flag and selects one flag in the parent's
     * sort set.
     */
    public ObservableBoolean sortByTradeAmount = new ObservableBoolean(true);
    public ObservableBoolean sortByCreditAmount = new ObservableBoolean(false);
    public ObservableBoolean sortByCreditAmountRate = new ObservableBoolean(false);
    public ObservableBoolean sortByTradeNum = new ObservableBoolean(false);
    public ObservableBoolean sortByCreditNumRate = new ObservableBoolean(false);
    public ObservableBoolean sortByCreditTradeNum = new ObservableBoolean(false);
    /**
     * Local direction flag, false meaning descending. Choosing a new sort resets it to false;
     * pressing the chosen sort again flips it, and sortOrder is derived from it.
     */
    public ObservableBoolean sortAscending = new ObservableBoolean(false);

    /**
     * Pointer to the chosen sort flag, compared by reference like currentDateChoice. It must stay
     * after the six flags it can point to, since its initializer reads sortByTradeAmount.
     */
    ObservableBoolean currentSortChoice = sortByTradeAmount;
    /**
     * Sorts by trade amount. While the custom range is chosen it first re-runs the custom
     * validation, so invalid custom inputs stop the sort before any selection changes; with a
     * preset chosen it goes straight to the sort change. A first press selects this sort
     * descending, a repeat press flips the direction; either way the panels close and page 1 is
     * loaded.
     */
    public me.goldze.mvvmhabit.binding.command.BindingCommand sortTradeAmountCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // 自定义日期展开时，先校验筛选条件
            if (customRangeSelected.get()) {
                // searchKey is copied only when custom is chosen; with a preset chosen the keyword
                // is not reapplied and searchKey keeps whatever the last preset or search left.
                statisticViewModel.searchKey = keywordText.get();
                if (me.goldze.mvvmhabit.utils.StringUtils.isEmpty(startDate.get()) && me.goldze.mvvmhabit.utils.StringUtils.isEmpty(endDate.get())) {
                    ToastUtils.showShort("日期未选择");
                    return;
                }
                if (!StringUtil.isBlank(startDate.get())) {
                    if (StringUtil.isBlank(endDate.get())) {
                        ToastUtils.showShort("结束日期不能为空");
                        return;
                    }
                    if (!DateUtil.isNotAfter(startDate.get(), endDate.get())) {
                        ToastUtils.showShort("开始日期不能比结束日期大");
                        return;
                    }
                    // Same parse and span rules as searchCommand, written with early returns: a
                    // failed parse leaves dayDiff at 0, more than 89 days needs isOrganMode, and
                    // more than 366 is refused even then.
                    int dayDiff = 0;
                    try {
                        dayDiff = DateUtil.daysBetween(new SimpleDateFormat("yyyy-MM-dd").parse(startDate.get()), new SimpleDateFormat("yyyy-MM-dd").parse(endDate.get()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (dayDiff > 89) {
                        if (statisticViewModel.isOrganMode.get()) {
                            if (dayDiff > 366) {
                                ToastUtils.showShort("最多只能查询一年的数据");
                                return;
                            }
                            statisticViewModel.startTime = (DateUtil.reformatDateDashed("yyyyMMdd", startDate.get()) + "000000");
                            statisticViewModel.endTime = (DateUtil.reformatDateDashed("yyyyMMdd", endDate.get()) + "235959");
                            // On the long-span path the command returns before the sort selection
                            // changes, so the press only sets the times and requests the
                            // confirmation.
                            statisticViewModel.switchFlags.showTradeSumConfirm.set(!statisticViewModel.switchFlags.showTradeSumConfirm.get());
                            return;
                        }
                        ToastUtils.showShort("开始日期与结束日期间隔不能大于90天");
                        return;
                    }
                    // Within 89 days the times are written and validation goes on to the bounds.
                    statisticViewModel.startTime = (DateUtil.reformatDateDashed("yyyyMMdd", startDate.get()) + "000000");
                    statisticViewModel.endTime = (DateUtil.reformatDateDashed("yyyyMMdd", endDate.get()) + "235959");
                } else if (!StringUtil.isBlank(endDate.get())) {
                    ToastUtils.showShort("开始日期不能为空");
                    return;
                }

                // Bounds are written to the parent only inside the filled-minimum branch; when
                // both amount fields are blank the parent's minAmount and maxAmount keep their
                // earlier values, unlike searchCommand, which copies empty texts.
                if (!StringUtil.isBlank(minTradeAmount.get())) {
                    if (StringUtil.isBlank(maxTradeAmount.get())) {
                        ToastUtils.showShort("最大交易金额不能为空");
                        return;
                    }
                    if (Float.valueOf(minTradeAmount.get()) > Float.valueOf(maxTradeAmount.get())) {
                        ToastUtils.showShort("最小交易金额不能比最大交易金额大");
                        return;
                    }
                    statisticViewModel.minAmount = minTradeAmount.get();
                    statisticViewModel.maxAmount = maxTradeAmount.get();
                }
                if (!StringUtil.isBlank(maxTradeAmount.get()) && StringUtil.isBlank(minTradeAmount.get())) {
                    ToastUtils.showShort("最小交易金额不能为空");
                    return;
                }

                if (!StringUtil.isBlank(minTradeCount.get())) {
                    if (StringUtil.isBlank(maxTradeCount.get())) {
                        ToastUtils.showShort("最大交易笔数不能为空");
                        return;
                    }
                    if (Integer.valueOf(minTradeCount.get()) > Integer.valueOf(maxTradeCount.get())) {
                        ToastUtils.showShort("最小交易笔数不能比最大交易笔数大");
                        return;
                    }
                    statisticViewModel.minCount = minTradeCount.get();
                    statisticViewModel.maxCount = maxTradeCount.get();
                }
                if (!StringUtil.isBlank(maxTradeCount.get()) && StringUtil.isBlank(minTradeCount.get())) {
                    ToastUtils.showShort("最小交易笔数不能为空");
                    return;
                }

                // The card-amount ratio checks run in a different order from searchCommand: the
                // maximum's format is checked inside the minimum branch, and again for a lone
                // maximum afterwards.
                if (!StringUtil.isBlank(minCreditRatio.get())) {
                    if (!StringUtil.isValidPercent(minCreditRatio.get())) {
                        ToastUtils.showShort("最小信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }
                    if (StringUtil.isBlank(maxCreditRatio.get())) {
                        ToastUtils.showShort("最大信用卡金额占比不能为空");
                        return;
                    }
                    if (!StringUtil.isValidPercent(maxCreditRatio.get())) {
                        ToastUtils.showShort("最大信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }
                    if (Float.valueOf(minCreditRatio.get()) > Float.valueOf(maxCreditRatio.get())) {
                        ToastUtils.showShort("最小信用卡金额占比不能比最大信用卡金额占比大");
                        return;
                    }
                    // Converted to fractions only when both ends are present: "5" and "50" become
                    // "0.05" and "0.5".
                    statisticViewModel.minCardAmountRatio = String.valueOf(Float.valueOf(minCreditRatio.get()) / 100);
                    statisticViewModel.maxCardAmountRatio = String.valueOf(Float.valueOf(maxCreditRatio.get()) / 100);
                }
                if (!StringUtil.isBlank(maxCreditRatio.get())) {
                    if (!StringUtil.isValidPercent(maxCreditRatio.get())) {
                        ToastUtils.showShort("最大信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }
                    if (StringUtil.isBlank(minCreditRatio.get())) {
                        ToastUtils.showShort("最小信用卡金额占比不能为空");
                        return;
                    }
                }

                if (!StringUtil.isBlank(minCreditCountRatio.get())) {
                    if (!StringUtil.isValidPercent(minCreditCountRatio.get())) {
                        ToastUtils.showShort("最小信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }
                    if (StringUtil.isBlank(maxCreditCountRatio.get())) {
                        ToastUtils.showShort("最大信用卡笔数占比不能为空");
                        return;
                    }
                    if (!StringUtil.isValidPercent(maxCreditCountRatio.get())) {
                        ToastUtils.showShort("最大信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }
                    if (Float.valueOf(minCreditCountRatio.get()) > Float.valueOf(maxCreditCountRatio.get())) {
                        ToastUtils.showShort("最小信用卡笔数占比不能比最大信用卡笔数占比大");
                        return;
                    }
                    statisticViewModel.minCardCountRatio = String.valueOf(Float.valueOf(minCreditCountRatio.get()) / 100);
                    statisticViewModel.maxCardCountRatio = String.valueOf(Float.valueOf(maxCreditCountRatio.get()) / 100);
                }
                if (!StringUtil.isBlank(maxCreditCountRatio.get())) {
                    if (!StringUtil.isValidPercent(maxCreditCountRatio.get())) {
                        ToastUtils.showShort("最大信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }
                    if (StringUtil.isBlank(minCreditCountRatio.get())) {
                        ToastUtils.showShort("最小信用卡笔数占比不能为空");
                        return;
                    }
                }
            }

            // A press on an unchosen sort selects it and resets both direction flags to
            // descending; a press on the chosen sort only flips direction and keeps sortField.
            if (!sortByTradeAmount.get()) {
                sortByTradeAmount.set(true);
                sortAscending.set(false);
                if (!(currentSortChoice == sortByTradeAmount)) {
                    currentSortChoice.set(false);
                    currentSortChoice = sortByTradeAmount;

                }
                //statistics toggles
                statisticViewModel.sortDefaultChecked.set(true);
                // The parent's sortAscending is set false together with the local one, so both
                // start a new sort in the same state; the repeat branch flips each from its own
                // value.
                statisticViewModel.sortAscending.set(false);

                // The parent's sort flags use currentSortOption as the pointer, with the same
                // reference test as the date flags; trade amount selects sortDefaultChecked.
                if (!(statisticViewModel.currentSortOption == statisticViewModel.sortDefaultChecked)) {
                    statisticViewModel.currentSortOption.set(false);
                    statisticViewModel.currentSortOption = statisticViewModel.sortDefaultChecked;

                }
                // On first selection the query fields become sortField TRADEAMOUNT and sortOrder
                // DESC.
                statisticViewModel.sortField = "TRADEAMOUNT";
                statisticViewModel.sortOrder = "DESC";
            } else {
                sortAscending.set(!sortAscending.get());
                statisticViewModel.sortAscending.set(!statisticViewModel.sortAscending.get());
                // sortOrder follows the local flag after the flip: a second press gives ASC, a
                // third DESC again.
                if (sortAscending.get()) {
                    statisticViewModel.sortOrder = "ASC";
                } else {
                    statisticViewModel.sortOrder = "DESC";
                }
            }

            // Both the custom inputs and the parent's filter panel close, then page 1 is loaded
            // with the new order.
            customRangeExpanded.set(false);
            statisticViewModel.filterPanelOpen.set(false);
            statisticViewModel.pageIndex = 1;
            statisticViewModel.loadStatistics();
        }
    });

    /**
     * Sorts by credit trade amount with the same validation and select-or-flip flow as
     * sortTradeAmountCommand. In the parent it selects sortTradeAmountChecked and writes sortField
     * CREDITTRADEAMOUNT.
     */
    public me.goldze.mvvmhabit.binding.command.BindingCommand sortCreditAmountCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // 自定义日期展开时，先校验筛选条件
            if (customRangeSelected.get()) {
                // Copies the keyword only while custom dates are chosen, as in the trade-amount
                // sort.
                statisticViewModel.searchKey = keywordText.get();
                if (me.goldze.mvvmhabit.utils.StringUtils.isEmpty(startDate.get()) && me.goldze.mvvmhabit.utils.StringUtils.isEmpty(endDate.get())) {
                    ToastUtils.showShort("日期未选择");
                    return;
                }
                if (!StringUtil.isBlank(startDate.get())) {
                    if (StringUtil.isBlank(endDate.get())) {
                        ToastUtils.showShort("结束日期不能为空");
                        return;
                    }
                    if (!DateUtil.isNotAfter(startDate.get(), endDate.get())) {
                        ToastUtils.showShort("开始日期不能比结束日期大");
                        return;
                    }
                    int dayDiff = 0;
                    try {
                        dayDiff = DateUtil.daysBetween(new SimpleDateFormat("yyyy-MM-dd").parse(startDate.get()), new SimpleDateFormat("yyyy-MM-dd").parse(endDate.get()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Span thresholds match searchCommand: up to 89 days needs no confirmation, up
                    // to 366 needs isOrganMode and ends on the confirmation request.
                    if (dayDiff > 89) {
                        if (statisticViewModel.isOrganMode.get()) {
                            if (dayDiff > 366) {
                                ToastUtils.showShort("最多只能查询一年的数据");
                                return;
                            }
                            statisticViewModel.startTime = (DateUtil.reformatDateDashed("yyyyMMdd", startDate.get()) + "000000");
                            statisticViewModel.endTime = (DateUtil.reformatDateDashed("yyyyMMdd", endDate.get()) + "235959");
                            statisticViewModel.switchFlags.showTradeSumConfirm.set(!statisticViewModel.switchFlags.showTradeSumConfirm.get());
                            return;
                        }
                        ToastUtils.showShort("开始日期与结束日期间隔不能大于90天");
                        return;
                    }
                    statisticViewModel.startTime = (DateUtil.reformatDateDashed("yyyyMMdd", startDate.get()) + "000000");
                    statisticViewModel.endTime = (DateUtil.reformatDateDashed("yyyyMMdd", endDate.get()) + "235959");
                } else if (!StringUtil.isBlank(endDate.get())) {
                    ToastUtils.showShort("开始日期不能为空");
                    return;
                }

                // As in the other sort commands, the amount bounds reach the parent only when a
                // minimum is filled.
                if (!StringUtil.isBlank(minTradeAmount.get())) {
                    if (StringUtil.isBlank(maxTradeAmount.get())) {
                        ToastUtils.showShort("最大交易金额不能为空");
                        return;
                    }
                    if (Float.valueOf(minTradeAmount.get()) > Float.valueOf(maxTradeAmount.get())) {
                        ToastUtils.showShort("最小交易金额不能比最大交易金额大");
                        return;
                    }
                    statisticViewModel.minAmount = minTradeAmount.get();
                    statisticViewModel.maxAmount = maxTradeAmount.get();
                }
                if (!StringUtil.isBlank(maxTradeAmount.get()) && StringUtil.isBlank(minTradeAmount.get())) {
                    ToastUtils.showShort("最小交易金额不能为空");
                    return;
                }

                if (!StringUtil.isBlank(minTradeCount.get())) {
                    if (StringUtil.isBlank(maxTradeCount.get())) {
                        ToastUtils.showShort("最大交易笔数不能为空");
                        return;
                    }
                    if (Integer.valueOf(minTradeCount.get()) > Integer.valueOf(maxTradeCount.get())) {
                        ToastUtils.showShort("最小交易笔数不能比最大交易笔数大");
                        return;
                    }
                    statisticViewModel.minCount = minTradeCount.get();
                    statisticViewModel.maxCount = maxTradeCount.get();
                }
                if (!StringUtil.isBlank(maxTradeCount.get()) && StringUtil.isBlank(minTradeCount.get())) {
                    ToastUtils.showShort("最小交易笔数不能为空");
                    return;
                }

                if (!StringUtil.isBlank(minCreditRatio.get())) {
                    if (!StringUtil.isValidPercent(minCreditRatio.get())) {
                        ToastUtils.showShort("最小信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }
                    if (StringUtil.isBlank(maxCreditRatio.get())) {
                        ToastUtils.showShort("最大信用卡金额占比不能为空");
                        return;
                    }
                    if (!StringUtil.isValidPercent(maxCreditRatio.get())) {
                        ToastUtils.showShort("最大信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }
                    if (Float.valueOf(minCreditRatio.get()) > Float.valueOf(maxCreditRatio.get())) {
                        ToastUtils.showShort("最小信用卡金额占比不能比最大信用卡金额占比大");
                        return;
                    }
                    statisticViewModel.minCardAmountRatio = String.valueOf(Float.valueOf(minCreditRatio.get()) / 100);
                    statisticViewModel.maxCardAmountRatio = String.valueOf(Float.valueOf(maxCreditRatio.get()) / 100);
                }
                if (!StringUtil.isBlank(maxCreditRatio.get())) {
                    if (!StringUtil.isValidPercent(maxCreditRatio.get())) {
                        ToastUtils.showShort("最大信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }
                    if (StringUtil.isBlank(minCreditRatio.get())) {
                        ToastUtils.showShort("最小信用卡金额占比不能为空");
                        return;
                    }
                }

                if (!StringUtil.isBlank(minCreditCountRatio.get())) {
                    if (!StringUtil.isValidPercent(minCreditCountRatio.get())) {
                        ToastUtils.showShort("最小信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }
                    if (StringUtil.isBlank(maxCreditCountRatio.get())) {
                        ToastUtils.showShort("最大信用卡笔数占比不能为空");
                        return;
                    }
                    if (!StringUtil.isValidPercent(maxCreditCountRatio.get())) {
                        ToastUtils.showShort("最大信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }
                    if (Float.valueOf(minCreditCountRatio.get()) > Float.valueOf(maxCreditCountRatio.get())) {
                        ToastUtils.showShort("最小信用卡笔数占比不能比最大信用卡笔数占比大");
                        return;
                    }
                    statisticViewModel.minCardCountRatio = String.valueOf(Float.valueOf(minCreditCountRatio.get()) / 100);
                    statisticViewModel.maxCardCountRatio = String.valueOf(Float.valueOf(maxCreditCountRatio.get()) / 100);
                }
                if (!StringUtil.isBlank(maxCreditCountRatio.get())) {
                    if (!StringUtil.isValidPercent(maxCreditCountRatio.get())) {
                        ToastUtils.showShort("最大信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }
                    if (StringUtil.isBlank(minCreditCountRatio.get())) {
                        ToastUtils.showShort("最小信用卡笔数占比不能为空");
                        return;
                    }
                }
            }

            // First press selects the credit-amount flag here and sortTradeAmountChecked in the
            // parent, both descending.
            if (!sortByCreditAmount.get()) {
                sortByCreditAmount.set(true);
                sortAscending.set(false);
                if (!(currentSortChoice == sortByCreditAmount)) {
                    currentSortChoice.set(false);
                    currentSortChoice = sortByCreditAmount;

                }
                //statistics toggles
                statisticViewModel.sortTradeAmountChecked.set(true);
                statisticViewModel.sortAscending.set(false);

                if (!(statisticViewModel.currentSortOption == statisticViewModel.sortTradeAmountChecked)) {
                    statisticViewModel.currentSortOption.set(false);
                    statisticViewModel.currentSortOption = statisticViewModel.sortTradeAmountChecked;

                }
                // CREDITTRADEAMOUNT is the field written; a repeat press leaves it and flips only
                // sortOrder.
                statisticViewModel.sortField = "CREDITTRADEAMOUNT";
                statisticViewModel.sortOrder = "DESC";
            } else {
                sortAscending.set(!sortAscending.get());
                statisticViewModel.sortAscending.set(!statisticViewModel.sortAscending.get());
                if (sortAscending.get()) {
                    statisticViewModel.sortOrder = "ASC";
                } else {
                    statisticViewModel.sortOrder = "DESC";
                }
            }

            // Closes the custom inputs and filter panel before reloading page 1.
            customRangeExpanded.set(false);
            statisticViewModel.filterPanelOpen.set(false);
            statisticViewModel.pageIndex = 1;
            statisticViewModel.loadStatistics();
        }
    });

    /**
     * Sorts by credit trade amount rate; the flow matches the other sort commands, differing only
     * in the flags touched and the sortField CREDITTRADEAMOUNTRATE. The parent flag it selects is
     * sortRateChecked.
     */
    public me.goldze.mvvmhabit.binding.command.BindingCommand sortCreditAmountRateCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // 自定义日期展开时，先校验筛选条件
            if (customRangeSelected.get()) {
                statisticViewModel.searchKey = keywordText.get();
                if (me.goldze.mvvmhabit.utils.StringUtils.isEmpty(startDate.get()) && me.goldze.mvvmhabit.utils.StringUtils.isEmpty(endDate.get())) {
                    ToastUtils.showShort("日期未选择");
                    return;
                }
                if (!StringUtil.isBlank(startDate.get())) {
                    if (StringUtil.isBlank(endDate.get())) {
                        ToastUtils.showShort("结束日期不能为空");
                        return;
                    }
                    if (!DateUtil.isNotAfter(startDate.get(), endDate.get())) {
                        ToastUtils.showShort("开始日期不能比结束日期大");
                        return;
                    }
                    int dayDiff = 0;
                    try {
                        dayDiff = DateUtil.daysBetween(new SimpleDateFormat("yyyy-MM-dd").parse(startDate.get()), new SimpleDateFormat("yyyy-MM-dd").parse(endDate.get()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // A span of 90 to 366 days with isOrganMode true requests the confirmation and
                    // returns before this sort is selected.
                    if (dayDiff > 89) {
                        if (statisticViewModel.isOrganMode.get()) {
                            if (dayDiff > 366) {
                                ToastUtils.showShort("最多只能查询一年的数据");
                                return;
                            }
                            statisticViewModel.startTime = (DateUtil.reformatDateDashed("yyyyMMdd", startDate.get()) + "000000");
                            statisticViewModel.endTime = (DateUtil.reformatDateDashed("yyyyMMdd", endDate.get()) + "235959");
                            statisticViewModel.switchFlags.showTradeSumConfirm.set(!statisticViewModel.switchFlags.showTradeSumConfirm.get());
                            return;
                        }
                        ToastUtils.showShort("开始日期与结束日期间隔不能大于90天");
                        return;
                    }
                    statisticViewModel.startTime = (DateUtil.reformatDateDashed("yyyyMMdd", startDate.get()) + "000000");
                    statisticViewModel.endTime = (DateUtil.reformatDateDashed("yyyyMMdd", endDate.get()) + "235959");
                } else if (!StringUtil.isBlank(endDate.get())) {
                    ToastUtils.showShort("开始日期不能为空");
                    return;
                }

                if (!StringUtil.isBlank(minTradeAmount.get())) {
                    if (StringUtil.isBlank(maxTradeAmount.get())) {
                        ToastUtils.showShort("最大交易金额不能为空");
                        return;
                    }
                    if (Float.valueOf(minTradeAmount.get()) > Float.valueOf(maxTradeAmount.get())) {
                        ToastUtils.showShort("最小交易金额不能比最大交易金额大");
                        return;
                    }
                    statisticViewModel.minAmount = minTradeAmount.get();
                    statisticViewModel.maxAmount = maxTradeAmount.get();
                }
                if (!StringUtil.isBlank(maxTradeAmount.get()) && StringUtil.isBlank(minTradeAmount.get())) {
                    ToastUtils.showShort("最小交易金额不能为空");
                    return;
                }

                if (!StringUtil.isBlank(minTradeCount.get())) {
                    if (StringUtil.isBlank(maxTradeCount.get())) {
                        ToastUtils.showShort("最大交易笔数不能为空");
                        return;
                    }
                    if (Integer.valueOf(minTradeCount.get()) > Integer.valueOf(maxTradeCount.get())) {
                        ToastUtils.showShort("最小交易笔数不能比最大交易笔数大");
                        return;
                    }
                    statisticViewModel.minCount = minTradeCount.get();
                    statisticViewModel.maxCount = maxTradeCount.get();
                }
                if (!StringUtil.isBlank(maxTradeCount.get()) && StringUtil.isBlank(minTradeCount.get())) {
                    ToastUtils.showShort("最小交易笔数不能为空");
                    return;
                }

                if (!StringUtil.isBlank(minCreditRatio.get())) {
                    if (!StringUtil.isValidPercent(minCreditRatio.get())) {
                        ToastUtils.showShort("最小信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }
                    if (StringUtil.isBlank(maxCreditRatio.get())) {
                        ToastUtils.showShort("最大信用卡金额占比不能为空");
                        return;
                    }
                    if (!StringUtil.isValidPercent(maxCreditRatio.get())) {
                        ToastUtils.showShort("最大信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }
                    if (Float.valueOf(minCreditRatio.get()) > Float.valueOf(maxCreditRatio.get())) {
                        ToastUtils.showShort("最小信用卡金额占比不能比最大信用卡金额占比大");
                        return;
                    }
                    statisticViewModel.minCardAmountRatio = String.valueOf(Float.valueOf(minCreditRatio.get()) / 100);
                    statisticViewModel.maxCardAmountRatio = String.valueOf(Float.valueOf(maxCreditRatio.get()) / 100);
                }
                if (!StringUtil.isBlank(maxCreditRatio.get())) {
                    if (!StringUtil.isValidPercent(maxCreditRatio.get())) {
                        ToastUtils.showShort("最大信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }
                    if (StringUtil.isBlank(minCreditRatio.get())) {
                        ToastUtils.showShort("最小信用卡金额占比不能为空");
                        return;
                    }
                }

                if (!StringUtil.isBlank(minCreditCountRatio.get())) {
                    if (!StringUtil.isValidPercent(minCreditCountRatio.get())) {
                        ToastUtils.showShort("最小信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }
                    if (StringUtil.isBlank(maxCreditCountRatio.get())) {
                        ToastUtils.showShort("最大信用卡笔数占比不能为空");
                        return;
                    }
                    if (!StringUtil.isValidPercent(maxCreditCountRatio.get())) {
                        ToastUtils.showShort("最大信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }
                    if (Float.valueOf(minCreditCountRatio.get()) > Float.valueOf(maxCreditCountRatio.get())) {
                        ToastUtils.showShort("最小信用卡笔数占比不能比最大信用卡笔数占比大");
                        return;
                    }
                    statisticViewModel.minCardCountRatio = String.valueOf(Float.valueOf(minCreditCountRatio.get()) / 100);
                    statisticViewModel.maxCardCountRatio = String.valueOf(Float.valueOf(maxCreditCountRatio.get()) / 100);
                }
                if (!StringUtil.isBlank(maxCreditCountRatio.get())) {
                    if (!StringUtil.isValidPercent(maxCreditCountRatio.get())) {
                        ToastUtils.showShort("最大信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }
                    if (StringUtil.isBlank(minCreditCountRatio.get())) {
                        ToastUtils.showShort("最小信用卡笔数占比不能为空");
                        return;
                    }
                }
            }

            // Selecting this sort clears whichever flag currentSortChoice referenced, so the
            // previously chosen sort flag goes false.
            if (!sortByCreditAmountRate.get()) {
                sortByCreditAmountRate.set(true);
                sortAscending.set(false);
                if (!(currentSortChoice == sortByCreditAmountRate)) {
                    currentSortChoice.set(false);
                    currentSortChoice = sortByCreditAmountRate;

                }
                //statistics toggles
                statisticViewModel.sortRateChecked.set(true);
                statisticViewModel.sortAscending.set(false);

                if (!(statisticViewModel.currentSortOption == statisticViewModel.sortRateChecked)) {
                    statisticViewModel.currentSortOption.set(false);
                    statisticViewModel.currentSortOption = statisticViewModel.sortRateChecked;

                }
                // CREDITTRADEAMOUNTRATE with DESC on first press; the ratio bounds were validated
                // only if custom dates are chosen.
                statisticViewModel.sortField = "CREDITTRADEAMOUNTRATE";
                statisticViewModel.sortOrder = "DESC";
            } else {
                sortAscending.set(!sortAscending.get());
                statisticViewModel.sortAscending.set(!statisticViewModel.sortAscending.get());
                if (sortAscending.get()) {
                    statisticViewModel.sortOrder = "ASC";
                } else {
                    statisticViewModel.sortOrder = "DESC";
                }
            }

            customRangeExpanded.set(false);
            statisticViewModel.filterPanelOpen.set(false);
            statisticViewModel.pageIndex = 1;
            statisticViewModel.loadStatistics();
        }
    });

    /**
     * Sorts by trade count, with the same shape as the other sort commands; it selects
     * sortTradeCountChecked in the parent and writes sortField TRADENUM.
     */
    public me.goldze.mvvmhabit.binding.command.BindingCommand sortTradeNumCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // 自定义日期展开时，先校验筛选条件
            if (customRangeSelected.get()) {
                statisticViewModel.searchKey = keywordText.get();
                if (me.goldze.mvvmhabit.utils.StringUtils.isEmpty(startDate.get()) && me.goldze.mvvmhabit.utils.StringUtils.isEmpty(endDate.get())) {
                    ToastUtils.showShort("日期未选择");
                    return;
                }
                if (!StringUtil.isBlank(startDate.get())) {
                    if (StringUtil.isBlank(endDate.get())) {
                        ToastUtils.showShort("结束日期不能为空");
                        return;
                    }
                    if (!DateUtil.isNotAfter(startDate.get(), endDate.get())) {
                        ToastUtils.showShort("开始日期不能比结束日期大");
                        return;
                    }
                    int dayDiff = 0;
                    try {
                        dayDiff = DateUtil.daysBetween(new SimpleDateFormat("yyyy-MM-dd").parse(startDate.get()), new SimpleDateFormat("yyyy-MM-dd").parse(endDate.get()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // As elsewhere, dayDiff 90 with isOrganMode false is refused with the 90-day
                    // toast.
                    if (dayDiff > 89) {
                        if (statisticViewModel.isOrganMode.get()) {
                            if (dayDiff > 366) {
                                ToastUtils.showShort("最多只能查询一年的数据");
                                return;
                            }
                            statisticViewModel.startTime = (DateUtil.reformatDateDashed("yyyyMMdd", startDate.get()) + "000000");
                            statisticViewModel.endTime = (DateUtil.reformatDateDashed("yyyyMMdd", endDate.get()) + "235959");
                            statisticViewModel.switchFlags.showTradeSumConfirm.set(!statisticViewModel.switchFlags.showTradeSumConfirm.get());
                            return;
                        }
                        ToastUtils.showShort("开始日期与结束日期间隔不能大于90天");
                        return;
                    }
                    statisticViewModel.startTime = (DateUtil.reformatDateDashed("yyyyMMdd", startDate.get()) + "000000");
                    statisticViewModel.endTime = (DateUtil.reformatDateDashed("yyyyMMdd", endDate.get()) + "235959");
                } else if (!StringUtil.isBlank(endDate.get())) {
                    ToastUtils.showShort("开始日期不能为空");
                    return;
                }

                if (!StringUtil.isBlank(minTradeAmount.get())) {
                    if (StringUtil.isBlank(maxTradeAmount.get())) {
                        ToastUtils.showShort("最大交易金额不能为空");
                        return;
                    }
                    if (Float.valueOf(minTradeAmount.get()) > Float.valueOf(maxTradeAmount.get())) {
                        ToastUtils.showShort("最小交易金额不能比最大交易金额大");
                        return;
                    }
                    statisticViewModel.minAmount = minTradeAmount.get();
                    statisticViewModel.maxAmount = maxTradeAmount.get();
                }
                if (!StringUtil.isBlank(maxTradeAmount.get()) && StringUtil.isBlank(minTradeAmount.get())) {
                    ToastUtils.showShort("最小交易金额不能为空");
                    return;
                }

                // Counts parse with Integer.valueOf here too, so decimal counts throw instead of
                // being compared.
                if (!StringUtil.isBlank(minTradeCount.get())) {
                    if (StringUtil.isBlank(maxTradeCount.get())) {
                        ToastUtils.showShort("最大交易笔数不能为空");
                        return;
                    }
                    if (Integer.valueOf(minTradeCount.get()) > Integer.valueOf(maxTradeCount.get())) {
                        ToastUtils.showShort("最小交易笔数不能比最大交易笔数大");
                        return;
                    }
                    statisticViewModel.minCount = minTradeCount.get();
                    statisticViewModel.maxCount = maxTradeCount.get();
                }
                if (!StringUtil.isBlank(maxTradeCount.get()) && StringUtil.isBlank(minTradeCount.get())) {
                    ToastUtils.showShort("最小交易笔数不能为空");
                    return;
                }

                if (!StringUtil.isBlank(minCreditRatio.get())) {
                    if (!StringUtil.isValidPercent(minCreditRatio.get())) {
                        ToastUtils.showShort("最小信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }
                    if (StringUtil.isBlank(maxCreditRatio.get())) {
                        ToastUtils.showShort("最大信用卡金额占比不能为空");
                        return;
                    }
                    if (!StringUtil.isValidPercent(maxCreditRatio.get())) {
                        ToastUtils.showShort("最大信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }
                    if (Float.valueOf(minCreditRatio.get()) > Float.valueOf(maxCreditRatio.get())) {
                        ToastUtils.showShort("最小信用卡金额占比不能比最大信用卡金额占比大");
                        return;
                    }
                    statisticViewModel.minCardAmountRatio = String.valueOf(Float.valueOf(minCreditRatio.get()) / 100);
                    statisticViewModel.maxCardAmountRatio = String.valueOf(Float.valueOf(maxCreditRatio.get()) / 100);
                }
                if (!StringUtil.isBlank(maxCreditRatio.get())) {
                    if (!StringUtil.isValidPercent(maxCreditRatio.get())) {
                        ToastUtils.showShort("最大信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }
                    if (StringUtil.isBlank(minCreditRatio.get())) {
                        ToastUtils.showShort("最小信用卡金额占比不能为空");
                        return;
                    }
                }

                if (!StringUtil.isBlank(minCreditCountRatio.get())) {
                    if (!StringUtil.isValidPercent(minCreditCountRatio.get())) {
                        ToastUtils.showShort("最小信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }
                    if (StringUtil.isBlank(maxCreditCountRatio.get())) {
                        ToastUtils.showShort("最大信用卡笔数占比不能为空");
                        return;
                    }
                    if (!StringUtil.isValidPercent(maxCreditCountRatio.get())) {
                        ToastUtils.showShort("最大信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }
                    if (Float.valueOf(minCreditCountRatio.get()) > Float.valueOf(maxCreditCountRatio.get())) {
                        ToastUtils.showShort("最小信用卡笔数占比不能比最大信用卡笔数占比大");
                        return;
                    }
                    statisticViewModel.minCardCountRatio = String.valueOf(Float.valueOf(minCreditCountRatio.get()) / 100);
                    statisticViewModel.maxCardCountRatio = String.valueOf(Float.valueOf(maxCreditCountRatio.get()) / 100);
                }
                if (!StringUtil.isBlank(maxCreditCountRatio.get())) {
                    if (!StringUtil.isValidPercent(maxCreditCountRatio.get())) {
                        ToastUtils.showShort("最大信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }
                    if (StringUtil.isBlank(minCreditCountRatio.get())) {
                        ToastUtils.showShort("最小信用卡笔数占比不能为空");
                        return;
                    }
                }
            }

            // First press: this flag becomes the chosen sort, direction descending.
            if (!sortByTradeNum.get()) {
                sortByTradeNum.set(true);
                sortAscending.set(false);
                if (!(currentSortChoice == sortByTradeNum)) {
                    currentSortChoice.set(false);
                    currentSortChoice = sortByTradeNum;

                }
                //statistics toggles
                statisticViewModel.sortTradeCountChecked.set(true);
                statisticViewModel.sortAscending.set(false);

                if (!(statisticViewModel.currentSortOption == statisticViewModel.sortTradeCountChecked)) {
                    statisticViewModel.currentSortOption.set(false);
                    statisticViewModel.currentSortOption = statisticViewModel.sortTradeCountChecked;

                }
                // TRADENUM is written with DESC; later presses of this command only alternate
                // sortOrder.
                statisticViewModel.sortField = "TRADENUM";
                statisticViewModel.sortOrder = "DESC";
            } else {
                sortAscending.set(!sortAscending.get());
                statisticViewModel.sortAscending.set(!statisticViewModel.sortAscending.get());
                if (sortAscending.get()) {
                    statisticViewModel.sortOrder = "ASC";
                } else {
                    statisticViewModel.sortOrder = "DESC";
                }
            }

            customRangeExpanded.set(false);
            statisticViewModel.filterPanelOpen.set(false);
            statisticViewModel.pageIndex = 1;
            statisticViewModel.loadStatistics();
        }
    });

    /**
     * Sorts by credit trade count: the parent flag it selects is sortMerchantChecked and the
     * sortField is CREDITTRADENUM. Validation under custom dates is the same as in the other sort
     * commands.
     */
    public me.goldze.mvvmhabit.binding.command.BindingCommand sortCreditTradeNumCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // 自定义日期展开时，先校验筛选条件
            if (customRangeSelected.get()) {
                statisticViewModel.searchKey = keywordText.get();
                if (me.goldze.mvvmhabit.utils.StringUtils.isEmpty(startDate.get()) && me.goldze.mvvmhabit.utils.StringUtils.isEmpty(endDate.get())) {
                    ToastUtils.showShort("日期未选择");
                    return;
                }
                if (!StringUtil.isBlank(startDate.get())) {
                    if (StringUtil.isBlank(endDate.get())) {
                        ToastUtils.showShort("结束日期不能为空");
                        return;
                    }
                    if (!DateUtil.isNotAfter(startDate.get(), endDate.get())) {
                        ToastUtils.showShort("开始日期不能比结束日期大");
                        return;
                    }
                    int dayDiff = 0;
                    try {
                        dayDiff = DateUtil.daysBetween(new SimpleDateFormat("yyyy-MM-dd").parse(startDate.get()), new SimpleDateFormat("yyyy-MM-dd").parse(endDate.get()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (dayDiff > 89) {
                        if (statisticViewModel.isOrganMode.get()) {
                            if (dayDiff > 366) {
                                ToastUtils.showShort("最多只能查询一年的数据");
                                return;
                            }
                            statisticViewModel.startTime = (DateUtil.reformatDateDashed("yyyyMMdd", startDate.get()) + "000000");
                            statisticViewModel.endTime = (DateUtil.reformatDateDashed("yyyyMMdd", endDate.get()) + "235959");
                            statisticViewModel.switchFlags.showTradeSumConfirm.set(!statisticViewModel.switchFlags.showTradeSumConfirm.get());
                            return;
                        }
                        ToastUtils.showShort("开始日期与结束日期间隔不能大于90天");
                        return;
                    }
                    statisticViewModel.startTime = (DateUtil.reformatDateDashed("yyyyMMdd", startDate.get()) + "000000");
                    statisticViewModel.endTime = (DateUtil.reformatDateDashed("yyyyMMdd", endDate.get()) + "235959");
                } else if (!StringUtil.isBlank(endDate.get())) {
                    ToastUtils.showShort("开始日期不能为空");
                    return;
                }

                if (!StringUtil.isBlank(minTradeAmount.get())) {
                    if (StringUtil.isBlank(maxTradeAmount.get())) {
                        ToastUtils.showShort("最大交易金额不能为空");
                        return;
                    }
                    if (Float.valueOf(minTradeAmount.get()) > Float.valueOf(maxTradeAmount.get())) {
                        ToastUtils.showShort("最小交易金额不能比最大交易金额大");
                        return;
                    }
                    statisticViewModel.minAmount = minTradeAmount.get();
                    statisticViewModel.maxAmount = maxTradeAmount.get();
                }
                if (!StringUtil.isBlank(maxTradeAmount.get()) && StringUtil.isBlank(minTradeAmount.get())) {
                    ToastUtils.showShort("最小交易金额不能为空");
                    return;
                }

                if (!StringUtil.isBlank(minTradeCount.get())) {
                    if (StringUtil.isBlank(maxTradeCount.get())) {
                        ToastUtils.showShort("最大交易笔数不能为空");
                        return;
                    }
                    if (Integer.valueOf(minTradeCount.get()) > Integer.valueOf(maxTradeCount.get())) {
                        ToastUtils.showShort("最小交易笔数不能比最大交易笔数大");
                        return;
                    }
                    statisticViewModel.minCount = minTradeCount.get();
                    statisticViewModel.maxCount = maxTradeCount.get();
                }
                if (!StringUtil.isBlank(maxTradeCount.get()) && StringUtil.isBlank(minTradeCount.get())) {
                    ToastUtils.showShort("最小交易笔数不能为空");
                    return;
                }

                if (!StringUtil.isBlank(minCreditRatio.get())) {
                    if (!StringUtil.isValidPercent(minCreditRatio.get())) {
                        ToastUtils.showShort("最小信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }
                    if (StringUtil.isBlank(maxCreditRatio.get())) {
                        ToastUtils.showShort("最大信用卡金额占比不能为空");
                        return;
                    }
                    if (!StringUtil.isValidPercent(maxCreditRatio.get())) {
                        ToastUtils.showShort("最大信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }
                    if (Float.valueOf(minCreditRatio.get()) > Float.valueOf(maxCreditRatio.get())) {
                        ToastUtils.showShort("最小信用卡金额占比不能比最大信用卡金额占比大");
                        return;
                    }
                    statisticViewModel.minCardAmountRatio = String.valueOf(Float.valueOf(minCreditRatio.get()) / 100);
                    statisticViewModel.maxCardAmountRatio = String.valueOf(Float.valueOf(maxCreditRatio.get()) / 100);
                }
                if (!StringUtil.isBlank(maxCreditRatio.get())) {
                    if (!StringUtil.isValidPercent(maxCreditRatio.get())) {
                        ToastUtils.showShort("最大信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }
                    if (StringUtil.isBlank(minCreditRatio.get())) {
                        ToastUtils.showShort("最小信用卡金额占比不能为空");
                        return;
                    }
                }

                if (!StringUtil.isBlank(minCreditCountRatio.get())) {
                    if (!StringUtil.isValidPercent(minCreditCountRatio.get())) {
                        ToastUtils.showShort("最小信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }
                    if (StringUtil.isBlank(maxCreditCountRatio.get())) {
                        ToastUtils.showShort("最大信用卡笔数占比不能为空");
                        return;
                    }
                    if (!StringUtil.isValidPercent(maxCreditCountRatio.get())) {
                        ToastUtils.showShort("最大信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }
                    if (Float.valueOf(minCreditCountRatio.get()) > Float.valueOf(maxCreditCountRatio.get())) {
                        ToastUtils.showShort("最小信用卡笔数占比不能比最大信用卡笔数占比大");
                        return;
                    }
                    statisticViewModel.minCardCountRatio = String.valueOf(Float.valueOf(minCreditCountRatio.get()) / 100);
                    statisticViewModel.maxCardCountRatio = String.valueOf(Float.valueOf(maxCreditCountRatio.get()) / 100);
                }
                if (!StringUtil.isBlank(maxCreditCountRatio.get())) {
                    if (!StringUtil.isValidPercent(maxCreditCountRatio.get())) {
                        ToastUtils.showShort("最大信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }
                    if (StringUtil.isBlank(minCreditCountRatio.get())) {
                        ToastUtils.showShort("最小信用卡笔数占比不能为空");
                        return;
                    }
                }
            }

            // A repeat press keeps CREDITTRADENUM and alternates ASC and DESC from the local
            // direction flag.
            if (!sortByCreditTradeNum.get()) {
                sortByCreditTradeNum.set(true);
                sortAscending.set(false);
                if (!(currentSortChoice == sortByCreditTradeNum)) {
                    currentSortChoice.set(false);
                    currentSortChoice = sortByCreditTradeNum;

                }
                //statistics toggles
                statisticViewModel.sortMerchantChecked.set(true);
                statisticViewModel.sortAscending.set(false);

                if (!(statisticViewModel.currentSortOption == statisticViewModel.sortMerchantChecked)) {
                    statisticViewModel.currentSortOption.set(false);
                    statisticViewModel.currentSortOption = statisticViewModel.sortMerchantChecked;

                }
                // CREDITTRADENUM with DESC on first selection.
                statisticViewModel.sortField = "CREDITTRADENUM";
                statisticViewModel.sortOrder = "DESC";
            } else {
                sortAscending.set(!sortAscending.get());
                statisticViewModel.sortAscending.set(!statisticViewModel.sortAscending.get());
                if (sortAscending.get()) {
                    statisticViewModel.sortOrder = "ASC";
                } else {
                    statisticViewModel.sortOrder = "DESC";
                }
            }

            // Closes the filter panel and the custom inputs in the reverse order of the earlier
            // sort commands; each is a plain set(false), so the result is the same.
            statisticViewModel.filterPanelOpen.set(false);
            customRangeExpanded.set(false);
            statisticViewModel.pageIndex = 1;
            statisticViewModel.loadStatistics();
        }
    });

    /**
     * Sorts by credit trade count rate, selecting sortAvgChecked in the parent and writing
     * sortField CREDITTRADENUMRATE. It shares the custom-date validation and the select-or-flip
     * direction logic of the other sort commands.
     */
    public me.goldze.mvvmhabit.binding.command.BindingCommand sortCreditNumRateCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // 自定义日期展开时，先校验筛选条件
            if (customRangeSelected.get()) {
                statisticViewModel.searchKey = keywordText.get();
                if (me.goldze.mvvmhabit.utils.StringUtils.isEmpty(startDate.get()) && me.goldze.mvvmhabit.utils.StringUtils.isEmpty(endDate.get())) {
                    ToastUtils.showShort("日期未选择");
                    return;
                }
                if (!StringUtil.isBlank(startDate.get())) {
                    if (StringUtil.isBlank(endDate.get())) {
                        ToastUtils.showShort("结束日期不能为空");
                        return;
                    }
                    if (!DateUtil.isNotAfter(startDate.get(), endDate.get())) {
                        ToastUtils.showShort("开始日期不能比结束日期大");
                        return;
                    }
                    int dayDiff = 0;
                    try {
                        dayDiff = DateUtil.daysBetween(new SimpleDateFormat("yyyy-MM-dd").parse(startDate.get()), new SimpleDateFormat("yyyy-MM-dd").parse(endDate.get()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // A span of 90 to 366 days with isOrganMode true stops here after requesting
                    // the confirmation, leaving the sort choice untouched.
                    if (dayDiff > 89) {
                        if (statisticViewModel.isOrganMode.get()) {
                            if (dayDiff > 366) {
                                ToastUtils.showShort("最多只能查询一年的数据");
                                return;
                            }
                            statisticViewModel.startTime = (DateUtil.reformatDateDashed("yyyyMMdd", startDate.get()) + "000000");
                            statisticViewModel.endTime = (DateUtil.reformatDateDashed("yyyyMMdd", endDate.get()) + "235959");
                            statisticViewModel.switchFlags.showTradeSumConfirm.set(!statisticViewModel.switchFlags.showTradeSumConfirm.get());
                            return;
                        }
                        ToastUtils.showShort("开始日期与结束日期间隔不能大于90天");
                        return;
                    }
                    statisticViewModel.startTime = (DateUtil.reformatDateDashed("yyyyMMdd", startDate.get()) + "000000");
                    statisticViewModel.endTime = (DateUtil.reformatDateDashed("yyyyMMdd", endDate.get()) + "235959");
                } else if (!StringUtil.isBlank(endDate.get())) {
                    ToastUtils.showShort("开始日期不能为空");
                    return;
                }

                if (!StringUtil.isBlank(minTradeAmount.get())) {
                    if (StringUtil.isBlank(maxTradeAmount.get())) {
                        ToastUtils.showShort("最大交易金额不能为空");
                        return;
                    }
                    if (Float.valueOf(minTradeAmount.get()) > Float.valueOf(maxTradeAmount.get())) {
                        ToastUtils.showShort("最小交易金额不能比最大交易金额大");
                        return;
                    }
                    statisticViewModel.minAmount = minTradeAmount.get();
                    statisticViewModel.maxAmount = maxTradeAmount.get();
                }
                if (!StringUtil.isBlank(maxTradeAmount.get()) && StringUtil.isBlank(minTradeAmount.get())) {
                    ToastUtils.showShort("最小交易金额不能为空");
                    return;
                }

                if (!StringUtil.isBlank(minTradeCount.get())) {
                    if (StringUtil.isBlank(maxTradeCount.get())) {
                        ToastUtils.showShort("最大交易笔数不能为空");
                        return;
                    }
                    if (Integer.valueOf(minTradeCount.get()) > Integer.valueOf(maxTradeCount.get())) {
                        ToastUtils.showShort("最小交易笔数不能比最大交易笔数大");
                        return;
                    }
                    statisticViewModel.minCount = minTradeCount.get();
                    statisticViewModel.maxCount = maxTradeCount.get();
                }
                if (!StringUtil.isBlank(maxTradeCount.get()) && StringUtil.isBlank(minTradeCount.get())) {
                    ToastUtils.showShort("最小交易笔数不能为空");
                    return;
                }

                if (!StringUtil.isBlank(minCreditRatio.get())) {
                    if (!StringUtil.isValidPercent(minCreditRatio.get())) {
                        ToastUtils.showShort("最小信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }
                    if (StringUtil.isBlank(maxCreditRatio.get())) {
                        ToastUtils.showShort("最大信用卡金额占比不能为空");
                        return;
                    }
                    if (!StringUtil.isValidPercent(maxCreditRatio.get())) {
                        ToastUtils.showShort("最大信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }
                    if (Float.valueOf(minCreditRatio.get()) > Float.valueOf(maxCreditRatio.get())) {
                        ToastUtils.showShort("最小信用卡金额占比不能比最大信用卡金额占比大");
                        return;
                    }
                    statisticViewModel.minCardAmountRatio = String.valueOf(Float.valueOf(minCreditRatio.get()) / 100);
                    statisticViewModel.maxCardAmountRatio = String.valueOf(Float.valueOf(maxCreditRatio.get()) / 100);
                }
                if (!StringUtil.isBlank(maxCreditRatio.get())) {
                    if (!StringUtil.isValidPercent(maxCreditRatio.get())) {
                        ToastUtils.showShort("最大信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }
                    if (StringUtil.isBlank(minCreditRatio.get())) {
                        ToastUtils.showShort("最小信用卡金额占比不能为空");
                        return;
                    }
                }

                if (!StringUtil.isBlank(minCreditCountRatio.get())) {
                    if (!StringUtil.isValidPercent(minCreditCountRatio.get())) {
                        ToastUtils.showShort("最小信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }
                    if (StringUtil.isBlank(maxCreditCountRatio.get())) {
                        ToastUtils.showShort("最大信用卡笔数占比不能为空");
                        return;
                    }
                    if (!StringUtil.isValidPercent(maxCreditCountRatio.get())) {
                        ToastUtils.showShort("最大信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }
                    if (Float.valueOf(minCreditCountRatio.get()) > Float.valueOf(maxCreditCountRatio.get())) {
                        ToastUtils.showShort("最小信用卡笔数占比不能比最大信用卡笔数占比大");
                        return;
                    }
                    // Fractions are written only when both card-count ratios are present: "10" and
                    // "20" become "0.1" and "0.2".
                    statisticViewModel.minCardCountRatio = String.valueOf(Float.valueOf(minCreditCountRatio.get()) / 100);
                    statisticViewModel.maxCardCountRatio = String.valueOf(Float.valueOf(maxCreditCountRatio.get()) / 100);
                }
                if (!StringUtil.isBlank(maxCreditCountRatio.get())) {
                    if (!StringUtil.isValidPercent(maxCreditCountRatio.get())) {
                        ToastUtils.showShort("最大信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }
                    if (StringUtil.isBlank(minCreditCountRatio.get())) {
                        ToastUtils.showShort("最小信用卡笔数占比不能为空");
                        return;
                    }
                }
            }

            if (!sortByCreditNumRate.get()) {
                sortByCreditNumRate.set(true);
                sortAscending.set(false);
                if (!(currentSortChoice == sortByCreditNumRate)) {
                    currentSortChoice.set(false);
                    currentSortChoice = sortByCreditNumRate;

                }
                //statistics toggles
                statisticViewModel.sortAvgChecked.set(true);
                statisticViewModel.sortAscending.set(false);
                if (!(statisticViewModel.currentSortOption == statisticViewModel.sortAvgChecked)) {
                    statisticViewModel.currentSortOption.set(false);
                    statisticViewModel.currentSortOption = statisticViewModel.sortAvgChecked;

                }
                // CREDITTRADENUMRATE with DESC; direction handling matches the other sort
                // commands.
                statisticViewModel.sortField = "CREDITTRADENUMRATE";
                statisticViewModel.sortOrder = "DESC";
            } else {
                sortAscending.set(!sortAscending.get());
                statisticViewModel.sortAscending.set(!statisticViewModel.sortAscending.get());
                if (sortAscending.get()) {
                    statisticViewModel.sortOrder = "ASC";
                } else {
                    statisticViewModel.sortOrder = "DESC";
                }
            }

            // Same closing and page-1 reload as the other sort commands.
            statisticViewModel.filterPanelOpen.set(false);
            customRangeExpanded.set(false);
            statisticViewModel.pageIndex = 1;
            statisticViewModel.loadStatistics();
        }
    });
    //自定义日期范围（yyyy-MM-dd）
    public ObservableField<String> startDate = new ObservableField<String>("");
    /**
     * Dashed date texts parsed by the search and sort validation; an empty string means no date
     * chosen, and one filled without the other is rejected.
     */
    public ObservableField<String> endDate = new ObservableField<String>("");
    /**
     * Set in the constructor from the stored bank_name or user_name preference, depending on
     * bankMode.
     */
    public ObservableField<String> displayName = new ObservableField<>("");

    /**
     * Record passed to the constructor, where its merchant score is read; it must be non-null when
     * the stored payment preference equals the tested literal, since only that branch dereferences
     * it.
     */
    public TradeData tradeData;
    /**
     * Same parent as the one handed to ItemViewModel's constructor; assigned first in the
     * constructor and read by every command, so no command may run before construction completes.
     */
    public TradeStatisticViewModel statisticViewModel;

    //keyword edittext
    //关键词输入监听
    public me.goldze.mvvmhabit.binding.command.BindingCommand keywordChangedCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new me.goldze.mvvmhabit.binding.command.BindingConsumer<String>() {
        @Override
        public void call(String v) {
            // Trims the edit text and writes it to both keywordText and the parent's keywordText,
            // so the two copies stay equal while typing.
            String value = v.toString().trim();
            keywordText.set(value);
            // searchKey is not touched while typing; the keyword reaches the query fields only
            // after a search, or a sort with custom dates, copies it.
            statisticViewModel.keywordText.set(value);
        }
    });

    /**
     * Trims into reserveTextB only; unlike the other change commands nothing is mirrored into the
     * parent.
     */
    public me.goldze.mvvmhabit.binding.command.BindingCommand reserveTextBChangedCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new me.goldze.mvvmhabit.binding.command.BindingConsumer<String>() {
        @Override
        public void call(String v) {
            reserveTextB.set(v.toString().trim());
        }
    });

    /**
     * Ratio edits are stored trimmed and still in percent; the division by 100 happens only at
     * search or sort time. The parent's minCardAmountRatioText receives the same raw text.
     */
    public me.goldze.mvvmhabit.binding.command.BindingCommand minCreditRatioChangedCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new me.goldze.mvvmhabit.binding.command.BindingConsumer<String>() {
        @Override
        public void call(String v) {
            String value = v.toString().trim();
            minCreditRatio.set(value);
            statisticViewModel.minCardAmountRatioText.set(value);
        }
    });

    /**
     * Maximum card-amount ratio edit, mirrored raw into maxCardAmountRatioText.
     */
    public me.goldze.mvvmhabit.binding.command.BindingCommand maxCreditRatioChangedCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new me.goldze.mvvmhabit.binding.command.BindingConsumer<String>() {
        @Override
        public void call(String v) {
            String value = v.toString().trim();
            maxCreditRatio.set(value);
            statisticViewModel.maxCardAmountRatioText.set(value);
        }
    });

    /**
     * Card-count ratio edits follow the same store-and-mirror pattern; isValidPercent is applied
     * only later, during validation.
     */
    public me.goldze.mvvmhabit.binding.command.BindingCommand minCreditCountRatioChangedCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new me.goldze.mvvmhabit.binding.command.BindingConsumer<String>() {
        @Override
        public void call(String v) {
            String value = v.toString().trim();
            minCreditCountRatio.set(value);
            statisticViewModel.minCardCountRatioText.set(value);
        }
    });

    /**
     * Maximum card-count ratio edit, mirrored raw into maxCardCountRatioText.
     */
    public me.goldze.mvvmhabit.binding.command.BindingCommand maxCreditCountRatioChangedCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new me.goldze.mvvmhabit.binding.command.BindingConsumer<String>() {
        @Override
        public void call(String v) {
            String value = v.toString().trim();
            maxCreditCountRatio.set(value);
            statisticViewModel.maxCardCountRatioText.set(value);
        }
    });

    /**
     * Amount texts are kept as strings while typing; nothing is parsed here, so partial input is
     * stored as is until validation parses it.
     */
    public me.goldze.mvvmhabit.binding.command.BindingCommand minTradeAmountChangedCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new me.goldze.mvvmhabit.binding.command.BindingConsumer<String>() {
        @Override
        public void call(String v) {
            String value = v.toString().trim();
            minTradeAmount.set(value);
            statisticViewModel.minAmountText.set(value);
        }
    });

    /**
     * Mirrors the maximum amount into the parent's maxAmountText.
     */
    public me.goldze.mvvmhabit.binding.command.BindingCommand maxTradeAmountChangedCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new me.goldze.mvvmhabit.binding.command.BindingConsumer<String>() {
        @Override
        public void call(String v) {
            String value = v.toString().trim();
            maxTradeAmount.set(value);
            statisticViewModel.maxAmountText.set(value);
        }
    });

    /**
     * Count texts are stored unparsed; Integer.valueOf is applied only during validation.
     */
    public me.goldze.mvvmhabit.binding.command.BindingCommand minTradeCountChangedCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new me.goldze.mvvmhabit.binding.command.BindingConsumer<String>() {
        @Override
        public void call(String v) {
            String value = v.toString().trim();
            minTradeCount.set(value);
            statisticViewModel.minCountText.set(value);
        }
    });

    /**
     * Mirrors the maximum count into the parent's maxCountText.
     */
    public me.goldze.mvvmhabit.binding.command.BindingCommand maxTradeCountChangedCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new me.goldze.mvvmhabit.binding.command.BindingConsumer<String>() {
        @Override
        public void call(String v) {
            String value = v.toString().trim();
            maxTradeCount.set(value);
            statisticViewModel.maxCountText.set(value);
        }
    });

    /**
     * Copied from the constructor argument; it decides which preference fills displayName and
     * whether toggleBankCommand does anything.
     */
    public ObservableBoolean bankMode = new ObservableBoolean(false);
    /**
     * Flips the parent's showBankDialog only when bankMode is true; otherwise a press does
     * nothing.
     */
    public me.goldze.mvvmhabit.binding.command.BindingCommand toggleBankCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (bankMode.get()) {
                statisticViewModel.switchFlags.showBankDialog.set(!statisticViewModel.switchFlags.showBankDialog.get());
            }
        }
    });

    /**
     * Selects this row in the parent and flips openMerchantDetail to request the detail view.
     */
    public me.goldze.mvvmhabit.binding.command.BindingCommand confirmCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // setSelectedItem runs before the flag flips, so when the flag change is observed the
            // parent already holds this item.
            statisticViewModel.setSelectedItem(TradeStatisticFilterViewModel.this);
            statisticViewModel.switchFlags.openMerchantDetail.set(!statisticViewModel.switchFlags.openMerchantDetail.get());
        }
    });

    /**
     * Builds the row from the parent, the application (used only to read stored preferences), the
     * trade record and the bank-mode switch. Field initializers, every command included, run right
     * after super() and before the rest of this body, but they dereference statisticViewModel only
     * at call time, so assigning it first here is enough.
     */
    public TradeStatisticFilterViewModel(@NonNull TradeStatisticViewModel viewModel, Application application, TradeData data, boolean bankMode) {
        // ItemViewModel receives the parent; the same reference goes into statisticViewModel on
        // the next line.
        super(viewModel);
        statisticViewModel = viewModel;
        tradeData = data;
        // 仅当 payment 为 "40022" 时取商户评分
        if (PreferenceUtil.getEncryptedString(application, "review_user", 0, "payment", "").equals("40022")) {
            // The null test runs before StringUtil.isBlank, so a missing score and a blank one
            // both leave merchantScore empty.
            if (tradeData.getMerchantScore() != null && !StringUtil.isBlank(tradeData.getMerchantScore())) {
                merchantScore = tradeData.getMerchantScore();
            } else {
                merchantScore = "";
            }
        } else {
            // Any other stored payment value leaves merchantScore empty without touching
            // tradeData.
            merchantScore = "";
        }

        // this.bankMode is the field; the bare bankMode is the boolean parameter that shadows it.
        this.bankMode.set(bankMode);

        if (this.bankMode.get()) {
            // When bankMode is true, displayName comes from the stored bank_name; otherwise it
            // comes from user_name, with an empty string passed as the default in both calls.
            displayName.set(PreferenceUtil.getEncryptedString(application, "review_user", 0, "bank_name", ""));
        } else {
            displayName.set(PreferenceUtil.getEncryptedString(application, "review_user", 0, "user_name", ""));
        }
    }


}
