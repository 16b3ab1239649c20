/*
 * Shows the smart devices bound to one merchant, with a debounced search box, an add button that
 * opens the QR scanner, and edit and unbind actions addressed by list position. initViews reads
 * name, bank_type and merchantId from the intent, then sets up search, starts the first load and
 * shows the add button. loadMachineList sends merchantId and keyword, and on a "00" reply refills
 * the shared machineList and rebuilds the RecyclerView around it. editMachine opens the binding
 * screen for result 1111, and the list reloads in onActivityResult. unbindMachine sends its
 * request directly and reloads only when the server answers "00".
 */
package com.zj.rpocket.activity.Yore.MachineManage;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.activity.Yore.No259.YoreBindSmartDeviceActivity;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.qrcode.CaptureActivity;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.PreferenceUtil;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YoreMachineManageActivity extends BaseActivity {

    // 机具管理
    public MachineManageAdapter adapter;
    @BindView(R.id.noResult_relative)
    RelativeLayout noResult_relative;
    @BindView(R.id.search_EditText)
    EditText search_EditText;
    // ---------------------定义各种变量--------------------------
    String name = "";  // 机构名称
    String bankType = ""; // 渠道号
    /**
     * Stays null when the intent lacks merchantId, and is passed as is to every request and
     * forwarded intent.
     */
    String merchantId;
    /**
     * One list instance for the activity's lifetime. Loads clear and refill it rather than replace
     * it, and every adapter is built on it, so positions passed to editMachine and unbindMachine
     * index its current contents.
     */
    private List<MachineItem> machineList = new ArrayList<>();
    /**
     * Empty until the first debounced search fires. Every load sends it, so reloads after an edit
     * or unbind keep the current filter.
     */
    String keyword = "";
    /**
     * Created on the thread that constructs the activity, so the delayed search runs there and may
     * touch views. It is used only for the search debounce.
     */
    private final Handler handler = new Handler();


    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_yore_machine_manage;
    }

    @Override
    protected int getTitleResId() {
        return R.string.machine_manage;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }

    @Override
    protected void initViews() {

        LogUtil.log("来到 机具管理 界面");

        // 收集机构名称、渠道号
        if (getIntent().hasExtra("name")) {
            name = getIntent().getStringExtra("name");
            LogUtil.log("机具管理 界面 name：" + name);
        }
        if (getIntent().hasExtra("bank_type")) {
            bankType = getIntent().getStringExtra("bank_type");
            LogUtil.log("机具管理 界面 bank_type：" + bankType);
        }
        if (getIntent().hasExtra("merchantId")) {
            merchantId = getIntent().getStringExtra("merchantId");
            LogUtil.log("机具管理 界面 merchantId：" + merchantId);
        }

        // 设置 搜索
        setupSearch();

        // 加载 机具列表
        loadMachineList();

        // 设置 新增设备 按钮
        setupAddButton();
    }

    // 设置 新增设备 按钮
    private void setupAddButton() {

        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("新增设备");

        // 新增设备 点击
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("新增设备 点击");
                // Started without a request code, so returning from the scanner does not trigger
                // the reload in onActivityResult.
                openCaptureActivity();
            }
        });
    }

    /**
     * position indexes machineList, which loadMachineList refills when its request returns.
     */
    public void editMachine(int position) {
        LogUtil.log("机具列表 Activity里的 编辑 点击 position:" + position);

        // position must lie in 0..machineList.size()-1. A position that is stale after a reload
        // shrank the list throws IndexOutOfBoundsException.
        MachineItem item = machineList.get(position);

        String snNo = item.getDeviceId();

        String provinceName = item.getProvinceName();
        String cityName = item.getCityName();
        String areaName = item.getAreaName();
        String address = item.getAddress();

        Intent intent = new Intent(YoreMachineManageActivity.this, YoreBindSmartDeviceActivity.class);
        intent.putExtra("snNumber", snNo);
        intent.putExtra("merchantId", merchantId);
        intent.putExtra("name", name);
        intent.putExtra("bank_type", bankType);
        intent.putExtra("isEdit", "isEdit");

        intent.putExtra("provinceName", provinceName);
        intent.putExtra("cityName", cityName);
        intent.putExtra("areaName", areaName);
        intent.putExtra("address", address);
        // 1111 is the code onActivityResult checks before reloading the list.
        startActivityForResult(intent, 1111);
    }

    // onActivityResult
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is not checked, so the list reloads even when the edit screen is cancelled.
        if (requestCode == 1111) {
            // 刷新 机具列表
            loadMachineList();
        }
    }

    public void unbindMachine(int position) {
        LogUtil.log("机具列表 Activity里的 解绑 点击 position:" + position);
        // The request goes out at once; no confirmation is asked here.
        sendUnbindRequest(position);
    }

    // 发送 解绑 请求
    private void sendUnbindRequest(int position) {
        LogUtil.log("机具列表 Activity里的 解绑 请求 position:" + position);

        // The device id is read before the request, so the device unbound is the one at position
        // when the call was made, even if a reload lands meanwhile.
        String deviceId = machineList.get(position).getDeviceId();
        // user_id comes from the encrypted "review_user" preferences with null as the default, and
        // is passed on unchanged even when absent.
        String userId = PreferenceUtil.getEncryptedString(this, "review_user", 0, "user_id", null);

        // Both callbacks hide the dialog before anything else, so it closes whatever the reply.
        showWaitDialog();
        NetApi.yoreUnbindSmartDevice(this, merchantId, name, userId, deviceId, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                try {
                    hideWaitDialog();

                    if (bytes != null) {
                        String result = new String(bytes);
                        LogUtil.log("//yore 259 需求 机具管理 机具解绑接口 请求成功 result:" + result);

                        JSONObject obj = new JSONObject(result);
                        String resultCode = obj.getString("resultCode");
                        String resultMsg = obj.getString("resultMsg");

                        // This endpoint answers with resultCode and resultMsg. On "00" the server
                        // message is shown and the list reloads; otherwise only the message is
                        // shown.
                        if ("00".equals(resultCode)) {
                            showToast(resultMsg);

                            // 刷新 机具列表
                            loadMachineList();

                        } else {
                            showToast(resultMsg);
                        }

                    }

                } catch (JSONException e1) {
                    // A malformed reply is only printed. The wait dialog is already gone because
                    // hiding it comes first in the try block.
                    e1.printStackTrace();

                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable error) {
                LogUtil.log("//yore 259 需求 机具管理 机具解绑接口 请求失败 error:" + error);

                hideWaitDialog();

                if (bytes != null) {
                    LogUtil.log(new String(bytes));
                }

            }
        });

    }

    // 打开扫码页面
    private void openCaptureActivity() {
        startActivity(new Intent(YoreMachineManageActivity.this, CaptureActivity.class)
                .putExtra("isNo259", "No259")
                .putExtra("name", name)
                .putExtra("bank_type", bankType)
                .putExtra("merchantId", merchantId)
        );
    }

    // 设置 搜索
    private void setupSearch() {

        search_EditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // 延迟一秒后按输入内容重新加载
                handler.removeCallbacksAndMessages(null);
                // Each keystroke replaces the pending delayed reload, so only the text present one
                // second after the last key is searched.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // The text is read when the runnable fires, not when the key was pressed.
                        // Typing "a", "ab" and "abc" within one second sends a single load with
                        // "abc".
                        keyword = search_EditText.getText().toString();
                        loadMachineList();

                    }
                }, 1000);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        search_EditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Hides the soft keyboard when the search field loses focus, using this field's
                // window token.
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });

    }

    // 设置 机具列表
    private void setupRecyclerView() {

        LogUtil.log("机具管理 界面 buildUI");

        // Runs after every successful load, so each load builds a new layout manager and a new
        // adapter instead of notifying the old one.
        RecyclerView view = (RecyclerView) findViewById(R.id.machine_manage_recyclerView);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        view.setLayoutManager(manager);

        adapter = new MachineManageAdapter(this, machineList);
        // The adapter also receives this activity through its activity field, besides the
        // constructor argument.
        adapter.activity = this;
        view.setAdapter(adapter);
        adapter.setListener(new MachineManageAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Row taps are only logged.
                Log.v("yore", "当前点击下标：" + position);

            }
        });
    }

    // 设置 是无数据、有数据
    private void updateEmptyView() {
        // Called from the success, error-code and parse-error paths but not from onFailure. It is
        // driven by machineList as it stands, so after a failed parse it reflects the rows that
        // were kept.
        if (machineList.size() > 0) {
            noResult_relative.setVisibility(View.GONE);
        } else {
            noResult_relative.setVisibility(View.VISIBLE);
        }
    }

    // 加载 机具列表
    private void loadMachineList() {

        LogUtil.log("机具管理 界面 getData");

        // Replaced only when a successful response arrives, so on failure or a null body the old
        // rows stay.

        NetApi.yoreGetMachineManageList(this, merchantId, keyword, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {

                // A null body leaves the list, the empty view and the wait dialog as they were.
                if (bytes != null) {
                    try {
                        hideWaitDialog();
                        String result = new String(bytes);
                        LogUtil.log("机具管理 列表 接口 请求结果----" + result);

                        JSONObject obj = new JSONObject(result);
                        String code = obj.getString("resultCode");
                        LogUtil.log("机具管理 列表 接口 请求结果 code：" + code);

                        if (code.equals("00")) {

                            obj.getString("data");
                            JSONArray jsonArray = obj.getJSONArray("data");
                            // Rows are parsed into a separate list first, so a JSONException on
                            // any row leaves machineList unchanged.
                            List<MachineItem> newList = new ArrayList<>();
                            // 解析每一个模型类并加入到list
                            for (int j = 0; j < jsonArray.length(); j++) {
                                JSONObject jsonObj = jsonArray.getJSONObject(j);
                                MachineItem machineItem = new MachineItem();

                                // Each key is copied only when present, so a missing key leaves
                                // that MachineItem property at its default. snNo becomes the
                                // device id and editTime the bind time.
                                if (jsonObj.has("typeName")) {
                                    machineItem.setTypeName(jsonObj.getString("typeName"));
                                }
                                if (jsonObj.has("snNo")) {
                                    machineItem.setDeviceId(jsonObj.getString("snNo"));
                                }
                                if (jsonObj.has("editTime")) {
                                    machineItem.setBindTime(jsonObj.getString("editTime"));
                                }
                                if (jsonObj.has("provinceName")) {
                                    machineItem.setProvinceName(jsonObj.getString("provinceName"));
                                }
                                if (jsonObj.has("cityName")) {
                                    machineItem.setCityName(jsonObj.getString("cityName"));
                                }
                                if (jsonObj.has("areaName")) {
                                    machineItem.setAreaName(jsonObj.getString("areaName"));
                                }
                                if (jsonObj.has("address")) {
                                    machineItem.setAddress(jsonObj.getString("address"));
                                }

                                newList.add(machineItem);

                            }
                            // The list is cleared and refilled in place, so the same instance
                            // stays shared with the adapter built next.
                            machineList.clear();
                            machineList.addAll(newList);
                            LogUtil.log("机具管理 列表 接口 请求结果 modelList：" + machineList);
                            LogUtil.log("机具管理 列表 接口 请求结果 modelList 个数为：" + machineList.size());

                            setupRecyclerView();
                            updateEmptyView();


                        } else {
                            String msg;
                            // A reply without resultMsg throws here and falls into the catch,
                            // which shows the generic error toast instead.
                            msg = obj.getString("resultMsg");

                            // 弹出 网络请求失败
                            showToast(msg);

                            updateEmptyView();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();

                        // After a parse error the old rows stay, and updateEmptyView reflects
                        // them.
                        showToast("joinDefence：请求出错，稍后重试");

                        updateEmptyView();
                    }
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable error) {

                // The empty view is not updated here, so whatever the last successful load showed
                // remains.
                hideWaitDialog();

                // 弹出 网络请求失败
                showToast("joinDefence：请求失败，稍后重试");
            }
        });
    }
}
