// Stand-in for MPAndroidChart's BarChart: draws each entry as a bar from zero to its value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean mDrawBarShadow = false;
    private boolean mDrawValueAboveBar = true;
    private boolean mHighlightFullBar = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBar = enabled;
    }

    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        float half = mData.getBarWidth() / 2f;
        mXAxis.calculate(mData.getXMin() - half, mData.getXMax() + half);
    }

    @Override
    protected void drawDataSet(Canvas canvas, int index) {
        IBarDataSet set = mData.getDataSetByIndex(index);
        float half = mData.getBarWidth() / 2f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            BarEntry e = set.getEntryForIndex(i);
            float left = pixelX(e.getX() - half);
            float right = pixelX(e.getX() + half);
            float top = pixelY(e.getY(), set.getAxisDependency());
            float zero = pixelY(0f, set.getAxisDependency());
            if (mDrawBarShadow) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(0x33000000);
                canvas.drawRect(left, content().top, right, content().bottom, mPaint);
            }
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor(i));
            canvas.drawRect(left, Math.min(top, zero), right, Math.max(top, zero), mPaint);
            float valueY = mDrawValueAboveBar ? Math.min(top, zero) : Math.min(top, zero) + set.getValueTextSize() + 5f;
            drawValue(canvas, set, e, index, (left + right) / 2f, valueY);
        }
    }
}
