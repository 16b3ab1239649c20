/*
 * Shows a paged, pull-to-refresh list of merchants in one of two review tabs, after first signing
 * in with the account and password kept in encrypted preferences. initView builds the list and
 * then calls login. A successful login saves the returned profile, tells the host NewMainActivity,
 * starts a separate request for upload and storage settings, and triggers onRefresh. onRefresh and
 * onLoadMore both lead into loadReviewList, which shares the page, loadingMore, merchantType and
 * queryTime fields with the tab clicks and the broadcast receiver. Each non-empty page either
 * replaces or extends merchants and advances page, while a rejected login sends the user to
 * LoginActivity instead.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.canyinghao.canadapter.CanRVAdapter;
import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.classic.ClassicRefreshView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.AppConstants;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.activity.LoginActivity;
import com.zj.rpocket.activity.NewMainActivity;
import com.zj.rpocket.activity.NewStoreDetailActivity;
import com.zj.rpocket.base.BaseFragment;
import com.zj.rpocket.model.ReviewedMerchant;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.cos.CosClientManager;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class XMerchantManageFragment extends BaseFragment implements CanRefreshLayout.OnLoadMoreListener, CanRefreshLayout.OnRefreshListener {
    @BindView(R.id.tv_review)
    TextView tvReview;
    @BindView(R.id.v_review_line)
    View vReviewLine;
    @BindView(R.id.tv_reviewed)
    TextView tvReviewed;
    @BindView(R.id.v_reviewed_line)
    View vReviewedLine;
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
     * Built in initList; each successful load hands it the merchants list through setList.
     */
    CanRVAdapter adapter;
    /**
     * True while the reviewed tab is active; onClick checks it so that tapping the tab already
     * shown does nothing.
     */
    boolean showingReviewed = false;
    /**
     * Set before each loadReviewList call so the callbacks know whether to end the footer (load
     * more) or the header (refresh) animation.
     */
    boolean loadingMore = false;
    /**
     * Next page to request, starting at 1; onRefresh resets it and only a non-empty result
     * advances it, so after two non-empty loads it is 3.
     */
    int page = 1;
    int pageSize = 20;
    /**
     * Stays null until a refresh broadcast carries a time extra; after that every request,
     * including tab switches, sends the last value received.
     */
    String queryTime;
    /**
     * Replaced by the first page's results and appended to on later pages.
     */
    List<ReviewedMerchant> merchants = new ArrayList<ReviewedMerchant>();
    /**
     * Status filter sent with each list request and passed to the detail screen: 0 for the pending
     * tab and 3 for the reviewed tab. setView also reads it to decide whether to show the status
     * icon.
     */
    public String merchantType = "0";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_merchant_review;
    }

    @Override
    protected void initView(View v) {
        // initList must run first, because a successful login calls onRefresh, which needs the
        // adapter and the refresh layout to be ready.
        initList();
        login();

        // Lets other screens ask this list to reload; matched by the unregister in onDestroy.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(refreshReceiver,
                new IntentFilter("action.refresh.review.list"));

    }

    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The time extra is optional; without it the previous queryTime is kept and the list
            // still reloads from page 1.
            if (intent.hasExtra("time")) {
                queryTime = intent.getStringExtra("time");
            }
            // 有其他页面更新了数据，刷新本界面
            onRefresh();
        }
    };

    /**
     * Signs in again with the stored credentials; when nothing is stored, both values are null and
     * are passed to NetApi.login as they are.
     */
    public void login() {
        final String account = PreferenceUtil.getEncryptedString(getActivity(), "review_user",
                Context.MODE_PRIVATE, "merchant_account",
                null);
        final String pwd = PreferenceUtil.getEncryptedString(getActivity(), "review_user",
                Context.MODE_PRIVATE, "merchant_pwd",
                null);
        showCancelableWaitDialog(false);
        NetApi.login(getActivity(), account, pwd, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                hideWaitDialog();
                // The reply may arrive after the fragment has left its activity; returning here
                // keeps the code below from using a null context.
                if (getActivity() == null) return;
                if (responseBody != null) {
                    String result = new String(responseBody);
                    LogUtil.log("loginResult----222");
                    try {
                        JSONObject json = new JSONObject(result);
                        String resultCode = json.getString("resultCode");
                        // Only resultCode 00 counts as success; any other code takes the else
                        // branch back to the login screen.
                        if ("00".equals(resultCode)) {

                            // getString throws JSONException when a key is absent, which jumps to
                            // the catch and skips every later save; only the keys checked with
                            // has() are optional.
                            String accessToken = json.getString("accessToken");
                            String role = json.getString("role");
                            String userId = json.getString("userId");
                            String userName = json.getString("username");
                            String phone = json.getString("phone");
                            String bankName = null;
                            if (json.has("bankname")) {
                                bankName = json.getString("bankname");
                            }
                            String servicePaymentId = null;
                            if (json.has("bank_payment_service_id")) {
                                servicePaymentId = json.getString("bank_payment_service_id");
                            }
                            // Stays false when the key is missing or holds anything but 1; for
                            // example 1 gives true and 2 gives false.
                            boolean isDisplayRegister = false;
                            if (json.has("isDisplayRegister")) {
                                String isDisplay = json.getString("isDisplayRegister");
                                if ("1".equals(isDisplay)) {
                                    isDisplayRegister = true;
                                }
                                if ("0".equals(isDisplay)) {
                                    isDisplayRegister = false;
                                }
                            }

                            if (json.has("approvePermission")) {
                                String approvePermission = json.getString("approvePermission");
                                PreferenceUtil.putEncryptedString(getActivity(), "review_user",
                                        Context.MODE_PRIVATE, "approve_permission", approvePermission);
                            }
                            // Declared outside the if so that it can later replace bankName for
                            // the payment lookup.
                            String rootBankName=null;
                            if (json.has("rootBankName")) {
                                rootBankName = json.getString("rootBankName");
                                PreferenceUtil.putEncryptedString(getActivity(), "review_user",
                                        Context.MODE_PRIVATE, "root_bank_name", rootBankName);
                            }
                            if (json.has("rootBankId")) {
                                String rootBankId = json.getString("rootBankId");
                                PreferenceUtil.putEncryptedString(getActivity(), "review_user",
                                        Context.MODE_PRIVATE, "root_bank_id", rootBankId);
                            }


                            // All values go into the same encrypted review_user store that login
                            // reads its account and password from on the next start.
                            PreferenceUtil.putBoolean2(getActivity(), "review_user",
                                    Context.MODE_PRIVATE,
                                    "isDisplayRegister", isDisplayRegister);

                            PreferenceUtil.putEncryptedString(getActivity(), "review_user",
                                    Context.MODE_PRIVATE, "merchant_account", account);

                            PreferenceUtil.putEncryptedString(getActivity(), "review_user",
                                    Context.MODE_PRIVATE, "merchant_pwd", pwd);


                            // 将密码和rule及用户信息保存
                            PreferenceUtil.putEncryptedString(getActivity(), "review_user",
                                    Context.MODE_PRIVATE, "role", role);
                            PreferenceUtil.putEncryptedString(getActivity(), "review_user",
                                    Context.MODE_PRIVATE, "token", accessToken);
                            PreferenceUtil.putEncryptedString(getActivity(),
                                    "review_user", Context.MODE_PRIVATE,
                                    "merchant_pwd", pwd);
                            PreferenceUtil.putEncryptedString(getActivity(), "review_user",
                                    Context.MODE_PRIVATE, "user_id", userId);
                            PreferenceUtil.putEncryptedString(getActivity(), "review_user",
                                    Context.MODE_PRIVATE, "user_name", userName);


                            //人员姓名 和 电话
                            PreferenceUtil.putEncryptedString(getActivity(), "review_user",
                                    Context.MODE_PRIVATE, "sale_man", userName);
                            PreferenceUtil.putEncryptedString(getActivity(), "review_user",
                                    Context.MODE_PRIVATE, "sale_man_phone", phone);
//统一支付服务商户id
                            PreferenceUtil.putEncryptedString(getActivity(), "review_user",
                                    Context.MODE_PRIVATE, "service_id", servicePaymentId);
//注册银行
                            PreferenceUtil.putEncryptedString(getActivity(), "review_user",
                                    Context.MODE_PRIVATE, "bank_name", bankName);

                            ((NewMainActivity) getActivity()).onLoginSuccess();
                            // The preceding cast needs the host to be a NewMainActivity. The
                            // payment lookup then uses rootBankName when it is non-blank and
                            // bankName otherwise, so root A and bank B query with A.
                            String getPaymentBankName=bankName;
                            if(!StringUtil.isBlank(rootBankName)){
                                getPaymentBankName=rootBankName;
                            }
                            // The list refresh started below does not wait for this request; its
                            // reply only fills the shared upload settings.
                            NetApi.getPayment(getActivity(), null, getPaymentBankName, new AsyncHttpResponseHandler() {

                                @Override
                                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                                    if (responseBody != null) {
                                        String result = new String(responseBody);
                                        LogUtil.log("getPaymentResult----444");
                                        try {
                                            JSONObject json = new JSONObject(result);
                                            String resultCode = json.getString("resultCode");
                                            if ("00".equals(resultCode)) {

                                                // Fills the shared CosClientManager instance and the
                                                // AppConstants statics. If any of these getString
                                                // keys is absent, the JSONException stops the block
                                                // and the remaining settings and preferences keep
                                                // their earlier values.
                                                CosClientManager.getInstance().appId = json.getString("appId");
                                                CosClientManager.getInstance().secretId = json.getString("secretId");
                                                CosClientManager.getInstance().secretKey = json.getString("secretKey");
                                                CosClientManager.getInstance().endPoint = json.getString("region");

                                                AppConstants.PUBLIC_COS_HOST = json.getString("access_path_pub");
                                                String isp = json.getString("access_path_pri");
                                                if (!isp.startsWith("http://")) {
                                                    isp = "http://" + isp;
                                                }
                                                AppConstants.PRIVATE_COS_HOST = isp;

                                                String isOpen = json.getString("upload_switch");

                                                AppConstants.PUBLIC_BUCKET = json.getString("bucket_name_pub");
                                                AppConstants.PRIVATE_BUCKET = json.getString("bucket_name_pri");
                                                AppConstants.MERCHANT_IMAGE_PATH = json.getString("regisit_pic_path");

                                                String uploadInterfaceUrl = json.getString("uploadInterfaceUrl");
                                                // Optional key; when it is absent, WEB_URL keeps its
                                                // previous value.
                                                if (json.has("picture_download_domain")) {
                                                    AppConstants.WEB_URL = json.getString("picture_download_domain");
                                                }
                                                // Written to encrypted preferences so these two
                                                // values outlive the process, unlike the static
                                                // fields set above.
                                                PreferenceUtil.putEncryptedString(getActivity(), "review_user",
                                                        Context.MODE_PRIVATE, "cos_isopen", isOpen);

                                                PreferenceUtil.putEncryptedString(getActivity(), "review_user",
                                                        Context.MODE_PRIVATE, "upload_image_address",
                                                        uploadInterfaceUrl);


                                            } else {
                                                if (json.has("msg")) {
                                                    showToast(json.getString("msg"));
                                                } else {
                                                    showToast("返回的响应码：" + resultCode);
                                                }
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                                    // On failure only the server body is shown, and the upload
                                    // settings stay as they were.
                                    if (responseBody != null) {
                                        showToast(new String(responseBody));
                                    }

                                }
                            });
                            // Loads page 1 of the current tab right after the login data has been
                            // saved.
                            onRefresh();

                        } else {
                            // 登录失败，返回登录界面
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            // Opens the login screen and closes the host activity; the message
                            // toast below is shown after that.
                            startActivity(intent);
                            getActivity().finish();

                            if (json.has("msg")) {

                                showToast(json.getString("msg"));
                            } else {

                                showToast("返回的响应码：" + resultCode);
                            }
                        }

                    } catch (JSONException e) {

                        // Malformed JSON or a missing required key ends here, with no message to
                        // the user.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // The dialog is hidden before the activity check, so it is dismissed even when the
                // fragment has already detached.
                hideWaitDialog();
                if (getActivity() == null) return;
                if (responseBody != null) {
                    showToast(new String(responseBody));
                }

            }
        });
    }

    /**
     * Sets the header and footer texts, registers this fragment for pull-down and pull-up events,
     * and builds the adapter that fills each row and reports row taps.
     */
    private void initList() {


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);

        refreshView.setPullStr("下拉刷新数据");
        refreshView.setRefreshingStr("刷新中");
        refreshView.setBackgroundColor(getResources().getColor(R.color.ui_base_gray));
        refreshView.setReleaseStr("释放手指刷新数据");
        refreshView.setCompleteStr("刷新完成");


        footView.setPullStr("加载更多。。。");
        footView.setReleaseStr("加载更多。。。");
        footView.setRefreshingStr("加载中");
        footView.setBackgroundColor(getResources().getColor(R.color.ui_base_gray));


        // Pulling up calls onLoadMore and pulling down calls onRefresh.
        refresh.setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);
        refresh.setStyle(0, 0);


        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new CanRVAdapter<ReviewedMerchant>(recyclerView, R.layout.item_review_list_1) {

            @Override
            protected void setView(com.canyinghao.canadapter.CanHolderHelper holder, int position, ReviewedMerchant data) {
                // Only the old layout section of the item row is shown.
                holder.setVisibility(R.id.new_whole_back, View.GONE);
                holder.setVisibility(R.id.old_whole_back, View.VISIBLE);

                // Alternates the edge colour by position: rows 0, 2, 4 get one colour and rows 1,
                // 3, 5 the other.
                if (position % 2 == 0) {
                    holder.setBackgroundColor(R.id.edge, getResources().getColor(R.color.col_ffbe92));
                } else {
                    holder.setBackgroundColor(R.id.edge, getResources().getColor(R.color.col_92caff));
                }
                String time = data.getApply_date();
                // Pending rows hide the status icon. Any other type shows it, with the image
                // chosen from verifyStatus; a null status or another code sets no image.
                if (merchantType.equals("0")) {
                    // 审核中
                    holder.setVisibility(R.id.iv_status, View.GONE);
                } else {
                    // 已审核
                    String status = data.getVerifyStatus();
                    if (status != null) {
                        if (status.equals("P")) {
                            // 审核通过
                            holder.setImageResource(R.id.iv_status, R.drawable.icon_review_status_pass);
                        } else if (status.equals("R")) {
                            // 审核拒绝
                            holder.setImageResource(R.id.iv_status, R.drawable.icon_review_status_refuse);
                        } else if (status.equals("S")) {
                            // 再次审核
                            holder.setImageResource(R.id.iv_status, R.drawable.icon_review_status_multiple);
                        } else if (status.equals("L")) {
                            // 末次审核
                            holder.setImageResource(R.id.iv_status, R.drawable.icon_review_status_last);
                        }
                    }

                    holder.setVisibility(R.id.iv_status, View.VISIBLE);
                }


                holder.setText(R.id.tv_name, data.getName());

                String province = data.getProvince();
                String city = data.getCity();
                String area = data.getArea();

                // Removes the province, city and area text from the street address and then puts
                // all three in front, so each appears once: with province P, city C, area A and
                // addr PCARoad5, addr becomes Road5 and the row shows PCARoad5.
                String addr = data.getAddr() == null ? "" : data.getAddr();
                if (province != null) {
                    if (addr.contains(province)) {
                        addr = addr.replace(province, "");
                    }
                }


                if (city != null) {
                    if (addr.contains(city)) {
                        addr = addr.replace(city, "");
                    }
                }

                if (area != null) {
                    if (addr.contains(area)) {
                        addr = addr.replace(area, "");
                    }
                }
                String temp = province + city + area + addr;
                holder.setText(R.id.tv_add, temp);

                // A blank apply date shows an empty label instead of being formatted.
                if (!StringUtil.isBlank(time)) {
                    holder.setText(R.id.tv_time, DateUtil.toDisplayDateTime(time));
                } else {
                    holder.setText(R.id.tv_time, "");
                }
            }

            @Override
            protected void setItemListener(com.canyinghao.canadapter.CanHolderHelper holder) {
                // Only the rl_click child reports taps; the listener set below handles them.
                holder.setItemChildClickListener(R.id.rl_click);
            }
        };
        adapter.setOnItemListener(new com.canyinghao.canadapter.CanOnItemListener() {
            @Override
            public void onItemChildClick(View view, int pos) {
                // pos indexes the adapter's current list, so the tapped row maps to the merchant
                // it shows.
                ReviewedMerchant data = (ReviewedMerchant) adapter.getItem(pos);
                switch (view.getId()) {

                    case R.id.rl_click:

                        LogUtil.log("跳转到 店铺详情 界面 777");
                        // Passes the current tab type and the merchant object itself; putExtra
                        // accepts it only as a Serializable or Parcelable.
                        startActivity(new Intent(getActivity(), NewStoreDetailActivity.class).putExtra("merchanttype", merchantType).putExtra("merchant", data));


                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);


    }

    /**
     * Switching tabs recolours the labels, moves the underline, changes merchantType and reloads
     * from page 1; tapping the active tab does nothing.
     */
    @OnClick({R.id.ll_review, R.id.ll_reviewed})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_review:// 未审核
                if (showingReviewed) {
                    showingReviewed = false;
                    tvReview.setTextColor(getResources().getColor(R.color.col_ea5b1c));
                    tvReviewed.setTextColor(getResources().getColor(R.color.main_black));
                    vReviewLine.setVisibility(View.VISIBLE);
                    vReviewedLine.setVisibility(View.GONE);
                    merchantType = "0";
                    onRefresh();
                }

                break;
            case R.id.ll_reviewed:// 已审核
                if (!showingReviewed) {
                    showingReviewed = true;
                    tvReviewed.setTextColor(getResources().getColor(R.color.col_ea5b1c));
                    tvReview.setTextColor(getResources().getColor(R.color.main_black));
                    vReviewedLine.setVisibility(View.VISIBLE);
                    vReviewLine.setVisibility(View.GONE);
                    merchantType = "3";
                    onRefresh();
                }

                break;
        }
    }

    /**
     * Requests pageSize rows of the given page for merchantType and queryTime. Every path ends the
     * header or footer animation chosen by loadingMore, so the refresh layout does not keep
     * spinning.
     */
    private void loadReviewList() {
        // When offline it reports the error and stops without changing page or the list.
        if (!isNetworkAvailable(getActivity())) {
            showNetworkError();
            if (loadingMore) {
                refresh.loadMoreComplete();
            } else {
                refresh.refreshComplete();
            }
            return;
        }
        showWaitDialog();
        NetApi.getReviewedList(getActivity(), page, pageSize, merchantType, "", queryTime,
                new AsyncHttpResponseHandler() {

                    @Override
                    public void onSuccess(int statusCode, Header[] headers,
                                          byte[] responseBody) {
                        hideWaitDialog();
                        // The animation is ended before parsing, so it also stops when the body is
                        // null or the JSON is bad.
                        if (loadingMore) {
                            refresh.loadMoreComplete();
                        } else {
                            refresh.refreshComplete();
                        }
                        if (responseBody != null) {
                            String result = new String(responseBody);
                            LogUtil.log("getListResult----111" + result);
                            try {
                                JSONObject json = new JSONObject(result);
                                String resultCode = json.getString("resultCode");
                                if ("00".equals(resultCode)) {
                                    // 正常返回了数据
                                    List<ReviewedMerchant> results = JSON.parseArray(
                                            json.getString("mcList"),
                                            ReviewedMerchant.class);

                                    // A null or empty mcList means there is no data at all on page
                                    // 1, or no further pages on later ones.
                                    if (results != null && results.size() > 0) {
                                        // Page 1 replaces the list, so a refresh or tab switch
                                        // drops the old rows, while later pages append. page
                                        // advances only here, so an empty load-more is retried at
                                        // the same page.
                                        if (page == 1) {
                                            merchants = results;
                                            noDataView.setVisibility(View.GONE);
                                        } else {
                                            merchants.addAll(results);
                                        }

                                        adapter.setList(merchants);
                                        page++;
                                    } else {
                                        // 服务器没数据返回
                                        if (page == 1) {
                                            // 清空已有数据
                                            merchants.clear();
                                            // The cleared list is passed to the adapter again so
                                            // rows from the previous tab or query disappear.
                                            adapter.setList(merchants);
                                            // 展示空白布局
                                            noDataView.setVisibility(View.VISIBLE);

                                        } else {
                                            showToast("没有更多数据了");
                                        }

                                    }

                                } else {
                                    // A server error code shows msg when present and the raw code
                                    // otherwise.
                                    if (json.has("msg")) {

                                        showToast(json.getString("msg"));
                                    } else {

                                        showToast("返回的响应码" + resultCode);
                                    }
                                }

                            } catch (JSONException e) {

                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                          byte[] responseBody, Throwable error) {
                        hideWaitDialog();
                        // Like the success path, failure ends whichever animation loadingMore
                        // selects.
                        if (loadingMore) {
                            refresh.loadMoreComplete();
                        } else {
                            refresh.refreshComplete();
                        }
                        if (responseBody != null) {
                            showToast(new String(responseBody));
                        }

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in initView, so the receiver stops calling onRefresh once
        // the fragment is destroyed.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshReceiver);
    }

    @Override
    public void onLoadMore() {
        // Waits one second before loading; loadingMore is set inside the delayed task, just before
        // loadReviewList reads it.
        refresh.postDelayed(new Runnable() {

            @Override
            public void run() {

                loadingMore = true;
                loadReviewList();
            }
        }, 1000);
    }

    @Override
    public void onRefresh() {
        // Starts again from the first page, so the results replace the list instead of extending
        // it.
        loadingMore = false;
        page = 1;
        loadReviewList();
    }
}
