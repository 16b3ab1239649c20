/*
 * Binds the merchant search list layout to a SearchMerchantListViewModel. Six observable fields
 * and one observable list of the view model are registered as local fields 0 to 6, each with its
 * own dirty bit from 1 to 64, while the view model itself uses bit 128 and invalidateAll uses 256.
 * A change callback sets its bit and triggers a rebind. executeBindings then masks the collected
 * bits to re-read only the affected values and push them into the RecyclerView, the two refresh
 * views, the back image and the refresh layout.
 */
package com.zj.rpocket.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.classic.ClassicRefreshView;
import com.zj.rpocket.R;
import com.zj.rpocket.adapter.InvestigationBindingAdapter;
import com.zj.rpocket.fragment.MerchantManageNewFragment;
import com.zj.rpocket.vm.SearchMerchantItemViewModel;
import com.zj.rpocket.vm.SearchMerchantListViewModel;

import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivitySerachListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final ConstraintLayout c1Layout;

    @NonNull
    public final ClassicRefreshView footerRefreshView;

    @NonNull
    public final ClassicRefreshView headerRefreshView;

    @NonNull
    public final ImageView imageView;
    /**
     * Bits: 1 loadMoreText, 2 loadedCount, 4 refreshingText, 8 totalCount, 16
     * releaseToRefreshText, 32 pullToRefreshText, 64 merchantItems, 128 view model, 256 full
     * rebind. Starting at -1 reports pending bindings until the constructor's invalidateAll sets
     * exactly 256.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CanRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvTitle;
    @Nullable
    private SearchMerchantListViewModel viewModel;

    static {
        ActivitySerachListBinding.sViewsWithIds.put(R.id.c1, 6);
        ActivitySerachListBinding.sViewsWithIds.put(R.id.tv_title, 7);
    }

    public ActivitySerachListBinding(@NonNull final DataBindingComponent component, @NonNull final View view) {
        // 7 is the number of local observable slots, matching the updateRegistration indices 0 to
        // 6 used in executeBindings.
        super(component, view, 7);
        // 8 slots: the root at 0, tagged views at 1 to 5, and the id-mapped views at 6 and 7.
        final Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds);
        c1Layout = (ConstraintLayout) bindings[6];
        recyclerView = (RecyclerView) bindings[5];
        // Each tagged view has the binding tag that mapBindings read cleared.
        recyclerView.setTag(null);
        headerRefreshView = (ClassicRefreshView) bindings[4];
        headerRefreshView.setTag(null);
        footerRefreshView = (ClassicRefreshView) bindings[3];
        footerRefreshView.setTag(null);
        imageView = (ImageView) bindings[1];
        imageView.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        refreshLayout = (CanRefreshLayout) bindings[2];
        refreshLayout.setTag(null);
        tvTitle = (TextView) bindings[7];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static ActivitySerachListBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        if ("layout/activity_serach_list_0".equals(view.getTag())) {
            return new ActivitySerachListBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x100, so setting only bit 256 makes the next
            // pass re-read every value and also apply the layout manager.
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
        // Variable id 2 is the view model; other ids return false.
        if (2 == variableId) {
            setViewModel((SearchMerchantListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final SearchMerchantListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 128 is in every mask except the layout-manager one, so a new view model, or
            // null, re-reads all values and re-points each observable registration at the new
            // instance.
            mDirtyFlags |= 128L;
        }
        // Announces property id 2 to observers of this binding, then schedules the rebind that
        // applies the new model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean variable = false;
        // localFieldId is the index given to updateRegistration in executeBindings, so each case
        // must match the index registered for that observable; the order of the cases does not
        // matter.
        switch (localFieldId) {
            case 0:
                variable = onSearchKeywordChange((ObservableField<String>) object, fieldId);
                break;
            case 1:
                variable = onPageIndexChange((ObservableField<Integer>) object, fieldId);
                break;
            case 3:
                variable = onCountChange((ObservableField<Integer>) object, fieldId);
                break;
            case 4:
                variable = onEmptyTextChange((ObservableField<String>) object, fieldId);
                break;
            case 5:
                variable = onHintChange((ObservableField<String>) object, fieldId);
                break;
            case 6:
                variable = onItemsChange((ObservableList<SearchMerchantItemViewModel>) object, fieldId);
                break;
            case 2:
                variable = onRegionChange((ObservableField<String>) object, fieldId);
                break;
            default:
                break;
        }
        return variable;
    }

    private boolean onCountChange(final ObservableField<Integer> countchange, final int fieldId) {
        boolean isupdateRegistration = true;
        // Field id 0 means the whole ObservableField changed. Only then is bit 8 set and true
        // returned, which leads the base class to schedule a rebind; other field ids return false
        // and change nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return isupdateRegistration;
            }
        }
        isupdateRegistration = false;
        return isupdateRegistration;
    }

    private boolean onEmptyTextChange(final ObservableField<String> emptyTextchange, final int fieldId) {
        boolean isupdateRegistration = true;
        // Bit 16 appears only in masks 0x195 and 0x1b5, so a change here re-reads the footer
        // strings and leaves the list and commands alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
                return isupdateRegistration;
            }
        }
        isupdateRegistration = false;
        return isupdateRegistration;
    }

    private boolean onHintChange(final ObservableField<String> hintchange, final int fieldId) {
        boolean isupdateRegistration = true;
        // Bit 32 appears in masks 0x1a4 and 0x1b5, so only the header refresh strings are rebound.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
                return isupdateRegistration;
            }
        }
        isupdateRegistration = false;
        return isupdateRegistration;
    }

    private boolean onItemsChange(final ObservableList<SearchMerchantItemViewModel> itemschange, final int fieldId) {
        boolean isupdateRegistration = true;
        // Bit 64 appears only in mask 0x1c0, so a list-level change re-applies the adapter and
        // nothing else.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64L;
                return isupdateRegistration;
            }
        }
        isupdateRegistration = false;
        return isupdateRegistration;
    }

    private boolean onPageIndexChange(final ObservableField<Integer> pageIndexchange, final int fieldId) {
        boolean isupdateRegistration = true;
        // Bit 2 appears only in mask 0x18a, so loadedCount changes re-run just the refresh-command
        // binding.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return isupdateRegistration;
            }
        }
        isupdateRegistration = false;
        return isupdateRegistration;
    }

    private boolean onRegionChange(final ObservableField<String> regionchange, final int fieldId) {
        boolean isupdateRegistration = true;
        // Bit 4 is in both the header mask 0x1a4 and the footer mask 0x195, because refreshingText
        // feeds both refresh views.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return isupdateRegistration;
            }
        }
        isupdateRegistration = false;
        return isupdateRegistration;
    }

    private boolean onSearchKeywordChange(final ObservableField<String> searchKeywordchange, final int fieldId) {
        boolean isupdateRegistration = true;
        // Bit 1 is in masks 0x195 and 0x1b5, so loadMoreText changes rebind only the footer
        // strings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return isupdateRegistration;
            }
        }
        isupdateRegistration = false;
        return isupdateRegistration;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String mViewModelRegionValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand mViewModelLoadMoreCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand mViewModelImageClickCommand = null;
        InvestigationBindingAdapter mViewModelAdapter = null;
        SearchMerchantListViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding mViewModelItemBinding;
        ObservableList mViewModelItems;
        String mViewModelSearchKeywordValue;
        int mViewModelCountValue;
        String mViewModelHintValue;
        String mViewModelEmptyTextValue;
        int mViewModelPageIndexValue;
        me.goldze.mvvmhabit.binding.command.BindingCommand mViewModelRefreshCommand;
        // 0x1ff covers all nine bits; when none is set, every local falls back to null or 0 in the
        // final branch.
        if ((0x1ffL & dirtyFlags) != 0L) {
            // 0x18a is bits 2, 8, 128 and 256: loadedCount, totalCount, the view model or a full
            // rebind.
            if ((0x18aL & dirtyFlags) != 0L) {
                ObservableField<Integer> mViewModelPageIndex;
                ObservableField<Integer> mViewModelCount;
                if (viewModel != null) {
                    mViewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    mViewModelPageIndex = viewModel.loadedCount;
                    mViewModelRefreshCommand = viewModel.refreshCommand;
                    mViewModelCount = viewModel.totalCount;
                } else {
                    mViewModelPageIndex = null;
                    mViewModelRefreshCommand = null;
                    mViewModelCount = null;
                }
                // Re-points local slots 1 and 3 at the current fields; passing null drops any
                // earlier listener on that slot.
                updateRegistration(1, mViewModelPageIndex);
                updateRegistration(3, mViewModelCount);
                Integer pageIndexValue = mViewModelPageIndex != null ? mViewModelPageIndex.get() : null;
                Integer countValue = mViewModelCount != null ? mViewModelCount.get() : null;
                // safeUnbox turns a null Integer into 0, so a missing view model or an unset field
                // yields counts of 0.
                mViewModelPageIndexValue = DynamicUtil.safeUnbox(pageIndexValue);
                mViewModelCountValue = DynamicUtil.safeUnbox(countValue);
            } else {
                mViewModelCountValue = 0;
                mViewModelPageIndexValue = 0;
                mViewModelLoadMoreCommand = null;
                mViewModelRefreshCommand = null;
            }
            // backCommand is not observable, so only the view model bit or a full rebind can
            // change it.
            if ((0x180L & dirtyFlags) != 0L && viewModel != null) {
                mViewModelImageClickCommand = viewModel.backCommand;
            }
            // 0x195 is bits 1, 4, 16, 128 and 256: every input of the footer call below, including
            // bit 4, whose refreshingText is read in the 0x1b5 block.
            if ((0x195L & dirtyFlags) != 0L) {
                ObservableField<String> mViewModelSearchKeyword;
                ObservableField<String> mViewModelEmptyText;
                if (viewModel != null) {
                    mViewModelSearchKeyword = viewModel.loadMoreText;
                    mViewModelEmptyText = viewModel.releaseToRefreshText;
                } else {
                    mViewModelEmptyText = null;
                    mViewModelSearchKeyword = null;
                }
                updateRegistration(0, mViewModelSearchKeyword);
                updateRegistration(4, mViewModelEmptyText);
                if (mViewModelSearchKeyword != null) {
                    mViewModelSearchKeywordValue = mViewModelSearchKeyword.get();
                } else {
                    mViewModelSearchKeywordValue = null;
                }
                if (mViewModelEmptyText != null) {
                    mViewModelEmptyTextValue = mViewModelEmptyText.get();
                } else {
                    mViewModelEmptyTextValue = null;
                }
            } else {
                mViewModelSearchKeywordValue = null;
                mViewModelEmptyTextValue = null;
            }
            // 0x1c0 is bits 64, 128 and 256; the adapter and item binding are plain fields, so
            // they are re-read only together with the list.
            if ((0x1c0L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    mViewModelItemBinding = viewModel.itemBinding;
                    mViewModelAdapter = viewModel.adapter;
                    mViewModelItems = viewModel.merchantItems;
                } else {
                    mViewModelItems = null;
                    mViewModelAdapter = null;
                    mViewModelItemBinding = null;
                }
                updateRegistration(6, mViewModelItems);
            } else {
                mViewModelItems = null;
                mViewModelItemBinding = null;
            }
            // 0x1b5 is the union of the header mask 0x1a4 and the footer mask 0x195, because
            // refreshingText feeds both calls. For example, a change to bit 32 alone still
            // re-reads it here, so the header call below gets the current text, not null.
            if ((0x1b5L & dirtyFlags) != 0L) {
                ObservableField<String> mViewModelRegion;
                if (viewModel != null) {
                    mViewModelRegion = viewModel.refreshingText;
                } else {
                    mViewModelRegion = null;
                }
                updateRegistration(2, mViewModelRegion);
                mViewModelRegionValue = mViewModelRegion != null ? mViewModelRegion.get() : null;
            }
            // 0x1a4 is bits 4, 32, 128 and 256: refreshingText, pullToRefreshText, the view model
            // or a full rebind.
            if ((0x1a4L & dirtyFlags) != 0L) {
                ObservableField<String> mViewModelHint;
                if (viewModel != null) {
                    mViewModelHint = viewModel.pullToRefreshText;
                } else {
                    mViewModelHint = null;
                }
                updateRegistration(5, mViewModelHint);
                if (mViewModelHint != null) {
                    mViewModelHintValue = mViewModelHint.get();
                } else {
                    mViewModelHintValue = null;
                }
            } else {
                mViewModelHintValue = null;
            }
        } else {
            mViewModelItems = null;
            mViewModelSearchKeywordValue = null;
            mViewModelEmptyTextValue = null;
            mViewModelLoadMoreCommand = null;
            mViewModelCountValue = 0;
            mViewModelAdapter = null;
            mViewModelPageIndexValue = 0;
            mViewModelRefreshCommand = null;
            mViewModelRegionValue = null;
            mViewModelItemBinding = null;
            mViewModelImageClickCommand = null;
            mViewModelHintValue = null;
        }
        // Only a full rebind sets the linear layout manager, so it is applied after construction
        // or invalidateAll and not on each view model change.
        if ((0x100L & dirtyFlags) != 0L) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((0x1c0L & dirtyFlags) != 0L) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, mViewModelItemBinding, mViewModelItems, mViewModelAdapter,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((0x1a4L & dirtyFlags) != 0L) {
            MerchantManageNewFragment.bindRefreshStrings(this.headerRefreshView, mViewModelHintValue, mViewModelRegionValue, mViewModelHintValue);
        }
        if ((0x195L & dirtyFlags) != 0L) {
            MerchantManageNewFragment.bindRefreshStrings(this.footerRefreshView, mViewModelSearchKeywordValue, mViewModelRegionValue, mViewModelEmptyTextValue);
        }
        if ((0x180L & dirtyFlags) != 0L) {
            // The command is null when no view model is set.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView, mViewModelImageClickCommand, false);
        }
        if ((0x18aL & dirtyFlags) != 0L) {
            // Commands and both counts come from the same 0x18a block. For example, totalCount
            // changing to 40 while loadedCount is 20 re-calls this with 40 and 20, and the header
            // and footer are left alone.
            MerchantManageNewFragment.bindRefreshCommands(this.refreshLayout, mViewModelRefreshCommand, mViewModelLoadMoreCommand, mViewModelCountValue, mViewModelPageIndexValue);
        }
    }
}
