/*
 * Shows a paged list of reviewed merchants in a RecyclerView inside a pull-to-refresh layout, with
 * the layout, layout manager and refresh style chosen by the integer "type" argument. Creating the
 * view inflates and binds the layout, sets up the list and its listeners, then calls login() with
 * the stored credentials. A "00" login result saves the user fields, requests payment and storage
 * settings into CosClientManager and AppConstants, and calls onRefresh(); any other code opens
 * LoginActivity and finishes the host activity. onRefresh and onLoadMore each wait one second, set
 * isLoadMore (a refresh also resets pageNo to 1) and call loadReviewedList. loadReviewedList
 * fetches page pageNo for merchantType, replaces or extends merchants, and advances pageNo.
 */
package com.zj.rpocket.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.canyinghao.canadapter.CanRVAdapter;
import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.classic.ClassicRefreshView;
import com.canyinghao.canrefresh.storehouse.StoreHouseRefreshView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.AppConstants;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.activity.LoginActivity;
import com.zj.rpocket.activity.MainActivity;
import com.zj.rpocket.activity.SearchMerchantActivity;
import com.zj.rpocket.activity.StoreReviewDetailActivity;
import com.zj.rpocket.base.BaseFragment;
import com.zj.rpocket.model.ReviewedMerchant;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.ToastUtil;
import com.zj.rpocket.utils.cos.CosClientManager;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class RVRefreshFragment extends BaseFragment implements CanRefreshLayout.OnLoadMoreListener, CanRefreshLayout.OnRefreshListener {

    /**
     * Stores viewType under the "type" key that onCreate reads back; for example newInstance(3)
     * gives the store layout with a three-column grid.
     */
    public static RVRefreshFragment newInstance(int viewType) {
        RVRefreshFragment mFragment = new RVRefreshFragment();
        Bundle mBundle = new Bundle();
        mBundle.putInt("type", viewType);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    /**
     * Layout variant: values 0 to 3 pick a layout and layout manager in onCreateView, and any
     * other value gets the classic layout with a vertical list; it is also passed to
     * refresh.setStyle.
     */
    int viewType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null, so the fragment has to be created through newInstance;
        // a missing key gives 0.
        viewType = getArguments().getInt("type", 0);
    }


    /**
     * The three fields below are filled by ButterKnife.bind in onCreateView, so every layout
     * picked there must contain these ids.
     */
    @BindView(R.id.can_content_view)
    RecyclerView recyclerView;

    @BindView(R.id.refresh)
    CanRefreshLayout refresh;

    @BindView(R.id.no_data)
    TextView noDataView;

    /**
     * Created in onCreateView before initList attaches it to the RecyclerView.
     */
    LinearLayoutManager layoutManager;


    @Override
    protected int getLayoutResId() {
        return 0;
    }

    @Override
    protected void initView(View fragmentRootView) {

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The classic layout stays in use for type 0 and for unknown values; only cases 1 to 3
        // replace it.
        int resId = R.layout.fragment_rv_classic;

        switch (viewType) {
            case 0:
                layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                break;

            case 1:
                resId = R.layout.fragment_rv_google;
                // GridLayoutManager extends LinearLayoutManager, so it fits the field; two columns
                // here and three for type 3.
                layoutManager = new GridLayoutManager(getContext(), 2);
                break;

            case 2:
                resId = R.layout.fragment_rv_yalantis;
                layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                break;

            case 3:
                resId = R.layout.fragment_rv_store;
                layoutManager = new GridLayoutManager(getContext(), 3);
                break;

            default:
                layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                break;

        }

        View rootView = inflater.inflate(resId, container, false);

        // The header and footer are cast to ClassicRefreshView, so their prompt texts and gray
        // background are set only for type 0.
        if (viewType == 0) {
            ClassicRefreshView headerView = (ClassicRefreshView) rootView.findViewById(R.id.can_refresh_header);
            headerView.setPullStr("下拉刷新数据");
            headerView.setRefreshingStr("刷新中");
            headerView.setBackgroundColor(getResources().getColor(R.color.ui_base_gray));
            headerView.setReleaseStr("释放手指刷新数据");
            headerView.setCompleteStr("刷新完成");
            ClassicRefreshView footerView = (ClassicRefreshView) rootView.findViewById(R.id.can_refresh_footer);
            footerView.setPullStr("加载更多。。。");
            footerView.setReleaseStr("加载更多。。。");
            footerView.setRefreshingStr("加载中");
            footerView.setBackgroundColor(getResources().getColor(R.color.ui_base_gray));
        }

        // Binding has to come before initList, which uses recyclerView and refresh right away.
        ButterKnife.bind(this, rootView);
        if (viewType == 3) {
            // Type 3's header is cast to StoreHouseRefreshView and initialised with the text it
            // shows.
            StoreHouseRefreshView headerView = (StoreHouseRefreshView) rootView.findViewById(R.id.can_refresh_header);
            headerView.initWithString("REFRESHING");
        }

        // initList ends with login(), so the first network request starts while the view is being
        // created.
        initList();

        return rootView;
    }

    /**
     * pageNo is the next page to request: onRefresh resets it to 1 and each "00" list response
     * adds one, so a refresh followed by two load-mores asks for pages 1, 2 and 3.
     */
    int pageNo = 1;
    int pageSize = 20;

    /**
     * Holds all loaded pages; a non-empty page 1 replaces the list with the parsed one, and later
     * pages append to it.
     */
    List<ReviewedMerchant> merchants = new ArrayList<ReviewedMerchant>();

    CanRVAdapter adapter;

    /**
     * Selects which refresh-layout completion call runs when a request finishes: loadMoreComplete() after
     * load-more, refreshComplete() after a refresh.
     */
    boolean isLoadMore = false;
    /**
     * Status filter sent with each list request and passed to the detail and search screens; "0"
     * and "2" also choose the status label text, color and background in setView.
     */
    public String merchantType = "0";

    private void initList() {
        refresh.setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);
        // The same viewType is used for both the header and the footer style.
        refresh.setStyle(viewType, viewType);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new CanRVAdapter<ReviewedMerchant>(recyclerView, R.layout.item_work) {
            @Override
            protected void setView(com.canyinghao.canadapter.CanHolderHelper holder, int position, ReviewedMerchant merchant) {
                // The search entry is shown only on the first row, so it scrolls away with the
                // list.
                if (position == 0) {
                    holder.setVisibility(R.id.tv_search, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.tv_search, View.GONE);
                }
                holder.setText(R.id.tv_name, merchant.getName());
                String province = merchant.getProvince();
                String city = merchant.getCity();
                String area = merchant.getArea();
                // A null address becomes empty so the contains and replace calls below can run.
                String address = merchant.getAddr() == null ? "" : merchant.getAddr();
                //地址里要去掉已经填过的省市区
                if (province != null) {
                    // replace removes every occurrence: with province "P", city "C", area "D" and
                    // address "PCD No.5", the address shrinks to " No.5" and the row shows "PCD
                    // No.5" with no repeated prefix.
                    if (address.contains(province)) {
                        address = address.replace(province, "");
                    }
                }
                if (city != null) {
                    if (address.contains(city)) {
                        address = address.replace(city, "");
                    }
                }
                if (area != null) {
                    if (address.contains(area)) {
                        address = address.replace(area, "");
                    }
                }
                holder.setText(R.id.tv_address, province + city + area + address);
                String date = merchant.getApply_date();
                if (!StringUtil.isBlank(date)) {
                    String time = DateUtil.toDisplayDateTime(date);
                    holder.setText(R.id.tv_time, time);
                }
                // Only "0" and "2" set the status label here.
                if (merchantType.equals("0")) {
                    String text = getActivity().getResources().getString(R.string.review_status_0);
                    holder.setText(R.id.tv_status, text);
                    holder.setTextColorRes(R.id.tv_status, R.color.orange_EA5A1B);
                    holder.setBackgroundRes(R.id.tv_status, R.drawable.bg_eb5a1b_storke_5_corners);
                } else if (merchantType.equals("2")) {
                    String text = getActivity().getResources().getString(R.string.review_status_2);
                    holder.setText(R.id.tv_status, text);
                    holder.setTextColorRes(R.id.tv_status, R.color.store_name_col);
                    holder.setBackgroundRes(R.id.tv_status, R.drawable.bg_212832_storke_5_corners);
                }
            }

            @Override
            protected void setItemListener(com.canyinghao.canadapter.CanHolderHelper holder) {
                // Only these two child views report clicks; the row itself is handled through
                // rl_click.
                holder.setItemChildClickListener(R.id.rl_click);
                holder.setItemChildClickListener(R.id.tv_search);
            }
        };

        recyclerView.setAdapter(adapter);

        adapter.setOnItemListener(new com.canyinghao.canadapter.CanOnItemListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                // The adapter field is a raw type, so the item is cast back to ReviewedMerchant.
                ReviewedMerchant merchant = (ReviewedMerchant) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.rl_click:
                        // putExtra accepts the merchant only because ReviewedMerchant is
                        // Serializable or Parcelable; the detail screen also gets merchantType.
                        startActivity(new Intent(getActivity(), StoreReviewDetailActivity.class)
                                .putExtra("merchant", merchant)
                                .putExtra("merchanttype", merchantType));
                        break;
                    case R.id.tv_search:
                        LogUtil.log("走这里？ merchanttype：" + merchantType);
                        startActivity(new Intent(getActivity(), SearchMerchantActivity.class).putExtra("merchanttype", merchantType));
                        break;
                }

            }
        });

        // The list is loaded only after login succeeds, through the onRefresh() call in the login
        // callback, so the token is stored before the first request.
        login();


    }

    /**
     * Requests page pageNo of pageSize rows for merchantType, passing an empty string as the fifth
     * argument, behind a wait dialog; both handlers first end whichever refresh or load-more
     * animation isLoadMore says is running.
     */
    private void loadReviewedList() {

        showCancelableWaitDialog(false);
        NetApi.getReviewedList(getActivity(), pageNo, pageSize, merchantType, "", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                hideWaitDialog();
                if (isLoadMore)
                    refresh.loadMoreComplete();
                else
                    refresh.refreshComplete();

                if (bytes != null) {
                    try {
                        String str = new String(bytes);
                        LogUtil.log("getReviewListRv----", str);
                        JSONObject resultObj = new JSONObject(str);
                        String resultCode = resultObj.getString("resultCode");
                        // "00" is the success code; any other code shows the server's msg and
                        // leaves pageNo unchanged.
                        if ("00".equals(resultCode)) {
                            String mcList = resultObj.getString("mcList");
                            // An empty mcList changes neither the list nor the no-data view, but
                            // pageNo still advances below.
                            if (!ToastUtil.isEmpty(mcList)) {
                                List<ReviewedMerchant> merchantList = JSON.parseArray(mcList, ReviewedMerchant.class);
                                if (merchantList != null && merchantList.size() > 0) {
                                    // Page 1 replaces merchants with the parsed list, so later
                                    // pages append to that list object.
                                    if (pageNo == 1) {
                                        merchants = merchantList;
                                        noDataView.setVisibility(View.GONE);
                                    } else {
                                        merchants.addAll(merchantList);
                                    }
                                    adapter.setList(merchants);

                                } else {
                                    // Page 1 with no rows clears the list and shows the no-data
                                    // view; a later empty page only shows a toast.
                                    if (pageNo == 1) {
                                        merchants.clear();
                                        adapter.setList(merchants);
                                        noDataView.setVisibility(View.VISIBLE);
                                    } else {
                                        showToast("没有更多相关的店铺了");
                                    }
                                }
                            }
                            // Advances after any "00" response, including an empty last page, so
                            // the next load-more asks for the page after it.
                            pageNo++;
                        } else {
                            String msg = resultObj.getString("msg");
                            ToastUtil.show(getActivity(), msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                hideWaitDialog();
                if (isLoadMore)
                    refresh.loadMoreComplete();
                else
                    refresh.refreshComplete();

                if (bytes != null) {
                    showToast(new String(bytes));
                }
            }
        });
    }


    /**
     * Reads the account and password from the encrypted "review_user" store, defaulting to null,
     * and sends them to NetApi.login; on success it rewrites the store and starts the first list
     * load.
     */
    public void login() {
        final String account = PreferenceUtil.getEncryptedString(getActivity(), "review_user", 0, "merchant_account", null);
        final String pwd = PreferenceUtil.getEncryptedString(getActivity(), "review_user", 0, "merchant_pwd", null);
        showCancelableWaitDialog(false);
        //判断是否成功登陆
        NetApi.login(getActivity(), account, pwd, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                hideWaitDialog();
                // The fragment may be detached by the time the response arrives; then nothing is
                // saved and no list load starts.
                if (getActivity() == null) {
                    return;
                }
                if (bytes != null) {
                    String result = new String(bytes);
                    // the response carries the access token, so its body is not logged
                    LogUtil.log("loginResult----111");
                    try {
                        JSONObject resultObj = new JSONObject(result);
                        String resultCode = resultObj.getString("resultCode");
                        if ("00".equals(resultCode)) {
                            // getString throws JSONException when a key is missing, which skips
                            // all the saving below and the refresh.
                            String role = resultObj.getString("role");
                            String repsToken = resultObj.getString("accessToken");
                            String userId = resultObj.getString("userId");
                            String userName = resultObj.getString("username");
                            String userPhone = resultObj.getString("phone");
                            String bankName = null;
                            // 银行
                            if (resultObj.has("bankname")) {
                                bankName = resultObj.getString("bankname");
                            }

                            // Everything goes into the same encrypted "review_user" store the
                            // credentials were read from; user_name and sale_man both get the
                            // username.
                            PreferenceUtil.putEncryptedString(getActivity(), "review_user", 0, "merchant_account", account);
                            PreferenceUtil.putEncryptedString(getActivity(), "review_user", 0, "merchant_pwd", pwd);
                            PreferenceUtil.putEncryptedString(getActivity(), "review_user", 0, "role", role);
                            PreferenceUtil.putEncryptedString(getActivity(), "review_user", 0, "token", repsToken);
                            PreferenceUtil.putEncryptedString(getActivity(), "review_user", 0, "merchant_pwd", pwd);
                            PreferenceUtil.putEncryptedString(getActivity(), "review_user", 0, "user_id", userId);
                            PreferenceUtil.putEncryptedString(getActivity(), "review_user", 0, "user_name", userName);
                            PreferenceUtil.putEncryptedString(getActivity(), "review_user", 0, "sale_man", userName);
                            PreferenceUtil.putEncryptedString(getActivity(), "review_user", 0, "sale_man_phone", userPhone);
                            ((MainActivity) getActivity()).updateManageVisibility();
                            // The payment-settings request and the list refresh in onRefresh() start
                            // together, so the list does not wait for the storage settings.
                            NetApi.getPayment(getActivity(), null, bankName, new AsyncHttpResponseHandler() {

                                @Override
                                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                                    hideWaitDialog();
                                    if (responseBody != null) {
                                        String result = new String(responseBody);
                                        // the response carries the storage credentials, so its body is not logged
                                        LogUtil.log("getPaymentResult----333");

                                        try {
                                            JSONObject resultObj = new JSONObject(result);
                                            String resultCode = resultObj.getString("resultCode");
                                            if ("00".equals(resultCode)) {
                                                String appId = resultObj.getString("appId");
                                                String secretId = resultObj.getString("secretId");
                                                String secretKey = resultObj.getString("secretKey");
                                                String region = resultObj.getString("region");

                                                // The shared CosClientManager instance and the
                                                // static AppConstants fields are overwritten, so
                                                // every later upload uses these settings.
                                                CosClientManager.getInstance().appId = appId;
                                                CosClientManager.getInstance().secretId = secretId;
                                                CosClientManager.getInstance().secretKey = secretKey;
                                                CosClientManager.getInstance().endPoint = region;

                                                AppConstants.PUBLIC_COS_HOST = resultObj.getString("access_path_pub");
                                                String accessPathPri = resultObj.getString("access_path_pri");
                                                AppConstants.PRIVATE_COS_HOST = (accessPathPri.startsWith("https://") || accessPathPri.startsWith("http://")) ? accessPathPri : "https://" + accessPathPri;

                                                // The upload switch is stored under "cos_isopen",
                                                // together with the upload address below.
                                                String uploadSwitch = resultObj.getString("upload_switch");

                                                AppConstants.PUBLIC_BUCKET = resultObj.getString("bucket_name_pub");
                                                AppConstants.PRIVATE_BUCKET = resultObj.getString("bucket_name_pri");
                                                AppConstants.MERCHANT_IMAGE_PATH = resultObj.getString("regisit_pic_path");

                                                String uploadImageAddress = resultObj.getString("uploadInterfaceUrl");
                                                // picture_download_domain is optional; when absent,
                                                // WEB_URL keeps its previous value.
                                                if (resultObj.has("picture_download_domain")) {
                                                    AppConstants.WEB_URL = resultObj.getString("picture_download_domain");
                                                }

                                                PreferenceUtil.putEncryptedString(getActivity(), "review_user", 0, "cos_isopen", uploadSwitch);
                                                PreferenceUtil.putEncryptedString(getActivity(), "review_user", 0, "upload_image_address", uploadImageAddress);
                                            } else {
                                                if (resultObj.has("msg")) {
                                                    String msg = resultObj.getString("msg");
                                                    showToast(msg);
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
                                    hideWaitDialog();
                                    if (responseBody != null) {
                                        showToast(new String(responseBody));
                                    }
                                }
                            });
                            // Qualified with RVRefreshFragment.this because this code runs inside
                            // an anonymous handler; it schedules the delayed page-1 load.
                            RVRefreshFragment.this.onRefresh();
                        } else {
                            // Any non-"00" login sends the user to LoginActivity and finishes the
                            // host activity before showing the message.
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                            getActivity().finish();
                            if (resultObj.has("msg")) {
                                String msg = resultObj.getString("msg");
                                showToast(msg);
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
                hideWaitDialog();
                if (responseBody != null) {
                    showToast(new String(responseBody));
                }
            }
        });

    }


    @Override
    public void onRefresh() {
        // The flags are set inside run, so each one matches the request that run starts, one
        // second after the pull.
        refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                isLoadMore = false;
                // Resetting to 1 makes the response replace the list instead of appending to it.
                pageNo = 1;
                loadReviewedList();
            }
        }, 1000L);
    }

    @Override
    public void onLoadMore() {
        refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                // pageNo is left as the last successful response set it, so this asks for the next
                // unloaded page.
                isLoadMore = true;
                loadReviewedList();
            }
        }, 1000L);
    }

}
