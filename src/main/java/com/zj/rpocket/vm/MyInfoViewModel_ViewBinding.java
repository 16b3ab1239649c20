/*
 * Connects MyInfoViewModel's machine_manage field to the TextView with that id inside a given view
 * tree, and clears the field on unbind.
 */
package com.zj.rpocket.vm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zj.rpocket.R;

public class MyInfoViewModel_ViewBinding implements Unbinder {
  private MyInfoViewModel target;

  @UiThread
  public MyInfoViewModel_ViewBinding(MyInfoViewModel target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a TextView.
    target.machine_manage = Utils.findRequiredViewAsType(source, R.id.machine_manage, "field 'machine_manage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoViewModel target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machine_manage = null;
  }
}
