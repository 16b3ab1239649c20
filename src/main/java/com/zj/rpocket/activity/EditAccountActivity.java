/*
 * Lets the user edit an existing managed account. initData fills the form from a Manage passed in
 * the intent, loads the selectable review permissions into a wheel picker, and wires the back,
 * permission and submit clicks. approvalPermission holds the letter code of the review permission.
 * It starts as the Manage's code, a picker selection replaces it, and submit sends whatever it
 * holds at that moment. hasPermissions decides whether the picker can open, and only a successful,
 * non-empty permission load sets it. A successful update posts a RefreshListEvent on RxBus, sets
 * RESULT_OK and finishes.
 */
package com.zj.rpocket.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.databinding2.ActivityAddAcountBinding;
import com.zj.rpocket.event.RefreshListEvent;
import com.zj.rpocket.model.BaseModel;
import com.zj.rpocket.model.Manage;
import com.zj.rpocket.model.Permission;
import com.zj.rpocket.model.PermissionInfo;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.widget.wheel.WheelPicker;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 账号编辑
 */

public class EditAccountActivity extends BaseActivity<ActivityAddAcountBinding, BaseViewModel> {
    /**
     * Stays false until loadPermissions receives a "00" result with at least one entry; while
     * false, tapping the permission field shows a toast instead of opening the picker.
     */
    boolean hasPermissions;//是否已获取到权限列表
    /**
     * Account id read from the "cusManId" extra and sent as the first account argument of the
     * update call; it is not taken from the Manage object.
     */
    String manageId;
    Manage manage;
    /**
     * Phone number as it was before editing, copied from the Manage; the submit handler sends it
     * alongside the newly typed number, and it stays null when no Manage extra was given.
     */
    String phone;
    /**
     * Letter code of the chosen review permission, sent on submit; it holds the Manage's code
     * until a picker selection overwrites it.
     */
    String approvalPermission;
    /**
     * Created at the start of loadPermissions, before the request runs, so it is non-null by the
     * time hasPermissions can become true.
     */
    WheelPicker permissionPopup;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_acount;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        manageId = intent.getStringExtra("cusManId");
        manage =(Manage) getIntent().getSerializableExtra("Manage");
        // Bank name comes from encrypted preferences and falls back to an empty string when
        // absent; the field is only displayed and is not part of the update request.
        String bankName = PreferenceUtil.getEncryptedString(this, "review_user", 0, "bank_name", "");
        binding.bankText.setText(bankName);//所属银行
        // Watchers are attached before the fields are filled below, so prefilled values already
        // clear their hints.
        bindHintWatchers();
        String approvalName = "";
        // With no Manage extra the form stays empty apart from the bank name, and the permission
        // field stays blank until the user picks one.
        if (manage != null) {
            binding.etRealName.setText(manage.getUsername());
            binding.etPhone.setText(manage.getPhone());
            String employeeNum = manage.getEmployeeNum();//员工编号
            if (!StringUtil.isBlank(employeeNum)) {
                binding.etNumber.setText(employeeNum);
            }
            approvalPermission = manage.getApprovalPermission();//审核权限
            phone=manage.getPhone();
            // Only F, S and L have names; any other code leaves the field empty, so submit is
            // blocked until a permission is picked, and picking also replaces the code.
            if (!StringUtils.isEmpty(approvalPermission)) {//如果审核权限不为空，就把审核权限的字母代码转换成中文，直接显示字面意思
                if (approvalPermission.equals("F")) {
                    approvalName = "初审";
                } else if (approvalPermission.equals("S")) {
                    approvalName = "复审";
                }else if (approvalPermission.equals("L")) {
                    approvalName = "终审";
                }
            }
            binding.selectPermissionText.setText(approvalName);
        }

        // The request runs asynchronously; until its success callback runs, hasPermissions is
        // false and the picker cannot open.
        loadPermissions();

        binding.titleText.setText(getResources().getString(R.string.edit_account));//改变头部标题
        binding.headerLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();//点击返回按钮
            }
        });
        binding.selectPermissionText.setOnClickListener(new View.OnClickListener() {//点击选择审核权限
            @Override
            public void onClick(View v) {
                if(hasPermissions){
                    permissionPopup.showAtLocation(binding.container, Gravity.BOTTOM,0,0);//弹出权限选择器
                }else{
                    ToastUtils.showShort("未获取到人员权限，请退出当前页面重试");
                }

            }
        });
        binding.sureText.setOnClickListener(new View.OnClickListener() {//点击提交按钮，提交编辑的账户
            @Override
            public void onClick(View v) {
                // Values are trimmed before validation, so input made only of spaces counts as
                // blank.
                final String realName=binding.etRealName.getText().toString().trim();
                String phone=binding.etPhone.getText().toString().trim();
                String employeeCode=binding.etNumber.getText().toString().trim();
                String perText=binding.selectPermissionText.getText().toString().trim();
                // Checks run in the order name, phone, permission, and only the first failing one
                // is reported; the employee number is optional and may be sent empty.
                if(StringUtil.isBlank(realName)){
                    ToastUtils.showShort("真实姓名不能为空");
                }else if(StringUtil.isBlank(phone)){
                    ToastUtils.showShort("手机号码不能为空");
                }
                else if(StringUtil.isBlank(perText)){
                    ToastUtils.showShort("未选择审核权限");
                }else{
                    // The arguments are positional: account id, new name, new phone, the original
                    // phone from the Manage, the literal "1", the permission code and the employee
                    // number.
                    NetApi.retrofit2_updateManageAccount(EditAccountActivity.this, viewModel.getLifecycleProvider()//编辑账号接口
                            , new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    // The wait dialog opens when the request is subscribed; the
                                    // result and error callbacks each close it.
                                    showDialog("");//显示等待框
                                }
                            },
                            new Consumer<BaseModel>() {
                                @Override
                                public void accept(BaseModel baseModel) throws Exception {
                                    dismissDialog();//关闭等待框
                                    if (baseModel != null) {
                                        String resultCode = baseModel.getResultCode();
                                        // Only result code "00" counts as success; any other code
                                        // shows the server message, or the code itself when the
                                        // message is blank.
                                        if ("00".equals(resultCode)) {
                                            ToastUtils.showShort("编辑成功");
                                            // Posted before finish so that screens subscribed to
                                            // RefreshListEvent can reload with the edited account.
                                            me.goldze.mvvmhabit.bus.RxBus.getDefault().post(new RefreshListEvent());//发送更新列表消息
                                            setResult(RESULT_OK);
                                            finish();
                                        } else {
                                            String msg = baseModel.getMsg();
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
                            }, new Consumer<me.goldze.mvvmhabit.http.ResponseThrowable>() {
                                @Override
                                public void accept(me.goldze.mvvmhabit.http.ResponseThrowable thr) throws Exception {
                                    dismissDialog();//关闭等待框
                                    // Failures arrive as a ResponseThrowable whose message is
                                    // shown as is; the form stays open so the user can submit
                                    // again.
                                    ToastUtils.showShort(thr.message);
                                }
                            }, new Action() {
                                // The completion callback does nothing; all handling happens in
                                // the result and error callbacks.
                                @Override
                                public void run() throws Exception {
                                }
                            }, manageId, realName, phone,
                            EditAccountActivity.this.phone, "1", approvalPermission, employeeCode);
                }
            }
        });
    }
    /**
     * Builds the picker and requests the permission list. On success the picker rows are the
     * permission descriptions in server order, and a selection maps back to the same position in
     * the list to get its code.
     */
    private void loadPermissions(){
        permissionPopup=new WheelPicker(this);
        NetApi.retrofit2_getPermission(EditAccountActivity.this, viewModel.getLifecycleProvider()//获取权限设置列表
                , new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("");//显示等待框
                    }
                },
                new Consumer<PermissionInfo>() {
                    @Override
                    public void accept(PermissionInfo permissionInfo) throws Exception {
                        dismissDialog();//关闭等待框
                        // A null response only closes the dialog, with no toast, and
                        // hasPermissions stays false.
                        if (permissionInfo != null) {
                            String resultCode = permissionInfo.getResultCode();
                            if ("00".equals(resultCode)) {
                                final List<Permission> permissions = permissionInfo.getDataList();
                                if (permissions != null && permissions.size() > 0) {
                                    // descriptions and permissions share indexes because
                                    // descriptions is filled by one pass over permissions; the
                                    // selection listener relies on that to find the code for a
                                    // row.
                                    final ArrayList<String> descriptions = new ArrayList<>();
                                    hasPermissions=true;
                                    for (Permission p : permissions) {
                                        descriptions.add(p.getDescription());
                                    }
                                    permissionPopup.setData(descriptions);
                                    permissionPopup.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(int position, int index, int index2) {
                                            // Example: picking row 1 shows descriptions[1] and
                                            // stores the code of permissions[1], which the next
                                            // submit sends.
                                            binding.selectPermissionText.setText(descriptions.get(position));//选择了某项审核权限后，将其显示出来
                                            approvalPermission = permissions.get(position).getCode();//把选择的审核权限的字母代码保存起来
                                        }
                                    });
                                } else {
                                    // An empty or missing list leaves hasPermissions false, so the
                                    // picker cannot be opened.
                                    ToastUtils.showShort("获取到的权限列表数据为空");
                                }
                            } else {
                                String msg = permissionInfo.getMsg();
                                if (!StringUtil.isBlank(msg)) {
                                    ToastUtils.showShort(msg);
                                } else {
                                    ToastUtils.showShort("返回的响应码：" + resultCode);
                                }
                            }
                        }
                    }
                }, new Consumer<me.goldze.mvvmhabit.http.ResponseThrowable>() {
                    @Override
                    public void accept(me.goldze.mvvmhabit.http.ResponseThrowable thr) throws Exception {
                        dismissDialog();//关闭等待框
                        ToastUtils.showShort(thr.message);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }
        );
    }
    /**
     * Each of the four fields gets a watcher that clears its hint while it has text and restores
     * the hint string resource when it becomes empty again; only onTextChanged does work.
     */
    private void bindHintWatchers() {
        binding.etRealName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing one character clears the hint; deleting back to empty puts the name hint
                // back.
                if (!StringUtils.isEmpty(s.toString()))
                    binding.etRealName.setHint("");
                else
                    binding.etRealName.setHint(getResources().getString(R.string.input_saleman_name));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!StringUtils.isEmpty(s.toString()))
                    binding.etPhone.setHint("");
                else
                    binding.etPhone.setHint(getResources().getString(R.string.reseller_join_tip2));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!StringUtils.isEmpty(s.toString()))
                    binding.etNumber.setHint("");
                else
                    binding.etNumber.setHint(getResources().getString(R.string.input_staff_number));//请输入员工编号
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // This field is set from code rather than typed, so its watcher fires on the prefill in
        // initData and on each picker selection.
        binding.selectPermissionText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!StringUtils.isEmpty(s.toString()))
                    binding.selectPermissionText.setHint("");
                else
                    binding.selectPermissionText.setHint(getResources().getString(R.string.select_permission));//请选择权限
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
