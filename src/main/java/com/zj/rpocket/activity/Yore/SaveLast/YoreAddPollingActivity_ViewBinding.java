/*
 * Connects YoreAddPollingActivity's fields to the views of its layout and later releases them. The
 * constructor finds each view by id in source, checks its type and stores it in the matching
 * activity field. The bound views are the merchant and contact texts, the normal, abnormal and
 * confirm buttons, the inspection and shooting sections and the remark input. unbind clears the
 * back-reference first and then every field, so a second call throws. The activity must be bound
 * before it uses these fields and must not use them after unbind.
 */
package com.zj.rpocket.activity.Yore.SaveLast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zj.rpocket.R;

public class YoreAddPollingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind takes null here as the sign that the
     * bindings were already cleared.
     */
    private YoreAddPollingActivity target;

    /**
     * Every lookup is required: a missing id or a view of another type throws during binding, with
     * the field name in the message.
     */
    @UiThread
    public YoreAddPollingActivity_ViewBinding(YoreAddPollingActivity target, View source) {
        this.target = target;

        target.yore_addPolling_merchantName = Utils.findRequiredViewAsType(source, R.id.yore_addPolling_merchantName, "field 'yore_addPolling_merchantName'", TextView.class);
        target.yore_addPolling_merchantNumber = Utils.findRequiredViewAsType(source, R.id.yore_addPolling_merchantNumber, "field 'yore_addPolling_merchantNumber'", TextView.class);
        target.yore_addPolling_contactName = Utils.findRequiredViewAsType(source, R.id.yore_addPolling_contactName, "field 'yore_addPolling_contactName'", TextView.class);
        target.yore_addPolling_contactPhone = Utils.findRequiredViewAsType(source, R.id.yore_addPolling_contactPhone, "field 'yore_addPolling_contactPhone'", TextView.class);
        target.yore_addPolling_storeAddress = Utils.findRequiredViewAsType(source, R.id.yore_addPolling_storeAddress, "field 'yore_addPolling_storeAddress'", TextView.class);
        target.yore_addPolling_storeType = Utils.findRequiredViewAsType(source, R.id.yore_addPolling_storeType, "field 'yore_addPolling_storeType'", TextView.class);
        // The normal and abnormal choices are RelativeLayout containers, each paired with a
        // separate title TextView; the confirm button has no title field here.
        target.yore_addPolling_normalBtn = Utils.findRequiredViewAsType(source, R.id.yore_addPolling_normalBtn, "field 'yore_addPolling_normalBtn'", RelativeLayout.class);
        target.yore_addPolling_normalBtn_title = Utils.findRequiredViewAsType(source, R.id.yore_addPolling_normalBtn_title, "field 'yore_addPolling_normalBtn_title'", TextView.class);
        target.yore_addPolling_abnormalBtn = Utils.findRequiredViewAsType(source, R.id.yore_addPolling_abnormalBtn, "field 'yore_addPolling_abnormalBtn'", RelativeLayout.class);
        target.yore_addPolling_abnormalBtn_title = Utils.findRequiredViewAsType(source, R.id.yore_addPolling_abnormalBtn_title, "field 'yore_addPolling_abnormalBtn_title'", TextView.class);
        target.yore_addPolling_confirmBtn = Utils.findRequiredViewAsType(source, R.id.yore_addPolling_confirmBtn, "field 'yore_addPolling_confirmBtn'", RelativeLayout.class);
        // INSPECTION and SHOOT each bind an outer part layout and an inner contentView.
        // INSPECTION_DESC binds only its part, and the remark EditText is bound on its own.
        target.yore_addPolling_INSPECTION_part = Utils.findRequiredViewAsType(source, R.id.yore_addPolling_INSPECTION_part, "field 'yore_addPolling_INSPECTION_part'", LinearLayout.class);
        target.yore_addPolling_INSPECTION_contentView = Utils.findRequiredViewAsType(source, R.id.yore_addPolling_INSPECTION_contentView, "field 'yore_addPolling_INSPECTION_contentView'", LinearLayout.class);
        target.yore_addPolling_INSPECTION_DESC_part = Utils.findRequiredViewAsType(source, R.id.yore_addPolling_INSPECTION_DESC_part, "field 'yore_addPolling_INSPECTION_DESC_part'", LinearLayout.class);
        target.yore_addPolling_remark_EditText = Utils.findRequiredViewAsType(source, R.id.yore_addPolling_remark_EditText, "field 'yore_addPolling_remark_EditText'", EditText.class);
        target.yore_addPolling_SHOOT_part = Utils.findRequiredViewAsType(source, R.id.yore_addPolling_SHOOT_part, "field 'yore_addPolling_SHOOT_part'", LinearLayout.class);
        target.yore_addPolling_SHOOT_contentView = Utils.findRequiredViewAsType(source, R.id.yore_addPolling_SHOOT_contentView, "field 'yore_addPolling_SHOOT_contentView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy keeps the target reachable after this.target is cleared, so the fields
        // below can still be nulled.
        YoreAddPollingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field drops the activity's references to the views, so they are not kept
        // after unbinding.
        target.yore_addPolling_merchantName = null;
        target.yore_addPolling_merchantNumber = null;
        target.yore_addPolling_contactName = null;
        target.yore_addPolling_contactPhone = null;
        target.yore_addPolling_storeAddress = null;
        target.yore_addPolling_storeType = null;
        target.yore_addPolling_normalBtn = null;
        target.yore_addPolling_normalBtn_title = null;
        target.yore_addPolling_abnormalBtn = null;
        target.yore_addPolling_abnormalBtn_title = null;
        target.yore_addPolling_confirmBtn = null;
        target.yore_addPolling_INSPECTION_part = null;
        target.yore_addPolling_INSPECTION_contentView = null;
        target.yore_addPolling_INSPECTION_DESC_part = null;
        target.yore_addPolling_remark_EditText = null;
        target.yore_addPolling_SHOOT_part = null;
        target.yore_addPolling_SHOOT_contentView = null;
    }
}
