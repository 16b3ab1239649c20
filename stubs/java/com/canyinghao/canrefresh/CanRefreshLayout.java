// Stand-in for canrefresh's CanRefreshLayout: a pull-down-to-refresh, pull-up-to-load-more layout.
// Its children are a header (a CanRefresh view), the content view and a footer (a CanRefresh view).
// Pulling the content past its top or bottom and releasing calls the refresh (onRefresh) or
// load-more (onLoadMore) listener; the header or footer stays shown until refreshComplete() or
// loadMoreComplete().
package com.canyinghao.canrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class CanRefreshLayout extends LinearLayout {

    /** Load-more listener. */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /** Refresh listener. */
    public interface OnRefreshListener {
        void onRefresh();
    }

    private View headerView;
    private View contentView;
    private View footerView;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean loadMoreEnabled = true;
    private int headStyle;
    private int footStyle;
    private float downY;
    private int pullDirection;
    private final int touchSlop;
    private final float threshold;

    public CanRefreshLayout(Context context) {
        this(context, null);
    }

    public CanRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = 60 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CanRefresh) {
                if (contentView == null && headerView == null) {
                    headerView = child;
                } else {
                    footerView = child;
                }
            } else if (contentView == null) {
                contentView = child;
            }
        }
        if (contentView != null) {
            LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
            lp.height = 0;
            lp.weight = 1;
            contentView.setLayoutParams(lp);
        }
        if (headerView != null) headerView.setVisibility(GONE);
        if (footerView != null) footerView.setVisibility(GONE);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    /** Sets the header and footer styles. */
    public void setStyle(int headStyle, int footStyle) {
        this.headStyle = headStyle;
        this.footStyle = footStyle;
    }

    /** Starts a refresh as if the user had pulled the content down. */
    public void autoRefresh() {
        if (refreshing || loadingMore || refreshListener == null) return;
        refreshing = true;
        show(headerView, true);
        refreshListener.onRefresh();
    }

    /** Starts a load-more as if the user had pulled the content up. */
    public void autoLoadMore() {
        if (refreshing || loadingMore || !loadMoreEnabled || loadMoreListener == null) return;
        loadingMore = true;
        show(footerView, true);
        loadMoreListener.onLoadMore();
    }

    /** Ends the refresh and hides the header. */
    public void refreshComplete() {
        refreshing = false;
        finish(headerView);
    }

    /** Ends the load-more and hides the footer. */
    public void loadMoreComplete() {
        loadingMore = false;
        finish(footerView);
    }

    /** Ends the refresh, like refreshComplete(). */
    public void finishRefresh() {
        refreshComplete();
    }

    /** Ends the load-more, like loadMoreComplete(). */
    public void finishLoadMore() {
        loadMoreComplete();
    }

    private void show(View v, boolean running) {
        if (v == null) return;
        v.setVisibility(VISIBLE);
        if (running) ((CanRefresh) v).onRefreshing();
    }

    private void finish(View v) {
        if (v == null) return;
        ((CanRefresh) v).onComplete();
        v.setVisibility(GONE);
        ((CanRefresh) v).onReset();
    }

    private boolean canPull(int direction) {
        if (refreshing || loadingMore) return false;
        if (direction > 0) return refreshListener != null && (contentView == null || !contentView.canScrollVertically(-1));
        return loadMoreEnabled && loadMoreListener != null && (contentView == null || !contentView.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pullDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop) {
                    int direction = dy > 0 ? 1 : -1;
                    if (canPull(direction)) {
                        pullDirection = direction;
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached when the content did not take the gesture, or after onInterceptTouchEvent took it.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            pullDirection = 0;
            return true;
        }
        if (pullDirection == 0 && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = event.getY() - downY;
            int direction = dy > 0 ? 1 : -1;
            if (Math.abs(dy) > touchSlop && canPull(direction)) {
                pullDirection = direction;
            }
        }
        if (pullDirection == 0) {
            return true;
        }
        View pulled = pullDirection > 0 ? headerView : footerView;
        float distance = (event.getY() - downY) * pullDirection;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (pulled != null) {
                    pulled.setVisibility(VISIBLE);
                    ((CanRefresh) pulled).onPull(distance > threshold);
                }
                return true;
            case MotionEvent.ACTION_UP:
                int direction = pullDirection;
                pullDirection = 0;
                if (distance > threshold) {
                    if (direction > 0) autoRefresh(); else autoLoadMore();
                } else if (pulled != null) {
                    pulled.setVisibility(GONE);
                    ((CanRefresh) pulled).onReset();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                pullDirection = 0;
                if (pulled != null) {
                    pulled.setVisibility(GONE);
                    ((CanRefresh) pulled).onReset();
                }
                return true;
            default:
                return true;
        }
    }
}
