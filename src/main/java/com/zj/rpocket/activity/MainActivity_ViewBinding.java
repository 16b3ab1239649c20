/*
 * Binds MainActivity's tab icons and titles from the inflated layout and routes clicks on the four
 * tab containers to the activity's onClick, which switches on the view id. The manage container is
 * both stored in the activity's manage field and made clickable, while the work, store and info
 * containers only get listeners. Clickable views are kept here so that unbind can detach their
 * listeners and null the activity fields; a second unbind throws.
 */
package com.zj.rpocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zj.rpocket.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * These four references exist only so unbind can clear each container's click listener.
   */
  private View workView;

  private View manageView;

  private View storeView;

  private View infoView;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view that is not a RelativeLayout, throws here, so the manage field is
    // set before the activity can change its visibility.
    view = Utils.findRequiredView(source, R.id.rl_manage, "field 'manage' and method 'onClick'");
    target.manage = Utils.castView(view, R.id.rl_manage, "field 'manage'", RelativeLayout.class);
    manageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivWork = Utils.findRequiredViewAsType(source, R.id.iv_work, "field 'ivWork'", ImageView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.ivStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'ivStore'", ImageView.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'ivInfo'", ImageView.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_work, "method 'onClick'");
    workView = view;
    // Every tab container forwards to the same onClick through the debouncing listener, so quick
    // repeat taps do not switch tabs twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_store, "method 'onClick'");
    storeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_info, "method 'onClick'");
    infoView = view;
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
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at once instead of running again on
    // cleared views.
    this.target = null;

    target.manage = null;
    target.ivWork = null;
    target.ivManage = null;
    target.ivStore = null;
    target.ivInfo = null;
    target.tvWork = null;
    target.tvManage = null;
    target.tvStore = null;
    target.tvInfo = null;

    // Detaching the listeners lets the tab containers drop their captured reference to the
    // activity.
    manageView.setOnClickListener(null);
    manageView = null;
    workView.setOnClickListener(null);
    workView = null;
    storeView.setOnClickListener(null);
    storeView = null;
    infoView.setOnClickListener(null);
    infoView = null;
  }
}
