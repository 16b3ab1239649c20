/*
 * Binds a merchant list item to a SearchMerchantItemViewModel. The constructor collects nine views
 * from the inflated tree. setViewModel stores the model and marks it dirty. executeBindings later
 * puts the model's click command on the main layout and the merchant's address on the address
 * text. Pending work sits in dirtyFlags, which is read and cleared under the instance lock, so an
 * update that arrives during a pass waits for the next one. Only those two views are written here;
 * the other exposed views are left to callers.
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
import com.zj.rpocket.model.ReviewedMerchant;
import com.zj.rpocket.vm.SearchMerchantItemViewModel;

public class InvestigationItemBinding2 extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout containerLayout;
    /**
     * Starts with every bit set, so the first pass binds everything. After that, bit value 1 marks
     * a new view model and 2 marks a full invalidation.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private SearchMerchantItemViewModel viewModel;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView cardOutText;
    @NonNull
    public final TextView degreeText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final TextView merchantNameText;
    @NonNull
    public final TextView monthText;

    public InvestigationItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots. Indices 0 to 2 are views found by their binding tags, and those tags are
        // cleared after lookup. Indices 3 to 8 come from the id table filled in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 9, includedLayouts, sparseIds);
        this.mainLayout = (ConstraintLayout) bindings[1];
        this.mainLayout.setTag(null);
        this.arrowImage = (ImageView) bindings[5];
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.addressText = (TextView) bindings[2];
        this.addressText.setTag(null);
        this.cardOutText = (TextView) bindings[8];
        this.degreeText = (TextView) bindings[6];
        this.merchantNameText = (TextView) bindings[3];
        this.monthText = (TextView) bindings[7];
        this.timeText = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static InvestigationItemBinding2 bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged for this item layout is bound. Any other view, including one with a
        // null tag, throws instead of being bound to the wrong slots.
        if ("layout/item_search_merchant_0".equals(view.getTag())) {
            return new InvestigationItemBinding2(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the invalidation bit, which executeBindings treats
            // the same as a model change.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable this layout takes. Other ids return false so the caller knows
        // nothing was set, and an object of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setViewModel((SearchMerchantItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SearchMerchantItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so no field change ever asks for a rebind.
        // Only setViewModel or invalidateAll refresh the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that lands mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String merchantAddress = null;
        SearchMerchantItemViewModel viewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand toggleCommand = null;
        // Mask 3 covers both the model bit and the invalidation bit. With a null model or a null
        // merchant, the address and command stay null and are still passed on, so the row does not
        // keep a previous merchant's address.
        if ((dirtyFlags & 3) != 0) {
            ReviewedMerchant reviewedMerchant;
            if (viewModel != null) {
                reviewedMerchant = viewModel.merchant;
                toggleCommand = viewModel.toggleCommand;
            } else {
                reviewedMerchant = null;
            }
            if (reviewedMerchant != null) {
                merchantAddress = reviewedMerchant.getAddress();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mainLayout, toggleCommand, false);
            TextViewBindingAdapter.setText(this.addressText, merchantAddress);
        }
    }

    static {
        // Views with plain ids, which no binding expression uses, fill slots 3 to 8.
        sparseIds.put(R.id.tv_merchant_name, 3);
        sparseIds.put(R.id.tv_time, 4);
        sparseIds.put(R.id.iv_arrow, 5);
        sparseIds.put(R.id.tv_degree, 6);
        sparseIds.put(R.id.tv_month, 7);
        sparseIds.put(R.id.tv_card_out, 8);
    }
}
