/*
 * Looks up the two category views of StoreClassificationActivity in the source view and clears
 * them on unbind. findRequiredViewAsType fails if an id is absent or the view has another type.
 */
package com.zj.rpocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zj.rpocket.R;

public class StoreClassificationActivity_ViewBinding implements Unbinder {
	private StoreClassificationActivity target;

	@UiThread
	public StoreClassificationActivity_ViewBinding(StoreClassificationActivity target, View source) {
		this.target = target;

		target.topCategoryList = Utils.findRequiredViewAsType(source, R.id.store_top_category_list, "field 'topCategoryList'", RecyclerView.class);
		target.subCategoryGrid = Utils.findRequiredViewAsType(source, R.id.sub_category_grid, "field 'subCategoryGrid'", GridView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		StoreClassificationActivity target = this.target;
		// Clearing target before nulling the fields makes a second unbind throw.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.topCategoryList = null;
		target.subCategoryGrid = null;
	}
}
