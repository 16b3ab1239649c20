/*
 * Measures as tall as all its rows so that the whole grid shows inside a scrolling parent. After
 * the cells are drawn, it draws lines over them. The lines take their positions from each child's
 * bounds, so they follow the laid-out cells.
 */
package com.zj.rpocket.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * GridView that draws thin divider lines between its cells: a line under every cell and a line to
 * the right of every cell except the last in a row.
 */
public class LineGridView extends GridView {

    private final Paint linePaint = new Paint();

    public LineGridView(Context context) {
        this(context, null);
    }

    public LineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        // A width of 1 draws a one-pixel line.
        linePaint.setStrokeWidth(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge size lets the grid be as tall as all its rows. The shift by 2 keeps
        // the value inside the size bits of a MeasureSpec, because the top two bits hold the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int columns = getNumColumns();
        // getNumColumns can be below one before layout; using 1 then avoids taking a remainder by
        // zero.
        if (columns <= 0) {
            columns = 1;
        }
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View cell = getChildAt(i);
            canvas.drawLine(cell.getLeft(), cell.getBottom(), cell.getRight(), cell.getBottom(), linePaint);
            // Example: with 3 columns, children 2, 5 and 8 end their rows and get no right-hand
            // line.
            if ((i + 1) % columns != 0) {
                canvas.drawLine(cell.getRight(), cell.getTop(), cell.getRight(), cell.getBottom(), linePaint);
            }
        }
    }
}
