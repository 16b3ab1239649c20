/*
 * Holds the views of one merchant ranking row and copies three strings from the view model's
 * registerData into its text views. The constructor maps eight views and marks a full rebind.
 * setViewModel stores the model and sets bit 0 of mDirtyFlags; both paths ask the base class for a
 * rebind, and that later runs executeBindings on a snapshot of the flags. The divider, rank image,
 * my-rank marker and cover are only exposed as fields, and no expression here writes to them.
 */
package com.zj.rpocket.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zj.rpocket.R;
import com.zj.rpocket.vm.MerchantManageItemViewModel;

/**
 * Binds one ranking row of the merchant management home list: rank, name and target from
 * viewModel.registerData. RankingAdapter styles the row (rank badge, my-rank marker, cover and
 * divider) by position.
 */
public class ItemMerchantManageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ImageView ivRank;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView tvOrderNum;

    @NonNull
    public final TextView tvOrderTarget;

    @NonNull
    public final TextView tvRankTitle;

    @NonNull
    public final View viewCover;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final View viewMyRank;

    /**
     * Bit 0 marks a new view model and bit 1 a full invalidation. Starting at -1 sets every bit,
     * but the constructor replaces it with 2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MerchantManageItemViewModel viewModel;

    static {
        // Views that no expression writes to are found by id; the rest carry binding_N tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_divider, 4);
        sViewsWithIds.put(R.id.iv_rank, 5);
        sViewsWithIds.put(R.id.view_my_rank, 6);
        sViewsWithIds.put(R.id.view_cover, 7);
    }

    public ItemMerchantManageBinding(@NonNull final DataBindingComponent component, @NonNull final View view) {
        super(component, view, 0);
        // 8 is the number of view slots. Each index read below must match a tag or id position, or
        // the cast throws ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds);
        rootLayout = (FrameLayout) bindings[0];
        // Tagged views have their tags reset once they are mapped. Slots 4 to 7 were found by id,
        // so they get no such reset.
        rootLayout.setTag(null);
        tvOrderNum = (TextView) bindings[1];
        tvOrderNum.setTag(null);
        tvRankTitle = (TextView) bindings[2];
        tvRankTitle.setTag(null);
        tvOrderTarget = (TextView) bindings[3];
        tvOrderTarget.setTag(null);
        viewDivider = (View) bindings[4];
        ivRank = (ImageView) bindings[5];
        viewMyRank = (View) bindings[6];
        viewCover = (View) bindings[7];
        // Stores this binding on the root view, so the binding can be looked up from the view
        // later.
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static ItemMerchantManageBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // Only a root whose tag equals this layout's tag string is accepted. Any other tag,
        // including null, reaches the throw below.
        if ("layout/item_merchant_manage_0".equals(view.getTag())) {
            return new ItemMerchantManageBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 1 alone is enough, because the 0x3 mask in
            // executeBindings treats it the same as a new view model.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags, and true
            // again after each setViewModel or invalidateAll.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 2 is the only variable id this binding takes; any other id returns false, so the caller
        // knows nothing was set. A non-null value of the wrong type fails the cast.
        if (2 == variableId) {
            setViewModel((MerchantManageItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final MerchantManageItemViewModel viewModel) {
        // Null is accepted: the next pass then sets all three text views from null.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed under the lock. A setViewModel that lands during the
            // pass sets its bit again afterwards, so that bit survives for the next pass instead
            // of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MerchantManageItemViewModel viewModel = this.viewModel;
        String tvOrderNumValue = null;
        String tvRankTitleValue = null;
        String tvOrderTargetValue = null;
        // Example: after construction and setViewModel the flags are 2 | 1 = 3, so 3 & 0x3 is
        // non-zero and all values are read. A pass that starts with flags 0 skips both blocks and
        // leaves the texts untouched.
        if ((dirtyFlags & 0x3L) != 0L) {
            // Commands, item bindings and plain values are read on every pass, because the
            // setters below that use them also run when only an observable changed.
            if (viewModel != null) {
                // registerData is checked before each getter. If either viewModel or registerData
                // is null, all three values stay null.
                if (viewModel.registerData != null) {
                    tvOrderNumValue = viewModel.registerData.getOrderNum();
                }
                if (viewModel.registerData != null) {
                    tvRankTitleValue = viewModel.registerData.getName();
                }
                if (viewModel.registerData != null) {
                    tvOrderTargetValue = viewModel.registerData.getOrderTarget();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // The views are written under the same condition that the values were read under, so
            // after any pass that reads a model, no text view keeps a value from an older model.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNum, tvOrderNumValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRankTitle, tvRankTitleValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTarget, tvOrderTargetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
