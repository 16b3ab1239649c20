/*
 * Shows one managed user's details, fetched from the server by the "userId" intent extra, and
 * offers reset-password, delete, dial and edit actions for that user. initViews reads the id and
 * calls loadManageDetail, which fills the labels and the cached fields userName, account and
 * phoneNumber, and only then shows the right-side edit button. Reset and delete each go through a
 * confirm dialog, a network check and a request; a JSON "resultCode" of "00" counts as success,
 * after which the screen opens XAddResultActivity and finishes. When the edit screen returns
 * RESULT_OK under request code 0, the details are loaded again.
 */
package com.zj.rpocket.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.model.Manage;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.widget.CommonDialog;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 管理详情
 */
@Deprecated
public class XManageDetailActivity extends BaseActivity {

    @BindView(R.id.real_name)
    TextView realName;
    @BindView(R.id.role)
    TextView role;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.permission)
    TextView permission;
    /**
     * Cached from the last successful detail load. The edit button opens the edit screen only when
     * userName, account and phoneNumber are all non-blank.
     */
    String userName;
    String userId;//用户id
    String account; //账户

    /**
     * Kept apart from the phone label's text: dial and reset read the label, while the edit button
     * passes this field.
     */
    String phoneNumber;

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_manage_detail_x;
    }

    @Override
    protected int getTitleResId() {
        return R.string.manage_detail;
    }

    @Override
    protected int getRightResId() {
        // Returns 0 here. The right-side text is made visible and labelled only in
        // loadManageDetail, after data arrives.
        return 0;
    }

    @Override
    protected void initViews() {
        // A missing extra leaves userId null, and that null is passed unchanged to every request
        // made by this screen.
        userId = getIntent().getStringExtra("userId");
        loadManageDetail();
    }


    /**
     * One handler serves the three bound views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.rl_call, R.id.tv_del, R.id.tv_reset_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reset_pwd:
                // The request is made only inside the listener passed to the dialog, so nothing is
                // sent until that listener fires.
                CommonDialog.showTitledDialog(XManageDetailActivity.this, "确定",
                        "取消", "重置密码后，原密码将失效\n请慎重操作", "重置密码", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The network is checked when the dialog is confirmed, not when
                                // the button is first tapped.
                                if (!isAvailableNetWork(XManageDetailActivity.this)) {
                                    netWorkError();
                                    return;
                                }
                                showWaitDialog();
                                NetApi.resetManagePwd(XManageDetailActivity.this, userId, new AsyncHttpResponseHandler() {
                                    @Override
                                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                                        // The wait dialog is hidden before parsing, so it closes
                                        // on every outcome, including a null body or a parse
                                        // error.
                                        hideWaitDialog();

                                        // A null body leaves the screen unchanged and shows no
                                        // message.
                                        if (bytes != null) {
                                            String result = new String(bytes);
                                            LogUtil.log("setManagePwd----" + result);

                                            try {
                                                JSONObject jsonObject = new JSONObject(result);
                                                String resultCode = jsonObject.getString("resultCode");
                                                if ("00".equals(resultCode)) {
                                                    // The account passed to the result screen is the
                                                    // phone number as currently displayed, not the
                                                    // cached account field.
                                                    String phoneNum = phone.getText().toString();
                                                    startActivity(new Intent(XManageDetailActivity.this, XAddResultActivity.class).putExtra("reset", "reset").putExtra("account", phoneNum));
                                                    // finish removes this screen, so Back from the
                                                    // result screen does not return here.
                                                    finish();
                                                } else if (jsonObject.has("msg")) {
                                                    showToast(jsonObject.getString("msg"));
                                                } else {
                                                    showToast("返回的响应码" + resultCode);
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                                        hideWaitDialog();
                                        // On failure the raw response body is shown as a toast. A
                                        // failure with no body shows nothing.
                                        if (bytes != null) {
                                            showToast(new String(bytes));
                                        }
                                    }
                                });
                            }
                        }).show();
                break;
            case R.id.tv_del:
                CommonDialog.showTitledDialog(XManageDetailActivity.this, "确定",
                        "取消", "人员删除后将无法恢复，请慎重操作", "删除人员", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!isAvailableNetWork(XManageDetailActivity.this)) {
                                    netWorkError();
                                    return;
                                }

                                showWaitDialog();
                                NetApi.deleteManage(XManageDetailActivity.this, userId, new AsyncHttpResponseHandler() {
                                    @Override
                                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                                        hideWaitDialog();
                                        if (bytes != null) {
                                            String result = new String(bytes);
                                            LogUtil.log("delMana----" + result);

                                            try {
                                                JSONObject jsonObject = new JSONObject(result);
                                                String resultCode = jsonObject.getString("resultCode");
                                                if ("00".equals(resultCode)) {
                                                    showToast("删除成功");
                                                    // Sends the refresh action with "manage" set to
                                                    // false, so any registered receiver can react to the
                                                    // deletion before the result screen opens.
                                                    Intent intent = new Intent("action.refresh.review.list");
                                                    intent.putExtra("manage", false);
                                                    sendBroadcast(intent);
                                                    startActivity(new Intent(XManageDetailActivity.this, XAddResultActivity.class).putExtra("delete", "delete"));
                                                    finish();
                                                } else if (jsonObject.has("msg")) {
                                                    showToast(jsonObject.getString("msg"));
                                                } else {
                                                    showToast("返回的响应码" + resultCode);
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                                        hideWaitDialog();
                                        if (bytes != null) {
                                            showToast(new String(bytes));
                                        }
                                    }
                                });
                            }
                        }).show();
                break;
            case R.id.rl_call:
                // Dials only when the phone label is non-blank. ACTION_DIAL opens the dialer with
                // the number filled in but does not place the call.
                if (!StringUtil.isBlank(phone.getText().toString())) {
                    Intent intentPhone = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phone.getText().toString());
                    intentPhone.setData(data);
                    startActivity(intentPhone);
                }
                break;
        }
    }

    /**
     * Called from initViews and again after a successful edit. Each call overwrites the labels and
     * cached fields and replaces the edit button's listener.
     */
    private void loadManageDetail() {
        if (!isAvailableNetWork(this)) {
            netWorkError();
            return;
        }

        showWaitDialog();
        NetApi.getManageDetail(XManageDetailActivity.this, userId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                hideWaitDialog();
                if (bytes != null) {
                    final String result = new String(bytes);
                    LogUtil.log("getManageDetail----" + result);

                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String resultCode = jsonObject.getString("resultCode");
                        if ("00".equals(resultCode)) {
                            // getString throws if "userCheck" is absent, which ends in the catch
                            // below. A blank value keeps the previous labels and leaves the edit
                            // button as it was.
                            String userCheck = jsonObject.getString("userCheck");
                            if (!StringUtil.isBlank(userCheck)) {
                                // The nested user record arrives as a JSON string and is parsed
                                // separately into Manage with fastjson.
                                final Manage manage = JSON.parseObject(userCheck, Manage.class);

                                userName = manage.getUsername();
                                realName.setText(userName);
                                // A null role sets no label.
                                if ("1".equals(manage.getRole())) {
                                    role.setText("客户经理");
                                } else if ("0".equals(manage.getRole())) {
                                    role.setText("总账号");
                                }
                                account = manage.getAccount();
                                // phoneNumber and the phone label are set together, so the two
                                // match after each load.
                                phoneNumber = manage.getPhone();
                                phone.setText(phoneNumber);

                                // F, S and L map to first, second and final review labels. Any
                                // other value, or null, leaves the label's previous text.
                                final String approvalPermission = manage.getApprovalPermission();
                                if (approvalPermission != null) {
                                    if (approvalPermission.equals("F")) {
                                        permission.setText("初审");
                                    } else if (approvalPermission.equals("S")) {
                                        permission.setText("复审");
                                    } else if (approvalPermission.equals("L")) {
                                        permission.setText("终审");
                                    }
                                }
                                // The edit button is made visible only here, after a record has
                                // been parsed.
                                tvRight.setVisibility(View.VISIBLE);
                                tvRight.setText(getString(R.string.edit));
                                tvRight.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //编辑管理信息
                                        if (!StringUtil.isBlank(phoneNumber) && !StringUtil.isBlank(account) &&
                                                !StringUtil.isBlank(userName)) {
                                            // Request code 0 pairs with onActivityResult, which
                                            // reloads the details when the edit screen returns
                                            // RESULT_OK. The listener captures this load's manage
                                            // and approvalPermission, and a later load replaces it
                                            // with one holding fresh values.
                                            startActivityForResult(new Intent(XManageDetailActivity.this, XEditManageActivity.class).putExtra("phone", phoneNumber).
                                                    putExtra("realName", userName).putExtra("userId", userId).putExtra("permission", approvalPermission).putExtra("role", manage.getRole()), 0);
                                        }
                                    }
                                });
                            }
                        } else if (jsonObject.has("msg")) {
                            showToast(jsonObject.getString("msg"));
                        } else {
                            showToast("返回的响应码" + resultCode);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                hideWaitDialog();
                if (bytes != null) {
                    showToast(new String(bytes));
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result or request code is ignored, so an edit screen that returns without
        // RESULT_OK triggers no reload.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                loadManageDetail();
            }
        }
    }
}
