/*
 * Binds an inspection list row to an InspectionListItem. The row's text shows the reviewed
 * merchant's investigation time, reformatted with the ymdhms string resource, and a tap on the
 * root layout runs the item's reviewCommand. No observable is watched, so the row refreshes only
 * when setViewModel or invalidateAll sets a dirty bit and executeBindings runs.
 */
package com.zj.rpocket.databinding2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zj.rpocket.R;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.vm.InspectionListItem;

public class InspectionItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView contentText;
    // variables
    @Nullable
    private InspectionListItem viewModel;
    // dirty flag
    private  long dirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    public InspectionItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, so nothing in the view model is listened to and onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        // There is no id table, so both slots are found by binding tag: 0 is the root and 1 is the
        // text.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (android.widget.TextView) bindings[1];
        this.contentText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Together with 0x1 for the view model, mask 0x3 in
                // executeBindings covers both.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.zj.rpocket.vm.InspectionListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zj.rpocket.vm.InspectionListItem viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners on variable id 2, the same id setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set by another thread during this
            // pass for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.zj.rpocket.vm.InspectionListItem viewModel = this.viewModel;
        java.lang.String viewModelModelInvestigationTime = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelReviewCommand = null;
        com.zj.rpocket.model.ReviewedMerchant viewModelModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.reviewedMerchant;
                    // read viewModel.reviewCommand
                    viewModelReviewCommand = viewModel.reviewCommand;
                }


                if (viewModelModel != null) {
                    // read viewModel.model.investigationTime
                    viewModelModelInvestigationTime = viewModelModel.getInvestigationTime();
                }

                // reformatDateTime is called even when no view model or merchant is set, so in
                // that case it receives a null time. Its result, not the raw time, is what the
                // text shows.
                viewModelModelInvestigationTime = DateUtil.reformatDateTime(this.contentText.getResources().getString(R.string.ymdhms), viewModelModelInvestigationTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When viewModel is null, both calls still run, with a null command and the
            // reformatted null time.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelReviewCommand, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelModelInvestigationTime);
        }
    }
    @NonNull
    public static InspectionItemBinding bind(@NonNull View view,  @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for the inspection item layout is accepted; any other tag throws.
        if (!"layout/item_inspection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InspectionItemBinding(bindingComponent, view);
    }
}
