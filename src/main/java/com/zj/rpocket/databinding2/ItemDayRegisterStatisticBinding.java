/*
 * Shows one day of registration statistics: a date TextView built from the registered date and a
 * count TextView holding the registered number. A new view model or invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings consumes those bits under the object's lock
 * and reads viewModel.registerData through null checks. The date text is built by DateUtil from a
 * format string resource plus a weekday string. Nothing observable is registered, so edits to
 * registerData appear only after setViewModel or invalidateAll.
 */
package com.zj.rpocket.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.zj.rpocket.R;

public class ItemDayRegisterStatisticBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * All bits set at first, then replaced by the constructor's invalidateAll. 0x1 marks
     * setViewModel and 0x2 a full invalidate.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout layoutRoot;
    @NonNull
    private final TextView tvDate;
    @NonNull
    private final TextView tvNum;
    @Nullable
    private com.zj.rpocket.vm.DayRegisterItem viewModel;

    public ItemDayRegisterStatisticBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three tagged views fill the array: index 0 is the root, 1 is the date text and 2 is the
        // count text. Tags are cleared after capture.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvDate = (TextView) bindings[1];
        this.tvDate.setTag(null);
        this.tvNum = (TextView) bindings[2];
        this.tvNum.setTag(null);
        setRootTag(root);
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
            // True while a set bit from setViewModel or invalidateAll has not been taken by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is handled; other ids return false. A non-DayRegisterItem value fails the cast
        // with ClassCastException.
        if (2 == variableId) {
            setViewModel((com.zj.rpocket.vm.DayRegisterItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zj.rpocket.vm.DayRegisterItem ViewModel) {
        this.viewModel = ViewModel;
        // Marked under the lock that executeBindings also holds while it swaps the flags out, so
        // no change is lost between passes.
        synchronized (this) {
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
        // Taking and zeroing the flags in one locked step makes a concurrent setViewModel schedule
        // a fresh pass instead of being cleared.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRegisterDataRegisteredNum = null;
        java.lang.String dateText = null;
        com.zj.rpocket.vm.DayRegisterItem viewModel = this.viewModel;
        com.zj.rpocket.model.RegisterData viewModelRegisterData = null;
        java.lang.String viewModelRegisterDataRegisteredDate = null;

        // 0x3 covers both a new view model and a full invalidate; either one recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.registerData
                viewModelRegisterData = viewModel.registerData;
            }


            if (viewModelRegisterData != null) {
                // read viewModel.registerData.registeredDate
                viewModelRegisterDataRegisteredDate = viewModelRegisterData.getRegisteredDate();
                // read viewModel.registerData.registeredNum
                viewModelRegisterDataRegisteredNum = viewModelRegisterData.getRegisteredNum();
            }


            // The date text is always concatenated here, even when registerData or its date is
            // null, because the DateUtil calls are not guarded. The result is the reformatted date
            // using the R.string.y_m_d pattern, followed directly by the weekday text, with no
            // separator.
            dateText = ((com.zj.rpocket.utils.DateUtil.reformatDateYmd(this.tvDate.getResources().getString(R.string.y_m_d), viewModelRegisterDataRegisteredDate)) + (com.zj.rpocket.utils.DateUtil.getChineseWeekday(viewModelRegisterDataRegisteredDate)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dateText);
            // The count is shown as returned by getRegisteredNum; when the view model or
            // registerData is null this sets null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, viewModelRegisterDataRegisteredNum);
        }
    }

    @NonNull
    public static ItemDayRegisterStatisticBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binding is allowed only to a root carrying this layout's expected tag; anything else
        // throws with the actual tag in the message.
        if (!"layout/item_day_register_statistic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDayRegisterStatisticBinding(bindingComponent, view);
    }
}
