/*
 * Drives a monthly trade screen by fetching a trade list and its totals for a date range, either
 * for an organization or for a salesman. The result is mirrored into itemViewModels, where index 0
 * holds a chart/header item backed by an empty TradeData. Layout commands handle refresh, delayed
 * load-more, date-range selection and queries, and all of them end in loadData. loadData reads the
 * shared beginTime, endTime and id fields. The range defaults to the current month plus the 11
 * before it, and queryCommand and cancelSelectCommand rewrite it. onCreate must run before
 * loadMoreCommand, because it creates the Handler that command posts to.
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
import com.zj.rpocket.adapter.MonthlyTradeChartAdapter;
import com.zj.rpocket.model.TradeData;
import com.zj.rpocket.model.TradeInfo;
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

public class MonthTradeViewModel extends BaseViewModel {
    Application application;
    public String tradeSumAmount;
    public String tradeSumNum;
    public String salesmanId;
    public String shopId;
    public String organId;
    /**
     * Default range start is the first day of the month 11 months back with a zero time suffix;
     * together with endTime it spans twelve calendar months, including the current one.
     */
    public String beginTime = DateUtil.getFirstDayOfMonthMonthsAgo(11) + "000000";
    public String endTime = DateUtil.getLastDayOfCurrentMonth() + "235959";
    /**
     * Passed unchanged as the period argument of both list requests.
     */
    String period = "MONTHLY";
    public String salesmanCode;
    /**
     * After a successful load this matches itemViewModels index for index, and entry 0 is an empty
     * placeholder behind the chart item.
     */
    public List<TradeData> tradeDataList = new ArrayList<>();
    public TradeToggles toggles = new TradeToggles();
    /**
     * Prompt texts for the pull-to-refresh and load-more states, exposed as observable fields for
     * binding.
     */
    public ObservableField<String> pullHint = new ObservableField<>("下拉刷新数据");
    public ObservableField<String> refreshingHint = new ObservableField<>("刷新中");
    public ObservableField<String> releaseHint = new ObservableField<>("释放手指刷新数据");
    public ObservableField<String> loadMoreHint = new ObservableField<>("加载更多。。。");
    public ObservableField<Integer> resultCountVisibility = new ObservableField<>(0);
    public ObservableField<Integer> loadingVisibility = new ObservableField<>(0);
    /**
     * Reloads at once with the current range and ids.
     */
    public BindingCommand refreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            loadData();
        }
    });

    Handler handler;

    Runnable refreshRunnable;

    /**
     * Each call replaces refreshRunnable with a new runnable and posts it 2000 ms later on the
     * Handler created in onCreate; the field keeps only the latest runnable.
     */
    public BindingCommand loadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // 延迟2秒后重新加载
            refreshRunnable = new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            };
            handler.postDelayed(refreshRunnable, 2000L);
        }
    });
    public ObservableList<MonthTradeItemViewModel> itemViewModels = new ObservableArrayList<>();
    /**
     * Chooses the layout by position: position 0 gets the header layout that hosts the chart item
     * and every other position gets the plain row layout, both bound through variable id 2.
     */
    public ItemBinding<MonthTradeItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MonthTradeItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MonthTradeItemViewModel item) {
            // 第一项使用头部布局
            if (position == 0) {
                itemBinding.set(2, R.layout.item_head_organ_month_trade);
            } else {
                itemBinding.set(2, R.layout.item_organ_month_trade);
            }
        }
    });

    public MonthlyTradeChartAdapter adapter = new MonthlyTradeChartAdapter();

    public ObservableBoolean visibleFlag = new ObservableBoolean(false);
    public ObservableBoolean selectMode = new ObservableBoolean(false);
    public ObservableBoolean selectAll = new ObservableBoolean(false);

    /**
     * Acts only while selectMode is on and otherwise does nothing. It restores the default
     * twelve-month range and clears both the picker dates and the chart item's dates, so the next
     * loadData uses the default range. It reads itemViewModels.get(0), so at least one item must
     * be loaded first.
     */
    public BindingCommand cancelSelectCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (selectMode.get()) {
                selectMode.set(false);
                itemViewModels.get(0).rangeSelecting.set(false);
                beginTime = DateUtil.getFirstDayOfMonthMonthsAgo(11) + "000000";
                endTime = DateUtil.getLastDayOfCurrentMonth() + "235959";
                selectedStartDate.set("");
                selectedEndDate.set("");
                MonthTradeItemViewModel item = itemViewModels.get(0);
                item.startDate.set("");
                item.endDate.set("");
            }
        }
    });


    /**
     * The first call enters select mode and turns on selectAll, range selection and the chart on
     * the chart item. Later calls flip selectAll and chartVisible together: the second call sets
     * both false, the third sets both true, and so on. Only cancelSelectCommand switches
     * selectMode off.
     */
    public BindingCommand toggleSelectCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!selectMode.get()) {
                selectMode.set(true);
                selectAll.set(true);
                itemViewModels.get(0).rangeSelecting.set(true);
                itemViewModels.get(0).chartVisible.set(true);
                return;
            }
            selectAll.set(!selectAll.get());
            itemViewModels.get(0).chartVisible.set(!itemViewModels.get(0).chartVisible.get());
        }
    });

    /**
     * The endpoint depends on organId. A non-blank organId requests the organization list with
     * salesmanCode; otherwise the salesman list is requested with salesmanId. Both requests pass
     * beginTime, endTime and period. The callbacks run as subscribe, then success or error, and
     * the completion action does nothing. Each callback is a raw Consumer that casts its argument,
     * so any other emitted type would throw ClassCastException.
     */
    public void loadData() {
        if (!StringUtil.isBlank(organId)) {
            NetApi.retrofit2_getDayOrMonthOrganTradeList(
                    application,
                    getLifecycleProvider(),
                    new Consumer() {
                        @Override
                        public void accept(@NonNull Object o) {
                            handleSubscribe((Disposable) o);
                        }

                        public void handleSubscribe(@NonNull Disposable disposable) {
                            // Shows a progress dialog on subscribe; both the success handler and
                            // the error handler dismiss it.
                            showDialog("");
                        }
                    }, new Consumer() {
                        @Override
                        public void accept(@NonNull Object o) {
                            handleTradeInfo((TradeInfo) o);
                        }

                        public void handleTradeInfo(TradeInfo tradeInfo) {
                            dismissDialog();

                            // Flipped instead of set to a fixed value, so ObservableBoolean always
                            // sees a change and notifies the view that loading ended, whatever the
                            // previous value was.
                            toggles.loadingDone.set(!toggles.loadingDone.get());

                            if (tradeInfo != null) {
                                String resultCode = tradeInfo.getResultCode();
                                // Only result code "00" updates the list and totals. Any other
                                // code leaves the current items as they are and shows the server
                                // message, or the code itself when the message is blank.
                                if ("00".equals(resultCode)) {
                                    List<TradeData> data = tradeInfo.getTradeList();

                                    tradeDataList.clear();

                                    tradeSumNum = tradeInfo.getTradeSumNum();
                                    tradeSumAmount = tradeInfo.getTradeSumAmount();

                                    // An empty itemViewModels means this is the first load, so the
                                    // chart item and the rows are built together. Otherwise the
                                    // existing chart item is kept, so its selection and date state
                                    // survive, and only the rows are rebuilt.
                                    int viewModelSize = itemViewModels.size();
                                    if (viewModelSize == 0) { // 起始
                                        if (data != null && data.size() > 0) {
                                            tradeDataList.addAll(data);
                                        }

                                        // The placeholder at index 0 backs the chart item, so 3
                                        // returned rows leave both tradeDataList and
                                        // itemViewModels with 4 entries. A null or empty list
                                        // still produces the chart item alone.
                                        tradeDataList.add(0, new TradeData());
                                        for (TradeData tradeData : tradeDataList) {
                                            itemViewModels.add(new MonthTradeItemViewModel(MonthTradeViewModel.this, tradeData));
                                        }

                                    } else { // 更新
                                        // Removes from the end down to index 1 so indices stay
                                        // valid while the list shrinks. With 4 items it removes
                                        // indices 3, 2 and 1 and keeps the chart item; a reload
                                        // returning 2 rows then grows the list back to 3.
                                        for (int i = viewModelSize - 1; i > 0; i--) {
                                            itemViewModels.remove(i);
                                        }

                                        if (data != null && data.size() > 0) {
                                            tradeDataList.addAll(data);
                                        }

                                        MonthTradeItemViewModel chartItem = itemViewModels.get(0);
                                        // Stores the same chart item back at index 0, which raises
                                        // a replace notification on the observable list without
                                        // creating a new item.
                                        itemViewModels.set(0, chartItem);
                                        // Keeps tradeDataList aligned with itemViewModels; this is
                                        // why the following loop starts at 1 and skips the
                                        // placeholder.
                                        tradeDataList.add(0, new TradeData());

                                        for (int i = 1; i < tradeDataList.size(); i++) {
                                            itemViewModels.add(new MonthTradeItemViewModel(MonthTradeViewModel.this, tradeDataList.get(i)));
                                        }
                                    }
                                } else {
                                    String msg = tradeInfo.getMsg();
                                    if (!StringUtil.isBlank(msg)) {
                                        ToastUtils.showShort(msg);
                                    } else {
                                        ToastUtils.showShort("返回的相应码：" + resultCode);
                                    }
                                }
                            } else {
                                // A null response only shows a toast and leaves the items as they
                                // were.
                                ToastUtils.showShort("数据为空");
                            }
                        }
                    }, new Consumer() {
                        @Override
                        public void accept(@NonNull Object o) {
                            handleError((me.goldze.mvvmhabit.http.ResponseThrowable) o);
                        }

                        public void handleError(@NonNull me.goldze.mvvmhabit.http.ResponseThrowable throwable) {
                            // On failure the same loadingDone flip ends the loading state and the
                            // error's message is shown; the list is not changed.
                            toggles.loadingDone.set(!toggles.loadingDone.get());
                            dismissDialog();
                            ToastUtils.showShort(throwable.message);
                        }
                    }, new Action() {
                        @Override
                        public void run() {

                        }
                    },
                    beginTime,
                    endTime,
                    salesmanCode,
                    period
            );
        } else {
            // Handled the same way as the organization branch; only the endpoint and the id
            // argument, salesmanId, differ.
            NetApi.retrofit2_getDayAndMonthSalesmanTradeList(
                    application,
                    getLifecycleProvider(),
                    new Consumer() {
                        @Override
                        public void accept(@NonNull Object o) {
                            handleSubscribe((Disposable) o);
                        }

                        public void handleSubscribe(@NonNull Disposable disposable) {
                            showDialog("");
                        }
                    }, new Consumer() {
                        @Override
                        public void accept(@NonNull Object o) {
                            handleTradeInfo((TradeInfo) o);
                        }

                        public void handleTradeInfo(TradeInfo tradeInfo) {
                            dismissDialog();

                            toggles.loadingDone.set(!toggles.loadingDone.get());

                            if (tradeInfo != null) {
                                String resultCode = tradeInfo.getResultCode();
                                if ("00".equals(resultCode)) {
                                    List<TradeData> data = tradeInfo.getTradeList();

                                    tradeDataList.clear();

                                    tradeSumNum = tradeInfo.getTradeSumNum();
                                    tradeSumAmount = tradeInfo.getTradeSumAmount();

                                    int viewModelSize = itemViewModels.size();
                                    if (viewModelSize == 0) { // 起始
                                        if (data != null && data.size() > 0) {
                                            tradeDataList.addAll(data);
                                        }

                                        tradeDataList.add(0, new TradeData());
                                        for (TradeData tradeData : tradeDataList) {
                                            itemViewModels.add(new MonthTradeItemViewModel(MonthTradeViewModel.this, tradeData));
                                        }

                                    } else { // 更新
                                        for (int i = viewModelSize - 1; i > 0; i--) {
                                            itemViewModels.remove(i);
                                        }

                                        if (data != null && data.size() > 0) {
                                            tradeDataList.addAll(data);
                                        }

                                        MonthTradeItemViewModel chartItem = itemViewModels.get(0);
                                        itemViewModels.set(0, chartItem);
                                        tradeDataList.add(0, new TradeData());

                                        for (int i = 1; i < tradeDataList.size(); i++) {
                                            itemViewModels.add(new MonthTradeItemViewModel(MonthTradeViewModel.this, tradeDataList.get(i)));
                                        }
                                    }
                                } else {
                                    String msg = tradeInfo.getMsg();
                                    if (!StringUtil.isBlank(msg)) {
                                        ToastUtils.showShort(msg);
                                    } else {
                                        ToastUtils.showShort("返回的相应码：" + resultCode);
                                    }
                                }
                            } else {
                                ToastUtils.showShort("数据为空");
                            }
                        }
                    }, new Consumer() {
                        @Override
                        public void accept(@NonNull Object o) {
                            handleError((me.goldze.mvvmhabit.http.ResponseThrowable) o);
                        }

                        public void handleError(@NonNull me.goldze.mvvmhabit.http.ResponseThrowable throwable) {
                            toggles.loadingDone.set(!toggles.loadingDone.get());
                            dismissDialog();
                            ToastUtils.showShort(throwable.message);
                        }
                    }, new Action() {
                        @Override
                        public void run() {

                        }
                    },
                    beginTime,
                    endTime,
                    salesmanId,
                    period
            );
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created here, bound to the Looper of the thread running onCreate, for the delayed reload
        // in loadMoreCommand; until then the field is null.
        handler = new Handler();
    }

    /**
     * Range bounds from the pickers; queryCommand reads them and cancelSelectCommand resets them
     * to empty.
     */
    public ObservableField<String> selectedStartDate = new ObservableField<>();
    public ObservableField<String> selectedEndDate = new ObservableField<>();

    /**
     * Inverts the toggle so that every tap produces a change notification the view can react to;
     * the end-date command works the same way.
     */
    public BindingCommand startDatePickerCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            toggles.startDatePickerToggle.set(!toggles.startDatePickerToggle.get());
        }
    });

    public BindingCommand endDatePickerCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            toggles.endDatePickerToggle.set(!toggles.endDatePickerToggle.get());
        }
    });



    /**
     * Checks the picked dates before reloading. If both are blank, the end is missing, the start
     * is after the end, or the gap is above 36 months, it shows a toast and stops. A gap of
     * exactly 36 months passes.
     */
    public BindingCommand queryCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            String startDate = selectedStartDate.get();
            String endDate = selectedEndDate.get();
            // 两个日期都未选择
            if (StringUtil.isBlank(startDate) && StringUtil.isBlank(endDate)) {
                ToastUtils.showShort("日期未选择");
            } else {
                // 判断第一个是否选择
                if (!StringUtil.isBlank(startDate)) {
                    // 第二个未选择
                    if (StringUtil.isBlank(endDate)) {
                        ToastUtils.showShort("结束日期不能为空");
                        return;
                    }

                    // 开始日期晚于结束日期
                    if (!DateUtil.isNotAfter(startDate, endDate)) {
                        ToastUtils.showShort("开始日期不能比结束日期大");
                        return;
                    }
                    // 间隔月份超过36个月
                    int monthsBetween = DateUtil.monthsBetween(startDate, endDate);
                    if (monthsBetween > 36) {
                        ToastUtils.showShort("间隔月数不能超过36个月");
                        return;
                    }

                    // Builds the start bound by removing dashes from the start value and appending
                    // day 01; endTime becomes the last day of the end value's month, as computed
                    // by DateUtil.
                    beginTime =  startDate.replace("-", "") + "01";
                    endTime = DateUtil.getLastDayOfMonth(DateUtil.parseYearMonth(endDate));
                }

                // Reached with a blank start only when the end is set, and then it shows the
                // missing-start toast. loadData runs only when both dates are set and valid.
                if(!StringUtil.isBlank(endDate) && StringUtil.isBlank(startDate)){
                    ToastUtils.showShort("开始日期不能为空");
                }else{
                    loadData();
                }
            }
        }
    });

    /**
     * Keeps the Application for the NetApi calls in loadData.
     */
    public MonthTradeViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Observable flags watched by the layout. The commands and loadData flip them instead of
     * setting fixed values, so each flip is the signal and the current value itself carries little
     * meaning.
     */
    public class TradeToggles {
        public ObservableBoolean loadingDone = new ObservableBoolean(false);
        public ObservableBoolean loadMoreDone = new ObservableBoolean(false);
        public ObservableBoolean startDatePickerToggle = new ObservableBoolean(false);
        public ObservableBoolean endDatePickerToggle = new ObservableBoolean(false);
        public ObservableBoolean selectBankClick = new ObservableBoolean(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the list and then drops it at destruction, so nothing may use itemViewModels
        // after onDestroy.
        itemViewModels.clear();
        itemViewModels = null;
    }
}
