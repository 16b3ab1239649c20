/*
 * Finds BankActivity's search box, bank list, refresh layout and search text in a root view,
 * stores them in the activity's fields, and sends taps on the search text to the activity's
 * onClick. The constructor runs on the UI thread before the activity reads these fields. unbind
 * clears the fields and the listener, and a second unbind throws.
 */
package com.zj.rpocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zj.rpocket.R;
import com.zj.rpocket.widget.ClearEditText;
import com.zj.rpocket.widget.LoadMoreRecyclerView;
import com.zj.rpocket.widget.swiperefreshlayout.SwipyRefreshLayout;

public class BankActivity_ViewBinding implements Unbinder {
  private BankActivity target;

  /**
   * Kept only so unbind can detach the listener from the same view it was set on.
   */
  private View viewTvSearch;

  @UiThread
  public BankActivity_ViewBinding(final BankActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws at bind time if the id is missing or the view has another type,
    // so a layout change fails here and not on first use.
    target.search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'search'", ClearEditText.class);
    target.bankList = Utils.findRequiredViewAsType(source, R.id.bankList, "field 'bankList'", LoadMoreRecyclerView.class);
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipyRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a quick double tap calls onClick once.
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
    BankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above.
    this.target = null;

    target.search = null;
    target.bankList = null;
    target.swiperefreshlayout = null;
    target.tvSearch = null;

    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
