/*
 * Shows a paged, pull-to-refresh list of approved merchants that are fetched from the server.
 * initView sets up the header and footer indicators and builds the row adapter, then triggers the
 * first load through onRefresh. onRefresh and onLoadMore set the shared page and loadingMore
 * fields and then call loadReviewedList. Its response handler either replaces the merchants list
 * (page 1) or extends it, hands the list to the adapter and advances page. When a request ends,
 * loadingMore decides which of the two indicators is closed, so the flag must be set before the
 * load starts.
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
import com.zj.rpocket.activity.SearchMerchantActivity;
import com.zj.rpocket.activity.StoreReviewDetailActivity;
import com.zj.rpocket.base.BaseFragment;
import com.zj.rpocket.model.ReviewedMerchant;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.DateUtil;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 审核通过
 */
@Deprecated
public class ReviewedFragment extends BaseFragment implements CanRefreshLayout.OnLoadMoreListener, CanRefreshLayout.OnRefreshListener {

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
     * Created in initView as a raw type, so the click listener casts what getItem returns to
     * ReviewedMerchant.
     */
    CanRVAdapter adapter;

    /**
     * True while the current request came from the footer; when any request ends it picks
     * loadMoreComplete over refreshComplete. It stays true until onRefresh clears it.
     */
    boolean loadingMore=false;

    /**
     * One-based index of the next page to request; onRefresh resets it to 1 and every reply with
     * result code "00" advances it.
     */
    int page=1;
    int pageSize=20;

    /**
     * Backing list handed to the adapter. On page 1 it is replaced by the parsed list object, and
     * later pages are appended to that same object.
     */
    List<ReviewedMerchant> merchants=new ArrayList<>();

    public static ReviewedFragment newInstance() {
        return new ReviewedFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_rv_classic;
    }

    @Override
    protected void initView(View view) {

        LinearLayoutManager mLayoutManager =
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false);

        refreshView.setPullStr("下拉刷新数据");
        refreshView.setRefreshingStr("刷新中");
        refreshView.setBackgroundColor(getResources().getColor(R.color.ui_base_gray));
        refreshView.setReleaseStr("释放手指刷新数据");
        footView.setPullStr("加载更多。。。");
        footView.setReleaseStr("加载更多。。。");
        footView.setRefreshingStr("加载中");

        refresh.setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);
        refresh.setStyle(0,0);

        recyclerView.setLayoutManager(mLayoutManager);

        adapter = new CanRVAdapter<ReviewedMerchant>(recyclerView, R.layout.item_work) {

            @Override
            protected void setView(CanHolderHelper holder, int position, ReviewedMerchant reviewedMerchant) {

                // Only the first row shows the search entry, so the list carries one search button
                // at its top, and none when there are no rows.
                if(position==0)
                    holder.setVisibility(R.id.tv_search,View.VISIBLE);
                else
                    holder.setVisibility(R.id.tv_search,View.GONE);

                holder.setText(R.id.tv_name,reviewedMerchant.getName());

                String province=reviewedMerchant.getProvince();
                String city=reviewedMerchant.getCity();
                String county=reviewedMerchant.getArea();
                String address=reviewedMerchant.getAddr()==null?"":reviewedMerchant.getAddr();

                // Strips the province, city and county names from the raw address so they are not
                // doubled when the three are prefixed below; String.replace removes every
                // occurrence. Example: province "P", city "Q", county "R" and addr "PQR No.5"
                // leave " No.5", which displays as "PQR No.5".
                if(province!=null && address.contains(province))
                    address=address.replace(province,"");
                if(city!=null && address.contains(city))
                    address=address.replace(city,"");

                if(county!=null && address.contains(county))
                    address=address.replace(county,"");

                //获取地址
                String addressStr=province+city+county+address;
                holder.setText(R.id.tv_address, addressStr);

                //加载入网时间
                String approveTime = reviewedMerchant.getApprove_time();
                // A blank approve time leaves tv_time untouched for this row.
                if (!StringUtil.isBlank(approveTime)) {
                    holder.setText(R.id.tv_time, DateUtil.toDisplayDateTime(approveTime));
                }

                // The status label is hidden on every row of this list.
                holder.setVisibility(R.id.tv_status,View.GONE);

            }

            @Override
            protected void setItemListener(CanHolderHelper holder) {

                // Only these two child views report clicks; the listener below tells them apart by
                // view id.
                holder.setItemChildClickListener(R.id.rl_click);
                holder.setItemChildClickListener(R.id.tv_search);
            }

        };

        recyclerView.setAdapter(adapter);

        adapter.setOnItemListener(new CanOnItemListener() {
            @Override
            public void onItemChildClick(View view, int i) {

                // The item at position i is used only by the rl_click case; the search case
                // ignores it.
                final ReviewedMerchant reviewedMerchant = (ReviewedMerchant) adapter.getItem(i);

                switch (view.getId()) {
                    case R.id.tv_search:

                        LogUtil.log("dev 走了这里？？");

                        startActivity(new Intent(getActivity(), SearchMerchantActivity.class)
                                .putExtra("merchanttype","1"));
                        break;
                    case R.id.rl_click:

                        startActivity(new Intent(getActivity(), StoreReviewDetailActivity.class)
                                .putExtra("merchant", reviewedMerchant)
                                .putExtra("merchanttype","1"));
                        break;
                }
            }
        });

        // initial load
        onRefresh();

    }

    /**
     * Fetches the current page. Without a network it closes the open indicator and returns before
     * any request.
     */
    public void loadReviewedList(){
        // Closing the indicator here matters because the gesture has already opened it. page is
        // not changed, so a retry asks for the same page again.
        if(!isNetworkAvailable(getContext())) {
            showNetworkError();
            if(loadingMore)
                refresh.loadMoreComplete();
            else
                refresh.refreshComplete();
            return;
        }
        // The wait dialog is hidden again in both onSuccess and onFailure.
        showCancelableWaitDialog(false);
        NetApi.getReviewedList(getActivity(), page, pageSize, "1","",new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {

                hideWaitDialog();

                // The indicator and dialog are closed before the body is parsed, so they close
                // even when parsing fails.
                if(loadingMore)
                    refresh.loadMoreComplete();
                else
                    refresh.refreshComplete();

                if (null != bytes) {

                    String result = new String(bytes);
                    LogUtil.log("getReviewedListResult----222" + result);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String resultCode = jsonObject.getString("resultCode");
                        // "00" is the only success code. Any other code leaves the list and page
                        // unchanged and shows the server's msg if there is one, otherwise the raw
                        // code.
                        if ("00".equals(resultCode)) {

                            List<ReviewedMerchant> merchantList=JSON.parseArray(jsonObject.getString("mcList"), ReviewedMerchant.class);

                            // A null or empty mcList on page 1 clears the rows and shows the empty
                            // view. On a later page it only shows a no-more-data toast.
                            if(merchantList!=null && merchantList.size()>0){
                                if(page==1){
                                    merchants=merchantList;
                                    noDataView.setVisibility(View.GONE);
                                }else{
                                    merchants.addAll(merchantList);
                                }

                                adapter.setList(merchants);
                            }else{
                                if(page==1) {
                                    merchants.clear();
                                    adapter.setList(merchants);
                                    noDataView.setVisibility(View.VISIBLE);
                                }else{
                                    showToast("没有更多数据了");
                                }
                            }

                            // Advances on every "00" reply, empty ones included. Example: after
                            // page 1 loads, page is 2, and a load-more that returns nothing moves
                            // it to 3.
                            page++;

                        }else if(jsonObject.has("msg")){
                            showToast(jsonObject.getString("msg"));
                        }else {
                            showToast("返回的响应码"+resultCode);
                        }

                    } catch (JSONException e) {
                        // A malformed body only prints the stack trace; the list and page stay as
                        // they were.
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {

                hideWaitDialog();

                if(loadingMore)
                    refresh.loadMoreComplete();
                else
                    refresh.refreshComplete();
                // The error body, when present, is shown raw as a toast; without one, the only
                // visible effect is the closed indicator.
                if (null != bytes)
                    showToast(new String(bytes));
            }
        });
    }

    // load more
    @Override
    public void onLoadMore() {

        // Waits 1000 ms before loading. The flag is set only when the delayed task runs, right
        // before the request.
        refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingMore=true;
                loadReviewedList();
            }
        },1000);
    }

    // pull to refresh
    @Override
    public void onRefresh() {

        // Resets to page 1 and clears loadingMore before loading, so the reply replaces the list
        // and closes the header indicator.
        loadingMore=false;
        page=1;
        loadReviewedList();

    }
}
