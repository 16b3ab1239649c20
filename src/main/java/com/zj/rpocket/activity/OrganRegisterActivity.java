/*
 * Drives an organisation registration list screen whose OrganRegisterViewModel holds the data, and
 * turns changes of its checkStates flags into UI actions: fetching the bank tree into a selection
 * dialog, opening start and end date pickers, and opening the statistics screen. Scrolling the
 * list updates the view model's scrolledPastHeader flag, and a double tap on the top bar scrolls
 * back to the first row. The bank dialog and its chosen node live in activity fields shared
 * between the network callback and click listeners. Each callback fires on any property change,
 * whatever the new value, so the view model's flags act as events.
 */
package com.zj.rpocket.activity;

import android.app.Dialog;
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
import com.zj.rpocket.databinding2.OrganRegisterActivityBinding;
import com.zj.rpocket.model.Bank;
import com.zj.rpocket.model.BankInfo;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.ToastUtil;
import com.zj.rpocket.vm.OrganRegisterViewModel;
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
 * 机构注册
 */
public class OrganRegisterActivity extends BaseActivity<OrganRegisterActivityBinding, OrganRegisterViewModel> {

    /**
     * Replaced by a new BankSelectDialog on every successful bank tree response; the confirm
     * button dismisses whichever instance is current.
     */
    Dialog selectBankDialog;
    /**
     * Written by the tree adapter's node click and read by the confirm button; cleared to null
     * whenever a new dialog is built, so a pick from an earlier dialog is not reused.
     */
    BankTreeNode selectedBankNode;
    /**
     * Pixel distance, computed once from 138dp in initViewObservable, that the first row must
     * scroll off before the header counts as passed.
     */
    int scrollThreshold;//滚动高度阈值，超过后置顶按钮显示
    /**
     * Times of the two most recent taps on the top bar; both are reset to 0 after a double tap is
     * recognised.
     */
    long lastClickTime = 0;
    long previousClickTime = 0;
    /**
     * Built lazily on the first request and reused after that; lunarBirthdayPicker serves the
     * start date and lunarDatePicker the end date.
     */
    TimePickerView lunarBirthdayPicker, lunarDatePicker;
    /**
     * Passed unchanged as the last argument of the bank tree request.
     */
    String bankTreeKey;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_organ_register;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        // Called after the base setup so the first page of data is requested as soon as the screen
        // opens.
        viewModel.loadData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Converted once here, not on each scroll event, because onScrolled runs many times during
        // a fling.
        scrollThreshold = ToastUtil.dp2px(this, 138.0F);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast requires the list to use a LinearLayoutManager; any other layout
                // manager throws ClassCastException here.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                /*
                 * 判断是否滚动超过一定的距离,显示、隐藏置顶按钮
                 */
                if (firstPosition <= 0) {
                    // While the first row is still on screen, the negative of its top is how far
                    // it has scrolled up; for example, with a threshold of 276 px, a top of -300
                    // gives 300 ≥ 276 and the flag becomes true, while a top of -100 makes it
                    // false.
                    if (-layoutManager.findViewByPosition(firstPosition).getTop() >= scrollThreshold) {
                        // Writes only when the value actually flips, so observers are not notified
                        // on every scroll pixel.
                        if (!viewModel.scrolledPastHeader.get()) {
                            viewModel.scrolledPastHeader.set(true);
                        }
                    } else {
                        if (viewModel.scrolledPastHeader.get()) {
                            viewModel.scrolledPastHeader.set(false);
                        }
                    }
                } else {
                    // A first visible position above 0 means the first row has scrolled fully
                    // away, so the header is passed whatever the pixel offset.
                    if (!viewModel.scrolledPastHeader.get()) {
                        viewModel.scrolledPastHeader.set(true);
                    }
                }
            }
        });
        binding.layoutTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*
                 * 双击返回页面置顶
                 */
                previousClickTime = lastClickTime;
                // Shifts the previous tap into previousClickTime before recording the new one, so
                // the gap between the last two taps can be measured.
                lastClickTime = System.currentTimeMillis();
                // Two taps less than 300 ms apart count as a double tap; for example, taps at 1000
                // and 1250 ms give 250 < 300 and scroll to the top.
                if (lastClickTime - previousClickTime < 300) {
                    // Resetting both times stops a third quick tap from pairing with the second: a
                    // tap at 1400 ms is then compared with 0, so no scroll happens.
                    lastClickTime = 0;
                    previousClickTime = 0;
                    binding.recyclerView.smoothScrollToPosition(0);
                }
            }
        });


        viewModel.checkStates.loadingMore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Ends the load-more indicator on any change of loadingMore, whatever its new
                // value.
                binding.refreshLayout.loadMoreComplete();
            }
        });
        viewModel.checkStates.refreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Ends the pull-to-refresh indicator on any change of refreshing.
                binding.refreshLayout.refreshComplete();
            }
        });
        viewModel.checkStates.bankTreeRequested.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The arguments are, in order: a subscribe hook, a success handler, an error
                // handler, a completion action and the tree key.
                NetApi.retrofit2_getBankTree(OrganRegisterActivity.this, viewModel.getLifecycleProvider()
                        , new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                // Shows a loading dialog when the request is subscribed; both the
                                // success and error callbacks call dismissDialog() first so it is closed on
                                // either path.
                                showDialog("");
                            }
                        }, new Consumer<BankInfo>() {
                            @Override
                            public void accept(BankInfo b) throws Exception {
                                dismissDialog();
                                if (b != null) {
                                    String resultCode = b.getResultCode();
                                    // Only the result code "00" builds the dialog; any other code
                                    // shows the server message, or the code itself when the
                                    // message is blank.
                                    if ("00".equals(resultCode)) {
                                        //最外层集合
                                        List<Bank> bankInfoTree = b.getBankInfoTree();
                                        //内层集合，用来存储树数据
                                        ArrayList<BankTreeNode> bankTreeNodes = new ArrayList<>();
                                        //树数据变换处理
                                        b.getNodeList(bankInfoTree, bankTreeNodes);
                                        LayoutInflater inflater = (LayoutInflater) OrganRegisterActivity.this.getSystemService(LAYOUT_INFLATER_SERVICE);//得到布局填充器
                                        // A new dialog and adapter are created on every request,
                                        // and a node picked in an earlier dialog is cleared.
                                        selectBankDialog = new BankSelectDialog(OrganRegisterActivity.this, R.style.bankDialogStyle);//创建Dialog并设置样式主题
                                        selectedBankNode = null;
                                        View view = inflater.inflate(R.layout.dialog_select_bank, null);//填充布局
                                        TextView tv_select_bank = view.findViewById(R.id.tv_select_bank);
                                        // The dialog label starts with the bank name already shown
                                        // on the first item, so confirming without picking a node
                                        // leaves the name unchanged.
                                        tv_select_bank.setText(viewModel.itemViewModels.get(0).bankName.get());
                                        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // The label text is copied back even when no node
                                                // was clicked, but selectedBankId changes only when
                                                // a node was picked in this dialog.
                                                viewModel.itemViewModels.get(0).bankName.set(tv_select_bank.getText().toString().trim());
                                                if (selectedBankNode != null) {
                                                    viewModel.selectedBankId = selectedBankNode.getId().toString();
                                                }
                                                // Resets to page 1 before reloading so the view model
                                                // loads data for the chosen bank.
                                                viewModel.pageIndex = 1;
                                                viewModel.loadData();
                                                selectBankDialog.dismiss();
                                            }
                                        });//确定点击事件
                                        RecyclerView expandList = view.findViewById(R.id.expand_list);
                                        LinearLayoutManager mManager = new LinearLayoutManager(OrganRegisterActivity.this);
                                        mManager.setOrientation(LinearLayoutManager.VERTICAL);
                                        expandList.setLayoutManager(mManager);
                                        // The adapter receives the flattened node list that
                                        // getNodeList filled from the response tree.
                                        final TreeTextAdapter treeTextAdapter = new TreeTextAdapter(expandList, OrganRegisterActivity.this, bankTreeNodes, 0, R.drawable.list_item_expand, R.drawable.list_item_collapse);
                                        treeTextAdapter.setOnNodeClickListener(new OnNodeClickListener() {
                                            @Override
                                            public void onNodeClick(BankTreeNode node, int position) {
                                                tv_select_bank.setText(node.getName());
                                                selectedBankNode = node;
                                                // Stores the tapped row in the adapter, then redraws
                                                // every row so the highlight moves to it.
                                                treeTextAdapter.selectedPosition = position;
                                                treeTextAdapter.notifyDataSetChanged();
                                            }
                                        });//设置内容点击事件
                                        expandList.setAdapter(treeTextAdapter);
                                        selectBankDialog.setContentView(view);//将布局设置给Dialog
                                        selectBankDialog.show();
                                    } else {
                                        // Failure path for a non-"00" code: the server message is
                                        // preferred over the raw code.
                                        String msg = b.getMsg();
                                        if (!StringUtil.isBlank(msg)) {
                                            ToastUtils.showShort(msg);
                                        } else {
                                            ToastUtils.showShort("返回的响应码：" + resultCode);
                                        }
                                    }
                                } else {
                                    // A null response body gets its own message rather than a
                                    // code.
                                    ToastUtils.showShort("数据为空");
                                }
                            }
                        }, new Consumer<me.goldze.mvvmhabit.http.ResponseThrowable>() {
                            @Override
                            public void accept(me.goldze.mvvmhabit.http.ResponseThrowable e) throws Exception {
                                // The loading dialog shown on subscribe is closed on failure too,
                                // before the error text is shown.
                                dismissDialog();
                                ToastUtils.showShort(e.message);
                            }
                        }, new Action() {
                            // Completion needs no work, because both result paths already closed
                            // the loading dialog.
                            @Override
                            public void run() throws Exception {
                            }
                        }, bankTreeKey);
            }
        });//所属银行
        // Captured once when the observers are set up, so pickers built later still use this
        // moment as both their initial date and their upper bound.
        Calendar selectedDate = Calendar.getInstance();
        //起始时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from 0, so month 1 here is February; the earliest selectable date
        // is 23 February 2000.
        startDate.set(2000, 1, 23);
        viewModel.checkStates.startDatePickRequested.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                //时间选择器 ，自定义布局
                if (lunarBirthdayPicker == null) {
                    // Built only on the first start-date request; later requests reuse it and show
                    // it again.
                    lunarBirthdayPicker = new TimePickerView.Builder(OrganRegisterActivity.this, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v, String tag1, String tag2) {
                            //选中事件回调
                            if (date != null) {
                                // The same yyyy-MM-dd text goes both to the first item's startDate
                                // and to the view model's startDateText.
                                viewModel.itemViewModels.get(0).startDate.set(DateUtil.reformatDateDashed("yyyy-MM-dd", DateUtil.formatDashDate(date)));
                                viewModel.startDateText.set(DateUtil.reformatDateDashed("yyyy-MM-dd", DateUtil.formatDashDate(date)));
                            }
                        }
                    }).setDate(selectedDate)//设置初始值
                            .setRangDate(startDate, selectedDate)//传入起始-结束时间
                            .setLayoutRes(R.layout.pickerview_custom_lunar, new com.bigkoo.pickerview.listener.CustomListener() {
                                @Override
                                public void customLayout(View v) {
                                    final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                                    TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                                    tvSubmit.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // returnData passes the date on the wheels to the
                                            // OnTimeSelectListener above; only then is the popup
                                            // closed.
                                            lunarBirthdayPicker.returnData();//返回数据
                                            lunarBirthdayPicker.dismiss();//关闭弹窗
                                        }
                                    });
                                    ivCancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Cancel closes the popup without returning data, so
                                            // neither date field changes.
                                            lunarBirthdayPicker.dismiss();
                                        }
                                    });
                                }
                            })
                            .setType(new boolean[]{true, true, true, false, false, false})//显示年、月、日
                            .isCenterLabel(true)
                            .build();//构建
                }
                lunarBirthdayPicker.show();//弹窗显示
            }
        });
        viewModel.checkStates.endDatePickRequested.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                //时间选择器 ，自定义布局
                if (lunarDatePicker == null) {
                    // Mirrors the start-date picker but writes endDate and endDateText; it uses
                    // the same range, so the end date is not limited by the chosen start date.
                    lunarDatePicker = new TimePickerView.Builder(OrganRegisterActivity.this, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v, String tag1, String tag2) {
                            //选中事件回调
                            if (date != null) {
                                // Same formatting as the start date, so both fields use the same
                                // yyyy-MM-dd shape.
                                viewModel.itemViewModels.get(0).endDate.set(DateUtil.reformatDateDashed("yyyy-MM-dd", DateUtil.formatDashDate(date)));
                                viewModel.endDateText.set(DateUtil.reformatDateDashed("yyyy-MM-dd", DateUtil.formatDashDate(date)));
                            }
                        }
                    }).setDate(selectedDate)//设置初始值
                            .setRangDate(startDate, selectedDate)//传入起始-结束时间
                            .setLayoutRes(R.layout.pickerview_custom_lunar, new com.bigkoo.pickerview.listener.CustomListener() {
                                @Override
                                public void customLayout(View v) {
                                    final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                                    TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                                    tvSubmit.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            lunarDatePicker.returnData();//返回数据
                                            lunarDatePicker.dismiss();//关闭弹窗
                                        }
                                    });
                                    ivCancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            lunarDatePicker.dismiss();
                                        }
                                    });
                                }
                            })
                            .setType(new boolean[]{true, true, true, false, false, false})//显示年、月、日
                            .isCenterLabel(true)
                            .build();//构建
                }
                // Shown on every endDatePickRequested change, whether or not the picker was just
                // built.
                lunarDatePicker.show();//弹窗显示
            }
        });
        viewModel.checkStates.filterExpanded.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Opens the statistics screen in organisation mode with the id and name of the
                // entry at selectedIndex; that index must lie within registerDataList or the get
                // call throws.
                startActivity(new Intent(OrganRegisterActivity.this, RegisterStatisticActivity.class)
                .putExtra("isOrganization", true)
                .putExtra("bankId",viewModel.registerDataList.get(viewModel.selectedIndex).getId())
                .putExtra("bankName",viewModel.registerDataList.get(viewModel.selectedIndex).getName()));
            }
        });//开户记录
    }
}
