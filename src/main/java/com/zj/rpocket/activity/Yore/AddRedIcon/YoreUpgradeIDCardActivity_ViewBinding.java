/*
 * Binds ten views of the ID-card upgrade screen onto fields of its activity, and clears them
 * again. The constructor looks up each view by id under the given root view with ButterKnife's
 * Utils.findRequiredViewAsType, which throws when a view is missing or has another type. unbind
 * nulls the stored activity first and then every field the constructor set, so the two run once
 * each, constructor before unbind.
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

public class YoreUpgradeIDCardActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is null after unbind, which is how a repeated unbind
   * is detected.
   */
  private YoreUpgradeIDCardActivity target;

  @UiThread
  public YoreUpgradeIDCardActivity_ViewBinding(YoreUpgradeIDCardActivity target, View source) {
    this.target = target;

    // Lookup order does not matter, but a single missing or mistyped id makes the constructor
    // throw before the later fields are set.
    target.wholeView = Utils.findRequiredViewAsType(source, R.id.ll_whole, "field 'wholeView'", LinearLayout.class);
    target.credentialsText = Utils.findRequiredViewAsType(source, R.id.credentialsText, "field 'credentialsText'", TextView.class);
    target.ivFront = Utils.findRequiredViewAsType(source, R.id.iv_front, "field 'ivFront'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.yore_license_linearLayout = Utils.findRequiredViewAsType(source, R.id.yore_license_linearLayout, "field 'yore_license_linearLayout'", LinearLayout.class);
    target.yore_license_startDate_TextView = Utils.findRequiredViewAsType(source, R.id.yore_license_startDate_TextView, "field 'yore_license_startDate_TextView'", TextView.class);
    target.yore_license_endDate_TextView = Utils.findRequiredViewAsType(source, R.id.yore_license_endDate_TextView, "field 'yore_license_endDate_TextView'", TextView.class);
    target.yore_license_LongTerm_CheckBox = Utils.findRequiredViewAsType(source, R.id.yore_license_LongTerm_CheckBox, "field 'yore_license_LongTerm_CheckBox'", CheckBox.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.etRealName, "field 'etRealName'", EditText.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YoreUpgradeIDCardActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wholeView = null;
    target.credentialsText = null;
    target.ivFront = null;
    target.ivBack = null;
    target.yore_license_linearLayout = null;
    target.yore_license_startDate_TextView = null;
    target.yore_license_endDate_TextView = null;
    target.yore_license_LongTerm_CheckBox = null;
    target.etRealName = null;
    target.submit = null;
  }
}
