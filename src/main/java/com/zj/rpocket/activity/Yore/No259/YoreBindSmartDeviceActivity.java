/*
 * Collects a province, city, district and detailed address for a merchant's serial number and
 * submits them, along with the shop name and user id, to one of two server calls. initViews copies
 * intent extras into fields and views, then setupViews fills the labels and wires the clicks.
 * Tapping any region row opens a bottom popup whose list is filled level by level from
 * NetApi.getAddress: provinces first, then the children of each tapped item. selectedStep counts
 * the levels chosen, and provinceName, cityName and areaName collect the names. Confirm validates,
 * picks the edit or bind request by isEdit, and finishes the activity when the server answers
 * "00".
 */
package com.zj.rpocket.activity.Yore.No259;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.adapter.AddressAdapter;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.model.Address;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.PreferenceUtil;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class YoreBindSmartDeviceActivity extends BaseActivity {

    @BindView(R.id.yore_back_view)
    LinearLayout yore_back_view;

    @BindView(R.id.yore_shop_name_textview)
    TextView yore_shop_name_textview;
    @BindView(R.id.yore_bank_name_textview)
    TextView yore_bank_name_textview;
    @BindView(R.id.yore_sn_number_textview)
    TextView yore_sn_number_textview;

    @BindView(R.id.yore_province_layout)
    RelativeLayout yore_province_layout;
    @BindView(R.id.yore_province_textview)
    TextView yore_province_textview;

    @BindView(R.id.yore_city_layout)
    RelativeLayout yore_city_layout;
    @BindView(R.id.yore_city_textview)
    TextView yore_city_textview;

    @BindView(R.id.yore_area_layout)
    RelativeLayout yore_area_layout;
    @BindView(R.id.yore_area_textview)
    TextView yore_area_textview;

    @BindView(R.id.yore_detail_address_edittext)
    EditText yore_detail_address_edittext;

    @BindView(R.id.yore_confirm_layout)
    RelativeLayout yore_confirm_layout;
    @BindView(R.id.yore_confirm_textview)
    TextView yore_confirm_textview;


    /**
     * Read from encrypted preferences in initViews and sent with every submit.
     */
    String userId = "";
    String merchantId = "";

    /**
     * Any non-empty value switches the screen to edit mode: title, button text and the request
     * used by submitForm; the empty default means bind.
     */
    String isEdit = "";
    String snNumber = "";

    String shopName = "";
    String bankType = "";
    /**
     * These three names start from the intent, are overwritten by picker taps, and are sent to the
     * server as they stand at submit time.
     */
    String provinceName = "";
    String cityName = "";
    String areaName = "";


    PopupWindow addressPopup;
    CityPickerView cityPicker; // 弹出框
    AddressAdapter addressAdapter;

    Address selectedProvince;
    Address selectedCity; // 省，市

    /**
     * The list currently shown in the popup. Item clicks index into this field, so loaders replace
     * it together with the adapter's data to keep positions matching.
     */
    List<Address> addressList;

    int selectedStep; // 选地址时的步骤，0：选省，1：选市，2：选区

    /**
     * Replaced by the edit text's content only when validateInput passes, so submit calls always
     * send the text just checked.
     */
    String detailAddress;


    /**
     * Sets the defaults before any extras are read, so every String field is non-null unless an
     * extra overwrites it with null.
     */
    public YoreBindSmartDeviceActivity() {
        cityPicker = new CityPickerView();

        addressList = new ArrayList<>();

        selectedStep = 0;

        detailAddress = "";
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_yore_bind_smart_device;
    }

    @Override
    protected int getTitleResId() {
        return R.string.bind_smart_device;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }


    @Override
    protected void initViews() {
        LogUtil.log("来到 新的 绑定智能设备 界面");
        // Each extra is copied only when present, so a missing one keeps the empty-string default
        // set in the field declarations.
        if (getIntent().hasExtra("merchantId")) {
            merchantId = getIntent().getStringExtra("merchantId");
            LogUtil.log("绑定机具 界面 merchantId：" + merchantId);
        }
        if (getIntent().hasExtra("snNumber")) {
            snNumber = getIntent().getStringExtra("snNumber");
            LogUtil.log("绑定机具 界面 snNumber：" + snNumber);
        }
        if (getIntent().hasExtra("isEdit")) {
            isEdit = getIntent().getStringExtra("isEdit");
            LogUtil.log("绑定机具 界面 isEdit：" + isEdit);
        }

        if (getIntent().hasExtra("name")) {
            shopName = getIntent().getStringExtra("name");
            LogUtil.log("绑定机具 界面 name：" + shopName);
        }
        if (getIntent().hasExtra("bank_type")) {
            bankType = getIntent().getStringExtra("bank_type");
            LogUtil.log("绑定机具 界面 bank_type：" + bankType);
        }
        if (getIntent().hasExtra("provinceName")) {
            provinceName = getIntent().getStringExtra("provinceName");
            LogUtil.log("绑定机具 界面 provinceName：" + provinceName);

            // A region label is filled only for a non-empty value that is not the literal text
            // "null". For example, cityName "null" stays in the field but leaves the city label
            // untouched.
            if (!(provinceName == null || provinceName.length() <= 0)) {
                if (!"null".equals(provinceName)) {
                    yore_province_textview.setText(provinceName);
                }
            }
        }
        if (getIntent().hasExtra("cityName")) {
            cityName = getIntent().getStringExtra("cityName");
            LogUtil.log("绑定机具 界面 cityName：" + cityName);

            if (!(cityName == null || cityName.length() <= 0)) {
                if (!"null".equals(cityName)) {
                    yore_city_textview.setText(cityName);
                }
            }
        }
        if (getIntent().hasExtra("areaName")) {
            areaName = getIntent().getStringExtra("areaName");
            LogUtil.log("绑定机具 界面 areaName：" + areaName);

            if (!(areaName == null || areaName.length() <= 0)) {
                if (!"null".equals(areaName)) {
                    yore_area_textview.setText(areaName);
                }
            }
        }
        if (getIntent().hasExtra("address")) {
            detailAddress = getIntent().getStringExtra("address");
            LogUtil.log("绑定机具 界面 address：" + detailAddress);

            if (!(detailAddress == null || detailAddress.length() <= 0)) {
                if (!"null".equals(detailAddress)) {
                    yore_detail_address_edittext.setText(detailAddress);
                }
            }
        }


        // The user id is read under key "user_id" from the "review_user" preferences, with null
        // passed as the fallback argument.
        userId = PreferenceUtil.getEncryptedString(this, "review_user", 0, "user_id", null);

        // Called last so the labels and the edit-mode check see the extras read above.
        setupViews();
    }

    private void setupViews() {

        // isEdit defaults to "", so only an extra with some text changes the title and button
        // label.
        if (!"".equals(isEdit)) {
            setTitle("机具编辑");
            yore_confirm_textview.setText("保 存");
        }

        yore_shop_name_textview.setText(shopName);
        yore_bank_name_textview.setText(bankType);
        yore_sn_number_textview.setText(snNumber);

        // All three region rows open the same picker. The picker keeps its own step, so tapping
        // the city or area row does not jump to that level.
        yore_province_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("省 点击");
                openAddressPicker();
            }
        });
        yore_city_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("市 点击");
                openAddressPicker();
            }
        });
        yore_area_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("区 点击");
                openAddressPicker();
            }
        });

        yore_confirm_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("确认绑定 点击");

                submitForm();

            }
        });

        // Clearing focus keeps the detailed-address field from taking focus just because the
        // screen opened.
        yore_detail_address_edittext.clearFocus();
    }


    private void openAddressPicker() {
        showAddressPopup();
    }


    private void showAddressPopup() {
        // The popup is built and filled once, on the first tap. Later taps only show it again,
        // with the list, step and header labels as they were left.
        if (addressPopup == null) {
            LogUtil.log("之前 没 创建过 addressPopup");

            createAddressPopup();
        } else {
            LogUtil.log("之前 有 创建过 addressPopup");

            addressPopup.showAtLocation(yore_back_view, Gravity.BOTTOM, 0, 0);
        }
    }


    private void createAddressPopup() {
        addressPopup = new PopupWindow(this);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        // 获取屏幕，默认 的宽度和高度；
        int screenWidthPx = wm.getDefaultDisplay().getWidth();
        int screenHeightPx = wm.getDefaultDisplay().getHeight();

        addressPopup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Integer math multiplies before dividing, so a 1920 px screen gives 1920 * 6 / 10 = 1152
        // px and precision is not lost to an early division.
        addressPopup.setHeight(screenHeightPx * 6 / 10);
        // A non-null background is what lets setOutsideTouchable close the popup on outside
        // touches on older platform versions.
        addressPopup.setBackgroundDrawable(new BitmapDrawable());

        LayoutInflater inflater = LayoutInflater.from(this);
        View popupView = inflater.inflate(R.layout.popu_address, null);

        // 获取popu控件；
        final TextView tvProvince = (TextView) popupView.findViewById(R.id.tv_province);
        final TextView tvCity = (TextView) popupView.findViewById(R.id.tv_city);
        TextView tvCancel = (TextView) popupView.findViewById(R.id.tv_cancel);

        addressPopup.setAnimationStyle(R.style.timepopwindow_anim_style);

        RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.recylerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter starts on the same list object the field holds. Loaders later swap both
        // together.
        addressAdapter = new AddressAdapter(this, addressList);
        recyclerView.setAdapter(addressAdapter);

        addressAdapter.setListener(new AddressAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int viewIndex) {
                // The step is raised before the list is replaced. It then tells which level the
                // tapped item belonged to: 1 is province, 2 is city, 3 or more is district.
                Address address1 = addressList.get(viewIndex);
                selectedStep++;

                if (selectedStep <= 2) { // 返回 1或 2时；

                    // Choosing a province hides the city header, so a new province discards a city
                    // picked earlier.
                    if (selectedStep == 1) { // 选中了 省；
                        provinceName = address1.getAreaName();
                        selectedProvince = address1;
                        tvProvince.setText(provinceName);
                        tvProvince.setVisibility(View.VISIBLE);
                        tvCity.setVisibility(View.GONE);

                    } else if (selectedStep == 2) { // 选中了 市；
                        cityName = address1.getAreaName();
                        selectedCity = address1;
                        tvCity.setText(cityName);
                        tvCity.setVisibility(View.VISIBLE);
                    }

                    // 先清除原列表，再加入新列表；
                    addressAdapter.setAddresses(new ArrayList<Address>());
                    // Emptying the adapter before the request keeps the previous level from
                    // showing while the next one loads.
                    addressAdapter.notifyDataSetChanged();

                    // The tapped item's area code is used as the parent for the next level. If
                    // that request fails, loadCities lowers selectedStep, so the next tap is read
                    // as the same level again.
                    loadCities(address1);

                } else { // 返回了 3，结束了；
                    // Only at this level are the names copied into the form's labels. Levels 1 and
                    // 2 change the fields but not the screen.
                    areaName = address1.getAreaName();

                    provinceName = provinceName;
                    yore_province_textview.setText(provinceName);
                    cityName = cityName;
                    yore_city_textview.setText(cityName);
                    areaName = areaName;
                    yore_area_textview.setText(areaName);

                    LogUtil.log("onSelected provinceName：" + provinceName);
                    LogUtil.log("onSelected cityName：" + cityName);
                    LogUtil.log("onSelected areaName：" + areaName);

                    // selectedStep is left at 3 here. Only the province and city headers set it
                    // back to a lower level.
                    addressPopup.dismiss();
                }


            }
        });

        // The first level is fetched right after the listener is attached, so the popup opens on
        // provinces.
        loadProvinces();

        tvProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The step is reset before reloading so the next tap counts as a province choice.
                selectedStep = 0;
                loadProvinces();

            }
        });
        tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Step 1 means the next tap is read as a city. The list is rebuilt from the
                // province stored at step 1.
                selectedStep = 1;
                loadCities(selectedProvince);

            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Picker taps change provinceName and cityName before a district is chosen, and
                // cancel undoes that. With no district ever saved, both names are cleared.
                // Otherwise both are restored from the labels. Example: labels show A/B/C, the
                // user taps province D, then cancels. areaName is still C, so provinceName goes
                // back to A.
                if ("".equals(areaName)) { // 没保存区时，清空省和市的记录；
                    provinceName = "";
                    cityName = "";
                } else {
                    provinceName = yore_province_textview.getText().toString();
                    cityName = yore_city_textview.getText().toString();
                }

                LogUtil.log("地址选择 取消点击");

                addressPopup.dismiss();

            }
        });


        addressPopup.setContentView(popupView);
        addressPopup.setOutsideTouchable(true);
        // The activity is dimmed when the popup is created, and this restores full opacity after
        // any dismissal: cancel, a district choice or an outside touch.
        addressPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp1 = getWindow().getAttributes();
                lp1.alpha = 1f;
                getWindow().setAttributes(lp1);
            }
        });

        // 背景变暗；    float :0.0f (完全透明)---1.0f(完全不透明)。
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // An alpha of 0.7 dims the activity window behind the popup while it is open.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);

        // 显示在指定的位置；
        addressPopup.showAtLocation(yore_back_view, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Fetches the children of the given area code into the popup list, for cities under a province
     * or districts under a city. The parameter must be non-null, since its code is read at once.
     */
    private void loadCities(Address selectedProvinceValue) {
        LogUtil.log("getCityOrDistrictData");

        showWaitDialog();

        NetApi.getAddress(this, selectedProvinceValue.getAreaCode(), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                hideWaitDialog();

                // A null body leaves the list empty after the clearing done in the item click.
                if (responseBody != null) {
                    String strJson = new String(responseBody);
                    LogUtil.log("getAddressResult----" + strJson);
                    try {
                        JSONObject jsonObject = new JSONObject(strJson);
                        String result = jsonObject.getString("resultCode");
                        // Any other resultCode changes nothing. A JSONException from a missing key
                        // or bad text is only printed.
                        if ("00".equals(result)) { // 请求成功

                            List<Address> addressList2 = JSON.parseArray(jsonObject.getString("codeAreas"), Address.class);
                            // An empty or missing array shows a toast and leaves an empty list, so
                            // no item can be tapped at that level.
                            if (addressList2 == null || addressList2.size() <= 0) {
                                addressList = new ArrayList<>();
                                addressAdapter.setAddresses(addressList);

                                showToast("获取到空数据");
                            } else {
                                addressList = addressList2;
                                addressAdapter.setAddresses(addressList2);
                            }

                            addressAdapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                hideWaitDialog();

                // The step was raised by the tap that started this request. Lowering it makes a
                // retry count as the same level.
                selectedStep--;

                showToast("获取地址失败");
            }

        });

    }

    /**
     * Same response handling as loadCities, but it asks for the fixed parent code "1". On failure
     * it leaves selectedStep as it is, since callers set it before calling.
     */
    private void loadProvinces() { // 获取一级菜单，省份；
        LogUtil.log("getProvinceData");

        showWaitDialog();

        NetApi.getAddress(this, "1", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                hideWaitDialog();

                if (responseBody != null) {
                    String strJson = new String(responseBody);
                    LogUtil.log("getAddressResult----" + strJson);
                    try {
                        JSONObject jsonObject = new JSONObject(strJson);
                        String result = jsonObject.getString("resultCode");
                        if ("00".equals(result)) { // 请求成功

                            List<Address> addressList2 = JSON.parseArray(jsonObject.getString("codeAreas"), Address.class);
                            if (addressList2 == null || addressList2.size() <= 0) {
                                addressList = new ArrayList<>();
                                addressAdapter.setAddresses(addressList);

                                showToast("获取到空数据");
                            } else {
                                addressList = addressList2;
                                addressAdapter.setAddresses(addressList2);
                            }

                            addressAdapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                hideWaitDialog();


                showToast("获取地址失败");

            }

        });

    }


    private void submitForm() {

        // Nothing is sent unless validation passes, and validation is also what stores
        // detailAddress for the requests below.
        if (validateInput()) {

            if (!"".equals(isEdit)) { // 编辑

                submitEdit();
            } else { // 绑定

                submitBind();
            }

        }
    }

    /**
     * Of the region fields, only the province is checked, so the city and area may still be empty
     * when a request is sent. An empty or "null" province fails first, and only then is the
     * address text checked.
     */
    private Boolean validateInput() {
        Boolean result = true;

        if (provinceName == null || "".equals(provinceName) || "null".equals(provinceName)) { // 没选省
            result = false;
            showToast("请选择省市区");
        } else if (yore_detail_address_edittext.getText().toString().length() == 0) {
            result = false;
            showToast("请填写详细地址");
        } else {
            detailAddress = yore_detail_address_edittext.getText().toString();
        }

        return result;
    }

    private void submitEdit() {
        LogUtil.log("编辑保存 提交");

        showWaitDialog();

        // Sends the current field values, including any picker changes, with the same argument
        // order as the bind call.
        NetApi.yoreEditSmartDevice(this, merchantId, shopName, userId, snNumber, provinceName, cityName, areaName, detailAddress, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                try {
                    // The wait dialog is hidden before parsing, so it goes away even when parsing
                    // throws.
                    hideWaitDialog();

                    if (responseBody != null) {
                        String strJson = new String(responseBody);

                        LogUtil.log("//yore 259 需求 机具管理 机具编辑接口 请求成功 result:" + strJson);

                        JSONObject jsonObject = new JSONObject(strJson);

                        String respCode = jsonObject.getString("resultCode");
                        // resultMsg is read before the code is checked, so a reply without it
                        // lands in the catch, even when resultCode is "00".
                        String respMsg = jsonObject.getString("resultMsg");
                        if ("00".equals(respCode)) { // 编辑成功

                            showToast(respMsg);

                            // The screen closes only on "00". Other codes show the server message
                            // and keep the form open for another try.
                            YoreBindSmartDeviceActivity.this.finish();

                        } else {

                            showToast(respMsg);

                        }
                    }


                } catch (JSONException e) {
                    showToast("编辑接口请求失败");
                    e.printStackTrace();
                }
            }


            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A transport or HTTP error shows the generic failure toast and keeps the form
                // open. The body is logged only when present.
                showToast("编辑接口请求失败");
                LogUtil.log("//yore 259 需求 机具管理 机具编辑接口 请求失败 error:" + error);

                hideWaitDialog();

                if (responseBody != null) {
                    LogUtil.log(new String(responseBody));
                }
            }
        });
    }


    private void submitBind() {
        LogUtil.log("确认绑定 提交");

        showWaitDialog();

        // Shares its parameters and response handling with submitEdit. Only the NetApi method and
        // the toast text differ.
        NetApi.yoreBindSmartDevice(this, merchantId, shopName, userId, snNumber, provinceName, cityName, areaName, detailAddress, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                try {
                    hideWaitDialog();

                    if (responseBody != null) {
                        String strJson = new String(responseBody);

                        LogUtil.log("//yore 259 需求 机具管理 机具绑定接口 请求成功 result:" + strJson);

                        JSONObject jsonObject = new JSONObject(strJson);

                        String respCode = jsonObject.getString("resultCode");
                        String respMsg = jsonObject.getString("resultMsg");
                        // On "00" the server message is shown and the screen closes. Any other
                        // code only shows the message.
                        if ("00".equals(respCode)) { // 绑定成功

                            showToast(respMsg);

                            YoreBindSmartDeviceActivity.this.finish();

                        } else {

                            showToast(respMsg);

                        }
                    }


                } catch (JSONException e) {
                    // Raised by malformed JSON or a missing resultCode or resultMsg.
                    showToast("绑定接口请求失败");
                    e.printStackTrace();
                }
            }


            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A network or server error leaves the form as filled, so the user can submit
                // again.
                showToast("绑定接口请求失败");
                LogUtil.log("//yore 259 需求 机具管理 机具绑定接口 请求失败 error:" + error);

                hideWaitDialog();

                if (responseBody != null) {
                    LogUtil.log(new String(responseBody));
                }
            }
        });
    }


}
