/*
 * Looks up the views of a SearchCountActivity layout under the given root, stores them in the
 * activity's fields, and sends taps on three of them to the activity's onClick. The constructor
 * runs on the UI thread after the layout exists. Each required lookup throws if the id is missing
 * or the view has the wrong type, and the quoted description names the field in the message.
 * unbind undoes the work exactly once: it nulls the activity's view fields, detaches the three
 * click listeners and drops its own references.
 */
package com.zj.rpocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.classic.ClassicRefreshView;
import com.zj.rpocket.R;

public class SearchCountActivity_ViewBinding implements Unbinder {
    /**
     * Held so that unbind can reach the activity; it becomes null after the first unbind, which is
     * how a repeated call is caught.
     */
    private SearchCountActivity target;
    /**
     * These references are kept here because the cancel and back views are never stored on the
     * activity, yet unbind still has to remove their listeners.
     */
    private View viewNoEditLayout;
    private View viewCancel;
    private View viewBack;

    @UiThread
    public SearchCountActivity_ViewBinding(final SearchCountActivity target, View source) {
        this.target = target;

        View view;
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.can_refresh_header, "field 'refreshView'", ClassicRefreshView.class);
        target.footView = Utils.findRequiredViewAsType(source, R.id.can_refresh_footer, "field 'footView'", ClassicRefreshView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", CanRefreshLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // Looked up as a plain View first because the same view both fills a field and receives a
        // listener; castView then checks that it is a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.rl_not_edit, "field 'noEditLayout' and method 'onClick'");
        target.noEditLayout = Utils.castView(view, R.id.rl_not_edit, "field 'noEditLayout'", RelativeLayout.class);
        viewNoEditLayout = view;
        // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession, so a
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.editLayout = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'editLayout'", RelativeLayout.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
        target.tvNoEdit = Utils.findRequiredViewAsType(source, R.id.tv_no_edit_txt, "field 'tvNoEdit'", TextView.class);
        target.noSearchResultView = Utils.findRequiredViewAsType(source, R.id.tv_no_search_data, "field 'noSearchResultView'", TextView.class);
        // Cancel and back are bound for clicks only; the activity's onClick tells the three views
        // apart by their view id.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchCountActivity target = this.target;
        // A second unbind throws here instead of touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshView = null;
        target.footView = null;
        target.recyclerView = null;
        target.refresh = null;
        target.etSearch = null;
        target.noEditLayout = null;
        target.editLayout = null;
        target.noData = null;
        target.tvNoEdit = null;
        target.noSearchResultView = null;

        // Clearing each listener releases the anonymous callback, which captures the activity.
        viewNoEditLayout.setOnClickListener(null);
        viewNoEditLayout = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
