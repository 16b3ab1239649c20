/*
 * Connects NewStoreDetailActivity's view fields to the layout passed in as source, and wires three
 * clickable views to the activity's onClick. The constructor looks up each view by id and assigns
 * it directly to the target's field. unbind later clears those fields and removes the listeners.
 * The layout must already be inflated before the constructor runs, and unbind may be called only
 * once.
 */
package com.zj.rpocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zj.rpocket.widget.WrapContentGridView;
import com.zj.rpocket.R;

/**
 * Implements Unbinder so the owner can release every binding through one call.
 */
public class NewStoreDetailActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind, which uses its null value to detect a second
   * call.
   */
  private NewStoreDetailActivity target;

  /**
   * The three click targets are kept only so that unbind can remove their listeners.
   */
  private View view_tv_agree;

  private View view_tv_refuse;

  private View view_rl_cal_way;

  /**
   * Must run on the main thread. Every lookup is required: findRequiredViewAsType throws if the id
   * is absent from source or the view is not of the stated class. The quoted field name is used in
   * that error message.
   */
  @UiThread
  public NewStoreDetailActivity_ViewBinding(final NewStoreDetailActivity target, View source) {
    this.target = target;

    // This variable is reused in turn for each of the three click targets below.
    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.simpleName = Utils.findRequiredViewAsType(source, R.id.tv_simple_name, "field 'simpleName'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'address'", TextView.class);
    target.classification = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'classification'", TextView.class);
    target.attr = Utils.findRequiredViewAsType(source, R.id.tv_attr, "field 'attr'", TextView.class);
    // owern_ and owner are separate views with separate ids, and both are required.
    target.owern_ = Utils.findRequiredViewAsType(source, R.id.tv_owner_, "field 'owern_'", TextView.class);
    target.owner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'owner'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'phone'", TextView.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'idCard'", TextView.class);
    target.licenseNum = Utils.findRequiredViewAsType(source, R.id.tv_license_num, "field 'licenseNum'", TextView.class);
    target.licenseType = Utils.findRequiredViewAsType(source, R.id.tv_license_type, "field 'licenseType'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'email'", TextView.class);
    target.bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'bank'", TextView.class);
    target.registeredCapital = Utils.findRequiredViewAsType(source, R.id.tv_registered_capital, "field 'registeredCapital'", TextView.class);
    target.tvDurationOfLicense = Utils.findRequiredViewAsType(source, R.id.tv_duration_of_license, "field 'tvDurationOfLicense'", TextView.class);
    target.bankCardNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_num, "field 'bankCardNum'", TextView.class);
    target.bankBranch = Utils.findRequiredViewAsType(source, R.id.tv_bank_branch, "field 'bankBranch'", TextView.class);
    target.accountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'accountType'", TextView.class);
    target.calWay = Utils.findRequiredViewAsType(source, R.id.tv_cal_way, "field 'calWay'", TextView.class);
    target.saleMan = Utils.findRequiredViewAsType(source, R.id.tv_saleMan, "field 'saleMan'", TextView.class);
    target.saleManPhone = Utils.findRequiredViewAsType(source, R.id.tv_saleMan_phone, "field 'saleManPhone'", TextView.class);
    // Beyond the TextViews, the list, grids and layouts here are cast to their own classes.
    // Changing a widget's type in the layout therefore means changing the class named here as
    // well.
    target.reviewProcessList = Utils.findRequiredViewAsType(source, R.id.rcv_review_process, "field 'reviewProcessList'", RecyclerView.class);
    target.restGrid = Utils.findRequiredViewAsType(source, R.id.rest_grid, "field 'restGrid'", WrapContentGridView.class);
    target.tvRegisterCapital = Utils.findRequiredViewAsType(source, R.id.tv_register_capital, "field 'tvRegisterCapital'", TextView.class);
    target.tvSubmchid = Utils.findRequiredViewAsType(source, R.id.tv_submchid, "field 'tvSubmchid'", TextView.class);
    target.photoGrid = Utils.findRequiredViewAsType(source, R.id.photo_grid, "field 'photoGrid'", WrapContentGridView.class);
    target.reviewLayout = Utils.findRequiredViewAsType(source, R.id.rl_review, "field 'reviewLayout'", LinearLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.iv_review_status, "field 'status'", ImageView.class);
    target.rlReviewProcess = Utils.findRequiredViewAsType(source, R.id.ll_review_process, "field 'rlReviewProcess'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.llRest = Utils.findRequiredViewAsType(source, R.id.ll_rest, "field 'llRest'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    // If a field is renamed in the activity, it must be renamed here too, both in the assignment
    // and in the message string.
    target.lsz_detail = Utils.findRequiredViewAsType(source, R.id.lsz_detail, "field 'lsz_detail'", RelativeLayout.class);
    target.lszText = Utils.findRequiredViewAsType(source, R.id.lsz_text, "field 'lszText'", TextView.class);
    target.cardTime = Utils.findRequiredViewAsType(source, R.id.card_time, "field 'cardTime'", TextView.class);
    target.yore_license_validity = Utils.findRequiredViewAsType(source, R.id.yore_license_validity, "field 'yore_license_validity'", TextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    target.merchantRemark_textView = Utils.findRequiredViewAsType(source, R.id.merchantRemark_textView, "field 'merchantRemark_textView'", TextView.class);
    target.merchantRemark_layout = Utils.findRequiredViewAsType(source, R.id.merchantRemark_layout, "field 'merchantRemark_layout'", LinearLayout.class);
    target.yore_payee_update_textview = Utils.findRequiredViewAsType(source, R.id.yore_payee_update_textview, "field 'yore_payee_update_textview'", TextView.class);
    target.yore_upgrade_license_TextView = Utils.findRequiredViewAsType(source, R.id.yore_upgrade_license_TextView, "field 'yore_upgrade_license_TextView'", TextView.class);
    target.yore_upgrade_IDCard_TextView = Utils.findRequiredViewAsType(source, R.id.yore_upgrade_IDCard_TextView, "field 'yore_upgrade_IDCard_TextView'", TextView.class);
    // The check_license_and_id_ views form one group on screen, but each is still bound and
    // required on its own.
    target.check_license_and_id_relativelayout = Utils.findRequiredViewAsType(source, R.id.check_license_and_id_relativelayout, "field 'check_license_and_id_relativelayout'", RelativeLayout.class);
    target.check_license_and_id_cancel = Utils.findRequiredViewAsType(source, R.id.check_license_and_id_cancel, "field 'check_license_and_id_cancel'", TextView.class);
    target.check_license_and_id_confirm = Utils.findRequiredViewAsType(source, R.id.check_license_and_id_confirm, "field 'check_license_and_id_confirm'", TextView.class);
    target.check_license_and_id_scrollview_id_linearlayout = Utils.findRequiredViewAsType(source, R.id.check_license_and_id_scrollview_id_linearlayout, "field 'check_license_and_id_scrollview_id_linearlayout'", LinearLayout.class);
    target.check_license_and_id_scrollview_id_items_linearlayout = Utils.findRequiredViewAsType(source, R.id.check_license_and_id_scrollview_id_items_linearlayout, "field 'check_license_and_id_scrollview_id_items_linearlayout'", LinearLayout.class);
    target.check_license_and_id_scrollview_license_linearlayout = Utils.findRequiredViewAsType(source, R.id.check_license_and_id_scrollview_license_linearlayout, "field 'check_license_and_id_scrollview_license_linearlayout'", LinearLayout.class);
    target.check_license_and_id_scrollview_license_items_linearlayout = Utils.findRequiredViewAsType(source, R.id.check_license_and_id_scrollview_license_items_linearlayout, "field 'check_license_and_id_scrollview_license_items_linearlayout'", LinearLayout.class);
    // Click targets use findRequiredView without a cast, because only setOnClickListener is
    // needed. The message names the handler method instead of a field.
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onClick'");
    view_tv_agree = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap on agree runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three targets call the same target.onClick, which receives the clicked view so it
        // can tell them apart.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refuse, "method 'onClick'");
    view_tv_refuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // rl_cal_way is the only layout among the click targets; the calWay text view is bound
    // separately above.
    view = Utils.findRequiredView(source, R.id.rl_cal_way, "method 'onClick'");
    view_rl_cal_way = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewStoreDetailActivity target = this.target;
    // A second call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so the guard above holds even if a later
    // line throws.
    this.target = null;

    // From here on, every bound field of the activity is null. Any activity code that still reads
    // one of them afterwards gets a NullPointerException.
    target.name = null;
    target.simpleName = null;
    target.address = null;
    target.classification = null;
    target.attr = null;
    target.owern_ = null;
    target.owner = null;
    target.phone = null;
    target.idCard = null;
    target.licenseNum = null;
    target.licenseType = null;
    target.email = null;
    target.bank = null;
    target.registeredCapital = null;
    target.tvDurationOfLicense = null;
    target.bankCardNum = null;
    target.bankBranch = null;
    target.accountType = null;
    target.calWay = null;
    target.saleMan = null;
    target.saleManPhone = null;
    target.reviewProcessList = null;
    target.restGrid = null;
    target.tvRegisterCapital = null;
    target.tvSubmchid = null;
    target.photoGrid = null;
    target.reviewLayout = null;
    target.status = null;
    target.rlReviewProcess = null;
    target.scrollView = null;
    target.llRest = null;
    target.tvReason = null;
    target.lsz_detail = null;
    target.lszText = null;
    target.cardTime = null;
    target.yore_license_validity = null;
    target.tvDeposit = null;
    target.merchantRemark_textView = null;
    target.merchantRemark_layout = null;
    target.yore_payee_update_textview = null;
    target.yore_upgrade_license_TextView = null;
    target.yore_upgrade_IDCard_TextView = null;
    target.check_license_and_id_relativelayout = null;
    target.check_license_and_id_cancel = null;
    target.check_license_and_id_confirm = null;
    target.check_license_and_id_scrollview_id_linearlayout = null;
    target.check_license_and_id_scrollview_id_items_linearlayout = null;
    target.check_license_and_id_scrollview_license_linearlayout = null;
    target.check_license_and_id_scrollview_license_items_linearlayout = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity through the anonymous listeners.
    view_tv_agree.setOnClickListener(null);
    view_tv_agree = null;
    view_tv_refuse.setOnClickListener(null);
    view_tv_refuse = null;
    view_rl_cal_way.setOnClickListener(null);
    view_rl_cal_way = null;
  }
}
