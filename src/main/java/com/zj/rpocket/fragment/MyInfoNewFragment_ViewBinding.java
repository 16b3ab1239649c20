/*
 * Binds the single machine_manage TextView of MyInfoNewFragment from a source view and clears it
 * again in unbind, which throws if called a second time.
 */
package com.zj.rpocket.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zj.rpocket.R;

public class MyInfoNewFragment_ViewBinding implements Unbinder {
    private MyInfoNewFragment target;

    @UiThread
    public MyInfoNewFragment_ViewBinding(MyInfoNewFragment target, View source) {
        this.target = target;

        // Throws if source lacks a view with the machine_manage id.
        target.machine_manage = Utils.findRequiredViewAsType(source, R.id.machine_manage, "field 'machine_manage'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyInfoNewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.machine_manage = null;
    }
}
