// Stand-in for MPAndroidChart's Chart: a View holding its data, description, legend, x axis and marker,
// drawing the data (or the no-data text) and the marker over a tapped value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Holds the data and components, draws the data, description, legend and a marker over the last
 * tapped value, and turns an up event into a highlight; unlike the library, it handles no other
 * gesture and notifies no selection listener.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final XAxis mXAxis = new XAxis();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mNoDataText = "No chart data available.";
    protected boolean mTouchEnabled = true;
    protected boolean mHighlightPerTap = true;
    protected IMarker mMarker;
    protected Highlight mHighlight;
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        notifyDataSetChanged();
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Recomputes the ranges after the data changed. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
            calcMinMax();
        }
    }

    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTap = enabled;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    /** Reveals the data along x over the given time. */
    public void animateX(int durationMillis) {
        animatePhase(true, durationMillis);
    }

    /** Reveals the data along y over the given time. */
    public void animateY(int durationMillis) {
        animatePhase(false, durationMillis);
    }

    private void animatePhase(boolean x, int durationMillis) {
        long start = System.currentTimeMillis();
        if (x) mPhaseX = 0f; else mPhaseY = 0f;
        post(new Runnable() {
            @Override
            public void run() {
                float phase = Math.min(1f, (System.currentTimeMillis() - start) / (float) Math.max(1, durationMillis));
                if (x) mPhaseX = phase; else mPhaseY = phase;
                invalidate();
                if (phase < 1f) postDelayed(this, 16);
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h, 15f * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            mPaint.setColor(Color.rgb(247, 189, 51));
            mPaint.setTextSize(12f * getResources().getDisplayMetrics().density);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        drawData(canvas);
        if (mDescription.isEnabled()) {
            mPaint.setColor(mDescription.getTextColor());
            mPaint.setTextSize(mDescription.getTextSize() * getResources().getDisplayMetrics().density);
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - 5f, getHeight() - mDescription.getYOffset(), mPaint);
        }
        if (mLegend.isEnabled()) {
            drawLegend(canvas);
        }
        if (mMarker != null && mHighlight != null) {
            Entry e = findEntry(mHighlight);
            if (e != null) {
                float[] pos = markerPosition(e, mHighlight);
                mMarker.refreshContent(e, mHighlight);
                mMarker.draw(canvas, pos[0], pos[1]);
            }
        }
    }

    /** Draws one legend entry (form and label) per data set along the bottom edge. */
    private void drawLegend(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float formSize = 8f * density;
        mPaint.setTextSize(mLegend.getTextSize() * density);
        mPaint.setTextAlign(Paint.Align.LEFT);
        float width = 0f;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            width += formSize + 4f + mPaint.measureText(label(i)) + mLegend.getXEntrySpace() * density;
        }
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case CENTER:
                x = (getWidth() - width) / 2f;
                break;
            case RIGHT:
                x = getWidth() - width;
                break;
            default:
                x = 5f;
                break;
        }
        // The legend is always drawn along the bottom; the library also honours the legend's
        // vertical alignment and orientation, so it can sit at the top or beside the chart.
        float y = getHeight() - mLegend.getYOffset() - mLegend.getYEntrySpace() * density;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            mPaint.setColor(mData.getDataSetByIndex(i).getColor(0));
            float cy = y - formSize / 2f;
            switch (mLegend.getForm()) {
                case NONE:
                case EMPTY:
                    break;
                case CIRCLE:
                    mPaint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(x + formSize / 2f, cy, formSize / 2f, mPaint);
                    break;
                case LINE:
                    mPaint.setStyle(Paint.Style.STROKE);
                    canvas.drawLine(x, cy, x + formSize, cy, mPaint);
                    break;
                default:
                    mPaint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(x, cy - formSize / 2f, x + formSize, cy + formSize / 2f, mPaint);
                    break;
            }
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mLegend.getTextColor());
            canvas.drawText(label(i), x + formSize + 4f, y, mPaint);
            x += formSize + 4f + mPaint.measureText(label(i)) + mLegend.getXEntrySpace() * density;
        }
    }

    private String label(int dataSetIndex) {
        String label = mData.getDataSetByIndex(dataSetIndex).getLabel();
        return label == null ? "" : label;
    }

    /** Draws the data sets of the chart. */
    protected abstract void drawData(Canvas canvas);

    /** The value under the given touch point, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Where the marker of the given entry is drawn. */
    protected abstract float[] markerPosition(Entry e, Highlight h);

    protected Entry findEntry(Highlight h) {
        if (h.getDataSetIndex() >= mData.getDataSetCount()) return null;
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == h.getX() && e.getY() == h.getY()) return e;
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return false;
        // Every up event counts as a tap here, even one that ends a drag; the library only
        // highlights on a confirmed single tap.
        if (event.getAction() == MotionEvent.ACTION_UP && mHighlightPerTap) {
            Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
            mHighlight = h == null || (mHighlight != null && h.getX() == mHighlight.getX()
                    && h.getDataSetIndex() == mHighlight.getDataSetIndex()) ? null : h;
            invalidate();
        }
        return true;
    }
}
