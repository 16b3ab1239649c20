/*
 * Wires the five view fields of SuggestionActivity from the inflated layout and clears them again.
 * The constructor looks up each view by id as its required type, so a missing or mistyped view
 * fails at bind time, with the field name in the error. unbind nulls the fields and works once per
 * binding; a second call throws IllegalStateException.
 */
package com.zj.rpocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.classic.ClassicRefreshView;
import com.zj.rpocket.R;

public class SuggestionActivity_ViewBinding implements Unbinder {
  private SuggestionActivity target;

  @UiThread
  public SuggestionActivity_ViewBinding(SuggestionActivity target, View source) {
    this.target = target;

    target.noData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'noData'", LinearLayout.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.can_refresh_header, "field 'refreshView'", ClassicRefreshView.class);
    target.footView = Utils.findRequiredViewAsType(source, R.id.can_refresh_footer, "field 'footView'", ClassicRefreshView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", CanRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestionActivity target = this.target;
    // The target reference is dropped before the fields are nulled, so a repeated unbind reaches
    // this check and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noData = null;
    target.refreshView = null;
    target.footView = null;
    target.recyclerView = null;
    target.refresh = null;
  }
}
