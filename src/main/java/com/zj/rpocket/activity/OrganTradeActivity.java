/*
 * Drives a paged trade list screen: the view model raises requests by changing observable flags,
 * and the activity answers each one with UI work. A scroll listener toggles numSortSelected from
 * the list's scroll offset, and a double tap on the top bar returns the list to the top. Changes
 * to loadingMore and refreshing end the refresh layout's animations. bankTreeRequested fetches a
 * bank tree and shows it in a selection dialog whose confirm button resets paging and refetches,
 * the two date flags open lazily built date pickers that write startDate and endDate, and
 * navigateRequested opens NextTradeActivity for the selected list entry.
 */
package com.zj.rpocket.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.TimePickerView;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.adapter.TreeTextAdapter;
import com.zj.rpocket.databinding2.OrganTradeActivityBinding;
import com.zj.rpocket.model.Bank;
import com.zj.rpocket.model.BankInfo;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.ToastUtil;
import com.zj.rpocket.vm.OrganTradeViewModel;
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

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class OrganTradeActivity extends BaseActivity<OrganTradeActivityBinding, OrganTradeViewModel> {

    /**
     * Holds the most recently built bank selection dialog; the confirm handler dismisses it
     * through this field rather than through a local reference.
     */
    Dialog dialog;
    /**
     * Node tapped in the current bank dialog, or null until one is tapped; on confirm its value
     * becomes the view model's tradeType.
     */
    BankTreeNode selectedNode;
    String requestTag;
    /**
     * Pixel offset from ToastUtil.dp2px(this, 145); the first list item must scroll this far above
     * the list top before numSortSelected is set.
     */
    int scrollThreshold;

    /**
     * The start-date and end-date pickers are built on their first request and then reused for
     * every later request.
     */
    TimePickerView datePicker;
    TimePickerView secondDatePicker;

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Computed before the listener is attached because onScrolled reads it on every scroll.
        scrollThreshold = ToastUtil.dp2px(this, 145);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast requires the list to use a LinearLayoutManager;
                // findFirstVisibleItemPosition comes from that class.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstPosition = layoutManager.findFirstVisibleItemPosition();

                // The flag is set once the first item has scrolled past the threshold
                if(firstPosition > 0){
                    // A first visible position above 0 means item 0 is fully off screen, so the
                    // flag is set without checking any pixel offset.
                    if(!viewModel.numSortSelected.get()){
                        viewModel.numSortSelected.set(true);
                    }
                }else {
                    // While item 0 is still visible, its top goes negative as it scrolls up. With
                    // a threshold of 290 px, a top of -300 gives 300 >= 290 and sets the flag,
                    // while a top of -100 clears it.
                    View firstVisibleItemView = layoutManager.findViewByPosition(firstPosition);
                    int firstVisibleItemTop = firstVisibleItemView.getTop();
                    if(-firstVisibleItemTop >= scrollThreshold){
                        if(!viewModel.numSortSelected.get()){
                            viewModel.numSortSelected.set(true);
                        }
                    }else {
                        // Each set is guarded by a get, so the field changes and notifies
                        // observers only on a real transition, not on every scroll frame.
                        if(viewModel.numSortSelected.get()){
                            viewModel.numSortSelected.set(false);
                        }
                    }
                }
            }
        });
        binding.topLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // A double tap on the top bar scrolls the list back to the top
                previousClickTime = lastClickTime;
                // The prior tap time moves into previousClickTime before the current time is
                // recorded, so the test compares the two latest taps. For example, taps at 1000 ms
                // and 1200 ms differ by 200 < 300 and scroll the list.
                lastClickTime = System.currentTimeMillis();
                if(lastClickTime - previousClickTime < 300){
                    // Zeroing both times makes the next tap compare against 0, so a third quick
                    // tap does not trigger a second scroll.
                    lastClickTime = 0;
                    previousClickTime = 0;
                    binding.recyclerView.smoothScrollToPosition(0);
                }
            }
        });

        // Runs on every change of loadingMore, whatever the new value, so any toggle ends the
        // footer's load-more state.
        viewModel.loadFlags.loadingMore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.loadMoreComplete();
            }
        });

        // Likewise, any change of refreshing ends the pull-to-refresh animation.
        viewModel.loadFlags.refreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.refreshComplete();
            }
        });

        // Each change requests the bank tree again, and each successful response builds a new
        // dialog and node list.
        viewModel.loadFlags.bankTreeRequested.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The arguments are, in order: a subscribe callback, a response handler, an error
                // handler, a completion action and the request tag.
                NetApi.retrofit2_getBankTree(OrganTradeActivity.this, viewModel.getLifecycleProvider(), new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The subscribe callback shows the progress display, and both the success
                        // and error paths call dismissDialog() before doing anything else.
                        showDialog("");
                    }
                }, new Consumer<BankInfo>() {
                    @Override
                    public void accept(BankInfo bankInfo) {
                        // Dismissing first closes the progress display on every response outcome,
                        // including the null and non-success branches.
                        dismissDialog();
                        if (bankInfo != null) {
                            String resultCode = bankInfo.getResultCode();
                            // Only the result code "00" counts as success; any other code goes to
                            // the message branch below.
                            if ("00".equals(resultCode)) {
                                List<Bank> bank = bankInfo.getBankInfoTree();
                                ArrayList<BankTreeNode> list = new ArrayList<>();

                                // getNodeList fills the empty list from the bank tree before the
                                // list is given to the adapter.
                                bankInfo.getNodeList(bank, list);
                                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                dialog = new BankSelectDialog(OrganTradeActivity.this, R.style.bankDialogStyle);
                                selectedNode = null;
                                View outerView = inflater.inflate(R.layout.dialog_select_bank, null);
                                final TextView bankText = (TextView) outerView.findViewById(R.id.tv_select_bank);
                                // The label starts with the first item's current bankName and
                                // changes only when a node is tapped.
                                bankText.setText(viewModel.items.get(0).bankName.get());
                                outerView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Because the label is written back, confirming without
                                        // tapping a node keeps the old name (trimmed) and leaves
                                        // tradeType as it was.
                                        viewModel.items.get(0).bankName.set(bankText.getText().toString().trim());
                                        // selectedNode is cleared each time a dialog is built, so
                                        // only a node picked in this dialog applies.
                                        if (selectedNode != null) {
                                            viewModel.tradeType = selectedNode.getValue().toString();
                                        }
                                        // Paging resets to page 1 before the refetch, so the list
                                        // for the chosen bank starts from its first page.
                                        viewModel.pageNum = 1;
                                        viewModel.fetchTradeList();
                                        dialog.dismiss();
                                    }
                                });
                                RecyclerView recyclerView = (RecyclerView) outerView.findViewById(R.id.expand_list);
                                LinearLayoutManager manager = new LinearLayoutManager(OrganTradeActivity.this);
                                manager.setOrientation(LinearLayoutManager.VERTICAL);
                                recyclerView.setLayoutManager(manager);

                                final TreeTextAdapter adapter = new TreeTextAdapter(recyclerView, OrganTradeActivity.this, list, 0
                                        , R.drawable.list_item_expand
                                        , R.drawable.list_item_collapse);
                                adapter.setOnNodeClickListener(new OnNodeClickListener() {
                                    @Override
                                    public void onNodeClick(BankTreeNode node, int position) {
                                        bankText.setText(node.getName());
                                        selectedNode = node;
                                        // Storing the tapped position and then calling
                                        // notifyDataSetChanged lets the adapter redraw its rows
                                        // with the new selection.
                                        adapter.selectedPosition = position;
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                                recyclerView.setAdapter(adapter);

                                dialog.setContentView(outerView);
                                dialog.show();
                            } else {
                                // Shows the server message when it is non-blank; otherwise a toast
                                // shows the raw result code.
                                String resultMsg = bankInfo.getMsg();
                                if (!StringUtil.isBlank(resultMsg)) {
                                    ToastUtils.showShort(resultMsg);
                                } else {
                                    ToastUtils.showShort("返回的响应码：" + resultCode);
                                }
                            }
                        } else {
                            // A null response body gets its own empty-data toast.
                            ToastUtils.showShort("数据为空");
                        }
                    }
                }, new Consumer<me.goldze.mvvmhabit.http.ResponseThrowable>() {
                    @Override
                    public void accept(me.goldze.mvvmhabit.http.ResponseThrowable throwable) {
                        // Two toasts follow: first the throwable's message, then a generic retry
                        // prompt.
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        ToastUtils.showShort("获取数据失败，请重试");
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }, requestTag);
            }
        });

        // Both calendars are created once here and shared by both pickers. selectedCalendar holds
        // the time this method ran, so it is both each picker's initial selection and its latest
        // selectable date.
        final Calendar selectedCalendar = Calendar.getInstance();
        final Calendar endCalendar = Calendar.getInstance();
        // Calendar months are zero-based. This call sets the earliest date both pickers allow.
        endCalendar.set(2000, 1, 23);

        viewModel.loadFlags.startDatePickRequested.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The null check builds the picker once; later requests reuse it.
                if(datePicker == null){
                    // setRangDate bounds the wheels between endCalendar and selectedCalendar.
                    // setType shows only the year, month and day wheels.
                    datePicker = new TimePickerView.Builder(OrganTradeActivity.this, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v, String desc, String currentDate) {
                            if(date != null){
                                // The chosen date is formatted by DateUtil.formatDashDate and then
                                // reformatted with the pattern "yyyy-MM-dd" before it is stored.
                                viewModel.items.get(0).startDate.set(DateUtil.reformatDateDashed("yyyy-MM-dd", DateUtil.formatDashDate(date)));
                            }
                        }
                    }).setDate(selectedCalendar).setRangDate(endCalendar, selectedCalendar).setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                            TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                            tvSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Finish first runs returnData() and then dismisses with dismiss(); cancel
                                    // only dismisses, so the date callback does not run.
                                    datePicker.returnData();
                                    datePicker.dismiss();
                                }
                            });
                            ivCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    datePicker.dismiss();
                                }
                            });
                        }
                    }).setType(new boolean[]{true, true, true, false, false, false}).isCenterLabel(true).build();
                }
                // show() runs on every flag change, whether or not the picker was just built.
                datePicker.show();
            }
        });

        viewModel.loadFlags.endDatePickRequested.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Same construction as the start picker, except the selection is written to
                // endDate.
                if(secondDatePicker == null){
                    secondDatePicker = new TimePickerView.Builder(OrganTradeActivity.this, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v, String desc, String currentDate) {
                            if(date != null){
                                viewModel.items.get(0).endDate.set(DateUtil.reformatDateDashed("yyyy-MM-dd", DateUtil.formatDashDate(date)));
                            }
                        }
                    }).setDate(selectedCalendar).setRangDate(endCalendar, selectedCalendar).setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                            TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                            tvSubmit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    secondDatePicker.returnData();
                                    secondDatePicker.dismiss();
                                }
                            });
                            ivCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    secondDatePicker.dismiss();
                                }
                            });
                        }
                    }).setType(new boolean[]{true, true, true, false, false, false}).isCenterLabel(true).build();
                }
                secondDatePicker.show();
            }
        });

        viewModel.loadFlags.navigateRequested.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // selectedPosition is read when the flag changes, so the view model must already
                // hold a valid index into list. The entry's id and organization name are passed as
                // the bankId and bankName extras.
                startActivity(new Intent(OrganTradeActivity.this, NextTradeActivity.class)
                        .putExtra("bankId", viewModel.list.get(viewModel.selectedPosition).getId())
                        .putExtra("bankName", viewModel.list.get(viewModel.selectedPosition).getOrgName()));
            }
        });
    }

    /**
     * Both times start at 0, so the first tap compares against 0, exceeds 300 ms and does not
     * scroll.
     */
    long lastClickTime;
    long previousClickTime;

    @Override
    public void initData() {
        super.initData();
        // Runs once when the screen is created, before any bank or date choice has been made.
        viewModel.fetchTradeList();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_organ_trade;
    }
}
