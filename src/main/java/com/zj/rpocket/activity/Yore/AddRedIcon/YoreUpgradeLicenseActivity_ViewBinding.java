/*
 * Binds ten views of the license upgrade screen onto fields of its activity, and clears them
 * again. These include the store-attribute and license-type labels, the certificate image and the
 * license-number field. The constructor fills each field by id from the given root view through
 * ButterKnife's Utils.findRequiredViewAsType, which throws when a view is missing or of the wrong
 * type. unbind clears the stored activity and then every field it set.
 */
package com.zj.rpocket.activity.Yore.AddRedIcon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zj.rpocket.R;

public class YoreUpgradeLicenseActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the null check in unbind relies on this.
   */
  private YoreUpgradeLicenseActivity target;

  @UiThread
  public YoreUpgradeLicenseActivity_ViewBinding(YoreUpgradeLicenseActivity target, View source) {
    this.target = target;

    target.wholeView = Utils.findRequiredViewAsType(source, R.id.ll_whole, "field 'wholeView'", LinearLayout.class);
    target.tvStoreAttr = Utils.findRequiredViewAsType(source, R.id.tvStoreAttr, "field 'tvStoreAttr'", TextView.class);
    // The field name licenseType differs from its id, tvLicenseType. The quoted text names the
    // field for the error message raised when the view is missing.
    target.licenseType = Utils.findRequiredViewAsType(source, R.id.tvLicenseType, "field 'licenseType'", TextView.class);
    target.ivCertificate = Utils.findRequiredViewAsType(source, R.id.iv_certificate, "field 'ivCertificate'", ImageView.class);
    target.etBusinessLicense = Utils.findRequiredViewAsType(source, R.id.etBusinessLicense, "field 'etBusinessLicense'", EditText.class);
    target.yore_license_linearLayout = Utils.findRequiredViewAsType(source, R.id.yore_license_linearLayout, "field 'yore_license_linearLayout'", LinearLayout.class);
    target.yore_license_startDate_TextView = Utils.findRequiredViewAsType(source, R.id.yore_license_startDate_TextView, "field 'yore_license_startDate_TextView'", TextView.class);
    target.yore_license_endDate_TextView = Utils.findRequiredViewAsType(source, R.id.yore_license_endDate_TextView, "field 'yore_license_endDate_TextView'", TextView.class);
    target.yore_license_LongTerm_CheckBox = Utils.findRequiredViewAsType(source, R.id.yore_license_LongTerm_CheckBox, "field 'yore_license_LongTerm_CheckBox'", CheckBox.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YoreUpgradeLicenseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind call throw
    // IllegalStateException.
    this.target = null;

    target.wholeView = null;
    target.tvStoreAttr = null;
    target.licenseType = null;
    target.ivCertificate = null;
    target.etBusinessLicense = null;
    target.yore_license_linearLayout = null;
    target.yore_license_startDate_TextView = null;
    target.yore_license_endDate_TextView = null;
    target.yore_license_LongTerm_CheckBox = null;
    target.submit = null;
  }
}
