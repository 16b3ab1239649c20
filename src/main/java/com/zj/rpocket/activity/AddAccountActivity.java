/*
 * Form for creating a staff account. On start it shows the bank name from encrypted preferences,
 * fetches the permission list into a wheel picker, and attaches hint-toggling watchers to the
 * inputs. Picking a permission updates both the label and permissionCode. The submit button checks
 * name, phone and the permission label. It then sends them with permissionCode, the fixed "1" and
 * the staff number. A "00" response opens XAddResultActivity with the returned login account and
 * password, and closes this screen.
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
import com.zj.rpocket.model.ManageInfo;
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
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AddAccountActivity extends BaseActivity<ActivityAddAcountBinding, BaseViewModel> {

    /**
     * Set only after a "00" permission response with a non-empty list. Until then the permission
     * label refuses to open the picker.
     */
    boolean hasPermissions;
    /**
     * Created in loadPermissions before the request is sent, so it exists even when the request
     * fails. It only receives items on success.
     */
    WheelPicker permissionPicker;
    /**
     * Code sent with the form. The label is preset to "初审" while this holds "F", until the user
     * picks an entry and both are replaced together.
     */
    String permissionCode = "F";

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_add_acount;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.bankText.setText(PreferenceUtil.getEncryptedString(this, "review_user",
                MODE_PRIVATE, "bank_name", ""));
        loadPermissions();
        // Watchers are attached before the permission label's text is set. That setText therefore
        // runs the watcher and clears the label's hint at once.
        addTextWatchers();
        binding.selectPermissionText.setText("初审");

        binding.headerLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.selectPermissionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hasPermissions){
                    permissionPicker.showAtLocation(binding.rootLayout, Gravity.BOTTOM, 0, 0);
                }else{
                    ToastUtils.showShort("未获取到人员权限，请退出当前页面重试");
                }

            }
        });

        binding.sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = binding.etRealName.getText().toString().trim();
                String phone = binding.etPhone.getText().toString().trim();
                String staffNumber = binding.etNumber.getText().toString().trim();
                String permissionName = binding.selectPermissionText.getText().toString().trim();
                // Checks run in order and stop at the first blank field. The staff number is never
                // checked and may be empty.
                if (StringUtil.isBlank(name)){
                    ToastUtils.showShort("真实姓名不能为空");
                }else if (StringUtil.isBlank(phone)){
                    ToastUtils.showShort("手机号码不能为空");
                }else if (StringUtil.isBlank(permissionName)){
                    ToastUtils.showShort("未选择审核权限");
                }else{
                    // After the four callbacks, the request takes name, phone, permissionCode, the
                    // fixed "1" and the staff number, in that order.
                    NetApi.retrofit2_addManage(AddAccountActivity.this, viewModel.getLifecycleProvider(), new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    showDialog("");
                                }
                            }, new Consumer<ManageInfo>() {
                                @Override
                                public void accept(ManageInfo data) throws Exception {
                                    dismissDialog();
                                    if (data != null){
                                        String code = data.getResultCode();
                                        if ("00".equals(code)){
                                            String number = data.getLoginCount();
                                            String pwd = data.getPassword();
                                            startActivity(new Intent(AddAccountActivity.this, XAddResultActivity.class)
                                                    .putExtra("account", number).putExtra("pwd", pwd));
                                            // Finishing here means going back from the result
                                            // screen skips this form.
                                            finish();
                                        }else{
                                            String msg = data.getMsg();
                                            if (!StringUtil.isBlank(msg)) {
                                                ToastUtils.showShort(msg);
                                            } else {
                                                ToastUtils.showShort("返回的响应码：" + code);
                                            }
                                        }
                                    }else{
                                        ToastUtils.showShort("数据为空");
                                    }
                                }
                            }, new Consumer<ResponseThrowable>() {
                                @Override
                                public void accept(ResponseThrowable data) throws Exception {
                                    dismissDialog();
                                    ToastUtils.showShort(data.message);
                                }
                            }, new Action() {
                                @Override
                                public void run() throws Exception {

                                }
                            }, name, phone, permissionCode, "1", staffNumber
                    );
                }

            }
        });
    }

    /**
     * Builds the picker, then requests the permission list. The wait dialog shown on subscribe is
     * hidden in both the success and error callbacks. A null response is dropped without any
     * message.
     */
    private void loadPermissions(){
        permissionPicker = new WheelPicker(AddAccountActivity.this);
        NetApi.retrofit2_getPermission(AddAccountActivity.this, viewModel.getLifecycleProvider(), new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog("");
            }
        }, new Consumer<PermissionInfo>() {
            @Override
            public void accept(PermissionInfo data) throws Exception {
                dismissDialog();
                if (data != null){
                    String code = data.getResultCode();
                    if ("00".equals(code)){
                        List<Permission> nodes = data.getDataList();
                        // A null or empty list leaves hasPermissions false, so the picker stays
                        // blocked.
                        if (nodes != null && nodes.size() > 0){
                            final ArrayList<String> names = new ArrayList<>();
                            hasPermissions = true;
                            for (Permission node : nodes){
                                names.add(node.getDescription());
                            }

                            permissionPicker.setItems(names);
                            // index addresses both names and nodes, which line up because names
                            // was filled from nodes in the same order. For example, index 1 shows
                            // the second description and stores the second code.
                            permissionPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(int index, int second, int third) {
                                    binding.selectPermissionText.setText(names.get(index));
                                    permissionCode = nodes.get(index).getCode();
                                }
                            });
                        }else{
                            ToastUtils.showShort("获取到的权限列表数据为空");
                        }
                    }else{
                        String msg = data.getMsg();
                        if (!StringUtil.isBlank(msg)) {
                            ToastUtils.showShort(msg);
                        } else {
                            ToastUtils.showShort("返回的响应码：" + code);
                        }
                    }
                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable data) throws Exception {
                dismissDialog();
                ToastUtils.showShort(data.message);
            }
        }, new Action() {
            @Override
            public void run() throws Exception {

            }
        });
    }

    /**
     * Each of the four fields gets the same watcher: non-empty text clears the hint, and empty
     * text restores that field's own string resource.
     */
    private void addTextWatchers(){
        binding.etRealName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Hides the hint while there is text and restores it when the field is emptied,
                // judged by StringUtils.isEmpty on the current text.
                if (!StringUtils.isEmpty(charSequence.toString())){
                    binding.etRealName.setHint("");
                }else{
                    binding.etRealName.setHint(getResources().getString(R.string.input_saleman_name));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (!StringUtils.isEmpty(charSequence.toString())){
                    binding.etPhone.setHint("");
                }else{
                    binding.etPhone.setHint(getResources().getString(R.string.reseller_join_tip2));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (!StringUtils.isEmpty(charSequence.toString())){
                    binding.etNumber.setHint("");
                }else{
                    binding.etNumber.setHint(getResources().getString(R.string.input_staff_number));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.selectPermissionText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (!StringUtils.isEmpty(charSequence.toString())){
                    binding.selectPermissionText.setHint("");
                }else{
                    binding.selectPermissionText.setHint(getResources().getString(R.string.select_permission));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
