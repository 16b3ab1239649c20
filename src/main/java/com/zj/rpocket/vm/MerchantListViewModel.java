/*
 * Drives a paged, searchable merchant inspection list for data binding. The refresh and load-more
 * commands call loadMerchants, which requests one page using the sort settings, the page number,
 * the page size and the search keyword. It then merges the reply into merchants and the bound
 * items list. The two lists stay index-aligned, with a blank ReviewedMerchant at position 0
 * backing the header row that itemBinding inflates from its own layout. Tapping a map icon in the
 * adapter looks up that merchant by position and passes its full address to the activity.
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
import com.zj.rpocket.activity.MerchantListActivity;
import com.zj.rpocket.adapter.InvestigationBindingAdapter2;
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
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MerchantListViewModel extends BaseViewModel {
    Application application;
    public MerchantListActivity activity;
    public List<ReviewedMerchant> merchants = new ArrayList<>();
    /**
     * Next page to request. It starts at 1, is advanced only after a response with code "00", and
     * a value of 1 makes loadMerchants replace the list instead of appending to it.
     */
    public int page = 1;
    /**
     * Sent to the request as a string, so each page asks for 20 merchants.
     */
    String pageSize = "20";
    String sortField = "INVESTIGATIONTIME";
    String sortOrder = "DESC";
    // 列表是否有数据
    public ObservableBoolean hasData = new ObservableBoolean(false);
    Handler handler;
    /**
     * Flags bound to the pull-to-refresh view; loadMerchants flips refreshing and loading on every
     * success or error reply.
     */
    public RefreshState refreshState = new RefreshState();
    public ObservableField<String> pullHint = new ObservableField<>("下拉刷新数据");
    public ObservableField<String> refreshingHint = new ObservableField<>("刷新中");
    public ObservableField<String> releaseHint = new ObservableField<>("释放手指刷新数据");
    public ObservableField<String> loadMoreHint = new ObservableField<>("加载更多。。。");
    public ObservableField<Integer> footerVisibility = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> headerVisibility = new ObservableField<>(View.VISIBLE);

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public ObservableField<String> searchKeyword = new ObservableField<>("");
    public ObservableField<Integer> scrollPosition = new ObservableField<>(0);
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Resetting to 1 before loading sends the request down the replace branch of
            // loadMerchants.
            page = 1;
            loadMerchants();
        }
    });
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Kept in a field so onDestroy can cancel it. The request is posted after 1 * 1000 ms,
            // and page already points at the next page.
            refreshRunnable = new Runnable() {
                @Override
                public void run() {
                    loadMerchants();
                }
            };
            handler.postDelayed(refreshRunnable, 1 * 1000);
        }
    });
    Runnable refreshRunnable;

    public ObservableList<MerchantListItem> items = new ObservableArrayList<>();
    public ItemBinding<MerchantListItem> itemBinding = ItemBinding.of(new OnItemBind<MerchantListItem>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MerchantListItem item) {
            // 第一项使用表头布局
            if (position == 0) {
                // Both layouts use the same binding variable id; only the layout differs, and
                // position 0 always gets the header layout.
                itemBinding.set(2, R.layout.item_head_merchant_inspection);
            } else {
                itemBinding.set(2, R.layout.item_merchant_inspection);
            }
        }
    });

    public InvestigationBindingAdapter2 adapter = new InvestigationBindingAdapter2();

    public MerchantListViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created in onCreate, so loadMoreCommand must not run before onCreate.
        handler = new Handler();
        initItemClick();
    }

    private void initItemClick() {
        adapter.setOnMapNavigateListener(new InvestigationBindingAdapter2.OnMapNavigateListener() {
            @Override
            public void onNavigate(int position) {
                LogUtil.log("MerchantListViewModel 里的 点击 position:" + position);
                showAddress(position);
            }
        });
    }

    /**
     * Works because merchants and items share indices, including the header placeholder at 0. It
     * requires activity to have been assigned before a tap.
     */
    public void showAddress(int position) {
        ReviewedMerchant merchant = merchants.get(position);
        // Joined with no separators. For example, province A, city B, area C and address D give
        // "ABCD".
        String address = merchant.getProvince() + merchant.getCity() + merchant.getArea() + merchant.getAddress();
        activity.navigateToAddress(address);
    }

    // 刷新与加载状态，每次请求结束时取反以通知界面
    public class RefreshState {
        public ObservableBoolean refreshing = new ObservableBoolean(false);
        public ObservableBoolean loading = new ObservableBoolean(false);
        public ObservableBoolean finished = new ObservableBoolean(false);
        public ObservableBoolean checked = new ObservableBoolean(false);
    }

    public void loadMerchants() {
        String pN = page + "";
        LogUtil.log("NetApi.retrofit2_getMerchantInspectionList 2222");
        // After the four callbacks come the sort field, the sort order, an empty string, the page
        // number as text, the page size and the current keyword. An empty keyword comes through as
        // "".
        NetApi.retrofit2_getMerchantInspectionList(application, getLifecycleProvider(), new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) {
                // Runs when the request subscribes, so the loading dialog covers the whole
                // request.
                showDialog("");
            }

        }, new Consumer<InspectionInfo>() {
            @Override
            public void accept(InspectionInfo info) {
                dismissDialog();
                refreshState.loading.set(!refreshState.loading.get());
                refreshState.refreshing.set(!refreshState.refreshing.get());
                if (info != null) {
                    String code = info.getResultCode();
                    // "00" is the only result code treated as success; any other code goes to the
                    // message branch.
                    if ("00".equals(code)) {
                        List<ReviewedMerchant> data = info.getMerchantList();
                        int itemsize = items.size();
                        // Page 1 is either the first load, when items is empty, or a refresh that
                        // replaces existing rows.
                        if (page == 1) {
                            merchants.clear();
                            if (itemsize == 0) {
                                if (data != null && data.size() > 0) {
                                    hasData.set(true);
                                    merchants.addAll(data);
                                    // The placeholder is added after the data so it lands at index
                                    // 0. For example, 20 results give 21 merchants and 21 items,
                                    // with the header first.
                                    merchants.add(0, new ReviewedMerchant());
                                    for (ReviewedMerchant merchant : merchants) {
                                        items.add(new MerchantListItem(MerchantListViewModel.this, merchant));
                                    }
                                } else {
                                    hasData.set(false);
                                }
                            } else {
                                ObservableList<MerchantListItem> loadItems = new ObservableArrayList<>();
                                // 保留表头项，移除其余旧数据
                                for (int i = itemsize - 1; i > 0; i--) {
                                    items.remove(i);
                                }
                                if (data != null && data.size() > 0) {
                                    hasData.set(true);
                                    merchants.addAll(data);
                                    merchants.add(0, new ReviewedMerchant());
                                    // The existing header item is kept at index 0 instead of
                                    // creating a new one.
                                    MerchantListItem merchantListItem = items.get(0);
                                    items.set(0, merchantListItem);
                                    // Starts at 1 because the header item is already in items;
                                    // only real merchants get new rows.
                                    for (int i = 1; i < merchants.size(); i++) {
                                        items.add(new MerchantListItem(MerchantListViewModel.this, merchants.get(i)));
                                    }
                                } else {
                                    // An empty refresh also drops the header, so both lists end up
                                    // empty and hasData turns false.
                                    items.remove(0);
                                    hasData.set(false);
                                }
                            }
                        } else {
                            // Later pages are appended without a header. Rows are built in a
                            // separate list so items gets a single addAll.
                            ObservableList<MerchantListItem> loadItems = new ObservableArrayList<>();
                            if (data != null && data.size() > 0) {
                                merchants.addAll(data);
                                for (ReviewedMerchant merchant : data) {
                                    loadItems.add(new MerchantListItem(MerchantListViewModel.this, merchant));
                                }
                            } else {
                                // page is still advanced after an empty page, so the next
                                // load-more asks for the page after it.
                                ToastUtils.showShort("没有更多数据了");
                            }
                            items.addAll(loadItems);
                        }
                        page += 1;
                    } else {
                        // A server message is shown when present; otherwise the raw result code is
                        // shown.
                        String msg = info.getMsg();
                        if (!StringUtil.isBlank(msg)) {
                            ToastUtils.showShort(msg);
                        } else {
                            ToastUtils.showShort("返回的相应码：" + code);
                        }
                    }
                } else {
                    // A null reply leaves both lists and page unchanged.
                    ToastUtils.showShort("数据为空");
                }
            }

        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable error) {
                // The error path also closes the dialog and flips both flags, so the
                // pull-to-refresh view stops spinning after a failure.
                dismissDialog();
                refreshState.loading.set(!refreshState.loading.get());
                refreshState.refreshing.set(!refreshState.refreshing.get());
                ToastUtils.showShort(error.message);

            }

        }, new Action() {
            @Override
            public void run() {

            }
        }, sortField, sortOrder, "", pN, pageSize , searchKeyword.get());
    }

    public int selectedIndex = 0;

    public void selectItem(MerchantListItem item) {
        // Returns the position in items, counting the header at 0, or -1 when the item is not in
        // the list.
        selectedIndex = items.indexOf(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // handler is null if onCreate never ran. Removing the callback stops a pending delayed
        // load from calling loadMerchants after destroy.
        if (handler != null) {
            handler.removeCallbacks(refreshRunnable);
        }
        // Clearing first notifies the bound list before the field is dropped.
        items.clear();
        items = null;
    }
}
