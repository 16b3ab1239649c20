/*
 * Connects the two Butter Knife fields of TradeStatisticActivity to their views. The constructor
 * finds each required view by id in source and assigns it with a type check, and unbind() later
 * sets both fields back to null.
 */
package com.zj.rpocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zj.rpocket.R;

public class TradeStatisticActivity_ViewBinding implements Unbinder {
  private TradeStatisticActivity target;

  @UiThread
  public TradeStatisticActivity_ViewBinding(TradeStatisticActivity target, View source) {
    this.target = target;

    target.yore_test_backLayout = Utils.findRequiredViewAsType(source, R.id.yore_test_backLayout, "field 'yore_test_backLayout'", LinearLayout.class);
    target.yore_test_TextView = Utils.findRequiredViewAsType(source, R.id.yore_test_TextView, "field 'yore_test_TextView'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    TradeStatisticActivity target = this.target;
    // Because the first unbind() clears target, a second call throws here instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yore_test_backLayout = null;
    target.yore_test_TextView = null;
  }
}
