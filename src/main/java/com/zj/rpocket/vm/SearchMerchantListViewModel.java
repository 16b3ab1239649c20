/*
 * Fetches merchant inspection results one page at a time into a bound list whose first row is a
 * header. Refresh sets pageIndex to 1 and fetches at once. Load-more schedules a fetch two seconds
 * later. fetchMerchants sends the sort, keyword and page to NetApi along with callbacks. The first
 * callback shows a dialog, the second merges a result into merchants (raw rows) and merchantItems
 * (bound rows), and the third shows errors as toasts. pageIndex moves forward only after a "00"
 * result, so it names the next page to request.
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
import com.zj.rpocket.adapter.InvestigationBindingAdapter;
import com.zj.rpocket.model.InspectionInfo;
import com.zj.rpocket.model.ReviewedMerchant;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.StringUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SearchMerchantListViewModel extends BaseViewModel {

    /**
     * Holds an empty header placeholder at index 0 followed by every row fetched so far. A page-1
     * result rebuilds it.
     */
    public List<ReviewedMerchant> merchants = new ArrayList<>();
    /**
     * The 1-based page to request next, sent as a string. It starts at 1, so the first fetch takes
     * the page-1 path.
     */
    int pageIndex = 1;
    String pageSize = "20";
    public String keyword;
    String sortField = "INVESTIGATIONTIME";
    String sortOrder = "DESC";
    /**
     * A Handler built with no arguments uses the looper of the thread that creates this view
     * model, so delayed fetches run on that thread.
     */
    Handler handler = new Handler();
    Runnable refreshRunnable;

    //界面状态管理
    public class RefreshState {
        public ObservableBoolean loading = new ObservableBoolean(false);
        public ObservableBoolean refreshing = new ObservableBoolean(false);
        public ObservableBoolean gotoInspectionList = new ObservableBoolean(false);
    }

    //封装一个界面发生改变的观察者
    public RefreshState state = new RefreshState();
    //下拉刷新文字
    public ObservableField<String> pullToRefreshText = new ObservableField<>("下拉刷新数据");
    //刷新中文字
    public ObservableField<String> refreshingText = new ObservableField<>("刷新中");
    //释放刷新文字
    public ObservableField<String> releaseToRefreshText = new ObservableField<>("释放手指刷新数据");
    //加载更多文字
    public ObservableField<String> loadMoreText = new ObservableField<>("加载更多。。。");

    public ObservableField<Integer> totalCount = new ObservableField<>(0);
    public ObservableField<Integer> loadedCount = new ObservableField<>(0);

    Application application;

    public SearchMerchantListViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    public me.goldze.mvvmhabit.binding.command.BindingCommand backCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    //重置
    public me.goldze.mvvmhabit.binding.command.BindingCommand refreshCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {
            // Setting pageIndex to 1 before fetching sends handleResult down its replace branch
            // instead of its append branch.
            pageIndex = 1;
            fetchMerchants();
        }
    });

    //加载更多
    public me.goldze.mvvmhabit.binding.command.BindingCommand loadMoreCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {

            // Each load-more makes a new Runnable, so only the latest one is held here for later
            // removal.
            refreshRunnable = new Runnable() {
                @Override
                public void run() {
                    fetchMerchants();
                }
            };
            // fetchMerchants reads pageIndex when the runnable runs, two seconds later, not when
            // the runnable is posted.
            handler.postDelayed(refreshRunnable, 2000);
        }
    });

    public ObservableList<SearchMerchantItemViewModel> merchantItems = new ObservableArrayList<>();

    public me.tatarka.bindingcollectionadapter2.ItemBinding<SearchMerchantItemViewModel> itemBinding = me.tatarka.bindingcollectionadapter2.ItemBinding.of(new me.tatarka.bindingcollectionadapter2.OnItemBind<SearchMerchantItemViewModel>() {

        @Override
        public void onItemBind(me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding, int position, SearchMerchantItemViewModel item) {
            //首项为头部布局，2 为数据绑定变量 id
            if (position == 0) {
                // Position 0 always gets the header layout. The item there is built from an empty
                // ReviewedMerchant.
                itemBinding.set(2, R.layout.item_head_search_merchant);
            } else {
                itemBinding.set(2, R.layout.item_search_merchant);
            }
        }
    });

    public InvestigationBindingAdapter adapter = new InvestigationBindingAdapter();

    public int selectedPosition = 0;//keep track of selected item

    public void selectMerchant(SearchMerchantItemViewModel vm) {
        // indexOf gives -1 for an item that is not in the list, and position 0 is the header.
        selectedPosition = merchantItems.indexOf(vm);
    }

    public void fetchMerchants() {
        LogUtil.log("NetApi.retrofit2_getMerchantInspectionList 1111");
        // Passes sort field, sort order, keyword, page as text (for example "3") and page size.
        // The callbacks cast their argument to Disposable, InspectionInfo and ResponseThrowable in
        // turn.
        NetApi.retrofit2_getMerchantInspectionList(application,
                getLifecycleProvider(),
                new Consumer() {
                    @Override
                    public void accept(Object o) {
                        // Only shows a dialog with an empty message. The disposable is not kept.
                        showLoading((Disposable) o);
                    }

                    public void showLoading(io.reactivex.disposables.Disposable disposable) {
                        showDialog("");
                    }
                },
                new Consumer() {
                    @Override
                    public void accept(Object o) {
                        handleResult((InspectionInfo) o);
                    }

                    public void handleResult(com.zj.rpocket.model.InspectionInfo info) {
                        dismissDialog();//取消加载框
                        // The flags are flipped rather than cleared, so each completed fetch is a
                        // change that the bound refresh and load-more views observe.
                        state.refreshing.set(!state.refreshing.get());
                        state.loading.set(!state.loading.get());

                        if (info != null) {
                            String responseCode = info.getResultCode();

                            // Only "00" counts as success. Any other code goes to the message
                            // branch below.
                            if ("00".equals(responseCode)) {

                                List<ReviewedMerchant> _merchantList = info.getMerchantList();

                                // Captured before any change. Zero means the list has never been
                                // filled, so the header row must be built as well.
                                int oldListSize = merchantItems.size();

                                //判断是加载还是刷新
                                if (pageIndex == 1) {

                                    merchants.clear();

                                    if (oldListSize == 0) {

                                        // First fill with 3 rows gives merchants [header, a, b, c]
                                        // and four item view models, with the header first.
                                        if (_merchantList != null && _merchantList.size() > 0) {
                                            merchants.addAll(_merchantList);
                                        }

                                        //add header with empty merchant
                                        merchants.add(0, new ReviewedMerchant());

                                        for (ReviewedMerchant ins : merchants) {
                                            merchantItems.add(new SearchMerchantItemViewModel(SearchMerchantListViewModel.this, ins));
                                        }
                                    } else {

                                        //保留头部，清空原始数据
                                        ObservableList<SearchMerchantItemViewModel> list = new ObservableArrayList<>();

                                        // Removes from the end down to index 1, so the header at 0
                                        // stays. With oldListSize 5 this removes 4, 3, 2, 1 and
                                        // never shifts an item that is still to be removed.
                                        for (int i = oldListSize - 1; i > 0; i--) {
                                            merchantItems.remove(i);
                                        }

                                        if (_merchantList != null && _merchantList.size() > 0) {
                                            merchants.addAll(_merchantList);
                                        }


                                        //add header with empty merchant
                                        merchants.add(0, new ReviewedMerchant());
                                        SearchMerchantItemViewModel vm = merchantItems.get(0);
                                        // Setting the header slot to its own item keeps the
                                        // existing header instance, and ObservableArrayList
                                        // reports position 0 as changed.
                                        merchantItems.set(0, vm);

                                        // Starts at 1 because index 0 of merchants is the new
                                        // placeholder and merchantItems already holds a header
                                        // there.
                                        for (int i = 1; i < merchants.size(); i++) {
                                            merchantItems.add(new SearchMerchantItemViewModel(SearchMerchantListViewModel.this, merchants.get(i)));
                                        }
                                    }


                                } else {
                                    //跟新的数据都到这里的
                                    ObservableList<SearchMerchantItemViewModel> list = new ObservableArrayList<>();
                                    // Load-more path: new rows are appended to merchants and
                                    // wrapped into list, with no header involved.
                                    if (_merchantList != null && _merchantList.size() > 0) {
                                        merchants.addAll(_merchantList);
                                        for (ReviewedMerchant ins : _merchantList) {
                                            list.add(new SearchMerchantItemViewModel(SearchMerchantListViewModel.this, ins));
                                        }
                                    } else {
                                        // An empty page leaves both lists as they are and only
                                        // shows a toast.
                                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("没有更多数据了");
                                    }

                                    // Appends the new rows in a single call. The list is empty
                                    // when nothing came back.
                                    merchantItems.addAll(list);
                                }

                                // Advances on every "00" result, even an empty page. For example,
                                // an empty page 3 still leaves pageIndex at 4.
                                pageIndex++;
                            } else {
                                //返回码非 "00"
                                String errorMsg = info.getMsg();
                                // pageIndex is not advanced here, so the next load-more asks for
                                // the same page again. A blank message falls back to showing the
                                // code.
                                if (!StringUtil.isBlank(errorMsg))
                                    me.goldze.mvvmhabit.utils.ToastUtils.showShort(errorMsg);
                                else
                                    me.goldze.mvvmhabit.utils.ToastUtils.showShort("返回的相应码：" + responseCode);
                            }
                        } else {
                            //返回为空
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("数据为空");
                        }
                    }
                },
                new Consumer() {
                    @Override
                    public void accept(Object o) {
                        handleError((me.goldze.mvvmhabit.http.ResponseThrowable) o);
                    }

                    public void handleError(me.goldze.mvvmhabit.http.ResponseThrowable e) {
                        dismissDialog();//取消加载框
                        // Clears the dialog and flips the same flags as the success path, so the
                        // bound views leave their refreshing or loading state on failure too.
                        state.refreshing.set(!state.refreshing.get());
                        state.loading.set(!state.loading.get());
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort(e.message);
                    }
                },
                new Action() {
                    // Nothing is done on completion. All work happens in the result and error
                    // callbacks.
                    @Override
                    public void run() {
                    }
                },
                sortField, sortOrder, keyword, "" + pageIndex, pageSize, "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // merchantItems is null after this, so it must not be read once the view model has been
        // destroyed.
        merchantItems.clear();
        merchantItems = null;
    }

}
