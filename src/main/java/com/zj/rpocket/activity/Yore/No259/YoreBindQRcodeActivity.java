/*
 * Shows a form that binds a QR code, identified by the "codeids" extra, to a merchant, or edits an
 * existing binding when the "isEdit" extra is non-empty. `initViews` first copies the Intent
 * extras into fields, and `setupClickListeners` writes them into the views. In new-bind mode it
 * then overwrites the shop name from stored preferences and fetches code details, which fill the
 * associate list, the default associate, the SN code and the bank. The user picks an associate
 * from an in-layout overlay and a province, city and district from a bottom popup that loads one
 * level per request. `confirmBinding` validates the input, then sends either the edit request or
 * the bind request; both finish the screen on success.
 */
package com.zj.rpocket.activity.Yore.No259;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.activity.BindCodeResultActivity;
import com.zj.rpocket.adapter.AddressAdapter;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.model.Address;
import com.zj.rpocket.model.Associates;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定二维码页面
 */
public class YoreBindQRcodeActivity extends BaseActivity {

    /** 地址弹窗的显示锚点 */
    @BindView(R.id.yore_back_view)
    LinearLayout yore_back_view;

    /** 商户ID */
    String merchantId;

    /** 二维码编号 */
    String codeId;

    /** 商户名 */
    String merchantName;

    /** 关联人员 数组 */
    List<Associates> associates = new ArrayList<Associates>();

    /** 关联人员姓名 数组 */
    ArrayList<String> associateNames = new ArrayList<String>();

    /** 是否是编辑二维码信息页面 */
    String isEdit = "";

    /** SN码 */
    String snNumber = "";
    /**
     * Shows `snNumber`; in new-bind mode the "qrcode_num" returned by `requestCodeDetail` replaces
     * the value from the Intent.
     */
    @BindView(R.id.yore_sn_number_textview)
    TextView yore_sn_number_textview;

    /** 店名 */
    String shopName = "";
    /**
     * In new-bind mode `initViews` replaces the passed name here with the merchant name stored in
     * preferences, if one is stored.
     */
    @BindView(R.id.yore_shop_name_textview)
    TextView yore_shop_name_textview;

    /** 银行类型 */
    String bankType = "";
    /**
     * First shows the "bank_type" extra; in new-bind mode it is replaced by the server's
     * "bank_name" when that is not blank.
     */
    @BindView(R.id.yore_bank_name_textview)
    TextView yore_bank_name_textview;

    /** 关联人员 姓名 */
    String memberName = "";
    /**
     * Opens the associate overlay only in new-bind mode; in edit mode a tap is just logged.
     */
    @BindView(R.id.yore_member_name_layout)
    RelativeLayout yore_member_name_layout;
    @BindView(R.id.yore_member_name_textview)
    TextView yore_member_name_textview;

    /** 关联人员 ID */
    String memberId = "";

    /** 省市区 */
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

    /** 详细地址 */
    @BindView(R.id.yore_detail_address_edittext)
    EditText yore_detail_address_edittext;

    /** 确认绑定 */
    @BindView(R.id.yore_confirm_layout)
    RelativeLayout yore_confirm_layout;
    /**
     * Reads "保 存" in edit mode, set by `setupClickListeners`.
     */
    @BindView(R.id.yore_confirm_textview)
    TextView yore_confirm_textview;

    /** 关联人员 弹窗布局 */
    @BindView(R.id.pop_back_rl)
    RelativeLayout pop_back_rl;//半透明背景的布局
    /**
     * Emptied and refilled with one row per associate each time the overlay opens.
     */
    @BindView(R.id.pop_scroll_back_ll)
    LinearLayout pop_scroll_back_ll;//装item的布局
    @BindView(R.id.pop_cancel)
    TextView pop_cancel;

    /** 选择地址时使用 */
    String provinceName = "";
    String cityName = "";
    String areaName = "";

    /**
     * Created on the first picker tap and reused afterwards, so `addressLevel` and the current
     * list carry over between openings.
     */
    PopupWindow addressPopup;
    /**
     * Replaced, not mutated, by every address load, together with the adapter's list;
     * `onItemClick` indexes into this field, so it must hold the same entries the adapter shows.
     */
    List<Address> addresses = new ArrayList<>();
    AddressAdapter addressAdapter;
    /**
     * The click handler increments it before acting, so it counts the levels already chosen. For
     * example, a province tap takes it from 0 to 1 and loads cities, a city tap takes it to 2 and
     * loads districts, and a district tap takes it to 3 and closes the popup.
     */
    int addressLevel = 0; // 0 未选择 1 选择到省 2 选择到市 3 选择到区
    /**
     * Kept so that tapping the city header can reload that province's cities, and the city so that
     * its name shows in the header.
     */
    Address selectedProvince, selectedCity;
    /**
     * Set by a tap in the overlay or by the server's default associate; `submitBind` sends its id,
     * or null when none is chosen, while `submitEdit` sends `memberId` instead.
     */
    Associates selectedAssociates;//选中的关联人员

    /**
     * Starts from the "address" extra and is overwritten from the edit box only when
     * `validateInput` passes.
     */
    String detailAddress = "";

    @Override
    protected boolean hasBackButton() {//有返回键
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_yore_bind_qrcode;
    }

    @Override
    protected int getTitleResId() {
        return R.string.bind_qrcode;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }

    /**
     * The order matters: the extras are read before `setupClickListeners` copies them into the
     * views, and `merchantId` and `codeId` are read before `requestCodeDetail` uses them.
     */
    @Override
    protected void initViews() {

        LogUtil.log("来到 新的 绑定二维码 界面");

        // SN码
        snNumber = getIntent().getStringExtra("snNumber");
        LogUtil.log("SN码:" + snNumber);

        // 是否是编辑二维码信息页面 进入依据
        if (getIntent().hasExtra("isEdit")) {
            // Any value other than "" selects edit mode; every later mode check compares with ""
            // only.
            isEdit = getIntent().getStringExtra("isEdit");
            LogUtil.log("绑定二维码 界面 isEdit：" + isEdit);
        }
        // 店名
        if (getIntent().hasExtra("name")) {
            shopName = getIntent().getStringExtra("name");
            LogUtil.log("绑定二维码 界面 name：" + shopName);
        }
        // 开户银行 / 费率
        if (getIntent().hasExtra("bank_type")) {
            bankType = getIntent().getStringExtra("bank_type");
            LogUtil.log("绑定二维码 界面 bank_type：" + bankType);
        }

        // 关联人员
        if (getIntent().hasExtra("member_name")) {
            memberName = getIntent().getStringExtra("member_name");
            LogUtil.log("绑定二维码 界面 member_name：" + memberName);
        }
        // 关联人员ID
        if (getIntent().hasExtra("member_id")) {
            memberId = getIntent().getStringExtra("member_id");
            LogUtil.log("绑定二维码 界面 member_id：" + memberId);
        }

        // 省市区
        if (getIntent().hasExtra("provinceName")) {
            // The field keeps even a blank or "null" value, so `validateInput` will reject it
            // until a province is picked.
            provinceName = getIntent().getStringExtra("provinceName");
            LogUtil.log("绑定二维码 界面 provinceName：" + provinceName);
            // Blank values and the literal text "null" are not shown. The field still holds that
            // value, and `validateInput` treats it as no province.
            if (provinceName != null && provinceName.length() > 0 && !"null".equals(provinceName)) {
                yore_province_textview.setText(provinceName);
            }
        }
        // 省市区
        if (getIntent().hasExtra("cityName")) {
            // Same filter as the province: the text view shows the city only when it is non-blank
            // and not the text "null".
            cityName = getIntent().getStringExtra("cityName");
            LogUtil.log("绑定二维码 界面 cityName：" + cityName);
            if (cityName != null && cityName.length() > 0 && !"null".equals(cityName)) {
                yore_city_textview.setText(cityName);
            }
        }
        // 省市区
        if (getIntent().hasExtra("areaName")) {
            // Same filter again for the district.
            areaName = getIntent().getStringExtra("areaName");
            LogUtil.log("绑定二维码 界面 areaName：" + areaName);
            if (areaName != null && areaName.length() > 0 && !"null".equals(areaName)) {
                yore_area_textview.setText(areaName);
            }
        }
        // 详细地址
        if (getIntent().hasExtra("address")) {
            detailAddress = getIntent().getStringExtra("address");
            LogUtil.log("绑定二维码 界面 address：" + detailAddress);
            // Same filter for the detail address, which goes into the editable box so the user can
            // change it.
            if (detailAddress != null && detailAddress.length() > 0 && !"null".equals(detailAddress)) {
                yore_detail_address_edittext.setText(detailAddress);
            }
        }

        // Runs after the extras are read so the views show them, and before the network fetch
        // whose results may replace them.
        setupClickListeners();
        codeId = getIntent().getStringExtra("codeids");// 二维码编号
        LogUtil.log("绑定二维码 界面 codeId：" + codeId);

        merchantId = getIntent().getStringExtra("merchantId");// 商户ID
        LogUtil.log("绑定二维码 界面 merchantId：" + merchantId);

        // 读取默认商户名
        merchantName = PreferenceUtil.getEncryptedString(this, "review_user", MODE_PRIVATE, "merchant_name", null);

        // 商户名 新增绑定时传递
        if (!StringUtil.isBlank(merchantName) && "".equals(isEdit)) {
            shopName = merchantName;
            yore_shop_name_textview.setText(shopName);
        }
        // 二维码编号 新增绑定时获取 使用接口获取到的SN码替换传递的SN码
        if (!StringUtil.isBlank(codeId) && "".equals(isEdit)) {
            LogUtil.log("绑定二维码 界面 codeId 不为空 请求扫码接口");
            requestCodeDetail();
        }

        // Hides the associate overlay at start and wires its cancel button.
        initPopupCancel();
    }

    /**
     * Hides the overlay and makes cancel hide it again, leaving the current associate selection
     * unchanged.
     */
    public void initPopupCancel(){

        pop_back_rl.setVisibility(View.GONE);// 隐藏 关联人员弹窗的背景
        pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.v("zorel", "关联人员 取消 按钮 点击");
                pop_back_rl.setVisibility(View.GONE);// 隐藏 关联人员弹窗的背景 ☞ 取消操作
            }
        });

    }

    /**
     * 设置 关联人员 弹窗显示
     */
    public void showAssociatesPopup() {

        // The list is filled only by `requestCodeDetail`; when it is empty, a toast appears
        // instead of an empty overlay.
        if (associates != null && associates.size() > 0) {// 数组非空判断
            buildAssociateItems();
            LogUtil.log("zorel 关联人员数组 有值 显示弹窗 ～～");
        } else {
            Toast.makeText(getBaseContext(),"暂无关联人员",Toast.LENGTH_LONG).show();
            LogUtil.log("zorel 关联人员数组 无值 弹出提示 ～～");
        }

    }

    /** 创建 关联人员 弹窗内部的 子项 */
    public void buildAssociateItems() {

        pop_back_rl.setVisibility(View.VISIBLE);// 显示 关联人员弹窗的背景
        // Without this, every reopening would add a second copy of each row.
        pop_scroll_back_ll.removeAllViews();// 清除之前数据

        LogUtil.log("zorel buildScrollItems 里的 关联人员数组:----" + associates);
        LogUtil.log("zorel buildScrollItems 里的 关联人员数组个数:----" + associates.size());

        for (int y = 0;y < associates.size();y++) {

            // 每个子项的容器布局
            LinearLayout linearlayout = new LinearLayout(this);
            linearlayout.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,// width
                    150));// height
            pop_scroll_back_ll.addView(linearlayout);

            // 显示关联人员名称的 TextView
            final TextView textview = new TextView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,// width
                    90// height
            );
            params.setMargins(0,51,0,51);
            textview.setLayoutParams(params);
            textview.setTextColor(Color.parseColor("#333333"));
            textview.setTextSize(15);
            textview.setGravity(Gravity.CENTER_HORIZONTAL);// 在水平方向保持 居中
            // 关联人员名称
            textview.setText(associates.get(y).getUserName());// y 是数据源的下标
            linearlayout.addView(textview);

            /*点击子项后将背景layout再次隐藏 index： Item 的下标*/
            final int index = y;

            textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pop_back_rl.setVisibility(View.GONE);// 隐藏 关联人员弹窗的背景
                    String.format("%s",index);

                    // Only the display and `selectedAssociates` change here; `memberId` keeps its
                    // earlier value.
                    Associates selectedItem = associates.get(index);// 获取对应位置item
                    selectedAssociates = selectedItem;// 记录选中的关联人员
                    yore_member_name_textview.setText(selectedItem.getUserName());
                }
            });

        }

    }

    /** 请求二维码绑定信息 */
    private void requestCodeDetail() {

        // Cleared first, so a missing network, a failed request or a response without operators
        // leaves no stale associates.
        associates.clear();
        if (!isAvailableNetWork(this)) {
            netWorkError();
        } else {
            showWaitDialog();// 等待框 显示
            NetApi.getCodeDetail(this, merchantId, null, codeId, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    hideWaitDialog();// 等待框 隐藏
                    if (responseBody != null) {

                        String result = new String(responseBody);// 获取请求结果
                        LogUtil.log("getCodeDetail----" + result);

                        try {
                            JSONObject json = new JSONObject(result);
                            String resultCode = json.getString("resultCode");
                            // "00" is the success code here, as in every other response handler in
                            // this class.
                            if ("00".equals(resultCode)) {

                                String merchantOperators = null;
                                if (json.has("merchantOperators")) {
                                    merchantOperators = json.getString("merchantOperators");
                                }

                                // When "merchantOperators" is missing or blank, the associate list
                                // stays empty.
                                if (!StringUtil.isBlank(merchantOperators)) {

                                    associateNames.clear();// 先将原数据源内内容清除

                                    List<Associates> tempAssociates = JSON.parseArray(merchantOperators, Associates.class);// 解析数据并放入数组
                                    // The field now points to the parsed list itself, which the
                                    // overlay then reads.
                                    associates = tempAssociates;// 全局变量赋值为得到的模型类数组
                                    // 获取默认关联人员
                                    for (Associates associates : tempAssociates) {
                                        // An associate marked "Y" becomes the selection and sets
                                        // `memberId`; if several are marked, the last one wins.
                                        if (associates.getIsDefault().equals("Y")) {
                                            selectedAssociates = associates;
                                            yore_member_name_textview.setText(associates.getUserName());
                                            memberId = associates.getId();// 关联人员ID
                                        }
                                        associateNames.add(associates.getUserName());
                                    }

                                }
                                // `getString` throws when a key is missing. The catch below then
                                // skips the SN code and the bank, but the associates set above
                                // stay in place.
                                String qrcodeNum = json.getString("qrcode_num");// 获取SN码
                                String bankName = json.getString("bank_name");// 获取 开户银行
                                // 获取 二维码编号 赋值
                                if (!StringUtil.isBlank(qrcodeNum)) {
                                    snNumber = qrcodeNum;
                                    yore_sn_number_textview.setText(qrcodeNum);
                                }
                                // 获取银行 赋值
                                if (!StringUtil.isBlank(bankName)) {
                                    yore_bank_name_textview.setText(bankName);
                                }

                            } else {
                                // An error response shows the server's "msg" if present, otherwise
                                // the raw result code.
                                if (json.has("msg")) {
                                    String msg = json.getString("msg");
                                    showToast(msg);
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
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    hideWaitDialog();// 等待框 隐藏
                    // A failed request shows the raw response body, if any, as a toast.
                    if (responseBody != null) {
                        showToast(new String(responseBody));
                    }
                }
            });
        }
    }

    /**
     * Besides wiring taps, this switches the title and button for edit mode and writes the current
     * field values into the views.
     */
    private void setupClickListeners() {

        if(!"".equals(isEdit)){// 编辑状态
            setTitle("二维码编辑");
            yore_confirm_textview.setText("保 存");
        }
        // 店铺名称
        yore_shop_name_textview.setText(shopName);

        // 开户银行（费率）
        yore_bank_name_textview.setText(bankType);

        // SN码
        yore_sn_number_textview.setText(snNumber);

        // 关联人员
        yore_member_name_textview.setText(memberName);

        yore_member_name_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("关联人员 点击");
                if(!"".equals(isEdit)){// 编辑状态
                    LogUtil.log("编辑页不能修改 关联人员");
                }else{
                    showAssociatesPopup();// 显示关联人员弹窗
                }
            }
        });

        // All three address rows open the same popup, which resumes at whatever level it was left
        // at rather than at the tapped one.
        yore_province_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("省 点击");
                showAddressPicker();
            }
        });

        yore_city_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("市 点击");
                showAddressPicker();
            }
        });

        yore_area_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("区 点击");
                showAddressPicker();
            }
        });

        yore_confirm_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("确认绑定 点击");
                confirmBinding();
            }
        });

        yore_detail_address_edittext.clearFocus();

    }

    /**
     * 显示地址选择弹窗
     */
    private void showAddressPicker() {
        showAddressPopup();
    }

    /**
     * 显示地址选择弹窗 未创建过时先创建
     */
    private void showAddressPopup() {

        if (addressPopup == null) {
            LogUtil.log("之前 没 创建过 addressPopup");
            createAddressPopup();
        }else {
            LogUtil.log("之前 有 创建过 addressPopup");
            addressPopup.showAtLocation(yore_back_view, Gravity.BOTTOM, 0, 0);
        }

    }

    /**
     * 创建并显示地址选择弹窗
     */
    private void createAddressPopup() {

        addressPopup = new PopupWindow(this);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        addressPopup.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // 60% of the screen height; for example, a display 1920 pixels high gives a popup 1152
        // pixels high.
        addressPopup.setHeight(height * 6 / 10);

        // A background drawable is set so that, together with `setOutsideTouchable`, a touch
        // outside closes the popup.
        addressPopup.setBackgroundDrawable(new BitmapDrawable());

        View contentView = LayoutInflater.from(this).inflate(
                R.layout.popu_address, null);
        final TextView tvProvince = (TextView) contentView
                .findViewById(R.id.tv_province);
        final TextView tvCity = (TextView) contentView
                .findViewById(R.id.tv_city);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        addressPopup.setAnimationStyle(R.style.timepopwindow_anim_style);

        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recylerview);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        // The adapter starts on the same list object as `addresses`; each load then replaces both.
        addressAdapter = new AddressAdapter(this, addresses);
        recyclerView.setAdapter(addressAdapter);
        addressAdapter.setListener(new AddressAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Address address = addresses.get(position);
                addressLevel++;
                // Levels 1 and 2 record a province or a city and load its children. Any higher
                // level is a district choice that completes the address.
                if(addressLevel<=2){// 选择省或市
                    if(addressLevel==1){// 选择到省
                        provinceName = address.getAreaName() ;
                        selectedProvince = address ;
                        tvProvince.setText(provinceName);
                        tvProvince.setVisibility(View.VISIBLE);
                        tvCity.setVisibility(View.GONE);
                    }else if(addressLevel==2){// 选择到市
                        cityName = address.getAreaName();
                        selectedCity = address ;
                        tvCity.setText(cityName);
                        tvCity.setVisibility(View.VISIBLE);
                    }

                    // The adapter list is emptied before the child request, so no outdated entry
                    // shows while it loads.
                    addressAdapter.setAddresses(new ArrayList<Address>());
                    addressAdapter.notifyDataSetChanged();
                    loadCityOrDistricts(address);
                }else{
                    // `addressLevel` is not reset, so on a later opening further taps stay at 3 or
                    // above and are each taken as a district.
                    areaName = address.getAreaName() ;

                    //展示地址
                    provinceName = provinceName ;
                    yore_province_textview.setText(provinceName);
                    cityName = cityName ;
                    yore_city_textview.setText(cityName);
                    areaName = areaName ;
                    yore_area_textview.setText(areaName);
                    LogUtil.log("onSelected provinceName："+provinceName);
                    LogUtil.log("onSelected cityName："+cityName);
                    LogUtil.log("onSelected areaName："+areaName);

                    addressPopup.dismiss();
                }
            }
        });


        // Loads the top level as soon as the popup is built.
        loadProvinces();

        tvProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Setting the level back to 0 makes the next tap count as a province choice.
                addressLevel = 0 ;
                loadProvinces();

            }
        });
        tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the level to 1 makes the next tap count as a city choice; the header is
                // visible only after a province has been picked, so `selectedProvince` is set by
                // then.
                addressLevel = 1 ;
                loadCityOrDistricts(selectedProvince);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With no district chosen, cancel clears the province and city, so `validateInput`
                // fails. Otherwise it restores them from the text views and drops any partial new
                // choice.
                if("".equals(areaName)){
                    provinceName = "";
                    cityName = "";
                }else{
                    provinceName = yore_province_textview.getText().toString();
                    cityName = yore_city_textview.getText().toString();
                }
                LogUtil.log("地址选择 取消点击");
                addressPopup.dismiss();
            }
        });

        addressPopup.setContentView(contentView);
        addressPopup.setOutsideTouchable(true);
        // 产生背景变暗效果
        addressPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // Dims the activity window to 70% while the popup is shown.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        // 在底部显示
        addressPopup.showAtLocation(yore_back_view, Gravity.BOTTOM, 0, 0);


    }
    /**
     * 查询下级地址（市或区）
     *
     * @param parentAddress 上级地址
     */
    private void loadCityOrDistricts(Address parentAddress) {
        // Requests the children of the given area's code and replaces both `addresses` and the
        // adapter list with the result.
        LogUtil.log("getCityOrDistrictData");
        showWaitDialog();
        NetApi.getAddress(this, parentAddress.getAreaCode(), new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                hideWaitDialog();
                if (responseBody != null) {
                    String result = new String(responseBody);
                    LogUtil.log("getAddressResult----" + result);
                    try {
                        JSONObject object = new JSONObject(result);
                        String resCode = object.getString("resultCode");
                        // A result code other than "00" is ignored, so the list stays as cleared
                        // by the caller.
                        if ("00".equals(resCode)) {
                            String addr = object.getString("codeAreas");
                            List<Address> tmpAddr = JSON.parseArray(addr,
                                    Address.class);
                            // An empty or missing parse result gives an empty list and a toast, so
                            // there is nothing to tap at that level.
                            if (tmpAddr != null && tmpAddr.size() > 0) {
                                addresses = tmpAddr;
                                addressAdapter.setAddresses(tmpAddr);
                            } else {
                                addresses = new ArrayList<Address>();
                                addressAdapter.setAddresses(addresses);
                                showToast("获取到空数据");
                            }
                            addressAdapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  byte[] responseBody, Throwable error) {
                hideWaitDialog();
                // Undoes the increment from the tap, so the level again matches the choices made;
                // for example, a failed district load after a city tap returns it from 2 to 1.
                addressLevel--;
                showToast("获取地址失败");
            }
        });
    }

    /**
     * 查询省份
     */
    private void loadProvinces() {
        // Same parsing as `loadCityOrDistricts`, but for the fixed top-level code, and a failure
        // leaves `addressLevel` unchanged.
        LogUtil.log("getProvinceData");
        showWaitDialog();
        NetApi.getAddress(this, "1", new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                hideWaitDialog();
                if (responseBody != null) {
                    String result = new String(responseBody);
                    LogUtil.log("getAddressResult----" + result);
                    try {
                        JSONObject object = new JSONObject(result);
                        String resCode = object.getString("resultCode");
                        if ("00".equals(resCode)) {
                            String addr = object.getString("codeAreas");
                            List<Address> tmpAddr = JSON.parseArray(addr,
                                    Address.class);
                            if (tmpAddr != null && tmpAddr.size() > 0) {
                                addresses = tmpAddr;
                                addressAdapter.setAddresses(tmpAddr);
                            } else {
                                addresses = new ArrayList<Address>();
                                addressAdapter.setAddresses(addresses);
                                showToast("获取到空数据");
                            }
                            addressAdapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  byte[] responseBody, Throwable error) {
                hideWaitDialog();
                showToast("获取地址失败");
            }
        });
    }

    /**
     * 确认绑定按钮点击事件处理
     */
    private void confirmBinding() {

        // Nothing is sent unless validation passes; the mode decides which request is made.
        if (validateInput()) {
            if(!"".equals(isEdit)){// 编辑状态
                submitEdit();
            }else{
                submitBind();
            }
        }
    }

    /**
     * 验证输入
     */
    private Boolean validateInput() {
        Boolean pass = true ;
        if(provinceName == null || "".equals(provinceName) || "null".equals(provinceName)){
            showToast("请选择省市区");
            pass = false ;
        } else if(yore_detail_address_edittext.getText().toString().length() == 0){
            showToast("请填写详细地址");
            pass = false ;
        } else {
            detailAddress = yore_detail_address_edittext.getText().toString();
        }
        return pass;
    }

    /**
     * 提交编辑后的二维码信息
     */
    private void submitEdit() {
        LogUtil.log("编辑保存 提交");

        showWaitDialog();// 等待框显示
        // Sends `memberId`, taken from the Intent or the server's default associate, because the
        // associate cannot be changed in edit mode.
        NetApi.yoreEditQRcode(this, merchantId, codeId, memberId, provinceName, cityName, areaName, detailAddress, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                hideWaitDialog();// 等待框隐藏
                if(responseBody != null) {
                    String result = new String(responseBody);
                    LogUtil.log("zorel 259 需求 绑定二维码 编辑接口 请求成功 result:"+result);
                    try {
                        JSONObject object = new JSONObject(result);
                        String resCode = object.getString("resultCode");
                        // "msg" is read before the code is checked. If it is missing, the catch
                        // shows the failure toast even for a "00" response.
                        String msg = object.getString("msg");
                        if ("00".equals(resCode)) {
                            showToast(msg);
                            // On success, the server's message is shown and the screen closes.
                            finish();
                        } else {
                            showToast(msg);
                        }
                    } catch (JSONException e) {
                        showToast("编辑接口请求失败");
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                hideWaitDialog();// 等待框隐藏
                showToast("编辑接口请求失败");
                // The failure toast comes first, followed by a second toast with the raw body when
                // there is one.
                LogUtil.log("zorel 259 需求 绑定二维码 编辑接口 请求失败 new String(responseBody):"
                        + (responseBody != null ? new String(responseBody) : null));
                if (responseBody != null) {
                    showToast(new String(responseBody));
                }
            }
        });

    }

    /**
     * 提交绑定请求
     */
    private void submitBind() {

        LogUtil.log("确认绑定 提交");

        showWaitDialog();// 等待框显示
        // The associate id comes from `selectedAssociates` and is null when no associate was
        // chosen or defaulted.
        NetApi.yoreBindQRcode(this, merchantId, codeId, selectedAssociates == null ? null : selectedAssociates.getId(), provinceName, cityName, areaName, detailAddress, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                hideWaitDialog();// 等待框隐藏
                if(responseBody != null) {
                    String result = new String(responseBody);
                    LogUtil.log("zorel 259 需求 绑定二维码 绑定接口 请求成功 result:"+result);
                    try {
                        JSONObject object = new JSONObject(result);
                        String resCode = object.getString("resultCode");
                        if ("00".equals(resCode)) {
                            // 绑定成功 跳转结果页
                            String bind_result = object.getString("bank_name");
                            String binding_time = object.getString("binding_time");
                            startActivity(new Intent(YoreBindQRcodeActivity.this,
                                    BindCodeResultActivity.class)
                                    .putExtra("qrcode", snNumber)
                                    .putExtra("bankName", bind_result)
                                    .putExtra("createTime", binding_time)
                                    .putExtra("associates",selectedAssociates == null ? null : selectedAssociates.getUserName()));
                            // Closing this screen means going back from the result page skips the
                            // finished form.
                            finish();
                        } else {
                            if (object.has("msg")) {
                                String msg = object.getString("msg");
                                showToast(msg);
                            } else {
                                showToast("返回的响应码：" + resCode);
                            }
                        }
                    } catch (JSONException e) {
                        showToast("绑定接口请求失败");
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                hideWaitDialog();// 等待框隐藏
                // As in `submitEdit`, a failure can show two toasts, one generic and one with the
                // raw body.
                showToast("绑定接口请求失败");
                LogUtil.log("zorel 259 需求 绑定二维码 绑定接口 请求失败 new String(responseBody):"
                        + (responseBody != null ? new String(responseBody) : null));
                if (responseBody != null) {
                    showToast(new String(responseBody));
                }
            }
        });

    }

}
