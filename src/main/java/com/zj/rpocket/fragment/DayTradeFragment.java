/*
 * Lists trades loaded by DayTradeViewModel for an organisation and salesman, and wires the view
 * model's filter events to on-screen controls. initData copies four fragment arguments into the
 * view model and starts the first load. initViewObservable then attaches everything else: a scroll
 * listener that drives loadingFlag, refresh-layout completion on filter loading changes, two
 * lazily built date pickers that write into the first item's date texts, and a bank-tree dialog
 * that changes organCode and reloads. It also subscribes to an RxBus ScrollToTopEvent that scrolls
 * the list back to the first item. That subscription is held in a field and released in
 * onDestroyView, which keeps it from outliving the view.
 */
package com.zj.rpocket.fragment;

import android.app.Dialog;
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
import com.zj.rpocket.databinding2.OrganDayTradeBinding;
import com.zj.rpocket.event.ScrollToTopEvent;
import com.zj.rpocket.model.Bank;
import com.zj.rpocket.model.BankInfo;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.ToastUtil;
import com.zj.rpocket.vm.DayTradeViewModel;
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
 * 当日业务明细  Fragment
 */
public class DayTradeFragment extends BaseFragment<OrganDayTradeBinding, DayTradeViewModel> {

    /**
     * The base fragment inflates this layout, and `binding` is typed to match it as
     * OrganDayTradeBinding.
     */
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_organ_day_trade;
    }

    /**
     * Returns a new fragment with no arguments attached, but initData() reads four keys from
     * getArguments(), so a caller must set a Bundle on the result before that runs.
     */
    public static DayTradeFragment newInstance() {
        return new DayTradeFragment();
    }

    @Override
    public int initVariableId() {
        // Handed to the base fragment as the binding variable id under which the view model is set
        // on the layout, so it has to match the id generated for that layout variable.
        return 2;
    }

    @Override
    public void initData() {
        // super runs first so the base class finishes its own setup before this method reads
        // `viewModel` and `binding`.
        super.initData();
        // A missing key falls back to an empty string, so the view model never gets null for these
        // four fields from this method.
        viewModel.organCode = getArguments().getString("bankId", "");
        viewModel.organName = getArguments().getString("bankName", "");
        viewModel.salesmanCode = getArguments().getString("salesmanId", "");
        viewModel.salesmanName = getArguments().getString("salesmanName", "");
        // Load-more is switched off, so only pull-to-refresh and explicit reloads fetch data on
        // this screen.
        binding.refreshLayout.setLoadMoreEnabled(false);
        // Called after the four fields are set, so the first request already carries the
        // organisation and salesman taken from the arguments.
        viewModel.loadTrades();
    }

    // 列表滚动距离阈值
    int scrollThreshold;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Computed here rather than at field initialisation because converting 145 dp to pixels
        // needs a Context, and the fragment only has one after it is attached.
        scrollThreshold = ToastUtil.dpToPx(getContext(), 145.0F);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast assumes the layout gave this RecyclerView a LinearLayoutManager; with
                // any other manager it throws ClassCastException on the first scroll.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // An empty list gives NO_POSITION (-1); that falls into the first branch,
                // findViewByPosition returns null, and the flag stays as it is.
                int position = manager.findFirstVisibleItemPosition();
                if (position <= 0) {
                    View view = manager.findViewByPosition(position);
                    if (view != null) {
                        // The first row's top moves negative as it scrolls up. For example, with a
                        // threshold of 290 px and top = -300, 300 >= 290 sets the flag; at top =
                        // -100 it is cleared.
                        if ((-view.getTop()) >= scrollThreshold) {
                            // Each branch reads the flag before setting it, so a set happens only
                            // when the value actually changes.
                            if (!viewModel.loadingFlag.get()) {
                                viewModel.loadingFlag.set(true);
                            }
                        } else {
                            if (viewModel.loadingFlag.get()) {
                                viewModel.loadingFlag.set(false);
                            }
                        }
                    }
                } else {
                    // Once the first row has left the screen entirely, the list is always past the
                    // threshold, so the flag is forced true without measuring.
                    if (!viewModel.loadingFlag.get()) {
                        viewModel.loadingFlag.set(true);
                    }
                }
            }
        });
        // Any change to filters.loading, whatever its new value, ends the refresh layout's
        // load-more state.
        viewModel.filters.loading.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.loadMoreComplete();
            }
        });
        // A second callback on the same property ends pull-to-refresh, so one loading change
        // closes both indicators.
        viewModel.filters.loading.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.refreshComplete();
            }
        });

        Calendar minDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 1 is February and the earliest selectable day
        // is 23 February 2000.
        minDate.set(2000,1,23);
        Calendar maxDate = Calendar.getInstance();
        // maxDate also serves as the picker's initial selection, so a fresh picker opens on
        // yesterday.
        maxDate.add(Calendar.DAY_OF_MONTH,-1); // 最晚只能选前一天
        viewModel.filters.startDateClick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The picker is built lazily on the first click and reused afterwards. The range
                // captured here is therefore fixed at the time initViewObservable() ran, not at the time of the
                // click.
                if (startDatePicker == null) {
                    // Shows year, month and day only, matching the boolean type array. A chosen
                    // date is formatted as a dashed date and re-parsed to yyyy-MM-dd before it is
                    // stored. The view model's items list must already hold at least one element
                    // here.
                    startDatePicker = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v, String text, String customText) {
                            if (date != null) {
                                String targetDate = DateUtil.formatDashDate(date);
                                String displayDate = DateUtil.reformatDateDashed("yyyy-MM-dd",targetDate);
                                viewModel.items.get(0).startDateText.set(displayDate);
                            }
                        }
                    }).setDate(maxDate).setRangDate(minDate,maxDate).setLayoutRes(R.layout.pickerview_custom_lunar, new com.bigkoo.pickerview.listener.CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView finishButton = v.findViewById(R.id.tv_finish);
                            TextView cancelButton = v.findViewById(R.id.iv_cancel);
                            finishButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // returnData hands the current wheel selection to
                                    // onTimeSelect, so it must run before dismiss or the selection
                                    // is lost.
                                    startDatePicker.returnData();
                                    startDatePicker.dismiss();
                                }
                            });
                            cancelButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Cancel only closes the picker, leaving startDateText
                                    // unchanged.
                                    startDatePicker.dismiss();
                                }
                            });
                        }
                    })
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .isCenterLabel(true)
                            .build();
                }
                startDatePicker.show();
            }
        });


        viewModel.filters.endDateClick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Built the same way as the start picker but writes endDateText. Both pickers
                // share one range, and nothing here checks the end date against the start date.
                if(endDatePicker == null){
                    endDatePicker = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v, String text, String customText) {
                            if (date != null) {
                                String targetDate = DateUtil.formatDashDate(date);
                                String displayDate = DateUtil.reformatDateDashed("yyyy-MM-dd",targetDate);
                                viewModel.items.get(0).endDateText.set(displayDate);
                            }
                        }
                    }).setDate(maxDate).setRangDate(minDate,maxDate).setLayoutRes(R.layout.pickerview_custom_lunar, new com.bigkoo.pickerview.listener.CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView finishButton = v.findViewById(R.id.tv_finish);
                            TextView cancelButton = v.findViewById(R.id.iv_cancel);
                            finishButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    endDatePicker.returnData();
                                    endDatePicker.dismiss();
                                }
                            });
                            cancelButton.setOnClickListener(new View.OnClickListener() {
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
        viewModel.filters.bankClick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The four callbacks map to subscription start (show progress), a result (build
                // the dialog), an error (hide progress and show a toast), and completion
                // (nothing). The tree is fetched again on every bank click.
                NetApi.retrofit2_getBankTree(getContext()
                        , viewModel.getLifecycleProvider()
                        , new Consumer() {
                    @Override
                    public void accept(Object disposable) {
                        handleDisposable((Disposable) disposable);
                    }

                    public void handleDisposable(Disposable disposable) {
                        // Progress is shown on subscribe and hidden in both the result and error
                        // callbacks, so each request closes its own dialog.
                        showDialog("");
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object resultInfo) {
                        handleBankInfo((BankInfo) resultInfo);
                    }

                    public void handleBankInfo(BankInfo bankInfo) {
                        dismissDialog();
                        if (bankInfo != null) {
                            String resultCode = bankInfo.getResultCode();
                            // "00" is the only result code treated as success; any other code goes
                            // to the message toast branch.
                            if ("00".equals(resultCode)) {
                                List<Bank> bankTreeData = bankInfo.getBankInfoTree();
                                ArrayList<BankTreeNode> list = new ArrayList<>();
                                // getNodeList fills `list` from the nested bank tree, and that
                                // flat node list is what TreeTextAdapter receives.
                                bankInfo.getNodeList(bankTreeData, list);

                                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(getContext().LAYOUT_INFLATER_SERVICE);
                                bankDialog = new BankSelectDialog(getContext(), R.style.bankDialogStyle);
                                // A new dialog is built for each fetch, and the previous pick is
                                // cleared so an earlier dialog's node cannot leak into this one's
                                // confirm.
                                selectedBankNode = null;
                                View linearLayout = inflater.inflate(R.layout.dialog_select_bank, null);
                                final TextView selectBankText = linearLayout.findViewById(R.id.tv_select_bank);
                                // The label starts with the selection currently shown on screen,
                                // held in dateHint, and is replaced as nodes are tapped.
                                selectBankText.setText(viewModel.items.get(0).dateHint.get());

                                linearLayout.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The displayed name is always saved. organCode changes
                                        // only when a node was picked in this dialog;
                                        // selectedBankNode is cleared each time a dialog is built.
                                        viewModel.items.get(0).dateHint.set(selectBankText.getText().toString().trim());
                                        if (selectedBankNode != null) {
                                            viewModel.organCode = selectedBankNode.getCode().toString();
                                        }
                                        // The reload runs after organCode is updated, so the new
                                        // request already uses the chosen bank.
                                        viewModel.loadTrades();
                                        bankDialog.dismiss();
                                    }
                                });

                                RecyclerView mRecyclerView = linearLayout.findViewById(R.id.expand_list);
                                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                                manager.setOrientation(LinearLayoutManager.VERTICAL); // 设置 recyclerview 布局方式为竖直布局
                                mRecyclerView.setLayoutManager(manager);
                                final TreeTextAdapter mAdapter = new TreeTextAdapter(mRecyclerView, getContext(), list, 0, R.drawable.list_item_expand, R.drawable.list_item_collapse);
                                mAdapter.setOnNodeClickListener(new OnNodeClickListener() {
                                    @Override
                                    public void onNodeClick(BankTreeNode node, int position) {
                                        // A tap only updates the label and records the node;
                                        // nothing is applied until the confirm button is pressed.
                                        selectBankText.setText(node.getName());
                                        selectedBankNode = node;
                                        mAdapter.selectedPosition = position;
                                        // Every row is redrawn so the adapter can move its
                                        // highlight to the new selectedPosition.
                                        mAdapter.notifyDataSetChanged();
                                    }
                                });
                                mRecyclerView.setAdapter(mAdapter);
                                bankDialog.setContentView(linearLayout);
                                bankDialog.show();
                            } else {
                                String msg = bankInfo.getMsg();
                                // The server's msg is preferred. When it is blank, the raw result
                                // code is shown, for example "返回的响应码：05".
                                if (!StringUtil.isBlank(msg)) {
                                    ToastUtils.showShort(msg);
                                } else {
                                    ToastUtils.showShort("返回的响应码：" + resultCode);
                                }
                            }
                        } else {
                            // A null body counts as empty data, and no dialog is shown.
                            ToastUtils.showShort("数据为空");
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object resultError) {
                        handleError((me.goldze.mvvmhabit.http.ResponseThrowable) resultError);
                    }

                    public void handleError(me.goldze.mvvmhabit.http.ResponseThrowable error) {
                        dismissDialog();
                        // The progress dialog is dismissed before the toast, mirroring the result
                        // path.
                        ToastUtils.showShort(error.message);
                    }
                }, new Action() {
                    @Override
                    public void run() {

                    }
                }, bankTreeKey);
            }
        });

        // This subscription is disposed in onDestroyView, so it does not outlive the view.
        scrollToTopSubscription = me.goldze.mvvmhabit.bus.RxBus.getDefault().toObservable(ScrollToTopEvent.class)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object event) {
                        handleScrollToTop((ScrollToTopEvent) event);
                    }

                    public void handleScrollToTop(ScrollToTopEvent event) {
                        // Any ScrollToTopEvent posted on the default RxBus animates this list back
                        // to its first item.
                        binding.recyclerView.smoothScrollToPosition(0);
                    }
                });
    }
    /**
     * Replaced on every successful bank-tree fetch and dismissed by its confirm button.
     */
    Dialog bankDialog;
    /**
     * Set only by a node tap in the current dialog and reset to null when a new dialog is built.
     */
    BankTreeNode selectedBankNode; // 当前选中银行
    /**
     * Both pickers stay null until the first click on their field, then are reused for the
     * fragment's lifetime.
     */
    TimePickerView startDatePicker;
    TimePickerView endDatePicker;
    String bankTreeKey;
    /**
     * Disposed and nulled in onDestroyView; the null check there makes a second call do nothing.
     */
    Disposable scrollToTopSubscription;

    @Override
    public void onDestroyView() {
        if (scrollToTopSubscription != null) {
            // Disposal happens before super.onDestroyView, so no event can reach `binding` after
            // the view is torn down.
            scrollToTopSubscription.dispose();
            scrollToTopSubscription = null;
        }
        super.onDestroyView();
    }
}
