/*
 * Screen for binding a QR code, given by the codeId and merchantId Intent extras, to the merchant,
 * with an optional associate. On start it fetches the code detail to fill in the code number, the
 * bank name and the default associate. Tapping the associate row fetches the detail again and
 * lists the returned people in an overlay that is part of the layout, not a popup window.
 * Confirming sends the bind request with the chosen associate's id. On success it opens
 * BindCodeResultActivity with the values on screen and closes this screen. Both requests use the
 * same network check, wait dialog and resultCode handling.
 */
package com.zj.rpocket.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.model.Associates;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.widget.CommonDialog;
import com.zj.rpocket.widget.wheel.WheelPicker;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BindCodeActivity extends BaseActivity {

    @BindView(R.id.tv_code_id)
    TextView tvCodeId;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_associates)
    TextView tvAsscoiates;
    @BindView(R.id.ll_whole)
    LinearLayout wholeView;
    @BindView(R.id.pop_back_rl)
    RelativeLayout pop_back_rl;
    @BindView(R.id.pop_cancel)
    TextView pop_cancel;
    @BindView(R.id.pop_scroll_back_ll)
    LinearLayout pop_scroll_back_ll;
    /**
     * Associates listed in the overlay. buildScrollItems and the row click handlers read entries
     * from it by index, so it is only replaced just before the overlay is rebuilt.
     */
    List<Associates> associates = new ArrayList<>();
    /**
     * Names of the associates from the latest detail response that had operators, rebuilt on each
     * such response.
     */
    ArrayList<String> associateNames = new ArrayList<>();
    String merchantName, merchantId, codeId;
    WheelPicker wheelPicker;
    /**
     * Associate whose id is sent with the bind. It stays null when no default came back and
     * nothing was picked.
     */
    Associates selectedAssociates;

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bind_code;
    }

    @Override
    protected int getTitleResId() {
        return R.string.bind_code;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }

    @Override
    protected void initViews() {
        LogUtil.log("来到 旧的 绑定二维码 界面");
        codeId = getIntent().getStringExtra("codeId");
        merchantId = getIntent().getStringExtra("merchantId");
        // The merchant name comes from encrypted preferences, not from the Intent. A missing value
        // leaves the name view as laid out.
        merchantName = PreferenceUtil.getEncryptedString(this, "review_user", 0,
                "merchant_name", null);
        wheelPicker = new WheelPicker(this);
        // With a blank codeId no detail is loaded, so the code number, bank and associate keep
        // their layout text.
        if (!StringUtil.isBlank(codeId)) {
            loadCodeDetail(false);
        }
        if (!StringUtil.isBlank(merchantName)) {
            tvName.setText(merchantName);
        }
        // The overlay starts hidden, and its cancel button only hides it again.
        initPopup();
    }

    /**
     * isPopupShown picks one of two uses of the same response. With false, the default associate
     * is filled in on start. With true, the overlay list is rebuilt from fresh data.
     */
    private void loadCodeDetail(final boolean isPopupShown) {
        // Cleared before the request. If the request fails or returns no operators, associates
        // stays empty and nothing is listed.
        associates.clear();
        if (!isAvailableNetWork(this)) {
            netWorkError();
        } else {
            showWaitDialog();
            // The response body is read as a JSON object holding resultCode, an optional
            // merchantOperators list, qrcode_num and bank_name.
            NetApi.getCodeDetail(this, merchantId, null, codeId, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                    hideWaitDialog();
                    // A null body on success is ignored: the wait dialog is dismissed and the
                    // views stay unchanged.
                    if (response != null) {
                        String loadCodeDetailResult = new String(response);
                        LogUtil.log("getCodeDetail----" + loadCodeDetailResult);
                        try {
                            JSONObject jsonObject = new JSONObject(loadCodeDetailResult);
                            String resultCode = jsonObject.getString("resultCode");
                            if ("00".equals(resultCode)) {
                                String merchantOperators = null;
                                // merchantOperators may be absent or blank. Either case skips the
                                // associate handling, but qrcode_num and bank_name below are still
                                // read.
                                if (jsonObject.has("merchantOperators")) {
                                    merchantOperators = jsonObject.getString("merchantOperators");
                                }
                                if (!StringUtil.isBlank(merchantOperators)) {
                                    associateNames.clear();
                                    // fastjson parses the list from the JSON array text held in
                                    // that field.
                                    List<Associates> aaAssociates = JSON.parseArray(merchantOperators, Associates.class);
                                    // The overlay is built from the full parsed list before the
                                    // loop below runs.
                                    if (isPopupShown) {
                                        associates = aaAssociates;
                                        showAssociates();
                                    }
                                    for (Associates associate : aaAssociates) {
                                        // The default is applied only on the first load, not when
                                        // the overlay opens. If several entries are marked "Y",
                                        // each one overwrites the last, so operators A(Y), B(N),
                                        // C(Y) leave C selected and shown.
                                        if (associate.getIsDefault().equals("Y")) {
                                            if (!isPopupShown) {
                                                selectedAssociates = associate;
                                                tvAsscoiates.setText(associate.getUserName());
                                            }
                                        }
                                        associateNames.add(associate.getUserName());
                                    }
                                }
                                // If either key is missing, getString throws JSONException before
                                // either view is set, and the catch only prints the trace.
                                String qrcodeNum = jsonObject.getString("qrcode_num");
                                String bankName = jsonObject.getString("bank_name");
                                if (!StringUtil.isBlank(qrcodeNum)) {
                                    tvCodeId.setText(qrcodeNum);
                                }
                                if (!StringUtil.isBlank(bankName)) {
                                    tvBankName.setText(bankName);
                                }
                            } else {
                                // Any other resultCode shows the server's msg if there is one,
                                // else the code itself.
                                if (jsonObject.has("msg")) {
                                    showToast(jsonObject.getString("msg"));
                                } else {
                                    showToast("返回的响应码：" + resultCode);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                    hideWaitDialog();
                    // A failure without a body only dismisses the wait dialog and shows nothing.
                    if (errorResponse != null) {
                        showToast(new String(errorResponse));
                    }
                }
            });
        }
    }

    public void initPopup() {
        pop_back_rl.setVisibility(View.GONE);

        pop_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.v("dev", "关联人员 取消 按钮 点击");
                pop_back_rl.setVisibility(View.GONE);
            }
        });

    }

    // 弹出popup的选择框
    public void showAssociates() {
        // The overlay opens only when there is at least one associate. Otherwise a long toast says
        // there are none.
        if (associates != null && associates.size() > 0) {
            buildScrollItems();
            LogUtil.log("dev 关联人员数组 有值 显示弹窗 ～～");
        } else // 数组中没有值
        {
            Toast.makeText(getBaseContext(), "暂无关联人员", Toast.LENGTH_LONG).show();
            LogUtil.log("dev 关联人员数组 无值 弹出提示 ～～");
        }
    }

    // 创建滚动条目
    public void buildScrollItems() {
        // Existing rows are removed before rows are added, so opening the overlay again does not
        // duplicate entries.
        pop_back_rl.setVisibility(View.VISIBLE);
        // 把滚动的列表清空数据
        pop_scroll_back_ll.removeAllViews();
        LogUtil.log("dev buildScrollItems 里的 关联人员数组:----" + associates);
        LogUtil.log("dev buildScrollItems 里的 关联人员数组个数:----" + associates.size());
        for (int i = 0; i < associates.size(); i++) {
            LinearLayout nowLayout = new LinearLayout(this);
            // Heights here and below are raw pixel values, not dp.
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 150);
            nowLayout.setLayoutParams(linearLayoutParams);
            pop_scroll_back_ll.addView(nowLayout);

            final TextView someTv = new TextView(this);
            LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 90);
            tvParams.setMargins(0, 51, 0, 51);
            someTv.setLayoutParams(tvParams);
            someTv.setTextColor(Color.parseColor("#333333"));
            someTv.setTextSize(15);
            someTv.setGravity(Gravity.CENTER_HORIZONTAL);
            someTv.setText(associates.get(i).getUserName());
            nowLayout.addView(someTv);
            // The loop index is copied into a final local so each click handler captures its own
            // row's position.
            final int index = i;
            someTv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    pop_back_rl.setVisibility(View.GONE);
                    String.format("%s", index);
                    // The tapped row's associate becomes the one sent with the bind and is shown
                    // in the associate field. The overlay is hidden first.
                    Associates selectedBank = associates.get(index);
                    selectedAssociates = selectedBank;
                    tvAsscoiates.setText(selectedBank.getUserName());
                }
            });
        }
    }

    /**
     * The view binding routes both ids to this method, and v.getId() tells them apart.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    @OnClick({ R.id.tv_sure, R.id.rl_associates })
    public void onClick(View v) {
        switch (v.getId()) {
            // Nothing is sent until the user confirms in the dialog. Only then is the network
            // checked and the request made.
            case R.id.tv_sure:
                // 绑定
                CommonDialog.showResourceDialog(this, R.string.ok, R.string.cancle, R.string.confirm_bind_code,
                        R.string.tip, new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                if (!isAvailableNetWork(BindCodeActivity.this)) {
                                    netWorkError();
                                } else {
                                    showWaitDialog();
                                    // The second argument is passed as null, matching the detail
                                    // request. The associate id is null when none is selected.
                                    NetApi.bindCode(BindCodeActivity.this, merchantId, null,
                                            selectedAssociates == null ? null : selectedAssociates.getId(), codeId, new AsyncHttpResponseHandler() {

                                                @Override
                                                public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                                                    hideWaitDialog();
                                                    if (response != null) {
                                                        String bindCodeResult = new String(response);
                                                        LogUtil.log("bindCodeResult----" + bindCodeResult);
                                                        try {
                                                            JSONObject jsonObject = new JSONObject(bindCodeResult);
                                                            String resultCode = jsonObject.getString("resultCode");
                                                            // Only resultCode "00" goes on to read bank_name and
                                                            // binding_time and leave the screen. A missing key
                                                            // there throws into the catch, and the screen stays
                                                            // open.
                                                            if ("00".equals(resultCode)) {
                                                                String bankName = jsonObject.getString("bank_name");
                                                                String bindingTime = jsonObject.getString("binding_time");
                                                                // The result screen gets the code number and
                                                                // associate name as currently shown, plus bank_name
                                                                // and binding_time from this response.
                                                                startActivity(
                                                                        new Intent(BindCodeActivity.this, BindCodeResultActivity.class)
                                                                                .putExtra("qrcode",
                                                                                        tvCodeId.getText().toString().trim())
                                                                                .putExtra("bankName", bankName)
                                                                                .putExtra("createTime", bindingTime)
                                                                                .putExtra("associates",
                                                                                        tvAsscoiates.getText().toString().trim()));
                                                                // Finishing here means Back from the result screen
                                                                // does not return to this form.
                                                                finish();
                                                            } else {
                                                                if (jsonObject.has("msg")) {
                                                                    showToast(jsonObject.getString("msg"));
                                                                } else {
                                                                    showToast("返回的响应码：" + resultCode);
                                                                }
                                                            }
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onFailure(int statusCode, Header[] headers, byte[] response,
                                                                      Throwable throwable) {
                                                    hideWaitDialog();
                                                    if (response != null) {
                                                        showToast(new String(response));
                                                    }
                                                }
                                            });
                                }
                            }
                        }).show();
                break;
            // The detail is fetched again instead of reusing the list loaded on start. The overlay
            // opens only once that fresh response arrives.
            case R.id.rl_associates:
                //加载关联人员
                loadCodeDetail(true);
                break;
            default:
                break;
        }
    }

}
