/*
 * Collects a refusal reason for the merchants whose ids arrive in the intent's "ids" extra and
 * submits it through NetApi.reviewMerchant. initViews reads the ids and keeps a live character
 * counter. refuseMerchant checks the text and the network, then shows a wait dialog. On a "00"
 * resultCode it broadcasts a refresh, opens ReviewResultActivity with the reason and closes
 * itself.
 */
package com.zj.rpocket.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.StringUtil;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class RefuseReasonActivity extends BaseActivity {

    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.tv_length)
    TextView tvLength;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Passed unchanged into the review request; null if the launching intent lacks the extra.
     */
    String merchantIds;

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_refuse;
    }

    @Override
    protected int getTitleResId() {
        return R.string.refuse_reason;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }

    @Override
    protected void initViews() {

        Intent intent = getIntent();
        merchantIds = intent.getStringExtra("ids");

        etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 60, such as 12/60; this listener only displays the
                // count.
                tvLength.setText(s.length() + "/60");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @OnClick(R.id.tv_submit)
    public void refuseMerchant() {

        // Trimming first means an all-space entry reaches the blank check as empty and is refused.
        final String reason = etReason.getText().toString().trim();
        if (StringUtil.isBlank(reason)) {
            showToast("拒绝原因不能为空");
            return;
        }

        if (!isAvailableNetWork(this)) {
            netWorkError();
            return;
        }

        showWaitDialog();
        NetApi.reviewMerchant(this, merchantIds, "2", reason, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int resultCode, Header[] headers, byte[] response) {

                // The dialog is hidden before parsing, so a null body shows no message and a
                // JSONException only prints a stack trace.
                hideWaitDialog();
                if (response != null) {
                    String respStr = new String(response);
                    LogUtil.log("111refuse----" + respStr);
                    try {
                        JSONObject jsonObj = new JSONObject(respStr);
                        String code = jsonObj.getString("resultCode");
                        if ("00".equals(code)) {
                            showToast("提交成功");
                            // The broadcast carries merchanttype for receivers of
                            // action.refresh.review.detail, and the result screen gets refuse=true
                            // with the trimmed reason.
                            sendBroadcast(new Intent("action.refresh.review.detail").putExtra("merchanttype", "2"));

                            startActivity(new Intent(RefuseReasonActivity.this, ReviewResultActivity.class).putExtra("refuse", true).putExtra("reason", reason));
                            finish();

                        } else {
                            // A rejected request without a msg field shows the raw resultCode
                            // instead.
                            if (jsonObj.has("msg")) {
                                showToast(jsonObj.getString("msg"));
                            } else {
                                showToast("返回的响应码" + code);
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(int resultCode, Header[] headers, byte[] response, Throwable throwable) {
                // On HTTP failure the raw body, if there is one, becomes the toast text.
                hideWaitDialog();
                if (response != null) {
                    showToast(new String(response));
                }
            }
        });
    }


}
