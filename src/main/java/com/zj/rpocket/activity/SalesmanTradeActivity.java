/*
 * Shows a salesman trade list held by SalesmanTradeViewModel and turns the view model's observable
 * flags into screen actions. initData asks the view model for the list. initViewObservable wires
 * the list's scroll and double-click handling and one property callback per toggle flag. Each
 * toggle callback ignores the new value and treats any change as an event: it ends a refresh or
 * load-more, fetches the bank tree and opens a bank picker, opens one of two lazily built date
 * pickers, or starts NextTradeActivity. Picks from the dialogs are written back into the view
 * model and the first entry of its items list, and a bank confirmation reloads page one.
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
import com.zj.rpocket.databinding2.SalesmanTradeBinding;
import com.zj.rpocket.model.Bank;
import com.zj.rpocket.model.BankInfo;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.ToastUtil;
import com.zj.rpocket.vm.SalesmanTradeViewModel;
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

public class SalesmanTradeActivity extends BaseActivity<SalesmanTradeBinding, SalesmanTradeViewModel> {

    /**
     * Layout resource handed to the base activity for this screen.
     */
    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_salesman_trade;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    /**
     * Runs the base setup first, then asks the view model for the trade list, using whatever page
     * number and filters the view model holds at that point.
     */
    @Override
    public void initData() {
        super.initData();
        viewModel.requestTradeList();
    }

    /**
     * Distance in pixels that item 0's top must move above the list's top before hasPendingRequest
     * is set; it is computed from 145 through ToastUtil.dip2px in initViewObservable and is 0
     * until then.
     */
    int scrollThreshold;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        scrollThreshold = ToastUtil.dip2px(SalesmanTradeActivity.this, 145.0F);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast requires the list to use a LinearLayoutManager; the first visible
                // position tells whether item 0 is still on screen.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                // The flag turns on once the first item has scrolled past the threshold
                if (firstPosition <= 0) {
                    // getTop turns negative once item 0 moves up, so negating it gives the
                    // scrolled distance; with a threshold of 290 px, a top of -300 gives 300 >=
                    // 290 and sets the flag, while -200 gives 200 and clears it.
                    if (-layoutManager.findViewByPosition(firstPosition).getTop() >= scrollThreshold) {
                        if (!viewModel.hasPendingRequest.get()) {
                            viewModel.hasPendingRequest.set(true);
                        }
                    } else {
                        if (viewModel.hasPendingRequest.get()) {
                            viewModel.hasPendingRequest.set(false);
                        }
                    }
                } else {
                    // Any first visible position past 0 means item 0 is off screen, so the flag
                    // stays on until item 0 shows again.
                    if (!viewModel.hasPendingRequest.get()) {
                        viewModel.hasPendingRequest.set(true);
                    }
                }
            }
        });
        binding.layoutRoot.setOnClickListener(new View.OnClickListener() {

            // Two clicks within 300 ms scroll the list back to the top
            @Override
            public void onClick(View v) {
                // Shifts the last click time down before recording the new one, so the pair holds
                // the two most recent clicks; both start at 0, so the first click's difference is
                // the whole epoch time and never triggers a scroll.
                previousClickTime = lastClickTime;
                lastClickTime = System.currentTimeMillis();
                if (lastClickTime - previousClickTime < 300) {
                    // Both times are cleared so a third quick click starts a new pair instead of
                    // firing again: clicks at 1000 and 1200 ms scroll to the top, and one at 1350
                    // ms is then compared against 0.
                    lastClickTime = 0;
                    previousClickTime = 0;
                    binding.recyclerView.smoothScrollToPosition(0);
                }
            }
        });
        // The value of loadingShown is never read; any change to it is taken as the signal that a
        // load-more request finished, so the view model may flip it either way.
        viewModel.toggleState.loadingShown.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.loadMoreComplete();
            }
        });
        // Same signal pattern: any change to refreshingShown ends the pull-to-refresh header.
        viewModel.toggleState.refreshingShown.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.refreshComplete();
            }
        });
        // Each change fetches the bank tree again and builds a new dialog from the response rather
        // than reusing an earlier one.
        viewModel.toggleState.showBankDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                NetApi.retrofit2_getBankTree(SalesmanTradeActivity.this, viewModel.getLifecycleProvider(), new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable subscription) throws Exception {
                                // Loading indicator shown when the request is subscribed; the
                                // result and error consumers below both dismiss it.
                                showDialog("");
                            }
                        }, new Consumer<BankInfo>() {
                            @Override
                            public void accept(BankInfo bankInfo) throws Exception {
                                dismissDialog();
                                if (null != bankInfo) {
                                    String result = bankInfo.getResultCode();
                                    // Only result code "00" builds the dialog; any other code ends
                                    // in a toast with the server message, or with the raw code
                                    // when the message is blank.
                                    if ("00".equals(result)) {
                                        List<Bank> list = bankInfo.getBankInfoTree();
                                        final ArrayList<BankTreeNode> data = new ArrayList<>();
                                        // getNodeList fills data from the nested bank list, giving
                                        // the node list the tree adapter draws.
                                        bankInfo.getNodeList(list, data);
                                        LayoutInflater inflater = (LayoutInflater) SalesmanTradeActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                        bankDialog = new BankSelectDialog(SalesmanTradeActivity.this, R.style.bankDialogStyle);
                                        // Cleared for every new dialog so a bank tapped in an
                                        // earlier, unconfirmed dialog is not applied by this
                                        // dialog's confirm button.
                                        selectedBank = null;
                                        // 加载自定义的布局文件.
                                        View bankView = inflater.inflate(R.layout.dialog_select_bank, null);
                                        final TextView selectBankView = (TextView) bankView.findViewById(R.id.tv_select_bank);
                                        // The label starts from the bank name of the first entry
                                        // in items, so items must hold at least one entry before
                                        // the dialog opens.
                                        selectBankView.setText(viewModel.items.get(0).bankName.get());
                                        View sureBankView = bankView.findViewById(R.id.tv_sure);
                                        sureBankView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Confirming writes the label back even when no node
                                                // was tapped; extraFilter changes only when a node
                                                // was picked, so an untouched dialog keeps the
                                                // previous filter.
                                                viewModel.items.get(0).bankName.set(selectBankView.getText().toString().trim());
                                                if (null != selectedBank) {
                                                    viewModel.extraFilter = selectedBank.getId().toString();
                                                }
                                                // The page number goes back to 1 before reloading so
                                                // the list under the new filter starts from its
                                                // first page.
                                                viewModel.pageNum = 1;
                                                viewModel.requestTradeList();
                                                bankDialog.dismiss();
                                            }
                                        });
                                        final RecyclerView expandableListView = (RecyclerView) bankView.findViewById(R.id.expand_list);
                                        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SalesmanTradeActivity.this);
                                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                        expandableListView.setLayoutManager(linearLayoutManager);
                                        final TreeTextAdapter tkAdapter = new TreeTextAdapter(expandableListView, SalesmanTradeActivity.this, data, 0, R.drawable.list_item_expand, R.drawable.list_item_collapse);
                                        tkAdapter.setOnNodeClickListener(new OnNodeClickListener() {
                                            @Override
                                            public void onNodeClick(BankTreeNode node, int position) {
                                                selectBankView.setText(node.getName());
                                                selectedBank = node;
                                                tkAdapter.selectedPosition = position;
                                                tkAdapter.notifyDataSetChanged();
                                            }
                                        });
                                        expandableListView.setAdapter(tkAdapter);
                                        bankDialog.setContentView(bankView);
                                        bankDialog.show();

                                    } else {
                                        String message = bankInfo.getMsg();
                                        if (!StringUtil.isBlank(message)) {
                                            ToastUtils.showShort(message);
                                        } else {
                                            ToastUtils.showShort("返回的响应码：" + result);
                                        }
                                    }
                                } else {
                                    ToastUtils.showShort("数据为空");
                                }
                            }
                        }, new Consumer<me.goldze.mvvmhabit.http.ResponseThrowable>() {
                            @Override
                            public void accept(me.goldze.mvvmhabit.http.ResponseThrowable error) throws Exception {
                                // The error path also dismisses the loading dialog; no bank dialog
                                // is built.
                                dismissDialog();
                                ToastUtils.showShort(error.message);
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {

                            }
                        }, salesmanTag
                );
            }
        });
        // startDate is now and serves as both the pickers' initial value and their upper bound,
        // while endDate serves as the lower bound, so no day after today can be chosen.
        final Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so the month argument 1 is the second month; the time of
        // day stays that of now.
        endDate.set(2000, 1, 23);
        viewModel.toggleState.filterOneOpen.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Built on the first open only and reused afterwards, so its range and layout are
                // fixed at that first open.
                if (birthPicker == null) {
                    birthPicker = new TimePickerView.Builder(SalesmanTradeActivity.this, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v, String easyStart, String easyEnd) {
                            if (date != null) {
                                // The chosen day is formatted through DateUtil with the yyyy-MM-dd
                                // pattern and stored twice: on the first entry of items and on the
                                // view model's startDate.
                                viewModel.items.get(0).startDate.set(DateUtil.reformatDateDashed("yyyy-MM-dd", DateUtil.formatDashDate(date)));
                                viewModel.startDate.set(DateUtil.reformatDateDashed("yyyy-MM-dd", DateUtil.formatDashDate(date)));
                            }
                        }
                    }).setDate(startDate)
                            .setRangDate(endDate, startDate)
                            .setLayoutRes(R.layout.pickerview_custom_lunar, new com.bigkoo.pickerview.listener.CustomListener() {
                                @Override
                                public void customLayout(View v) {
                                    TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                                    TextView iv_cancel = (TextView) v.findViewById(R.id.iv_cancel);
                                    tvFinish.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // returnData makes the picker report its current day
                                            // to onTimeSelect; cancel only dismisses, so nothing
                                            // is written.
                                            birthPicker.returnData();
                                            birthPicker.dismiss();
                                        }
                                    });
                                    iv_cancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            birthPicker.dismiss();
                                        }
                                    });
                                }
                            })
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .isCenterLabel(true)
                            .build();
                }
                birthPicker.show();
            }
        });
        viewModel.toggleState.filterTwoOpen.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Same lazy build and range as the start-date picker, but the chosen day goes to
                // the endDate fields.
                if (registerPicker == null) {
                    registerPicker = new TimePickerView.Builder(SalesmanTradeActivity.this, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v, String easyStart, String easyEnd) {
                            if (date != null) {
                                viewModel.items.get(0).endDate.set(DateUtil.reformatDateDashed("yyyy-MM-dd", DateUtil.formatDashDate(date)));
                                viewModel.endDate.set(DateUtil.reformatDateDashed("yyyy-MM-dd", DateUtil.formatDashDate(date)));
                            }
                        }
                    }).setDate(startDate)
                            .setRangDate(endDate, startDate)
                            .setLayoutRes(R.layout.pickerview_custom_lunar, new com.bigkoo.pickerview.listener.CustomListener() {
                                @Override
                                public void customLayout(View v) {
                                    TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                                    TextView iv_cancel = (TextView) v.findViewById(R.id.iv_cancel);
                                    tvFinish.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            registerPicker.returnData();
                                            registerPicker.dismiss();
                                        }
                                    });
                                    iv_cancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            registerPicker.dismiss();
                                        }
                                    });
                                }
                            })
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .isCenterLabel(true)
                            .build();
                }
                registerPicker.show();
            }
        });
        viewModel.toggleState.openNextTrade.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Reads the tradeList row at selectedIndex, so the view model must set
                // selectedIndex before it toggles openNextTrade; that row's id and salesman name
                // travel as the salesmanId and salesmanName extras.
                startActivity(new Intent(SalesmanTradeActivity.this, NextTradeActivity.class).putExtra("salesmanId", viewModel.tradeList.get(viewModel.selectedIndex).getId()).putExtra("salesmanName", viewModel.tradeList.get(viewModel.selectedIndex).getSalesManName()));
            }
        });
    }

    /**
     * Times in milliseconds of the latest and the previous click on layoutRoot; both are 0 until a
     * click and are reset to 0 after a double click.
     */
    long lastClickTime;
    long previousClickTime;
    /**
     * Node tapped in the open bank dialog; null until a tap, and reset to null whenever a new
     * dialog is built.
     */
    BankTreeNode selectedBank;
    /**
     * Start-date and end-date pickers, each created on its first open.
     */
    TimePickerView birthPicker;
    TimePickerView registerPicker;
    /**
     * Tag passed along with the bank-tree request.
     */
    String salesmanTag;
    /**
     * Most recently built bank dialog; its confirm button dismisses it through this field.
     */
    Dialog bankDialog;
}
