/*
 * Binds NewBankActivity's view fields to the views found by id under a source view, and wires
 * clicks on rl_not_edit, iv_back and tv_cancel to the activity's onClick through debouncing
 * listeners. The constructor does all lookups and must run on the UI thread; unbind reverses it
 * once by nulling the fields and removing the listeners, and a second unbind throws.
 */
package com.zj.rpocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.classic.ClassicRefreshView;
import com.zj.rpocket.R;

public class NewBankActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private NewBankActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View noEditLayoutView;

  private View arrowView;

  private View cancelView;

  @UiThread
  public NewBankActivity_ViewBinding(final NewBankActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is missing or the
    // view has another type.
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.can_refresh_header, "field 'refreshView'", ClassicRefreshView.class);
    target.footView = Utils.findRequiredViewAsType(source, R.id.can_refresh_footer, "field 'footView'", ClassicRefreshView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", CanRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // Looked up once and then cast, because the same view both fills a field and receives clicks.
    view = Utils.findRequiredView(source, R.id.rl_not_edit, "field 'noEditLayout' and method 'onClick'");
    target.noEditLayout = Utils.castView(view, R.id.rl_not_edit, "field 'noEditLayout'", RelativeLayout.class);
    noEditLayoutView = view;
    // The debouncing listener drops rapid repeated clicks before forwarding to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'editLayout'", RelativeLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
    target.tvNoEdit = Utils.findRequiredViewAsType(source, R.id.tv_no_edit_txt, "field 'tvNoEdit'", TextView.class);
    target.noSearchResultView = Utils.findRequiredViewAsType(source, R.id.tv_no_search_data, "field 'noSearchResultView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'arrow' and method 'onClick'");
    target.arrow = Utils.castView(view, R.id.iv_back, "field 'arrow'", LinearLayout.class);
    arrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.rlListBack = Utils.findRequiredViewAsType(source, R.id.rl_list_back, "field 'rlListBack'", RelativeLayout.class);
    // tv_cancel has no field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    cancelView = view;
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
    NewBankActivity target = this.target;
    // Calling unbind twice is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshView = null;
    target.footView = null;
    target.recyclerView = null;
    target.refresh = null;
    target.etSearch = null;
    target.noEditLayout = null;
    target.editLayout = null;
    target.noData = null;
    target.tvNoEdit = null;
    target.noSearchResultView = null;
    target.arrow = null;
    target.rlBack = null;
    target.rlListBack = null;

    // Removing the listeners stops these views from still calling onClick on the activity after
    // unbinding.
    noEditLayoutView.setOnClickListener(null);
    noEditLayoutView = null;
    arrowView.setOnClickListener(null);
    arrowView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
