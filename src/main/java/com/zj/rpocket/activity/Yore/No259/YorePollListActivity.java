/*
 * Shows a paged, filterable list of merchant inspection records loaded from the server, and lets
 * the user open a record's inspection list or start map navigation to its address. The filters are
 * plain string fields: merchant status, keyword, months without trade, investigation status,
 * inspection status and account type. The keyword, both status dropdowns and pull-down all go
 * through onRefresh(), which resets pageNum to 1, clears merchantList and calls
 * loadMerchantList(). Pull-up goes through onLoadMore(), which raises pageNum and loads the next
 * page. isLoadingMore tells the shared response handler which indicator to close and whether to
 * step pageNum back on failure. The adapter is created on the first reply with result code "00"
 * and shares merchantList, so later changes appear after notifyDataSetChanged().
 */
package com.zj.rpocket.activity.Yore.No259;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.classic.ClassicRefreshView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.activity.InspectionListActivity;
import com.zj.rpocket.activity.Yore.MachineManage.MachineManageAdapter;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.PreferenceUtil;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both listener interfaces are registered on the refresh layout only in buildRecyclerView_UI(), so
 * onRefresh() and onLoadMore() are reached by gestures only after the first successful page.
 */
public class YorePollListActivity extends BaseActivity implements CanRefreshLayout.OnLoadMoreListener, CanRefreshLayout.OnRefreshListener {

    @BindView(R.id.can_content_view)
    RecyclerView recyclerView;

    @BindView(R.id.icon_search)
    ImageView icon_search;

    @BindView(R.id.status_list_back_layout)
    RelativeLayout status_list_back_layout;
    @BindView(R.id.status_list_layout)
    LinearLayout status_list_layout;

    @BindView(R.id.mechant_status_layout)
    LinearLayout mechant_status_layout;

    @BindView(R.id.merchant_status_textView)
    TextView merchant_status_textView;

    @BindView(R.id.merchant_statue_line)
    View merchant_statue_line;

    @BindView(R.id.poll_status_layout)
    LinearLayout poll_status_layout;

    @BindView(R.id.poll_status_textView)
    TextView poll_status_textView;

    @BindView(R.id.poll_status_line)
    View poll_status_line;

    @BindView(R.id.search_editText)
    EditText search_editText;

    @BindView(R.id.can_refresh_header)
    ClassicRefreshView refreshView;

    @BindView(R.id.can_refresh_footer)
    ClassicRefreshView footView;

    @BindView(R.id.refresh)
    CanRefreshLayout refresh;

    // 商户状态 overdue:证件过期
    String merchantStatus = "";
    // 搜索关键字
    String searchKeyword = "";
    // 无交易月数 3 / 6
    String noTradeMonth = "";
    // 排序
    String sortOrder = "DESC";
    /**
     * No shown code changes sortOrder or sortField, so every request sends DESC on this field.
     */
    String sortField = "INVESTIGATIONTIME";
    // 第几页
    public int pageNum = 1;
    // 每页数据数量
    String pageSize = "20";

    /**
     * Read once in buildRecyclerView() before the first request and sent unchanged with every
     * later page and filter request.
     */
    String userId = "";
    // 已注销商户:C 已冻结商户:F
    String investigationStatus = "";
    // 巡检状态
    String pollStatus = "";

    // 账户类型 1:非同名账户商户
    String accountType = "";


    /**
     * Null until the first reply with result code "00". onRefresh() and onSuccess both check it
     * before notifying, and onSuccess builds it when it is still null.
     */
    public YorePollAdapter adapter;
    /**
     * Handed by reference to the adapter, so clear() and add() here change what the list shows
     * once it is notified. openMerchantDetail() indexes into it by position.
     */
    private List<YorePollItem> merchantList = new ArrayList<YorePollItem>();

    // 0:商户状态 1:巡检状态
    String tabType = "0";
    // 商户状态列表
    List<String> merchantStatusItems = new ArrayList<String>();

    // 巡检状态列表
    List<String> pollStatusItems = new ArrayList<String>();

    // 商户状态 下标
    int merchantStatusIndex = 0;
    /**
     * Index into pollStatusItems of the current inspection-status choice. It is 0 (不限) until the
     * user picks, and populatePollStatusList() uses it to mark the selected row.
     */
    int pollStatusIndex = 0;

    // 终点地址
    String address = "";


    /**
     * One Toast instance, created on first use and then reused, so each showToast() call updates
     * its text and shows it again.
     */
    private Toast toast;

    @Override
    protected int getRightResId() {
        return 0;
    }

    @Override
    protected int getTitleResId() {
        return R.string.poll_list;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_yore_poll_list;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    /**
     * Listeners are attached first, then buildRecyclerView() sends the first request. The refresh
     * header, footer and layout manager are configured only when that first reply succeeds.
     */
    @Override
    protected void initViews() {
        LogUtil.log("来到 新的 巡检列表 界面");

        // 绑定 搜索框 事件
        bindSearchListeners();
        // 设置 商户状态 和 巡检 状态 事件 点击事件
        setupStatusFilters();

        buildRecyclerView();
    }

    @Override
    protected void showToast(String text) {
        if (toast == null) {
            toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
        }
        toast.show();
    }

    /**
     * Set true by onLoadMore() and false by onRefresh(). onSuccess reads it to pick the completion call for the
     * gesture that started the request.
     */
    boolean isLoadingMore = false;

    /**
     * Reads the user id and sends the first request for page 1. The list views themselves are
     * configured later by buildRecyclerView_UI().
     */
    private void buildRecyclerView () {

        // 获取 userId
        userId = PreferenceUtil.getEncryptedString(this, "review_user", 0, "user_id", null);

        loadMerchantList();
    }

    /**
     * 获取 商户巡检列表
     */
    private void loadMerchantList () {

        // Paired with hideWaitDialog() in the response handler below. It shows for every request,
        // including pull gestures, search and filter picks.
        showWaitDialog();

        // Every filter is sent on every call, as an empty string when inactive. pageNum is sent as
        // text, e.g. page 3 becomes "3", with a page size of "20".
        NetApi.yoreGetMerchantInspectionList(this,
                // 商户状态
                merchantStatus,
                // 搜索关键字
                searchKeyword,
                // 无交易月数
                noTradeMonth,
                // 排序
                sortOrder,
                sortField,
                // 第几页
                "" + pageNum,
                // 分页参数
                pageSize,
                // 用户ID
                userId,
                investigationStatus,
                // 巡检状态
                pollStatus,

                accountType,

                new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int i, Header[] headers, byte[] bytes) {
                        if (bytes != null) {
                            // new String(byte[]) decodes with the platform default charset.
                            String result  = new String(bytes);
                            LogUtil.log("获取 商户巡检列表 请求成功 result:" + result);
                            try {
                                // The dialog and the refresh indicator are closed before parsing,
                                // so they still close when the body is not valid JSON and the
                                // catch below runs.
                                hideWaitDialog();
                                // Closes the footer after a pull-up and the header otherwise. The
                                // header case includes search and filter refreshes, since these go
                                // through onRefresh(), which sets the flag to false.
                                if (isLoadingMore) {
                                    refresh.loadMoreComplete();
                                } else {
                                    refresh.refreshComplete();
                                }
                                JSONObject jObject = new JSONObject(result);
                                // getString throws JSONException when resultCode is absent.
                                // Control then jumps to the catch and merchantList keeps whatever
                                // it held, which is empty after a refresh.
                                String resultCoe = jObject.getString("resultCode");

                                // Only "00" counts as success. Any other code shows the server's
                                // msg or, when msg is empty, the code itself, and the list is left
                                // untouched.
                                if ("00".equals(resultCoe)) {
                                    LogUtil.log("resultCoe == 00");

                                    // 成功 获取到 商户 巡检 列表
                                    JSONArray jsonArray = jObject.getJSONArray("merchantList");

                                    // Items are appended to merchantList. On a refresh, onRefresh() has
                                    // already cleared it, so the list holds page 1 only. On
                                    // load-more, the new page is added after the earlier pages.
                                    for (int j = 0; j < jsonArray.length(); j++) {
                                        // Each key is copied only when present, so a missing key
                                        // leaves that setter uncalled for the item. Values are
                                        // read with getString, so numbers arrive as text.
                                        JSONObject merchantObeject = jsonArray.getJSONObject(j);
                                        YorePollItem item = new YorePollItem();
                                        // Server keys and item setters do not pair by name: area
                                        // goes to the detail field, address to the city field,
                                        // city to the district field and province to the province
                                        // field.
                                        if (merchantObeject.has("area")) {
                                            item.setAddressDetail(merchantObeject.getString("area"));
                                        }
                                        // 无交易月数
                                        if (merchantObeject.has("noTradeMonth")) {
                                            item.setNoTradeMonths(merchantObeject.getString("noTradeMonth"));
                                        }
                                        // 商户详细地址
                                        if (merchantObeject.has("address")) {
                                            item.setAddressCity(merchantObeject.getString("address"));
                                        }
                                        // 商户所在省
                                        if (merchantObeject.has("province")) {
                                            item.setAddressProvince(merchantObeject.getString("province"));
                                        }
                                        // 商户状态
                                        if (merchantObeject.has("verifyStatus")) {
                                            item.setStatusCode(merchantObeject.getString("verifyStatus"));
                                        }
                                        // 商户所在市
                                        if (merchantObeject.has("city")) {
                                            item.setAddressDistrict(merchantObeject.getString("city"));
                                        }
                                        // 最近巡检时间
                                        if (merchantObeject.has("recentlyInvestigationTime")) {
                                            item.setLastCheckTime(merchantObeject.getString("recentlyInvestigationTime"));
                                        }
                                        // 商户巡检 id
                                        if (merchantObeject.has("id")) {
                                            // The inspection id is stored as the remark;
                                            // openMerchantDetail() reads it back through
                                            // getRemark() and sends it as the "id" extra.
                                            item.setRemark(merchantObeject.getString("id"));
                                        }
                                        // 巡检次数
                                        if (merchantObeject.has("investigationNum")) {
                                            item.setCheckCount(merchantObeject.getString("investigationNum"));
                                        }
                                        // 商户名称
                                        if (merchantObeject.has("merchantName")) {
                                            item.setMerchantName(merchantObeject.getString("merchantName"));
                                        }
                                        if (merchantObeject.has("isLegalNoExpire")) {
                                            // The isLegalNoExpire value is stored as the raw
                                            // string the server sends, with no conversion.
                                            item.setCertExpired(merchantObeject.getString("isLegalNoExpire"));
                                        }

                                        merchantList.add(item);
                                    }
                                    // Builds the adapter once over the same merchantList instance;
                                    // later replies notify it, so an empty reply also clears the old rows.
                                    if (adapter == null) {
                                        buildRecyclerView_UI();
                                    } else {
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    // getString throws if msg is absent. In that case a non-"00"
                                    // reply shows no toast, and only the stack trace is printed by
                                    // the catch.
                                    String msg = jObject.getString("msg");

                                    if (!StringUtils.isEmpty(msg)) {
                                        ToastUtils.showShort(msg);
                                    } else {
                                        ToastUtils.showShort("返回的响应码：" + resultCoe);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        hideWaitDialog();
                        if (isLoadingMore) {
                            // A failed pull-up steps the page back so the next pull-up asks for
                            // the same page again. For example, page 3 fails, pageNum returns to
                            // 2, and the next pull-up requests 3 again.
                            pageNum--;
                            refresh.loadMoreComplete();
                        } else {
                            refresh.refreshComplete();
                        }
                        LogUtil.log("获取 商户巡检列表 请求失败 statusCode:" + statusCode);
                        ToastUtils.showShort("商户巡检列表 请求失败 statusCode：" + statusCode);
                    }
                });
    }

    private void buildRecyclerView_UI() {
        LogUtil.log("新的 巡检列表 界面 buildUI");

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        // Header texts for the pull, release, refreshing and complete states. The footer below
        // gets the same setup except for a complete text.
        refreshView.setPullStr("下拉刷新数据");
        refreshView.setRefreshingStr("刷新中");
        refreshView.setBackgroundColor(getResources().getColor(R.color.ui_base_gray));
        refreshView.setReleaseStr("释放手指刷新数据");
        refreshView.setCompleteStr("刷新完成");

        footView.setPullStr("加载更多。。。");
        footView.setReleaseStr("加载更多。。。");
        footView.setRefreshingStr("加载中");
        footView.setBackgroundColor(getResources().getColor(R.color.ui_base_gray));

        // The only place the pull listeners are registered, so it runs once, on the first
        // successful reply, because the adapter is no longer null afterwards.
        refresh.setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);
        refresh.setStyle(0, 0);

        recyclerView.setLayoutManager(manager);
        // Receives merchantList by reference and this activity as the third argument. Later
        // clear() and add() calls plus notifyDataSetChanged() update the same rows.
        adapter = new YorePollAdapter(this, merchantList, this);
        recyclerView.setAdapter(adapter);
        // The listener type comes from MachineManageAdapter, and the click only logs the position.
        adapter.setOnItemClickListener(new MachineManageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Log.v("yore", "当前点击下标：" + position);
            }
        });
    }

    private void bindSearchListeners() {
        // Only onTextChanged does work. Each edit copies the full text into searchKeyword, but no
        // request is sent until the search icon is tapped.
        search_editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                LogUtil.log("onTextChanged 输入搜索内容：" + search_editText.getText().toString());
                // 记录 搜索关键字 内容
                searchKeyword = search_editText.getText().toString();

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Losing focus hides the soft keyboard. The search icon's handler clears focus, which
        // triggers this path.
        search_editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    //获取InputMethodManager，隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });

        // 搜索事件
        icon_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // 清除 输入框 焦点
                search_editText.clearFocus();

                // Focus is cleared first so the keyboard goes away before the refresh request and
                // wait dialog start.
                search();
            }
        });
    }

    // 提交搜索
    private void search() {
        // The keyword search goes through onRefresh(), so it always starts at page 1 with an empty
        // list and keeps both status filters as they are.
        LogUtil.log("搜索请求 搜索内容:" + searchKeyword);

        // 搜索引起的刷新
        onRefresh();
    }


    private void setupStatusFilters () {
        // 商户状态
        merchantStatusItems.clear();
        // Item order sets the positions that selectMerchantStatus() maps to request values.
        // Inserting or reordering an item means updating that switch too; the same holds for
        // pollStatusItems and selectPollStatus().
        merchantStatusItems.add("全部");
        merchantStatusItems.add("3个月以上无交易");
        merchantStatusItems.add("6个月以上无交易");
        merchantStatusItems.add("证件过期");
        merchantStatusItems.add("已注销商户");
        merchantStatusItems.add("已冻结商户");
        merchantStatusItems.add("非同名账户商户");

        // Each tab header opens or closes the shared dropdown and refills it with its own options.
        mechant_status_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleMerchantStatusPanel();
            }
        });

        // 巡检状态
        pollStatusItems.clear();
        pollStatusItems.add("不限");
        pollStatusItems.add("本月未巡展");
        pollStatusItems.add("两个月内未巡展");
        pollStatusItems.add("三个月内未巡展");
        pollStatusItems.add("半年未巡展");

        // 巡检状态 点击事件
        poll_status_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                togglePollStatusPanel();
            }
        });
    }

    /**
     * 商户 状态
     */
    private void toggleMerchantStatusPanel () {
        LogUtil.log("商户状态 点击");


        tabType = "0";

        // 切换
        poll_status_textView.setTextColor(getResources().getColor(R.color.main_black));
        poll_status_line.setBackgroundColor(getResources().getColor(R.color.white));

        // Both tabs share one dropdown container. If the inspection options are open, tapping the
        // merchant tab sees it VISIBLE and closes it rather than switching to merchant options.
        if (status_list_back_layout.getVisibility() == View.VISIBLE) {
            status_list_back_layout.setVisibility(View.GONE);
            // 取消选中了 状态 按钮 取消 红色标注
            merchant_status_textView.setTextColor(getResources().getColor(R.color.main_black));
            merchant_statue_line.setBackgroundColor(getResources().getColor(R.color.white));

        } else {
            status_list_back_layout.setVisibility(View.VISIBLE);
            // 选中了 状态 按钮 红色标注
            merchant_status_textView.setTextColor(getResources().getColor(R.color.col_ea5b1c));
            merchant_statue_line.setBackgroundColor(getResources().getColor(R.color.col_ea5b1c));
        }

        // Runs on both open and close, so the hidden container still holds merchant rows until the
        // next toggle refills it.
        populateMerchantStatusList();
    }

    /**
     * 填充 商户 状态 下拉列表
     */
    private void populateMerchantStatusList () {

        // Old rows are removed first because both tabs refill this same container.
        status_list_layout.removeAllViews();

        for (int i = 0; i < merchantStatusItems.size(); i++) {
            View diatImageLayout = getLayoutInflater().inflate(
                    R.layout.yore_poll_list_status_item_layout, null);
            TextView text = (TextView) diatImageLayout
                    .findViewById(R.id.poll_status_item_textView);
            final String name =  merchantStatusItems.get(i);
            text.setText(name);
            ImageView iconImageView = (ImageView) diatImageLayout
                    .findViewById(R.id.poll_status_item_icon);

            // 标出 已选中的 下标
            if (merchantStatusIndex == i) {
                text.setTextColor(getResources().getColor(R.color.col_ea5b1c));
                iconImageView.setVisibility(View.VISIBLE);
            } else {
                text.setTextColor(getResources().getColor(R.color.main_black));
                iconImageView.setVisibility(View.GONE);
            }

            // Copied into a final local so the anonymous click listener captures this row's index
            // and not the loop variable.
            final int position = i;

            diatImageLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LogUtil.log("商户状态 点击：" + position);
                    selectMerchantStatus(name, position);
                }
            });

            status_list_layout.addView(diatImageLayout);
        }
    }

    private void selectMerchantStatus (String item, int position) {

        merchantStatusIndex = position;

        LogUtil.log("选择的 商户状态 名称 为：" + item);
        LogUtil.log("选择的 商户状态 下标 为：" + position);

        // 隐藏 选项
        status_list_back_layout.setVisibility(View.GONE);

        // Resets the tab header to its unselected colours, because picking an option also closes
        // the dropdown.
        merchant_status_textView.setTextColor(getResources().getColor(R.color.main_black));
        merchant_statue_line.setBackgroundColor(getResources().getColor(R.color.white));

        // Each option sets all four merchant filters at once, so the options exclude each other.
        // For example, 已冻结商户 (5) sends investigationStatus "F" and clears merchantStatus,
        // noTradeMonth and accountType. pollStatus is left as is and combines with the choice.
        switch (position) {
            case 0:
                // 全部
                merchantStatus = "";
                noTradeMonth = "";
                investigationStatus = "";
                accountType = "";
                break;
            case 1:
                // 3个月以上无交易
                merchantStatus = "";
                noTradeMonth = "3";
                investigationStatus = "";
                accountType = "";
                break;
            case 2:
                // 6个月以上无交易
                merchantStatus = "";
                noTradeMonth = "6";
                investigationStatus = "";
                accountType = "";
                break;
            case 3:
                // 证件过期
                merchantStatus = "overdue";
                noTradeMonth = "";
                investigationStatus = "";
                accountType = "";
                break;
            case 4:
                // 已注销商户
                merchantStatus = "";
                noTradeMonth = "";
                investigationStatus = "C";
                accountType = "";
                break;
            case 5:
                // 已冻结商户
                merchantStatus = "";
                noTradeMonth = "";
                investigationStatus = "F";
                accountType = "";
                break;
            case 6:
                // 非同名账户商户
                merchantStatus = "";
                noTradeMonth = "";
                investigationStatus = "";
                accountType = "1";
                break;
        }

        // The request goes through onRefresh(), so a new filter always starts again at page 1 with an
        // empty list.
        onRefresh();
    }

    /**
     * 巡检 状态
     */
    private void togglePollStatusPanel () {
        LogUtil.log("巡检状态 点击");


        tabType = "1";

        // 切换
        merchant_status_textView.setTextColor(getResources().getColor(R.color.main_black));
        merchant_statue_line.setBackgroundColor(getResources().getColor(R.color.white));

        // Same shared-container rule as the merchant tab. If the merchant options are open, this
        // tap closes the dropdown instead of showing the inspection options.
        if (status_list_back_layout.getVisibility() == View.VISIBLE) {
            status_list_back_layout.setVisibility(View.GONE);
            // 取消选中了 状态 按钮 取消 红色标注
            poll_status_textView.setTextColor(getResources().getColor(R.color.main_black));
            poll_status_line.setBackgroundColor(getResources().getColor(R.color.white));

        } else {
            status_list_back_layout.setVisibility(View.VISIBLE);
            // 选中了 状态 按钮 红色标注
            poll_status_textView.setTextColor(getResources().getColor(R.color.col_ea5b1c));
            poll_status_line.setBackgroundColor(getResources().getColor(R.color.col_ea5b1c));
        }

        populatePollStatusList();
    }

    private void populatePollStatusList () {
        // Cleared first for the same reason as the merchant list: one container serves both tabs.
        status_list_layout.removeAllViews();

        for (int i = 0; i < pollStatusItems.size(); i++) {
            View diatImageLayout = getLayoutInflater().inflate(
                    R.layout.yore_poll_list_status_item_layout, null);
            TextView text = (TextView) diatImageLayout
                    .findViewById(R.id.poll_status_item_textView);
            final String name =  pollStatusItems.get(i);
            text.setText(name);
            ImageView iconImageView = (ImageView) diatImageLayout
                    .findViewById(R.id.poll_status_item_icon);

            // 标出 已选中的 下标
            if (pollStatusIndex == i) {
                text.setTextColor(getResources().getColor(R.color.col_ea5b1c));
                iconImageView.setVisibility(View.VISIBLE);
            } else {
                text.setTextColor(getResources().getColor(R.color.main_black));
                iconImageView.setVisibility(View.GONE);
            }

            final int position = i;

            diatImageLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LogUtil.log("巡检状态 点击：" + position);
                    selectPollStatus(name, position);
                }
            });

            status_list_layout.addView(diatImageLayout);
        }
    }

    private void selectPollStatus (String item, int position) {

        pollStatusIndex = position;

        LogUtil.log("选择的 巡检状态 名称 为：" + item);
        LogUtil.log("选择的 巡检状态 下标 为：" + position);

        // 隐藏 选项
        status_list_back_layout.setVisibility(View.GONE);

        poll_status_textView.setTextColor(getResources().getColor(R.color.main_black));
        poll_status_line.setBackgroundColor(getResources().getColor(R.color.white));

        // Positions 1 to 4 send month counts "1", "2", "3" and "6" as pollStatus, and position 0
        // sends an empty string. The four merchant filters stay as they were.
        switch (position) {
            case 0:
                // 不限
                pollStatus = "";
                break;
            case 1:
                // 本月未巡展
                pollStatus = "1";
                break;
            case 2:
                // 两个月内未巡展
                pollStatus = "2";
                break;
            case 3:
                // 三个月内未巡展
                pollStatus = "3";
                break;
            case 4:
                // 半年未巡展
                pollStatus = "6";
                break;
        }

        // 巡检状态搜索引起的刷新
        onRefresh();

    }


    /**
     * position must be within merchantList's current size, or get() throws
     * IndexOutOfBoundsException.
     */
    public void openMerchantDetail(int position) {
        LogUtil.log("跳转到下一个界面 点击 下标 为：" + position);

        YorePollItem item = merchantList.get(position);

        // Only the inspection id (kept as remark) and the merchant name are passed on to the next
        // screen.
        startActivity(new Intent(this, InspectionListActivity.class)
                // 商户巡检ID
                .putExtra("id", item.getRemark())
                // 商户名称
                .putExtra("merchantName", item.getMerchantName()));


    }

    /**
     * position is used only for logging. The address is what drives the navigation.
     */
    public void onMapAddressClick(int position, String newAddress) {
        LogUtil.log("到这里去 点击 下标 为：" + position);
        LogUtil.log("到这里去 点击 地址 为：" + newAddress);

        this.setDestinationAddress(newAddress);
    }

    public void setDestinationAddress(String address) {
        // Kept in a field because the map choice arrives later in a dialog callback, and both
        // launch methods read the address from here.
        this.address = address;

        LogUtil.log("去这里 选中的 终点地址：" + this.address);

        this.openMapNavigation();
    }

    private void openMapNavigation() {
        showMapChooserDialog();
    }
    private void showMapChooserDialog() {

        // The array order sets which: 0 opens the Amap route and 1 opens the Baidu route, matching
        // onMapChooserSelected().
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        //    指定下拉列表的显示数据
        final String[] cities = {"高德地图","百度地图"};
        builder.setItems(cities, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //    which 是所选地图的下标
                onMapChooserSelected(which);
            }
        });

        // A null listener on the negative button just closes the dialog, so no navigation starts.
        builder.setNegativeButton("取消", null);
        builder.show();

    }
    private void onMapChooserSelected(int which) {
        LogUtil.log("地图选择 ：" + which);
        // Any index other than 0 or 1 does nothing, and the dialog only offers those two.
        switch (which) {
            case 0:
                openAmapNavigation();
                break;
            case 1:
                openBaiduNavigation();
                break;
        }
    }
    private void openAmapNavigation() {
        LogUtil.log("跳转到 高德地图 111");
        // The package is checked before the intent is built. When the app is missing, the user
        // gets a toast and startActivity is never called.
        if (isAppInstalled("com.autonavi.minimap")) {
            Intent intent=new Intent();
            // Start coordinates and name are left empty, and only the destination name is set.
            // Uri.encode escapes the address so spaces and Chinese text survive inside the query
            // string; the remaining parameters are fixed.
            intent.setData(Uri.parse("androidamap://route?sourceApplication=" +
                    "口袋零钱营销&slat=&slon=&sname=&dlat=&dlon=&dname=" +
                    Uri.encode(address) + "&dev=0&m=0&t=1&showType=1"));
            startActivity(intent);
        } else {
            showToast("请先安装高德地图APP");
        }
    }
    private void openBaiduNavigation() {
        LogUtil.log("跳转到 百度地图");
        if (isAppInstalled("com.baidu.BaiduMap")){
            Intent intent = new Intent();
            // The origin is left empty, the destination is the encoded address, and the mode is
            // driving, with no region.
            intent.setData(Uri.parse("baidumap://map/direction?origin=" +
                    "&destination=" + Uri.encode(address) + "&mode=driving&region="));
            startActivity(intent);
        } else{
            showToast("请先安装百度地图APP");
        }

    }
    public boolean isAppInstalled(String packagename) {
        boolean found = false;
        // Returns to the caller only after scanning every installed package, unless a match ends
        // the loop early. The name match ignores case, so "com.baidu.baidumap" also matches.
        List<PackageInfo> pinfo = getPackageManager().getInstalledPackages(0);
        for(int i=0; i<pinfo.size();i++){
            if(pinfo.get(i).packageName.equalsIgnoreCase(packagename)){
                found = true;
                break;
            }
        }
        return found;
    }




    // 上拉加载更多
    @Override
    public void onLoadMore() {

        // The request is posted one second after the gesture. The flag and page change happen
        // inside the delayed task, right before loadMerchantList(), so the handler sees
        // isLoadingMore true for this request.
        refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                    LogUtil.log("onLoadMore");

                isLoadingMore = true;
                    // For example, after page 1 has loaded, one pull-up requests page 2; onFailure
                    // steps it back if the request fails.
                    pageNum ++;
                loadMerchantList();
            }
        }, 1000);

    }

    // 下拉刷新
    @Override
    public void onRefresh() {
        LogUtil.log("下拉刷新 onRefresh");

        // The flag is reset first so the handler closes the header, not the footer, and a failure
        // does not touch pageNum.
        isLoadingMore = false;
        pageNum = 1;
        // 清空 数据
        merchantList.clear();
        // The adapter is null before the first successful load. Once it exists, notifying right
        // away empties the visible list while the new request runs.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }


        loadMerchantList();
    }


}
