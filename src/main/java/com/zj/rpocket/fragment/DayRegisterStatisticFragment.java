/*
 * Shows a register statistics list backed by DayRegisterViewModel, seeding the view model from the
 * fragment arguments and starting the first load in initData. initViewObservable then wires the
 * view to the view model: a scroll listener flips scrolledPastHeader, and observers on uiEvents
 * open lazily built start and end date pickers, fetch and show a bank tree dialog, and end refresh
 * or load-more. Picked dates, the chosen bank name and organId are written back into the view
 * model, and confirming the bank dialog reloads the list. An RxBus subscription scrolls the list
 * to the top and is disposed in onDestroyView.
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
import com.zj.rpocket.databinding2.FragmentDayRegisterStatisticBinding;
import com.zj.rpocket.event.ReservedC;
import com.zj.rpocket.model.Bank;
import com.zj.rpocket.model.BankInfo;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.ToastUtil;
import com.zj.rpocket.vm.DayRegisterViewModel;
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

/**
 * organization mirrors the isOrganization argument; selectedNode and bankDialog belong to the most
 * recently built bank dialog; the two pickers are created on first use and then reused;
 * scrollThreshold is set in initViewObservable before the scroll listener is attached.
 */
public class DayRegisterStatisticFragment extends BaseFragment<FragmentDayRegisterStatisticBinding, DayRegisterViewModel> {
    boolean organization;
    String requestTag;
    BankTreeNode selectedNode;
    Dialog bankDialog;
    TimePickerView startDatePicker, endDatePicker;
    int scrollThreshold;
    Disposable scrollTopDisposable;

    /**
     * Sets no arguments, while initData reads them through getArguments(), so the caller has to
     * attach a Bundle before the fragment reaches initData.
     */
    public static DayRegisterStatisticFragment newInstance() {
        return new DayRegisterStatisticFragment();
    }

    @Override
    public void onDestroyView() {
        // Disposing before super.onDestroyView() means a ReservedC posted after this point no
        // longer reaches binding.recyclerView of a view that is being torn down.
        if (scrollTopDisposable != null) {
            scrollTopDisposable.dispose();
            scrollTopDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_day_register_statistic;
    }

    // data binding variable id of the view model
    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        // Each read has a default, so missing keys give false or empty strings rather than null;
        // the flag goes both into the field and into organMode for the layout.
        organization = getArguments().getBoolean("isOrganization", false);
        viewModel.organMode.set(organization);
        viewModel.organCode = getArguments().getString("bankName", "");
        viewModel.organId = getArguments().getString("bankId", "");
        viewModel.userId = getArguments().getString("salesmanId", "");
        viewModel.registerSource = getArguments().getString("salesmanName", "");
        // Pull-up loading is turned off for this list; the first load runs only after the organ
        // and user values above are copied, so it sees them.
        binding.refreshLayout.setLoadMoreEnabled(false);
        viewModel.loadRegisterList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Fixed distance in dp converted to pixels for this device; it is the scroll depth at
        // which the onScrolled logic switches the scrolledPastHeader flag.
        scrollThreshold = ToastUtil.dpToPx(getContext(), 138.0F);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast requires the RecyclerView to use a LinearLayoutManager or a subclass;
                // any other manager type throws ClassCastException here.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int position = layoutManager.findFirstVisibleItemPosition();
                // Only when the first visible row is position 0 (or none, -1) can the scroll
                // offset be measured from that row's top; any later position means the list is
                // already scrolled beyond the top block, so scrolledPastHeader is forced true.
                if (position <= 0) {
                    View firstItemView = layoutManager.findViewByPosition(position);
                    if (firstItemView != null) {
                        // Scrolled distance of the first row: its top goes negative as the list
                        // moves up, so -getTop() is how far it has left the screen. Under
                        // scrollThreshold (138dp converted to pixels in initViewObservable()) scrolledPastHeader is
                        // cleared, at or past it scrolledPastHeader is set.
                        if (-firstItemView.getTop() < scrollThreshold) {
                            // Worked example with a threshold of 414 px: a first row whose top is
                            // -200 gives 200, below the threshold, so the flag is cleared; a top
                            // of -500 gives 500 and sets it. The get() checks write only when the
                            // value actually flips.
                            if (viewModel.scrolledPastHeader.get()) {
                                viewModel.scrolledPastHeader.set(false);
                            }
                        } else {
                            if (!viewModel.scrolledPastHeader.get()) {
                                viewModel.scrolledPastHeader.set(true);
                            }
                        }
                    }
                } else {
                    if (!viewModel.scrolledPastHeader.get()) {
                        viewModel.scrolledPastHeader.set(true);
                    }
                }
            }
        });
        // Captured once when initViewObservable() runs, so a fragment kept alive past midnight still caps both
        // pickers at the day it was set up.
        Calendar now = Calendar.getInstance();
        // Calendar months are zero-based, so month 1 is February and the earliest selectable date
        // is 23 February 2000, keeping the current time of day.
        final Calendar minDate = Calendar.getInstance();
        minDate.set(2000, 1, 23);
        // Any change notification on startPickerVisible opens the picker; the new value of the
        // property is not read.
        viewModel.uiEvents.startPickerVisible.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Built once on the first event and kept in the field, so later events only call
                // show(); setRangDate bounds the wheels from minDate to now, and setType enables
                // only the first three of the six fields, the date part.
                if (startDatePicker == null) {
                    startDatePicker = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v, String o, String o2) {
                            // The same formatted string goes into the first item's startDate and
                            // into startDateText, keeping the two in step; items must hold at
                            // least one element or get(0) throws.
                            if (date != null) {
                                viewModel.items.get(0).startDate.set(DateUtil.reformatDateDashed("yyyy-MM-dd", DateUtil.formatDashDate(date)));
                                viewModel.startDateText.set(DateUtil.reformatDateDashed("yyyy-MM-dd", DateUtil.formatDashDate(date)));
                            }
                        }
                    }).setDate(now).setRangDate(minDate, now).setLayoutRes(R.layout.pickerview_custom_lunar, new com.bigkoo.pickerview.listener.CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            // The custom layout has to contain tv_finish and iv_cancel; the
                            // confirm and cancel handlers are bound to those views here, and a
                            // missing id would make findViewById return null.
                            final TextView finish1 = (TextView) v.findViewById(R.id.tv_finish);
                            final TextView iv_cancel = (TextView) v.findViewById(R.id.iv_cancel);
                            finish1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // returnData() commits the current wheel value, which calls the date
                                    // callback above; dismiss() then closes the picker. Cancel only
                                    // closes, so nothing is written.
                                    startDatePicker.returnData();
                                    startDatePicker.dismiss();
                                }
                            });
                            iv_cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startDatePicker.dismiss();
                                }
                            });
                        }
                    }).setType(new boolean[]{true, true, true, false, false, false}).isCenterLabel(true).build();
                }
                startDatePicker.show();
            }
        });
        viewModel.uiEvents.endPickerVisible.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Same lazy, reused construction as the start picker, writing endDate and
                // endDateText instead.
                if (endDatePicker == null) {
                    endDatePicker = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v, String o, String o2) {
                            if (date != null) {
                                // Writes the end date into the first item and endDateText the same
                                // way as the start picker, under the same requirement that items
                                // is not empty.
                                viewModel.items.get(0).endDate.set(DateUtil.reformatDateDashed("yyyy-MM-dd", DateUtil.formatDashDate(date)));
                                viewModel.endDateText.set(DateUtil.reformatDateDashed("yyyy-MM-dd", DateUtil.formatDashDate(date)));
                            }
                        }
                    }).setDate(now).setRangDate(minDate, now).setLayoutRes(R.layout.pickerview_custom_lunar, new com.bigkoo.pickerview.listener.CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView finish1 = (TextView) v.findViewById(R.id.tv_finish);
                            final TextView iv_cancel = (TextView) v.findViewById(R.id.iv_cancel);
                            finish1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    endDatePicker.returnData();
                                    endDatePicker.dismiss();
                                }
                            });
                            iv_cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    endDatePicker.dismiss();
                                }
                            });
                        }
                    }).setType(new boolean[]{true, true, true, false, false, false}).isCenterLabel(true).build();
                }
                endDatePicker.show();
            }
        });
        viewModel.uiEvents.showBankDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Each showBankDialog event fetches the bank tree again; the consumers handle
                // subscribe, success and error in that order, the trailing Action handles
                // completion, and requestTag is passed last.
                NetApi.retrofit2_getBankTree(getContext(), viewModel.getLifecycleProvider(), new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // Shows the loading indicator on subscribe; both the success and error
                        // consumers call dismissDialog() first to hide it.
                        showDialog("");
                    }
                }, new Consumer<BankInfo>() {
                    @Override
                    public void accept(BankInfo bankInfo) {
                        dismissDialog();
                        if (bankInfo != null) {
                            String resultCode2 = bankInfo.getResultCode();
                            // Only result code "00" builds the dialog; any other code toasts the
                            // server message, or the raw code when that message is blank, and a
                            // null body shows a fixed empty-data toast.
                            if ("00".equals(resultCode2)) {
                                List<Bank> bankNodes = bankInfo.getBankInfoTree();
                                ArrayList<BankTreeNode> treeNodes = new ArrayList<>();
                                // getNodeList fills treeNodes from bankNodes; that list is what
                                // the TreeTextAdapter below displays.
                                bankInfo.getNodeList(bankNodes, treeNodes);
                                LayoutInflater inflater1 = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                // A new BankSelectDialog replaces bankDialog on every successful
                                // fetch, and selectedNode is reset so a node picked in an earlier
                                // dialog cannot leak into this one.
                                bankDialog = new BankSelectDialog(getContext(), R.style.bankDialogStyle);
                                selectedNode = null;
                                View dialogView = inflater1.inflate(R.layout.dialog_select_bank, null);
                                final TextView bankName1 = (TextView) dialogView.findViewById(R.id.tv_select_bank);
                                // The label starts with the first item's current userName, so
                                // confirming without clicking a node writes that same text back,
                                // trimmed, and keeps the old organId.
                                bankName1.setText(viewModel.items.get(0).userName.get());
                                dialogView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // organId only changes when a node was clicked in this
                                        // dialog; selectedNode is cleared each time a dialog is built.
                                        viewModel.items.get(0).userName.set(bankName1.getText().toString().trim());
                                        if (selectedNode != null) {
                                            (viewModel).organId = selectedNode.getId().toString();
                                        }
                                        (viewModel).loadRegisterList();
                                        bankDialog.dismiss();
                                    }
                                });
                                RecyclerView expandableListView = (RecyclerView) dialogView.findViewById(R.id.expand_list);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                expandableListView.setLayoutManager(layoutManager);
                                final TreeTextAdapter adapter = new TreeTextAdapter(expandableListView, getContext(),
                                        treeNodes, 0, R.drawable.list_item_expand, R.drawable.list_item_collapse);
                                adapter.setOnNodeClickListener(new OnNodeClickListener() {
                                    @Override
                                    public void onNodeClick(BankTreeNode item, int position) {
                                        // A node click updates the label, remembers the node for
                                        // the confirm button and stores its position in
                                        // selectedPosition; notifyDataSetChanged then rebinds
                                        // every row so the adapter can reflect the new selection.
                                        bankName1.setText(item.getName());
                                        selectedNode = item;
                                        adapter.selectedPosition = position;
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                                expandableListView.setAdapter(adapter);
                                // The content view is set only after the adapter and click
                                // listeners are attached, so the dialog is complete when show()
                                // runs.
                                bankDialog.setContentView(dialogView);
                                bankDialog.show();
                            } else {
                                String msg2 = bankInfo.getMsg();
                                if (!StringUtil.isBlank(msg2)) {
                                    ToastUtils.showShort(msg2);
                                } else {
                                    ToastUtils.showShort("返回的响应码：" + resultCode2);
                                }
                            }
                        } else {
                            ToastUtils.showShort("数据为空");
                        }
                    }
                }, new Consumer<me.goldze.mvvmhabit.http.ResponseThrowable>() {
                    @Override
                    public void accept(me.goldze.mvvmhabit.http.ResponseThrowable throwable) {
                        // Hides the loading indicator first, then shows two toasts in order: the
                        // error's own message and a fixed retry prompt.
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        ToastUtils.showShort("获取数据失败，请重试");
                    }
                }, new io.reactivex.functions.Action() {
                    // Completion needs no work; the success consumer has already handled the
                    // result.
                    @Override
                    public void run() throws Exception {

                    }
                }, requestTag);
            }
        });
        // Any ReservedC event posted on the bus scrolls this list back to the top. The
        // subscription is disposed in onDestroyView, so it ends when this fragment's view is gone.
        scrollTopDisposable = me.goldze.mvvmhabit.bus.RxBus.getDefault().toObservable(ReservedC.class).subscribe(new Consumer<ReservedC>() {
            @Override
            public void accept(ReservedC reservedC) {
                binding.recyclerView.smoothScrollToPosition(0);
            }
        });
        //加载更多事件被调用，结束加载更多
        viewModel.uiEvents.loadFinished.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Both observers below listen on loadFinished, so a single change ends the
                // load-more state and the pull-to-refresh state together.
                binding.refreshLayout.finishLoadMore();
            }
        });
        //下拉刷新事件被调用，结束刷新
        viewModel.uiEvents.loadFinished.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Runs on the same loadFinished change as the observer above, so the refresh
                // indicator stops whichever kind of load the view model just finished.
                binding.refreshLayout.finishRefresh();
            }
        });
    }
}
