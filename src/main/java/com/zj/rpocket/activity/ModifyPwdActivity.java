/*
 * Collects the old, new and confirming password and checks them locally in a fixed order. Only if
 * all checks pass does it send the old and new password to NetApi.modifyPwd. The reply is parsed
 * as JSON. A resultCode of "00" stores the new password encrypted in preferences and closes the
 * screen; any other code shows the server's msg if it has one.
 */
package com.zj.rpocket.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改密码：old password, new password and its confirmation, sent through NetApi.modifyPwd. On
 * success the saved login password is replaced so the silent re-login on the main screen keeps
 * working.
 */
public class ModifyPwdActivity extends BaseActivity {

    /**
     * All three fields are bound in initViews and read by submit, so they are null until the
     * layout has been set up.
     */
    EditText etOldPwd;
    EditText etNewPwd;
    EditText etConfirmPwd;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getTitleResId() {
        // No title resource is returned, because the title is set as text in initViews instead.
        return 0;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }

    @Override
    protected void initViews() {
        setTitle("修改密码");
        etOldPwd = (EditText) findViewById(R.id.et_old_pwd);
        etNewPwd = (EditText) findViewById(R.id.et_new_pwd);
        etConfirmPwd = (EditText) findViewById(R.id.et_confirm_pwd);
        TextView tvSubmit = (TextView) findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * The checks stop at the first failure and show one toast. For example, old "abc", new "abc"
     * and confirm "abc" pass the blank and match checks but are rejected because the new password
     * equals the old one. All three values are trimmed first, so surrounding spaces are neither
     * compared nor sent.
     */
    private void submit() {
        String oldPwd = etOldPwd.getText().toString().trim();
        // This is final because the response handler below reads it when it stores the new
        // password.
        final String newPwd = etNewPwd.getText().toString().trim();
        String confirmPwd = etConfirmPwd.getText().toString().trim();
        if (StringUtil.isBlank(oldPwd)) {
            showToast("请输入原密码");
        } else if (StringUtil.isBlank(newPwd)) {
            showToast("请输入新密码");
        } else if (!newPwd.equals(confirmPwd)) {
            showToast("两次输入的新密码不一致");
        } else if (newPwd.equals(oldPwd)) {
            showToast("新密码不能与原密码相同");
        } else if (!isAvailableNetWork(this)) {
            netWorkError();
        } else {
            showWaitDialog();
            NetApi.modifyPwd(this, oldPwd, newPwd, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    // The wait dialog is closed in both callbacks, so it goes away on every
                    // outcome of the request.
                    hideWaitDialog();
                    if (responseBody != null) {
                        try {
                            String result = new String(responseBody);
                            LogUtil.log("modifyPwd----" + result);
                            JSONObject jsonObject = new JSONObject(result);
                            if ("00".equals(jsonObject.getString("resultCode"))) {
                                // Mode 0 equals Context.MODE_PRIVATE, the mode NewMainActivity
                                // uses when it reads the same "review_user" file.
                                PreferenceUtil.putEncryptedString(ModifyPwdActivity.this, "review_user", 0, "merchant_pwd", newPwd);
                                showToast("密码修改成功");
                                finish();
                            } else if (jsonObject.has("msg")) {
                                showToast(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    hideWaitDialog();
                    showToast("modifyPwd：请求失败，稍后重试");
                }
            });
        }
    }
}
