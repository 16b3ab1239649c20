/*
 * Drives a merchant management screen. It reads the user's payment status and approval permission
 * from encrypted preferences, then loads data in a chain: loadReviewedList fetches a review count
 * into totalRow, requestStatistic fetches summary figures, and, unless isHeadRefresh is true,
 * loadRankingList fetches a page of ranking entries. Results land in public fields and in the
 * observable items list, where row 0 is a header bound to this view model, row 1 the user's own
 * entry and the rest ranking entries. Refresh, load-more and filter commands reset or advance
 * pageIndex and restart the chain. onCreate must run first, because it sets the time range, the
 * preference values and the handler.
 */
package com.zj.rpocket.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.adapter.RankingAdapter;
import com.zj.rpocket.model.RankingInfo;
import com.zj.rpocket.model.RegisterData;
import com.zj.rpocket.model.Statistic;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;

import cz.msebera.android.httpclient.Header;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on BaseViewModel for showDialog, dismissDialog and getLifecycleProvider; the lifecycle
 * provider is handed to each NetApi Retrofit call.
 */
public class MerchantManageViewModel extends BaseViewModel {

    /**
     * One-based page number sent to the ranking request. It grows by one after each successful
     * ranking response and goes back to 1 on refresh or on a filter switch.
     */
    int pageIndex = 1;


    /**
     * Set in onCreate from the current date with "000000" and "235959" appended, and passed as the
     * first two filter arguments of the ranking request.
     */
    String startTime,endTime;

    public String yearTradeAmount;

    public String monthTargetNum;

    public String monthTradeAmount;

    public String yearRegist;

    public String monthRegist;

    /**
     * These summary strings are filled only from a successful statistic response and keep their
     * previous values when a request fails.
     */
    public String totalRegist;
    public boolean showRebateRule;
    public List<Object> rebateRules = new ArrayList<>();


    /**
     * Rebuilt rather than updated whenever paymentStatus, totalRow, approvePermission or
     * showRedIcon may have changed, so it always carries the values current at its last
     * construction.
     */
    public RankingAdapter rankingAdapter;


    /**
     * Data behind the item rows. Index 0 is a blank placeholder for the header, index 1 the own
     * entry, then the ranking entries. It is cleared only when page 1 is loaded; later pages
     * append to it.
     */
    public List<RegisterData> registerList = new ArrayList<>();


    /**
     * Both refreshCommand and loadMoreCommand start the request chain only while this is true;
     * otherwise they just flip the matching uiState flag.
     */
    public boolean isPullRefresh = true;

    /**
     * Either "UNDER" or "ALL", switched by orderUnderCommand and orderAllCommand, and sent to the
     * ranking request together with the fixed sort field, sort order and page size below.
     */
    String orderFilter = "UNDER";

    private String sortField = "REGISTERAMOUNT";

    String sortOrder = "DESC";

    private String pageSize = "200";


    /**
     * Created in onCreate; loadMoreCommand posts its delayed load through it, so that command
     * fails if run before onCreate.
     */
    Handler handler;


    public ObservableBoolean loading = new ObservableBoolean(false);

    public ObservableField<String> title = new ObservableField<>("商户管理");

    //下拉刷新文字
    public ObservableField<String> pullHint = new ObservableField<>("下拉刷新数据");

    //刷新中文字
    public ObservableField<String> refreshingHint = new ObservableField<>("刷新中");

    //释放刷新文字
    public ObservableField<String> releaseHint = new ObservableField<>("释放手指刷新数据");

    //加载更多文字
    public ObservableField<String> loadMoreHint = new ObservableField<>("加载更多。。。");

    //下拉进度
    public ObservableField<Integer> pullProgress = new ObservableField<>(0);

    //加载进度
    public ObservableField<Integer> loadProgress = new ObservableField<>(0);


    //特殊审核用户

    public ObservableBoolean needsApproval = new ObservableBoolean(false);

    //可加载更多数据
    public ObservableBoolean hasMoreData = new ObservableBoolean(false);



    /**
     * Keeps its own reference to the application for the preference reads, the network calls and
     * the item view models.
     */
    public MerchantManageViewModel(@NonNull Application application) {
        super(application);
        this.application = application;

    }

    public Application application;





    /**
     * Its refreshing and loadingMore flags are flipped by the response that ends each request
     * chain.
     */
    public UiState uiState = new UiState();

    @Override
    public void onCreate() {
        super.onCreate();
        title.set("商户管理");

        StringBuffer sb = new StringBuffer();
        StringBuffer sb1 = new StringBuffer();

        // Two separate buffers are needed; appending both suffixes to one buffer would chain them
        // into a single string.
        startTime = sb.append(DateUtil.getCurrentDate()).append("000000").toString();
        endTime = sb1.append(DateUtil.getCurrentDate()).append("235959").toString();


        // An empty string is the default when the preference is absent; the same value later goes
        // into every RankingAdapter.
        paymentStatus = PreferenceUtil.getEncryptedString(application, "review_user", 0, "payment", "");

        String approve_permission = PreferenceUtil.getEncryptedString(application, "review_user", 0, "approve_permission","");
        LogUtil.log("商户管理 界面 approvePermission:"+approve_permission);

        approvePermission = approve_permission;

        // Only the exact code "40022" turns needsApproval on; any other value leaves it false.
        if (paymentStatus.equals("40022")){
            needsApproval.set(true);
        }

        // new Handler() binds to the looper of the thread running onCreate, so the delayed
        // load-more runnable also runs on that thread.
        handler= new Handler();


    }

    /**
     * Second step of the chain. On a "00" result it stores the figures and either rebinds the
     * header alone (isHeadRefresh true) or passes control to loadRankingList. That call's response
     * then closes the dialog opened here, which is why that branch does not dismiss it.
     */
    public void requestStatistic(){
        LogUtil.log("requestNetWork 走这里没有？ 1111");
        NetApi.retrofit2_getStatistic(application,
                getLifecycleProvider(),
                new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // Shows the waiting dialog as soon as the request is subscribed; every
                        // path below closes it with dismissDialog().
                        showDialog("");
                    }
                }, new Consumer<Statistic>() {
                    @Override
                    public void accept(Statistic statistic) {
                        if (statistic != null){
                            String resultCode = statistic.getResultCode();
                            if ("00".equals(resultCode)){
                                //获取成功
                                yearRegist = statistic.getYearRegist();
                                // Concatenating with "" turns whatever the getter returns into
                                // text; a null reference becomes the string "null".
                                monthTradeAmount = statistic.getMonthTradeAmount()+"";
                                yearTradeAmount = statistic.getYearTradeAmount();
                                monthTargetNum = statistic.getMonthTargetNum();
                                monthRegist = statistic.getMonthRegist();
                                totalRegist = statistic.getTotalRegist();
                                showRedIcon = statistic.getIsShowRedIcon();

                                rankingAdapter = new RankingAdapter(paymentStatus,totalRow,approvePermission,showRedIcon);






                                if (isHeadRefresh){
                                    //关闭 等待框
                                    dismissDialog();

                                    // ObservableBoolean only notifies when its value changes, so
                                    // flipping instead of setting false guarantees observers hear
                                    // about every finished request.
                                    uiState.loadingMore.set(!uiState.loadingMore.get());
                                    uiState.refreshing.set(!uiState.refreshing.get());

                                    // Setting index 0 to the same object still makes
                                    // ObservableArrayList send an item-changed notification, so
                                    // the header row is rebound with the new figures.
                                    if (items.size()>0){
                                        MerchantManageItemViewModel merchantManageItemViewModel = items.get(0);
                                        items.set(0,merchantManageItemViewModel);
                                    }else {
                                        // With no rows yet, a header row built from an empty
                                        // RegisterData is added so position 0 exists for the
                                        // header layout.
                                        items.add(new MerchantManageItemViewModel(MerchantManageViewModel.this,new RegisterData(),application));
                                    }



                                }else {
                                    //加载订单列表
                                    loadRankingList();
                                }



                            }else {
                                //获取失败,关闭等待框
                                dismissDialog();
                                // Failure paths flip the same two flags as success so the pull or
                                // load indicator still ends.
                                uiState.loadingMore.set(!uiState.loadingMore.get());
                                uiState.refreshing.set(!uiState.refreshing.get());

                                String msg = statistic.getMsg();
                                if (!StringUtil.isBlank(msg)){
                                    ToastUtils.showShort(msg);
                                }else {
                                    ToastUtils.showShort("返回的相应码："+resultCode);
                                }

                            }
                        }else {
                            //获取失败,关闭等待框
                            dismissDialog();
                            uiState.loadingMore.set(!uiState.loadingMore.get());
                            uiState.refreshing.set(!uiState.refreshing.get());

                            ToastUtils.showShort("统计数据为空");
                        }


                    }
                }, new Consumer<me.goldze.mvvmhabit.http.ResponseThrowable>() {
                    @Override
                    public void accept(me.goldze.mvvmhabit.http.ResponseThrowable e) {
                        //关闭等待框
                        dismissDialog();

                        uiState.loadingMore.set(!uiState.loadingMore.get());
                        uiState.refreshing.set(!uiState.refreshing.get());

                        ToastUtils.showShort(e.message);
                    }
                }, new Action() {
                    // Nothing is done on completion; every cleanup step lives in the result and
                    // error consumers.
                    @Override
                    public void run() {
                    }
                });

    }

    /**
     * Read from preferences in onCreate; "40022" marks the special-approval case.
     */
    public String paymentStatus = "";

    public String approvePermission = "";






    /**
     * Count of reviewed items as returned by loadReviewedList. It keeps its previous value when
     * that response is not "00" or cannot be parsed.
     */
    public String totalRow = "";

    //获取审核列表总数，随后请求统计数据
    public void loadReviewedList(){
        LogUtil.log("getTotalNumData 走这里没有？ 1111");
            // Asks for page 1 with 20 rows; only the totalRow count in the reply is used.
            NetApi.getReviewedList(application, 1, 20, "0", "", new AsyncHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                    // The chain moves on to requestStatistic only inside this branch, so a success
                    // with no body stops here.
                    if (responseBody != null){
                        String reviewMsg = new String(responseBody);
                        LogUtil.log("getListResult----222 222"+reviewMsg);

                        try {
                            JSONObject jsonObject = new JSONObject(reviewMsg);
                            String respCode = jsonObject.getString("resultCode");
                            if ("00".equals(respCode)) {
                                //成功获取数据

                                totalRow = jsonObject.getString("totalRow");

                                LogUtil.log("viewModel 红点总数为："+totalRow);

                            } else {
                                if (jsonObject.has("msg")) {

                                    ToastUtils.showShort(jsonObject.getString("msg"));
                                } else {
                                    ToastUtils.showShort("返回的响应码" + respCode);
                                }
                            }

                            // Reached both for "00" and for error codes, so the statistic request
                            // runs even when the count could not be read.
                            rankingAdapter = new RankingAdapter(paymentStatus,totalRow,approvePermission,showRedIcon);

                            requestStatistic();
                        } catch (JSONException e) {
                            e.printStackTrace();

                            // A malformed reply is logged, and the chain still continues with the
                            // last known totalRow.
                            rankingAdapter = new RankingAdapter(paymentStatus,totalRow,approvePermission,showRedIcon);

                            requestStatistic();
                        }

                    }



                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        // On a transport failure the adapter and the statistic request go ahead
                        // before the error body is shown.
                        rankingAdapter = new RankingAdapter(paymentStatus,totalRow,approvePermission,showRedIcon);

                        requestStatistic();

                        if (responseBody != null){
                            String reviewContent = new String(responseBody);
                            ToastUtils.showShort(reviewContent);
                        }
                }
            });

    }


    /**
     * Final step of the chain. It sends pageIndex as a string with the time range, filter, sort
     * and page size, merges the reply into registerList and items, and advances pageIndex. The
     * dialog opened by requestStatistic is closed here, on success and on error alike.
     */
    public void loadRankingList(){
        String str = pageIndex+"";
        NetApi.retrofit2_getRankingList(application,
                getLifecycleProvider(),
                new Consumer<Disposable>() {
                    // No dialog is shown here; the one from requestStatistic is still open.
                    @Override
                    public void accept(Disposable disposable) {
                        //在处理中
                    }
                }, new Consumer<RankingInfo>() {
                    @Override
                    public void accept(RankingInfo info) {

                        //关闭等待框
                        dismissDialog();
                        // Flags are flipped before the body is checked, so every reply ends the
                        // indicators.
                        uiState.loadingMore.set(!uiState.loadingMore.get());
                        uiState.refreshing.set(!uiState.refreshing.get());

                        if (info != null){

                            String resultCode = info.getResultCode();
                            if ("00".equals(resultCode)){

                                //成功获取数据

                                RegisterData mine = info.getOwn();
                                List<RegisterData> orderList = info.getOrderList();

                                // The current row count tells a first load (0) apart from a
                                // refresh of page 1 over existing rows.
                                int have = items.size();

                                if (pageIndex==1){

                                    registerList.clear();


                                    if (have==0){
                                        //第一次加载
                                        if (orderList!=null&&orderList.size()>0){
                                            registerList.addAll(orderList);
                                        }
                                        // Example with three orders: registerList becomes [blank,
                                        // mine, o1, o2, o3] and five rows are added, the blank one
                                        // bound as the header at position 0.
                                        registerList.add(0,new RegisterData());//注册商户对象
                                        registerList.add(1,mine);

                                        //判断是否为“-”

                                        for (int i = 0; i < registerList.size(); i++) {
                                            RegisterData data = registerList.get(i);

                                            String orderTarget = data.getOrderTarget();
                                            if (orderTarget!=null){
                                                if (orderTarget.equals("0")){
                                                    registerList.get(i).setOrderNum("-");
                                                }
                                            }
                                        }

                                        for (RegisterData data : registerList) {
                                            items.add(new MerchantManageItemViewModel(MerchantManageViewModel.this,data,application));
                                        }
                                    }else {


                                        ObservableList<MerchantManageItemViewModel> temp_items = new ObservableArrayList<MerchantManageItemViewModel>();
                                        //把除注册商户之外的item 全删除
                                        int temp = items.size()-1;
                                        // Removing from the end down to index 1 keeps the header
                                        // row, and its underSelected state, while indexes of rows
                                        // still to be removed stay valid.
                                        for (int i = temp; i > 0; i--) {

                                            items.remove(i);

                                        }





                                        if (orderList!=null&&orderList.size()>0){
                                            registerList.addAll(orderList);

                                        }

                                        // Re-setting the kept header row triggers a change
                                        // notification so it shows the newly fetched figures.
                                        MerchantManageItemViewModel merchantManageItemViewModel = items.get(0);
                                        items.set(0, merchantManageItemViewModel);

                                        registerList.add(0,new RegisterData());//注册商户对象
                                        registerList.add(1,mine);



                                        //判断是否为“-”

                                        for (int i = 0; i < registerList.size(); i++) {
                                            RegisterData data = registerList.get(i);

                                            String orderTarget = data.getOrderTarget();
                                            if (orderTarget!=null){
                                                if (orderTarget.equals("0")){
                                                    registerList.get(i).setOrderNum("-");
                                                }
                                            }
                                        }


                                        // Starts at 1 because index 0 of registerList is the
                                        // placeholder for the header row, which was kept rather
                                        // than rebuilt.
                                        for (int i = 1; i < registerList.size(); i++) {
                                            items.add(new MerchantManageItemViewModel(MerchantManageViewModel.this,registerList.get(i),application));
                                        }
                                    }


                                }else {
                                    // New rows are collected here first so they can be appended to
                                    // items in a single addAll, giving one range-inserted
                                    // notification.
                                    ObservableList<MerchantManageItemViewModel> temp_items = new ObservableArrayList<MerchantManageItemViewModel>();

                                    if (orderList!=null&&orderList.size()>0){
                                        registerList.addAll(orderList);


                                            // Scans the whole of registerList, so entries from
                                            // earlier pages are checked again as well as the new
                                            // ones.
                                            for (int j = 0; j < registerList.size(); j++) {
                                                RegisterData data = registerList.get(j);

                                                String orderTarget = data.getOrderTarget();
                                                if (orderTarget!=null){
                                                    if (orderTarget.equals("0")){
                                                        registerList.get(j).setOrderNum("-");
                                                    }
                                                }
                                            }


                                        // Only the newly received entries get rows; earlier pages
                                        // are already in items.
                                        for (RegisterData data : orderList) {
                                            temp_items.add(new MerchantManageItemViewModel(MerchantManageViewModel.this,data,application));
                                        }

                                    }else {
                                        //没有更多的数据 给提示

                                        ToastUtils.showShort("没有更多数据了");
                                    }

                                    // The header row is rebound on later pages too, so its figures
                                    // stay current.
                                    MerchantManageItemViewModel merchantManageItemViewModel = items.get(0);
                                    items.set(0, merchantManageItemViewModel);

                                    if (mine != null){
                                        // Row 1 is replaced with a fresh item for the updated own
                                        // entry rather than edited in place.
                                        items.remove(1);
                                        // A missing own entry keeps the previous row, and a
                                        // missing target leaves the order number as it is.
                                        if ("0".equals(mine.getOrderTarget())){
                                            mine.setOrderNum("-");
                                        }

                                        items.add(1,new MerchantManageItemViewModel(MerchantManageViewModel.this,mine,application));
                                    }



                                     // Appends after the own row has been replaced, so new ranking
                                     // rows land after all existing ones.
                                     items.addAll(temp_items);





                                }

                                // Advances on any "00" result, even an empty page. Example: after
                                // page 1 succeeds, pageIndex is 2 and the next load-more asks for
                                // "2".
                                pageIndex = pageIndex+1;

                            }else {
                                //获取失败
                                String msg = info.getMsg();
                                if (!StringUtil.isBlank(msg)){
                                    ToastUtils.showShort(msg);
                                }else {
                                    ToastUtils.showShort("返回的相应码："+resultCode);
                                }

                            }
                        }else {
                            //调用失败
                            ToastUtils.showShort("列表数据为空");
                        }



                    }
                }, new Consumer<me.goldze.mvvmhabit.http.ResponseThrowable>() {
                    @Override
                    public void accept(me.goldze.mvvmhabit.http.ResponseThrowable e) {
                        //关闭等待框
                        dismissDialog();
                        uiState.loadingMore.set(!uiState.loadingMore.get());
                        uiState.refreshing.set(!uiState.refreshing.get());

                        ToastUtils.showShort(e.message);
                    }
                }, new Action() {
                    @Override
                    public void run() {
                    }
                },startTime,endTime,orderFilter,sortField,sortOrder,str,pageSize);

    }



    /**
     * Bundle of bindable flags for the screen. The request callbacks and toggleRankingCommand
     * write to refreshing, loadingMore and showRanking.
     */
    public class UiState {

        public ObservableBoolean refreshing = new ObservableBoolean(false);

        public ObservableBoolean loadingMore = new ObservableBoolean(false);

        public ObservableBoolean errorShown = new ObservableBoolean(false);

        public ObservableBoolean emptyShown = new ObservableBoolean(false);

        public ObservableBoolean netError = new ObservableBoolean(false);

        public ObservableBoolean scrolling = new ObservableBoolean(false);


        public ObservableBoolean headerVisible = new ObservableBoolean(false);

        public ObservableBoolean footerVisible = new ObservableBoolean(false);

        public ObservableBoolean expanded = new ObservableBoolean(false);

        public ObservableBoolean showRanking = new ObservableBoolean(false);

        //可加载更多数据
        public ObservableBoolean hasMore = new ObservableBoolean(false);

        public ObservableBoolean dataLoaded = new ObservableBoolean(false);

        public ObservableBoolean openRegisterEvent = new ObservableBoolean(false);
        public ObservableBoolean openMerchantReviewEvent = new ObservableBoolean(false);
        public ObservableBoolean openMerchantInfoEvent = new ObservableBoolean(false);
        public ObservableBoolean openYorePollListEvent = new ObservableBoolean(false);
        public ObservableBoolean openRegisterStatisticEvent = new ObservableBoolean(false);
        public ObservableBoolean openTradeStatisticEvent = new ObservableBoolean(false);
        public ObservableBoolean openRankingEvent = new ObservableBoolean(false);
        public ObservableBoolean showSalesmanDialogEvent = new ObservableBoolean(false);
        public ObservableBoolean merchantAppH5Event = new ObservableBoolean(false);
        public ObservableBoolean openOnlineSettledEvent = new ObservableBoolean(false);
    }




    /**
     * Boxed value taken from the statistic response and handed to each new RankingAdapter.
     */
    Boolean showRedIcon = false;


    /**
     * Row list bound to the screen. Row 0 uses the header layout; each item view model receives
     * this view model as its parent.
     */
    public ObservableList<MerchantManageItemViewModel> items = new ObservableArrayList<>();

    //通过ItemBinding将item和布局绑定起来
    public ItemBinding<MerchantManageItemViewModel> itemBinding = ItemBinding.of(new
            OnItemBind<MerchantManageItemViewModel>() {
                @Override
                public void onItemBind(ItemBinding itemBinding, int position, MerchantManageItemViewModel item) {

                    // Binding id 2 is the variable the item layouts bind to; position 0 always
                    // uses the header layout, which also takes this view model as variable 1.
                    if (position==0)
                        itemBinding.set(2, R.layout.item_merchant_manage_head).bindExtra(1, MerchantManageViewModel.this);
                    else
                        itemBinding.set(2, R.layout.item_merchant_manage);

                }
            });


    /**
     * A pull restarts the whole chain from page 1; with isPullRefresh off it only flips refreshing
     * so the pull indicator ends.
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //刷新
            if (isPullRefresh == true) {
                pageIndex = 1;


                loadReviewedList();
            } else {
                //通知列表刷新数据
                uiState.refreshing.set(!uiState.refreshing.get());
            }

        }
    });

    /**
     * Holds the most recently created load-more runnable so onDestroy can remove it from the
     * handler.
     */
    Runnable refreshRunnable;



    /**
     * Unlike refresh, this keeps pageIndex, so when isHeadRefresh is false the chain ends by
     * fetching the next page. Example: pageIndex 2 gives, after a one-second delay, the review
     * count, the statistics and then ranking page "2" appended to the list.
     */
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //加载更多
            refreshRunnable = new Runnable() {
                @Override
                public void run() {
                    loadReviewedList();
                }
            };

            // The one-second delay is applied through the handler created in onCreate.
            if (isPullRefresh == true) {

                handler.postDelayed(refreshRunnable,1000);

            } else {
                uiState.loadingMore.set(!uiState.loadingMore.get());
            }
        }
    });

    /**
     * true 时统计数据返回后只刷新头部，false 时继续加载排行列表
     */
    public boolean isHeadRefresh;

    /**
     * Both start in a state that matches orderFilter's initial "UNDER".
     */
    public ObservableBoolean showHint = new ObservableBoolean(false);

    public ObservableBoolean isUnderMode = new ObservableBoolean(true);




    /**
     * Acts only when switching away from "ALL", so repeated taps do not reload. It needs the
     * header row at index 0, otherwise items.get(0) throws IndexOutOfBoundsException.
     */
    public BindingCommand orderUnderCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!isUnderMode.get()){
                isUnderMode.set(true);
                items.get(0).underSelected.set(true);
                orderFilter = "UNDER";
                // Resetting to 1 makes loadRankingList take its page-1 path and rebuild the rows
                // for the new filter.
                pageIndex = 1;

                loadReviewedList();
            }

        }
    });

    /**
     * Mirror of orderUnderCommand for the "ALL" filter, with the same header-row requirement.
     */
    public BindingCommand orderAllCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (isUnderMode.get()){
                isUnderMode.set(false);
                items.get(0).underSelected.set(false);
                orderFilter = "ALL";
                pageIndex = 1;

                loadReviewedList();
            }

        }
    });


    /**
     * Flips showRanking each time; nothing else in this class changes it.
     */
    public BindingCommand toggleRankingCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiState.showRanking.set(!uiState.showRanking.get());
        }
    });


    /**
     * Clears the rows and drops the list reference, then cancels any pending delayed load so it
     * cannot start after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        items.clear();
        items = null;

        if (handler!=null){
            handler.removeCallbacks(refreshRunnable);
        }

    }



}
