/*
 * Finds the five text views of BindCodeResultActivity in a root view and stores them in its
 * fields. Binding throws at once if any id is missing or is not a TextView. unbind nulls the
 * fields and throws if called again. No click listeners are set, so there are none to remove.
 */
package com.zj.rpocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zj.rpocket.R;

public class BindCodeResultActivity_ViewBinding implements Unbinder {
  private BindCodeResultActivity target;

  @UiThread
  public BindCodeResultActivity_ViewBinding(BindCodeResultActivity target, View source) {
    this.target = target;

    target.tvCodeId = Utils.findRequiredViewAsType(source, R.id.tv_code_id, "field 'tvCodeId'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvAssociates = Utils.findRequiredViewAsType(source, R.id.tv_associates, "field 'tvAssociates'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindCodeResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a second unbind reaches the check above and
    // throws.
    this.target = null;

    target.tvCodeId = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvBank = null;
    target.tvAssociates = null;
  }
}
