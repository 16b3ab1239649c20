/*
 * Item view model for a trade-statistics screen with the same three-way range choice as the
 * register item. Presets write a timestamped window to DayTradeViewModel and call loadTrades,
 * while the custom option opens date inputs that queryCommand checks. selectedRange tracks the
 * active flag among last7Days, last30Days and customRange, and the view model's currentChecked
 * does the same for its tab flags. The date-input and curve commands flip booleans on
 * viewModel.filters. The constructor picks the header text and curve visibility from organName or
 * salesmanName.
 */
package com.zj.rpocket.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.zj.rpocket.model.TradeData;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.StringUtil;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class DayTradeItem extends me.goldze.mvvmhabit.base.ItemViewModel<DayTradeViewModel> {
    public ObservableBoolean amountCurveVisible = new ObservableBoolean(false);
    public ObservableField<String> startDate = new ObservableField<>();
    public ObservableField<String> endDate = new ObservableField<>();
    public ObservableField<String> dateHint = new ObservableField<>();
    /**
     * Acts only when the view model has an organ code. Flipping bankClick makes it notify on every
     * tap, since ObservableBoolean fires only on a change.
     */
    public BindingCommand toggleCurveCommand = new BindingCommand(new BindingAction() {
        @Override public void call() {
            if (!StringUtil.isBlank(viewModel.organCode)) {
                viewModel.filters.bankClick.set(!viewModel.filters.bankClick.get());
            }
        }
    });

    public ObservableBoolean last7Days = new ObservableBoolean(true);
    public ObservableBoolean last30Days = new ObservableBoolean(false);
    public ObservableBoolean customRange = new ObservableBoolean(false);
    /**
     * Points at whichever of the three flags is true, so the next choice can clear it. It starts
     * on last7Days, which is initialised true.
     */
    public ObservableBoolean selectedRange = last7Days;
    public BindingCommand last7DaysCommand = new BindingCommand(new BindingAction() {
        @Override public void call() {
            // Repeat taps on the active preset are ignored, which avoids a second load.
            if (!last7Days.get()) {
                last7Days.set(true);
                if (selectedRange != last7Days) {
                    selectedRange.set(false);
                    selectedRange = last7Days;
                }
                // dayChecked is set here without a guard. currentChecked is then repointed with
                // the same clear-previous pattern as selectedRange.
                viewModel.dayChecked.set(true);
                if (viewModel.currentChecked != viewModel.dayChecked) {
                    viewModel.currentChecked.set(false);
                    viewModel.currentChecked = viewModel.dayChecked;
                }

                // Clears the custom date text on the item and the view model. A later query then
                // shows the empty-date toast instead of using old input.
                startDateText.set("");
                endDateText.set("");
                viewModel.beginDateText.set("");
                viewModel.finishDateText.set("");

                // The start gets a 000000 suffix and the end gets 235959, so the window runs from
                // the start of the first day to the last second of today. queryCommand adds the
                // same suffixes.
                viewModel.startDate = DateUtil.getDateDaysAgo(6) + "000000";
                viewModel.endDate = DateUtil.getCurrentDate() + "235959";
                viewModel.loadTrades();
            }
        }
    });
    public BindingCommand last30DaysCommand = new BindingCommand(new BindingAction() {
        @Override public void call() {
            if (!last30Days.get()) {
                last30Days.set(true);
                if (selectedRange != last30Days) {
                    selectedRange.set(false);
                    selectedRange = last30Days;
                }
                viewModel.monthChecked.set(true);
                if (viewModel.currentChecked != viewModel.monthChecked) {
                    viewModel.currentChecked.set(false);
                    viewModel.currentChecked = viewModel.monthChecked;
                }

                startDateText.set("");
                endDateText.set("");
                viewModel.beginDateText.set("");
                viewModel.finishDateText.set("");

                // Offset 29 with today as the end is the 30-day counterpart of the 7-day preset.
                viewModel.startDate = DateUtil.getDateDaysAgo(29) + "000000";
                viewModel.endDate = DateUtil.getCurrentDate() + "235959";
                viewModel.loadTrades();
            }
        }
    });
    public BindingCommand customRangeCommand = new BindingCommand(new BindingAction() {
        @Override public void call() {
            // The first tap checks the range tab and expands both the item's date detail and the
            // view model's panel. Later taps while custom is active flip both together, so they
            // stay in the same state after that first tap.
            if (!customRange.get()) {
                customRange.set(true);
                dateDetailVisible.set(true);
                if (selectedRange != customRange) {
                    selectedRange.set(false);
                    selectedRange = customRange;
                }
                // 设置选择框为自定义日期
                viewModel.rangeChecked.set(true);
                // 展开日期选择框
                viewModel.rangeVisible.set(true);

                if (viewModel.currentChecked != viewModel.rangeChecked) {
                    viewModel.currentChecked.set(false);
                    viewModel.currentChecked = viewModel.rangeChecked;
                }
            } else {
                dateDetailVisible.set(!dateDetailVisible.get());
                viewModel.rangeVisible.set(!viewModel.rangeVisible.get());
            }
        }
    });

    /**
     * Starts true, and presets never change it; only customRangeCommand flips it.
     */
    public ObservableBoolean dateDetailVisible = new ObservableBoolean(true);

    public ObservableField<String> startDateText = new ObservableField<>();
    public ObservableField<String> endDateText = new ObservableField<>();
    /**
     * Flipping startDateClick here, and endDateClick in toggleSummaryCommand, makes each tap
     * notify observers of viewModel.filters.
     */
    public BindingCommand toggleDetailCommand = new BindingCommand(new BindingAction() {
        @Override public void call() {
            viewModel.filters.startDateClick.set(!viewModel.filters.startDateClick.get());
        }
    });
    public BindingCommand toggleSummaryCommand = new BindingCommand(new BindingAction() {
        @Override public void call() {
            viewModel.filters.endDateClick.set(!viewModel.filters.endDateClick.get());
        }
    });
    /**
     * Same checks as the register query except that there is no limit on the span. Valid dates are
     * reformatted with yyyyMMdd and get the same 000000 and 235959 suffixes as the presets.
     */
    public BindingCommand queryCommand = new BindingCommand(new BindingAction() {
        @Override public void call() {
            String start = startDateText.get();
            String end = endDateText.get();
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
                    viewModel.startDate = DateUtil.reformatDateDashed("yyyyMMdd", start) + "000000";
                    viewModel.endDate = DateUtil.reformatDateDashed("yyyyMMdd", end) + "235959";
                }
                // If start is blank here, end is known to be filled, so the toast fires. Otherwise
                // both dates passed the checks and trades are loaded.
                if (!StringUtil.isBlank(end) && StringUtil.isBlank(start)) {
                    ToastUtils.showShort("开始日期不能为空");
                } else {
                    viewModel.loadTrades();
                }
            }
        }
    });

    public TradeData tradeData;
    public DayTradeViewModel viewModel;

    public ObservableBoolean titleVisible = new ObservableBoolean(true);
    public ObservableField<String> chartTitle = new ObservableField<>("交易金额曲线走势");
    public ObservableBoolean moneyMode = new ObservableBoolean(true);
    public me.goldze.mvvmhabit.binding.command.BindingCommand<String> chartCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand<>(new me.goldze.mvvmhabit.binding.command.BindingConsumer<String>() {
        @Override public void call(String highlighted) {
        }
    });

    public DayTradeItem(@NonNull DayTradeViewModel model, TradeData data) {
        super(model);
        this.viewModel = model;
        this.tradeData = data;
        // When both names are set, the salesman name wins and the amount curve stays hidden. When
        // neither is set, dateHint stays null and the curve stays hidden.
        if (!StringUtil.isBlank(viewModel.organName)) {
            dateHint.set(this.viewModel.organName);
            amountCurveVisible.set(true);
        }
        if (!StringUtil.isBlank(viewModel.salesmanName)) {
            dateHint.set(this.viewModel.salesmanName);
            amountCurveVisible.set(false);
        }
    }
}
