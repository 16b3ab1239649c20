/*
 * Connects XMerchantManageFragment to its layout: the constructor looks up each required view by
 * id into the fragment's fields and sends taps on the two tab containers to target.onClick, and
 * unbind undoes all of this. unbind may run only once, and after it the fragment's view fields are
 * null.
 */
package com.zj.rpocket.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.classic.ClassicRefreshView;
import com.zj.rpocket.R;

public class XMerchantManageFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a second call.
   */
  private XMerchantManageFragment target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  private View viewReview;

  private View viewReviewed;

  @UiThread
  public XMerchantManageFragment_ViewBinding(final XMerchantManageFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or has the wrong type, and the quoted
    // field description goes into that error.
    target.tvReview = Utils.findRequiredViewAsType(source, R.id.tv_review, "field 'tvReview'", TextView.class);
    target.vReviewLine = Utils.findRequiredView(source, R.id.v_review_line, "field 'vReviewLine'");
    target.tvReviewed = Utils.findRequiredViewAsType(source, R.id.tv_reviewed, "field 'tvReviewed'", TextView.class);
    target.vReviewedLine = Utils.findRequiredView(source, R.id.v_reviewed_line, "field 'vReviewedLine'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", CanRefreshLayout.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.can_refresh_header, "field 'refreshView'", ClassicRefreshView.class);
    target.footView = Utils.findRequiredViewAsType(source, R.id.can_refresh_footer, "field 'footView'", ClassicRefreshView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noDataView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_review, "method 'onClick'");
    viewReview = view;
    // The debouncing listener filters out rapid repeated taps before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reviewed, "method 'onClick'");
    viewReviewed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XMerchantManageFragment target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReview = null;
    target.vReviewLine = null;
    target.tvReviewed = null;
    target.vReviewedLine = null;
    target.recyclerView = null;
    target.refresh = null;
    target.refreshView = null;
    target.footView = null;
    target.noDataView = null;

    // Removing the listeners drops the references to the fragment held by the anonymous listeners.
    viewReview.setOnClickListener(null);
    viewReview = null;
    viewReviewed.setOnClickListener(null);
    viewReviewed = null;
  }
}
