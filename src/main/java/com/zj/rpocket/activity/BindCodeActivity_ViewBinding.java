/*
 * Finds BindCodeActivity's text views and overlay containers in a root view and stores them in its
 * fields. Taps on the confirm button and the associate row go to the activity's single onClick.
 * unbind releases the fields and both listeners and throws if called a second time. The activity
 * must not use these fields after unbinding.
 */
package com.zj.rpocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zj.rpocket.R;

public class BindCodeActivity_ViewBinding implements Unbinder {
  private BindCodeActivity target;

  /**
   * The two clickable views have no field in the activity. They are kept here only so unbind can
   * remove their listeners.
   */
  private View viewTvSure;
  private View viewRlAssociates;

  @UiThread
  public BindCodeActivity_ViewBinding(final BindCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws at bind time if the id is absent or the view has another type.
    target.tvCodeId = Utils.findRequiredViewAsType(source, R.id.tv_code_id, "field 'tvCodeId'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvAsscoiates = Utils.findRequiredViewAsType(source, R.id.tv_associates, "field 'tvAsscoiates'", TextView.class);
    target.wholeView = Utils.findRequiredViewAsType(source, R.id.ll_whole, "field 'wholeView'", LinearLayout.class);
    target.pop_back_rl = Utils.findRequiredViewAsType(source, R.id.pop_back_rl, "field 'pop_back_rl'", RelativeLayout.class);
    target.pop_cancel = Utils.findRequiredViewAsType(source, R.id.pop_cancel, "field 'pop_cancel'", TextView.class);
    target.pop_scroll_back_ll = Utils.findRequiredViewAsType(source, R.id.pop_scroll_back_ll, "field 'pop_scroll_back_ll'", LinearLayout.class);
    // Both listeners call the same onClick, which switches on the view id. The debouncing base
    // class drops a tap that arrives before the previous one has been handled.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_associates, "method 'onClick'");
    viewRlAssociates = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw at the check above.
    this.target = null;

    target.tvCodeId = null;
    target.tvName = null;
    target.tvBankName = null;
    target.tvAsscoiates = null;
    target.wholeView = null;
    target.pop_back_rl = null;
    target.pop_cancel = null;
    target.pop_scroll_back_ll = null;

    // Detaching the listeners stops the views from holding the activity through them after unbind.
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
    viewRlAssociates.setOnClickListener(null);
    viewRlAssociates = null;
  }
}
