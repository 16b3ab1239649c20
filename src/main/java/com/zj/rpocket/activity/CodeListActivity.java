/*
 * Shows a merchant's bound QR code plates as a paged, pull-to-refresh list and lets the user
 * unbind or edit each plate. initViews sets up the refresh layout, the adapter and its click
 * handlers, and registers a broadcast receiver, then calls onRefresh. onRefresh resets pageNum to
 * 1 and calls loadCodeList, which fetches one page through NetApi, replaces codeList on page 1 or
 * appends to it on later pages, and advances pageNum after a successful response. onLoadMore calls
 * the same loader after a one-second delay with isLoadingMore set, and a confirmed unbind or a
 * return from the edit screen reloads from page 1.
 */
package com.zj.rpocket.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.zj.rpocket.activity.Yore.No259.YoreBindQRcodeActivity;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.model.Associates;
import com.zj.rpocket.model.Code;
import com.zj.rpocket.qrcode.CaptureActivity;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.ToastUtil;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * CodeListActivity 全部码牌界面
 */
public class CodeListActivity extends BaseActivity implements CanRefreshLayout.OnLoadMoreListener,CanRefreshLayout.OnRefreshListener {
    /**
     * Set by onLoadMore() before a load-more request and cleared by onRefresh(), so the response handlers know
     * which refresh state of the layout to end.
     */
    boolean isLoadingMore = false;
    /**
     * Backing list for the adapter. The positions handed to openEditPage and unbindCode index into
     * this list, so it must hold the same rows the adapter shows.
     */
    List<Code> codeList =new ArrayList<Code>(); //码牌列表
    /**
     * Next page to request, starting at 1. onRefresh and a successful unbind reset it to 1, and
     * each response whose resultCode is "00" increments it.
     */
    int pageNum=1;
    /**
     * Number of rows requested per page.
     */
    int pageSize=20;
    CanRVAdapter adapter;
    /**
     * Comes from the launching intent's "merchantId" extra. It is sent with every list and unbind
     * request and passed on to the scan and edit screens.
     */
    String merchantId; //商户id
    /**
     * Read from the encrypted "review_user" preferences in initViews, and null when that entry is
     * absent.
     */
    String merchantName; //商户名称
    /**
     * These fields are filled by Butter Knife through CodeListActivity_ViewBinding. They are null
     * before binding and after unbind.
     */
    @BindView(R.id.real_white_header) RelativeLayout real_white_header;
    @BindView(R.id.can_refresh_header) ClassicRefreshView refreshView;
    @BindView(R.id.can_refresh_footer) ClassicRefreshView footView;
    @BindView(R.id.can_content_view) RecyclerView recyclerView;
    @BindView(R.id.refresh) CanRefreshLayout refresh;
    @BindView(R.id.no_data) TextView noDataView;

    /**
     * These hooks are read by BaseActivity: a back button, the shared refresh-list layout and the
     * title string.
     */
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
        return R.string.bind_suc;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }

    /**
     * Stays empty unless the intent carries a "name" extra. It is forwarded unchanged to the scan
     * screen.
     */
    String intentName ="";
    @Override
    protected void initViews() {
        LogUtil.log("来到 绑定成功 界面");
        if (getIntent().hasExtra("name")){
            intentName =getIntent().getStringExtra("name");
        }

        // The layout's own white header row is not used on this screen.
        real_white_header.setVisibility(View.GONE);
        tvRight.setText(getResources().getString(R.string.keep_bind));
        tvRight.setVisibility(View.VISIBLE);
        // Null if the launching intent has no "merchantId" extra.
        merchantId=getIntent().getStringExtra("merchantId");
        merchantName= PreferenceUtil.getEncryptedString(this,"review_user",0,"merchant_name",null);
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //继续绑定码牌 这里只用商户id 名称 去
                LogUtil.log("继续绑定 点击");
                // Opens the scanner so more plates can be bound, passing only the merchant id and
                // the incoming name.
                startActivity(new Intent(CodeListActivity.this,CaptureActivity.class).putExtra("merchantId",merchantId).putExtra("name",intentName));
            }
        });
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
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
        recyclerView.setLayoutManager(linearLayoutManager);
        // Binds each Code to an item_code row. Every optional view is set in both branches, so a
        // recycled row does not keep values from a previous item.
        adapter=new CanRVAdapter<Code>(recyclerView,R.layout.item_code) {
            @Override
            protected void setView(CanHolderHelper holder, int position, Code item) {
                holder.setText(R.id.tv_name,item.getMerchant_name());
                holder.setText(R.id.tv_bank,item.getName());
                holder.setText(R.id.tv_code_id,item.getQrcode_num());
                holder.setText(R.id.tv_time, DateUtil.reformatDateTime("yyyy-MM-dd HH:mm:ss",item.getBinding_time()));
                // An operator status of "F" shows the deleted-person label. Any other value,
                // including null, hides it.
                if ("F".equals(item.getOperatorStatus())){
                    LogUtil.log("显示 人员已删除");
                    holder.setVisibility(R.id.yore_isDeleted_textView,View.VISIBLE);
                }else {
                    LogUtil.log("不显示 人员已删除");
                    holder.setVisibility(R.id.yore_isDeleted_textView,View.GONE);
                }
                // The address is the province, city, area and street concatenated with no
                // separator between them.
                holder.setText(R.id.yore_qrcode_address_textview,item.getProvinceName()+item.getCityName()+item.getAreaName()+item.getAddress());
                Associates merchantOperator =  item.getMerchantOperator();
                holder.setText(R.id.tv_associates,"");
                if (merchantOperator!=null){
                    String user_name=merchantOperator.getUserName();
                    // The associate text is set only when a non-blank user name exists. A recycled
                    // row with no operator shows empty text.
                    if (!StringUtil.isBlank(user_name)){
                        holder.setText(R.id.tv_associates,user_name);
                    }
                }

            }

            @Override
            protected void setItemListener(CanHolderHelper holder) {
                // Registers the three child views whose clicks reach onItemChildClick below.
                holder.setItemChildClickListener(R.id.rl_click);
                holder.setItemChildClickListener(R.id.unbind_layout);
                holder.setItemChildClickListener(R.id.yore_edit_icon_imageview);//点击了编辑
            }
        };
        adapter.setOnItemListener(new CanOnItemListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                // A tap on the row area itself is only logged. The unbind button asks for
                // confirmation first, and the edit icon opens the edit screen for that position.
                switch (view.getId()){
                    case R.id.rl_click:
                        LogUtil.log("rl_click 点击 position:"+position);
                        break;
                    case R.id.unbind_layout:
                        LogUtil.log("unbind_layout 点击 position:"+position);
                        showUnbindDialog(position);
                        break;
                    case R.id.yore_edit_icon_imageview:  //点击了编辑
                        LogUtil.log("yore_edit_icon_imageview 点击 position:"+position);
                        openEditPage(position);
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
        registerReceiver(refreshReceiver,new IntentFilter("action.refresh.code.list"));
        onRefresh();
    }

    /**
     * 这里打开码牌编辑页面
     * @param position
     */
    private void openEditPage(int position){
        LogUtil.log("yore 259 需求 绑定二维码 跳转到 二维码编辑 界面 position:"+position);
        // Builds the edit screen's extras from the tapped Code. The operator name and id stay ""
        // when there is no operator, and fall back to "" when the value is blank.
        Code item=codeList.get(position);
        String merchant_name=item.getMerchant_name();
        String snNumber=item.getQrcode_num();
        String bank_type=item.getName();  //绑定银行
        String member_name="";  //人员Name
        String member_id="";  //人员Id
        String codeids=item.getCodeids();
        LogUtil.log("yore 259 需求 绑定二维码 跳转到 二维码编辑 界面 codeids:"+codeids);
        Associates merchantOperator =  item.getMerchantOperator();
        if (merchantOperator!=null){
            member_name=merchantOperator.getUserName();
            if (!StringUtil.isBlank(member_name)){
                LogUtil.log("yore 259 需求 绑定二维码 跳转到 二维码编辑 界面 member_name:"+member_name);
            }else {
                member_name="";
            }
            member_id=merchantOperator.getId();
            if (!StringUtil.isBlank(member_id)){
                LogUtil.log("yore 259 需求 绑定二维码 跳转到 二维码编辑 界面 member_id:"+member_id);
            }else {
                member_id="";
            }
        }
        //这里传递省市区
        String provinceName=item.getProvinceName();
        String cityName=item.getCityName();
        String areaName=item.getAreaName();
        String address=item.getAddress();
        // Request code 1111 links the edit screen's return to onActivityResult, which reloads the
        // list. The "isEdit" extra marks the launch as an edit of an existing plate.
        startActivityForResult(new Intent(this, YoreBindQRcodeActivity.class)
                .putExtra("merchantId",merchantId)
                .putExtra("name", merchant_name)
                .putExtra("snNumber", snNumber)
                .putExtra("bank_type", bank_type)
                .putExtra("member_name", member_name)
                .putExtra("member_id", member_id)
                .putExtra("isEdit", "isEdit")
                .putExtra("codeids",codeids)//绑定二维码id
                .putExtra("provinceName",provinceName)
                .putExtra("cityName",cityName)
                .putExtra("areaName",areaName)
                .putExtra("address",address),1111);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 whatever result code the edit screen returns, including a cancel.
        if (requestCode==1111){
            //刷新界面
            onRefresh();
        }
    }

    /**
     * 显示 解绑定 弹窗
     */
    public void showUnbindDialog(final int position) {
        // Only the positive button calls unbindCode. The negative button's empty handler just lets
        // the dialog close.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //设置按钮1
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogUtil.log("弹窗确定点击");
                //解绑二维码
                unbindCode(position);
            }
        });
        //设置按钮2
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setMessage("解绑后将不能使用码牌进行收款\n确定解除绑定？");
        builder.show();
    }

    /**
     * 解绑二维码
     */
    public void unbindCode(final int position) {
        // Without network the error hook runs and no request is sent.
        boolean flag=isAvailableNetWork(this);
        if (!flag){
            netWorkError();
        }else {
            showWaitDialog();
            // The server identifies the plate by its serial number, not by its list position.
            Code item=codeList.get(position);
            String snNumber=item.getQrcode_num();
            NetApi.unbindQRcode(this,merchantId,snNumber,new AsyncHttpResponseHandler(){

                @Override
                public void onSuccess(int statusCode,Header[] headers,byte[] rb) {
                    hideWaitDialog();
                    if (rb!=null) {
                        String jsonString=new String(rb);
                        LogUtil.log("解绑二维码 返回数据----"+jsonString);
                        try {
                            JSONObject jo=new JSONObject(jsonString);
                            String result_code=jo.getString("resultCode");
                            // On "00" the first page is reloaded so the removed plate disappears.
                            // pageNum is reset here directly rather than through onRefresh, so
                            // isLoadingMore keeps the value left by the last load.
                            if ("00".equals(result_code)){
                                showToast("解绑成功");
                                pageNum=1;
                                loadCodeList();
                            }else {
                                // Any other result code shows the server's msg when present, and
                                // otherwise the raw code.
                                if (jo.has("msg")){
                                    ToastUtil.show(CodeListActivity.this,jo.getString("msg"));
                                }else {
                                    ToastUtil.show(CodeListActivity.this,"返回的响应码:"+result_code);
                                }
                            }
                        } catch (JSONException e) {
                            // Malformed JSON is only printed, and the user sees no message.
                            e.printStackTrace();
                        }
                    }
                }
                @Override
                public void onFailure(int statusCode,Header[] headers,byte[] rb,Throwable error) {
                    hideWaitDialog();
                    // A failure with a body shows that body as a toast. A failure without a body
                    // only closes the wait dialog.
                    if (rb!=null) {
                        showToast(new String(rb));
                    }
                }
            });
        }
    }

    /**
     * 请求码牌列表
     * 根据商户id 分页请求 每次pageSize条数据
     */
    public void loadCodeList() {
        // Even without network, the indicator chosen by isLoadingMore must be ended, or the header
        // or footer keeps spinning.
        boolean flag=isAvailableNetWork(this);
        if (!flag){
            netWorkError();
            if (isLoadingMore) {
                refresh.loadMoreComplete();
            } else {
                refresh.refreshComplete();
            }
        }else {
            showWaitDialog();
            NetApi.getCodeList(this,pageNum,pageSize,merchantId,null,new AsyncHttpResponseHandler(){
                @Override
                public void onSuccess(int statusCode,Header[] headers,byte[] rb) {
                    hideWaitDialog();
                    // The indicator is ended before parsing, so it also stops when the body is
                    // null or the JSON is malformed.
                    if (isLoadingMore) {
                        refresh.loadMoreComplete();
                    } else {
                        refresh.refreshComplete();
                    }
                    if (rb!=null) {
                        String jsonString=new String(rb);
                        LogUtil.log("getCodeList----333"+jsonString);
                        try {
                            JSONObject jo=new JSONObject(jsonString);
                            String result_code=jo.getString("resultCode");
                            if ("00".equals(result_code)){
                                // getString throws JSONException when dataList is missing. The
                                // catch then runs and pageNum is left unchanged.
                                String dataList =jo.getString("dataList");
                                if (!StringUtil.isBlank(dataList)){
                                    List<Code> list = JSON.parseArray(dataList,Code.class);
                                    if (list != null && list.size() > 0) {
                                        // Page 1 replaces the list and later pages append to it.
                                        // For example, with pageSize 20 a refresh shows up to 20
                                        // rows and sets pageNum to 2, and a load-more then appends
                                        // the next 20 and sets pageNum to 3.
                                        if (pageNum == 1) {
                                            codeList.clear();
                                            // From here on the parsed list itself is codeList, so
                                            // later pages are added to it.
                                            codeList = list;
                                            noDataView.setVisibility(View.GONE);
                                        } else {
                                            codeList.addAll(list);

                                        }
                                        adapter.setList(codeList);
                                    } else {
                                        // An empty first page clears the rows and shows the
                                        // no-data view. An empty later page only reports that no
                                        // more data exists.
                                        if (pageNum == 1) {
                                            codeList.clear();
                                            adapter.setList(codeList);
                                            noDataView.setVisibility(View.VISIBLE);
                                        } else {
                                            showToast("没有更多相关的数据了");
                                        }
                                    }
                                }else {
                                    // A blank dataList is reported like an error, using msg when
                                    // present and otherwise the result code.
                                    if (jo.has("msg")){
                                        ToastUtil.show(CodeListActivity.this,jo.getString("msg"));
                                    }else {
                                        ToastUtil.show(CodeListActivity.this,"返回的响应码:"+result_code);
                                    }
                                }
                                // Advanced after every "00" response, including an empty page or a
                                // blank dataList.
                                pageNum = pageNum + 1;
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                @Override
                public void onFailure(int statusCode,Header[] headers,byte[] rb,Throwable error) {
                    hideWaitDialog();
                    // Ends the same indicator as onSuccess, so a failed request does not leave the
                    // layout refreshing.
                    if (isLoadingMore) {
                        refresh.loadMoreComplete();
                    } else {
                        refresh.refreshComplete();
                    }
                    if (rb!=null) {
                        showToast(new String(rb));
                    }
                }
            });
        }
    }

    @Override
    public void onLoadMore() {
        // Runs one second later on the UI thread through the layout's handler. isLoadingMore is
        // set first so the response ends the footer, not the header.
        refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                //...请求接口
                isLoadingMore = true;
                loadCodeList();
            }
        }, 1000);
    }
    @Override
    public void onRefresh() {
        // Cleared so the response ends the header indicator. Resetting pageNum makes loadCodeList
        // replace codeList instead of appending to it.
        isLoadingMore = false;
        //...请求接口
        pageNum = 1;
        loadCodeList();
    }

    /**
     * Any broadcast with action "action.refresh.code.list" reloads the list from page 1. It is
     * registered in initViews and unregistered in onDestroy, so those two calls must stay paired.
     */
    BroadcastReceiver refreshReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onRefresh();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this call the registered receiver would keep a reference to the destroyed
        // activity.
        unregisterReceiver(refreshReceiver);
    }
}
