/*
 * Binds MerchantInfoActivity's refresh layout, its list, the refresh header and footer, the
 * no-data text and three header icons by id, and unbind clears them again. No listeners are
 * attached here, so unbinding only nulls the activity's fields.
 */
package com.zj.rpocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.classic.ClassicRefreshView;
import com.zj.rpocket.R;

public class MerchantInfoActivity_ViewBinding implements Unbinder {
  private MerchantInfoActivity target;

  @UiThread
  public MerchantInfoActivity_ViewBinding(final MerchantInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from the layout or
    // the view has another class.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", CanRefreshLayout.class);
    // The list, header and footer are found by the refresh library's content, header and footer
    // ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.can_refresh_header, "field 'refreshView'", ClassicRefreshView.class);
    target.footView = Utils.findRequiredViewAsType(source, R.id.can_refresh_footer, "field 'footView'", ClassicRefreshView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noDataView'", TextView.class);
    target.white_header_left = Utils.findRequiredViewAsType(source, R.id.white_header_left, "field 'white_header_left'", ImageView.class);
    target.white_header_right = Utils.findRequiredViewAsType(source, R.id.white_header_right, "field 'white_header_right'", ImageView.class);
    target.white_header_right2 = Utils.findRequiredViewAsType(source, R.id.white_header_right2, "field 'white_header_right2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantInfoActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.recyclerView = null;
    target.refreshView = null;
    target.footView = null;
    target.noDataView = null;
    target.white_header_left = null;
    target.white_header_right = null;
    target.white_header_right2 = null;
  }
}
