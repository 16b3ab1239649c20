/*
 * Binds one row of daily trade data. A DayTradeItem's tradeData supplies the trade count, the
 * amount and the date, and the date is reformatted and followed by a weekday name from DateUtil.
 * setViewModel or invalidateAll sets a dirty bit and requests a rebind, and executeBindings clears
 * the bits under the lock and writes three TextViews. tradeData is read as a plain field with no
 * observable registered, so a change inside it shows only after setViewModel or invalidateAll.
 */
package com.zj.rpocket.databinding2;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zj.rpocket.R;
import com.zj.rpocket.model.TradeData;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.vm.DayTradeItem;

public class ItemOrganDayTradeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No id map is needed because every view in the layout is bound; together they fill slots 0 to
     * 3.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;
    @Nullable
    private DayTradeItem viewModel;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full rebind. The initial -1 keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tradeNumText;
    @NonNull
    public final android.widget.TextView moneyText;
    @NonNull
    public final android.widget.TextView dateText;

    public ItemOrganDayTradeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tradeNumText = (android.widget.TextView) bindings[3];
        this.tradeNumText.setTag(null);
        this.moneyText = (android.widget.TextView) bindings[2];
        this.moneyText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[1];
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes the 0x3 mask, so assignment rather than OR is enough.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((DayTradeItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DayTradeItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the super call declares 0 observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock lets a setViewModel made during this pass
            // schedule another one.
            mDirtyFlags = 0;
        }
        DayTradeItem viewModel = this.viewModel;
        java.lang.String tradeAmount = null;
        java.lang.String formattedDate = null;
        java.lang.String weekName = null;
        java.lang.String date = null;
        TradeData tradeData;
        java.lang.String tradeNum = null;
        java.lang.String tradeDate = null;
        java.lang.String amountText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.tradeData
                tradeData = viewModel.tradeData;
            }
            else {
                // With no view model or no tradeData, the three strings stay null but the DateUtil
                // calls below still run.
                tradeData = null;
            }

            if (tradeData != null) {
                // read viewModel.tradeData.tradeNum
                tradeNum = tradeData.getTradeNum();
                // read viewModel.tradeData.tradeDate
                tradeDate = tradeData.getTradeDate();
                // read viewModel.tradeData.tradeAmount
                tradeAmount = tradeData.getTradeAmount();
            }

            // Both DateUtil calls take tradeDate as it stands, which is null whenever tradeData is
            // missing.
            weekName = DateUtil.getChineseWeekday(tradeDate);
            // The format pattern comes from R.string.y_m_d, so the displayed date layout is
            // changed in resources, not here.
            formattedDate = DateUtil.reformatDateYmd(
                    dateText.getResources().getString(R.string.y_m_d), tradeDate);

            // The currency sign from R.string.money_sign is prefixed with no space. For example,
            // tradeAmount "12.50" becomes the sign followed directly by "12.50".
            amountText = (moneyText.getResources().getString(R.string.money_sign)) + (tradeAmount);
            // The weekday name is appended directly after the formatted date, with no separator.
            date = (formattedDate) + (weekName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tradeNumText, tradeNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, amountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, date);
        }
    }
    @NonNull
    public static ItemOrganDayTradeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_organ_day_trade_0"; otherwise a
        // RuntimeException is thrown.
        if (!"layout/item_organ_day_trade_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrganDayTradeBinding(bindingComponent, view);
    }
}
