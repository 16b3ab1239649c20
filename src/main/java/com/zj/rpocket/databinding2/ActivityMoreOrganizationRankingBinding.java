/*
 * Keeps the views of the organisation ranking layout in step with an OrganizationRankingViewModel
 * through one word of dirty flags. setViewModel and invalidateAll set bits and ask for a rebind,
 * and a change in a registered observable arrives through onFieldChange as that observable's bit.
 * executeBindings then takes and clears the bits under the lock and calls only the view setters
 * whose masks meet them. Each pass reads and re-registers all seven observables, so swapping the
 * view model moves the listeners onto the new instance's fields.
 */
package com.zj.rpocket.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.classic.ClassicRefreshView;
import com.zj.rpocket.R;
import com.zj.rpocket.vm.OrganizationRankingFilterViewModel;
import com.zj.rpocket.vm.OrganizationRankingViewModel;

/**
 * Binds the organisation ranking screen. The back icon runs viewModel.backCommand (which closes
 * the screen); pulling down runs refreshCommand and pulling up runs loadMoreCommand. Refresh
 * texts and visibilities and the rows (items/itemBinding/adapter) come from the view model; the
 * activity scrolls to the top on a double tap of the top bar.
 */
public class ActivityMoreOrganizationRankingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ClassicRefreshView footerRefreshView;

    @NonNull
    public final ImageView headerLeft;

    @NonNull
    public final ClassicRefreshView headerRefreshView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CanRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextView tvTitle;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with the
     * single bit 0x100; every read and write is made under synchronized (this).
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private OrganizationRankingViewModel viewModel;

    static {
        // Views that no expression writes to are found by id; the rest carry binding_N tags.
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 5 are filled from tags, so these two views found by id take the last two of
        // the eight slots.
        sViewsWithIds.put(R.id.top_layout, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
    }

    public ActivityMoreOrganizationRankingBinding(@NonNull final DataBindingComponent component, @NonNull final View view) {
        // The 7 is the number of observable slots, matching local fields 0 to 6 in
        // updateRegistration and the bound checked in onFieldChange.
        super(component, view, 7);
        // Walks the view tree once to fill 8 slots: slots 0 to 5 by their binding tags, slots 6
        // and 7 by the ids in sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        // Each view found by tag has its tag cleared once read; topLayout and tvTitle were found
        // by id, so they are left alone.
        rootLayout.setTag(null);
        headerLeft = (ImageView) bindings[1];
        headerLeft.setTag(null);
        refreshLayout = (CanRefreshLayout) bindings[2];
        refreshLayout.setTag(null);
        headerRefreshView = (ClassicRefreshView) bindings[3];
        headerRefreshView.setTag(null);
        recyclerView = (RecyclerView) bindings[4];
        recyclerView.setTag(null);
        footerRefreshView = (ClassicRefreshView) bindings[5];
        footerRefreshView.setTag(null);
        topLayout = (RelativeLayout) bindings[6];
        tvTitle = (TextView) bindings[7];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static ActivityMoreOrganizationRankingBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // A null tag or any other tag fails the equals test, and the exception names the tag that
        // was found.
        if ("layout/activity_more_organization_ranking_0".equals(view.getTag())) {
            return new ActivityMoreOrganizationRankingBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x100 is in every mask that executeBindings tests, so
            // every setter runs on the next pass and no dropped bit is missed.
            mDirtyFlags = 256L;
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
        // Only id 2 is handled; a value of the wrong type fails the cast in the call, and any
        // other id returns false.
        if (2 == variableId) {
            setViewModel((OrganizationRankingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final OrganizationRankingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x80 is in every mask except the layout-manager one, so all other setters run
            // again for the new instance; a null view model feeds them nulls and zeros.
            mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Field id 0 is what an observable sends for any change of its value; local field i
        // owns dirty bit 1 << i.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 7) {
            return false;
        }
        // Example: a new topVisibility value comes in as local field 3, sets 0x8, and among the
        // setters only the 0x188 test is met, so the next pass updates just the header's
        // visibility.
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a change that lands while the
            // views are being set marks a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OrganizationRankingViewModel viewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoadMoreCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<OrganizationRankingFilterViewModel> viewModelItemBinding = null;
        com.zj.rpocket.adapter.StatsItemAdapter viewModelAdapter = null;
        String value0 = null;
        String value1 = null;
        String value2 = null;
        int value3 = 0;
        String value4 = null;
        int value5 = 0;
        ObservableList<OrganizationRankingFilterViewModel> value6 = null;
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // Commands, item bindings and plain values are read on every pass, because the
            // setters below that use them also run when only an observable changed.
            if (viewModel != null) {
                viewModelBackCommand = viewModel.backCommand;
                viewModelRefreshCommand = viewModel.refreshCommand;
                viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                viewModelItemBinding = viewModel.itemBinding;
                viewModelAdapter = viewModel.adapter;
            }
            // local field 0: viewModel.pullToRefreshText
            ObservableField<String> field0 = viewModel != null ? viewModel.pullToRefreshText : null;
            // Moves slot 0's listener to this observable, or drops it when the field is null, so
            // later text changes come back through onFieldChange.
            updateRegistration(0, field0);
            value0 = field0 != null ? field0.get() : null;
            // local field 1: viewModel.refreshingText
            ObservableField<String> field1 = viewModel != null ? viewModel.refreshingText : null;
            updateRegistration(1, field1);
            value1 = field1 != null ? field1.get() : null;
            // local field 2: viewModel.releaseToRefreshText
            ObservableField<String> field2 = viewModel != null ? viewModel.releaseToRefreshText : null;
            updateRegistration(2, field2);
            value2 = field2 != null ? field2.get() : null;
            // local field 3: viewModel.topVisibility
            ObservableField<Integer> field3 = viewModel != null ? viewModel.topVisibility : null;
            updateRegistration(3, field3);
            // A missing view model or a null value unboxes to 0, which is View.VISIBLE, so the
            // header stays shown.
            value3 = DynamicUtil.safeUnbox(field3 != null ? field3.get() : null);
            // local field 4: viewModel.loadMoreText
            ObservableField<String> field4 = viewModel != null ? viewModel.loadMoreText : null;
            updateRegistration(4, field4);
            value4 = field4 != null ? field4.get() : null;
            // local field 5: viewModel.bottomVisibility
            ObservableField<Integer> field5 = viewModel != null ? viewModel.bottomVisibility : null;
            updateRegistration(5, field5);
            value5 = DynamicUtil.safeUnbox(field5 != null ? field5.get() : null);
            // local field 6: viewModel.items
            ObservableList<OrganizationRankingFilterViewModel> field6 = viewModel != null ? viewModel.items : null;
            updateRegistration(6, field6);
            value6 = field6;
        }
        if ((dirtyFlags & 0x180L) != 0L) {
            // The back click and both refresh commands depend only on which view model is set, so
            // they are bound again only on a new view model or on invalidateAll.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.headerLeft, viewModelBackCommand, false);
            com.zj.rpocket.fragment.MerchantManageNewFragment.bindRefreshCommands(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand, 0, 0);
        }
        if ((dirtyFlags & 0x187L) != 0L) {
            // A change to bit 0, 1 or 2 rebinds all three header texts together.
            com.zj.rpocket.fragment.MerchantManageNewFragment.bindRefreshStrings(this.headerRefreshView, value0, value1, value2);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            this.headerRefreshView.setVisibility(value3);
        }
        if ((dirtyFlags & 0x196L) != 0L) {
            // The footer uses loadMoreText in place of the pull text but shares the other two
            // texts with the header, so a change to bit 1 or 2 rebinds both sets of strings.
            com.zj.rpocket.fragment.MerchantManageNewFragment.bindRefreshStrings(this.footerRefreshView, value4, value1, value2);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            this.footerRefreshView.setVisibility(value5);
        }
        if ((dirtyFlags & 0x100L) != 0L) {
            // Uses no view-model value, so it runs only on invalidateAll and not when a new view
            // model arrives.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {
            // Runs for bit 6 or a new view model; item ids and the view holder factory are passed
            // as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, value6, viewModelAdapter,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.pullToRefreshText
        flag 1 (0x2L): viewModel.refreshingText
        flag 2 (0x4L): viewModel.releaseToRefreshText
        flag 3 (0x8L): viewModel.topVisibility
        flag 4 (0x10L): viewModel.loadMoreText
        flag 5 (0x20L): viewModel.bottomVisibility
        flag 6 (0x40L): viewModel.items
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
