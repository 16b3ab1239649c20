package com.zj.rpocket.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView that does not scroll vertically: it is as tall as all its rows and leaves vertical
 * scrolling to the ScrollView around it.
 */
public class CanNotScrollYRecyclerView extends RecyclerView {

    public CanNotScrollYRecyclerView(Context context) {
        this(context, null);
    }

    public CanNotScrollYRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CanNotScrollYRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // With nested scrolling off, flings go to the enclosing ScrollView.
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // MeasureSpec keeps the mode in the top two bits, so the largest size it can hold is
        // Integer.MAX_VALUE >> 2. With AT_MOST the list measures as tall as all its rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // Returns false for both directions.
        return false;
    }
}
