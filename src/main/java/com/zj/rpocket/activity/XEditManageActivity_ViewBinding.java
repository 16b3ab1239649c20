/*
 * Binds XEditManageActivity's fields to views found under the given source view and sends clicks
 * on the confirm text and the permission row to the activity's onClick. The constructor must run
 * before the activity reads any bound field. unbind clears the fields and removes both listeners,
 * and throws IllegalStateException if called again.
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

public class XEditManageActivity_ViewBinding implements Unbinder {
	private XEditManageActivity target;

	/**
	 * The two clickable views are kept so unbind can detach their listeners.
	 */
	private View sureView;
	private View permissionView;

	@UiThread
	public XEditManageActivity_ViewBinding(XEditManageActivity target, View source) {
		this.target = target;

		View view;
		// A missing id makes findRequiredView fail with a message naming the field and method.
		view = Utils.findRequiredView(source, R.id.tv_sure, "field 'sure' and method 'onClick'");
		target.sure = Utils.castView(view, R.id.tv_sure, "field 'sure'", TextView.class);
		sureView = view;
		// The debouncing listener ignores a click that follows another too closely, so a double
		// tap does not send two update requests.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
		target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
		target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
		target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
		// The permission row shares the same onClick, which switches on the view id.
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
		// wholeView is the anchor the activity uses to show the permission picker.
		target.wholeView = Utils.findRequiredViewAsType(source, R.id.ll_whole, "field 'wholeView'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		XEditManageActivity target = this.target;
		// target is nulled first, so a repeated unbind fails instead of clearing the fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.sure = null;
		target.etPhone = null;
		target.etRealName = null;
		target.tvRole = null;
		target.rlPermission = null;
		target.vLine = null;
		target.tvPermission = null;
		target.wholeView = null;

		// Listeners are removed before the references are dropped, so the views stop holding the
		// activity.
		sureView.setOnClickListener(null);
		sureView = null;
		permissionView.setOnClickListener(null);
		permissionView = null;
	}
}
