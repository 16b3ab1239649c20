/*
 * Connects EditManageActivity's annotated fields to views found under a given root view and routes
 * taps on tv_sure to its update method; unbind reverses this. Each lookup fails when its view id
 * is missing or the view has the wrong type.
 */
package com.zj.rpocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zj.rpocket.R;

public class EditManageActivity_ViewBinding implements Unbinder {
  private EditManageActivity target;

  /**
   * Kept so that unbind can remove the click listener set here.
   */
  private View sureView;

  @UiThread
  public EditManageActivity_ViewBinding(EditManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'sure' and method 'update'");
    target.sure = Utils.castView(view, R.id.tv_sure, "field 'sure'", TextView.class);
    sureView = view;
    // The debouncing listener ignores further taps until the current one has been handled on the
    // main thread, so a double tap does not run update twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.update();
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditManageActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sure = null;
    target.etPhone = null;
    target.etRealName = null;
    target.tvRole = null;
    target.etBank = null;

    // Removing the listener drops its reference to target, so the activity is no longer held
    // through the view.
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
