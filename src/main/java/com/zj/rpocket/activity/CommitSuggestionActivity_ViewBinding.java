/*
 * Connects CommitSuggestionActivity's four view fields to views found by id in the inflated
 * layout, and sends taps on the commit view to the activity's onClick. The constructor fills the
 * fields and sets the listener; unbind clears both and may run only once.
 */
package com.zj.rpocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zj.rpocket.R;

public class CommitSuggestionActivity_ViewBinding implements Unbinder {
  private CommitSuggestionActivity target;

  private View commitView;

  @UiThread
  public CommitSuggestionActivity_ViewBinding(final CommitSuggestionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is by id and is cast to the given class; the quoted text names the field in the
    // error raised if the view is missing.
    target.tvUploadTip = Utils.findRequiredViewAsType(source, R.id.tv_upload_tip, "field 'tvUploadTip'", TextView.class);
    target.mGrid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'mGrid'", GridView.class);
    target.etSuggestion = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etSuggestion'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    commitView = view;
    // ButterKnife's debouncing listener drops a tap that comes right after another, which keeps a
    // double tap from starting two submissions.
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
    CommitSuggestionActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUploadTip = null;
    target.mGrid = null;
    target.etSuggestion = null;
    target.tvCount = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}
