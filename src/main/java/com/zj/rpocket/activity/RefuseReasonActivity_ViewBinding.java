/*
 * Binds RefuseReasonActivity's views from a source view and sends submit clicks to refuseMerchant.
 * unbind undoes this, clearing the three fields and the submit listener. The constructor must run
 * before the activity uses those fields, and a second unbind throws IllegalStateException.
 */
package com.zj.rpocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zj.rpocket.R;

public class RefuseReasonActivity_ViewBinding implements Unbinder {
    private RefuseReasonActivity target;

    private View submitView;

    @UiThread
    public RefuseReasonActivity_ViewBinding(final RefuseReasonActivity target, View source) {
        this.target = target;

        View view;
        target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
        target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
        // tv_submit is looked up once and kept in submitView so that unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'refuseMerchant'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        submitView = view;
        // The debouncing listener calls refuseMerchant on a click and drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.refuseMerchant();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RefuseReasonActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etReason = null;
        target.tvLength = null;
        target.tvSubmit = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
