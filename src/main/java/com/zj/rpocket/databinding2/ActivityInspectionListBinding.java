/*
 * Maps an InspectionListViewModel onto the list screen through ten dirty bits. Eight bits are
 * observed fields (two counts, four refresh texts, the item list and hasData), one is the view
 * model itself and one is a full invalidate. Setting the view model, invalidating or a change in
 * any observed field marks its bit and requests a rebind. executeBindings then rereads every value
 * and reruns only the setters whose masks include a marked bit: the counts feed the refresh
 * command binding, the texts the header and footer refresh views, the list the adapter and hasData
 * the empty hint.
 */
package com.zj.rpocket.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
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
import android.widget.TextView;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.classic.ClassicRefreshView;
import com.zj.rpocket.R;
import com.zj.rpocket.vm.InspectionListItem;
import com.zj.rpocket.vm.InspectionListViewModel;

/**
 * Binds the inspection record list. The back icon runs viewModel.backCommand (which closes the
 * screen); pulling down runs refreshCommand (reload from page 1) and pulling up runs
 * loadMoreCommand (next page). The refresh texts, the rows (items/itemView/adapter) and the
 * empty hint (hasData) come from the view model; the add button is wired by the activity.
 */
public class ActivityInspectionListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final TextView addButton;

    @NonNull
    public final TextView emptyText;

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
    public final TextView tvTitle;

    /**
     * All bits start set; the constructor's invalidateAll then leaves only bit 9 (512), which
     * meets every mask in executeBindings.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private InspectionListViewModel viewModel;

    static {
        // Views that no expression writes to are found by id; the rest carry binding_N tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.add_button, 8);
    }

    public ActivityInspectionListBinding(@NonNull final DataBindingComponent component, @NonNull final View view) {
        // 8 is the number of local observable fields, one for each of bits 0 to 7.
        super(component, view, 8);
        // Collects 9 views: indices 0 to 6 by their binding tags, and 7 and 8 through
        // sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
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
        emptyText = (TextView) bindings[6];
        emptyText.setTag(null);
        tvTitle = (TextView) bindings[7];
        addButton = (TextView) bindings[8];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static ActivityInspectionListBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // Only a view inflated from the inspection list layout carries this tag; any other view
        // throws.
        if ("layout/activity_inspection_list_0".equals(view.getTag())) {
            return new ActivityInspectionListBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 512L;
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
        // 2 is viewModel's variable id, the same one passed to notifyPropertyChanged below; any
        // other id returns false.
        if (2 == variableId) {
            setViewModel((InspectionListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final InspectionListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 (256) meets every mask except the layout manager's 0x200, so swapping view
            // models rebinds everything else.
            mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Field id 0 is what an observable sends for any change of its value; local field i
        // owns dirty bit 1 << i.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 8) {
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
            // Taking and clearing the bits in one locked step means a change that arrives during
            // the pass marks a new bit and gets its own rebind.
            mDirtyFlags = 0L;
        }
        InspectionListViewModel viewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoadMoreCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<InspectionListItem> viewModelItemView = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        int value0 = 0;
        int value1 = 0;
        String value2 = null;
        String value3 = null;
        String value4 = null;
        String value5 = null;
        ObservableList<InspectionListItem> value6 = null;
        boolean value7 = false;
        if ((dirtyFlags & 0x3ffL) != 0L) {
            // Commands, item bindings and plain values are read on every pass, because the
            // setters below that use them also run when only an observable changed.
            if (viewModel != null) {
                viewModelBackCommand = viewModel.backCommand;
                viewModelRefreshCommand = viewModel.refreshCommand;
                viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                viewModelItemView = viewModel.itemView;
                viewModelAdapter = viewModel.adapter;
            }
            // local field 0: viewModel.firstCount
            ObservableField<Integer> field0 = viewModel != null ? viewModel.firstCount : null;
            updateRegistration(0, field0);
            // safeUnbox turns a null count, or a missing field, into 0.
            value0 = DynamicUtil.safeUnbox(field0 != null ? field0.get() : null);
            // local field 1: viewModel.secondCount
            ObservableField<Integer> field1 = viewModel != null ? viewModel.secondCount : null;
            updateRegistration(1, field1);
            value1 = DynamicUtil.safeUnbox(field1 != null ? field1.get() : null);
            // local field 2: viewModel.pullRefreshText
            ObservableField<String> field2 = viewModel != null ? viewModel.pullRefreshText : null;
            updateRegistration(2, field2);
            value2 = field2 != null ? field2.get() : null;
            // local field 3: viewModel.refreshingText
            ObservableField<String> field3 = viewModel != null ? viewModel.refreshingText : null;
            updateRegistration(3, field3);
            value3 = field3 != null ? field3.get() : null;
            // local field 4: viewModel.releaseRefreshText
            ObservableField<String> field4 = viewModel != null ? viewModel.releaseRefreshText : null;
            updateRegistration(4, field4);
            value4 = field4 != null ? field4.get() : null;
            // local field 5: viewModel.loadMoreText
            ObservableField<String> field5 = viewModel != null ? viewModel.loadMoreText : null;
            updateRegistration(5, field5);
            value5 = field5 != null ? field5.get() : null;
            // local field 6: viewModel.items
            ObservableList<InspectionListItem> field6 = viewModel != null ? viewModel.items : null;
            // Re-registering moves the listener to whichever list the view model holds now.
            updateRegistration(6, field6);
            value6 = field6;
            // local field 7: viewModel.hasData
            ObservableBoolean field7 = viewModel != null ? viewModel.hasData : null;
            updateRegistration(7, field7);
            // A missing hasData field counts as false, so the empty hint shows.
            value7 = field7 != null && field7.get();
        }
        // Mask 0x300 is the view model or invalidate bit; the back command is not observed, so
        // only those bits rewire it.
        if ((dirtyFlags & 0x300L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.headerLeft, viewModelBackCommand, false);
        }
        if ((dirtyFlags & 0x303L) != 0L) {
            // Mask 0x303 adds firstCount and secondCount. Example: a firstCount change sets 0x1,
            // which meets only 0x3ff and 0x303, so just the refresh commands are rebound with the
            // new count.
            com.zj.rpocket.fragment.MerchantManageNewFragment.bindRefreshCommands(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand, value0, value1);
        }
        if ((dirtyFlags & 0x31cL) != 0L) {
            // Mask 0x31c adds pullRefreshText (0x4), refreshingText (0x8) and releaseRefreshText
            // (0x10) to the view model and invalidate bits.
            com.zj.rpocket.fragment.MerchantManageNewFragment.bindRefreshStrings(this.headerRefreshView, value2, value3, value4);
        }
        if ((dirtyFlags & 0x338L) != 0L) {
            // Mask 0x338 trades pullRefreshText for loadMoreText (0x20). The footer shares the
            // refreshing and release texts with the header, so a change to either of those rebinds
            // both views.
            com.zj.rpocket.fragment.MerchantManageNewFragment.bindRefreshStrings(this.footerRefreshView, value5, value3, value4);
        }
        if ((dirtyFlags & 0x200L) != 0L) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            // Mask 0x340 reruns on an items change (0x40); the view model's own adapter is passed
            // along with its item binding.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemView, value6, viewModelAdapter,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            // Mask 0x380 covers hasData (0x80): true hides the hint, while false or no view model
            // shows it.
            this.emptyText.setVisibility(value7 ? View.GONE : View.VISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.firstCount
        flag 1 (0x2L): viewModel.secondCount
        flag 2 (0x4L): viewModel.pullRefreshText
        flag 3 (0x8L): viewModel.refreshingText
        flag 4 (0x10L): viewModel.releaseRefreshText
        flag 5 (0x20L): viewModel.loadMoreText
        flag 6 (0x40L): viewModel.items
        flag 7 (0x80L): viewModel.hasData
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
