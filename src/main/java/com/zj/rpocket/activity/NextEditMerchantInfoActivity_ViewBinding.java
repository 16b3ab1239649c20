/*
 * Binds the views of an inflated merchant-editing layout into fields of
 * NextEditMerchantInfoActivity and sends clicks on nine of them to the activity's single onClick
 * method. The constructor looks up each view by id under source; ButterKnife's required lookups
 * throw if an id is missing or the view has the wrong type. The nine clickable views are also kept
 * in this object's own fields, so unbind can detach their listeners after clearing the activity's
 * fields. unbind is meant to be called once, and a second call throws.
 */
package com.zj.rpocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zj.rpocket.R;
import com.zj.rpocket.widget.WrapContentGridView;

public class NextEditMerchantInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  private NextEditMerchantInfoActivity target;

  /**
   * This field and the eight below it hold the views that got a click listener, so unbind can
   * remove those listeners even when the activity has no field for the view.
   */
  private View uploadFrontIcCardView;

  private View beginTimeView;

  private View endTimeView;

  private View uploadOppositeIcCardView;

  private View uploadBankView;

  private View uploadLicenseView;

  private View uploadCertificateView;

  private View uploadStorePhotoView;

  private View submitView;

  @UiThread
  public NextEditMerchantInfoActivity_ViewBinding(final NextEditMerchantInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Plain field bindings only assign the view to the activity and register no listener, so they
    // need no local copy.
    target.ivFront = Utils.findRequiredViewAsType(source, R.id.iv_front, "field 'ivFront'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", ImageView.class);
    target.ivLicense = Utils.findRequiredViewAsType(source, R.id.iv_license, "field 'ivLicense'", ImageView.class);
    target.ivCertificate = Utils.findRequiredViewAsType(source, R.id.iv_certificate, "field 'ivCertificate'", ImageView.class);
    target.ivStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'ivStore'", ImageView.class);
    // The view is fetched once as a plain View so the same reference can be cast into the activity
    // field and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.rl_upload_front_ic_card, "field 'uploadFrontIcCard' and method 'onClick'");
    target.uploadFrontIcCard = Utils.castView(view, R.id.rl_upload_front_ic_card, "field 'uploadFrontIcCard'", RelativeLayout.class);
    uploadFrontIcCardView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks and then passes the clicked view
    // to target.onClick, so onClick must tell the nine sources apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleUploadBank = Utils.findRequiredViewAsType(source, R.id.title_upload_bank, "field 'titleUploadBank'", TextView.class);
    target.tvUploadBank = Utils.findRequiredViewAsType(source, R.id.tv_upload_bank, "field 'tvUploadBank'", TextView.class);
    target.titleUploadLicense = Utils.findRequiredViewAsType(source, R.id.title_upload_license, "field 'titleUploadLicense'", TextView.class);
    target.tvUploadLicense = Utils.findRequiredViewAsType(source, R.id.tv_upload_license, "field 'tvUploadLicense'", TextView.class);
    target.aptitudeTipTv = Utils.findRequiredViewAsType(source, R.id.tvAptitudeTip, "field 'aptitudeTipTv'", TextView.class);
    target.tvAptitudeTip = Utils.findRequiredViewAsType(source, R.id.tv_AptitudeTip, "field 'tvAptitudeTip'", TextView.class);
    target.otherPhotoGrid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'otherPhotoGrid'", WrapContentGridView.class);
    // The begin-time text is both an activity field and a click source, so it goes through the
    // same find, cast and keep steps as the front card.
    view = Utils.findRequiredView(source, R.id.card_begin_time, "field 'tvBeginTime' and method 'onClick'");
    target.tvBeginTime = Utils.castView(view, R.id.card_begin_time, "field 'tvBeginTime'", TextView.class);
    beginTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.card_end_time, "field 'tvEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.card_lin = Utils.findRequiredViewAsType(source, R.id.card_lin, "field 'card_lin'", LinearLayout.class);
    // Only a click handler is bound here, so the activity gets no field for this view; the same
    // holds for the bank, license, certificate, store-photo and submit views below.
    view = Utils.findRequiredView(source, R.id.rl_upload_opposite_ic_card, "method 'onClick'");
    uploadOppositeIcCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_upload_bank, "method 'onClick'");
    uploadBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_upload_license, "method 'onClick'");
    uploadLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_upload_certificate, "method 'onClick'");
    uploadCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_upload_store_photo, "method 'onClick'");
    uploadStorePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    submitView = view;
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
    NextEditMerchantInfoActivity target = this.target;
    // A repeated unbind fails at this point, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so any later unbind call fails the check above.
    this.target = null;

    // Clearing the activity's view fields releases them when the layout is torn down.
    target.ivFront = null;
    target.ivBack = null;
    target.ivBank = null;
    target.ivLicense = null;
    target.ivCertificate = null;
    target.ivStore = null;
    target.uploadFrontIcCard = null;
    target.titleUploadBank = null;
    target.tvUploadBank = null;
    target.titleUploadLicense = null;
    target.tvUploadLicense = null;
    target.aptitudeTipTv = null;
    target.tvAptitudeTip = null;
    target.otherPhotoGrid = null;
    target.tvBeginTime = null;
    target.tvEndTime = null;
    target.card_lin = null;

    // The listeners are removed before the references are nulled, so clicks on views that outlive
    // the binding no longer reach the activity.
    uploadFrontIcCardView.setOnClickListener(null);
    uploadFrontIcCardView = null;
    beginTimeView.setOnClickListener(null);
    beginTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    uploadOppositeIcCardView.setOnClickListener(null);
    uploadOppositeIcCardView = null;
    uploadBankView.setOnClickListener(null);
    uploadBankView = null;
    uploadLicenseView.setOnClickListener(null);
    uploadLicenseView = null;
    uploadCertificateView.setOnClickListener(null);
    uploadCertificateView = null;
    uploadStorePhotoView.setOnClickListener(null);
    uploadStorePhotoView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
