/*
 * Looks up the 24 detail views of StoreReviewDetailActivity and attaches click handling to the
 * agree and refuse buttons. Both buttons call the same target.onClick, which receives the clicked
 * view and so can tell the two apart by its id. unbind clears every view field and detaches both
 * listeners, so the binder can be used only once.
 */
package com.zj.rpocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zj.rpocket.R;
import com.zj.rpocket.widget.WrapContentGridView;

public class StoreReviewDetailActivity_ViewBinding implements Unbinder {
	private StoreReviewDetailActivity target;

	/**
	 * The button views are kept only so that unbind can remove their listeners.
	 */
	private View agreeView;
	private View refuseView;

	@UiThread
	public StoreReviewDetailActivity_ViewBinding(final StoreReviewDetailActivity target, View source) {
		this.target = target;

		// Reused for each button: it is assigned, stored in its own field, then given a listener.
		View view;
		target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
		target.simpleName = Utils.findRequiredViewAsType(source, R.id.tv_simple_name, "field 'simpleName'", TextView.class);
		target.licenseNum = Utils.findRequiredViewAsType(source, R.id.tv_license_num, "field 'licenseNum'", TextView.class);
		target.licenseType = Utils.findRequiredViewAsType(source, R.id.tv_license_type, "field 'licenseType'", TextView.class);
		target.address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'address'", TextView.class);
		target.classification = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'classification'", TextView.class);
		target.attr = Utils.findRequiredViewAsType(source, R.id.tv_attr, "field 'attr'", TextView.class);
		target.owner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'owner'", TextView.class);
		target.phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'phone'", TextView.class);
		target.idCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'idCard'", TextView.class);
		target.email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'email'", TextView.class);
		target.owern_ = Utils.findRequiredViewAsType(source, R.id.tv_owner_, "field 'owern_'", TextView.class);
		target.bankCardNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_num, "field 'bankCardNum'", TextView.class);
		target.accountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'accountType'", TextView.class);
		target.bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'bank'", TextView.class);
		target.calWay = Utils.findRequiredViewAsType(source, R.id.tv_cal_way, "field 'calWay'", TextView.class);
		target.saleMan = Utils.findRequiredViewAsType(source, R.id.tv_saleMan, "field 'saleMan'", TextView.class);
		target.status = Utils.findRequiredViewAsType(source, R.id.iv_review_status, "field 'status'", ImageView.class);
		target.reviewLayout = Utils.findRequiredViewAsType(source, R.id.rl_review, "field 'reviewLayout'", LinearLayout.class);
		target.bankBranch = Utils.findRequiredViewAsType(source, R.id.tv_bank_branch, "field 'bankBranch'", TextView.class);
		target.saleManPhone = Utils.findRequiredViewAsType(source, R.id.tv_saleMan_phone, "field 'saleManPhone'", TextView.class);
		target.photoGrid = Utils.findRequiredViewAsType(source, R.id.photo_grid, "field 'photoGrid'", WrapContentGridView.class);
		target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
		target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
		// The description passed on names the target method, so a missing button fails with a
		// message naming onClick.
		view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onClick'");
		agreeView = view;
		// DebouncingOnClickListener ignores a click that arrives too soon after the previous one,
		// so a quick double tap triggers doClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_refuse, "method 'onClick'");
		refuseView = view;
		// Same handler as for agree; the view passed to onClick is the refuse button.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		StoreReviewDetailActivity target = this.target;
		// A second unbind throws because target was set to null on the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.name = null;
		target.simpleName = null;
		target.licenseNum = null;
		target.licenseType = null;
		target.address = null;
		target.classification = null;
		target.attr = null;
		target.owner = null;
		target.phone = null;
		target.idCard = null;
		target.email = null;
		target.owern_ = null;
		target.bankCardNum = null;
		target.accountType = null;
		target.bank = null;
		target.calWay = null;
		target.saleMan = null;
		target.status = null;
		target.reviewLayout = null;
		target.bankBranch = null;
		target.saleManPhone = null;
		target.photoGrid = null;
		target.tvReason = null;
		target.scrollView = null;

		// Removing the listeners drops their references to the activity before the stored views
		// are released.
		agreeView.setOnClickListener(null);
		agreeView = null;
		refuseView.setOnClickListener(null);
		refuseView = null;
	}
}
