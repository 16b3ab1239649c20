/*
 * Item view model for a register-statistics screen that lets the user pick a last-7-days,
 * last-30-days or custom date range and then reloads through the owning DayRegisterViewModel. A
 * range command raises one of three flags and clears the flag held in selectedRange. It mirrors
 * the choice onto the view model's tab flags and selectedTab, writes viewModel.startDate and
 * endDate, and calls loadRegisterList. The custom range path only opens the date inputs;
 * queryCommand later checks the typed dates, converts them and loads. Picker and dialog visibility
 * are driven by flipping booleans on viewModel.uiEvents, and the constructor fills userName from
 * the view model or from stored preferences.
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

public class DayRegisterItem extends me.goldze.mvvmhabit.base.ItemViewModel<DayRegisterViewModel> {
    /**
     * These three range flags are mutually exclusive. last7Days starts true so that the first
     * render matches the flag that selectedRange points at.
     */
    public ObservableBoolean last7Days = new ObservableBoolean(true);
    public ObservableBoolean last30Days = new ObservableBoolean(false);
    public ObservableBoolean customRange = new ObservableBoolean(false);
    /**
     * Holds whichever flag is currently true, so a new choice can clear the previous one in one
     * step. It is declared after last7Days, so its initializer sees that already-built field.
     */
    ObservableBoolean selectedRange = last7Days;
    /**
     * Single entry point that takes the tapped label. The two preset labels behave like
     * last7DaysCommand and last30DaysCommand. Any other string runs the first-tap half of
     * customRangeCommand, without its collapse toggle.
     */
    public BindingCommand rangeOptionCommand = new BindingCommand(new BindingConsumer<String>() {
        @Override public void call(String range) {
            if (range.equals("近7天")) {
                // Tapping the preset that is already active does nothing, so no duplicate load is
                // fired.
                if (!last7Days.get()) {
                    last7Days.set(true);
                    // Clear the previously selected flag before repointing, which keeps exactly
                    // one of the three flags true.
                    if (selectedRange != last7Days) {
                        selectedRange.set(false);
                        selectedRange = last7Days;
                    }
                    // The view model keeps its own tab flags with the same clear-previous pattern
                    // through selectedTab, so the item and the screen stay in step.
                    if (!viewModel.dayChecked.get()) {
                        viewModel.dayChecked.set(true);
                        if (viewModel.selectedTab != viewModel.dayChecked) {
                            viewModel.selectedTab.set(false);
                            viewModel.selectedTab = viewModel.dayChecked;
                        }
                    }

                    // Switching to a preset hides and empties the custom date inputs on both the
                    // item and the view model, and collapses the custom panel through
                    // rangeToggled. A later query then sees blank dates instead of stale ones.
                    dateVisible.set(false);
                    // If getDateDaysAgo(n) returns the date n days before today, offset 6 with
                    // today as the end gives seven days counting both ends, for example day 4
                    // through day 10. Offset 29 gives thirty days the same way.
                    viewModel.startDate = DateUtil.getDateDaysAgo(6);
                    viewModel.endDate = DateUtil.getCurrentDate();
                    startDate.set("");
                    endDate.set("");
                    viewModel.startDateText.set("");
                    viewModel.endDateText.set("");
                    viewModel.rangeToggled.set(false);
                    viewModel.loadRegisterList();
                }
            } else if (range.equals("近30天")) {
                if (!last30Days.get()) {
                    last30Days.set(true);
                    if (selectedRange != last30Days) {
                        selectedRange.set(false);
                        selectedRange = last30Days;
                    }
                    if (!viewModel.monthChecked.get()) {
                        viewModel.monthChecked.set(true);
                        if (viewModel.selectedTab != viewModel.monthChecked) {
                            viewModel.selectedTab.set(false);
                            viewModel.selectedTab = viewModel.monthChecked;
                        }
                    }

                    dateVisible.set(false);
                    viewModel.startDate = DateUtil.getDateDaysAgo(29);
                    viewModel.endDate = DateUtil.getCurrentDate();
                    startDate.set("");
                    endDate.set("");
                    viewModel.startDateText.set("");
                    viewModel.endDateText.set("");
                    viewModel.rangeToggled.set(false);
                    viewModel.loadRegisterList();
                }
            } else {
                if (!customRange.get()) {
                    customRange.set(true);
                    if (selectedRange != customRange) {
                        selectedRange.set(false);
                        selectedRange = customRange;
                    }
                    // Choosing the custom range loads nothing yet; it only shows the date inputs
                    // and waits for queryCommand.
                    dateVisible.set(true);

                    if (!viewModel.rangeChecked.get()) {
                        viewModel.rangeChecked.set(true);
                        if (viewModel.selectedTab != viewModel.rangeChecked) {
                            viewModel.selectedTab.set(false);
                            viewModel.selectedTab = viewModel.rangeChecked;
                        }
                        // rangeToggled is raised only when the range tab is switched on here. If
                        // rangeChecked was already true, its panel state is left as it is.
                        viewModel.rangeToggled.set(true);
                    }
                }
            }
        }
    });
    /**
     * Same preset logic as the 7-day branch of rangeOptionCommand, for a control bound without a
     * label argument.
     */
    public BindingCommand last7DaysCommand = new BindingCommand(new BindingAction() {
        @Override public void call() {
            if (!last7Days.get()) {
                last7Days.set(true);
                if (selectedRange != last7Days) {
                    selectedRange.set(false);
                    selectedRange = last7Days;
                }
                if (!viewModel.dayChecked.get()) {
                    viewModel.dayChecked.set(true);
                    if (viewModel.selectedTab != viewModel.dayChecked) {
                        viewModel.selectedTab.set(false);
                        viewModel.selectedTab = viewModel.dayChecked;
                    }
                }

                dateVisible.set(false);
                viewModel.startDate = DateUtil.getDateDaysAgo(6);
                viewModel.endDate = DateUtil.getCurrentDate();
                startDate.set("");
                endDate.set("");
                viewModel.startDateText.set("");
                viewModel.endDateText.set("");
                viewModel.rangeToggled.set(false);
                viewModel.loadRegisterList();
            }
        }
    });
    /**
     * Same as last7DaysCommand, but with the month tab and a 29-day offset.
     */
    public BindingCommand last30DaysCommand = new BindingCommand(new BindingAction() {
        @Override public void call() {
            if (!last30Days.get()) {
                last30Days.set(true);
                if (selectedRange != last30Days) {
                    selectedRange.set(false);
                    selectedRange = last30Days;
                }
                if (!viewModel.monthChecked.get()) {
                    viewModel.monthChecked.set(true);
                    if (viewModel.selectedTab != viewModel.monthChecked) {
                        viewModel.selectedTab.set(false);
                        viewModel.selectedTab = viewModel.monthChecked;
                    }
                }

                dateVisible.set(false);
                viewModel.startDate = DateUtil.getDateDaysAgo(29);
                viewModel.endDate = DateUtil.getCurrentDate();
                startDate.set("");
                endDate.set("");
                viewModel.startDateText.set("");
                viewModel.endDateText.set("");
                viewModel.rangeToggled.set(false);
                viewModel.loadRegisterList();
            }
        }
    });
    /**
     * Flipping rather than setting true makes ObservableBoolean notify on every tap, because set
     * only fires when the value changes; toggleSecondCommand does the same for the end picker.
     */
    public BindingCommand toggleFirstCommand = new BindingCommand(new BindingAction() {
        @Override public void call() {
            viewModel.uiEvents.startPickerVisible.set(!viewModel.uiEvents.startPickerVisible.get());
        }
    });
    public BindingCommand toggleSecondCommand = new BindingCommand(new BindingAction() {
        @Override public void call() {
            viewModel.uiEvents.endPickerVisible.set(!viewModel.uiEvents.endPickerVisible.get());
        }
    });

    public ObservableField<String> startDateHint = new ObservableField<>("");
    public ObservableField<String> userName = new ObservableField<>("");

    /**
     * Dashed yyyy-MM-dd text of the custom range inputs. queryCommand reads it, and it is cleared
     * whenever a preset is chosen.
     */
    public ObservableField<String> startDate = new ObservableField<>("");
    public ObservableField<String> endDate = new ObservableField<>("");
    /**
     * Checks the custom dates before loading. Each of these shows a toast and stops: both dates
     * blank, end blank, start after end, or a span over 366 days. A blank start with end filled is
     * caught after the block. Only dates that pass every check are converted and stored on the
     * view model.
     */
    public BindingCommand queryCommand = new BindingCommand(new BindingAction() {
        @Override public void call() {
            String start = startDate.get();
            String end = endDate.get();
            if (StringUtil.isBlank(start) && StringUtil.isBlank(end)) {
                ToastUtils.showShort("日期未填写");
            } else {
                if (!StringUtil.isBlank(start)) {
                    if (StringUtil.isBlank(end)) {
                        ToastUtils.showShort("结束日期不能为空");
                        return;
                    }
                    if (!DateUtil.isNotAfter(start, end)) {
                        ToastUtils.showShort("开始日期不能比结束日期大");
                        return;
                    }
                    // If either string fails to parse, the exception is printed, days stays 0 and
                    // the span check below passes.
                    int days = 0;
                    try {
                        days = DateUtil.daysBetween(new SimpleDateFormat("yyyy-MM-dd").parse(start), new SimpleDateFormat("yyyy-MM-dd").parse(end));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // A span of 366 days passes; 367 is refused.
                    if (days > 366) {
                        ToastUtils.showShort("开始日期与结束日期间隔不能大于一年");
                        return;
                    }
                    // Reformatted with the yyyyMMdd pattern before being stored on the view model;
                    // the inputs keep the dashed text.
                    viewModel.startDate = DateUtil.reformatDateDashed("yyyyMMdd", start);
                    viewModel.endDate = DateUtil.reformatDateDashed("yyyyMMdd", end);
                }
                // If start is blank here, the first test guarantees end is filled, so the toast
                // fires. Otherwise both dates passed the checks above, so the list loads.
                if (!StringUtil.isBlank(end) && StringUtil.isBlank(start)) {
                    ToastUtils.showShort("开始日期不能为空");
                } else {
                    viewModel.loadRegisterList();
                }
            }
        }
    });

    /**
     * The first tap selects the custom range and opens its inputs. Later taps while custom is
     * active flip the inputs' visibility, and also flip the panel toggle when the range tab is
     * checked.
     */
    public BindingCommand customRangeCommand = new BindingCommand(new BindingAction() {
        @Override public void call() {
            if (!customRange.get()) {
                customRange.set(true);
                if (selectedRange != customRange) {
                    selectedRange.set(false);
                    selectedRange = customRange;
                }
                dateVisible.set(true);

                if (!viewModel.rangeChecked.get()) {
                    viewModel.rangeChecked.set(true);
                    if (viewModel.selectedTab != viewModel.rangeChecked) {
                        viewModel.selectedTab.set(false);
                        viewModel.selectedTab = viewModel.rangeChecked;
                    }
                    viewModel.rangeToggled.set(true);
                }
            } else {
                dateVisible.set(!dateVisible.get());
                if (viewModel.rangeChecked.get()) {
                    viewModel.rangeToggled.set(!viewModel.rangeToggled.get());
                }
            }
        }
    });
    public RegisterData registerData;
    /**
     * Visibility of the custom date inputs. It is shown when the custom range is chosen and
     * flipped by repeated customRangeCommand taps.
     */
    public ObservableBoolean dateVisible = new ObservableBoolean(false);
    public ObservableBoolean reviewMode = new ObservableBoolean(false);
    /**
     * Does nothing outside review mode. In review mode each tap flips showBankDialog, so a change
     * is notified every time.
     */
    public BindingCommand toggleReviewCommand = new BindingCommand(new BindingAction() {
        @Override public void call() {
            if (reviewMode.get()) {
                viewModel.uiEvents.showBankDialog.set(!viewModel.uiEvents.showBankDialog.get());
            }
        }
    });
    public DayRegisterViewModel viewModel;

    public DayRegisterItem(@NonNull DayRegisterViewModel model, RegisterData data, boolean isReviewing, Application application) {
        super(model);
        this.viewModel = model;
        this.registerData = data;
        reviewMode.set(isReviewing);
        // In review mode the view model's organCode is shown. Otherwise registerSource is used,
        // falling back to the user_name preference read through getEncryptedString from
        // review_user, or an empty string if none is stored.
        if (reviewMode.get()) {
            userName.set(viewModel.organCode);
        } else {
            if (StringUtil.isBlank(viewModel.registerSource)) {
                userName.set(PreferenceUtil.getEncryptedString(application, "review_user", Context.MODE_PRIVATE, "user_name", ""));
            } else {
                userName.set(viewModel.registerSource);
            }
        }
    }
}
