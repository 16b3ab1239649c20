/*
 * Binds the two No259 views of a CaptureActivity from a root view and clears them again on unbind.
 */
package com.zj.rpocket.qrcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zj.rpocket.R;

public class CaptureActivity_ViewBinding implements Unbinder {
    private CaptureActivity activity;

    /**
     * findRequiredViewAsType throws, naming the field, if either id is missing from source or has
     * a different view type.
     */
    @UiThread
    public CaptureActivity_ViewBinding(CaptureActivity activity, View source) {
        this.activity = activity;
        activity.yore_back_icon_imageview = Utils.findRequiredViewAsType(source, R.id.yore_back_icon_imageview, "field 'yore_back_icon_imageview'", ImageView.class);
        activity.yore_input_layout = Utils.findRequiredViewAsType(source, R.id.yore_input_layout, "field 'yore_input_layout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CaptureActivity target = activity;
        // A second unbind throws, because the first one sets activity to null before clearing the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;
        target.yore_back_icon_imageview = null;
        target.yore_input_layout = null;
    }
}
