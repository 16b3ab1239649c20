/*
 * Binds RegisterActivity to its inflated layout. The constructor looks up each view by resource
 * id, checks its type and stores it in a field of the target activity. For each clickable view it
 * also installs a debounced listener that passes the tapped view to target.onBtnClick, so one
 * method handles all nineteen clickable views and must tell them apart by the view or its id.
 * Those clickable views are kept in fields here so that unbind can detach their listeners. unbind
 * nulls every activity field set here and may run only once.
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
 * Implements ButterKnife's Unbinder, so whoever builds this binding holds it and calls unbind when
 * the activity's views should be released, typically when the activity is destroyed.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It stays non-null from construction until unbind, and
   * unbind uses the null value to detect and reject a second call.
   */
  private RegisterActivity target;

  /**
   * Each View field below holds a view that got a click listener. They are kept only so unbind can
   * clear those listeners. The activity's own fields are nulled separately, so these references
   * are needed even where the activity also holds the same view.
   */
  private View provinceCityView;

  private View locView;

  private View storeClassificationView;

  private View storeAttrView;

  private View tvAccountTypeView;

  private View bankNameView;

  private View calWayView;

  private View licenseTypeView;

  private View endTimeView;

  private View beginTimeView;

  private View ivFrontView;

  private View ivBackView;

  private View credentialsView;

  private View credentialsTextView;

  private View smsCodeView;

  private View ivCertificateView;

  private View startDateView;

  private View endDateView;

  /**
   * The view with id next has no matching activity field; it is bound only for its click handler,
   * so this field is its sole reference here.
   */
  private View nextView;

  /**
   * Must run on the main thread, because it calls setOnClickListener on live views. The source
   * view must already contain every id listed below.
   */
  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception, not a null, when the id is absent or the
    // view has a different class. The quoted string only names the field in that exception's
    // message. A layout missing any of these ids therefore stops construction partway, with some
    // fields already set and others not.
    target.storeName = Utils.findRequiredViewAsType(source, R.id.etStoreName, "field 'storeName'", EditText.class);
    target.simpleName = Utils.findRequiredViewAsType(source, R.id.etSimpleName, "field 'simpleName'", EditText.class);
    // One local reused for every clickable view. Each block finds the view, casts it into the
    // activity field, saves it in this binding, then attaches the listener, so the local is only
    // valid within its own block.
    View view;
    // findRequiredView checks only that the id exists. castView on the next line then checks the
    // class, which is why clickable views take two calls instead of one findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.tvProvinceCity, "field 'provinceCity' and method 'onBtnClick'");
    target.provinceCity = Utils.castView(view, R.id.tvProvinceCity, "field 'provinceCity'", TextView.class);
    // Saved before the listener is set so that unbind can always reach this view to clear its
    // listener.
    provinceCityView = view;
    // DebouncingOnClickListener drops a click that arrives while another debounced click is still
    // pending re-enable on the main thread. Because that state is shared by all such listeners,
    // two different fields tapped in quick succession also collapse to a single onBtnClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The captured constructor parameter target is used here, not the field. The listener
        // therefore keeps reaching the activity even after unbind clears this.target, until unbind
        // removes the listener itself.
        target.onBtnClick(v);
      }
    });
    // Same pattern as above; an ImageView is accepted here because castView checks against
    // ImageView rather than TextView.
    view = Utils.findRequiredView(source, R.id.iv_loc, "field 'loc' and method 'onBtnClick'");
    target.loc = Utils.castView(view, R.id.iv_loc, "field 'loc'", ImageView.class);
    locView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    // Plain input fields get no listener and no field in this binding; unbind only nulls them on
    // the activity.
    target.address = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvStoreClassification, "field 'storeClassification' and method 'onBtnClick'");
    target.storeClassification = Utils.castView(view, R.id.tvStoreClassification, "field 'storeClassification'", TextView.class);
    storeClassificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStoreAttr, "field 'storeAttr' and method 'onBtnClick'");
    target.storeAttr = Utils.castView(view, R.id.tvStoreAttr, "field 'storeAttr'", TextView.class);
    storeAttrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    // The layout id and the activity field are spelled differently, so a search for one name will
    // not find the other.
    view = Utils.findRequiredView(source, R.id.tvAccountType, "field 'tvAccoutType' and method 'onBtnClick'");
    target.tvAccoutType = Utils.castView(view, R.id.tvAccountType, "field 'tvAccoutType'", TextView.class);
    tvAccountTypeView = view;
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
    view = Utils.findRequiredView(source, R.id.tvBankName, "field 'bankName' and method 'onBtnClick'");
    target.bankName = Utils.castView(view, R.id.tvBankName, "field 'bankName'", TextView.class);
    bankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCalWay, "field 'calWay' and method 'onBtnClick'");
    target.calWay = Utils.castView(view, R.id.tvCalWay, "field 'calWay'", TextView.class);
    calWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    target.saleMan = Utils.findRequiredViewAsType(source, R.id.etSaleMan, "field 'saleMan'", EditText.class);
    // Bound as a LinearLayout. If the layout root at this id were changed to another layout class,
    // construction would throw here.
    target.wholeView = Utils.findRequiredViewAsType(source, R.id.ll_whole, "field 'wholeView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvLicenseType, "field 'licenseType' and method 'onBtnClick'");
    target.licenseType = Utils.castView(view, R.id.tvLicenseType, "field 'licenseType'", TextView.class);
    licenseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    target.etBusinessLicense = Utils.findRequiredViewAsType(source, R.id.etBusinessLicense, "field 'etBusinessLicense'", EditText.class);
    target.rlEmail = Utils.findRequiredViewAsType(source, R.id.rl_email, "field 'rlEmail'", RelativeLayout.class);
    target.emailOrWeixin = Utils.findRequiredViewAsType(source, R.id.t10, "field 'emailOrWeixin'", TextView.class);
    // Bound as a bare View with no type check, so any view class with this id is accepted. The
    // activity field must be declared as View or a supertype for the assignment to compile.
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
    // The end-time view is bound before the begin-time view. Order here affects nothing but which
    // missing id is reported first, since every listener calls the same handler.
    view = Utils.findRequiredView(source, R.id.card_end_time, "field 'tvEndTime' and method 'onBtnClick'");
    target.tvEndTime = Utils.castView(view, R.id.card_end_time, "field 'tvEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_begin_time, "field 'tvBeginTime' and method 'onBtnClick'");
    target.tvBeginTime = Utils.castView(view, R.id.card_begin_time, "field 'tvBeginTime'", TextView.class);
    beginTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_front, "field 'ivFront' and method 'onBtnClick'");
    target.ivFront = Utils.castView(view, R.id.iv_front, "field 'ivFront'", ImageView.class);
    ivFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBtnClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    target.etSalePhone = Utils.findRequiredViewAsType(source, R.id.etSalePhone, "field 'etSalePhone'", EditText.class);
    // A RelativeLayout is made clickable as a whole, and its text child credentialsText gets its
    // own listener below. A tap landing on the child is delivered to the child, and the
    // container's listener runs only for taps outside it.
    view = Utils.findRequiredView(source, R.id.credentials, "field 'credentials' and method 'onBtnClick'");
    target.credentials = Utils.castView(view, R.id.credentials, "field 'credentials'", RelativeLayout.class);
    credentialsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.credentialsText, "field 'credentialsText' and method 'onBtnClick'");
    target.credentialsText = Utils.castView(view, R.id.credentialsText, "field 'credentialsText'", TextView.class);
    credentialsTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    target.licenseTitle = Utils.findRequiredViewAsType(source, R.id.license_title, "field 'licenseTitle'", TextView.class);
    target.licenseContent = Utils.findRequiredViewAsType(source, R.id.license_content, "field 'licenseContent'", TextView.class);
    target.licenseLin = Utils.findRequiredViewAsType(source, R.id.license_lin, "field 'licenseLin'", LinearLayout.class);
    // The smsCode view triggers onBtnClick, while the code typed by the user is read from smsNum,
    // bound earlier as an EditText.
    view = Utils.findRequiredView(source, R.id.sms_code, "field 'smsCode' and method 'onBtnClick'");
    target.smsCode = Utils.castView(view, R.id.sms_code, "field 'smsCode'", TextView.class);
    smsCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    target.incomeRel = Utils.findRequiredViewAsType(source, R.id.income_rel, "field 'incomeRel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_certificate, "field 'ivCertificate' and method 'onBtnClick'");
    target.ivCertificate = Utils.castView(view, R.id.iv_certificate, "field 'ivCertificate'", ImageView.class);
    ivCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    target.uploadFrontIcCard = Utils.findRequiredViewAsType(source, R.id.rl_upload_front_ic_card, "field 'uploadFrontIcCard'", RelativeLayout.class);
    // The field name and the layout id differ; the field is an EditText found under income_text,
    // inside the incomeRel container bound above.
    target.registAmount = Utils.findRequiredViewAsType(source, R.id.income_text, "field 'registAmount'", EditText.class);
    target.cardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'cardTitle'", TextView.class);
    target.cardBackText = Utils.findRequiredViewAsType(source, R.id.card_back_text, "field 'cardBackText'", TextView.class);
    target.cardFrontText = Utils.findRequiredViewAsType(source, R.id.card_front_text, "field 'cardFrontText'", TextView.class);
    target.t9 = Utils.findRequiredViewAsType(source, R.id.t9, "field 't9'", TextView.class);
    // CheckBox fields get no listener here. The activity reads their checked state itself or
    // attaches listeners on its own.
    target.timeCheck = Utils.findRequiredViewAsType(source, R.id.time_check, "field 'timeCheck'", CheckBox.class);
    target.textImageView = Utils.findRequiredViewAsType(source, R.id.textImageView, "field 'textImageView'", ImageView.class);
    target.check_license_and_id_relativelayout = Utils.findRequiredViewAsType(source, R.id.check_license_and_id_relativelayout, "field 'check_license_and_id_relativelayout'", RelativeLayout.class);
    target.check_license_and_id_cancel = Utils.findRequiredViewAsType(source, R.id.check_license_and_id_cancel, "field 'check_license_and_id_cancel'", TextView.class);
    target.check_license_and_id_confirm = Utils.findRequiredViewAsType(source, R.id.check_license_and_id_confirm, "field 'check_license_and_id_confirm'", TextView.class);
    target.check_license_and_id_scrollview_id_linearlayout = Utils.findRequiredViewAsType(source, R.id.check_license_and_id_scrollview_id_linearlayout, "field 'check_license_and_id_scrollview_id_linearlayout'", LinearLayout.class);
    target.check_license_and_id_scrollview_id_items_linearlayout = Utils.findRequiredViewAsType(source, R.id.check_license_and_id_scrollview_id_items_linearlayout, "field 'check_license_and_id_scrollview_id_items_linearlayout'", LinearLayout.class);
    target.check_license_and_id_scrollview_license_linearlayout = Utils.findRequiredViewAsType(source, R.id.check_license_and_id_scrollview_license_linearlayout, "field 'check_license_and_id_scrollview_license_linearlayout'", LinearLayout.class);
    target.check_license_and_id_scrollview_license_items_linearlayout = Utils.findRequiredViewAsType(source, R.id.check_license_and_id_scrollview_license_items_linearlayout, "field 'check_license_and_id_scrollview_license_items_linearlayout'", LinearLayout.class);
    target.yore_license_linearLayout = Utils.findRequiredViewAsType(source, R.id.yore_license_linearLayout, "field 'yore_license_linearLayout'", LinearLayout.class);
    // The start-date and end-date views are stored in startDateView and endDateView, whose names
    // differ from the activity field names. The unbind block pairs them by these binding-field
    // names.
    view = Utils.findRequiredView(source, R.id.yore_license_startDate_TextView, "field 'yore_license_startDate_TextView' and method 'onBtnClick'");
    target.yore_license_startDate_TextView = Utils.castView(view, R.id.yore_license_startDate_TextView, "field 'yore_license_startDate_TextView'", TextView.class);
    startDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yore_license_endDate_TextView, "field 'yore_license_endDate_TextView' and method 'onBtnClick'");
    target.yore_license_endDate_TextView = Utils.castView(view, R.id.yore_license_endDate_TextView, "field 'yore_license_endDate_TextView'", TextView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
    target.yore_license_LongTerm_CheckBox = Utils.findRequiredViewAsType(source, R.id.yore_license_LongTerm_CheckBox, "field 'yore_license_LongTerm_CheckBox'", CheckBox.class);
    target.yore_license_address_edittext = Utils.findRequiredViewAsType(source, R.id.yore_license_address_edittext, "field 'yore_license_address_edittext'", EditText.class);
    target.yore_service_phone_edittext = Utils.findRequiredViewAsType(source, R.id.yore_service_phone_edittext, "field 'yore_service_phone_edittext'", EditText.class);
    target.yore_contactType_textView = Utils.findRequiredViewAsType(source, R.id.yore_contactType_textView, "field 'yore_contactType_textView'", TextView.class);
    target.yore_contactName_edittext = Utils.findRequiredViewAsType(source, R.id.yore_contactName_edittext, "field 'yore_contactName_edittext'", EditText.class);
    target.yore_contactPhone_edittext = Utils.findRequiredViewAsType(source, R.id.yore_contactPhone_edittext, "field 'yore_contactPhone_edittext'", EditText.class);
    target.yore_contactWechat_edittext = Utils.findRequiredViewAsType(source, R.id.yore_contactWechat_edittext, "field 'yore_contactWechat_edittext'", EditText.class);
    target.yore_contactEmail_edittext = Utils.findRequiredViewAsType(source, R.id.yore_contactEmail_edittext, "field 'yore_contactEmail_edittext'", EditText.class);
    target.yore_sms_layout = Utils.findRequiredViewAsType(source, R.id.yore_sms_layout, "field 'yore_sms_layout'", LinearLayout.class);
    // Only the handler is named in the message, because nothing on the activity receives this
    // view.
    view = Utils.findRequiredView(source, R.id.next, "method 'onBtnClick'");
    nextView = view;
    // Last listener installed. If any lookup above throws, no listener from that point on is set,
    // including this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local so the field can be cleared first, while the nulling below still
    // has the activity to work on.
    RegisterActivity target = this.target;
    // A second unbind, or an unbind after a failed construction left target unset, throws here
    // before anything is touched, so nothing is cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps, so even if a step below throws, a later call fails at
    // the check above instead of repeating work.
    this.target = null;

    // Nulls every view field set by the constructor, one for one. It does not check whether the
    // activity replaced any of them after binding, so any value it assigned is lost too.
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
    target.textImageView = null;
    target.check_license_and_id_relativelayout = null;
    target.check_license_and_id_cancel = null;
    target.check_license_and_id_confirm = null;
    target.check_license_and_id_scrollview_id_linearlayout = null;
    target.check_license_and_id_scrollview_id_items_linearlayout = null;
    target.check_license_and_id_scrollview_license_linearlayout = null;
    target.check_license_and_id_scrollview_license_items_linearlayout = null;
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

    // Removes each listener before dropping the reference. This stops a late tap from reaching
    // onBtnClick on an activity whose view fields are now null, which would otherwise cause a
    // NullPointerException there.
    provinceCityView.setOnClickListener(null);
    provinceCityView = null;
    locView.setOnClickListener(null);
    locView = null;
    storeClassificationView.setOnClickListener(null);
    storeClassificationView = null;
    storeAttrView.setOnClickListener(null);
    storeAttrView = null;
    tvAccountTypeView.setOnClickListener(null);
    tvAccountTypeView = null;
    bankNameView.setOnClickListener(null);
    bankNameView = null;
    calWayView.setOnClickListener(null);
    calWayView = null;
    licenseTypeView.setOnClickListener(null);
    licenseTypeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    beginTimeView.setOnClickListener(null);
    beginTimeView = null;
    ivFrontView.setOnClickListener(null);
    ivFrontView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    credentialsView.setOnClickListener(null);
    credentialsView = null;
    credentialsTextView.setOnClickListener(null);
    credentialsTextView = null;
    smsCodeView.setOnClickListener(null);
    smsCodeView = null;
    ivCertificateView.setOnClickListener(null);
    ivCertificateView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    // After this line every field in the binding is null, and the binding can no longer be used.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
