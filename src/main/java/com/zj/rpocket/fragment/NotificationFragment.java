/*
 * Shows a paged, pull-to-refresh list of notifications fetched from the server. setupViews sets
 * the header and footer labels, builds the adapter and its row-click routing, then starts the
 * first load. onRefresh resets page to 1 and onLoadMore keeps it; both then call
 * loadNotifications, which requests page and pageSize through NetApi. The response handler
 * replaces the list on page 1 or appends on later pages, advances page only when items arrived,
 * and toggles the empty-state view. The page counter, the notifications list and loadingMore are
 * shared between these calls and the asynchronous callbacks.
 */
package com.zj.rpocket.fragment;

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
import com.zj.rpocket.activity.NotificationActivity;
import com.zj.rpocket.activity.WebViewActivity;
import com.zj.rpocket.base.BaseFragment;
import com.zj.rpocket.model.Notification;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.DateUtil;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通知列表
 */

@Deprecated
public class NotificationFragment extends BaseFragment implements CanRefreshLayout.OnLoadMoreListener, CanRefreshLayout.OnRefreshListener {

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

    /**
     * Holds every loaded page in order; it is replaced by the received list on page 1, appended to
     * after that, and always handed whole to the adapter.
     */
    List<Notification> notifications = new ArrayList<>();

    CanRVAdapter adapter;

    /**
     * Next page to request, starting at 1; it is incremented only after a successful response with
     * at least one item, so an empty page or a failed call asks for the same page again. For
     * example, after two pages have loaded it is 3.
     */
    int page = 1;

    int pageSize = 20;

    /**
     * Chooses which refresh-layout call ends the spinner when a response arrives; it is set by onLoadMore()
     * and cleared by onRefresh() just before each load.
     */
    boolean loadingMore;


    @Override
    protected int getLayoutResId() {
        // The layout must contain all five ids that NotificationFragment_ViewBinding looks up, or
        // binding fails.
        return R.layout.fragment_rv_classic;
    }

    @Override
    protected void initView(View rootview) {
        setupViews();
    }

    /**
     * Takes no arguments; all state starts from the field initialisers.
     */
    public static NotificationFragment newInstance() {
        NotificationFragment fragment = new NotificationFragment();
        return fragment;
    }


    private void setupViews() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        // Header texts for the pull, refreshing, release and finished states of a pull-down
        // refresh.
        refreshView.setPullStr("下拉刷新数据");
        refreshView.setRefreshingStr("刷新中");
        refreshView.setBackgroundColor(getResources().getColor(R.color.ui_base_gray));
        refreshView.setReleaseStr("释放手指刷新数据");
        refreshView.setCompleteStr("刷新完成");

        // Footer texts shown while pulling up to load the next page.
        footView.setPullStr("加载更多。。。");
        footView.setReleaseStr("加载更多。。。");
        footView.setRefreshingStr("加载中");
        footView.setBackgroundColor(getResources().getColor(R.color.ui_base_gray));

        refresh.setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);
        refresh.setStyle(0, 0);


        recyclerView.setLayoutManager(layoutManager);
        // Fills each item_notification row with the type label and icon, the content text and the
        // formatted push time.
        adapter = new CanRVAdapter<Notification>(recyclerView, R.layout.item_notification) {
            @Override
            protected void setView(CanHolderHelper helper, int position, Notification notification) {
                // Only "S" and "A" set tv_type and iv_type; any other type sets neither, so those
                // views keep what the layout or an earlier bind left there.
                String type = notification.getType();
                if (type.equals("S")) {
                    helper.setText(R.id.tv_type, NotificationFragment.this.getActivity().getResources().getString(R.string.system_setting));
                    helper.setImageResource(R.id.iv_type, R.drawable.icon_noti_system);
                } else if (type.equals("A")) {
                    helper.setText(R.id.tv_type, NotificationFragment.this.getActivity().getResources().getString(R.string.auditor));
                    helper.setImageResource(R.id.iv_type, R.drawable.icon_notification_review);
                }
                helper.setText(R.id.tv_content, notification.getConent());
                // Long.valueOf parses the push time text as a number, so text that is not a whole
                // number throws NumberFormatException.
                helper.setText(R.id.tv_time, DateUtil.formatDashDateTime(Long.valueOf(notification.getPush_time())));
            }

            @Override
            protected void setItemListener(CanHolderHelper helper) {
                // Registers rl_item as the clickable view whose clicks reach the CanOnItemListener listener
                // below.
                helper.setItemChildClickListener(R.id.rl_item);
            }
        };

        adapter.setOnItemListener(new CanOnItemListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                // A row with a non-blank URL opens it in WebViewActivity; otherwise
                // NotificationActivity gets the whole notification as the "notification" extra.
                Notification n = (Notification) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.rl_item:
                        if (!StringUtil.isBlank(n.getUrl())) {
                            startActivity(WebViewActivity.getInstance(getActivity(), n.getUrl(), true, false));
                        } else {
                            startActivity(new Intent(getActivity(), NotificationActivity.class).putExtra("notification", n));
                        }

                        break;
                }
            }
        });

        recyclerView.setAdapter(adapter);


        // The first load runs with page 1 and loadingMore false, so its response ends the refresh
        // state through refreshComplete.
        loadNotifications();


    }


    private void loadNotifications() {
        // With no network neither response callback runs, so the spinner started by a pull is
        // finished here.
        if (!isNetworkAvailable(getContext())) {
            showNetworkError();
            if (loadingMore) {
                refresh.loadMoreComplete();
            } else {
                refresh.refreshComplete();
            }
            return;
        }
        showCancelableWaitDialog(false);
        NetApi.getNotificationList(getActivity(), page, pageSize, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                hideWaitDialog();
                // Both callbacks must end the matching spinner (loadMoreComplete() when loadingMore, refreshComplete()
                // otherwise) before parsing, so a parse error cannot leave it spinning.
                if (loadingMore) {
                    refresh.loadMoreComplete();
                } else {
                    refresh.refreshComplete();
                }
                if (responseBody != null) {
                    // Decodes the bytes with the platform default charset.
                    String response = new String(responseBody);
                    LogUtil.log("getNotificationListResult----" + response);
                    try {
                        JSONObject obj = new JSONObject(response);
                        String resultCode = obj.getString("resultCode");
                        // Only the result code "00" counts as success; any other code shows the
                        // server's msg, or the code itself when msg is absent.
                        if ("00".equals(resultCode)) {
                            // dataList holds a JSON array as a string, which fastjson maps to
                            // Notification objects.
                            List<Notification> list = JSON.parseArray(obj.getString("dataList"), Notification.class);
                            if (list != null && list.size() > 0) {
                                // On page 1 the received list replaces everything, so a refresh
                                // discards earlier pages; later pages are appended to the same
                                // list.
                                if (page == 1) {
                                    notifications = list;
                                    noDataView.setVisibility(View.GONE);
                                } else {
                                    notifications.addAll(list);
                                }
                                adapter.setList(notifications);
                                page++;
                            } else {
                                // An empty page 1 clears the list and shows noDataView; an empty
                                // later page only shows a toast and leaves page unchanged.
                                if (page == 1) {
                                    notifications.clear();
                                    adapter.setList(notifications);
                                    noDataView.setVisibility(View.VISIBLE);
                                } else {
                                    showToast("没有更多数据了");
                                }

                            }

                        } else {
                            if (obj.has("msg")) {
                                showToast(obj.getString("msg"));
                            } else {
                                showToast("返回的响应码" + resultCode);
                            }

                        }
                    } catch (JSONException ex) {
                        // A malformed response is only logged, so the list and page stay as they
                        // were.
                        ex.printStackTrace();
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
                if (responseBody != null) {
                    // The raw error body is shown as a toast; page is not advanced, so the next
                    // pull retries the same page.
                    showToast(new String(responseBody));
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Keeps page as it is, so the request asks for the page after the last one that loaded and
        // the response is appended.
        loadingMore = true;
        loadNotifications();

    }

    @Override
    public void onRefresh() {
        loadingMore = false;
        // Resetting page to 1 makes the response replace the list instead of appending to it.
        page = 1;
        loadNotifications();

    }
}
