/*
 * Binds the views of an AddManageActivity layout to the activity's fields and sends clicks on the
 * confirm text view to its onClick method. The constructor looks up each view under the given root
 * by id. A lookup fails with the quoted description when the view is absent or has another type.
 * unbind nulls those fields and removes the listener, and it may run only once.
 */
package com.zj.rpocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zj.rpocket.R;

public class AddManageActivity_ViewBinding implements Unbinder {
  private AddManageActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View viewSure;

  @UiThread
  public AddManageActivity_ViewBinding(final AddManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'sure' and method 'onClick'");
    target.sure = Utils.castView(view, R.id.tv_sure, "field 'sure'", TextView.class);
    viewSure = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive before it re-enables, so
    // onClick runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
    target.wholeLayout = Utils.findRequiredViewAsType(source, R.id.ll_whole, "field 'wholeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddManageActivity target = this.target;
    // A second unbind call throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sure = null;
    target.etPhone = null;
    target.etRealName = null;
    target.tvRole = null;
    target.etBank = null;
    target.wholeLayout = null;

    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
