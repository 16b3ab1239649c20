/*
 * Lets the user pick a bank branch by keyword and returns its name, institution code and a
 * cooperative flag to the caller. Pages of branches come from NetApi.getBankBranchList. Page 1
 * also refills the separate cooperative-bank list, while later pages, fetched by load-more, only
 * append branches. Both reloadBankList and the search button restart at page 1. The fields
 * refreshState, pageNum and keyword are shared between these entry points and the network
 * callback. onItemClick maps a row position onto the two lists, branches first, and finishes with
 * RESULT_OK.
 */
package com.zj.rpocket.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.adapter.BankAdapter;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.model.BankPoint;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.ToastUtil;
import com.zj.rpocket.widget.ClearEditText;
import com.zj.rpocket.widget.ColorDividerDecoration;
import com.zj.rpocket.widget.LoadMoreRecyclerView;
import com.zj.rpocket.widget.swiperefreshlayout.SwipyRefreshLayout;
import com.zj.rpocket.widget.swiperefreshlayout.SwipyRefreshLayoutDirection;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Feature: 选择银行
 */
@Deprecated
public class BankActivity extends BaseActivity implements BankAdapter.OnItemClickListener, LoadMoreRecyclerView.LoadMoreListener, SwipyRefreshLayout.OnRefreshListener {

    @BindView(R.id.et_search)
    ClearEditText search;
    @BindView(R.id.bankList)
    LoadMoreRecyclerView bankList;
    @BindView(R.id.swiperefreshlayout)
    SwipyRefreshLayout swiperefreshlayout;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * The next page to request; each successful reply advances it by one.
     */
    int pageNum = 1;
    int pageSize = 20;
    /**
     * An empty keyword requests the unfiltered list.
     */
    String keyword = "";

    /**
     * Filled only from page-1 replies; later pages append to bankBranches instead.
     */
    List<BankPoint> cooperativeBanks = new ArrayList<>();
    List<BankPoint> bankBranches = new ArrayList<>();
    BankAdapter adapter;

    boolean autoLoadMore = false;

    /**
     * Set to 1 while a page-1 reload is in flight and 0 otherwise. reloadBankList drops calls
     * while it is 1, and finishLoading resets it.
     */
    int refreshState = 0;

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bank;
    }

    @Override
    protected int getTitleResId() {
        return R.string.select_bank;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }

    @Override
    protected void initViews() {
        swiperefreshlayout.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        swiperefreshlayout.setDirection(SwipyRefreshLayoutDirection.TOP);
        swiperefreshlayout.setOnRefreshListener(this);

        bankList.setHasFixedSize(true);
        bankList.setLoadMoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        bankList.setLayoutManager(linearLayoutManager);
        // Starts disabled; the first non-empty page turns load-more on.
        bankList.setAutoLoadMoreEnable(autoLoadMore);
        adapter = new BankAdapter(cooperativeBanks, bankBranches);
        adapter.setListener(this);
        bankList.setAdapter(adapter);
        bankList.addItemDecoration(new ColorDividerDecoration(this, 1, 1, R.color.ui_base_gray));

        reloadBankList();
    }
    
    @OnClick(R.id.tv_search)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
               String input = search.getText().toString().trim();
               // A non-blank input starts a filtered search at page 1 without setting
               // refreshState. A blank input clears the keyword and falls back to a full reload.
               if (!StringUtil.isBlank(input)) {
                   keyword = input;
                   pageNum = 1;
                   loadBankBranches();
               } else {
                   keyword = "";
                   reloadBankList();
               }
               break;
        }
    }

    /**
     * Requests page pageNum for the current keyword and merges the reply into the two lists.
     */
    private void loadBankBranches() {
        showWaitDialog();
        NetApi.getBankBranchList(this, keyword, pageNum, pageSize, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                hideWaitDialog();
                // Ends the refresh indicator and sets refreshState to 0 before the page handling
                // below, so reloadBankList accepts calls again.
                finishLoading();
                if (bytes != null) {
                    String response = new String(bytes);
                    LogUtil.log("getBankBranchList----", response);
                    try {
                        final JSONObject json = new JSONObject(response);
                        // Only result code 00 counts as success; any other code shows a toast and
                        // leaves pageNum unchanged.
                        if ("00".equals(json.getString("resultCode"))) {
                            // bankPointList may be absent, in which case the cooperative list
                            // becomes empty on page 1.
                            String banksJson = null;
                            if (json.has("bankPointList")) {
                                banksJson = json.getString("bankPointList");
                            }
                            List<BankPoint> newCooperativeBanks = new ArrayList<>();
                            if (banksJson != null) {
                                newCooperativeBanks = JSON.parseArray(banksJson, BankPoint.class);
                            }
                            // Cooperative banks are replaced only on page 1 and kept unchanged for
                            // later pages.
                            if (pageNum == 1) {
                                cooperativeBanks.clear();
                                if (newCooperativeBanks != null) {
                                    cooperativeBanks.addAll(newCooperativeBanks);
                                }
                            }
                            // Unlike bankPointList, dataList is read with getString, so a missing
                            // key throws JSONException and the reply is dropped after its stack
                            // trace is printed.
                            String branchesJson = json.getString("dataList");
                            final List<BankPoint> newBankBranches = JSON.parseArray(branchesJson, BankPoint.class);
                            // Page 1 replaces the branch list, and load-more is enabled only when
                            // that page has rows.
                            if (pageNum == 1) {
                                if (newBankBranches != null && newBankBranches.size() > 0) {
                                    bankBranches = newBankBranches;
                                    adapter.setBanks(cooperativeBanks, bankBranches);
                                    adapter.notifyDataSetChanged();
                                    bankList.setAutoLoadMoreEnable(true);
                                } else {
                                    bankBranches = new ArrayList<>();
                                    adapter.setBanks(cooperativeBanks, bankBranches);
                                    adapter.notifyDataSetChanged();
                                    bankList.setAutoLoadMoreEnable(false);
                                }

                            } else {
                                // Later pages append, and notifyMoreFinish is told whether any
                                // rows arrived.
                                if (newBankBranches != null && newBankBranches.size() > 0) {
                                    bankBranches.addAll(newBankBranches);
                                    adapter.setBanks(cooperativeBanks, bankBranches);
                                    if (refreshState == 1) {
                                        adapter.notifyDataSetChanged();
                                        bankList.setAutoLoadMoreEnable(true);
                                    } else {
                                        bankList.notifyMoreFinish(true);
                                    }
                                } else {
                                    if (refreshState == 1) {
                                        adapter.notifyDataSetChanged();
                                        bankList.setAutoLoadMoreEnable(false);
                                    } else {
                                        bankList.notifyMoreFinish(false);
                                    }
                                }
                            }

                            // Advances after every successful reply, even an empty one. For
                            // example, after the page-1 reply pageNum is 2, so the first load-more
                            // requests page 2.
                            pageNum++;

                        } else {
                            ToastUtil.show(BankActivity.this, "获取网点数据失败");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // A failure also releases the refresh state so a reload can be retried, and the
                // server's msg is toasted when the body is JSON that has one.
                finishLoading();
                hideWaitDialog();
                if (bytes != null) {
                    String response = new String(bytes);
                    try {
                        JSONObject json = new JSONObject(response);
                        if (json.has("msg")) {
                            ToastUtil.show(BankActivity.this, json.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh waits 1000 ms and then reloads the list from page 1.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                reloadBankList();
            }
        }, 1000);
    }

    /**
     * Called from both network callbacks to stop the indicator and allow the next reload.
     */
    public void finishLoading() {
        hideRefreshing();
        refreshState = 0;
    }

    /**
     * Disables the swipe gesture while a reload runs, so a second pull cannot start another one.
     */
    private void showRefreshing() {
        if (swiperefreshlayout != null) {
            swiperefreshlayout.setRefreshing(true);
            swiperefreshlayout.setEnabled(false);
        }
    }
    
    private void hideRefreshing() {
        if (swiperefreshlayout != null) {
            swiperefreshlayout.setRefreshing(false);
            swiperefreshlayout.setEnabled(true);
        }
    }

    /**
     * Restarts from page 1 with the cooperative list cleared, and marks the reload as in flight.
     */
    @Override
    public void reloadBankList() {
        // Drops the call while a reload is already in flight.
        if (refreshState == 1) {
            return;
        }

        cooperativeBanks.clear();
        showRefreshing();
        pageNum = 1;
        refreshState = 1;
        loadBankBranches();
    }

    /**
     * Rows list branches first, then cooperative banks. For example, with 3 branches and 2
     * cooperative banks, position 4 maps to cooperativeBanks.get(1) with isCooperative 1.
     */
    @Override
    public void onItemClick(int position) {
        int bankBranchSize = bankBranches.size();
        int cooperativeBankSize = cooperativeBanks.size();
        if (bankBranchSize > 0) {
            if (cooperativeBankSize > 0) {
                if (position < bankBranchSize) {
                    // isCooperative is "0" for a branch row and "1" for a cooperative bank, and
                    // instOutCode comes from the same entry.
                    setResult(RESULT_OK, new Intent(this, RegisterActivity.class)
                            .putExtra("bankBranchName", bankBranches.get(position).getBankBranchName())
                            .putExtra("isCooperative", "0")
                            .putExtra("instOutCode", bankBranches.get(position).getInstOutCode()));
                    finish();
                } else {
                    setResult(RESULT_OK, new Intent(this, RegisterActivity.class)
                            .putExtra("bankBranchName", cooperativeBanks.get(position - bankBranchSize).getBankBranchName())
                            .putExtra("isCooperative", "1")
                            .putExtra("instOutCode",
                                    cooperativeBanks.get(position - bankBranchSize).getInstOutCode()));
                    finish();
                }
            } else if (position < bankBranchSize) {
                setResult(RESULT_OK, new Intent(this, RegisterActivity.class)
                        .putExtra("bankBranchName", bankBranches.get(position).getBankBranchName())
                        .putExtra("isCooperative", "0")
                        .putExtra("instOutCode", bankBranches.get(position).getInstOutCode()));
                finish();

            }
        } else {
            // With no branches, position 0 is skipped and position p maps to
            // cooperativeBanks.get(p - 1), so position 1 selects the first cooperative bank.
            if (cooperativeBanks.size() > 0) {
                if (position > 0) {
                    setResult(RESULT_OK, new Intent(this, RegisterActivity.class)
                            .putExtra("bankBranchName", cooperativeBanks.get(position - 1).getBankBranchName())
                            .putExtra("isCooperative", "1")
                            .putExtra("instOutCode", cooperativeBanks.get(position - 1).getInstOutCode()));
                    finish();
                }
            }
            
        }

    }
}
