/*
 * Binds FilterSortActivity's two radio buttons to its fields and sends debounced clicks on the
 * tv_sure view to its onClick. The confirm view is kept in viewSure only so that unbind can remove
 * its listener. unbind nulls the target first and throws IllegalStateException if it is called a
 * second time.
 */
package com.zj.rpocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zj.rpocket.R;

public class FilterSortActivity_ViewBinding implements Unbinder {
  private FilterSortActivity target;

  private View viewSure;

  @UiThread
  public FilterSortActivity_ViewBinding(final FilterSortActivity target, View source) {
    this.target = target;

    View view;
    target.btn0Status = Utils.findRequiredViewAsType(source, R.id.btn_status_0, "field 'btn0Status'", RadioButton.class);
    target.btn2Status = Utils.findRequiredViewAsType(source, R.id.btn_status_2, "field 'btn2Status'", RadioButton.class);
    // tv_sure has no matching activity field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    viewSure = view;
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
    FilterSortActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn0Status = null;
    target.btn2Status = null;

    // Removes the listener that holds target, so the view no longer references the activity.
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
