/*
 * Shows one salesman's name and registered count from the view model's registerData and binds a
 * click on the row to a command. The constructor maps three tagged views and marks a full rebind.
 * setViewModel raises bit 0 of mDirtyFlags and requests a rebind. executeBindings snapshots and
 * clears the flags, then sets both texts and the click command in one pass.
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
import com.zj.rpocket.vm.SalesmanFilterViewModel;

/**
 * Binds one row of the salesman registration list: the salesman name and registered count from
 * viewModel.registerData. A tap on the row runs viewModel.bindSalesmanCommand.
 */
public class ItemSalesmanRegisterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    /**
     * Bit 0 is the view model and bit 1 is invalidateAll; the constructor leaves the value at 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private SalesmanFilterViewModel viewModel;

    static {
        // No view is looked up by id, so the map has no entries.
        sViewsWithIds = new SparseIntArray();
    }

    public ItemSalesmanRegisterBinding(@NonNull final DataBindingComponent component, @NonNull final View view) {
        super(component, view, 0);
        // Three slots: root layout, name and count, in the order the casts below expect.
        final Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        tvName = (TextView) bindings[1];
        tvName.setTag(null);
        tvNum = (TextView) bindings[2];
        tvNum.setTag(null);
        setRootTag(view);
        // Makes sure the row goes through one pass before a model exists; the values in that pass
        // are null.
        invalidateAll();
    }

    @NonNull
    public static ItemSalesmanRegisterBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // The check accepts only this layout's tag; any other layout's root makes bind throw.
        if ("layout/item_salesman_register_0".equals(view.getTag())) {
            return new ItemSalesmanRegisterBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value within 0x3 causes the same full pass, so assigning 2 is enough
            // here.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true until a pass clears the flags, and again after the next setViewModel or
            // invalidateAll.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is routed to setViewModel; other ids return false.
        if (2 == variableId) {
            setViewModel((SalesmanFilterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final SalesmanFilterViewModel viewModel) {
        // A null model is allowed; the next pass then gives null texts and a null command.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing observable is registered with the base class, so there is never a field change
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The local copy is what this pass works from; bits set after the reset belong to the
            // next pass.
            mDirtyFlags = 0L;
        }
        SalesmanFilterViewModel viewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBindSalesmanCommand = null;
        String tvNameValue = null;
        String tvNumValue = null;
        // Example: a model with null registerData still yields its bindSalesmanCommand, while name
        // and count stay null.
        if ((dirtyFlags & 0x3L) != 0L) {
            // Commands, item bindings and plain values are read on every pass, because the
            // setters below that use them also run when only an observable changed.
            if (viewModel != null) {
                // Read from viewModel directly, so the command does not depend on registerData
                // being present.
                viewModelBindSalesmanCommand = viewModel.bindSalesmanCommand;
                if (viewModel.registerData != null) {
                    tvNameValue = viewModel.registerData.getName();
                }
                if (viewModel.registerData != null) {
                    tvNumValue = viewModel.registerData.getRegisteredNum();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, tvNumValue);
            // The click goes on rootLayout, so a tap anywhere on the row runs the command; a new
            // model's command replaces the old one here.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelBindSalesmanCommand, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
