/*
 * Looks up the required machine_manage TextView in the source view and assigns it to the target
 * activity. unbind() clears that field once and throws IllegalStateException when called again.
 */
package com.zj.rpocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zj.rpocket.R;

public class MainNewActivity_ViewBinding implements Unbinder {
    private MainNewActivity target;

    @UiThread
    public MainNewActivity_ViewBinding(MainNewActivity target, View source) {
        this.target = target;

        target.machine_manage = Utils.findRequiredViewAsType(source, R.id.machine_manage,
                "field 'machine_manage'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainNewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the field, so a second unbind call fails at the null check.
        this.target = null;

        target.machine_manage = null;
    }
}
