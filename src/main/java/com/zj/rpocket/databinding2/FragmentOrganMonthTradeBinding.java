/*
 * Keeps the monthly trade fragment's views in step with a MonthTradeViewModel by means of a bit
 * set of dirty flags. Twelve observable slots each watch one view model field; a change reported
 * through onFieldChange sets a bit and requests a pass, setViewModel sets bit 10 and invalidateAll
 * sets bit 11. executeBindings takes and clears the bits under the lock, then re-reads and
 * re-registers only the groups whose mask meets them. It then pushes the results to the views:
 * refresh hints, load state and commands, the list adapter, the radio buttons, panel visibility
 * and the date texts. Select mode sets further branch bits that decide whether the select-all
 * field is read.
 */
package com.zj.rpocket.databinding2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zj.rpocket.R;
import com.zj.rpocket.fragment.MerchantManageNewFragment;

public class FragmentOrganMonthTradeBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions take slots 13 to 16. Slots 0 to 12 are filled
        // without this table, and the constructor clears the tag on each of them. mapBindings is
        // given a size of 17 so that slot 16 fits.
        sViewsWithIds.put(R.id.radioGroup, 13);
        sViewsWithIds.put(R.id.v2, 14);
        sViewsWithIds.put(R.id.t2, 15);
        sViewsWithIds.put(R.id.v4, 16);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.canyinghao.canrefresh.classic.ClassicRefreshView classicRefreshView;
    @NonNull
    public final com.canyinghao.canrefresh.classic.ClassicRefreshView classicRefreshViewSecond;
    @NonNull
    private final android.support.constraint.ConstraintLayout leftPanel;
    @NonNull
    private final android.support.constraint.ConstraintLayout rightPanel;
    @NonNull
    private final android.widget.RadioButton radioButtonLeft;
    @NonNull
    private final android.widget.RadioButton radioButtonRight;
    @NonNull
    private final android.widget.ImageView moreIcon;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final com.canyinghao.canrefresh.CanRefreshLayout canRefreshLayout;
    @NonNull
    public final android.widget.TextView tvFirst;
    @NonNull
    public final android.widget.TextView tvSecond;
    @NonNull
    public final android.widget.TextView tvThird;
    @NonNull
    public final android.widget.TextView tvFourth;
    @NonNull
    public final android.view.View divider2;
    @NonNull
    public final android.view.View divider4;
    // variables
    @Nullable
    private com.zj.rpocket.vm.MonthTradeViewModel mViewModel;

    public FragmentOrganMonthTradeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 observable slots. Their local ids 0-11 are the cases in onFieldChange and the first
        // argument of each updateRegistration call.
        super(bindingComponent, root, 12);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[9];
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.classicRefreshView = (com.canyinghao.canrefresh.classic.ClassicRefreshView) bindings[3];
        this.classicRefreshView.setTag(null);
        this.classicRefreshViewSecond = (com.canyinghao.canrefresh.classic.ClassicRefreshView) bindings[2];
        this.classicRefreshViewSecond.setTag(null);
        this.leftPanel = (android.support.constraint.ConstraintLayout) bindings[0];
        this.leftPanel.setTag(null);
        this.rightPanel = (android.support.constraint.ConstraintLayout) bindings[5];
        this.rightPanel.setTag(null);
        this.radioButtonLeft = (android.widget.RadioButton) bindings[6];
        this.radioButtonLeft.setTag(null);
        this.radioButtonRight = (android.widget.RadioButton) bindings[7];
        this.radioButtonRight.setTag(null);
        this.moreIcon = (android.widget.ImageView) bindings[8];
        this.moreIcon.setTag(null);
        this.radioGroup = (android.widget.RadioGroup) bindings[13];
        this.canRefreshLayout = (com.canyinghao.canrefresh.CanRefreshLayout) bindings[1];
        this.canRefreshLayout.setTag(null);
        this.tvFirst = (android.widget.TextView) bindings[10];
        this.tvFirst.setTag(null);
        this.tvSecond = (android.widget.TextView) bindings[15];
        this.tvThird = (android.widget.TextView) bindings[11];
        this.tvThird.setTag(null);
        this.tvFourth = (android.widget.TextView) bindings[12];
        this.tvFourth.setTag(null);
        this.divider2 = (android.view.View) bindings[14];
        this.divider4 = (android.view.View) bindings[16];
        setRootTag(root);
        // The field initializer's all-ones value has already been replaced by 0x800 at this point,
        // so the first pass sees bit 11 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 11 alone marks a full pass. Every mask inside the 0xfff block of
                // executeBindings includes 0x800, so every group recomputes. 0x800 is also the
                // only bit that sets the RecyclerView's layout manager.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. The value is cast, so an object of another type throws
        // ClassCastException, while null is stored as it is.
        if (2 == variableId) {
            setViewModel((com.zj.rpocket.vm.MonthTradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zj.rpocket.vm.MonthTradeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 10 is in the mask of every group that reads a view model field. A new instance
            // therefore re-reads and re-registers all of them, but does not reset the layout
            // manager, which needs bit 11.
            mDirtyFlags |= 0x400L;
        }
        // Listeners on this binding hear of property id 2 first; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Ids with no case fall
        // through and return false, so they cause no pass.
        switch (localFieldId) {
            case 0 :
                return onFirstStringChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onFirstIntegerChanged((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onSecondStringChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onFirstBooleanChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onSecondIntegerChanged((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onSecondBooleanChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onThirdStringChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onFourthStringChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onThirdBooleanChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onListChanged((android.databinding.ObservableList<com.zj.rpocket.vm.MonthTradeItemViewModel>) object, fieldId);
            case 10 :
            case 11 :
                return onSelectedDateChanged(fieldId);
        }
        return false;
    }
    private boolean onFirstStringChanged(android.databinding.ObservableField<java.lang.String> FirstString, int fieldId) {
        // fieldId 0 is the notice an observable sends when its whole value changes. Any other id
        // leaves the flags alone and returns false, so it causes no pass. Each handler for slots 0
        // to 9 sets bit 1 << slot; for example, slot 4 sets 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstIntegerChanged(android.databinding.ObservableField<java.lang.Integer> FirstInteger, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondStringChanged(android.databinding.ObservableField<java.lang.String> SecondString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstBooleanChanged(android.databinding.ObservableBoolean FirstBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondIntegerChanged(android.databinding.ObservableField<java.lang.Integer> SecondInteger, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondBooleanChanged(android.databinding.ObservableBoolean SecondBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdStringChanged(android.databinding.ObservableField<java.lang.String> ThirdString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onFourthStringChanged(android.databinding.ObservableField<java.lang.String> FourthString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdBooleanChanged(android.databinding.ObservableBoolean ThirdBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedDateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Both date slots set bit 10, the view model bit, not bits 10 and 11. A date
                    // edit therefore re-runs every group that bit 10 reaches, not only the date
                    // texts, yet it leaves the layout manager alone.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onListChanged(android.databinding.ObservableList<com.zj.rpocket.vm.MonthTradeItemViewModel> List, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during the
            // pass sets fresh bits and gets its own pass, rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRefreshingHintGet = null;
        int viewModelResultCountVisibilityUnboxed = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoadMoreCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        com.zj.rpocket.adapter.MonthlyTradeChartAdapter adapter = null;
        int viewModelRefreshStateUnboxed = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFirstClickCommand = null;
        // mViewModel is read once, so every group in this pass works on the same instance even if
        // setViewModel runs meanwhile.
        com.zj.rpocket.vm.MonthTradeViewModel viewModel = mViewModel;
        android.databinding.ObservableList<com.zj.rpocket.vm.MonthTradeItemViewModel> viewModelItemList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRefreshCommand = null;
        java.lang.String viewModelLoadMoreHintGet = null;
        java.lang.String viewModelDownPullHintGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFourthClickCommand = null;
        boolean viewModelSelectModeGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRadioLeftClickCommand = null;
        java.lang.String viewModelDownPullGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRadioRightClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelThirdClickCommand = null;
        java.lang.String viewModelFirstText = null;
        int rightPanelVisibility = 0;
        boolean radioButtonLeftChecked = false;
        java.lang.String viewModelThirdText = null;
        int radioButtonRightTextColor = 0;
        int radioButtonLeftTextColor = 0;
        int rootLayoutVisibility = 0;
        android.graphics.drawable.Drawable moreIconDrawable = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelResultCountVisibility = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelRefreshState = null;
        java.lang.Integer viewModelResultCountVisibilityGet = null;
        java.lang.Integer viewModelRefreshStateGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelDownPull = null;
        android.databinding.ObservableField<java.lang.String> viewModelDownPullHint = null;
        android.databinding.ObservableField<java.lang.String> viewModelRefreshingHint = null;
        android.databinding.ObservableField<java.lang.String> viewModelLoadMoreHint = null;
        android.databinding.ObservableBoolean viewModelSelectMode = null;
        android.databinding.ObservableBoolean viewModelRightPanelVisible = null;
        boolean viewModelRightPanelVisibleGet = false;
        android.databinding.ObservableBoolean viewModelMoreExpanded = null;
        boolean viewModelMoreExpandedGet = false;

        // 0xfff is bits 0 to 11. The select-all block further down lies outside this check because
        // it is gated by branch bits that are set in here.
        if ((dirtyFlags & 0xfffL) != 0) {

            // 0xc00 is flags 10 and 11. The commands are plain fields, so only a new view model or
            // a full invalidation refreshes them; a change of either date also sets flag 10.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        viewModelFirstText = viewModel.selectedStartDate.get();
                        viewModelThirdClickCommand = viewModel.endDatePickerCommand;
                        viewModelRadioLeftClickCommand = viewModel.cancelSelectCommand;
                        viewModelRadioRightClickCommand = viewModel.toggleSelectCommand;
                        viewModelThirdText = viewModel.selectedEndDate.get();
                        viewModelFourthClickCommand = viewModel.queryCommand;
                        viewModelFirstClickCommand = viewModel.startDatePickerCommand;
                    }
                    // With no view model, null is passed, which drops the listener on that slot,
                    // so the old instance's dates stop starting passes.
                    updateRegistration(10, viewModel != null ? viewModel.selectedStartDate : null);
                    updateRegistration(11, viewModel != null ? viewModel.selectedEndDate : null);
            }

            // 0xc12 is bits 1, 4, 10 and 11. For example, if only loadingVisibility changes, the
            // snapshot is 0x10. Then 0x10 & 0xc12 = 0x10, so this group and bindRefreshCommands
            // run, while every other mask ANDs to 0 and is skipped.
            if ((dirtyFlags & 0xc12L) != 0) {

                    if (viewModel != null) {
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                        viewModelResultCountVisibility = viewModel.resultCountVisibility;
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        viewModelRefreshState = viewModel.loadingVisibility;
                    }
                    updateRegistration(1, viewModelResultCountVisibility);
                    updateRegistration(4, viewModelRefreshState);

                    if (viewModelResultCountVisibility != null) {
                        viewModelResultCountVisibilityGet = viewModelResultCountVisibility.get();
                    }
                    if (viewModelRefreshState != null) {
                        viewModelRefreshStateGet = viewModelRefreshState.get();
                    }
                    // safeUnbox turns a null Integer, whether from an empty field or a missing
                    // view model, into 0.
                    viewModelResultCountVisibilityUnboxed = android.databinding.DynamicUtil.safeUnbox(viewModelResultCountVisibilityGet);
                    viewModelRefreshStateUnboxed = android.databinding.DynamicUtil.safeUnbox(viewModelRefreshStateGet);
            }

            // 0xc45 is bits 0, 2, 6, 10 and 11. Bit 2 is included because the second refresh view
            // also receives the refreshing hint, even though this block reads only the pull and
            // release hints.
            if ((dirtyFlags & 0xc45L) != 0) {

                    if (viewModel != null) {
                        viewModelDownPull = viewModel.pullHint;
                        viewModelDownPullHint = viewModel.releaseHint;
                    }
                    updateRegistration(0, viewModelDownPull);
                    updateRegistration(6, viewModelDownPullHint);

                    if (viewModelDownPull != null) {
                        viewModelDownPullGet = viewModelDownPull.get();
                    }
                    if (viewModelDownPullHint != null) {
                        viewModelDownPullHintGet = viewModelDownPullHint.get();
                    }
            }

            // 0xe00 is bits 9, 10 and 11. The item binding, the adapter and the list are read
            // together, so setAdapter always gets values from one instance.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        itemBinding = viewModel.itemBinding;
                        adapter = viewModel.adapter;
                        viewModelItemList = viewModel.itemViewModels;
                    }
                    // The list is registered on slot 9. A list change arrives with fieldId 0, sets
                    // bit 9 and re-runs setAdapter at the end of the pass.
                    updateRegistration(9, viewModelItemList);
            }

            // 0xcc5 is 0xc84 | 0xc45, the masks of both bindRefreshStrings calls. The refreshing
            // hint must be fresh whenever either call runs, because each call passes it.
            if ((dirtyFlags & 0xcc5L) != 0) {

                    if (viewModel != null) {
                        viewModelRefreshingHint = viewModel.refreshingHint;
                    }
                    updateRegistration(2, viewModelRefreshingHint);

                    if (viewModelRefreshingHint != null) {
                        viewModelRefreshingHintGet = viewModelRefreshingHint.get();
                    }
            }

            // 0xd08 is bits 3, 8, 10 and 11. Bit 8 is the select-all slot. When it changes alone,
            // 0x100 & 0xd08 is nonzero, so select mode is read again; if select mode is on, its
            // branch bits let the block at the select-all read pick up the new value.
            if ((dirtyFlags & 0xd08L) != 0) {

                    if (viewModel != null) {
                        viewModelSelectMode = viewModel.selectMode;
                    }
                    updateRegistration(3, viewModelSelectMode);

                    if (viewModelSelectMode != null) {
                        viewModelSelectModeGet = viewModelSelectMode.get();
                    }
                if((dirtyFlags & 0xd08L) != 0) {
                    // Select mode on sets 0x8000 and 0x20000, the bits that gate reading
                    // select-all, the icon and the root visibility. Off sets two other bits and
                    // leaves those gates closed.
                    if(viewModelSelectModeGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                // The radio buttons depend on select mode alone, so this check uses 0xc08, which
                // leaves out select-all's bit 8.
                if((dirtyFlags & 0xc08L) != 0) {
                    if(viewModelSelectModeGet) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0xc08L) != 0) {
                    // The two buttons mirror each other. With select mode on, the right button is
                    // checked with white text and the left is unchecked with main_black text; with
                    // it off, the roles swap.
                    radioButtonLeftChecked = !viewModelSelectModeGet;
                    radioButtonLeftTextColor = ((viewModelSelectModeGet)
                            ? (getColorFromResource(radioButtonLeft, R.color.main_black))
                            : (getColorFromResource(radioButtonLeft, R.color.white)));
                    radioButtonRightTextColor = ((viewModelSelectModeGet)
                            ? (getColorFromResource(radioButtonRight, R.color.white))
                            : (getColorFromResource(radioButtonRight, R.color.main_black)));
                }
            }

            // 0xc20 is bits 5, 10 and 11. With no view model the flag reads false, so the right
            // panel becomes GONE.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        viewModelRightPanelVisible = viewModel.visibleFlag;
                    }
                    updateRegistration(5, viewModelRightPanelVisible);

                    if (viewModelRightPanelVisible != null) {
                        viewModelRightPanelVisibleGet = viewModelRightPanelVisible.get();
                    }
                if((dirtyFlags & 0xc20L) != 0) {
                    if(viewModelRightPanelVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    rightPanelVisibility = ((viewModelRightPanelVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0xc84 is bits 2, 7, 10 and 11, the same mask as the first bindRefreshStrings call at
            // the end.
            if ((dirtyFlags & 0xc84L) != 0) {

                    if (viewModel != null) {
                        viewModelLoadMoreHint = viewModel.loadMoreHint;
                    }
                    updateRegistration(7, viewModelLoadMoreHint);

                    if (viewModelLoadMoreHint != null) {
                        viewModelLoadMoreHintGet = viewModelLoadMoreHint.get();
                    }
            }
        }

        // 0x28000 holds the two branch bits that are set only when select mode was read as true.
        // Select-all is therefore registered and read only in that case.
        if ((dirtyFlags & 0x28000L) != 0) {

                if (viewModel != null) {
                    viewModelMoreExpanded = viewModel.selectAll;
                }
                updateRegistration(8, viewModelMoreExpanded);

                if (viewModelMoreExpanded != null) {
                    viewModelMoreExpandedGet = viewModelMoreExpanded.get();
                }
            if((dirtyFlags & 0x20000L) != 0) {
                if(viewModelMoreExpandedGet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x8000L) != 0) {
                if(viewModelMoreExpandedGet) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

            // For example, with select mode on and select-all off, bits 0x28000 are set, so the
            // root becomes GONE and the icon becomes icon_more_close. With select-all on, the root
            // is VISIBLE and the icon is icon_more_open.
            if ((dirtyFlags & 0x20000L) != 0) {
                rootLayoutVisibility = ((viewModelMoreExpandedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                moreIconDrawable = ((viewModelMoreExpandedGet)
                        ? (getDrawableFromResource(moreIcon, R.drawable.icon_more_open))
                        : (getDrawableFromResource(moreIcon, R.drawable.icon_more_close)));
            }
        }
        // both only take effect while the select mode is on
        if ((dirtyFlags & 0xd08L) != 0) {
            // rootLayoutVisibility starts at 0, which is View.VISIBLE. This branch is what hides
            // the root when select mode is off, since select-all was not read in that case.
            if (!viewModelSelectModeGet) {
                moreIconDrawable = null;
            }
            if (!viewModelSelectModeGet) {
                rootLayoutVisibility = android.view.View.GONE;
            }
        }
        else {
            rootLayoutVisibility = 0;
            moreIconDrawable = null;
        }

        if ((dirtyFlags & 0xd08L) != 0) {
            // The root and the icon are updated under the same mask that decided their values, so
            // a change to select mode or select-all alone still reaches both views.
            this.rootLayout.setVisibility(rootLayoutVisibility);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.moreIcon, moreIconDrawable);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // This runs only on bit 11, so a new view model keeps the linear layout manager
            // already in place.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // This runs on bits 9, 10 and 11, so a list change sends the item binding, the list
            // and the adapter again together.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, viewModelItemList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0xc84L) != 0) {
            // The first refresh view is updated whenever bit 2, 7, 10 or 11 is set, using the
            // strings read by the load-more and refreshing-hint groups.
            MerchantManageNewFragment.bindRefreshStrings(this.classicRefreshView, viewModelLoadMoreHintGet, viewModelRefreshingHintGet, viewModelLoadMoreHintGet);
        }
        if ((dirtyFlags & 0xc45L) != 0) {
            // The second refresh view gets the pull hint, the shared refreshing hint and the
            // release hint. It runs on any of bits 0, 2, 6, 10 or 11.
            MerchantManageNewFragment.bindRefreshStrings(this.classicRefreshViewSecond, viewModelDownPullGet, viewModelRefreshingHintGet, viewModelDownPullHintGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.rightPanel.setVisibility(rightPanelVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonLeft, radioButtonLeftChecked);
            this.radioButtonLeft.setTextColor(radioButtonLeftTextColor);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonRight, viewModelSelectModeGet);
            this.radioButtonRight.setTextColor(radioButtonRightTextColor);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Click commands are bound again only on bit 10 or 11, matching the group that read
            // them. With no view model, each click command is passed as null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.radioButtonLeft, viewModelRadioLeftClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.radioButtonRight, viewModelRadioRightClickCommand, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirst, viewModelFirstText);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvFirst, viewModelFirstClickCommand, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvThird, viewModelThirdText);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvThird, viewModelThirdClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvFourth, viewModelFourthClickCommand, false);
        }
        if ((dirtyFlags & 0xc12L) != 0) {
            // Receives both commands and both unboxed Integers. A null view model passes null
            // commands and 0 for both numbers.
            MerchantManageNewFragment.bindRefreshCommands(this.canRefreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand, viewModelRefreshStateUnboxed, viewModelResultCountVisibilityUnboxed);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.downPull
        flag 1 (0x2L): viewModel.resultCountVisibility
        flag 2 (0x4L): viewModel.refreshingHint
        flag 3 (0x8L): viewModel.selectMode
        flag 4 (0x10L): viewModel.refreshState
        flag 5 (0x20L): viewModel.rightPanelVisible
        flag 6 (0x40L): viewModel.downPullHint
        flag 7 (0x80L): viewModel.loadMoreHint
        flag 8 (0x100L): viewModel.moreExpanded
        flag 9 (0x200L): viewModel.itemList
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        higher flags: branches taken on viewModel.selectMode, viewModel.rightPanelVisible and viewModel.moreExpanded
    flag mapping end*/
    @NonNull
    public static FragmentOrganMonthTradeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or a different tag fails equals and throws, so the view must have been
        // inflated from this layout.
        if (!"layout/fragment_organ_month_trade_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOrganMonthTradeBinding(bindingComponent, view);
    }
}
