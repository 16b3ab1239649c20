/*
 * Holds the filter state, paging state and list of view models for a screen of registration
 * records, and fetches those records through NetApi. Every filter or sort command first writes
 * startTime, endTime, searchKeyword or sortOrder, then resets pageIndex to 1 and calls loadData,
 * which reads those fields when it builds the request. On a successful response loadData either
 * rebuilds the list or appends to it, then advances pageIndex. The item at index 0 of
 * itemViewModels is a header that mirrors the top filter controls, so commands update both copies,
 * and they need that header to exist before they run. onCreate must run before the load-more
 * command, because it creates the Handler that command posts to.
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
import com.zj.rpocket.adapter.ChannelHintAdapter;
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

/**
 * Screen view model that keeps the outer filter controls and the header item's copy of them in
 * sync, and turns their state into paged list requests.
 */
public class OrganRegisterViewModel extends BaseViewModel {

    /**
     * Parallel to itemViewModels: after a successful first-page load, index 0 holds an empty
     * RegisterData placeholder for the header, so index i here backs the view model at index i
     * there.
     */
    public List<RegisterData> registerDataList = new ArrayList<>();

    /**
     * Position within itemViewModels, where the header counts, so the first real record is 1 and
     * an unknown view model gives -1.
     */
    public int selectedIndex;
    public String registeredSumNum;

    /**
     * Page number sent with the next request; a successful response raises it by one, so a
     * load-more call fetches the page after the last one received.
     */
    public int pageIndex=1;

    /**
     * A day string followed by six digits gives the first and last second of that day; by default
     * the query covers today.
     */
    public String startTime=DateUtil.getCurrentDate()+"000000",endTime=DateUtil.getCurrentDate()+"235959";
    public String searchKeyword="";
    /**
     * Sent as the page size on every request.
     */
    private String pageSize="200";
    public String selectedBankId="";
    public String sortOrder="DESC";
    /**
     * Flags the view observes to open pickers and to end the refresh and load-more animations.
     */
    public CheckStates checkStates=new CheckStates();

    /**
     * Text shown by the pull-to-refresh control for pull, refreshing, release and load-more
     * states.
     */
    public ObservableField<String> pullDownHint = new ObservableField<>("下拉刷新数据");
    public ObservableField<String> refreshingHint = new ObservableField<>("刷新中");
    public ObservableField<String> releaseHint = new ObservableField<>("释放手指刷新数据");
    public ObservableField<String> loadMoreHint = new ObservableField<>("加载更多。。。");

    public ObservableField<Integer> pageCount = new ObservableField<>(0);
    public ObservableField<Integer> totalCount = new ObservableField<>(0);

    /**
     * Set by the refresh and load-more commands, but loadData does not read it.
     */
    boolean refreshing;
    /**
     * Kept so that onDestroy can cancel the most recently posted delayed load.
     */
    Runnable resetRefreshRunnable;
    /**
     * Created in onCreate; stays null until then.
     */
    Handler handler;

    public OrganRegisterViewModel(@NonNull Application application) {
        super(application);

        this.application=application;
    }

    //刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A refresh always restarts from page 1, which makes loadData replace the list rather
            // than append to it.
            refreshing = true;
            pageIndex=1;
            loadData();

        }
    });
    //加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Waits 2000 ms before loading, then requests the current pageIndex, which the last
            // successful response has already advanced to the next page.
            resetRefreshRunnable = new Runnable() {
                @Override
                public void run() {
                    refreshing = false;
                    loadData();
                }
            };
            handler.postDelayed(resetRefreshRunnable, 2000);
        }
    });

    public ObservableList<OrganRegisterFilterViewModel> itemViewModels = new ObservableArrayList<>();
    public ItemBinding<OrganRegisterFilterViewModel> itemBinding =
            ItemBinding.of(new OnItemBind<OrganRegisterFilterViewModel>() {
                @Override
                public void onItemBind(ItemBinding itemBinding, int position, OrganRegisterFilterViewModel item) {
                    // Position 0 is always bound to the header layout and every later position to
                    // the record row layout, which is why the list keeps a header item at index 0.
                    if(position==0)
                        itemBinding.set(2, R.layout.item_head_organ_register);
                    else
                        itemBinding.set(2, R.layout.item_organ_register);
                }
            });
    public ChannelHintAdapter adapter = new ChannelHintAdapter();

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public ObservableBoolean scrolledPastHeader = new ObservableBoolean(false);

    public ObservableBoolean allTimeChecked = new ObservableBoolean(true);
    public ObservableBoolean yesterdayChecked = new ObservableBoolean(false);
    public ObservableBoolean todayChecked = new ObservableBoolean(false);
    public ObservableBoolean customRangeChecked = new ObservableBoolean(false);
    /**
     * Points at whichever date option is currently checked, so selecting another option can
     * uncheck it; it starts on the all-time option, which is the one checked at start.
     */
    public ObservableBoolean selectedDateOption=allTimeChecked;

    public BindingCommand allTimeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Re-tapping the option that is already checked does nothing and sends no request.
            if(!allTimeChecked.get()) {
                allTimeChecked.set(true);
                if(selectedDateOption!=allTimeChecked) {
                    selectedDateOption.set(false);
                    selectedDateOption=allTimeChecked;
                }
                searchText.set("");
                startDateText.set("");
                endDateText.set("");

                // Mirrors the choice into the header item and clears its text fields; this throws
                // if the list has not loaded yet, because the header is created on the first
                // successful load.
                OrganRegisterFilterViewModel filterVM=itemViewModels.get(0);
                filterVM.todayChecked.set(true);
                if(filterVM.selectedRange!=filterVM.todayChecked) {
                    filterVM.selectedRange.set(false);
                    filterVM.selectedRange=filterVM.todayChecked;
                }
                filterVM.keyword.set("");
                filterVM.startDate.set("");
                filterVM.endDate.set("");

                // This option queries today's range and clears the keyword.
                startTime=DateUtil.getCurrentDate()+"000000";
                endTime=DateUtil.getCurrentDate()+"235959";
                searchKeyword="";
                pageIndex=1;
                loadData();
            }
        }
    });
    public BindingCommand yesterdayCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(!yesterdayChecked.get()) {
                yesterdayChecked.set(true);
                if(selectedDateOption!=yesterdayChecked) {
                    selectedDateOption.set(false);
                    selectedDateOption=yesterdayChecked;
                }
                searchText.set("");
                startDateText.set("");
                endDateText.set("");

                OrganRegisterFilterViewModel filterVM=itemViewModels.get(0);
                filterVM.yesterdayChecked.set(true);
                if(filterVM.selectedRange!=filterVM.yesterdayChecked) {
                    filterVM.selectedRange.set(false);
                    filterVM.selectedRange=filterVM.yesterdayChecked;
                }
                filterVM.keyword.set("");
                filterVM.startDate.set("");
                filterVM.endDate.set("");

                // Covers the whole of the day before today.
                startTime=DateUtil.getDateDaysAgo(1)+"000000";
                endTime=DateUtil.getDateDaysAgo(1)+"235959";
                searchKeyword="";
                pageIndex=1;
                loadData();
            }

        }
    });
    public BindingCommand todayCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(!todayChecked.get()) {
                todayChecked.set(true);
                if(selectedDateOption!=todayChecked) {
                    selectedDateOption.set(false);
                    selectedDateOption=todayChecked;
                }
                searchText.set("");
                endDateText.set("");
                startDateText.set("");

                // On the header this option maps to its weekChecked flag.
                OrganRegisterFilterViewModel filterVM=itemViewModels.get(0);
                filterVM.weekChecked.set(true);
                if(filterVM.selectedRange!=filterVM.weekChecked) {
                    filterVM.selectedRange.set(false);
                    filterVM.selectedRange=filterVM.weekChecked;
                }
                filterVM.keyword.set("");
                filterVM.endDate.set("");
                filterVM.startDate.set("");

                // Starts at the day DateUtil.getFirstDayOfMonthMonthsAgo(0) returns and ends at
                // the last second of today.
                startTime=DateUtil.getFirstDayOfMonthMonthsAgo(0)+"000000";
                endTime=DateUtil.getCurrentDate()+"235959";
                searchKeyword="";
                pageIndex=1;
                loadData();
            }
        }
    });
    public BindingCommand customRangeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The first tap selects the custom range and shows the date inputs without querying;
            // later taps only toggle whether the date inputs are visible, in both the outer
            // controls and the header.
            if(!customRangeChecked.get()) {
                customRangeChecked.set(true);
                dateRangeVisible.set(true);
                if(selectedDateOption!=customRangeChecked) {
                    selectedDateOption.set(false);
                    selectedDateOption=customRangeChecked;
                }

                OrganRegisterFilterViewModel filterVM=itemViewModels.get(0);
                filterVM.customRangeChecked.set(true);
                filterVM.dateRangeVisible.set(true);
                if(filterVM.selectedRange!=filterVM.customRangeChecked) {
                    filterVM.selectedRange.set(false);
                    filterVM.selectedRange=filterVM.customRangeChecked;
                }
            }else
            {
                dateRangeVisible.set(!dateRangeVisible.get());

                OrganRegisterFilterViewModel filterVM=itemViewModels.get(0);
                filterVM.dateRangeVisible.set(!filterVM.dateRangeVisible.get());
            }
        }
    });

    /**
     * Starts true, so the custom date inputs are visible until the custom option is tapped again.
     */
    public ObservableBoolean dateRangeVisible = new ObservableBoolean(true);
    public ObservableBoolean sortAscending = new ObservableBoolean(false);
    public BindingCommand sortCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // When the custom range is active, the dates are checked before sorting; any failed
            // check returns early, so neither the sort direction nor the query changes.
            if(customRangeChecked.get()) {
                String startDate=startDateText.get();
                String endDate=endDateText.get();
                String keyword=searchText.get();
                // Both dates blank is rejected, and so is only one date filled in; only a complete
                // start and end pair changes startTime and endTime.
                if(StringUtil.isBlank(startDate)&&StringUtil.isBlank(endDate)) {
                    ToastUtils.showShort("日期未选择");
                    return;
                }else if(!StringUtil.isBlank(startDate)) {
                    if(StringUtil.isBlank(endDate)) {
                        ToastUtils.showShort("结束日期不能为空");
                        return;
                    }else if(!DateUtil.isNotAfter(startDate,endDate)) {
                        ToastUtils.showShort("开始日期不能比结束日期大");
                        return;
                    }else
                    {
                        int daysBetween=0;
                        try {
                            // Both dates must be in dashed year-month-day form; if parsing fails
                            // the exception is printed and daysBetween stays 0, which passes the
                            // range check below.
                            daysBetween= DateUtil.daysBetween(new SimpleDateFormat("yyyy-MM-dd").parse(startDate),
                                    new SimpleDateFormat("yyyy-MM-dd").parse(endDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // A gap of 366 days is accepted and 367 is rejected, which allows a full
                        // leap year.
                        if (daysBetween > 366) {
                            ToastUtils.showShort("开始日期与结束日期间隔不能大于一年");
                            return;
                        } else {
                            // Drops the dashes and appends the first or last second of the day,
                            // matching the format of the default range.
                            startTime = DateUtil.reformatDateDashed("yyyyMMdd", startDate) + "000000";
                            endTime = DateUtil.reformatDateDashed("yyyyMMdd", endDate) + "235959";
                        }
                    }
                }else if(!StringUtil.isBlank(endDate)&&StringUtil.isBlank(startDate)) {
                    ToastUtils.showShort("开始日期不能为空");
                    return;
                }
                searchKeyword=keyword;

            }

            // Each tap flips the direction in both the outer control and the header; starting from
            // false, the first tap gives ASC and the next gives DESC.
            sortAscending.set(!sortAscending.get());

            OrganRegisterFilterViewModel filterVM=itemViewModels.get(0);
            filterVM.sortAscending.set(!filterVM.sortAscending.get());

            // The server receives the direction as the literal ASC or DESC.
            if(sortAscending.get())
                sortOrder="ASC";
            else
                sortOrder="DESC";
            pageIndex=1;
            loadData();
        }
    });
    public ObservableField<String> startDateText = new ObservableField<>();
    public ObservableField<String> endDateText = new ObservableField<>();

    public BindingCommand startDateCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flipping the flag instead of setting it true makes every tap change its value, so
            // observers are notified each time and can open the picker.
            checkStates.startDatePickRequested.set(!checkStates.startDatePickRequested.get());
        }
    });

    public BindingCommand endDateCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            checkStates.endDatePickRequested.set(!checkStates.endDatePickRequested.get());
        }
    });

    public ObservableField<String> searchText = new ObservableField<>();
    public BindingCommand searchTextCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            String startDate=startDateText.get();
            String endDate=endDateText.get();
            String keyword=searchText.get();
            // Same validation as the sort command, but a failed check here only cancels the
            // search, and a valid one always reloads from page 1.
            if(StringUtil.isBlank(startDate)&&StringUtil.isBlank(endDate)) {
                ToastUtils.showShort("日期未选择");
                return;
            }
            else if(!StringUtil.isBlank(startDate)) {
                if(StringUtil.isBlank(endDate)) {
                    ToastUtils.showShort("结束日期不能为空");
                    return;
                }else if(!DateUtil.isNotAfter(startDate,endDate)) {
                    ToastUtils.showShort("开始日期不能比结束日期大");
                    return;
                }else
                {
                    // A parse failure leaves 0 and lets the range through, as in the sort command.
                    int daysBetween=0;
                    try {
                        daysBetween= DateUtil.daysBetween(new SimpleDateFormat("yyyy-MM-dd").parse(startDate),
                                new SimpleDateFormat("yyyy-MM-dd").parse(endDate));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (daysBetween > 366) {
                        ToastUtils.showShort("开始日期与结束日期间隔不能大于一年");
                        return;
                    } else {
                        startTime = DateUtil.reformatDateDashed("yyyyMMdd", startDate) + "000000";
                        endTime = DateUtil.reformatDateDashed("yyyyMMdd", endDate) + "235959";
                    }
                }
            }else if(!StringUtil.isBlank(endDate)&&StringUtil.isBlank(startDate)) {
                ToastUtils.showShort("开始日期不能为空");
                return;
            }
            // The keyword is applied only with a valid date range, because each failed check
            // returns before this line.
            searchKeyword=keyword;
            pageIndex=1;
            loadData();
        }
    });

    //同步输入的关键字到头部item
    public BindingCommand onSearchTextChangedCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String text) {
            // Stores the trimmed text in both the outer search box and the header's keyword, so
            // both inputs show the same filter.
            searchText.set(text.trim());
            itemViewModels.get(0).keyword.set(text.trim());
        }
    });

    public BindingCommand resetCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Clears only the text inputs on both sides; startTime, endTime and searchKeyword keep
            // their values until the next search, and nothing is reloaded here.
            startDateText.set("");
            endDateText.set("");
            searchText.set("");
            OrganRegisterFilterViewModel filterVM=itemViewModels.get(0);
            filterVM.startDate.set("");
            filterVM.endDate.set("");
            filterVM.keyword.set("");
        }
    });


    /**
     * Inner class, so each instance belongs to this view model; its fields act as signals that are
     * flipped rather than set.
     */
    public class CheckStates{
        public ObservableBoolean loadingMore = new ObservableBoolean(false);
        public ObservableBoolean refreshing = new ObservableBoolean(false);
        public ObservableBoolean sortExpanded = new ObservableBoolean(false);
        public ObservableBoolean filterExpanded = new ObservableBoolean(false);
        public ObservableBoolean dateExpanded = new ObservableBoolean(false);

        public ObservableBoolean allChecked = new ObservableBoolean(false);
        public ObservableBoolean bankTreeRequested = new ObservableBoolean(false);
        public ObservableBoolean startDatePickRequested = new ObservableBoolean(false);
        public ObservableBoolean endDatePickRequested = new ObservableBoolean(false);

    }

    public void selectItem(OrganRegisterFilterViewModel viewModel) {
        // indexOf compares by equals, so the position found is that of the first matching item.
        selectedIndex = itemViewModels.indexOf(viewModel);
    }

    Application application;

    @Override
    public void onCreate() {
        super.onCreate();
        // Created here and not in the constructor, so the load-more command only works after
        // onCreate.
        handler = new Handler();

    }

    public void loadData() {
        // Reads the current filter fields at call time; the callbacks below run later, so a
        // command that changes a field after calling this does not affect the request already
        // sent.
        String pageNo=pageIndex+"";
        NetApi.retrofit2_getOrganRegisterList(application,getLifecycleProvider(), new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // Shows the loading dialog when the request is subscribed; both the success and
                // the error callback dismiss it.
                showDialog("");
            }
        }, new Consumer<RegisterInfo>() {

            @Override
            public void accept(RegisterInfo registerInfo) throws Exception {
                dismissDialog();
                // Flipped on every response, success or error, so the view sees a change and can
                // stop its refresh and load-more animations.
                checkStates.refreshing.set(!checkStates.refreshing.get());
                checkStates.loadingMore.set(!checkStates.loadingMore.get());
                if(registerInfo!=null) {
                    String resultCode = registerInfo.getResultCode();
                    // Any code other than 00 is an error: the server message is shown, or the raw
                    // code when the message is blank, and pageIndex does not advance.
                    if (!"00".equals(resultCode)) {
                        String err1=registerInfo.getMsg();
                        if(!StringUtil.isBlank(err1))
                        {
                            ToastUtils.showShort(err1);
                        }else {
                            ToastUtils.showShort("返回的相应码：" + resultCode);
                        }
                    }else {
                        List<RegisterData> arr=registerInfo.getRegisteredList();
                        // The count includes the header, so 0 means this is the first load and 1
                        // means only the header exists.
                        int totalCount=itemViewModels.size();//包括头部item
                        registeredSumNum =registerInfo.getRegisteredSumNum();
                        if(pageIndex==1) {
                            registerDataList.clear();
                            // On the first load the placeholder is inserted at index 0 and wrapped
                            // along with the records, so the header view model is built from an
                            // empty RegisterData.
                            if(totalCount==0) {
                                if(arr!=null&&arr.size()>0)
                                    registerDataList.addAll(arr);
                                registerDataList.add(0, new RegisterData());//占位item
                                for (RegisterData registerData : registerDataList) {
                                    itemViewModels.add(new OrganRegisterFilterViewModel(OrganRegisterViewModel.this,registerData, application));
                                }
                            }else {
                                ObservableList<OrganRegisterFilterViewModel> arrVMs = new ObservableArrayList<>();
                                // Removes from the end down to index 1, keeping the header; with 3
                                // items this removes index 2 and then index 1.
                                for (int i = totalCount - 1; i > 0; i--) {
                                    itemViewModels.remove(i);
                                }
                                if (arr != null && arr.size() > 0)
                                    registerDataList.addAll(arr);
                                // Setting the header back into its own slot makes the observable
                                // list report a change at position 0 without replacing the
                                // header's state.
                                OrganRegisterFilterViewModel oldVM=itemViewModels.get(0);
                                itemViewModels.set(0,oldVM);
                                registerDataList.add(0, new RegisterData());//占位item
                                // Starts at 1 to skip the placeholder, because the header already
                                // exists; the two lists stay index-aligned.
                                for (int i = 1; i < registerDataList.size(); i++) {
                                    itemViewModels.add(new OrganRegisterFilterViewModel(OrganRegisterViewModel.this,registerDataList.get(i), application));
                                }
                            }
                        }else {
                            ObservableList<OrganRegisterFilterViewModel> arrVMs = new ObservableArrayList<>();
                            // Later pages are appended to both lists; an empty or null page shows
                            // a no-more-data toast and adds nothing.
                            if(arr!=null&&arr.size()>0) {
                                registerDataList.addAll(arr);
                                for(RegisterData data:arr) {
                                    arrVMs.add(new OrganRegisterFilterViewModel(OrganRegisterViewModel.this,data, application));
                                }
                            }else
                                ToastUtils.showShort("没有更多数据了");

                            // The rebound header is added to the list before the new page, so the
                            // view refreshes both.
                            OrganRegisterFilterViewModel oldVM=itemViewModels.get(0);
                            itemViewModels.set(0,oldVM);
                            itemViewModels.addAll(arrVMs);
                        }
                        // Advances even when the page came back empty, so the next load-more asks
                        // for the page after it.
                        pageIndex++;
                    }
                }else {
                    // A null body only shows a toast; the list and pageIndex stay as they were.
                    ToastUtils.showShort("入驻数据为空");
                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable exception) throws Exception {
                dismissDialog();
                // Errors flip the same flags as a success so the view still stops its animations,
                // and leave the list and pageIndex unchanged.
                checkStates.refreshing.set(!checkStates.refreshing.get());
                checkStates.loadingMore.set(!checkStates.loadingMore.get());
                String err1=exception.message;
                        ToastUtils.showShort(err1);
            }
        }, new Action() {
            @Override
            public void run() throws Exception {

            }
        }, startTime, endTime, searchKeyword, selectedBankId,
                sortOrder, pageNo, pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a delayed load-more that has not run yet, so it cannot load after the screen is
        // gone.
        if(handler!=null && resetRefreshRunnable!=null) {
            handler.removeCallbacks(resetRefreshRunnable);
        }
        // Clears and drops the item list when the view model is destroyed; any command that reads
        // the header after this will fail.
        if(itemViewModels!=null) {
            itemViewModels.clear();
            itemViewModels = null;
        }
    }
}
