/*
 * Binds a marketing item row to an AccurateMarketingItemViewModel: the content of its inspection
 * object is shown in tvContent, and a click on the row goes to toggleCommand. Only setViewModel
 * and invalidateAll set dirty bits, and each pass of executeBindings reapplies both bindings
 * together. The inspection is read once per pass and is not observed.
 */
package com.zj.rpocket.databinding2;

import android.databinding.ViewDataBinding;

import com.zj.rpocket.R;
import com.zj.rpocket.vm.AccurateMarketingItemViewModel;

public class ItemAccurateMarketingBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvAnswer has no data expression and is found by id at slot 2; slot 0 is the root and
        // slot 1 is tvContent.
        sViewsWithIds.put(R.id.tv_answer, 2);
    }
    // views
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvAnswer;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvContent;
    // variables
    @android.support.annotation.Nullable
    private AccurateMarketingItemViewModel viewModel;

    public ItemAccurateMarketingBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // No listener slots, since neither value read here is observable.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAnswer = (android.widget.TextView) bindings[2];
        this.tvContent = (android.widget.TextView) bindings[1];
        this.tvContent.setTag(null);
        setRootTag(root);
        // Requests a first pass so the row is filled even without a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value. Bit 0x2 lies within mask 0x3, the only mask
                // used.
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
            // A wrong type throws ClassCastException. A null empties tvContent and passes a null
            // click command.
            setViewModel((AccurateMarketingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable AccurateMarketingItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 also lies in mask 0x3, so setting the same view model again still refreshes
            // the row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing was registered, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock; bits set during the pass trigger another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zj.rpocket.model.Inspection3 viewModelInspection = null;
        java.lang.String viewModelInspectionGetContent = null;
        com.zj.rpocket.vm.AccurateMarketingItemViewModel viewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelToggleCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both values come from the same view model, so the text and click handler are
                // always updated together.
                if (viewModel != null) {
                    // read viewModel.inspection
                    viewModelInspection = viewModel.inspection;
                    // read viewModel.toggleCommand
                    viewModelToggleCommand = viewModel.toggleCommand;
                }


                // A null inspection leaves the content null, which clears tvContent.
                if (viewModelInspection != null) {
                    // read viewModel.inspection.getContent()
                    viewModelInspectionGetContent = viewModelInspection.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The click is attached to the root layout; tvAnswer gets no binding in this method.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelToggleCommand, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelInspectionGetContent);
        }
    }

    @android.support.annotation.NonNull
    public static ItemAccurateMarketingBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not name this layout.
        if (!"layout/item_accurate_marketing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAccurateMarketingBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
