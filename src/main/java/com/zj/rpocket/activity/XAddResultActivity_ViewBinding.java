/*
 * Binds XAddResultActivity's text views and layout to views under the given source view and sends
 * clicks on the finish text to the activity's back method. unbind clears those fields and the
 * finish listener. A second unbind throws IllegalStateException because target has already been
 * cleared.
 */
package com.zj.rpocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zj.rpocket.R;

public class XAddResultActivity_ViewBinding implements Unbinder {
	private XAddResultActivity target;

	/**
	 * Kept so unbind can detach the finish listener.
	 */
	private View finishView;

	@UiThread
	public XAddResultActivity_ViewBinding(XAddResultActivity target, View source) {
		this.target = target;

		View view;
		target.account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'account'", TextView.class);
		target.pwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'pwd'", TextView.class);
		// tv_finish is bound both to the finish field and to a click handler that calls back.
		view = Utils.findRequiredView(source, R.id.tv_finish, "field 'finish' and method 'back'");
		target.finish = Utils.castView(view, R.id.tv_finish, "field 'finish'", TextView.class);
		finishView = view;
		// The debouncing listener ignores a click that follows another too closely, so a quick
		// double tap does not call back twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.back();
			}
		});
		// Required lookups fail when the id is missing from the layout; the string names the field
		// for that error.
		target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
		target.addResetLayout = Utils.findRequiredViewAsType(source, R.id.add_reset_layout, "field 'addResetLayout'", LinearLayout.class);
		target.deleteSuc = Utils.findRequiredViewAsType(source, R.id.tv_delete_suc, "field 'deleteSuc'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		XAddResultActivity target = this.target;
		// target is nulled before the fields, so repeated unbind calls fail instead of running
		// again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.account = null;
		target.pwd = null;
		target.finish = null;
		target.tvType = null;
		target.addResetLayout = null;
		target.deleteSuc = null;

		// The listener is removed before the reference is dropped, so the view stops holding the
		// activity.
		finishView.setOnClickListener(null);
		finishView = null;
	}
}
