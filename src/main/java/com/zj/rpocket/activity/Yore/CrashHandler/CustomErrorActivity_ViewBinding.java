/*
 * Binds the restart and close layouts of the crash screen onto fields of its activity by id. It
 * throws through ButterKnife's Utils when either view is missing or is not a RelativeLayout.
 * unbind nulls the stored activity and both fields, and throws if called a second time.
 */
package com.zj.rpocket.activity.Yore.CrashHandler;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zj.rpocket.R;

public class CustomErrorActivity_ViewBinding implements Unbinder {
  private CustomErrorActivity target;

  @UiThread
  public CustomErrorActivity_ViewBinding(CustomErrorActivity target, View source) {
    this.target = target;

    target.yore_restart_layout = Utils.findRequiredViewAsType(source, R.id.yore_restart_layout, "field 'yore_restart_layout'", RelativeLayout.class);
    target.yore_close_layout = Utils.findRequiredViewAsType(source, R.id.yore_close_layout, "field 'yore_close_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomErrorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.yore_restart_layout = null;
    target.yore_close_layout = null;
  }
}
