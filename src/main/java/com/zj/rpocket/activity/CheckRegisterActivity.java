/*
 * A confirmation screen shown after a submission. Its OK button, header back control and system
 * back all go through OK. OK sends the local broadcast action "action.refresh.review.list" and
 * then finishes the screen.
 */
package com.zj.rpocket.activity;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import butterknife.OnClick;

import com.zj.rpocket.R;
import com.zj.rpocket.base.BaseActivity;

/**
 * 提交审核成功
 */

public class CheckRegisterActivity extends BaseActivity {

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_check_register_new;
    }

    @Override
    protected int getTitleResId() {
        return R.string.commit_suc;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }

    @Override
    protected void initViews() {
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OK();
            }
        });
    }

    @Override
    public void onBackPressed() {
        OK();
    }

    @OnClick({R.id.tvOK})
    public void OK(){
        // The broadcast goes through LocalBroadcastManager, so only receivers registered with it
        // in this app for this action get it.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("action.refresh.review.list"));
        finish();
    }
}
