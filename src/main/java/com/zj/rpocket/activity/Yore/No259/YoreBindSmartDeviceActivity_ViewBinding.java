/*
 * Connects thirteen views from YoreBindSmartDeviceActivity's layout to that activity's fields, and
 * disconnects them again. The constructor looks up each id in source, casts the view to the
 * field's widget type and assigns it straight into the activity. unbind nulls exactly the same
 * fields. The activity can use these fields only after the constructor has run. unbind works once
 * per binding; a second call finds target null and throws.
 */
package com.zj.rpocket.activity.Yore.No259;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zj.rpocket.R;

public class YoreBindSmartDeviceActivity_ViewBinding implements Unbinder {
	/**
	 * Holds the bound activity until unbind. Null here is the only sign that the bindings were
	 * already cleared.
	 */
	private YoreBindSmartDeviceActivity target;

	@UiThread
	public YoreBindSmartDeviceActivity_ViewBinding(
			YoreBindSmartDeviceActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws instead of returning null when the id is missing. The
		// quoted field name is only there to make that error message readable.
		target.yore_shop_name_textview = Utils.findRequiredViewAsType(source,
				R.id.yore_shop_name_textview, "field 'yore_shop_name_textview'",
				TextView.class);
		target.yore_bank_name_textview = Utils.findRequiredViewAsType(source,
				R.id.yore_bank_name_textview, "field 'yore_bank_name_textview'",
				TextView.class);
		target.yore_sn_number_textview = Utils.findRequiredViewAsType(source,
				R.id.yore_sn_number_textview, "field 'yore_sn_number_textview'",
				TextView.class);
		// The three location rows are bound as RelativeLayout while their labels are TextView. If
		// the layout declares another widget type for these ids, the cast inside the lookup fails.
		target.yore_province_layout = Utils.findRequiredViewAsType(source,
				R.id.yore_province_layout, "field 'yore_province_layout'",
				RelativeLayout.class);
		target.yore_province_textview = Utils.findRequiredViewAsType(source,
				R.id.yore_province_textview, "field 'yore_province_textview'",
				TextView.class);
		target.yore_city_layout = Utils.findRequiredViewAsType(source,
				R.id.yore_city_layout, "field 'yore_city_layout'",
				RelativeLayout.class);
		target.yore_city_textview = Utils.findRequiredViewAsType(source,
				R.id.yore_city_textview, "field 'yore_city_textview'",
				TextView.class);
		target.yore_area_layout = Utils.findRequiredViewAsType(source,
				R.id.yore_area_layout, "field 'yore_area_layout'",
				RelativeLayout.class);
		target.yore_area_textview = Utils.findRequiredViewAsType(source,
				R.id.yore_area_textview, "field 'yore_area_textview'",
				TextView.class);
		target.yore_detail_address_edittext = Utils.findRequiredViewAsType(
				source, R.id.yore_detail_address_edittext,
				"field 'yore_detail_address_edittext'", EditText.class);
		target.yore_confirm_layout = Utils.findRequiredViewAsType(source,
				R.id.yore_confirm_layout, "field 'yore_confirm_layout'",
				RelativeLayout.class);
		target.yore_confirm_textview = Utils.findRequiredViewAsType(source,
				R.id.yore_confirm_textview, "field 'yore_confirm_textview'",
				TextView.class);
		// The back view is typed as LinearLayout, so the layout must declare it as one.
		target.yore_back_view = Utils.findRequiredViewAsType(source,
				R.id.yore_back_view, "field 'yore_back_view'",
				LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// The reference is copied to a local so the fields can still be cleared after this.target
		// is reset.
		YoreBindSmartDeviceActivity target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		// This is reset before the fields are nulled, so any repeated call stops at the guard
		// above.
		this.target = null;

		// Each line here matches one assignment in the constructor. A field added there must also
		// be added here, or the activity keeps holding that view after unbind.
		target.yore_shop_name_textview = null;
		target.yore_bank_name_textview = null;
		target.yore_sn_number_textview = null;
		target.yore_province_layout = null;
		target.yore_province_textview = null;
		target.yore_city_layout = null;
		target.yore_city_textview = null;
		target.yore_area_layout = null;
		target.yore_area_textview = null;
		target.yore_detail_address_edittext = null;
		target.yore_confirm_layout = null;
		target.yore_confirm_textview = null;
		target.yore_back_view = null;
	}
}
