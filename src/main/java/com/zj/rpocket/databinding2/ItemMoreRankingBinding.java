/*
 * Binds one ranking list row: four TextViews show the name, organisation name, order target and
 * order number read from the view model's registerData, and the other views are only exposed as
 * fields. setViewModel or invalidateAll sets a dirty bit and asks for a rebind. executeBindings
 * later takes and clears the bits under the object lock and writes the four texts. No observable
 * is registered, so a change inside registerData shows only after setViewModel or invalidateAll is
 * called again.
 */
package com.zj.rpocket.databinding2;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zj.rpocket.R;
import com.zj.rpocket.vm.RankingFilterViewModel;

public class ItemMoreRankingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    @Nullable
    private RankingFilterViewModel viewModel;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full rebind. The initial -1 has every bit set, so
     * hasPendingBindings reports true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.ImageView ivTopThree;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView orgNameText;
    @NonNull
    public final android.widget.TextView orderTargetText;
    @NonNull
    public final android.widget.TextView tvLine;
    @NonNull
    public final android.widget.TextView tvLine1;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView tvMyRanking;
    @NonNull
    public final android.widget.TextView orderNumText;

    static {
        viewIdMap.put(R.id.tv_my_ranking, 5);
        viewIdMap.put(R.id.iv_top_three, 6);
        viewIdMap.put(R.id.tv_line, 7);
        viewIdMap.put(R.id.tv_line_1, 8);
    }

    public ItemMoreRankingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the layout once and fills a 9-slot array. Each cast below relies on
        // its slot holding the view type the layout places there.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap);
        this.ivTopThree = (android.widget.ImageView) bindings[6];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Bound views carry a marker tag that mapBindings reads; it is cleared once the view has
        // been captured.
        this.rootLayout.setTag(null);
        this.orgNameText = (android.widget.TextView) bindings[2];
        this.orgNameText.setTag(null);
        this.orderTargetText = (android.widget.TextView) bindings[3];
        this.orderTargetText.setTag(null);
        this.tvLine = (android.widget.TextView) bindings[7];
        this.tvLine1 = (android.widget.TextView) bindings[8];
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.tvMyRanking = (android.widget.TextView) bindings[5];
        this.orderNumText = (android.widget.TextView) bindings[4];
        this.orderNumText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes all four texts even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here because 0x2 alone already passes the 0x3 mask in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable was not handled.
        if (2 == variableId) {
            setViewModel((RankingFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RankingFilterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the super call passes 0 observable fields and nothing here calls
        // updateRegistration.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared inside the lock. A setViewModel that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankingFilterViewModel viewModel = this.viewModel;
        java.lang.String orderNum = null;
        java.lang.String orderTarget = null;
        com.zj.rpocket.model.RegisterData registerData;
        java.lang.String name = null;
        java.lang.String orgName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.registerData
                registerData = viewModel.registerData;
            }
            else {
                // With no view model, or a view model whose registerData is null, all four strings
                // stay null. They are still written below, so they replace whatever text the
                // previous binding left.
                registerData = null;
            }

            if (registerData != null) {
                // read viewModel.registerData.orderNum
                orderNum = registerData.getOrderNum();
                // read viewModel.registerData.orderTarget
                orderTarget = registerData.getOrderTarget();
                // read viewModel.registerData.name
                name = registerData.getName();
                // read viewModel.registerData.orgName
                orgName = registerData.getOrgName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orgNameText, orgName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderTargetText, orderTarget);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumText, orderNum);
        }
    }
    @NonNull
    public static ItemMoreRankingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_more_ranking_0". Any other tag, or none, throws
        // a RuntimeException before a binding is created.
        if (!"layout/item_more_ranking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMoreRankingBinding(bindingComponent, view);
    }
}
