/*
 * Drives a registration-statistics list screen. Commands bound from the layout check a month range
 * or start a refresh, and loadData sends the chosen range to one of two NetApi endpoints, picked
 * by isMonthlyMode. Each successful response is copied into registeredList and mirrored into
 * items: index 0 holds a header item built from an empty RegisterData, and each later index is one
 * row per record. The header item also carries the range-selection state, so resetCommand and
 * selectCommand reach it through items.get(0) and need a load to have filled items first.
 * startDate and endDate hold the request range; they start as a default window, which resetCommand
 * restores and queryCommand replaces.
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
import com.zj.rpocket.adapter.RegisterChartAdapter;
import com.zj.rpocket.model.RegisterData;
import com.zj.rpocket.model.RegisterInfo;
import com.zj.rpocket.utils.DateUtil;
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

public class MonthRegisterViewModel  extends BaseViewModel {

    /**
     * Totals copied from the last response whose result code was "00"; error responses leave them
     * untouched.
     */
    public String registeredSumNum;
    public String expandRegisteredSumNum;

    /**
     * Rebuilt on every successful load. Afterwards index 0 is a blank RegisterData placeholder and
     * the records follow, in the same order as items.
     */
    public List<RegisterData> registeredList = new ArrayList<>();

    // 开始时间
    public String startDate = DateUtil.getFirstDayOfMonthMonthsAgo(11);


    // 结束时间
    public String endDate = DateUtil.getLastDayOfCurrentMonth();

    // 日期类型
    String dateType = "MONTHLY";

    /**
     * Sent only with the request made when isMonthlyMode is true.
     */
    public String organId;
    public String organName;
    /**
     * Sent only with the request made when isMonthlyMode is false.
     */
    public String selfCode;

    public String keyword;

    Application application;

    /**
     * Created in onCreate, not in the constructor, so delayedRefreshCommand relies on onCreate
     * having run first.
     */
    Handler handler;

    /**
     * Flags the layout observes. After every response, refreshing and loading are flipped rather
     * than set to a fixed value, so each answer produces a change the view can react to.
     */
    public class UiState {
        public ObservableBoolean refreshing = new ObservableBoolean(false); // 刷新状态
        public ObservableBoolean loading = new ObservableBoolean(false); // 加载状态
        public ObservableBoolean toggleFirst = new ObservableBoolean(false);
        public ObservableBoolean toggleSecond = new ObservableBoolean(false);
        public ObservableBoolean showBankDialog = new ObservableBoolean(false);

    }
    public UiState uiState = new UiState();

    public ObservableField<String> pullToRefreshText = new ObservableField<>("下拉刷新数据");
    public ObservableField<String> refreshingText = new ObservableField<>("刷新中");
    public ObservableField<String> releaseToRefreshText = new ObservableField<>("释放手指刷新数据");

    public ObservableField<String> loadMoreText = new ObservableField<>("加载更多。。。");

    public ObservableField<Integer> selectedIndex = new ObservableField<>(0);

    public ObservableField<Integer> totalCount = new ObservableField<>(0);


    public MonthRegisterViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Handler() binds to the calling thread's Looper, so delayed refreshes run on the thread
        // that called onCreate.
        this.handler = new Handler();
    }

    /**
     * 下拉刷新
     */
    public BindingCommand pullRefreshCommand = new BindingCommand(new BindingAction() {
        // Reloads with whatever range startDate and endDate currently hold.
        @Override
        public void call() {
            loadData();
        }
    });

    /**
     * 延迟2秒后刷新
     */
    public BindingCommand delayedRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Each call stores a new Runnable here. The field keeps only the latest one, and an
            // earlier post still runs when its delay ends.
            pendingRefresh = new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            };
            // Waits 2000 ms, then runs loadData on the handler's thread.
            handler.postDelayed(pendingRefresh, 2000);
        }
    });

    Runnable pendingRefresh;

    /**
     * Observed by the list binding; itemBinding supplies the layout for each position.
     */
    public ObservableList<MonthRegisterItemViewModel> items = new ObservableArrayList<>();

    // 第一项使用头部布局，其余使用明细布局
    public ItemBinding<MonthRegisterItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MonthRegisterItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MonthRegisterItemViewModel item) {

            // Index 0 is the header built from the empty placeholder, so it gets its own layout;
            // every later position is a detail row.
            if( position == 0 ) {
                itemBinding.set(2, R.layout.item_head_month_register_statistic);
            } else {
                itemBinding.set(2, R.layout.item_month_register_statistic);
            }
        }
    });

    public RegisterChartAdapter adapter = new RegisterChartAdapter();

    /**
     * Read by loadData to choose the endpoint and passed to each item when it is created.
     */
    public ObservableBoolean isMonthlyMode = new ObservableBoolean(false);
    public ObservableBoolean isRefreshing = new ObservableBoolean(false);
    public ObservableBoolean isSelectMode = new ObservableBoolean(false);
    public ObservableBoolean isSelectAll = new ObservableBoolean(false);


    public BindingCommand resetCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Outside select mode there is nothing to undo, so the command does nothing. Inside
            // it, items.get(0) needs at least one completed load.
            if( isSelectMode.get() ) {
                isSelectMode.set(false);
                items.get(0).rangeSelecting.set(false);

                // Restores the default window the fields start with, so the next load ignores any
                // range chosen before.
                startDate = DateUtil.getFirstDayOfMonthMonthsAgo(11);
                endDate = DateUtil.getLastDayOfCurrentMonth();

                // Clears both the picker fields and the header item's copies, so the view shows no
                // range.
                startDateField.set("");
                endDateField.set("");
                items.get(0).startDate.set("");
                items.get(0).endDate.set("");
            }
        }
    });

    public BindingCommand selectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The first press enters select mode with isSelectAll on and the header details shown.
            // Later presses flip both flags together while select mode stays on; only resetCommand
            // leaves it.
            if(!isSelectMode.get()) {
                isSelectMode.set(true);
                isSelectAll.set(true);
                items.get(0).rangeSelecting.set(true);
                items.get(0).detailVisible.set(true);
            } else {
                isSelectAll.set(!isSelectAll.get());
                items.get(0).detailVisible.set(!items.get(0).detailVisible.get());
            }
        }
    });

    public ObservableField<String> startDateField = new ObservableField<>();
    public ObservableField<String> endDateField = new ObservableField<>();

    public BindingCommand toggleFirstCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiState.toggleFirst.set(!uiState.toggleFirst.get());
        }
    });

    public BindingCommand toggleSecondCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiState.toggleSecond.set(!uiState.toggleSecond.get());
        }
    });

    public BindingCommand queryCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Reads the picker text; a blank value means that end of the range was not chosen.
            String startDate = startDateField.get();
            String endDate = endDateField.get();

            // Both blank means there is nothing to query. If a start is chosen, it needs an end,
            // must not be after the end, and may span at most 36 months. Each failed check shows a
            // toast and returns before loadData.
            if( StringUtil.isBlank(startDate) && StringUtil.isBlank(endDate) ) {
                ToastUtils.showShort("日期未选择");
            } else {
                if( !StringUtil.isBlank(startDate) ) {
                    if( StringUtil.isBlank(endDate) ) {
                        ToastUtils.showShort("结束日期不能为空");
                        return;
                    }

                    if( !DateUtil.isNotAfter(startDate, endDate) ) {
                        ToastUtils.showShort("开始日期不能比结束日期大");
                        return;
                    }

                    int monthsBetween = DateUtil.monthsBetween(startDate, endDate);
                    if( monthsBetween > 36 ) {
                        ToastUtils.showShort("间隔月数不能超过36个月");
                        return;
                    }

                    // The picked value is year-month text. Removing the dash and appending "01"
                    // gives the first day, so 2023-05 becomes 20230501. The end is turned into
                    // that month's last day through DateUtil.
                    MonthRegisterViewModel.this.startDate = startDate.replace("-", "") + "01";
                    MonthRegisterViewModel.this.endDate = DateUtil.getLastDayOfMonth(DateUtil.parseYearMonth(endDate));

                }

                // This is reached either after a valid start/end pair or when only the end was
                // picked. The second case is rejected, so loadData runs only with both dates
                // chosen and the request fields already updated.
                if( !StringUtil.isBlank(endDate) && StringUtil.isBlank(startDate)) {
                    ToastUtils.showShort("开始日期不能为空");
                } else {
                    loadData();
                }
            }
        }
    });

    /**
     * 加载入驻统计数据
     */

    public void loadData() {
        // The mode picks the endpoint. The monthly call sends organId before dateType, while the
        // other sends dateType before selfCode, so the trailing argument order differs between the
        // two calls.
        if( isMonthlyMode.get() ) {

            NetApi.retrofit2_getDayOrMonthOrganRegisterList(application,
                    getLifecycleProvider(),
                    new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // Runs on subscribe; the success and the error consumers each dismiss
                            // the dialog again.
                            showDialog("");
                        }
                    },
                    new Consumer<RegisterInfo>() {
                        @Override
                        public void accept(RegisterInfo registerInfo) throws Exception {

                            dismissDialog();
                            uiState.loading.set(!uiState.loading.get());
                            uiState.refreshing.set(!uiState.refreshing.get());


                            if( registerInfo != null ) {
                                String resultCode = registerInfo.getResultCode();
                                // Only result code "00" updates the data. Any other code shows the
                                // server message, or the code itself when the message is blank.
                                if( "00".equals(resultCode) ) {

                                    List<RegisterData> list = registerInfo.getRegisteredList();
                                    registeredSumNum = registerInfo.getRegisteredSumNum();
                                    expandRegisteredSumNum = registerInfo.getExpandRegisteredSumNum();
                                    // items.size() is taken before any change and decides the
                                    // path: zero means a first load; otherwise the existing header
                                    // item is kept.
                                    int originCount = items.size();

                                    registeredList.clear();
                                    if( originCount == 0 ) {
                                        // 第一次加载数据
                                        if( list != null && list.size() > 0 ) {
                                            registeredList.addAll(list);
                                        }
                                        // 第一位置上填充虚拟数据
                                        registeredList.add(0, new RegisterData());
                                        // Builds one item per entry, the placeholder included, so
                                        // 3 records give 4 items with the header at index 0. Each
                                        // item gets the mode current at its creation.
                                        for(RegisterData rd: registeredList) {
                                            items.add(new MonthRegisterItemViewModel(MonthRegisterViewModel.this, rd, MonthRegisterViewModel.this.isMonthlyMode.get(), application));
                                        }
                                    } else {
                                        ObservableList<MonthRegisterItemViewModel> newItems = new ObservableArrayList<>();

                                        // 保留头部项，移除其余项
                                        for(int i = items.size()-1; i>0; i--) {
                                            // Removing from the end backwards keeps the remaining
                                            // indices valid and stops at index 1, so the header
                                            // item and its selection state survive the reload.
                                            items.remove(i);
                                        }

                                        if( list != null && list.size() > 0 ) {
                                            registeredList.addAll(list);
                                        }

                                        MonthRegisterItemViewModel visibleStatus = items.get(0);
                                        items.set(0, visibleStatus);

                                        // The placeholder is inserted again so registeredList
                                        // keeps the same shape as on a first load. Index 0 is
                                        // skipped below because the header item already exists.
                                        registeredList.add(0, new RegisterData());

                                        // Starting at 1 adds only record rows. For example, 5
                                        // records give registeredList a size of 6, and items ends
                                        // at size 6 as well.
                                        for(int i = 1; i<registeredList.size(); i++) {
                                            items.add(new MonthRegisterItemViewModel(MonthRegisterViewModel.this, registeredList.get(i), MonthRegisterViewModel.this.isMonthlyMode.get(), application));
                                        }
                                    }
                                } else {
                                    String msg = registerInfo.getMsg();
                                    if( !StringUtil.isBlank(msg) ) {
                                        ToastUtils.showShort(msg);
                                    } else {
                                        ToastUtils.showShort("返回的相应码：" + resultCode);
                                    }
                                }
                            } else {

                                // A null body is reported instead of being treated as an empty
                                // list, and items stays as it was.
                                ToastUtils.showShort("入驻数据为空");
                            }



                        }
                    },
                    new Consumer<me.goldze.mvvmhabit.http.ResponseThrowable>() {
                        @Override
                        public void accept(me.goldze.mvvmhabit.http.ResponseThrowable exception) throws Exception {
                            // Failures get the same dialog and flag handling as success, then show
                            // the error's message.
                            dismissDialog();

                            uiState.loading.set(!uiState.loading.get());
                            uiState.refreshing.set(!uiState.refreshing.get());

                            ToastUtils.showShort(exception.message);

                        }
                    },
                    new Action() {
                        @Override
                        public void run() throws Exception {
                        }
                    },

                    startDate,
                    endDate,
                    organId,
                    dateType
            );
        } else {

            // Handles the response the same way as the monthly branch; only the endpoint and the
            // trailing arguments differ.
            NetApi.retrofit2_getSelfRegisterList(application,
                    getLifecycleProvider(),
                    new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog("");
                        }
                    },
                    new Consumer<RegisterInfo>() {
                        @Override
                        public void accept(RegisterInfo registerInfo) throws Exception {

                            dismissDialog();
                            uiState.loading.set(!uiState.loading.get());
                            uiState.refreshing.set(!uiState.refreshing.get());


                            if( registerInfo != null ) {
                                String resultCode = registerInfo.getResultCode();
                                if( "00".equals(resultCode) ) {

                                    List<RegisterData> list = registerInfo.getRegisteredList();
                                    registeredSumNum = registerInfo.getRegisteredSumNum();
                                    expandRegisteredSumNum = registerInfo.getExpandRegisteredSumNum();

                                    int originCount = items.size();
                                    registeredList.clear();
                                    if( originCount == 0 ) {

                                        if( list != null && list.size() > 0 ) {
                                            registeredList.addAll(list);
                                        }

                                        registeredList.add(0, new RegisterData());
                                        for(RegisterData rd: registeredList) {
                                            items.add(new MonthRegisterItemViewModel(MonthRegisterViewModel.this, rd, MonthRegisterViewModel.this.isMonthlyMode.get(), application));
                                        }
                                    } else {
                                        ObservableList<MonthRegisterItemViewModel> newItems = new ObservableArrayList<>();

                                        for(int i = items.size()-1; i>0; i--) {
                                            items.remove(i);
                                        }

                                        if( list != null && list.size() > 0 ) {
                                            registeredList.addAll(list);
                                        }

                                        MonthRegisterItemViewModel visibleStatus = items.get(0);
                                        items.set(0, visibleStatus);

                                        registeredList.add(0, new RegisterData());

                                        for(int i = 1; i<registeredList.size(); i++) {
                                            items.add(new MonthRegisterItemViewModel(MonthRegisterViewModel.this, registeredList.get(i), MonthRegisterViewModel.this.isMonthlyMode.get(), application));
                                        }
                                    }


                                } else {
                                    String msg = registerInfo.getMsg();
                                    if( !StringUtil.isBlank(msg) ) {
                                        ToastUtils.showShort(msg);
                                    } else {
                                        ToastUtils.showShort("返回的相应码：" + resultCode);
                                    }
                                }
                            } else {

                                ToastUtils.showShort("入驻数据为空");
                            }


                        }
                    },
                    new Consumer<me.goldze.mvvmhabit.http.ResponseThrowable>() {
                        @Override
                        public void accept(me.goldze.mvvmhabit.http.ResponseThrowable exception) throws Exception {
                            dismissDialog();
                            uiState.loading.set(!uiState.loading.get());
                            uiState.refreshing.set(!uiState.refreshing.get());

                            ToastUtils.showShort(exception.message);

                        }
                    },
                    new Action() {
                        @Override
                        public void run() throws Exception {
                        }
                    },
                    startDate,
                    endDate,
                    dateType,
                    selfCode);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


        // Clears the list so its observers see it empty, then drops it; from here on items is
        // null.
        this.items.clear();
        this.items = null;
    }
}
