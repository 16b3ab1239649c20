/*
 * Shows one merchant row from a MerchantListItem: the name and address of its reviewedMerchant,
 * and a row click wired to filterCommand. No observable is registered, so the row is redrawn only
 * after setViewModel or invalidateAll sets a dirty bit and executeBindings runs. Either of the two
 * bits leads to the same three setters.
 */
package com.zj.rpocket.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zj.rpocket.R;
import com.zj.rpocket.vm.MerchantListItem;

/**
 * Binds one merchant row of the inspection list: merchant name and address from
 * viewModel.reviewedMerchant, and a tap on the row runs viewModel.filterCommand. The inspection
 * time, count, no-trade and status texts and the navigate button are filled by
 * InvestigationBindingAdapter2.
 */
public class InvestigationItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView inspectionCountText;

    @NonNull
    public final TextView merchantNameText;

    @NonNull
    public final TextView navigateButton;

    @NonNull
    public final TextView noTradeText;

    @NonNull
    public final TextView recentInspectionText;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView statusText;

    private long mDirtyFlags = -1L;
    @Nullable
    private MerchantListItem viewModel;

    static {
        // Views that no expression writes to are found by id; the rest carry binding_N tags.
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 are found by id and no expression writes to them; the constructor does not
        // clear their tags.
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.tv_recent_inspection, 4);
        sViewsWithIds.put(R.id.tv_inspection_count, 5);
        sViewsWithIds.put(R.id.tv_no_trade, 6);
        sViewsWithIds.put(R.id.tv_navigate, 7);
    }

    public InvestigationItemBinding(@NonNull final DataBindingComponent component, @NonNull final View view) {
        // Zero observable slots, so nothing is registered and onFieldChange never has a change to
        // record.
        super(component, view, 0);
        // Fills 8 slots: the root, name and address from binding tags in slots 0 to 2, and the
        // other five from the ids above.
        final Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        merchantNameText = (TextView) bindings[1];
        merchantNameText.setTag(null);
        addressText = (TextView) bindings[2];
        addressText.setTag(null);
        statusText = (TextView) bindings[3];
        recentInspectionText = (TextView) bindings[4];
        inspectionCountText = (TextView) bindings[5];
        noTradeText = (TextView) bindings[6];
        navigateButton = (TextView) bindings[7];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static InvestigationItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // A null tag or any other tag fails this test and throws, naming the tag that was found.
        if ("layout/item_merchant_inspection_0".equals(view.getTag())) {
            return new InvestigationItemBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is invalidateAll; it and the view-model bit 0x1 both fall within 0x3, so
            // either one reruns every setter.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((MerchantListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final MerchantListItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Sets bit 0x1; with a null item the next pass feeds null name, address and click
            // command to the views.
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
            // Snapshot and reset in one locked step, so a setViewModel made during binding leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MerchantListItem viewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFilterCommand = null;
        String merchantNameTextValue = null;
        String addressTextValue = null;
        if ((dirtyFlags & 0x3L) != 0L) {
            // Commands, item bindings and plain values are read on every pass, because the
            // setters below that use them also run when only an observable changed.
            if (viewModel != null) {
                viewModelFilterCommand = viewModel.filterCommand;
                // Name and address are read only when reviewedMerchant is set; otherwise both stay
                // null, and null is what the text setters get.
                if (viewModel.reviewedMerchant != null) {
                    merchantNameTextValue = viewModel.reviewedMerchant.getMerchantName();
                }
                if (viewModel.reviewedMerchant != null) {
                    addressTextValue = viewModel.reviewedMerchant.getAddress();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.merchantNameText, merchantNameTextValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressTextValue);
            // The click command is rebound together with the texts on each pass, so a new item
            // replaces the previous item's command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelFilterCommand, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
