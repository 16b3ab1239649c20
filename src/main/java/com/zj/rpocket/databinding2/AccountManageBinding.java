/*
 * Ties the account management layout to an AccountManageViewModel through dirty bits.
 * setViewModel, invalidateAll and any change to the observed items list each set a bit and request
 * a rebind. executeBindings then takes and clears the bits and reruns only the setters whose masks
 * meet them. The items list is the only observed field; commands are plain fields, so a replaced
 * command is applied only when the view model is set again or everything is invalidated.
 */
package com.zj.rpocket.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.zj.rpocket.R;
import com.zj.rpocket.vm.AccountManageItemViewModel;
import com.zj.rpocket.vm.AccountManageViewModel;

/**
 * Binds the account management screen: the back icon runs viewModel.backCommand, the list shows
 * viewModel.items (the search head first, then one row per account) and the refresh layout runs
 * viewModel.refreshCommand and loadMoreCommand. The add-account text is wired by the activity.
 */
public class AccountManageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ImageView headerLeft;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CanRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvAddAccount;

    @NonNull
    public final TextView tvTitle;

    /**
     * Starts with every bit set; the constructor's invalidateAll then leaves only bit 2, which
     * still meets every mask in executeBindings.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private AccountManageViewModel viewModel;

    static {
        // Views that no expression writes to are found by id; the rest carry binding_N tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_add_account, 5);
    }

    public AccountManageBinding(@NonNull final DataBindingComponent component, @NonNull final View view) {
        // 1 is the number of observable fields this binding can register, matching the single
        // local field accepted in onFieldChange.
        super(component, view, 1);
        // Collects 6 views: indices 0 to 3 by their binding tags, and 4 and 5 through
        // sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        headerLeft = (ImageView) bindings[1];
        headerLeft.setTag(null);
        refreshLayout = (CanRefreshLayout) bindings[2];
        refreshLayout.setTag(null);
        recyclerView = (RecyclerView) bindings[3];
        recyclerView.setTag(null);
        tvTitle = (TextView) bindings[4];
        tvAddAccount = (TextView) bindings[5];
        // After the tags are cleared, only the root tag set here remains.
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static AccountManageBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // Only a view inflated from the account manage layout carries this tag; any other view
        // throws.
        if ("layout/activity_account_manage_0".equals(view.getTag())) {
            return new AccountManageBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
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
        // 2 is the variable id of viewModel, the same id passed to notifyPropertyChanged in
        // setViewModel; any other id is reported as not set.
        if (2 == variableId) {
            setViewModel((AccountManageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final AccountManageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 meets masks 0x7 and 0x6 but not 0x4, so a new view model rewires the commands
            // and the adapter without replacing the layout manager.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Field id 0 is what an observable sends for any change of its value; local field i
        // owns dirty bit 1 << i.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AccountManageViewModel viewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoadMoreCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<AccountManageItemViewModel> viewModelItemBinding = null;
        ObservableList<AccountManageItemViewModel> value0 = null;
        // Example: an items change sets only bit 0 (0x1), so this block and the setAdapter block
        // run while the 0x6 and 0x4 blocks are skipped.
        if ((dirtyFlags & 0x7L) != 0L) {
            // Commands, item bindings and plain values are read on every pass, because the
            // setters below that use them also run when only an observable changed.
            if (viewModel != null) {
                viewModelBackCommand = viewModel.backCommand;
                viewModelRefreshCommand = viewModel.refreshCommand;
                viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                viewModelItemBinding = viewModel.itemBinding;
            }
            // local field 0: viewModel.items
            ObservableList<AccountManageItemViewModel> field0 = viewModel != null ? viewModel.items : null;
            // Moves local field 0's listener to the current list, so a list the view model has
            // dropped no longer marks bit 0.
            updateRegistration(0, field0);
            value0 = field0;
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.headerLeft, viewModelBackCommand, false);
            // The refresh layout gets both commands; the two trailing counts are always 0 here.
            com.zj.rpocket.fragment.MerchantManageNewFragment.bindRefreshCommands(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand, 0, 0);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // Runs only on a full invalidate, so the layout manager is not replaced when the view
            // model changes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            // With no view model, both the item binding and the list passed here are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, value0, null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
