package com.zj.rpocket.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView that asks its listener for more rows when the last row scrolls into view. It asks
 * once, and again only after notifyMoreFinish; while auto load-more is off it never asks.
 */
public class LoadMoreRecyclerView extends RecyclerView {

    public interface LoadMoreListener {
        void reloadBankList();
    }

    private LoadMoreListener loadMoreListener;
    private boolean autoLoadMore = false;
    private boolean loadingMore = false;

    public LoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public LoadMoreRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Asks only on a downward scroll (dy > 0) with a non-empty list whose last item is
                // visible. loadingMore then blocks further requests until setAutoLoadMoreEnable or
                // notifyMoreFinish clears it.
                if (dy > 0 && autoLoadMore && !loadingMore && loadMoreListener != null
                        && getAdapter() != null && getAdapter().getItemCount() > 0
                        && findLastVisiblePosition() >= getAdapter().getItemCount() - 1) {
                    loadingMore = true;
                    loadMoreListener.reloadBankList();
                }
            }
        });
    }

    /**
     * With any other layout manager this returns -1. The end check above needs at least 0, so
     * load-more never fires.
     */
    private int findLastVisiblePosition() {
        LayoutManager manager = getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            return ((GridLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        }
        return -1;
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /**
     * Also clears loadingMore, so with enable true the next scroll to the end asks again.
     */
    public void setAutoLoadMoreEnable(boolean enable) {
        this.autoLoadMore = enable;
        this.loadingMore = false;
    }

    /**
     * Ends a load-more round: the new rows are shown, and hasMore says whether the end of the list
     * may ask again.
     */
    public void notifyMoreFinish(boolean hasMore) {
        // hasMore false stops all requests until auto load-more is enabled again.
        setAutoLoadMoreEnable(hasMore);
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }
}
