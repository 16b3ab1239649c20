// Stand-in for MPAndroidChart's IDataSet: what a chart reads from one data set to draw it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;

public interface IDataSet<T extends Entry> {
    String getLabel();

    int getEntryCount();

    T getEntryForIndex(int index);

    int getColor(int index);

    boolean isDrawValuesEnabled();

    boolean isHighlightEnabled();

    int getValueTextColor();

    float getValueTextSize();

    void setValueTextColor(int color);

    void setValueTextSize(float size);

    IValueFormatter getValueFormatter();

    void setValueFormatter(IValueFormatter formatter);

    YAxis.AxisDependency getAxisDependency();

    void calcMinMax();

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();
}
