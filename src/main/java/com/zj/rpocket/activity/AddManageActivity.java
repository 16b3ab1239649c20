/*
 * Deprecated form for adding a manager account, built on the app's own BaseActivity with Butter
 * Knife view fields. The confirm click checks name, phone and accountRole, then checks the
 * network, and posts through NetApi.addManage behind a wait dialog. The JSON reply is parsed by
 * hand. "00" opens AddResultActivity with loginCount and password, other codes show msg or the
 * code, and an HTTP failure shows the raw response body.
 */
package com.zj.rpocket.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.ToastUtil;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class AddManageActivity extends BaseActivity {


    /**
     * Sent as the role. onClick treats -1 as "no role chosen", and nothing in this class changes
     * the value from 1.
     */
    int accountRole = 1;

    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.tv_sure)
    TextView sure;
    @BindView(R.id.ll_whole)
    LinearLayout wholeLayout;

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_manage;
    }

    @Override
    protected int getTitleResId() {
        return R.string.add_manage;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }

    @Override
    protected void initViews() {


    }

    @OnClick(R.id.tv_sure)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Text is read untrimmed. StringUtil.isBlank alone decides whether a field counts
                // as empty.
                String realName = etRealName.getText().toString();
                String phone = etPhone.getText().toString();
                if (StringUtil.isBlank(realName) || StringUtil.isBlank(phone) || accountRole == -1) {
                    ToastUtil.b(AddManageActivity.this, "资料未填写完整");
                    return;
                }
                // The network check comes after validation, so an incomplete form is reported even
                // when offline.
                if (!isAvailableNetWork(AddManageActivity.this)) {
                    netWorkError();
                    return;
                }
                showWaitDialog();
                NetApi.addManage(AddManageActivity.this, realName, phone, accountRole, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                        hideWaitDialog();
                        if (bytes != null) {
                            // Bytes are decoded with the platform default charset.
                            String json = new String(bytes);
                            try {
                                JSONObject object = new JSONObject(json);
                                String code = object.getString("resultCode");
                                if ("00".equals(code)) {
                                    String number = object.getString("loginCount");
                                    String pwd = object.getString("password");
                                    startActivity(new Intent(AddManageActivity.this, AddResultActivity.class).
                                            putExtra("account", number).putExtra("pwd", pwd));
                                    finish();
                                } else {
                                    if (object.has("msg")) {
                                        showToast(object.getString("msg"));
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
                    public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                        hideWaitDialog();
                        // Only a non-null body is shown. Otherwise the failure is visible only as
                        // the dialog closing.
                        if (bytes != null) {
                            showToast(new String(bytes));
                        }
                    }
                });
                break;

        }
    }
}
