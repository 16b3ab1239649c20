/*
 * Hooks the tvOK view to CheckRegisterActivity.OK through a debouncing click listener, and removes
 * that listener on unbind. No fields of the activity are bound.
 */
package com.zj.rpocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zj.rpocket.R;

public class CheckRegisterActivity_ViewBinding implements Unbinder {
  private CheckRegisterActivity target;

  private View okView;

  @UiThread
  public CheckRegisterActivity_ViewBinding(final CheckRegisterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvOK, "method 'OK'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OK();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // This checks and clears the field target. A second unbind call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener stops further OK clicks from reaching the released activity.
    okView.setOnClickListener(null);
    okView = null;
  }
}
