/*
 * Binds MyInfoFragment's views: the constructor looks up three text views and four clickable rows
 * in the source view and routes every row's clicks to target.onClick, and unbind undoes all of it.
 * The row views are kept in fields so unbind can detach their listeners.
 */
package com.zj.rpocket.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zj.rpocket.R;

public class MyInfoFragment_ViewBinding implements Unbinder {
    private MyInfoFragment target;
    private View modifyPwdView;
    private View contactView;
    private View settingView;
    private View suggestionView;

    @UiThread
    public MyInfoFragment_ViewBinding(final MyInfoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView and findRequiredViewAsType throw when an id is missing from source, so
        // the layout must contain all seven ids.
        target.customServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'customServicePhone'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
        target.account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'account'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_modify_pwd, "method 'onClick'");
        modifyPwdView = view;
        // DebouncingOnClickListener ignores a click that follows another too quickly, so one
        // double tap on a row yields one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_contact, "method 'onClick'");
        contactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onClick'");
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_suggestion, "method 'onClick'");
        suggestionView = view;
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
        MyInfoFragment target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customServicePhone = null;
        target.name = null;
        target.account = null;

        // Listeners are removed as well as the fields cleared, so the detached rows no longer hold
        // the fragment through their callbacks.
        modifyPwdView.setOnClickListener(null);
        modifyPwdView = null;
        contactView.setOnClickListener(null);
        contactView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        suggestionView.setOnClickListener(null);
        suggestionView = null;
    }
}
