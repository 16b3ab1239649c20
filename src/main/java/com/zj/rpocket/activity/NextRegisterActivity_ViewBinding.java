/*
 * Wires the views of NextRegisterActivity's layout into the activity's fields and click handling,
 * then releases them again. The constructor looks up each view by resource ID inside the given
 * source view and checks its class. It assigns each view to a field on the target activity. For
 * eleven clickable views it attaches a debounced listener that forwards to the target's
 * onBtnClick. The binding keeps its own reference to each of those eleven views so unbind can
 * detach the listeners later. On its first call unbind nulls every field and listener the
 * constructor set, and any later call throws.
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

public class NextRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views. unbind sets this to null, and that null is also how
   * unbind detects a repeated call.
   */
  private NextRegisterActivity target;

  /**
   * The eleven View fields below hold every view that received a click listener, including next,
   * certificate upload and store photo upload, which get no target field at all. unbind needs
   * these references to remove the listeners because it nulls the activity's fields first.
   */
  private View merchantProtocolView;

  private View nextView;

  private View uploadStorePhotoView;

  private View uploadCertificateView;

  private View bankNameView;

  private View accountTypeView;

  private View uploadBankView;

  private View calWayView;

  private View storeDoorView;

  private View storeEnvironmentView;

  private View storeCashierDeskView;

  /**
   * Runs on the UI thread because it touches views and sets listeners. Every lookup is required.
   * If an ID is absent from source, or the view found has a different class, the Utils call throws
   * IllegalStateException naming the quoted field or method description. Fields assigned before
   * that point stay set on the target.
   */
  @UiThread
  public NextRegisterActivity_ViewBinding(NextRegisterActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that is both stored and clicked, so one looked-up
    // object can be cast for the field, kept for unbind and given a listener.
    View view;
    // The untyped lookup returns a plain View, so lineBankBranch (and lineBank below) is only
    // checked for existence, not for class.
    target.lineBankBranch = Utils.findRequiredView(source, R.id.line_bank_branch, "field 'lineBankBranch'");
    target.rlBankBranch = Utils.findRequiredViewAsType(source, R.id.rl_bank_branch, "field 'rlBankBranch'", RelativeLayout.class);
    target.etBankBranch = Utils.findRequiredViewAsType(source, R.id.etBankBranch, "field 'etBankBranch'", EditText.class);
    target.lineBank = Utils.findRequiredView(source, R.id.line_bank, "field 'lineBank'");
    target.checkProtocol = Utils.findRequiredViewAsType(source, R.id.check_protocol, "field 'checkProtocol'", CheckBox.class);
    // upload_bank is the ImageView and is a separate ID from rl_upload_bank, which is bound later
    // as the clickable RelativeLayout.
    target.bank = Utils.findRequiredViewAsType(source, R.id.upload_bank, "field 'bank'", ImageView.class);
    target.certificate = Utils.findRequiredViewAsType(source, R.id.upload_certificate, "field 'certificate'", ImageView.class);
    target.store = Utils.findRequiredViewAsType(source, R.id.upload_store, "field 'store'", ImageView.class);
    // Two distinct IDs whose field names cross over: aptitudeTipTv takes tvAptitudeTip, and the
    // field tvAptitudeTip takes tv_AptitudeTip.
    target.aptitudeTipTv = Utils.findRequiredViewAsType(source, R.id.tvAptitudeTip, "field 'aptitudeTipTv'", TextView.class);
    target.tvAptitudeTip = Utils.findRequiredViewAsType(source, R.id.tv_AptitudeTip, "field 'tvAptitudeTip'", TextView.class);
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", ImageView.class);
    target.ivCertificate = Utils.findRequiredViewAsType(source, R.id.iv_certificate, "field 'ivCertificate'", ImageView.class);
    target.ivStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'ivStore'", ImageView.class);
    target.titleBankOrPermits = Utils.findRequiredViewAsType(source, R.id.title_upload_bank_or_permits, "field 'titleBankOrPermits'", TextView.class);
    target.uploadBankOrPermits = Utils.findRequiredViewAsType(source, R.id.upload_bank_or_permits, "field 'uploadBankOrPermits'", TextView.class);
    target.titleAccountType = Utils.findRequiredViewAsType(source, R.id.title_accountType, "field 'titleAccountType'", TextView.class);
    // Clickable-view pattern: look the view up once, cast that same object for the typed field,
    // remember it for unbind, then attach the listener. The field is spelled merchanProtocol while
    // the ID is merchant_protocol, so renaming either one means changing this line and unbind.
    view = Utils.findRequiredView(source, R.id.merchant_protocol, "field 'merchanProtocol' and method 'onBtnClick'");
    target.merchanProtocol = Utils.castView(view, R.id.merchant_protocol, "field 'merchanProtocol'", TextView.class);
    merchantProtocolView = view;
    // The library's debouncing drops a second click, on this or any other debounced view, until
    // the main thread re-enables clicks after the first one. A rapid double tap therefore reaches
    // onBtnClick once. The anonymous class captures the target parameter rather than this.target,
    // so it keeps calling the activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view here shares this one handler, and clickedView is the view that was
        // tapped, so the handler must tell the eleven sources apart itself.
        target.onBtnClick(clickedView);
      }
    });
    // The grid must be the app's WrapContentGridView in the layout; a plain GridView there would
    // make this lookup throw.
    target.mGrid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'mGrid'", WrapContentGridView.class);
    target.tvUploadTip = Utils.findRequiredViewAsType(source, R.id.tv_upload_tip, "field 'tvUploadTip'", TextView.class);
    target.textImageView = Utils.findRequiredViewAsType(source, R.id.textImageView, "field 'textImageView'", ImageView.class);
    // The field is spelled tvAccoutType while the ID is tvAccountType and the binding field is
    // accountTypeView; unbind uses the same spellings.
    view = Utils.findRequiredView(source, R.id.tvAccountType, "field 'tvAccoutType' and method 'onBtnClick'");
    target.tvAccoutType = Utils.castView(view, R.id.tvAccountType, "field 'tvAccoutType'", TextView.class);
    accountTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(clickedView);
      }
    });
    target.wholeView = Utils.findRequiredViewAsType(source, R.id.ll_whole, "field 'wholeView'", LinearLayout.class);
    target.contactName = Utils.findRequiredViewAsType(source, R.id.etContactName, "field 'contactName'", EditText.class);
    target.bankNum = Utils.findRequiredViewAsType(source, R.id.etBankNum, "field 'bankNum'", EditText.class);
    // tvBankName serves both as the TextView field bankName and as a click source.
    view = Utils.findRequiredView(source, R.id.tvBankName, "field 'bankName' and method 'onBtnClick'");
    target.bankName = Utils.castView(view, R.id.tvBankName, "field 'bankName'", TextView.class);
    bankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(clickedView);
      }
    });
    target.rlBank = Utils.findRequiredViewAsType(source, R.id.rl_bank, "field 'rlBank'", RelativeLayout.class);
    // Same pattern for tvCalWay: the TextView goes to calWay and its clicks go to onBtnClick.
    view = Utils.findRequiredView(source, R.id.tvCalWay, "field 'calWay' and method 'onBtnClick'");
    target.calWay = Utils.castView(view, R.id.tvCalWay, "field 'calWay'", TextView.class);
    calWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(clickedView);
      }
    });
    target.saleMan = Utils.findRequiredViewAsType(source, R.id.etSaleMan, "field 'saleMan'", EditText.class);
    target.etSalePhone = Utils.findRequiredViewAsType(source, R.id.etSalePhone, "field 'etSalePhone'", EditText.class);
    // Here the clickable view is a RelativeLayout container. The activity field keeps the
    // underscore name rl_upload_bank, while the binding holds it as uploadBankView.
    view = Utils.findRequiredView(source, R.id.rl_upload_bank, "field 'rl_upload_bank' and method 'onBtnClick'");
    target.rl_upload_bank = Utils.castView(view, R.id.rl_upload_bank, "field 'rl_upload_bank'", RelativeLayout.class);
    uploadBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(clickedView);
      }
    });
    target.depositRel = Utils.findRequiredViewAsType(source, R.id.deposit_rel, "field 'depositRel'", RelativeLayout.class);
    // checkYes and checkNo are bound as two independent RadioButtons. Nothing here links them, so
    // any grouping between them has to come from the layout or the activity.
    target.checkYes = Utils.findRequiredViewAsType(source, R.id.check_yes, "field 'checkYes'", RadioButton.class);
    target.checkNo = Utils.findRequiredViewAsType(source, R.id.check_no, "field 'checkNo'", RadioButton.class);
    target.remark_EditText = Utils.findRequiredViewAsType(source, R.id.remark_EditText, "field 'remark_EditText'", EditText.class);
    target.l_upload_store_photo_whole = Utils.findRequiredViewAsType(source, R.id.l_upload_store_photo_whole, "field 'l_upload_store_photo_whole'", LinearLayout.class);
    target.l_tvAptitudeTip_whole = Utils.findRequiredViewAsType(source, R.id.l_tvAptitudeTip_whole, "field 'l_tvAptitudeTip_whole'", LinearLayout.class);
    // The door, cashier desk and environment blocks share one shape: a whole LinearLayout, a title
    // TextView, a clickable RelativeLayout, an inside icon and title, and an ImageView. Only the
    // RelativeLayout gets a listener.
    target.yore_LeShua_storeDoor_whole_LinearLayout = Utils.findRequiredViewAsType(source, R.id.yore_LeShua_storeDoor_whole_LinearLayout, "field 'yore_LeShua_storeDoor_whole_LinearLayout'", LinearLayout.class);
    target.yore_LeShua_storeDoor_title_TextView = Utils.findRequiredViewAsType(source, R.id.yore_LeShua_storeDoor_title_TextView, "field 'yore_LeShua_storeDoor_title_TextView'", TextView.class);
    // The clickable container is kept as storeDoorView. The binding's field names drop the long
    // prefix the activity fields carry.
    view = Utils.findRequiredView(source, R.id.yore_LeShua_storeDoor_relativeLayout, "field 'yore_LeShua_storeDoor_relativeLayout' and method 'onBtnClick'");
    target.yore_LeShua_storeDoor_relativeLayout = Utils.castView(view, R.id.yore_LeShua_storeDoor_relativeLayout, "field 'yore_LeShua_storeDoor_relativeLayout'", RelativeLayout.class);
    storeDoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(clickedView);
      }
    });
    target.yore_LeShua_storeDoor_inside_icon_ImageView = Utils.findRequiredViewAsType(source, R.id.yore_LeShua_storeDoor_inside_icon_ImageView, "field 'yore_LeShua_storeDoor_inside_icon_ImageView'", ImageView.class);
    target.yore_LeShua_storeDoor_inside_title_TextView = Utils.findRequiredViewAsType(source, R.id.yore_LeShua_storeDoor_inside_title_TextView, "field 'yore_LeShua_storeDoor_inside_title_TextView'", TextView.class);
    target.yore_LeShua_storeDoor_ImageView = Utils.findRequiredViewAsType(source, R.id.yore_LeShua_storeDoor_ImageView, "field 'yore_LeShua_storeDoor_ImageView'", ImageView.class);
    target.yore_LeShua_storeCashierDesk_whole_LinearLayout = Utils.findRequiredViewAsType(source, R.id.yore_LeShua_storeCashierDesk_whole_LinearLayout, "field 'yore_LeShua_storeCashierDesk_whole_LinearLayout'", LinearLayout.class);
    target.yore_LeShua_storeCashierDesk_title_TextView = Utils.findRequiredViewAsType(source, R.id.yore_LeShua_storeCashierDesk_title_TextView, "field 'yore_LeShua_storeCashierDesk_title_TextView'", TextView.class);
    // The cashier desk container is wired exactly like the door one and kept as
    // storeCashierDeskView.
    view = Utils.findRequiredView(source, R.id.yore_LeShua_storeCashierDesk_relativeLayout, "field 'yore_LeShua_storeCashierDesk_relativeLayout' and method 'onBtnClick'");
    target.yore_LeShua_storeCashierDesk_relativeLayout = Utils.castView(view, R.id.yore_LeShua_storeCashierDesk_relativeLayout, "field 'yore_LeShua_storeCashierDesk_relativeLayout'", RelativeLayout.class);
    storeCashierDeskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(clickedView);
      }
    });
    target.yore_LeShua_storeCashierDesk_inside_icon_ImageView = Utils.findRequiredViewAsType(source, R.id.yore_LeShua_storeCashierDesk_inside_icon_ImageView, "field 'yore_LeShua_storeCashierDesk_inside_icon_ImageView'", ImageView.class);
    target.yore_LeShua_storeCashierDesk_inside_title_TextView = Utils.findRequiredViewAsType(source, R.id.yore_LeShua_storeCashierDesk_inside_title_TextView, "field 'yore_LeShua_storeCashierDesk_inside_title_TextView'", TextView.class);
    target.yore_LeShua_storeCashierDesk_ImageView = Utils.findRequiredViewAsType(source, R.id.yore_LeShua_storeCashierDesk_ImageView, "field 'yore_LeShua_storeCashierDesk_ImageView'", ImageView.class);
    target.yore_LeShua_storeEnvironment_whole_LinearLayout = Utils.findRequiredViewAsType(source, R.id.yore_LeShua_storeEnvironment_whole_LinearLayout, "field 'yore_LeShua_storeEnvironment_whole_LinearLayout'", LinearLayout.class);
    target.yore_LeShua_storeEnvironment_title_TextView = Utils.findRequiredViewAsType(source, R.id.yore_LeShua_storeEnvironment_title_TextView, "field 'yore_LeShua_storeEnvironment_title_TextView'", TextView.class);
    // The environment container is wired the same way and kept as storeEnvironmentView.
    view = Utils.findRequiredView(source, R.id.yore_LeShua_storeEnvironment_relativeLayout, "field 'yore_LeShua_storeEnvironment_relativeLayout' and method 'onBtnClick'");
    target.yore_LeShua_storeEnvironment_relativeLayout = Utils.castView(view, R.id.yore_LeShua_storeEnvironment_relativeLayout, "field 'yore_LeShua_storeEnvironment_relativeLayout'", RelativeLayout.class);
    storeEnvironmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(clickedView);
      }
    });
    target.yore_LeShua_storeEnvironment_inside_icon_ImageView = Utils.findRequiredViewAsType(source, R.id.yore_LeShua_storeEnvironment_inside_icon_ImageView, "field 'yore_LeShua_storeEnvironment_inside_icon_ImageView'", ImageView.class);
    target.yore_LeShua_storeEnvironment_inside_title_TextView = Utils.findRequiredViewAsType(source, R.id.yore_LeShua_storeEnvironment_inside_title_TextView, "field 'yore_LeShua_storeEnvironment_inside_title_TextView'", TextView.class);
    target.yore_LeShua_storeEnvironment_ImageView = Utils.findRequiredViewAsType(source, R.id.yore_LeShua_storeEnvironment_ImageView, "field 'yore_LeShua_storeEnvironment_ImageView'", ImageView.class);
    // The sub-bank and first-bank panels each bind a container, close and input RelativeLayouts, a
    // RecyclerView, a search EditText and a search icon. Only the sub-bank side has
    // Yore_SubBankCell, with its capital Y. None of these get listeners from this binding, so any
    // clicks on the close or input buttons must be handled elsewhere.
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
    target.yore_different_name_select_icon = Utils.findRequiredViewAsType(source, R.id.yore_different_name_select_icon, "field 'yore_different_name_select_icon'", ImageView.class);
    target.yore_259_back_layout = Utils.findRequiredViewAsType(source, R.id.yore_259_back_layout, "field 'yore_259_back_layout'", LinearLayout.class);
    target.yore_payeeCardType_textview = Utils.findRequiredViewAsType(source, R.id.yore_payeeCardType_textview, "field 'yore_payeeCardType_textview'", TextView.class);
    // The payee block binds promise, ID front and ID back as layout and ImageView pairs, plus two
    // date TextViews, a long-term CheckBox and two EditTexts, again with no listeners attached
    // here.
    target.yore_payeePromise_layout = Utils.findRequiredViewAsType(source, R.id.yore_payeePromise_layout, "field 'yore_payeePromise_layout'", RelativeLayout.class);
    target.yore_payeePromise_ImageView = Utils.findRequiredViewAsType(source, R.id.yore_payeePromise_ImageView, "field 'yore_payeePromise_ImageView'", ImageView.class);
    target.yore_payeeIDcardFront_layout = Utils.findRequiredViewAsType(source, R.id.yore_payeeIDcardFront_layout, "field 'yore_payeeIDcardFront_layout'", RelativeLayout.class);
    target.yore_payeeIDcardFront_ImageView = Utils.findRequiredViewAsType(source, R.id.yore_payeeIDcardFront_ImageView, "field 'yore_payeeIDcardFront_ImageView'", ImageView.class);
    target.yore_payeeIDcardBack_layout = Utils.findRequiredViewAsType(source, R.id.yore_payeeIDcardBack_layout, "field 'yore_payeeIDcardBack_layout'", RelativeLayout.class);
    target.yore_payeeIDcardBack_ImageView = Utils.findRequiredViewAsType(source, R.id.yore_payeeIDcardBack_ImageView, "field 'yore_payeeIDcardBack_ImageView'", ImageView.class);
    target.yore_payeeIDCard_startDate_textView = Utils.findRequiredViewAsType(source, R.id.yore_payeeIDCard_startDate_textView, "field 'yore_payeeIDCard_startDate_textView'", TextView.class);
    target.yore_payeeIDCard_endDate_textView = Utils.findRequiredViewAsType(source, R.id.yore_payeeIDCard_endDate_textView, "field 'yore_payeeIDCard_endDate_textView'", TextView.class);
    target.yore_payeeIDCard_longterm_checkBox = Utils.findRequiredViewAsType(source, R.id.yore_payeeIDCard_longterm_checkBox, "field 'yore_payeeIDCard_longterm_checkBox'", CheckBox.class);
    target.yore_payeeCardNumber_EditText = Utils.findRequiredViewAsType(source, R.id.yore_payeeCardNumber_EditText, "field 'yore_payeeCardNumber_EditText'", EditText.class);
    target.yore_payeePhoneNumber_EditText = Utils.findRequiredViewAsType(source, R.id.yore_payeePhoneNumber_EditText, "field 'yore_payeePhoneNumber_EditText'", EditText.class);
    target.different_name_textview = Utils.findRequiredViewAsType(source, R.id.different_name_textview, "field 'different_name_textview'", TextView.class);
    // next is bound only for its click. The description has no field part and nothing on the
    // target is assigned, so nextView is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.next, "method 'onBtnClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(clickedView);
      }
    });
    // The certificate upload container likewise exists here only as uploadCertificateView plus its
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_upload_certificate, "method 'onBtnClick'");
    uploadCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(clickedView);
      }
    });
    // This is the last lookup. If it throws, the listeners above are already attached and the
    // binding object is never returned, so nothing can call unbind to remove them.
    view = Utils.findRequiredView(source, R.id.rl_upload_store_photo, "method 'onBtnClick'");
    uploadStorePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(clickedView);
      }
    });
  }

  /**
   * CallSuper requires any overriding unbind to call this one, which clears everything this class
   * set. It must run after the constructor has completed.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The member is copied to a local and nulled before any clearing, so a second call sees null
    // at the check and throws instead of touching the views again. The local keeps the activity
    // reachable for the remaining lines.
    NextRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fields the constructor assigned, in the constructor's order, so the activity
    // stops holding the views. Any new binding added to the constructor needs a matching line
    // here.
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
    target.titleAccountType = null;
    target.merchanProtocol = null;
    target.mGrid = null;
    target.tvUploadTip = null;
    target.textImageView = null;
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
    target.yore_payeePhoneNumber_EditText = null;
    target.different_name_textview = null;

    // Listeners are removed through the binding's own references because next, certificate and
    // store photo have no target field, and the other target fields were already nulled above.
    // Removing each listener drops the anonymous class and the activity it captured; each
    // reference is then nulled in the order the constructor attached them.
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
    storeCashierDeskView.setOnClickListener(null);
    storeCashierDeskView = null;
    storeEnvironmentView.setOnClickListener(null);
    storeEnvironmentView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    uploadCertificateView.setOnClickListener(null);
    uploadCertificateView = null;
    uploadStorePhotoView.setOnClickListener(null);
    uploadStorePhotoView = null;
  }
}
