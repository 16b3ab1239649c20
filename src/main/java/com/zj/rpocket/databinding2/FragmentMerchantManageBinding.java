/*
 * Binds a fragment layout of radio tabs, a refreshable list, an empty-state panel and a tip label
 * to a MerchantManageViewModel. The constructor locates fifteen views. After that, each change
 * sets bits in the shared dirtyFlags mask and requests a rebind. executeBindings later takes and
 * clears that mask and pushes only the affected values to the views. Bits 0x1 to 0x200 stand for
 * the ten observed slots (bit = 1 << slot), 0x400 for a new view model and 0x800 for full
 * invalidation. The slot numbers passed to updateRegistration in executeBindings are the same
 * numbers onFieldChange later dispatches on, and every read or write of dirtyFlags happens under
 * this object's lock.
 */
package com.zj.rpocket.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.classic.ClassicRefreshView;
import com.zj.rpocket.R;
import com.zj.rpocket.adapter.RankingAdapter;
import com.zj.rpocket.fragment.MerchantManageNewFragment;
import com.zj.rpocket.vm.MerchantManageItemViewModel;
import com.zj.rpocket.vm.MerchantManageViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Each public view field is assigned once in the constructor; only the rootLayout and emptyLayout
 * fields are kept private.
 */
public class FragmentMerchantManageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final RadioButton radioLeft;
    @NonNull
    public final RadioButton radioRight;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final ClassicRefreshView headerRefresh;
    @NonNull
    public final ClassicRefreshView footerRefresh;
    @NonNull
    public final ImageView iconView;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout emptyLayout;
    @NonNull
    public final CanRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final TextView summaryLabel;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final View dividerView;
    /**
     * Not itself observed; it changes only through setViewModel or setVariable.
     */
    @Nullable
    private MerchantManageViewModel viewModel;

    /**
     * Starts as all ones, but the constructor's call to invalidateAll replaces it with 0x800
     * before any pass runs.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.v1, 10);
        viewIdMap.put(R.id.c3, 11);
        viewIdMap.put(R.id.textView12, 12);
        viewIdMap.put(R.id.textView15, 13);
        viewIdMap.put(R.id.textView16, 14);
    }

    public FragmentMerchantManageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 asks the base class for ten field-listener slots, numbered 0 to 9 as used by
        // updateRegistration.
        super(bindingComponent, root, 10);
        // Walks the view tree once and returns fifteen entries: tagged views fill slots 0 to 9,
        // and views whose ids appear in viewIdMap fill slots 10 to 14.
        Object[] bindings = mapBindings(bindingComponent, root, 15, includes, viewIdMap);
        this.radioLeft = (RadioButton) bindings[8];
        // Views found by tag have that tag cleared after lookup, while the views found by id in
        // slots 10 to 14 are left as they are.
        this.radioLeft.setTag(null);
        this.radioRight = (RadioButton) bindings[7];
        this.radioRight.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[11];
        this.listView = (RecyclerView) bindings[5];
        this.listView.setTag(null);
        this.headerRefresh = (ClassicRefreshView) bindings[4];
        this.headerRefresh.setTag(null);
        this.footerRefresh = (ClassicRefreshView) bindings[3];
        this.footerRefresh.setTag(null);
        this.iconView = (ImageView) bindings[9];
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyLayout = (ConstraintLayout) bindings[6];
        this.emptyLayout.setTag(null);
        this.refreshLayout = (CanRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        this.titleLabel = (TextView) bindings[12];
        this.subtitleLabel = (TextView) bindings[13];
        this.summaryLabel = (TextView) bindings[14];
        this.tipText = (TextView) bindings[1];
        this.tipText.setTag(null);
        this.dividerView = (View) bindings[10];
        // Stores this binding on the root view so that later lookups on the root return it.
        setRootTag(root);
        // Schedules the first full pass, without which no view would be filled until some value
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x800 is part of every mask tested in
            // executeBindings, so any earlier bits add nothing.
            dirtyFlags = 0x800L;
        }
        // Only posts the pass; the views are updated later in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, whether it comes from a slot, a new view model
            // or full invalidation.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unused")
	@Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 2 is this layout's view model
        if (2 == variableId) {
            setViewModel((MerchantManageViewModel) variable);
        } else {
            // Any other variable id is left untouched, and false tells the caller it was not
            // handled.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MerchantManageViewModel ViewModel) {
        // The field is assigned before the bit is set, so the next pass reads the new instance.
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x400 belongs to every group mask, so a new view model re-reads each field and moves
            // every listener onto the new observables.
            dirtyFlags |= 0x400L;
        }
        // Tells listeners of this binding that variable id 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each handler sets bit 1 <<
        // slot; for example, slot 3 sets 0x8 and slot 9 sets 0x200. An unknown slot returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelChecked((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelTabIndex((ObservableField<Integer>) object, fieldId);
            case 4:
                return onChangeViewModelHint((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelPosition((ObservableField<Integer>) object, fieldId);
            case 6:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewModelEmptyText((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelErrorText((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelItems((ObservableList<MerchantManageItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only property id 0 marks the slot dirty and returns true so the base class schedules a
        // rebind; any other property id returns false and nothing is rebound. The nine handlers
        // below follow the same pattern with their own bits.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChecked(ObservableBoolean ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTabIndex(ObservableField<Integer> ViewModelTabIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHint(ObservableField<String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPosition(ObservableField<Integer> ViewModelPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptyText(ObservableField<String> ViewModelEmptyText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorText(ObservableField<String> ViewModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Setting 0x200 later reruns only the blocks whose masks include that bit, which are the
     * item-source read and the adapter setup.
     */
    private boolean onChangeViewModelItems(ObservableList<MerchantManageItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // This local copy shadows the field, so the bit tests and ORs below never touch the shared
        // mask.
        long dirtyFlags = 0;
        boolean viewModelIsUnderGetValue = false;
        boolean notUnder = false;
        boolean viewModelShowEmptyGetValue = false;
        int radioLeftTextColor = 0;
        int radioRightTextColor = 0;
        int emptyVisibility = 0;
        int viewModelRefreshFlagGetValue = 0;
        int viewModelLoadFlagGetValue = 0;
        String pullHint = null;
        String refreshHint = null;
        String releaseHint = null;
        String loadHint = null;
        String tipTextValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAllOrderOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUnderOrderOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelIconOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRefreshOnRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoadOnLoadMoreCommand = null;
        ItemBinding viewModelItemBinding = null;
        ObservableList viewModelItems = null;
        RankingAdapter viewModelAdapter = null;
        ObservableField<Integer> viewModelRefreshFlag = null;
        ObservableField<Integer> viewModelLoadFlag = null;
        ObservableField<String> viewModelPullHint = null;
        ObservableField<String> viewModelRefreshHint = null;
        ObservableField<String> viewModelReleaseHint = null;
        ObservableField<String> viewModelLoadHint = null;
        ObservableField<String> viewModelTipText = null;
        ObservableBoolean viewModelIsUnder = null;
        ObservableBoolean viewModelShowEmpty = null;

        // The mask is copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read once so the whole pass works with a single view-model instance, even
        // if setViewModel runs at the same time.
        MerchantManageViewModel viewModel = this.viewModel;

        // 0xFFF covers the twelve bits defined above; when it is zero, every value stays at its
        // default and no view block below runs either.
        if ((dirtyFlags & 0xFFFL) != 0) {

            // The three click commands depend only on the view model itself, so they are re-read
            // just on 0x400 or 0x800.
            if ((dirtyFlags & 0xC00L) != 0) {

                    if (viewModel != null) {
                        viewModelUnderOrderOnClickCommand = viewModel.orderUnderCommand;
                        viewModelAllOrderOnClickCommand = viewModel.orderAllCommand;
                        viewModelIconOnClickCommand = viewModel.toggleRankingCommand;
                    }
            }
            // 0xC28 is 0x800, 0x400, 0x20 and 0x8, so this block reruns when slot 5 or slot 3
            // changes, or on a new view model or full invalidation.
            if ((dirtyFlags & 0xC28L) != 0) {

                    if (viewModel != null) {
                        viewModelLoadOnLoadMoreCommand = viewModel.loadMoreCommand;
                        viewModelLoadFlag = viewModel.loadProgress;
                        viewModelRefreshOnRefreshCommand = viewModel.refreshCommand;
                        viewModelRefreshFlag = viewModel.pullProgress;
                    }

                // Points the slot's listener at the current observable; with no view model, null
                // is passed and that slot stops listening.
                updateRegistration(3, viewModelLoadFlag);
                updateRegistration(5, viewModelRefreshFlag);

                // safeUnbox turns a missing value into 0, so without a view model both progress
                // ints are 0.
                viewModelLoadFlagGetValue = DynamicUtil.safeUnbox(viewModelLoadFlag != null ? viewModelLoadFlag.get() : null);
                viewModelRefreshFlagGetValue = DynamicUtil.safeUnbox(viewModelRefreshFlag != null ? viewModelRefreshFlag.get() : null);
            }
            // 0xC91 adds slot 0 (0x1), slot 4 (0x10) and slot 7 (0x80) to the two view-model bits.
            if ((dirtyFlags & 0xC91L) != 0) {

                    if (viewModel != null) {
                        viewModelPullHint = viewModel.pullHint;
                        viewModelReleaseHint = viewModel.releaseHint;
                    }

                updateRegistration(0, viewModelPullHint);
                updateRegistration(7, viewModelReleaseHint);

                // A missing observable leaves the string null rather than empty.
                pullHint = viewModelPullHint != null ? viewModelPullHint.get() : null;
                releaseHint = viewModelReleaseHint != null ? viewModelReleaseHint.get() : null;
            }
            if ((dirtyFlags & 0xC02L) != 0) {

                    if (viewModel != null) {
                        viewModelTipText = viewModel.title;
                    }

                updateRegistration(1, viewModelTipText);

                tipTextValue = viewModelTipText != null ? viewModelTipText.get() : null;
            }
            if ((dirtyFlags & 0xC04L) != 0) {

                    if (viewModel != null) {
                        viewModelIsUnder = viewModel.isUnderMode;
                    }

                updateRegistration(2, viewModelIsUnder);

                // A missing view model or observable is treated as false, which selects the left
                // tab.
                viewModelIsUnderGetValue = viewModelIsUnder != null ? viewModelIsUnder.get() : false;

                if ((dirtyFlags & 0xC04L) != 0) {
                    if (viewModelIsUnderGetValue) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }

                // For example, when the flag is true the right button becomes white and the left
                // becomes main_black; when it is false the colors swap. Each color is resolved
                // from the resources of the button it is applied to.
                radioRightTextColor = viewModelIsUnderGetValue ? getColorFromResource(radioRight, R.color.white) : getColorFromResource(radioRight, R.color.main_black);
                // Because the left checked state is the exact inverse of the right one, only one
                // radio button ever shows as checked.
                notUnder = !viewModelIsUnderGetValue;
                radioLeftTextColor = viewModelIsUnderGetValue ? getColorFromResource(radioLeft, R.color.main_black) : getColorFromResource(radioLeft, R.color.white);
            }
            // 0xE00 reruns this block on a change to the item list in slot 9 or on 0x400 or 0x800;
            // the item binding and the adapter are read together with the list.
            if ((dirtyFlags & 0xE00L) != 0) {

                    if (viewModel != null) {
                        viewModelItemBinding = viewModel.itemBinding;
                        viewModelAdapter = viewModel.rankingAdapter;
                        viewModelItems = viewModel.items;
                    }

                // Only the item list is observed; a later change to itemBinding or rankingAdapter
                // in the view model is not picked up until the next full or view-model rebind.
                updateRegistration(9, viewModelItems);
            }
            // 0xD91 is the union of 0xC91 and 0xD10, so this hint is read whenever either the
            // header or the footer strings are about to be rebound.
            if ((dirtyFlags & 0xD91L) != 0) {

                    if (viewModel != null) {
                        viewModelRefreshHint = viewModel.refreshingHint;
                    }

                updateRegistration(4, viewModelRefreshHint);

                refreshHint = viewModelRefreshHint != null ? viewModelRefreshHint.get() : null;
            }
            if ((dirtyFlags & 0xC40L) != 0) {

                    if (viewModel != null) {
                        viewModelShowEmpty = viewModel.showHint;
                    }

                updateRegistration(6, viewModelShowEmpty);

                viewModelShowEmptyGetValue = viewModelShowEmpty != null ? viewModelShowEmpty.get() : false;

                if ((dirtyFlags & 0xC40L) != 0) {
                    if (viewModelShowEmptyGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // A true flag gives VISIBLE; a false flag, or no view model, gives GONE, so the
                // empty panel then takes no space.
                emptyVisibility = viewModelShowEmptyGetValue ? View.VISIBLE : View.GONE;
            }
            // 0xD10 reruns this block on slot 8 or slot 4, or on a new view model or full
            // invalidation.
            if ((dirtyFlags & 0xD10L) != 0) {

                    if (viewModel != null) {
                        viewModelLoadHint = viewModel.loadMoreHint;
                    }

                updateRegistration(8, viewModelLoadHint);

                loadHint = viewModelLoadHint != null ? viewModelLoadHint.get() : null;
            }
        }

        // The checked state and text color of both buttons are always pushed together, so they
        // cannot disagree.
        if ((dirtyFlags & 0xC04L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioLeft, notUnder);
            this.radioLeft.setTextColor(radioLeftTextColor);
            CompoundButtonBindingAdapter.setChecked(this.radioRight, viewModelIsUnderGetValue);
            this.radioRight.setTextColor(radioRightTextColor);
        }
        if ((dirtyFlags & 0xC00L) != 0) {
            // Without a view model, null commands are passed to these click bindings.
            ViewAdapter.onClickCommand(this.radioLeft, viewModelAllOrderOnClickCommand, false);
            ViewAdapter.onClickCommand(this.radioRight, viewModelUnderOrderOnClickCommand, false);
            ViewAdapter.onClickCommand(this.iconView, viewModelIconOnClickCommand, false);
        }
        // The linear layout manager does not depend on the view model, so it is set only on full
        // invalidation, such as the first pass.
        if ((dirtyFlags & 0x800L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.listView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xE00L) != 0) {
            // The adapter is re-applied with the current item binding, list and adapter; item ids
            // and the view-holder factory are left null.
            BindingRecyclerViewAdapters.setAdapter(this.listView, viewModelItemBinding, viewModelItems, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xD10L) != 0) {
            // The header receives loadHint as its first and third string and refreshHint as its
            // second, matching mask 0xD10.
            MerchantManageNewFragment.bindRefreshStrings(this.headerRefresh, loadHint, refreshHint, loadHint);
        }
        if ((dirtyFlags & 0xC91L) != 0) {
            // The footer receives pullHint, refreshHint and releaseHint, so it is refreshed when
            // slot 0, 4 or 7 changes.
            MerchantManageNewFragment.bindRefreshStrings(this.footerRefresh, pullHint, refreshHint, releaseHint);
        }
        if ((dirtyFlags & 0xC40L) != 0) {
            this.emptyLayout.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0xC28L) != 0) {
            // Both commands and both progress ints go through one call, so a change to either
            // progress slot re-sends all four values.
            MerchantManageNewFragment.bindRefreshCommands(this.refreshLayout, viewModelRefreshOnRefreshCommand, viewModelLoadOnLoadMoreCommand, viewModelRefreshFlagGetValue, viewModelLoadFlagGetValue);
        }
        if ((dirtyFlags & 0xC02L) != 0) {
            // With no view model, the tip label receives null text.
            TextViewBindingAdapter.setText(this.tipText, tipTextValue);
        }
    }
    @NonNull
    public static FragmentMerchantManageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including a null tag, makes equals return false, so the exception is
        // thrown with the actual tag in its message.
        if (!"layout/fragment_merchant_manage_vm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The given component is passed straight to the constructor, which maps the views and
        // schedules the first full pass.
        return new FragmentMerchantManageBinding(bindingComponent, view);
    }
}
