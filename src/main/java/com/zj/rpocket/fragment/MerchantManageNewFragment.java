/*
 * Hosts the merchant-management home screen. It binds MerchantManageViewModel to its layout, turns
 * the view model's uiState events into activity launches, dialogs and network calls, and feeds
 * list scrolling and refresh state back into the view model. initData runs first and reads login
 * values from the encrypted review_user preferences. They decide whether to check for updates,
 * whether to load the reviewed list and whether to ask for no-pay merchant totals.
 * initViewObservable then wires the scroll listener, the double-tap gesture and one callback per
 * uiState event. Two static binding adapters connect CanRefreshLayout and ClassicRefreshView
 * attributes to commands and labels.
 */
package com.zj.rpocket.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.BindingAdapter;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.classic.ClassicRefreshView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.activity.LimitActivity;
import com.zj.rpocket.activity.MerchantInfoActivity;
import com.zj.rpocket.activity.MerchantReviewActivity;
import com.zj.rpocket.activity.RankingActivity;
import com.zj.rpocket.activity.RegisterActivity;
import com.zj.rpocket.activity.RegisterStatisticActivity;
import com.zj.rpocket.activity.TradeStatisticActivity;
import com.zj.rpocket.activity.WebViewActivity;
import com.zj.rpocket.activity.Yore.No259.YorePollListActivity;
import com.zj.rpocket.databinding2.FragmentMerchantManageBinding;
import com.zj.rpocket.model.HtmlModel;
import com.zj.rpocket.model.NoPayData;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.ToastUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.UpdateChecker;
import com.zj.rpocket.vm.MerchantManageViewModel;
import com.zj.rpocket.widget.CommonDialog;
import com.zj.rpocket.widget.InfoDialogUtils;

import cz.msebera.android.httpclient.Header;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The BaseFragment generics fix the binding and view-model types. The fields hold state shared
 * between callbacks: the last two tip taps, the update checker used by both initData and the
 * permission callback, and the scroll threshold computed once in initViewObservable.
 */
public class MerchantManageNewFragment extends BaseFragment<FragmentMerchantManageBinding,MerchantManageViewModel> {

    /**
     * Time in milliseconds of the most recent tap on tipText. It is reset to 0 once a double tap
     * is recognized.
     */
    long lastClickTime;
    /**
     * Time of the tap before lastClickTime. The click handler moves lastClickTime into it before
     * reading the clock.
     */
    long previousClickTime;

    /**
     * Request code passed to requestPermissions for storage and compared in
     * onRequestPermissionsResult. Its value 0 matches the case 0 label there.
     */
    private static int storagePermissionRequestCode=0;

    /**
     * Created in initData before any permission request is made, so onRequestPermissionsResult can
     * call checkUpdate on it once storage access is granted.
     */
    UpdateChecker downloadHelper;

    /**
     * Factory that takes no arguments and sets none on the new fragment.
     */
    public static MerchantManageNewFragment newInstance() {
        return new MerchantManageNewFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_merchant_manage_vm;
    }

    @Override
    public int initVariableId() {
        // Returns the view model's binding variable id as a literal number. If the layout's
        // variables are renamed or added, this number has to be updated by hand.
        return 2;
    }

    @Override
    public void initData() {
        super.initData();

        // Reads private_agree with false as the default, so a user with no stored answer is
        // treated as not having agreed.
        Boolean agree = Boolean.valueOf(PreferenceUtil.getBoolean2(getActivity(), "review_user", Context.MODE_PRIVATE, "private_agree"
                , false));

        // The isFinishing check keeps the dialog off an activity that is closing. The listener
        // passed in is empty, so this fragment takes no action on that click.
        if(!agree&&!getActivity().isFinishing()) {
            CommonDialog.showPrivacyDialog(getActivity(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).show();
        }

        // Both boolean flags go to UpdateChecker unchanged. The checker is built even when orgType
        // is blank, but only the non-blank branch can lead to checkUpdate.
        downloadHelper = new UpdateChecker(getActivity(),true,true);

        // bank_org_type decides which branch of the setup below runs.
        String orgType = PreferenceUtil.getEncryptedString(getContext(),"review_user", Context.MODE_PRIVATE, "bank_org_type", "");

        // A blank bank_org_type skips the update check and loadReviewedList() and only shows an error
        // toast. Pull refresh is turned off, so the screen cannot reload data it never got.
        if(!StringUtil.isBlank(orgType)) {

            // The unbraced if governs only the next statement. Only org type "A" turns
            // isHeadRefresh on; any other non-blank type leaves it at whatever value the view
            // model starts with.
            if(orgType.equals("A"))
            viewModel.isHeadRefresh = true;

            // Without WRITE_EXTERNAL_STORAGE the update check is deferred until the answer reaches
            // onRequestPermissionsResult, which calls checkUpdate only on a grant. With the
            // permission already held, the check starts at once.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, storagePermissionRequestCode);
            else
                downloadHelper.checkUpdate();

            // The reviewed list loads without waiting for the permission answer.
            viewModel.loadReviewedList();

        }else{
        viewModel.isPullRefresh = false;
         ToastUtils.showShort("数据异常");
        }

        // The no-pay reminder is shown at most once per day after the user answers it: both the
        // dialog's cancel button and the "details" click handler store today's date.
        String data = DateUtil.getCurrentDate();

        // Compared with today's string from DateUtil.getCurrentDate. Both sides must come from the
        // same formatter for the once-a-day check to match.
        String dd = PreferenceUtil.getEncryptedString(getActivity(),"review_user",Context.MODE_PRIVATE,"no_pay_data","");

            LogUtil.log("data~~~" + data + dd);

        // Example: if no_pay_data holds yesterday's date or nothing at all, the strings differ and
        // the totals are requested. Once a click stores today's date, later initData calls on the
        // same day skip the request.
        if(!data.equals(dd)){
            loadNoPayMerchantTotal();

        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 0 is handled; any other code passes through the switch with no action.
        switch (requestCode){
            case 0 : {

                // This check compares the code against storagePermissionRequestCode again, so the
                // branch runs only while that field still equals 0.
                if (requestCode == storagePermissionRequestCode) {
                    // An empty grantResults array, which Android delivers when the request is
                    // interrupted, is treated as a denial.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // This is the same update check initData starts when the permission is
                        // already held.
                        downloadHelper.checkUpdate();
                    } else {
                        ToastUtils.showShort("文件储存权限被拒,请在手机权限设置种开启");
                    }
                }

                break;
            }
        }
    }

    /**
     * Asks the server for counts of merchants with no payments. When the three-month count is
     * present and not "0", it shows a reminder with the three- and six-month counts. Only initData
     * calls it, and only when no_pay_data does not hold today's date. Failures and result codes
     * other than "00" are dropped silently. No date is stored in those cases, so the next initData
     * asks again.
     */
    private void loadNoPayMerchantTotal(){

        NetApi.getNoPayMerchantTotal(getActivity(), new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                if(responseBody != null){

                    try {
                        // Decoded with the platform default charset.
                        String data = new String(responseBody);
                        LogUtil.log("获取微信费率----"+data);

                        JSONObject jo = new JSONObject(data);

                        // getString throws JSONException when resultCode is missing, which lands
                        // in the catch below and skips the dialog.
                        if(jo.getString("resultCode").equals("00")){
                            // The data field is a nested JSON string that fastjson maps onto
                            // NoPayData.
                            final NoPayData noPayData = JSON.parseObject(jo.getString("data"),NoPayData.class);

                            // Example: a three-month total of null or "0" shows nothing. "12"
                            // shows the dialog, provided getActivity is non-null and not
                            // finishing.
                            if(noPayData.getThreeMonthNoPayTotal() != null && !noPayData.getThreeMonthNoPayTotal().equals("0")
                                    && getActivity() != null && !getActivity().isFinishing()) {

                                // The listener stores today's date before navigating, so a later
                                // initData on the same day does not request the totals again.
                                // MerchantInfoActivity receives type "3" as an extra.
                                CommonDialog.showNoPayDialog(getActivity(), "查看详情", "取消", noPayData.getThreeMonthNoPayTotal(), noPayData.getSixMonThNoPayTotal(), "温馨提示", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        String data = DateUtil.getCurrentDate();

                                        PreferenceUtil.putEncryptedString(getActivity(), "review_user", Context.MODE_PRIVATE, "no_pay_data", data);

                                        startActivity(new Intent(getActivity(), MerchantInfoActivity.class).putExtra("type", "3"));
                                    }
                                }).show();
                            }

                        }

                    } catch (JSONException e) {
                        // Parse errors are only printed; the user sees nothing.
                        e.printStackTrace();
                    }

                }

            }

            // Network failure is ignored and no date is stored, so the reminder is requested again
            // on the next initData.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

            }
        });
    }


    /**
     * Distance in pixels that the first list item must scroll above the list top before showHint
     * turns on. It is set in initViewObservable.
     */
    int scrollThreshold;

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // h holds the screen width in pixels returned by ToastUtil.getScreenWidth.
        int h = ToastUtil.getScreenWidth(getContext());
        // Integer division runs first. For a 1080 px wide screen, 1080/15 = 72 and 72*4 = 288.
        // Adding 337 dp converted to pixels, about 1011 px at density 3, gives a threshold of
        // about 1299 px.
        scrollThreshold = h/15*4+ToastUtil.dp2px(getContext(),337);

        binding.listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The cast requires the RecyclerView to use a LinearLayoutManager or a subclass of
                // it.
                LinearLayoutManager layoutManager= (LinearLayoutManager) recyclerView.getLayoutManager();
                int mPosition = layoutManager.findFirstVisibleItemPosition();
                // While position 0 is still on screen, that item's offset decides the hint.
                if (mPosition <=0) {

                    View itemView = layoutManager.findViewByPosition(mPosition);
                    int lastBottom = itemView.getTop();
                    // getTop turns negative as the item scrolls up, so -lastBottom is the distance
                    // scrolled. With a threshold of 1299, a top of -1300 shows the hint and a top
                    // of -500 hides it.
                    if (-lastBottom >= scrollThreshold) {
                        if(!viewModel.showHint.get())
                            viewModel.showHint.set(true);

                    } else {
                        if(viewModel.showHint.get()) {
                            viewModel.showHint.set(false);
                        }
                    }

                } else {
                    // A first visible position past 0 means the first item is fully off screen, so
                    // the hint is shown.
                    if(!viewModel.showHint.get())
                        viewModel.showHint.set(true);
                }
            }

        });

        // a double tap within 300 ms scrolls the list back to the top
        binding.tipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The previous tap time is moved first and the clock is read second, so the two
                // fields always hold the last two taps.
                previousClickTime=lastClickTime;
                lastClickTime=System.currentTimeMillis();
                // Example: taps at t=1000 and t=1250 differ by 250 ms, so the list scrolls to the
                // top. The first tap after the fragment starts is compared against 0 and never
                // qualifies.
                if(lastClickTime-previousClickTime<300){
                    // Zeroing both fields means a quick third tap is compared against 0, so it
                    // starts a new pair instead of scrolling again.
                    lastClickTime=0;
                    previousClickTime=0;

                    binding.listView.smoothScrollToPosition(0);
                }
            }
        });

        // Each uiState callback below ignores sender and propertyId, so every change notification
        // runs its action once. Dialog texts come from string resources, and 15 and
        // R.color.back_99999 are passed straight to InfoDialogUtils with an empty button listener.
        viewModel.uiState.showSalesmanDialogEvent.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                InfoDialogUtils.createTipDialog(getContext(),getContext().getString(R.string.loan_tip),getContext().getString(R.string.salesman_dialog_detail)
                        ,getContext().getString(R.string.l_know),15, R.color.back_99999, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
            }
        });

        // This callback and the next five each start one activity with no extras, as the
        // openRankingEvent callback does.
        viewModel.uiState.openRegisterEvent.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                LogUtil.log("去 商户入驻 界面 1");
                startActivity(new Intent(getContext(), RegisterActivity.class));
            }
        });

        viewModel.uiState.openMerchantReviewEvent.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                LogUtil.log("去 商户审核 界面 1");
                startActivity(new Intent(getContext(), MerchantReviewActivity.class));
            }
        });

        viewModel.uiState.openMerchantInfoEvent.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                startActivity(new Intent(getContext(), MerchantInfoActivity.class));
            }
        });

        viewModel.uiState.openRegisterStatisticEvent.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                startActivity(new Intent(getContext(), RegisterStatisticActivity.class));
            }
        });

        viewModel.uiState.openTradeStatisticEvent.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                startActivity(new Intent(getContext(), TradeStatisticActivity.class));
            }
        });

        viewModel.uiState.openYorePollListEvent.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                startActivity(new Intent(getContext(), YorePollListActivity.class));
            }
        });

        viewModel.uiState.merchantAppH5Event.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                // Delegates to openMerchantAppH5, which keeps a progress dialog up while the
                // config request runs.
                openMerchantAppH5();

            }
        });

        viewModel.uiState.openOnlineSettledEvent.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                // Fetches a recommendation number for the signed-in salesman. On success it builds
                // the online-settled page URL from that number and stored profile values, then
                // opens it in WebViewActivity.
                NetApi.findMerchantInfoBySale(getActivity(), new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                        if(responseBody != null){

                            String data = new String(responseBody);
                            LogUtil.log("findMerchantInfoBySale----" ,data);

                            JSONObject jo = null;
                            try {
                                jo = new JSONObject(data);
                                // This reply reports success in a code field, unlike the
                                // resultCode field checked by the other requests here.
                                if ("00".equals(jo.getString("code"))) {
                                    //获取商户信息成功

                                    String recommendNum = jo.getString("data");
                                    // user_id, bank_id, user_name and sale_man_phone default to
                                    // null, and Java string concatenation writes a missing value
                                    // into the URL as the text null.
                                    String userId = PreferenceUtil.getEncryptedString(getActivity(),
                                            "review_user", Context.MODE_PRIVATE,
                                            "user_id", null);

                                    String bankId = PreferenceUtil.getEncryptedString(getActivity(),
                                            "review_user", Context.MODE_PRIVATE,
                                            "bank_id", null);
                                    String bankName = PreferenceUtil.getEncryptedString(getActivity(),
                                            "review_user", Context.MODE_PRIVATE,
                                            "bank_name", "");

                                    PreferenceUtil.getEncryptedString(getActivity(),
                                            "review_user", Context.MODE_PRIVATE,
                                            "upload_image_address", null);

                                    String payment = PreferenceUtil.getEncryptedString(getActivity(),
                                            "review_user", Context.MODE_PRIVATE,
                                            "payment","");

                                   String saleName =  PreferenceUtil.getEncryptedString(getActivity(),
                                            "review_user", Context.MODE_PRIVATE,
                                            "user_name", null);

                                   String salePhone =  PreferenceUtil.getEncryptedString(getActivity(),
                                            "review_user", Context.MODE_PRIVATE,
                                            "sale_man_phone", null);


                                    // Query parameters are appended in a fixed order. The two
                                    // booleans are passed to WebViewActivity.getInstance
                                    // unchanged.
                                    startActivity(WebViewActivity.getInstance(getActivity(),
                                            "https://www.merchant-portal.example/webapps/online_settled/index.html#/bankCode?userId="
                                           + userId+"&recommendedNum="+recommendNum+
                                                    "&bankId="+bankId+"&bankName="+bankName+"&payment="+payment+
                                                    "&salePhoneNum="+salePhone+"&saleUserName="+saleName+""
                                            , true,false));

                                }else if(jo.has("msg")) {

                                    // A reply that is neither a success nor carries msg shows
                                    // nothing.
                                    ToastUtils.showShort(jo.getString("msg"));
                                }
                            } catch (JSONException e) {
                                // A malformed reply, or a success reply without a data field,
                                // shows the same toast as a network failure.
                                e.printStackTrace();
                                ToastUtil.showToast(getActivity(),"暂未开通，详情请联系客服");
                            }

                        }


                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

                        ToastUtil.showToast(getActivity(),"暂未开通，详情请联系客服");
                    }
                });

            }
        });

        viewModel.uiState.openRankingEvent.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                startActivity(new Intent(getContext(), RankingActivity.class));
            }
        });

        // refreshing has two listeners, so one notification calls both refreshLayout.loadMoreComplete()
        // and refreshLayout.refreshComplete(). Registration order sets the order of those calls.
        viewModel.uiState.refreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                binding.refreshLayout.loadMoreComplete();
            }
        });
        viewModel.uiState.refreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                binding.refreshLayout.refreshComplete();
            }
        });

    }

    /**
     * showDialog("") and dismissDialog() wrap the request, and dismissDialog() is called on both success and failure so the
     * indicator always comes down. A blank H5 URL in the config sends the user to LimitActivity
     * instead of the web page.
     */
    private void openMerchantAppH5(){
        showDialog("");

        // Requests the H5 URL config with the fixed argument "B1".
        NetApi.merchantAppH5urlConfig(getActivity(), "B1", new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                // The dialog is dismissed before parsing, so a parse error cannot leave it
                // showing.
                MerchantManageNewFragment.this.dismissDialog();

                if (responseBody != null) {

                    try {
                        String data = new String(responseBody);
                        JSONObject jo = new JSONObject(data);
                        LogUtil.error("data~" + data);
                        if ("00".equals(jo.getString("resultCode"))) {

                            // merchantAppH5urlConfig is a nested JSON string that fastjson maps
                            // onto HtmlModel.
                            HtmlModel htmlModel = JSON.parseObject(jo.getString("merchantAppH5urlConfig"), HtmlModel.class);

                            if (StringUtil.isBlank(htmlModel.getH5Url())) {
                                startActivity(new Intent(getContext(), LimitActivity.class));


                            } else {

                                String bankId = PreferenceUtil.getEncryptedString(getActivity(),
                                        "review_user", Context.MODE_PRIVATE,
                                        "bank_id", null);

                                String payment = PreferenceUtil.getEncryptedString(getActivity(),
                                        "review_user", Context.MODE_PRIVATE,
                                        "payment","");

                                String phone = PreferenceUtil.getEncryptedString(getActivity(), "review_user", Context.MODE_PRIVATE,
                                        "sale_man_phone", null);

                                String userId = PreferenceUtil.getEncryptedString(getActivity(), "review_user", Context.MODE_PRIVATE,
                                        "user_id", null);

                                // The four stored values become the managerId, bankId,
                                // managerPhone and payment query parameters, placed after a "?"
                                // appended to the configured URL.
                                startActivity(WebViewActivity.getInstance(getActivity(), htmlModel.getH5Url() + "?managerId=" + userId + "&bankId=" + bankId + "&managerPhone=" + phone + "&payment=" + payment, true, false));


                            }

                        }else if(jo.has("msg")){
                            ToastUtils.showShort(jo.getString("msg"));
                        }
                    } catch (JSONException e) {
                        // Parse errors are only printed; the progress dialog is already gone by
                        // this point.
                        e.printStackTrace();
                    }

                }



            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                MerchantManageNewFragment.this.dismissDialog();
                ToastUtils.showShort("请求出错");
            }
        });

    }

    /**
     * Binding adapter for CanRefreshLayout. requireAll = false lets a layout set any subset of the
     * four attributes. Unset command attributes arrive as null, which both listeners check before
     * executing, and unset int attributes arrive as 0.
     */
    @BindingAdapter(value = {"onRefreshCommand","onLoadMoreCommand","parm1","parm2"},requireAll = false)
    public static void bindRefreshCommands(CanRefreshLayout refreshLayout, final BindingCommand onRefreshCommand,final BindingCommand onLoadMoreCommand,
                                           int aggressive , final int touchSlop){
        refreshLayout.setOnRefreshListener(new CanRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(onRefreshCommand!=null){
                    onRefreshCommand.execute();
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new CanRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if(onLoadMoreCommand!=null){
                    onLoadMoreCommand.execute();
                }
            }
        });

        // parm1 and parm2 are passed to setStyle as its two arguments, each 0 when the layout
        // leaves it unset.
        refreshLayout.setStyle(aggressive,touchSlop);

    }

    /**
     * Attributes missing from the layout arrive as null and are still passed to the setters, so an
     * unset label is set to null rather than left as it was.
     */
    @BindingAdapter(value = {"pullStr","refreshingStr","releaseStr"},requireAll = false)
    public static void bindRefreshStrings(ClassicRefreshView classicRefreshView,String pullStr,String refreshStr,String releaseStr){
        classicRefreshView.setPullStr(pullStr);
        classicRefreshView.setRefreshingStr(refreshStr);
        classicRefreshView.setReleaseStr(releaseStr);
    }

}
