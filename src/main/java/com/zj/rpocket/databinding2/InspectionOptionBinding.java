/*
 * Binds a checkbox row to an InspectionAnswerItemViewModel: the checkbox label comes from the
 * answer's content, and its checked state comes from the observable checked flag. Dirty bits
 * record whether the checked field, the view model, or everything changed, and executeBindings
 * applies only what those bits require. Only checked is observed, through listener slot 0. Later
 * changes to the answer itself reach the label only after setViewModel or invalidateAll.
 */
package com.zj.rpocket.databinding2;

import android.databinding.ViewDataBinding;

import com.zj.rpocket.R;
import com.zj.rpocket.vm.InspectionAnswerItemViewModel;

public class InspectionOptionBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The edit text has no data expression and is found by id at slot 2; slot 0 is the root
        // and slot 1 the checkbox.
        sViewsWithIds.put(R.id.edit_text, 2);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.CheckBox cbChecked;
    @android.support.annotation.NonNull
    public final android.widget.EditText etContent;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    // variables
    @android.support.annotation.Nullable
    private InspectionAnswerItemViewModel viewModel;

    public InspectionOptionBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // One listener slot, used for the checked field.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cbChecked = (android.widget.CheckBox) bindings[1];
        this.cbChecked.setTag(null);
        this.etContent = (android.widget.EditText) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the label and checked state are filled on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value. Bit 0x4 lies in both masks 0x6 and 0x7, so it
                // alone drives every update.
                mDirtyFlags = 0x4L;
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
            setViewModel((InspectionAnswerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable InspectionAnswerItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 lies in mask 0x6, so a new view model re-reads both the answer text and the
            // checked field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot; any other id returns false.
                return onCheckedChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onCheckedChanged(android.databinding.ObservableBoolean Checked, int fieldId) {
        switch (fieldId) {
            // Only a whole-value change (fieldId 0) marks checked dirty. Bit 0x1 lies outside mask
            // 0x6, so toggling leaves the label text unchanged.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock; any bits set during the update start
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAnswerContent = null;
        boolean viewModelCheckedGet = false;
        com.zj.rpocket.model.InspectionAnswer viewModelAnswer = null;
        android.databinding.ObservableBoolean viewModelChecked = null;
        com.zj.rpocket.vm.InspectionAnswerItemViewModel viewModel = this.viewModel;

        // Example: after checked.set(true) the bits are 0x1. The answer block is skipped because
        // 0x1 & 0x6 is 0, but checked is re-read and the box is updated.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.answer
                    viewModelAnswer = viewModel.answer;
                }


                if (viewModelAnswer != null) {
                    // read viewModel.answer.getContent()
                    viewModelAnswerContent = viewModelAnswer.getContent();
                }
            }
                // Runs for any set bit, so the checked field is re-read and re-registered on every
                // pass that does work.
                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.checked;
                }
                // Moves slot 0's listener to the current checked field. When the view model or
                // field is null, the slot is left unwatched and the box is set unchecked.
                updateRegistration(0, viewModelChecked);


                if (viewModelChecked != null) {
                    // read viewModel.checked.get()
                    viewModelCheckedGet = viewModelChecked.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The checkbox serves as its own label; a null answer or null view model clears the
            // text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cbChecked, viewModelAnswerContent);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbChecked, viewModelCheckedGet);
        }
    }

    @android.support.annotation.NonNull
    public static InspectionOptionBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Guards against binding a view that comes from another layout.
        if (!"layout/item_bottom_checkbox_1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InspectionOptionBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
