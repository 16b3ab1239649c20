/*
 * Binds the six view fields of CodeListActivity to views looked up by id under a source view, and
 * clears them again later. The constructor does every lookup at once. unbind nulls the fields and
 * may run only once.
 */
package com.zj.rpocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.classic.ClassicRefreshView;
import com.zj.rpocket.R;

public class CodeListActivity_ViewBinding implements Unbinder {
  private CodeListActivity target;

  @UiThread
  public CodeListActivity_ViewBinding(CodeListActivity target, View source) {
    this.target = target;

    // Each lookup fails, naming the field, if its id is absent or the view has another type.
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.can_refresh_header, "field 'refreshView'", ClassicRefreshView.class);
    target.footView = Utils.findRequiredViewAsType(source, R.id.can_refresh_footer, "field 'footView'", ClassicRefreshView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", CanRefreshLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noDataView'", TextView.class);
    target.real_white_header = Utils.findRequiredViewAsType(source, R.id.real_white_header, "field 'real_white_header'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CodeListActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshView = null;
    target.footView = null;
    target.recyclerView = null;
    target.refresh = null;
    target.noDataView = null;
    target.real_white_header = null;
  }
}
