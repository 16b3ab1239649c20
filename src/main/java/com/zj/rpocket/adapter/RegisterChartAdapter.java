/*
 * Binds the monthly registration list, and on the header row builds the line chart from the view
 * model's registeredList. The list's index 0 is the header's placeholder; the remaining months are
 * copied in reverse into a new list that both the x-axis label formatter and the data set read, so
 * x index i means the same month in both. The chart is set up again each time the header binds.
 */
package com.zj.rpocket.adapter;

import android.databinding.ViewDataBinding;
import android.graphics.DashPathEffect;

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
import com.zj.rpocket.databinding2.ItemHeadMonthRegisterStatisticBinding;
import com.zj.rpocket.model.RegisterData;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.vm.MonthRegisterItemViewModel;
import com.zj.rpocket.widget.CustomMarkerView;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Monthly registrations. The header at position 0 shows the total and a line chart of the months,
 * oldest first, with "yy/MM" labels; the other rows bind from their layout.
 */
public class RegisterChartAdapter extends BindingRecyclerViewAdapter<MonthRegisterItemViewModel> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, MonthRegisterItemViewModel item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        // Only the header row gets chart work; other rows rely on super's binding.
        if (position == 0) {
            ItemHeadMonthRegisterStatisticBinding headBinding = (ItemHeadMonthRegisterStatisticBinding) binding;
            headBinding.hintText.setText("入驻总数：" + item.viewModel.registeredSumNum + "户");
            // Index 0 is the header placeholder, not a month.
            List<RegisterData> datas = item.viewModel.registeredList;
            // reverse order, leaving out the header's placeholder at index 0
            final List<RegisterData> months = new ArrayList<>();
            // Example: a list of placeholder, A, B, C gives months C, B, A; a list with only the
            // placeholder gives none and an empty chart.
            for (int i = datas.size() - 1; i > 0; i--) {
                months.add(datas.get(i));
            }
            // Final so the label formatter below can capture it.
            final int count = months.size();

            LineChart chart = headBinding.lineChart;
            chart.getDescription().setEnabled(false);
            // Shown by the chart while it has no data set.
            chart.setNoDataText(chart.getContext().getResources().getString(R.string.loading));
            chart.setDragEnabled(true);
            chart.setScaleEnabled(true);
            chart.setTouchEnabled(true);
            chart.setPinchZoom(true);
            // Zoom and drag act on the x-axis only.
            chart.setScaleYEnabled(false);

            // Touching a point shows the marker view for its entry.
            CustomMarkerView mv = new CustomMarkerView(chart.getContext(), R.layout.custom_chart_marker_view);
            mv.setChartView(chart);
            chart.setMarker(mv);
            chart.setHighlightPerDragEnabled(true);

            XAxis xAxis = chart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setTextSize(12f);
            xAxis.setSpaceMin(1f);
            xAxis.setSpaceMax(1f);
            xAxis.setYOffset(3f);
            xAxis.setLabelRotationAngle(1f);
            // One empty slot before the first month and after the last.
            xAxis.setAxisMinimum(-1f);
            xAxis.setAxisMaximum(count);
            xAxis.setTextColor(chart.getContext().getResources().getColor(R.color.ui_base_textview_gray));
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Only whole values from 0 to count-1 get a "yy/MM" label; values such as 1.5,
                    // -1 or count get an empty one.
                    int v = (int) value;
                    return (value - v) == 0 && v < count && v > -1
                            ? DateUtil.reformatDateYm("yy/MM", months.get(v).getRegisteredDate()) : "";
                }
            });

            YAxis leftAxis = chart.getAxisLeft();
            leftAxis.setDrawZeroLine(false);
            leftAxis.setDrawGridLines(true);
            leftAxis.setGridColor(chart.getContext().getResources().getColor(R.color.white_E3E3E3E));
            // The range starts at 0 even though the axis itself is hidden below.
            leftAxis.setAxisMinimum(0f);
            leftAxis.setEnabled(false);
            chart.getAxisRight().setEnabled(false);
            // The line draws in from left to right over 2.5 seconds on each bind.
            chart.animateX(2500);

            Legend l = chart.getLegend();
            l.setForm(Legend.LegendForm.LINE);
            // Hidden, so the data set's label below is not shown.
            l.setEnabled(false);

            populateChart(months, chart);
        }
    }

    /**
     * x is the month's index in the list, y its registrations; each entry carries its RegisterData
     * for the marker.
     */
    private void populateChart(List<RegisterData> datas, LineChart chart) {
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            // Integer.valueOf throws NumberFormatException when a month's count is not a whole
            // number; the RegisterData passed as the entry's data is what the marker reads.
            values.add(new Entry(i, Integer.valueOf(datas.get(i).getRegisteredNum()), datas.get(i)));
        }

        // A single data set: one line drawn in the accent colour with solid dots and no value
        // labels.
        LineDataSet set1 = new LineDataSet(values, "入驻数（户）");
        set1.setDrawIcons(false);
        set1.setColors(new int[]{chart.getContext().getResources().getColor(R.color.col_FF8F5E)});
        set1.setDrawCircles(true);
        set1.setCircleRadius(3f);
        set1.setHighlightEnabled(true);
        set1.setDrawValues(false);
        set1.setDrawFilled(false);
        set1.setLineWidth(1f);
        set1.enableDashedHighlightLine(10f, 5f, 0f);
        set1.setFormLineWidth(1f);
        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set1.setFormSize(15.f);
        set1.setDrawCircleHole(false);
        set1.setCircleColor(chart.getContext().getResources().getColor(R.color.col_FF8F5E));

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        LineData data = new LineData(dataSets);
        data.setValueTextSize(12f);
        data.setValueTextColor(chart.getContext().getResources().getColor(R.color.col_FF8F5E));
        // Replaces any earlier data set on the chart.
        chart.setData(data);
    }
}
