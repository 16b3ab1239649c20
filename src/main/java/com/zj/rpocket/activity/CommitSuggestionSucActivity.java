/*
 * Confirms that a suggestion was submitted. The title-bar back view, the finish button and the
 * system back key all go through onBackPressed, which closes the screen and then sends a local
 * broadcast with action "action.refresh.suggestion.list".
 */
package com.zj.rpocket.activity;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import butterknife.OnClick;

import com.zj.rpocket.R;
import com.zj.rpocket.base.BaseActivity;

/**
 * 意见反馈提交成功
 */

public class CommitSuggestionSucActivity extends BaseActivity {
    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_commit_sug_suc;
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
        // tvLeft comes from BaseActivity; it is routed through onBackPressed so this exit also
        // sends the refresh broadcast.
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              onBackPressed();
            }
        });

    }

    @OnClick(R.id.tv_finish)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_finish:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super closes the screen first; the broadcast goes only to receivers in this app, via
        // LocalBroadcastManager, registered for that action.
        super.onBackPressed();
        //通知反馈列表刷新
          LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("action.refresh.suggestion.list"));
    }
}
