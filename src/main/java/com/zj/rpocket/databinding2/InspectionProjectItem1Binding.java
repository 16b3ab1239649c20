/*
 * Binds a single inspection item row to an InspectionAnswerItemViewModel by writing the
 * inspection's content into contentText. Nothing is observed, so the text changes only when
 * setViewModel or invalidateAll sets a dirty bit and executeBindings runs. answerText is located
 * and exposed, but this class writes nothing to it.
 */
package com.zj.rpocket.databinding2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zj.rpocket.R;
import com.zj.rpocket.vm.InspectionAnswerItemViewModel;

public class InspectionProjectItem1Binding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_answer has no binding tag, so it is found by id and placed in slot 2.
        sViewsWithIds.put(R.id.tv_answer, 2);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView answerText;
    @NonNull
    public final android.widget.TextView contentText;
    // variables
    @Nullable
    private InspectionAnswerItemViewModel viewModel;
    // dirty flag
    private  long dirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    public InspectionProjectItem1Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // answerText came from the id table, so setTag is not called on it, unlike the tagged
        // views.
        this.answerText = (android.widget.TextView) bindings[2];
        this.contentText = (android.widget.TextView) bindings[1];
        this.contentText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. The constructor's call makes the first pass write
                // the text even with no view model.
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
        // Only variable id 2 is accepted; other ids return false.
        if (2 == variableId) {
            setViewModel((com.zj.rpocket.vm.InspectionAnswerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zj.rpocket.vm.InspectionAnswerItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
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
            dirtyFlags = this.dirtyFlags;
            // Clearing under the same lock that setter and invalidateAll use keeps any bit set
            // during this pass for the next one.
            this.dirtyFlags = 0;
        }
        com.zj.rpocket.vm.InspectionAnswerItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelModelContent = null;
        com.zj.rpocket.model.Inspection3 viewModelModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.inspection;
                }


                // A null view model or null inspection leaves the content null, and the text is
                // still set, to null.
                if (viewModelModel != null) {
                    // read viewModel.model.content
                    viewModelModelContent = viewModelModel.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelModelContent);
        }
    }
    @NonNull
    public static InspectionProjectItem1Binding bind(@NonNull View view,  @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for the inspection project item layout is accepted; any other tag
        // throws.
        if (!"layout/item_inspection_project_1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InspectionProjectItem1Binding(bindingComponent, view);
    }
}
