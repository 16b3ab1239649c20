/*
 * Binds a MerchantListItem view model to a two-column sort header made of tvLeftValue and
 * tvRightValue. Two observed booleans are registered: sortAscending in slot 0 (bit 0x1) and
 * sortByTime in slot 1 (bit 0x2). sortByTime chooses the active column, colored col_FF8F5E while
 * the other is ui_base_textview_gray. sortAscending chooses the active column's order icon, while
 * the other column shows icon_trade_statistic_unenabled. executeBindings consumes the dirty bits,
 * rewrites only the affected views, and attaches sortNumCommand to tvLeftValue and sortTimeCommand
 * to tvRightValue.
 */
package com.zj.rpocket.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zj.rpocket.R;
import com.zj.rpocket.vm.MerchantListItem;

public class ItemHeadMerchantInspectionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView tvLeftValue;
    @NonNull
    public final android.widget.TextView tvRightValue;
    @NonNull
    private final android.support.constraint.ConstraintLayout container;
    // variables
    @Nullable
    private com.zj.rpocket.vm.MerchantListItem mViewModel;
    // bits 0x1-0x2: observed fields, 0x4: view model, 0x8: full rebind
    private long mDirtyFlags = -1L;
    /**
     * Passes 2 as the count of observable slots, one per onFieldChange case, and maps 3 views with
     * no id table. Each view's tag is cleared after lookup, and invalidateAll queues the first
     * full pass.
     */
    public ItemHeadMerchantInspectionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (android.support.constraint.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.tvLeftValue = (android.widget.TextView) bindings[2];
        this.tvLeftValue.setTag(null);
        this.tvRightValue = (android.widget.TextView) bindings[1];
        this.tvRightValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask executeBindings tests (0xf, 0xe, 0xc), so the next pass
                // rereads both fields and rewrites every view.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false. A non-null object of another
        // type throws ClassCastException at the cast.
        if (2 == variableId) {
            setViewModel((com.zj.rpocket.vm.MerchantListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zj.rpocket.vm.MerchantListItem ViewModel) {
        // The view model is stored before 0x4 is set, so a pass that sees the bit reads the new
        // object; null makes both booleans read as false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is sortAscending and sets 0x1; slot 1 is sortByTime and sets 0x2. Each handler
        // marks its bit only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onSortOrderChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onSortFlagChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onSortOrderChanged(android.databinding.ObservableBoolean ViewModelSortOrder, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSortFlagChanged(android.databinding.ObservableBoolean ViewModelSortFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a change made during this pass set new bits
            // and request another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSortFlagGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSortTimeCommand = null;
        ObservableBoolean viewModelSortFlag = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSortNumCommand = null;
        boolean viewModelSortOrderGet = false;
        final MerchantListItem viewModel = mViewModel;
        int rightTextColor;
        int leftTextColor;

        if ((dirtyFlags & 0xfL) != 0) {
            // The commands are plain fields with no slot, so they are reread only with the
            // view-model bit 0x4 or the full-rebind bit 0x8.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.sortTimeCommand
                    viewModelSortTimeCommand = viewModel.sortTimeCommand;

                    // read viewModel.sortNumCommand
                    viewModelSortNumCommand = viewModel.sortNumCommand;
            }

                // read viewModel.sortFlag
                if (viewModel != null) {
                    viewModelSortFlag = viewModel.sortByTime;
                }
                // sortByTime is read on every pass with a dirty bit, even a sortAscending-only
                // change, because it decides which column's icon sortAscending drives.
                updateRegistration(1, viewModelSortFlag);
                if (viewModelSortFlag != null) {
                    viewModelSortFlagGet = viewModelSortFlag.get();
                }
            // Exactly one of 0x10 (sortByTime false, left column active) and 0x8000 (true, right
            // column active) is set. The sortAscending block below tests those two bits to pick
            // which drawable it computes.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelSortFlagGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelSortFlagGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // Colors are skipped when only 0x1 is dirty, because a sortAscending change alone
            // cannot change which column is active. Example: sortByTime true colors tvLeftValue
            // ui_base_textview_gray and tvRightValue col_FF8F5E.
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.sortFlag.get() ? @color/ui_base_textview_gray : @color/col_FF8F5E
                leftTextColor = viewModelSortFlagGet ? getColorFromResource(tvLeftValue, R.color.ui_base_textview_gray) : getColorFromResource(tvLeftValue, R.color.col_FF8F5E);

                // read viewModel.sortFlag.get() ? @color/col_FF8F5E : @color/ui_base_textview_gray
                rightTextColor = viewModelSortFlagGet ? getColorFromResource(tvRightValue, R.color.col_FF8F5E) : getColorFromResource(tvRightValue, R.color.ui_base_textview_gray);
            } else {
                leftTextColor = 0;
                rightTextColor = 0;
            }
        } else {
            viewModelSortFlagGet = false;
            leftTextColor = 0;
            viewModelSortTimeCommand = null;
            rightTextColor = 0;
            viewModelSortNumCommand = null;
        }
        Drawable leftDrawable;
        Drawable rightDrawable;
        // Whenever the block above ran, one of 0x10 and 0x8000 is set, so sortAscending is read
        // and slot 0 is re-registered on every pass that had a dirty bit.
        if ((dirtyFlags & 0x8010L) != 0) {
                // read viewModel.sortOrder
                final ObservableBoolean viewModelSortOrder = viewModel != null ? viewModel.sortAscending : null;
                updateRegistration(0, viewModelSortOrder);
                if (viewModelSortOrder != null) {
                    viewModelSortOrderGet = viewModelSortOrder.get();
                }
            if((dirtyFlags & 0x10L) != 0) {
                if(viewModelSortOrderGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x8000L) != 0) {
                if(viewModelSortOrderGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read viewModel.sortOrder.get() ? @drawable/icon_trade_statistic_order_by : @drawable/icon_trade_statistic_desc_by
                leftDrawable = (dirtyFlags & 0x10L) != 0
                        ? (viewModelSortOrderGet ? getDrawableFromResource(tvLeftValue, R.drawable.icon_trade_statistic_order_by) : getDrawableFromResource(tvLeftValue, R.drawable.icon_trade_statistic_desc_by))
                        : null;
            // Only the active column gets an order icon from sortAscending: true gives
            // icon_trade_statistic_order_by, false icon_trade_statistic_desc_by.
            if ((dirtyFlags & 0x8000L) != 0) {
                // read viewModel.sortOrder.get() ? @drawable/icon_trade_statistic_order_by : @drawable/icon_trade_statistic_desc_by
                rightDrawable = viewModelSortOrderGet ? getDrawableFromResource(tvRightValue, R.drawable.icon_trade_statistic_order_by) : getDrawableFromResource(tvRightValue, R.drawable.icon_trade_statistic_desc_by);
            } else {
                rightDrawable = null;
            }
        } else {
            rightDrawable = null;
            leftDrawable = null;
        }
        // Example: sortByTime false and sortAscending true set 0x10, so leftDrawable is
        // icon_trade_statistic_order_by. rightDrawable starts null from the skipped 0x8000 branch
        // and is then set to icon_trade_statistic_unenabled here.
        if ((dirtyFlags & 0xfL) != 0) {
            // the column that is not the active sort key shows the disabled icon
            if (viewModelSortFlagGet) {
                leftDrawable = getDrawableFromResource(tvLeftValue, R.drawable.icon_trade_statistic_unenabled);
            }
            if (!viewModelSortFlagGet) {
                rightDrawable = getDrawableFromResource(tvRightValue, R.drawable.icon_trade_statistic_unenabled);
            }
        } else {
            rightDrawable = null;
            leftDrawable = null;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Both icons go on the right side of their text views, replacing any right drawable
            // set on an earlier pass.
            TextViewBindingAdapter.setDrawableRight(this.tvLeftValue, leftDrawable);
            TextViewBindingAdapter.setDrawableRight(this.tvRightValue, rightDrawable);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.tvLeftValue.setTextColor(leftTextColor);
            this.tvRightValue.setTextColor(rightTextColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // tvLeftValue, the column active when sortByTime is false, triggers sortNumCommand;
            // tvRightValue, active when it is true, triggers sortTimeCommand. A null view model
            // passes null commands.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLeftValue, viewModelSortNumCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRightValue, viewModelSortTimeCommand, false);
        }
    }
    @NonNull
    public static ItemHeadMerchantInspectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws RuntimeException before the binding is built, so
        // only a view from the matching layout can be bound.
        if (!"layout/item_head_merchant_inspection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHeadMerchantInspectionBinding(bindingComponent, view);
    }

}
