/*
 * Connects XManageDetailActivity to its inflated layout. The constructor finds the four required
 * TextViews and stores them in the activity's fields, then attaches click listeners to the reset,
 * delete and call views, all of which forward to the activity's onClick. unbind reverses this by
 * clearing the fields and listeners. It may run once; a second call throws IllegalStateException
 * because the target is already null.
 */
package com.zj.rpocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zj.rpocket.R;

public class XManageDetailActivity_ViewBinding implements Unbinder {

    private XManageDetailActivity target;

    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    private View viewResetPwd;
    private View viewDelete;
    private View viewCall;

    @UiThread
    public XManageDetailActivity_ViewBinding(final XManageDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing from the layout or the view is not a
        // TextView, so the layout and these fields must stay in step.
        target.realName = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'realName'", TextView.class);
        target.role = Utils.findRequiredViewAsType(source, R.id.role, "field 'role'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.permission = Utils.findRequiredViewAsType(source, R.id.permission, "field 'permission'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_reset_pwd, "method 'onClick'");
        viewResetPwd = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not
        // reach onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_del, "method 'onClick'");
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_call, "method 'onClick'");
        viewCall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        XManageDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a repeated unbind fails the check above.
        this.target = null;

        target.realName = null;
        target.role = null;
        target.phone = null;
        target.permission = null;

        viewResetPwd.setOnClickListener(null);
        viewResetPwd = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
        viewCall.setOnClickListener(null);
        viewCall = null;
    }
}
