/*
 * Drives the bank-service account list. loadData asks NetApi for one page using searchKey, bankId
 * and pageNo. Its success callback either rebuilds the rows (page 1) or appends them, and advances
 * pageNo after every accepted reply. Pull-to-refresh and the change events from the RxBus reset
 * pageNo to 1 before loading, while load-more keeps the current page number. The activity learns
 * about loading state through the ObservableBoolean flags in uc, and accountList stays parallel to
 * the rows after the head, which setSelectedItem relies on.
 */
package com.zj.rpocket.vm;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.event.ManageChangedEvent;
import com.zj.rpocket.event.RefreshListEvent;
import com.zj.rpocket.model.Manage;
import com.zj.rpocket.model.ManageInfo;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;

import io.reactivex.Observable;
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

/**
 * Pages through the bank-service accounts of one bank, 20 per request, optionally filtered by a
 * name. items holds the search head at index 0 and one row per account after it, so accountList
 * index i is items index i + 1.
 */
public class AccountManageViewModel extends BaseViewModel {
    public AccountManageViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
        // The bank name comes from the encrypted "review_user" preferences and is an empty string
        // when none is stored.
        bankName = PreferenceUtil.getEncryptedString(application, "review_user", Context.MODE_PRIVATE, "bank_name", "");
        // The head row reads bankName once when it is built, so bankName is set first.
        items.add(new AccountManageItemViewModel(this, null));
    }

    Application application;

    /**
     * 选中的银行id，为空时按登录用户的银行查询
     */
    public String bankId;
    public String bankName;
    /**
     * 按姓名搜索的关键字
     */
    public String searchKey;
    /**
     * The page to request next. It is set back to 1 for a fresh load and raised by one after each
     * reply with result code 00.
     */
    public int pageNo = 1;
    /**
     * Page size sent with each request, as text like the page number.
     */
    String pageSize = "20";
    /**
     * Index into accountList of the row tapped last.
     */
    public int clickPosition;

    public List<Manage> accountList = new ArrayList<>();

    /**
     * Flags the activity observes. finishRefreshing and finishLoadmore are flipped by loadData on
     * every reply and every error.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * The item view models report under these names. They are the same observables as in uc, so a
     * flip here reaches the activity's listeners on uc.
     */
    public LoadingState loadingState = new LoadingState();

    public class UIChangeObservable {
        public ObservableBoolean showBankDialog = new ObservableBoolean(false);
        public ObservableBoolean itemClick = new ObservableBoolean(false);
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }

    public class LoadingState {
        public ObservableBoolean switchChanged = uc.showBankDialog;
        public ObservableBoolean selectChanged = uc.itemClick;
    }

    public ObservableList<AccountManageItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<AccountManageItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<AccountManageItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, AccountManageItemViewModel item) {
            // Position 0 is always the search head and every later position is an account row;
            // both layouts use the same binding variable.
            if (position == 0) {
                itemBinding.set(2, R.layout.item_head_account_manage);
            } else {
                itemBinding.set(2, R.layout.item_account);
            }
        }
    });

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Resetting to page 1 makes the success path clear the old rows before adding the new
            // ones.
            pageNo = 1;
            loadData();
        }
    });

    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Uses pageNo as the last accepted reply left it, so the following page is fetched.
            // After a non-00 reply or an error, the same page is asked for again.
            loadData();
        }
    });

    Disposable changedSubscription;

    @Override
    public void onCreate() {
        super.onCreate();
        // An account added, deleted (ManageChangedEvent) or edited (RefreshListEvent) on the
        // screens opened from here reloads the list from page 1.
        changedSubscription = Observable.merge(me.goldze.mvvmhabit.bus.RxBus.getDefault().toObservable(ManageChangedEvent.class),
                me.goldze.mvvmhabit.bus.RxBus.getDefault().toObservable(RefreshListEvent.class)).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object event) throws Exception {
                pageNo = 1;
                loadData();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the bus subscription made in onCreate, so events that arrive after the screen
        // closes no longer trigger loads.
        changedSubscription.dispose();
    }

    public void setSelectedItem(AccountManageItemViewModel item) {
        // Subtracts the head row: the third account row sits at items index 3 and maps to
        // accountList index 2. Passing the head gives -1.
        clickPosition = items.indexOf(item) - 1;
    }

    public void loadData() {
        // The arguments after the callbacks are the name keyword, the bank id, the page number as
        // text and the page size. The first consumer runs on subscribe and shows the waiting
        // dialog.
        NetApi.retrofit2_getManageList(application, getLifecycleProvider(), new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showDialog("");
            }
        }, new Consumer<ManageInfo>() {
            @Override
            public void accept(ManageInfo info) throws Exception {
                dismissDialog();
                // The flags are toggled rather than set to true, because an ObservableBoolean
                // notifies only when its value changes. Toggling makes the listener fire on every
                // reply, ending the refresh and load-more animations whichever one started the
                // load.
                uc.finishRefreshing.set(!uc.finishRefreshing.get());
                uc.finishLoadmore.set(!uc.finishLoadmore.get());
                if (info != null) {
                    String code = info.getResultCode();
                    if ("00".equals(code)) {
                        List<Manage> list = info.getUserCheckList();
                        // Page 1 keeps only the head row and rebuilds the rows; later pages append.
                        if (pageNo == 1) {
                            accountList.clear();
                            // Removes rows from the end down to index 1, so the head row at index
                            // 0 survives and the indices still to visit don't shift during the
                            // loop.
                            for (int i = items.size() - 1; i > 0; i--) {
                                items.remove(i);
                            }
                        }
                        if (list != null && list.size() > 0) {
                            accountList.addAll(list);
                            // Builds the rows first and adds them in one addAll, so the list sends
                            // a single insert notification per page.
                            List<AccountManageItemViewModel> rows = new ArrayList<>();
                            for (Manage manage : list) {
                                rows.add(new AccountManageItemViewModel(AccountManageViewModel.this, manage));
                            }
                            items.addAll(rows);
                        } else if (pageNo > 1) {
                            // An empty page 1 just leaves the head row; only a later page reports
                            // that nothing more exists.
                            ToastUtils.showShort("没有更多数据了");
                        }
                        // Advances even when the page came back empty. For example, page 1 with 20
                        // rows leaves pageNo at 2; a load-more of 5 rows then leaves 26 items
                        // (head plus 25) and pageNo at 3.
                        pageNo += 1;
                    } else {
                        // A non-00 reply leaves the rows and pageNo untouched. It shows the server
                        // message or, if that is blank, the raw result code.
                        String msg = info.getMsg();
                        if (!StringUtil.isBlank(msg)) {
                            ToastUtils.showShort(msg);
                        } else {
                            ToastUtils.showShort("返回的响应码:" + code);
                        }
                    }
                } else {
                    ToastUtils.showShort("数据为空");
                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                dismissDialog();
                // The error path toggles the same flags, so the pull-down and load-more animations
                // also stop after a failed request.
                uc.finishRefreshing.set(!uc.finishRefreshing.get());
                uc.finishLoadmore.set(!uc.finishLoadmore.get());
                ToastUtils.showShort(throwable.message);
            }
        }, new Action() {
            @Override
            public void run() throws Exception {

            }
        }, searchKey, bankId, "" + pageNo, pageSize);
    }
}
