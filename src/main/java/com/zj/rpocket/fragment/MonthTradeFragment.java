/*
 * Shows a monthly trade list driven by MonthTradeViewModel. initData copies four argument strings
 * into view-model fields and starts the first load. initViewObservable wires the view model's
 * toggle properties to UI actions: year-month pickers for the start and end month, or a fetch of
 * the bank tree followed by a tree dialog whose confirm button may change salesmanCode and
 * reloads. A scroll listener drives visibleFlag from how far the list has moved, and an RxBus
 * subscription scrolls the list to the top until onDestroyView disposes it. The pickers, the bank
 * dialog and the chosen node live in fields so the nested callbacks can reach them.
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
import com.zj.rpocket.databinding2.FragmentOrganMonthTradeBinding;
import com.zj.rpocket.event.ScrollToTopEvent;
import com.zj.rpocket.model.Bank;
import com.zj.rpocket.model.BankInfo;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.ToastUtil;
import com.zj.rpocket.vm.MonthTradeViewModel;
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

public class MonthTradeFragment extends BaseFragment<FragmentOrganMonthTradeBinding, MonthTradeViewModel> {
    /**
     * Built on the first start-month toggle and reused for later ones; its own finish and cancel
     * buttons refer back to this field.
     */
    TimePickerView startDatePicker;
    /**
     * Counterpart of startDatePicker for the end month, built and reused the same way.
     */
    TimePickerView endDatePicker;
    // 银行选择弹窗
    Dialog bankDialog;
    /**
     * Node last clicked in the current bank dialog; reset to null whenever a new dialog is built,
     * so a confirm without a click leaves salesmanCode as it was.
     */
    BankTreeNode selectedBankNode;
    /**
     * Passed through to NetApi.retrofit2_getBankTree as the request tag; this class never assigns
     * it.
     */
    String requestTag;
    /**
     * 列表滚动超过这个距离（px）后，visibleFlag 置为 true
     */
    int scrollThresholdPx;
    /**
     * Holds the RxBus scroll-to-top subscription so onDestroyView can dispose it and later events
     * no longer reach binding.
     */
    Disposable scrollToTopDisposable;

    /**
     * Creates the fragment with no arguments attached; initData reads getArguments(), so a bundle
     * must be set before the fragment starts.
     */
    public static MonthTradeFragment newInstance() {
        return new MonthTradeFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_organ_month_trade;
    }

    @Override
    public int initVariableId() {
        // 绑定 ViewModel 的变量 id
        return 2;
    }

    @Override
    public void initData() {
        // The base setup runs first. Each argument key falls back to an empty string when absent,
        // but getArguments() itself must not be null here.
        super.initData();

        viewModel.salesmanCode = getArguments().getString("bankId", "");
        viewModel.organId = getArguments().getString("bankName", "");
        viewModel.salesmanId = getArguments().getString("salesmanId", "");
        viewModel.shopId = getArguments().getString("salesmanName", "");

        // Only pull-to-refresh is used; load-more is switched off before the first loadData call.
        binding.canRefreshLayout.setLoadMoreEnabled(false);
        viewModel.loadData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Computed once, before the scroll listener that compares against it is attached.
        scrollThresholdPx = ToastUtil.dp2px(getContext(), 145.0F);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast needs the RecyclerView to use a LinearLayoutManager; any other manager
                // throws ClassCastException on the first scroll.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

                // Position 0 means the first row is still at least partly on screen, so the
                // decision rests on how far it has moved up. When no row is visible, -1 comes
                // back, findViewByPosition gives null and the flag is left alone.
                if (firstVisibleItemPosition <= 0) {
                    View firstVisibleView = linearLayoutManager.findViewByPosition(firstVisibleItemPosition);
                    if (firstVisibleView != null) {
                        // 第 1 条数据不可见的高度（如果完全看不到，则为第 1 条数据的高度；部分可见，则为第 1 条数据不可见的高度）
                        int firstVisibleHeight = -firstVisibleView.getTop();
                        // Example: with scrollThresholdPx at 400, a first row whose top sits at
                        // -450 gives 450, which reaches the threshold and shows; a top of -120
                        // gives 120 and hides.
                        if (firstVisibleHeight >= scrollThresholdPx) {
                            // 判断如果当前是 gone 的状态，则显示
                            if (!viewModel.visibleFlag.get()) {
                                viewModel.visibleFlag.set(true);
                            }
                        } else {
                            // 判断如果当前是 visible 的状态，则隐藏
                            if (viewModel.visibleFlag.get()) {
                                viewModel.visibleFlag.set(false);
                            }
                        }
                    }
                } else { // 已经滑出来了
                    // Any position past 0 means the first row has scrolled fully away, so the flag
                    // is forced true without measuring.
                    if (!viewModel.visibleFlag.get()) {
                        viewModel.visibleFlag.set(true);
                    }
                }
            }
        });
        // Any change to loadMoreDone, whatever its new value, ends the load-more state of
        // canRefreshLayout; loadingDone below does the same for the refresh state.
        viewModel.toggles.loadMoreDone.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.canRefreshLayout.loadMoreComplete();
            }
        });
        viewModel.toggles.loadingDone.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.canRefreshLayout.refreshComplete();
            }
        });
        // 选择开始日期
        final Calendar startCal = Calendar.getInstance();
        // Fixed lower bound shared by both pickers; Calendar counts months from zero, so the
        // middle argument 1 is the second month.
        startCal.set(2000, 1, 23);
        final Calendar endCal = Calendar.getInstance();
        // The latest pickable date is yesterday, so the current day can never be chosen. Both
        // calendars are captured once, when initViewObservable() runs. A screen kept open past midnight keeps the
        // old upper bound.
        endCal.add(Calendar.DATE, -1);

        viewModel.toggles.startDatePickerToggle.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Built only on the first toggle; every later toggle just calls show() on the same
                // instance.
                if (startDatePicker == null) {
                    // setDate preselects endCal, the range runs from startCal to endCal, and
                    // setType enables only the first two wheels, so just a year and a month can be
                    // picked.
                    startDatePicker = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v, String mouthDetageDate, String type) {
                            if (date != null) {
                                // The pick is stored twice, reformatted with the pattern yyyy-MM:
                                // on the first item view model for display and in
                                // selectedStartDate. itemViewModels must hold at least one item or
                                // get(0) throws.
                                viewModel.itemViewModels.get(0).startDate.set(DateUtil.reformatDateDashed("yyyy-MM", DateUtil.formatDashDate(date)));
                                viewModel.selectedStartDate.set(DateUtil.reformatDateDashed("yyyy-MM", DateUtil.formatDashDate(date)));
                            }
                        }
                    }).setDate(endCal)
                            .setRangDate(startCal, endCal)
                            .setLayoutRes(R.layout.pickerview_custom_lunar, new com.bigkoo.pickerview.listener.CustomListener() {
                                @Override
                                // 自定义布局中的元素事件
                                public void customLayout(View v) {
                                    final TextView finish = (TextView) v.findViewById(R.id.tv_finish);
                                    TextView cancel = (TextView) v.findViewById(R.id.iv_cancel);
                                    finish.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // returnData reports the current wheels to the
                                            // OnTimeSelectListener above, so the month is written
                                            // before the picker closes; cancel closes it without
                                            // writing.
                                            startDatePicker.returnData();
                                            startDatePicker.dismiss();
                                        }
                                    });
                                    cancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            startDatePicker.dismiss();
                                        }
                                    });
                                }
                            })
                            .setType(new boolean[]{true, true, false, false, false, false})
                            .isCenterLabel(true)
                            .build();
                }
                startDatePicker.show();
            }
        });
        // 选择结束日期
        viewModel.toggles.endDatePickerToggle.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Set up exactly like the start picker; only the fields written on selection
                // differ, endDate and selectedEndDate.
                if (endDatePicker == null) {
                    endDatePicker = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v, String mouthDetageDate, String type) {
                            if (date != null) {
                                viewModel.itemViewModels.get(0).endDate.set(DateUtil.reformatDateDashed("yyyy-MM", DateUtil.formatDashDate(date)));
                                viewModel.selectedEndDate.set(DateUtil.reformatDateDashed("yyyy-MM", DateUtil.formatDashDate(date)));
                            }
                        }
                    }).setDate(endCal)
                            .setRangDate(startCal, endCal)
                            .setLayoutRes(R.layout.pickerview_custom_lunar, new com.bigkoo.pickerview.listener.CustomListener() {
                                @Override
                                // 自定义布局中的元素事件
                                public void customLayout(View v) {
                                    final TextView finish = (TextView) v.findViewById(R.id.tv_finish);
                                    TextView cancel = (TextView) v.findViewById(R.id.iv_cancel);
                                    finish.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            endDatePicker.returnData();
                                            endDatePicker.dismiss();
                                        }
                                    });
                                    cancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            endDatePicker.dismiss();
                                        }
                                    });
                                }
                            })
                            .setType(new boolean[]{true, true, false, false, false, false})
                            .isCenterLabel(true)
                            .build();
                }
                endDatePicker.show();
            }
        });
        // 选择银行
        viewModel.toggles.selectBankClick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Each toggle fetches the bank tree again and builds a fresh dialog; nothing from
                // an earlier dialog is reused. The four callbacks handle subscribe, result, error
                // and completion in that order.
                NetApi.retrofit2_getBankTree(getContext(),
                        viewModel.getLifecycleProvider(),
                        new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                // The loading indicator is shown on subscribe and hidden by dismissDialog() in
                                // both the success and error paths.
                                MonthTradeFragment.this.showDialog("");
                            }
                        },
                        new Consumer<BankInfo>() {
                            @Override
                            public void accept(BankInfo bankInfo) throws Exception {
                                // Closed before any branch, so the loading indicator also goes
                                // away for null data and for other result codes.
                                dismissDialog();

                                if (bankInfo != null) {
                                    String code = bankInfo.getResultCode();
                                    // Only result code "00" leads to the bank dialog; any other
                                    // code shows the server message, or the code itself when that
                                    // message is blank.
                                    if ("00".equals(code)) {
                                        // 打开银行选择列表
                                        List<Bank> bankInfoTree = bankInfo.getBankInfoTree();
                                        ArrayList<BankTreeNode> nodes = new ArrayList<>();
                                        // getNodeList fills nodes from bankInfoTree; that list is
                                        // what TreeTextAdapter receives.
                                        bankInfo.getNodeList(bankInfoTree, nodes);

                                        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                        // 设置 Dialog 的风格
                                        bankDialog = new BankSelectDialog(getContext(), R.style.bankDialogStyle);
                                        selectedBankNode = null;
                                        View view = inflater.inflate(R.layout.dialog_select_bank, null);
                                        final TextView selectedBankText = (TextView) view.findViewById(R.id.tv_select_bank);
                                        // The dialog starts with the current tradeNote text, so
                                        // confirming without clicking a node writes back the same
                                        // name.
                                        selectedBankText.setText(viewModel.itemViewModels.get(0).tradeNote.get());
                                        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The name is taken from the dialog text, trimmed.
                                                // salesmanCode changes only if a node was clicked in
                                                // this dialog (selectedBankNode is cleared each time a
                                                // dialog is built), and the query then reruns.
                                                viewModel.itemViewModels.get(0).tradeNote.set(selectedBankText.getText().toString().trim());
                                                if (selectedBankNode != null) {
                                                    viewModel.salesmanCode = selectedBankNode.getId().toString();
                                                }
                                                viewModel.loadData();
                                                bankDialog.dismiss();
                                            }
                                        });
                                        RecyclerView expandList = (RecyclerView) view.findViewById(R.id.expand_list);
                                        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
                                        manager.setOrientation(LinearLayoutManager.VERTICAL);
                                        expandList.setLayoutManager(manager);
                                        // 设置树形菜单
                                        final TreeTextAdapter adapter = new TreeTextAdapter(expandList, getContext(), nodes, 0, R.drawable.list_item_expand, R.drawable.list_item_collapse);
                                        adapter.setOnTreeNodeClickListener(new OnNodeClickListener() {
                                            @Override
                                            public void onNodeClick(BankTreeNode node, int position) {
                                                // A click updates the header text and the remembered
                                                // node, then marks the row selected and redraws the
                                                // whole list so the previous highlight is cleared.
                                                selectedBankText.setText(node.getName());
                                                selectedBankNode = node;
                                                adapter.selectedPosition = position;
                                                adapter.notifyDataSetChanged();
                                            }
                                        });
                                        expandList.setAdapter(adapter);

                                        bankDialog.setContentView(view);
                                        bankDialog.show();
                                    } else {
                                        String message = bankInfo.getMsg();
                                        if (!StringUtil.isBlank(message)) {
                                            ToastUtils.showShort(message);
                                        } else {
                                            ToastUtils.showShort("返回的响应码：" + code);
                                        }
                                    }
                                } else {
                                    ToastUtils.showShort("数据为空");
                                }
                            }
                        },
                        new Consumer<me.goldze.mvvmhabit.http.ResponseThrowable>() {
                            @Override
                            public void accept(me.goldze.mvvmhabit.http.ResponseThrowable ex) throws Exception {
                                // Errors close the loading indicator and show the throwable's
                                // message; the completion Action below does nothing.
                                dismissDialog();
                                ToastUtils.showShort(ex.message);
                            }
                        },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                            }
                        }, requestTag);
            }
        });
        // 回到顶部
        scrollToTopDisposable = me.goldze.mvvmhabit.bus.RxBus.getDefault().toObservable(ScrollToTopEvent.class).subscribe(new Consumer<ScrollToTopEvent>() {
            @Override
            public void accept(ScrollToTopEvent o) throws Exception {
                // Any ScrollToTopEvent on the default RxBus smooth-scrolls to the first row.
                binding.recyclerView.smoothScrollToPosition(0);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Disposed before super.onDestroyView() and set to null, so a later call finds null and
        // skips the dispose.
        if (scrollToTopDisposable != null) {
            scrollToTopDisposable.dispose();
            scrollToTopDisposable = null;
        }
        super.onDestroyView();
    }
}
