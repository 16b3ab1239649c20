/*
 * Drives a salesman's paged list of registration records with date-range, keyword and sort
 * filters, for data-bound Android views. Commands bound to the view change the query fields
 * (startTime, endTime, keywordFilter, sortOrder), reset pageIndex to 1 and call loadRegisterList.
 * The network callbacks then rebuild or extend the bound items list. Position 0 of items is always
 * a head row built from an empty RegisterData, and the commands read and mirror their filter state
 * into that row. A refresh only needs pageIndex reset, while load-more posts a delayed reload
 * through a Handler that exists only after onCreate has run.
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
import com.zj.rpocket.adapter.ShopBindingAdapter;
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
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class SalesmanRegisterViewModel extends BaseViewModel {
    /**
     * Raw records that back items, including the empty RegisterData inserted at index 0 for the
     * head row after a page-1 load, so dataList and items line up index for index after that load.
     */
    public List<RegisterData> dataList = new ArrayList<>();
    /**
     * One-based page number sent with the next request; a page-1 response replaces the list and
     * any later page appends to it, and every response with result code "00" advances it by one.
     */
    public int pageIndex = 1;

    public String registeredSum;

    /**
     * Both bounds default to the current date, with "000000" and "235959" appended to the date
     * part as the start and end of the day.
     */
    public String startTime = DateUtil.getCurrentDate() + "000000";
    public String endTime = DateUtil.getCurrentDate() + "235959";
    public String keywordFilter = "";
    /**
     * Sent as a string in the request, so each page asks for up to 200 records.
     */
    private String pageSize = "200";
    public String filterCode = "";
    public String  sortOrder = "DESC";

    /**
     * Flags the layout observes for pull/load completion and for the expanded filter, sort and
     * other panels.
     */
    public ViewStates viewStates = new ViewStates();
    //下拉
    public ObservableField<String> pullHint = new ObservableField<>("下拉刷新数据");
    public ObservableField<String> refreshingHint = new ObservableField<>("刷新中");
    public ObservableField<String> releaseHint = new ObservableField<>("释放手指刷新数据");

    //上拉加载
    public ObservableField<String> loadMoreHint = new ObservableField<>("加载更多。。。");
    /**
     * Observable pixel offsets for the pull header and load-more footer, both starting at 0.
     */
    public ObservableField<Integer> headerOffset = new ObservableField<>(0);
    public ObservableField<Integer> footerOffset = new ObservableField<>(0);

    /**
     * Passed to NetApi and to every SalesmanFilterViewModel created for a row.
     */
    Application application;


    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A pull-to-refresh restarts at the first page, so the response handler clears and
            // rebuilds the list instead of appending.
            pageIndex = 1;
            loadRegisterList();
        }
    });

    //上拉加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
           // handler is assigned only in onCreate, so this command relies on onCreate having run;
           // each call replaces refreshRunnable, and onDestroy can remove only the runnable stored
           // last.
           refreshRunnable= new Runnable() {
                public void run() {
                    loadRegisterList();
                }
            };
            handler.postDelayed(refreshRunnable, 2000);// 延迟加载更多
        }
    });

    public void selectItem(SalesmanFilterViewModel item) {
        // Stores -1 when the item is not in items.
        selectedPosition = items.indexOf(item);
    }

    public int selectedPosition;

    public ObservableList<SalesmanFilterViewModel> items = new ObservableArrayList<>();
    // 2 is the generated BR id of the item layouts' binding variable
    public ItemBinding<SalesmanFilterViewModel> itemBinding = ItemBinding.of(new OnItemBind<SalesmanFilterViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, SalesmanFilterViewModel item) {
            // Row 0 is the head row holding the filter controls, so it gets a separate layout from
            // the data rows.
            if (position == 0) {
                itemBinding.set(2, R.layout.item_head_salesman_register);
            } else {
                itemBinding.set(2, R.layout.item_salesman_register);
            }
        }
    });

    public ShopBindingAdapter adapter = new ShopBindingAdapter();

    //封装一个界面发生改变的观察者
    public class ViewStates {
        /**
         * The two done flags are toggled rather than set to true, because ObservableBoolean
         * notifies only when its value changes; flipping guarantees the view hears about every
         * finished request.
         */
        public ObservableBoolean refreshDone = new ObservableBoolean(false);
        public ObservableBoolean loadDone = new ObservableBoolean(false);
        public ObservableBoolean filterExpanded = new ObservableBoolean(false);
        public ObservableBoolean sortExpanded = new ObservableBoolean(false);
        public ObservableBoolean checkedMenu = new ObservableBoolean(false);
        public ObservableBoolean checkedOther = new ObservableBoolean(false);
        public ObservableBoolean pickBank = new ObservableBoolean(false);
        public ObservableBoolean openStatistic = new ObservableBoolean(false);
    }

    Handler handler;
    Runnable refreshRunnable;

    @Override
    public void onCreate() {
        super.onCreate();
        // Created here and not at construction, so the load-more command depends on this lifecycle
        // step.
        handler = new Handler();
    }

    /**
     * Sends the current startTime, endTime, keywordFilter, filterCode, sortOrder, pageIndex and
     * pageSize through NetApi, then shows a dialog on subscribe and merges the result into items.
     * A page-1 load rebuilds every row except the head, and later pages append. Either callback
     * dismisses the dialog and flips both done flags.
     */
    public void loadRegisterList() {

        String pageIndexStr = pageIndex + "";
        NetApi.retrofit2_getSalesmanRegisterList(
                application,
                getLifecycleProvider(),
                new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        // Runs when the request is subscribed, so the loading dialog covers the
                        // whole call until one of the two callbacks dismisses it.
                        showDialog("");
                    }
                }, new Consumer<RegisterInfo>() {
                    @Override
                    public void accept(@NonNull RegisterInfo info) throws Exception {
                        dismissDialog();
                        // Done flags flip before the response is checked, so the pull and load
                        // animations stop even for a null info or an error result code.
                        viewStates.loadDone.set(!viewStates.loadDone.get());
                        viewStates.refreshDone.set(!viewStates.refreshDone.get());
                        if (info != null) {
                            String resultCode = info.getResultCode();
                            if ("00".equals(resultCode)) {
                                List<RegisterData> registeredList = info.getRegisteredList();
                                registeredSum = info.getRegisteredSumNum();
                                int positionSize = items.size();
                                // For a first page with no rows yet, dataList becomes [empty head
                                // record, r1..rn]. For example, 3 returned records give 4 items,
                                // the first built from the empty RegisterData.
                                if (pageIndex == 1) {
                                    dataList.clear();
                                    if (positionSize == 0) {
                                        if (registeredList != null && registeredList.size() > 0) {
                                            dataList.addAll(registeredList);
                                        }
                                        dataList.add(0, new RegisterData());
                                        for (RegisterData data : dataList) {
                                            items.add(new SalesmanFilterViewModel(SalesmanRegisterViewModel.this, data, application));
                                        }
                                    } else {
                                        ObservableList toAddItemsTag = new ObservableArrayList();
                                        // Removes from the last index down to 1 so that earlier
                                        // indices do not shift while removing; with 5 rows it
                                        // removes 4, 3, 2 and 1, keeping the existing head row and
                                        // its filter state.
                                        for (int tag = positionSize - 1; tag > 0; tag--) {
                                            items.remove(tag);
                                        }
                                        if (registeredList != null && registeredList.size() > 0) {
                                            dataList.addAll(registeredList);
                                        }
                                        SalesmanFilterViewModel viewModel = items.get(0);
                                        // Re-setting index 0 with the same object makes the
                                        // observable list report a change at position 0, so the
                                        // bound adapter redraws the head row.
                                        items.set(0, viewModel);
                                        // The placeholder keeps dataList aligned with items, which
                                        // is why the loop below starts at 1 and skips it.
                                        dataList.add(0, new RegisterData());
                                        for (int i = 1; i < dataList.size(); i++) {
                                            items.add(new SalesmanFilterViewModel(SalesmanRegisterViewModel.this, dataList.get(i), application));
                                        }
                                    }
                                } else {
                                    // Later pages are collected first and added with one addAll,
                                    // so the list reports a single range insertion; an empty page
                                    // only shows the "no more data" toast.
                                    ObservableList toAddItems = new ObservableArrayList();
                                    if (registeredList != null && registeredList.size() > 0) {
                                        dataList.addAll(registeredList);
                                        for (RegisterData data : registeredList) {
                                            toAddItems.add(new SalesmanFilterViewModel(SalesmanRegisterViewModel.this, data, application));
                                        }
                                    } else {
                                        ToastUtils.showShort("没有更多数据了");
                                    }
                                    SalesmanFilterViewModel viewModel = items.get(0);
                                    items.set(0, viewModel);
                                    items.addAll(toAddItems);
                                }

                                // Advances even when an appended page came back empty, so the next
                                // load-more asks for the page after it.
                                pageIndex++;
                            } else {
                                // On any result code other than "00" the list and pageIndex stay
                                // unchanged; the server message is shown if present, otherwise the
                                // code itself.
                                String msg = info.getMsg();
                                if (!StringUtil.isBlank(msg))
                                    ToastUtils.showShort(msg);
                                else
                                    ToastUtils.showShort("返回的相应码：" + resultCode);
                            }
                        } else {
                            ToastUtils.showShort("入驻数据为空");
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(@NonNull ResponseThrowable error) throws Exception {
                        dismissDialog();
                        // Error path mirrors the success path's dialog and flag handling, so the
                        // view's refresh or load state ends on failure too.
                        viewStates.loadDone.set(!viewStates.loadDone.get());
                        viewStates.refreshDone.set(!viewStates.refreshDone.get());
                        ToastUtils.showShort(error.message);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }, startTime,endTime, keywordFilter,filterCode, sortOrder, pageIndexStr, pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops a still-pending delayed load-more so it cannot call loadRegisterList after
            // destruction.
            handler.removeCallbacks(refreshRunnable);
        }
        if (items != null) {
            items.clear();
            // Any command that calls items.get(0) after this point would fail, because items is no
            // longer a list.
            items = null;
        }
    }

    public SalesmanRegisterViewModel(@NonNull Application application) {
        // The application is kept in a field because the network call and each row view model need
        // a context.
        super(application);
        this.application = application;
    }


    public BindingCommand onBackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
           finish();
        }
    });
    /**
     * Observable flag for whether the list has been scrolled past its head row, starting false.
     */
    public ObservableBoolean scrolledPastHeader = new ObservableBoolean(false);

    /**
     * 默认日期范围
     **/
    public ObservableBoolean defaultRangeOption = new ObservableBoolean(true);
    /**
     * Exactly one of the four range flags is meant to be true; selectedRangeOption points at that
     * flag so a new choice can clear the old one.
     */
    public ObservableBoolean monthRangeOption = new ObservableBoolean(false);
    public ObservableBoolean todayRangeOption = new ObservableBoolean(false);
    /**
     * 自定义日期范围
     **/
    public ObservableBoolean customRangeOption = new ObservableBoolean(false);
    /**
     * 已被选择选项
     **/
    public ObservableBoolean selectedRangeOption = defaultRangeOption;
    //重置时间轴
    public BindingCommand selectDefaultRangeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Picking the current option again does nothing. Otherwise the new flag is set, the
            // previously selected flag is cleared, and the reference moves, like a radio group.
            // Fields and the head row's mirror flags are cleared before reloading today's range.
            if (!defaultRangeOption.get()) {
                defaultRangeOption.set(true);
                if (selectedRangeOption != defaultRangeOption) {
                    selectedRangeOption.set(false);
                    selectedRangeOption = defaultRangeOption;
                }
                keyword.set("");
                startDate.set("");
                endDate.set("");
                // Requires a head row, so this command expects at least one page-1 load to have
                // filled items.
                SalesmanFilterViewModel headFilter = items.get(0);
                headFilter.allDatesChecked.set(true);
                if (headFilter.selectedRangeFlag != headFilter.allDatesChecked) {
                    headFilter.selectedRangeFlag.set(false);
                    headFilter.selectedRangeFlag = headFilter.allDatesChecked;
                }
                headFilter.keyword.set("");
                headFilter.startDate.set("");
                headFilter.endDate.set("");
                // Resets the query to the default full current day and drops any keyword before
                // restarting at page 1.
                startTime = DateUtil.getCurrentDate() + "000000";
                endTime = DateUtil.getCurrentDate() + "235959";
                keywordFilter = "";
                pageIndex = 1;
                loadRegisterList();
            }
        }
    });
    public BindingCommand selectMonthRangeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!monthRangeOption.get()) {
                monthRangeOption.set(true);
                if (selectedRangeOption != monthRangeOption) {
                    selectedRangeOption.set(false);
                    selectedRangeOption = monthRangeOption;
                }
                keyword.set("");
                startDate.set("");
                endDate.set("");
                SalesmanFilterViewModel headFilter = items.get(0);
                headFilter.lastMonthChecked.set(true);
                if (headFilter.selectedRangeFlag != headFilter.lastMonthChecked) {
                    headFilter.selectedRangeFlag.set(false);
                    headFilter.selectedRangeFlag = headFilter.lastMonthChecked;
                }
                headFilter.keyword.set("");
                headFilter.startDate.set("");
                headFilter.endDate.set("");
                // Both bounds use the date DateUtil.getDateDaysAgo(1) returns, so this option
                // queries that single day from 000000 to 235959.
                startTime = DateUtil.getDateDaysAgo(1) + "000000";
                endTime = DateUtil.getDateDaysAgo(1) + "235959";
                keywordFilter = "";
                pageIndex = 1;
                loadRegisterList();
            }
        }
    });
    public BindingCommand selectTodayRangeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!todayRangeOption.get()) {
                todayRangeOption.set(true);
                if (selectedRangeOption != todayRangeOption) {
                    selectedRangeOption.set(false);
                    selectedRangeOption = todayRangeOption;
                }
                keyword.set("");
                startDate.set("");
                endDate.set("");
                SalesmanFilterViewModel headFilter = items.get(0);
                headFilter.thisMonthChecked.set(true);
                if (headFilter.selectedRangeFlag != headFilter.thisMonthChecked) {
                    headFilter.selectedRangeFlag.set(false);
                    headFilter.selectedRangeFlag = headFilter.thisMonthChecked;
                }
                headFilter.keyword.set("");
                headFilter.startDate.set("");
                headFilter.endDate.set("");
                // Range runs from the date DateUtil.getFirstDayOfMonthMonthsAgo(0) returns up to
                // the end of the current date.
                startTime = DateUtil.getFirstDayOfMonthMonthsAgo(0) + "000000";
                endTime = DateUtil.getCurrentDate() + "235959";
                keywordFilter = "";
                pageIndex = 1;
                loadRegisterList();
            }
        }
    });
    public BindingCommand selectCustomRangeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!customRangeOption.get()) {
                customRangeOption.set(true);
                // First selection marks the custom option and opens the head row's date pickers,
                // but sends no request; dates are applied later by confirmCommand or
                // searchCommand.
                customRangeChecked.set(true);
                if (selectedRangeOption != customRangeOption) {
                    selectedRangeOption.set(false);
                    selectedRangeOption = customRangeOption;
                }
                SalesmanFilterViewModel headFilter = items.get(0);
                headFilter.customRangeChecked.set(true);
                headFilter.customRangeVisible.set(true);
                if (headFilter.selectedRangeFlag != headFilter.customRangeChecked) {
                    headFilter.selectedRangeFlag.set(false);
                    headFilter.selectedRangeFlag = headFilter.customRangeChecked;
                }
            } else {
                // While custom is already selected, each tap only toggles customRangeChecked and
                // the head row's picker visibility, with no reload.
                customRangeChecked.set(!customRangeChecked.get());
                SalesmanFilterViewModel headFilter = items.get(0);
                headFilter.customRangeVisible.set(!headFilter.customRangeVisible.get());
            }
        }
    });
    /**
     * Starts true, so the custom range controls read as checked before any tap.
     */
    public ObservableBoolean customRangeChecked = new ObservableBoolean(true);
    //排序 正序 逆序
    public ObservableBoolean sortAscending = new ObservableBoolean(false);
    //搜索
    public BindingCommand searchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            String startDateValue;
            String endDateValue;
            String keywordValue;
            // Custom dates and keyword are validated and applied only while the custom option is
            // selected; otherwise the search just flips the sort order with the existing range.
            if (customRangeOption.get()) {
                startDateValue = startDate.get();
                endDateValue = endDate.get();
                keywordValue = keyword.get();
                // Dates must be given as a pair: both blank, start without end, or end without
                // start each stop with a toast before any request.
                if (StringUtil.isBlank(startDateValue) && StringUtil.isBlank(endDateValue)) {
                    ToastUtils.showShort("日期未选择");
                    return;
                }
                if (!StringUtil.isBlank(startDateValue)) {
                    if (StringUtil.isBlank(endDateValue)) {
                        ToastUtils.showShort("结束日期不能为空");
                        return;
                    }
                    // An end date before the start date is rejected here.
                    if (!(DateUtil.isNotAfter(startDateValue, endDateValue))) {
                        ToastUtils.showShort("开始日期不能比结束日期大");
                        return;
                    }

                    // If parsing fails the exception is printed and days stays 0, so the one-year
                    // check below lets that pair through.
                    int days = 0;
                    try {
                        days = DateUtil.daysBetween(new SimpleDateFormat("yyyy-MM-dd").parse(startDateValue),
                                new SimpleDateFormat("yyyy-MM-dd").parse(endDateValue));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Spans up to 366 days pass, so a full leap year is allowed; 367 days are
                    // rejected.
                    if (days > 366) {
                        ToastUtils.showShort("开始日期与结束日期间隔不能大于一年");
                        return;
                    }
                    //日期格式化
                    startDateValue = DateUtil.reformatDateDashed("yyyyMMdd", startDateValue) + "000000";
                    // The dashed input dates are reformatted as yyyyMMdd and padded to whole days
                    // before being stored as startTime and endTime.
                    endDateValue = DateUtil.reformatDateDashed("yyyyMMdd", endDateValue) + "235959";
                    startTime = startDateValue;
                    endTime = endDateValue;
                }
                if (!StringUtil.isBlank(endDateValue)) {
                    if (StringUtil.isBlank(startDateValue)) {
                        ToastUtils.showShort("开始日期不能为空");
                        return;
                    }
                }
                keywordFilter = keywordValue;
            }

            // Every search flips the order, so repeated taps alternate between ascending and
            // descending; the head row's flag is flipped alongside so its indicator matches.
            sortAscending.set(!sortAscending.get());
            SalesmanFilterViewModel filterViewModel = items.get(0);
            filterViewModel.ascending.set(!filterViewModel.ascending.get());
            // Both outcomes reach the same page-1 reload below, so the new order is applied from
            // the first page.
            if (sortAscending.get()) {
                sortOrder = "ASC";
            } else {
                sortOrder = "DESC";
            }
            pageIndex = 1;
            loadRegisterList();
        }
    });
    //开始时间
    public ObservableField<String> startDate = new ObservableField<>();
    //结束时间
    public ObservableField<String> endDate = new ObservableField<>();
    //筛选
    public BindingCommand toggleFilterCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only flips panel visibility; no request is sent.
            viewStates.filterExpanded.set(!viewStates.filterExpanded.get());
        }
    });
    //排序
    public BindingCommand toggleSortCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewStates.sortExpanded.set(!viewStates.sortExpanded.get());
        }
    });
    //确认时间范围
    public BindingCommand confirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            String startDateValue = startDate.get();
            String endDateValue = endDate.get();
            String keywordValue = keyword.get();
            // Same pair and span checks as the custom branch of searchCommand, but this always
            // applies the dates and keyword and leaves sortOrder unchanged.
            if (StringUtil.isBlank(startDateValue) && StringUtil.isBlank(endDateValue)) {
                ToastUtils.showShort("日期未选择");
                return;
            }
            if (!StringUtil.isBlank(startDateValue)) {
                if (StringUtil.isBlank(endDateValue)) {
                    ToastUtils.showShort("结束日期不能为空");
                    return;
                }
                if (!(DateUtil.isNotAfter(startDateValue, endDateValue))) {
                    ToastUtils.showShort("开始日期不能比结束日期大");
                    return;
                }
                // days stays 0 when either date fails to parse, so that case skips the one-year
                // limit.
                int days = 0;
                try {
                    days = DateUtil.daysBetween(new SimpleDateFormat("yyyy-MM-dd").parse(startDateValue),
                            new SimpleDateFormat("yyyy-MM-dd").parse(endDateValue));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (days > 366) {
                    ToastUtils.showShort("开始日期与结束日期间隔不能大于一年");
                    return;
                }

                //日期格式化
                startDateValue = DateUtil.reformatDateDashed("yyyyMMdd", startDateValue) + "000000";
                endDateValue = DateUtil.reformatDateDashed("yyyyMMdd", endDateValue) + "235959";
                startTime = startDateValue;
                endTime = endDateValue;
            }
            // Only reached when the start date is blank, so with an end date alone the stored
            // range is never changed.
            if (!StringUtil.isBlank(endDateValue)) {
                if (StringUtil.isBlank(startDateValue)) {
                    ToastUtils.showShort("开始日期不能为空");
                    return;
                }
            }
            // Keyword is stored only after every date check passed, so a rejected range also
            // leaves the previous keyword in force.
            pageIndex = 1;
            keywordFilter = keywordValue;
            loadRegisterList();
        }
    });
    //搜索
    public ObservableField<String> keyword = new ObservableField<>();
    //搜索 方法2
    public BindingCommand toggleSearchSortCommand = new BindingCommand(new BindingConsumer<String>() {
        @Override
        public void call(String keyword) {
            // Trims the typed text and copies it into both this model and the head row, keeping
            // the two search fields equal; no request is sent until a confirm or search command
            // runs.
            SalesmanRegisterViewModel.this.keyword.set(keyword.trim());
            SalesmanFilterViewModel headFilter = items.get(0);
            headFilter.keyword.set(keyword.trim());
        }
    });

    //重置条件
    public BindingCommand resetCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Clears only the visible inputs here and in the head row; startTime, endTime and
            // keywordFilter keep their last values until a range, confirm or search command sets
            // them again.
            startDate.set("");
            endDate.set("");
            keyword.set("");
            SalesmanFilterViewModel headFilter = items.get(0);
            headFilter.startDate.set("");
            headFilter.endDate.set("");
            headFilter.keyword.set("");
        }
    });

}
