/*
 * Drives a salesman's trade list screen: it builds request parameters (time range, keyword, sort
 * field and order, page number), fetches a page of trades through NetApi, and wraps each TradeData
 * in a SalesmanTradeFilterItemViewModel in the bound items list. Once loaded, row 0 of items is a
 * header row that wraps an empty TradeData and shows the filter and sort state, and the filter
 * commands copy their own state into it. The range, custom date, search and sort commands each
 * update the shared request fields, reset pageNum to 1 and call requestTradeList. On page 1 that
 * method replaces the rows after the header, and on later pages it appends. onCreate must run
 * before any load-more, since it creates the Handler that delays those requests.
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
import com.zj.rpocket.adapter.CardBindingAdapter;
import com.zj.rpocket.model.TradeData;
import com.zj.rpocket.model.TradeInfo;
import com.zj.rpocket.utils.DateUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import static com.zj.rpocket.utils.StringUtil.isBlank;

/**
 * Request parameters are plain mutable fields that the commands below write and requestTradeList
 * reads at call time, so a change takes effect only on the next request.
 */
public class SalesmanTradeViewModel extends BaseViewModel {

    /**
     * refreshingShown and loadingShown are flipped rather than set by the response handlers, so
     * each finished request is a value change; ObservableBoolean notifies only when the stored
     * value differs.
     */
    public class ToggleState {
        public ObservableBoolean loadingShown = new ObservableBoolean(false);
        public ObservableBoolean refreshingShown = new ObservableBoolean(false);
        public ObservableBoolean filterOneOpen = new ObservableBoolean(false);
        public ObservableBoolean filterTwoOpen = new ObservableBoolean(false);
        public ObservableBoolean showBankDialog = new ObservableBoolean(false);
        public ObservableBoolean openNextTrade = new ObservableBoolean(false);
    }

    /**
     * Kept in step with items: on page 1 it is cleared and rebuilt with a placeholder TradeData at
     * index 0, and on later pages new rows are appended, so tradeList index i matches items index
     * i.
     */
    public List<TradeData> tradeList = new ArrayList<>();
    /**
     * Totals are copied as strings from each successful response; they are plain fields, so
     * replacing them sends no change notification to bound views.
     */
    public String tradeSumAmount;
    public String tradeSumNum;

    /**
     * indexOf relies on the items' equals and gives -1 when the item is absent; the index counts
     * the header row, so the first trade is 1.
     */
    public int selectedIndex;

    public void selectItem(SalesmanTradeFilterItemViewModel item){
        selectedIndex = items.indexOf(item);
    }

    //-------------------------------------start参数设置-------------------------------------
    public int pageNum = 1;
    /**
     * The default range covers the whole current day: the six-digit suffixes mark start and end of
     * day after the date from DateUtil. pageNum above is 1-based and is advanced by
     * requestTradeList after each successful response.
     */
    public String startTime = DateUtil.getCurrentDate() + "000000";
    public String endTime = DateUtil.getCurrentDate() + "235959";
    public String keyword = "";
    /**
     * Sent as a string; each page asks for up to 200 rows.
     */
    private String pageSize = "200";
    public String extraFilter = "";
    //默认降序
    public String sortOrder = "DESC";
    /**
     * Takes "TRADEAMOUNT" or "TRADENUM"; sortAmountCommand and sortNumCommand switch between them.
     */
    public String sortField = "TRADEAMOUNT";
    //-------------------------------------end-----------------------------------------------


    public ToggleState toggleState = new ToggleState();


    /**
     * Labels for the pull-to-refresh widget's states.
     */
    public ObservableField<String> pullToRefreshText = new ObservableField<>("下拉刷新数据");
    public ObservableField<String> refreshingText = new ObservableField<>("刷新中");
    public ObservableField<String> releaseToRefreshText = new ObservableField<>("释放手指刷新数据");
    public ObservableField<String> loadingMoreText = new ObservableField<>("加载更多。。。");

    public ObservableField<Integer> emptyState = new ObservableField<>(0);
    public ObservableField<Integer> errorState = new ObservableField<>(0);

    /**
     * Pull-to-refresh restarts at page 1, which makes requestTradeList rebuild the rows after the
     * header instead of appending.
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //下拉刷新
            pageNum = 1;
            requestTradeList();
        }
    });

    //加载更多，分页
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Waits 2000 ms before requesting. pageNum is not reset here, so the request fetches
            // the page after the last one loaded. Each call replaces reloadRunnable, so onDestroy
            // can cancel only the most recent pending request.
            reloadRunnable = new Runnable() {
                @Override
                public void run() {
                    requestTradeList();
                }
            };
            handler.postDelayed(reloadRunnable, 2000);
        }
    });

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    Runnable reloadRunnable;
    /**
     * Created in onCreate; the no-argument constructor binds to the Looper of the calling thread,
     * so delayed load-more requests run on that thread.
     */
    Handler handler;

    @Override
    public void onCreate() {
        super.onCreate();
        handler = new Handler();
    }

    Application application;
    public ObservableList<SalesmanTradeFilterItemViewModel> items = new ObservableArrayList<>();
    /**
     * Position 0 uses the header layout and every other row uses the trade row layout. Both use
     * the same binding variable id, so both layouts receive a SalesmanTradeFilterItemViewModel.
     */
    public ItemBinding<SalesmanTradeFilterItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<SalesmanTradeFilterItemViewModel>() {
                @Override
                public void onItemBind(ItemBinding itemBinding, int position, SalesmanTradeFilterItemViewModel item) {
                    //0条目作为特殊条目，显示一个过滤布局
                    if (position == 0) {
                        itemBinding.set(2, R.layout.item_head_salesman_trade);
                    } else {
                        itemBinding.set(2, R.layout.item_salesman_trade);
                    }
                }
            }
    );
    public CardBindingAdapter adapter = new CardBindingAdapter();

    /**
     * The Application is kept for the NetApi call and for each item view model created from the
     * response.
     */
    public SalesmanTradeViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Callers set startTime, endTime, keyword, the sort fields and pageNum before calling, since
     * they are read now. Of the four callbacks, subscribe opens a dialog, success updates the
     * lists, error shows a toast and completion does nothing.
     */
    public void requestTradeList() {
        String pageNumStr = pageNum + "";
        NetApi.retrofit2_getSalesmanTradeList(
                application,
                getLifecycleProvider(),
                new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        handleSubscribe(disposable);
                    }

                    public void handleSubscribe(Disposable disposable) throws Exception {
                        // Called when the request is subscribed, before any data arrives; the
                        // matching dismissDialog() call in both the success and the error handler closes what
                        // is opened here.
                        showDialog("");
                    }
                },
                new Consumer<TradeInfo>() {
                    @Override
                    public void accept(TradeInfo tradeInfo) throws Exception {
                        handleTradeInfo(tradeInfo);
                    }

                    public void handleTradeInfo(TradeInfo tradeInfo) {

                        dismissDialog();
                        // Both flags flip on each completed response, whichever gesture started
                        // the request.
                        toggleState.refreshingShown.set(!toggleState.refreshingShown.get());
                        toggleState.loadingShown.set(!toggleState.loadingShown.get());

                        if (tradeInfo != null) {
                            String retMsg = tradeInfo.getResultCode();
                            // "00" is the only result code treated as success. Any other code
                            // leaves the lists and pageNum unchanged and toasts the server
                            // message, or the code itself when the message is blank.
                            if ("00".equals(retMsg)) {
                                List<TradeData> tempTradeList = tradeInfo.getTradeList();
                                tradeSumAmount = tradeInfo.getTradeSumAmount();
                                tradeSumNum = tradeInfo.getTradeSumNum();

                                // initialCount separates the first load (no rows, no header yet)
                                // from a reload, where the header already sits at index 0.
                                int initialCount = items.size();

                                //第一页
                                if (pageNum == 1) {
                                    tradeList.clear();
                                    //第一个条目作为过滤布局，后续重新请求数据，直接替换后面的元素
                                    if (initialCount == 0) {
                                        if (tempTradeList != null && tempTradeList.size() > 0) {
                                            tradeList.addAll(tempTradeList);
                                        }

                                        //0索引作为头部条目的占位数据
                                        tradeList.add(0, new TradeData());

                                        // For example, a first response with 3 trades makes
                                        // tradeList [placeholder, t1, t2, t3] and adds 4 items,
                                        // the first of which becomes the header row.
                                        for (TradeData trade : tradeList) {
                                            //ObservableList直接添加或者删除元素属于容器内容改变，这个变化会自动被通知到UI，但是如果是
                                            //集合中元素修改则不会自动更新
                                            items.add(new SalesmanTradeFilterItemViewModel(SalesmanTradeViewModel.this, trade, application));
                                        }
                                    } else {
                                        ObservableList<SalesmanTradeFilterItemViewModel> temp = new ObservableArrayList<>();

                                        //先清除后面条目数据，保留第一个条目(ObservableList根据索引remove的时候会通知到UI，集合元素移除)
                                        for (int i = initialCount - 1; i > 0; i--) {
                                            // Removing from the end backward keeps the lower
                                            // indices valid, and stopping before 0 keeps the
                                            // header view model with its filter state. For
                                            // example, 5 items shrink to 1.
                                            items.remove(i);
                                        }

                                        if (tempTradeList != null && tempTradeList.size() > 0) {
                                            tradeList.addAll(tempTradeList);
                                        }

                                        // Setting index 0 to the same object makes
                                        // ObservableArrayList report a change at that position, so
                                        // the header row is rebound with its current state.
                                        SalesmanTradeFilterItemViewModel firstItem = items.get(0);
                                        items.set(0, firstItem);

                                        //头部占位后，从第二个条目开始加
                                        tradeList.add(0, new TradeData());
                                        // Starts at 1 because index 0 of tradeList is the new
                                        // placeholder, already represented by the kept header. For
                                        // example, 2 trades make tradeList size 3, and items grow
                                        // from 1 to 3.
                                        for (int i = 1; i < tradeList.size(); i++) {
                                            items.add(new SalesmanTradeFilterItemViewModel(SalesmanTradeViewModel.this, tradeList.get(i), application));
                                        }

                                    }
                                } else {
                                    // Later pages only append the new rows; tradeList grows by the
                                    // same rows as items.
                                    ObservableList<SalesmanTradeFilterItemViewModel> temp = new ObservableArrayList<>();
                                    if (tempTradeList != null && tempTradeList.size() > 0) {
                                        tradeList.addAll(tempTradeList);
                                        for (TradeData trade : tempTradeList) {
                                            temp.add(new SalesmanTradeFilterItemViewModel(SalesmanTradeViewModel.this, trade, application));
                                        }
                                    } else {
                                        // An empty later page shows a toast and appends nothing,
                                        // but pageNum still advances below.
                                        ToastUtils.showShort("没有更多数据了");
                                    }
                                    // Re-sets the header so it is rebound, then appends all new
                                    // rows in one addAll.
                                    SalesmanTradeFilterItemViewModel firstItem = items.get(0);
                                    items.set(0, firstItem);
                                    items.addAll(temp);
                                }

                                // Advances after every "00" response, including an empty later
                                // page, so the next load-more asks for the following page number.
                                pageNum++;
                            } else {
                                String msg = tradeInfo.getMsg();
                                if (!isBlank(msg)) {
                                    ToastUtils.showShort(msg);
                                } else {
                                    ToastUtils.showShort("返回的相应码：" + retMsg);
                                }
                            }
                        } else {
                            // A null body only shows a toast; the dialog and flags were already
                            // handled above.
                            ToastUtils.showShort("交易数据为空");
                        }

                    }

                },
                new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable errorInfo) throws Exception {
                        handleError(errorInfo);
                    }

                    // Uses the same cleanup as the success path, so the widgets end the same way
                    // on failure. pageNum is unchanged, so a retry asks for the same page.
                    public void handleError(ResponseThrowable errorInfo) {
                        dismissDialog();
                        toggleState.refreshingShown.set(!toggleState.refreshingShown.get());
                        toggleState.loadingShown.set(!toggleState.loadingShown.get());
                        ToastUtils.showShort(errorInfo.message);
                    }
                },
                new Action() {
                    // Does nothing; all cleanup happens in the success and error handlers.
                    @Override
                    public void run() {

                    }
                },
                startTime,
                endTime,
                keyword,
                extraFilter,
                sortOrder,
                sortField,
                pageNumStr,
                pageSize);
    }

    //-----------------------------------------头部筛选视图--------------------------------------

    @Override
    public void onDestroy() {
        // Cancels the pending delayed load-more so it cannot call requestTradeList after destroy.
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(reloadRunnable);
        }
        if (items != null) {
            items.clear();
            // items is set to null here, so any command that reads items.get(0) after onDestroy
            // throws a NullPointerException.
            items = null;
        }
    }

    //-------------------------------------------筛选参数初始化-------------------------------------------

    public BindingCommand resetCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Closes the screen through finish(), the same as backCommand; no filter field is
            // changed.
            SalesmanTradeViewModel.this.finish();
        }
    });


    //时间筛选，默认今天
    public ObservableBoolean todayChecked = new ObservableBoolean(true);
    /**
     * Only one of the four range flags is true at a time, because selectedRange points to the one
     * that is set. Each range command clears the flag it points to and repoints it.
     */
    public ObservableBoolean weekChecked = new ObservableBoolean(false);
    public ObservableBoolean monthChecked = new ObservableBoolean(false);
    public ObservableBoolean customRangeChecked = new ObservableBoolean(false);
    //1.开启默认visible,2.调用checked时候，取消之前对应字段
    public ObservableBoolean selectedRange = todayChecked;


    public BindingCommand todayCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Acts only when today is not already selected, so tapping the active range does not
            // refetch. It then clears the custom dates and search text here and in the header,
            // resets the range to the whole current day and reloads page 1.
            if (!todayChecked.get()) {
                todayChecked.set(true);
                //已选择的清空
                if (selectedRange != todayChecked) {
                    selectedRange.set(false);
                    selectedRange = todayChecked;
                }
                //刷新item条目
                SalesmanTradeFilterItemViewModel headItemViewModel = items.get(0);
                // The header keeps its own selection flags and a currentSelected reference that
                // works like selectedRange; this updates them alongside this view model's flags.
                headItemViewModel.todaySelected.set(true);
                if (headItemViewModel.currentSelected != headItemViewModel.todaySelected) {
                    headItemViewModel.currentSelected.set(false);
                    headItemViewModel.currentSelected = headItemViewModel.todaySelected;
                }
                //选择今天的，说明日期选择和搜索栏清空
                headItemViewModel.keyword.set("");
                headItemViewModel.startDate.set("");
                headItemViewModel.endDate.set("");

                startDate.set("");
                endDate.set("");
                searchText.set("");

                //默认请求数据，更改请求参数
                startTime = DateUtil.getCurrentDate() + "000000";
                endTime = DateUtil.getCurrentDate() + "235959";
                pageNum = 1;
                keyword = "";
                requestTradeList();
            }
        }
    });
    public BindingCommand weekCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Loads a single day: start and end both use DateUtil.getDateDaysAgo(1), and the
            // header marks yesterdaySelected. Clearing and reload follow the same steps as
            // todayCommand.
            if (!weekChecked.get()) {
                weekChecked.set(true);
                if (selectedRange != weekChecked) {
                    selectedRange.set(false);
                    selectedRange = weekChecked;
                }
                SalesmanTradeFilterItemViewModel headItemViewModel = items.get(0);
                headItemViewModel.yesterdaySelected.set(true);
                if (headItemViewModel.currentSelected != headItemViewModel.yesterdaySelected) {
                    headItemViewModel.currentSelected.set(false);
                    headItemViewModel.currentSelected = headItemViewModel.yesterdaySelected;
                }
                //日期选择和搜索栏清空
                headItemViewModel.keyword.set("");
                headItemViewModel.startDate.set("");
                headItemViewModel.endDate.set("");

                startDate.set("");
                endDate.set("");
                searchText.set("");

                startTime = DateUtil.getDateDaysAgo(1) + "000000";
                endTime = DateUtil.getDateDaysAgo(1) + "235959";
                pageNum = 1;
                keyword = "";
                requestTradeList();
            }
        }
    });
    public BindingCommand monthCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The range runs from the first day of the current month,
            // getFirstDayOfMonthMonthsAgo(0), to the end of today; the header marks
            // thisWeekSelected for this choice.
            if (!monthChecked.get()) {
                monthChecked.set(true);
                if (selectedRange != monthChecked) {
                    selectedRange.set(false);
                    selectedRange = monthChecked;
                }
                SalesmanTradeFilterItemViewModel headItemViewModel = items.get(0);
                headItemViewModel.thisWeekSelected.set(true);
                if (headItemViewModel.currentSelected != headItemViewModel.thisWeekSelected) {
                    headItemViewModel.currentSelected.set(false);
                    headItemViewModel.currentSelected = headItemViewModel.thisWeekSelected;
                }
                //日期选择和搜索栏清空
                headItemViewModel.startDate.set("");
                headItemViewModel.endDate.set("");
                headItemViewModel.keyword.set("");

                searchText.set("");

                //本月第一天到今天
                startTime = DateUtil.getFirstDayOfMonthMonthsAgo(0) + "000000";
                endTime = DateUtil.getCurrentDate() + "235959";

                startDate.set("");
                endDate.set("");

                pageNum = 1;
                keyword = "";
                requestTradeList();
            }
        }
    });
    //自定义日期
    public BindingCommand customRangeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The first tap selects the custom range and opens the date picker without requesting,
            // so requests keep the previous startTime and endTime until confirmDateCommand runs.
            // Later taps while custom is selected only toggle the picker and the header's
            // dateSortActive.
            if (!customRangeChecked.get()) {
                customRangeChecked.set(true);
                datePickerVisible.set(true);
                if (selectedRange != customRangeChecked) {
                    selectedRange.set(false);
                    selectedRange = customRangeChecked;
                }
                SalesmanTradeFilterItemViewModel headItemViewModel = items.get(0);
                headItemViewModel.customDateSelected.set(true);
                //选择自定义日期的时候直接切换日期选择布局
                headItemViewModel.dateSortActive.set(true);

                if (headItemViewModel.currentSelected != headItemViewModel.customDateSelected) {
                    headItemViewModel.currentSelected.set(false);
                    headItemViewModel.currentSelected = headItemViewModel.customDateSelected;
                }

            } else {
                // Both were set true when custom was selected and are toggled together here, so
                // the picker and the header flag stay in the same open or closed state.
                datePickerVisible.set(datePickerVisible.get() ? false : true);
                SalesmanTradeFilterItemViewModel headItemViewModel = items.get(0);
                headItemViewModel.dateSortActive.set(headItemViewModel.dateSortActive.get() == false);
            }
        }
    });

    //搜索文本
    public ObservableField<String> searchText = new ObservableField<String>();

    //搜索框文本变化
    public BindingCommand onSearchChangeCommand = new BindingCommand(new BindingConsumer<String>() {
        @Override
        public void call(String searchValue) {
            // Only copies the trimmed text into searchText and the header. The keyword sent with
            // requests changes only when a date confirm or a custom-range sort runs.
            searchText.set(searchValue.trim());
            SalesmanTradeFilterItemViewModel headItemViewModel = items.get(0);
            headItemViewModel.keyword.set(searchValue.trim());
        }
    });
    //确定日期
    //关键字筛选
    public BindingCommand confirmDateCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Checks in this order: both dates blank, start without end, start after end
            // (DateUtil.isNotAfter on yyyy-MM-dd strings), then a span over 366 days. A span that
            // DateUtil counts as 367 days is refused and 366 passes. If parsing throws, gap stays
            // 0 and the span check passes.
            String startDateStr = startDate.get();
            String endDateStr = endDate.get();
            String keywordStr = searchText.get();
            //1.begin 或者 endTime为空
            if (isBlank(startDateStr) && isBlank(endDateStr)) {
                ToastUtils.showShort("日期未选择");
                return;
            } else {

                if (!isBlank(startDateStr)) {
                    //说明开始不为空，结束为空
                    if (isBlank(endDateStr)) {
                        ToastUtils.showShort("结束日期不能为空");
                        return;
                    } else {
                        //日期格式yyyy-MM-dd，请求参数为yyyyMMdd
                        if (!DateUtil.isNotAfter(startDateStr, endDateStr)) {
                            ToastUtils.showShort("开始日期不能比结束日期大");
                            return;
                        } else {
                            //开始不能和结束日期间隔太大，同样一年内
                            int gap = 0;
                            String dateFormat = "yyyy-MM-dd";
                            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);

                            try {
                                Date startDate = sdf.parse(startDateStr);
                                Date endDate = sdf.parse(endDateStr);

                                gap = DateUtil.daysBetween(startDate, endDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            if (gap > 366) {
                                ToastUtils.showShort("开始日期与结束日期间隔不能大于一年");
                                return;
                            }
                        }
                    }

                    // Converts the dashed picker dates to yyyyMMdd and adds start-of-day and
                    // end-of-day times so both end days are fully included.
                    startTime = DateUtil.reformatDateDashed("yyyyMMdd", startDateStr) + "000000";
                    endTime = DateUtil.reformatDateDashed("yyyyMMdd", endDateStr) + "235959";

                }

                // Catches an end date with a blank start, which skipped the block above.
                if (!isBlank(endDateStr) && isBlank(startDateStr)) {
                    ToastUtils.showShort("开始日期不能为空");
                    return;
                }

                // Reaching here means both dates passed; the search text is applied with them, and
                // the list restarts at page 1.
                keyword = keywordStr;
                pageNum = 1;

                requestTradeList();
            }
        }
    });


    //交易时间筛选布局
    public ObservableBoolean datePickerVisible = new ObservableBoolean(false);
    /**
     * Hold yyyy-MM-dd text from the picker; the header item keeps its own copies, which the
     * commands clear together with these.
     */
    public ObservableField<String> startDate = new ObservableField<String>();
    public ObservableField<String> endDate = new ObservableField<String>();

    public BindingCommand clearDatesCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Clears the picker and search text here and in the header, but sends no request and
            // leaves startTime, endTime and keyword unchanged, so the shown list stays until the
            // next confirm or range change.
            startDate.set("");
            endDate.set("");
            searchText.set("");

            SalesmanTradeFilterItemViewModel headItemViewModel = items.get(0);
            headItemViewModel.startDate.set("");
            headItemViewModel.endDate.set("");
            headItemViewModel.keyword.set("");

        }
    });

    public BindingCommand toggleFilterOneCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flips the first filter panel's open state; toggleFilterTwoCommand below does the
            // same for the second.
            toggleState.filterOneOpen.set(!toggleState.filterOneOpen.get());
        }
    });

    public BindingCommand toggleFilterTwoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            toggleState.filterTwoOpen.set(!toggleState.filterTwoOpen.get());
        }
    });

    public ObservableBoolean hasPendingRequest = new ObservableBoolean(false);

    //排序
    public ObservableBoolean ascending = new ObservableBoolean(false);
    //排序条件标识
    public ObservableBoolean amountSortActive = new ObservableBoolean(true);

    //金额降序，默认选择排序
    public BindingCommand sortAmountCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // With a custom range selected, the dates and search text are checked again as in
            // confirmDateCommand, so a sort tap also applies picker edits, and any failed check
            // returns before the sort changes. Otherwise the current startTime, endTime and
            // keyword are reused.
            if (customRangeChecked.get()) {
                String startDateStr = startDate.get();
                String endDateStr = endDate.get();
                String keywordStr = searchText.get();
                //1.begin 或者 endTime为空
                if (isBlank(startDateStr) && isBlank(endDateStr)) {
                    ToastUtils.showShort("日期未选择");
                    return;
                } else {
                    if (!isBlank(startDateStr)) {
                        //说明开始不为空，结束为空
                        if (isBlank(endDateStr)) {
                            ToastUtils.showShort("结束日期不能为空");
                            return;
                        } else {
                            //日期格式yyyy-MM-dd，请求参数为yyyyMMdd
                            if (!DateUtil.isNotAfter(startDateStr, endDateStr)) {
                                ToastUtils.showShort("开始日期不能比结束日期大");
                                return;
                            } else {
                                //开始不能和结束日期间隔太大，同样一年内
                                int gap = 0;
                                String dateFormat = "yyyy-MM-dd";
                                SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
                                try {
                                    Date startDate = sdf.parse(startDateStr);
                                    Date endDate = sdf.parse(endDateStr);
                                    gap = DateUtil.daysBetween(startDate, endDate);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                if (gap > 366) {
                                    ToastUtils.showShort("开始日期与结束日期间隔不能大于一年");
                                    return;
                                }
                            }
                        }

                        startTime = DateUtil.reformatDateDashed("yyyyMMdd", startDateStr) + "000000";
                        endTime = DateUtil.reformatDateDashed("yyyyMMdd", endDateStr) + "235959";
                    }
                    if (!isBlank(endDateStr) && isBlank(startDateStr)) {
                        ToastUtils.showShort("开始日期不能为空");
                        return;
                    }
                    keyword = keywordStr;
                }
            }

            if (amountSortActive.get()) {
                // Tapping the active amount sort flips direction, for example DESC to ASC, and
                // flips the header's amountSortAscending with it. Coming from count sort instead
                // resets to amount, descending.
                ascending.set(!ascending.get());
                SalesmanTradeFilterItemViewModel headItemViewModel = items.get(0);
                headItemViewModel.amountSortAscending.set(!headItemViewModel.amountSortAscending.get());
                if (ascending.get()) {
                    sortOrder = "ASC";
                } else {
                    sortOrder = "DESC";
                }
            } else {
                amountSortActive.set(true);
                ascending.set(false);
                SalesmanTradeFilterItemViewModel headItemViewModel = items.get(0);
                headItemViewModel.amountSortActive.set(true);
                headItemViewModel.amountSortAscending.set(false);
                sortField = "TRADEAMOUNT";
                sortOrder = "DESC";
            }
            // The order is sent as request parameters, so pages already loaded in the old order
            // are replaced by restarting at page 1.
            pageNum = 1;
            requestTradeList();
        }
    });

    public BindingCommand sortNumCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Works like sortAmountCommand for sortField "TRADENUM", with the same custom-range
            // checks. The branch test is inverted because count sorting is active when
            // amountSortActive is false.
            if (customRangeChecked.get()) {
                String startDateStr = startDate.get();
                String endDateStr = endDate.get();
                String keywordStr = searchText.get();
                //1.begin 或者 endTime为空
                if (isBlank(startDateStr) && isBlank(endDateStr)) {
                    ToastUtils.showShort("日期未选择");
                    return;
                } else {
                    if (!isBlank(startDateStr)) {
                        //说明开始不为空，结束为空
                        if (isBlank(endDateStr)) {
                            ToastUtils.showShort("结束日期不能为空");
                            return;
                        } else {
                            //日期格式yyyy-MM-dd，请求参数为yyyyMMdd
                            if (!DateUtil.isNotAfter(startDateStr, endDateStr)) {
                                ToastUtils.showShort("开始日期不能比结束日期大");
                                return;
                            } else {
                                //开始不能和结束日期间隔太大，同样一年内
                                int gap = 0;
                                String dateFormat = "yyyy-MM-dd";
                                SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
                                try {
                                    Date startDate = sdf.parse(startDateStr);
                                    Date endDate = sdf.parse(endDateStr);
                                    gap = DateUtil.daysBetween(startDate, endDate);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                if (gap > 366) {
                                    ToastUtils.showShort("开始日期与结束日期间隔不能大于一年");
                                    return;
                                }
                            }
                        }

                        startTime = DateUtil.reformatDateDashed("yyyyMMdd", startDateStr) + "000000";
                        endTime = DateUtil.reformatDateDashed("yyyyMMdd", endDateStr) + "235959";
                    }
                    if (!isBlank(endDateStr) && isBlank(startDateStr)) {
                        ToastUtils.showShort("开始日期不能为空");
                        return;
                    }
                    keyword = keywordStr;
                }
            }

            if (!amountSortActive.get()) {
                ascending.set(!ascending.get());
                SalesmanTradeFilterItemViewModel headItemViewModel = items.get(0);
                headItemViewModel.amountSortAscending.set(!headItemViewModel.amountSortAscending.get());


                if (ascending.get()) {
                    sortOrder = "ASC";
                } else {
                    sortOrder = "DESC";
                }
            } else {
                // Switching from amount to count starts descending and clears the header's amount
                // flag so the header shows count as the active sort.
                amountSortActive.set(false);
                ascending.set(false);
                SalesmanTradeFilterItemViewModel headItemViewModel = items.get(0);
                headItemViewModel.amountSortActive.set(false);
                headItemViewModel.amountSortAscending.set(false);
                sortField = "TRADENUM";
                sortOrder = "DESC";
            }
            pageNum = 1;
            requestTradeList();
        }
    });

}
