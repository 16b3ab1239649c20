/*
 * Binds CalculateWayActivity's list, empty-state text, root layout and discount label to views
 * found by id, and routes clicks on the discount row to the activity's onClick. The row view is
 * kept in discountView so that unbind can detach its listener. Clicks pass through Butter Knife's
 * DebouncingOnClickListener rather than a plain listener.
 */
package com.zj.rpocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zj.rpocket.R;

public class CalculateWayActivity_ViewBinding implements Unbinder {
  private CalculateWayActivity target;

  /**
   * Held only so that unbind can remove the click listener it set.
   */
  private View discountView;

  @UiThread
  public CalculateWayActivity_ViewBinding(final CalculateWayActivity target, View source) {
    this.target = target;

    View view;
    target.calWayList = Utils.findRequiredViewAsType(source, R.id.calWayList, "field 'calWayList'", RecyclerView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noDataView'", TextView.class);
    target.wholeView = Utils.findRequiredViewAsType(source, R.id.rl_whole, "field 'wholeView'", RelativeLayout.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    // The description names the target method, so a missing rl_discount view fails with a message
    // pointing at onClick.
    view = Utils.findRequiredView(source, R.id.rl_discount, "method 'onClick'");
    discountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CalculateWayActivity target = this.target;
    // unbind may run only once. After the first call target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calWayList = null;
    target.noDataView = null;
    target.wholeView = null;
    target.tvDiscount = null;

    // Detaching the listener stops the row from calling into the released activity.
    discountView.setOnClickListener(null);
    discountView = null;
  }
}
