/*
 * Drives the trade statistics screen. It reads the organization flag from the launching intent,
 * starts the first statistics load and fetches the industry category list. It then reacts to
 * changes of the view model's switchFlags by opening pickers or dialogs, starting the merchant
 * detail screen, or running a trade-sum query. State flows both ways: the activity writes the
 * chosen industry id, dates, bank filter and page index into view model fields, and reads the view
 * model's filter fields back when it queries the sum. Industry names and ids sit in two parallel
 * lists: loadIndustryList() fills them and showIndustryWindow() reads them.
 */
package com.zj.rpocket.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.TimePickerView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.adapter.TreeTextAdapter;
import com.zj.rpocket.databinding2.TradeStatisticBinding;
import com.zj.rpocket.model.Bank;
import com.zj.rpocket.model.BankInfo;
import com.zj.rpocket.model.MerchantCountTradeSun;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.ToastUtil;
import com.zj.rpocket.vm.TradeStatisticViewModel;
import com.zj.rpocket.widget.BankSelectDialog;
import com.zj.rpocket.widget.CommonDialog;
import com.zj.rpocket.widget.tree.BankTreeNode;
import com.zj.rpocket.widget.tree.OnNodeClickListener;
import com.zj.rpocket.widget.wheel.WheelPicker;

import cz.msebera.android.httpclient.Header;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * binding and viewModel are not declared here; they come from BaseActivity, typed by the two
 * generic arguments.
 */
public class TradeStatisticActivity extends BaseActivity<TradeStatisticBinding, TradeStatisticViewModel> {
    /**
     * Times of the last two taps on contentLayout. A gap under 300 ms counts as a double tap,
     * after which both are reset to 0.
     */
    long lastClickTime;
    long previousClickTime;
    /**
     * Pixel threshold that flips dateLastWeekChecked. It is set in initViewObservable() from 202 dp, so on a
     * density of 2.0 it is 404 px.
     */
    int maxScrollOffset;  //开始滑动的高度
    /**
     * Each picker is built on the first change of its flag and reused on later openings instead of
     * being rebuilt.
     */
    TimePickerView startDatePicker, endDatePicker;
    /**
     * Recreated each time the bank tree loads. selectedBankNode is cleared at that point and set
     * only when a tree node is tapped, so confirming without a tap leaves viewModel.extraFilter
     * unchanged.
     */
    Dialog bankDialog;
    BankTreeNode selectedBankNode;
    /**
     * Read once in initData() from the intent extra of the same name, and false when that extra is
     * absent.
     */
    boolean isOrganization;

    /**
     * Replaced with a new instance on every showIndustryWindow() call.
     */
    WheelPicker industryPicker;//弹出框 行业
    List<Object> selectedItems = new ArrayList<>();
    /**
     * Parallel with industryIdList: loadIndustryList() appends each category's name and then its
     * id, so one index selects both in showIndustryWindow().
     */
    ArrayList<String> industryNameList = new ArrayList<String>();//行业 中文名称
    ArrayList<String> industryIdList = new ArrayList<String>();//行业 ID

    /**
     * Both stay empty until the user picks an industry, and the picker callback then overwrites
     * them together.
     */
    String selectedIndustryName = "";//当前选择的行业
    String selectedIndustryId = "";//当前选择的行业ID

    /**
     * Filled by TradeStatisticActivity_ViewBinding through a required-view lookup by id.
     */
    @BindView(R.id.yore_test_backLayout)
    LinearLayout yore_test_backLayout;
    @BindView(R.id.yore_test_TextView)
    TextView yore_test_TextView;

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_trade_statistic;
    }

    @Override
    public void initData() {
        LogUtil.log("来到交易统计 界面");
        super.initData();

        // When the extra is missing, the default false keeps the title text set by the layout.
        isOrganization = getIntent().getBooleanExtra("isOrganization", false);
        if (isOrganization) {
            binding.titleText.setText(getResources().getString(R.string.merchant_trade_statistics));
        }

        // The organization mode reaches the view model before the first loadStatistics() call
        // below.
        viewModel.isOrganMode.set(isOrganization);

        viewModel.loadStatistics();

        //行业列表 查询接口，请求接口
        loadIndustryList();
    }

    //查询 行业分类 列表
    public void loadIndustryList(){
        LogUtil.log("kestrel 222222222");
        // The request is asynchronous and the handler appends to the industry lists without
        // clearing them, so every call adds its categories after the ones already held.
        NetApi.yoreGetStatisticsCategoryList(this, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // A null body on success leaves loaded at its current value. initViewObservable() already set it to
                // true before this runs.
                if (responseBody != null) {
                    try {
                        String jSon = new String(responseBody);
                        LogUtil.log("查询行业分类列表 接口 请求成功:"+jSon);
                        JSONObject jSonObject = new JSONObject(jSon);
                        // getString throws JSONException when a key is missing, and the catch
                        // below turns that into loaded = false. This envelope uses
                        // code/message/data keys, unlike the resultCode/msg/data envelope read in
                        // queryMerchantTradeSum().
                        final String resultCode = jSonObject.getString("code");
                        final String msg = jSonObject.getString("message");
                        final String data = jSonObject.getString("data");

                        //判断 拿到的数据是否正常
                        if ("00".equals(resultCode) && !StringUtil.isBlank(data)) {
                            JSONArray jSarray = new JSONArray(data);
                            LogUtil.log("jSarray："+jSarray);
                            if (jSarray != null){
                                    //通过Json对象获取到该对象数组下的属性
                                for(int i = 0; i < jSarray.length();i++){
                                    // Each array element is read as a string and parsed again into
                                    // its own JSONObject before categoryName and id are taken from
                                    // it.
                                    String strI = jSarray.getString(i);
                                    JSONObject jsonObject = new JSONObject(strI);

                                    final String categoryName = jsonObject.getString("categoryName");
                                    industryNameList.add(categoryName);

                                    final String id = jsonObject.getString("id");
                                    industryIdList.add(id);
                                }

                                //检查 数据有没有拿到
                                LogUtil.log("查询行业分类列表 接口 请求成功 industryIdList.size():"+industryIdList.size());
                                // loaded ends true only when at least one id was collected. For
                                // example, a data value of "[]" gives size 0 and loaded false.
                                if (industryIdList.size() > 0){
                                    LogUtil.log("查询行业分类列表 接口 请求成功 有数据");
                                    viewModel.loaded = true;
                                }else{
                                    LogUtil.log("查询行业分类列表 接口 请求成功 没数据");
                                    viewModel.loaded = false;
                                }

                            }else{
                                viewModel.loaded = false;
                            }
                        }else{
                            viewModel.loaded = false;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();

                        viewModel.loaded = false;
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A network or HTTP failure leaves the lists as they were and sets loaded to
                // false.
                LogUtil.log("查询行业分类列表 接口 请求失败:"+error);

                viewModel.loaded = false;
            }
        });
    }

    //显示 行业选择 弹窗
    public void showIndustryWindow() {

        LogUtil.log("显示 行业选择 弹窗 showIndustryWindow industryNameList.size():"+ industryNameList.size());
        // A fresh picker is built on each call and given the current name list.
        industryPicker = new WheelPicker(this);
        //列表数据
        industryPicker.setData(industryNameList);
        industryPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int firstId, int secondId, int thirdId) {
                // firstId indexes both lists, so the displayed name and the stored id belong to
                // the same category.
                selectedIndustryName = industryNameList.get(firstId);
                LogUtil.log("当前选择的 行业："+selectedIndustryName);

                //更新页面显示的 行业名称
                viewModel.items.get(0).titleText.set(selectedIndustryName);

                //当前行业的ID
                selectedIndustryId = industryIdList.get(firstId);
                viewModel.queryExtra = selectedIndustryId;
                LogUtil.log("当前选择的 行业ID："+selectedIndustryId);
            }
        });

        //底部显示
        industryPicker.showAtLocation(binding.rootLayout, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void initViewObservable() {
        LogUtil.log("kestrel 11111111111");
        // Starts as true. The callbacks of loadIndustryList() may later overwrite it with the
        // outcome of their request.
        viewModel.loaded = true;

        //订阅 行业选择 弹窗 的 点击响应
        viewModel.switchFlags.showIndustryPicker.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                LogUtil.log("打开 行业选择 弹窗");

                if (industryNameList.size() > 0){//有行业数据列表
                    showIndustryWindow();
                }else{
                    //没拿到行业数据
                    ToastUtils.showShort("暂无行业数据");
                }
            }
        });

        // The subscriptions above are registered before super.initViewObservable(), so they are in place before the
        // base class does its own setup.
        super.initViewObservable();
        //初始化一个值，该值表示当list第一个item显示时，recyclerview滚动的高度
        maxScrollOffset = ToastUtil.dp2px(this, 202.0F);

        //监听recyclerview的滚动事件
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                //当前可见项为列表第一项
                if (firstVisibleItem <= 0) {
                    if (-layoutManager.findViewByPosition(firstVisibleItem).getTop() >= maxScrollOffset) {
                        // The flag is written only when it differs from the target value.
                        if (!viewModel.dateLastWeekChecked.get()) {
                            viewModel.dateLastWeekChecked.set(true);
                        }
                    } else {
                        if (viewModel.dateLastWeekChecked.get()) {
                            viewModel.dateLastWeekChecked.set(false);
                        }
                    }
                } else {
                    if (!viewModel.dateLastWeekChecked.get()) {
                        viewModel.dateLastWeekChecked.set(true);
                    }
                }
            }
        });
        // Example: taps at 1000 ms and 1200 ms differ by 200, which is under 300, so the list
        // smooth-scrolls to position 0 and both times reset. A third tap at 1400 ms is then
        // compared with 0 and does nothing.
        binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previousClickTime = lastClickTime;
                lastClickTime = System.currentTimeMillis();
                if (lastClickTime - previousClickTime < 300) {
                    lastClickTime = 0;
                    previousClickTime = 0;
                    binding.recyclerView.smoothScrollToPosition(0);
                }
            }
        });
        // Two callbacks are registered on the same flag. Any change therefore ends both the
        // load-more state and the pull-to-refresh state of refreshLayout, whichever one was
        // active.
        viewModel.switchFlags.listRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.loadMoreComplete();
            }
        });
        viewModel.switchFlags.listRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.refreshComplete();
            }
        });
        // Upper bound for both pickers and the initial selection, fixed at the time initViewObservable() runs.
        Calendar selectedDate = Calendar.getInstance();
        final Calendar startDate = Calendar.getInstance();
        // Lower bound of both pickers' selectable range. The month argument is zero-based, as in
        // java.util.Calendar.
        startDate.set(2000, 1, 23);
        // The picker is built on the first change of showStartDatePicker and shown on every
        // change.
        viewModel.switchFlags.showStartDatePicker.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (startDatePicker == null) {
                    // The builder starts the picker at selectedDate and limits it to the range
                    // from startDate to selectedDate. The setType flags leave only year, month and
                    // day visible, and the custom layout's buttons are wired in customLayout().
                    startDatePicker = new TimePickerView.Builder(TradeStatisticActivity.this, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v, String typeStr, String formatStr) {
                            // The chosen date is formatted once per target and written to both
                            // items[0].startDate and startDateText, so the list item and the
                            // header text match.
                            if (date != null) {
                                viewModel.items.get(0).startDate.set(DateUtil.reformatDateDashed("yyyy-MM-dd", DateUtil.formatDashDate(date)));
                                viewModel.startDateText.set(DateUtil.reformatDateDashed("yyyy-MM-dd", DateUtil.formatDashDate(date)));
                            }
                        }
                    }).setDate(selectedDate).setRangDate(startDate, selectedDate).setLayoutRes(R.layout.pickerview_custom_lunar, new com.bigkoo.pickerview.listener.CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            //自定义布局中的控件初始化及事件处理
                            TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                            // The cancel button only dismisses the picker without calling
                            // returnData(), so onTimeSelect is not reached and the stored dates
                            // keep their values.
                            TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);

                            tvFinish.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The finish button calls returnData() before dismiss(). Dismissing first
                                    // would skip that call, which runs before the picker closes.
                                    startDatePicker.returnData();
                                    startDatePicker.dismiss();
                                }
                            });
                            ivCancel.setOnClickListener(new View.OnClickListener() {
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
        // Works like the start picker but writes endDate and endDateText. The two pickers are set
        // up independently; neither is limited by the other's chosen date.
        viewModel.switchFlags.showEndDatePicker.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (endDatePicker == null) {
                    endDatePicker = new TimePickerView.Builder(TradeStatisticActivity.this, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v, String typeStr, String formatStr) {
                            if (date != null) {
                                viewModel.items.get(0).endDate.set(DateUtil.reformatDateDashed("yyyy-MM-dd", DateUtil.formatDashDate(date)));
                                viewModel.endDateText.set(DateUtil.reformatDateDashed("yyyy-MM-dd", DateUtil.formatDashDate(date)));
                            }
                        }
                    }).setDate(selectedDate).setRangDate(startDate, selectedDate).setLayoutRes(R.layout.pickerview_custom_lunar, new com.bigkoo.pickerview.listener.CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            //自定义布局中的控件初始化及事件处理
                            TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                            TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);

                            tvFinish.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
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
                    }).setType(new boolean[]{true, true, true, false, false, false}).isCenterLabel(true).build();
                }
                endDatePicker.show();
            }
        });

        // Every change of showBankDialog fetches the bank tree again. The three Consumers receive
        // untyped objects and cast them to Disposable, BankInfo and ResponseThrowable
        // respectively.
        viewModel.switchFlags.showBankDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                NetApi.retrofit2_getBankTree(TradeStatisticActivity.this, viewModel.getLifecycleProvider(), new Consumer() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                        onSubscribe((Disposable) o);
                    }

                    public void onSubscribe(Disposable d) throws Exception {
                        // showDialog(String) is the activity's, called from the subscribe callback. dismissDialog() is
                        // called in both the result callback and the error callback.
                        showDialog("");
                    }
                }, new Consumer() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                        onBankInfo((BankInfo) o);
                    }
                    public void onBankInfo(BankInfo t) throws Exception {
                        dismissDialog();
                        // A null result shows a toast. A code other than "00" shows the server
                        // message, or the code itself when that message is blank.
                        if (t != null) {
                            final String resultCode = t.getResultCode();
                            if ("00".equals(resultCode)) {
                                List<Bank> bankList = t.getBankInfoTree();
                                ArrayList<BankTreeNode> nodes = new ArrayList<BankTreeNode>();
                                // getNodeList fills nodes from bankList, and the tree adapter
                                // below is built from that list.
                                t.getNodeList(bankList, nodes);

                                LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                bankDialog = new BankSelectDialog(TradeStatisticActivity.this, R.style.bankDialogStyle);
                                selectedBankNode = null;
                                View selectView = inflater.inflate(R.layout.dialog_select_bank, null);
                                final TextView bankText = (TextView)selectView.findViewById(R.id.tv_select_bank);
                                // The dialog header starts with the item's current display name,
                                // so confirming without a tap writes back the same name.
                                bankText.setText(viewModel.items.get(0).displayName.get());

                                selectView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Confirm copies the header text into displayName and
                                        // applies the tapped node's id as extraFilter when there
                                        // is one. It then resets pageIndex to 1, so the reload
                                        // starts from the first page under the new filter, and
                                        // finally closes the dialog.
                                        viewModel.items.get(0).displayName.set(bankText.getText().toString().trim());
                                        if (selectedBankNode != null) {
                                            viewModel.extraFilter = selectedBankNode.getId().toString();
                                        }
                                        viewModel.pageIndex = 1;
                                        viewModel.loadStatistics();
                                        bankDialog.dismiss();
                                    }
                                });

                                RecyclerView dialogList = (RecyclerView)selectView.findViewById(R.id.expand_list);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(TradeStatisticActivity.this);
                                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                dialogList.setLayoutManager(layoutManager);
                                final TreeTextAdapter treeAdapter = new TreeTextAdapter(dialogList, TradeStatisticActivity.this, nodes, 0, R.drawable.list_item_expand, R.drawable.list_item_collapse);
                                treeAdapter.setOnNodeClickListener(new OnNodeClickListener() {
                                    @Override
                                    public void onNodeClick(BankTreeNode node, int position) {
                                        bankText.setText(node.getName());
                                        selectedBankNode = node;
                                        treeAdapter.selectedPosition = position;
                                        treeAdapter.notifyDataSetChanged();
                                    }
                                });

                                dialogList.setAdapter(treeAdapter);

                                bankDialog.setContentView(selectView);

                                bankDialog.show();
                            } else {
                                String msg = t.getMsg();
                                if (!StringUtil.isBlank(msg)) {
                                    ToastUtils.showShort(msg);
                                } else {
                                    ToastUtils.showShort("返回的响应码：" + resultCode);
                                }
                            }
                        } else {
                            ToastUtils.showShort("数据为空");
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                        onError((me.goldze.mvvmhabit.http.ResponseThrowable) o);
                    }

                    // The loading dialog is closed, then two toasts follow: the error's message
                    // and then a generic retry prompt.
                    public void onError(me.goldze.mvvmhabit.http.ResponseThrowable t) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(t.message);
                        ToastUtils.showShort("获取数据失败，请重试");
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }, "");
            }
        });
        // Opens the detail screen for the row at viewModel.selectedPosition and passes that row's
        // id as the merchantId extra, so selectedPosition must be set before this flag changes.
        viewModel.switchFlags.openMerchantDetail.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Intent intent = new Intent(TradeStatisticActivity.this, MerchantDetailActivity.class);
                intent.putExtra("merchantId", viewModel.tradeDataList.get(viewModel.selectedPosition).getId());
                startActivity(intent);
            }
        });
        // The sum query runs only when the confirmation dialog's continue button is pressed.
        // Cancelling leaves no request pending.
        viewModel.switchFlags.showTradeSumConfirm.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                CommonDialog.showConfirmDialog(TradeStatisticActivity.this, "继续", "取消", getString(R.string.pass_90_day_detail), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        queryMerchantTradeSum();
                    }
                }).show();
            }
        });
    }

    /**
     * Sends every filter, sort and paging field the view model holds at call time. pageIndex is
     * the only one converted to a string here.
     */
    private void queryMerchantTradeSum() {
        NetApi.getMerchantCountTradeSum(this, viewModel.startTime, viewModel.endTime, viewModel.searchKey, viewModel.minAmount, viewModel.maxAmount,
                viewModel.minCount, viewModel.maxCount, viewModel.minCardAmountRatio, viewModel.maxCardAmountRatio, viewModel.minCardCountRatio, viewModel.maxCardCountRatio,
                viewModel.sortField, viewModel.sortOrder, viewModel.extraFilter, viewModel.pageIndex + "", viewModel.pageSize, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        if (responseBody != null) {
                            try {
                                String jSon = new String(responseBody);
                                LogUtil.log("getSMSCode----" + jSon);
                                JSONObject jSonObject = new JSONObject(jSon);
                                // A missing resultCode or msg key throws JSONException, which is
                                // only printed, so no toast appears in that case.
                                final String resultCode = jSonObject.getString("resultCode");
                                final String msg = jSonObject.getString("msg");
                                if ("00".equals(resultCode)) {

                                    // fastjson maps the data string onto MerchantCountTradeSun for
                                    // the summary dialog. That dialog's button listener adds no
                                    // action of its own.
                                    MerchantCountTradeSun sun = JSON.parseObject(jSonObject.getString("data"), MerchantCountTradeSun.class);

                                    CommonDialog.showMerchantSummaryDialog(TradeStatisticActivity.this, "确定", sun, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    }).show();
                                } else {
                                    ToastUtils.showShort(msg);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        // Any transport failure gets one generic toast; the status code and body
                        // are not used.
                        ToastUtils.showShort("请求失败，请重试");
                    }
                });
    }


}
