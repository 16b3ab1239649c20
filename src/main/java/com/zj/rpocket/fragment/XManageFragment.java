/*
 * Shows a paged, pull-to-refresh list of child accounts and reloads it from the first page
 * whenever a local broadcast with action "action.refresh.manage.list" arrives. initView registers
 * that receiver, configures the indicators, row animation and adapter, then calls onRefresh for
 * the first load. onRefresh, onLoadMore and the receiver all end in loadChildAccounts, which
 * shares the page, loadingMore and accounts fields with its response handler. Page 1 replaces the
 * list, later pages extend it, and page moves forward after each successful reply. The receiver is
 * removed in onDestroy.
 */
package com.zj.rpocket.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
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
import com.zj.rpocket.activity.SearchCountActivity;
import com.zj.rpocket.activity.XManageDetailActivity;
import com.zj.rpocket.base.BaseFragment;
import com.zj.rpocket.model.ChildAccount;
import com.zj.rpocket.utils.LogUtil;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class XManageFragment extends BaseFragment implements CanRefreshLayout.OnLoadMoreListener, CanRefreshLayout.OnRefreshListener{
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
     * Raw adapter type, so the click listener casts what getItem returns to ChildAccount.
     */
    CanRVAdapter adapter;

    /**
     * Set only by the delayed load-more task and cleared by onRefresh; when a request ends it
     * picks which indicator to close.
     */
    boolean loadingMore=false;

    /**
     * One-based index of the next page to request; onRefresh resets it to 1 and each "00" reply
     * advances it.
     */
    int page=1;
    int pageSize=20;

    /**
     * On page 1 it is replaced by the parsed list object, and later pages are appended to that
     * same object.
     */
    List<ChildAccount> accounts=new ArrayList<>();

    public static XManageFragment newInstance() {
        return new XManageFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_rv_classic;
    }


    @Override
    protected void initView(View view) {

        // Registered before the first load, so refresh broadcasts from other screens reach this
        // fragment until onDestroy unregisters it.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(refreshReceiver,new IntentFilter("action.refresh.manage.list"));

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

        //设置item显示动画
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation_fall_down);
        // The RecyclerView applies the fall-down animation to its rows as it lays them out.
        recyclerView.setLayoutAnimation(controller);

        adapter = new CanRVAdapter<ChildAccount>(recyclerView, R.layout.item_manage) {

            @Override
            protected void setView(CanHolderHelper holder, int position, ChildAccount account) {

                // Only row 0 shows the search entry, so an empty list shows none.
                if(position==0)
                    holder.setVisibility(R.id.tv_search,View.VISIBLE);
                else
                    holder.setVisibility(R.id.tv_search,View.GONE);

                // Role "0" is drawn as the master account and every other value as a customer
                // manager, a null role included.
                if("0".equals(account.getRole())){
                    holder.setText(R.id.tv_role,"总账号");
                    holder.setBackgroundRes(R.id.edge, R.drawable.bg_ec5a18_right_5_corners);
                    holder.setImageResource(R.id.iv_role,R.drawable.icon_admin);
                }else{
                    holder.setText(R.id.tv_role,"客户经理");
                    holder.setBackgroundRes(R.id.edge,R.drawable.bg_212832_5_right_corners);
                    holder.setImageResource(R.id.iv_role,R.drawable.icon_saleman);
                }

                holder.setText(R.id.tv_name,account.getUsername());

                // The login label is always prefixed to the account value.
                holder.setText(R.id.tv_account,"登录账号："+account.getAccount());

            }

            @Override
            protected void setItemListener(CanHolderHelper holder) {

                holder.setItemChildClickListener(R.id.rl_click);
                holder.setItemChildClickListener(R.id.tv_search);
            }

        };

        recyclerView.setAdapter(adapter);

        adapter.setOnItemListener(new CanOnItemListener() {
            @Override
            public void onItemChildClick(View view, int i) {

                // Unlike the detail case, the search case does not use this item.
                final ChildAccount childAccount = (ChildAccount) adapter.getItem(i);

                switch (view.getId()) {
                    case R.id.tv_search:

                        startActivity(new Intent(getActivity(), SearchCountActivity.class));
                        break;
                    case R.id.rl_click:

                        // Only role "1" rows open the detail screen, which gets getIds as userId.
                        // A tap on a master account (role "0") or on any other role does nothing.
                        if("1".equals(childAccount.getRole())) {
                            startActivity(new Intent(getActivity(), XManageDetailActivity.class)
                                    .putExtra("userId", childAccount.getIds()));
                        }
                        break;
                }
            }
        });

        // initial load
        onRefresh();

    }

    /**
     * Each broadcast restarts from page 1 through onRefresh, which also clears loadingMore.
     */
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onRefresh();
        }
    };


    /**
     * Fetches the current page. Without a network it closes any open refresh indicator and
     * returns early.
     */
    public void loadChildAccounts(){

        // page is not changed here, so the next attempt asks for the same page.
        if(!isNetworkAvailable(getContext())) {
            showNetworkError();
            if(loadingMore)
                refresh.loadMoreComplete();
            else
                refresh.refreshComplete();
            return;
        }

        showCancelableWaitDialog(false);
        NetApi.getChildAccount(getActivity(), page,pageSize, "",new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {

                // The dialog and indicator are closed before parsing, so they close even if the
                // body is malformed.
                hideWaitDialog();

                if(loadingMore)
                    refresh.loadMoreComplete();
                else
                    refresh.refreshComplete();

                if (null != bytes) {

                    String result = new String(bytes);
                    LogUtil.log("getChildAccountListResult----" + result);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String resultCode = jsonObject.getString("resultCode");
                        // Any code other than "00" leaves accounts and page unchanged and shows
                        // msg or the raw code.
                        if ("00".equals(resultCode)) {

                            List<ChildAccount> accountList= JSON.parseArray(jsonObject.getString("userCheckList"),ChildAccount.class);

                            // A null or empty userCheckList on page 1 clears the rows and shows
                            // the empty view; on later pages it only shows a no-more-data toast.
                            if(accountList!=null && accountList.size()>0){
                                if(page==1){
                                    accounts=accountList;
                                    noDataView.setVisibility(View.GONE);
                                }else{
                                    accounts.addAll(accountList);
                                }

                                adapter.setList(accounts);

                            }else{
                                if(page==1) {
                                    accounts.clear();
                                    adapter.setList(accounts);
                                    noDataView.setVisibility(View.VISIBLE);
                                }else{
                                    showToast("没有更多数据了");
                                }
                            }

                            // Advances even when the reply was empty. Example: page 2 comes back
                            // empty, the toast is shown, and page becomes 3.
                            page++;

                        }else if(jsonObject.has("msg")){
                            showToast(jsonObject.getString("msg"));
                        }else {
                            showToast("返回的响应码"+resultCode);
                        }

                    } catch (JSONException e) {
                        // Parsing errors only print the stack trace; list and page are left as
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
                // The raw error body, if any, is shown as a toast.
                if (null != bytes)
                    showToast(new String(bytes));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver added in initView, so broadcasts stop reaching this fragment
        // once it is destroyed.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshReceiver);
    }

    // load more
    @Override
    public void onLoadMore() {

        // Runs the load 1000 ms later; loadingMore becomes true only when the task runs.
        refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingMore=true;
                loadChildAccounts();
            }
        },1000);
    }

    // pull to refresh
    @Override
    public void onRefresh() {

        // Clearing loadingMore and resetting page before the call makes the reply replace the list
        // and close the header indicator.
        loadingMore=false;
        page=1;
        loadChildAccounts();

    }
}
