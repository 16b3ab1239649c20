// Stand-in for canrefresh's StoreHouseRefreshView: a header drawing a given word, dim while pulled
// and full while refreshing.
package com.canyinghao.canrefresh.storehouse;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.canyinghao.canrefresh.CanRefresh;

public class StoreHouseRefreshView extends View implements CanRefresh {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private int alpha = 80;

    public StoreHouseRefreshView(Context context) {
        this(context, null);
    }

    public StoreHouseRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(20 * context.getResources().getDisplayMetrics().density);
        paint.setFakeBoldText(true);
    }

    /** Sets the word the header draws. */
    public void initWithString(String str) {
        text = str == null ? "" : str;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (paint.getTextSize() * 3);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setAlpha(alpha);
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (paint.ascent() + paint.descent()) / 2f, paint);
    }

    @Override
    public void onPull(boolean pastThreshold) {
        alpha = pastThreshold ? 160 : 80;
        invalidate();
    }

    @Override
    public void onRefreshing() {
        alpha = 255;
        invalidate();
    }

    @Override
    public void onComplete() {
        alpha = 255;
        invalidate();
    }

    @Override
    public void onReset() {
        alpha = 80;
        invalidate();
    }
}
