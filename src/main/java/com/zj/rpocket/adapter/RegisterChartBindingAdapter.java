/*
 * Draws a daily registration line chart in the header row of a statistics list. Rows other than
 * position 0 get only the library's variable binding. The header shows the view model's registered
 * total and reverses registerDataList, leaving out its first element. It then sets up the
 * MPAndroidChart axes, marker, gestures and animation and hands the reversed list to
 * populateChart. populateChart plots each entry at x equal to its index and y equal to its
 * registered count. When the chart already has a data set, populateChart replaces that set's
 * values instead of adding another.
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
import com.zj.rpocket.databinding2.ItemHeadDayRegisterStatisticBinding;
import com.zj.rpocket.model.RegisterData;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.vm.DayRegisterItem;
import com.zj.rpocket.widget.CustomMarkerView;

import java.util.ArrayList;
import java.util.List;

public class RegisterChartBindingAdapter extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<DayRegisterItem> {
    @Override
    public void onBindBinding(ViewDataBinding binding, int variable, int layoutRes, int position, DayRegisterItem item) {
        super.onBindBinding(binding, variable, layoutRes, position, item);
        if(position == 0){
            final ItemHeadDayRegisterStatisticBinding itemBinding = (ItemHeadDayRegisterStatisticBinding) binding;
            itemBinding.tvHeadValue.setText(item.viewModel.registeredSumNum);
            List<RegisterData> datas = item.viewModel.registerDataList;
            List<RegisterData> dds = new ArrayList<>();
            // reverse order, leaving out the first entry
            for(int i = datas.size()-1;i>0;i--){
                dds.add(datas.get(i));
            }
            // For data [d0, d1, d2, d3] the loop gives [d3, d2, d1], so count is 3. A list of one
            // entry or none gives an empty chart with a count of 0.
            final int count = dds.size();
            // The axis formatter below is an anonymous class, so it reads the list through this
            // final reference.
            final List<RegisterData> finalDds = dds;

            itemBinding.lineChart.getDescription().setEnabled(false);

            // This text shows until populateChart sets data on the chart.
            itemBinding.lineChart.setNoDataText(itemBinding.lineChart.getContext().getResources().getString(R.string.loading));
            // enable touch gestures
            itemBinding.lineChart.setDragEnabled(true);
            itemBinding.lineChart.setScaleEnabled(true);
            itemBinding.lineChart.setTouchEnabled(true);

            itemBinding.lineChart.setPinchZoom(true);
            // Pinch zoom combined with Y scaling turned off lets the user zoom only along the date
            // axis.
            itemBinding.lineChart.setScaleYEnabled(false);

            CustomMarkerView mv = new CustomMarkerView(itemBinding.lineChart.getContext(),
                    R.layout.custom_chart_marker_view);
            mv.setChartView(itemBinding.lineChart); // For bounds control
            itemBinding.lineChart.setMarker(mv); // Set the marker to the chart
            itemBinding.lineChart.setHighlightPerDragEnabled(true);

            XAxis xAxis = itemBinding.lineChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setTextSize(12);
            xAxis.setSpaceMin(1f);
            xAxis.setSpaceMax(1f);
            xAxis.setYOffset(3f);
            xAxis.setLabelRotationAngle(1f);
            // Points sit at x = 0 to count - 1. An axis running from -1 to count leaves one empty
            // slot at each end. With count 7, the axis spans -1 to 7 and the points span 0 to 6.
            xAxis.setAxisMinimum(-1f);
            xAxis.setAxisMaximum(count);
            xAxis.setTextColor(itemBinding.lineChart.getContext().getResources().getColor(R.color.ui_base_textview_gray));
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Only whole values from 0 to count - 1 get a label, which is that day's date
                    // formatted as "MM/dd". A value of 2.0 labels finalDds[2], while 2.5, -1 and 7
                    // return "". The fraction check also rejects values such as -0.5, which
                    // truncate to 0.
                    int v = (int)value;
                    return (value - ((int)value))==0 && v < count && v>-1? DateUtil.reformatDateYmd("MM/dd",finalDds.get(v).getRegisteredDate()):"";
                }
            });

            YAxis leftAxis = itemBinding.lineChart.getAxisLeft();
            leftAxis.setDrawZeroLine(false);
            leftAxis.setDrawGridLines(true);
            leftAxis.setGridColor(itemBinding.lineChart.getContext().getResources().getColor(R.color.white_E3E3E3E));
            // The left axis is hidden, but its minimum of 0 still pins the bottom of the value
            // range to zero.
            leftAxis.setAxisMinimum(0f);
            leftAxis.setEnabled(false);

            itemBinding.lineChart.getAxisRight().setEnabled(false);

            // This 2.5-second animation replays every time the header row is bound.
            itemBinding.lineChart.animateX(2500);

            Legend l = itemBinding.lineChart.getLegend();
            l.setForm(Legend.LegendForm.LINE);
        // With the legend off, the data set's label and form settings below are not shown.
        l.setEnabled(false);


            populateChart(dds,itemBinding.lineChart);
        }



    }

    /**
     * Builds entries from the given list in the order given, then either refreshes the chart's
     * existing first data set or creates a new styled one.
     */
    private void populateChart(List<RegisterData> datas, LineChart mChart){
        ArrayList<Entry> values = new ArrayList<>();

        for(int i=0;i<datas.size();i++){
            // Each point carries its RegisterData as the entry's data object, as well as the
            // parsed registered count as its y value.
            values.add(new Entry(i, Integer.valueOf(datas.get(i).getRegisteredNum()),datas.get(i)));
        }

        // On a rebind, only the values of the existing set are swapped, and the data and the chart
        // are told to recompute. Its styling stays as first built.
        if( mChart.getData() !=null && mChart.getData().getDataSetCount() > 0 ){
            LineDataSet dataSet = (LineDataSet) mChart.getData().getDataSetByIndex( 0 );
            dataSet.setValues(values);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        }else{
            // create a dataset
            LineDataSet set1 = new LineDataSet(values, "The year 2018");

            set1.setDrawIcons(false);

            set1.setColors(new int[]{mChart.getContext().getResources().getColor(R.color.col_FF8F5E)});

            set1.setDrawCircles(true);
            set1.setCircleRadius(3f);
            set1.setHighlightEnabled(true);
            set1.setDrawValues(false);

            set1.setDrawFilled(false);
            set1.setLineWidth(1f);
            // The highlight line is drawn as 10-pixel dashes with 5-pixel gaps and no phase
            // offset.
            set1.enableDashedHighlightLine(10f, 5f, 0f);

            // customize legend entry
            set1.setFormLineWidth(1f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(15.f);
            set1.setDrawCircleHole(false);
            set1.setCircleColor(mChart.getContext().getResources().getColor(R.color.col_FF8F5E));

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets

            // create a data object with the datasets
            LineData data = new LineData(dataSets);

            data.setValueTextSize(12f);
            data.setValueTextColor(mChart.getContext().getResources().getColor(R.color.col_FF8F5E));

            // The first bind installs the data here. Later binds take the branch above.
            mChart.setData(data);
        }

    }
}
