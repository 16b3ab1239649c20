/*
 * Binds the views of a SearchMerchantActivity layout to the activity's fields and routes taps on
 * the no-edit layout, cancel and back views to the activity's single onClick. The constructor
 * expects a fully inflated root and runs on the UI thread. Every lookup is required, so a layout
 * that lacks any of these ids fails at bind time, not later on use. unbind reverses both steps and
 * may be called only once.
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

public class SearchMerchantActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses a null value here to detect a repeated
     * call.
     */
    private SearchMerchantActivity target;
    /**
     * Only views that carry listeners are kept, so that unbind can detach them; cancel and back
     * have no field on the activity.
     */
    private View viewNoEditLayout;
    private View viewCancel;
    private View viewBack;

    @UiThread
    public SearchMerchantActivity_ViewBinding(final SearchMerchantActivity target, View source) {
        this.target = target;

        View view;
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.can_refresh_header, "field 'refreshView'", ClassicRefreshView.class);
        target.footView = Utils.findRequiredViewAsType(source, R.id.can_refresh_footer, "field 'footView'", ClassicRefreshView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", CanRefreshLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // The description mentions both the field and the method because one lookup serves both;
        // the cast to RelativeLayout is checked separately.
        view = Utils.findRequiredView(source, R.id.rl_not_edit, "field 'noEditLayout' and method 'onClick'");
        target.noEditLayout = Utils.castView(view, R.id.rl_not_edit, "field 'noEditLayout'", RelativeLayout.class);
        viewNoEditLayout = view;
        // The debouncing listener ignores rapid repeat taps, so onClick is not re-entered by a
        // double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.editLayout = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'editLayout'", RelativeLayout.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
        // Unlike the count-search screen, no no-edit text view is bound here, so the activity must
        // not rely on one.
        target.noSearchResultView = Utils.findRequiredViewAsType(source, R.id.tv_no_search_data, "field 'noSearchResultView'", TextView.class);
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
        SearchMerchantActivity target = this.target;
        // The first unbind clears target; any later call fails here.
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
        target.noSearchResultView = null;

        // Listeners are removed after the fields are cleared; the stored views stay usable for
        // this even though the activity's fields are already null.
        viewNoEditLayout.setOnClickListener(null);
        viewNoEditLayout = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
