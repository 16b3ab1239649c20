/*
 * Shows a merchant's settlement cycle and rate description, fetched from the server when the
 * screen opens, and hands a product number from that response back to the calling screen on exit.
 * initViews reads the merchant values from the launching Intent and then calls
 * loadSettleWayInstruction, which sends them with a fixed "Y" flag. A "00" result fills the two
 * bound TextViews and stores payProductNo. onBackPressed, which the header back control also
 * calls, returns RESULT_OK with that number. The number stays null unless a successful response
 * was parsed all the way through.
 */
package com.zj.rpocket.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.StringUtil;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 结算产品
 */

public class CalculateProductActivity extends BaseActivity {

    /**
     * Receives the settleCycleCode text from a successful response.
     */
    @BindView(R.id.top_txt_4)
    TextView settleWay;
    /**
     * Receives one of the two description strings from the response, after token replacement.
     */
    @BindView(R.id.rate_content)
    TextView settleInstruction;

    String merchantId;
    /**
     * These two stay empty strings, rather than null, when the launching Intent lacks the matching
     * extra.
     */
    String categorySecondId = "";
    String merchantType = "";
    /**
     * Set only at the end of a fully parsed "00" response, and read by onBackPressed.
     */
    String payProductNo;

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_calway;
    }

    @Override
    protected int getTitleResId() {
        return R.string.cal_pro;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }

    @Override
    protected void initViews() {
        // The header back control goes through onBackPressed so that the result Intent is set
        // before the screen finishes.
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Read without a hasExtra check, so it is null when the caller did not supply it.
        merchantId = getIntent().getStringExtra("merchantId");
        if (getIntent().hasExtra("categorySecondId")) {
            categorySecondId = getIntent().getStringExtra("categorySecondId");
        }
        if (getIntent().hasExtra("merchantType")) {
            merchantType = getIntent().getStringExtra("merchantType");
        }
        loadSettleWayInstruction();
    }

    /**
     * 显示默认结算方式
     */
    private void loadSettleWayInstruction() {
        // The wait dialog opens before the connectivity check. Both response callbacks below hide
        // it again.
        showWaitDialog();
        if (!isAvailableNetWork(this)) {
            netWorkError();
        } else {
            NetApi.getSettleWayInstruction(this, "Y", merchantId, categorySecondId, merchantType, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    hideWaitDialog();
                    if (responseBody != null){
                        String resultStr = new String(responseBody);
                        LogUtil.log("getSettleWayInstructionResult----" + resultStr);
                        try {
                            JSONObject settleWayResult = new JSONObject(resultStr);
                            String resultCode = settleWayResult.getString("resultCode");
                            // Only resultCode "00" counts as success. getString throws
                            // JSONException for any missing key, which skips every later
                            // assignment in this block, including payProductNo.
                            if ("00".equals(resultCode)){
                                String settleCycleCode = settleWayResult.getString("settleCycleCode");
                                settleWay.setText(settleCycleCode);
                                String preferential_instruction = settleWayResult.getString("sqlFunctionDesc");
                                String instruction = settleWayResult.getString("specialMerchantRateDesc");
                                // sqlFunctionDesc wins. specialMerchantRateDesc is shown only when
                                // the first is blank, and when both are blank the description view
                                // keeps its current text. Each NNNNNN token becomes a line break,
                                // so "aNNNNNNb" displays as "a" over "b".
                                if (!StringUtil.isBlank(preferential_instruction)){
                                    if (preferential_instruction.contains("NNNNNN")) {
                                        preferential_instruction = preferential_instruction.replace("NNNNNN", "\n");      //将字符串中的"NNNNNN"字符用“\n”换行符取代
                                    }
                                    LogUtil.log("结算产品 处理后的preferential_instruction:" + preferential_instruction);
                                    settleInstruction.setText(preferential_instruction);
                                } else if (!StringUtil.isBlank(instruction)){
                                    if (instruction.contains("NNNNNN")) {
                                        instruction = instruction.replace("NNNNNN", "\n");      //将字符串中的"NNNNNN"字符用“\n”换行符取代
                                    }
                                    LogUtil.log("结算产品 处理后的instruction:" + instruction);
                                    settleInstruction.setText(instruction);
                                }
                                payProductNo = settleWayResult.getString("payProductNo");
                            } else {
                                // A server-supplied msg is preferred. Otherwise the raw result
                                // code is shown, e.g. "返回的响应码:01".
                                if (settleWayResult.has("msg")){
                                    showToast(settleWayResult.getString("msg"));
                                } else {
                                    showToast("返回的响应码:" + resultCode);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    hideWaitDialog();
                    // The raw response body is shown as the toast text. A null body produces no
                    // message at all.
                    if (responseBody != null){
                        showToast(new String(responseBody));
                    }
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is always returned, even when nothing loaded and payProductNo is null.
        Intent result = new Intent();
        result.putExtra("payProductNo", payProductNo);
        setResult(RESULT_OK, result);
        finish();
    }
}
