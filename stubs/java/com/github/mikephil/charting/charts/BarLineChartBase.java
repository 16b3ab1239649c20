// Stand-in for MPAndroidChart's BarLineChartBase: a chart with x and y axes (LineChart, BarChart) that
// maps values to pixels and draws the grid and the axis labels through the axis formatters.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * Maps values linearly into a content rectangle and draws the axes, grid and data sets, but the
 * drag, scale, pinch-zoom and highlight-per-drag flags it stores change nothing here: touch only
 * highlights on a tap, whereas the library pans, zooms and highlights while dragging.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mPinchZoomEnabled = false;
    protected boolean mHighlightPerDrag = true;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDrag = enabled;
    }

    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        // Both axes get the same range, taken from all the data and stretched to include zero; the
        // library gives each axis the range of its own data sets, with some space added above and
        // below, and does not force zero.
        float yMin = Math.min(0f, mData.getYMin());
        mAxisLeft.calculate(yMin, mData.getYMax());
        mAxisRight.calculate(yMin, mData.getYMax());
    }

    protected RectF content() {
        RectF c = new RectF(mViewPortHandler.getContentRect());
        if (c.width() <= 0 || c.height() <= 0) {
            c.set(0, 0, getWidth(), getHeight());
        }
        float density = getResources().getDisplayMetrics().density;
        c.bottom -= mXAxis.getTextSize() * density * 1.5f;
        if (mLegend.isEnabled()) c.bottom -= mLegend.getTextSize() * density * 1.5f;
        if (mAxisLeft.isEnabled()) c.left += mAxisLeft.getTextSize() * density * 3f;
        if (mAxisRight.isEnabled()) c.right -= mAxisRight.getTextSize() * density * 3f;
        return c;
    }

    protected float pixelX(float x) {
        RectF c = content();
        return c.left + (x - mXAxis.mAxisMinimum) / (mXAxis.mAxisMaximum - mXAxis.mAxisMinimum) * c.width();
    }

    protected float pixelY(float y, YAxis.AxisDependency dependency) {
        YAxis axis = dependency == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
        RectF c = content();
        return c.bottom - (y * mPhaseY - axis.mAxisMinimum) / (axis.mAxisMaximum - axis.mAxisMinimum) * c.height();
    }

    @Override
    protected void drawData(Canvas canvas) {
        RectF c = content();
        float density = getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1f);
        if (mXAxis.isEnabled()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTextSize(mXAxis.getTextSize() * density);
            mPaint.setTextAlign(Paint.Align.CENTER);
            float labelY = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? c.top - mXAxis.getYOffset() : c.bottom + mPaint.getTextSize() + mXAxis.getYOffset();
            // One label and grid line per whole x value; the library spaces the x labels by its
            // label count and granularity.
            for (float x = (float) Math.ceil(mXAxis.mAxisMinimum); x <= mXAxis.mAxisMaximum; x++) {
                float px = pixelX(x);
                if (mXAxis.isDrawGridLinesEnabled()) {
                    mPaint.setColor(mXAxis.getGridColor());
                    canvas.drawLine(px, c.top, px, c.bottom, mPaint);
                }
                mPaint.setColor(mXAxis.getTextColor());
                String label = mXAxis.getValueFormatter().getFormattedValue(x, mXAxis);
                canvas.save();
                canvas.rotate(-mXAxis.getLabelRotationAngle(), px, labelY);
                canvas.drawText(label == null ? "" : label, px, labelY, mPaint);
                canvas.restore();
            }
        }
        drawYAxis(canvas, mAxisLeft, c, density);
        drawYAxis(canvas, mAxisRight, c, density);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            drawDataSet(canvas, i);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, RectF c, float density) {
        if (!axis.isEnabled()) return;
        mPaint.setTextSize(axis.getTextSize() * density);
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        mPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        // Six labels split the range evenly, with no rounding; the library rounds the step to a
        // readable interval.
        int count = 6;
        for (int i = 0; i < count; i++) {
            float value = axis.mAxisMinimum + (axis.mAxisMaximum - axis.mAxisMinimum) * i / (count - 1);
            float py = c.bottom - c.height() * i / (count - 1);
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setColor(axis.getGridColor());
                canvas.drawLine(c.left, py, c.right, py, mPaint);
            }
            mPaint.setColor(axis.getTextColor());
            canvas.drawText(axis.getValueFormatter().getFormattedValue(value, axis), left ? c.left - 2f : c.right + 2f, py, mPaint);
        }
        if (axis.isDrawZeroLineEnabled() && axis.mAxisMinimum < 0 && axis.mAxisMaximum > 0) {
            float py = pixelY(0f, axis.getAxisDependency());
            canvas.drawLine(c.left, py, c.right, py, mPaint);
        }
    }

    /** Draws the data set with the given index. */
    protected abstract void drawDataSet(Canvas canvas, int index);

    /** Draws a value label above a point, through the data set's value formatter. */
    protected void drawValue(Canvas canvas, IDataSet<? extends Entry> set, Entry e, int dataSetIndex, float px, float py) {
        if (!set.isDrawValuesEnabled()) return;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(set.getValueTextColor());
        mPaint.setTextSize(set.getValueTextSize());
        mPaint.setTextAlign(Paint.Align.CENTER);
        String text = set.getValueFormatter().getFormattedValue(e.getY(), e, dataSetIndex, mViewPortHandler);
        canvas.drawText(text == null ? "" : text, px, py - 5f, mPaint);
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        Highlight best = null;
        float bestDist = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isHighlightEnabled()) continue;
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float dx = pixelX(e.getX()) - x;
                float dy = pixelY(e.getY(), set.getAxisDependency()) - y;
                float dist = dx * dx + dy * dy;
                if (dist < bestDist) {
                    bestDist = dist;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return best;
    }

    @Override
    protected float[] markerPosition(Entry e, Highlight h) {
        YAxis.AxisDependency dependency = mData.getDataSetByIndex(h.getDataSetIndex()).getAxisDependency();
        return new float[]{pixelX(e.getX()), pixelY(e.getY(), dependency)};
    }
}
