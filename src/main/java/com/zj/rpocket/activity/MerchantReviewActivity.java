/*
 * Shows a paged, pull-to-refresh list of merchants from NetApi.getReviewedList, with two tabs that
 * set merchantType to "0" or "3". Reloads go through onRefresh(), which resets pageIndex to 1, or
 * through onLoadMore(), which sets loadingMore after a one-second delay. Both call
 * loadMerchants(), whose response handler closes the matching refresh indicator, replaces or
 * extends the merchants list and advances pageIndex. An anonymous CanRVAdapter draws the rows and
 * reads merchantType to pick the status icons, and tapping a row opens YoreMerchantDetailActivity
 * with that merchant. A local "action.refresh.review.list" broadcast and each onResume also reload
 * page 1.
 */
package com.zj.rpocket.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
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
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.activity.Yore.MerchantDetail.YoreMerchantDetailActivity;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.model.ReviewedMerchant;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.StringUtil;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

// 商户审核列表：merchantType 为 "0" 时显示待审核，为 "3" 时显示已审核
public class MerchantReviewActivity extends BaseActivity implements CanRefreshLayout.OnLoadMoreListener, CanRefreshLayout.OnRefreshListener {

    /**
     * True while the second tab (merchantType "3") is selected; onClick uses it to ignore taps on
     * the tab already shown.
     */
    boolean reviewed = false;
    /**
     * Decides which refresh indicator a finished request closes: true closes the footer (load
     * more), false the header (pull refresh). Only onLoadMore() sets it true and onRefresh() sets it false.
     */
    boolean loadingMore = false;
    /**
     * Next page to request, starting at 1. onRefresh() sets it back to 1, and it is incremented
     * only after a response with resultCode "00", so a failed or rejected request asks for the
     * same page again.
     */
    int pageIndex = 1;
    /**
     * Page size sent with every request; nothing here changes it.
     */
    int pageSize = 20;
    CanRVAdapter adapter;
    /**
     * Backing list for the adapter. A non-empty first page replaces this reference with the parsed
     * list, and later pages are appended to it, so it holds the pages loaded since the last
     * refresh.
     */
    List<ReviewedMerchant> merchants = new ArrayList<>();
    @BindView(R.id.tv_review)
    TextView tvReview;
    @BindView(R.id.v_review_line)
    View vReviewLine;
    @BindView(R.id.tv_reviewed)
    TextView tvReviewed;
    @BindView(R.id.v_reviewed_line)
    View vReviewedLine;
    @BindView(R.id.can_content_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    CanRefreshLayout refresh;
    @BindView(R.id.can_refresh_header)
    ClassicRefreshView refreshView;
    @BindView(R.id.can_refresh_footer)
    ClassicRefreshView footView;

    @BindView(R.id.no_data)
    TextView noDataView;

    @BindView(R.id.rl_white_header)
    RelativeLayout rl_white_header;

    @BindView(R.id.total_layout)
    LinearLayout total_layout;
    @BindView(R.id.total_textView)
    TextView total_textView;

    /**
     * Sent to the server as the list type and passed on to the search and detail screens; setView
     * reads it on every bind to choose which status icons to show.
     */
    String merchantType = "0";

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_merchant_review;
    }

    @Override
    protected int getTitleResId() {
        return R.string.merchant_review;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }

    @Override
    protected void initViews() {

        LogUtil.log("来到 商户审核 界面");

        setupViews();
    }

    /**
     * Sets up the search button in the title bar, the header and footer texts, the list adapter
     * and its click handler, and registers the local refresh receiver.
     */
    private void setupViews() {

        rl_white_header.setVisibility(View.GONE);

        // ivRight is not declared here; it is made visible with the search icon, and tapping it
        // opens the search screen.
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setBackgroundResource(R.drawable.icon_search_1);
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search screen receives the current merchantType, so it is told which tab was
                // being viewed.
                startActivity(new Intent(MerchantReviewActivity.this, SearchMerchantActivity.class)
                        .putExtra("merchanttype",merchantType).putExtra("isHidePayeeUpdateUI","yes hide"));
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        refreshView.setPullStr("下拉刷新数据");
        refreshView.setRefreshingStr("刷新中");
        refreshView.setBackgroundColor(this.getResources().getColor(R.color.ui_base_gray));
        refreshView.setReleaseStr("释放手指刷新数据");
        refreshView.setCompleteStr("刷新完成");

        // The footer uses the same text for the pull and release states and sets no completion
        // text.
        footView.setPullStr("加载更多。。。");
        footView.setReleaseStr("加载更多。。。");
        footView.setRefreshingStr("加载中");
        footView.setBackgroundColor(this.getResources().getColor(R.color.ui_base_gray));
        refresh.setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);
        // refresh.setStyle(0, 0) is a library call on CanRefreshLayout whose arguments are not explained
        // by this file.
        refresh.setStyle(0, 0);

        recyclerView.setLayoutManager(layoutManager);

        // Binds each ReviewedMerchant to an item_review_list_1 row; setView runs on every bind, so
        // each branch sets visibility explicitly to undo what a recycled row showed before.
        adapter = new CanRVAdapter<ReviewedMerchant>(recyclerView, R.layout.item_review_list_1) {
            @Override
            protected void setView(CanHolderHelper holder, int position, ReviewedMerchant merchant) {
                holder.setVisibility(R.id.new_whole_back, View.GONE);
                holder.setVisibility(R.id.old_whole_back, View.VISIBLE);

                // Alternates the edge colour by position, e.g. rows 0, 2 and 4 get col_ffbe92 and
                // rows 1 and 3 get col_92caff.
                if (position % 2 == 0) {
                    holder.setBackgroundColor(R.id.edge,getResources().getColor(R.color.col_ffbe92));
                } else {
                    holder.setBackgroundColor(R.id.edge,getResources().getColor(R.color.col_92caff));
                }
                // On the "0" tab the verify icon is hidden and the risk icon appears only for
                // riskStatus "U"; riskStatus is checked for null first so equals is never called
                // on null.
                if (merchantType.equals("0")) {
                    holder.setVisibility(R.id.iv_status,View.GONE);
                    holder.setVisibility(R.id.iv_lsz_status, View.GONE);
                    if (merchant.getRiskStatus() != null && merchant.getRiskStatus().equals("U")) {
                        holder.setVisibility(R.id.iv_lsz_status, View.VISIBLE);
                        holder.setImageResource(R.id.iv_lsz_status, R.drawable.lsz_to_be_changed);
                    }else {
                        holder.setVisibility(R.id.iv_lsz_status, View.GONE);
                    }
                } else {
                    // On the other tab the verify icon is chosen from verifyStatus, with "A" and
                    // "F" sharing one drawable; a null or unlisted code sets no image.
                    String verifyStatus = merchant.getVerifyStatus();
                    if (verifyStatus != null) {
                        if (verifyStatus.equals("P")) {
                            holder.setImageResource(R.id.iv_status, R.drawable.icon_review_status_pass);
                        } else if (verifyStatus.equals("R")) {
                            holder.setImageResource(R.id.iv_status, R.drawable.icon_review_status_refuse);
                        } else if (verifyStatus.equals("S")) {
                            holder.setImageResource(R.id.iv_status, R.drawable.icon_review_status_multiple);
                        } else if (verifyStatus.equals("L")) {
                            holder.setImageResource(R.id.iv_status, R.drawable.icon_review_status_last);
                        } else if (verifyStatus.equals("A")) {
                            holder.setImageResource(R.id.iv_status, R.drawable.icon_review_status_frist);
                        } else if (verifyStatus.equals("F")) {
                            holder.setImageResource(R.id.iv_status, R.drawable.icon_review_status_frist);
                        }
                    }
                    // The risk icon shows for "U", "S" and "F", each with its own drawable; any
                    // other value or null hides it.
                    if (merchant.getRiskStatus() != null) {
                        holder.setVisibility(R.id.iv_lsz_status, View.VISIBLE);
                        if (merchant.getRiskStatus().equals("U")) {
                            holder.setImageResource(R.id.iv_lsz_status, R.drawable.lsz_to_be_changed);
                        } else if (merchant.getRiskStatus().equals("S")) {
                            holder.setImageResource(R.id.iv_lsz_status, R.drawable.lsz_risk_status_success);
                        } else if (merchant.getRiskStatus().equals("F")){
                            holder.setImageResource(R.id.iv_lsz_status, R.drawable.lsz_risk_status_fail);
                        }else {
                            holder.setVisibility(R.id.iv_lsz_status, View.GONE);
                        }
                    }else {
                        holder.setVisibility(R.id.iv_lsz_status, View.GONE);
                    }
                    // Set after the branches above so the verify icon, hidden when a row is bound
                    // on the "0" tab, becomes visible again when that recycled row is bound on
                    // this tab.
                    holder.setVisibility(R.id.iv_status,View.VISIBLE);
                }

                holder.setText(R.id.tv_name, merchant.getName());
                String province = merchant.getProvince();
                String city = merchant.getCity();
                String area = merchant.getArea();
                String address = merchant.getAddr() == null ? "" : merchant.getAddr();

                // 去掉详细地址中重复的省市区，再拼接完整地址
                if(province != null) {
                    // A null address was read as an empty string above.
                    // replace removes every occurrence, e.g. province "Hubei" with address "Hubei
                    // Wuhan Road 1" leaves " Wuhan Road 1" before the parts are prepended again.
                    if(address.contains(province)) {
                        address = address.replace(province,"");
                    }
                }
                // Each removal works on the result of the previous one, so the city and area are
                // matched against text that has already lost the province.
                if(city != null) {
                    if(address.contains(city)) {
                        address = address.replace(city,"");
                    }
                }
                if(area != null) {
                    if(address.contains(area)) {
                        address = address.replace(area,"");
                    }
                }

                // The parts are joined in the order province, city, area, remainder, e.g. "Hubei"
                // + "Wuhan" + "Hongshan" + " Road 1".
                holder.setText(R.id.tv_add, province + city + area + address);
                String apply_date = merchant.getApply_date();
                // A blank apply_date sets an empty time so a recycled row does not keep an earlier
                // merchant's time; otherwise DateUtil.toDisplayDateTime formats it.
                if (!StringUtil.isBlank(apply_date)) {
                    holder.setText(R.id.tv_time, DateUtil.toDisplayDateTime(apply_date));
                }else {
                    holder.setText(R.id.tv_time, "");
                }
            }

            @Override
            protected void setItemListener(CanHolderHelper holder) {

                // Only the rl_click child reports clicks, and they reach onItemChildClick below
                // with the bound position.
                holder.setItemChildClickListener(R.id.rl_click);
            }
        };


        adapter.setOnItemListener(new CanOnItemListener() {
            @Override
            public void onItemChildClick(View parent, int position) {
                // Looks up the merchant in the adapter's current list by the clicked position.
                ReviewedMerchant merchant = (ReviewedMerchant)adapter.getItem(position);

                switch (parent.getId()) {
                    case R.id.rl_click:
                        LogUtil.log("跳转到 店铺详情 界面 333");
                        // The detail screen receives the tab type, the merchant object and, as a
                        // separate extra, its riskStatus.
                        startActivity(new Intent(MerchantReviewActivity.this, YoreMerchantDetailActivity.class)
                                .putExtra("merchanttype", merchantType)
                                .putExtra("merchant", merchant).putExtra("riskStatus", merchant.getRiskStatus()).putExtra("isHidePayeeUpdateUI","yes,hide"));
                        break;

                }
            }
        });
        recyclerView.setAdapter(adapter);

        // Any component that sends this action through LocalBroadcastManager makes this screen
        // reload page 1; onDestroy() unregisters the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, new IntentFilter("action.refresh.review.list"));
    }

    /**
     * Each branch runs only when the other tab is active. It then updates the tab colours and
     * underline, sets merchantType and reloads from page 1.
     */
    @OnClick({R.id.ll_review, R.id.ll_reviewed})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_review://待审核
                if (reviewed) {
                    reviewed = false;
                    tvReview.setTextColor(getResources().getColor(R.color.col_ea5b1c));
                    tvReviewed.setTextColor(getResources().getColor(R.color.main_black));
                    vReviewLine.setVisibility(View.VISIBLE);
                    vReviewedLine.setVisibility(View.GONE);
                    merchantType = "0";
                    // onRefresh() resets to page 1 so the new tab's list replaces the old one rather than
                    // appending to it.
                    onRefresh();
                }
                break;
            case R.id.ll_reviewed: //已审核
                if (!reviewed) {
                    reviewed = true;
                    tvReviewed.setTextColor(getResources().getColor(R.color.col_ea5b1c));
                    tvReview.setTextColor(getResources().getColor(R.color.main_black));
                    vReviewedLine.setVisibility(View.VISIBLE);
                    vReviewLine.setVisibility(View.GONE);
                    merchantType = "3";
                    // Hides total_layout when switching to this tab.
                    total_layout.setVisibility(View.GONE);
                    onRefresh();
                }
                break;
        }
    }

    /**
     * Requests page pageIndex of the current merchantType, with an empty string as the fourth
     * argument; the callbacks below handle the result asynchronously.
     */
    private void loadMerchants() {

        // Without a network no request is made and the refresh indicator is closed here.
        if (!isAvailableNetWork(this)) {
            netWorkError();
            if (loadingMore) {
                refresh.loadMoreComplete();
            } else {
                refresh.refreshComplete();
            }
        } else {
            // The wait dialog opened here is closed in both onSuccess and onFailure.
            showWaitDialog();
            NetApi.getReviewedList(this, pageIndex, pageSize, merchantType, "", new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    hideWaitDialog();

                    // The indicator is closed before any parsing, so it stops even when the body
                    // is null or not valid JSON.
                    if (loadingMore) {
                        refresh.loadMoreComplete();
                    } else {
                        refresh.refreshComplete();
                    }

                    // A null body on success leaves the list and pageIndex unchanged.
                    if (responseBody != null) {
                        String result = new String(responseBody);
                        LogUtil.log("getListResult----222 111" + result);
                        JSONObject jsonObj = null;
                        try {
                            jsonObj = new JSONObject(result);
                            String resultCode = jsonObj.getString("resultCode");
                            // Only resultCode "00" updates the list. Other codes show the server's
                            // msg when present, or the code itself otherwise, and leave pageIndex
                            // unchanged.
                            if ("00".equals(resultCode)) {

                                // fastjson parses the mcList array text into ReviewedMerchant
                                // objects.
                                List<ReviewedMerchant> oneAdd = JSON.parseArray(jsonObj.getString("mcList"),ReviewedMerchant.class);

                                if (oneAdd != null && oneAdd.size() > 0) {
                                    // Page 1 replaces the list and hides the empty view, and later
                                    // pages are appended, e.g. two full pages of 20 leave 40
                                    // items.
                                    if(pageIndex == 1) {
                                        merchants = oneAdd;
                                        noDataView.setVisibility(View.GONE);
                                    }else {
                                        merchants.addAll(oneAdd);
                                    }

                                    adapter.setList(merchants);
                                } else {
                                    // An empty page 1 clears the list and shows the no-data view,
                                    // while an empty later page only shows a toast.
                                    if (pageIndex == 1) {
                                        merchants.clear();
                                        adapter.setList(merchants);
                                        noDataView.setVisibility(View.VISIBLE);
                                    } else {
                                        showToast("没有更多数据了");
                                    }
                                }
                                // Advanced even when the page came back empty, so the next
                                // load-more after "no more data" asks for the following page.
                                pageIndex++;
                            } else if (jsonObj.has("msg")) {
                                showToast(jsonObj.getString("msg"));
                            } else {
                                showToast("返回的响应码" + resultCode);
                            }
                        } catch (JSONException e) {
                            // A missing resultCode or mcList, or a malformed body, ends here with
                            // only a stack trace; the list and pageIndex stay as they were.
                            e.printStackTrace();
                        }
                    }
                }

                // On an HTTP failure the indicator is closed and the raw error body, if there is
                // one, is shown as a toast; pageIndex does not change.
                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    hideWaitDialog();
                    if (loadingMore) {
                        refresh.loadMoreComplete();
                    } else {
                        refresh.refreshComplete();
                    }
                    if (responseBody != null) {
                        showToast(new String(responseBody));
                    }

                }
            });
        }
    }


    @Override
    public void onLoadMore() {
        // Waits 1000 ms and then sets loadingMore and loads pageIndex, which already points past
        // the last page that loaded successfully.
        refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingMore = true;

                loadMerchants();
            }
        }, 1000);
    }

    /**
     * Called by pull-to-refresh, the tab switch, the broadcast receiver and onResume; because
     * pageIndex is 1, the response replaces the list instead of appending to it.
     */
    @Override
    public void onRefresh() {
        loadingMore = false;
        pageIndex = 1;
        loadMerchants();
    }

    /**
     * Reloads page 1 whenever the "action.refresh.review.list" broadcast registered in
     * setupViews() arrives.
     */
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onRefresh();
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in setupViews() so later broadcasts no longer call
        // onRefresh() on this destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
        Log.v("devtag", "=================== MainActivity onDestroy");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.v("devtag", "=================== MainActivity onStart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads page 1 when the screen opens and every time it returns to the foreground, e.g.
        // after the detail screen closes.
        onRefresh();
        Log.v("devtag", "=================== MainActivity onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.v("devtag", "=================== MainActivity onPause");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.v("devtag", "=================== MainActivity onStop");
    }

}
