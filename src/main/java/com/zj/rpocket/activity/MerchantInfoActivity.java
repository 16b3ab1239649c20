/*
 * Shows a paged, filterable list of merchants fetched through NetApi.getReviewedData, with
 * pull-to-refresh, load-more and a per-row map navigation shortcut. The fields pageNo,
 * loadingMore, filterType, filterStatus and merchantList are shared by the filter popup, the
 * refresh callbacks and loadMerchants: every entry point sets them first and then calls
 * loadMerchants, whose response either replaces the list (page 1) or appends to it. Each row is
 * bound twice, by bindMerchantItem for the newer views and by setView for the older ones, and both
 * derive a status badge from verifyStatus, the expiry flags and a stored payment value. Tapping a
 * row's address stores it in selectedAddress, shows a map-app chooser and then launches that app's
 * route URI if the app is installed.
 */
package com.zj.rpocket.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.canyinghao.canadapter.CanHolderHelper;
import com.canyinghao.canadapter.CanOnItemListener;
import com.canyinghao.canadapter.CanRVAdapter;
import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.classic.ClassicRefreshView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.activity.Yore.MerchantDetail.YoreMerchantDetailActivity;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.model.ReviewedMerchant;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.widget.StoreFilterPopup;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as both the load-more and the refresh listener of the CanRefreshLayout, so onLoadMore and
 * onRefresh below are the pull-gesture entry points into loadMerchants.
 */
public class MerchantInfoActivity extends BaseActivity implements CanRefreshLayout.OnLoadMoreListener, CanRefreshLayout.OnRefreshListener {
    @BindView(R.id.refresh)
    CanRefreshLayout refresh;

    @BindView(R.id.can_content_view)
    RecyclerView recyclerView;

    @BindView(R.id.can_refresh_header)
    ClassicRefreshView refreshView;

    @BindView(R.id.can_refresh_footer)
    ClassicRefreshView footView;

    /**
     * Decides which indicator a finished request closes: true only after onLoadMore, so
     * loadMoreComplete runs; refresh and every filter option reset it to false so refreshComplete
     * runs instead.
     */
    boolean loadingMore = false;
    /**
     * pageNo is the next page to request, starting at 1 and advanced only after a response whose
     * resultCode is "00"; pageSize fixes 20 rows per request.
     */
    int pageNo = 1, pageSize = 20;

    CanRVAdapter adapter;

    @BindView(R.id.no_data)
    TextView noDataView;

    @BindView(R.id.white_header_left)
    ImageView white_header_left;

    @BindView(R.id.white_header_right)
    ImageView white_header_right;

    @BindView(R.id.white_header_right2)
    ImageView white_header_right2;

    /**
     * Accumulated rows for all pages loaded so far; click handlers read from it by adapter
     * position, so it must stay in the same order as the adapter's list.
     */
    List<ReviewedMerchant> merchantList = new ArrayList<>();
    StoreFilterPopup filterPopup;
    /**
     * Both values go unchanged into the request; the seventh popup option is the only one that
     * sets filterStatus, to "2", and every other option clears it back to "".
     */
    String filterType = "", filterStatus = "";
    // 选中的 经营地址
    String selectedAddress = "";

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_rv_classic;
    }

    @Override
    protected int getTitleResId() {
        return R.string.store;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }

    @Override
    protected void initViews() {

        LogUtil.log("来到 商户资料 页面");
        // Only the presence of the "type" extra is checked, not its value; it preselects the same
        // filterType "3" that the fourth popup option uses.
        if (getIntent().hasExtra("type")) {
            filterType = "3";

        }
        white_header_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The popup and its seven listeners are built once on first tap and reused
                // afterwards, so listener wiring here runs only one time per activity.
                if (filterPopup == null) {
                    filterPopup = new StoreFilterPopup(MerchantInfoActivity.this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    filterPopup.getContentView().findViewById(R.id.tv_one).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each option resets loadingMore and pageNo to 1 before loading, so
                            // the response replaces merchantList and closes the refresh indicator
                            // rather than appending to the old filter's rows.
                            filterType = "0";
                            loadingMore = false;
                            pageNo = 1;
                            filterPopup.dismiss();
                            filterStatus = "";
                            loadMerchants();
                        }
                    });
                    filterPopup.getContentView().findViewById(R.id.tv_two).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            filterType = "1";
                            loadingMore = false;
                            pageNo = 1;
                            filterPopup.dismiss();
                            filterStatus = "";
                            loadMerchants();
                        }
                    });
                    filterPopup.getContentView().findViewById(R.id.tv_three).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            filterType = "2";
                            loadingMore = false;
                            pageNo = 1;
                            filterPopup.dismiss();
                            filterStatus = "";
                            loadMerchants();
                        }
                    });
                    filterPopup.getContentView().findViewById(R.id.tv_four).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            filterType = "3";
                            loadingMore = false;
                            pageNo = 1;
                            filterPopup.dismiss();
                            filterStatus = "";
                            loadMerchants();
                        }
                    });
                    filterPopup.getContentView().findViewById(R.id.tv_five).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            filterType = "4";
                            loadingMore = false;
                            pageNo = 1;
                            filterPopup.dismiss();
                            filterStatus = "";
                            loadMerchants();
                        }
                    });
                    filterPopup.getContentView().findViewById(R.id.tv_six).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            filterType = "5";
                            loadingMore = false;
                            pageNo = 1;
                            filterPopup.dismiss();
                            filterStatus = "";
                            loadMerchants();
                        }
                    });
                    filterPopup.getContentView().findViewById(R.id.tv_seven).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Unlike the six options above, this one pairs filterType "6" with
                            // filterStatus "2".
                            filterType = "6";
                            loadingMore = false;
                            pageNo = 1;
                            filterPopup.dismiss();
                            filterStatus = "2";
                            loadMerchants();
                        }
                    });

                }
                filterPopup.showAtView(v);
            }
        });

        white_header_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        setHeaderGone();
        white_header_right2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("走了这里？222");

                // Search opens with merchanttype "1", the same value the detail screens receive
                // from this list.
                startActivity(new Intent(MerchantInfoActivity.this, SearchMerchantActivity.class)
                        .putExtra("merchanttype", "1")
                );
            }
        });


        // Builds the adapter and issues the first request with whatever filterType the intent
        // selected.
        initList();
    }

    /**
     * 选中 经营地址 开始 打开地图 导航
     *
     * @param selectedAddress
     */
    private void selectAddress(String selectedAddress) {
        // Kept in a field because the map app is launched later, from the chooser dialog's
        // callback, which receives only the chosen index.
        this.selectedAddress = selectedAddress;
        LogUtil.log("去这里 选中的 终点地址：" + this.selectedAddress);

        showMapChooser();
    }

    /**
     * 打开地图选择
     */
    private void showMapChooser() {
        showMapChooserDialog();
    }


    private void showMapChooserDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The order of these labels fixes the index passed to onMapChosen: 0 launches the first
        // app, 1 the second; the cancel button has a null listener, so it just dismisses.
        final String[] items = {"高德地图", "百度地图"};
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onMapChosen(which);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    private void onMapChosen(int selction) {
        LogUtil.log("地图选择 ：" + selction);
        // Any index other than 0 or 1 does nothing.
        switch (selction) {
            case 0:
                openAmap();
                break;
            case 1:
                openBaiduMap();
                break;
            default:
                break;
        }
    }

    /**
     * 打开 高德地图
     */
    private void openAmap() {
        LogUtil.log("跳转到 高德地图");
        // 判断 手机安装了 高德地图
        if (isAppInstalled("com.autonavi.minimap")) {
            Intent intent = new Intent();

            // Builds the app's route URI with empty start latitude, longitude and name, so only
            // the destination name comes from selectedAddress; the rest are fixed query values.
            intent.setData(Uri.parse("androidamap://route?sourceApplication=" + "口袋零钱营销"
                    + "&slat=" + "" + "&slon=" + "" + "&sname=" + ""
                    + "&dlat=" + "" + "&dlon=" + "" + "&dname=" + selectedAddress
                    + "&dev=" + 0 + "&m=" + 0 + "&t=" + 1 + "&showType=" + 1));
            startActivity(intent);
        } else {
            showToast("请先安装高德地图APP");
        }
    }

    /**
     * 打开 百度 地图
     */
    private void openBaiduMap() {
        LogUtil.log("跳转到 百度地图");
        // 判断 手机安装了 百度地图
        if (isAppInstalled("com.baidu.BaiduMap")) {
            Intent intent = new Intent();
            // Direction URI with an empty origin and region, driving mode, and selectedAddress as
            // the destination.
            intent.setData(Uri.parse("baidumap://map/direction?origin="
                    + "" + "&destination=" + selectedAddress
                    + "&mode=driving&region="));
            startActivity(intent);
        } else {
            showToast("请先安装百度地图APP");
        }
    }

    /**
     * 判断 是否 安装目标应用
     *
     * @param packagename
     * @return 是否安装目标应用
     */
    public boolean isAppInstalled(String packagename) {
        // Scans the whole installed-package list with a case-insensitive name compare and stops at
        // the first match; an empty list leaves the result false.
        boolean installed = false;
        PackageManager pm = getPackageManager();
        List<PackageInfo> list = pm.getInstalledPackages(0);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).packageName.equalsIgnoreCase(packagename)) {
                installed = true;
                break;
            }
        }
        return installed;
    }


    private void initList() {
        // Configures the header and footer texts and colours, registers this activity for both
        // pull gestures, then attaches the adapter and starts the first load.
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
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
        recyclerView.setLayoutManager(llm);

        // Each ReviewedMerchant is drawn with item_review_list; setView fills the newer views
        // through bindMerchantItem and then fills the older views in the same layout.
        adapter = new CanRVAdapter<ReviewedMerchant>(recyclerView, R.layout.item_review_list) {

            @Override
            protected void setView(CanHolderHelper holder, final int position, final ReviewedMerchant merchant) {
                // 新UI
                bindMerchantItem(holder, position, merchant);

                //设置不同商户不同颜色
                if (position % 2 == 0) {
                    holder.setBackgroundColor(R.id.edge, getResources().getColor(R.color.col_ffbe92));
                } else {
                    holder.setBackgroundColor(R.id.edge, getResources().getColor(R.color.col_92caff));
                }

                // 点击 跳转到 地图导航 功能
                TextView gohere_textview = holder.getView(R.id.gohere_textview);
                gohere_textview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.log("lumo 地图导航功能 走这里 点击：");
                        // Reads merchantList at the position captured when the row was bound, not
                        // the merchant argument, and joins province, city, area and addr without
                        // any de-duplication.
                        ReviewedMerchant merchant = merchantList.get(position);
                        String toSelectAddress = merchant.getProvince()
                                + merchant.getCity()
                                + merchant.getArea()
                                + merchant.getAddr();

                        // 选中 经营地址 开始 打开地图 导航
                        selectAddress(toSelectAddress);
                    }
                });

                // 商户是否过期
                ImageView red_icon_inside = holder.getView(R.id.yore_red_icon_inside);
                TextView time_out_tv = holder.getView(R.id.time_out_tv);
                // Read from the encrypted "review_user" preferences on every bind, defaulting to
                // ""; when it equals "40022" most badge texts below are suppressed.
                String payment = PreferenceUtil.getEncryptedString(MerchantInfoActivity.this, "review_user",
                        Context.MODE_PRIVATE, "payment", "");
                // Badge precedence: verifyStatus "O", then "F", then "C", then isBussNoExpire, and
                // only when that flag is null, isLegalNoExpire.
                if (merchant.getVerifyStatus() != null && merchant.getVerifyStatus().equals("O")) {

                    time_out_tv.setVisibility(View.VISIBLE);
                    time_out_tv.setText("证件已过期");
                    red_icon_inside.setVisibility(View.VISIBLE);
                    // In this branch the text is hidden but the red icon stays visible.
                    if (payment.equals("40022")) {
                        time_out_tv.setVisibility(View.GONE);
                    }
                } else if (merchant.getVerifyStatus() != null && merchant.getVerifyStatus().equals("F")) {
                    time_out_tv.setVisibility(View.VISIBLE);
                    time_out_tv.setText("冻结");
                } else if (merchant.getVerifyStatus() != null && merchant.getVerifyStatus().equals("C")) {
                    time_out_tv.setVisibility(View.VISIBLE);
                    time_out_tv.setText("注销");
                } else if (merchant.getIsBussNoExpire() != null) {
                    if ("X".equals(merchant.getIsBussNoExpire()) && !"40022".equals(payment)) {
                        time_out_tv.setVisibility(View.VISIBLE);
                        time_out_tv.setText("证件有效期未填");

                        red_icon_inside.setVisibility(View.VISIBLE);

                    } else if ("Y".equals(merchant.getIsBussNoExpire()) && !"40022".equals(payment)) {
                        time_out_tv.setVisibility(View.VISIBLE);
                        time_out_tv.setText("证件已过期");

                        red_icon_inside.setVisibility(View.VISIBLE);

                    } else {
                        time_out_tv.setVisibility(View.GONE);
                        red_icon_inside.setVisibility(View.GONE);

                    }
                } else if (merchant.getIsLegalNoExpire() != null && merchant.getIsLegalNoExpire().equals("true")

                        && !"40022".equals(payment)
                        ) {
                    time_out_tv.setVisibility(View.VISIBLE);
                    time_out_tv.setText("证件已过期");
                } else {

                    time_out_tv.setVisibility(View.GONE);
                    red_icon_inside.setVisibility(View.GONE);

                }


                // 无交易 月数
                TextView month_tv = holder.getView(R.id.month_tv);
                // This block sets the red icon again and overrides the status branches: e.g.
                // verifyStatus "O" with noTradeMonth "0" ends with the icon hidden, while
                // noTradeMonth "3" shows "3个月以上无交易" and the icon.
                if (merchant.getNoTradeMonth() != null && !StringUtil.isBlank(merchant.getNoTradeMonth()) && !merchant.getNoTradeMonth().equals("0")) {
                    month_tv.setVisibility(View.VISIBLE);
                    month_tv.setText(merchant.getNoTradeMonth() + "个月以上无交易");
                    red_icon_inside.setVisibility(View.VISIBLE);
                } else {
                    month_tv.setVisibility(View.GONE);
                    red_icon_inside.setVisibility(View.GONE);
                }

                holder.setText(R.id.tv_name, merchant.getName());

                // Removes every occurrence of province, city and area from addr, then prefixes
                // them once; e.g. addr "浙江省杭州市西湖区文三路" with those three parts yields "文三路" and is
                // displayed as "浙江省杭州市西湖区文三路".
                String tmp_province = merchant.getProvince();
                String tmp_city = merchant.getCity();
                String tmp_area = merchant.getArea();
                String tmp_address = merchant.getAddr() == null ? "" : merchant.getAddr();
                // Address中 可能包含 省市信息 去除掉
                if (tmp_province != null && tmp_address.contains(tmp_province)) {
                    tmp_address = tmp_address.replace(tmp_province, "");

                }
                if (tmp_city != null && tmp_address.contains(tmp_city)) {
                    tmp_address = tmp_address.replace(tmp_city, "");
                }

                if (tmp_area != null && tmp_address.contains(tmp_area)) {
                    tmp_address = tmp_address.replace(tmp_area, "");
                }

                holder.setText(R.id.tv_add, tmp_province + tmp_city + tmp_area + tmp_address);
                String tmp_timeStr = merchant.getApply_date();
                String tmp_timeStr_up = merchant.getApprove_time();
                // The apply date takes priority over the approve time; when both are blank the
                // time view is set to an empty string.
                if (!StringUtil.isBlank(tmp_timeStr)) {
                    holder.setText(R.id.tv_time, DateUtil.toDisplayDateTime(tmp_timeStr));
                } else if (!StringUtil.isBlank(tmp_timeStr_up)) {
                    holder.setText(R.id.tv_time, DateUtil.toDisplayDateTime(tmp_timeStr_up));
                } else {
                    holder.setText(R.id.tv_time, "");
                }


            }

            @Override
            protected void setItemListener(CanHolderHelper holder) {
                // Registers rl_click as the child click that reaches the adapter's
                // onItemChildClick below.
                holder.setItemChildClickListener(R.id.rl_click);
            }
        };
        adapter.setOnItemListener(new CanOnItemListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                // The adapter item at the clicked position; the cast holds because the adapter is
                // typed to ReviewedMerchant.
                final ReviewedMerchant merchant = (ReviewedMerchant) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.rl_click:
                        LogUtil.log("==================================================");
                        LogUtil.log("跳转到 店铺详情 界面 444");
                        // Passing the merchant as an extra requires ReviewedMerchant to be
                        // Serializable or Parcelable for this putExtra overload to compile.
                        startActivity(new Intent(MerchantInfoActivity.this, NewStoreDetailActivity.class)
                                .putExtra("merchanttype", "1")
                                .putExtra("merchant", merchant));
                        break;
                    case R.id.gohere_textview:
                        LogUtil.log("去这里 点击");
                        break;

                    // 商户资料 列表 新UI
                    case R.id.new_UI_top:
                        LogUtil.log("新UI 顶部 点击");

                        LogUtil.log("跳转到 店铺详情 界面 555");
                        startActivity(new Intent(MerchantInfoActivity.this, NewStoreDetailActivity.class)
                                .putExtra("merchanttype", "1")
                                .putExtra("merchant", merchant));
                        break;
                    // The braces give tappedMerchant its own scope inside the switch.
                    case R.id.new_UI_bottom: {
                        LogUtil.log("新UI 底部 点击");

                        ReviewedMerchant tappedMerchant = merchantList.get(position);
                        String toSelectAddress = tappedMerchant.getProvince()
                                + tappedMerchant.getCity()
                                + tappedMerchant.getArea()
                                + tappedMerchant.getAddr();

                        // 选中 经营地址 开始 打开地图 导航
                        selectAddress(toSelectAddress);
                        break;
                    }
                    default:
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
        loadMerchants();

    }

    /**
     * 新UI 商户资料 列表
     *
     * @param holder
     * @param merchant
     */
    private void bindMerchantItem(CanHolderHelper holder, final int position, final ReviewedMerchant merchant) {
        // 商户资料 列表 新UI
        // 顶部
        RelativeLayout new_UI_top = holder.getView(R.id.new_UI_top);
        // The top part of the newer row opens YoreMerchantDetailActivity, whereas the rl_click
        // path in the adapter listener opens NewStoreDetailActivity.
        new_UI_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("新UI 顶部 点击");


                LogUtil.log("跳转到 店铺详情 界面 666");
                LogUtil.log("lumo 店铺详情 新UI 方便测试直接跳");
                startActivity(new Intent(MerchantInfoActivity.this, YoreMerchantDetailActivity.class)
                        .putExtra("merchanttype", "1")
                        .putExtra("merchant", merchant));
            }
        });

        // This is go_here_textview, a different view id from the gohere_textview that setView
        // wires; both end in selectAddress.
        TextView gohere_textview = holder.getView(R.id.go_here_textview);
        gohere_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("lumo 地图导航功能 走这里 点击：");
                ReviewedMerchant merchant = merchantList.get(position);
                String toSelectAddress = merchant.getProvince()
                        + merchant.getCity()
                        + merchant.getArea()
                        + merchant.getAddr();

                // 选中 经营地址 开始 打开地图 导航
                selectAddress(toSelectAddress);
            }
        });
        RelativeLayout new_UI_bottom = holder.getView(R.id.new_UI_bottom);
        new_UI_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("新UI 底部 点击");
                ReviewedMerchant merchant = merchantList.get(position);
                String toSelectAddress = merchant.getProvince()
                        + merchant.getCity()
                        + merchant.getArea()
                        + merchant.getAddr();

                // 选中 经营地址 开始 打开地图 导航
                selectAddress(toSelectAddress);
            }
        });


        // 商户是否过期
        ImageView red_icon = holder.getView(R.id.red_icon);
        TextView status_textview = holder.getView(R.id.status_textview);
        // Precedence here: verifyStatus "O", "F", "C", then the expiry flags; "F" and "C" hide the
        // red icon, while "O" keeps it visible even when payment "40022" hides the text.
        if (merchant.getVerifyStatus() != null && merchant.getVerifyStatus().equals("O")) {

            status_textview.setVisibility(View.VISIBLE);
            status_textview.setText("证件已过期");
            LogUtil.log("4证件已过期");
            red_icon.setVisibility(View.VISIBLE);
            String payment = PreferenceUtil.getEncryptedString(this, "review_user",
                    Context.MODE_PRIVATE, "payment", "");
            if (payment.equals("40022")) {
                status_textview.setVisibility(View.GONE);
            }
        } else if (merchant.getVerifyStatus() != null && merchant.getVerifyStatus().equals("F")) {
            status_textview.setVisibility(View.VISIBLE);
            status_textview.setText("冻结");
            LogUtil.log("4冻结");
            red_icon.setVisibility(View.GONE);
        } else if (merchant.getVerifyStatus() != null && merchant.getVerifyStatus().equals("C")) {
            status_textview.setVisibility(View.VISIBLE);
            status_textview.setText("注销");
            LogUtil.log("4注销");
            red_icon.setVisibility(View.GONE);
        } else {
            String payment = PreferenceUtil.getEncryptedString(this, "review_user",
                    Context.MODE_PRIVATE, "payment", "");
            // isBussNoExpire is considered only when merchantType is not "X"; e.g. merchantType
            // "X", isLegalNoExpire "true" and payment "" skip this block and reach the "证件已过期"
            // branch below.
            if (merchant.getIsBussNoExpire() != null && !("X").equals(merchant.getMerchantType())) {
                if ("X".equals(merchant.getIsBussNoExpire()) && !"40022".equals(payment)) {
                    status_textview.setVisibility(View.VISIBLE);
                    status_textview.setText("证件有效期未填");
                    LogUtil.log("4lumo 添加红色感叹号 商户资料页 新增isBussNoExpire字段 用于判断 未填写 状态 -- 证件有效期未填");
                    red_icon.setVisibility(View.VISIBLE);
                } else if ("Y".equals(merchant.getIsBussNoExpire()) && !"40022".equals(payment)) {
                    status_textview.setVisibility(View.VISIBLE);
                    status_textview.setText("证件已过期");
                    LogUtil.log("4lumo 添加红色感叹号 商户资料页 新增isBussNoExpire字段 用于判断 已过期 状态 -- 证件有效期未填");
                    red_icon.setVisibility(View.VISIBLE);
                } else if (merchant.getIsLegalNoExpire() != null && merchant.getIsLegalNoExpire().equals("true") && !"40022".equals(payment)) {
                    status_textview.setVisibility(View.VISIBLE);
                    status_textview.setText("证件已过期");
                    LogUtil.log("4证件已过期2");
                    red_icon.setVisibility(View.VISIBLE);

                } else {
                    status_textview.setVisibility(View.GONE);
                    red_icon.setVisibility(View.GONE);
                    LogUtil.log("4else1");
                }
            } else if (merchant.getIsLegalNoExpire() != null && merchant.getIsLegalNoExpire().equals("true") && !"40022".equals(payment)) {
                status_textview.setVisibility(View.VISIBLE);
                status_textview.setText("证件已过期");
                LogUtil.log("4证件已过期3");
                red_icon.setVisibility(View.VISIBLE);
            } else {
                LogUtil.log("4else2");
                status_textview.setVisibility(View.GONE);
                red_icon.setVisibility(View.GONE);
            }

        }

        // 无交易 月数
        TextView month_textview = holder.getView(R.id.month_textview);
        // Unlike setView, the else branch leaves red_icon untouched, so this block can only turn
        // the icon on and otherwise keeps the status result.
        if (merchant.getNoTradeMonth() != null && !StringUtil.isBlank(merchant.getNoTradeMonth())
                && !merchant.getNoTradeMonth().equals("0")
                ) {
            month_textview.setVisibility(View.VISIBLE);
            month_textview.setText(merchant.getNoTradeMonth() + "个月以上无交易");
            red_icon.setVisibility(View.VISIBLE);
        } else {
            month_textview.setVisibility(View.GONE);
            LogUtil.log("4else3");
        }
        holder.setText(R.id.shop_name, merchant.getName());
        String tmp_province = merchant.getProvince();
        String tmp_city = merchant.getCity();
        String tmp_area = merchant.getArea();
        String tmp_address = merchant.getAddr() == null ? "" : merchant.getAddr();
        // Address中 可能包含 省市信息 去除掉
        if (tmp_province != null && tmp_address.contains(tmp_province)) {
            tmp_address = tmp_address.replace(tmp_province, "");

        }
        if (tmp_city != null && tmp_address.contains(tmp_city)) {
            tmp_address = tmp_address.replace(tmp_city, "");
        }

        if (tmp_area != null && tmp_address.contains(tmp_area)) {
            tmp_address = tmp_address.replace(tmp_area, "");
        }

        // Same address de-duplication as in setView, written into the newer row's address view.
        holder.setText(R.id.address_textview, tmp_province + tmp_city + tmp_area + tmp_address);
        String tmp_timeStr = merchant.getApply_date();
        String tmp_timeStr_up = merchant.getApprove_time();
        if (!StringUtil.isBlank(tmp_timeStr)) {
            holder.setText(R.id.date_textview, DateUtil.toDisplayDateTime(tmp_timeStr));
        } else if (!StringUtil.isBlank(tmp_timeStr_up)) {
            holder.setText(R.id.date_textview, DateUtil.toDisplayDateTime(tmp_timeStr_up));
        } else {
            holder.setText(R.id.date_textview, "");
        }


    }

    private void loadMerchants() {
        // With no network, no request is made and the refresh indicator is closed here.
        if (!isAvailableNetWork(this)) {
            netWorkError();
            if (loadingMore) {
                refresh.loadMoreComplete();
            } else {
                refresh.refreshComplete();
            }
            return;
        }
        // The wait dialog is hidden again in both onSuccess and onFailure.
        showWaitDialog();
        // Sends the current page, page size, the fixed values "1" and "", and the active filter
        // pair; the callback decides from pageNo whether to replace or append.
        NetApi.getReviewedData(this, pageNo, pageSize, "1","", filterType, filterStatus, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                hideWaitDialog();
                // Closes whichever indicator started this request before the body is examined, so
                // every success path leaves the layout idle.
                if (loadingMore) {
                    refresh.loadMoreComplete();
                } else {
                    refresh.refreshComplete();
                }
                // With a null body nothing else happens and pageNo is not advanced.
                if (responseBody != null) {
                    String getReviewedListResult = new String(responseBody);
                    LogUtil.log("getReviewedListResult----111" + getReviewedListResult);
                    LogUtil.error("完整打印 商户资料 列表接口 getReviewedListResult----111" + getReviewedListResult);
                    JSONObject object;
                    try {
                        object = new JSONObject(getReviewedListResult);
                        String resultCode = object.getString("resultCode");
                        // Only resultCode "00" counts as success; mcList is parsed by fastjson
                        // into ReviewedMerchant objects.
                        if ("00".equals(resultCode)) {
                            String mclist = object.getString("mcList");
                            List<ReviewedMerchant> freshMerchantList = JSON.parseArray(mclist, ReviewedMerchant.class);
                            if (freshMerchantList != null && freshMerchantList.size() > 0) {
                                // Page 1 swaps in the freshly parsed list and hides the empty
                                // view; later pages append to the existing list before it is
                                // handed back to the adapter.
                                if (pageNo == 1)
                                {
                                    merchantList = freshMerchantList;
                                    noDataView.setVisibility(View.GONE);
                                } else {
                                    merchantList.addAll(freshMerchantList);
                                }
                                adapter.setList(merchantList);

                            } else {
                                // An empty first page clears the rows and shows the empty view; an
                                // empty later page only shows a toast.
                                if (pageNo == 1) {
                                    merchantList.clear();
                                    adapter.setList(merchantList);
                                    noDataView.setVisibility(View.VISIBLE);
                                } else {
                                    showToast("没有更多数据了");
                                }

                            }
                            // Advances even after an empty page: e.g. an empty page 3 leaves
                            // pageNo at 4, so the next load-more requests page 4.
                            pageNo++;
                        } else {
                            // On any other resultCode the server's msg is shown if present,
                            // otherwise the code itself, and pageNo stays unchanged.
                            if (object.has("msg")) {
                                showToast(object.getString("msg"));
                            } else {
                                showToast("返回的响应码" + resultCode);
                            }
                        }
                    } catch (JSONException e) {
                        // A malformed body is only printed; the indicator was already closed above
                        // and pageNo is not advanced.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                hideWaitDialog();
                if (loadingMore) {
                    refresh.loadMoreComplete();
                } else {
                    refresh.refreshComplete();
                }
                // On failure the raw response body, if any, is shown as a toast; pageNo and the
                // list stay unchanged.
                if (responseBody != null) {
                    showToast(new String(responseBody));
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Waits 1000 ms before loading, and loadingMore is set inside the runnable, so it turns
        // true only when the delayed load actually starts.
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
        // Keeps the current filter but restarts at page 1 with loadingMore false, so the response
        // replaces the list and closes the refresh header.
        loadingMore = false;
        pageNo = 1;
        loadMerchants();
    }
}
