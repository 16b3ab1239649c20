/*
 * Builds the header row of a monthly trade list, which holds two sum labels, a money/count radio
 * toggle and a line chart. On each bind of position 0 it reads moneyMode from the item, checks the
 * matching radio button, and copies the view model's trade list in reverse without its first
 * element. It then sets up the chart's gestures, marker, axes and legend, and drawChart fills the
 * chart in the chosen mode. A toggle writes chartTitle and moneyMode on the item and calls
 * notifyDataSetChanged, so the header is bound again and the chart is rebuilt for the other mode.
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
import com.zj.rpocket.databinding2.ItemHeadOrganMonthTradeBinding;
import com.zj.rpocket.model.TradeData;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.vm.MonthTradeItemViewModel;
import com.zj.rpocket.widget.CustomMarkerView;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class MonthlyTradeChartAdapter extends BindingRecyclerViewAdapter<MonthTradeItemViewModel> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, MonthTradeItemViewModel item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        // Only the header is customized. The cast assumes the layout bound at position 0 is the
        // organ month trade header.
        if (position == 0) {
            ItemHeadOrganMonthTradeBinding headBinding = (ItemHeadOrganMonthTradeBinding) binding;
            headBinding.textLabelA.setText(item.viewModel.tradeSumAmount);
            headBinding.textLabelB.setText(item.viewModel.tradeSumNum);
            // The previous change listener is cleared, then the mode is read from the item and
            // pushed to the radio group before the listener is set again further down.
            headBinding.group.setOnCheckedChangeListener(null);
            // Read before the listener is attached, so the check below only reflects the stored
            // mode and does not change it.
            boolean isMoney = item.moneyMode.get();
            if (isMoney) {
                headBinding.group.check(R.id.btn_money);
            } else {
                headBinding.group.check(R.id.btn_count);
            }
            List<TradeData> dataSource = item.viewModel.tradeDataList;
            // reversed copy of the data, the first element is left out
            final List<TradeData> reversed = new ArrayList<>();
            // For example, a source of [a, b, c, d] gives reversed [d, c, b] and a dataCount of 3.
            // An empty or one-element source gives an empty list.
            for (int i = dataSource.size() - 1; i > 0; i--) {
                reversed.add(dataSource.get(i));
            }
            // Final so the anonymous formatter can capture it. It bounds both the axis maximum and
            // the formatter's index check.
            final int dataCount = reversed.size();
            headBinding.lineChart.getDescription().setEnabled(false);
            headBinding.lineChart.setNoDataText(headBinding.lineChart.getContext().getResources().getString(R.string.loading));
            // enable touch gestures
            headBinding.lineChart.setDragEnabled(true);
            headBinding.lineChart.setScaleEnabled(true);
            headBinding.lineChart.setTouchEnabled(true);
            // if disabled, scaling can be done on x- and y-axis separately
            headBinding.lineChart.setPinchZoom(true);
            // Only horizontal scaling stays enabled, so pinching stretches the months axis while
            // the value range stays fixed.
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
            // With a minimum of -1 and a maximum of dataCount, the indices 0 to dataCount-1 sit
            // between two empty slots. For 3 months the axis spans -1 to 3.
            xAxis.setAxisMinimum(-1);
            xAxis.setAxisMaximum(dataCount);
            xAxis.setTextColor(headBinding.lineChart.getContext().getResources().getColor(R.color.ui_base_textview_gray));
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    int iValue = (int) value;
                    // Only whole, in-range axis values get a label. For example, 1.0 maps to
                    // reversed.get(1), while 1.5, -1 or dataCount return an empty string, so the
                    // padding slots and in-between ticks stay blank.
                    if (value == iValue && iValue < dataCount && iValue > -1) {
                        TradeData data = reversed.get(iValue);
                        String date = DateUtil.reformatDateYm("yyyy/MM", data.getTradeDate());
                        // Keeps the text from index 2 onward, so a result in the yyyy/MM pattern
                        // loses its first two year digits.
                        date = date.substring(2, date.length());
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
            // The left axis is set up and then disabled, and the right axis is disabled too, so
            // the chart draws no y-axis labels.
            leftAxis.setEnabled(false);
            YAxis rightAxis = headBinding.lineChart.getAxisRight();
            rightAxis.setEnabled(false);
            // Runs on every header bind, including the rebind after a toggle, so the line animates
            // in again over 2500 ms each time.
            headBinding.lineChart.animateX(2500);
            Legend l = headBinding.lineChart.getLegend();
            l.setForm(Legend.LegendForm.LINE);
            // Attached only after the programmatic check above, so that check cannot trigger it.
            headBinding.group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    // Any id other than btn_money is treated as count mode. notifyDataSetChanged
                    // rebinds the whole list, which re-enters onBindBinding with the new moneyMode
                    // and redraws the chart.
                    if (i == R.id.btn_money) {
                        item.chartTitle.set("交易金额曲线走势");
                        item.moneyMode.set(true);
                        notifyDataSetChanged();
                    } else {
                        item.moneyMode.set(false);
                        item.chartTitle.set("交易笔数曲线走势");
                        notifyDataSetChanged();
                    }

                }
            });
            // Passes the reversed list, so each entry's x value matches the index the axis
            // formatter looks up.
            drawChart(reversed, headBinding.lineChart, isMoney);
        }
    }


    /**
     * Turns the months into a single line data set and installs it on the chart. Each entry's x is
     * its index in tradeData, and its y is the parsed trade amount (as a float) or trade count (as
     * an integer). The TradeData is attached as the entry's data. setMoney marks each record with
     * the current mode, and this changes the model objects the view model also holds, because the
     * list copies references. A non-numeric amount or count makes Float.valueOf or Integer.valueOf
     * throw NumberFormatException.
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
            // The label is the legend text: trade amount in yuan for money mode, number of trades
            // for count mode.
            set1 = new LineDataSet(vals_data, "交易额（元）");
        } else {
            set1 = new LineDataSet(vals_data, "交易笔数（笔）");
        }
        set1.setDrawIcons(false);
        if (isMoney) {
            // The line, the circles and the value text share one color per mode, so the two modes
            // differ by color as well as by label.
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
        // The highlight line is dashed 10 px on, 5 px off, with phase 0. The legend's form line
        // uses the same dash pattern.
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
        // Replaces whatever data this chart held before, including data from an earlier bind of a
        // recycled header.
        mChart.setData(data);
    }
}
