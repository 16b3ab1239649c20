/*
 * Backs a trade statistics screen. It keeps the query state (time window, keyword, min/max ranges,
 * sort field and order, page) and turns binding commands from taps and text edits into that state.
 * It loads trade rows into the observable items list. Date presets, search and the six sort
 * commands validate or reset inputs, mirror them onto the header row at items index 0, set
 * pageIndex to 1 and call loadStatistics. That method reads a stored preference string: two codes
 * route to loadTradesFallback, otherwise it fetches totals and then chains the organisation or
 * self list request.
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
import com.zj.rpocket.adapter.TradeStatisticAdapter;
import com.zj.rpocket.model.TradeData;
import com.zj.rpocket.model.TradeInfo;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 交易查询视图模型
 */

public class TradeStatisticViewModel extends BaseViewModel {

    /**
     * Kept from the constructor. Every NetApi request, the preference read and each new row view
     * model take it as their context argument.
     */
    Application application;

    /**
     * Groups view switches that the layout reads through switchFlags. Inside this class,
     * listRefreshing and loadMoreFinished are flipped after responses and the two date-picker
     * flags are flipped by their commands. The other flags keep their false start values as far as
     * this class is concerned.
     */
    public class FlagSet {
        public ObservableBoolean listRefreshing = new ObservableBoolean(false);

        public ObservableBoolean loadMoreFinished = new ObservableBoolean(false);

        public ObservableBoolean amountSortToggled = new ObservableBoolean(false);

        public ObservableBoolean countSortToggled = new ObservableBoolean(false);

        public ObservableBoolean merchantSortToggled = new ObservableBoolean(false);

        public ObservableBoolean avgSortToggled = new ObservableBoolean(false);

        public ObservableBoolean rateSortToggled = new ObservableBoolean(false);

        public ObservableBoolean cardRateSortToggled = new ObservableBoolean(false);

        public ObservableBoolean showIndustryPicker = new ObservableBoolean(false);

        public ObservableBoolean showStartDatePicker = new ObservableBoolean(false);

        public ObservableBoolean showEndDatePicker = new ObservableBoolean(false);

        public ObservableBoolean showTradeSumConfirm = new ObservableBoolean(false);

        public ObservableBoolean showBankDialog = new ObservableBoolean(false);

        public ObservableBoolean openMerchantDetail = new ObservableBoolean(false);
    }

    /**
     * Backing data for the rows of items. On page 1 it is cleared and refilled with an empty
     * TradeData at index 0 for the header, and later pages append to it. Example: a first page of
     * 3 trades leaves 4 entries, and a second page of 2 leaves 6.
     */
    public List<TradeData> tradeDataList = new ArrayList<>();


    /**
     * Sent to the server as a decimal string. Refresh, presets, search and sort set it back to 1.
     * A list response with code "00" adds 1 even when the page came back empty, so a load-more
     * after page 1 asks for page 2.
     */
    public int pageIndex = 1;               //请求交易的页码
    public String extraFilter = "";
    /**
     * Rows per page, kept as text because the NetApi calls take their paging arguments as strings,
     * as curPageIndex is too.
     */
    public String pageSize = "200";       //每页条数
    /**
     * Server field name used for ordering, paired with sortOrder ("DESC" or "ASC"). A sort command
     * replaces it only when a different sort option is picked. Tapping the current option again
     * flips sortOrder and leaves this field alone.
     */
    public String sortField = "TRADEAMOUNT";            //根据哪个字段进行排序
    public String sortOrder = "DESC";                   //降序
    /**
     * The default window is the current day: DateUtil.getCurrentDate() with a 000000 suffix for
     * the start and 235959 for the end. The dateAllChecked preset and the reset command restore
     * exactly these two values.
     */
    public String startTime = DateUtil.getCurrentDate()+"000000";
    public String endTime = DateUtil.getCurrentDate()+"235959";
    /**
     * The keyword and all min/max filter fields start as null and are passed to the requests that
     * way until a preset, reset or search writes them. Ratio limits are stored as fractions, while
     * the inputs hold percents.
     */
    public String searchKey;
    public String minAmount;
    public String maxAmount;
    public String minCount;
    public String maxCount;
    public String minCardAmountRatio;
    public String maxCardAmountRatio;
    public String minCardCountRatio;
    public String maxCardCountRatio;
    /**
     * Totals copied from the last successful statistics or fallback response. The fallback path
     * does not set noTradeMerchantNum, so that field keeps whatever an earlier statistics response
     * left.
     */
    public String merchantSumNum;
    public String tradeSumAmount;
    public String tradeSumNum;
    public String noTradeMerchantNum;
    public boolean loadFlag = false;
    public String queryExtra = "";
    public Boolean loaded = false;
    /**
     * Created in onCreate and bound to the looper of the thread that runs it, so that
     * onLoadMoreCommand can post its delayed task. It is null before onCreate.
     */
    Handler handler;

    /**
     * The layout reads the list and dialog switches through this single FlagSet instance, which is
     * never replaced.
     */
    public FlagSet switchFlags = new FlagSet();
    /******************************  UI绑定刷新相关  **********************************/
    public ObservableField<String> pullHint = new ObservableField<>("下拉刷新数据");
    /**
     * Fixed hint texts for the pull-to-refresh and load-more states. No code in this class changes
     * them after construction.
     */
    public ObservableField<String> refreshingHint = new ObservableField<>("刷新中");
    public ObservableField<String> releaseHint = new ObservableField<>("释放手指刷新数据");
    public ObservableField<String> loadMoreHint = new ObservableField<>("加载更多。。。");


    public ObservableField<Integer> selectedTab = new ObservableField<>(0);
    public ObservableField<Integer> tabCount = new ObservableField<>(0);

    /**
     * Pull-to-refresh. Setting pageIndex back to 1 makes the list response rebuild items instead
     * of appending to them. The current filters, window and sort are kept as they are.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            pageIndex = 1;
            loadStatistics();
        }
    });

    /**
     * Holds the runnable most recently posted by onLoadMoreCommand, so that onDestroy can remove
     * it if it has not run yet.
     */
    Runnable refreshTask;
    /**
     * Load-more. Unlike refresh it leaves pageIndex at the value the last response set, so the
     * chained list request returns the next page and its rows are appended after the existing
     * ones.
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            refreshTask = new Runnable() {
                @Override
                public void run() {
                    // The same stored value chooses the path here as in loadStatistics. This
                    // branch calls loadStatistics, which chains the list load.
                    String review = PreferenceUtil.getEncryptedString(
                            application, "review_user",
                            0, "payment", "");
                    if (review.equals("40012")
                            ||review.equals("40001")
                            ){
                        loadTradesFallback();
                    }else {
                        loadStatistics();
                    }
                }
            };
            // The load starts 2000 ms after the gesture, on the handler's thread. This needs
            // onCreate to have run, or handler is null here. Each call posts a new runnable and
            // overwrites refreshTask.
            handler.postDelayed(refreshTask, 2000L);
        }
    });
    /**
     * Rows shown in the list. Index 0 is the header/filter view model that the commands reach with
     * items.get(0), and the rest wrap one TradeData each. This class first fills it in a
     * successful list response, and onDestroy sets it to null.
     */
    public ObservableList<TradeStatisticFilterViewModel> items = new ObservableArrayList<>();

    /**
     * Chooses a layout per row: the header layout at position 0 and the trade row layout
     * everywhere else. Both layouts are bound through the same variable id.
     */
    public me.tatarka.bindingcollectionadapter2.ItemBinding<TradeStatisticFilterViewModel> itemBinding = me.tatarka.bindingcollectionadapter2.ItemBinding.of(new me.tatarka.bindingcollectionadapter2.OnItemBind<TradeStatisticFilterViewModel>() {
        @Override
        public void onItemBind(me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding, int position, TradeStatisticFilterViewModel item) {
            // Position 0 is the header because every rebuild below puts the view model for the
            // empty TradeData there.
            if (position == 0){
                itemBinding.set(2, R.layout.item_head_trade_statistic);
            }else {
                itemBinding.set(2, R.layout.item_trade_statistic);
            }

        }
    });
    /**
     * Adapter instance exposed for the list binding; this class does not configure it further.
     */
    public TradeStatisticAdapter itemAdapter = new TradeStatisticAdapter();

    public BindingCommand onBackCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Chooses the organisation endpoints when true and the self/merchant endpoints when false, and
     * is passed into each row view model created here. It starts false, and no command in this
     * class sets it.
     */
    public ObservableBoolean isOrganMode = new ObservableBoolean(false);

    /**
     * One flag per date preset, switched as a radio group through currentDateOption.
     * dateAllChecked starts true, matching the current-day window in startTime and endTime.
     */
    public ObservableBoolean dateLastWeekChecked = new ObservableBoolean(false);
    public ObservableBoolean dateAllChecked = new ObservableBoolean(true);
    public ObservableBoolean dateLastDayChecked = new ObservableBoolean(false);
    public ObservableBoolean dateThisMonthChecked = new ObservableBoolean(false);
    public ObservableBoolean dateCustomChecked = new ObservableBoolean(false);
    /**
     * Points at whichever date flag is set. A command sets its own flag to true and then clears
     * the flag this points at only if it is a different object, so tapping the selected option
     * again leaves it set.
     */
    public ObservableBoolean currentDateOption = dateAllChecked;


    /**
     * Date preset bound to dateAllChecked. It selects the current-day window, wipes each filter
     * value and its input text, mirrors that onto the header row, closes the filter panel and
     * reloads from page 1.
     */
    public BindingCommand onDateAllCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Set before the comparison below. Example: moving from dateLastDayChecked makes this
            // true, clears dateLastDayChecked and moves currentDateOption here.
            dateAllChecked.set(true);
            if (currentDateOption != dateAllChecked){
                currentDateOption.set(false);
                currentDateOption = dateAllChecked;
            }

            // Query values are emptied, so the next request carries empty keyword and range values
            // instead of the earlier ones.
            searchKey = "";
            startTime = DateUtil.getCurrentDate()+"000000";
            endTime = DateUtil.getCurrentDate()+"235959";

            minAmount = "";
            maxAmount = "";
            minCount = "";
            maxCount = "";
            minCardAmountRatio = "";
            maxCardAmountRatio = "";
            minCardCountRatio = "";
            maxCardCountRatio = "";

            // The input texts are emptied as well. Otherwise a later search or custom-date sort
            // would read the old text back into the query fields.
            startDateText.set("");
            endDateText.set("");
            keywordText.set("");
            minAmountText.set("");
            maxAmountText.set("");
            minCountText.set("");
            maxCountText.set("");
            minCardAmountRatioText.set("");
            maxCardAmountRatioText.set("");
            minCardCountRatioText.set("");
            maxCardCountRatioText.set("");

            // This throws IndexOutOfBoundsException while items is still empty, that is, before a
            // list response has created the header row.
            TradeStatisticFilterViewModel filter = items.get(0);

            // The header row keeps its own radio state in currentDateChoice. It is switched in the
            // same way as currentDateOption so the header's date choice matches this one.
            filter.todaySelected.set(true);
            if (filter.currentDateChoice != filter.todaySelected){
                filter.currentDateChoice.set(false);
                filter.currentDateChoice = filter.todaySelected;
            }

            filter.startDate.set("");
            filter.endDate.set("");
            filter.keywordText.set("");
            filter.minTradeAmount.set("");
            filter.maxTradeAmount.set("");
            filter.minTradeCount.set("");
            filter.maxTradeCount.set("");
            filter.minCreditRatio.set("");
            filter.maxCreditRatio.set("");
            filter.minCreditCountRatio.set("");
            filter.maxCreditCountRatio.set("");

            // Collapsing both the panel flag and the header's customRangeExpanded keeps them
            // equal. onDateCustomCommand later flips the two together, so they stay in step only
            // while they start equal.
            filter.customRangeExpanded.set(false);
            filterPanelOpen.set(false);
            // Page 1 makes the list response replace the rows rather than append to them.
            pageIndex = 1;
            loadStatistics();
        }
    });



    /**
     * Same steps as the dateAllChecked preset, but the window comes from
     * DateUtil.getDateDaysAgo(1), and dateLastDayChecked and the header's yesterdaySelected are
     * chosen.
     */
    public BindingCommand onDateLastDayCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            dateLastDayChecked.set(true);
            if (currentDateOption != dateLastDayChecked){
                currentDateOption.set(false);
                currentDateOption = dateLastDayChecked;
            }
            searchKey = "";
            // Start and end share the same day value, so the window spans that one day from 000000
            // to 235959.
            startTime = DateUtil.getDateDaysAgo(1)+"000000";
            endTime = DateUtil.getDateDaysAgo(1)+"235959";

            minAmount = "";
            maxAmount = "";
            minCount = "";
            maxCount = "";
            minCardAmountRatio = "";
            maxCardAmountRatio = "";
            minCardCountRatio = "";
            maxCardCountRatio = "";

            startDateText.set("");
            endDateText.set("");
            keywordText.set("");
            minAmountText.set("");
            maxAmountText.set("");
            minCountText.set("");
            maxCountText.set("");
            minCardAmountRatioText.set("");
            maxCardAmountRatioText.set("");
            minCardCountRatioText.set("");
            maxCardCountRatioText.set("");

            // Requires the header row, as in the other presets. Its yesterdaySelected flag moves
            // into currentDateChoice by the same radio pattern.
            TradeStatisticFilterViewModel filter = items.get(0);

            filter.yesterdaySelected.set(true);
            if (filter.currentDateChoice != filter.yesterdaySelected){
                filter.currentDateChoice.set(false);
                filter.currentDateChoice = filter.yesterdaySelected;
            }

            filter.startDate.set("");
            filter.endDate.set("");
            filter.keywordText.set("");
            filter.minTradeAmount.set("");
            filter.maxTradeAmount.set("");
            filter.minTradeCount.set("");
            filter.maxTradeCount.set("");
            filter.minCreditRatio.set("");
            filter.maxCreditRatio.set("");
            filter.minCreditCountRatio.set("");
            filter.maxCreditCountRatio.set("");

            filter.customRangeExpanded.set(false);
            filterPanelOpen.set(false);
            // Reloads with the emptied filters and the one-day window. The current sort field and
            // order are kept.
            pageIndex = 1;
            loadStatistics();
        }
    });

    /**
     * Month preset: the start comes from DateUtil.getFirstDayOfMonthMonthsAgo(0) with 000000.
     * Filters and inputs are emptied as in the other presets before it reloads from page 1.
     */
    public BindingCommand onDateThisMonthCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            dateThisMonthChecked.set(true);
            if (currentDateOption != dateThisMonthChecked){
                currentDateOption.set(false);
                currentDateOption = dateThisMonthChecked;
            }
            searchKey = "";
            startTime = DateUtil.getFirstDayOfMonthMonthsAgo(0)+"000000";
            // This month runs from the first day of the current month to the value
            // getLastDayOfCurrentMonth returns, with 235959 appended.
            endTime = DateUtil.getLastDayOfCurrentMonth()+"235959";

            minAmount = "";
            maxAmount = "";
            minCount = "";
            maxCount = "";
            minCardAmountRatio = "";
            maxCardAmountRatio = "";
            minCardCountRatio = "";
            maxCardCountRatio = "";

            startDateText.set("");
            endDateText.set("");
            keywordText.set("");
            minAmountText.set("");
            maxAmountText.set("");
            minCountText.set("");
            maxCountText.set("");
            minCardAmountRatioText.set("");
            maxCardAmountRatioText.set("");
            minCardCountRatioText.set("");
            maxCardCountRatioText.set("");

            // The header row's thisMonthSelected is chosen so its date choice matches
            // dateThisMonthChecked.
            TradeStatisticFilterViewModel filter = items.get(0);

            filter.thisMonthSelected.set(true);
            if (filter.currentDateChoice != filter.thisMonthSelected){
                filter.currentDateChoice.set(false);
                filter.currentDateChoice = filter.thisMonthSelected;
            }

            filter.startDate.set("");
            filter.endDate.set("");
            filter.keywordText.set("");
            filter.minTradeAmount.set("");
            filter.maxTradeAmount.set("");
            filter.minTradeCount.set("");
            filter.maxTradeCount.set("");
            filter.minCreditRatio.set("");
            filter.maxCreditRatio.set("");
            filter.minCreditCountRatio.set("");
            filter.maxCreditCountRatio.set("");

            filter.customRangeExpanded.set(false);
            filterPanelOpen.set(false);
            pageIndex = 1;
            // Reload with the month window; sortField and sortOrder are left as they were.
            loadStatistics();
        }
    });

    /**
     * Custom date option. Selecting it sets no dates and sends no request; it only opens the panel
     * where startDateText and endDateText are entered. The query is built later, on search or on a
     * sort tap while this flag is set.
     */
    public BindingCommand onDateCustomCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!dateCustomChecked.get()){  // 若之前没有选中指定日期，则面板处于关闭状态
                // First tap selects the custom flag, opens the panel and expands the header's
                // custom range, and moves both radio groups to custom.
                dateCustomChecked.set(true);
                filterPanelOpen.set(true);      //打开面板
                if (currentDateOption != dateCustomChecked){
                    currentDateOption.set(false);
                    currentDateOption = dateCustomChecked;
                }

                TradeStatisticFilterViewModel filter = items.get(0);

                filter.customRangeSelected.set(true);
                filter.customRangeExpanded.set(true);
                if (filter.currentDateChoice != filter.customRangeSelected){
                    filter.currentDateChoice.set(false);
                    filter.currentDateChoice = filter.customRangeSelected;
                }

            }else {                         // 之前已经选中了指定日期，切换面板的展开或关闭状态
                // Later taps only toggle visibility. Example: with the panel open and the header
                // expanded, a tap closes both and the next tap opens both. They stay equal because
                // the other commands in this class that change one also set the other to the same
                // value.
                filterPanelOpen.set(!filterPanelOpen.get());

                TradeStatisticFilterViewModel filter = items.get(0);
                filter.customRangeExpanded.set(!filter.customRangeExpanded.get());
            }
        }
    });
    /**********************************  指定日期相关绑定数据    ******************************/
    public ObservableField<String> startDateText = new ObservableField<>();
    /**
     * Date texts from the pickers, parsed with the yyyy-MM-dd pattern by the search and sort
     * checks. When both are null or empty, the checks treat it as no date chosen.
     */
    public ObservableField<String> endDateText = new ObservableField<>();

    /*关键字*/
    public ObservableField<String> keywordText = new ObservableField<>();

    /*最小交易金额*/
    public ObservableField<String> minAmountText = new ObservableField<>();

    /*最大交易金额*/
    public ObservableField<String> maxAmountText = new ObservableField<>();

    /*最小交易笔数*/
    public ObservableField<String> minCountText = new ObservableField<>();

    /*最大交易笔数*/
    public ObservableField<String> maxCountText = new ObservableField<>();

    /*最小信用卡金额占比*/
    public ObservableField<String> minCardAmountRatioText = new ObservableField<>();

    /*最大信用卡金额占比*/
    public ObservableField<String> maxCardAmountRatioText = new ObservableField<>();

    /*最小信用卡笔数占比*/
    public ObservableField<String> minCardCountRatioText = new ObservableField<>();

    /*最大信用卡笔数占比*/
    public ObservableField<String> maxCardCountRatioText = new ObservableField<>();

    /**
     * Whether the filter panel is shown. Presets, search and sort close it, and
     * onDateCustomCommand opens or toggles it.
     */
    public ObservableBoolean filterPanelOpen = new ObservableBoolean(false);

    /**
     * Keeps the typed keyword, trimmed, in keywordText and in the header row's keywordText.
     * searchKey, which the requests send, changes only on search or on a custom-date sort.
     */
    public BindingCommand onKeywordChangeCommand = new BindingCommand<>(new BindingConsumer<String>(){
        @Override
        public void call(String keyword){
            // A null keyword would throw here. The header row must exist, because items.get(0) is
            // read on each keystroke.
            keyword = keyword.toString().trim();
            keywordText.set(keyword);
            items.get(0).keywordText.set(keyword);
        }
    });

    /**
     * Search button. It validates the dates and then each min/max pair from the text fields in
     * order, stops at the first failure with a toast, and otherwise stores the values, closes the
     * panel and reloads page 1.
     */
    public BindingCommand onSearchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            LogUtil.log("搜索 点击");
            String keyword = keywordText.get();
            // searchKey, and further down startTime/endTime and each valid range, are written
            // before the later checks run. A check that returns early therefore still leaves those
            // earlier values in place for the next load.
            searchKey = keyword;

            String startDate = startDateText.get();
            String endDate = endDateText.get();

            // When neither date is set, the method only shows a toast and ends. No filters are
            // read and no request is made.
            if (me.goldze.mvvmhabit.utils.StringUtils.isEmpty(startDate)&&me.goldze.mvvmhabit.utils.StringUtils.isEmpty(endDate)){
                LogUtil.log("demo 日期未选择");
                me.goldze.mvvmhabit.utils.ToastUtils.showShort("日期未选择");
            } else {
                // A start date needs an end date, must not be after it, and the span from
                // daysBetween must be at most 366 days.
                if (!StringUtil.isBlank(startDate)) {
                    if (StringUtil.isBlank(endDate)) {
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("结束日期不能为空");
                        return;
                    } else if (!DateUtil.isNotAfter(startDate, endDate)) {
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("开始日期不能比结束日期大");
                        return;
                    }else {
                        // If either date fails to parse, the exception is printed and interval
                        // stays 0. The span check then passes and the dates go on to the reformat
                        // below.
                        int interval = 0;
                        try {
                            interval = DateUtil.daysBetween(new SimpleDateFormat("yyyy-MM-dd").parse(startDate),
                                    new SimpleDateFormat("yyyy-MM-dd").parse(endDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Example: a span of 366 days is accepted, and 367 returns with a toast.
                        if (interval > 366){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("开始日期与结束日期间隔不能大于一年");
                            return;
                        }
                    }
                    // The dash-separated date text is reformatted with the yyyyMMdd pattern and
                    // given day-start and day-end suffixes, replacing whatever window a preset had
                    // set.
                    startTime = DateUtil.reformatDateDashed("yyyyMMdd",startDate)+"000000";
                    endTime = DateUtil.reformatDateDashed("yyyyMMdd",endDate)+"235959";
                }

                // An end date without a start date is rejected here, because the start-date block
                // above was skipped.
                if (!StringUtil.isBlank(endDate) && StringUtil.isBlank(startDate)) {
                    me.goldze.mvvmhabit.utils.ToastUtils.showShort("开始日期不能为空");
                    return;
                }

                // 交易金额
                String min = minAmountText.get();
                String max = maxAmountText.get();

                // Both limits must be given or both left out. Double.valueOf also accepts
                // decimal text, for example "12.5".
                if (!StringUtil.isBlank(min)) {
                    // Min present with max missing is rejected. Together with the check below, a
                    // single-sided amount range always stops the search.
                    if (StringUtil.isBlank(max)) {
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大交易金额不能为空");
                        return;
                    } else if (Double.valueOf(min) > Double.valueOf(max)) {
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小交易金额不能比最大交易金额大");
                        return;
                    }else {
                        // The query limits are only overwritten when both are valid. When both are
                        // blank, minAmount and maxAmount are cleared below.
                        minAmount = min;
                        maxAmount = max;
                    }

                }

                // Covers a max given with a blank min, which the block above skips.
                if (!StringUtil.isBlank(max) && StringUtil.isBlank(min)) {
                    me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小交易金额不能为空");
                    return;
                }
                // When both are blank, the amount range is dropped from the query. With min set,
                // this point is reached only after the pair was stored above.
                if (StringUtil.isBlank(min)) {
                    minAmount = "";
                    maxAmount = "";
                }


                // 交易笔数
                String minCountText1 = minCountText.get();
                // Same pairing rules as the amount range: both or neither, and min not above max.
                String maxCountText1 = maxCountText.get();

                if (!StringUtil.isBlank(minCountText1)) {
                    if (StringUtil.isBlank(maxCountText1)) {
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大交易笔数不能为空");
                        return;
                    } else if (Integer.valueOf(minCountText1) > Integer.valueOf(maxCountText1)) {
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小交易笔数不能比最大交易笔数大");
                        return;
                    } else {
                        minCount = minCountText1;
                        maxCount = maxCountText1;
                    }
                }

                if (!StringUtil.isBlank(maxCountText1) && StringUtil.isBlank(minCountText1)) {
                    me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小交易笔数不能为空");
                    return;
                }
                // A blank min clears both count limits. A blank max with min set has already
                // returned above.
                if (StringUtil.isBlank(minCountText1)) {
                    minCount = "";
                    maxCount = "";
                }

                // 信用卡金额占比

                String minCardRatioText = minCardAmountRatioText.get();
                // Ratios are typed as percents and must pass StringUtil.isValidPercent. The toast
                // text names 0.00-100.00 as the accepted range.
                String maxCardRatioText = maxCardAmountRatioText.get();

                // With min set, the checks run in this order: min format, max present, max format,
                // and min not above max.
                if (!StringUtil.isBlank(minCardRatioText)){
                    // 输入格式不正确
                    if (!StringUtil.isValidPercent(minCardRatioText)){
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }else if (StringUtil.isBlank(maxCardRatioText)){
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡金额占比不能为空");
                        return;
                    }else if (!StringUtil.isValidPercent(maxCardRatioText)){
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }else if (Float.valueOf(minCardRatioText) > Float.valueOf(maxCardRatioText)){
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡金额占比不能比最大信用卡金额占比大");
                        return;
                    }else {
                        // Stored as a fraction. Example: 12.5 becomes 12.5f / 100, and
                        // String.valueOf gives "0.125"; 50 gives "0.5".
                        minCardAmountRatio = String.valueOf(Float.valueOf(minCardRatioText) / 100);
                        maxCardAmountRatio = String.valueOf(Float.valueOf(maxCardRatioText) / 100);
                    }
                }

                // With max set, its format is checked again and a blank min is rejected. When min
                // was set and valid, this block adds no new failure.
                if (!StringUtil.isBlank(maxCardRatioText)){
                    // 输入格式不正确
                    if (!StringUtil.isValidPercent(maxCardRatioText)){
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }else if (StringUtil.isBlank(minCardRatioText)){
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡金额占比不能为空");
                        return;
                    }
                }
                // A blank min means no amount-ratio limit, so both fractions are emptied.
                if (StringUtil.isBlank(minCardRatioText)) {
                    minCardAmountRatio = "";
                    maxCardAmountRatio = "";
                }

                // 信用卡笔数占比

                String minCardCountRatioText1 = minCardCountRatioText.get();
                // The credit count ratio goes through the same checks and the same
                // percent-to-fraction conversion as the amount ratio above.
                String maxCardCountRatioText1 = maxCardCountRatioText.get();

                if (!StringUtil.isBlank(minCardCountRatioText1)){
                    // 输入格式不正确
                    if (!StringUtil.isValidPercent(minCardCountRatioText1)){
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }else if (StringUtil.isBlank(maxCardCountRatioText1)){
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡笔数占比不能为空");
                        return;
                    }else if (!StringUtil.isValidPercent(maxCardCountRatioText1)){
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }else if (Float.valueOf(minCardCountRatioText1) > Float.valueOf(maxCardCountRatioText1)){
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡笔数占比不能比最大信用卡笔数占比大");
                        return;
                    }else {
                        // Example: inputs 20 and 80 are stored as "0.2" and "0.8".
                        minCardCountRatio = String.valueOf(Float.valueOf(minCardCountRatioText1) / 100);
                        maxCardCountRatio = String.valueOf(Float.valueOf(maxCardCountRatioText1) / 100);
                    }
                }

                // Second pass for the max-only case, matching the amount-ratio block.
                if (!StringUtil.isBlank(maxCardCountRatioText1)){
                    // 输入格式不正确
                    if (!StringUtil.isValidPercent(maxCardCountRatioText1)){
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                        return;
                    }else if (StringUtil.isBlank(minCardCountRatioText1)){
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡笔数占比不能为空");
                        return;
                    }
                }
                // A blank min clears both count-ratio limits.
                if (StringUtil.isBlank(minCardCountRatioText1)) {
                    minCardCountRatio = "";
                    maxCardCountRatio = "";
                }

                // Reached only when every check passed. The panel and the header's custom range
                // are collapsed together so onDateCustomCommand's toggling stays in step.
                filterPanelOpen.set(false);
                items.get(0).customRangeExpanded.set(false);
                pageIndex = 1;
                // Reloads from page 1 with the new window, keyword and ranges, keeping the current
                // sort.
                loadStatistics();
            }

        }
    });

    /**
     * Leaves the date-option flags, the sort state, the panel state and the header's date choice
     * as they are, so a selected custom option stays selected.
     */
    public BindingCommand onResetFilterCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Reset clears the inputs and the query's keyword and min/max values, as a preset does,
            // and restores today's time window. It does not reload.
            keywordText.set("");
            searchKey = "";

            // 日期
            startDateText.set("");
            endDateText.set("");
            // Restores the default window even while the custom date option stays selected.
            startTime = DateUtil.getCurrentDate()+"000000";
            endTime = DateUtil.getCurrentDate()+"235959";

            minAmount = "";
            maxAmount = "";
            minCount = "";
            maxCount = "";
            minCardAmountRatio = "";
            maxCardAmountRatio = "";
            minCardCountRatio = "";
            maxCardCountRatio = "";

            // 交易金额
            minAmountText.set("");
            maxAmountText.set("");

            // 交易笔数
            minCountText.set("");
            maxCountText.set("");

            // 信用卡金额占比
            minCardAmountRatioText.set("");
            maxCardAmountRatioText.set("");

            // 信用卡笔数占比

            minCardCountRatioText.set("");
            maxCardCountRatioText.set("");

            // The header row's mirror fields are emptied too. As in the other commands, this needs
            // items to hold the header already.
            TradeStatisticFilterViewModel filterViewModel = items.get(0);

            // 日期
            filterViewModel.startDate.set("");
            filterViewModel.endDate.set("");

            // 关键字
            filterViewModel.keywordText.set("");

            // 交易金额
            filterViewModel.minTradeAmount.set("");
            filterViewModel.maxTradeAmount.set("");

            // 交易笔数

            filterViewModel.minTradeCount.set("");
            filterViewModel.maxTradeCount.set("");

            // 信用卡金额占比

            filterViewModel.minCreditRatio.set("");
            filterViewModel.maxCreditRatio.set("");

            // 信用卡笔数占比

            filterViewModel.minCreditCountRatio.set("");
            filterViewModel.maxCreditCountRatio.set("");
        }
    });
    /**
     * Flipping instead of setting true makes each tap a change, since ObservableBoolean notifies
     * only when the value differs.
     */
    public BindingCommand onStartDateCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // This only asks the screen for the start date picker; no request is made.
            switchFlags.showStartDatePicker.set(!switchFlags.showStartDatePicker.get());
        }
    });
    /**
     * Flips on each tap, so two taps in a row return it to its earlier value.
     */
    public BindingCommand onEndDateCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // This only asks the screen for the end date picker; no request is made.
            switchFlags.showEndDatePicker.set(!switchFlags.showEndDatePicker.get());
        }
    });


    /**
     * Trims the typed min credit amount ratio. It writes it to minCardAmountRatioText, which the
     * search and sort checks read, and to the header row's minCreditRatio.
     */
    public BindingCommand onMinCardAmountRatioChange = new BindingCommand(new BindingConsumer<String>(){
        @Override
        public void call(String min){
            min = min.toString().trim();
            minCardAmountRatioText.set(min);
            items.get(0).minCreditRatio.set(min);
        }
    });

    /**
     * Same as the min handler, for the max amount ratio. The percent text is kept as typed and is
     * only converted to a fraction when a search or sort validates it.
     */
    public BindingCommand onMaxCardAmountRatioChange = new BindingCommand(new BindingConsumer<String>(){
        @Override
        public void call(String max){
            max = max.toString().trim();
            maxCardAmountRatioText.set(max);
            items.get(0).maxCreditRatio.set(max);
        }
    });

    /**
     * Mirrors the min credit count ratio text into the header's minCreditCountRatio. A null value
     * would throw on toString.
     */
    public BindingCommand onMinCardCountRatioChange = new BindingCommand(new BindingConsumer<String>(){
        @Override
        public void call(String min){
            min = min.toString().trim();
            minCardCountRatioText.set(min);
            items.get(0).minCreditCountRatio.set(min);
        }
    });

    /**
     * Max credit count ratio: trimmed, stored for validation and mirrored to the header row's
     * maxCreditCountRatio.
     */
    public BindingCommand onMaxCardCountRatioChange = new BindingCommand(new BindingConsumer<String>(){
        @Override
        public void call(String max){
            max = max.toString().trim();
            maxCardCountRatioText.set(max);
            items.get(0).maxCreditCountRatio.set(max);
        }
    });

    /**
     * Min trade amount text. No numeric check happens while typing; Double.valueOf runs only in
     * search and in the sort checks.
     */
    public BindingCommand onMinAmountChange = new BindingCommand(new BindingConsumer<String>(){
        @Override
        public void call(String min){
            min = min.toString().trim();
            minAmountText.set(min);
            items.get(0).minTradeAmount.set(min);
        }
    });

    /**
     * Max trade amount text, mirrored into the header's maxTradeAmount.
     */
    public BindingCommand onMaxAmountChange = new BindingCommand(new BindingConsumer<String>(){
        @Override
        public void call(String max){
            max = max.toString().trim();
            maxAmountText.set(max);
            items.get(0).maxTradeAmount.set(max);
        }
    });

    /**
     * Min trade count text. It is parsed with Integer.valueOf only when validated.
     */
    public BindingCommand onMinCountChange = new BindingCommand(new BindingConsumer<String>(){
        @Override
        public void call(String min){
            min = min.toString().trim();
            minCountText.set(min);
            items.get(0).minTradeCount.set(min);
        }
    });
    /**
     * Max trade count text, mirrored into maxTradeCount on the header row.
     */
    public BindingCommand onMaxCountChange = new BindingCommand(new BindingConsumer<String>(){
        @Override
        public void call(String max){
            max = max.toString().trim();
            maxCountText.set(max);
            items.get(0).maxTradeCount.set(max);

        }
    });

    /**
     * Hint texts for the two date fields. They start empty, and nothing in this class changes
     * them.
     */
    public ObservableField<String> startDateHint = new ObservableField<>("");
    public ObservableField<String> endDateHint = new ObservableField<>("");

    /**********************************  排序字段 相关绑定数据  ********************************/
    public ObservableBoolean sortDefaultChecked = new ObservableBoolean(true);
    /**
     * One flag per sort option, switched as a radio group through currentSortOption.
     * sortDefaultChecked starts true, matching sortField TRADEAMOUNT with DESC.
     */
    public ObservableBoolean sortTradeAmountChecked = new ObservableBoolean(false);
    public ObservableBoolean sortTradeCountChecked = new ObservableBoolean(false);
    public ObservableBoolean sortMerchantChecked = new ObservableBoolean(false);
    public ObservableBoolean sortAvgChecked = new ObservableBoolean(false);
    public ObservableBoolean sortRateChecked = new ObservableBoolean(false);
    /**
     * Shared by all sort options. Picking a new option resets it to false, and tapping the current
     * option flips it.
     */
    public ObservableBoolean sortAscending = new ObservableBoolean(false);  //false降序，true升序
    /**
     * Points at the checked sort flag. Switching clears the old flag only when it is a different
     * object, so re-tapping keeps the flag set and goes to the order-flip branch.
     */
    ObservableBoolean currentSortOption = sortDefaultChecked;


    /**
     * Default sort. When the custom date option is on, it first runs the same date, amount, count
     * and ratio checks as search and returns on failure. It then selects TRADEAMOUNT descending,
     * or flips the order if already selected, and reloads page 1.
     */
    public BindingCommand onSortDefaultCommand = new BindingCommand(new BindingAction() {
        // 默认的排序字段为 交易金额 降序
        @Override
        public void call() {


            // With a preset date option the checks are skipped, and the stored query values are
            // sent as they are.
            if (dateCustomChecked.get()){   //指定时间段

                String keyword = keywordText.get();
                searchKey = keyword;
                String startDate = startDateText.get();
                String endDate = endDateText.get();

                if (me.goldze.mvvmhabit.utils.StringUtils.isEmpty(startDate) && me.goldze.mvvmhabit.utils.StringUtils.isEmpty(endDate)) {
                    me.goldze.mvvmhabit.utils.ToastUtils.showShort("日期未选择");
                    return;
                } else {
                    if (!StringUtil.isBlank(startDate)) {
                        if (StringUtil.isBlank(endDate)) {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("结束日期不能为空");
                            return;
                        } else if (!DateUtil.isNotAfter(startDate, endDate)) {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("开始日期不能比结束日期大");
                            return;
                        }else {
                            int interval = 0;
                            try {
                                interval = DateUtil.daysBetween(new SimpleDateFormat("yyyy-MM-dd").parse(startDate),
                                        new SimpleDateFormat("yyyy-MM-dd").parse(endDate));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            if (interval > 366){
                                me.goldze.mvvmhabit.utils.ToastUtils.showShort("开始日期与结束日期间隔不能大于一年");
                                return;
                            }
                        }
                        startTime = DateUtil.reformatDateDashed("yyyyMMdd",startDate)+"000000";
                        endTime = DateUtil.reformatDateDashed("yyyyMMdd",endDate)+"235959";
                    }

                    if (!StringUtil.isBlank(endDate) && StringUtil.isBlank(startDate)) {
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("开始日期不能为空");
                        return;
                    }

                    // 交易金额
                    String min = minAmountText.get();
                    String max = maxAmountText.get();

                    if (!StringUtil.isBlank(min)) {
                        if (StringUtil.isBlank(max)) {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大交易金额不能为空");
                            return;
                        } else if (Double.valueOf(min) > Double.valueOf(max)) {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小交易金额不能比最大交易金额大");
                            return;
                        }else {
                            minAmount = min;
                            maxAmount = max;
                        }

                    }

                    // Unlike search, a pair left blank on both sides is not cleared in this gate,
                    // so a range stored by an earlier search stays in the query.
                    if (!StringUtil.isBlank(max) && StringUtil.isBlank(min)) {
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小交易金额不能为空");
                        return;
                    }


                    // 交易笔数
                    String minCountText1 = minCountText.get();
                    String maxCountText1 = maxCountText.get();

                    if (!StringUtil.isBlank(minCountText1)) {
                        if (StringUtil.isBlank(maxCountText1)) {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大交易笔数不能为空");
                            return;
                        } else if (Integer.valueOf(minCountText1) > Integer.valueOf(maxCountText1)) {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小交易笔数不能比最大交易笔数大");
                            return;
                        } else {
                            minCount = minCountText1;
                            maxCount = maxCountText1;
                        }
                    }

                    if (!StringUtil.isBlank(maxCountText1) && StringUtil.isBlank(minCountText1)) {
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小交易笔数不能为空");
                        return;
                    }

                    // 信用卡金额占比

                    String minCardRatioText = minCardAmountRatioText.get();
                    String maxCardRatioText = maxCardAmountRatioText.get();

                    if (!StringUtil.isBlank(minCardRatioText)){
                        // 输入格式不正确
                        if (!StringUtil.isValidPercent(minCardRatioText)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                            return;
                        }else if (StringUtil.isBlank(maxCardRatioText)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡金额占比不能为空");
                            return;
                        }else if (!StringUtil.isValidPercent(maxCardRatioText)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                            return;
                        }else if (Float.valueOf(minCardRatioText) > Float.valueOf(maxCardRatioText)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡金额占比不能比最大信用卡金额占比大");
                            return;
                        }else {
                            minCardAmountRatio = String.valueOf(Float.valueOf(minCardRatioText) / 100);
                            maxCardAmountRatio = String.valueOf(Float.valueOf(maxCardRatioText) / 100);
                        }
                    }

                    if (!StringUtil.isBlank(maxCardRatioText)){
                        // 输入格式不正确
                        if (!StringUtil.isValidPercent(maxCardRatioText)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                            return;
                        }else if (StringUtil.isBlank(minCardRatioText)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡金额占比不能为空");
                            return;
                        }
                    }

                    // 信用卡笔数占比

                    String minCardCountRatioText1 = minCardCountRatioText.get();
                    String maxCardCountRatioText1 = maxCardCountRatioText.get();

                    if (!StringUtil.isBlank(minCardCountRatioText1)){
                        // 输入格式不正确
                        if (!StringUtil.isValidPercent(minCardCountRatioText1)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                            return;
                        }else if (StringUtil.isBlank(maxCardCountRatioText1)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡笔数占比不能为空");
                            return;
                        }else if (!StringUtil.isValidPercent(maxCardCountRatioText1)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                            return;
                        }else if (Float.valueOf(minCardCountRatioText1) > Float.valueOf(maxCardCountRatioText1)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡笔数占比不能比最大信用卡笔数占比大");
                            return;
                        }else {
                            minCardCountRatio = String.valueOf(Float.valueOf(minCardCountRatioText1) / 100);
                            maxCardCountRatio = String.valueOf(Float.valueOf(maxCardCountRatioText1) / 100);
                        }
                    }

                    if (!StringUtil.isBlank(maxCardCountRatioText1)){
                        // 输入格式不正确
                        if (!StringUtil.isValidPercent(maxCardCountRatioText1)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                            return;
                        }else if (StringUtil.isBlank(minCardCountRatioText1)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡笔数占比不能为空");
                            return;
                        }
                    }

                }
            }

            // First tap on this option selects it as descending and moves both radio groups to it;
            // the header row marks sortByTradeAmount.
            if (!sortDefaultChecked.get()){
                sortDefaultChecked.set(true);
                sortAscending.set(false);   //默认降序
                // The previous flag, for example sortMerchantChecked, is cleared so one sort
                // option stays checked.
                if (currentSortOption != sortDefaultChecked){
                    currentSortOption.set(false);
                    currentSortOption = sortDefaultChecked;
                }

                TradeStatisticFilterViewModel filter = items.get(0);

                filter.sortByTradeAmount.set(true);
                if (filter.currentSortChoice != filter.sortByTradeAmount){
                    filter.currentSortChoice.set(false);
                    filter.currentSortChoice = filter.sortByTradeAmount;
                }
                filter.sortAscending.set(false);


                // Example: from TRADENUM with ASC, tapping this gives TRADEAMOUNT with DESC.
                sortField = "TRADEAMOUNT";
                sortOrder = "DESC";
            }else{
                // Repeat tap flips the order on this model and on the header row, giving DESC,
                // then ASC, then DESC on successive taps.
                sortAscending.set(!sortAscending.get());

                TradeStatisticFilterViewModel filter = items.get(0);
                filter.sortAscending.set(!filter.sortAscending.get());

                if (sortAscending.get()){
                    sortOrder = "ASC";
                }else {
                    sortOrder = "DESC";
                }
            }
            // The panel closes and the page resets after either branch, and the reload keeps the
            // current filters.
            filterPanelOpen.set(false);
            items.get(0).customRangeExpanded.set(false);
            pageIndex = 1;
            loadStatistics();
        }
    });

    /**
     * Sort by CREDITTRADEAMOUNT. It uses the same validation gate and select-or-flip steps as the
     * default sort, with sortTradeAmountChecked here and sortByCreditAmount on the header row.
     */
    public BindingCommand onSortTradeAmountCommand = new BindingCommand(new BindingAction() {
        // 默认的排序字段为 交易金额 降序
        @Override
        public void call() {

            // Custom-date gate. When any check fails, the sort choice is not changed and nothing
            // reloads.
            if (dateCustomChecked.get()){   //指定时间段

                String keyword = keywordText.get();
                searchKey = keyword;
                String startDate = startDateText.get();
                String endDate = endDateText.get();

                if (me.goldze.mvvmhabit.utils.StringUtils.isEmpty(startDate) && me.goldze.mvvmhabit.utils.StringUtils.isEmpty(endDate)) {
                    me.goldze.mvvmhabit.utils.ToastUtils.showShort("日期未选择");
                    return;
                } else {
                    if (!StringUtil.isBlank(startDate)) {
                        if (StringUtil.isBlank(endDate)) {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("结束日期不能为空");
                            return;
                        } else if (!DateUtil.isNotAfter(startDate, endDate)) {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("开始日期不能比结束日期大");
                            return;
                        }else {
                            int interval = 0;
                            try {
                                interval = DateUtil.daysBetween(new SimpleDateFormat("yyyy-MM-dd").parse(startDate),
                                        new SimpleDateFormat("yyyy-MM-dd").parse(endDate));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            if (interval > 366){
                                me.goldze.mvvmhabit.utils.ToastUtils.showShort("开始日期与结束日期间隔不能大于一年");
                                return;
                            }
                        }
                        startTime = DateUtil.reformatDateDashed("yyyyMMdd",startDate)+"000000";
                        endTime = DateUtil.reformatDateDashed("yyyyMMdd",endDate)+"235959";
                    }

                    if (!StringUtil.isBlank(endDate) && StringUtil.isBlank(startDate)) {
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("开始日期不能为空");
                        return;
                    }

                    // 交易金额
                    String min = minAmountText.get();
                    String max = maxAmountText.get();

                    if (!StringUtil.isBlank(min)) {
                        if (StringUtil.isBlank(max)) {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大交易金额不能为空");
                            return;
                        } else if (Double.valueOf(min) > Double.valueOf(max)) {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小交易金额不能比最大交易金额大");
                            return;
                        }else {
                            minAmount = min;
                            maxAmount = max;
                        }

                    }

                    if (!StringUtil.isBlank(max) && StringUtil.isBlank(min)) {
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小交易金额不能为空");
                        return;
                    }


                    // 交易笔数
                    String minCountText1 = minCountText.get();
                    String maxCountText1 = maxCountText.get();

                    if (!StringUtil.isBlank(minCountText1)) {
                        if (StringUtil.isBlank(maxCountText1)) {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大交易笔数不能为空");
                            return;
                        } else if (Integer.valueOf(minCountText1) > Integer.valueOf(maxCountText1)) {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小交易笔数不能比最大交易笔数大");
                            return;
                        } else {
                            minCount = minCountText1;
                            maxCount = maxCountText1;
                        }
                    }

                    if (!StringUtil.isBlank(maxCountText1) && StringUtil.isBlank(minCountText1)) {
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小交易笔数不能为空");
                        return;
                    }

                    // 信用卡金额占比

                    String minCardRatioText = minCardAmountRatioText.get();
                    String maxCardRatioText = maxCardAmountRatioText.get();

                    if (!StringUtil.isBlank(minCardRatioText)){
                        // 输入格式不正确
                        if (!StringUtil.isValidPercent(minCardRatioText)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                            return;
                        }else if (StringUtil.isBlank(maxCardRatioText)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡金额占比不能为空");
                            return;
                        }else if (!StringUtil.isValidPercent(maxCardRatioText)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                            return;
                        }else if (Float.valueOf(minCardRatioText) > Float.valueOf(maxCardRatioText)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡金额占比不能比最大信用卡金额占比大");
                            return;
                        }else {
                            minCardAmountRatio = String.valueOf(Float.valueOf(minCardRatioText) / 100);
                            maxCardAmountRatio = String.valueOf(Float.valueOf(maxCardRatioText) / 100);
                        }
                    }

                    if (!StringUtil.isBlank(maxCardRatioText)){
                        // 输入格式不正确
                        if (!StringUtil.isValidPercent(maxCardRatioText)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                            return;
                        }else if (StringUtil.isBlank(minCardRatioText)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡金额占比不能为空");
                            return;
                        }
                    }

                    // 信用卡笔数占比

                    String minCardCountRatioText1 = minCardCountRatioText.get();
                    String maxCardCountRatioText1 = maxCardCountRatioText.get();

                    if (!StringUtil.isBlank(minCardCountRatioText1)){
                        // 输入格式不正确
                        if (!StringUtil.isValidPercent(minCardCountRatioText1)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                            return;
                        }else if (StringUtil.isBlank(maxCardCountRatioText1)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡笔数占比不能为空");
                            return;
                        }else if (!StringUtil.isValidPercent(maxCardCountRatioText1)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                            return;
                        }else if (Float.valueOf(minCardCountRatioText1) > Float.valueOf(maxCardCountRatioText1)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡笔数占比不能比最大信用卡笔数占比大");
                            return;
                        }else {
                            minCardCountRatio = String.valueOf(Float.valueOf(minCardCountRatioText1) / 100);
                            maxCardCountRatio = String.valueOf(Float.valueOf(maxCardCountRatioText1) / 100);
                        }
                    }

                    if (!StringUtil.isBlank(maxCardCountRatioText1)){
                        // 输入格式不正确
                        if (!StringUtil.isValidPercent(maxCardCountRatioText1)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                            return;
                        }else if (StringUtil.isBlank(minCardCountRatioText1)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡笔数占比不能为空");
                            return;
                        }
                    }

                }
            }

            // Picking this option from another sets CREDITTRADEAMOUNT with DESC. If it is already
            // checked, the else branch only flips sortOrder.
            if (!sortTradeAmountChecked.get()){
                sortTradeAmountChecked.set(true);
                sortAscending.set(false);   //默认降序
                if (currentSortOption != sortTradeAmountChecked){
                    currentSortOption.set(false);
                    currentSortOption = sortTradeAmountChecked;
                }

                TradeStatisticFilterViewModel filter = items.get(0);

                // The header row marks sortByCreditAmount, with its radio group moved through
                // currentSortChoice.
                filter.sortByCreditAmount.set(true);
                if (filter.currentSortChoice != filter.sortByCreditAmount){
                    filter.currentSortChoice.set(false);
                    filter.currentSortChoice = filter.sortByCreditAmount;
                }
                filter.sortAscending.set(false);

                sortField = "CREDITTRADEAMOUNT";
                sortOrder = "DESC";
            }else{
                sortAscending.set(!sortAscending.get());

                TradeStatisticFilterViewModel filter = items.get(0);
                filter.sortAscending.set(!filter.sortAscending.get());

                if (sortAscending.get()){
                    sortOrder = "ASC";
                }else {
                    sortOrder = "DESC";
                }
            }
            filterPanelOpen.set(false);
            items.get(0).customRangeExpanded.set(false);
            pageIndex = 1;
            loadStatistics();
        }
    });

    /**
     * Sort by CREDITTRADEAMOUNTRATE, behind the custom-date checks. Its flag here is
     * sortTradeCountChecked, and the header's is sortByCreditAmountRate.
     */
    public BindingCommand onSortTradeCountCommand = new BindingCommand(new BindingAction() {
        // 默认的排序字段为 交易金额 降序
        @Override
        public void call() {

            // Blank pairs are not cleared in this gate either; only valid non-blank pairs replace
            // the stored limits.
            if (dateCustomChecked.get()){   //指定时间段

                String keyword = keywordText.get();
                searchKey = keyword;
                String startDate = startDateText.get();
                String endDate = endDateText.get();

                if (me.goldze.mvvmhabit.utils.StringUtils.isEmpty(startDate) && me.goldze.mvvmhabit.utils.StringUtils.isEmpty(endDate)) {
                    me.goldze.mvvmhabit.utils.ToastUtils.showShort("日期未选择");
                    return;
                } else {
                    if (!StringUtil.isBlank(startDate)) {
                        if (StringUtil.isBlank(endDate)) {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("结束日期不能为空");
                            return;
                        } else if (!DateUtil.isNotAfter(startDate, endDate)) {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("开始日期不能比结束日期大");
                            return;
                        }else {
                            int interval = 0;
                            try {
                                interval = DateUtil.daysBetween(new SimpleDateFormat("yyyy-MM-dd").parse(startDate),
                                        new SimpleDateFormat("yyyy-MM-dd").parse(endDate));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            if (interval > 366){
                                me.goldze.mvvmhabit.utils.ToastUtils.showShort("开始日期与结束日期间隔不能大于一年");
                                return;
                            }
                        }
                        startTime = DateUtil.reformatDateDashed("yyyyMMdd",startDate)+"000000";
                        endTime = DateUtil.reformatDateDashed("yyyyMMdd",endDate)+"235959";
                    }

                    if (!StringUtil.isBlank(endDate) && StringUtil.isBlank(startDate)) {
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("开始日期不能为空");
                        return;
                    }

                    // 交易金额
                    String min = minAmountText.get();
                    String max = maxAmountText.get();

                    if (!StringUtil.isBlank(min)) {
                        if (StringUtil.isBlank(max)) {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大交易金额不能为空");
                            return;
                        } else if (Double.valueOf(min) > Double.valueOf(max)) {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小交易金额不能比最大交易金额大");
                            return;
                        }else {
                            minAmount = min;
                            maxAmount = max;
                        }

                    }

                    if (!StringUtil.isBlank(max) && StringUtil.isBlank(min)) {
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小交易金额不能为空");
                        return;
                    }


                    // 交易笔数
                    String minCountText1 = minCountText.get();
                    String maxCountText1 = maxCountText.get();

                    if (!StringUtil.isBlank(minCountText1)) {
                        if (StringUtil.isBlank(maxCountText1)) {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大交易笔数不能为空");
                            return;
                        } else if (Integer.valueOf(minCountText1) > Integer.valueOf(maxCountText1)) {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小交易笔数不能比最大交易笔数大");
                            return;
                        } else {
                            minCount = minCountText1;
                            maxCount = maxCountText1;
                        }
                    }

                    if (!StringUtil.isBlank(maxCountText1) && StringUtil.isBlank(minCountText1)) {
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小交易笔数不能为空");
                        return;
                    }

                    // 信用卡金额占比

                    String minCardRatioText = minCardAmountRatioText.get();
                    String maxCardRatioText = maxCardAmountRatioText.get();

                    if (!StringUtil.isBlank(minCardRatioText)){
                        // 输入格式不正确
                        if (!StringUtil.isValidPercent(minCardRatioText)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                            return;
                        }else if (StringUtil.isBlank(maxCardRatioText)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡金额占比不能为空");
                            return;
                        }else if (!StringUtil.isValidPercent(maxCardRatioText)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                            return;
                        }else if (Float.valueOf(minCardRatioText) > Float.valueOf(maxCardRatioText)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡金额占比不能比最大信用卡金额占比大");
                            return;
                        }else {
                            minCardAmountRatio = String.valueOf(Float.valueOf(minCardRatioText) / 100);
                            maxCardAmountRatio = String.valueOf(Float.valueOf(maxCardRatioText) / 100);
                        }
                    }

                    if (!StringUtil.isBlank(maxCardRatioText)){
                        // 输入格式不正确
                        if (!StringUtil.isValidPercent(maxCardRatioText)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                            return;
                        }else if (StringUtil.isBlank(minCardRatioText)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡金额占比不能为空");
                            return;
                        }
                    }

                    // 信用卡笔数占比

                    String minCardCountRatioText1 = minCardCountRatioText.get();
                    String maxCardCountRatioText1 = maxCardCountRatioText.get();

                    if (!StringUtil.isBlank(minCardCountRatioText1)){
                        // 输入格式不正确
                        if (!StringUtil.isValidPercent(minCardCountRatioText1)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                            return;
                        }else if (StringUtil.isBlank(maxCardCountRatioText1)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡笔数占比不能为空");
                            return;
                        }else if (!StringUtil.isValidPercent(maxCardCountRatioText1)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                            return;
                        }else if (Float.valueOf(minCardCountRatioText1) > Float.valueOf(maxCardCountRatioText1)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡笔数占比不能比最大信用卡笔数占比大");
                            return;
                        }else {
                            minCardCountRatio = String.valueOf(Float.valueOf(minCardCountRatioText1) / 100);
                            maxCardCountRatio = String.valueOf(Float.valueOf(maxCardCountRatioText1) / 100);
                        }
                    }

                    if (!StringUtil.isBlank(maxCardCountRatioText1)){
                        // 输入格式不正确
                        if (!StringUtil.isValidPercent(maxCardCountRatioText1)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                            return;
                        }else if (StringUtil.isBlank(minCardCountRatioText1)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡笔数占比不能为空");
                            return;
                        }
                    }

                }
            }

            // A new option is descending on CREDITTRADEAMOUNTRATE. Example: after two taps on it
            // sortOrder is ASC, and a third tap gives DESC.
            if (!sortTradeCountChecked.get()){
                sortTradeCountChecked.set(true);
                sortAscending.set(false);   //默认降序
                if (currentSortOption != sortTradeCountChecked){
                    currentSortOption.set(false);
                    currentSortOption = sortTradeCountChecked;
                }

                TradeStatisticFilterViewModel filter = items.get(0);

                // The header mirror for this option is sortByCreditAmountRate.
                filter.sortByCreditAmountRate.set(true);
                if (filter.currentSortChoice != filter.sortByCreditAmountRate){
                    filter.currentSortChoice.set(false);
                    filter.currentSortChoice = filter.sortByCreditAmountRate;
                }
                filter.sortAscending.set(false);


                // This field name stays in sortField until another option's first tap replaces it.
                sortField = "CREDITTRADEAMOUNTRATE";
                sortOrder = "DESC";
            }else{
                sortAscending.set(!sortAscending.get());

                TradeStatisticFilterViewModel filter = items.get(0);
                filter.sortAscending.set(!filter.sortAscending.get());

                if (sortAscending.get()){
                    sortOrder = "ASC";
                }else {
                    sortOrder = "DESC";
                }
            }
            filterPanelOpen.set(false);
            items.get(0).customRangeExpanded.set(false);
            pageIndex = 1;
            loadStatistics();
        }
    });

    /**
     * Sort by TRADENUM, with sortMerchantChecked and the header's sortByTradeNum. It uses the same
     * custom-date gate and select-or-flip steps.
     */
    public BindingCommand onSortMerchantCommand = new BindingCommand(new BindingAction() {
        // 默认的排序字段为 交易金额 降序
        @Override
        public void call() {

            // Validation repeats the search rules. A 367-day span, or a min above its max, returns
            // with a toast before any sort state changes.
            if (dateCustomChecked.get()){   //指定时间段

                String keyword = keywordText.get();
                searchKey = keyword;
                String startDate = startDateText.get();
                String endDate = endDateText.get();

                if (me.goldze.mvvmhabit.utils.StringUtils.isEmpty(startDate) && me.goldze.mvvmhabit.utils.StringUtils.isEmpty(endDate)) {
                    me.goldze.mvvmhabit.utils.ToastUtils.showShort("日期未选择");
                    return;
                } else {
                    if (!StringUtil.isBlank(startDate)) {
                        if (StringUtil.isBlank(endDate)) {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("结束日期不能为空");
                            return;
                        } else if (!DateUtil.isNotAfter(startDate, endDate)) {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("开始日期不能比结束日期大");
                            return;
                        }else {
                            int interval = 0;
                            try {
                                interval = DateUtil.daysBetween(new SimpleDateFormat("yyyy-MM-dd").parse(startDate),
                                        new SimpleDateFormat("yyyy-MM-dd").parse(endDate));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            if (interval > 366){
                                me.goldze.mvvmhabit.utils.ToastUtils.showShort("开始日期与结束日期间隔不能大于一年");
                                return;
                            }
                        }
                        startTime = DateUtil.reformatDateDashed("yyyyMMdd",startDate)+"000000";
                        endTime = DateUtil.reformatDateDashed("yyyyMMdd",endDate)+"235959";
                    }

                    if (!StringUtil.isBlank(endDate) && StringUtil.isBlank(startDate)) {
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("开始日期不能为空");
                        return;
                    }

                    // 交易金额
                    String min = minAmountText.get();
                    String max = maxAmountText.get();

                    if (!StringUtil.isBlank(min)) {
                        if (StringUtil.isBlank(max)) {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大交易金额不能为空");
                            return;
                        } else if (Double.valueOf(min) > Double.valueOf(max)) {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小交易金额不能比最大交易金额大");
                            return;
                        }else {
                            minAmount = min;
                            maxAmount = max;
                        }

                    }

                    if (!StringUtil.isBlank(max) && StringUtil.isBlank(min)) {
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小交易金额不能为空");
                        return;
                    }


                    // 交易笔数
                    String minCountText1 = minCountText.get();
                    String maxCountText1 = maxCountText.get();

                    if (!StringUtil.isBlank(minCountText1)) {
                        if (StringUtil.isBlank(maxCountText1)) {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大交易笔数不能为空");
                            return;
                        } else if (Integer.valueOf(minCountText1) > Integer.valueOf(maxCountText1)) {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小交易笔数不能比最大交易笔数大");
                            return;
                        } else {
                            minCount = minCountText1;
                            maxCount = maxCountText1;
                        }
                    }

                    if (!StringUtil.isBlank(maxCountText1) && StringUtil.isBlank(minCountText1)) {
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小交易笔数不能为空");
                        return;
                    }

                    // 信用卡金额占比

                    String minCardRatioText = minCardAmountRatioText.get();
                    String maxCardRatioText = maxCardAmountRatioText.get();

                    if (!StringUtil.isBlank(minCardRatioText)){
                        // 输入格式不正确
                        if (!StringUtil.isValidPercent(minCardRatioText)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                            return;
                        }else if (StringUtil.isBlank(maxCardRatioText)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡金额占比不能为空");
                            return;
                        }else if (!StringUtil.isValidPercent(maxCardRatioText)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                            return;
                        }else if (Float.valueOf(minCardRatioText) > Float.valueOf(maxCardRatioText)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡金额占比不能比最大信用卡金额占比大");
                            return;
                        }else {
                            minCardAmountRatio = String.valueOf(Float.valueOf(minCardRatioText) / 100);
                            maxCardAmountRatio = String.valueOf(Float.valueOf(maxCardRatioText) / 100);
                        }
                    }

                    if (!StringUtil.isBlank(maxCardRatioText)){
                        // 输入格式不正确
                        if (!StringUtil.isValidPercent(maxCardRatioText)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                            return;
                        }else if (StringUtil.isBlank(minCardRatioText)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡金额占比不能为空");
                            return;
                        }
                    }

                    // 信用卡笔数占比

                    String minCardCountRatioText1 = minCardCountRatioText.get();
                    String maxCardCountRatioText1 = maxCardCountRatioText.get();

                    if (!StringUtil.isBlank(minCardCountRatioText1)){
                        // 输入格式不正确
                        if (!StringUtil.isValidPercent(minCardCountRatioText1)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                            return;
                        }else if (StringUtil.isBlank(maxCardCountRatioText1)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡笔数占比不能为空");
                            return;
                        }else if (!StringUtil.isValidPercent(maxCardCountRatioText1)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                            return;
                        }else if (Float.valueOf(minCardCountRatioText1) > Float.valueOf(maxCardCountRatioText1)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡笔数占比不能比最大信用卡笔数占比大");
                            return;
                        }else {
                            minCardCountRatio = String.valueOf(Float.valueOf(minCardCountRatioText1) / 100);
                            maxCardCountRatio = String.valueOf(Float.valueOf(maxCardCountRatioText1) / 100);
                        }
                    }

                    if (!StringUtil.isBlank(maxCardCountRatioText1)){
                        // 输入格式不正确
                        if (!StringUtil.isValidPercent(maxCardCountRatioText1)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                            return;
                        }else if (StringUtil.isBlank(minCardCountRatioText1)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡笔数占比不能为空");
                            return;
                        }
                    }

                }
            }

            // The first selection sets TRADENUM with DESC and resets sortAscending, even if the
            // previous option was ascending.
            if (!sortMerchantChecked.get()){
                sortMerchantChecked.set(true);
                sortAscending.set(false);   //默认降序
                if (currentSortOption != sortMerchantChecked){
                    currentSortOption.set(false);
                    currentSortOption = sortMerchantChecked;
                }

                TradeStatisticFilterViewModel filter = items.get(0);

                filter.sortByTradeNum.set(true);
                if (filter.currentSortChoice != filter.sortByTradeNum){
                    filter.currentSortChoice.set(false);
                    filter.currentSortChoice = filter.sortByTradeNum;
                }
                filter.sortAscending.set(false);

                // The field name goes to the request as the ordering field. The order stays DESC
                // until the same option is tapped again.
                sortField = "TRADENUM";
                sortOrder = "DESC";
            }else{
                sortAscending.set(!sortAscending.get());

                TradeStatisticFilterViewModel filter = items.get(0);
                filter.sortAscending.set(!filter.sortAscending.get());

                if (sortAscending.get()){
                    sortOrder = "ASC";
                }else {
                    sortOrder = "DESC";
                }
            }
            filterPanelOpen.set(false);
            items.get(0).customRangeExpanded.set(false);
            pageIndex = 1;
            loadStatistics();
        }
    });

    /**
     * Sets CREDITTRADENUMRATE through sortRateChecked on this model and sortByCreditNumRate on the
     * header row, after the same custom-date gate as the other sorts.
     */
    public BindingCommand onSortAvgCommand = new BindingCommand(new BindingAction() {
        // 默认的排序字段为 交易金额 降序
        @Override
        public void call() {

            // The checks run only while dateCustomChecked is set.
            if (dateCustomChecked.get()){   //指定时间段

                String keyword = keywordText.get();
                searchKey = keyword;
                String startDate = startDateText.get();
                String endDate = endDateText.get();

                if (me.goldze.mvvmhabit.utils.StringUtils.isEmpty(startDate) && me.goldze.mvvmhabit.utils.StringUtils.isEmpty(endDate)) {
                    me.goldze.mvvmhabit.utils.ToastUtils.showShort("日期未选择");
                    return;
                } else {
                    if (!StringUtil.isBlank(startDate)) {
                        if (StringUtil.isBlank(endDate)) {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("结束日期不能为空");
                            return;
                        } else if (!DateUtil.isNotAfter(startDate, endDate)) {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("开始日期不能比结束日期大");
                            return;
                        }else {
                            int interval = 0;
                            try {
                                interval = DateUtil.daysBetween(new SimpleDateFormat("yyyy-MM-dd").parse(startDate),
                                        new SimpleDateFormat("yyyy-MM-dd").parse(endDate));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            if (interval > 366){
                                me.goldze.mvvmhabit.utils.ToastUtils.showShort("开始日期与结束日期间隔不能大于一年");
                                return;
                            }
                        }
                        startTime = DateUtil.reformatDateDashed("yyyyMMdd",startDate)+"000000";
                        endTime = DateUtil.reformatDateDashed("yyyyMMdd",endDate)+"235959";
                    }

                    if (!StringUtil.isBlank(endDate) && StringUtil.isBlank(startDate)) {
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("开始日期不能为空");
                        return;
                    }

                    // 交易金额
                    String min = minAmountText.get();
                    String max = maxAmountText.get();

                    if (!StringUtil.isBlank(min)) {
                        if (StringUtil.isBlank(max)) {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大交易金额不能为空");
                            return;
                        } else if (Double.valueOf(min) > Double.valueOf(max)) {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小交易金额不能比最大交易金额大");
                            return;
                        }else {
                            minAmount = min;
                            maxAmount = max;
                        }

                    }

                    if (!StringUtil.isBlank(max) && StringUtil.isBlank(min)) {
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小交易金额不能为空");
                        return;
                    }


                    // 交易笔数
                    String minCountText1 = minCountText.get();
                    String maxCountText1 = maxCountText.get();

                    if (!StringUtil.isBlank(minCountText1)) {
                        if (StringUtil.isBlank(maxCountText1)) {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大交易笔数不能为空");
                            return;
                        } else if (Integer.valueOf(minCountText1) > Integer.valueOf(maxCountText1)) {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小交易笔数不能比最大交易笔数大");
                            return;
                        } else {
                            minCount = minCountText1;
                            maxCount = maxCountText1;
                        }
                    }

                    if (!StringUtil.isBlank(maxCountText1) && StringUtil.isBlank(minCountText1)) {
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小交易笔数不能为空");
                        return;
                    }

                    // 信用卡金额占比

                    String minCardRatioText = minCardAmountRatioText.get();
                    String maxCardRatioText = maxCardAmountRatioText.get();

                    if (!StringUtil.isBlank(minCardRatioText)){
                        // 输入格式不正确
                        if (!StringUtil.isValidPercent(minCardRatioText)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                            return;
                        }else if (StringUtil.isBlank(maxCardRatioText)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡金额占比不能为空");
                            return;
                        }else if (!StringUtil.isValidPercent(maxCardRatioText)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                            return;
                        }else if (Float.valueOf(minCardRatioText) > Float.valueOf(maxCardRatioText)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡金额占比不能比最大信用卡金额占比大");
                            return;
                        }else {
                            minCardAmountRatio = String.valueOf(Float.valueOf(minCardRatioText) / 100);
                            maxCardAmountRatio = String.valueOf(Float.valueOf(maxCardRatioText) / 100);
                        }
                    }

                    if (!StringUtil.isBlank(maxCardRatioText)){
                        // 输入格式不正确
                        if (!StringUtil.isValidPercent(maxCardRatioText)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                            return;
                        }else if (StringUtil.isBlank(minCardRatioText)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡金额占比不能为空");
                            return;
                        }
                    }

                    // 信用卡笔数占比

                    String minCardCountRatioText1 = minCardCountRatioText.get();
                    String maxCardCountRatioText1 = maxCardCountRatioText.get();

                    if (!StringUtil.isBlank(minCardCountRatioText1)){
                        // 输入格式不正确
                        if (!StringUtil.isValidPercent(minCardCountRatioText1)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                            return;
                        }else if (StringUtil.isBlank(maxCardCountRatioText1)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡笔数占比不能为空");
                            return;
                        }else if (!StringUtil.isValidPercent(maxCardCountRatioText1)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                            return;
                        }else if (Float.valueOf(minCardCountRatioText1) > Float.valueOf(maxCardCountRatioText1)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡笔数占比不能比最大信用卡笔数占比大");
                            return;
                        }else {
                            minCardCountRatio = String.valueOf(Float.valueOf(minCardCountRatioText1) / 100);
                            maxCardCountRatio = String.valueOf(Float.valueOf(maxCardCountRatioText1) / 100);
                        }
                    }

                    if (!StringUtil.isBlank(maxCardCountRatioText1)){
                        // 输入格式不正确
                        if (!StringUtil.isValidPercent(maxCardCountRatioText1)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                            return;
                        }else if (StringUtil.isBlank(minCardCountRatioText1)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡笔数占比不能为空");
                            return;
                        }
                    }

                }
            }

            // sortRateChecked becomes the current sort option here, and tapping this command again
            // flips the order.
            if (!sortRateChecked.get()){
                sortRateChecked.set(true);
                sortAscending.set(false);   //默认降序
                if (currentSortOption != sortRateChecked){
                    currentSortOption.set(false);
                    currentSortOption = sortRateChecked;
                }

                TradeStatisticFilterViewModel filter = items.get(0);

                filter.sortByCreditNumRate.set(true);
                if (filter.currentSortChoice != filter.sortByCreditNumRate){
                    filter.currentSortChoice.set(false);
                    filter.currentSortChoice = filter.sortByCreditNumRate;
                }
                filter.sortAscending.set(false);

                // Example: the first tap gives CREDITTRADENUMRATE with DESC, and the second gives
                // ASC.
                sortField = "CREDITTRADENUMRATE";
                sortOrder = "DESC";
            }else{
                sortAscending.set(!sortAscending.get());

                TradeStatisticFilterViewModel filter = items.get(0);
                filter.sortAscending.set(!filter.sortAscending.get());

                if (sortAscending.get()){
                    sortOrder = "ASC";
                }else {
                    sortOrder = "DESC";
                }
            }
            filterPanelOpen.set(false);
            items.get(0).customRangeExpanded.set(false);
            pageIndex = 1;
            loadStatistics();
        }
    });

    /**
     * Sets CREDITTRADENUM through sortAvgChecked and the header's sortByCreditTradeNum, after the
     * custom-date gate.
     */
    public BindingCommand onSortRateCommand = new BindingCommand(new BindingAction() {
        // 默认的排序字段为 交易金额 降序
        @Override
        public void call() {

            // As in the other sorts, the keyword and window are taken from the inputs only while
            // the custom option is on.
            if (dateCustomChecked.get()){   //指定时间段

                String keyword = keywordText.get();
                searchKey = keyword;
                String startDate = startDateText.get();
                String endDate = endDateText.get();

                if (me.goldze.mvvmhabit.utils.StringUtils.isEmpty(startDate) && me.goldze.mvvmhabit.utils.StringUtils.isEmpty(endDate)) {
                    me.goldze.mvvmhabit.utils.ToastUtils.showShort("日期未选择");
                    return;
                } else {
                    if (!StringUtil.isBlank(startDate)) {
                        if (StringUtil.isBlank(endDate)) {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("结束日期不能为空");
                            return;
                        } else if (!DateUtil.isNotAfter(startDate, endDate)) {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("开始日期不能比结束日期大");
                            return;
                        }else {
                            int interval = 0;
                            try {
                                interval = DateUtil.daysBetween(new SimpleDateFormat("yyyy-MM-dd").parse(startDate),
                                        new SimpleDateFormat("yyyy-MM-dd").parse(endDate));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            if (interval > 366){
                                me.goldze.mvvmhabit.utils.ToastUtils.showShort("开始日期与结束日期间隔不能大于一年");
                                return;
                            }
                        }
                        startTime = DateUtil.reformatDateDashed("yyyyMMdd",startDate)+"000000";
                        endTime = DateUtil.reformatDateDashed("yyyyMMdd",endDate)+"235959";
                    }

                    if (!StringUtil.isBlank(endDate) && StringUtil.isBlank(startDate)) {
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("开始日期不能为空");
                        return;
                    }

                    // 交易金额
                    String min = minAmountText.get();
                    String max = maxAmountText.get();

                    if (!StringUtil.isBlank(min)) {
                        if (StringUtil.isBlank(max)) {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大交易金额不能为空");
                            return;
                        } else if (Double.valueOf(min) > Double.valueOf(max)) {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小交易金额不能比最大交易金额大");
                            return;
                        }else {
                            minAmount = min;
                            maxAmount = max;
                        }

                    }

                    if (!StringUtil.isBlank(max) && StringUtil.isBlank(min)) {
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小交易金额不能为空");
                        return;
                    }


                    // 交易笔数
                    String minCountText1 = minCountText.get();
                    String maxCountText1 = maxCountText.get();

                    if (!StringUtil.isBlank(minCountText1)) {
                        if (StringUtil.isBlank(maxCountText1)) {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大交易笔数不能为空");
                            return;
                        } else if (Integer.valueOf(minCountText1) > Integer.valueOf(maxCountText1)) {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小交易笔数不能比最大交易笔数大");
                            return;
                        } else {
                            minCount = minCountText1;
                            maxCount = maxCountText1;
                        }
                    }

                    if (!StringUtil.isBlank(maxCountText1) && StringUtil.isBlank(minCountText1)) {
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小交易笔数不能为空");
                        return;
                    }

                    // 信用卡金额占比

                    String minCardRatioText = minCardAmountRatioText.get();
                    String maxCardRatioText = maxCardAmountRatioText.get();

                    if (!StringUtil.isBlank(minCardRatioText)){
                        // 输入格式不正确
                        if (!StringUtil.isValidPercent(minCardRatioText)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                            return;
                        }else if (StringUtil.isBlank(maxCardRatioText)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡金额占比不能为空");
                            return;
                        }else if (!StringUtil.isValidPercent(maxCardRatioText)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                            return;
                        }else if (Float.valueOf(minCardRatioText) > Float.valueOf(maxCardRatioText)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡金额占比不能比最大信用卡金额占比大");
                            return;
                        }else {
                            minCardAmountRatio = String.valueOf(Float.valueOf(minCardRatioText) / 100);
                            maxCardAmountRatio = String.valueOf(Float.valueOf(maxCardRatioText) / 100);
                        }
                    }

                    if (!StringUtil.isBlank(maxCardRatioText)){
                        // 输入格式不正确
                        if (!StringUtil.isValidPercent(maxCardRatioText)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡金额占比的格式不正确，请输入0.00-100.00的数字");
                            return;
                        }else if (StringUtil.isBlank(minCardRatioText)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡金额占比不能为空");
                            return;
                        }
                    }

                    // 信用卡笔数占比

                    String minCardCountRatioText1 = minCardCountRatioText.get();
                    String maxCardCountRatioText1 = maxCardCountRatioText.get();

                    if (!StringUtil.isBlank(minCardCountRatioText1)){
                        // 输入格式不正确
                        if (!StringUtil.isValidPercent(minCardCountRatioText1)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                            return;
                        }else if (StringUtil.isBlank(maxCardCountRatioText1)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡笔数占比不能为空");
                            return;
                        }else if (!StringUtil.isValidPercent(maxCardCountRatioText1)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                            return;
                        }else if (Float.valueOf(minCardCountRatioText1) > Float.valueOf(maxCardCountRatioText1)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡笔数占比不能比最大信用卡笔数占比大");
                            return;
                        }else {
                            minCardCountRatio = String.valueOf(Float.valueOf(minCardCountRatioText1) / 100);
                            maxCardCountRatio = String.valueOf(Float.valueOf(maxCardCountRatioText1) / 100);
                        }
                    }

                    if (!StringUtil.isBlank(maxCardCountRatioText1)){
                        // 输入格式不正确
                        if (!StringUtil.isValidPercent(maxCardCountRatioText1)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最大信用卡笔数占比的格式不正确，请输入0.00-100.00的数字");
                            return;
                        }else if (StringUtil.isBlank(minCardCountRatioText1)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("最小信用卡笔数占比不能为空");
                            return;
                        }
                    }

                }
            }

            // Selects sortAvgChecked and CREDITTRADENUM descending when it is not the current
            // option.
            if (!sortAvgChecked.get()){
                sortAvgChecked.set(true);
                sortAscending.set(false);   //默认降序
                if (currentSortOption != sortAvgChecked){
                    currentSortOption.set(false);
                    currentSortOption = sortAvgChecked;
                }

                TradeStatisticFilterViewModel filter = items.get(0);

                filter.sortByCreditTradeNum.set(true);
                if (filter.currentSortChoice != filter.sortByCreditTradeNum){
                    filter.currentSortChoice.set(false);
                    filter.currentSortChoice = filter.sortByCreditTradeNum;
                }
                filter.sortAscending.set(false);

                // Field name used for ordering until another sort option is chosen.
                sortField = "CREDITTRADENUM";
                sortOrder = "DESC";
            }else{
                sortAscending.set(!sortAscending.get());

                TradeStatisticFilterViewModel filter = items.get(0);
                filter.sortAscending.set(!filter.sortAscending.get());

                if (sortAscending.get()){
                    sortOrder = "ASC";
                }else {
                    sortOrder = "DESC";
                }
            }
            filterPanelOpen.set(false);
            items.get(0).customRangeExpanded.set(false);
            pageIndex = 1;
            loadStatistics();
        }
    });

    /**
     * Keeps the Application for requests, preference reads and row construction.
     */
    public TradeStatisticViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created here rather than in the constructor, so onLoadMoreCommand must not run before
        // onCreate.
        handler = new Handler();
    }

    /**
     * 获取机构交易列表数据
     */
    public void loadOrganTrades(){

        // Organisation trade list for the current page. loadStatistics calls it after a successful
        // totals response, and it reads the query fields again at that moment.
        String curPageIndex = ""+pageIndex;
        // The callbacks come in this order: subscribe, result, ResponseThrowable error, complete.
        // The query arguments follow, including extraFilter and queryExtra for this organisation
        // call.
        NetApi.retrofit2_getOrganTradeList(application,getLifecycleProvider(), new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // A loading dialog is shown when the request subscribes and dismissed in both the
                // result and the error callbacks.
                showDialog("");
            }
        }, new Consumer<TradeInfo>() {
            @Override
            public void accept(TradeInfo tradeInfo) throws Exception {
                dismissDialog();
                // 取反设值才能与ObservableBoolean绑定
                switchFlags.loadMoreFinished.set(!switchFlags.loadMoreFinished.get());
                // When reached through loadStatistics, the totals response has already flipped
                // these once. After both responses each flag is back to its value before the
                // chain, with two change events fired.
                switchFlags.listRefreshing.set(!switchFlags.listRefreshing.get());
                // A null body, or a code other than "00", shows a toast and leaves items,
                // tradeDataList and pageIndex unchanged.
                if (tradeInfo != null){
                    String code = tradeInfo.getResultCode();
                    if ("00".equals(code)) {
                        List<TradeData> tradeList = tradeInfo.getTradeList();
                        // The row count before this response decides between a first build and a
                        // rebuild.
                        int count = items.size();
                        if (pageIndex == 1){ //如果是第一页，则清空原先数据
                            tradeDataList.clear();
                            // First build: a header plus one row per trade. Example: 3 trades give
                            // tradeDataList [empty, t1, t2, t3] and 4 items, the first bound to
                            // the header layout.
                            if (count == 0){
                                if (tradeList != null && tradeList.size() > 0){
                                    tradeDataList.addAll(tradeList);
                                }
                                tradeDataList.add(0, new TradeData());
                                for (TradeData data:tradeDataList) {
                                    items.add(new TradeStatisticFilterViewModel(TradeStatisticViewModel.this, application, data,isOrganMode.get()));

                                }
                            }else { //第二次进来之后，整理items顺序
                                ObservableList<TradeStatisticFilterViewModel> items = new ObservableArrayList<>();
                                // The rebuild keeps the existing header at index 0 so its filter
                                // state survives. Removal runs from the end so earlier indices do
                                // not shift. Example: with 5 items, indices 4, 3, 2 and 1 are
                                // removed, leaving 1.
                                for (int i = count-1;i>0;i--){  //只剩第1项
                                    TradeStatisticViewModel.this.items.remove(i);
                                }
                                if (tradeList != null && tradeList.size() > 0){
                                    tradeDataList.addAll(tradeList);
                                }
                                tradeDataList.add(0, new TradeData());
                                TradeStatisticFilterViewModel head = TradeStatisticViewModel.this.items.get(0);
                                // Setting the same header object back at index 0 makes the list
                                // send a change event for row 0 without replacing it.
                                TradeStatisticViewModel.this.items.set(0,head);
                                // Index 0 of tradeDataList is the empty header entry, so rows are
                                // created from index 1.
                                for (int i = 1;i<tradeDataList.size();i++) {
                                    TradeStatisticViewModel.this.items.add(new TradeStatisticFilterViewModel(TradeStatisticViewModel.this, application, tradeDataList.get(i),isOrganMode.get()));
                                }
                            }

                        }else {
                            // On a later page, new rows are collected in a local list and appended
                            // with one addAll after the existing rows.
                            ObservableList<TradeStatisticFilterViewModel> items = new ObservableArrayList<>();
                            if (tradeList != null && tradeList.size() > 0){
                                tradeDataList.addAll(tradeList);
                                for (TradeData data:tradeList) {
                                    items.add(new TradeStatisticFilterViewModel(TradeStatisticViewModel.this, application, data,isOrganMode.get()));
                                }
                            }else {
                                // An empty page shows a toast and adds no rows, but pageIndex
                                // still advances below.
                                me.goldze.mvvmhabit.utils.ToastUtils.showShort("没有更多数据了");
                            }
                            // Re-sets the header in place to fire a row-0 change event before
                            // appending.
                            TradeStatisticFilterViewModel head = TradeStatisticViewModel.this.items.get(0);
                            TradeStatisticViewModel.this.items.set(0,head);
                            TradeStatisticViewModel.this.items.addAll(items);
                        }

                        // Advanced after each "00" response. Example: once page 1 has loaded, the
                        // next load-more requests 2.
                        pageIndex++;
                    }else {
                        // The server message is preferred; when it is empty, the raw result code
                        // is shown.
                        String errorMsg = tradeInfo.getMsg();
                        if (!me.goldze.mvvmhabit.utils.StringUtils.isEmpty(errorMsg)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort(errorMsg);
                        }else {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("返回的响应码:"+code);
                        }
                    }
                }else {
                    me.goldze.mvvmhabit.utils.ToastUtils.showShort("交易数据为空");
                }

            }
        }, new Consumer<me.goldze.mvvmhabit.http.ResponseThrowable>() {
            // On a request error, it dismisses the dialog and flips both flags as in the success
            // case, so the refresh and load-more indicators see a change. It then shows the error
            // message and leaves pageIndex unchanged.
            @Override
            public void accept(me.goldze.mvvmhabit.http.ResponseThrowable throwable) throws Exception {
                dismissDialog();
                switchFlags.loadMoreFinished.set(!switchFlags.loadMoreFinished.get());
                switchFlags.listRefreshing.set(!switchFlags.listRefreshing.get());
                me.goldze.mvvmhabit.utils.ToastUtils.showShort(throwable.message);
            }
        }, new Action() {
            // The completion callback does nothing; all work happens in the result and error
            // callbacks.
            @Override
            public void run() throws Exception {

            }
        }, startTime, endTime,searchKey,minAmount, maxAmount, minCount, maxCount, minCardAmountRatio, maxCardAmountRatio, minCardCountRatio, maxCardCountRatio,sortField, sortOrder, extraFilter,curPageIndex, pageSize, queryExtra);
    }

    /**
     * 获取直营店交易列表
     */
    public void loadSelfTrades(){

        // Self trade list for the current page, chained from loadStatistics after the merchant
        // totals. It handles rows as loadOrganTrades does, apart from the arguments and the
        // later-page branch.
        String curPageIndex = ""+pageIndex;
        // Unlike the organisation call, extraFilter is not sent, while queryExtra is.
        NetApi.retrofit2_getSelfTradeList(application,getLifecycleProvider(), new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog("");
            }
        }, new Consumer<TradeInfo>() {
            @Override
            public void accept(TradeInfo tradeInfo) throws Exception {
                dismissDialog();
                // 取反设值才能与ObservableBoolean绑定
                switchFlags.loadMoreFinished.set(!switchFlags.loadMoreFinished.get());
                switchFlags.listRefreshing.set(!switchFlags.listRefreshing.get());
                if (tradeInfo != null){
                    String code = tradeInfo.getResultCode();
                    if ("00".equals(code)) {
                        List<TradeData> tradeList = tradeInfo.getTradeList();
                        int count = items.size();
                        if (pageIndex == 1){ //如果是第一页，则清空原先数据
                            // Page 1 discards the stored trade data before rebuilding; items are
                            // handled by row count below.
                            tradeDataList.clear();
                            if (count == 0){
                                if (tradeList != null && tradeList.size() > 0){
                                    tradeDataList.addAll(tradeList);
                                }
                                // The empty TradeData inserted first becomes the header row.
                                tradeDataList.add(0, new TradeData());
                                for (TradeData data:tradeDataList) {
                                    items.add(new TradeStatisticFilterViewModel(TradeStatisticViewModel.this, application, data,isOrganMode.get()));

                                }
                            }else { //第二次进来之后，整理items顺序
                                ObservableList<TradeStatisticFilterViewModel> items = new ObservableArrayList<>();
                                for (int i = count-1;i>0;i--){  //只剩第1项
                                    // Drops each row but the header, from the last index down.
                                    TradeStatisticViewModel.this.items.remove(i);
                                }
                                if (tradeList != null && tradeList.size() > 0){
                                    tradeDataList.addAll(tradeList);
                                }
                                tradeDataList.add(0, new TradeData());
                                TradeStatisticFilterViewModel head = TradeStatisticViewModel.this.items.get(0);
                                TradeStatisticViewModel.this.items.set(0,head);
                                for (int i = 1;i<tradeDataList.size();i++) {
                                    TradeStatisticViewModel.this.items.add(new TradeStatisticFilterViewModel(TradeStatisticViewModel.this, application, tradeDataList.get(i),isOrganMode.get()));
                                }
                            }

                        }else {
                            // On a later page, rows are built only from this response's trades.
                            ObservableList<TradeStatisticFilterViewModel> items = new ObservableArrayList<>();
                            if (tradeList != null && tradeList.size() > 0){
                                tradeDataList.addAll(tradeList);
                                for (TradeData data:tradeList) {
                                    items.add(new TradeStatisticFilterViewModel(TradeStatisticViewModel.this, application, data,isOrganMode.get()));
                                }
                            }else {
                                me.goldze.mvvmhabit.utils.ToastUtils.showShort("没有更多数据了");
                            }
                            // Appends without re-setting the header at index 0, so row 0 gets no
                            // change event on this path.
                            TradeStatisticViewModel.this.items.addAll(items);
                        }

                        // Advances after each "00" response, whether or not it held trades.
                        pageIndex++;
                    }else {
                        String errorMsg = tradeInfo.getMsg();
                        if (!me.goldze.mvvmhabit.utils.StringUtils.isEmpty(errorMsg)){
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort(errorMsg);
                        }else {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("返回的响应码:"+code);
                        }
                    }
                }else {
                    me.goldze.mvvmhabit.utils.ToastUtils.showShort("交易数据为空");
                }

            }
        }, new Consumer<me.goldze.mvvmhabit.http.ResponseThrowable>() {
            @Override
            public void accept(me.goldze.mvvmhabit.http.ResponseThrowable throwable) throws Exception {
                dismissDialog();
                switchFlags.loadMoreFinished.set(!switchFlags.loadMoreFinished.get());
                switchFlags.listRefreshing.set(!switchFlags.listRefreshing.get());
                me.goldze.mvvmhabit.utils.ToastUtils.showShort(throwable.message);
            }
        }, new Action() {
            @Override
            public void run() throws Exception {

            }
        }, startTime, endTime,searchKey,minAmount, maxAmount, minCount, maxCount,
                minCardAmountRatio, maxCardAmountRatio, minCardCountRatio, maxCardCountRatio,
                sortField, sortOrder, curPageIndex, pageSize, queryExtra);
    }


    /**
     * Entry point for refresh, presets, search and sort. A stored preference string decides the
     * path: the two listed codes divert to loadTradesFallback. Otherwise a totals request runs
     * first and, on code "00", chains the list request for the same page.
     */
    public void loadStatistics(){

        // The stored string is read from preferences on each call, so a change there takes effect
        // on the next load.
        String review = PreferenceUtil.getEncryptedString(
                application, "review_user",
                0, "payment", "");
        if (review.equals("40012")
                ||review.equals("40001")
                ){
            // The fallback loads the list and its totals in one request and returns, so no
            // separate totals request is made on this path.
            loadTradesFallback();
            return;
        }

        // The current page as text. The chained list call reads pageIndex again, and neither
        // totals callback changes it.
        String curPageIndex = ""+pageIndex;
        // Organisation mode uses the organisation totals and list endpoints with extraFilter;
        // otherwise the merchant totals and the self list are used.
        if(isOrganMode.get()){
            NetApi.retrofit2_getOrgTradeStatisticDetail(application,getLifecycleProvider(), new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {
                    showDialog("");
                }
            }, new Consumer<TradeInfo>() {
                @Override
                public void accept(TradeInfo tradeInfo) throws Exception {
                    dismissDialog();
                    // 取反设值才能与ObservableBoolean绑定
                    switchFlags.loadMoreFinished.set(!switchFlags.loadMoreFinished.get());
                    switchFlags.listRefreshing.set(!switchFlags.listRefreshing.get());
                    if (tradeInfo != null) {
                        String code = tradeInfo.getResultCode();
                        if ("00".equals(code)) {
                            tradeInfo.getTradeList();

                            // Four totals are copied from the response before the list is
                            // requested.
                            merchantSumNum = tradeInfo.getMerchnatSumNum();
                            tradeSumNum = tradeInfo.getTradeSumNum();
                            noTradeMerchantNum = tradeInfo.getNoTradeMerchantNum();
                            tradeSumAmount = tradeInfo.getTradeSumAmount();

                            // The list request starts only after a "00" totals response, so a
                            // failed totals response leaves items as they were.
                            loadOrganTrades();
                        } else {
                            String errorMsg = tradeInfo.getMsg();
                            if (!me.goldze.mvvmhabit.utils.StringUtils.isEmpty(errorMsg)) {
                                me.goldze.mvvmhabit.utils.ToastUtils.showShort(errorMsg);
                            } else {
                                me.goldze.mvvmhabit.utils.ToastUtils.showShort("返回的响应码:" + code);
                            }
                        }
                    } else {
                        // A null response shows a toast only and requests no list.
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("交易数据为空");
                    }

                }
            }, new Consumer<me.goldze.mvvmhabit.http.ResponseThrowable>() {
                // On the error path the list is not requested, and both flags flip once.
                @Override
                public void accept(me.goldze.mvvmhabit.http.ResponseThrowable throwable) throws Exception {
                    dismissDialog();
                    switchFlags.loadMoreFinished.set(!switchFlags.loadMoreFinished.get());
                    switchFlags.listRefreshing.set(!switchFlags.listRefreshing.get());
                    me.goldze.mvvmhabit.utils.ToastUtils.showShort(throwable.message);
                }
            }, new Action() {
                @Override
                public void run() throws Exception {

                }
            }, startTime, endTime, searchKey, minAmount, maxAmount, minCount, maxCount,
                    minCardAmountRatio, maxCardAmountRatio, minCardCountRatio, maxCardCountRatio,
                    sortField, sortOrder, extraFilter,curPageIndex, pageSize, queryExtra);
        }else{
            // Merchant totals request; unlike the organisation one, it does not send extraFilter.
            NetApi.retrofit2_getMerTradeStatisticDetail(application,getLifecycleProvider(), new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {
                    showDialog("");
                }
            }, new Consumer<TradeInfo>() {
                @Override
                public void accept(TradeInfo tradeInfo) throws Exception {
                    dismissDialog();
                    // 取反设值才能与ObservableBoolean绑定
                    switchFlags.loadMoreFinished.set(!switchFlags.loadMoreFinished.get());
                    switchFlags.listRefreshing.set(!switchFlags.listRefreshing.get());
                    if (tradeInfo != null) {
                        String code = tradeInfo.getResultCode();
                        if ("00".equals(code)) {
                            tradeInfo.getTradeList();

                            merchantSumNum = tradeInfo.getMerchnatSumNum();
                            tradeSumNum = tradeInfo.getTradeSumNum();
                            noTradeMerchantNum = tradeInfo.getNoTradeMerchantNum();
                            tradeSumAmount = tradeInfo.getTradeSumAmount();

                            // Chains the self list with the same page index.
                            loadSelfTrades();
                        } else {
                            String errorMsg = tradeInfo.getMsg();
                            if (!me.goldze.mvvmhabit.utils.StringUtils.isEmpty(errorMsg)) {
                                me.goldze.mvvmhabit.utils.ToastUtils.showShort(errorMsg);
                            } else {
                                me.goldze.mvvmhabit.utils.ToastUtils.showShort("返回的响应码:" + code);
                            }
                        }
                    } else {
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("交易数据为空");
                    }

                }
            }, new Consumer<me.goldze.mvvmhabit.http.ResponseThrowable>() {
                @Override
                public void accept(me.goldze.mvvmhabit.http.ResponseThrowable throwable) throws Exception {
                    dismissDialog();
                    switchFlags.loadMoreFinished.set(!switchFlags.loadMoreFinished.get());
                    switchFlags.listRefreshing.set(!switchFlags.listRefreshing.get());
                    me.goldze.mvvmhabit.utils.ToastUtils.showShort(throwable.message);
                }
            }, new Action() {
                @Override
                public void run() throws Exception {

                }
            }, startTime, endTime, searchKey, minAmount, maxAmount, minCount, maxCount,
                    minCardAmountRatio, maxCardAmountRatio, minCardCountRatio, maxCardCountRatio,
                    sortField, sortOrder, curPageIndex, pageSize, queryExtra);
        }
    }
    /**
     * 审核状态为 40012 或 40001 时加载交易列表
     */
    public void loadTradesFallback() {

        // Loads the list in one request whose response also carries totals, without the separate
        // statistics call. Organisation mode passes extraFilter and queryExtra, and self mode
        // passes neither.
        String curPageIndex = ""+pageIndex;
        if(isOrganMode.get()){
            NetApi.retrofit2_getOrganTradeList2(application,getLifecycleProvider(), new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {
                    showDialog("");
                }
            }, new Consumer<TradeInfo>() {
                @Override
                public void accept(TradeInfo tradeInfo) throws Exception {
                    dismissDialog();
                    // 取反设值才能与ObservableBoolean绑定
                    switchFlags.loadMoreFinished.set(!switchFlags.loadMoreFinished.get());
                    switchFlags.listRefreshing.set(!switchFlags.listRefreshing.get());
                    if (tradeInfo != null) {
                        String code = tradeInfo.getResultCode();
                        if ("00".equals(code)) {
                            List<TradeData> tradeList = tradeInfo.getTradeList();

                            // Totals from this response; noTradeMerchantNum is not among them.
                            merchantSumNum = tradeInfo.getMerchnatSumNum();
                            tradeSumNum = tradeInfo.getTradeSumNum();
                            tradeSumAmount = tradeInfo.getTradeSumAmount();

                            // Row handling matches loadOrganTrades: a first build, a rebuild that
                            // keeps the header, or an append.
                            int count = items.size();
                            if (pageIndex == 1) { //如果是第一页，则清空原先数据
                                tradeDataList.clear();
                                if (count == 0) {
                                    if (tradeList != null && tradeList.size() > 0) {
                                        tradeDataList.addAll(tradeList);
                                    }
                                    tradeDataList.add(0, new TradeData());
                                    for (TradeData data : tradeDataList) {
                                        items.add(new TradeStatisticFilterViewModel(TradeStatisticViewModel.this, application, data, isOrganMode.get()));
                                    }
                                } else { //第二次进来之后，整理items顺序
                                    ObservableList<TradeStatisticFilterViewModel> items = new ObservableArrayList<>();
                                    for (int i = count - 1; i > 0; i--) {  //只剩第1项
                                        TradeStatisticViewModel.this.items.remove(i);
                                    }
                                    if (tradeList != null && tradeList.size() > 0) {
                                        tradeDataList.addAll(tradeList);
                                    }
                                    // On a page-1 rebuild, the header entry is put back at index 0
                                    // after the new trades are added, so the row loop starts at 1.
                                    tradeDataList.add(0, new TradeData());
                                    TradeStatisticFilterViewModel head = TradeStatisticViewModel.this.items.get(0);
                                    TradeStatisticViewModel.this.items.set(0, head);
                                    for (int i = 1; i < tradeDataList.size(); i++) {
                                        TradeStatisticViewModel.this.items.add(new TradeStatisticFilterViewModel(TradeStatisticViewModel.this, application, tradeDataList.get(i), isOrganMode.get()));
                                    }
                                }

                            } else {
                                ObservableList<TradeStatisticFilterViewModel> items = new ObservableArrayList<>();
                                if (tradeList != null && tradeList.size() > 0) {
                                    tradeDataList.addAll(tradeList);
                                    for (TradeData data : tradeList) {
                                        items.add(new TradeStatisticFilterViewModel(TradeStatisticViewModel.this, application, data, isOrganMode.get()));
                                    }
                                } else {
                                    me.goldze.mvvmhabit.utils.ToastUtils.showShort("没有更多数据了");
                                }
                                TradeStatisticFilterViewModel head = TradeStatisticViewModel.this.items.get(0);
                                TradeStatisticViewModel.this.items.set(0, head);
                                TradeStatisticViewModel.this.items.addAll(items);
                            }

                            pageIndex++;
                        } else {
                            String errorMsg = tradeInfo.getMsg();
                            if (!me.goldze.mvvmhabit.utils.StringUtils.isEmpty(errorMsg)) {
                                me.goldze.mvvmhabit.utils.ToastUtils.showShort(errorMsg);
                            } else {
                                me.goldze.mvvmhabit.utils.ToastUtils.showShort("返回的响应码:" + code);
                            }
                        }
                    } else {
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("交易数据为空");
                    }

                }
            }, new Consumer<me.goldze.mvvmhabit.http.ResponseThrowable>() {
                @Override
                public void accept(me.goldze.mvvmhabit.http.ResponseThrowable throwable) throws Exception {
                    dismissDialog();
                    switchFlags.loadMoreFinished.set(!switchFlags.loadMoreFinished.get());
                    switchFlags.listRefreshing.set(!switchFlags.listRefreshing.get());
                    me.goldze.mvvmhabit.utils.ToastUtils.showShort(throwable.message);
                }
            }, new Action() {
                @Override
                public void run() throws Exception {

                }
            }, startTime, endTime, searchKey, minAmount, maxAmount, minCount, maxCount,
                    minCardAmountRatio, maxCardAmountRatio, minCardCountRatio, maxCardCountRatio,
                    sortField, sortOrder, extraFilter, curPageIndex, pageSize, queryExtra);
        }else{
            // Self list in fallback mode. Its argument list ends at pageSize, without extraFilter
            // or queryExtra.
            NetApi.retrofit2_getSelfTradeList2(application,getLifecycleProvider(), new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {
                    showDialog("");
                }
            }, new Consumer<TradeInfo>() {
                @Override
                public void accept(TradeInfo tradeInfo) throws Exception {
                    dismissDialog();
                    // 取反设值才能与ObservableBoolean绑定
                    switchFlags.loadMoreFinished.set(!switchFlags.loadMoreFinished.get());
                    switchFlags.listRefreshing.set(!switchFlags.listRefreshing.get());
                    if (tradeInfo != null) {
                        String code = tradeInfo.getResultCode();
                        if ("00".equals(code)) {
                            List<TradeData> tradeList = tradeInfo.getTradeList();

                            merchantSumNum = tradeInfo.getMerchnatSumNum();
                            tradeSumNum = tradeInfo.getTradeSumNum();
                            tradeSumAmount = tradeInfo.getTradeSumAmount();

                            int count = items.size();
                            if (pageIndex == 1) { //如果是第一页，则清空原先数据
                                tradeDataList.clear();
                                if (count == 0) {
                                    if (tradeList != null && tradeList.size() > 0) {
                                        tradeDataList.addAll(tradeList);
                                    }
                                    tradeDataList.add(0, new TradeData());
                                    for (TradeData data : tradeDataList) {
                                        items.add(new TradeStatisticFilterViewModel(TradeStatisticViewModel.this, application, data, isOrganMode.get()));
                                    }
                                } else { //第二次进来之后，整理items顺序
                                    ObservableList<TradeStatisticFilterViewModel> items = new ObservableArrayList<>();
                                    for (int i = count - 1; i > 0; i--) {  //只剩第1项
                                        TradeStatisticViewModel.this.items.remove(i);
                                    }
                                    if (tradeList != null && tradeList.size() > 0) {
                                        tradeDataList.addAll(tradeList);
                                    }
                                    tradeDataList.add(0, new TradeData());
                                    TradeStatisticFilterViewModel head = TradeStatisticViewModel.this.items.get(0);
                                    TradeStatisticViewModel.this.items.set(0, head);
                                    for (int i = 1; i < tradeDataList.size(); i++) {
                                        TradeStatisticViewModel.this.items.add(new TradeStatisticFilterViewModel(TradeStatisticViewModel.this, application, tradeDataList.get(i), isOrganMode.get()));
                                    }
                                }

                            } else {
                                ObservableList<TradeStatisticFilterViewModel> items = new ObservableArrayList<>();
                                if (tradeList != null && tradeList.size() > 0) {
                                    tradeDataList.addAll(tradeList);
                                    for (TradeData data : tradeList) {
                                        items.add(new TradeStatisticFilterViewModel(TradeStatisticViewModel.this, application, data, isOrganMode.get()));
                                    }
                                } else {
                                    me.goldze.mvvmhabit.utils.ToastUtils.showShort("没有更多数据了");
                                }
                                // Appends without touching row 0, as in loadSelfTrades.
                                TradeStatisticViewModel.this.items.addAll(items);
                            }

                            // pageIndex moves on after a "00" response, so the next load-more on
                            // this path requests the following page.
                            pageIndex++;
                        } else {
                            String errorMsg = tradeInfo.getMsg();
                            if (!me.goldze.mvvmhabit.utils.StringUtils.isEmpty(errorMsg)) {
                                me.goldze.mvvmhabit.utils.ToastUtils.showShort(errorMsg);
                            } else {
                                me.goldze.mvvmhabit.utils.ToastUtils.showShort("返回的响应码:" + code);
                            }
                        }
                    } else {
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("交易数据为空");
                    }

                }
            }, new Consumer<me.goldze.mvvmhabit.http.ResponseThrowable>() {
                @Override
                public void accept(me.goldze.mvvmhabit.http.ResponseThrowable throwable) throws Exception {
                    dismissDialog();
                    switchFlags.loadMoreFinished.set(!switchFlags.loadMoreFinished.get());
                    switchFlags.listRefreshing.set(!switchFlags.listRefreshing.get());
                    me.goldze.mvvmhabit.utils.ToastUtils.showShort(throwable.message);
                }
            }, new Action() {
                @Override
                public void run() throws Exception {

                }
            }, startTime, endTime, searchKey, minAmount, maxAmount, minCount, maxCount,
                    minCardAmountRatio, maxCardAmountRatio, minCardCountRatio, maxCardCountRatio,
                    sortField, sortOrder, curPageIndex, pageSize);
        }

    }

    /**
     * Teardown: removes the pending load-more runnable, then empties and drops items. Any command
     * or callback that uses items after this would throw NullPointerException.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Only the runnable held in refreshTask is removed; if it has already run, this has no
            // effect.
            handler.removeCallbacks(refreshTask);
        }
        items.clear();
        // After this, setSelectedItem and each items.get(0) call would dereference null.
        items = null;
    }


    /**
     * Index of the last row passed to setSelectedItem, or -1 when that row was not in items.
     */
    public int selectedPosition;

    public void setSelectedItem(TradeStatisticFilterViewModel viewModel) {
        // indexOf uses equals, so the index of the first matching row is stored.
        selectedPosition = items.indexOf(viewModel);
    }
}
