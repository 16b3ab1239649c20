package com.zj.rpocket.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * RecyclerView inside a pull-to-refresh layout: while the list can still scroll in the direction
 * of a vertical drag it keeps the drag; at the top a downward drag goes to the parent.
 */
public class ScrollRecyclerView extends RecyclerView {

    private float lastY;

    public ScrollRecyclerView(Context context) {
        this(context, null);
    }

    public ScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                // Claims the gesture on touch down, so the parent cannot take it before the first
                // move is seen.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                // A downward drag scrolls the list up (direction -1), an upward drag scrolls it down.
                int direction = dy > 0 ? -1 : 1;
                // Keeps the drag while the list can still scroll that way; at its edge the parent
                // may intercept. With dy = 0 the direction is 1.
                getParent().requestDisallowInterceptTouchEvent(canScrollVertically(direction));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releases the claim when the gesture ends.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
