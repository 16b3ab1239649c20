/*
 * Shows one managed account's details, identified by the cusManId intent extra, and offers edit,
 * password reset, delete and dial actions. initData reads the bank name from encrypted preferences
 * and calls loadManageDetail, which fills the views only when the response code is "00". Each
 * network call goes through NetApi with start, result, error and completion callbacks. The start
 * callback shows a progress dialog, and the result and error callbacks dismiss it. The edit screen
 * is started with request code 0 and the details reload when it returns; the reset and delete
 * confirmations are built on the first tap and then reused.
 */
package com.zj.rpocket.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.databinding2.ActivityAccountDetailBinding;
import com.zj.rpocket.model.BaseModel;
import com.zj.rpocket.model.Manage;
import com.zj.rpocket.model.ManageInfo;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.widget.CommonDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AccountDetailActivity extends BaseActivity<ActivityAccountDetailBinding, BaseViewModel> {

    /**
     * Holds the account from the latest "00" response and is passed to the edit screen; it stays
     * null until a load succeeds.
     */
    Manage manage;

    /**
     * initData replaces this with the intent extra, which is null when the extra is absent; every
     * request here sends this same value.
     */
    String cusManId = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_detail;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        cusManId = getIntent().getStringExtra("cusManId");
        // The bank name comes from the review_user preferences under bank_name and shows empty
        // when it is absent.
        binding.tvBank.setText(PreferenceUtil.getEncryptedString(AccountDetailActivity.this, "review_user", 0, "bank_name", ""));
        //加载数据
        loadManageDetail();
    }

    /**
     * Runs on start and again after the edit screen returns, overwriting the views with the latest
     * data; the last argument sends the account id with the request.
     */
    private void loadManageDetail() {

        NetApi.retrofit2_getManageDetail(this, viewModel.getLifecycleProvider(), new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                onRequestStart(disposable);
            }

            public void onRequestStart(Disposable o) {
                // The start callback shows a progress indicator; every result and error path
                // closes it with dismissDialog().
                showDialog("");
            }
        }, new Consumer<ManageInfo>() {
            @Override
            public void accept(ManageInfo info) throws Exception {
                onManageLoaded(info);
            }

            public void onManageLoaded(ManageInfo info) {
                dismissDialog();
                // A non-null response with a code other than "00" leaves the views unchanged and
                // shows no message; only a null response shows the empty-data toast.
                if (info != null) {
                    final String m_resultCode = info.getResultCode();
                    if ("00".equals(m_resultCode)) {
                        manage = info.getUserCheck();
                        // The name and phone overwrite the views on every successful load, unlike
                        // the staff number.
                        binding.tvRealName.setText(manage.getUsername());
                        binding.tvPhoneNumber.setText(manage.getPhone());
                        String employeeNum = manage.getEmployeeNum();
                        // A blank staff number leaves whatever the view already shows, so after a
                        // reload an earlier value stays in place.
                        if (!StringUtil.isBlank(employeeNum)) {
                            binding.tvStaffNumber.setText(employeeNum);
                        }
                        String approvalPermission = manage.getApprovalPermission();
                        String permission = "";
                        // Maps the permission code to a review-level label: F is first review, S
                        // second review and L final review. A blank or unknown code gives an empty
                        // label; for example, "S" shows 复审.
                        if (!StringUtil.isBlank(approvalPermission)) {
                            if (approvalPermission.equals("F")) {
                                permission = "初审";
                            } else if (approvalPermission.equals("S")) {
                                permission = "复审";
                            } else if (approvalPermission.equals("L")) {
                                permission = "终审";
                            } else {
                                permission = "";
                            }
                        }
                        // The label is always written, so a blank or unknown code clears a
                        // permission shown earlier.
                        binding.tvSelectPermission.setText(permission);
                    }
                } else {
                    ToastUtils.showShort("数据为空");
                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable error) throws Exception {
                onRequestError(error);
            }

            public void onRequestError(ResponseThrowable error) {
                dismissDialog();
                ToastUtils.showShort(error.message);

            }
        }, new Action() {
            // Completion needs no work because the result and error callbacks already close the
            // progress dialog.
            @Override
            public void run() throws Exception {

            }
        }, cusManId);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.headerLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 0 matches the check in onActivityResult, which reloads the details
                // afterwards.
                Intent intent = new Intent(AccountDetailActivity.this, EditAccountActivity.class).putExtra("Manage", manage).putExtra("cusManId", cusManId);
                startActivityForResult(intent, 0);
            }
        });
        binding.tvResetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation dialog is created on the first tap and reused. Its confirm
                // listener reads the cusManId field when pressed, so it uses the current value.
                if (resetPwdDialog == null) {
                    resetPwdDialog = CommonDialog.showTitledDialog(AccountDetailActivity.this, "确定", "取消",
                            "重置密码后，原密码将失效\n请慎重操作",
                            "重置密码", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {//重置密码
                                    // Confirming posts a reset for cusManId; on code "00" this
                                    // screen opens the result screen and closes itself.
                                    NetApi.retrofit2_resetManagePwd(AccountDetailActivity.this, viewModel.getLifecycleProvider(), new Consumer<Disposable>() {
                                        @Override
                                        public void accept(Disposable disposable) throws Exception {
                                            onRequestStart(disposable);
                                        }

                                        public void onRequestStart(Disposable o) {
                                            showDialog("");
                                        }
                                    }, new Consumer<BaseModel>() {
                                        @Override
                                        public void accept(BaseModel baseModel) throws Exception {
                                            onResetResult(baseModel);
                                        }

                                        public void onResetResult(BaseModel model) {
                                            dismissDialog();
                                            if (model != null) {
                                                String resultCode = model.getResultCode();
                                                if ("00".equals(resultCode)) {
                                                    // The account passed to the result screen is the
                                                    // displayed phone number, read from the view rather
                                                    // than from manage.
                                                    String account = binding.tvPhoneNumber.getText().toString();
                                                    startActivity(new Intent(AccountDetailActivity.this, XAddResultActivity.class).putExtra("reset", "reset").putExtra("account", account));
                                                    finish();
                                                } else {
                                                    // On a failure code the server message is shown, or
                                                    // the code itself when the message is blank, for
                                                    // example "返回的响应码：01".
                                                    String msg = model.getMsg();
                                                    if (!StringUtil.isBlank(msg)) {
                                                        ToastUtils.showShort(msg);
                                                    } else {
                                                        ToastUtils.showShort("返回的响应码：" + resultCode);
                                                    }
                                                }
                                            } else {
                                                ToastUtils.showShort("数据为空");
                                            }
                                        }
                                    }, new Consumer<ResponseThrowable>() {
                                        @Override
                                        public void accept(ResponseThrowable error) throws Exception {
                                            onRequestError(error);
                                        }

                                        public void onRequestError(ResponseThrowable error) {
                                            dismissDialog();
                                            ToastUtils.showShort(error.message);

                                        }
                                    }, new Action() {
                                        @Override
                                        public void run() throws Exception {

                                        }
                                    }, cusManId);
                                }
                            });
                }
                // show runs on every tap, whether the dialog was just built or reused.
                resetPwdDialog.show();
            }
        });
        binding.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//删除用户
                // Built once and reused like the reset dialog; confirming sends a delete request
                // for cusManId.
                if (deleteDialog == null) {
                    deleteDialog = CommonDialog.showTitledDialog(AccountDetailActivity.this, "确定", "取消",
                            "人员删除后将无法恢复，请慎重操作",
                            "删除人员", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    NetApi.retrofit2_deleteManage(AccountDetailActivity.this, viewModel.getLifecycleProvider(), new Consumer<Disposable>() {
                                        @Override
                                        public void accept(Disposable disposable) throws Exception {
                                            onRequestStart(disposable);
                                        }

                                        public void onRequestStart(Disposable o) {
                                            showDialog("");
                                        }
                                    }, new Consumer<BaseModel>() {
                                        @Override
                                        public void accept(BaseModel baseModel) throws Exception {
                                            onDeleteResult(baseModel);
                                        }

                                        public void onDeleteResult(BaseModel model) {
                                            dismissDialog();
                                            if (model != null) {
                                                String resultCode = model.getResultCode();
                                                if ("00".equals(resultCode)) {
                                                    ToastUtils.showShort("删除成功");
                                                    // Notifies receivers registered for this action,
                                                    // with the manage extra set to false, before the
                                                    // result screen opens and this one finishes.
                                                    Intent intent = new Intent("action.refresh.review.list");
                                                    intent.putExtra("manage", false);
                                                    sendBroadcast(intent);
                                                    // The result screen receives a delete extra, not the
                                                    // reset and account extras that a password reset
                                                    // sends.
                                                    startActivity(new Intent(AccountDetailActivity.this, XAddResultActivity.class).putExtra("delete", "delete"));
                                                    finish();
                                                } else {
                                                    // Failure handling matches the reset call: the
                                                    // server message first, otherwise the raw code.
                                                    String msg = model.getMsg();
                                                    if (!StringUtil.isBlank(msg)) {
                                                        ToastUtils.showShort(msg);
                                                    } else {
                                                        ToastUtils.showShort("返回的响应码：" + resultCode);
                                                    }
                                                }
                                            } else {
                                                ToastUtils.showShort("数据为空");
                                            }
                                        }
                                    }, new Consumer<ResponseThrowable>() {
                                        @Override
                                        public void accept(ResponseThrowable error) throws Exception {
                                            onRequestError(error);
                                        }

                                        public void onRequestError(ResponseThrowable error) {
                                            dismissDialog();
                                            ToastUtils.showShort(error.message);

                                        }
                                    }, new Action() {
                                        @Override
                                        public void run() throws Exception {

                                        }
                                    }, cusManId);
                                }
                            });
                }
                deleteDialog.show();
            }
        });
        binding.tvPhoneNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//呼叫账户绑定电话
                // The text is trimmed, so a blank or whitespace-only number opens nothing;
                // ACTION_DIAL only prefills the dialer and places no call.
                String cellphone = binding.tvPhoneNumber.getText().toString().trim();
                if (!StringUtil.isBlank(cellphone)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + cellphone);
                    intent.setData(data);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * The click listeners create both dialogs lazily, and they are kept for the activity's
     * lifetime.
     */
    Dialog resetPwdDialog;

    Dialog deleteDialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the edit request is handled, and its result code is ignored, so the details reload
        // even when the edit screen closed without saving.
        if (requestCode == 0) {//编辑返回
            loadManageDetail();
        }
    }
}
