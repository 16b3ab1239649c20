/*
 * Shows salesman registration records through data binding with SalesmanRegisterViewModel:
 * initData asks the view model to load the list, and initViewObservable connects the view to it.
 * Scroll position sets the view model's scrolledPastHeader flag, and a quick double tap on the
 * content scrolls back to the top. Observers on the view model's viewStates end refresh or
 * load-more, open a bank-tree dialog, open start-date and end-date pickers, or launch the
 * statistics screen. Choices made in the dialog and the pickers are written back into the view
 * model's first item and its filter fields, and confirming a bank reloads the list from page one.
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

import com.bigkoo.pickerview.TimePickerView;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.adapter.TreeTextAdapter;
import com.zj.rpocket.databinding2.ActivitySalesmanRegisterBinding;
import com.zj.rpocket.model.Bank;
import com.zj.rpocket.model.BankInfo;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.ToastUtil;
import com.zj.rpocket.vm.SalesmanRegisterViewModel;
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

/**
 * 业务员注册记录
 */

public class SalesmanRegisterActivity extends BaseActivity<ActivitySalesmanRegisterBinding, SalesmanRegisterViewModel> {
    //记录第一次点击时间
    long previousClickTime;
    //记录第二次点击时间
    long lastClickTime;
    /**
     * 列表滑动距离阈值
     */
    int scrollThreshold;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_salesman_register;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.loadRegisterList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The threshold is converted to pixels once, here, and depends on screen density; at 3
        // pixels per dp it is 414 px.
        scrollThreshold = ToastUtil.dp2px(this,138.0F);
        binding.rvMerchants.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = ((LinearLayoutManager)recyclerView.getLayoutManager());
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // While item 0 is still the first visible row, the negated top of its view is how
                // far the list has scrolled. With a 414 px threshold, a top of -420 gives scrollY
                // 420 and sets the flag, and a top of -100 gives 100 and clears it.
                if (firstVisibleItemPosition <= 0) {
                    View view = layoutManager.findViewByPosition(firstVisibleItemPosition);
                    int scrollY = -view.getTop();
                    if (scrollY >= scrollThreshold) {
                        // The flag is written only when its state actually changes, not on every
                        // scroll callback.
                        if(!viewModel.scrolledPastHeader.get()) {
                            viewModel.scrolledPastHeader.set(true);
                        }
                    } else {
                        if(viewModel.scrolledPastHeader.get()) {
                            viewModel.scrolledPastHeader.set(false);
                        }
                    }
                } else {
                    // Once item 0 has left the screen, the header is certainly past, so the flag
                    // is set without measuring.
                    if(!viewModel.scrolledPastHeader.get()) {
                        viewModel.scrolledPastHeader.set(true);
                    }
                }
            }
        });
        binding.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shifts the previous tap time into previousClickTime before recording this tap.
                // On the first tap lastClickTime is 0, so the interval is the whole clock value
                // and never counts as a double tap.
                previousClickTime = lastClickTime;
                lastClickTime = System.currentTimeMillis();
                long timeInterval = lastClickTime - previousClickTime;
                //时间间隔小于300毫秒的两次点击，就是快速双击
                if (timeInterval < 300) {
                    //回到头部滚动
                    lastClickTime = 0;
                    // Both times are reset after a double tap, so a third quick tap starts a new
                    // pair. Taps at 1000, 1200 and 1350 ms scroll once, because the third tap
                    // measures 1350 against 0.
                    previousClickTime = 0;
                    binding.rvMerchants.smoothScrollToPosition(0);
                }
            }
        });
        // Any change to refreshDone ends the layout's load-more state, whatever the new value is.
        viewModel.viewStates.refreshDone.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int i) {
                (binding.refreshLayout).loadMoreComplete();
            }
        });
        // Any change to loadDone ends the layout's pull-to-refresh state.
        viewModel.viewStates.loadDone.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int i) {
                (binding.refreshLayout).refreshComplete();
            }
        });
        viewModel.viewStates.pickBank.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int i) {
                // Each pickBank change fetches the bank tree again. The consumers run in order: on
                // subscribe, on a successful result, on a ResponseThrowable error, and on
                // completion. bankTreeToken is passed as the last argument.
                NetApi.retrofit2_getBankTree(SalesmanRegisterActivity.this, viewModel.getLifecycleProvider(), new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The progress dialog shown on subscribe is closed in both the success
                        // consumer and the error consumer.
                        showDialog("");
                    }
                }, new Consumer<BankInfo>() {
                    @Override
                    public void accept(BankInfo bankInfo) throws Exception {
                        dismissDialog();
                        if (bankInfo != null) {
                            String code = bankInfo.getResultCode();
                            // Only the result code "00" builds the dialog; any other code falls
                            // through to the message branch.
                            if ("00".equals(code)) {
                                List<Bank> bankTree = bankInfo.getBankInfoTree();
                                ArrayList<BankTreeNode> treeNodeList = new ArrayList<>();
                                // Flattens the nested bank list into treeNodeList, which the tree
                                // adapter below uses as its rows.
                                bankInfo.getNodeList(bankTree, treeNodeList);
                                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                // A new dialog is built for every successful response and kept in
                                // the field, so the confirm button can dismiss this instance.
                                dialog = new BankSelectDialog(SalesmanRegisterActivity.this, R.style.bankDialogStyle);
                                // Cleared on each open, so a node picked in an earlier dialog is
                                // not applied when the user confirms without tapping a node.
                                selectedBankNode = null;
                                View lay = inflater.inflate(R.layout.dialog_select_bank, null);
                                final TextView tvSelectBank = (TextView) lay.findViewById(R.id.tv_select_bank);
                                // The label starts with the bank name currently held by the view
                                // model's first item.
                                tvSelectBank.setText(viewModel.items.get(0).bankName.get());
                                lay.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The label text is copied back on confirm even when no
                                        // node was tapped, in which case the name stays unchanged.
                                        viewModel.items.get(0).bankName.set(tvSelectBank.getText().toString().trim());
                                        if (selectedBankNode != null) {
                                            // filterCode changes only when a node was tapped;
                                            // otherwise the previous filter stays in force for the
                                            // reload.
                                            viewModel.filterCode = selectedBankNode.getId().toString();
                                        }
                                        // The page index is reset before loading, so the filtered
                                        // list replaces the old one starting from its first page.
                                        viewModel.pageIndex = 1;
                                        viewModel.loadRegisterList();
                                        dialog.dismiss();
                                    }
                                });
                                RecyclerView recyclerView = (RecyclerView) lay.findViewById(R.id.expand_list);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(SalesmanRegisterActivity.this);
                                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                recyclerView.setLayoutManager(layoutManager);
                                //代码中设置icon
                                TreeTextAdapter adapter = new TreeTextAdapter(recyclerView, SalesmanRegisterActivity.this, treeNodeList, 0, R.drawable.list_item_expand, R.drawable.list_item_collapse);
                                // Tapping a node only previews the choice: it updates the label,
                                // records the node and highlights its row. Nothing reaches the
                                // view model until the confirm button is pressed.
                                adapter.setOnNodeClickListener(new OnNodeClickListener() {
                                    @Override
                                    public void onNodeClick(BankTreeNode node, int position) {
                                        tvSelectBank.setText(node.getName());
                                        selectedBankNode = node;
                                        adapter.selectedPosition = position;
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                                recyclerView.setAdapter(adapter);
                                dialog.setContentView(lay);
                                dialog.show();
                            } else {//非成功响应时提示信息或返回码
                                // When the response is not a success, its own message is shown if
                                // it is not blank; otherwise the raw result code is shown.
                                String retInfo = bankInfo.getMsg();
                                if (!StringUtil.isBlank(retInfo))
                                    ToastUtils.showShort(retInfo);
                                else
                                    ToastUtils.showShort("返回的响应码：" + code);
                            }
                        } else {
                            // A null body also gets a toast, and no dialog is built.
                            ToastUtils.showShort("数据为空");
                        }
                    }
                }, new Consumer<me.goldze.mvvmhabit.http.ResponseThrowable>() {
                    @Override
                    public void accept(me.goldze.mvvmhabit.http.ResponseThrowable throwable) throws Exception {
                        // On failure the progress dialog is closed and the error's message is
                        // shown.
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                    }
                }, new Action() {
                    // Completion needs no work, because both the success and error paths already
                    // close the progress dialog.
                    @Override
                    public void run() throws Exception {
                    }
                }, bankTreeToken);
            }
        });
        // Both pickers share these bounds. today is captured once, when the observers are set up,
        // and serves as both the initial selection and the latest selectable day.
        final Calendar today = Calendar.getInstance();
        final Calendar minDate = Calendar.getInstance();
        // Calendar months are zero-based, so the 1 here selects the second month.
        minDate.set(2000, 1, 23);
        viewModel.viewStates.filterExpanded.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int i) {
                // The start picker is built on the first filterExpanded change and reused on later
                // ones. It shows only year, month and day columns, limited to the range minDate to
                // today.
                if (startDatePicker == null) {
                    startDatePicker = new TimePickerView.Builder(SalesmanRegisterActivity.this, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v, String param1, String param2) {
                            if (date != null) {
                                // The same yyyy-MM-dd string goes to the first item, which the
                                // screen displays, and to the view model's startDate.
                                viewModel.items.get(0).startDate.set(DateUtil.reformatDateDashed("yyyy-MM-dd", DateUtil.formatDashDate(date)));
                                viewModel.startDate.set(DateUtil.reformatDateDashed("yyyy-MM-dd", DateUtil.formatDashDate(date)));
                            }
                        }
                    })
                            .setDate(today)
                            .setRangDate(minDate, today)
                            .setLayoutRes(R.layout.pickerview_custom_lunar, new com.bigkoo.pickerview.listener.CustomListener() {
                                @Override
                                public void customLayout(View v) {
                                    final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                                    TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                                    tvFinish.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // returnData delivers the wheel's current date to
                                            // onTimeSelect above; cancel skips this step, so
                                            // nothing is written back.
                                            startDatePicker.returnData();
                                            startDatePicker.dismiss();
                                        }
                                    });
                                    ivCancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Cancel closes the picker without delivering a date,
                                            // so the start date stays as it was.
                                            startDatePicker.dismiss();
                                        }
                                    });
                                }
                            })
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .isCenterLabel(true)
                            .build();
                }
                // Shown on every change, so toggling filterExpanded in either direction opens the
                // picker.
                startDatePicker.show();
            }
        });

        viewModel.viewStates.sortExpanded.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int i) {
                // Same lazy build-and-reuse pattern as the start picker, triggered by sortExpanded
                // and writing the end date instead.
                if (endDatePicker == null) {
                    endDatePicker = new TimePickerView.Builder(SalesmanRegisterActivity.this, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v, String param1, String param2) {
                            if (date != null) {
                                // The end date is formatted and stored the same way as the start
                                // date. Nothing here checks that it falls on or after the start
                                // date.
                                viewModel.items.get(0).endDate.set(DateUtil.reformatDateDashed("yyyy-MM-dd", DateUtil.formatDashDate(date)));
                                viewModel.endDate.set(DateUtil.reformatDateDashed("yyyy-MM-dd", DateUtil.formatDashDate(date)));
                            }
                        }
                    })
                            .setDate(today)
                            .setRangDate(minDate, today)
                            .setLayoutRes(R.layout.pickerview_custom_lunar, new com.bigkoo.pickerview.listener.CustomListener() {
                                @Override
                                public void customLayout(View v) {
                                    final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                                    TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                                    tvFinish.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Confirming pushes the selected date through
                                            // onTimeSelect and then closes the picker.
                                            endDatePicker.returnData();
                                            endDatePicker.dismiss();
                                        }
                                    });
                                    ivCancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            endDatePicker.dismiss();
                                        }
                                    });
                                }
                            })
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .isCenterLabel(true)
                            .build();
                }
                endDatePicker.show();
            }
        });
        viewModel.viewStates.openStatistic.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int i) {
                // selectedPosition must index an entry of dataList, because that entry's id and
                // name are passed to the statistics screen as extras.
                startActivity(new Intent(SalesmanRegisterActivity.this, RegisterStatisticActivity.class)
                        .putExtra("salesmanId", viewModel.dataList.get(viewModel.selectedPosition).getId())
                        .putExtra("salesmanName", viewModel.dataList.get(viewModel.selectedPosition).getName()));
            }
        });
    }

    /**
     * Holds the most recently built bank dialog, so its confirm button can close it.
     */
    Dialog dialog;

    /**
     * Built lazily by the filterExpanded and sortExpanded observers, then kept for reuse for the
     * life of the activity.
     */
    TimePickerView startDatePicker, endDatePicker;
    String bankTreeToken;
    /**
     * The node tapped in the current bank dialog, or null until a node is tapped.
     */
    BankTreeNode selectedBankNode;

}
