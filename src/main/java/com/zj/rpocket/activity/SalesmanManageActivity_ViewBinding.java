/*
 * Looks up the views of SalesmanManageActivity inside a source view, stores them in the activity's
 * fields, and sends clicks on the to-top image to the activity's onClick. unbind reverses this by
 * nulling each of those fields and removing the click listener. The target reference also serves
 * as the bound flag, so unbind can run only once per instance.
 */
package com.zj.rpocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.classic.ClassicRefreshView;
import com.zj.rpocket.R;
import com.zj.rpocket.widget.LetterView;

public class SalesmanManageActivity_ViewBinding implements Unbinder {
  private SalesmanManageActivity target;

  /**
   * Kept only so unbind can remove the listener that the constructor attached.
   */
  private View toTopView;

  @UiThread
  public SalesmanManageActivity_ViewBinding(final SalesmanManageActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing from the source view or
    // the view has a different type, so a layout mismatch fails here at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", CanRefreshLayout.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.can_refresh_header, "field 'refreshView'", ClassicRefreshView.class);
    target.footView = Utils.findRequiredViewAsType(source, R.id.can_refresh_footer, "field 'footView'", ClassicRefreshView.class);
    target.letterView = Utils.findRequiredViewAsType(source, R.id.letterView, "field 'letterView'", LetterView.class);
    view = Utils.findRequiredView(source, R.id.iv_to_top, "method 'onClick'");
    toTopView = view;
    // ButterKnife's debouncing listener drops clicks that follow too closely on a click still
    // being handled, so a burst of taps reaches onClick once.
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
    SalesmanManageActivity target = this.target;
    // A second call lands here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
    target.refreshView = null;
    target.footView = null;
    target.letterView = null;

    toTopView.setOnClickListener(null);
    toTopView = null;
  }
}
