/*
 * Binds XAddManageActivity's fields to views found under the given source view, and sends clicks
 * on the confirm text and the permission row to the activity's onClick. The constructor must run
 * before the activity reads any bound field. unbind clears those fields and removes both click
 * listeners. Calling unbind a second time throws IllegalStateException because target is already
 * null.
 */
package com.zj.rpocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zj.rpocket.R;

public class XAddManageActivity_ViewBinding implements Unbinder {
	private XAddManageActivity target;

	/**
	 * The two clickable views are kept so unbind can remove the listeners attached to them.
	 */
	private View sureView;
	private View permissionView;

	@UiThread
	public XAddManageActivity_ViewBinding(XAddManageActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView fails when the id is not in the layout; the description string names
		// the field and method in that error.
		view = Utils.findRequiredView(source, R.id.tv_sure, "field 'sure' and method 'onClick'");
		target.sure = Utils.castView(view, R.id.tv_sure, "field 'sure'", TextView.class);
		sureView = view;
		// DebouncingOnClickListener ignores a click that follows another too closely, so a double
		// tap on confirm does not start two requests.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
		target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
		target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
		target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
		target.wholeLayout = Utils.findRequiredViewAsType(source, R.id.ll_whole, "field 'wholeLayout'", LinearLayout.class);
		// The permission row is bound to both the rlPermission field and the same onClick, which
		// switches on the view id.
		view = Utils.findRequiredView(source, R.id.rl_permission, "field 'rlPermission' and method 'onClick'");
		target.rlPermission = Utils.castView(view, R.id.rl_permission, "field 'rlPermission'", RelativeLayout.class);
		permissionView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
		target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
		target.tvPermission = Utils.findRequiredViewAsType(source, R.id.tv_permission, "field 'tvPermission'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		XAddManageActivity target = this.target;
		// Clearing target first makes any later unbind fail fast instead of nulling fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.sure = null;
		target.etPhone = null;
		target.etRealName = null;
		target.tvRole = null;
		target.wholeLayout = null;
		target.rlPermission = null;
		target.vLine = null;
		target.tvPermission = null;

		// Listeners are removed before the references are dropped, so the views no longer point
		// back at the activity.
		sureView.setOnClickListener(null);
		sureView = null;
		permissionView.setOnClickListener(null);
		permissionView = null;
	}
}
