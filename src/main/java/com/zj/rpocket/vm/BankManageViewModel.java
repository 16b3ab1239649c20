/*
 * Holds the state for a bank management screen: summary statistics at the top and a ranking list
 * below, bound to the view through observable fields and commands. Every load, whether from
 * pull-to-refresh, load-more or a tab click, starts with loadBankStatistic. On a successful
 * response that call either stops there, when firstLoad is set, or chains into loadRankingList.
 * That second call fills or extends items, whose index 0 is always a head row with a blank
 * RegisterData. pageIndex is shared across these calls: refresh and tab clicks reset it to 1, and
 * each successful ranking response advances it.
 */
package com.zj.rpocket.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.adapter.OrderRankAdapter;
import com.zj.rpocket.model.RankingInfo;
import com.zj.rpocket.model.RegisterData;
import com.zj.rpocket.model.Statistic;
import com.zj.rpocket.utils.StringUtil;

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

/**
 * 银行管理页面业务逻辑
 */

public class BankManageViewModel extends BaseViewModel {

    /**
     * These filters and the sort fields below are passed as parameters to the ranking request in
     * loadRankingList, together with pageIndex as text.
     */
    public String orgTypeFilter;//"机构类型过滤代码"
    public String orgRegionFilter;//"机构区域过滤代码"
    /**
     * Replaced by the tab click commands with the code for the selected tab before they reload, so
     * the ranking request always follows the selected tab.
     */
    public String orderType = "COOPERATEORG";//"订单类型代码"
    private String sortKey="REGISTERAMOUNT";//"排序关键字"
    String sortOrder="DESC";//"排序规则"
    private String pageSize="200";//"每页记录条数"

    /** 是否一开始就加载数据 */
    public boolean firstLoad;
    /**
     * Page number sent with the next ranking request. It starts at 1, is reset to 1 by refresh and
     * tab clicks, and is increased only after a ranking response with result code 00.
     */
    int pageIndex = 1;

    /**
     * These summary values are copied from the statistics response when its result code is 00, and
     * left unchanged otherwise.
     */
    public String yearRegist; // 本年注册数量
    public String monthTradeAmount; // 本月交易金额
    public String yearTradeAmount; // 本年交易金额
    public String monthTargetNum; // 本月注册小目标数量
    public String monthRegist; // 本月注册用户数量
    public String totalRegist; //  累计注册用户数量
    // 合作网点|第一|第二 排名列表
    public List<RegisterData> orderDataList =  new ArrayList<>();

    /** 是否启用加载事件 */
    public boolean loadEnabled = true;
    /** 是否压制错误信息提示 */
    public boolean suppressErrorToast = true;

    /**
     * Hint texts shown by the pull-to-refresh view for each of its states.
     */
    public ObservableBoolean loadingState = new ObservableBoolean( false );

    public ObservableField<String> pullDownHint = new ObservableField<>("\u4e0b\u62c9\u5237\u65b0\u6570\u636e");
    public ObservableField<String> refreshingHint = new ObservableField<>("\u5237\u65b0\u4e2d");
    public ObservableField<String> releaseHint = new ObservableField<>("\u91ca\u653e\u624b\u6307\u5237\u65b0\u6570\u636e");
    public ObservableField<String> loadMoreHint = new ObservableField<>("\u52a0\u8f7d\u66f4\u591a\u3002\u3002\u3002");
    public ObservableField<Integer> registerCount = new ObservableField<>(0);
    public ObservableField<Integer> orderCount = new ObservableField<>(0);

    /**
     * Visibility switches that the loading callbacks flip to end the refresh and loading
     * indicators.
     */
    public ViewStates viewStates = new ViewStates();
    /** 所有的Item */
    public ObservableList<BankManageItemViewModel> items = new ObservableArrayList<>();
    /** Item的ViewModel封装 */
    public ItemBinding<BankManageItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<BankManageItemViewModel>(){
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, BankManageItemViewModel item) {
            // Row 0 is always the head row, so it gets the head layout and every other row gets
            // the list row layout. Both are bound under variable id 2.
            if( position == 0 ){
                itemBinding.set(2, R.layout.item_head_bank_manange);
            }else {
                itemBinding.set(2, R.layout.item_bank_manage);
            }
        }
    });

    public OrderRankAdapter adapter = new OrderRankAdapter();

    private Application application;
    Handler handler;
    Runnable refreshRunnable;
    boolean refreshing;

    /**
     * Keeps the application so the NetApi calls below can be given a context.
     */
    public BankManageViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Creates the handler that load-more uses for its delayed post, so onLoadMoreCommand needs
     * onCreate to have run first.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        handler = new Handler();
    }

    /**
     * Requests the summary statistics and shows a dialog as soon as the request is subscribed. On
     * every path that ends the load here (firstLoad, a bad result code, a null result or an
     * error), it dismisses the dialog and flips both indicators. Otherwise it hands off to
     * loadRankingList, which dismisses them itself.
     */
    public void loadBankStatistic() {
        NetApi.retrofit2_getBankStatistic(application, getLifecycleProvider(), new Consumer<Disposable>() {
            @Override
            public void accept(@NonNull Disposable disposable) throws Exception {
                showDialog("");
            }
        }, new Consumer<Statistic>() {
            @Override
            public void accept(@NonNull Statistic result) throws Exception {
                // A null result is handled as its own case below, with its own toast.
                if( result != null ){
                    String resultCode = result.getResultCode();
                    if( "00".equals( resultCode ) ){
                        yearRegist = result.getYearRegist();
                        // Appending an empty string turns the value into text; a null reference
                        // would become the text null.
                        monthTradeAmount = result.getMonthTradeAmount() + "";
                        yearTradeAmount = result.getYearTradeAmount();
                        monthTargetNum = result.getMonthTargetNum();
                        monthRegist = result.getMonthRegist();
                        totalRegist = result.getTotalRegist();
                        // With firstLoad set, only the statistics are loaded and the ranking
                        // request is skipped. The head row is still made sure to exist, so the tab
                        // click commands can rely on items.get(0).
                        if(firstLoad){
                            dismissDialog();
                            // The flags are flipped rather than set false. ObservableBoolean only
                            // notifies on a real change, and a flip always produces one.
                            viewStates.loadingVisible.set(!viewStates.loadingVisible.get());
                            viewStates.pullRefreshVisible.set(!viewStates.pullRefreshVisible.get());
                            if(items.size()>0){
                                BankManageItemViewModel headItem = items.get(0);
                                // Putting the same head item back at index 0 fires a replace
                                // notification, so the bound head view re-reads the newly stored
                                // statistics.
                                items.set(0, headItem);
                            }else {
                                RegisterData registerData =new RegisterData();
                                BankManageItemViewModel tableHead = new BankManageItemViewModel(BankManageViewModel.this, registerData);
                                items.add(tableHead);
                            }
                        }else {
                            loadRankingList();
                        }
                    }else {
                        dismissDialog();
                        viewStates.loadingVisible.set(!viewStates.loadingVisible.get());
                        viewStates.pullRefreshVisible.set(!viewStates.pullRefreshVisible.get());
                        String msg = result.getMsg();
                        if(!StringUtil.isBlank(msg)){
                            ToastUtils.showShort(msg);
                        }else {
                            ToastUtils.showShort("\u8fd4\u56de\u7684\u76f8\u5e94\u7801\uff1a" + resultCode);
                        }
                    }
                }else {
                    dismissDialog();
                    viewStates.loadingVisible.set(!viewStates.loadingVisible.get());
                    viewStates.pullRefreshVisible.set(!viewStates.pullRefreshVisible.get());
                    ToastUtils.showShort("\u7edf\u8ba1\u6570\u636e\u4e3a\u7a7a");
                }
            }
        }, new Consumer<me.goldze.mvvmhabit.http.ResponseThrowable>() {
            @Override
            public void accept(@NonNull me.goldze.mvvmhabit.http.ResponseThrowable error) throws Exception {
                dismissDialog();
                viewStates.loadingVisible.set(!viewStates.loadingVisible.get());
                viewStates.pullRefreshVisible.set(!viewStates.pullRefreshVisible.get());
                ToastUtils.showShort(error.message);
            }
        }, new Action() {
            @Override
            public void run() throws Exception {}
        });
    }

    /**
     * Requests the ranking page given by pageIndex. When pageIndex is 1 it rebuilds items from
     * scratch, keeping or creating the head row at index 0; otherwise it appends the new rows
     * after the existing ones. Example: with items empty and a first response of 3 rows,
     * orderDataList becomes [head, r1, r2, r3], items gets 4 entries and pageIndex becomes 2.
     */
    public void loadRankingList() {
        // pageIndex is read at call time, so the request asks for the page before the increment
        // done on success.
        String temp = pageIndex + "";
        NetApi.retrofit2_getOrgRankingList(application, getLifecycleProvider(), new Consumer<Disposable>() {
            @Override
            public void accept(@NonNull Disposable disposable) throws Exception {}
        }, new Consumer<RankingInfo>() {
            @Override
            public void accept(@NonNull RankingInfo rankingInfo) throws Exception {
                // Each response, of any result code, ends the dialog and both indicators here,
                // because loadBankStatistic left them running when it chained in.
                dismissDialog();
                viewStates.loadingVisible.set(!viewStates.loadingVisible.get());
                viewStates.pullRefreshVisible.set(!viewStates.pullRefreshVisible.get());
                if( rankingInfo != null ){
                    String resultCode = rankingInfo.getResultCode();
                    if( "00".equals( resultCode )){
                        List<RegisterData> orderList = rankingInfo.getOrderList();
                        int size = items.size();
                        if (pageIndex == 1) {
                            //第一次请求 清除所有  重新塞入
                            orderDataList.clear();
                            // An empty list means no head row yet. The head data is inserted at
                            // position 0 of orderDataList, so the loop below creates the head item
                            // first and the ranked rows after it.
                            if (size == 0) {
                                //没有表头 创建表头
                                if(orderList != null && orderList.size() > 0 ){
                                    orderDataList.addAll(orderList);
                                }
                                RegisterData tableHeadData = new RegisterData();
                                orderDataList.add(0,tableHeadData);
                                for (int i = 0; i < orderDataList.size(); i++) {
                                    String orderTarget = orderDataList.get(i).getOrderTarget();
                                    // A row whose target is the text 0 gets the text "-" in place
                                    // of its rank number.
                                    if (orderTarget!=null && orderTarget.equals("0")) {
                                        orderDataList.get(i).setOrderNum("-");
                                    }
                                }
                                for ( RegisterData registerData : orderDataList) {
                                    BankManageItemViewModel viewModel = new BankManageItemViewModel(BankManageViewModel.this, registerData);
                                    items.add(viewModel);
                                }
                            } else {
                                //有表头  清空所有 再插入表头
                                ObservableList<BankManageItemViewModel> temp= new ObservableArrayList<>();
                                // Removes from the end down to index 1, so the head row at index 0
                                // stays and earlier removals never shift the indexes still to be
                                // visited. With 5 items, indexes 4, 3, 2 and 1 are removed.
                                for(int i=size -1;i>0;i--){
                                    items.remove(i);
                                }
                                if(orderList != null && orderList.size() > 0 ){
                                    orderDataList.addAll(orderList);
                                }
                                BankManageItemViewModel headItem = items.get(0);
                                // Re-setting the kept head item notifies its view to re-read the
                                // refreshed statistics.
                                items.set(0, headItem);
                                // 第一个参数是表头
                                RegisterData tableHeadData = new RegisterData();
                                // A blank head entry is put at position 0 so orderDataList keeps
                                // the same layout as in the empty-list case, head first and then
                                // rows.
                                orderDataList.add(0,tableHeadData);
                                // 目标为0的条目排名显示为"-"
                                for (int i = 0; i < orderDataList.size(); i++) {
                                    String orderTarget = orderDataList.get(i).getOrderTarget();
                                    if (orderTarget!=null && orderTarget.equals("0")) {
                                        orderDataList.get(i).setOrderNum("-");
                                    }
                                }
                                // Starts at 1 because the existing head item at index 0 is reused,
                                // so the blank head entry gets no new item.
                                for (int i=1; i < orderDataList.size(); i++) {
                                    RegisterData registerData1 = orderDataList.get(i);
                                    BankManageItemViewModel viewModel = new BankManageItemViewModel(BankManageViewModel.this, registerData1);
                                    items.add(viewModel);
                                }
                            }
                        } else {
                            // 第二次请求 远程加载 刷新更多数据
                            ObservableList<BankManageItemViewModel> newItems= new ObservableArrayList<>();
                            if(orderList != null && orderList.size() > 0 ){
                                // orderList holds the same objects now added to orderDataList, so
                                // the marking loop over orderDataList also marks the rows appended
                                // below. It rescans the earlier pages as well.
                                orderDataList.addAll(orderList);
                                // 目标为0的条目排名显示为"-"
                                for (int i = 0; i < orderDataList.size(); i++) {
                                    String orderTarget = orderDataList.get(i).getOrderTarget();
                                    if (orderTarget!=null && orderTarget.equals("0")) {
                                        orderDataList.get(i).setOrderNum("-");
                                    }
                                }
                                for ( RegisterData registerData : orderList) {
                                    BankManageItemViewModel viewModel = new BankManageItemViewModel(BankManageViewModel.this, registerData);
                                    newItems.add(viewModel);
                                }
                            }else {
                                ToastUtils.showShort("\u6ca1\u6709\u66f4\u591a\u6570\u636e\u4e86");
                            }
                            // The head is re-set even when the page comes back empty, so the
                            // statistics shown in it are refreshed on every load-more.
                            BankManageItemViewModel headItem = items.get(0);
                            items.set(0, headItem);
                            items.addAll(newItems);
                        }
                        // 每次加载在加上1页
                        pageIndex++;
                    }else {
                        String msg = rankingInfo.getMsg();
                        if(!StringUtil.isBlank(msg)){
                            ToastUtils.showShort(msg);
                        }else {
                            ToastUtils.showShort("\u8fd4\u56de\u7684\u76f8\u5e94\u7801\uff1a" + resultCode);
                        }
                    }
                }else {
                    ToastUtils.showShort("\u5217\u8868\u6570\u636e\u4e3a\u7a7a");
                }
            }
        }, new Consumer<me.goldze.mvvmhabit.http.ResponseThrowable>() {
            @Override
            public void accept(@NonNull me.goldze.mvvmhabit.http.ResponseThrowable error) throws Exception {
                dismissDialog();
                viewStates.loadingVisible.set(!viewStates.loadingVisible.get());
                viewStates.pullRefreshVisible.set(!viewStates.pullRefreshVisible.get());
                ToastUtils.showShort(error.message);
            }
        }, new Action() {
            @Override
            public void run() throws Exception {}
        }, orgTypeFilter, orgRegionFilter, orderType, sortKey, sortOrder, temp, pageSize);
    }

    /**
     * Clears and drops the list, then removes any pending load-more post, so a delayed runnable
     * cannot start a load after the screen is gone. Nothing may use items after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        items.clear();
        items = null;
        if( handler != null ){
            handler.removeCallbacks(refreshRunnable);
        }
    }

    /**
     * Of these flags, this class only changes loadingVisible, pullRefreshVisible and
     * toggleVisible; the others keep their false start value here.
     */
    public class ViewStates{
        public ObservableBoolean pullRefreshVisible = new ObservableBoolean(false); //控制显示下拉加载
        public ObservableBoolean loadingVisible = new ObservableBoolean(false); //控制显示加载中
        public ObservableBoolean emptyVisible = new ObservableBoolean(false); //控制显示数据为空
        public ObservableBoolean errorVisible = new ObservableBoolean(false); //控制显示加载异常
        public ObservableBoolean contentVisible = new ObservableBoolean(false); //控制显示内容
        public ObservableBoolean listVisible = new ObservableBoolean(false); //控制显示列表
        public ObservableBoolean headerVisible = new ObservableBoolean(false); //控制显示header
        public ObservableBoolean footerVisible = new ObservableBoolean(false); //控制显示footer
        public ObservableBoolean noMoreVisible = new ObservableBoolean(false); //控制显示没有更多
        public ObservableBoolean toggleVisible = new ObservableBoolean(false); //控制显示切换视图
        // 表头各入口的点击，每次点击取反一次
        public ObservableBoolean option1Changed = new ObservableBoolean(false);
        public ObservableBoolean option2Changed = new ObservableBoolean(false);
        public ObservableBoolean option3Changed = new ObservableBoolean(false);
        public ObservableBoolean option4Changed = new ObservableBoolean(false);
        public ObservableBoolean option5Changed = new ObservableBoolean(false);
        public ObservableBoolean option6Changed = new ObservableBoolean(false);
        public ObservableBoolean option7Changed = new ObservableBoolean(false);
        public ObservableBoolean option8Changed = new ObservableBoolean(false);
    }

    /** 刷新事件命令 */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        // Resets to page 1 and reloads the statistics, which chain into a full rebuild of the list
        // when firstLoad is off. When loading is disabled it only flips pullRefreshVisible, so the
        // refresh indicator still ends.
        @Override
        public void call() {
            refreshing = true;
            if( loadEnabled ){
                if( ! suppressErrorToast ) {
                    ToastUtils.showShort("\u6570\u636e\u5f02\u5e38");
                }
                pageIndex = 1;
                loadBankStatistic();
            }else {
                viewStates.pullRefreshVisible.set(!viewStates.pullRefreshVisible.get());
                ToastUtils.showShort("\u6570\u636e\u5f02\u5e38");
            }
        }
    });

    /** 加载更多事件命令 */
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        // Posts the load 1000 ms later instead of starting it at once. pageIndex is not reset, so
        // the chained ranking request asks for the next page and its rows are appended. Only the
        // latest runnable is kept in refreshRunnable, which onDestroy cancels.
        @Override
        public void call() {
            refreshRunnable = new Runnable() {
                @Override
                public void run() {
                    refreshing = false;
                    // 也加载更多 与下拉刷新共用一个事件
                    loadBankStatistic();
                }
            };
            if( loadEnabled ){
                if( ! suppressErrorToast ) {
                    ToastUtils.showShort("\u6570\u636e\u5f02\u5e38");
                }
                handler.postDelayed(refreshRunnable, 1000);
            }else {
                // With loading disabled, flipping loadingVisible ends the load-more indicator that
                // the view started.
                viewStates.loadingVisible.set(!viewStates.loadingVisible.get());
                ToastUtils.showShort("\u6570\u636e\u5f02\u5e38");
            }
        }
    });

    /** 页签选中状态 */
    public ObservableBoolean allTabSelected = new ObservableBoolean(false);
    public ObservableBoolean cooperateTabSelected = new ObservableBoolean(true);
    public ObservableBoolean firstTabSelected = new ObservableBoolean(false);
    public ObservableBoolean secondTabSelected = new ObservableBoolean(false);
    /**
     * Points at whichever tab flag is currently on. It starts at the cooperate flag to match that
     * flag's true start value, and each click handler clears the old target before moving it.
     */
    public ObservableBoolean selectedTab = cooperateTabSelected;

    /** 合作网点按钮点击事件 */
    public BindingCommand onCooperateClick = new BindingCommand(new BindingAction() {
        // Does nothing when this tab is already selected. Otherwise it moves the selection in both
        // this view model and the head row, then reloads from page 1 with the matching orderType.
        // It needs the head row at items index 0.
        @Override
        public void call() {
            if(! cooperateTabSelected.get() ){
                cooperateTabSelected.set(true);
                if( selectedTab != cooperateTabSelected){
                    selectedTab.set(false);
                    selectedTab = cooperateTabSelected;
                }
                items.get(0).cooperateChecked.set(true);
                // The head row keeps its own current-check reference. It is compared by identity,
                // so the previous check is cleared only when a different flag was current.
                if( items.get(0).currentChecked != items.get(0).cooperateChecked ){
                    items.get(0).currentChecked.set(false);
                    items.get(0).currentChecked = items.get(0).cooperateChecked;
                }
                pageIndex = 1;
                orderType = "COOPERATEORG";
                loadBankStatistic();
            }
        }
    });

    /** 第一三方按钮点击事件 */
    public BindingCommand onFirstTabClick = new BindingCommand(new BindingAction() {
        // Same sequence as the cooperate click, for the first tab and its orderType.
        @Override
        public void call() {
            if(! firstTabSelected.get() ){
                firstTabSelected.set(true);
                if( selectedTab != firstTabSelected){
                    selectedTab.set(false);
                    selectedTab = firstTabSelected;
                }
                items.get(0).firstChecked.set(true);
                if( items.get(0).currentChecked != items.get(0).firstChecked ){
                    items.get(0).currentChecked.set(false);
                    items.get(0).currentChecked = items.get(0).firstChecked;
                }
                pageIndex = 1;
                orderType = "FIRST";
                loadBankStatistic();
            }
        }
    });

    /** 第二三方按钮点击事件 */
    public BindingCommand onSecondTabClick = new BindingCommand(new BindingAction() {
        // Same sequence as the cooperate click, for the second tab and its orderType.
        @Override
        public void call() {
            if(! secondTabSelected.get() ){
                secondTabSelected.set(true);
                if( selectedTab != secondTabSelected){
                    selectedTab.set(false);
                    selectedTab = secondTabSelected;
                }
                items.get(0).secondChecked.set(true);
                if( items.get(0).currentChecked != items.get(0).secondChecked ){
                    items.get(0).currentChecked.set(false);
                    items.get(0).currentChecked = items.get(0).secondChecked;
                }
                pageIndex = 1;
                orderType = "SECOND";
                loadBankStatistic();
            }
        }
    });

    /** 切换视图按钮点击事件 */
    public BindingCommand onToggleClick = new BindingCommand(new BindingAction() {
        // Each click flips toggleVisible, so the view switches on every change.
        @Override
        public void call() {
            viewStates.toggleVisible.set(!viewStates.toggleVisible.get());
        }
    });
}
