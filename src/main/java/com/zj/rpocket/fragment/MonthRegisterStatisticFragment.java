/*
 * Shows a monthly registration statistics list backed by MonthRegisterViewModel and reacts to that
 * view model's observable UI flags. initData copies the fragment arguments into the view model and
 * triggers the first load. initViewObservable then wires the scroll listener that flips
 * isRefreshing, the refresh-layout completion callbacks, the two lazily built year-month pickers
 * that write into the first list item, and the bank tree dialog that can change organId and
 * reload. A bus subscription scrolls the list to the top, and onDestroyView disposes of it.
 */
package com.zj.rpocket.fragment;

import android.app.Dialog;
import android.content.Context;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.adapter.TreeTextAdapter;
import com.zj.rpocket.databinding2.MonthRegisterStatisticBinding;
import com.zj.rpocket.event.ScrollToTopEvent;
import com.zj.rpocket.model.Bank;
import com.zj.rpocket.model.BankInfo;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.ToastUtil;
import com.zj.rpocket.vm.MonthRegisterViewModel;
import com.zj.rpocket.widget.BankSelectDialog;
import com.zj.rpocket.widget.tree.BankTreeNode;
import com.zj.rpocket.widget.tree.OnNodeClickListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MonthRegisterStatisticFragment extends BaseFragment<MonthRegisterStatisticBinding, MonthRegisterViewModel> {
    /**
     * Rebuilt from scratch on every successful bank tree response, so it always holds the latest
     * dialog; only its sure button dismisses it in this code.
     */
    Dialog bankDialog;
    String requestTag;
    /**
     * Both pickers stay null until their toggle first changes, and are then kept and reused for
     * every later toggle.
     */
    TimePickerView startPicker, endPicker;
    /**
     * Read from the arguments in initData and copied straight into viewModel.isMonthlyMode.
     */
    boolean isOrganization;
    int scrollThreshold; // 滑动超出该阈值，即认为滑出了panel
    /**
     * The node last tapped in the bank dialog currently shown; it is reset to null whenever a new
     * dialog is built, so a stale choice never carries over.
     */
    BankTreeNode selectedBankNode;
    /**
     * Holds the RxBus subscription made in initViewObservable so onDestroyView can dispose of it.
     */
    Disposable scrollToTopSubscription;

    /**
     * Returns a fragment with no arguments attached; initData dereferences getArguments()
     * directly, so arguments must be set before the fragment is shown.
     */
    public static MonthRegisterStatisticFragment newInstance() {
        return new MonthRegisterStatisticFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_month_register_statistic;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        // Each key falls back to a default (false or the empty string) when it is absent, but the
        // Bundle itself must not be null.
        isOrganization = getArguments().getBoolean("isOrganization", false);
        viewModel.isMonthlyMode.set(isOrganization);
        viewModel.organId = getArguments().getString("bankId", "");
        viewModel.organName = getArguments().getString("bankName", "");
        viewModel.selfCode = getArguments().getString("salesmanId", "");
        viewModel.keyword = getArguments().getString("salesmanName", "");
        // Only pull-to-refresh is used here; loadMoreComplete is still called from the loading
        // callback below.
        binding.refreshLayout.setLoadMoreEnabled(false);
        // Called after every view model field has been filled in, so the first request uses the
        // argument values and not the defaults.
        viewModel.loadData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The threshold is in pixels, derived from 138 dp, so the same visual distance applies on
        // every screen density.
        scrollThreshold = ToastUtil.dp2px(getContext(), 138.0F);
        // Drives viewModel.isRefreshing from scroll position: true once the first row is scrolled
        // out or pushed up past scrollThreshold, false while it is visible above that line.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // On an empty list this is RecyclerView.NO_POSITION (-1), which falls into the
                // else branch; findViewByPosition(-1) then returns null and the flag is left
                // unchanged.
                final int position = layoutManager.findFirstVisibleItemPosition();

                /**
                 * 当第一条Item不可见时，标题必定固定
                 */
                if (position > 0) {
                    // Any row after the first being the topmost visible one means the header area
                    // has already left the screen, so the flag goes true without measuring.
                    if (!viewModel.isRefreshing.get()) {
                        viewModel.isRefreshing.set(true);
                    }
                } else {
                    /**
                     * 当第一条Item可见，但Top已经顶上去，也是固定
                     */
                    final View firstView = layoutManager.findViewByPosition(position);
                    if (firstView != null) {
                        // getTop() is negative once the row is scrolled up. With scrollThreshold
                        // at 414 px and a top of -420, 420 >= 414 sets the flag; a top of -100
                        // gives 100 < 414 and clears it.
                        if (-firstView.getTop() >= scrollThreshold) {
                            if (!viewModel.isRefreshing.get()) {
                                viewModel.isRefreshing.set(true);
                            }
                        } else {
                            if (viewModel.isRefreshing.get()) {
                                viewModel.isRefreshing.set(false);
                            }
                        }
                    }
                }

            }
        });

        // Fires on every change of loading, whichever way it goes, so the refresh layout's
        // load-more indicator is stopped each time the view model toggles the flag.
        viewModel.uiState.loading.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.loadMoreComplete();
            }
        });
        // Likewise stops the pull-to-refresh indicator on any change of refreshing.
        viewModel.uiState.refreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.refreshComplete();
            }
        });
        // Captured once here and shared by both pickers: the initial selection and the latest
        // selectable moment are both the time this method ran.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month argument 1 is the second month of the year;
        // this is the lower bound of both pickers' ranges.
        startDate.set(2000, 1, 23);
        // The property change is only a trigger; its value is never read, so each toggle simply
        // opens the start picker.
        viewModel.uiState.toggleFirst.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (startPicker == null) {
                    // setType below shows only the year and month wheels, so the chosen Date
                    // carries only a year and month of interest.
                    startPicker = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v, String skuCode, String orderType) {//选中事件回调
                            // Writes the same "yyyy-MM" text to both the first list item's
                            // startDate and startDateField; items must already hold at least one
                            // element or get(0) throws.
                            if (date != null) {
                                viewModel.items.get(0).startDate.set(DateUtil.reformatDateDashed("yyyy-MM",
                                        DateUtil.formatDashDate(date)));
                                viewModel.startDateField.set(DateUtil.reformatDateDashed("yyyy-MM",
                                        DateUtil.formatDashDate(date)));
                            }
                        }
                    }).setDate(selectedDate).setRangDate(startDate, selectedDate)
                            .setLayoutRes(R.layout.pickerview_custom_lunar, new com.bigkoo.pickerview.listener.CustomListener() {

                                @Override
                                public void customLayout(View v) {
                                    final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                                    TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);

                                    tvSubmit.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The finish button runs returnData() before dismiss() so the
                                            // selection callback fires while the picker is still
                                            // open; cancel only calls dismiss(), so no date is stored.
                                            startPicker.returnData();
                                            startPicker.dismiss();
                                        }
                                    });
                                    ivCancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            startPicker.dismiss();
                                        }
                                    });
                                }
                            }).setType(new boolean[]{true, true, false, false, false, false}).isCenterLabel(true).build();
                }
                // Reuses the picker built on the first toggle, so the wheels reopen at the last
                // position the user left them.
                startPicker.show();
            }
        });

        // Built the same way as the start picker, but its callback fills endDate and endDateField;
        // the two pickers share the range and initial date yet are otherwise independent.
        viewModel.uiState.toggleSecond.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (endPicker == null) {
                    endPicker = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v, String skuCode, String orderType) {//选中事件回调
                            if (date != null) {
                                // No check compares this with the start month, so an end month
                                // earlier than the start month is stored as given.
                                viewModel.items.get(0).endDate.set(DateUtil.reformatDateDashed("yyyy-MM",
                                        DateUtil.formatDashDate(date)));
                                viewModel.endDateField.set(DateUtil.reformatDateDashed("yyyy-MM",
                                        DateUtil.formatDashDate(date)));
                            }
                        }
                    }).setDate(selectedDate).setRangDate(startDate, selectedDate)
                            .setLayoutRes(R.layout.pickerview_custom_lunar, new com.bigkoo.pickerview.listener.CustomListener() {

                                @Override
                                public void customLayout(View v) {
                                    final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                                    TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);

                                    tvSubmit.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            endPicker.returnData();
                                            endPicker.dismiss();
                                        }
                                    });
                                    ivCancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            endPicker.dismiss();
                                        }
                                    });
                                }
                            }).setType(new boolean[]{true, true, false, false, false, false}).isCenterLabel(true).build();
                }
                endPicker.show();
            }
        });
        // 点击选择管理机构
        viewModel.uiState.showBankDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Each change of showBankDialog sends a new bank tree request; the result either
                // builds a fresh selection dialog or shows a toast.
                NetApi.retrofit2_getBankTree(getContext(), viewModel.getLifecycleProvider(), new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // showDialog("") runs when the request is subscribed; each result path below calls
                        // dismissDialog() first, so the two calls are expected to come in pairs.
                        showDialog("");
                    }
                }, new Consumer<BankInfo>() {
                    @Override
                    public void accept(BankInfo bankInfo) throws Exception {
                        // Called before any other branch so the progress dialog closes whatever
                        // the response holds.
                        dismissDialog();
                        if (bankInfo != null) {
                            String resultcode = bankInfo.getResultCode();
                            // Only result code "00" builds the dialog; any other code falls to the
                            // message toast below.
                            if ("00".equals(resultcode)) {
                                List<Bank> bankList = bankInfo.getBankInfoTree();
                                ArrayList<BankTreeNode> result = new ArrayList<BankTreeNode>();
                                // getNodeList fills result from the bank tree; that list is handed
                                // to the adapter as the dialog's rows.
                                bankInfo.getNodeList(bankList, result);
                                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                bankDialog = new BankSelectDialog(getContext(), R.style.bankDialogStyle);
                                selectedBankNode = null;
                                View bankView = inflater.inflate(R.layout.dialog_select_bank, null);
                                final TextView bankText = (TextView) bankView.findViewById(R.id.tv_select_bank);
                                // The label starts with the current userName, so pressing sure
                                // without tapping a node keeps the name and leaves organId as it
                                // was before the reload.
                                bankText.setText(viewModel.items.get(0).userName.get());
                                bankView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The name comes from the label, while organId changes
                                        // only when a node has been tapped in this dialog;
                                        // selectedBankNode is cleared each time a dialog is built.
                                        viewModel.items.get(0).userName.set(bankText.getText().toString().trim());
                                        if (selectedBankNode != null) {
                                            viewModel.organId = selectedBankNode.getId().toString();
                                        }
                                        // loadData runs before the dialog is dismissed, using
                                        // whatever organId now holds.
                                        viewModel.loadData();
                                        bankDialog.dismiss();
                                    }
                                });
                                RecyclerView listView = (RecyclerView) bankView.findViewById(R.id.expand_list);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                listView.setLayoutManager(layoutManager);
                                // The two drawables supply the adapter's expand and collapse icons
                                // for nodes that have children.
                                final TreeTextAdapter adapter = new TreeTextAdapter(listView,
                                        getContext(), result, 0, R.drawable.list_item_expand, R.drawable.list_item_collapse);
                                adapter.setOnTreeNodeClickListener(new OnNodeClickListener() {
                                    @Override
                                    public void onNodeClick(BankTreeNode node, int position) {
                                        bankText.setText(node.getName());
                                        selectedBankNode = node;
                                        // selectedPosition plus a full notifyDataSetChanged lets
                                        // the adapter redraw its highlight on the new row and
                                        // remove it from the old one.
                                        adapter.selectedPosition = position;
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                                listView.setAdapter(adapter);
                                bankDialog.setContentView(bankView);
                                bankDialog.show();
                            } else {
                                // A non-blank server message is preferred; otherwise the raw
                                // result code is shown so the failing case is still visible.
                                String message = bankInfo.getMsg();
                                if (!StringUtil.isBlank(message)) {
                                    ToastUtils.showShort(message);
                                } else
                                    ToastUtils.showShort("返回的响应码：" + resultcode);
                            }
                        } else {
                            // A null body gets its own toast, separate from the result-code
                            // branch.
                            ToastUtils.showShort("数据为空");
                        }
                    }
                }, new Consumer<me.goldze.mvvmhabit.http.ResponseThrowable>() {
                    @Override
                    public void accept(me.goldze.mvvmhabit.http.ResponseThrowable responeThrowable) throws Exception {
                        // The error path closes the progress dialog first, just as the success
                        // path does.
                        dismissDialog();
                        // Failures also call dismissDialog(), matching the showDialog("") call made on subscribe.
                        ToastUtils.showShort(responeThrowable.message);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }, requestTag);
            }
        });
        // 收到事件后列表回到顶部
        scrollToTopSubscription = me.goldze.mvvmhabit.bus.RxBus.getDefault().toObservable(ScrollToTopEvent.class).subscribe(new Consumer<ScrollToTopEvent>() {
            @Override
            public void accept(ScrollToTopEvent event) throws Exception {
                // Smooth scroll to the first row, which in turn runs the scroll listener above and
                // can clear isRefreshing again.
                binding.recyclerView.smoothScrollToPosition(0);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The subscription exists only after initViewObservable; nulling it afterwards means a
        // second onDestroyView skips the dispose.
        if (scrollToTopSubscription != null) {
            scrollToTopSubscription.dispose();
            scrollToTopSubscription = null;
        }
    }
}
