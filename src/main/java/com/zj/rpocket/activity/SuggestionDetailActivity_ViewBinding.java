/*
 * Wires the six view fields of SuggestionDetailActivity from the inflated layout and clears them
 * in unbind. Each lookup requires the view by id and type, and fails with the field name in the
 * message if the view is absent or of another class. photoAdapter, replyAdapter, replies and s are
 * not touched here. unbind can run once, because it drops the target reference before nulling the
 * fields, so a second call throws.
 */
package com.zj.rpocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zj.rpocket.R;
import com.zj.rpocket.widget.WrapContentGridView;

public class SuggestionDetailActivity_ViewBinding implements Unbinder {
  private SuggestionDetailActivity target;

  @UiThread
  public SuggestionDetailActivity_ViewBinding(SuggestionDetailActivity target, View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'status'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'content'", TextView.class);
    target.photoGrid = Utils.findRequiredViewAsType(source, R.id.photo_grid, "field 'photoGrid'", WrapContentGridView.class);
    target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
    // The id R.id.recylerview must match the layout's spelling exactly for this lookup to find the
    // view.
    target.replyRecylerView = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'replyRecylerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.status = null;
    target.content = null;
    target.photoGrid = null;
    target.llReply = null;
    target.replyRecylerView = null;
  }
}
