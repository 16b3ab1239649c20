/*
 * Shows a searchable, paged list of reviewed merchants and lets the user open a merchant's detail
 * screen or start driving navigation to its address. The tv_cancel button, a pull-to-refresh, or a
 * local action.refresh.review.list broadcast each reload from page 1 through loadMerchants.
 * Load-more waits one second and then requests the current page. The page counter, the loadingMore
 * flag and the merchants list are shared by these paths: loadMerchants reads them, and its
 * response handler replaces or appends rows and advances page. Each row is bound by
 * bindMerchantItem and then by the rest of setView. Navigation stores its target in
 * destinationAddress before the map picker opens, and the map launchers read it from there.
 */
package com.zj.rpocket.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.canyinghao.canadapter.CanHolderHelper;
import com.canyinghao.canadapter.CanOnItemListener;
import com.canyinghao.canadapter.CanRVAdapter;
import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.classic.ClassicRefreshView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.ApiHttpClient;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.activity.Yore.MerchantDetail.YoreMerchantDetailActivity;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.model.ReviewedMerchant;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.ToastUtil;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as both the refresh listener and the load-more listener of the CanRefreshLayout, so pull
 * gestures on the list arrive here as onRefresh and onLoadMore.
 */
public class SearchMerchantActivity extends BaseActivity implements CanRefreshLayout.OnLoadMoreListener, CanRefreshLayout.OnRefreshListener{

    @BindView(R.id.can_content_view)
    RecyclerView recyclerView;

    @BindView(R.id.refresh)
    CanRefreshLayout refresh;

    @BindView(R.id.can_refresh_header)
    ClassicRefreshView refreshView;

    @BindView(R.id.can_refresh_footer)
    ClassicRefreshView footView;

    /**
     * True while the current request came from load-more. loadMerchants and both response handlers
     * use it to choose loadMoreComplete over refreshComplete, so the spinner that actually started
     * is the one that stops.
     */
    boolean loadingMore = false;

    /**
     * page is the next page to request. It starts at 1, is reset to 1 by a refresh or a new
     * search, and goes up by one after each response whose resultCode is 00. pageSize asks for 20
     * rows per request.
     */
    int page = 1, pageSize = 20;

    CanRVAdapter adapter;
   /**
    * Backing list for the adapter. The first page's results replace it, later pages are appended
    * to it, and it is then handed to adapter.setList again.
    */
   List<ReviewedMerchant>merchants=new ArrayList<>();
    /**
     * Read from the merchanttype extra. It is sent with every list request, forwarded to both
     * detail screens, and compared with 3 and 0 during row binding to show or hide the status
     * icon.
     */
    String merchantType;

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search;
    }

    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }

    @BindView(R.id.rl_edit)
    RelativeLayout editLayout;

    @BindView(R.id.rl_not_edit)
    RelativeLayout noEditLayout;

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.tv_no_search_data)
    TextView noSearchResultView;

    @BindView(R.id.no_data)
    TextView noData;

    /**
     * Trimmed query captured when tv_cancel is tapped; it only decides whether that tap searches
     * or clears.
     */
    String searchText;



    /**
     * Reads the two intent extras, sets the texts of the refresh header and footer, builds the
     * adapter and its click listener, and registers the refresh receiver that onDestroy
     * unregisters.
     */
    @Override
    protected void initViews() {
        LogUtil.log("来到 商户资料 搜索页");
        setHeaderVisiblitt(View.GONE);
        // Kept only to forward to YoreMerchantDetailActivity from bindMerchantItem. getStringExtra
        // gives null when the extra is absent, so the field's empty default does not survive this
        // line.
        hidePayeeUpdateUi = getIntent().getStringExtra("isHidePayeeUpdateUI");
        LogUtil.log("//wren 259 需求 商户资料 新增 补充资料> 按钮 仅 商户资料显示 isHidePayeeUpdateUI:" + hidePayeeUpdateUi);
        merchantType = getIntent().getStringExtra("merchanttype");
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        refreshView.setPullStr("下拉刷新数据");
        refreshView.setRefreshingStr("刷新中");
        refreshView.setBackgroundColor(getResources().getColor(R.color.ui_base_gray));
        refreshView.setReleaseStr("释放手指刷新数据");
        refreshView.setCompleteStr("刷新完成");
        footView.setPullStr("加载更多。。。");
        footView.setReleaseStr("加载更多。。。");
        footView.setRefreshingStr("加载中");
        footView.setBackgroundColor(getResources().getColor(R.color.ui_base_gray));
        refresh.setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);
        refresh.setStyle(0, 0);
        recyclerView.setLayoutManager(layoutManager);
        // Each row is filled in two passes. bindMerchantItem sets the shop_name, status_textview,
        // red_icon and related views, then the rest of setView sets tv_name, time_out_tv,
        // month_tv, tv_add, iv_status and tv_time in the same item_review_list_1 layout.
        adapter = new CanRVAdapter<ReviewedMerchant>(recyclerView, R.layout.item_review_list_1) {
            @Override
            protected void setView(CanHolderHelper viewHolder, int position, ReviewedMerchant reviewedMerchant) {
                bindMerchantItem(viewHolder,position,reviewedMerchant);

                viewHolder.setText(R.id.tv_name, reviewedMerchant.getName());
                String province=reviewedMerchant.getProvince();
                String city=reviewedMerchant.getCity();
                String area=reviewedMerchant.getArea();
                // Strips every copy of the province, city and area from the street address, so the
                // joined text at tv_add names each region once. Example: addr provcityareaNo.5
                // with province prov, city city and area area becomes No.5, and tv_add shows
                // provcityareaNo.5.
                String addr=reviewedMerchant.getAddr()==null?"":reviewedMerchant.getAddr();
                if (province!=null){
                    // The null checks cover only province, city and area. A null addr was
                    // already read as an empty string above.
                    if (addr.contains(province)){
                        addr=addr.replace(province,"");
                    }
                }
                if (city!=null){
                    if (addr.contains(city)){
                        addr=addr.replace(city,"");
                    }
                }
                if (area!=null){
                    if (addr.contains(area)){
                        addr=addr.replace(area,"");
                    }
                }
                final String cusPosition=addr;
                LogUtil.log("//wren 地图导航功能 走这里222");
                TextView goView = (TextView) viewHolder.getView(R.id.time_out_tv);
                // time_out_tv carries a status label. For status O it is shown, and an
                // isBussNoExpire of X or Y sets the text to validity date not filled or
                // certificate expired. F shows frozen and C shows cancelled. If the encrypted
                // payment value stored under review_user equals 40022, the O branch and the final
                // branch hide the label.
                if (reviewedMerchant.getVerifyStatus() != null && reviewedMerchant.getVerifyStatus().equals("O")) {
                    goView.setVisibility(View.VISIBLE);
                    if (reviewedMerchant.getIsBussNoExpire() != null) {
                        String payment = PreferenceUtil.getEncryptedString(SearchMerchantActivity.this, "review_user", Context.MODE_PRIVATE, "payment", "");
                        if ("X".equals(reviewedMerchant.getIsBussNoExpire()) && !"40022".equals(payment))
                            goView.setText("证件有效期未填");
                        if ("Y".equals(reviewedMerchant.getIsBussNoExpire()) && !"40022".equals(payment))
                            goView.setText("证件已过期");
                    }
                    if (PreferenceUtil.getEncryptedString(SearchMerchantActivity.this, "review_user", Context.MODE_PRIVATE, "payment", "").equals("40022"))
                        goView.setVisibility(View.GONE);
                } else if (reviewedMerchant.getVerifyStatus() != null && reviewedMerchant.getVerifyStatus().equals("F")) {
                    goView.setVisibility(View.VISIBLE);
                    goView.setText("冻结");
                } else if (reviewedMerchant.getVerifyStatus() != null && reviewedMerchant.getVerifyStatus().equals("C")) {
                    goView.setVisibility(View.VISIBLE);
                    goView.setText("注销");
                } else {
                    // For any other status, the label appears only when isLegalNoExpire is the
                    // string true. An isBussNoExpire of X or Y then replaces the text. Example:
                    // isLegalNoExpire true and isBussNoExpire X, with a payment value other than
                    // 40022, gives validity date not filled.
                    if (reviewedMerchant.getIsLegalNoExpire() != null && reviewedMerchant.getIsLegalNoExpire().equals("true")) {
                        goView.setVisibility(View.VISIBLE);
                        goView.setText("证件已过期");
                        if (reviewedMerchant.getIsBussNoExpire() != null) {
                            String payment = PreferenceUtil.getEncryptedString(SearchMerchantActivity.this, "review_user", Context.MODE_PRIVATE, "payment", "");
                            if ("X".equals(reviewedMerchant.getIsBussNoExpire()) && !"40022".equals(payment))
                                goView.setText("证件有效期未填");
                            if ("Y".equals(reviewedMerchant.getIsBussNoExpire()) && !"40022".equals(payment))
                                goView.setText("证件已过期");
                        }
                    } else {
                        goView.setVisibility(View.GONE);
                    }
                    if (PreferenceUtil.getEncryptedString(SearchMerchantActivity.this, "review_user", Context.MODE_PRIVATE, "payment", "").equals("40022"))
                        goView.setVisibility(View.GONE);
                }

                TextView monthView = (TextView) viewHolder.getView(R.id.month_tv);
                // Hidden when the count is null, blank or 0. Otherwise a value such as 3 is shown
                // as 3个月以上无交易, meaning no trades for more than 3 months.
                if (reviewedMerchant.getNoTradeMonth() == null || StringUtil.isBlank(reviewedMerchant.getNoTradeMonth()) || reviewedMerchant.getNoTradeMonth().equals("0")) {
                    monthView.setVisibility(View.GONE);
                } else {
                    monthView.setVisibility(View.VISIBLE);
                    monthView.setText(reviewedMerchant.getNoTradeMonth() + "个月以上无交易");
                }

                viewHolder.setText(R.id.tv_add, province+city+area+cusPosition);
                // For type 3 only, statuses P, R, S and L map to the pass, refuse, multiple and
                // last icons, and the icon is made visible. Type 0 hides the icon instead.
                if (merchantType.equals("3")) {
                    String status = reviewedMerchant.getVerifyStatus();
                    if (status != null) {
                        if (status.equals("P")) {
                            viewHolder.setImageResource(R.id.iv_status, R.drawable.icon_review_status_pass);
                        } else if (status.equals("R")) {
                            viewHolder.setImageResource(R.id.iv_status, R.drawable.icon_review_status_refuse);
                        } else if (status.equals("S")) {
                            viewHolder.setImageResource(R.id.iv_status, R.drawable.icon_review_status_multiple);
                        } else if (status.equals("L")) {
                            viewHolder.setImageResource(R.id.iv_status, R.drawable.icon_review_status_last);
                        }
                    }
                    viewHolder.setVisibility(R.id.iv_status, View.VISIBLE);
                }
                if (merchantType.equals("0"))
                    viewHolder.setVisibility(R.id.iv_status, View.GONE);

                // Prefers the apply date and falls back to the approval time. When both are blank
                // the text is set to empty, so a reused row does not keep the previous merchant's
                // date.
                String date = reviewedMerchant.getApply_date();
                String timer=reviewedMerchant.getApprove_time();
                if (!StringUtil.isBlank(date)){
                    viewHolder.setText(R.id.tv_time, DateUtil.toDisplayDateTime(date));
                }else if (!StringUtil.isBlank(timer)){
                    viewHolder.setText(R.id.tv_time, DateUtil.toDisplayDateTime(timer));
                }else {
                    viewHolder.setText(R.id.tv_time,"");
                }


            }

            @Override
            protected void setItemListener(CanHolderHelper viewHolder) {
                // Only rl_click gets a child click listener; onItemChildClick below turns that
                // click into the NewStoreDetailActivity launch.
                viewHolder.setItemChildClickListener(R.id.rl_click);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemListener(new CanOnItemListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                // Looks up the tapped row's merchant by adapter position and passes it, with
                // merchanttype, as extras to the store detail screen.
                ReviewedMerchant merchant = (ReviewedMerchant) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.rl_click:
                        LogUtil.log("跳转到 店铺详情 界面 111");
                        startActivity(new Intent(SearchMerchantActivity.this, NewStoreDetailActivity.class).putExtra("merchant", merchant).putExtra("merchanttype", merchantType));
                        break;
                }
            }
        });

        // Any local broadcast with action.refresh.review.list reruns the search from page 1
        // through onRefresh. The matching unregister is in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, new IntentFilter("action.refresh.review.list"));
    }





    /**
     * Holds the isHidePayeeUpdateUI extra. initViews overwrites it before any row is bound, and
     * bindMerchantItem passes it on to the detail screen.
     */
    String hidePayeeUpdateUi = "";


    /**
     * Binds the row's click targets, status label and red exclamation icon, no-trade months, shop
     * name, address and date. The merchant parameter is final so that each click listener captures
     * this row's merchant.
     */
    private void bindMerchantItem(CanHolderHelper viewHolder, int position, final ReviewedMerchant reviewedMerchant) {

        RelativeLayout new_UI_Top_RL = (RelativeLayout) viewHolder.getView(R.id.new_UI_top);
        new_UI_Top_RL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("新UI 顶部 点击");
                LogUtil.log("跳转到 店铺详情 界面 222");
                // Tapping the top area opens YoreMerchantDetailActivity, which is a different
                // screen from the rl_click target.
                startActivity(new Intent(SearchMerchantActivity.this, YoreMerchantDetailActivity.class).putExtra("merchanttype", merchantType).putExtra("merchant", reviewedMerchant)
                        .putExtra("isHidePayeeUpdateUI", hidePayeeUpdateUi));

            }
        });

        // Both the go-here text and the bottom area start navigation with the plain joined
        // address. They do not use the deduplicated text shown in address_textview.
        TextView goHere_TV = (TextView) viewHolder.getView(R.id.go_here_textview);
        goHere_TV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("wren 地图导航功能 走这里 点击：");
                String addressTV = reviewedMerchant.getProvince() + reviewedMerchant.getCity() + reviewedMerchant.getArea() + reviewedMerchant.getAddr();
                startNavigation(addressTV);
            }
        });


        RelativeLayout newUI_bottom_RL = (RelativeLayout) viewHolder.getView(R.id.new_UI_bottom);
        newUI_bottom_RL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("新UI 底部 点击");
                String addressTV = reviewedMerchant.getProvince() + reviewedMerchant.getCity() + reviewedMerchant.getArea() + reviewedMerchant.getAddr();
                startNavigation(addressTV);
            }
        });


        //红色感叹号
        ImageView icon_red = (ImageView) viewHolder.getView(R.id.red_icon);

        //状态
        TextView statusTV = (TextView) viewHolder.getView(R.id.status_textview);
        // Status O shows certificate expired together with the red icon. A payment value of 40022
        // hides only the label and leaves the icon visible. F and C show frozen and cancelled
        // without the icon.
        if (reviewedMerchant.getVerifyStatus() != null && reviewedMerchant.getVerifyStatus().equals("O")) {
            statusTV.setVisibility(View.VISIBLE);
            statusTV.setText("证件已过期");
            LogUtil.log("3证件已过期");
            icon_red.setVisibility(View.VISIBLE);
            if (PreferenceUtil.getEncryptedString(SearchMerchantActivity.this, "review_user", Context.MODE_PRIVATE, "payment", "").equals("40022")) {

                statusTV.setVisibility(View.GONE);
                LogUtil.log("3证件已过期 40022 GONE");
            }

        } else if (reviewedMerchant.getVerifyStatus() != null && reviewedMerchant.getVerifyStatus().equals("F")) {
            statusTV.setVisibility(View.VISIBLE);
            statusTV.setText("冻结");
            LogUtil.log("3冻结");
            icon_red.setVisibility(View.GONE);
        } else if (reviewedMerchant.getVerifyStatus() != null && reviewedMerchant.getVerifyStatus().equals("C")) {
            statusTV.setVisibility(View.VISIBLE);
            statusTV.setText("注销");
            LogUtil.log("3注销");
            icon_red.setVisibility(View.GONE);
        } else {
            // For other statuses, a non-null isBussNoExpire is checked first (X means not filled,
            // Y means expired), and isLegalNoExpire true comes after it. A merchantType of X or a
            // null isBussNoExpire goes straight to the isLegalNoExpire check. Every visible
            // outcome here needs a payment value other than 40022.
            String payment = PreferenceUtil.getEncryptedString(SearchMerchantActivity.this, "review_user", Context.MODE_PRIVATE, "payment", "");
            if (reviewedMerchant.getIsBussNoExpire() != null && !"X".equals(reviewedMerchant.getMerchantType())) {

                if ("X".equals(reviewedMerchant.getIsBussNoExpire()) && !"40022".equals(payment)) {
                    statusTV.setVisibility(View.VISIBLE);
                    statusTV.setText("证件有效期未填");
                    LogUtil.log("3wren 添加红色感叹号 商户资料页 新增isBussNoExpire字段 用于判断 未填写 状态 -- 证件有效期未填");

                    icon_red.setVisibility(View.VISIBLE);
                } else if ("Y".equals(reviewedMerchant.getIsBussNoExpire()) && !"40022".equals(payment)) {

                    statusTV.setVisibility(View.VISIBLE);
                    statusTV.setText("证件已过期");
                    LogUtil.log("3wren 添加红色感叹号 商户资料页 新增isBussNoExpire字段 用于判断 已过期 状态 -- 证件有效期未填");
                    icon_red.setVisibility(View.VISIBLE);
                } else if (reviewedMerchant.getIsLegalNoExpire() != null && reviewedMerchant.getIsLegalNoExpire().equals("true") && !"40022".equals(payment)) {

                    statusTV.setVisibility(View.VISIBLE);
                    statusTV.setText("证件已过期");
                    LogUtil.log("3证件已过期2");
                    icon_red.setVisibility(View.VISIBLE);
                } else {
                    statusTV.setVisibility(View.GONE);
                    icon_red.setVisibility(View.GONE);
                    LogUtil.log("3else1");
                }
            } else if (reviewedMerchant.getIsLegalNoExpire() != null && reviewedMerchant.getIsLegalNoExpire().equals("true") && !"40022".equals(payment)) {
                statusTV.setVisibility(View.VISIBLE);
                statusTV.setText("证件已过期");
                LogUtil.log("3证件已过期3");
                icon_red.setVisibility(View.VISIBLE);
            } else {
                LogUtil.log("3else2");
                statusTV.setVisibility(View.GONE);
                icon_red.setVisibility(View.GONE);
            }

        }
        //月份信息
        TextView monthTV = (TextView) viewHolder.getView(R.id.month_textview);
        // Runs after the status rules, so a non-zero no-trade month count turns the red icon on
        // even where a status branch hid it.
        if (reviewedMerchant.getNoTradeMonth() == null || StringUtil.isBlank(reviewedMerchant.getNoTradeMonth()) || reviewedMerchant.getNoTradeMonth().equals("0")) {
            monthTV.setVisibility(View.GONE);
            LogUtil.log("3else3");
        } else {
            monthTV.setVisibility(View.VISIBLE);
            monthTV.setText(reviewedMerchant.getNoTradeMonth() + "个月以上无交易");
            icon_red.setVisibility(View.VISIBLE);
        }

        viewHolder.setText(R.id.shop_name, reviewedMerchant.getName());

        //地址信息
        String province = reviewedMerchant.getProvince();
        String city = reviewedMerchant.getCity();
        String area = reviewedMerchant.getArea();
        String addr = reviewedMerchant.getAddr() == null ? "" : reviewedMerchant.getAddr();
        if (province != null) {
            if (addr.contains(province)) {
                addr = addr.replace(province, "");
            }
        }
        if (city != null) {
            if (addr.contains(city)) {
                addr = addr.replace(city, "");
            }
        }
        if (area != null) {
            if (addr.contains(area)) {
                addr = addr.replace(area, "");
            }
        }
        // Uses the same stripping as setView, so address_textview names each region part once.
        viewHolder.setText(R.id.address_textview, province + city + area + addr);

        //更新时间信息
        String date = reviewedMerchant.getApply_date();
        String timer = reviewedMerchant.getApprove_time();
        if (!StringUtil.isBlank(date)) {
            viewHolder.setText(R.id.date_textview, DateUtil.toDisplayDateTime(date));
        } else if (!StringUtil.isBlank(timer)) {
            viewHolder.setText(R.id.date_textview, DateUtil.toDisplayDateTime(timer));
        } else {
            viewHolder.setText(R.id.date_textview, "");
        }


    }

    //选中的 终点地址
    String destinationAddress = "";

    /**
     * Stores the address in destinationAddress, where the map launchers read it once the user
     * picks a map, and then opens the picker.
     */
    private void startNavigation(String address) {

        destinationAddress = address;
        LogUtil.log("去这里 选中的 终点地址：" + destinationAddress);
        showMapPicker();
    }

    private void showMapPicker() {

        showMapDialog();
    }

    /**
     * 点击导航后 弹出【高德地图、百度地图】选择
     */
    private void showMapDialog() {
        // Index 0 is AMap and index 1 is Baidu Map, and onMapSelected depends on that order. The
        // cancel button has no listener, so cancelling only closes the dialog and leaves
        // destinationAddress as it was.
        String[] mapStr = {"高德地图", "百度地图"};
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setItems(mapStr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        //高德地图
                        onMapSelected(0);
                        break;
                    case 1:
                        //百度地图
                        onMapSelected(1);
                        break;
                }
            }
        });
        //取消
        alert.setNegativeButton("取消", null);
        alert.show();
    }

    private void onMapSelected(int position) {
        //高德-0 百度-1
        LogUtil.log("地图选择 ：" + position);
        switch (position) {
            case 0:
                openAmap();
                break;
            case 1:
                openBaiduMap();
                break;
        }
    }

    //打开百度地图
    private void openBaiduMap() {
        LogUtil.log("跳转到 百度地图");
        // Checks that the Baidu Map package is installed before firing the baidumap direction URI,
        // with the address as destination and driving mode. Without a handler, startActivity would
        // throw ActivityNotFoundException. Origin and region are sent empty.
        String packageNameStr = "com.baidu.BaiduMap";
        if (isAppInstalled(packageNameStr)) {
            Intent i = new Intent();
            i.setData(Uri.parse("baidumap://map/direction?origin=&destination=" + destinationAddress + "&mode=driving&" + "region="));
            startActivity(i);
        } else {
            showToast("请先安装百度地图APP");
        }
    }

    //打开高德地图
    private void openAmap() {
        LogUtil.log("跳转到 高德地图");

        // Same pattern for AMap. The androidamap route URI leaves the start coordinates and name
        // empty, puts the address in dname, and sends the other query parameters as fixed values.
        String packageNameStr = "com.autonavi.minimap";
        if (isAppInstalled(packageNameStr)) {
            Intent i = new Intent();
            i.setData(Uri.parse("androidamap://route?sourceApplication=口袋零钱营销&slat=&slon=&sname=&dlat=&dlon=&dname=" + destinationAddress + "&dev=0&m=0&t=1&showType=1"));
            startActivity(i);
        } else {
            showToast("请先安装高德地图APP");
        }
    }

    //判断是否安装某 packageName 的App
    public boolean isAppInstalled(String packageName) {
        // Walks every installed package and compares each name with the given one, ignoring case.
        // It stops at the first match and returns false when nothing matches.
        boolean installed = false;
        PackageManager pm = getPackageManager();
        List<PackageInfo> packageInfo = pm.getInstalledPackages(0);
        for (int i = 0; i < packageInfo.size(); i++) {
            if (packageInfo.get(i).packageName.equalsIgnoreCase(packageName)) {
                installed = true;
                break;
            }
        }
        return installed;
    }



    //刷新 列表
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any matching broadcast resets to page 1, the same as a pull-to-refresh.
            onRefresh();
        }
    };



    /**
     * Requests one page of merchants matching the search text. Blank text, or no network, only
     * stops the active spinner. On a 00 result the mcList array replaces the rows for page 1 or is
     * appended for later pages, and page advances. Any other code shows msg as a toast. A failure
     * hides the wait dialog and shows the response body.
     */
    public void loadMerchants() {
        final String queryValue = etSearch.getText().toString();
        // Captures the requested page, so the handler judges the page that was actually asked for
        // rather than page as it may later be changed.
        final int p = page;
        if (!StringUtil.isBlank(queryValue)) {
            if (!isAvailableNetWork(this)) {
                netWorkError();
                if (loadingMore)
                    refresh.loadMoreComplete();
                else
                    refresh.refreshComplete();
            } else {
                showWaitDialog();
                // The query goes out with the shared page, pageSize and merchantType; the last
                // argument is passed as an empty string.
                NetApi.getReviewedList(this, page, pageSize, merchantType, queryValue, "", new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                        hideWaitDialog();
                        if (loadingMore) {
                            refresh.loadMoreComplete();
                        } else {
                            refresh.refreshComplete();
                        }
                        if (bytes != null) {
                            try {
                                String result = new String(bytes);
                                LogUtil.log("getReviewListSearch----",result);
                                JSONObject jsonObject = new JSONObject(result);
                                String resultCode = jsonObject.getString("resultCode");
                                if ("00".equals(resultCode)) {
                                    String merchantsStr = jsonObject.getString("mcList");
                                    if (!ToastUtil.isEmpty(merchantsStr)) {
                                        List<ReviewedMerchant> listTemp = JSON.parseArray(merchantsStr, ReviewedMerchant.class);
                                        if (listTemp != null && listTemp.size() > 0) {
                                            // Example: a new search that returns 20 rows replaces
                                            // the list, and page becomes 2. A load-more then
                                            // fetches page 2 and appends its rows, giving 40.
                                            if (p == 1) {
                                                merchants = listTemp;
                                                noData.setVisibility(View.GONE);
                                                noSearchResultView.setVisibility(View.GONE);
                                            } else {
                                                merchants.addAll(listTemp);
                                            }
                                            adapter.setList(merchants);
                                        } else {
                                            // An empty first page clears the rows and shows the
                                            // no-result view. An empty later page only shows a
                                            // toast saying there are no more matching shops.
                                            if (p == 1) {
                                                merchants.clear();
                                                adapter.setList(merchants);
                                                noData.setVisibility(View.GONE);
                                                noSearchResultView.setVisibility(View.VISIBLE);
                                            } else
                                                showToast("没有更多相关的店铺了");
                                        }
                                    }
                                    // Inside the 00 branch, so page advances whether or not mcList
                                    // held rows.
                                    page++;
                                } else {
                                    String msg = jsonObject.getString("msg");
                                    ToastUtil.showMessage(SearchMerchantActivity.this, msg);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                        hideWaitDialog();
                        if (loadingMore) {
                            refresh.loadMoreComplete();
                        } else {
                            refresh.refreshComplete();
                        }
                        // The raw response body is shown as a toast; a null body shows nothing.
                        if (bytes != null) {
                            showToast(new String(bytes));
                        }
                    }
                });
            }
        } else {
            if (loadingMore)
                refresh.loadMoreComplete();
            else
                refresh.refreshComplete();
        }
    }

    @Override
    public void onLoadMore() {
        // Waits 1000 ms on the refresh layout's handler, then sets the load-more flag and requests
        // the current page, which the last success already moved past the shown rows.
        refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingMore = true;
                loadMerchants();
            }
        }, 1000);
    }

    @Override
    public void onRefresh() {
        // Clears the load-more flag first so the response stops the header spinner, then reloads
        // from page 1.
        loadingMore = false;
        page = 1;
        loadMerchants();
    }

    @OnClick({R.id.tv_cancel,
            R.id.iv_delete,
            R.id.iv_back})
    public void onClick(View v) {
        // tv_cancel runs the search. Non-blank text clears the rows and loads page 1. Blank text
        // clears the rows, shows the no_data view, and cancels this activity's pending requests
        // through ApiHttpClient.cancelAll. iv_back hides the keyboard and goes back.
        switch (v.getId()) {
            case R.id.tv_cancel:
                searchText = etSearch.getText().toString().trim();
                if (!StringUtil.isBlank(searchText)) {
                    merchants.clear();
                    adapter.setList(merchants);
                    page = 1;
                    loadMerchants();
                } else {
                    merchants.clear();
                    adapter.setList(merchants);
                    noData.setVisibility(View.VISIBLE);
                    noSearchResultView.setVisibility(View.GONE);
                    ApiHttpClient.cancelAll(this);
                }
                break;
            case R.id.iv_back:
                ToastUtil.hideKeyboard(this);
                onBackPressed();
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews, so the receiver stops receiving broadcasts
        // once the activity is destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
    }
}
