/*
 * Shows a paged list of inspection records, fetched twenty at a time for inspectionType.
 * refreshCommand resets pageNum to 1 and loads, while loadMoreCommand waits two seconds through a
 * Handler and then loads the page after the last one received. On a "00" result, loadRecords
 * either replaces merchants and items (page 1) or appends to them, and then advances pageNum.
 * merchants and items stay parallel, one InspectionListItem per ReviewedMerchant, and selectItem
 * records the position of a tapped item in items.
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
import com.zj.rpocket.model.InspectionRecord;
import com.zj.rpocket.model.ReviewedMerchant;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class InspectionListViewModel extends BaseViewModel {
    public InspectionListViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The handler exists only from onCreate onward, and loadMoreCommand posts to it.
        handler = new Handler();
    }

    Application application;
    /**
     * refreshRunnable holds the latest delayed load so onDestroy can cancel it. Each
     * loadMoreCommand call replaces it, so only the newest pending run can be removed there.
     */
    Handler handler;
    Runnable refreshRunnable;

    /**
     * Sent as the first request value with every page request; it must be set before the first
     * load.
     */
    public String inspectionType;
    /**
     * 商户列表
     */
    public List<ReviewedMerchant> merchants = new ArrayList<>();
    /**
     * 页码
     */
    public int pageNum = 1;
    /**
     * 页大小
     */
    String pageSize = "20";
    /**
     * Progress flags read by the view for pull-to-refresh and load-more; loadRecords inverts
     * refreshing and loadingMore after every reply or error, and checked is not changed here.
     */
    public LoadState loadState = new LoadState();

    public ObservableField<String> pullRefreshText = new ObservableField<>("下拉刷新数据");
    public ObservableField<String> refreshingText = new ObservableField<>("刷新中");
    public ObservableField<String> releaseRefreshText = new ObservableField<>("释放手指刷新数据");
    public ObservableField<String> loadMoreText = new ObservableField<>("加载更多。。。");
    public ObservableField<Integer> firstCount = new ObservableField<>(0);
    public ObservableField<Integer> secondCount = new ObservableField<>(0);
    /**
     * Changed only when page 1 comes back with "00": true if it holds at least one record, false
     * otherwise.
     */
    public ObservableBoolean hasData = new ObservableBoolean(false);

    public class LoadState{
        public ObservableBoolean refreshing = new ObservableBoolean(false);
        public ObservableBoolean loadingMore = new ObservableBoolean(false);
        public ObservableBoolean checked = new ObservableBoolean(false);
    }

    public BindingCommand backCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand refreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Resetting to 1 makes loadRecords take the first-page branch, which clears merchants
            // and items before refilling them.
            pageNum = 1;
            loadRecords();
        }
    });
    //延迟加载更多
    public BindingCommand loadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A new Runnable is made on each call. Two calls within two seconds post two loads,
            // and each load uses whatever pageNum holds when it runs.
            refreshRunnable = new Runnable() {
                @Override
                public void run() {
                    loadRecords();
                }
            };
            // Needs onCreate to have run first, since handler is only created there.
            handler.postDelayed(refreshRunnable, 2000);
        }
    });

    public ObservableList<InspectionListItem> items = new ObservableArrayList<>();
    public ItemBinding<InspectionListItem> itemView = ItemBinding.of(2, R.layout.item_inspection);
    public BindingRecyclerViewAdapter adapter = new BindingRecyclerViewAdapter<InspectionListItem>();

    /**
     * Starts at 0; indexOf sets it to -1 when the tapped item is not in items.
     */
    public int selectedIndex = 0;

    /**
     * 选择某条记录
     */
    public void selectItem(InspectionListItem item){
        selectedIndex = items.indexOf(item);
    }

    public void loadRecords(){
        // pageNum is read now, so the request asks for the page number current at call time.
        String pageNumText = "" + pageNum;
        NetApi.retrofit2_getInspectionRecordList(application,
                getLifecycleProvider(),
                new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("");
                    }
                },
                new Consumer<InspectionRecord>() {
                    @Override
                    public void accept(InspectionRecord record) throws Exception {
                        dismissDialog();
                        // Each flag is inverted on every reply, whichever action started the load.
                        // For example, if refreshing is true and loadingMore is false when the
                        // reply arrives, afterwards refreshing is false and loadingMore is true.
                        loadState.loadingMore.set(!loadState.loadingMore.get());
                        loadState.refreshing.set(!loadState.refreshing.get());
                        if(record != null){
                            String code = record.getResultCode();
                            if("00".equals(code)){
                                List<ReviewedMerchant> list = record.getRecordList();
                                // A null or empty first page still clears both lists and sets
                                // hasData false; pageNum then advances to 2.
                                if(pageNum == 1){//first page
                                    merchants.clear();
                                    items.clear();
                                    if(list != null && list.size() > 0){
                                        hasData.set(true);
                                        merchants.addAll(list);
                                    }else{
                                        hasData.set(false);
                                    }
                                    for(ReviewedMerchant tmp : merchants){
                                        items.add(new InspectionListItem(InspectionListViewModel.this, tmp));
                                    }
                                }else{//more page
                                    // A later page is collected separately and added with one
                                    // addAll, so observers of items see a single range insertion
                                    // for the page.
                                    ObservableList<InspectionListItem> itemsTmp = new ObservableArrayList<>();
                                    if(list != null && list.size() > 0){
                                        merchants.addAll(list);
                                        for(ReviewedMerchant tmp : list){
                                            itemsTmp.add(new InspectionListItem(InspectionListViewModel.this, tmp));
                                        }
                                    }else{
                                        // An empty later page only shows a message; pageNum is
                                        // still incremented below, so the next load asks for the
                                        // page after it.
                                        ToastUtils.showShort("没有更多数据了");
                                    }
                                    items.addAll(itemsTmp);
                                }
                                // Runs for every "00" reply; for example, after page 3 comes back,
                                // pageNum becomes 4.
                                pageNum += 1;
                            }else {
                                // On any code other than "00", pageNum is unchanged, so the next
                                // load asks for the same page again.
                                String msg = record.getMsg();
                                if(!StringUtils.isEmpty(msg)){
                                    ToastUtils.showShort(msg);
                                }else{
                                    ToastUtils.showShort("返回的响应码:" + code);
                                }
                            }
                        }else{
                            ToastUtils.showShort("数据为空");
                        }
                    }
                },
                new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        // Errors invert both flags the same way as replies do, and leave pageNum
                        // and both lists unchanged.
                        loadState.loadingMore.set(!loadState.loadingMore.get());
                        loadState.refreshing.set(!loadState.refreshing.get());
                        ToastUtils.showShort(throwable.message);
                    }
                },
                new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                },
                inspectionType,
                pageNumText,
                pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Cancels a delayed load that has not run yet, so loadRecords is not started after the
            // page is destroyed.
            handler.removeCallbacks(refreshRunnable);
        }
        items.clear();
        // items is null from here on, so no code may use it after onDestroy.
        items = null;
    }
}
