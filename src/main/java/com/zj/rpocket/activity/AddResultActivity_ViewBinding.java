/*
 * Wires the six fields of an AddResultActivity to views under the given root and sends clicks on
 * the finish view to its back method. Each lookup fails with the quoted description when the id is
 * absent or the view has another type. unbind reverses this once: it nulls the fields and removes
 * the listener, and a second call throws.
 */
package com.zj.rpocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zj.rpocket.R;

public class AddResultActivity_ViewBinding implements Unbinder {
  private AddResultActivity target;

  /**
   * The finish view, held so unbind can remove its click listener.
   */
  private View viewFinish;

  @UiThread
  public AddResultActivity_ViewBinding(final AddResultActivity target, View source) {
    this.target = target;

    View view;
    target.account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'account'", TextView.class);
    target.pwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'pwd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'finish' and method 'back'");
    target.finish = Utils.castView(view, R.id.tv_finish, "field 'finish'", TextView.class);
    viewFinish = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables, so back runs
    // once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.addResetLayout = Utils.findRequiredViewAsType(source, R.id.add_reset_layout, "field 'addResetLayout'", LinearLayout.class);
    target.deleteSuc = Utils.findRequiredViewAsType(source, R.id.tv_delete_suc, "field 'deleteSuc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.account = null;
    target.pwd = null;
    target.finish = null;
    target.tvType = null;
    target.addResetLayout = null;
    target.deleteSuc = null;

    viewFinish.setOnClickListener(null);
    viewFinish = null;
  }
}
