/*
 * One result screen for three outcomes, chosen by which intent extra is present: review refused,
 * review passed, or password reset. initViews fills the text, icon and title for the outcome, and
 * sure applies its follow-up action before closing.
 */
package com.zj.rpocket.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zj.rpocket.R;
import com.zj.rpocket.base.BaseActivity;

public class ReviewResultActivity extends BaseActivity {


    /**
     * 审核结果。分为：审核通过，审核不通过，或者密码重设成功
     */
    @BindView(R.id.tv_detail)
    TextView detail;
    @BindView(R.id.tv_review)
    TextView review;
    @BindView(R.id.iv_review)
    ImageView ivReview;

    /**
     * 原因
     */
    String reason;

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_review_detail;
    }

    @Override
    protected int getTitleResId() {
        return R.string.reset_password;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }

    @Override
    protected void initViews() {
        // The three extras are tested independently, not as else-if. If several are present, each
        // block runs and the last one sets the text and icon.
        if (getIntent().hasExtra("refuse")) {
            reason = getIntent().getStringExtra("reason");
            detail.setText(reason);
            review.setText(getString(R.string.review_status_2));
            ivReview.setImageResource(R.drawable.icon_refuse);
            // The title defaults to the reset-password string and is replaced only for the two
            // review outcomes.
            setTitle(getString(R.string.review_detail));
        }
        if (getIntent().hasExtra("passReview")) {
            detail.setText(getString(R.string.review_suc_detail));
            ivReview.setImageResource(R.drawable.icon_add_mana_suc);
            review.setText(getString(R.string.review_status_1));
            setTitle(getString(R.string.review_detail));
        }

        if (getIntent().hasExtra("reset")) {
            detail.setText(getString(R.string.reset_pwd_suc));
            ivReview.setImageResource(R.drawable.icon_add_mana_suc);
            review.setText(getString(R.string.reset_password_success));
        }
    }

    @OnClick(R.id.tv_sure)
    public void sure() {
        if (getIntent().hasExtra("refuse")) {
            // This is a system-wide broadcast carrying a "refuse" extra. A receiver registered
            // only with LocalBroadcastManager does not get it.
            Intent intent = new Intent("action.refresh.review.list");
            intent.putExtra("refuse", "refuse");
            sendBroadcast(intent);
            // The refusal reason read in initViews is forwarded to the detail screen.
            startActivity(new Intent(this, StoreReviewDetailActivity.class).putExtra("reason", reason));
            finish();
        }
        if (getIntent().hasExtra("passReview")) {
            Intent intent = new Intent("action.refresh.review.list");
            intent.putExtra("pass", "1");
            sendBroadcast(intent);
            finish();
        }
        if (getIntent().hasExtra("reset")) {
            // Only the reset outcome reports RESULT_OK to the activity that started this one for a
            // result.
            setResult(RESULT_OK);
            finish();
        }

    }
}
