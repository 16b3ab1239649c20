/*
 * Connects the views of a layout to the view fields of a YoreBindQRcodeActivity, and later clears
 * them. The constructor looks up each view by resource id inside the given source view, casts it
 * to the field's type and stores it on the target, keeping the target itself in a field. unbind
 * takes that target, clears the reference, and sets each of the eighteen view fields back to null.
 * The constructor runs on the UI thread before the activity uses those fields, and unbind works
 * only once per binding.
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

public class YoreBindQRcodeActivity_ViewBinding implements Unbinder {
  /**
   * Set only by the constructor and reset to null by the first unbind call, so a null value marks
   * the binding as already cleared.
   */
  private YoreBindQRcodeActivity target;

  /**
   * Every lookup is required: if an id is missing from source, or the view found is not of the
   * given class, Butter Knife's Utils throws with the quoted field description in its message, and
   * binding stops at that field.
   */
  @UiThread
  public YoreBindQRcodeActivity_ViewBinding(YoreBindQRcodeActivity target, View source) {
    this.target = target;

    target.yore_shop_name_textview = Utils.findRequiredViewAsType(source, R.id.yore_shop_name_textview, "field 'yore_shop_name_textview'", TextView.class);
    target.yore_bank_name_textview = Utils.findRequiredViewAsType(source, R.id.yore_bank_name_textview, "field 'yore_bank_name_textview'", TextView.class);
    target.yore_sn_number_textview = Utils.findRequiredViewAsType(source, R.id.yore_sn_number_textview, "field 'yore_sn_number_textview'", TextView.class);
    target.yore_member_name_textview = Utils.findRequiredViewAsType(source, R.id.yore_member_name_textview, "field 'yore_member_name_textview'", TextView.class);
    target.yore_member_name_layout = Utils.findRequiredViewAsType(source, R.id.yore_member_name_layout, "field 'yore_member_name_layout'", RelativeLayout.class);
    target.yore_province_layout = Utils.findRequiredViewAsType(source, R.id.yore_province_layout, "field 'yore_province_layout'", RelativeLayout.class);
    target.yore_province_textview = Utils.findRequiredViewAsType(source, R.id.yore_province_textview, "field 'yore_province_textview'", TextView.class);
    target.yore_city_layout = Utils.findRequiredViewAsType(source, R.id.yore_city_layout, "field 'yore_city_layout'", RelativeLayout.class);
    target.yore_city_textview = Utils.findRequiredViewAsType(source, R.id.yore_city_textview, "field 'yore_city_textview'", TextView.class);
    target.yore_area_layout = Utils.findRequiredViewAsType(source, R.id.yore_area_layout, "field 'yore_area_layout'", RelativeLayout.class);
    target.yore_area_textview = Utils.findRequiredViewAsType(source, R.id.yore_area_textview, "field 'yore_area_textview'", TextView.class);
    // The detail address input is the one EditText here; every other field is a TextView,
    // RelativeLayout or LinearLayout.
    target.yore_detail_address_edittext = Utils.findRequiredViewAsType(source, R.id.yore_detail_address_edittext, "field 'yore_detail_address_edittext'", EditText.class);
    target.yore_confirm_layout = Utils.findRequiredViewAsType(source, R.id.yore_confirm_layout, "field 'yore_confirm_layout'", RelativeLayout.class);
    target.yore_confirm_textview = Utils.findRequiredViewAsType(source, R.id.yore_confirm_textview, "field 'yore_confirm_textview'", TextView.class);
    target.pop_back_rl = Utils.findRequiredViewAsType(source, R.id.pop_back_rl, "field 'pop_back_rl'", RelativeLayout.class);
    target.pop_cancel = Utils.findRequiredViewAsType(source, R.id.pop_cancel, "field 'pop_cancel'", TextView.class);
    target.pop_scroll_back_ll = Utils.findRequiredViewAsType(source, R.id.pop_scroll_back_ll, "field 'pop_scroll_back_ll'", LinearLayout.class);
    target.yore_back_view = Utils.findRequiredViewAsType(source, R.id.yore_back_view, "field 'yore_back_view'", LinearLayout.class);
  }

  /**
   * CallSuper means any subclass overriding unbind must still call this version, or the fields
   * below stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local first, so the check and the clearing below still reach the activity
    // after the field is reset.
    YoreBindQRcodeActivity target = this.target;
    // A second unbind call finds null here and throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields gets null instead of a view.
    target.yore_shop_name_textview = null;
    target.yore_bank_name_textview = null;
    target.yore_sn_number_textview = null;
    target.yore_member_name_textview = null;
    target.yore_member_name_layout = null;
    target.yore_province_layout = null;
    target.yore_province_textview = null;
    target.yore_city_layout = null;
    target.yore_city_textview = null;
    target.yore_area_layout = null;
    target.yore_area_textview = null;
    target.yore_detail_address_edittext = null;
    target.yore_confirm_layout = null;
    target.yore_confirm_textview = null;
    target.pop_back_rl = null;
    target.pop_cancel = null;
    target.pop_scroll_back_ll = null;
    target.yore_back_view = null;
  }
}
