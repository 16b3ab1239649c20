/*
 * Finds the finish view by id in CommitSuggestionSucActivity's layout and routes its taps to the
 * activity's onClick; unbind removes that listener once.
 */
package com.zj.rpocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zj.rpocket.R;

public class CommitSuggestionSucActivity_ViewBinding implements Unbinder {
  private CommitSuggestionSucActivity target;

  private View finishView;

  @UiThread
  public CommitSuggestionSucActivity_ViewBinding(final CommitSuggestionSucActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onClick'");
    finishView = view;
    // The debouncing listener ignores a tap that follows another too closely, so one quick double
    // tap triggers onBackPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitSuggestionSucActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Dropping the listener releases its hold on the activity, which the anonymous listener
    // captured as target.
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
