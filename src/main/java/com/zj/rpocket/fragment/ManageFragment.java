/*
 * Shows a paged, pull-to-refresh list of child accounts fetched from the server, with an
 * empty-state view when the first page comes back empty. initView sets up the refresh header and
 * footer, builds the adapter and its click handling, then calls onRefresh, which resets to page 1
 * and calls loadAccounts; onLoadMore sets loadingMore after a one-second delay and loads the next
 * page. The loadingMore flag and the page counter are shared state: loadingMore decides whether
 * the header or the footer is closed when a request ends, and page decides whether results replace
 * or extend the accounts list.
 */
package com.zj.rpocket.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.zj.rpocket.activity.ManageDetailActivity;
import com.zj.rpocket.activity.SearchCountActivity;
import com.zj.rpocket.base.BaseFragment;
import com.zj.rpocket.model.ChildAccount;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.PreferenceUtil;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 经理人管理
 */
@Deprecated
public class ManageFragment extends BaseFragment implements CanRefreshLayout.OnLoadMoreListener, CanRefreshLayout.OnRefreshListener {

    @BindView(R.id.can_refresh_header)
    ClassicRefreshView refreshView;
    @BindView(R.id.can_refresh_footer)
    ClassicRefreshView footView;
    @BindView(R.id.can_content_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    CanRefreshLayout refresh;
    @BindView(R.id.no_data)
    TextView noDataView;

    /**
     * True while the pending request came from onLoadMore; every completion path in loadAccounts
     * reads it to close the footer instead of the header.
     */
    boolean loadingMore = false;
    /**
     * Page numbers start at 1; onRefresh() resets to 1 and every successful response with resultCode "00"
     * advances it by one, even when the page came back empty.
     */
    int page = 1;
    /**
     * Number of rows requested per page, passed to NetApi.getChildAccount together with page.
     */
    int pageSize = 20;

    /**
     * Backing list handed to the adapter; a non-empty first page replaces it with the parsed list,
     * and later pages append to it.
     */
    List<ChildAccount> accounts = new ArrayList<>();

    CanRVAdapter adapter;

    public static ManageFragment newInstance() {
        return new ManageFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_rv_classic;
    }

    @Override
    protected void initView(final View view) {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        refreshView.setPullStr("下拉刷新数据");
        refreshView.setRefreshingStr("刷新中");
        refreshView.setBackgroundColor(getResources().getColor(R.color.ui_base_gray));
        refreshView.setReleaseStr("释放手指刷新数据");
        footView.setPullStr("加载更多。。。");
        footView.setReleaseStr("加载更多。。。");
        footView.setRefreshingStr("加载中");
        refresh.setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);
        // refresh.setStyle(0, 0) is a call on the refresh layout whose arguments are passed through
        // unchanged here.
        refresh.setStyle(0, 0);
        recyclerView.setLayoutManager(manager);
        // Each row is bound from one ChildAccount; the search link is shown only on the row at
        // position 0 and hidden on all others, so recycled views never keep it.
        adapter = new CanRVAdapter<ChildAccount>(recyclerView, R.layout.item_manage) {
            @Override
            protected void setView(final CanHolderHelper holder, final int position, ChildAccount account) {
                if (position == 0) {
                    holder.setVisibility(R.id.tv_search, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.tv_search, View.GONE);
                }
                // Role "0" is shown as the main account, whose login name comes from encrypted
                // preferences rather than from the row itself. A null role is shown as a
                // customer manager.
                if ("0".equals(account.getRole())) {
                    holder.setText(R.id.tv_role, "总账号");
                    holder.setBackgroundRes(R.id.edge, R.drawable.bg_ec5a18_right_5_corners);
                    holder.setImageResource(R.id.iv_role, R.drawable.icon_admin);
                    holder.setText(R.id.tv_account, "登录账号：" + PreferenceUtil.getEncryptedString(getActivity(), "review_user", Context.MODE_PRIVATE, "merchant_account", null));
                } else {
                    holder.setText(R.id.tv_role, "客户经理");
                    holder.setBackgroundRes(R.id.edge, R.drawable.bg_212832_5_right_corners);
                    holder.setImageResource(R.id.iv_role, R.drawable.icon_saleman);
                    holder.setText(R.id.tv_account, "登录账号：" + account.getPhone());
                }
                holder.setText(R.id.tv_name, account.getUsername());
            }

            @Override
            protected void setItemListener(CanHolderHelper holder) {
                // Only these two child views report clicks, so onItemChildClick below only has to
                // handle their ids.
                holder.setItemChildClickListener(R.id.rl_click);
                holder.setItemChildClickListener(R.id.tv_search);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemListener(new CanOnItemListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                final ChildAccount account = (ChildAccount) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_search:
                        startActivity(new Intent(getActivity(), SearchCountActivity.class));
                        break;
                    case R.id.rl_click:
                        // Tapping a row opens the detail screen for that account's ids, except
                        // when they equal the logged-in user id kept in encrypted preferences, in
                        // which case nothing happens.
                        String userId = PreferenceUtil.getEncryptedString(getActivity(), "review_user", Context.MODE_PRIVATE, "user_id", null);
                        if (!account.getIds().equals(userId)) {
                            startActivity(new Intent(getActivity(), ManageDetailActivity.class).putExtra("userId", account.getIds()));
                        }
                        break;
                }
            }
        });
        // Loads the first page as soon as the views and adapter are ready.
        onRefresh();
    }

    /**
     * Requests page number page with pageSize rows and an empty string argument, then merges the
     * parsed accounts into the list. A wait dialog is shown before the request and hidden at the
     * start of both onSuccess and onFailure.
     */
    public void loadAccounts() {
        // Without a network the request is skipped, and the refresh header or footer is closed
        // here.
        if (!isNetworkAvailable(getContext())) {
            if (loadingMore) {
                refresh.loadMoreComplete();
            } else {
                refresh.refreshComplete();
            }
            showNetworkError();
            return;
        }
        showCancelableWaitDialog(false);
        NetApi.getChildAccount(getActivity(), page, pageSize, "", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                hideWaitDialog();
                // The header or footer is closed before parsing, so it closes even when the body
                // is null or the JSON cannot be read.
                if (loadingMore) {
                    refresh.loadMoreComplete();
                } else {
                    refresh.refreshComplete();
                }
                if (responseBody != null) {
                    String responseString = new String(responseBody);
                    LogUtil.log("getChildAccountListResult----" + responseString);
                    try {
                        JSONObject response = new JSONObject(responseString);
                        String code = response.getString("resultCode");
                        // Example: a first page of 20 rows makes accounts those 20 rows and page
                        // becomes 2; a following load-more returning 5 rows appends them for 25 in
                        // total and page becomes 3.
                        if ("00".equals(code)) {
                            List<ChildAccount> list = JSON.parseArray(response.getString("userCheckList"), ChildAccount.class);
                            if (list != null && list.size() > 0) {
                                if (page == 1) {
                                    accounts = list;
                                    noDataView.setVisibility(View.GONE);
                                } else {
                                    accounts.addAll(list);
                                }
                                adapter.setList(accounts);
                            } else if (page == 1) {
                                accounts.clear();
                                adapter.setList(accounts);
                                noDataView.setVisibility(View.VISIBLE);
                            } else {
                                showToast("没有更多数据了");
                            }
                            page++;
                        } else if (response.has("msg")) {
                            showToast(response.getString("msg"));
                        } else {
                            showToast("返回的响应码" + code);
                        }
                    } catch (JSONException e) {
                        // A parse error is only printed; accounts, the adapter and page all stay
                        // as they were.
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
                // The failure body is shown as a raw text toast; with a null body only the dialog
                // and the header or footer are closed.
                if (responseBody != null) {
                    showToast(new String(responseBody));
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        // The 1000 ms delay also postpones setting loadingMore, so until the Runnable runs the
        // flag keeps its previous value.
        refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingMore = true;
                loadAccounts();
            }
        }, 1000);
    }

    @Override
    public void onRefresh() {
        // Clearing loadingMore and resetting page makes the next successful response replace the
        // list rather than append to it.
        loadingMore = false;
        page = 1;
        loadAccounts();
    }
}
