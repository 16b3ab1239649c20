/*
 * Binds the views of an EditMerchantInfoActivity layout to the activity's fields and sends clicks
 * on ten of them to the activity's single onClick(View) method. The constructor looks up each view
 * by id under source and fails at once if a view is missing or has the wrong type. For each
 * clickable view it also keeps its own reference, so that unbind can detach the listener later.
 * unbind may run only once: it clears the target reference first, then nulls every bound field and
 * removes every listener. The constructor must run on the UI thread, after the layout holding
 * these ids has been inflated.
 */
package com.zj.rpocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zj.rpocket.R;

public class EditMerchantInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private EditMerchantInfoActivity target;

  /**
   * Each view* field holds a clickable view only so unbind can remove its listener, because unbind
   * nulls the activity's matching field before it gets to the listeners.
   */
  private View viewLicenseType;

  private View viewProvinceCity;

  private View viewStoreClassification;

  private View viewStoreAttr;

  private View viewAccountType;

  private View viewBankName;

  private View viewCalWay;

  private View viewBeginTime;

  private View viewEndTime;

  /**
   * Holds the view with id next, which has no matching field on the activity, so this is the only
   * reference to it that unbind can use.
   */
  private View viewSource;

  @UiThread
  public EditMerchantInfoActivity_ViewBinding(EditMerchantInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once without a type, then cast into the
    // activity's field and kept in the matching view* field.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // under source or the view is not of the requested class, so binding fails here instead of
    // leaving a null field behind.
    target.storeName = Utils.findRequiredViewAsType(source, R.id.etStoreName, "field 'storeName'", EditText.class);
    target.simpleName = Utils.findRequiredViewAsType(source, R.id.etSimpleName, "field 'simpleName'", EditText.class);
    target.licenseNum = Utils.findRequiredViewAsType(source, R.id.etLicenseNum, "field 'licenseNum'", EditText.class);
    // The description names both the field and the method because this one lookup serves both the
    // field binding and the click handler.
    view = Utils.findRequiredView(source, R.id.tvLicenseType, "field 'licenseType' and method 'onClick'");
    target.licenseType = Utils.castView(view, R.id.tvLicenseType, "field 'licenseType'", TextView.class);
    viewLicenseType = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view shares target.onClick and passes in the tapped view, so the
        // activity can branch on its id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvProvinceCity, "field 'provinceCity' and method 'onClick'");
    target.provinceCity = Utils.castView(view, R.id.tvProvinceCity, "field 'provinceCity'", TextView.class);
    viewProvinceCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The loc image is bound as a field only; it gets no click listener here.
    target.loc = Utils.findRequiredViewAsType(source, R.id.iv_loc, "field 'loc'", ImageView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'address'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvStoreClassification, "field 'storeClassification' and method 'onClick'");
    target.storeClassification = Utils.castView(view, R.id.tvStoreClassification, "field 'storeClassification'", TextView.class);
    viewStoreClassification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStoreAttr, "field 'storeAttr' and method 'onClick'");
    target.storeAttr = Utils.castView(view, R.id.tvStoreAttr, "field 'storeAttr'", TextView.class);
    viewStoreAttr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.realName = Utils.findRequiredViewAsType(source, R.id.tvRealName, "field 'realName'", TextView.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.etRealName, "field 'etRealName'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'phone'", EditText.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.tvIdCard, "field 'idCard'", TextView.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.etIdCard, "field 'etIdCard'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'email'", EditText.class);
    target.contactName = Utils.findRequiredViewAsType(source, R.id.etContactName, "field 'contactName'", EditText.class);
    target.bankNum = Utils.findRequiredViewAsType(source, R.id.etBankNum, "field 'bankNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvAccountType, "field 'accountType' and method 'onClick'");
    target.accountType = Utils.castView(view, R.id.tvAccountType, "field 'accountType'", TextView.class);
    viewAccountType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBankName, "field 'bankName' and method 'onClick'");
    target.bankName = Utils.castView(view, R.id.tvBankName, "field 'bankName'", TextView.class);
    viewBankName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCalWay, "field 'calWay' and method 'onClick'");
    target.calWay = Utils.castView(view, R.id.tvCalWay, "field 'calWay'", TextView.class);
    viewCalWay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvSaleMan and tvSaleManPhone are cast to EditText despite their tv prefix, so the layout
    // must declare EditText-compatible views at these ids.
    target.tvSaleMan = Utils.findRequiredViewAsType(source, R.id.tvSaleMan, "field 'tvSaleMan'", EditText.class);
    target.wholeView = Utils.findRequiredViewAsType(source, R.id.ll_whole, "field 'wholeView'", LinearLayout.class);
    target.rlEmail = Utils.findRequiredViewAsType(source, R.id.rl_email, "field 'rlEmail'", RelativeLayout.class);
    // The field emailOrWeixin is bound to id t10, so renaming that id in the layout breaks this
    // binding even though the field name stays the same.
    target.emailOrWeixin = Utils.findRequiredViewAsType(source, R.id.t10, "field 'emailOrWeixin'", TextView.class);
    // Divider lines are bound as plain View through findRequiredView, so any view type is accepted
    // at these ids.
    target.lineBankBranch = Utils.findRequiredView(source, R.id.line_bank_branch, "field 'lineBankBranch'");
    target.rlBankBranch = Utils.findRequiredViewAsType(source, R.id.rl_bank_branch, "field 'rlBankBranch'", RelativeLayout.class);
    target.lineBank = Utils.findRequiredView(source, R.id.line_bank, "field 'lineBank'");
    target.rlBank = Utils.findRequiredViewAsType(source, R.id.rl_bank, "field 'rlBank'", RelativeLayout.class);
    target.etBankBranch = Utils.findRequiredViewAsType(source, R.id.etBankBranch, "field 'etBankBranch'", EditText.class);
    target.tvSaleManPhone = Utils.findRequiredViewAsType(source, R.id.tvSaleManPhone, "field 'tvSaleManPhone'", EditText.class);
    target.rlRegisterCapital = Utils.findRequiredViewAsType(source, R.id.rl_register_capital, "field 'rlRegisterCapital'", RelativeLayout.class);
    target.etRegisterCapital = Utils.findRequiredViewAsType(source, R.id.etRegisterCapital, "field 'etRegisterCapital'", EditText.class);
    target.lineRegisterCapital = Utils.findRequiredView(source, R.id.line_register_capital, "field 'lineRegisterCapital'");
    target.rlDurationOfLicense = Utils.findRequiredViewAsType(source, R.id.rl_duration_of_licence, "field 'rlDurationOfLicense'", RelativeLayout.class);
    // The ids here are beginTime and endTime, without the tv prefix that the fields and the other
    // clickable ids use.
    view = Utils.findRequiredView(source, R.id.beginTime, "field 'tvBeginTime' and method 'onClick'");
    target.tvBeginTime = Utils.castView(view, R.id.beginTime, "field 'tvBeginTime'", TextView.class);
    viewBeginTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTime, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.endTime, "field 'tvEndTime'", TextView.class);
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lineDurationOfLicense = Utils.findRequiredView(source, R.id.line_duration_of_license, "field 'lineDurationOfLicense'");
    // The next view gets only a click handler and fills no activity field, so the description
    // names only the method.
    view = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the activity's fields can still be
    // nulled after the guard has marked this binding as used.
    EditMerchantInfoActivity target = this.target;
    // A second call throws instead of running again, since the view* fields below would already be
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout's views.
    target.storeName = null;
    target.simpleName = null;
    target.licenseNum = null;
    target.licenseType = null;
    target.provinceCity = null;
    target.loc = null;
    target.address = null;
    target.etAddress = null;
    target.storeClassification = null;
    target.storeAttr = null;
    target.realName = null;
    target.etRealName = null;
    target.phone = null;
    target.idCard = null;
    target.etIdCard = null;
    target.email = null;
    target.contactName = null;
    target.bankNum = null;
    target.accountType = null;
    target.bankName = null;
    target.calWay = null;
    target.tvSaleMan = null;
    target.wholeView = null;
    target.rlEmail = null;
    target.emailOrWeixin = null;
    target.lineBankBranch = null;
    target.rlBankBranch = null;
    target.lineBank = null;
    target.rlBank = null;
    target.etBankBranch = null;
    target.tvSaleManPhone = null;
    target.rlRegisterCapital = null;
    target.etRegisterCapital = null;
    target.lineRegisterCapital = null;
    target.rlDurationOfLicense = null;
    target.tvBeginTime = null;
    target.tvEndTime = null;
    target.lineDurationOfLicense = null;

    // The anonymous listeners capture target, so removing them from the kept views cuts the link
    // from each view back to the activity.
    viewLicenseType.setOnClickListener(null);
    viewLicenseType = null;
    viewProvinceCity.setOnClickListener(null);
    viewProvinceCity = null;
    viewStoreClassification.setOnClickListener(null);
    viewStoreClassification = null;
    viewStoreAttr.setOnClickListener(null);
    viewStoreAttr = null;
    viewAccountType.setOnClickListener(null);
    viewAccountType = null;
    viewBankName.setOnClickListener(null);
    viewBankName = null;
    viewCalWay.setOnClickListener(null);
    viewCalWay = null;
    viewBeginTime.setOnClickListener(null);
    viewBeginTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
