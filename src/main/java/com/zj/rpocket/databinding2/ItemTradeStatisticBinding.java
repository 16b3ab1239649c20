/*
 * Binds a trade-statistics list item to a TradeStatisticFilterViewModel. After setViewModel or
 * invalidateAll marks the binding dirty, executeBindings reads the model's TradeData, merchant
 * score and confirm command. It sends the credit counts and rates through StringUtil helpers, then
 * writes eight text views and a click handler on the root layout. The dirty bits live in one field
 * that is read and cleared under the instance lock. Views reached only through the id table, such
 * as moneyText, tradeCountText and the percent labels in slots 12 to 16, are exposed but never
 * written here.
 */
package com.zj.rpocket.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zj.rpocket.R;
import com.zj.rpocket.model.TradeData;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.vm.TradeStatisticFilterViewModel;

public class ItemTradeStatisticBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIds = new SparseIntArray();
    @NonNull
    public final Guideline guideline;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts as all ones, so the first pass always binds. After that, 1 marks a new view model and
     * 2 a full invalidation, and executeBindings acts on either.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final TextView countPercentText;
    @NonNull
    public final TextView creditAmountText;
    @NonNull
    public final TextView creditCountText;
    @NonNull
    public final TextView creditMoneyText;
    @NonNull
    public final TextView creditNumText;
    @NonNull
    public final TextView creditPercentText;
    @NonNull
    public final TextView creditRatePercentText;
    @NonNull
    public final TextView merchantNameText;
    @NonNull
    public final TextView moneyPercentText;
    @NonNull
    public final TextView moneyText;
    @NonNull
    public final RelativeLayout relativeLayout;
    @Nullable
    private TradeStatisticFilterViewModel viewModel;
    @NonNull
    public final TextView tradeAmountText;
    @NonNull
    public final TextView tradeCountText;
    @NonNull
    public final TextView tradeNameText;
    @NonNull
    public final TextView tradeNumText;

    public ItemTradeStatisticBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seventeen slots. Slots 0 to 8 are tagged views whose tags are cleared after lookup.
        // Slots 9 to 16 are id-only views listed in the static block, with the guideline at 11.
        Object[] bindings = mapBindings(bindingComponent, root, 17, includedLayouts, sparseIds);
        this.guideline = (Guideline) bindings[11];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[9];
        this.merchantNameText = (TextView) bindings[1];
        this.merchantNameText.setTag(null);
        this.tradeCountText = (TextView) bindings[12];
        this.countPercentText = (TextView) bindings[16];
        this.creditAmountText = (TextView) bindings[5];
        this.creditAmountText.setTag(null);
        this.creditCountText = (TextView) bindings[14];
        this.creditMoneyText = (TextView) bindings[13];
        this.creditNumText = (TextView) bindings[6];
        this.creditNumText.setTag(null);
        this.creditPercentText = (TextView) bindings[7];
        this.creditPercentText.setTag(null);
        this.creditRatePercentText = (TextView) bindings[8];
        this.creditRatePercentText.setTag(null);
        this.moneyText = (TextView) bindings[10];
        this.moneyPercentText = (TextView) bindings[15];
        this.tradeAmountText = (TextView) bindings[3];
        this.tradeAmountText.setTag(null);
        this.tradeNameText = (TextView) bindings[2];
        this.tradeNameText.setTag(null);
        this.tradeNumText = (TextView) bindings[4];
        this.tradeNumText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemTradeStatisticBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not tagged for this layout, including one with a null tag, makes bind throw.
        if ("layout/item_trade_statistic_0".equals(view.getTag())) {
            return new ItemTradeStatisticBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted. Passing an object of another type throws
        // ClassCastException.
        if (2 == variableId) {
            setViewModel((TradeStatisticFilterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TradeStatisticFilterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding is built with zero observed fields, so this never fires. Changes inside
        // TradeData show only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared atomically, so bits set during this pass schedule
        // another pass rather than being dropped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String creditAmountRate = null;
        String creditCount = null;
        String creditAmount = null;
        String tradeNum = null;
        String tradeAmount = null;
        String merchantName = null;
        String creditCountRate = null;
        TradeStatisticFilterViewModel viewModel = this.viewModel;
        String creditCountValue;
        String creditAmountValue;
        me.goldze.mvvmhabit.binding.command.BindingCommand clickCommand;
        String merchantScore;
        String creditCountPercent;
        String creditAmountPercent;
        // If the model or its TradeData is null, every raw string stays null. The StringUtil
        // helpers below are still called, with those null arguments.
        if ((dirtyFlags & 3) != 0) {
            TradeData tradeData;
            if (viewModel != null) {
                tradeData = viewModel.tradeData;
                merchantScore = viewModel.merchantScore;
                clickCommand = viewModel.confirmCommand;
            } else {
                clickCommand = null;
                tradeData = null;
                merchantScore = null;
            }
            if (tradeData != null) {
                creditAmountRate = tradeData.getCreditTradeAmountRate();
                creditCount = tradeData.getCreditTradeNum();
                creditAmount = tradeData.getCreditTradeAmount();
                tradeNum = tradeData.getTradeNum();
                tradeAmount = tradeData.getTradeAmount();
                merchantName = tradeData.getMerchantName();
                creditCountRate = tradeData.getCreditTradeNumRate();
            }
            // Only the two credit counts go through dashIfZero, and only the two credit rates
            // through formatPercent. Trade totals and the merchant name are shown exactly as
            // TradeData returns them.
            creditAmountPercent = StringUtil.formatPercent(creditAmountRate);
            creditCountValue = StringUtil.dashIfZero(creditCount);
            creditAmountValue = StringUtil.dashIfZero(creditAmount);
            creditCountPercent = StringUtil.formatPercent(creditCountRate);
        } else {
            creditAmountPercent = null;
            clickCommand = null;
            creditAmountValue = null;
            creditCountValue = null;
            merchantScore = null;
            creditCountPercent = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // A click on the root layout runs the model's confirmCommand. With no model, null is
            // passed instead.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, clickCommand, false);
            TextViewBindingAdapter.setText(this.merchantNameText, merchantName);
            // tradeNameText shows the model's merchant score, not a TradeData field.
            TextViewBindingAdapter.setText(this.tradeNameText, merchantScore);
            TextViewBindingAdapter.setText(this.tradeNumText, tradeNum);
            // creditRatePercentText gets the credit count rate. creditPercentText, further down,
            // gets the credit amount rate.
            TextViewBindingAdapter.setText(this.creditRatePercentText, creditCountPercent);
            TextViewBindingAdapter.setText(this.creditNumText, creditCountValue);
            TextViewBindingAdapter.setText(this.creditAmountText, creditAmountValue);
            TextViewBindingAdapter.setText(this.tradeAmountText, tradeAmount);
            TextViewBindingAdapter.setText(this.creditPercentText, creditAmountPercent);
        }
    }

    static {
        // Id-only views that no binding expression uses fill slots 9 to 16.
        sparseIds.put(R.id.rel_t1, 9);
        sparseIds.put(R.id.tv_money, 10);
        sparseIds.put(R.id.guideline3, 11);
        sparseIds.put(R.id.tv_count, 12);
        sparseIds.put(R.id.tv_credit_money, 13);
        sparseIds.put(R.id.tv_credit_count, 14);
        sparseIds.put(R.id.tv_money_percent, 15);
        sparseIds.put(R.id.tv_count_percent, 16);
    }
}
