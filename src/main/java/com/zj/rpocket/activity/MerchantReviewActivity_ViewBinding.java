/*
 * Connects MerchantReviewActivity's annotated fields to views found by id under the given source
 * view, and routes clicks on the two tab containers to its onClick. The constructor fills every
 * field and attaches the click listeners. unbind() clears the fields and removes the listeners,
 * and a second call throws IllegalStateException. The two tab views are kept as fields so their
 * listeners can be removed on unbind.
 */
package com.zj.rpocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.classic.ClassicRefreshView;
import com.zj.rpocket.R;

public class MerchantReviewActivity_ViewBinding implements Unbinder {
  private MerchantReviewActivity target;

  /**
   * Kept from the constructor so unbind() can detach its click listener; reviewedTab below serves
   * the same purpose.
   */
  private View reviewTab;

  private View reviewedTab;

  @UiThread
  public MerchantReviewActivity_ViewBinding(final MerchantReviewActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.tvReview = Utils.findRequiredViewAsType(source, R.id.tv_review, "field 'tvReview'", TextView.class);
    target.vReviewLine = Utils.findRequiredView(source, R.id.v_review_line, "field 'vReviewLine'");
    target.tvReviewed = Utils.findRequiredViewAsType(source, R.id.tv_reviewed, "field 'tvReviewed'", TextView.class);
    target.vReviewedLine = Utils.findRequiredView(source, R.id.v_reviewed_line, "field 'vReviewedLine'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", CanRefreshLayout.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.can_refresh_header, "field 'refreshView'", ClassicRefreshView.class);
    target.footView = Utils.findRequiredViewAsType(source, R.id.can_refresh_footer, "field 'footView'", ClassicRefreshView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noDataView'", TextView.class);
    target.rl_white_header = Utils.findRequiredViewAsType(source, R.id.rl_white_header, "field 'rl_white_header'", RelativeLayout.class);
    target.total_layout = Utils.findRequiredViewAsType(source, R.id.total_layout, "field 'total_layout'", LinearLayout.class);
    target.total_textView = Utils.findRequiredViewAsType(source, R.id.total_textView, "field 'total_textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_review, "method 'onClick'");
    reviewTab = view;
    // DebouncingOnClickListener suppresses clicks that follow too quickly, so a rapid double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reviewed, "method 'onClick'");
    reviewedTab = view;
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
    MerchantReviewActivity target = this.target;
    // target is cleared before anything else, so a second unbind() throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to the bound views.
    target.tvReview = null;
    target.vReviewLine = null;
    target.tvReviewed = null;
    target.vReviewedLine = null;
    target.recyclerView = null;
    target.refresh = null;
    target.refreshView = null;
    target.footView = null;
    target.noDataView = null;
    target.rl_white_header = null;
    target.total_layout = null;
    target.total_textView = null;

    reviewTab.setOnClickListener(null);
    reviewTab = null;
    reviewedTab.setOnClickListener(null);
    reviewedTab = null;
  }
}
