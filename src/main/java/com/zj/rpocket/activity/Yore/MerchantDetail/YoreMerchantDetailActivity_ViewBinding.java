/*
 * Connects YoreMerchantDetailActivity's view fields to views in its layout and later releases
 * them, following the Butter Knife Unbinder pattern. The constructor searches the source view for
 * each resource ID, casts the view to the given class and stores it in the matching activity
 * field. A missing view, or one of a different class, stops binding with an error that names the
 * field. unbind must come after construction and may run only once: it drops the activity
 * reference first, then sets each bound field back to null.
 */
package com.zj.rpocket.activity.Yore.MerchantDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zj.rpocket.R;
import com.zj.rpocket.widget.WrapContentGridView;

/**
 * Bound fields are written directly on the activity, so each one must be non-private. Each field's
 * declared type must also accept the class passed for it below.
 */
public class YoreMerchantDetailActivity_ViewBinding implements Unbinder {
    /**
     * This reference is kept only so unbind can reach the activity. It becomes null on the first
     * unbind, which is how a repeated call is detected.
     */
    private YoreMerchantDetailActivity target;

    @UiThread
    public YoreMerchantDetailActivity_ViewBinding(YoreMerchantDetailActivity target, View source) {
        this.target = target;

        // The three edit entry points and the rate text come first. The quoted description is used
        // only in the error message when the view is missing or is not a TextView.
        target.yore_merchant_license_edit = Utils.findRequiredViewAsType(source, R.id.yore_merchant_license_edit, "field 'yore_merchant_license_edit'", TextView.class);
        target.yore_legal_person_edit = Utils.findRequiredViewAsType(source, R.id.yore_legal_person_edit, "field 'yore_legal_person_edit'", TextView.class);
        target.yore_payee_edit = Utils.findRequiredViewAsType(source, R.id.yore_payee_edit, "field 'yore_payee_edit'", TextView.class);
        target.yore_accounting_rate = Utils.findRequiredViewAsType(source, R.id.yore_accounting_rate, "field 'yore_accounting_rate'", TextView.class);
        // The bottom bar and its two halves are bound as RelativeLayout, so the layout must
        // declare these IDs with that class or a subclass.
        target.yore_bottom_layout = Utils.findRequiredViewAsType(source, R.id.yore_bottom_layout, "field 'yore_bottom_layout'", RelativeLayout.class);
        target.yore_bottom_left_layout = Utils.findRequiredViewAsType(source, R.id.yore_bottom_left_layout, "field 'yore_bottom_left_layout'", RelativeLayout.class);
        target.yore_bottom_right_layout = Utils.findRequiredViewAsType(source, R.id.yore_bottom_right_layout, "field 'yore_bottom_right_layout'", RelativeLayout.class);
        // The in-review group binds its whole container and its confirm text.
        target.yore_inReview_whole = Utils.findRequiredViewAsType(source, R.id.yore_inReview_whole, "field 'yore_inReview_whole'", RelativeLayout.class);
        target.yore_inReview_confirm = Utils.findRequiredViewAsType(source, R.id.yore_inReview_confirm, "field 'yore_inReview_confirm'", TextView.class);


        // The detail page's scroll container is bound as a ScrollView.
        target.yore_merchant_detail_scrollview = Utils.findRequiredViewAsType(source, R.id.yore_merchant_detail_scrollview, "field 'yore_merchant_detail_scrollview'", ScrollView.class);
        // The audit icon is the only ImageView bound in this constructor.
        target.yore_audit_icon = Utils.findRequiredViewAsType(source, R.id.yore_audit_icon, "field 'yore_audit_icon'", ImageView.class);
        // Basic merchant text fields: type, full name, short name, service phone and detail
        // address.
        target.yore_merchant_type = Utils.findRequiredViewAsType(source, R.id.yore_merchant_type, "field 'yore_merchant_type'", TextView.class);
        target.yore_merchant_fullName = Utils.findRequiredViewAsType(source, R.id.yore_merchant_fullName, "field 'yore_merchant_fullName'", TextView.class);
        target.yore_merchant_shortName = Utils.findRequiredViewAsType(source, R.id.yore_merchant_shortName, "field 'yore_merchant_shortName'", TextView.class);
        target.yore_service_phone = Utils.findRequiredViewAsType(source, R.id.yore_service_phone, "field 'yore_service_phone'", TextView.class);
        target.yore_detail_address = Utils.findRequiredViewAsType(source, R.id.yore_detail_address, "field 'yore_detail_address'", TextView.class);

        // Industry and payment sub-number texts. The Alipay sub-number also has its own row
        // layout, bound just after.
        target.yore_industry_type = Utils.findRequiredViewAsType(source, R.id.yore_industry_type, "field 'yore_industry_type'", TextView.class);
        target.yore_wechat_subNumber = Utils.findRequiredViewAsType(source, R.id.yore_wechat_subNumber, "field 'yore_wechat_subNumber'", TextView.class);
        target.yore_alipay_subNumber = Utils.findRequiredViewAsType(source, R.id.yore_alipay_subNumber, "field 'yore_alipay_subNumber'", TextView.class);
        // Row containers like this one are bound separately from their value text, so the activity
        // holds both the row and the text view.
        target.yore_alipay_subNumber_layout = Utils.findRequiredViewAsType(source, R.id.yore_alipay_subNumber_layout, "field 'yore_alipay_subNumber_layout'", RelativeLayout.class);
        // License details follow: type, number, validity and address, then registered capital with
        // its row layout.
        target.yore_merchant_license_type = Utils.findRequiredViewAsType(source, R.id.yore_merchant_license_type, "field 'yore_merchant_license_type'", TextView.class);
        target.yore_merchant_license_number = Utils.findRequiredViewAsType(source, R.id.yore_merchant_license_number, "field 'yore_merchant_license_number'", TextView.class);
        target.yore_merchant_license_validity = Utils.findRequiredViewAsType(source, R.id.yore_merchant_license_validity, "field 'yore_merchant_license_validity'", TextView.class);
        target.yore_merchant_license_address = Utils.findRequiredViewAsType(source, R.id.yore_merchant_license_address, "field 'yore_merchant_license_address'", TextView.class);
        target.yore_merchant_registered_capital = Utils.findRequiredViewAsType(source, R.id.yore_merchant_registered_capital, "field 'yore_merchant_registered_capital'", TextView.class);
        target.yore_merchant_registered_capital_layout = Utils.findRequiredViewAsType(source, R.id.yore_merchant_registered_capital_layout, "field 'yore_merchant_registered_capital_layout'", RelativeLayout.class);
        // Legal person texts: name, phone, and certificate type, number and validity.
        target.yore_legal_person_name = Utils.findRequiredViewAsType(source, R.id.yore_legal_person_name, "field 'yore_legal_person_name'", TextView.class);
        target.yore_legal_person_phone = Utils.findRequiredViewAsType(source, R.id.yore_legal_person_phone, "field 'yore_legal_person_phone'", TextView.class);
        target.yore_legal_person_certificate_type = Utils.findRequiredViewAsType(source, R.id.yore_legal_person_certificate_type, "field 'yore_legal_person_certificate_type'", TextView.class);
        target.yore_legal_person_certificate_number = Utils.findRequiredViewAsType(source, R.id.yore_legal_person_certificate_number, "field 'yore_legal_person_certificate_number'", TextView.class);
        target.yore_legal_person_certificate_validity = Utils.findRequiredViewAsType(source, R.id.yore_legal_person_certificate_validity, "field 'yore_legal_person_certificate_validity'", TextView.class);
        // Contact person texts, all bound as TextView: type, name, phone, WeChat number and email.
        target.yore_contact_person_type = Utils.findRequiredViewAsType(source, R.id.yore_contact_person_type, "field 'yore_contact_person_type'", TextView.class);
        target.yore_contact_person_name = Utils.findRequiredViewAsType(source, R.id.yore_contact_person_name, "field 'yore_contact_person_name'", TextView.class);
        target.yore_contact_person_phone = Utils.findRequiredViewAsType(source, R.id.yore_contact_person_phone, "field 'yore_contact_person_phone'", TextView.class);
        target.yore_contact_person_wechat_number = Utils.findRequiredViewAsType(source, R.id.yore_contact_person_wechat_number, "field 'yore_contact_person_wechat_number'", TextView.class);
        target.yore_contact_person_email = Utils.findRequiredViewAsType(source, R.id.yore_contact_person_email, "field 'yore_contact_person_email'", TextView.class);
        // Payee fields start here with the same-name flag and bank name, then the branch bank text
        // and its row, then account type, name and number.
        target.yore_payee_isSameName = Utils.findRequiredViewAsType(source, R.id.yore_payee_isSameName, "field 'yore_payee_isSameName'", TextView.class);
        target.yore_payee_bank_name = Utils.findRequiredViewAsType(source, R.id.yore_payee_bank_name, "field 'yore_payee_bank_name'", TextView.class);
        target.yore_payee_branch_bank_name = Utils.findRequiredViewAsType(source, R.id.yore_payee_branch_bank_name, "field 'yore_payee_branch_bank_name'", TextView.class);
        target.yore_payee_branch_bank_name_layout = Utils.findRequiredViewAsType(source, R.id.yore_payee_branch_bank_name_layout, "field 'yore_payee_branch_bank_name_layout'", RelativeLayout.class);
        target.yore_payee_account_type = Utils.findRequiredViewAsType(source, R.id.yore_payee_account_type, "field 'yore_payee_account_type'", TextView.class);
        target.yore_payee_account_name = Utils.findRequiredViewAsType(source, R.id.yore_payee_account_name, "field 'yore_payee_account_name'", TextView.class);
        target.yore_payee_account_number = Utils.findRequiredViewAsType(source, R.id.yore_payee_account_number, "field 'yore_payee_account_number'", TextView.class);
        // Payee certificate type, validity and number, plus phone text, are bound in this order.
        target.yore_payee_certificate_type = Utils.findRequiredViewAsType(source, R.id.yore_payee_certificate_type, "field 'yore_payee_certificate_type'", TextView.class);
        target.yore_payee_certificate_validity = Utils.findRequiredViewAsType(source, R.id.yore_payee_certificate_validity, "field 'yore_payee_certificate_validity'", TextView.class);
        target.yore_payee_certificate_number = Utils.findRequiredViewAsType(source, R.id.yore_payee_certificate_number, "field 'yore_payee_certificate_number'", TextView.class);
        target.yore_payee_phone = Utils.findRequiredViewAsType(source, R.id.yore_payee_phone, "field 'yore_payee_phone'", TextView.class);
        // The four payee row layouts match the certificate type, validity, number and phone texts
        // above, in the same order.
        target.yore_payee_certificate_type_layout = Utils.findRequiredViewAsType(source, R.id.yore_payee_certificate_type_layout, "field 'yore_payee_certificate_type_layout'", RelativeLayout.class);
        target.yore_payee_certificate_validity_layout = Utils.findRequiredViewAsType(source, R.id.yore_payee_certificate_validity_layout, "field 'yore_payee_certificate_validity_layout'", RelativeLayout.class);
        target.yore_payee_certificate_number_layout = Utils.findRequiredViewAsType(source, R.id.yore_payee_certificate_number_layout, "field 'yore_payee_certificate_number_layout'", RelativeLayout.class);
        target.yore_payee_phone_layout = Utils.findRequiredViewAsType(source, R.id.yore_payee_phone_layout, "field 'yore_payee_phone_layout'", RelativeLayout.class);
        // Each photo section is a LinearLayout followed by its grid, and the grid is bound as
        // WrapContentGridView. The layout must therefore use that class for photo_grid and
        // rest_grid.
        target.yore_uploadPhoto_layout = Utils.findRequiredViewAsType(source, R.id.yore_uploadPhoto_layout, "field 'yore_uploadPhoto_layout'", LinearLayout.class);
        // The field name photoGrid differs from the resource ID photo_grid, and the description
        // string uses the field name.
        target.photoGrid = Utils.findRequiredViewAsType(source, R.id.photo_grid, "field 'photoGrid'", WrapContentGridView.class);
        target.yore_additionalPhoto_layout = Utils.findRequiredViewAsType(source, R.id.yore_additionalPhoto_layout, "field 'yore_additionalPhoto_layout'", LinearLayout.class);
        target.restGrid = Utils.findRequiredViewAsType(source, R.id.rest_grid, "field 'restGrid'", WrapContentGridView.class);
        // Manager name, phone and bank name texts.
        target.yore_manager_name = Utils.findRequiredViewAsType(source, R.id.yore_manager_name, "field 'yore_manager_name'", TextView.class);
        target.yore_manager_phone = Utils.findRequiredViewAsType(source, R.id.yore_manager_phone, "field 'yore_manager_phone'", TextView.class);
        target.yore_manager_bank_name = Utils.findRequiredViewAsType(source, R.id.yore_manager_bank_name, "field 'yore_manager_bank_name'", TextView.class);


        // The field name and resource ID differ here: rlReviewProcess receives the LinearLayout
        // with ID ll_review_process.
        target.rlReviewProcess = Utils.findRequiredViewAsType(source, R.id.ll_review_process, "field 'rlReviewProcess'", LinearLayout.class);
        // The review process list is bound as a RecyclerView, and no adapter or layout manager is
        // set on it here.
        target.reviewProcessList = Utils.findRequiredViewAsType(source, R.id.rcv_review_process, "field 'reviewProcessList'", RecyclerView.class);

        // The lsz_detail container and its lszText label are bound as a pair.
        target.lsz_detail = Utils.findRequiredViewAsType(source, R.id.lsz_detail, "field 'lsz_detail'", RelativeLayout.class);
        target.lszText = Utils.findRequiredViewAsType(source, R.id.lsz_text, "field 'lszText'", TextView.class);


        // The check-license-and-ID panel binds its container first, then its cancel and confirm
        // texts.
        target.check_license_and_id_relativelayout = Utils.findRequiredViewAsType(source, R.id.check_license_and_id_relativelayout, "field 'check_license_and_id_relativelayout'", RelativeLayout.class);
        //控件绑定
        target.check_license_and_id_cancel = Utils.findRequiredViewAsType(source, R.id.check_license_and_id_cancel, "field 'check_license_and_id_cancel'", TextView.class);
        target.check_license_and_id_confirm = Utils.findRequiredViewAsType(source, R.id.check_license_and_id_confirm, "field 'check_license_and_id_confirm'", TextView.class);
        // The panel's scroll area holds an ID section and a license section. Each section has an
        // outer LinearLayout and an inner items LinearLayout.
        target.check_license_and_id_scrollview_id_linearlayout = Utils.findRequiredViewAsType(source, R.id.check_license_and_id_scrollview_id_linearlayout, "field 'check_license_and_id_scrollview_id_linearlayout'", LinearLayout.class);
        target.check_license_and_id_scrollview_id_items_linearlayout = Utils.findRequiredViewAsType(source, R.id.check_license_and_id_scrollview_id_items_linearlayout, "field 'check_license_and_id_scrollview_id_items_linearlayout'", LinearLayout.class);
        target.check_license_and_id_scrollview_license_linearlayout = Utils.findRequiredViewAsType(source, R.id.check_license_and_id_scrollview_license_linearlayout, "field 'check_license_and_id_scrollview_license_linearlayout'", LinearLayout.class);
        target.check_license_and_id_scrollview_license_items_linearlayout = Utils.findRequiredViewAsType(source, R.id.check_license_and_id_scrollview_license_items_linearlayout, "field 'check_license_and_id_scrollview_license_items_linearlayout'", LinearLayout.class);


    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local first so the field can be cleared before the activity's
        // fields are nulled through the local.
        YoreMerchantDetailActivity target = this.target;
        // A second unbind finds target already null and throws IllegalStateException here instead
        // of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field here means this object no longer refers to the activity once unbind
        // returns.
        this.target = null;

        // Fields are nulled in the same groups in which they were bound. Any field added to the
        // constructor needs a matching line here, or the activity keeps that view after unbind.
        target.yore_merchant_license_edit = null;
        target.yore_legal_person_edit = null;
        target.yore_payee_edit = null;
        target.yore_accounting_rate = null;
        target.yore_bottom_layout = null;
        target.yore_bottom_left_layout = null;
        target.yore_bottom_right_layout = null;
        target.yore_inReview_whole = null;
        target.yore_inReview_confirm = null;
        target.yore_merchant_detail_scrollview = null;
        target.yore_audit_icon = null;
        target.yore_merchant_type = null;
        target.yore_merchant_fullName = null;
        target.yore_merchant_shortName = null;
        target.yore_service_phone = null;
        target.yore_detail_address = null;
        target.yore_industry_type = null;
        target.yore_wechat_subNumber = null;
        target.yore_alipay_subNumber = null;
        target.yore_alipay_subNumber_layout = null;
        target.yore_merchant_license_type = null;
        target.yore_merchant_license_number = null;
        target.yore_merchant_license_validity = null;
        target.yore_merchant_license_address = null;
        target.yore_merchant_registered_capital = null;
        target.yore_merchant_registered_capital_layout = null;
        target.yore_legal_person_name = null;
        target.yore_legal_person_phone = null;
        target.yore_legal_person_certificate_type = null;
        target.yore_legal_person_certificate_number = null;
        target.yore_legal_person_certificate_validity = null;
        target.yore_contact_person_type = null;
        target.yore_contact_person_name = null;
        target.yore_contact_person_phone = null;
        target.yore_contact_person_wechat_number = null;
        target.yore_contact_person_email = null;
        target.yore_payee_isSameName = null;
        target.yore_payee_bank_name = null;
        target.yore_payee_branch_bank_name = null;
        target.yore_payee_branch_bank_name_layout = null;
        target.yore_payee_account_type = null;
        target.yore_payee_account_name = null;
        target.yore_payee_account_number = null;
        target.yore_payee_certificate_type = null;
        target.yore_payee_certificate_validity = null;
        target.yore_payee_certificate_number = null;
        target.yore_payee_phone = null;
        target.yore_payee_certificate_type_layout = null;
        target.yore_payee_certificate_validity_layout = null;
        target.yore_payee_certificate_number_layout = null;
        target.yore_payee_phone_layout = null;
        target.yore_uploadPhoto_layout = null;
        // The grids are released together with their section layouts, just like the plain text
        // views.
        target.photoGrid = null;
        target.yore_additionalPhoto_layout = null;
        target.restGrid = null;
        target.yore_manager_name = null;
        target.yore_manager_phone = null;
        target.yore_manager_bank_name = null;
        // Only the activity's references to the review container and list are cleared here;
        // nothing is called on the views themselves.
        target.rlReviewProcess = null;
        target.reviewProcessList = null;

        target.lsz_detail = null;
        target.lszText = null;

        // The check panel fields are released last, in the same order they were bound.
        target.check_license_and_id_relativelayout = null;

        //释放绑定的控件
        target.check_license_and_id_cancel = null;
        target.check_license_and_id_confirm = null;
        target.check_license_and_id_scrollview_id_linearlayout = null;
        target.check_license_and_id_scrollview_id_items_linearlayout = null;
        target.check_license_and_id_scrollview_license_linearlayout = null;
        // This last line completes the set, so each field assigned in the constructor has now been
        // nulled.
        target.check_license_and_id_scrollview_license_items_linearlayout = null;

    }
}
