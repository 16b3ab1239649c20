/*
 * Loads a sorted organization ranking, one page at a time, through NetApi and turns each returned
 * RegisterData into an OrganizationRankingFilterViewModel row in the observable items list.
 * refreshCommand resets pageNum to 1 and loads at once. loadMoreCommand schedules a delayed load
 * on the Handler created in onCreate, so onCreate must run before it. The success callback keeps
 * registerDataList and items in step: an empty header entry sits at index 0, and the rows follow.
 * Both outcome callbacks flip the RefreshState flags so the bound refresh widget stops, and
 * pageNum advances only after a "00" result.
 */
package com.zj.rpocket.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.View;

import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.adapter.StatsItemAdapter;
import com.zj.rpocket.model.RankingInfo;
import com.zj.rpocket.model.RegisterData;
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

public class OrganizationRankingViewModel extends BaseViewModel {
    /**
     * Backing data for the rows in items, including the empty header entry at index 0 once page 1
     * has loaded; cleared whenever a page-1 response arrives.
     */
    public List<RegisterData> registerDataList = new ArrayList<>();
    /**
     * Page sent with the next request. A value of 1 makes the response replace the rows, and any
     * higher value makes it append. It is raised only after a "00" response, so a failed request
     * asks for the same page again.
     */
    public int pageNum = 1;
    public boolean hasMore;
    /**
     * startTime and endTime are passed unchanged to the request and stay null until assigned.
     */
    public String startTime;
    public String endTime;
    public ObservableBoolean loadingState = new ObservableBoolean(false);
    public ObservableField<String> rankTitle = new ObservableField<>("入驻数");
    /**
     * Sent as the organization type argument of the request.
     */
    public String organizationType = "COOPERATEORG";

    public String sortField = "REGISTERAMOUNT";
    String sortOrder = "DESC";

    /**
     * Rows per page, kept as a string because NetApi takes every paging argument as text alongside
     * pageNumStr.
     */
    private String pageSize = "200";

    public OrganizationRankingViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    //下拉刷新
    public OrganizationRankingViewModel.RefreshState refreshState = new OrganizationRankingViewModel.RefreshState();

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });


    //每次加载结束后翻转，通知刷新控件结束刷新
    public class RefreshState {
        /**
         * Only a change in these flags matters, not their value. Each response inverts both, which
         * always fires a change notification, whatever the previous state was.
         */
        public ObservableBoolean topLoading = new ObservableBoolean(false);
        public ObservableBoolean bottomLoading = new ObservableBoolean(false);
        public ObservableBoolean dateRequested = new ObservableBoolean(false);
    }

    //下拉刷新文字
    public ObservableField<String> pullToRefreshText = new ObservableField<>("下拉刷新数据");
    //正在刷新数据中
    public ObservableField<String> refreshingText = new ObservableField<>("刷新中");
    //松开手指刷新数据
    public ObservableField<String> releaseToRefreshText = new ObservableField<>("释放手指刷新数据");

    //加载更多文字
    public ObservableField<String> loadMoreText = new ObservableField<>("加载更多。。。");
    //下拉刷新Visibility
    public ObservableField<Integer> topVisibility = new ObservableField<>(View.VISIBLE);
    //加载中Visibility
    public ObservableField<Integer> bottomVisibility = new ObservableField<>(View.VISIBLE);
    //下拉刷新命令
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Setting pageNum back to 1 makes the success callback treat the response as a
            // replacement rather than an append.
            pageNum = 1;
            loadOrganizationRanking();
        }
    });

    //上拉加载更多延时命令
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The runnable is kept in a field so that onDestroy can remove it if it is still
            // pending.
            refreshRunnable = new Runnable() {
                @Override
                public void run() {
                    loadOrganizationRanking();
                }
            };
            // The load runs 2000 ms later on the handler's thread. handler is assigned only in
            // onCreate, so this command needs onCreate to have run.
            handler.postDelayed(refreshRunnable, 2000);
        }
    });


    Runnable refreshRunnable;
    Handler handler;
    public ObservableList<OrganizationRankingFilterViewModel> items = new ObservableArrayList<OrganizationRankingFilterViewModel>();


    /**
     * Picks the layout by position alone: position 0 gets the header layout and every other
     * position gets the row layout, both bound through variable id 2.
     */
    public ItemBinding<OrganizationRankingFilterViewModel> itemBinding = ItemBinding.of(new OnItemBind<OrganizationRankingFilterViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, OrganizationRankingFilterViewModel item) {
            if (position == 0) {
                itemBinding.set(2, R.layout.item_head_more_organization_ranking);
            } else {
                itemBinding.set(2, R.layout.item_more_organization_ranking);
            }
        }
    });

    public StatsItemAdapter adapter = new StatsItemAdapter();

    Application application;

    @Override
    public void onCreate() {
        super.onCreate();
        // The no-argument Handler binds to the Looper of the thread that calls onCreate, which is
        // where the delayed loads will run.
        handler = new Handler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops any load-more that is still waiting, so no request starts after the view model
            // is destroyed.
            handler.removeCallbacks(refreshRunnable);
        }
        items.clear();
        items = null;
    }

    /**
     * Sends one request for page pageNum with the current filters and sort order. NetApi receives
     * four callbacks: one on subscribe that shows the dialog, one on success, one for a
     * ResponseThrowable error and an empty completion action. The dialog stays up until the
     * success or error callback dismisses it.
     */
    public void loadOrganizationRanking() {
        // pageNum is turned into a string because the request takes its paging values as text.
        String pageNumStr = pageNum + "";
        NetApi.retrofit2_getOrgRankingList(application, getLifecycleProvider(), new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog("");
            }
        }, new Consumer<RankingInfo>() {
            @Override
            public void accept(RankingInfo rankingInfo) throws Exception {
                dismissDialog();
                // The flags are flipped before the result code is checked, so the refresh widget
                // stops even when the code is not "00" or the response is null.
                refreshState.bottomLoading.set(!refreshState.bottomLoading.get());
                refreshState.topLoading.set(!refreshState.topLoading.get());
                if (rankingInfo != null) {
                    String resultCode = rankingInfo.getResultCode();
                    // Only "00" counts as success. Any other code falls through to the message
                    // toast and leaves pageNum unchanged.
                    if ("00".equals(resultCode)) {
                        List<RegisterData> orderList = rankingInfo.getOrderList();
                        // This is the row count before any change. A count of 0 means nothing is
                        // shown yet, so the header row must still be created.
                        int size = items.size();
                        if (pageNum == 1) {
                            registerDataList.clear();
                            if (size == 0) {
                                //加载初始数据
                                if (orderList != null && orderList.size() > 0) {
                                    registerDataList.addAll(orderList);
                                }
                                for (int i = 0; i < registerDataList.size(); i++) {
                                    String orderTarget = registerDataList.get(i).getOrderTarget();
                                    // A row whose orderTarget is exactly "0", "0.0" or "0.00" gets
                                    // orderNum "-". For example, orderTarget "0.00" shows rank
                                    // "-", while "0.000" or null keeps its rank.
                                    if (orderTarget != null && (orderTarget.equals("0") || orderTarget.equals("0.00") || orderTarget.equals("0.0"))) {
                                        registerDataList.get(i).setOrderNum("-");
                                    }
                                }
                                //在最前面加一个空的作为表头，显示时通过position == 0判断
                                registerDataList.add(0, new RegisterData());
                                for (RegisterData registerData : registerDataList) {
                                    items.add(new OrganizationRankingFilterViewModel(OrganizationRankingViewModel.this, registerData));
                                }
                            } else {
                                //下啦刷新数据
                                ObservableList<OrganizationRankingFilterViewModel> data = new ObservableArrayList<OrganizationRankingFilterViewModel>();
                                // Removes rows from the end down to index 1 and keeps the header
                                // view model at index 0. With size 5, it removes indexes 4, 3, 2
                                // and 1 and leaves one item. Walking backwards keeps each index
                                // valid as the list shrinks.
                                for (int index = size - 1; index > 0; index--) {
                                    items.remove(index);
                                }
                                if (orderList != null && orderList.size() > 0) {
                                    registerDataList.addAll(orderList);
                                }
                                for (int i = 0; i < registerDataList.size(); i++) {
                                    String orderTarget = registerDataList.get(i).getOrderTarget();
                                    if (orderTarget != null && (orderTarget.equals("0") || orderTarget.equals("0.00") || orderTarget.equals("0.0"))) {
                                        registerDataList.get(i).setOrderNum("-");
                                    }
                                }

                                OrganizationRankingFilterViewModel titleViewModel = items.get(0);
                                items.set(0, titleViewModel);
                                //在最前面加一个空的作为表头，显示时通过position == 0判断
                                registerDataList.add(0, new RegisterData());
                                // Starting at j = 1 skips the new empty header in
                                // registerDataList, because the existing header view model stays
                                // at items index 0. Entry j then lines up with items index j.
                                for (int j = 1; j < registerDataList.size(); j++) {
                                    items.add(new OrganizationRankingFilterViewModel(OrganizationRankingViewModel.this, registerDataList.get(j)));
                                }

                            }

                        } else {
                            //不断的加数据
                            ObservableList<OrganizationRankingFilterViewModel> data = new ObservableArrayList<OrganizationRankingFilterViewModel>();
                            // Append branch: registerDataList grows by the new page, and the zero
                            // check runs over the whole list again, which leaves earlier rows as
                            // they were.
                            if (orderList != null && orderList.size() > 0) {
                                registerDataList.addAll(orderList);
                                for (int i = 0; i < registerDataList.size(); i++) {
                                    String orderTarget = registerDataList.get(i).getOrderTarget();
                                    if (orderTarget != null && (orderTarget.equals("0") || orderTarget.equals("0.00") || orderTarget.equals("0.0"))) {
                                        registerDataList.get(i).setOrderNum("-");
                                    }
                                }
                                // Only the new page's entries become view models, and they are
                                // added after the existing rows in one addAll.
                                for (RegisterData registerData : orderList) {
                                    data.add(new OrganizationRankingFilterViewModel(OrganizationRankingViewModel.this, registerData));
                                }
                            } else {
                                // An empty or null page leaves items unchanged, but pageNum is
                                // still raised below.
                                ToastUtils.showShort("没有更多数据了");
                            }
                            OrganizationRankingFilterViewModel titleViewModel = items.get(0);
                            items.set(0, titleViewModel);
                            items.addAll(data);
                        }
                        // Raised after every "00" response, including a page-1 refresh, so the
                        // next load-more asks for page 2.
                        pageNum++;
                    } else {
                        // A non-blank server message takes priority; otherwise the toast shows the
                        // raw result code.
                        String msg = rankingInfo.getMsg();
                        if (!StringUtil.isBlank(msg)) {
                            ToastUtils.showShort(msg);
                        } else {
                            ToastUtils.showShort("返回的相应码：" + resultCode);
                        }

                    }
                } else {

                    ToastUtils.showShort("列表数据为空");

                }

            }
        }, new Consumer<me.goldze.mvvmhabit.http.ResponseThrowable>() {
            @Override
            public void accept(me.goldze.mvvmhabit.http.ResponseThrowable BaseException) throws Exception {
                // The error path flips the same flags so the refresh widget stops, and it leaves
                // pageNum alone so a retry requests the same page.
                dismissDialog();
                refreshState.bottomLoading.set(!refreshState.bottomLoading.get());
                refreshState.topLoading.set(!refreshState.topLoading.get());
                ToastUtils.showShort(BaseException.message);
            }
        }, new Action() {
            @Override
            public void run() throws Exception {

            }
        }, startTime, endTime, organizationType, sortField, sortOrder, pageNumStr, pageSize);

    }
}
