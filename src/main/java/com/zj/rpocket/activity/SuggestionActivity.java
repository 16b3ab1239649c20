/*
 * Shows a paged list of suggestions fetched through NetApi.getSuggestionList. Pull-to-refresh
 * reloads from page 1 and pull-up loads the next page. The shared fields page and loadingMore
 * carry state from the trigger methods to the response handler: onRefresh and onLoadMore set them,
 * and loadSuggestions reads them to pick which indicator to stop and whether to replace or append.
 * A successful non-empty response advances page. Tapping a row opens the detail screen with the
 * Suggestion as a Serializable extra, the right title button opens the commit screen, and a local
 * broadcast triggers a full reload.
 */
package com.zj.rpocket.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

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
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.model.Suggestion;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.StringUtil;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * List screen for suggestions; it is its own pull-to-refresh listener (onRefresh reloads from page 1) and
 * load-more listener (onLoadMore fetches the next page).
 */
public class SuggestionActivity extends BaseActivity implements CanRefreshLayout.OnLoadMoreListener, CanRefreshLayout.OnRefreshListener {

    @BindView(R.id.ll_no_data)
    LinearLayout noData;
    @BindView(R.id.can_refresh_header)
    ClassicRefreshView refreshView;
    @BindView(R.id.can_refresh_footer)
    ClassicRefreshView footView;
    @BindView(R.id.can_content_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    CanRefreshLayout refresh;
    /**
     * Declared as a raw CanRVAdapter, so items read back from it in the click listener must be
     * cast to Suggestion.
     */
    CanRVAdapter adapter;

    // true while the next page is being loaded, false on a full reload
    boolean loadingMore = false;
    /**
     * Next page to request, starting at 1; onRefresh resets it to 1 and each successful non-empty
     * response increments it, so after pages 1 and 2 have loaded it holds 3.
     */
    int page = 1;
    /**
     * Rows asked for per request; it is sent unchanged on every load.
     */
    int pageSize = 20;
    /**
     * Backing list handed to the adapter; page 1 replaces it with the freshly parsed list object,
     * and later pages append to that object.
     */
    List<Suggestion> suggestions = new ArrayList<>();

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_suggest;
    }

    @Override
    protected int getTitleResId() {
        return R.string.suggestion;
    }

    @Override
    protected int getRightResId() {
        return R.drawable.icon_add_salesman;
    }

    @Override
    protected void initViews() {
        tvRight.setPadding(0, 0, 0, 0);

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(SuggestionActivity.this, CommitSuggestionActivity.class);
                startActivity(i);

            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        refreshView.setPullStr("下拉刷新数据");
        refreshView.setRefreshingStr("刷新中");
        refreshView.setBackgroundColor(getResources().getColor(R.color.ui_base_gray));

        refreshView.setReleaseStr("释放手指刷新数据");

        footView.setPullStr("加载更多。。。");
        footView.setReleaseStr("加载更多。。。");
        footView.setRefreshingStr("加载中");

        refresh.setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);
        refresh.setStyle(0, 0);

        recyclerView.setLayoutManager(layoutManager);

        // Binds each row from its Suggestion: content text, edit time reformatted to yyyy-MM-dd
        // HH:mm, and a status label with its color.
        adapter = new CanRVAdapter<Suggestion>(recyclerView, R.layout.item_suggestion) {
            @Override
            protected void setView(CanHolderHelper holder, int position, Suggestion s) {

                holder.setText(R.id.tv_content, s.getContent());

                String time = s.getEditTime();
                // Blank edit times skip reformatting, and the time view is not set for that row.
                if (!StringUtil.isBlank(time)) {
                    holder.setText(R.id.tv_time, DateUtil.reformatDateTime("yyyy-MM-dd HH:mm", time));
                }

                // Status codes "0", "1" and "2" each pick a label and a color; any other code
                // leaves the label null and the color at the col_5fac47 default.
                String status = s.getStatus();
                int color = getResources().getColor(R.color.col_5fac47);
                String str = null;
                if (status.equals("0")) {
                    str = "待处理";
                    color = getResources().getColor(R.color.col_ea5b1c);
                } else if (status.equals("1")) {
                    str = "处理中";
                    color = getResources().getColor(R.color.col_f1d76c);
                } else if (status.equals("2")) {
                    str = "已解决";
                    color = getResources().getColor(R.color.col_5fac47);
                }
                holder.setText(R.id.tv_status, str);
                holder.setTextColor(R.id.tv_status, color);

            }

            @Override
            protected void setItemListener(CanHolderHelper holder) {
                // Registers rl_click for child clicks, which reach onItemChildClick in the
                // listener set below.
                holder.setItemChildClickListener(R.id.rl_click);
            }
        };
        recyclerView.setAdapter(adapter);

        adapter.setOnItemListener(new CanOnItemListener() {
            @Override
            public void onItemChildClick(View view, int position) {

                // position indexes the adapter's current list, which is the suggestions list last
                // passed to setList.
                Suggestion s = (Suggestion) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.rl_click:
                        startActivity(new Intent(SuggestionActivity.this, SuggestionDetailActivity.class).putExtra("suggestion", s));
                        break;
                }
            }
        });

        // Loads page 1 as soon as the views are set up; loadingMore is false at this point.
        onRefresh();

        // Any local broadcast with this action reloads from page 1; the receiver is unregistered
        // in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, new IntentFilter("action.refresh.suggestion.list"));
    }

    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            onRefresh();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in initViews so the receiver is not kept after the activity
        // is destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
    }

    /**
     * Fetches page number "page" with pageSize rows; callers set loadingMore and page first.
     */
    public void loadSuggestions() {

        // With no network, only the indicator that matches loadingMore is stopped and page is left
        // as it is, so the next attempt asks for the same page.
        if (!isAvailableNetWork(this)) {
            netWorkError();
            if (loadingMore) {
                refresh.loadMoreComplete();
            } else {
                refresh.refreshComplete();
            }
            return;
        }

        showWaitDialog();

        NetApi.getSuggestionList(this, page, pageSize, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {

                hideWaitDialog();

                // Stops the indicator that started this load before parsing, so it is cleared even
                // if parsing throws.
                if (loadingMore) {
                    refresh.loadMoreComplete();
                } else {
                    refresh.refreshComplete();
                }


                // Expects a JSON object with resultCode; "00" means success, and dataList is then
                // parsed by fastjson into Suggestion objects.
                if (bytes != null) {
                    String str = new String(bytes);
                    LogUtil.log("suggestList----" + str);
                    try {
                        JSONObject json = new JSONObject(str);
                        String resultCode = json.getString("resultCode");
                        if ("00".equals(resultCode)) {

                            List<Suggestion> list = JSON.parseArray(json.getString("dataList"), Suggestion.class);
                            if (list != null && list.size() > 0) {

                                // Page 1 replaces the list and hides the empty view; later pages
                                // append, so 20 rows and then 20 more give 40.
                                if (page == 1) {
                                    suggestions = list;
                                    noData.setVisibility(View.GONE);
                                } else {
                                    suggestions.addAll(list);
                                }

                                adapter.setList(suggestions);
                                // Advances only when rows arrived, so an empty later page leaves
                                // page unchanged and the next pull-up asks for it again.
                                page++;
                            } else {
                                // An empty first page clears the list and shows the empty view; an
                                // empty later page only shows a toast and keeps the existing rows.
                                if (page == 1) {
                                    suggestions.clear();
                                    adapter.setList(suggestions);
                                    noData.setVisibility(View.VISIBLE);
                                } else {
                                    showToast("没有更多数据了");
                                }
                            }
                        } else {

                            // Any code other than "00" shows the server's resultMsg when present,
                            // otherwise the raw code.
                            if (json.has("resultMsg")) {
                                showToast(json.getString("resultMsg"));
                            } else {
                                showToast("返回的响应码:" + resultCode);
                            }
                        }
                    } catch (JSONException e) {
                        // Malformed JSON or missing keys are only printed; the indicator was
                        // already stopped above.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                // Failures stop the indicator that started this load and leave page unchanged.
                hideWaitDialog();
                if (loadingMore) {
                    refresh.loadMoreComplete();
                } else {
                    refresh.refreshComplete();
                }
                showToast("获取意见反馈列表失败，请重试");
            }
        });
    }

    // load the next page
    @Override
    public void onLoadMore() {

        // Waits one second before loading; loadingMore is set inside the runnable, just before the
        // request.
        refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingMore = true;
                loadSuggestions();
            }
        }, 1000);
    }

    // reload from the first page
    @Override
    public void onRefresh() {
        // Clearing loadingMore makes loadSuggestions stop the header rather than the footer, and
        // with page at 1 the response replaces the list.
        loadingMore = false;
        page = 1;
        loadSuggestions();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }
}
