/*
 * Binds one row of the organization ranking list. From the view model's registerData it writes the
 * name, order target and order count into three text views. Four more views (ivTopThree, tvLine,
 * tvLine1 and tvMyRanking) are only located by id and exposed, and get no values here. Nothing is
 * observed, so the texts change only when setViewModel is called or everything is invalidated.
 */
package com.zj.rpocket.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zj.rpocket.R;
import com.zj.rpocket.model.RegisterData;
import com.zj.rpocket.vm.OrganizationRankingFilterViewModel;

public class ItemMoreOrganizationRankingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    @Nullable
    private OrganizationRankingFilterViewModel viewModel;
    /**
     * Bit 1 comes from setViewModel and bit 2 from invalidateAll; executeBindings acts when mask 3
     * matches either one.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView ivTopThree;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOrderTarget;
    @NonNull
    public final TextView tvLine;
    @NonNull
    public final TextView tvLine1;
    @NonNull
    public final TextView tvMyRanking;
    @NonNull
    public final TextView tvOrderNum;

    public ItemMoreOrganizationRankingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 3 come from binding tags and 4 to 7 from VIEW_IDS, so the array size of 8
        // must cover both ranges.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS);
        // Id-only views such as this one keep their tags; only the tagged views below are cleared.
        this.ivTopThree = (ImageView)bindings[5];
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.tvName = (TextView)bindings[1];
        this.tvName.setTag(null);
        this.tvOrderTarget = (TextView)bindings[2];
        this.tvOrderTarget.setTag(null);
        this.tvLine = (TextView)bindings[6];
        this.tvLine1 = (TextView)bindings[7];
        this.tvMyRanking = (TextView)bindings[4];
        this.tvOrderNum = (TextView)bindings[3];
        this.tvOrderNum.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            this.setViewModel((OrganizationRankingFilterViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Only the field write, bit 1 and a rebind request; changes inside registerData after this
     * call show only when the model is set again.
     */
    public void setViewModel(@Nullable OrganizationRankingFilterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String orderNum = null;
        String orderTarget = null;
        String name = null;
        OrganizationRankingFilterViewModel viewModel = this.viewModel;
        RegisterData registerData = null;
        // With a null model or null registerData all three texts are null and are still written,
        // so a reused row does not keep the previous row's values.
        if ((dirtyFlags & 3L) != 0L) {
            if (viewModel != null) {
                registerData = viewModel.registerData;
            }

            if (registerData != null) {
                orderNum = registerData.getOrderNum();
                orderTarget = registerData.getOrderTarget();
                name = registerData.getName();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.tvName, name);
            TextViewBindingAdapter.setText(this.tvOrderTarget, orderTarget);
            TextViewBindingAdapter.setText(this.tvOrderNum, orderNum);
        }

    }

    /**
     * Accepts only a view tagged for this layout and throws a RuntimeException with the found tag
     * otherwise.
     */
    @NonNull
    public static ItemMoreOrganizationRankingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_more_organization_ranking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemMoreOrganizationRankingBinding(bindingComponent, view);
        }
    }

    static {
        INCLUDES = null;
        // Views without binding expressions take slots 4 to 7, after the four tagged slots.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_my_ranking, 4);
        VIEW_IDS.put(R.id.iv_top_three, 5);
        VIEW_IDS.put(R.id.tv_line, 6);
        VIEW_IDS.put(R.id.tv_line_1, 7);
    }
}
