/*
 * Connects CalculateProductActivity's two TextView fields to views found by id in the given root
 * view, and sets them back to null on unbind. findRequiredViewAsType fails at construction if
 * either view is missing or has the wrong type.
 */
package com.zj.rpocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zj.rpocket.R;

public class CalculateProductActivity_ViewBinding implements Unbinder {
  private CalculateProductActivity target;

  @UiThread
  public CalculateProductActivity_ViewBinding(CalculateProductActivity target, View source) {
    this.target = target;

    target.settleWay = Utils.findRequiredViewAsType(source, R.id.top_txt_4, "field 'settleWay'", TextView.class);
    target.settleInstruction = Utils.findRequiredViewAsType(source, R.id.rate_content, "field 'settleInstruction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalculateProductActivity target = this.target;
    // unbind may run only once. After the first call target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settleWay = null;
    target.settleInstruction = null;
  }
}
