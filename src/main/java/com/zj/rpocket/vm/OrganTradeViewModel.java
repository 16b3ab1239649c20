/*
 * Drives an organisation trade-list screen. It keeps a query made of time range, keyword, trade
 * type, sort field and order, page number and size, and sends it through
 * NetApi.retrofit2_getOrgTradeList in fetchTradeList, turning each returned TradeData into an
 * OrganTradeFilterViewModel row in items. Once a first page has loaded, row 0 of items is a header
 * built from a blank TradeData, and the filter and sort commands write their state both into this
 * class's observables and into that header's fields, so both copies must be changed together.
 * Every fetching command except load-more resets pageNum to 1 first, and a successful response
 * advances it. Load-more is delayed through a Handler that onCreate creates and onDestroy drains.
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
import com.zj.rpocket.adapter.ChannelDetailAdapter;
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
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class OrganTradeViewModel extends BaseViewModel {
    /**
     * Mirrors items: after a successful load, list.get(i) for i of 1 or more is the TradeData
     * behind items.get(i), and index 0 holds a blank placeholder that lines up with the header
     * row.
     */
    public List<TradeData> list = new ArrayList<>();
    /**
     * Next page to request: it starts at 1, every query-changing command resets it to 1, and it is
     * incremented only after a response whose result code is "00".
     */
    public int pageNum = 1;
    /**
     * Start and end of the query window, each a date string from DateUtil followed by a six-digit
     * time: 000000 for the start of the day and 235959 for its end. These defaults match allFilter
     * being selected at start-up.
     */
    public String startTime = DateUtil.getCurrentDate() + "000000";
    public String endTime = DateUtil.getCurrentDate() + "235959";
    /**
     * Keyword sent with the query. It is copied from searchInput only when a query or a
     * custom-date sort passes validation, and the preset filters clear it.
     */
    public String searchKeyword = "";
    /**
     * Page size, sent as a string with every request.
     */
    private String pageSize = "200";
    public String tradeType = "";
    /**
     * The default sortOrder and sortField match amountSortSelected true and sortAscending false;
     * the sort commands keep these strings and those flags in step.
     */
    public String sortOrder = "DESC";
    public String sortField = "TRADEAMOUNT";
    public LoadFlags loadFlags = new LoadFlags();
    public ObservableField<String> pullHint = new ObservableField<>("下拉刷新数据");
    public ObservableField<String> refreshingHint = new ObservableField<>("刷新中");
    public ObservableField<String> releaseHint = new ObservableField<>("释放手指刷新数据");
    public ObservableField<String> loadMoreHint = new ObservableField<>("加载更多。。。");
    public ObservableField<Integer> headerVisibility = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> footerVisibility = new ObservableField<>(View.VISIBLE);
    /**
     * Created in onCreate, so loadMoreCommand must not run before onCreate has been called.
     */
    Handler handler;
    /**
     * The most recent delayed fetch posted by loadMoreCommand, kept so onDestroy can remove it
     * from the handler.
     */
    Runnable refreshRunnable;
    /**
     * Totals copied as returned strings from the most recent response with result code "00".
     */
    public String tradeSumAmount;
    public String tradeSumNum;
    /**
     * Index of the row passed to selectItem, or -1 if that row is not in items, as List.indexOf
     * returns.
     */
    public int selectedPosition;

    /**
     * Pull-to-refresh restarts from page 1 with the committed query, so fetchTradeList replaces
     * every row after the header.
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            pageNum = 1;
            fetchTradeList();
        }
    });

    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Waits two seconds and then fetches the page held in pageNum. The new Runnable is
            // stored so onDestroy can remove it.
            refreshRunnable = new Runnable() {
                @Override
                public void run() {
                    fetchTradeList();
                }
            };
            handler.postDelayed(refreshRunnable, 2000);
        }
    });

    /**
     * Rows shown by the RecyclerView. fetchTradeList fills it and keeps the header at index 0
     * across reloads.
     */
    public ObservableList<OrganTradeFilterViewModel> items = new ObservableArrayList<>();
    //给RecyclerView添加ObservableList
    public ItemBinding<OrganTradeFilterViewModel> itemBinding = ItemBinding.of(new OnItemBind<OrganTradeFilterViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, OrganTradeFilterViewModel item) {
            // Position 0 gets the header layout and every other position gets the trade row
            // layout, both bound under the same variable id.
            if (position == 0) {
                itemBinding.set(2, R.layout.item_head_organ_trade);
            } else {
                itemBinding.set(2, R.layout.item_organ_trade);
            }
        }
    });

    public ChannelDetailAdapter adapter = new ChannelDetailAdapter();

    @Override
    public void onCreate() {
        super.onCreate();
        // The Handler is bound to the Looper of the thread that runs onCreate, so delayed fetches
        // run on that thread.
        handler = new Handler();
    }

    /**
     * Flags the view watches. The ones this class changes (refreshing, loadingMore and the two
     * date-pick requests) are flipped rather than set to a fixed value, so every call produces a
     * change.
     */
    public class LoadFlags {
        public ObservableBoolean loadingMore = new ObservableBoolean(false);
        public ObservableBoolean refreshing = new ObservableBoolean(false);
        public ObservableBoolean startDatePickRequested = new ObservableBoolean(false);
        public ObservableBoolean endDatePickRequested = new ObservableBoolean(false);
        public ObservableBoolean emptyVisible = new ObservableBoolean(false);
        public ObservableBoolean noMoreVisible = new ObservableBoolean(false);
        public ObservableBoolean bankTreeRequested = new ObservableBoolean(false);
        public ObservableBoolean navigateRequested = new ObservableBoolean(false);
        public ObservableBoolean summary = new ObservableBoolean(false);
    }

    /**
     * Closes the screen through BaseViewModel.finish.
     */
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Four mutually exclusive time filters. Each select command clears the previous filter through
     * currentFilter before switching, and allFilter starts true to match the default single-day
     * window.
     */
    public ObservableBoolean allFilter = new ObservableBoolean(true);
    public ObservableBoolean recentDayFilter = new ObservableBoolean(false);
    public ObservableBoolean todayFilter = new ObservableBoolean(false);
    public ObservableBoolean customDateFilter = new ObservableBoolean(false);

    /**
     * Refers to one of the four filter observables rather than a copy, so setting it to false
     * clears whichever filter is currently selected.
     */
    public ObservableBoolean currentFilter = allFilter;

    public void selectItem(OrganTradeFilterViewModel item) {
        selectedPosition = items.indexOf(item);
    }

    public BindingCommand selectAllCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Pressing the filter that is already selected does nothing, so no duplicate fetch is
            // made.
            if (!allFilter.get()) {
                allFilter.set(true);
                // Clears the previously selected filter and repoints currentFilter. The identity
                // check stops the newly set filter from being switched straight back off.
                if (currentFilter != allFilter) {
                    currentFilter.set(false);
                    currentFilter = allFilter;
                }
                // Requires the header row to exist, so items must be non-empty (a first page
                // loaded) before any filter command runs. The header's selectedFilter is swapped
                // the same way as currentFilter.
                OrganTradeFilterViewModel headViewModel = items.get(0);
                headViewModel.dayFilterSelected.set(true);
                if (headViewModel.selectedFilter != headViewModel.dayFilterSelected) {
                    headViewModel.selectedFilter.set(false);
                    headViewModel.selectedFilter = headViewModel.dayFilterSelected;
                }
                // Clears both copies of the custom inputs so the header and this class show empty
                // fields.
                headViewModel.searchKeyword.set("");
                headViewModel.startDate.set("");
                headViewModel.endDate.set("");
                startDate.set("");
                endDate.set("");
                searchInput.set("");
                // Resets the window to the current date, as at start-up, drops the keyword and
                // refetches from page 1.
                startTime = DateUtil.getCurrentDate() + "000000";
                endTime = DateUtil.getCurrentDate() + "235959";
                pageNum = 1;
                searchKeyword = "";
                fetchTradeList();
            }
        }
    });

    public BindingCommand selectRecentCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!recentDayFilter.get()) {
                recentDayFilter.set(true);
                if (currentFilter != recentDayFilter) {
                    currentFilter.set(false);
                    currentFilter = recentDayFilter;
                }
                OrganTradeFilterViewModel headViewModel = items.get(0);
                headViewModel.weekFilterSelected.set(true);
                if (headViewModel.selectedFilter != headViewModel.weekFilterSelected) {
                    headViewModel.selectedFilter.set(false);
                    headViewModel.selectedFilter = headViewModel.weekFilterSelected;
                }
                headViewModel.searchKeyword.set("");
                headViewModel.startDate.set("");
                headViewModel.endDate.set("");
                startDate.set("");
                endDate.set("");
                searchInput.set("");
                // The window is the single day returned by DateUtil.getDateDaysAgo(1), from its
                // first second to its last.
                startTime = DateUtil.getDateDaysAgo(1) + "000000";
                endTime = DateUtil.getDateDaysAgo(1) + "235959";
                pageNum = 1;
                searchKeyword = "";
                fetchTradeList();
            }
        }
    });

    public BindingCommand selectTodayCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!todayFilter.get()) {
                todayFilter.set(true);
                if (currentFilter != todayFilter) {
                    currentFilter.set(false);
                    currentFilter = todayFilter;
                }
                OrganTradeFilterViewModel headViewModel = items.get(0);
                // This filter drives the header's monthFilterSelected flag.
                headViewModel.monthFilterSelected.set(true);
                if (headViewModel.selectedFilter != headViewModel.monthFilterSelected) {
                    headViewModel.selectedFilter.set(false);
                    headViewModel.selectedFilter = headViewModel.monthFilterSelected;
                }
                headViewModel.searchKeyword.set("");
                headViewModel.startDate.set("");
                headViewModel.endDate.set("");
                startDate.set("");
                endDate.set("");
                searchInput.set("");
                // The window runs from DateUtil.getFirstDayOfMonthMonthsAgo(0) at 000000 through
                // the current date at 235959.
                startTime = DateUtil.getFirstDayOfMonthMonthsAgo(0) + "000000";
                endTime = DateUtil.getCurrentDate() + "235959";
                pageNum = 1;
                searchKeyword = "";
                fetchTradeList();
            }
        }
    });

    public BindingCommand selectCustomCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The first press selects the custom filter and opens the date panel without fetching;
            // the query waits for queryCommand. Later presses only toggle the panel, both here and
            // in the header.
            if (!customDateFilter.get()) {
                customDateFilter.set(true);
                customDateVisible.set(true);
                if (currentFilter != customDateFilter) {
                    currentFilter.set(false);
                    currentFilter = customDateFilter;
                }
                OrganTradeFilterViewModel headViewModel = items.get(0);
                headViewModel.customFilterSelected.set(true);
                headViewModel.customDateVisible.set(true);
                if (headViewModel.selectedFilter != headViewModel.customFilterSelected) {
                    headViewModel.selectedFilter.set(false);
                    headViewModel.selectedFilter = headViewModel.customFilterSelected;
                }
            } else {
                customDateVisible.set(!customDateVisible.get());
                OrganTradeFilterViewModel headViewModel = items.get(0);
                headViewModel.customDateVisible.set(!headViewModel.customDateVisible.get());
            }
        }
    });

    /**
     * Keyword as typed and trimmed. It becomes searchKeyword only when a query passes validation.
     */
    public ObservableField<String> searchInput = new ObservableField<>();

    public BindingCommand searchInputCommand = new BindingCommand(new BindingConsumer<String>() {
        @Override
        public void call(String text) {
            // Expects non-null text. The trimmed value also goes into the header row's bankName so
            // both copies show the same input.
            searchInput.set(text.trim());
            items.get(0).bankName.set(text.trim());
        }
    });

    public BindingCommand queryCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Reads the pending custom inputs, not the committed startTime, endTime and
            // searchKeyword.
            String startDate_ = startDate.get();
            String endDate_ = endDate.get();
            String keyword_ = searchInput.get();

            // Checks run in this order: both dates blank, end blank, start after end, span too
            // long, then end set without start. Each failure shows a toast and leaves the
            // committed query untouched, because startTime and endTime are assigned only after the
            // checks pass.
            if (StringUtil.isBlank(startDate_) && StringUtil.isBlank(endDate_)) {
                ToastUtils.showShort("日期未选择");
            } else {
                if (!StringUtil.isBlank(startDate_)) {
                    if (StringUtil.isBlank(endDate_)) {
                        ToastUtils.showShort("结束日期不能为空");
                        return;
                    }
                    if (!DateUtil.isNotAfter(startDate_, endDate_)) {
                        ToastUtils.showShort("开始日期不能比结束日期大");
                        return;
                    }
                    // If either date fails to parse, days stays 0 and the span check passes. For
                    // example, a daysBetween result of 366 is accepted and 367 is rejected.
                    int days = 0;
                    try {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        days = DateUtil.daysBetween(format.parse(startDate_), format.parse(endDate_));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (days > 366) {
                        ToastUtils.showShort("开始日期与结束日期间隔不能大于一年");
                        return;
                    }
                    // Both inputs are parsed as yyyy-MM-dd above, then passed through
                    // DateUtil.reformatDateDashed with pattern yyyyMMdd and given the start-of-day
                    // or end-of-day suffix.
                    startTime = DateUtil.reformatDateDashed("yyyyMMdd", startDate_) + "000000";
                    endTime = DateUtil.reformatDateDashed("yyyyMMdd", endDate_) + "235959";
                }
                // This check can only fire when the start date is blank, because a present start
                // date has already been checked against a present end date above.
                if (!StringUtil.isBlank(endDate_) && StringUtil.isBlank(startDate_)) {
                    ToastUtils.showShort("开始日期不能为空");
                } else {
                    // Only at this point is the keyword committed and the list reloaded from page
                    // 1.
                    searchKeyword = keyword_;
                    pageNum = 1;
                    fetchTradeList();
                }
            }
        }
    });


    /**
     * Whether the custom date panel is open. It is kept in step with the header's own
     * customDateVisible.
     */
    public ObservableBoolean customDateVisible = new ObservableBoolean(false);

    /**
     * Custom date inputs in the yyyy-MM-dd form that the validation code parses.
     */
    public ObservableField<String> startDate = new ObservableField<>();

    public ObservableField<String> endDate = new ObservableField<>();

    /**
     * Clears the inputs and their header copies only. The committed query stays as it was and no
     * fetch is made.
     */
    public BindingCommand resetCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startDate.set("");
            endDate.set("");
            searchInput.set("");
            OrganTradeFilterViewModel headViewModel = items.get(0);
            headViewModel.startDate.set("");
            headViewModel.endDate.set("");
            headViewModel.searchKeyword.set("");
        }
    });

    public BindingCommand startDateCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flipped so that each press is a change the view can react to, whatever the previous
            // value was.
            loadFlags.startDatePickRequested.set(!loadFlags.startDatePickRequested.get());
        }
    });

    public BindingCommand endDateCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loadFlags.endDatePickRequested.set(!loadFlags.endDatePickRequested.get());
        }
    });

    public ObservableBoolean numSortSelected = new ObservableBoolean(false);

    /**
     * Shared by both sort columns and reset to false whenever the column changes.
     */
    public ObservableBoolean sortAscending = new ObservableBoolean(false);

    /**
     * Chooses the sort column: true means TRADEAMOUNT and false means TRADENUM. The header's
     * amountSortEnabled mirrors it.
     */
    public ObservableBoolean amountSortSelected = new ObservableBoolean(true);

    public BindingCommand amountSortCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // With the custom filter active, the pending dates and keyword are validated and
            // committed exactly as in queryCommand, so the sorted result uses the dates on screen.
            // Any failure returns before the sort state changes.
            if (customDateFilter.get()) {
                String startDate_ = startDate.get();
                String endDate_ = endDate.get();
                String keyword_ = searchInput.get();

                if (StringUtil.isBlank(startDate_) && StringUtil.isBlank(endDate_)) {
                    ToastUtils.showShort("日期未选择");
                    return;
                }
                if (!StringUtil.isBlank(startDate_)) {
                    if (StringUtil.isBlank(endDate_)) {
                        ToastUtils.showShort("结束日期不能为空");
                        return;
                    }
                    if (!DateUtil.isNotAfter(startDate_, endDate_)) {
                        ToastUtils.showShort("开始日期不能比结束日期大");
                        return;
                    }
                    int days = 0;
                    try {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        days = DateUtil.daysBetween(format.parse(startDate_), format.parse(endDate_));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (days > 366) {
                        ToastUtils.showShort("开始日期与结束日期间隔不能大于一年");
                        return;
                    }
                    startTime = DateUtil.reformatDateDashed("yyyyMMdd", startDate_) + "000000";
                    endTime = DateUtil.reformatDateDashed("yyyyMMdd", endDate_) + "235959";
                }

                if (!StringUtil.isBlank(endDate_) && StringUtil.isBlank(startDate_)) {
                    ToastUtils.showShort("开始日期不能为空");
                    return;
                }

                searchKeyword = keyword_;
            }
            // Pressing the active column toggles direction: for example, sortAscending false
            // becomes true and sortOrder becomes "ASC". Pressing the other column switches to
            // TRADEAMOUNT descending and clears ascending in both copies.
            if (amountSortSelected.get()) {
                sortAscending.set(!sortAscending.get());
                OrganTradeFilterViewModel headViewModel = items.get(0);
                headViewModel.amountSortAscending.set(!headViewModel.amountSortAscending.get());
                if (sortAscending.get()) {
                    sortOrder = "ASC";
                } else {
                    sortOrder = "DESC";
                }
            } else {
                amountSortSelected.set(true);
                sortAscending.set(false);
                OrganTradeFilterViewModel headViewModel = items.get(0);
                headViewModel.amountSortEnabled.set(true);
                headViewModel.amountSortAscending.set(false);
                sortField = "TRADEAMOUNT";
                sortOrder = "DESC";
            }

            // A sort change always reloads from page 1, replacing the rows already loaded.
            pageNum = 1;
            fetchTradeList();
        }
    });

    public BindingCommand numSortCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same custom-date validation and keyword commit as in amountSortCommand.
            if (customDateFilter.get()) {
                String startDate_ = startDate.get();
                String endDate_ = endDate.get();
                String keyword_ = searchInput.get();

                if (StringUtil.isBlank(startDate_) && StringUtil.isBlank(endDate_)) {
                    ToastUtils.showShort("日期未选择");
                    return;
                }
                if (!StringUtil.isBlank(startDate_)) {
                    if (StringUtil.isBlank(endDate_)) {
                        ToastUtils.showShort("结束日期不能为空");
                        return;
                    }
                    if (!DateUtil.isNotAfter(startDate_, endDate_)) {
                        ToastUtils.showShort("开始日期不能比结束日期大");
                        return;
                    }
                    int days = 0;
                    try {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        days = DateUtil.daysBetween(format.parse(startDate_), format.parse(endDate_));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (days > 366) {
                        ToastUtils.showShort("开始日期与结束日期间隔不能大于一年");
                        return;
                    }
                    startTime = DateUtil.reformatDateDashed("yyyyMMdd", startDate_) + "000000";
                    endTime = DateUtil.reformatDateDashed("yyyyMMdd", endDate_) + "235959";
                }

                if (!StringUtil.isBlank(endDate_) && StringUtil.isBlank(startDate_)) {
                    ToastUtils.showShort("开始日期不能为空");
                    return;
                }

                searchKeyword = keyword_;
            }
            // The count column is active exactly when amountSortSelected is false, so this branch
            // only toggles its direction.
            if (!amountSortSelected.get()) {
                sortAscending.set(!sortAscending.get());
                OrganTradeFilterViewModel headViewModel = items.get(0);
                headViewModel.amountSortAscending.set(!headViewModel.amountSortAscending.get());
                if (sortAscending.get()) {
                    sortOrder = "ASC";
                } else {
                    sortOrder = "DESC";
                }
            } else {
                amountSortSelected.set(false);
                sortAscending.set(false);
                OrganTradeFilterViewModel headViewModel = items.get(0);
                headViewModel.amountSortEnabled.set(false);
                headViewModel.amountSortAscending.set(false);
                // Switching to the count column starts descending and tells the header through
                // amountSortEnabled set to false.
                sortField = "TRADENUM";
                sortOrder = "DESC";
            }

            pageNum = 1;
            fetchTradeList();
        }
    });


    /**
     * Passed to NetApi and to every row view model this class creates.
     */
    Application application;

    public OrganTradeViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Reads the query fields at call time, with pageNum captured as a string before the request.
     * On a "00" response it rebuilds the rows for page 1 or appends them for later pages.
     */
    public void fetchTradeList() {

        String pageNum_ = pageNum + "";

        NetApi.retrofit2_getOrgTradeList(application, getLifecycleProvider(),
                new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // A progress dialog covers the request from subscription until the success
                        // or error consumer dismisses it.
                        showDialog("");
                    }
                }, new Consumer<TradeInfo>() {
                    @Override
                    public void accept(TradeInfo tradeInfo) {
                        dismissDialog();
                        // These flags are flipped, not set to false: each change, whatever its
                        // value, tells the screen to end its refresh and load-more indicators.
                        loadFlags.refreshing.set(!loadFlags.refreshing.get());
                        loadFlags.loadingMore.set(!loadFlags.loadingMore.get());
                        // A null body, or a result code other than "00", shows a toast and leaves
                        // rows, totals and pageNum unchanged.
                        if (null != tradeInfo) {

                            String retCode = tradeInfo.getResultCode();
                            if ("00".equals(retCode)) {
                                List<TradeData> tradeList = tradeInfo.getTradeList();

                                tradeSumAmount = tradeInfo.getTradeSumAmount();
                                tradeSumNum = tradeInfo.getTradeSumNum();

                                // count is the row total before this response; 0 means no header
                                // exists yet.
                                int count = items.size();
                                if (pageNum == 1) {
                                    list.clear();
                                    // On a first load every row is built from list, including the
                                    // header from the placeholder at index 0.
                                    if (count == 0) {
                                        if (tradeList != null && tradeList.size() > 0) {
                                            list.addAll(tradeList);
                                        }

                                        // 在首位添加一个仅用于占位的tradeData对象
                                        list.add(0, new TradeData());

                                        for (TradeData trade : list
                                                ) {
                                            items.add(new OrganTradeFilterViewModel(OrganTradeViewModel.this, trade, application));
                                        }
                                    } else {
                                        ObservableList<OrganTradeFilterViewModel> newList = new ObservableArrayList<>();
                                        // Removes rows from the end down to index 1, so no index
                                        // shifts during the loop and the existing header, with its
                                        // filter and sort state, survives.
                                        for (int i = count - 1; i > 0; i--) {
                                            items.remove(i);
                                        }


                                        if (tradeList != null && tradeList.size() > 0) {
                                            list.addAll(tradeList);
                                        }

                                        // Storing the same header back makes ObservableArrayList
                                        // report a change at position 0, so the bound header view
                                        // is refreshed.
                                        OrganTradeFilterViewModel filterViewModel = items.get(0);
                                        items.set(0, filterViewModel);

                                        // The placeholder restores the alignment of list with
                                        // items. Rows are added from index 1 because the kept
                                        // header already stands for index 0.
                                        list.add(0, new TradeData());
                                        for (int i = 1; i < list.size(); i++) {
                                            items.add(new OrganTradeFilterViewModel(OrganTradeViewModel.this, list.get(i), application));
                                        }
                                    }
                                } else {
                                    ObservableList<OrganTradeFilterViewModel> newList = new ObservableArrayList<>();

                                    // A later page appends to list and items in the same order. An
                                    // empty page shows a toast, adds nothing, and pageNum still
                                    // advances.
                                    if (tradeList != null && tradeList.size() > 0) {
                                        list.addAll(tradeList);
                                        for (TradeData trade : tradeList
                                                ) {
                                            newList.add(new OrganTradeFilterViewModel(OrganTradeViewModel.this, trade, application));
                                        }
                                    } else {
                                        ToastUtils.showShort("没有更多数据了");
                                    }

                                    OrganTradeFilterViewModel filterViewModel = items.get(0);
                                    items.set(0, filterViewModel);
                                    items.addAll(newList);
                                }

                                // Advanced after a first page and after a later one alike, so the
                                // next load-more asks for the page after this one.
                                pageNum++;

                            } else {
                                // Shows the server message if there is one, otherwise the result
                                // code itself.
                                String retMsg = tradeInfo.getMsg();
                                if (!StringUtil.isBlank(retMsg)) {
                                    ToastUtils.showShort(retMsg);
                                } else {
                                    ToastUtils.showShort("返回的相应码：" + retCode);
                                }
                            }
                        } else {
                            ToastUtils.showShort("交易数据为空");
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable e) {
                        // Ends the indicators the same way as on success. pageNum is not advanced,
                        // so a retry asks for the same page.
                        dismissDialog();
                        loadFlags.refreshing.set(!loadFlags.refreshing.get());
                        loadFlags.loadingMore.set(!loadFlags.loadingMore.get());
                        ToastUtils.showShort(e.message);
                    }
                }, new Action() {
                    @Override
                    public void run() {

                    }
                },startTime
                , endTime
                , searchKeyword
                , tradeType
                , sortOrder
                , sortField
                , pageNum_
                , pageSize);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pending load-more fetch so it cannot run after teardown.
        if (handler != null) {
            handler.removeCallbacks(refreshRunnable);
        }
        // items becomes null here, so no command or late response handler may use it afterwards.
        if (items != null) {
            items.clear();
            items = null;
        }
    }


}
