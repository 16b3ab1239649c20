/*
 * Searches child accounts by keyword and lists them in pages of 20, with pull-to-refresh and
 * load-more. A tap on tv_cancel reads the keyword and starts from page one; refresh, load-more and
 * a broadcast on action.refresh.review.list all go through loadAccounts. loadAccounts requests a
 * page through NetApi.getChildAccount and either replaces or extends the list depending on which
 * page answered. pageIndex, isLoadingMore, keyword and accounts are shared by these paths:
 * isLoadingMore decides which spinner is stopped, and pageIndex advances after each "00" response.
 * The receiver registered in initViews is unregistered in onDestroy.
 */
package com.zj.rpocket.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.model.ChildAccount;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.ToastUtil;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class SearchCountActivity extends BaseActivity implements CanRefreshLayout.OnLoadMoreListener, CanRefreshLayout.OnRefreshListener {
    /**
     * No back button in the header; leaving goes through iv_back instead.
     */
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

    @BindView(R.id.tv_no_edit_txt)
    TextView tvNoEdit;

    @BindView(R.id.can_content_view)
    RecyclerView recyclerView;

    @BindView(R.id.can_refresh_header)
    ClassicRefreshView refreshView;

    @BindView(R.id.can_refresh_footer)
    ClassicRefreshView footView;

    @BindView(R.id.rl_edit)
    RelativeLayout editLayout;

    @BindView(R.id.rl_not_edit)
    RelativeLayout noEditLayout;

    @BindView(R.id.refresh)
    CanRefreshLayout refresh;

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.no_data)
    TextView noData;
    @BindView(R.id.tv_no_search_data)
    TextView noSearchResultView;

    @Override
    protected void initViews() {
        noData.setText(getResources().getString(R.string.manage_search_tip));
        tvNoEdit.setText(getResources().getString(R.string.input_manage_name));
        etSearch.setHint(getResources().getString(R.string.input_manage_name));
        setHeaderVisiblitt(View.GONE);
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
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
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
        recyclerView.setLayoutManager(mLayoutManager);
        // Each row takes its name and login phone from its ChildAccount, and the role picks the
        // label, edge background and icon.
        accountAdapter = new CanRVAdapter<ChildAccount>(recyclerView, R.layout.item_manage) {

            @Override
            protected void setView(CanHolderHelper viewHolder, int position, ChildAccount item) {

                // tv_search is hidden on every row of this list.
                viewHolder.setVisibility(R.id.tv_search, View.GONE);

                // Role "0" is drawn as the main account and every other role as an account
                // manager, a null role included.
                if ("0".equals(item.getRole())) {

                    viewHolder.setText(R.id.tv_role, "总账号");
                    viewHolder.setBackgroundRes(R.id.edge, R.drawable.bg_ec5a18_right_5_corners);
                    viewHolder.setImageResource(R.id.iv_role, R.drawable.icon_admin);
                } else {
                    viewHolder.setText(R.id.tv_role, "客户经理");
                    viewHolder.setBackgroundRes(R.id.edge, R.drawable.bg_212832_5_right_corners);
                    viewHolder.setImageResource(R.id.iv_role, R.drawable.icon_saleman);
                }

                viewHolder.setText(R.id.tv_name, item.getUsername());
                viewHolder.setText(R.id.tv_account, "登录账号：" + item.getPhone());
            }

            @Override
            protected void setItemListener(CanHolderHelper viewHolder) {
                // Only the rl_click child reports clicks; they arrive in onItemChildClick below.
                viewHolder.setItemChildClickListener(R.id.rl_click);
            }
        };
        recyclerView.setAdapter(accountAdapter);

        accountAdapter.setOnItemListener(new CanOnItemListener() {

            @Override
            public void onItemChildClick(View view, int position) {
                ChildAccount childAccount = (ChildAccount) accountAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.rl_click:

                        // Only role "1" opens the detail screen with the account's ids; rows of
                        // any other role, role "0" main accounts included, do nothing on tap.
                        if ("1".equals(childAccount.getRole())) {

                            startActivity(new Intent(SearchCountActivity.this, XManageDetailActivity.class).putExtra("userId", childAccount.getIds()));
                        }
                        break;
                }
            }
        });
        // Any broadcast on this action reloads from page one through onRefresh.
        registerReceiver(refreshReceiver, new IntentFilter("action.refresh.review.list"));
    }

    /**
     * isLoadingMore tells each completion path whether to stop the footer or the header; pageIndex
     * is the next page to request, and pageSize is the number of rows asked for per page.
     */
    boolean isLoadingMore = false;
    int pageIndex = 1, pageSize = 20;

    CanRVAdapter accountAdapter;

    /**
     * Backing list for the adapter; a page-one answer replaces this reference with the parsed
     * list, and later pages append to it.
     */
    List<ChildAccount> accounts = new ArrayList<>();

    @OnClick({R.id.iv_back, R.id.tv_cancel, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // The keyword is read from the box only here, so typing alone does not change what
                // loadAccounts searches for.
                keyword = etSearch.getText().toString().trim();
                if (!StringUtil.isBlank(keyword)) {
                    // A new search clears the visible rows at once and resets to page one before
                    // the request.
                    accounts.clear();
                    accountAdapter.setList(accounts);
                    pageIndex = 1;
                    loadAccounts();
                } else {
                    // A blank keyword empties the list, shows the search tip instead of the
                    // no-result text and calls ApiHttpClient.cancelAll with this activity.
                    accounts.clear();
                    accountAdapter.setList(accounts);
                    noData.setVisibility(View.VISIBLE);
                    noSearchResultView.setVisibility(View.GONE);
                    ApiHttpClient.cancelAll(this);
                }
                break;
            case R.id.iv_back:
                // The keyboard is hidden before leaving so it does not stay open over the previous
                // screen.
                ToastUtil.hideKeyboard(this);
                onBackPressed();
                break;
        }
    }


    /**
     * Last keyword taken from the search box; while it is blank, loadAccounts only stops the
     * active spinner.
     */
    String keyword;

    public void loadAccounts() {
        // The page is captured now so the response is judged against the page it asked for, even
        // if a refresh resets pageIndex before it arrives.
        final int page = pageIndex;
        if (!StringUtil.isBlank(keyword)) {

            // Without a network the request is skipped, but the active spinner is still stopped so
            // the layout does not stay in its loading state.
            if (!isAvailableNetWork(this)) {
                netWorkError();
                if (isLoadingMore) {
                    refresh.loadMoreComplete();
                } else {
                    refresh.refreshComplete();
                }
            } else {
                NetApi.getChildAccount(this, pageIndex, pageSize, keyword, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] bytes) {

                        // The spinner is stopped before parsing so it ends even when the body is
                        // null or the JSON is malformed.
                        if (isLoadingMore) {
                            refresh.loadMoreComplete();
                        } else {
                            refresh.refreshComplete();
                        }
                        if (bytes != null) {

                            String result = new String(bytes);
                            LogUtil.log("getChildAccountListResult----" + result);
                            try {
                                JSONObject jsonObject = new JSONObject(result);

                                String resultCode = jsonObject.getString("resultCode");

                                if ("00".equals(resultCode)) {

                                    String str = jsonObject.getString("userCheckList");

                                    List<ChildAccount> list = JSON.parseArray(str, ChildAccount.class);

                                    if (list != null && list.size() > 0) {

                                        // Page one replaces the list and hides both placeholders;
                                        // later pages append, so 20 rows plus a second page of 7
                                        // give 27.
                                        if (page == 1) {
                                            accounts = list;
                                            noSearchResultView.setVisibility(View.GONE);
                                            noData.setVisibility(View.GONE);
                                        } else {
                                            accounts.addAll(list);
                                        }
                                        accountAdapter.setList(accounts);
                                    } else {

                                        // An empty page one clears the rows and shows the
                                        // no-result text; an empty later page only shows a toast.
                                        if (page == 1) {
                                            accounts.clear();
                                            accountAdapter.setList(accounts);
                                            noData.setVisibility(View.GONE);
                                            noSearchResultView.setVisibility(View.VISIBLE);
                                        } else showToast("没有更多数据了");
                                    }

                                    // Advances after every "00" response, empty pages included: an
                                    // empty answer for page 3 leaves pageIndex at 4 for the next
                                    // load-more.
                                    pageIndex++;
                                } else if (jsonObject.has("msg")) {
                                    String msg = jsonObject.getString("msg");
                                    showToast(msg);
                                } else showToast("返回的响应码" + resultCode);
                            } catch (JSONException e) {

                                // Malformed JSON is only printed; the list and pageIndex stay as
                                // they were.
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {

                        // A failure stops the same spinner and toasts the raw response body when
                        // one came back.
                        if (isLoadingMore) {
                            refresh.loadMoreComplete();
                        } else {
                            refresh.refreshComplete();
                        }
                        if (bytes != null) {
                            showToast(new String(bytes));
                        }
                    }
                });
            }

        } else {
            if (isLoadingMore) {
                refresh.loadMoreComplete();
            } else {
                refresh.refreshComplete();
            }
        }
    }

    @Override
    public void onLoadMore() {

        // The load runs 1000 ms after the footer is pulled; isLoadingMore is set inside the
        // delayed task, just before loadAccounts reads it.
        refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                isLoadingMore = true;
                loadAccounts();
            }
        }, 1000);
    }

    @Override
    public void onRefresh() {
        // Refresh clears the load-more flag and restarts at page one so the answer replaces the
        // list.
        isLoadingMore = false;
        pageIndex = 1;
        loadAccounts();
    }

    /**
     * Each broadcast it receives runs onRefresh, reloading page one with the current keyword.
     */
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            SearchCountActivity.this.onRefresh();
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver added in initViews so broadcasts no longer reach the destroyed
        // activity.
        unregisterReceiver(refreshReceiver);
    }
}
