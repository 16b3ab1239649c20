// Stand-in for MPAndroidChart's LineChart: draws each data set as a line with circles at its points.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawDataSet(Canvas canvas, int index) {
        ILineDataSet set = mData.getDataSetByIndex(index);
        int shown = (int) Math.ceil(set.getEntryCount() * mPhaseX);
        if (shown == 0) return;
        Path line = new Path();
        for (int i = 0; i < shown; i++) {
            Entry e = set.getEntryForIndex(i);
            float px = pixelX(e.getX());
            float py = pixelY(e.getY(), set.getAxisDependency());
            // The line is always made of straight segments; the library can also draw cubic or
            // stepped lines, chosen by the data set's mode.
            if (i == 0) line.moveTo(px, py); else line.lineTo(px, py);
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            float bottom = content().bottom;
            fill.lineTo(pixelX(set.getEntryForIndex(shown - 1).getX()), bottom);
            fill.lineTo(pixelX(set.getEntryForIndex(0).getX()), bottom);
            fill.close();
            mPaint.setStyle(Paint.Style.FILL);
            // The area is filled with the line colour; the library fills with the data set's own
            // fill colour.
            mPaint.setColor(set.getColor(0));
            mPaint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, mPaint);
            mPaint.setAlpha(255);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
        mPaint.setColor(set.getColor(0));
        canvas.drawPath(line, mPaint);
        mPaint.setStrokeWidth(1f);
        for (int i = 0; i < shown; i++) {
            Entry e = set.getEntryForIndex(i);
            float px = pixelX(e.getX());
            float py = pixelY(e.getY(), set.getAxisDependency());
            if (set.isDrawCirclesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(px, py, set.getCircleRadius(), mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    // The hole is always white; the library uses the set's circle hole colour.
                    mPaint.setColor(0xFFFFFFFF);
                    canvas.drawCircle(px, py, set.getCircleRadius() / 2f, mPaint);
                }
            }
            drawValue(canvas, set, e, index, px, py);
        }
    }
}
