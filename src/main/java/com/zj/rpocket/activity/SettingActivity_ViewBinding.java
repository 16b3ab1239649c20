/*
 * Binds SettingActivity's views from an inflated root. Five views fill the activity's fields, and
 * the checkbox, the clear-cache row, the version row and the logout text all forward taps to the
 * activity's onClick, which tells them apart by id. Each lookup is required and throws if its id
 * is absent. unbind runs once: it clears the fields, detaches the four listeners, and throws
 * IllegalStateException if called again.
 */
package com.zj.rpocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zj.rpocket.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;
    /**
     * These view references exist only so that unbind can remove listeners; three of the views
     * have no field on the activity.
     */
    private View viewCheckBox;
    private View viewClearCache;
    private View viewLogout;
    private View viewCheckVersion;

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tvFileSize'", TextView.class);
        target.switchNoti = Utils.findRequiredViewAsType(source, R.id.switch_noti, "field 'switchNoti'", Switch.class);
        // The checkbox gets this click listener, while SettingActivity sets its own checked-change
        // listener on it. They are separate callbacks, and a tap triggers both.
        view = Utils.findRequiredView(source, R.id.checkbox_toggle, "field 'checkBox' and method 'onClick'");
        target.checkBox = Utils.castView(view, R.id.checkbox_toggle, "field 'checkBox'", CheckBox.class);
        viewCheckBox = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersionName'", TextView.class);
        // ipv6text must exist in every layout variant even when it is hidden, because this lookup
        // fails if the id is absent.
        target.ipv6text = Utils.findRequiredViewAsType(source, R.id.ipv6_text, "field 'ipv6text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_clear_cache, "method 'onClick'");
        viewClearCache = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_check_version, "method 'onClick'");
        viewCheckVersion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onClick'");
        viewLogout = view;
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
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes any later unbind fail at the check above.
        this.target = null;

        target.tvFileSize = null;
        target.switchNoti = null;
        target.checkBox = null;
        target.tvVersionName = null;
        target.ipv6text = null;

        // Removing each listener releases the anonymous callback that captures the activity.
        viewCheckBox.setOnClickListener(null);
        viewCheckBox = null;
        viewClearCache.setOnClickListener(null);
        viewClearCache = null;
        viewCheckVersion.setOnClickListener(null);
        viewCheckVersion = null;
        viewLogout.setOnClickListener(null);
        viewLogout = null;
    }
}
