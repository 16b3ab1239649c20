// Stand-in for MPAndroidChart's ViewPortHandler: the chart's drawing area, handed to value formatters.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    final RectF content = new RectF();

    public void setChartDimens(float width, float height, float offset) {
        content.set(offset, offset, width - offset, height - offset);
    }

    public RectF getContentRect() {
        return content;
    }
}
