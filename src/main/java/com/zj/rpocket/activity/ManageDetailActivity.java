/*
 * Shows one manager's record, fetched by the "userId" intent extra, and offers editing, password
 * reset, deletion and dialing. Each request first checks the network, then shows a wait dialog and
 * calls NetApi with an AsyncHttpResponseHandler. Both callbacks hide the dialog. A resultCode of
 * "00" counts as success; any other code toasts the server's msg, or the code itself when msg is
 * absent. Editing opens EditManageActivity with request code 0, and a RESULT_OK return reloads the
 * record.
 */
package com.zj.rpocket.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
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

@Deprecated
public class ManageDetailActivity extends BaseActivity {


    @BindView(R.id.real_name)
    TextView realName;

    @BindView(R.id.account)
    TextView account;

    @BindView(R.id.role)
    TextView role;

    @BindView(R.id.bank)
    TextView bank;

    @BindView(R.id.phone)
    TextView phone;


    /**
     * accountNo, phoneNumber and username are filled in by the last successful load and read by
     * the edit button when it is clicked.
     */
    String accountNo;

    String phoneNumber;

    /**
     * The manager id from the intent extra, used by the load, reset, delete and edit requests.
     */
    String userId;

    String username;

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_manage_detail;
    }

    @Override
    protected int getTitleResId() {
        return R.string.manage_detail;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }

    @Override
    protected void initViews() {
        userId = getIntent().getStringExtra("userId");
        loadManageDetail();
    }


    /**
     * Reloads the record and rebinds the views. It is called on start and again after a successful
     * edit.
     */
    private void loadManageDetail() {
        // When offline, netWorkError runs and no request is sent.
        if (!isAvailableNetWork(ManageDetailActivity.this)) {
            netWorkError();
        } else {
            showWaitDialog();
            NetApi.getManageDetail(this, userId, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    hideWaitDialog();
                    // A null body leaves the screen unchanged, with no toast.
                    if (responseBody != null) {
                        String response = new String(responseBody);
                        LogUtil.log("getManageDetail----" + response);
                        try {
                            JSONObject object = new JSONObject(response);
                            // getString throws JSONException when resultCode is missing. The catch
                            // below only prints the stack trace, so the user sees nothing.
                            String code = object.getString("resultCode");
                            if ("00".equals(code)) {
                                String userCheck = object.getString("userCheck");
                                // userCheck holds the record as a nested JSON string, which
                                // fastjson parses into Manage. When it is blank, no fields are
                                // filled and the edit button is not set up.
                                if (!StringUtil.isBlank(userCheck)) {
                                    Manage manage = JSON.parseObject(userCheck, Manage.class);
                                    username = manage.getUsername();
                                    realName.setText(username);
                                    // Only role "1" sets a label; other roles leave the view's
                                    // existing text, as does a null role.
                                    if ("1".equals(manage.getRole())) {
                                        role.setText("客户经理");
                                    }
                                    accountNo = manage.getAccount();
                                    account.setText(accountNo);
                                    phoneNumber = manage.getPhone();
                                    phone.setText(phoneNumber);
                                    // The edit action is set up only after a successful load. Each
                                    // reload installs a new listener.
                                    tvRight.setVisibility(View.VISIBLE);
                                    tvRight.setText(getString(R.string.edit));
                                    tvRight.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // All three fields must be non-blank, or the click
                                            // does nothing. Request code 0 is the one
                                            // onActivityResult checks before reloading.
                                            if (!StringUtil.isBlank(phoneNumber) && !StringUtil.isBlank(accountNo) && !StringUtil.isBlank(username)) {
                                                startActivityForResult(new Intent(ManageDetailActivity.this, EditManageActivity.class).putExtra("phone", phoneNumber).putExtra("realName", username).putExtra("userId", userId), 0);
                                            }
                                        }
                                    });
                                }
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
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    hideWaitDialog();
                    // On failure, the raw response body is shown as a toast. A null body shows
                    // nothing.
                    if (responseBody != null) {
                        String res = new String(responseBody);
                        showToast(res);
                    }
                }
            });
        }
    }

    /**
     * Reset and delete each ask for confirmation in a CommonDialog, and their requests run only
     * from its confirm listener. Call needs no confirmation.
     */
    @OnClick({R.id.tv_reset_pwd, R.id.tv_del, R.id.rl_call})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reset_pwd:
                CommonDialog.showTitledDialog(ManageDetailActivity.this, "确定", "取消", "重置密码后，原密码将失效\n请慎重操作", "重置密码", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!isAvailableNetWork(ManageDetailActivity.this)) {
                            netWorkError();
                        } else {
                            showWaitDialog();
                            NetApi.resetManagePwd(ManageDetailActivity.this, userId, new AsyncHttpResponseHandler() {
                                @Override
                                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                                    hideWaitDialog();
                                    if (responseBody != null) {
                                        String response = new String(responseBody);
                                        LogUtil.log("setManagePwd----" + response);
                                        try {
                                            JSONObject object = new JSONObject(response);
                                            String code = object.getString("resultCode");
                                            if ("00".equals(code)) {
                                                // The phone number is read from the displayed view,
                                                // not from phoneNumber. It is passed as the
                                                // "account" extra together with the "reset" marker
                                                // before this screen closes.
                                                String phoneText = phone.getText().toString();
                                                startActivity(new Intent(ManageDetailActivity.this, AddResultActivity.class).putExtra("reset", "reset").putExtra("account", phoneText));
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
                                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                                    hideWaitDialog();
                                    if (responseBody != null) {
                                        String res = new String(responseBody);
                                        showToast(res);
                                    }
                                }
                            });
                        }
                    }
                }).show();

                break;
            case R.id.tv_del:

                CommonDialog.showTitledDialog(ManageDetailActivity.this, "确定", "取消", "人员删除后将无法恢复，请慎重操作", "删除人员", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!isAvailableNetWork(ManageDetailActivity.this)) {
                            netWorkError();
                        } else {
                            showWaitDialog();
                            NetApi.deleteManage(ManageDetailActivity.this, userId, new AsyncHttpResponseHandler() {
                                @Override
                                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                                    hideWaitDialog();
                                    if (responseBody != null) {
                                        String response = new String(responseBody);
                                        LogUtil.log("delMana----" + response);
                                        try {
                                            JSONObject object = new JSONObject(response);
                                            String code = object.getString("resultCode");
                                            if ("00".equals(code)) {
                                                showToast("删除成功");
                                                // The "action.refresh.review.list" broadcast, with
                                                // "manage" set to false, lets any registered
                                                // receiver refresh its list before the delete result
                                                // screen opens.
                                                Intent intentData = new Intent("action.refresh.review.list");
                                                intentData.putExtra("manage", false);
                                                sendBroadcast(intentData);
                                                startActivity(new Intent(ManageDetailActivity.this, AddResultActivity.class).putExtra("delete", "delete"));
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
                                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                                    hideWaitDialog();
                                    if (responseBody != null) {
                                        String res = new String(responseBody);
                                        showToast(res);
                                    }
                                }
                            });
                        }
                    }
                }).show();
                break;

            case R.id.rl_call:
                // The dialer opens only when the phone view has text. ACTION_DIAL fills in the
                // number without placing the call.
                if (!StringUtil.isBlank(phone.getText().toString())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phone.getText().toString());
                    intent.setData(data);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 0 comes only from the edit launch. A RESULT_OK result reloads the record so
        // the edited values show.
        if (resultCode == RESULT_OK && requestCode == 0) {
            loadManageDetail();
        }


    }
}
