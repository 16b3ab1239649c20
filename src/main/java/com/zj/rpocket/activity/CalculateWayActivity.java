/*
 * Lets the user pick a settlement method for a merchant, optionally after choosing a discount, and
 * returns that choice to the caller. loadSettleWays reads the bank, cooperation, industry and
 * payment extras from the Intent and requests the list with the current discount. It then fills
 * the RecyclerView adapter or shows the empty-data view. Tapping the discount row fetches discount
 * options into a WheelPicker, and picking one updates discount and its label, then reloads the
 * list. Tapping a list row reports that row's name and id, plus the discount, through setResult
 * and closes the screen. settleWays is shared between the load callback and the row-click handler,
 * which indexes it by adapter position.
 */
package com.zj.rpocket.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.adapter.SettleWayAdapter;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.model.Discount;
import com.zj.rpocket.model.SettleWay;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.ToastUtil;
import com.zj.rpocket.widget.wheel.WheelPicker;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 结算方式
 */

public class CalculateWayActivity extends BaseActivity implements SettleWayAdapter.OnCalWayClickListener {

    @BindView(R.id.calWayList)
    RecyclerView calWayList;
    @BindView(R.id.no_data)
    TextView noDataView;
    @BindView(R.id.rl_whole)
    RelativeLayout wholeView;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;

    SettleWayAdapter adapter;

    String bankId;
    /**
     * Starts at "1.0" and is sent with every settle-way request. Replaced by the discount value of
     * the wheel item the user picks.
     */
    String discount = "1.0";
    String isCooperative;
    String merchantIndustry;
    String payment;
    /**
     * Replaced by each successful load and handed to the adapter, so a clicked adapter position
     * indexes the matching entry here.
     */
    List<SettleWay> settleWays = new ArrayList<>();
    WheelPicker discountPopup;

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cal_way;
    }

    @Override
    protected int getTitleResId() {
        return R.string.store_discount;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }

    @Override
    protected void initViews() {
        // The header's right text acts as a help link, wired up below.
        setRightTextColor(getResources().getColor(R.color.help_col));
        setRightText(R.string.help);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        calWayList.setLayoutManager(manager);
        // The adapter starts with an empty list until the first response arrives.
        adapter = new SettleWayAdapter(new ArrayList<SettleWay>(), this);
        calWayList.setAdapter(adapter);
        adapter.setOnCalWayClickListener(this);
        loadSettleWays();

        // loadSettleWays, called just above, has already stored bankId from the Intent, so the
        // help page anchor uses that value.
        findViewById(R.id.header_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(WebViewActivity.getInstance(CalculateWayActivity.this,
                        "http://www.app-host.example/WxO2O/merchant/payhelp/payhelp.html#" + bankId, true, false, "帮助"));
            }
        });
    }

    private void loadSettleWays() {
        // The extras are re-read on every reload, so a discount-triggered reload sends the same
        // merchant values with only the discount changed. Any missing extra is null.
        bankId = getIntent().getStringExtra("bankId");
        isCooperative = getIntent().getStringExtra("isCooperative");
        merchantIndustry = getIntent().getStringExtra("merchant_industry");
        payment = getIntent().getStringExtra("payment");


        showWaitDialog();
        NetApi.getSettleWays(this, bankId, isCooperative, merchantIndustry, payment, discount, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                hideWaitDialog();
                if (responseBody != null){
                    String resultStr = new String(responseBody);
                    LogUtil.log("getSettleWays----", resultStr);
                    try {
                        JSONObject result = new JSONObject(resultStr);
                        String resultCode = result.getString("resultCode");
                        if ("00".equals(resultCode)){
                            // parseArray can yield null. Both a null list and an empty list fall
                            // into the empty-data branch.
                            settleWays = JSON.parseArray(result.getString("settleWayList"), SettleWay.class);
                            if (settleWays != null && settleWays.size() > 0) {
                                adapter.setSettleWays(settleWays);
                                adapter.notifyDataSetChanged();
                                noDataView.setVisibility(View.GONE);
                            } else {
                                // An empty result still gives the adapter and the click handler a
                                // non-null, empty list, and it reveals the no-data view.
                                if (settleWays != null){
                                    settleWays.clear();
                                } else {
                                    settleWays = new ArrayList<>();
                                }
                                adapter.setSettleWays(settleWays);
                                adapter.notifyDataSetChanged();
                                noDataView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A non-"00" result without msg shows nothing to the user.
                            if (result.has("msg")){
                                ToastUtil.show(CalculateWayActivity.this, result.getString("msg"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                hideWaitDialog();
                // On failure the body is parsed as JSON only to find msg. A non-JSON body is just
                // printed.
                if (responseBody != null){
                    String resultStr = new String(responseBody);
                    try {
                        JSONObject result = new JSONObject(resultStr);
                        if (result.has("msg")){
                            ToastUtil.show(CalculateWayActivity.this, result.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onCalWayClicked(int position) {
        RecyclerView.ViewHolder holder = calWayList.findViewHolderForAdapterPosition(position);
        // Marks the tapped row's selection indicator before the screen closes.
        holder.itemView.findViewById(R.id.isSelect).setSelected(true);
        // The result carries the row's settle name and ids, the raw discount value and its label.
        // The label is whatever tvDiscount showed, which may still be the layout default if no
        // discount was picked.
        setResult(RESULT_OK, new Intent(this, RegisterActivity.class)
                .putExtra("calWay", settleWays.get(position).getSettleWay().getSettle_name())
                .putExtra("calWayId", settleWays.get(position).getSettleWay().getIds())
                .putExtra("discount", discount)
                .putExtra("discountTxt", tvDiscount.getText().toString()));
        finish();
    }

    @OnClick({R.id.rl_discount})
    public void onClick(View view){
        // Only rl_discount is bound to this handler.
        switch (view.getId()){
            case R.id.rl_discount:
                loadDiscounts();
                break;
        }
    }

    /**
     * Each tap fetches a fresh list and builds a new WheelPicker, replacing the previous
     * discountPopup.
     */
    private void loadDiscounts() {
        showWaitDialog();
        NetApi.getDiscounts(this, bankId, payment, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                hideWaitDialog();
                if (responseBody != null){
                    String resultStr = new String(responseBody);
                    LogUtil.log("discountsResult----" + resultStr);
                    try {
                        JSONObject discountResult = new JSONObject(resultStr);
                        String resultCode = discountResult.getString("resultCode");
                        if ("00".equals(resultCode)){
                            final List<Discount> discountList = JSON.parseArray(discountResult.getString("discountList"), Discount.class);
                            final List<String> discountNames = new ArrayList<>();
                            // Names are added in discountList order, so a wheel position maps to
                            // the same index in both lists. For example, picking the third name
                            // (pos 2) sets discount to discountList.get(2).getDiscount().
                            if (discountList != null && discountList.size() > 0) {
                                for (Discount discountItem : discountList){
                                    discountNames.add(discountItem.getDiscountName());
                                }
                            }
                            discountPopup = new WheelPicker(CalculateWayActivity.this);
                            discountPopup.setData(discountNames);
                            discountPopup.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(int pos, int color, int value) {
                                    // A pick updates both the value and the label, then reloads
                                    // the settle ways with the new discount.
                                    discount = discountList.get(pos).getDiscount();
                                    tvDiscount.setText(discountNames.get(pos));
                                    loadSettleWays();
                                }
                            });
                            discountPopup.showAtLocation(wholeView, Gravity.BOTTOM, 0, 0);
                        } else {
                            // This endpoint's error text is read from resultMsg, not msg.
                            if (discountResult.has("resultMsg")){
                                showToast(discountResult.getString("resultMsg"));
                            } else {
                                showToast("返回的响应码" + resultCode);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                hideWaitDialog();
                // The raw failure body becomes the toast text, and nothing is shown when the body
                // is null.
                if (responseBody != null){
                    showToast(new String(responseBody));
                }
            }
        });
    }
}
