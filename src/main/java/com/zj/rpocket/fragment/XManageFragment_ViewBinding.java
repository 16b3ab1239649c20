/*
 * Binds the five views of XManageFragment by id and clears them again later. The constructor
 * stores the fragment and fills its fields through Utils.findRequiredViewAsType, which fails if a
 * view is missing or has another type. unbind nulls those fields and the stored target, so a
 * second unbind throws.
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
import com.canyinghao.canrefresh.classic.ClassicRefreshView;
import com.zj.rpocket.R;

public class XManageFragment_ViewBinding implements Unbinder {
  private XManageFragment target;

  @UiThread
  public XManageFragment_ViewBinding(XManageFragment target, View source) {
    this.target = target;

    // Each quoted field name appears only in the error message of a failed lookup.
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.can_refresh_header, "field 'refreshView'", ClassicRefreshView.class);
    target.footView = Utils.findRequiredViewAsType(source, R.id.can_refresh_footer, "field 'footView'", ClassicRefreshView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", CanRefreshLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noDataView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XManageFragment target = this.target;
    // Guards against a second unbind, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so code that touches them must run only
    // while bound.
    target.refreshView = null;
    target.footView = null;
    target.recyclerView = null;
    target.refresh = null;
    target.noDataView = null;
  }
}
