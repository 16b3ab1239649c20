/*
 * Lets the user search bank branches by keyword in a paged list with pull-to-refresh and
 * load-more. Tapping a row hands the branch name and instOutCode back to the caller and closes the
 * screen. Tapping tv_cancel stores the trimmed keyword, resets the list and page, and calls
 * loadBankList. onRefresh restarts at page 1, and onLoadMore loads the next page after a
 * one-second delay. searchKeyword, pageIndex, loadingMore and bankList are shared by these paths
 * and the network callback, which replaces or appends rows and then advances pageIndex.
 */
package com.zj.rpocket.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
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
import com.zj.rpocket.ApiHttpClient;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.model.BankPoint;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.ToastUtil;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**进入后由用户选择开户银行*/
public class NewBankActivity extends BaseActivity implements CanRefreshLayout.OnLoadMoreListener, CanRefreshLayout.OnRefreshListener {
    @BindView(R.id.can_refresh_header)
    ClassicRefreshView refreshView;

    @BindView(R.id.can_refresh_footer)
    ClassicRefreshView footView;

    @BindView(R.id.can_content_view)
    RecyclerView recyclerView;

    @BindView(R.id.refresh)
    CanRefreshLayout refresh;

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.rl_not_edit)
    RelativeLayout noEditLayout;

    @BindView(R.id.rl_edit)
    RelativeLayout editLayout;

    @BindView(R.id.no_data)
    TextView noData;

    @BindView(R.id.tv_no_edit_txt)
    TextView tvNoEdit;

    @BindView(R.id.tv_no_search_data)
    TextView noSearchResultView;

    @BindView(R.id.iv_back)
    LinearLayout arrow;

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    @BindView(R.id.rl_list_back)
    RelativeLayout rlListBack;

    /**
     * Raw CanRVAdapter type, so items read back through getItem must be cast to BankPoint.
     */
    CanRVAdapter adapter;

    /**
     * Set only by a tv_cancel tap; while it is blank, loadBankList ends the spinner and sends no
     * request.
     */
    String searchKeyword;

    /**
     * Selects whether loadMoreComplete or refreshComplete ends the spinner; onLoadMore sets it
     * true and onRefresh sets it false.
     */
    boolean loadingMore = false;
    /**
     * One-based page sent to the server, advanced after every "00" response. Example: a search
     * requests page 1 and sets it to 2, so the next load-more requests page 2.
     */
    int pageIndex = 1;
    int pageSize = 20;

    /**
     * Rows on screen; a first-page result replaces this reference with the parsed list, and later
     * pages are appended to it.
     */
    List<BankPoint> bankList = new ArrayList<>();

    @Override
    protected boolean hasBackButton() {
        return true;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search;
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
        LogUtil.log("来到 选择开户银行 界面");
        rlListBack.setBackgroundColor(getResources().getColor(R.color.white));
        rlBack.setBackgroundColor(getResources().getColor(R.color.back_f0f0f0));
        noEditLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_white_5_corners));
        etSearch.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_white_5_corners));
        // The later calls on these two layouts win, so the screen opens with the search field
        // shown and the tapable placeholder hidden.
        noEditLayout.setVisibility(View.VISIBLE);
        editLayout.setVisibility(View.GONE);
        noData.setVisibility(View.GONE);
        arrow.setVisibility(View.GONE);
        editLayout.setVisibility(View.VISIBLE);
        noEditLayout.setVisibility(View.GONE);
        tvNoEdit.setText(getResources().getString(R.string.input_bank_search));
        etSearch.setHint(getResources().getString(R.string.input_bank));
        noSearchResultView.setText(getResources().getString(R.string.search_bank_no_data));

        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // intrinsic size first or the icon would not appear.
        final Drawable notfound = getResources().getDrawable(
                R.drawable.icon_sug_no_data);
        notfound.setBounds(0, 0, notfound.getIntrinsicWidth(),
                notfound.getIntrinsicHeight());
        noSearchResultView.setCompoundDrawables(null, notfound, null, null);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL , false);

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
        recyclerView.setLayoutManager(linearLayoutManager);
        // Each row shows only the branch name, and bank_name is registered as a clickable child so
        // that onItemChildClick receives the taps.
        adapter = new CanRVAdapter<BankPoint>(recyclerView, R.layout.item_bank_new) {
            @Override
            protected void setView(CanHolderHelper holder, int pos, BankPoint item) {
                holder.setText(R.id.bank_name,item.getBankBranchName());
            }

            @Override
            protected void setItemListener(CanHolderHelper holder) {
                holder.setItemChildClickListener(R.id.bank_name);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemListener(new CanOnItemListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                // The BankPoint at the tapped position supplies the values returned to the caller
                // below.
                final BankPoint point = (BankPoint) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.bank_name:
                        //点击选择开户银行的  某个item之后，将那个item的开户银行bankBranchName返回
                        setResult(Activity.RESULT_OK, new Intent(NewBankActivity.this, RegisterActivity.class)
                                .putExtra("bankBranchName", point.getBankBranchName())
                                .putExtra("isCooperative", "0")
                                .putExtra("instOutCode", point.getInstOutCode()));
                        LogUtil.log("往前选择的 开户银行 bankBranchName：" + point.getBankBranchName());
                        LogUtil.log("往前选择的 开户银行 instOutCode：" + point.getInstOutCode());
                        // Closing here delivers the result set above to the activity that started
                        // this one.
                        NewBankActivity.this.finish();
                        break;
                    default:
                        break;
                }
            }
        });

    }

    public void loadBankList(){
        // Snapshot of the requested page, so the callback decides between replacing and appending
        // by the page it asked for, even if onRefresh or a new search resets pageIndex before the
        // reply.
        final int currentPage = pageIndex;
        // Without a keyword nothing is fetched, so a pull before any search only stops the
        // spinner.
        if (StringUtil.isBlank(searchKeyword)){
            if (loadingMore)
                refresh.loadMoreComplete();
            else refresh.refreshComplete();
            return;
        }

        // Offline: report the error and stop the spinner so the layout does not stay in its
        // loading state.
        if(!isAvailableNetWork(this)) {
            netWorkError();
            if (loadingMore)
                refresh.loadMoreComplete();
            else refresh.refreshComplete();
            return;
        }

        NetApi.getBankBranchList(this,searchKeyword, pageIndex, pageSize, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                // The spinner is stopped before parsing, so it ends even when the body is null or
                // not valid JSON.
                if (loadingMore)
                    refresh.loadMoreComplete();
                else refresh.refreshComplete();
                if (bytes != null) {
                    // Decoded with the platform default charset.
                    String result = new String(bytes);
                    LogUtil.log("getBankBranchList----"+result);
                    try {
                        JSONObject json = new JSONObject(result);
                        String code = json.getString("resultCode");
                        // Only "00" counts as success; any other code shows the server's msg if
                        // present, otherwise the code itself.
                        if ("00".equals(code)) {

                            // fastjson maps each element of the dataList string to a BankPoint.
                            List<BankPoint> list = JSON.parseArray(json.getString("dataList"), BankPoint.class);
                            if (list != null && list.size() > 0){
                                // Page 1 replaces the list and hides both empty-state views; later
                                // pages are appended to what is shown.
                                if (currentPage == 1){
                                    bankList = list;
                                    noSearchResultView.setVisibility(View.GONE);
                                    noData.setVisibility(View.GONE);
                                }else bankList.addAll(list);
                                adapter.setList(bankList);
                            }else {
                                //没有数据了
                                if (currentPage == 1){
                                    // An empty page 1 clears the rows and shows the no-result
                                    // view; an empty later page only shows a toast.
                                    bankList.clear();
                                    adapter.setList(bankList);
                                    noData.setVisibility(View.GONE);
                                    noSearchResultView.setVisibility(View.VISIBLE);
                                }else showToast("没有更多数据了");
                            }
                            // Advances even after an empty page. Example: if page 3 returns
                            // nothing, the toast shows and the next load-more asks for page 4.
                            pageIndex++;
                        } else {
                            if(json.has("msg")) {
                                showToast(json.getString("msg"));
                            } else {
                                showToast("返回的响应码" + code);
                            }
                        }
                    } catch (JSONException e) {
                        // A body without resultCode or dataList lands here and is only printed,
                        // with no message to the user.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                if (loadingMore)
                    refresh.loadMoreComplete();
                else refresh.refreshComplete();
                // Any error body is shown raw as a toast.
                if (bytes != null)
                    showToast(new String(bytes));
            }
        });
    }



    //上拉加载更多数据
    @Override
    public void onLoadMore() {

        // The load starts after 1000 ms, and loadingMore is set inside the delayed task, just
        // before the request.
        refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingMore = true;
                loadBankList();
            }
        }, 1000);
    }

    //下拉刷新，从第一页重新加载
    @Override
    public void onRefresh() {
        // Resetting to page 1 makes a successful reply replace the list instead of appending to
        // it.
        loadingMore = false;
        pageIndex = 1;
        loadBankList();
    }

    @OnClick({R.id.rl_not_edit, R.id.iv_back,R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                LogUtil.log("case R.id.iv_back click");
                // Any toast still showing is dismissed before the screen closes.
                ToastUtil.cancel(this);
                onBackPressed();
                break;

            case R.id.rl_not_edit:
                LogUtil.log("case R.id.rl_not_edit click");
                editLayout.setVisibility(View.VISIBLE);
                noEditLayout.setVisibility(View.GONE);
                break;

            case R.id.tv_cancel:
                LogUtil.log("case R.id.tv_cancel click");
                //点击取消，进行搜索业务逻辑
                searchKeyword = etSearch.getText().toString().trim();
                // A new keyword starts from an empty list at page 1, so old rows never mix with
                // the new results.
                if (!StringUtil.isBlank(searchKeyword)){
                    bankList.clear();
                    adapter.setList(bankList);
                    pageIndex = 1;
                    loadBankList();
                }else {
                    // A blank keyword empties the list, shows the no-data view instead of the
                    // no-result view, and passes this activity to ApiHttpClient.cancelAll.
                    bankList.clear();
                    adapter.setList(bankList);
                    noData.setVisibility(View.VISIBLE);
                    noSearchResultView.setVisibility(View.GONE);
                    ApiHttpClient.cancelAll(this);
                }
                break;
                default:
                    break;
        }
    }
}
