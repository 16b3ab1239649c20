/*
 * Connects ReviewReasonActivity to its layout. It looks up the reason field and counter, stores
 * them in the activity, and routes clicks on the submit button to onClick. unbind reverses this
 * and may run only once.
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

public class ReviewReasonActivity_ViewBinding implements Unbinder {
  private ReviewReasonActivity target;

  private View sureView;

  @UiThread
  public ReviewReasonActivity_ViewBinding(final ReviewReasonActivity target, View source) {
    this.target = target;

    View view;
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // The click handler is a DebouncingOnClickListener, which drops repeat clicks that come in too
    // quickly.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    sureView = view;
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
    ReviewReasonActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReason = null;
    target.tvCount = null;

    // Removing the listener stops a click after unbind from reaching the released activity.
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
