/*
 * Shows one merchant's profile and charts of its trading over a chosen date window, then lets the
 * user change the window and reload. initData reads the merchant id and starts the first load, and
 * initViewObservable wires the back, dial, period and custom-date controls before it configures
 * the four charts. Every control that changes the window writes the startTime and endTime fields
 * and then calls loadMerchantInfo, which reads those fields when the request is made. On a "00"
 * result the success callback fills the profile views and rebuilds two line charts and two pie
 * charts. It also recomputes the total fields, which the pie value formatters read when they draw.
 */
package com.zj.rpocket.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.TimePickerView;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.databinding2.ActivityMerchantTradeDetailBinding;
import com.zj.rpocket.model.MerchantModel;
import com.zj.rpocket.model.TradeData;
import com.zj.rpocket.model.TradeInfo;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.widget.CustomMarkerView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 商户详情
 */
public class MerchantDetailActivity extends BaseActivity<ActivityMerchantTradeDetailBinding, BaseViewModel> {

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_merchant_trade_detail;
    }

    /**
     * Built lazily on the first tap of the matching date field and kept for reuse, so each
     * picker's settings are fixed when it is first built.
     */
    TimePickerView startDatePicker;
    TimePickerView endDatePicker;

    /**
     * Taken from the launching intent and passed unchanged to every request; nothing here checks
     * it for null.
     */
    String merchantId;
    /**
     * Default window matches the seven-day radio that initViewObservable checks: the date six days
     * back plus today gives seven whole days. The time suffixes "000000" and "235959" stretch the
     * range to the start of the first day and the end of the last.
     */
    String startTime = DateUtil.getDateDaysAgo(6) + "000000";
    String endTime = DateUtil.getCurrentDate() + "235959";
    /**
     * Tracks which period button currently has white text, so the period listener can turn that
     * button back to black when another is chosen.
     */
    RadioButton selectedRadio;
    /**
     * Always prints two decimals with at least one integer digit and no grouping, e.g. 0.5 becomes
     * "0.50" and 1234.567 becomes "1234.57".
     */
    DecimalFormat moneyFormat = new DecimalFormat("######0.00");
    /**
     * The four totals are fields, not locals, because the pie value formatters read them at draw
     * time. Each successful load resets and resums them.
     */
    float totalTradeAmount = 0;
    float totalCreditAmount = 0;
    float totalTradeCount = 0;
    float totalCreditCount = 0;

    @Override
    public void initData() {
        super.initData();
        // Must run before loadMerchantInfo, which sends merchantId in the request.
        merchantId = getIntent().getStringExtra("merchantId");
        // The first load uses the default seven-day window set in the field initializers.
        loadMerchantInfo();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //返回
        ((ActivityMerchantTradeDetailBinding) binding).btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((ActivityMerchantTradeDetailBinding) binding).tvMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the number shown on screen, which the success callback sets from the
                // merchant's mobile. While the view is still blank the tap does nothing.
                String phone = ((ActivityMerchantTradeDetailBinding) binding).tvMobile.getText().toString().trim();
                if (!StringUtil.isBlank(phone)) {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call, so no call permission is involved.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + (phone));
                    intent.setData(data);
                    startActivity(intent);
                }
            }
        });
        //周期选择
        ((ActivityMerchantTradeDetailBinding) binding).llCustomDate.setVisibility(View.GONE);
        // The seven-day button starts out selected and white, matching the default window in the
        // startTime and endTime initializers.
        selectedRadio = ((ActivityMerchantTradeDetailBinding) binding).btnSevenDay;
        ((ActivityMerchantTradeDetailBinding) binding).btnSevenDay.setTextColor(getResources().getColor(R.color.white));
        ((ActivityMerchantTradeDetailBinding) binding).btnThirtyDay.setTextColor(getResources().getColor(R.color.main_black));
        ((ActivityMerchantTradeDetailBinding) binding).btnCustom.setTextColor(getResources().getColor(R.color.main_black));
        ((ActivityMerchantTradeDetailBinding) binding).rgPeriod.check(R.id.btn_seven_day);
        ((ActivityMerchantTradeDetailBinding) binding).rgPeriod.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The seven-day and thirty-day branches work the same way: make the chosen button
                // white, clear the arrow icon, collapse the custom panel, recolor the previous
                // selection, set a new window and reload.
                if (checkedId == R.id.btn_seven_day) {
                    ((ActivityMerchantTradeDetailBinding) binding).btnSevenDay.setTextColor(getResources().getColor(R.color.white));
                    ((ActivityMerchantTradeDetailBinding) binding).ivMore.setImageDrawable(null);
                    // Leaving the custom mode hides its date panel so the fixed period is not
                    // shown next to stale custom dates.
                    if (((ActivityMerchantTradeDetailBinding) binding).llCustomDate.getVisibility() == View.VISIBLE) {
                        ((ActivityMerchantTradeDetailBinding) binding).llCustomDate.setVisibility(View.GONE);
                    }
                    // Only a different previous button is turned black. Without this check,
                    // selecting the already-selected button would turn its own text back to black
                    // right after making it white.
                    if (selectedRadio != ((ActivityMerchantTradeDetailBinding) binding).btnSevenDay) {
                        selectedRadio.setTextColor(getResources().getColor(R.color.main_black));
                        selectedRadio = ((ActivityMerchantTradeDetailBinding) binding).btnSevenDay;
                    }
                    // The window is recomputed at tap time, not reused from the initializer, so
                    // "today" reflects the current date even if the screen has stayed open across
                    // midnight.
                    startTime = DateUtil.getDateDaysAgo(6) + "000000";
                    endTime = DateUtil.getCurrentDate() + "235959";
                    loadMerchantInfo();
                } else if (checkedId == R.id.btn_thirty_day) {
                    ((ActivityMerchantTradeDetailBinding) binding).btnThirtyDay.setTextColor(getResources().getColor(R.color.white));
                    ((ActivityMerchantTradeDetailBinding) binding).ivMore.setImageDrawable(null);
                    if (((ActivityMerchantTradeDetailBinding) binding).llCustomDate.getVisibility() == View.VISIBLE) {
                        ((ActivityMerchantTradeDetailBinding) binding).llCustomDate.setVisibility(View.GONE);
                    }
                    if (selectedRadio != ((ActivityMerchantTradeDetailBinding) binding).btnThirtyDay) {
                        selectedRadio.setTextColor(getResources().getColor(R.color.main_black));
                        selectedRadio = ((ActivityMerchantTradeDetailBinding) binding).btnThirtyDay;
                    }
                    // Twenty-nine days back plus today makes a thirty-day window.
                    startTime = DateUtil.getDateDaysAgo(29) + "000000";
                    endTime = DateUtil.getCurrentDate() + "235959";
                    loadMerchantInfo();
                } else {
                    ((ActivityMerchantTradeDetailBinding) binding).btnCustom.setTextColor(getResources().getColor(R.color.white));
                    // Choosing custom only recolors the buttons. It leaves the window and data
                    // unchanged until the query button is pressed.
                    if (selectedRadio != ((ActivityMerchantTradeDetailBinding) binding).btnCustom) {
                        selectedRadio.setTextColor(getResources().getColor(R.color.main_black));
                        selectedRadio = ((ActivityMerchantTradeDetailBinding) binding).btnCustom;
                    }
                }
            }
        });
        ((ActivityMerchantTradeDetailBinding) binding).btnCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A radio button's checked state changes before its click listener runs, so the
                // tap that first selects custom also opens the panel. Further taps on the
                // already-checked button toggle the panel open and closed, with the arrow icon
                // following.
                if(((ActivityMerchantTradeDetailBinding) binding).btnCustom.isChecked()){
                    if (((ActivityMerchantTradeDetailBinding) binding).llCustomDate.getVisibility() == View.VISIBLE) {
                        ((ActivityMerchantTradeDetailBinding) binding).llCustomDate.setVisibility(View.GONE);
                        ((ActivityMerchantTradeDetailBinding) binding).ivMore.setImageResource(R.drawable.icon_more_close);
                    } else {
                        ((ActivityMerchantTradeDetailBinding) binding).llCustomDate.setVisibility(View.VISIBLE);
                        ((ActivityMerchantTradeDetailBinding) binding).ivMore.setImageResource(R.drawable.icon_more_open);
                    }
                }
            }
        });
        //设置当前时间
        Calendar selectedDate = Calendar.getInstance();
        //设置起始时间
        Calendar startDate = Calendar.getInstance();
        // Lower bound of both pickers' selectable range. The upper bound is selectedDate, the
        // moment initViewObservable ran, so neither picker can go past that day.
        startDate.set(2000, 1, 23);
        ((ActivityMerchantTradeDetailBinding) binding).tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built only once. The builder captures selectedDate and startDate, so later
                // openings reuse the same range.
                if (startDatePicker == null) {
                    startDatePicker = new TimePickerView.Builder(MerchantDetailActivity.this, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v, String t1, String t2) {
                            // A null date leaves the field as it was. The text is written in
                            // yyyy-MM-dd form, the pattern the query button later parses.
                            if (date != null) {
                                ((ActivityMerchantTradeDetailBinding) binding).tvStartDate.setText(
                                        DateUtil.reformatDateDashed("yyyy-MM-dd", DateUtil.formatDashDate(date))
                                );
                            }
                        }
                    })
                            .setDate(selectedDate)
                            .setRangDate(startDate, selectedDate)
                            .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                                @Override
                                public void customLayout(View v) {
                                    // The custom picker layout supplies its own finish and cancel
                                    // views, and their handlers must be attached here because the
                                    // layout replaces the picker's default buttons.
                                    final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                                    TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                                    tvFinish.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // returnData() hands the current wheel date to the selection
                                            // callback before dismiss() closes the dialog; swapping them
                                            // could close it without reporting the date.
                                            startDatePicker.returnData();
                                            startDatePicker.dismiss();
                                        }
                                    });
                                    // Cancel only dismisses. It skips returnData, so the shown
                                    // start date keeps its previous value.
                                    ivCancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            //dialog消失
                                            startDatePicker.dismiss();
                                        }
                                    });
                                }
                            })
                            //年月日时分秒 的显示与否，不设置则默认全部显示
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .isCenterLabel(true)//是否循环滚动
                            .build();
                }
                // Shows the cached picker, which keeps the wheel position from the last time it
                // was used.
                startDatePicker.show();
            }
        });
        ((ActivityMerchantTradeDetailBinding) binding).tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built the same way as the start picker, with the same range, so both dates are
                // kept within the same bounds.
                if (endDatePicker == null) {
                    endDatePicker = new TimePickerView.Builder(MerchantDetailActivity.this, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v, String t1, String t2) {
                            if (date != null) {
                                ((ActivityMerchantTradeDetailBinding) binding).tvEndDate.setText(
                                        DateUtil.reformatDateDashed("yyyy-MM-dd", DateUtil.formatDashDate(date))
                                );
                            }
                        }
                    })
                            .setDate(selectedDate)
                            .setRangDate(startDate, selectedDate)
                            .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                                @Override
                                public void customLayout(View v) {
                                    final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                                    TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                                    tvFinish.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Same order as the start picker: report the selected
                                            // date first, then close.
                                            endDatePicker.returnData();
                                            endDatePicker.dismiss();
                                        }
                                    });
                                    // Closes without reporting, so the end date text is left
                                    // unchanged.
                                    ivCancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            //dialog消失
                                            endDatePicker.dismiss();
                                        }
                                    });
                                }
                            })
                            //年月日时分秒 的显示与否，不设置则默认全部显示
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .isCenterLabel(true)//是否循环滚动
                            .build();
                }
                // Reopens the cached end picker on each tap.
                endDatePicker.show();
            }
        });
        ((ActivityMerchantTradeDetailBinding) binding).btnQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both texts are empty until a date is picked. The checks below separate the
                // start-only, end-only, both-set and neither-set cases.
                String sTime = ((ActivityMerchantTradeDetailBinding) binding).tvStartDate.getText().toString().trim();
                String eTime = ((ActivityMerchantTradeDetailBinding) binding).tvEndDate.getText().toString().trim();
                // All checks on the custom range run only when a start date is set. If both fields
                // are blank, control falls through to the reload, which uses whatever window was
                // last set.
                if (!StringUtil.isBlank(sTime)) {
                    if (StringUtil.isBlank(eTime)) {
                        ToastUtils.showShort("结束日期不能为空");
                        return;
                    }
                    // The start date must pass DateUtil.isNotAfter against the end date, or the
                    // query stops with a toast.
                    if (!DateUtil.isNotAfter(sTime, eTime)) {
                        ToastUtils.showShort("开始日期不能比结束日期大");
                        return;
                    }
                    // If either text fails to parse, the stack trace is printed and days stays 0,
                    // so the length check below passes.
                    int days = 0;
                    try {
                        days = DateUtil.daysBetween(new SimpleDateFormat("yyyy-MM-dd").parse(sTime), new SimpleDateFormat("yyyy-MM-dd").parse(eTime));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Only a gap above 366 is refused, so a gap of exactly 366 still loads.
                    if (days > 366) {
                        ToastUtils.showShort("开始日期与结束日期间隔不能大于一年");
                        return;
                    }
                    // Turns the dashed picker text into the compact yyyyMMdd form and adds the
                    // same time suffixes as the fixed periods, so the request gets one consistent
                    // format.
                    startTime = DateUtil.reformatDateDashed("yyyyMMdd", sTime) + "000000";
                    endTime = DateUtil.reformatDateDashed("yyyyMMdd", eTime) + "235959";
                }
                // Covers the case the block above cannot catch: an end date picked with no start
                // date.
                if (!StringUtil.isBlank(eTime) && StringUtil.isBlank(sTime)) {
                    ToastUtils.showShort("开始日期不能为空");
                    return;
                }
                // Reloads with the window set above. When neither date is set, this repeats the
                // last window.
                loadMerchantInfo();
            }
        });
        // Chart setup runs after the listeners but is not tied to the load started in initData(); the
        // charts show the loading text until data arrives.
        initCharts();
    }

    /**
     * 初始化图表
     */
    private void initCharts() {
        //交易金额折线图
        //设置是否显示描述
        ((ActivityMerchantTradeDetailBinding) binding).lineChartMoney.getDescription().setEnabled(false);
        //设置图表无数据时显示的文字
        ((ActivityMerchantTradeDetailBinding) binding).lineChartMoney.setNoDataText(getResources().getString(R.string.loading));
        //是否允许手势拖动，默认为true
        ((ActivityMerchantTradeDetailBinding) binding).lineChartMoney.setDragEnabled(true);
        //是否缩放，默认true
        ((ActivityMerchantTradeDetailBinding) binding).lineChartMoney.setScaleEnabled(true);
        //是否与触屏有交互
        ((ActivityMerchantTradeDetailBinding) binding).lineChartMoney.setTouchEnabled(true);
        //设置是否可以同时在在X轴和Y轴上进行缩放。默认false。
        ((ActivityMerchantTradeDetailBinding) binding).lineChartMoney.setPinchZoom(true);
        //设置是否可以在Y轴上进行缩放。默认true。
        ((ActivityMerchantTradeDetailBinding) binding).lineChartMoney.setScaleYEnabled(false);
        //自定义圆点弹出图标
        CustomMarkerView markerView = new CustomMarkerView(((ActivityMerchantTradeDetailBinding) binding).lineChartMoney.getContext(),
                R.layout.custom_chart_marker_view);
        // Gives the marker its chart, so the marker can use the chart's bounds when it places its
        // popup.
        markerView.setChartView(((ActivityMerchantTradeDetailBinding) binding).lineChartMoney);
        ((ActivityMerchantTradeDetailBinding) binding).lineChartMoney.setMarker(markerView);
        //设置拖动时是否显示高亮。默认true
        ((ActivityMerchantTradeDetailBinding) binding).lineChartMoney.setHighlightPerDragEnabled(true);
        //X轴
        XAxis xAxisMoney = ((ActivityMerchantTradeDetailBinding) binding).lineChartMoney.getXAxis();
        //设置X轴文字的位置，默认上
        xAxisMoney.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Vertical grid lines are turned off on the X axis. Horizontal lines come from the left
        // axis below.
        xAxisMoney.setDrawGridLines(false);
        //设置X轴文字的大小
        xAxisMoney.setTextSize(12f);
        //设置两端有空余空间。1为一个空间。
        xAxisMoney.setSpaceMin(1);
        // Together with the axis minimum of -1 and the maximum set to the point count after a
        // load, this keeps one empty slot at each end. For seven days, points 0 to 6 are drawn
        // inside an axis running from -1 to 7.
        xAxisMoney.setSpaceMax(1);
        // Adds a small gap between the bottom axis line and its date labels.
        xAxisMoney.setYOffset(3f);
        xAxisMoney.setLabelRotationAngle(1f);
        // Fixing the minimum at -1 keeps the first point at index 0 off the left edge. The axis
        // label formatter returns an empty string for this position.
        xAxisMoney.setAxisMinimum(-1f);
        // The left axis is hidden but still sets the vertical scale for every data set, since each
        // set depends on it. Its minimum of 0 keeps the line starting from zero.
        YAxis axisLeftMoney = ((ActivityMerchantTradeDetailBinding) binding).lineChartMoney.getAxisLeft();
        //设置是否绘制Zero Line,即Y轴 0刻度值的那一条线。默认false
        axisLeftMoney.setDrawZeroLine(false);
        //设置是否绘制格网线
        axisLeftMoney.setDrawGridLines(true);
        axisLeftMoney.setGridColor(R.color.white_E3E3E3E);
        //设置Y轴最小的值
        axisLeftMoney.setAxisMinimum(0);
        //是否显示Y轴
        axisLeftMoney.setEnabled(false);
        ((ActivityMerchantTradeDetailBinding) binding).lineChartMoney.getAxisRight().setEnabled(false);
        //设置图表画出的时候，从X轴左边开始到右边结束的动画时间2500毫秒
        ((ActivityMerchantTradeDetailBinding) binding).lineChartMoney.animateX(2500);
        // The legend uses line samples in the data sets' colors to tell the total line from the
        // credit line.
        Legend legendMoney = ((ActivityMerchantTradeDetailBinding) binding).lineChartMoney.getLegend();
        legendMoney.setForm(Legend.LegendForm.LINE);
        legendMoney.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        //交易笔数折线图
        //设置是否显示描述
        ((ActivityMerchantTradeDetailBinding) binding).lineChartNum.getDescription().setEnabled(false);
        //设置图表无数据时显示的文字
        ((ActivityMerchantTradeDetailBinding) binding).lineChartNum.setNoDataText(getResources().getString(R.string.loading));
        //是否允许手势拖动，默认为true
        ((ActivityMerchantTradeDetailBinding) binding).lineChartNum.setDragEnabled(true);
        //是否缩放，默认true
        ((ActivityMerchantTradeDetailBinding) binding).lineChartNum.setScaleEnabled(true);
        //是否与触屏有交互
        ((ActivityMerchantTradeDetailBinding) binding).lineChartNum.setTouchEnabled(true);
        //设置是否可以同时在在X轴和Y轴上进行缩放。默认false。
        ((ActivityMerchantTradeDetailBinding) binding).lineChartNum.setPinchZoom(true);
        //设置是否可以在Y轴上进行缩放。默认true。
        ((ActivityMerchantTradeDetailBinding) binding).lineChartNum.setScaleYEnabled(false);
        //自定义圆点弹出图标
        CustomMarkerView markerViewA = new CustomMarkerView(((ActivityMerchantTradeDetailBinding) binding).lineChartMoney.getContext(),
                R.layout.custom_chart_marker_view);
        // This marker is built from the money chart's context, which is the same activity, but is
        // attached to the count chart so its popup is placed against that chart.
        markerViewA.setChartView(((ActivityMerchantTradeDetailBinding) binding).lineChartNum);
        ((ActivityMerchantTradeDetailBinding) binding).lineChartNum.setMarker(markerViewA);
        //设置拖动时是否显示高亮。默认true
        ((ActivityMerchantTradeDetailBinding) binding).lineChartNum.setHighlightPerDragEnabled(true);
        //X轴
        XAxis xAxisNum = ((ActivityMerchantTradeDetailBinding) binding).lineChartNum.getXAxis();
        //设置X轴文字的位置，默认上
        xAxisNum.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The count chart's X axis mirrors the money chart's axis, so the dates of the two charts
        // line up.
        xAxisNum.setDrawGridLines(false);
        //设置X轴文字的大小
        xAxisNum.setTextSize(12f);
        //设置两端有空余空间。1为一个空间。
        xAxisNum.setSpaceMin(1);
        // The same -1 minimum and end spacing as the money chart keep the two charts' points in
        // matching columns.
        xAxisNum.setSpaceMax(1);
        xAxisNum.setYOffset(3f);
        xAxisNum.setLabelRotationAngle(1f);
        xAxisNum.setAxisMinimum(-1f);
        //是否显示左侧纵坐标
        YAxis axisLeftNum = ((ActivityMerchantTradeDetailBinding) binding).lineChartNum.getAxisLeft();
        //设置是否绘制Zero Line,即Y轴 0刻度值的那一条线。默认false
        axisLeftNum.setDrawZeroLine(false);
        //设置是否绘制格网线
        axisLeftNum.setDrawGridLines(true);
        axisLeftNum.setGridColor(R.color.white_E3E3E3E);
        //设置Y轴最小的值
        axisLeftNum.setAxisMinimum(0);
        //是否显示Y轴
        axisLeftNum.setEnabled(false);
        ((ActivityMerchantTradeDetailBinding) binding).lineChartNum.getAxisRight().setEnabled(false);
        //设置图表画出的时候，从X轴左边开始到右边结束的动画时间2500毫秒
        ((ActivityMerchantTradeDetailBinding) binding).lineChartNum.animateX(2500);
        // The count chart legend is styled the same as the money chart legend.
        Legend legendNum = ((ActivityMerchantTradeDetailBinding) binding).lineChartNum.getLegend();
        legendNum.setForm(Legend.LegendForm.LINE);
        legendNum.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        //交易金额饼状图
        ((ActivityMerchantTradeDetailBinding) binding).pieChartMoney.setBackgroundColor(Color.TRANSPARENT);
        //不显示百分数
        ((ActivityMerchantTradeDetailBinding) binding).pieChartMoney.setUsePercentValues(false);
        //不添加图标描述
        ((ActivityMerchantTradeDetailBinding) binding).pieChartMoney.getDescription().setEnabled(false);
        ((ActivityMerchantTradeDetailBinding) binding).pieChartMoney.setDrawHoleEnabled(false);
        ((ActivityMerchantTradeDetailBinding) binding).pieChartMoney.setHoleColor(Color.TRANSPARENT);
        ((ActivityMerchantTradeDetailBinding) binding).pieChartMoney.setTransparentCircleColor(Color.TRANSPARENT);
        ((ActivityMerchantTradeDetailBinding) binding).pieChartMoney.setTransparentCircleAlpha(110);
        ((ActivityMerchantTradeDetailBinding) binding).pieChartMoney.setHoleRadius(40f);
        ((ActivityMerchantTradeDetailBinding) binding).pieChartMoney.setTransparentCircleRadius(40f);
        //设置饼图中间是否显示文字
        ((ActivityMerchantTradeDetailBinding) binding).pieChartMoney.setDrawCenterText(false);
        //设置饼状图不可旋转
        ((ActivityMerchantTradeDetailBinding) binding).pieChartMoney.setRotationEnabled(false);
        //设置点击后该区域不突出
        ((ActivityMerchantTradeDetailBinding) binding).pieChartMoney.setHighlightPerTapEnabled(false);
        //设置饼状图中间文字的位置。
        ((ActivityMerchantTradeDetailBinding) binding).pieChartMoney.setCenterTextOffset(0, -20);
        ((ActivityMerchantTradeDetailBinding) binding).pieChartMoney.animateY(1400);
        // The pie legend uses circles to name the two slices, since setDrawEntryLabels(false)
        // below turns off the labels on the slices themselves.
        Legend lMoney = ((ActivityMerchantTradeDetailBinding) binding).pieChartMoney.getLegend();
        lMoney.setForm(Legend.LegendForm.CIRCLE);
        lMoney.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        // Spacing between legend items. The count pie below uses a larger vertical gap of 30.
        lMoney.setXEntrySpace(2);
        lMoney.setYEntrySpace(15);
        ((ActivityMerchantTradeDetailBinding) binding).pieChartMoney.setDrawEntryLabels(false);
        //交易笔数饼状图
        ((ActivityMerchantTradeDetailBinding) binding).pieChartNum.setBackgroundColor(Color.TRANSPARENT);
        //不显示百分数
        ((ActivityMerchantTradeDetailBinding) binding).pieChartNum.setUsePercentValues(false);
        //不添加图标描述
        ((ActivityMerchantTradeDetailBinding) binding).pieChartNum.getDescription().setEnabled(false);
        ((ActivityMerchantTradeDetailBinding) binding).pieChartNum.setDrawHoleEnabled(false);
        ((ActivityMerchantTradeDetailBinding) binding).pieChartNum.setHoleColor(Color.TRANSPARENT);
        ((ActivityMerchantTradeDetailBinding) binding).pieChartNum.setTransparentCircleColor(Color.TRANSPARENT);
        ((ActivityMerchantTradeDetailBinding) binding).pieChartNum.setTransparentCircleAlpha(110);
        ((ActivityMerchantTradeDetailBinding) binding).pieChartNum.setHoleRadius(40f);
        ((ActivityMerchantTradeDetailBinding) binding).pieChartNum.setTransparentCircleRadius(40f);
        //设置饼图中间是否显示文字
        ((ActivityMerchantTradeDetailBinding) binding).pieChartNum.setDrawCenterText(false);
        //设置饼状图不可旋转
        ((ActivityMerchantTradeDetailBinding) binding).pieChartNum.setRotationEnabled(false);
        //设置点击后该区域不突出
        ((ActivityMerchantTradeDetailBinding) binding).pieChartNum.setHighlightPerTapEnabled(false);
        //设置饼状图中间文字的位置。
        ((ActivityMerchantTradeDetailBinding) binding).pieChartNum.setCenterTextOffset(0, -20);
        ((ActivityMerchantTradeDetailBinding) binding).pieChartNum.animateY(1400);
        // The count pie legend is styled the same as the money pie legend, apart from its vertical
        // spacing.
        Legend lNum = ((ActivityMerchantTradeDetailBinding) binding).pieChartNum.getLegend();
        lNum.setForm(Legend.LegendForm.CIRCLE);
        lNum.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        ((ActivityMerchantTradeDetailBinding) binding).pieChartNum.setDrawEntryLabels(false);
        // Legend item spacing for the count pie. Its vertical gap is twice the money pie's.
        lNum.setXEntrySpace(2);
        lNum.setYEntrySpace(30);
    }

    /**
     * 商户信息
     */
    public void loadMerchantInfo() {
        // Reads merchantId, startTime and endTime when this call is made, so callers must set the
        // window before calling. The callbacks run in order on subscribe, success or error, and
        // completion.
        NetApi.retrofit2_getMerchantInfo(MerchantDetailActivity.this,
                viewModel.getLifecycleProvider(),
                new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // Shows the loading dialog at subscription; both the success and error
                        // callbacks close it with dismissDialog().
                        showDialog("");
                    }
                },
                new Consumer<TradeInfo>() {
                    // Suppresses the lint warning for the text built by concatenation further
                    // down, such as the score and ratio labels.
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void accept(TradeInfo tradeInfo) {
                        // Closes the loading dialog first, so it closes whatever the result is.
                        dismissDialog();
                        // A null response shows the empty-data toast. A response with any code
                        // other than "00" closes the dialog and changes nothing else.
                        if (tradeInfo != null) {
                            if ("00".equals(tradeInfo.getResultCode())) {
                                // Neither info nor dataList is checked for null, so a "00"
                                // response must carry both.
                                MerchantModel info = tradeInfo.getMerchantInfo(); //商户信息
                                List<TradeData> dataList = tradeInfo.getTradeList(); //交易信息
                                ((ActivityMerchantTradeDetailBinding) binding).tvMerchantName.setText(info.getMerchantName());
                                ((ActivityMerchantTradeDetailBinding) binding).tvContactName.setText(info.getContactName());
                                ((ActivityMerchantTradeDetailBinding) binding).tvMobile.setText(info.getMobile());
                                // The sales-person label and value are shown together or hidden
                                // together, so the label never appears without a name.
                                if (!(info.getSalesManName() == null || StringUtil.isBlank(info.getSalesManName()))) {
                                    ((ActivityMerchantTradeDetailBinding) binding).tvSalesManName.setVisibility(View.VISIBLE);
                                    ((ActivityMerchantTradeDetailBinding) binding).tvSalesManLabel.setVisibility(View.VISIBLE);
                                    ((ActivityMerchantTradeDetailBinding) binding).tvSalesManName.setText(info.getSalesManName());
                                } else {
                                    ((ActivityMerchantTradeDetailBinding) binding).tvSalesManName.setVisibility(View.GONE);
                                    ((ActivityMerchantTradeDetailBinding) binding).tvSalesManLabel.setVisibility(View.GONE);
                                }
                                // The score is shown only when the stored encrypted preference
                                // read under these keys equals the code compared here. For any
                                // other value it is hidden.
                                if (PreferenceUtil.getEncryptedString(MerchantDetailActivity.this,
                                        "review_user", Context.MODE_PRIVATE,
                                        "payment", "").equals("40022")) {
                                    // Even when the preference matches, an empty or blank score
                                    // hides the view rather than showing the label with no value.
                                    if (info.getMerchantScore() == null || StringUtil.isBlank(info.getMerchantScore())) {
                                        ((ActivityMerchantTradeDetailBinding) binding).tvMerchantScore.setVisibility(View.GONE);
                                    } else {
                                        ((ActivityMerchantTradeDetailBinding) binding).tvMerchantScore.setVisibility(View.VISIBLE);
                                        ((ActivityMerchantTradeDetailBinding) binding).tvMerchantScore.setText("营业贡献：" + info.getMerchantScore());
                                    }
                                } else {
                                    ((ActivityMerchantTradeDetailBinding) binding).tvMerchantScore.setVisibility(View.GONE);
                                }
                                ((ActivityMerchantTradeDetailBinding) binding).tvAddress.setText(info.getAddress());
                                ((ActivityMerchantTradeDetailBinding) binding).tvCategory.setText(info.getSecondTradeCategoryName());
                                // Copies the list in reverse, so trades holds the server's last
                                // element at index 0. For a list [A, B, C], trades is [C, B, A],
                                // and C is drawn at x = 0.
                                int count = dataList.size();
                                final List<TradeData> trades = new ArrayList<>();
                                for (int i = count - 1; i >= 0; i--) {
                                    trades.add(dataList.get(i));
                                }
                                // The copy has the same size. Count is re-read from it because
                                // count now stands for the number of chart points.
                                count = trades.size();
                                //设置X坐标轴标记
                                XAxis xAxisMoneyStr = ((ActivityMerchantTradeDetailBinding) binding).lineChartMoney.getXAxis();
                                // Sets the maximum to count, one past the last index, to pair with
                                // the -1 minimum and leave an empty slot on the right.
                                xAxisMoneyStr.setAxisMaximum(count);
                                xAxisMoneyStr.setTextColor(((ActivityMerchantTradeDetailBinding) binding).lineChartMoney.getContext().getResources().getColor(R.color.ui_base_textview_gray));
                                xAxisMoneyStr.setValueFormatter(new IAxisValueFormatter() {
                                    @Override
                                    public String getFormattedValue(float v, AxisBase axisBase) {
                                        // Only whole-number positions inside the list get a label.
                                        // With seven trades, v = 3 shows trades.get(3)'s date as
                                        // MM/dd, while v = 2.5, -1 or 7 gives an empty string.
                                        int value = (int) v;
                                        return (v == value && value < trades.size() && value > -1) ?
                                                DateUtil.reformatDateYmd("MM/dd", trades.get(value).getTradeDate()) : "";
                                    }
                                });
                                // The count chart gets its own copy of the same label rule, over
                                // the same trades list, so both charts show matching dates.
                                XAxis xAxisNumStr = ((ActivityMerchantTradeDetailBinding) binding).lineChartNum.getXAxis();
                                xAxisNumStr.setAxisMaximum(count);
                                xAxisNumStr.setTextColor(((ActivityMerchantTradeDetailBinding) binding).lineChartNum.getContext().getResources().getColor(R.color.ui_base_textview_gray));
                                xAxisNumStr.setValueFormatter(new IAxisValueFormatter() {
                                    @Override
                                    public String getFormattedValue(float v, AxisBase axisBase) {
                                        int value = (int) v;
                                        // Same labeling rule as the money chart, so a pinch zoom
                                        // that produces fractional ticks leaves those ticks blank.
                                        return (v == value && value < trades.size() && value > -1) ?
                                                DateUtil.reformatDateYmd("MM/dd", trades.get(value).getTradeDate()) : "";
                                    }
                                });
                                //数据
                                //交易金额数据点
                                List<Entry> moneyValues = new ArrayList<>();
                                // Index i in both lists is the same day as trades.get(i), which
                                // keeps the total and credit points in matching columns.
                                List<Entry> creditMoneyValues = new ArrayList<>();
                                for (int i = 0; i < trades.size(); i++) {
                                    // Each point carries a new TradeData holding only the amount
                                    // and date, flagged as money and non-credit. The chart keeps
                                    // it as the entry's data, which the marker can read from the
                                    // entry.
                                    TradeData dataStr = new TradeData();
                                    dataStr.setMoney(true);
                                    dataStr.setCredit(false);
                                    dataStr.setTradeAmount(trades.get(i).getTradeAmount());
                                    dataStr.setTradeDate(trades.get(i).getTradeDate());
                                    //X轴下标；Y轴数据；data自定义别的数据
                                    moneyValues.add(new Entry(i, Float.valueOf(trades.get(i).getTradeAmount()), dataStr));

                                    // The credit point's TradeData is flagged as money and credit
                                    // and holds the credit amount, which tells it apart from the
                                    // total point for the same day.
                                    TradeData creditDataStr = new TradeData();
                                    creditDataStr.setMoney(true);
                                    creditDataStr.setCredit(true);
                                    creditDataStr.setCreditTradeAmount(trades.get(i).getCreditTradeAmount());
                                    creditDataStr.setTradeDate(trades.get(i).getTradeDate());
                                    //X轴下标；Y轴数据；data自定义别的数据
                                    creditMoneyValues.add(new Entry(i, Float.valueOf(trades.get(i).getCreditTradeAmount()), creditDataStr));
                                }
                                // Index 0 is the total series and index 1 the credit series. The
                                // labels and colors arrays below use the same order.
                                List<Entry>[] valuesMoney = new List[]{moneyValues, creditMoneyValues};
                                String[] labelsMoney = new String[]{"交易额（元）", "信用卡交易额（元）"};
                                int[] colors = new int[]{
                                        ColorTemplate.rgb("#ff8f5e"),
                                        ColorTemplate.rgb("#5aa4ef")
                                };
                                // Filled by one of the two branches below: either the chart's
                                // existing sets or newly built ones.
                                LineDataSet[] setsMoney = new LineDataSet[valuesMoney.length];
                                // After the first load the chart already holds two sets, and only
                                // their entries are replaced, keeping the labels and styling. The
                                // data, then the chart, is notified so the ranges and axes are
                                // recomputed before invalidate redraws.
                                if (((ActivityMerchantTradeDetailBinding) binding).lineChartMoney.getData() != null &&
                                        ((LineData) ((ActivityMerchantTradeDetailBinding) binding).lineChartMoney.getData()).getDataSetCount() == valuesMoney.length) {
                                    // This branch reuses the sets built on the first load, so
                                    // their colors and labels stay as they were.
                                    int lineDataSetCount = valuesMoney.length;
                                    for (int i = 0; i < lineDataSetCount; i++) {
                                        List<Entry> value = valuesMoney[i];
                                        setsMoney[i] = (LineDataSet) ((LineData) ((ActivityMerchantTradeDetailBinding) binding).lineChartMoney.getData())
                                                .getDataSetByIndex(i);
                                        // setValues swaps the entries but does not refresh ranges.
                                        // The notifyDataChanged and notifyDataSetChanged calls
                                        // after this loop take care of that.
                                        setsMoney[i].setValues(value);
                                    }
                                    ((LineData) ((ActivityMerchantTradeDetailBinding) binding).lineChartMoney.getData()).notifyDataChanged();
                                    ((ActivityMerchantTradeDetailBinding) binding).lineChartMoney.notifyDataSetChanged();
                                    ((ActivityMerchantTradeDetailBinding) binding).lineChartMoney.invalidate();
                                } else {
                                    // The first load, or any chart without exactly two sets,
                                    // builds the sets and their styling here.
                                    int lineDataSetsCount = valuesMoney.length;
                                    for (int i = 0; i < lineDataSetsCount; i++) {
                                        // The label given here is what the line chart legend shows
                                        // for this series.
                                        LineDataSet dataSet =
                                                new LineDataSet(valuesMoney[i], labelsMoney[i]);
                                        // Both series use the left axis, whose minimum of 0 was
                                        // set in initCharts.
                                        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                                        dataSet.setColor(colors[i]);
                                        dataSet.setLineWidth(1f);
                                        dataSet.setCircleRadius(3f);
                                        dataSet.setCircleColor(colors[i]);
                                        // The fill alpha has no visible effect while
                                        // setDrawFilled(false) below turns the fill off.
                                        dataSet.setFillAlpha(25);
                                        dataSet.setDrawFilled(false);
                                        // Values are not drawn beside each point. The marker popup
                                        // and the pie charts show the numbers instead.
                                        dataSet.setDrawValues(false);
                                        // The highlight line is drawn as 10 units on and 5 off,
                                        // starting at phase 0.
                                        dataSet.enableDashedHighlightLine(10f, 5f, 0f);
                                        dataSet.setFormLineWidth(1f);
                                        // The legend sample uses the same 10-on, 5-off dash
                                        // pattern.
                                        dataSet.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
                                        dataSet.setFormSize(15.f);
                                        dataSet.setDrawCircleHole(false);
                                        //x轴每一个数据点的具体数据描述
                                        dataSet.setValueTextColor(colors[i]);
                                        // Index i of setsMoney matches index i of valuesMoney,
                                        // labelsMoney and colors.
                                        setsMoney[i] = dataSet;
                                    }

                                    // Only the first load sets new data and animates over 2000 ms.
                                    // Later loads redraw without animation through the branch
                                    // above.
                                    LineData dataMoney = new LineData(setsMoney);
                                    dataMoney.setValueTextSize(12f);
                                    ((ActivityMerchantTradeDetailBinding) binding).lineChartMoney.setData(dataMoney);
                                    ((ActivityMerchantTradeDetailBinding) binding).lineChartMoney.animateX(2000);
                                }
                                //交易笔数数据点
                                List<Entry> numValues = new ArrayList<>();
                                // The count series follows the same index scheme as the money
                                // series, with counts in place of amounts.
                                List<Entry> creditNumValues = new ArrayList<>();
                                for (int i = 0; i < trades.size(); i++) {
                                    // Flagged as count and non-credit, holding only the count and
                                    // the date.
                                    TradeData dataStr = new TradeData();
                                    dataStr.setMoney(false);
                                    dataStr.setCredit(false);
                                    dataStr.setTradeNum(trades.get(i).getTradeNum());
                                    dataStr.setTradeDate(trades.get(i).getTradeDate());
                                    //X轴下标；Y轴数据；data自定义别的数据
                                    numValues.add(new Entry(i, Float.valueOf(trades.get(i).getTradeNum()), dataStr));

                                    TradeData creditDataStr = trades.get(i);
                                    creditDataStr.setMoney(false);
                                    creditDataStr.setCredit(true);
                                    creditDataStr.setCreditTradeNum(trades.get(i).getCreditTradeNum());
                                    creditDataStr.setTradeDate(trades.get(i).getTradeDate());
                                    //X轴下标；Y轴数据；data自定义别的数据
                                    creditNumValues.add(new Entry(i, Float.valueOf(trades.get(i).getCreditTradeNum()), creditDataStr));
                                }
                                // Index 0 is total counts and index 1 credit counts. Both reuse
                                // the colors from the money chart.
                                List<Entry>[] valuesNum = new List[]{numValues, creditNumValues};
                                String[] labelsNum = new String[]{"交易笔数（笔）", "信用卡笔数（笔）"};
                                // Filled by one of the two branches below, just as setsMoney is.
                                LineDataSet[] setsNum = new LineDataSet[valuesNum.length];
                                // Same reuse test as the money chart: replace the entries of the
                                // existing two sets, then recompute and redraw.
                                if (((ActivityMerchantTradeDetailBinding) binding).lineChartNum.getData() != null &&
                                        ((LineData) ((ActivityMerchantTradeDetailBinding) binding).lineChartNum.getData()).getDataSetCount() == valuesNum.length) {
                                    // Keeps the first load's styling and legend labels and
                                    // replaces only the points.
                                    int lineDataSetCount = valuesNum.length;
                                    for (int i = 0; i < lineDataSetCount; i++) {
                                        List<Entry> value = valuesNum[i];
                                        setsNum[i] = (LineDataSet) ((LineData) ((ActivityMerchantTradeDetailBinding) binding).lineChartNum.getData())
                                                .getDataSetByIndex(i);
                                        // Set by set replacement in matching order, followed by
                                        // the data and chart notifications after the loop.
                                        setsNum[i].setValues(value);
                                    }
                                    ((LineData) ((ActivityMerchantTradeDetailBinding) binding).lineChartNum.getData()).notifyDataChanged();
                                    ((ActivityMerchantTradeDetailBinding) binding).lineChartNum.notifyDataSetChanged();
                                    ((ActivityMerchantTradeDetailBinding) binding).lineChartNum.invalidate();
                                } else {
                                    // Builds the count sets with the same styling values as the
                                    // money sets.
                                    int lineDataSetsCount = valuesNum.length;
                                    for (int i = 0; i < lineDataSetsCount; i++) {
                                        // The labels come from labelsNum, which are the names
                                        // shown in the count chart legend.
                                        LineDataSet dataSet =
                                                new LineDataSet(valuesNum[i], labelsNum[i]);
                                        // Both count series depend on the left axis, whose minimum
                                        // of 0 keeps the scale starting at zero.
                                        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                                        dataSet.setColor(colors[i]);
                                        dataSet.setLineWidth(1f);
                                        dataSet.setCircleRadius(3f);
                                        dataSet.setCircleColor(colors[i]);
                                        dataSet.setFillAlpha(25);
                                        dataSet.setDrawFilled(false);
                                        // Point values are not drawn on the count chart either.
                                        dataSet.setDrawValues(false);
                                        // The same dashed highlight pattern as the money chart.
                                        dataSet.enableDashedHighlightLine(10f, 5f, 0f);
                                        dataSet.setFormLineWidth(1f);
                                        dataSet.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
                                        dataSet.setFormSize(15.f);
                                        dataSet.setDrawCircleHole(false);
                                        //x轴每一个数据点的具体数据描述
                                        dataSet.setValueTextColor(colors[i]);
                                        // Slot i pairs with valuesNum[i] and labelsNum[i].
                                        setsNum[i] = dataSet;
                                    }
                                    // This LineData holds the count sets built above and goes to
                                    // the count chart.
                                    LineData dataMoney = new LineData(setsNum);
                                    dataMoney.setValueTextSize(12f);
                                    ((ActivityMerchantTradeDetailBinding) binding).lineChartNum.setData(dataMoney);
                                    ((ActivityMerchantTradeDetailBinding) binding).lineChartNum.animateX(2000);
                                }
                                //设置交易金额占比饼图数据
                                //PieData
                                ArrayList<PieEntry> entrys = new ArrayList<>();
                                ArrayList<PieEntry> entrysNum = new ArrayList<>();
                                // The totals are fields that persist across loads, so they are
                                // zeroed before summing. Without this, each reload would add onto
                                // the previous window's totals.
                                totalTradeCount = 0;
                                totalTradeAmount = 0;
                                totalCreditCount = 0;
                                totalCreditAmount = 0;
                                // Amounts are summed as floats. Counts are parsed as integers and
                                // then added into float fields.
                                for (int i = 0; i < trades.size(); i++) {
                                    totalTradeAmount += Float.valueOf(trades.get(i).getTradeAmount());
                                    totalTradeCount += Integer.valueOf(trades.get(i).getTradeNum());
                                    totalCreditCount += Integer.valueOf(trades.get(i).getCreditTradeNum());
                                    totalCreditAmount += Float.valueOf(trades.get(i).getCreditTradeAmount());
                                }
                                // m and n are the denominators of every percentage below; when
                                // there is no trading in the period a zero sum is taken as 1, so
                                // each share comes out as 0.
                                float m = totalTradeAmount + totalCreditAmount == 0 ? 1 : totalTradeAmount + totalCreditAmount;
                                float n = totalTradeCount + totalCreditCount == 0 ? 1 : totalTradeCount + totalCreditCount;
                                //交易金额饼图
                                entrys.add(new PieEntry(totalTradeAmount / m * 100, "交易金额"));
                                entrys.add(new PieEntry(totalCreditAmount / m * 100, "信用卡金额"));
                                // Same two colors as the line charts, so the first slice matches
                                // the total line and the second matches the credit line.
                                int[] colorsPie = new int[]{
                                        ColorTemplate.rgb("#ff8f5e"),
                                        ColorTemplate.rgb("#5aa4ef")
                                };
                                // The empty label means the data set adds no name of its own to
                                // the legend.
                                PieDataSet pDataSet = new PieDataSet(entrys, "");
                                // No gap between the slices. The selection shift only matters when
                                // a slice is highlighted, and tapping is turned off in initCharts.
                                pDataSet.setSliceSpace(0f);
                                pDataSet.setSelectionShift(5f);
                                pDataSet.setColors(colorsPie);
                                PieData pieDataMoney = new PieData(pDataSet);
                                // The slices are sized by percentage but labelled with absolute
                                // totals: the first entry shows the trade total, any other entry
                                // the credit total. With totals of 300 and 100 the labels read
                                // "￥300.00" and "￥100.00".
                                pieDataMoney.setValueFormatter(new IValueFormatter() {
                                    @Override
                                    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                                        // The formatter reads the total fields when the chart
                                        // draws, so it shows the totals from the latest load.
                                        return entrys.indexOf(entry) == 0 ? "￥" + moneyFormat.format(totalTradeAmount) : "￥" + moneyFormat.format(totalCreditAmount);
                                    }
                                });
                                // The value text settings apply to the currency labels the
                                // formatter returns.
                                pieDataMoney.setValueTextSize(11f);
                                pieDataMoney.setValueTextColor(getResources().getColor(R.color.main_black));
                                ((ActivityMerchantTradeDetailBinding) binding).pieChartMoney.setData(pieDataMoney);
                                ((ActivityMerchantTradeDetailBinding) binding).pieChartMoney.animateY(1400);
                                ((ActivityMerchantTradeDetailBinding) binding).pieChartMoney.invalidate();
                                //交易笔数饼图
                                entrysNum.add(new PieEntry(totalTradeCount / n * 100, "交易笔数"));
                                entrysNum.add(new PieEntry(totalCreditCount / n * 100, "信用卡笔数"));
                                // Built with the same slice spacing, shift and colors as the
                                // amount pie.
                                PieDataSet pieDataSet = new PieDataSet(entrysNum, "");
                                pieDataSet.setSliceSpace(0f);
                                pieDataSet.setSelectionShift(5f);
                                pieDataSet.setColors(colorsPie);
                                // The count pie also gets a formatter, so its labels show counts
                                // rather than percentages.
                                PieData pieDataNum = new PieData(pieDataSet);
                                pieDataNum.setValueFormatter(new IValueFormatter() {
                                    @Override
                                    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                                        // Casting the float totals drops the fraction, so 40.0 is
                                        // shown as "40".
                                        return entrysNum.indexOf(entry) == 0 ? (int) totalTradeCount + "" : (int) totalCreditCount + "";
                                    }
                                });
                                // The same text size and color as the amount pie labels.
                                pieDataNum.setValueTextSize(11f);
                                pieDataNum.setValueTextColor(getResources().getColor(R.color.main_black));
                                ((ActivityMerchantTradeDetailBinding) binding).pieChartNum.setData(pieDataNum);
                                ((ActivityMerchantTradeDetailBinding) binding).pieChartNum.animateY(1400);
                                ((ActivityMerchantTradeDetailBinding) binding).pieChartNum.invalidate();
                                ((ActivityMerchantTradeDetailBinding) binding).tvCreditAmountRatio
                                        .setText("信用卡交易额占比\n（"
                                                + moneyFormat.format(totalCreditAmount / m * 100) + "%）");
                                ((ActivityMerchantTradeDetailBinding) binding).tvCreditNumRatio
                                        .setText("信用卡笔数占比\n（"
                                                + moneyFormat.format(totalCreditCount / n * 100) + "%）");

                            }
                        } else {
                            ToastUtils.showShort("数据为空");
                        }
                    }
                },
                new Consumer<me.goldze.mvvmhabit.http.ResponseThrowable>() {
                    // Errors come as the library's ResponseThrowable, and its message is shown as
                    // it is.
                    @Override
                    public void accept(me.goldze.mvvmhabit.http.ResponseThrowable throwable) {
                        // Closes the dialog opened on subscribe, matching the success path.
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                    }
                },
                new Action() {
                    @Override
                    public void run() {
                    }
                },
                merchantId, startTime, endTime);
    }

}
