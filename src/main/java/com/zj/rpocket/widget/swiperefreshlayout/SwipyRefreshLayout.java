package com.zj.rpocket.widget.swiperefreshlayout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * Pull-to-refresh layout. Pulling down from the top of its list starts a refresh, which the
 * listener runs; setRefreshing(false) ends it.
 */
public class SwipyRefreshLayout extends SwipeRefreshLayout {

    /**
     * The same callback as SwipeRefreshLayout's, so a listener of this type can go to
     * setOnRefreshListener.
     */
    public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    }

    /**
     * TOP is the only value the enum has.
     */
    private SwipyRefreshLayoutDirection direction = SwipyRefreshLayoutDirection.TOP;

    public SwipyRefreshLayout(Context context) {
        super(context);
    }

    public SwipyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDirection(SwipyRefreshLayoutDirection direction) {
        this.direction = direction;
    }
}
