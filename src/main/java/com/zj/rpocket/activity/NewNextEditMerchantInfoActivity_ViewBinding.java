/*
 * Looks up every view the merchant-info editing screen uses inside a given root view, stores each
 * one in a field of the activity, and sends clicks on eleven of them to the activity's onBtnClick.
 * The constructor does all lookups in one pass and throws an IllegalStateException as soon as one
 * id is absent or has the wrong widget type, so the source tree must contain every id named here.
 * Views that get a listener are also kept in private fields of this object. unbind later uses
 * those fields to detach the listeners after clearing the activity's fields. A binding is meant to
 * be created once and unbound once; a second unbind throws.
 */
package com.zj.rpocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zj.rpocket.R;
import com.zj.rpocket.widget.WrapContentGridView;

/**
 * Holds the bound activity plus one reference per clickable view, so unbind can undo what the
 * constructor did without looking any view up again.
 */
public class NewNextEditMerchantInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null at the start of unbind; a null value is how unbind
   * detects that the bindings were already released.
   */
  private NewNextEditMerchantInfoActivity target;

  /**
   * Each of these eleven fields keeps a view that received a click listener. unbind needs them to
   * remove those listeners, and for next, rl_upload_certificate and rl_upload_store_photo the
   * activity has no field at all, so these are their only stored reference.
   */
  private View merchantProtocolView;
  private View accountTypeView;
  private View bankNameView;
  private View calWayView;
  private View uploadBankView;
  private View storeDoorView;
  private View cashierDeskView;
  private View storeEnvironmentView;
  private View nextView;
  private View uploadCertificateView;
  private View uploadStorePhotoView;

  /**
   * Must run on the main thread because it reads views and sets listeners on them. source is the
   * tree searched for every id, and target receives the found views.
   */
  @UiThread
  public NewNextEditMerchantInfoActivity_ViewBinding(final NewNextEditMerchantInfoActivity target,
                                                     View source) {
    // Stored for unbind only. The listeners below capture the final target parameter directly
    // rather than reading this field, so they keep calling the activity until unbind removes them.
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a listener, so one lookup
    // can be cast into the field and also saved for unbind.
    View view;
    // findRequiredView returns a plain View without a type check, so lineBankBranch and lineBank
    // accept any widget type. The quoted description is used only in the exception message when
    // the id is absent from source.
    target.lineBankBranch = Utils.findRequiredView(source, R.id.line_bank_branch, "field 'lineBankBranch'");
    // findRequiredViewAsType looks the view up and checks its class in one call. If rl_bank_branch
    // were some other layout type, construction fails here with an IllegalStateException naming
    // 'rlBankBranch', rather than with a ClassCastException at some later use.
    target.rlBankBranch = Utils.findRequiredViewAsType(source, R.id.rl_bank_branch, "field 'rlBankBranch'", RelativeLayout.class);
    target.etBankBranch = Utils.findRequiredViewAsType(source, R.id.etBankBranch, "field 'etBankBranch'", EditText.class);
    target.lineBank = Utils.findRequiredView(source, R.id.line_bank, "field 'lineBank'");
    target.checkProtocol = Utils.findRequiredViewAsType(source, R.id.check_protocol, "field 'checkProtocol'", CheckBox.class);
    target.bank = Utils.findRequiredViewAsType(source, R.id.upload_bank, "field 'bank'", ImageView.class);
    target.certificate = Utils.findRequiredViewAsType(source, R.id.upload_certificate, "field 'certificate'", ImageView.class);
    target.store = Utils.findRequiredViewAsType(source, R.id.upload_store, "field 'store'", ImageView.class);
    // aptitudeTipTv and tvAptitudeTip come from two distinct ids, tvAptitudeTip and
    // tv_AptitudeTip, so both ids must be present in the layout for construction to succeed.
    target.aptitudeTipTv = Utils.findRequiredViewAsType(source, R.id.tvAptitudeTip, "field 'aptitudeTipTv'", TextView.class);
    target.tvAptitudeTip = Utils.findRequiredViewAsType(source, R.id.tv_AptitudeTip, "field 'tvAptitudeTip'", TextView.class);
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", ImageView.class);
    target.ivCertificate = Utils.findRequiredViewAsType(source, R.id.iv_certificate, "field 'ivCertificate'", ImageView.class);
    target.ivStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'ivStore'", ImageView.class);
    target.titleBankOrPermits = Utils.findRequiredViewAsType(source, R.id.title_upload_bank_or_permits, "field 'titleBankOrPermits'", TextView.class);
    target.uploadBankOrPermits = Utils.findRequiredViewAsType(source, R.id.upload_bank_or_permits, "field 'uploadBankOrPermits'", TextView.class);
    // Lookup and cast are split so one found view can serve the field, the saved reference and the
    // listener. The description names both the field and the method, so a layout without
    // merchant_protocol fails with a message mentioning 'merchanProtocol' and 'onBtnClick'
    // together.
    view = Utils.findRequiredView(source, R.id.merchant_protocol, "field 'merchanProtocol' and method 'onBtnClick'");
    // castView checks only the type, because the view is already known to exist, so a wrong widget
    // type and an absent id give different error messages.
    target.merchanProtocol = Utils.castView(view, R.id.merchant_protocol, "field 'merchanProtocol'", TextView.class);
    // Saved before the listener is attached, so unbind clears the listener on exactly this view.
    merchantProtocolView = view;
    // DebouncingOnClickListener ignores a click that arrives before an earlier debounced click has
    // finished its frame. Its flag is shared by all such listeners, so a quick double tap, or taps
    // on two bound views in the same frame, reach onBtnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener in this constructor passes the clicked view to the same onBtnClick, so
        // that method can tell the eleven sources apart only from the view it receives, such as
        // its id.
        target.onBtnClick(clicked);
      }
    });
    target.mGrid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'mGrid'", WrapContentGridView.class);
    target.tvUploadTip = Utils.findRequiredViewAsType(source, R.id.tv_upload_tip, "field 'tvUploadTip'", TextView.class);
    target.titleAccountType = Utils.findRequiredViewAsType(source, R.id.title_accountType, "field 'titleAccountType'", TextView.class);
    // Same three-step pattern as merchant_protocol: a single lookup feeds the activity field, the
    // saved accountTypeView reference and the click listener.
    view = Utils.findRequiredView(source, R.id.tvAccountType, "field 'tvAccoutType' and method 'onBtnClick'");
    target.tvAccoutType = Utils.castView(view, R.id.tvAccountType, "field 'tvAccoutType'", TextView.class);
    accountTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClick(clicked);
      }
    });
    // wholeView, contactName and bankNum get no listener. They need no saved reference here and
    // are only set back to null in unbind.
    target.wholeView = Utils.findRequiredViewAsType(source, R.id.ll_whole, "field 'wholeView'", LinearLayout.class);
    target.contactName = Utils.findRequiredViewAsType(source, R.id.etContactName, "field 'contactName'", EditText.class);
    target.bankNum = Utils.findRequiredViewAsType(source, R.id.etBankNum, "field 'bankNum'", EditText.class);
    // The bank name text is clickable as well as stored. An absent tvBankName id therefore stops
    // construction before any later field is bound, because lookups run strictly in order.
    view = Utils.findRequiredView(source, R.id.tvBankName, "field 'bankName' and method 'onBtnClick'");
    target.bankName = Utils.castView(view, R.id.tvBankName, "field 'bankName'", TextView.class);
    bankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClick(clicked);
      }
    });
    target.rlBank = Utils.findRequiredViewAsType(source, R.id.rl_bank, "field 'rlBank'", RelativeLayout.class);
    // calWay follows the field-plus-listener pattern, so its view is held both by the activity and
    // by calWayView until unbind clears both.
    view = Utils.findRequiredView(source, R.id.tvCalWay, "field 'calWay' and method 'onBtnClick'");
    target.calWay = Utils.castView(view, R.id.tvCalWay, "field 'calWay'", TextView.class);
    calWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClick(clicked);
      }
    });
    target.saleMan = Utils.findRequiredViewAsType(source, R.id.etSaleMan, "field 'saleMan'", EditText.class);
    target.etSalePhone = Utils.findRequiredViewAsType(source, R.id.etSalePhone, "field 'etSalePhone'", EditText.class);
    // rl_upload_bank is both an activity field and a click source. Its reference ends up in two
    // places, and unbind clears the activity field first and the saved uploadBankView afterwards.
    view = Utils.findRequiredView(source, R.id.rl_upload_bank, "field 'rl_upload_bank' and method 'onBtnClick'");
    target.rl_upload_bank = Utils.castView(view, R.id.rl_upload_bank, "field 'rl_upload_bank'", RelativeLayout.class);
    uploadBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClick(clicked);
      }
    });
    target.depositRel = Utils.findRequiredViewAsType(source, R.id.deposit_rel, "field 'depositRel'", RelativeLayout.class);
    // checkYes and checkNo are bound as two separate RadioButtons. Nothing here links them, so any
    // mutual exclusion between them comes from the layout or the activity, not from this binding.
    target.checkYes = Utils.findRequiredViewAsType(source, R.id.check_yes, "field 'checkYes'", RadioButton.class);
    target.checkNo = Utils.findRequiredViewAsType(source, R.id.check_no, "field 'checkNo'", RadioButton.class);
    target.remark_EditText = Utils.findRequiredViewAsType(source, R.id.remark_EditText, "field 'remark_EditText'", EditText.class);
    target.l_upload_store_photo_whole = Utils.findRequiredViewAsType(source, R.id.l_upload_store_photo_whole, "field 'l_upload_store_photo_whole'", LinearLayout.class);
    target.l_tvAptitudeTip_whole = Utils.findRequiredViewAsType(source, R.id.l_tvAptitudeTip_whole, "field 'l_tvAptitudeTip_whole'", LinearLayout.class);
    // The store door, cashier desk and store environment groups each bind the same six-view shape:
    // an outer LinearLayout, a title, a clickable RelativeLayout, an inner icon, an inner title
    // and an image. Only the RelativeLayout of each group gets a listener.
    target.yore_LeShua_storeDoor_whole_LinearLayout = Utils.findRequiredViewAsType(source, R.id.yore_LeShua_storeDoor_whole_LinearLayout, "field 'yore_LeShua_storeDoor_whole_LinearLayout'", LinearLayout.class);
    target.yore_LeShua_storeDoor_title_TextView = Utils.findRequiredViewAsType(source, R.id.yore_LeShua_storeDoor_title_TextView, "field 'yore_LeShua_storeDoor_title_TextView'", TextView.class);
    // First of the three group RelativeLayouts wired to onBtnClick. Its saved reference is
    // storeDoorView, matching cashierDeskView and storeEnvironmentView for the next two groups.
    view = Utils.findRequiredView(source, R.id.yore_LeShua_storeDoor_relativeLayout, "field 'yore_LeShua_storeDoor_relativeLayout' and method 'onBtnClick'");
    target.yore_LeShua_storeDoor_relativeLayout = Utils.castView(view, R.id.yore_LeShua_storeDoor_relativeLayout, "field 'yore_LeShua_storeDoor_relativeLayout'", RelativeLayout.class);
    storeDoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClick(clicked);
      }
    });
    target.yore_LeShua_storeDoor_inside_icon_ImageView = Utils.findRequiredViewAsType(source, R.id.yore_LeShua_storeDoor_inside_icon_ImageView, "field 'yore_LeShua_storeDoor_inside_icon_ImageView'", ImageView.class);
    target.yore_LeShua_storeDoor_inside_title_TextView = Utils.findRequiredViewAsType(source, R.id.yore_LeShua_storeDoor_inside_title_TextView, "field 'yore_LeShua_storeDoor_inside_title_TextView'", TextView.class);
    target.yore_LeShua_storeDoor_ImageView = Utils.findRequiredViewAsType(source, R.id.yore_LeShua_storeDoor_ImageView, "field 'yore_LeShua_storeDoor_ImageView'", ImageView.class);
    target.yore_LeShua_storeCashierDesk_whole_LinearLayout = Utils.findRequiredViewAsType(source, R.id.yore_LeShua_storeCashierDesk_whole_LinearLayout, "field 'yore_LeShua_storeCashierDesk_whole_LinearLayout'", LinearLayout.class);
    target.yore_LeShua_storeCashierDesk_title_TextView = Utils.findRequiredViewAsType(source, R.id.yore_LeShua_storeCashierDesk_title_TextView, "field 'yore_LeShua_storeCashierDesk_title_TextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yore_LeShua_storeCashierDesk_relativeLayout, "field 'yore_LeShua_storeCashierDesk_relativeLayout' and method 'onBtnClick'");
    target.yore_LeShua_storeCashierDesk_relativeLayout = Utils.castView(view, R.id.yore_LeShua_storeCashierDesk_relativeLayout, "field 'yore_LeShua_storeCashierDesk_relativeLayout'", RelativeLayout.class);
    cashierDeskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClick(clicked);
      }
    });
    target.yore_LeShua_storeCashierDesk_inside_icon_ImageView = Utils.findRequiredViewAsType(source, R.id.yore_LeShua_storeCashierDesk_inside_icon_ImageView, "field 'yore_LeShua_storeCashierDesk_inside_icon_ImageView'", ImageView.class);
    target.yore_LeShua_storeCashierDesk_inside_title_TextView = Utils.findRequiredViewAsType(source, R.id.yore_LeShua_storeCashierDesk_inside_title_TextView, "field 'yore_LeShua_storeCashierDesk_inside_title_TextView'", TextView.class);
    target.yore_LeShua_storeCashierDesk_ImageView = Utils.findRequiredViewAsType(source, R.id.yore_LeShua_storeCashierDesk_ImageView, "field 'yore_LeShua_storeCashierDesk_ImageView'", ImageView.class);
    target.yore_LeShua_storeEnvironment_whole_LinearLayout = Utils.findRequiredViewAsType(source, R.id.yore_LeShua_storeEnvironment_whole_LinearLayout, "field 'yore_LeShua_storeEnvironment_whole_LinearLayout'", LinearLayout.class);
    target.yore_LeShua_storeEnvironment_title_TextView = Utils.findRequiredViewAsType(source, R.id.yore_LeShua_storeEnvironment_title_TextView, "field 'yore_LeShua_storeEnvironment_title_TextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yore_LeShua_storeEnvironment_relativeLayout, "field 'yore_LeShua_storeEnvironment_relativeLayout' and method 'onBtnClick'");
    target.yore_LeShua_storeEnvironment_relativeLayout = Utils.castView(view, R.id.yore_LeShua_storeEnvironment_relativeLayout, "field 'yore_LeShua_storeEnvironment_relativeLayout'", RelativeLayout.class);
    storeEnvironmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClick(clicked);
      }
    });
    target.yore_LeShua_storeEnvironment_inside_icon_ImageView = Utils.findRequiredViewAsType(source, R.id.yore_LeShua_storeEnvironment_inside_icon_ImageView, "field 'yore_LeShua_storeEnvironment_inside_icon_ImageView'", ImageView.class);
    target.yore_LeShua_storeEnvironment_inside_title_TextView = Utils.findRequiredViewAsType(source, R.id.yore_LeShua_storeEnvironment_inside_title_TextView, "field 'yore_LeShua_storeEnvironment_inside_title_TextView'", TextView.class);
    target.yore_LeShua_storeEnvironment_ImageView = Utils.findRequiredViewAsType(source, R.id.yore_LeShua_storeEnvironment_ImageView, "field 'yore_LeShua_storeEnvironment_ImageView'", ImageView.class);
    // The sub-bank and first-bank panels bind matching sets: container, close button, input
    // button, RecyclerView, search EditText and search icon, and the sub-bank panel also binds
    // Yore_SubBankCell. None of them gets a listener in this constructor, so clicks or text
    // changes on them are not routed to onBtnClick by this class.
    target.yore_subBankView = Utils.findRequiredViewAsType(source, R.id.yore_subBankView, "field 'yore_subBankView'", RelativeLayout.class);
    target.yore_subBankView_closeBtn = Utils.findRequiredViewAsType(source, R.id.yore_subBankView_closeBtn, "field 'yore_subBankView_closeBtn'", RelativeLayout.class);
    target.Yore_SubBankCell = Utils.findRequiredViewAsType(source, R.id.Yore_SubBankCell, "field 'Yore_SubBankCell'", RelativeLayout.class);
    target.yore_subBankView_inputBtn = Utils.findRequiredViewAsType(source, R.id.yore_subBankView_inputBtn, "field 'yore_subBankView_inputBtn'", RelativeLayout.class);
    target.yore_subBankView_recyclerView = Utils.findRequiredViewAsType(source, R.id.yore_subBankView_recyclerView, "field 'yore_subBankView_recyclerView'", RecyclerView.class);
    target.yore_subBankView_search_EditText = Utils.findRequiredViewAsType(source, R.id.yore_subBankView_search_EditText, "field 'yore_subBankView_search_EditText'", EditText.class);
    target.yore_subBankView_search_icon = Utils.findRequiredViewAsType(source, R.id.yore_subBankView_search_icon, "field 'yore_subBankView_search_icon'", ImageView.class);
    target.yore_firstBankView = Utils.findRequiredViewAsType(source, R.id.yore_firstBankView, "field 'yore_firstBankView'", RelativeLayout.class);
    target.yore_firstBankView_closeBtn = Utils.findRequiredViewAsType(source, R.id.yore_firstBankView_closeBtn, "field 'yore_firstBankView_closeBtn'", RelativeLayout.class);
    target.yore_firstBankView_inputBtn = Utils.findRequiredViewAsType(source, R.id.yore_firstBankView_inputBtn, "field 'yore_firstBankView_inputBtn'", RelativeLayout.class);
    target.yore_firstBankView_recyclerView = Utils.findRequiredViewAsType(source, R.id.yore_firstBankView_recyclerView, "field 'yore_firstBankView_recyclerView'", RecyclerView.class);
    target.yore_firstBankView_search_EditText = Utils.findRequiredViewAsType(source, R.id.yore_firstBankView_search_EditText, "field 'yore_firstBankView_search_EditText'", EditText.class);
    target.yore_firstBankView_search_icon = Utils.findRequiredViewAsType(source, R.id.yore_firstBankView_search_icon, "field 'yore_firstBankView_search_icon'", ImageView.class);
    // From here to different_name_textview the views are plain lookups with no listener. This
    // class only fills the fields and never sets text, images or checked state on them.
    target.bottom_UI_part = Utils.findRequiredViewAsType(source, R.id.bottom_UI_part, "field 'bottom_UI_part'", LinearLayout.class);
    target.yore_different_name_select_icon = Utils.findRequiredViewAsType(source, R.id.yore_different_name_select_icon, "field 'yore_different_name_select_icon'", ImageView.class);
    target.yore_259_back_layout = Utils.findRequiredViewAsType(source, R.id.yore_259_back_layout, "field 'yore_259_back_layout'", LinearLayout.class);
    target.yore_payeeCardType_textview = Utils.findRequiredViewAsType(source, R.id.yore_payeeCardType_textview, "field 'yore_payeeCardType_textview'", TextView.class);
    target.yore_payeePromise_layout = Utils.findRequiredViewAsType(source, R.id.yore_payeePromise_layout, "field 'yore_payeePromise_layout'", RelativeLayout.class);
    target.yore_payeePromise_ImageView = Utils.findRequiredViewAsType(source, R.id.yore_payeePromise_ImageView, "field 'yore_payeePromise_ImageView'", ImageView.class);
    target.yore_payeeIDcardFront_layout = Utils.findRequiredViewAsType(source, R.id.yore_payeeIDcardFront_layout, "field 'yore_payeeIDcardFront_layout'", RelativeLayout.class);
    target.yore_payeeIDcardFront_ImageView = Utils.findRequiredViewAsType(source, R.id.yore_payeeIDcardFront_ImageView, "field 'yore_payeeIDcardFront_ImageView'", ImageView.class);
    target.yore_payeeIDcardBack_layout = Utils.findRequiredViewAsType(source, R.id.yore_payeeIDcardBack_layout, "field 'yore_payeeIDcardBack_layout'", RelativeLayout.class);
    target.yore_payeeIDcardBack_ImageView = Utils.findRequiredViewAsType(source, R.id.yore_payeeIDcardBack_ImageView, "field 'yore_payeeIDcardBack_ImageView'", ImageView.class);
    // The start and end date views and the long-term checkbox are bound independently. Any rule
    // tying the checkbox to the end date is not enforced here.
    target.yore_payeeIDCard_startDate_textView = Utils.findRequiredViewAsType(source, R.id.yore_payeeIDCard_startDate_textView, "field 'yore_payeeIDCard_startDate_textView'", TextView.class);
    target.yore_payeeIDCard_endDate_textView = Utils.findRequiredViewAsType(source, R.id.yore_payeeIDCard_endDate_textView, "field 'yore_payeeIDCard_endDate_textView'", TextView.class);
    target.yore_payeeIDCard_longterm_checkBox = Utils.findRequiredViewAsType(source, R.id.yore_payeeIDCard_longterm_checkBox, "field 'yore_payeeIDCard_longterm_checkBox'", CheckBox.class);
    target.yore_payeeCardNumber_EditText = Utils.findRequiredViewAsType(source, R.id.yore_payeeCardNumber_EditText, "field 'yore_payeeCardNumber_EditText'", EditText.class);
    target.yore_payeePhoneNumber_layout = Utils.findRequiredViewAsType(source, R.id.yore_payeePhoneNumber_layout, "field 'yore_payeePhoneNumber_layout'", RelativeLayout.class);
    target.yore_payeePhoneNumber_EditText = Utils.findRequiredViewAsType(source, R.id.yore_payeePhoneNumber_EditText, "field 'yore_payeePhoneNumber_EditText'", EditText.class);
    target.different_name_textview = Utils.findRequiredViewAsType(source, R.id.different_name_textview, "field 'different_name_textview'", TextView.class);
    // next is looked up only for its listener, so the description names just the method and no
    // activity field is assigned. nextView is the only reference this binding keeps to it.
    view = Utils.findRequiredView(source, R.id.next, "method 'onBtnClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClick(clicked);
      }
    });
    // Listener-only binding like next; uploadCertificateView is what unbind later uses to detach
    // it.
    view = Utils.findRequiredView(source, R.id.rl_upload_certificate, "method 'onBtnClick'");
    uploadCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClick(clicked);
      }
    });
    // Last lookup and last listener; if this id is absent, every earlier field is already assigned
    // when the constructor throws.
    view = Utils.findRequiredView(source, R.id.rl_upload_store_photo, "method 'onBtnClick'");
    uploadStorePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // activity.
    NewNextEditMerchantInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work. If a later step threw, a retry would also stop at the check
    // above instead of running the clearing again.
    this.target = null;

    // Setting the fields to null stops the activity from holding the view tree through them. Code
    // in the activity that reads these fields after unbind will see null.
    target.lineBankBranch = null;
    target.rlBankBranch = null;
    target.etBankBranch = null;
    target.lineBank = null;
    target.checkProtocol = null;
    target.bank = null;
    target.certificate = null;
    target.store = null;
    target.aptitudeTipTv = null;
    target.tvAptitudeTip = null;
    target.ivBank = null;
    target.ivCertificate = null;
    target.ivStore = null;
    target.titleBankOrPermits = null;
    target.uploadBankOrPermits = null;
    target.merchanProtocol = null;
    target.mGrid = null;
    target.tvUploadTip = null;
    target.titleAccountType = null;
    target.tvAccoutType = null;
    target.wholeView = null;
    target.contactName = null;
    target.bankNum = null;
    target.bankName = null;
    target.rlBank = null;
    target.calWay = null;
    target.saleMan = null;
    target.etSalePhone = null;
    target.rl_upload_bank = null;
    target.depositRel = null;
    target.checkYes = null;
    target.checkNo = null;
    target.remark_EditText = null;
    target.l_upload_store_photo_whole = null;
    target.l_tvAptitudeTip_whole = null;
    target.yore_LeShua_storeDoor_whole_LinearLayout = null;
    target.yore_LeShua_storeDoor_title_TextView = null;
    target.yore_LeShua_storeDoor_relativeLayout = null;
    target.yore_LeShua_storeDoor_inside_icon_ImageView = null;
    target.yore_LeShua_storeDoor_inside_title_TextView = null;
    target.yore_LeShua_storeDoor_ImageView = null;
    target.yore_LeShua_storeCashierDesk_whole_LinearLayout = null;
    target.yore_LeShua_storeCashierDesk_title_TextView = null;
    target.yore_LeShua_storeCashierDesk_relativeLayout = null;
    target.yore_LeShua_storeCashierDesk_inside_icon_ImageView = null;
    target.yore_LeShua_storeCashierDesk_inside_title_TextView = null;
    target.yore_LeShua_storeCashierDesk_ImageView = null;
    target.yore_LeShua_storeEnvironment_whole_LinearLayout = null;
    target.yore_LeShua_storeEnvironment_title_TextView = null;
    target.yore_LeShua_storeEnvironment_relativeLayout = null;
    target.yore_LeShua_storeEnvironment_inside_icon_ImageView = null;
    target.yore_LeShua_storeEnvironment_inside_title_TextView = null;
    target.yore_LeShua_storeEnvironment_ImageView = null;
    target.yore_subBankView = null;
    target.yore_subBankView_closeBtn = null;
    target.Yore_SubBankCell = null;
    target.yore_subBankView_inputBtn = null;
    target.yore_subBankView_recyclerView = null;
    target.yore_subBankView_search_EditText = null;
    target.yore_subBankView_search_icon = null;
    target.yore_firstBankView = null;
    target.yore_firstBankView_closeBtn = null;
    target.yore_firstBankView_inputBtn = null;
    target.yore_firstBankView_recyclerView = null;
    target.yore_firstBankView_search_EditText = null;
    target.yore_firstBankView_search_icon = null;
    target.bottom_UI_part = null;
    target.yore_different_name_select_icon = null;
    target.yore_259_back_layout = null;
    target.yore_payeeCardType_textview = null;
    target.yore_payeePromise_layout = null;
    target.yore_payeePromise_ImageView = null;
    target.yore_payeeIDcardFront_layout = null;
    target.yore_payeeIDcardFront_ImageView = null;
    target.yore_payeeIDcardBack_layout = null;
    target.yore_payeeIDcardBack_ImageView = null;
    target.yore_payeeIDCard_startDate_textView = null;
    target.yore_payeeIDCard_endDate_textView = null;
    target.yore_payeeIDCard_longterm_checkBox = null;
    target.yore_payeeCardNumber_EditText = null;
    target.yore_payeePhoneNumber_layout = null;
    target.yore_payeePhoneNumber_EditText = null;
    target.different_name_textview = null;

    // Each listener is removed before its saved view is dropped, because the listener captured
    // target and would otherwise keep calling onBtnClick on the activity after unbind.
    merchantProtocolView.setOnClickListener(null);
    merchantProtocolView = null;
    accountTypeView.setOnClickListener(null);
    accountTypeView = null;
    bankNameView.setOnClickListener(null);
    bankNameView = null;
    calWayView.setOnClickListener(null);
    calWayView = null;
    uploadBankView.setOnClickListener(null);
    uploadBankView = null;
    storeDoorView.setOnClickListener(null);
    storeDoorView = null;
    cashierDeskView.setOnClickListener(null);
    cashierDeskView = null;
    storeEnvironmentView.setOnClickListener(null);
    storeEnvironmentView = null;
    // The three listener-only views are cleared the same way. Without this step, nothing else
    // would detach their listeners, since the activity never held them.
    nextView.setOnClickListener(null);
    nextView = null;
    uploadCertificateView.setOnClickListener(null);
    uploadCertificateView = null;
    uploadStorePhotoView.setOnClickListener(null);
    uploadStorePhotoView = null;
  }
}
