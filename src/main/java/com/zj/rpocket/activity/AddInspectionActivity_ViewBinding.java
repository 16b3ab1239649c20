/*
 * Butter Knife binding for AddInspectionActivity. The constructor looks up four required views in
 * source and assigns them to the target's fields; Utils.findRequiredViewAsType fails when an id is
 * missing or the view has another type. unbind nulls those fields and the stored target, so a
 * second call throws IllegalStateException.
 */
package com.zj.rpocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zj.rpocket.R;

public class AddInspectionActivity_ViewBinding implements Unbinder {
    private AddInspectionActivity target;

    @UiThread
    public AddInspectionActivity_ViewBinding(AddInspectionActivity target, View source) {
        this.target = target;

        target.yore_normal_textView = Utils.findRequiredViewAsType(source, R.id.yore_normal_textView, "field 'yore_normal_textView'", TextView.class);
        target.yore_abnormal_textView = Utils.findRequiredViewAsType(source, R.id.yore_abnormal_textView, "field 'yore_abnormal_textView'", TextView.class);
        target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
        target.header_left = Utils.findRequiredViewAsType(source, R.id.header_left, "field 'header_left'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddInspectionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call hit the check above.
        this.target = null;

        target.yore_normal_textView = null;
        target.yore_abnormal_textView = null;
        target.t2 = null;
        target.header_left = null;
    }
}
