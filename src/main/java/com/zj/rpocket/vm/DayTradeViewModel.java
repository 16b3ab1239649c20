/*
 * Backs a screen of trade totals and per-row trade data for either an organ or a salesman, over a
 * selectable date window. The day, month and query commands set startDate and endDate. loadTrades
 * then fetches rows from one of two endpoints and rebuilds the bound items list. Index 0 of that
 * list is always a header item built from a blank TradeData, so the commands that read
 * items.get(0) need one successful load first. Observable flags drive the loading indicator, the
 * filter toggles and the three exclusive range choices.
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
import com.zj.rpocket.adapter.TradeChartAdapter;
import com.zj.rpocket.model.TradeData;
import com.zj.rpocket.model.TradeInfo;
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
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class DayTradeViewModel extends BaseViewModel {

    public DayTradeViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }
    public String salesmanCode;

    public String salesmanName;
    public String organCode;
    public String organName;
    public String tradeSumNum;
    public String tradeSumAmount;
    /**
     * Default window runs from six days ago through today, with time-of-day digits appended. The
     * day and month commands overwrite both values without that suffix, and queryCommand writes
     * them in yyyyMMdd form.
     */
    public String startDate=DateUtil.getDateDaysAgo(6)+"000000";
    public String endDate=DateUtil.getCurrentDate()+"235959";
    /**
     * Sent unchanged with every request; no command here alters it.
     */
    String period="DAILY";
    /**
     * Mirrors items after each successful load: index 0 is a placeholder TradeData for the header,
     * then the returned rows in order.
     */
    public List<TradeData> tradeList=new ArrayList<>();
    int pageIndex=1;
    /**
     * Flags in this inner object are bound by the layout; loading is flipped on every response.
     */
    public FilterState filters = new FilterState();
    /**
     * 提示文字
     */
    public ObservableField<String> pullText = new ObservableField<>("下拉刷新数据");
    public ObservableField<String> refreshingText = new ObservableField<>("刷新中");
    public ObservableField<String> releaseText = new ObservableField<>("释放手指刷新数据");
    public ObservableField<String> loadMoreText = new ObservableField<>("加载更多。。。");
    /**
     * 控制View是否显示
     */
    public ObservableField<Integer> emptyViewVisible = new ObservableField<>(0);
    public ObservableField<Integer> loadingVisible = new ObservableField<>(0);

    /**
     * 下拉刷新命令
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Reloads with whatever startDate and endDate currently hold, so a pull-to-refresh
            // keeps the selected range.
            pageIndex=1;
            loadTrades();
        }
    });
    /**
     * 加载更多命令
     */
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Each call replaces this reference, but runnables posted earlier are not removed and
            // still fire.
            refreshRunnable = new Runnable() {
                @Override
                public void run() {
                    loadTrades();
                }
            };
            //延迟2秒后重新加载
            handler.postDelayed(refreshRunnable, 2000L);
        }
    });
    Runnable refreshRunnable;
    Handler handler;
    /**
     * Position 0 holds the header item once a load has succeeded; the range commands keep their
     * selection state on that header object.
     */
    public ObservableList<DayTradeItem> items = new ObservableArrayList<>();
    public ItemBinding<DayTradeItem> itemBinding = ItemBinding.of(new OnItemBind<DayTradeItem>(){
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, DayTradeItem item) {
                //首项使用头部布局
                if(position==0){
                    // Binding variable id 2 receives the DayTradeItem in both layouts; only the
                    // layout resource differs between the header and the rows.
                    itemBinding.set(2,R.layout.item_head_organ_day_trade);
                }else{
                    itemBinding.set(2,R.layout.item_organ_day_trade);
                }
        }
    });

    public TradeChartAdapter adapter=new TradeChartAdapter();

    Application application;

    @Override
    public void onCreate() {
        super.onCreate();
        // Created here so the delayed load-more post has a handler to run on.
        handler = new Handler();
    }
    /**
     * Chooses the organ endpoint when organCode is non-blank and the salesman endpoint otherwise.
     * Both send startDate, endDate and period, and both run the same list-rebuild logic on
     * success.
     */
    public void loadTrades(){
        if(!StringUtil.isBlank(organCode)){
            NetApi.retrofit2_getDayOrMonthOrganTradeList(application,getLifecycleProvider(),new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {
                    // The progress dialog opens on subscription and is dismissed in both the
                    // success and the error callbacks.
                    showDialog("");
                }
            }, new Consumer<TradeInfo>() {
                @Override
                public void accept(TradeInfo tradeInfo) throws Exception {
                    dismissDialog();
                    // Flipped rather than set, so observers see a change on every response
                    // whatever the previous value was.
                    filters.loading.set(!filters.loading.get());
                    int i;
                    if(tradeInfo!=null){
                        String resultCode = tradeInfo.getResultCode();
                        // Only result code "00" updates the totals and the list; any other code
                        // leaves both untouched and shows a toast.
                        if("00".equals(resultCode)){
                            List<TradeData> datas = tradeInfo.getTradeList();
                            tradeList.clear();
                            tradeSumNum = tradeInfo.getTradeSumNum();
                            tradeSumAmount = tradeInfo.getTradeSumAmount();
                            i = items.size();
                            //去除上次显示的
                            if(i==0){
                                //如果原来为空，直接将头部添加
                                if(datas!=null&&datas.size()>0){
                                    tradeList.addAll(datas);
                                }
                                tradeList.add(0,new TradeData());
                                for (TradeData trade:tradeList) {
                                    items.add(new DayTradeItem(DayTradeViewModel.this, trade));
                                }
                            }else{
                                // Removes entries from the end down to index 1, keeping the
                                // existing header object and its range state. For example, size 4
                                // gives i=3, then 3, 2 and 1 are removed, leaving [header].
                                i--;
                                //如果原来不为空，保留头部，去除其余项
                                while (i>0){
                                    items.remove(i);
                                    i--;
                                }
                                if(datas!=null&&datas.size()>0){
                                    tradeList.addAll(datas);
                                }
                                // Setting the same header object at index 0 fires a change
                                // notification, so the header rebinds and shows the new sums.
                                DayTradeItem head = items.get(0);
                                items.set(0,head);
                                // The placeholder at index 0 keeps tradeList indices aligned with
                                // items; the loop starts at 1 because the header item is already
                                // there.
                                tradeList.add(0,new TradeData());
                                for (i = 1; i < tradeList.size(); i++) {
                                    items.add(new DayTradeItem(DayTradeViewModel.this, tradeList.get(i)));
                                }
                            }
                        }else{
                            // Prefers the server message, falling back to showing the raw result
                            // code when the message is blank.
                            String msg = tradeInfo.getMsg();
                            if(!StringUtil.isBlank(msg)){
                                me.goldze.mvvmhabit.utils.ToastUtils.showShort(msg);
                            }else{
                                me.goldze.mvvmhabit.utils.ToastUtils.showShort("返回的相应码："+resultCode);
                            }
                        }
                    }else{
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("数据为空");
                    }
                }
            }, new Consumer<me.goldze.mvvmhabit.http.ResponseThrowable>() {
                @Override
                public void accept(me.goldze.mvvmhabit.http.ResponseThrowable error) throws Exception {
                    // The error path also flips loading and closes the dialog, so the indicator
                    // still changes on failure.
                    filters.loading.set(!filters.loading.get());
                    dismissDialog();
                    me.goldze.mvvmhabit.utils.ToastUtils.showShort(error.message);
                }
            }, new Action() {
                @Override
                public void run() throws Exception {

                }
            }, startDate, endDate, organCode, period);
        }else{
            // Same callbacks as the organ branch, with only the endpoint and salesmanCode
            // differing. Any change to the rebuild logic must be made in both branches.
            NetApi.retrofit2_getDayAndMonthSalesmanTradeList(application,getLifecycleProvider(),new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {
                    showDialog("");
                }
            }, new Consumer<TradeInfo>() {
                @Override
                public void accept(TradeInfo tradeInfo) throws Exception {
                    dismissDialog();
                    filters.loading.set(!filters.loading.get());
                    int i;
                    if(tradeInfo!=null){
                        String resultCode = tradeInfo.getResultCode();
                        if("00".equals(resultCode)){
                            List<TradeData> datas = tradeInfo.getTradeList();
                            tradeList.clear();
                            tradeSumNum = tradeInfo.getTradeSumNum();
                            tradeSumAmount = tradeInfo.getTradeSumAmount();
                            i = items.size();
                            //去除上次显示的
                            if(i==0){
                                //如果原来为空，直接将头部添加
                                if(datas!=null&&datas.size()>0){
                                    tradeList.addAll(datas);
                                }
                                tradeList.add(0,new TradeData());
                                for (TradeData trade:tradeList) {
                                    items.add(new DayTradeItem(DayTradeViewModel.this, trade));
                                }
                            }else{
                                i--;
                                //如果原来不为空，保留头部，去除其余项
                                while (i>0){
                                    items.remove(i);
                                    i--;
                                }
                                if(datas!=null&&datas.size()>0){
                                    tradeList.addAll(datas);
                                }
                                DayTradeItem head = items.get(0);
                                items.set(0,head);
                                tradeList.add(0,new TradeData());
                                for (i = 1; i < tradeList.size(); i++) {
                                    items.add(new DayTradeItem(DayTradeViewModel.this, tradeList.get(i)));
                                }
                            }
                        }else{
                            String msg = tradeInfo.getMsg();
                            if(!StringUtil.isBlank(msg)){
                                me.goldze.mvvmhabit.utils.ToastUtils.showShort(msg);
                            }else{
                                me.goldze.mvvmhabit.utils.ToastUtils.showShort("返回的相应码："+resultCode);
                            }
                        }
                    }else{
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("数据为空");
                    }
                }
            }, new Consumer<me.goldze.mvvmhabit.http.ResponseThrowable>() {
                @Override
                public void accept(me.goldze.mvvmhabit.http.ResponseThrowable error) throws Exception {
                    filters.loading.set(!filters.loading.get());
                    dismissDialog();
                    me.goldze.mvvmhabit.utils.ToastUtils.showShort(error.message);
                }
            }, new Action() {
                @Override
                public void run() throws Exception {

                }
            }, startDate, endDate, salesmanCode, period);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties and drops the list on teardown.
        items.clear();
        items = null;
    }
    public class FilterState {
        public ObservableBoolean loading = new ObservableBoolean(false);
        public ObservableBoolean bankClick = new ObservableBoolean(false);
        public ObservableBoolean startDateClick = new ObservableBoolean(false);
        public ObservableBoolean endDateClick = new ObservableBoolean(false);
        public ObservableBoolean checked = new ObservableBoolean(false);
    }

    public ObservableBoolean loadingFlag = new ObservableBoolean(false);
    public ObservableBoolean dayChecked = new ObservableBoolean(true);
    public ObservableBoolean monthChecked = new ObservableBoolean(false);
    public ObservableBoolean rangeChecked = new ObservableBoolean(false);
    /**
     * Points at whichever of the three range flags is selected, which makes them behave like a
     * radio group. It starts on dayChecked, which is initially true.
     */
    public ObservableBoolean currentChecked =dayChecked;//标识当前选中项
    public ObservableBoolean rangeVisible = new ObservableBoolean(false);
    public BindingCommand dayClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Does nothing when day is already selected, so repeated taps do not reload.
            if(!dayChecked.get()){
                dayChecked.set(true);
                if(currentChecked!=dayChecked){
                    currentChecked.set(false);//将当前选中的取消
                    currentChecked=dayChecked;//重置当前选中的
                }
                // Covers seven days counting today: six days back through the current date.
                startDate=DateUtil.getDateDaysAgo(6);
                endDate=DateUtil.getCurrentDate();
                // Requires the header item to exist, which only happens after a successful load.
                DayTradeItem dayTradeItem = items.get(0);
               if(!dayTradeItem.last7Days.get()){
                   dayTradeItem.last7Days.set(true);
                   // Applies the same exclusive pattern to the header's own range flags: set the
                   // new one, clear the old one, then repoint selectedRange.
                   if(dayTradeItem.selectedRange!=dayTradeItem.last7Days){
                       dayTradeItem.selectedRange.set(false);
                       dayTradeItem.selectedRange=dayTradeItem.last7Days;
                   }
                   dayTradeItem.startDateText.set("");
                   dayTradeItem.endDateText.set("");
               }
                // Clears the custom-range inputs so a later query cannot reuse a stale custom
                // range.
                beginDateText.set("");
                finishDateText.set("");
                loadTrades();
            }
        }
    });
    public BindingCommand monthClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(!monthChecked.get()){
                monthChecked.set(true);
                if(currentChecked!=monthChecked){
                    currentChecked.set(false);//将当前选中的取消
                    currentChecked=monthChecked;//重置当前选中的
                }
                // Twenty-nine days back plus today gives a 30-day window.
                startDate=DateUtil.getDateDaysAgo(29);
                endDate=DateUtil.getCurrentDate();
                DayTradeItem dayTradeItem = items.get(0);
                if(!dayTradeItem.last30Days.get()){
                    dayTradeItem.last30Days.set(true);
                    if(dayTradeItem.selectedRange!=dayTradeItem.last30Days){
                        dayTradeItem.selectedRange.set(false);
                        dayTradeItem.selectedRange=dayTradeItem.last30Days;
                    }
                    dayTradeItem.startDateText.set("");
                    dayTradeItem.endDateText.set("");
                }
                beginDateText.set("");
                finishDateText.set("");
                loadTrades();
            }
        }
    });

    /**
     * Selecting the custom range changes no dates and does not reload; it only shows the date
     * inputs and waits for queryCommand.
     */
    public BindingCommand rangeClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(!rangeChecked.get()){
                rangeChecked.set(true);
                rangeVisible.set(true);
                if(currentChecked!=rangeChecked){
                    currentChecked.set(false);//将当前选中的取消
                    currentChecked=rangeChecked;//重置当前选中的
                }
                DayTradeItem dayTradeItem = items.get(0);
                dayTradeItem.customRange.set(true);
                if(dayTradeItem.selectedRange!=dayTradeItem.customRange){
                    dayTradeItem.selectedRange.set(false);
                    dayTradeItem.selectedRange=dayTradeItem.customRange;
                }
                dayTradeItem.dateDetailVisible.set(true);
            }else{//不改变选中状态
                rangeVisible.set(!rangeVisible.get());
                DayTradeItem dayTradeItem = items.get(0);
                dayTradeItem.dateDetailVisible.set(!dayTradeItem.dateDetailVisible.get());
            }

        }
    });
    public BindingCommand toggleUpCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Each tap inverts the flag; the layout decides what the true and false states show.
            filters.startDateClick.set(!filters.startDateClick.get());
        }
    });
    public BindingCommand toggleDownCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            filters.endDateClick.set(!filters.endDateClick.get());
        }
    });
    /**
     * Read by queryCommand and parsed as yyyy-MM-dd. The day and month commands blank both fields.
     */
    public ObservableField<String> beginDateText = new ObservableField<>();
    public ObservableField<String> finishDateText = new ObservableField<>();

    public BindingCommand queryCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            String beginDate = beginDateText.get();
            String finishDate = finishDateText.get();
            // Both blank is rejected. One filled and the other blank is rejected by the checks
            // that follow.
            if(StringUtil.isBlank(beginDate)&&StringUtil.isBlank(finishDate)){
                me.goldze.mvvmhabit.utils.ToastUtils.showShort("日期未填写");
                return;
            }
            if(!StringUtil.isBlank(beginDate)){
                if(StringUtil.isBlank(finishDate)){
                    me.goldze.mvvmhabit.utils.ToastUtils.showShort("结束日期不能为空");
                    return;
                }
                // DateUtil.isNotAfter must return true for the begin and finish pair, or the query
                // stops here.
                boolean isAfter = DateUtil.isNotAfter(beginDate, finishDate);
                if(!isAfter){
                    me.goldze.mvvmhabit.utils.ToastUtils.showShort("开始日期不能比结束日期大");
                    return;
                }
                int i=0;
                try {
                    // If either string fails to parse, i stays 0 and the span check below passes.
                    i = DateUtil.daysBetween(new SimpleDateFormat("yyyy-MM-dd").parse(beginDate), new SimpleDateFormat("yyyy-MM-dd").parse(finishDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // A daysBetween result of 367 is rejected, while 366 passes, which allows a
                // leap-year span.
                if(i>366){
                    me.goldze.mvvmhabit.utils.ToastUtils.showShort("开始日期与结束日期间隔不能大于一年");
                    return;
                }
                // Only reached when both dates are present and valid; these reformatted values
                // replace the window that loadTrades sends.
                startDate = DateUtil.reformatDateDashed("yyyyMMdd", beginDate);
                endDate = DateUtil.reformatDateDashed("yyyyMMdd", finishDate);
            }
            // Catches the case where only the finish date is filled, because the block above is
            // skipped when beginDate is blank.
            if((!StringUtil.isBlank(finishDate))&&StringUtil.isBlank(beginDate)){
                me.goldze.mvvmhabit.utils.ToastUtils.showShort("开始日期不能为空");
                return;
            }
            //加载
            loadTrades();
        }
    });
}
