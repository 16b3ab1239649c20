/*
 * Binds an account list row to an AccountManageItemViewModel. It writes the user name, bank name
 * and account number from the view model's manage object into three text views, and routes a click
 * on the whole row to selectCommand. Nothing is observed, so the only triggers are setViewModel
 * (bit 0x1) and invalidateAll (bit 0x2). Either one makes executeBindings re-read and reapply all
 * four bindings. Changes made to manage after binding stay hidden until one of these runs again.
 */
package com.zj.rpocket.databinding2;

import android.databinding.ViewDataBinding;

import com.zj.rpocket.R;
import com.zj.rpocket.vm.AccountManageItemViewModel;

public class ItemAccountBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Five views without data expressions are found by id at slots 4 to 8; slots 0 to 3 are
        // the tagged root and the three bound text views.
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_organ_principal, 5);
        sViewsWithIds.put(R.id.v1, 6);
        sViewsWithIds.put(R.id.tv_permission, 7);
        sViewsWithIds.put(R.id.v2, 8);
    }
    // views
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvUsername;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvBankName;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvLabelOne;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvLabelTwo;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvLabelThree;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvAccountNumber;
    @android.support.annotation.NonNull
    public final android.view.View dividerTop;
    @android.support.annotation.NonNull
    public final android.view.View dividerBottom;
    // variables
    @android.support.annotation.Nullable
    private AccountManageItemViewModel viewModel;

    public ItemAccountBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // Zero listener slots, because no observable field is read.
        super(bindingComponent, root, 0);
        // Nine slots in total, and each cast below must match its slot. For example, tvLabelOne is
        // slot 4, the view with id tv_name.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the binding tag on each of the four bound views.
        this.rootLayout.setTag(null);
        this.tvUsername = (android.widget.TextView) bindings[1];
        this.tvUsername.setTag(null);
        this.tvBankName = (android.widget.TextView) bindings[3];
        this.tvBankName.setTag(null);
        this.tvLabelOne = (android.widget.TextView) bindings[4];
        this.tvLabelTwo = (android.widget.TextView) bindings[5];
        this.tvLabelThree = (android.widget.TextView) bindings[7];
        this.tvAccountNumber = (android.widget.TextView) bindings[2];
        this.tvAccountNumber.setTag(null);
        this.dividerTop = (android.view.View) bindings[6];
        this.dividerBottom = (android.view.View) bindings[8];
        setRootTag(root);
        // Schedules the first pass so the row is filled even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value. Bit 0x2 lies inside mask 0x3, the only mask
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            // A wrong type throws ClassCastException. A null empties the three texts and passes a
            // null command for the row click.
            setViewModel((AccountManageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable AccountManageItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 also lies in mask 0x3, so setting the same view model again still refreshes
            // every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears in one locked step, so a setViewModel that arrives mid-pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelManageGetUsername = null;
        java.lang.String viewModelManageGetBankName = null;
        java.lang.String viewModelManageGetAccount = null;
        com.zj.rpocket.vm.AccountManageItemViewModel viewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectCommand = null;
        com.zj.rpocket.model.Manage viewModelManage = null;

        // With only two bits, every pass re-reads every value; no partial update is possible.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.manage
                    viewModelManage = viewModel.manage;
                    // read viewModel.selectCommand
                    viewModelSelectCommand = viewModel.selectCommand;
                }


                // Each getter's result goes unchanged to setText, so a null from a getter clears
                // that text, and a null manage clears all three.
                if (viewModelManage != null) {
                    // read viewModel.manage.getUsername()
                    viewModelManageGetUsername = viewModelManage.getUsername();
                    // read viewModel.manage.getBankName()
                    viewModelManageGetBankName = viewModelManage.getBankName();
                    // read viewModel.manage.getAccount()
                    viewModelManageGetAccount = viewModelManage.getAccount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Hands the row click to selectCommand; the command is null when the view model is
            // null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelSelectCommand, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewModelManageGetUsername);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankName, viewModelManageGetBankName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountNumber, viewModelManageGetAccount);
        }
    }

    @android.support.annotation.NonNull
    public static ItemAccountBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, which is checked before any view is cast.
        if (!"layout/item_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAccountBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
