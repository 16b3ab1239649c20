/*
 * Binds the fragment's recyclerView, refresh and noDataView fields by id from the source view when
 * constructed, and sets them to null on unbind; once unbind has run, target is null and a second
 * unbind throws IllegalStateException.
 */
package com.zj.rpocket.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.zj.rpocket.R;

public class RVRefreshFragment_ViewBinding implements Unbinder {
  private RVRefreshFragment target;

  @UiThread
  public RVRefreshFragment_ViewBinding(RVRefreshFragment target, View source) {
    this.target = target;

    // ButterKnife uses the field description string in its error message when a view is missing or
    // has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", CanRefreshLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noDataView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVRefreshFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
    target.noDataView = null;
  }
}
