/*
 * Lets a reviewer enter an opinion for one or more merchants and submits it with a review status.
 * The ids and status come from the intent. On a "00" result it tells other screens, through local
 * broadcasts, to refresh the review list and close the detail page, and then closes itself. Any
 * other result shows the server's message.
 */
package com.zj.rpocket.activity;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.ToastUtil;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class ReviewReasonActivity extends BaseActivity {

    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * 商户Id
     */
    String ids;

    /**
     * 商户审核状态
     */
    String reviewStatus;

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_review_reason;
    }

    @Override
    protected int getTitleResId() {
        return R.string.review_reason;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }

    @Override
    protected void initViews() {
        // Both values come from the launching intent and are passed unchanged to
        // NetApi.reviewMerchant.
        ids = getIntent().getStringExtra("ids");
        reviewStatus = getIntent().getStringExtra("reviewStatus");
        etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updates the counter after each edit, for example 12 characters shows "12/60". It
                // only displays the length; the text itself is not cut here.
                int count2 = s.length();
                tvCount.setText(count2 + "/60");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.tv_sure)
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_sure:


                // The text is trimmed before the blank check, so input made only of spaces is
                // rejected with a toast and no request is sent.
                String reason = etReason.getText().toString().trim();
                if (StringUtil.isBlank(reason)) {
                    ToastUtil.show(this, "请输入审核意见");
                    return;
                }

                // The request timestamp is the current time as 14 digits, year first down to
                // seconds.
                String now = DateUtil.formatNow("yyyyMMddHHmmss");
                // Without a network the error is shown and no wait dialog is opened; otherwise the
                // dialog stays up until one of the handler callbacks hides it.
                if (!isAvailableNetWork(this)) {
                    netWorkError();
                    return;
                } else
                    showWaitDialog();
                NetApi.reviewMerchant(this, ids, reviewStatus, reason, now, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        // The dialog is hidden before parsing, so a JSONException below still
                        // leaves the screen usable.
                        hideWaitDialog();
                        if (responseBody != null) {
                            String json = new String(responseBody);
                            LogUtil.log("222refuse----" + json);
                            try {
                                JSONObject object = new JSONObject(json);
                                String resultCode = object.getString("resultCode");
                                // "00" is the only success code. The two broadcasts go through
                                // LocalBroadcastManager, so only receivers in this app that
                                // registered with it get them.
                                if ("00".equals(resultCode)) {
                                    showToast("提交成功");
                                    LocalBroadcastManager.getInstance(ReviewReasonActivity.this).sendBroadcast(new Intent("action.refresh.review.list"));
                                    LocalBroadcastManager.getInstance(ReviewReasonActivity.this).sendBroadcast(new Intent("action.finish.detail.activity"));
                                    finish();
                                } else {
                                    // The error text is taken from "msg" first, then "message"; if
                                    // neither key is present nothing is shown.
                                    if (object.has("msg"))
                                        showToast(object.getString("msg"));
                                   else if (object.has("message"))
                                        showToast(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        hideWaitDialog();
                        // On an HTTP failure the raw response body is shown as text, and nothing
                        // is shown when there is no body.
                        if (responseBody != null) {
                            showToast(new String(responseBody));
                        }
                    }
                });
                break;
        }
    }
}
