/*
 * Binds a ranking row to a BankManageItemViewModel. The name, order target and order number of its
 * registerData go into three text views, and a click on the row goes to emptyCommand. No
 * observable is read, so only setViewModel (bit 0x1) and invalidateAll (bit 0x2) mark the binding
 * dirty. Any pass of executeBindings reapplies all four bindings. Edits to registerData after
 * binding show only after one of these runs again.
 */
package com.zj.rpocket.databinding2;

import android.databinding.ViewDataBinding;

import com.zj.rpocket.R;
import com.zj.rpocket.vm.BankManageItemViewModel;

public class ItemBankManageBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views with no data expression are found by id at slots 4 to 7; slots 0 to 3 hold
        // the root, tvName, tvOrderTarget and tvOrderNum.
        sViewsWithIds.put(R.id.tv_my_ranking, 4);
        sViewsWithIds.put(R.id.iv_top_three, 5);
        sViewsWithIds.put(R.id.tv_line, 6);
        sViewsWithIds.put(R.id.tv_line_1, 7);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivTopThree;
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvName;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvOrderTarget;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvLine;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvLine1;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvMyRanking;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvOrderNum;
    // variables
    @android.support.annotation.Nullable
    private BankManageItemViewModel viewModel;

    public ItemBankManageBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // Zero listener slots, since nothing observable is bound.
        super(bindingComponent, root, 0);
        // Eight slots, and each cast below follows the slot numbers; for example, tvMyRanking is
        // slot 4 and tvOrderNum is slot 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivTopThree = (android.widget.ImageView) bindings[5];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvOrderTarget = (android.widget.TextView) bindings[2];
        this.tvOrderTarget.setTag(null);
        this.tvLine = (android.widget.TextView) bindings[6];
        this.tvLine1 = (android.widget.TextView) bindings[7];
        this.tvMyRanking = (android.widget.TextView) bindings[4];
        this.tvOrderNum = (android.widget.TextView) bindings[3];
        this.tvOrderNum.setTag(null);
        setRootTag(root);
        // The first pass fills the row even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value. Bit 0x2 lies inside mask 0x3, the only mask
                // checked.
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
            // A wrong type throws ClassCastException. A null clears all three texts and the click
            // command.
            setViewModel((BankManageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable BankManageItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 lies in mask 0x3, so setting the same view model again still refreshes the
            // row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change is ever reported and false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so bits set during the pass trigger another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRegisterDataGetOrderNum = null;
        java.lang.String viewModelRegisterDataGetOrderTarget = null;
        com.zj.rpocket.vm.BankManageItemViewModel viewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelEmptyCommand = null;
        java.lang.String viewModelRegisterDataName = null;
        com.zj.rpocket.model.RegisterData viewModelRegisterData = null;

        // Either bit makes every value be re-read; no partial update is possible.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.emptyCommand
                    viewModelEmptyCommand = viewModel.emptyCommand;
                    // read viewModel.registerData
                    viewModelRegisterData = viewModel.registerData;
                }


                // Each getter's result goes straight to setText, so a null clears that text; when
                // registerData itself is null, all three texts clear.
                if (viewModelRegisterData != null) {
                    // read viewModel.registerData.getOrderNum()
                    viewModelRegisterDataGetOrderNum = viewModelRegisterData.getOrderNum();
                    // read viewModel.registerData.getOrderTarget()
                    viewModelRegisterDataGetOrderTarget = viewModelRegisterData.getOrderTarget();
                    // read viewModel.registerData.getName()
                    viewModelRegisterDataName = viewModelRegisterData.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The click target is the root layout; ivTopThree and tvMyRanking get no binding here.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelEmptyCommand, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelRegisterDataName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTarget, viewModelRegisterDataGetOrderTarget);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNum, viewModelRegisterDataGetOrderNum);
        }
    }

    @android.support.annotation.NonNull
    public static ItemBankManageBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout is accepted.
        if (!"layout/item_bank_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBankManageBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
