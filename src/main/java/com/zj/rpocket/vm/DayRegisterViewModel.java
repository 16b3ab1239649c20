/*
 * Backs a registration-statistics screen: it holds the query window (startDate, endDate), the
 * day/month/range tab state and a bound list of DayRegisterItem rows whose row 0 is a header. Tab,
 * search, pull-to-refresh and load-more commands all lead to loadRegisterList, which uses
 * organMode to pick the organization or the self endpoint, and on result code "00" rebuilds every
 * row after the header. Each tab group works like a radio group: a pointer (selectedTab here,
 * selectedRange on the header item) names the active ObservableBoolean, and switching clears the
 * old one first. onCreate must run before loadMoreCommand fires, because it creates the handler.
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
import com.zj.rpocket.adapter.RegisterChartBindingAdapter;
import com.zj.rpocket.model.RegisterData;
import com.zj.rpocket.model.RegisterInfo;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.StringUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 入驻统计
 */
public class DayRegisterViewModel extends BaseViewModel {

    /**
     * Rebuilt on each successful load; index 0 is a blank RegisterData placeholder for the header,
     * so entries 1..n line up with items 1..n.
     */
    public List<RegisterData> registerDataList = new ArrayList<>();
    /**
     * Taken from the latest successful response; failed loads leave the previous value.
     */
    public String registeredSumNum;

    /**
     * The default window spans 7 days including today (6 days ago through the current date),
     * matching the initially checked day tab.
     */
    public String startDate = DateUtil.getDateDaysAgo(6);
    public String endDate = DateUtil.getCurrentDate();

    /**
     * Sent with both requests; not reassigned in this class.
     */
    String periodType = "DAILY";

    /**
     * organId is sent only by the organization request and userId only by the self request.
     */
    public String organId,userId,organCode;

    public String registerSource;

    public ObservableBoolean scrolledPastHeader = new ObservableBoolean(false);

    //封装一些ui控件的状态
    public UiChangeObservable uiEvents = new UiChangeObservable();

    public ObservableField<String> pullRefreshHint = new ObservableField<String>("下拉刷新数据");

    public ObservableField<String> refreshingHint = new ObservableField<String>("刷新中");

    public ObservableField<String> releaseRefreshHint = new ObservableField<String>("释放手指刷新数据");

    public ObservableField<String> loadMoreHint = new ObservableField<String>("加载更多。。。");

    public ObservableField<Integer> startIndex = new ObservableField<>(0);

    public ObservableField<Integer> endIndex = new ObservableField<>(0);

    //刷新监听
    public me.goldze.mvvmhabit.binding.command.BindingCommand refreshCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand<>(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {
            // Reloads at once with the current window and mode.
            loadRegisterList();
        }
    });

    /**
     * handler is created in onCreate; loadMoreCommand posts to it.
     */
    Runnable refreshRunnable;
    Handler handler;
    //加载更多
    public me.goldze.mvvmhabit.binding.command.BindingCommand loadMoreCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand<>(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {
            // Each trigger posts its own delayed reload; earlier posts are not removed, so rapid
            // repeats queue several loads.
            refreshRunnable = new Runnable() {
                @Override
                public void run() {
                    loadRegisterList();
                }
            };
            // Runs the reload 2000 ms later on the looper of the thread that ran onCreate.
            handler.postDelayed(refreshRunnable, 2000);
        }
    });
    /**
     * Row 0 is the header item; the others hold one RegisterData each, as built in
     * loadRegisterList.
     */
    public ObservableList<DayRegisterItem> items = new ObservableArrayList<>();

    public ItemBinding<DayRegisterItem> itemBinding = ItemBinding.of(new OnItemBind<DayRegisterItem>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, DayRegisterItem item) {
            // Position 0 gets the header layout and every other position the row layout, both
            // under the same variable id.
            if(position == 0) {
                itemBinding.set(2, R.layout.item_head_day_register_statistic);
            }
            else {
                itemBinding.set(2, R.layout.item_day_register_statistic);
            }
        }

    });

    public RegisterChartBindingAdapter adapter = new RegisterChartBindingAdapter();

    /**
     * Chooses the endpoint in loadRegisterList and is passed to each new DayRegisterItem.
     */
    public ObservableBoolean organMode = new ObservableBoolean(false);

    /**天*/
    public me.goldze.mvvmhabit.binding.command.BindingCommand dayCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand<>(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {
            // Does nothing when the day tab is already active, so tapping it again does not
            // reload.
            if(!dayChecked.get()) {
                dayChecked.set(true);
                // Clears the old tab and repoints selectedTab, so only one of day, month or range
                // stays checked.
                if(selectedTab != dayChecked) {
                    selectedTab.set(false);
                    selectedTab = dayChecked;
                }
                //默认最近7天
                startDate = DateUtil.getDateDaysAgo(6);
                endDate = DateUtil.getCurrentDate();

                // Reads the header item, so a load must have filled items first; on an empty list
                // get(0) throws IndexOutOfBoundsException.
                DayRegisterItem item = items.get(0);
                // Moves the header's range selection to the 7-day option in the same radio style
                // and wipes its custom date fields.
                if(!item.last7Days.get()) {
                    item.last7Days.set(true);
                    if(item.selectedRange != item.last7Days) {
                        item.selectedRange.set(false);
                        item.selectedRange = item.last7Days;
                    }
                    item.startDate.set("");
                    item.endDate.set("");
                }
                // Clears the range inputs so an old custom range does not linger once a preset
                // window is in use.
                startDateText.set("");
                endDateText.set("");
                loadRegisterList();
            }
        }
    });

    /**月*/
    public me.goldze.mvvmhabit.binding.command.BindingCommand monthCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand<>(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {
            // Same flow as dayCommand, but for the month tab with the 30-day window.
            if(!monthChecked.get()) {
                monthChecked.set(true);
                if(selectedTab != monthChecked) {
                    selectedTab.set(false);
                    selectedTab = monthChecked;
                }
                //默认最近30天

                startDate = DateUtil.getDateDaysAgo(29);
                endDate = DateUtil.getCurrentDate();

                DayRegisterItem item = items.get(0);
                if(!item.last30Days.get()) {
                    item.last30Days.set(true);
                    if(item.selectedRange != item.last30Days) {
                        item.selectedRange.set(false);
                        item.selectedRange = item.last30Days;
                    }
                    item.startDate.set("");
                    item.endDate.set("");
                }
                startDateText.set("");
                endDateText.set("");
                loadRegisterList();
            }
        }
    });

    /**
     * The day tab starts checked to match selectedTab and the default 7-day window.
     */
    public ObservableBoolean dayChecked = new ObservableBoolean(true);
    public ObservableBoolean monthChecked = new ObservableBoolean(false);
    /**区间*/
    public ObservableBoolean rangeChecked = new ObservableBoolean(false);

    /**
     * Field initializers run in textual order, so this must stay below dayChecked; placed above
     * it, selectedTab would start as null.
     */
    public ObservableBoolean selectedTab = dayChecked;

    /**
     * Flipped on each range tap after the first, so observers see the date area open and close.
     */
    public ObservableBoolean rangeToggled = new ObservableBoolean(false);
    public me.goldze.mvvmhabit.binding.command.BindingCommand rangeCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand<>(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {
            // The first tap selects the range tab and shows the header's date inputs but does not
            // load; loading waits for searchCommand.
            if(!rangeChecked.get()) {
                rangeChecked.set(true);
                rangeToggled.set(true);
                if(selectedTab != rangeChecked) {
                    selectedTab.set(false);
                    selectedTab = rangeChecked;
                }
                DayRegisterItem item = items.get(0);
                if(!item.customRange.get()) {
                    item.customRange.set(true);
                    if(item.selectedRange != item.customRange) {
                        item.selectedRange.set(false);
                        item.selectedRange = item.customRange;
                    }
                    item.dateVisible.set(true);
                }
            }
            else {
                // Later taps, while range stays selected, only toggle the date area's visibility.
                rangeToggled.set(!rangeToggled.get());
                DayRegisterItem item = items.get(0);
                item.dateVisible.set(!item.dateVisible.get());
            }

        }
    });
    public me.goldze.mvvmhabit.binding.command.BindingCommand toggleStartPicker = new me.goldze.mvvmhabit.binding.command.BindingCommand<>(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {
            // Flips the picker flag, so one command both opens and closes the start picker.
            uiEvents.startPickerVisible.set(!uiEvents.startPickerVisible.get());
        }
    });

    public me.goldze.mvvmhabit.binding.command.BindingCommand toggleEndPicker = new me.goldze.mvvmhabit.binding.command.BindingCommand<>(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {
            uiEvents.endPickerVisible.set(!uiEvents.endPickerVisible.get());
        }
    });

    public ObservableField<String> startDateText = new ObservableField<>();

    public ObservableField<String> endDateText = new ObservableField<>();

    public me.goldze.mvvmhabit.binding.command.BindingCommand searchCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand<>(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {
            // The texts are written by the pickers; DateUtil parsing below expects the yyyy-MM-dd
            // form noted here.
            String start = startDateText.get();//yyyy-MM-dd
            String end = endDateText.get();
            // Validation order: both blank, then start without end, then start after end, then a
            // span over 366 days; each case shows a toast and returns without loading.
            if(StringUtil.isBlank(start) && StringUtil.isBlank(end)) {
                me.goldze.mvvmhabit.utils.ToastUtils.showShort("日期未填写");
                return;
            }
            else if(!StringUtil.isBlank(start)) {
                if(StringUtil.isBlank(end)) {
                    me.goldze.mvvmhabit.utils.ToastUtils.showShort("结束日期不能为空");
                    return;
                }
                else if(!DateUtil.isNotAfter(start,end)) {//前<=后，成立
                    me.goldze.mvvmhabit.utils.ToastUtils.showShort("开始日期不能比结束日期大");
                    return;
                }
                else {
                    // If parsing fails, days stays 0, so the span check passes and the dates are
                    // still reformatted.
                    int days = 0;
                    try {
                        days = DateUtil.daysBetween(new SimpleDateFormat("yyyy-MM-dd").parse(start),new SimpleDateFormat("yyyy-MM-dd").parse(end));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // A span of 366 is still accepted; 367 or more is rejected.
                    if(days > 366) {
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("开始日期与结束日期间隔不能大于一年");
                        return;
                    }
                    // The request window is replaced only after every check has passed, so a
                    // rejected search keeps the previous window.
                    startDate = DateUtil.reformatDateDashed("yyyyMMdd",start);//yyyyMMdd
                    endDate = DateUtil.reformatDateDashed("yyyyMMdd",end);
                }
            }
            else if(!StringUtil.isBlank(end)) {
                // Always true on this branch, since it is reached only when start is blank; an end
                // date alone is rejected.
                if(StringUtil.isBlank(start)) {
                    me.goldze.mvvmhabit.utils.ToastUtils.showShort("开始日期不能为空");
                    return;
                }
            }

            // Reached only when both dates are filled and valid; every other path has already
            // returned.
            loadRegisterList();
        }
    });

    Application appContext;

    public DayRegisterViewModel(@NonNull Application application) {
        super(application);
        // Kept for the network calls and for building each DayRegisterItem.
        appContext = application;

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created here and not in a field initializer, so Handler() binds to the looper of the
        // thread that calls onCreate.
        handler = new Handler();
    }

    public void loadRegisterList() {
        // organMode chooses the organization endpoint (keyed by organId) or the self endpoint
        // (keyed by userId); both branches handle results the same way.
        if(organMode.get()) {

                // Arguments after the callbacks go in the order startDate, endDate, organId,
                // periodType; the subscribe callback shows the loading dialog.
                NetApi.retrofit2_getDayOrMonthOrganRegisterList(appContext, getLifecycleProvider(), new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("");
                    }
                }, new Consumer<RegisterInfo>() {
                    @Override
                    public void accept(RegisterInfo info) throws Exception {
                        dismissDialog();
                        // Toggled, not set true: ObservableBoolean notifies only when its value
                        // changes, so flipping makes every finished load, success or error, reach
                        // observers.
                        uiEvents.loadFinished.set(!uiEvents.loadFinished.get());
                        if (info != null) {
                            String resultCode = info.getResultCode();
                            // Only "00" counts as success; otherwise the server message is shown,
                            // or the raw code when the message is blank.
                            if ("00".equals(resultCode)) {
                                List<RegisterData> registers = info.getRegisteredList();
                                registeredSumNum = info.getRegisteredSumNum();
                                // Read before any list edits; 0 means the header row does not
                                // exist yet.
                                int oldSize = items.size();
                                registerDataList.clear();
                                // First load: the header item and all data rows are created
                                // together.
                                if (oldSize == 0) {
                                    if (registers != null && registers.size() > 0)
                                        registerDataList.addAll(registers);
                                    //添加一个用于表头的item
                                    registerDataList.add(0, new RegisterData());
                                    // The placeholder inserted at index 0 comes first, so the
                                    // header item lands at position 0; 3 records give 4 items.
                                    for (RegisterData registerData : registerDataList) {
                                        items.add(new DayRegisterItem(DayRegisterViewModel.this, registerData, organMode.get(), appContext));
                                    }
                                } else {
                                    //若items已经添加过数据了，有数据，
                                    for (int i = oldSize - 1; i > 0; i--) {
                                        items.remove(i);//先清除表头以外的item项
                                    }
                                    if (registers != null && registers.size() > 0)
                                        registerDataList.addAll(registers);//全部添加到手机数据列表中
                                    DayRegisterItem headItem = items.get(0);
                                    // Writing the same instance back fires a change event for
                                    // position 0, so the header rebinds with the new data.
                                    items.set(0, headItem);//重新设置表头项，通知列表刷新
                                    //添加一个用于表头的item
                                    registerDataList.add(0, new RegisterData());
                                    // Starts at 1 because the header item already exists; the
                                    // placeholder at 0 only keeps indices aligned.
                                    for (int i = 1; i < registerDataList.size(); i++) {
                                        items.add(new DayRegisterItem(DayRegisterViewModel.this, registerDataList.get(i), organMode.get(), appContext));
                                    }
                                }
                            } else {
                                String msg = info.getMsg();
                                if (!StringUtil.isBlank(msg))
                                    me.goldze.mvvmhabit.utils.ToastUtils.showShort(msg);
                                else
                                    me.goldze.mvvmhabit.utils.ToastUtils.showShort("返回的相应码：" + resultCode);
                            }
                        } else {
                            // A null response gets a toast; items are left unchanged.
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("入驻数据为空");
                        }

                    }
                }, new Consumer<me.goldze.mvvmhabit.http.ResponseThrowable>() {
                    @Override
                    public void accept(me.goldze.mvvmhabit.http.ResponseThrowable error) throws Exception {
                        dismissDialog();
                        // Errors also flip loadFinished, so a pull-to-refresh indicator can stop
                        // on failure.
                        uiEvents.loadFinished.set(!uiEvents.loadFinished.get());
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort(error.message);
                    }
                }, new Action() {

                    // Empty completion action; the dialog is already dismissed in the success and
                    // error callbacks.
                    @Override
                    public void run() throws Exception {

                    }
                }, startDate, endDate, organId, periodType);

        }
        else {

                // The self endpoint takes startDate, endDate, periodType, userId, an order unlike
                // the organization call's.
                NetApi.retrofit2_getSelfRegisterList(appContext, getLifecycleProvider(), new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("");
                    }
                }, new Consumer<RegisterInfo>() {
                    @Override
                    public void accept(RegisterInfo info) throws Exception {
                        dismissDialog();
                        uiEvents.loadFinished.set(!uiEvents.loadFinished.get());
                        if (info != null) {
                            String resultCode = info.getResultCode();
                            if ("00".equals(resultCode)) {
                                List<RegisterData> registers = info.getRegisteredList();
                                registeredSumNum = info.getRegisteredSumNum();
                                // Same rebuild as the organization branch; clearing before reading
                                // items.size() has no effect, as the two lists are separate.
                                registerDataList.clear();
                                int oldSize = items.size();
                                if (oldSize == 0) {
                                    if (registers != null && registers.size() > 0) {
                                        registerDataList.addAll(registers);
                                    }

                                    //添加一个用于表头的item
                                    registerDataList.add(0, new RegisterData());
                                    for (RegisterData registerData : registerDataList) {
                                        items.add(new DayRegisterItem(DayRegisterViewModel.this, registerData, organMode.get(), appContext));
                                    }
                                } else {
                                    //若items已经添加过数据了，有数据，
                                    ObservableList<DayRegisterItem> tmpList = new ObservableArrayList<>();
                                    // Keeps the header at index 0 and removes the rest from the
                                    // end, as in the organization branch.
                                    for (int i = oldSize - 1; i > 0; i--) {
                                        items.remove(i);//先清除表头以外的item项
                                    }
                                    if (registers != null && registers.size() > 0) {
                                        registerDataList.addAll(registers);//全部添加到手机数据列表中
                                    }
                                    DayRegisterItem headItem = items.get(0);
                                    items.set(0, headItem);//重新设置表头项，通知列表刷新

                                    //添加一个用于表头的item
                                    registerDataList.add(0, new RegisterData());
                                    // Skips the placeholder at index 0 and appends one row per
                                    // record after the kept header.
                                    for (int i = 1; i < registerDataList.size(); i++) {
                                        items.add(new DayRegisterItem(DayRegisterViewModel.this, registerDataList.get(i), organMode.get(), appContext));
                                    }
                                }
                            } else {
                                String msg = info.getMsg();
                                if (!StringUtil.isBlank(msg)) {
                                    me.goldze.mvvmhabit.utils.ToastUtils.showShort(msg);
                                } else {
                                    me.goldze.mvvmhabit.utils.ToastUtils.showShort("返回的相应码：" + resultCode);
                                }
                            }
                        } else {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("入驻数据为空");
                        }
                    }
                }, new Consumer<me.goldze.mvvmhabit.http.ResponseThrowable>() {
                    @Override
                    public void accept(me.goldze.mvvmhabit.http.ResponseThrowable error) throws Exception {
                        dismissDialog();
                        uiEvents.loadFinished.set(!uiEvents.loadFinished.get());
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort(error.message);
                    }
                }, new Action() {

                    @Override
                    public void run() throws Exception {

                    }
                }, startDate, endDate, periodType, userId);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, items is null, so no command or pending load callback may touch it once the
        // view model is destroyed.
        items.clear();
        items = null;
    }

    //封装一些ui控件的状态
    public class UiChangeObservable {
        /**
         * Toggled after each load rather than held true; observers react to the change, not the
         * value.
         */
        public ObservableBoolean loadFinished = new ObservableBoolean(false);
        public ObservableBoolean showBankDialog = new ObservableBoolean(false);

        /**
         * Each picker flag is flipped by toggleStartPicker or toggleEndPicker.
         */
        public ObservableBoolean startPickerVisible = new ObservableBoolean(false);

        public ObservableBoolean endPickerVisible = new ObservableBoolean(false);

        public ObservableBoolean rangeVisible = new ObservableBoolean(false);
    }
}
