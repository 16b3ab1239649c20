/*
 * Binds a refreshable list screen to a DayRegisterViewModel: a CanRefreshLayout that holds two
 * ClassicRefreshView headers and a RecyclerView. Seven observables on the model are registered as
 * local fields 0 to 6: four hint strings, the start and end index fields, and the item list. Each
 * change to one of them sets its own dirty bit. executeBindings then recomputes only the values
 * whose masks overlap the pending bits. It passes them to MerchantManageNewFragment's static
 * helpers and to the bindingcollectionadapter setters. A new model or a full invalidation sets
 * bits found in every recompute mask, so all values are read again.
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

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.classic.ClassicRefreshView;
import com.zj.rpocket.adapter.RegisterChartBindingAdapter;
import com.zj.rpocket.fragment.MerchantManageNewFragment;
import com.zj.rpocket.vm.DayRegisterItem;
import com.zj.rpocket.vm.DayRegisterViewModel;

import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class LayoutCanrefreshRecyclerviewVmBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIds;
    @NonNull
    public final CanRefreshLayout canRefreshLayout;
    // Bits 0-6 mark the observed fields, bit 7 the view model, bit 8 the initial bind.
    private long dirtyFlags = -1L;
    @NonNull
    public final ClassicRefreshView nextRefreshView;
    @NonNull
    public final ClassicRefreshView previousRefreshView;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private DayRegisterViewModel viewModel;

    public LayoutCanrefreshRecyclerviewVmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven local fields, matching ids 0 to 6 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 7);
        // Four slots, all found through binding tags because the id table is null. Each tag is
        // cleared after lookup.
        Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, sparseIds);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.previousRefreshView = (ClassicRefreshView) bindings[2];
        this.previousRefreshView.setTag(null);
        this.nextRefreshView = (ClassicRefreshView) bindings[1];
        this.nextRefreshView.setTag(null);
        this.canRefreshLayout = (CanRefreshLayout) bindings[0];
        this.canRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LayoutCanrefreshRecyclerviewVmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/layout_canrefresh_recyclerview_vm_0".equals(view.getTag())) {
            return new LayoutCanrefreshRecyclerviewVmBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 256 is in every mask in executeBindings, so this forces a full rebind, including
            // the one-time layout manager setup.
            this.dirtyFlags = 256;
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
        if (2 == variableId) {
            setViewModel((DayRegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DayRegisterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 128 is in every recompute mask. A new model therefore rereads all fields and
            // moves the listeners onto the new model's observables.
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Whatever the handlers are called, the slots are set by the updateRegistration calls in
        // executeBindings: 0 is pullRefreshHint, 1 endIndex, 2 refreshingHint, 3 startIndex, 4
        // releaseRefreshHint, 5 loadMoreHint and 6 items.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField) object, fieldId);
            case 1:
                return onCountChanged((ObservableField) object, fieldId);
            case 2:
                return onSubtitleChanged((ObservableField) object, fieldId);
            case 3:
                return onTotalCountChanged((ObservableField) object, fieldId);
            case 4:
                return onEndDateChanged((ObservableField) object, fieldId);
            case 5:
                return onHintChanged((ObservableField) object, fieldId);
            case 6:
                return onItemsChanged((ObservableList) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onTitleChanged(ObservableField<String> field, int fieldId) {
        // A whole-value change arrives as field id 0. Any other id is ignored and returns false,
        // so no rebind is requested; returning true makes the base class schedule one.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onCountChanged(ObservableField<Integer> field, int fieldId) {
        // Slot 1 (endIndex) sets bit 2. Only mask 394 contains that bit, so only the indices and
        // commands are rebound.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onSubtitleChanged(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onTotalCountChanged(ObservableField<Integer> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onEndDateChanged(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onHintChanged(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Slot 5 (loadMoreHint) sets bit 32. Masks 420 and 437 contain it, so only
            // previousRefreshView is rebound.
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onItemsChanged(ObservableList<DayRegisterItem> list, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Slot 6 (items) sets bit 64. Only mask 448 sees it, so a list change just re-runs
            // setAdapter.
            this.dirtyFlags |= 64;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared together, so a change during this pass schedules
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String loadingHint = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand loadMoreCommand = null;
        RegisterChartBindingAdapter adapter = null;
        DayRegisterViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding;
        ObservableList items;
        String pullHint;
        int startIndex;
        String previousHint;
        String nextHint;
        int endIndex;
        me.goldze.mvvmhabit.binding.command.BindingCommand pullToRefreshCommand;
        // 511 covers bits 0 to 8, meaning any pending change. Each nested mask is the model bit
        // plus the initial bit, plus the field bits whose values that group feeds to a view.
        if ((511 & dirtyFlags) != 0) {
            // 394 = 256 + 128 + 8 + 2. It covers startIndex (bit 8) and endIndex (bit 2), which go
            // to bindRefreshCommands together with the two commands.
            if ((394 & dirtyFlags) != 0) {
                ObservableField<Integer> endIndexField;
                ObservableField<Integer> startIndexField;
                if (viewModel != null) {
                    loadMoreCommand = viewModel.loadMoreCommand;
                    endIndexField = viewModel.endIndex;
                    pullToRefreshCommand = viewModel.refreshCommand;
                    startIndexField = viewModel.startIndex;
                } else {
                    endIndexField = null;
                    pullToRefreshCommand = null;
                    startIndexField = null;
                }
                // Registering again on each pass points the listeners at the current model's
                // fields. A null field drops the old registration for that slot.
                updateRegistration(1, endIndexField);
                updateRegistration(3, startIndexField);
                Integer endIndexBoxed = endIndexField != null ? endIndexField.get() : null;
                Integer startIndexBoxed = startIndexField != null ? startIndexField.get() : null;
                // safeUnbox turns null into 0, so with no model, or an unset field, both indices
                // are 0.
                endIndex = DynamicUtil.safeUnbox(endIndexBoxed);
                startIndex = DynamicUtil.safeUnbox(startIndexBoxed);
            } else {
                startIndex = 0;
                endIndex = 0;
                loadMoreCommand = null;
                pullToRefreshCommand = null;
            }
            // 405 = 256 + 128 + 16 + 4 + 1. It covers the release hint, refreshing hint and pull
            // hint, because nextRefreshView uses all three. For example, a change to
            // refreshingHint alone also recomputes these two.
            if ((405 & dirtyFlags) != 0) {
                ObservableField<String> pullRefreshHint;
                ObservableField<String> releaseRefreshHint;
                if (viewModel != null) {
                    pullRefreshHint = viewModel.pullRefreshHint;
                    releaseRefreshHint = viewModel.releaseRefreshHint;
                } else {
                    releaseRefreshHint = null;
                    pullRefreshHint = null;
                }
                updateRegistration(0, pullRefreshHint);
                updateRegistration(4, releaseRefreshHint);
                pullHint = pullRefreshHint != null ? pullRefreshHint.get() : null;
                nextHint = releaseRefreshHint != null ? releaseRefreshHint.get() : null;
            } else {
                pullHint = null;
                nextHint = null;
            }
            // 448 = 256 + 128 + 64. Only the list is observed, so replacing itemBinding or adapter
            // on the model shows up only after the model is set again.
            if ((448 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    itemBinding = viewModel.itemBinding;
                    adapter = viewModel.adapter;
                    items = viewModel.items;
                } else {
                    items = null;
                    adapter = null;
                    itemBinding = null;
                }
                updateRegistration(6, items);
            } else {
                items = null;
                itemBinding = null;
            }
            // 437 is 405 OR 420, because the refreshing hint feeds both refresh views. When
            // neither is dirty, loadingHint keeps its initial null.
            if ((437 & dirtyFlags) != 0) {
                ObservableField<String> refreshingHint;
                if (viewModel != null) {
                    refreshingHint = viewModel.refreshingHint;
                } else {
                    refreshingHint = null;
                }
                updateRegistration(2, refreshingHint);
                loadingHint = refreshingHint != null ? refreshingHint.get() : null;
            }
            // 420 = 256 + 128 + 32 + 4. It covers the load-more hint plus the refreshing hint that
            // previousRefreshView also shows.
            if ((420 & dirtyFlags) != 0) {
                ObservableField<String> loadMoreHint;
                if (viewModel != null) {
                    loadMoreHint = viewModel.loadMoreHint;
                } else {
                    loadMoreHint = null;
                }
                updateRegistration(5, loadMoreHint);
                if (loadMoreHint != null) {
                    previousHint = loadMoreHint.get();
                } else {
                    previousHint = null;
                }
            } else {
                previousHint = null;
            }
        } else {
            // Every later mask is a subset of 511, so none of these nulls ever reaches a view.
            items = null;
            pullHint = null;
            nextHint = null;
            endIndex = 0;
            startIndex = 0;
            loadingHint = null;
            loadMoreCommand = null;
            adapter = null;
            pullToRefreshCommand = null;
            itemBinding = null;
            previousHint = null;
        }
        if ((256 & dirtyFlags) != 0) {
            // This runs only when bit 256 is set, on the first or an invalidated pass. A model or
            // list change does not replace the linear layout manager.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((448 & dirtyFlags) != 0) {
            // Example: adding an item sets only bit 64, so this is the only view call in that
            // pass.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, adapter,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((420 & dirtyFlags) != 0) {
            // previousRefreshView gets the load-more hint as both its first and last string, with
            // the refreshing hint between them.
            MerchantManageNewFragment.bindRefreshStrings(this.previousRefreshView, previousHint, loadingHint, previousHint);
        }
        if ((405 & dirtyFlags) != 0) {
            // nextRefreshView gets the pull hint, the refreshing hint and the release hint, in
            // that order.
            MerchantManageNewFragment.bindRefreshStrings(this.nextRefreshView, pullHint, loadingHint, nextHint);
        }
        if ((394 & dirtyFlags) != 0) {
            // Example: if only startIndex changes, dirtyFlags is 8. 8 & 394 is nonzero, but masks
            // 448, 405 and 420 give 0, so this is the only call, with both commands read again
            // from the model.
            MerchantManageNewFragment.bindRefreshCommands(this.canRefreshLayout, pullToRefreshCommand, loadMoreCommand, startIndex, endIndex);
        }
    }

    static {
        // No included layouts and no id-only views, so every view here is found through its
        // binding tag.
        includedLayouts = null;
        sparseIds = null;
    }
}
