/*
 * Builds the header row of a daily trade list, which holds two sum labels, a money/count radio
 * toggle and a line chart of days. Binding position 0 reads moneyMode, checks the matching button,
 * and reverses the view model's tradeList without its first element. It then sets up gestures,
 * marker, axes and legend, and calls drawChart. The radio listener stores the new mode and title
 * on the item and calls notifyDataSetChanged, so the header is bound again and drawn in the chosen
 * mode. Rows other than position 0 use the base adapter's binding only.
 */
package com.zj.rpocket.adapter;

import android.databinding.ViewDataBinding;
import android.graphics.DashPathEffect;
import android.widget.RadioGroup;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.zj.rpocket.R;
import com.zj.rpocket.databinding2.ItemHeadOrganDayTradeBinding;
import com.zj.rpocket.model.TradeData;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.vm.DayTradeItem;
import com.zj.rpocket.widget.CustomMarkerView;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class TradeChartAdapter extends BindingRecyclerViewAdapter<DayTradeItem> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, DayTradeItem item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        // The cast assumes the layout bound at position 0 is the organ day trade header.
        if (position == 0) {
            ItemHeadOrganDayTradeBinding headBinding = (ItemHeadOrganDayTradeBinding) binding;
            headBinding.labelFirst.setText(item.viewModel.tradeSumAmount);
            headBinding.labelSecond.setText(item.viewModel.tradeSumNum);
            // The previous listener is cleared and the radio button is checked from moneyMode
            // before the listener is attached below, so a recycled header does not fire the
            // previous listener with this item.
            headBinding.radioGroupMain.setOnCheckedChangeListener(null);
            // Read before the listener is attached, so checking the button only reflects the
            // stored mode and does not change it.
            boolean isMoney = item.moneyMode.get();
            if (isMoney) {
                headBinding.radioGroupMain.check(R.id.btn_money);
            } else {
                headBinding.radioGroupMain.check(R.id.btn_count);
            }
            List<TradeData> dataSource = item.viewModel.tradeList;
            // reversed copy of the data, the first element is left out
            final List<TradeData> reversed = new ArrayList<>();
            // For example, a tradeList of [a, b, c, d, e] gives reversed [e, d, c, b] and a
            // dataCount of 4. A list of size 0 or 1 yields no points.
            for (int i = dataSource.size() - 1; i > 0; i--) {
                reversed.add(dataSource.get(i));
            }
            // Effectively final, so the anonymous formatter can capture it.
            int dataCount = reversed.size();
            headBinding.lineChart.getDescription().setEnabled(false);
            headBinding.lineChart.setNoDataText(headBinding.lineChart.getContext().getResources().getString(R.string.loading));
            // enable touch gestures
            headBinding.lineChart.setDragEnabled(true);
            headBinding.lineChart.setScaleEnabled(true);
            headBinding.lineChart.setTouchEnabled(true);
            // if disabled, scaling can be done on x- and y-axis separately
            headBinding.lineChart.setPinchZoom(true);
            // Y scaling is turned off, so zoom acts on the day axis only.
            headBinding.lineChart.setScaleYEnabled(false);
            CustomMarkerView mv = new CustomMarkerView(headBinding.lineChart.getContext(),
                    R.layout.custom_chart_marker_view);
            // Set the marker to the chart
            mv.setChartView(headBinding.lineChart);
            headBinding.lineChart.setMarker(mv);
            headBinding.lineChart.setHighlightPerDragEnabled(true);
            XAxis xAxis = headBinding.lineChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setTextSize(12f);
            //设置左右有一个位置的空隙
            xAxis.setSpaceMin(1);
            xAxis.setSpaceMax(1);
            xAxis.setYOffset(3);
            xAxis.setLabelRotationAngle(1);
            // Axis bounds of -1 and dataCount put an empty slot on each side of indices 0 to
            // dataCount-1. For 4 days the axis runs from -1 to 4.
            xAxis.setAxisMinimum(-1);
            xAxis.setAxisMaximum(dataCount);
            xAxis.setTextColor(headBinding.lineChart.getContext().getResources().getColor(R.color.ui_base_textview_gray));
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    int iValue = (int) value;
                    // Fractional values and the padding slots -1 and dataCount get an empty label.
                    // For example, 2.0 resolves to reversed.get(2), while 2.5 yields "".
                    if (value == iValue && iValue < dataCount && iValue > -1) {
                        TradeData data = reversed.get(iValue);
                        // Unlike the monthly chart, the reformatted text is used as is, with no
                        // trimming.
                        String date = DateUtil.reformatDateYmd("MM/dd", data.getTradeDate());
                        return date;
                    }
                    return "";
                }
            });

            YAxis leftAxis = headBinding.lineChart.getAxisLeft();
            leftAxis.setDrawZeroLine(false);
            leftAxis.setDrawGridLines(true);
            leftAxis.setGridColor(R.color.white_E3E3E3E);
            leftAxis.setAxisMinimum(0f);
            // Both y axes end up disabled, so no value scale is drawn.
            leftAxis.setEnabled(false);
            YAxis rightAxis = headBinding.lineChart.getAxisRight();
            rightAxis.setEnabled(false);
            // Called on every header bind, so each toggle replays the 2500 ms x animation.
            headBinding.lineChart.animateX(2500);
            Legend l = headBinding.lineChart.getLegend();
            l.setForm(Legend.LegendForm.LINE);
            // Set only after the programmatic check, so binding never triggers this listener.
            headBinding.radioGroupMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    // Any id other than btn_money selects count mode. The full
                    // notifyDataSetChanged rebinds the header, which re-runs onBindBinding and
                    // redraws the chart with the new moneyMode.
                    if (i == R.id.btn_money) {
                        item.chartTitle.set("交易金额曲线走势");
                        item.moneyMode.set(true);
                        TradeChartAdapter.this.notifyDataSetChanged();
                    } else {
                        item.moneyMode.set(false);
                        item.chartTitle.set("交易笔数曲线走势");
                        TradeChartAdapter.this.notifyDataSetChanged();
                    }
                }
            });
            // Uses the reversed list, so the entry indices match those the formatter resolves.
            drawChart(reversed, headBinding.lineChart, isMoney);
        }
    }


    /**
     * Creates one line data set from the days and sets it on the chart. Entry x is the list index
     * and entry y is the parsed trade amount (as a float) or count (as an integer). The TradeData
     * travels with each entry as its data. setMoney stamps every record with the current mode,
     * which affects the same objects the view model holds. Non-numeric amount or count strings
     * make Float.valueOf or Integer.valueOf throw NumberFormatException.
     */
    private void drawChart(List<TradeData> tradeData, LineChart mChart, boolean isMoney) {
        ArrayList<Entry> vals_data = new ArrayList<>();
        if (isMoney) {
            for (int i = 0; i < tradeData.size(); i++) {
                TradeData tradeData1 = tradeData.get(i);
                tradeData1.setMoney(true);
                Entry value = new Entry(i, Float.valueOf(tradeData.get(i).getTradeAmount()), tradeData1);
                vals_data.add(value);
            }
        } else {
            for (int i = 0; i < tradeData.size(); i++) {
                TradeData tradeData1 = tradeData.get(i);
                tradeData1.setMoney(false);
                Entry value = new Entry(i, Integer.valueOf(tradeData.get(i).getTradeNum()), tradeData1);
                vals_data.add(value);
            }
        }

        LineDataSet set1;
        if (isMoney) {
            // The legend label is trade amount in yuan for money mode and trade count for count
            // mode.
            set1 = new LineDataSet(vals_data, "交易额（元）");
        } else {
            set1 = new LineDataSet(vals_data, "交易笔数（笔）");
        }
        set1.setDrawIcons(false);
        if (isMoney) {
            // Each mode uses one color for the line, the circles and the value text.
            set1.setColors(new int[]{mChart.getContext().getResources().getColor(R.color.col_FF8F5E)});
            set1.setCircleColor(mChart.getContext().getResources().getColor(R.color.col_FF8F5E));
        } else {
            set1.setColors(new int[]{mChart.getContext().getResources().getColor(R.color.col_5aa4ef)});
            set1.setCircleColor(mChart.getContext().getResources().getColor(R.color.col_5aa4ef));
        }
        set1.setDrawCircles(true);
        set1.setCircleRadius(3f);
        set1.setHighlightEnabled(true);
        set1.setDrawValues(false);
        set1.setDrawFilled(false);
        set1.setLineWidth(1f);
        // The highlight line is dashed 10 px on, 5 px off, matching the legend form's dash effect.
        set1.enableDashedHighlightLine(10f, 5f, 0f);
        set1.setFormLineWidth(1f);
        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set1.setFormSize(15.f);
        set1.setDrawCircleHole(false);

        // create a data object with the data sets
        ArrayList<ILineDataSet> dataSets2 = new ArrayList<>();
        dataSets2.add(set1); // add the data sets
        LineData data = new LineData(dataSets2);
        data.setValueTextSize(12f);
        if (isMoney) {
            data.setValueTextColor(mChart.getContext().getResources().getColor(R.color.col_FF8F5E));
        } else {
            data.setValueTextColor(mChart.getContext().getResources().getColor(R.color.col_5aa4ef));
        }
        // Replaces any data the chart held from an earlier bind.
        mChart.setData(data);
    }
}
