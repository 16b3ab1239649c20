/*
 * Shows one salesman's name, trade amount and trade count from the view model's tradeData and
 * binds a click on the row to a command. The constructor maps four tagged views and marks a full
 * rebind. setViewModel raises bit 0 of mDirtyFlags and requests a rebind. executeBindings takes
 * and clears the flags, reads the command and three strings, and writes all four in one group.
 */
package com.zj.rpocket.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zj.rpocket.R;
import com.zj.rpocket.vm.SalesmanTradeFilterItemViewModel;

/**
 * Binds one row of the salesman trade list: salesman name, trade amount and trade count from
 * viewModel.tradeData. A tap on the row runs viewModel.selectItemCommand.
 */
public class ItemSalesmanTradeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    /**
     * Bit 0 tracks setViewModel and bit 1 tracks invalidateAll; -1 is replaced by 2 before the
     * constructor ends.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private SalesmanTradeFilterItemViewModel viewModel;

    static {
        // Left empty because every view here carries a binding tag.
        sViewsWithIds = new SparseIntArray();
    }

    public ItemSalesmanTradeBinding(@NonNull final DataBindingComponent component, @NonNull final View view) {
        super(component, view, 0);
        // Four slots: root in 0, then name, amount and count in 1 to 3; a slot that does not match
        // its cast throws.
        final Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        tvName = (TextView) bindings[1];
        tvName.setTag(null);
        tvMoney = (TextView) bindings[2];
        tvMoney.setTag(null);
        tvNum = (TextView) bindings[3];
        tvNum.setTag(null);
        setRootTag(view);
        // Ensures the row is drawn once even if setViewModel is never called; all values are then
        // null.
        invalidateAll();
    }

    @NonNull
    public static ItemSalesmanTradeBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // A root tagged for any other layout, or untagged, makes bind throw with the tag it found.
        if ("layout/item_salesman_trade_0".equals(view.getTag())) {
            return new ItemSalesmanTradeBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 marks a full rebind; the 0x3 check in executeBindings accepts it like a
            // model change.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the same lock that executeBindings takes, so the answer matches the
            // flags it will snapshot.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the only one this row accepts; the cast fails for a value of another
        // type.
        if (2 == variableId) {
            setViewModel((SalesmanTradeFilterItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final SalesmanTradeFilterItemViewModel viewModel) {
        // Null is accepted and clears all three texts and the command on the next pass.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable field was registered, so there is no change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and zeroed together, so a concurrent setViewModel raises
            // bits that survive for the following pass.
            mDirtyFlags = 0L;
        }
        SalesmanTradeFilterItemViewModel viewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectItemCommand = null;
        String tvNameValue = null;
        String tvMoneyValue = null;
        String tvNumValue = null;
        // Example: flags 3 after the first setViewModel give 3 & 0x3 = 3, so the command and all
        // three strings are read.
        if ((dirtyFlags & 0x3L) != 0L) {
            // Commands, item bindings and plain values are read on every pass, because the
            // setters below that use them also run when only an observable changed.
            if (viewModel != null) {
                // Taken from viewModel itself, so the command is bound even when tradeData is
                // null.
                viewModelSelectItemCommand = viewModel.selectItemCommand;
                if (viewModel.tradeData != null) {
                    // The row's name comes from the salesman name on tradeData; with no tradeData
                    // it stays null.
                    tvNameValue = viewModel.tradeData.getSalesManName();
                }
                if (viewModel.tradeData != null) {
                    tvMoneyValue = viewModel.tradeData.getTradeAmount();
                }
                if (viewModel.tradeData != null) {
                    tvNumValue = viewModel.tradeData.getTradeNum();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, tvMoneyValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, tvNumValue);
            // The command is attached to rootLayout, so the whole row is clickable; each pass
            // swaps in the current model's command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelSelectItemCommand, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
