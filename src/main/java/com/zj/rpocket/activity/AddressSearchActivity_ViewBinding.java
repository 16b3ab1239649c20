/*
 * Binds the search box and result list of an AddressSearchActivity and forwards clicks on the
 * cancel view to onBtnClick. A lookup fails with the quoted description when a view is missing or
 * has another type. unbind clears the fields and the listener, and it throws if called again.
 */
package com.zj.rpocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zj.rpocket.R;
import com.zj.rpocket.widget.ClearEditText;
import com.zj.rpocket.widget.LoadMoreRecyclerView;

public class AddressSearchActivity_ViewBinding implements Unbinder {
  private AddressSearchActivity target;

  private View viewSearchCancel;

  @UiThread
  public AddressSearchActivity_ViewBinding(final AddressSearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.recylerView = Utils.findRequiredViewAsType(source, R.id.search_result_list, "field 'recylerView'", LoadMoreRecyclerView.class);
    // The cancel view has only a click method and no field, so viewSearchCancel is its only
    // reference, kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "method 'onBtnClick'");
    viewSearchCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.recylerView = null;

    viewSearchCancel.setOnClickListener(null);
    viewSearchCancel = null;
  }
}
