/*
 * Binds an inspection item's view model to one CheckBox: the box is ticked when the inspection's
 * answer value equals the R.string.y resource, and its label is the inspection content.
 * setViewModel and invalidateAll only set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object's lock, walks the
 * null-guarded chain viewModel → inspection → answer → value, and pushes both results to the view.
 * No observable fields are registered, so changes inside the view model show only after
 * setViewModel or invalidateAll runs again.
 */
package com.zj.rpocket.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import com.zj.rpocket.R;

public class InspectionCheckBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both null because the layout has no included layouts and no views found only by resource
        // id; every bound view carries a binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final CheckBox checkBox;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll overwrites it at
     * once. Bit 0x1 marks a new view model and bit 0x2 a full invalidate.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout layoutRoot;
    @Nullable
    private com.zj.rpocket.vm.InspectionItemViewModel viewModel;

    public InspectionCheckBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a two-slot array from the tagged views: slot 0 is the root
        // ConstraintLayout and slot 1 is the CheckBox. Their tags are cleared afterwards so the
        // view keeps only the root tag set below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.checkBox = (CheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Forces the first bind, so the CheckBox shows unchecked with null text even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, whether from setViewModel or invalidateAll, means executeBindings
            // has not consumed it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false so the caller knows it was
        // ignored. An object of the wrong type makes the cast throw ClassCastException.
        if (2 == variableId) {
            setViewModel((com.zj.rpocket.vm.InspectionItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zj.rpocket.vm.InspectionItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // The flag is set under the same lock executeBindings uses to read and clear it, so a
            // change made during a bind stays for the next pass.
            mDirtyFlags |= 0x1L;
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
        // The flags are copied and reset together, so this pass handles exactly the bits set
        // before it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentGet = null;
        boolean checked = false;
        com.zj.rpocket.vm.InspectionItemViewModel viewModel = this.viewModel;
        com.zj.rpocket.model.Inspection3 viewModelInspection = null;
        com.zj.rpocket.model.InspectionAnswer viewModelInspectionAnswer = null;
        java.lang.String viewModelInspectionAnswerValue = null;

        // The 0x3 mask is true for a new view model (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.inspection
                viewModelInspection = viewModel.inspection;
            }


            if (viewModelInspection != null) {
                // read viewModel.inspection.content
                viewModelContentGet = viewModelInspection.getContent();
                // read viewModel.inspection.answer
                viewModelInspectionAnswer = viewModelInspection.getAnswer();
            }


            if (viewModelInspectionAnswer != null) {
                // read viewModel.inspection.answer.value
                viewModelInspectionAnswerValue = viewModelInspectionAnswer.getValue();
            }


            // checked stays false whenever any link is null. For example, a view model with no
            // inspection gives checked = false and null content, and both are still written below.
            if (viewModelInspectionAnswerValue != null) {
                // read viewModel.inspection.answer.value.equals(@string/y)
                checked = viewModelInspectionAnswerValue.equals(checkBox.getResources().getString(R.string.y));
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (checked) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both setters run on every pass, including when the view model is null, which resets
            // the box to unchecked with no text.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, viewModelContentGet);
        }
    }

    @NonNull
    public static InspectionCheckBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses any view whose tag is not this layout's expected tag, so a binding cannot be
        // attached to a different layout.
        if (!"layout/item_bottom_checkbox_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InspectionCheckBinding(bindingComponent, view);
    }
}
