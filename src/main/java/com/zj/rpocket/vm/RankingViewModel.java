/*
 * Loads a sorted personal ranking, one page at a time, through NetApi and shows it as
 * RankingFilterViewModel rows in the observable items list. The rows are laid out as an empty
 * header at index 0, the caller's own entry from getOwn at index 1, then the ranked list.
 * refreshCommand reloads page 1 at once, and loadMoreCommand posts a delayed load on the Handler
 * created in onCreate. The success callback rebuilds or appends rows and replaces the own-entry
 * row on every later page. Both outcome callbacks flip the RefreshState flags so the refresh
 * widget stops, and pageNum advances only after a "00" result.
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
import com.zj.rpocket.adapter.RankItemAdapter;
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

public class RankingViewModel extends BaseViewModel {
    /**
     * Backing data for the rows: the header entry, the own entry and the ranked entries on page 1,
     * with later pages appended to it.
     */
    public List<RegisterData> registerDataList = new ArrayList<>();
    /**
     * A value of 1 makes the next response replace the rows, and any higher value makes it append.
     * It is raised only after a "00" response.
     */
    public int pageNum = 1;
    public String startTime;
    public String endTime;
    /**
     * Sent as the scope argument of the request, where the organization ranking sends its
     * organization type.
     */
    String rankScope = "UNDER";
    public String sortField = "REGISTERAMOUNT";
    String sortOrder = "DESC";
    /**
     * Rows per page, sent as text next to pageNumStr.
     */
    private String pageSize = "200";
    //下拉刷新
    public RankingViewModel.RefreshState refreshState = new RankingViewModel.RefreshState();
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public ObservableField<String> rankTitle = new ObservableField<>("入驻数");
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
            // Setting pageNum back to 1 makes the success callback rebuild the rows instead of
            // appending to them.
            pageNum = 1;
            loadRanking();
        }
    });

    //上拉加载更多延时命令
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refreshRunnable = new Runnable() {
                @Override
                public void run() {
                    loadRanking();
                }
            };
            // Runs the load 1000 ms later on handler, which exists only after onCreate. The
            // runnable is kept so that onDestroy can remove it.
            handler.postDelayed(refreshRunnable, 1000);
        }
    });
    Runnable refreshRunnable;
    Handler handler;
    /**
     * Index 0 holds the header row, index 1 holds the caller's own ranking and the ranked rows
     * follow from index 2.
     */
    public ObservableList<RankingFilterViewModel> items = new ObservableArrayList<RankingFilterViewModel>();
    /**
     * Position 0 gets the header layout and all other positions, including the own-entry row, get
     * the ordinary row layout through variable id 2.
     */
    public ItemBinding<RankingFilterViewModel> itemBinding = ItemBinding.of(new OnItemBind<RankingFilterViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, RankingFilterViewModel item) {
            if (position == 0) {
                //title标题一行
                itemBinding.set(2, R.layout.item_more_ranking_head_vm);
            } else {
                itemBinding.set(2, R.layout.item_more_ranking);
            }
        }
    });
    public RankItemAdapter adapter = new RankItemAdapter();
    public ObservableBoolean loadingState = new ObservableBoolean(false);
    private Application application;

    public RankingViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Sends one request for page pageNum with the time range, scope and sort order. NetApi
     * receives a subscribe callback that shows the dialog, a success callback, an error callback
     * and an empty completion action. Either outcome callback dismisses the dialog.
     */
    public void loadRanking() {
        String pageNumStr = pageNum + "";
        NetApi.retrofit2_getRankingList(application, getLifecycleProvider(), new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog();
            }
        }, new Consumer<RankingInfo>() {
            @Override
            public void accept(RankingInfo rankingInfo) throws Exception {
                dismissDialog();
                // The flags are inverted on every response, whatever its code, so the bound
                // refresh widget always receives a change and ends its animation.
                refreshState.bottomLoading.set(!refreshState.bottomLoading.get());
                refreshState.topLoading.set(!refreshState.topLoading.get());
                if (rankingInfo != null) {
                    String resultCode = rankingInfo.getResultCode();
                    // Only "00" is treated as success. Other codes show the server message or the
                    // code itself and leave pageNum unchanged.
                    if ("00".equals(resultCode)) {
                        // The own entry comes from the same response as the list, so each page
                        // brings the latest value for row 1.
                        RegisterData my = rankingInfo.getOwn();
                        List<RegisterData> orderList = rankingInfo.getOrderList();
                        // A count of 0 means the header row does not exist yet and must be created
                        // along with the rest.
                        int size = items.size();
                        if (pageNum == 1) {
                            registerDataList.clear();
                            if (size == 0) {
                                //加载初始数据
                                if (orderList != null && orderList.size() > 0) {
                                    registerDataList.addAll(orderList);
                                }
                                //第一行为空的表头（position == 0），第二行为本人排名
                                registerDataList.add(0, new RegisterData());
                                // After these two inserts, the ranked entries start at index 2.
                                // For example, a page of 3 entries gives registerDataList a size
                                // of 5 and five items.
                                registerDataList.add(1, my);
                                // This zero check runs after the header and own entry are
                                // inserted, so both go through it too. An orderTarget of "0",
                                // "0.0" or "0.00" gets orderNum "-".
                                for (int i = 0; i < registerDataList.size(); i++) {
                                    String orderTarget = registerDataList.get(i).getOrderTarget();
                                    if (orderTarget != null && (orderTarget.equals("0") || orderTarget.equals("0.00") || orderTarget.equals("0.0"))) {
                                        registerDataList.get(i).setOrderNum("-");
                                    }
                                }
                                for (RegisterData registerData : registerDataList) {
                                    items.add(new RankingFilterViewModel(RankingViewModel.this, registerData));
                                }
                            } else {
                                //下啦刷新数据
                                ObservableList<RankingFilterViewModel> data = new ObservableArrayList<RankingFilterViewModel>();
                                // Removes rows from the last index down to 1 and keeps only the
                                // header view model. Walking backwards keeps each remaining index
                                // valid.
                                for (int index = size - 1; index > 0; index--) {
                                    items.remove(index);
                                }
                                if (orderList != null && orderList.size() > 0) {
                                    registerDataList.addAll(orderList);
                                }
                                RankingFilterViewModel titleViewModel = items.get(0);
                                items.set(0, titleViewModel);

                                //第一行为空的表头（position == 0），第二行为本人排名
                                registerDataList.add(0, new RegisterData());
                                registerDataList.add(1, my);
                                for (int i = 0; i < registerDataList.size(); i++) {
                                    String orderTarget = registerDataList.get(i).getOrderTarget();
                                    if (orderTarget != null && (orderTarget.equals("0") || orderTarget.equals("0.00") || orderTarget.equals("0.0"))) {
                                        registerDataList.get(i).setOrderNum("-");
                                    }
                                }
                                // Starting at j = 1 skips the new empty header but includes the
                                // own entry at index 1, so items again holds the header, the own
                                // entry and the ranked rows.
                                for (int j = 1; j < registerDataList.size(); j++) {
                                    items.add(new RankingFilterViewModel(RankingViewModel.this, registerDataList.get(j)));
                                }

                            }

                        } else {
                            //不断的加数据
                            ObservableList<RankingFilterViewModel> data = new ObservableArrayList<RankingFilterViewModel>();
                            // Append branch: the new entries join registerDataList and the zero
                            // check runs over the whole list. The own entry is not added here.
                            if (orderList != null && orderList.size() > 0) {
                                registerDataList.addAll(orderList);
                                for (int i = 0; i < registerDataList.size(); i++) {
                                    String orderTarget = registerDataList.get(i).getOrderTarget();
                                    if (orderTarget != null && (orderTarget.equals("0") || orderTarget.equals("0.00") || orderTarget.equals("0.0"))) {
                                        registerDataList.get(i).setOrderNum("-");
                                    }
                                }
                                // Only the new page's entries become view models, and they are
                                // added in one addAll after the own-entry row is replaced.
                                for (RegisterData registerData : orderList) {
                                    data.add(new RankingFilterViewModel(RankingViewModel.this, registerData));
                                }
                            } else {
                                // An empty or null page adds no rows, but the own-entry row is
                                // still replaced and pageNum is still raised.
                                ToastUtils.showShort("没有更多数据了");
                            }
                            RankingFilterViewModel titleViewModel = items.get(0);
                            items.set(0, titleViewModel);
                            //替换第二行的本人排名
                            items.remove(1);
                            // The own entry is not in registerDataList on this path, so it gets
                            // its own zero check before its row is rebuilt.
                            if (my != null && my.getOrderTarget() != null && (my.getOrderTarget().equals("0") || my.getOrderTarget().equals("0.00") || my.getOrderTarget().equals("0.0"))) {
                                my.setOrderNum("-");
                            }
                            items.add(1, new RankingFilterViewModel(RankingViewModel.this, my));
                            items.addAll(data);
                        }
                        // Raised after every "00" response, including the page-1 rebuild, so the
                        // next load-more asks for page 2.
                        pageNum++;
                    } else {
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
                // The error path stops the refresh widget the same way and keeps pageNum, so the
                // next attempt requests the same page.
                dismissDialog();
                refreshState.bottomLoading.set(!refreshState.bottomLoading.get());
                refreshState.topLoading.set(!refreshState.topLoading.get());
                ToastUtils.showShort(BaseException.message);
            }
        }, new Action() {
            @Override
            public void run() throws Exception {

            }
        }, startTime, endTime, rankScope, sortField, sortOrder, pageNumStr, pageSize);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The no-argument Handler binds to the Looper of the thread that calls onCreate, and
        // loadMoreCommand depends on it.
        handler = new Handler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Cancels a pending delayed load so that no request starts after destroy.
            handler.removeCallbacks(refreshRunnable);
        }
        items.clear();
        items = null;
    }

    //每次加载结束后翻转，通知刷新控件结束刷新
    public class RefreshState {
        /**
         * Only the change in topLoading and bottomLoading matters, because loadRanking inverts
         * both after each response.
         */
        public ObservableBoolean topLoading = new ObservableBoolean(false);
        public ObservableBoolean bottomLoading = new ObservableBoolean(false);
        /**
         * showStartDatePicker and showEndDatePicker are only initialised to false in this class.
         */
        public ObservableBoolean showStartDatePicker = new ObservableBoolean(false);
        public ObservableBoolean showEndDatePicker = new ObservableBoolean(false);
    }
}
