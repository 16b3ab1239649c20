/*
 * Draws a one-dp dashed vertical stroke down the horizontal centre of the view. It runs from the
 * top to the height last given to setHeight, or to the view's own height while none has been
 * given.
 */
package com.zj.rpocket.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A vertical dashed line, centred in the view, of the height set with setHeight (the view's own
 * height until then).
 */
public class VerticalDashLine extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * -1 means no height has been set. onDraw uses any value of zero or more in place of the view
     * height, so setHeight(0) draws nothing.
     */
    private int lineHeight = -1;

    public VerticalDashLine(Context context) {
        this(context, null);
    }

    public VerticalDashLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#CCCCCC"));
        paint.setStrokeWidth(density);
        // Dashes of 4 dp with 3 dp gaps, scaled by density: at density 2 that is 8 px of line,
        // then 6 px of gap.
        paint.setPathEffect(new DashPathEffect(new float[]{4 * density, 3 * density}, 0));
    }

    public void setHeight(int height) {
        this.lineHeight = height;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = lineHeight >= 0 ? lineHeight : getHeight();
        float x = getWidth() / 2f;
        // The path is reused on every draw, so it is cleared first; without the reset each frame
        // would add another segment to it.
        path.reset();
        path.moveTo(x, 0);
        path.lineTo(x, height);
        canvas.drawPath(path, paint);
    }
}
