/*
 * Binds the SN edit text and the confirm layout into YoreInputSNnumActivity's fields, and clears
 * them in unbind. The constructor fails if either id is missing from source. unbind can run only
 * once, because it clears activity before it nulls the fields.
 */
package com.zj.rpocket.activity.Yore.No259;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zj.rpocket.R;

public class YoreInputSNnumActivity_ViewBinding implements Unbinder {
	/**
	 * Null after unbind; the guard checks this to reject a second call.
	 */
	private YoreInputSNnumActivity activity;

	@UiThread
	public YoreInputSNnumActivity_ViewBinding(YoreInputSNnumActivity activity,
			View source) {
		this.activity = activity;

		activity.yore_input_sn_edittext = Utils.findRequiredViewAsType(source,
				R.id.yore_input_sn_edittext, "field 'yore_input_sn_edittext'",
				EditText.class);
		activity.yore_confirm_layout = Utils.findRequiredViewAsType(source,
				R.id.yore_confirm_layout, "field 'yore_confirm_layout'",
				RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// A local copy, so the fields can still be cleared after the reference is dropped.
		YoreInputSNnumActivity activity = this.activity;
		if (activity == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.activity = null;

		activity.yore_input_sn_edittext = null;
		activity.yore_confirm_layout = null;
	}
}
