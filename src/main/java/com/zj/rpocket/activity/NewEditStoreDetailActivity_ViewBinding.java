/*
 * Connects a store detail editing screen's layout to NewEditStoreDetailActivity using
 * ButterKnife's helpers. The constructor looks up each view by resource id under the given root
 * and assigns it to a field on the activity. It also routes clicks on nineteen views to the
 * activity's single onBtnClick method. The binding keeps the activity and each clickable view so
 * that unbind can later null every activity field, detach each listener and drop its own
 * references. The constructor must run before the activity reads any bound field, and unbind may
 * run only once.
 */
package com.zj.rpocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zj.rpocket.R;

/**
 * Implements ButterKnife's Unbinder so the owner can release every view reference and click
 * listener with one unbind call. Each instance serves exactly one activity for one layout
 * inflation.
 */
public class NewEditStoreDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, held until unbind. A null value is the marker that unbind has already run,
   * and a second unbind call checks it and fails.
   */
  private NewEditStoreDetailActivity target;

  /**
   * This field and the eighteen below it keep each view that received a click listener. They exist
   * only so that unbind can remove those listeners. The activity fields cannot be used for this,
   * because unbind nulls them first, and the next button has no activity field at all.
   */
  private View viewProvinceCity;

  private View viewLoc;

  private View viewStoreClassification;

  private View viewStoreAttr;

  private View viewAccountType;

  private View viewBankName;

  private View viewCalWay;

  private View viewLicenseType;

  private View viewEndTime;

  private View viewBeginTime;

  private View viewFront;

  private View viewBack;

  private View viewCredentials;

  private View viewCredentialsText;

  private View viewSmsCode;

  private View viewCertificate;

  private View viewLicenseStartDate;

  private View viewLicenseEndDate;

  private View viewNext;

  /**
   * Fills the activity's fields from the view tree under source, which is normally the window's
   * decor view or an inflated root. Each Utils.findRequiredView call throws an
   * IllegalStateException when the id is absent from that tree, and castView or
   * findRequiredViewAsType throw when the view has a different class. The description string
   * passed with each call names the field or method, so such a failure points at the exact
   * binding. The constructor is marked for the UI thread because it touches views and sets
   * listeners.
   */
  @UiThread
  public NewEditStoreDetailActivity_ViewBinding(NewEditStoreDetailActivity target, View source) {
    // Stored before any lookup, so the binding always owns the target, even if a later lookup
    // throws partway through.
    this.target = target;

    // Reused as a scratch slot for each clickable view. The same untyped view is needed for the
    // cast into the activity field, for the stored field here, and for attaching the listener.
    View view;
    target.storeName = Utils.findRequiredViewAsType(source, R.id.etStoreName, "field 'storeName'", EditText.class);
    target.simpleName = Utils.findRequiredViewAsType(source, R.id.etSimpleName, "field 'simpleName'", EditText.class);
    // Clickable views are bound in two steps. First an untyped lookup whose message names both the
    // field and onBtnClick, then a typed cast whose message names only the field. A missing view
    // is therefore reported against both uses, and a wrong type against the field alone.
    view = Utils.findRequiredView(source, R.id.tvProvinceCity, "field 'provinceCity' and method 'onBtnClick'");
    target.provinceCity = Utils.castView(view, R.id.tvProvinceCity, "field 'provinceCity'", TextView.class);
    viewProvinceCity = view;
    // The anonymous listener captures the constructor's target parameter, not this.target. It
    // keeps the activity reachable for as long as the view holds the listener, which is why unbind
    // detaches every listener explicitly. DebouncingOnClickListener forwards to doClick, but drops
    // a click that arrives while an earlier debounced click is still waiting to be re-enabled on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this file calls the same onBtnClick, so that handler must tell
        // the sources apart itself, typically by v.getId().
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_loc, "field 'loc' and method 'onBtnClick'");
    target.loc = Utils.castView(view, R.id.iv_loc, "field 'loc'", ImageView.class);
    viewLoc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    // A plain field binding with no listener. findRequiredViewAsType combines the lookup and the
    // cast into one step, because the view is not needed again here.
    target.address = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvStoreClassification, "field 'storeClassification' and method 'onBtnClick'");
    target.storeClassification = Utils.castView(view, R.id.tvStoreClassification, "field 'storeClassification'", TextView.class);
    viewStoreClassification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStoreAttr, "field 'storeAttr' and method 'onBtnClick'");
    target.storeAttr = Utils.castView(view, R.id.tvStoreAttr, "field 'storeAttr'", TextView.class);
    viewStoreAttr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    // The resource id is tvAccountType while the activity field is tvAccoutType. The description
    // string uses the field's spelling, so an error message names the Java field rather than the
    // id.
    view = Utils.findRequiredView(source, R.id.tvAccountType, "field 'tvAccoutType' and method 'onBtnClick'");
    target.tvAccoutType = Utils.castView(view, R.id.tvAccountType, "field 'tvAccoutType'", TextView.class);
    viewAccountType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    target.realName = Utils.findRequiredViewAsType(source, R.id.etRealName, "field 'realName'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'phone'", EditText.class);
    target.smsNum = Utils.findRequiredViewAsType(source, R.id.sms_num, "field 'smsNum'", EditText.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.etIdCard, "field 'idCard'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'email'", EditText.class);
    target.contactName = Utils.findRequiredViewAsType(source, R.id.etContactName, "field 'contactName'", EditText.class);
    target.bankNum = Utils.findRequiredViewAsType(source, R.id.etBankNum, "field 'bankNum'", EditText.class);
    // The bank name is a tappable TextView routed to onBtnClick, while the bank number and,
    // further down, the branch are EditTexts typed in directly.
    view = Utils.findRequiredView(source, R.id.tvBankName, "field 'bankName' and method 'onBtnClick'");
    target.bankName = Utils.castView(view, R.id.tvBankName, "field 'bankName'", TextView.class);
    viewBankName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCalWay, "field 'calWay' and method 'onBtnClick'");
    target.calWay = Utils.castView(view, R.id.tvCalWay, "field 'calWay'", TextView.class);
    viewCalWay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    target.saleMan = Utils.findRequiredViewAsType(source, R.id.etSaleMan, "field 'saleMan'", EditText.class);
    // The outer LinearLayout of the form is bound as a field with no listener.
    target.wholeView = Utils.findRequiredViewAsType(source, R.id.ll_whole, "field 'wholeView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvLicenseType, "field 'licenseType' and method 'onBtnClick'");
    target.licenseType = Utils.castView(view, R.id.tvLicenseType, "field 'licenseType'", TextView.class);
    viewLicenseType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    target.etBusinessLicense = Utils.findRequiredViewAsType(source, R.id.etBusinessLicense, "field 'etBusinessLicense'", EditText.class);
    target.rlEmail = Utils.findRequiredViewAsType(source, R.id.rl_email, "field 'rlEmail'", RelativeLayout.class);
    // The TextView for emailOrWeixin is looked up by the id t10. Renaming either the field or the
    // layout id requires changing the layout, this line and the matching null in unbind together.
    target.emailOrWeixin = Utils.findRequiredViewAsType(source, R.id.t10, "field 'emailOrWeixin'", TextView.class);
    // Bound as a plain View with no cast, so any view class in the layout satisfies it. The same
    // applies to lineBank, lineRegisterCapital and lineDurationOfLicense below.
    target.lineBankBranch = Utils.findRequiredView(source, R.id.line_bank_branch, "field 'lineBankBranch'");
    target.rlBankBranch = Utils.findRequiredViewAsType(source, R.id.rl_bank_branch, "field 'rlBankBranch'", RelativeLayout.class);
    target.etBankBranch = Utils.findRequiredViewAsType(source, R.id.etBankBranch, "field 'etBankBranch'", EditText.class);
    target.rlBank = Utils.findRequiredViewAsType(source, R.id.rl_bank, "field 'rlBank'", RelativeLayout.class);
    target.lineBank = Utils.findRequiredView(source, R.id.line_bank, "field 'lineBank'");
    target.rlRegisterCapital = Utils.findRequiredViewAsType(source, R.id.rl_register_capital, "field 'rlRegisterCapital'", RelativeLayout.class);
    target.etRegisterCapital = Utils.findRequiredViewAsType(source, R.id.etRegisterCapital, "field 'etRegisterCapital'", EditText.class);
    target.lineRegisterCapital = Utils.findRequiredView(source, R.id.line_register_capital, "field 'lineRegisterCapital'");
    target.rlDurationOfLicense = Utils.findRequiredViewAsType(source, R.id.rl_duration_of_licence, "field 'rlDurationOfLicense'", RelativeLayout.class);
    target.lineDurationOfLicense = Utils.findRequiredView(source, R.id.line_duration_of_license, "field 'lineDurationOfLicense'");
    // The end time is bound before the begin time. Binding order has no effect on behaviour, since
    // each lookup is independent; it only decides which missing view is reported first when
    // several are absent.
    view = Utils.findRequiredView(source, R.id.card_end_time, "field 'tvEndTime' and method 'onBtnClick'");
    target.tvEndTime = Utils.castView(view, R.id.card_end_time, "field 'tvEndTime'", TextView.class);
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_begin_time, "field 'tvBeginTime' and method 'onBtnClick'");
    target.tvBeginTime = Utils.castView(view, R.id.card_begin_time, "field 'tvBeginTime'", TextView.class);
    viewBeginTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    // The front and back ImageViews are each clickable and share the one onBtnClick handler with
    // all other clickable views.
    view = Utils.findRequiredView(source, R.id.iv_front, "field 'ivFront' and method 'onBtnClick'");
    target.ivFront = Utils.castView(view, R.id.iv_front, "field 'ivFront'", ImageView.class);
    viewFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBtnClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    target.etSalePhone = Utils.findRequiredViewAsType(source, R.id.etSalePhone, "field 'etSalePhone'", EditText.class);
    // The credentials RelativeLayout and the credentialsText TextView are both given listeners.
    // Each one delivers its own view as v, so the handler receives different ids depending on
    // which was hit.
    view = Utils.findRequiredView(source, R.id.credentials, "field 'credentials' and method 'onBtnClick'");
    target.credentials = Utils.castView(view, R.id.credentials, "field 'credentials'", RelativeLayout.class);
    viewCredentials = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.credentialsText, "field 'credentialsText' and method 'onBtnClick'");
    target.credentialsText = Utils.castView(view, R.id.credentialsText, "field 'credentialsText'", TextView.class);
    viewCredentialsText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    target.licenseTitle = Utils.findRequiredViewAsType(source, R.id.license_title, "field 'licenseTitle'", TextView.class);
    target.licenseContent = Utils.findRequiredViewAsType(source, R.id.license_content, "field 'licenseContent'", TextView.class);
    target.licenseLin = Utils.findRequiredViewAsType(source, R.id.license_lin, "field 'licenseLin'", LinearLayout.class);
    // sms_code is the clickable TextView, while sms_num, bound earlier, is the EditText. Both are
    // required, so the layout must contain both ids.
    view = Utils.findRequiredView(source, R.id.sms_code, "field 'smsCode' and method 'onBtnClick'");
    target.smsCode = Utils.castView(view, R.id.sms_code, "field 'smsCode'", TextView.class);
    viewSmsCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    target.incomeRel = Utils.findRequiredViewAsType(source, R.id.income_rel, "field 'incomeRel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_certificate, "field 'ivCertificate' and method 'onBtnClick'");
    target.ivCertificate = Utils.castView(view, R.id.iv_certificate, "field 'ivCertificate'", ImageView.class);
    viewCertificate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    target.uploadFrontIcCard = Utils.findRequiredViewAsType(source, R.id.rl_upload_front_ic_card, "field 'uploadFrontIcCard'", RelativeLayout.class);
    // The activity field registAmount is filled from the view with id income_text. The name
    // mismatch is carried into the description string, so errors report registAmount.
    target.registAmount = Utils.findRequiredViewAsType(source, R.id.income_text, "field 'registAmount'", EditText.class);
    target.cardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'cardTitle'", TextView.class);
    target.cardBackText = Utils.findRequiredViewAsType(source, R.id.card_back_text, "field 'cardBackText'", TextView.class);
    target.cardFrontText = Utils.findRequiredViewAsType(source, R.id.card_front_text, "field 'cardFrontText'", TextView.class);
    target.t9 = Utils.findRequiredViewAsType(source, R.id.t9, "field 't9'", TextView.class);
    // The CheckBox is bound without any listener here. Nothing in this binding reacts to it being
    // checked; only its field is set.
    target.timeCheck = Utils.findRequiredViewAsType(source, R.id.time_check, "field 'timeCheck'", CheckBox.class);
    target.yore_license_linearLayout = Utils.findRequiredViewAsType(source, R.id.yore_license_linearLayout, "field 'yore_license_linearLayout'", LinearLayout.class);
    // The start and end date TextViews of this license group each get their own listener field, so
    // that unbind can detach them separately from the other date views.
    view = Utils.findRequiredView(source, R.id.yore_license_startDate_TextView, "field 'yore_license_startDate_TextView' and method 'onBtnClick'");
    target.yore_license_startDate_TextView = Utils.castView(view, R.id.yore_license_startDate_TextView, "field 'yore_license_startDate_TextView'", TextView.class);
    viewLicenseStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yore_license_endDate_TextView, "field 'yore_license_endDate_TextView' and method 'onBtnClick'");
    target.yore_license_endDate_TextView = Utils.castView(view, R.id.yore_license_endDate_TextView, "field 'yore_license_endDate_TextView'", TextView.class);
    viewLicenseEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    // No listener is bound to this long-term CheckBox, unlike the two date views above it.
    target.yore_license_LongTerm_CheckBox = Utils.findRequiredViewAsType(source, R.id.yore_license_LongTerm_CheckBox, "field 'yore_license_LongTerm_CheckBox'", CheckBox.class);
    target.yore_license_address_edittext = Utils.findRequiredViewAsType(source, R.id.yore_license_address_edittext, "field 'yore_license_address_edittext'", EditText.class);
    target.yore_service_phone_edittext = Utils.findRequiredViewAsType(source, R.id.yore_service_phone_edittext, "field 'yore_service_phone_edittext'", EditText.class);
    target.yore_contactType_textView = Utils.findRequiredViewAsType(source, R.id.yore_contactType_textView, "field 'yore_contactType_textView'", TextView.class);
    target.yore_contactName_edittext = Utils.findRequiredViewAsType(source, R.id.yore_contactName_edittext, "field 'yore_contactName_edittext'", EditText.class);
    target.yore_contactPhone_edittext = Utils.findRequiredViewAsType(source, R.id.yore_contactPhone_edittext, "field 'yore_contactPhone_edittext'", EditText.class);
    target.yore_contactWechat_edittext = Utils.findRequiredViewAsType(source, R.id.yore_contactWechat_edittext, "field 'yore_contactWechat_edittext'", EditText.class);
    target.yore_contactEmail_edittext = Utils.findRequiredViewAsType(source, R.id.yore_contactEmail_edittext, "field 'yore_contactEmail_edittext'", EditText.class);
    target.yore_sms_layout = Utils.findRequiredViewAsType(source, R.id.yore_sms_layout, "field 'yore_sms_layout'", LinearLayout.class);
    // The next button is looked up only to attach a click listener. It has no activity field, so
    // its message names the method alone, and viewNext is the only reference that lets unbind
    // detach it.
    view = Utils.findRequiredView(source, R.id.next, "method 'onBtnClick'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Like every other listener in the constructor, this one fires only while its view is
        // attached and the listener has not been cleared by unbind.
        target.onBtnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below can still
    // reach the activity's fields.
    NewEditStoreDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that any repeated unbind call fails at the check above instead of running
    // the nulling a second time.
    this.target = null;

    // Each view field on the activity is set to null. Activity code that reads one of these fields
    // after unbind gets null and must not dereference it.
    target.storeName = null;
    target.simpleName = null;
    target.provinceCity = null;
    target.loc = null;
    target.address = null;
    target.storeClassification = null;
    target.storeAttr = null;
    target.tvAccoutType = null;
    target.realName = null;
    target.phone = null;
    target.smsNum = null;
    target.idCard = null;
    target.email = null;
    target.contactName = null;
    target.bankNum = null;
    target.bankName = null;
    target.calWay = null;
    target.saleMan = null;
    target.wholeView = null;
    target.licenseType = null;
    target.etBusinessLicense = null;
    target.rlEmail = null;
    target.emailOrWeixin = null;
    target.lineBankBranch = null;
    target.rlBankBranch = null;
    target.etBankBranch = null;
    target.rlBank = null;
    target.lineBank = null;
    target.rlRegisterCapital = null;
    target.etRegisterCapital = null;
    target.lineRegisterCapital = null;
    target.rlDurationOfLicense = null;
    target.lineDurationOfLicense = null;
    target.tvEndTime = null;
    target.tvBeginTime = null;
    target.ivFront = null;
    target.ivBack = null;
    target.etSalePhone = null;
    target.credentials = null;
    target.credentialsText = null;
    target.licenseTitle = null;
    target.licenseContent = null;
    target.licenseLin = null;
    target.smsCode = null;
    target.incomeRel = null;
    target.ivCertificate = null;
    target.uploadFrontIcCard = null;
    target.registAmount = null;
    target.cardTitle = null;
    target.cardBackText = null;
    target.cardFrontText = null;
    target.t9 = null;
    target.timeCheck = null;
    target.yore_license_linearLayout = null;
    target.yore_license_startDate_TextView = null;
    target.yore_license_endDate_TextView = null;
    target.yore_license_LongTerm_CheckBox = null;
    target.yore_license_address_edittext = null;
    target.yore_service_phone_edittext = null;
    target.yore_contactType_textView = null;
    target.yore_contactName_edittext = null;
    target.yore_contactPhone_edittext = null;
    target.yore_contactWechat_edittext = null;
    target.yore_contactEmail_edittext = null;
    target.yore_sms_layout = null;

    // The listener is removed through the binding's own reference before that reference is
    // dropped. Nulling the field first would leave the listener, and through it the captured
    // activity, attached to the view. The same order is kept for each of the nineteen clickable
    // views.
    viewProvinceCity.setOnClickListener(null);
    viewProvinceCity = null;
    viewLoc.setOnClickListener(null);
    viewLoc = null;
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
    viewLicenseType.setOnClickListener(null);
    viewLicenseType = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewBeginTime.setOnClickListener(null);
    viewBeginTime = null;
    viewFront.setOnClickListener(null);
    viewFront = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCredentials.setOnClickListener(null);
    viewCredentials = null;
    viewCredentialsText.setOnClickListener(null);
    viewCredentialsText = null;
    viewSmsCode.setOnClickListener(null);
    viewSmsCode = null;
    viewCertificate.setOnClickListener(null);
    viewCertificate = null;
    viewLicenseStartDate.setOnClickListener(null);
    viewLicenseStartDate = null;
    viewLicenseEndDate.setOnClickListener(null);
    viewLicenseEndDate = null;
    // The next button's listener is detached here even though no activity field was ever set for
    // it, because viewNext is the only place this binding kept its reference.
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
