/*
 * Binds the organisation trade screen's views to an OrganTradeViewModel. The screen has four
 * date-filter radio buttons, two sort headers with order icons, a filter bar, an optional
 * custom-date trade area, a statistics panel and a refreshable RecyclerView. Observable slots 0–17
 * each set one bit of dirtyFlags through onFieldChange; setViewModel sets bit 18 and invalidateAll
 * sets bit 19. requestRebind leads to executeBindings, which takes and clears those bits and
 * re-reads only the value groups whose masks they hit. It then re-registers the observables it
 * read, derives colours, drawables and visibilities, and writes them to the views. The constructor
 * maps the views and then calls invalidateAll, so the first pass writes every group, including the
 * one-time layout manager.
 */
package com.zj.rpocket.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.classic.ClassicRefreshView;
import com.zj.rpocket.R;
import com.zj.rpocket.adapter.ChannelDetailAdapter;
import com.zj.rpocket.fragment.MerchantManageNewFragment;
import com.zj.rpocket.vm.OrganTradeFilterViewModel;
import com.zj.rpocket.vm.OrganTradeViewModel;

import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Holds the views found by mapBindings, the current view model and the pending dirty bits. Every
 * read and write of dirtyFlags is inside synchronized(this), because observable callbacks and
 * setViewModel can mark bits while executeBindings is clearing them.
 */
public class OrganTradeActivityBinding extends ViewDataBinding {
    /**
     * Null tells mapBindings there are no included layouts, so no child bindings are created or
     * rebound here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps the ids of views that take no bound values to their slots in the bindings array; the
     * static block fills it with slots 21 to 26.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ConstraintLayout tradeLayout;
    @NonNull
    public final TextView noticeText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView titleText;
    /**
     * Root of the layout, found in bindings slot 0; executeBindings never writes to it directly.
     */
    @NonNull
    private final ConstraintLayout headLayout;
    @NonNull
    private final RadioButton radioAll;
    @NonNull
    private final ImageView moreIcon;
    @NonNull
    public final CanRefreshLayout refreshLayout;
    @NonNull
    private final ConstraintLayout filterLayout;
    @NonNull
    private final TextView sortLeftText;
    @NonNull
    private final TextView sortRightText;
    @NonNull
    public final ClassicRefreshView orderRefreshView;
    @NonNull
    public final ClassicRefreshView profitRefreshView;
    @NonNull
    private final ConstraintLayout statLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    private final RadioButton radioOne;
    @NonNull
    private final RadioButton radioTwo;
    @NonNull
    private final RadioButton radioThree;
    @NonNull
    public final ImageView imageBack;

    /**
     * Null until setViewModel is called; while null, every group in executeBindings falls back to
     * null, false or 0 and writes those to the views.
     */
    @Nullable
    private OrganTradeViewModel viewModel;

    // Each bit marks one observable (or the view model itself) whose views need rebinding.
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        // Each put pairs an R.id with the array index where mapBindings stores that view. Indices
        // 21–26 follow the 0–20 range of tagged views, which is why the constructor asks for 27
        // slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.c1, 21);
        viewsWithIds.put(R.id.tv_title, 22);
        viewsWithIds.put(R.id.radioGroup, 23);
        viewsWithIds.put(R.id.v2, 24);
        viewsWithIds.put(R.id.t5, 25);
        viewsWithIds.put(R.id.c3, 26);
    }

    /**
     * Casts each bindings slot to its view type, so the layout's view classes must match these
     * casts or construction fails with a ClassCastException.
     */
    public OrganTradeActivityBinding(@NonNull final DataBindingComponent component, @NonNull final View view) {
        // 18 is the number of observable slots, matching onFieldChange cases 0–17 and the ids
        // passed to updateRegistration.
        super(component, view, 18);
        // Walks the view tree once and returns an array of 27 views: tagged views by their tag
        // index, and id-only views by the viewsWithIds index.
        final Object[] bindings = mapBindings(component, view, 27, includedLayouts, viewsWithIds);
        this.imageBack = (ImageView)bindings[1];
        // Clearing the tag that marked this view for mapBindings leaves it free for other code;
        // the id-only views in slots 21–26 are not tagged, so they skip this step.
        this.imageBack.setTag((Object)null);
        this.topLayout = (ConstraintLayout)bindings[21];
        this.tradeLayout = (ConstraintLayout)bindings[12];
        this.tradeLayout.setTag((Object)null);
        this.bottomLayout = (ConstraintLayout)bindings[26];
        this.recyclerView = (RecyclerView)bindings[5];
        this.recyclerView.setTag((Object)null);
        this.orderRefreshView = (ClassicRefreshView)bindings[4];
        this.orderRefreshView.setTag((Object)null);
        this.profitRefreshView = (ClassicRefreshView)bindings[3];
        this.profitRefreshView.setTag((Object)null);
        this.headLayout = (ConstraintLayout)bindings[0];
        this.headLayout.setTag((Object)null);
        this.radioAll = (RadioButton)bindings[10];
        this.radioAll.setTag((Object)null);
        this.moreIcon = (ImageView)bindings[11];
        this.moreIcon.setTag((Object)null);
        this.filterLayout = (ConstraintLayout)bindings[18];
        this.filterLayout.setTag((Object)null);
        this.sortLeftText = (TextView)bindings[19];
        this.sortLeftText.setTag((Object)null);
        this.sortRightText = (TextView)bindings[20];
        this.sortRightText.setTag((Object)null);
        this.statLayout = (ConstraintLayout)bindings[6];
        this.statLayout.setTag((Object)null);
        this.radioOne = (RadioButton)bindings[7];
        this.radioOne.setTag((Object)null);
        this.radioTwo = (RadioButton)bindings[8];
        this.radioTwo.setTag((Object)null);
        this.radioThree = (RadioButton)bindings[9];
        this.radioThree.setTag((Object)null);
        // Slot 23 comes from viewsWithIds, so the group is exposed for code to use but receives no
        // bound values.
        this.radioGroup = (RadioGroup)bindings[23];
        this.refreshLayout = (CanRefreshLayout)bindings[2];
        this.refreshLayout.setTag((Object)null);
        this.editText = (EditText)bindings[13];
        this.editText.setTag((Object)null);
        this.amountText = (TextView)bindings[14];
        this.amountText.setTag((Object)null);
        this.labelText = (TextView)bindings[15];
        this.labelText.setTag((Object)null);
        this.tipText = (TextView)bindings[16];
        this.tipText.setTag((Object)null);
        this.dateText = (TextView)bindings[25];
        this.noticeText = (TextView)bindings[17];
        this.noticeText.setTag((Object)null);
        this.titleText = (TextView)bindings[22];
        this.dividerView = (View)bindings[24];
        // Stores this binding on the root view so the data binding library can find it from the
        // view later.
        this.setRootTag(view);
        // Marks everything dirty before any view model is set, so the first executeBindings fills
        // every view with defaults and installs the layout manager.
        this.invalidateAll();
    }

    /**
     * Assigns bit 19 (0x80000) rather than OR-ing it in. Every main mask in executeBindings
     * includes 0xc0000, so this one bit is enough to re-read every group. Bit 19 is also the only
     * trigger for setting the RecyclerView layout manager.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 524288L;
        }
        this.requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a change being marked and executeBindings
     * taking and clearing the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Id 2 is the only variable this layout accepts; any other id returns false and changes
     * nothing. A non-null value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            this.setViewModel((OrganTradeViewModel)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is assigned before the lock, then bit 18 is set so the next pass re-reads every
     * observable of the new model and re-registers them, dropping listeners on the old one.
     */
    public void setViewModel(@Nullable final OrganTradeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 18 appears in every main mask (0xc0000), which also rewires all click commands.
            // Bit 19 is not set, so the layout manager is not reinstalled.
            this.dirtyFlags |= 0x40000L;
        }
        // Uses the same id 2 as setVariable, so observers of this binding's viewModel property
        // hear about the swap before the rebind is scheduled.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under localFieldId changes. A true return tells the
     * base class to schedule a rebind; false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean localFieldId2;
        // Slot n maps to bit 1 << n, for example slot 9 sets 0x200 and slot 17 sets 0x20000. The
        // cast in each case must match the type registered under that slot in executeBindings.
        switch (localFieldId) {
            case 0: {
                localFieldId2 = this.onNoticeChanged((ObservableField<String>)object, fieldId);
                break;
            }
            case 1: {
                localFieldId2 = this.onRefreshLabelChanged((ObservableField<String>)object, fieldId);
                break;
            }
            case 2: {
                localFieldId2 = this.onAllSelectedChanged((ObservableBoolean)object, fieldId);
                break;
            }
            case 3: {
                localFieldId2 = this.onTimeSelectedChanged((ObservableBoolean)object, fieldId);
                break;
            }
            case 4: {
                localFieldId2 = this.onRadioOneChanged((ObservableBoolean)object, fieldId);
                break;
            }
            case 5: {
                localFieldId2 = this.onArrowVisibleChanged((ObservableBoolean)object, fieldId);
                break;
            }
            case 6: {
                localFieldId2 = this.onDateTextChanged((ObservableField<String>)object, fieldId);
                break;
            }
            case 7: {
                localFieldId2 = this.onItemsChanged((ObservableList<OrganTradeFilterViewModel>)object, fieldId);
                break;
            }
            case 8: {
                localFieldId2 = this.onMoreOpenChanged((ObservableBoolean)object, fieldId);
                break;
            }
            case 9: {
                localFieldId2 = this.onSortPageChanged((ObservableField<Integer>)object, fieldId);
                break;
            }
            case 10: {
                localFieldId2 = this.onSearchTextChanged((ObservableField<String>)object, fieldId);
                break;
            }
            case 11: {
                localFieldId2 = this.onSortCheckedChanged((ObservableBoolean)object, fieldId);
                break;
            }
            case 12: {
                localFieldId2 = this.onSortColorChanged((ObservableField<Integer>)object, fieldId);
                break;
            }
            case 13: {
                localFieldId2 = this.onRadioThreeChanged((ObservableBoolean)object, fieldId);
                break;
            }
            case 14: {
                localFieldId2 = this.onTitleChanged((ObservableField<String>)object, fieldId);
                break;
            }
            case 15: {
                localFieldId2 = this.onLabelChanged((ObservableField<String>)object, fieldId);
                break;
            }
            case 16: {
                localFieldId2 = this.onOrderChanged((ObservableBoolean)object, fieldId);
                break;
            }
            case 17: {
                localFieldId2 = this.onTotalTextChanged((ObservableField<String>)object, fieldId);
                break;
            }
            // Slots outside 0–17 are never registered here, so an unexpected id marks nothing and
            // triggers no rebind.
            default:
                localFieldId2 = false;
                break;
        }
        return localFieldId2;
    }

    private boolean onNoticeChanged(final ObservableField<String> observableField, final int fieldId) {
        boolean localFieldId = false;
        // fieldId 0 is the whole-value change id that ObservableField and ObservableBoolean report
        // from set(). A change to any other property id leaves the bit clear and returns false,
        // and the same pattern holds in each handler below.
        if (fieldId == 0) {
            localFieldId = true;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
        }
        return localFieldId;
    }

    private boolean onRefreshLabelChanged(final ObservableField<String> observableField, final int fieldId) {
        boolean localFieldId = false;
        if (fieldId == 0) {
            localFieldId = true;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
        }
        return localFieldId;
    }

    private boolean onAllSelectedChanged(final ObservableBoolean observableBoolean, final int fieldId) {
        boolean localFieldId = false;
        if (fieldId == 0) {
            localFieldId = true;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
        }
        return localFieldId;
    }

    private boolean onTimeSelectedChanged(final ObservableBoolean observableBoolean, final int fieldId) {
        boolean localFieldId = false;
        if (fieldId == 0) {
            localFieldId = true;
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
        }
        return localFieldId;
    }

    private boolean onRadioOneChanged(final ObservableBoolean observableBoolean, final int fieldId) {
        boolean localFieldId = false;
        if (fieldId == 0) {
            localFieldId = true;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
        }
        return localFieldId;
    }

    private boolean onArrowVisibleChanged(final ObservableBoolean observableBoolean, final int fieldId) {
        boolean localFieldId = false;
        if (fieldId == 0) {
            localFieldId = true;
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
        }
        return localFieldId;
    }

    private boolean onDateTextChanged(final ObservableField<String> observableField, final int fieldId) {
        boolean localFieldId = false;
        if (fieldId == 0) {
            localFieldId = true;
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
        }
        return localFieldId;
    }

    /**
     * Changes to the list are reported with fieldId 0, so any add, remove or replace sets bit 7.
     * That rebinds the adapter with the same list object rather than patching single rows.
     */
    private boolean onItemsChanged(final ObservableList<OrganTradeFilterViewModel> list, final int fieldId) {
        boolean localFieldId = false;
        if (fieldId == 0) {
            localFieldId = true;
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
        }
        return localFieldId;
    }

    private boolean onMoreOpenChanged(final ObservableBoolean observableBoolean, final int fieldId) {
        boolean localFieldId = false;
        if (fieldId == 0) {
            localFieldId = true;
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
        }
        return localFieldId;
    }

    private boolean onSortPageChanged(final ObservableField<Integer> observableField, final int fieldId) {
        boolean localFieldId = false;
        if (fieldId == 0) {
            localFieldId = true;
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
        }
        return localFieldId;
    }

    private boolean onSearchTextChanged(final ObservableField<String> observableField, final int fieldId) {
        boolean localFieldId = false;
        if (fieldId == 0) {
            localFieldId = true;
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
        }
        return localFieldId;
    }

    private boolean onSortCheckedChanged(final ObservableBoolean observableBoolean, final int fieldId) {
        boolean localFieldId = false;
        if (fieldId == 0) {
            localFieldId = true;
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
        }
        return localFieldId;
    }

    private boolean onSortColorChanged(final ObservableField<Integer> observableField, final int fieldId) {
        boolean localFieldId = false;
        if (fieldId == 0) {
            localFieldId = true;
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
            }
        }
        return localFieldId;
    }

    private boolean onRadioThreeChanged(final ObservableBoolean observableBoolean, final int fieldId) {
        boolean localFieldId = false;
        if (fieldId == 0) {
            localFieldId = true;
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
            }
        }
        return localFieldId;
    }

    private boolean onTitleChanged(final ObservableField<String> observableField, final int fieldId) {
        boolean localFieldId = false;
        if (fieldId == 0) {
            localFieldId = true;
            synchronized (this) {
                this.dirtyFlags |= 0x4000L;
            }
        }
        return localFieldId;
    }

    private boolean onLabelChanged(final ObservableField<String> observableField, final int fieldId) {
        boolean localFieldId = false;
        if (fieldId == 0) {
            localFieldId = true;
            synchronized (this) {
                this.dirtyFlags |= 0x8000L;
            }
        }
        return localFieldId;
    }

    private boolean onOrderChanged(final ObservableBoolean observableBoolean, final int fieldId) {
        boolean localFieldId = false;
        if (fieldId == 0) {
            localFieldId = true;
            synchronized (this) {
                this.dirtyFlags |= 0x10000L;
            }
        }
        return localFieldId;
    }

    private boolean onTotalTextChanged(final ObservableField<String> observableField, final int fieldId) {
        boolean localFieldId = false;
        if (fieldId == 0) {
            localFieldId = true;
            synchronized (this) {
                this.dirtyFlags |= 0x20000L;
            }
        }
        return localFieldId;
    }

    /**
     * Runs in three stages. First it computes values for the dirty groups, adding branch-marker
     * bits to the local flags copy. Next it resolves the derived drawables and visibilities that
     * depend on those markers. Last it writes to the views, each write guarded by the same mask
     * that produced its value.
     */
    @Override
    protected void executeBindings() {
        long flags;
        // Taking and clearing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers a later pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // These defaults are what reach the views when the model is null or a group is not dirty;
        // a group's view writes are skipped in the second case, so stale defaults are never
        // applied.
        String refreshHintValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand loadMoreCommand = null;
        String noticeValue = null;
        boolean sortByRightValue = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand refreshCommand = null;
        int refreshStateValue = 0;
        String profitRefreshValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand sortRightClick = null;
        OrganTradeViewModel model = this.viewModel;
        int loadMoreStateValue = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand backClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand radioTwoClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand allClick = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand radioThreeClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand amountClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand filterClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand inputCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand tipClick = null;
        String inputValue;
        int radioOneColor;
        boolean radioTwoCheckedValue;
        boolean radioThreeCheckedValue;
        boolean radioOneCheckedValue;
        me.goldze.mvvmhabit.binding.command.BindingCommand labelClick;
        int sortRightColor;
        String tipValue;
        int sortLeftColor;
        int radioTwoColor;
        boolean allCheckedValue;
        int radioThreeColor;
        ChannelDetailAdapter adapter;
        int statVisibility;
        int allColor;
        me.goldze.mvvmhabit.binding.command.BindingCommand radioOneClick;
        ObservableList items;
        me.goldze.mvvmhabit.binding.command.BindingCommand noticeClick;
        String orderRefreshValue;
        String profitRefreshSubValue;
        // At this point flags holds only bits 0–19. Bits above 19 are added below as markers in
        // the local copy and never reach dirtyFlags.
        if ((0xfffffL & flags) != 0L) {
            // Commands are read only when the model changes or everything is invalidated, because
            // they are plain fields with no observable to report a change. A null model takes the
            // else branch, leaving all commands null.
            if ((0xc0000L & flags) != 0L && model != null) {
                noticeClick = model.endDateCommand;
                labelClick = model.queryCommand;
                radioOneClick = model.selectRecentCommand;
                sortRightClick = model.numSortCommand;
                backClick = model.backCommand;
                radioTwoClick = model.selectTodayCommand;
                allClick = model.selectAllCommand;
                radioThreeClick = model.selectCustomCommand;
                amountClick = model.amountSortCommand;
                filterClick = model.resetCommand;
                inputCommand = model.searchInputCommand;
                tipClick = model.startDateCommand;
            } else {
                noticeClick = null;
                labelClick = null;
                radioOneClick = null;
            }
            // Refresh and load-more state share one block because bindRefreshCommands takes both
            // states and both commands; bit 9 or bit 12 changing re-reads all four, and
            // updateRegistration ties those ids back to the matching onFieldChange cases.
            if ((0xc1200L & flags) != 0L) {
                ObservableField<Integer> loadMoreStateField;
                ObservableField<Integer> refreshStateField;
                if (model != null) {
                    loadMoreCommand = model.loadMoreCommand;
                    refreshCommand = model.refreshCommand;
                    loadMoreStateField = model.footerVisibility;
                    refreshStateField = model.headerVisibility;
                } else {
                    loadMoreStateField = null;
                    refreshStateField = null;
                }
                // updateRegistration attaches a listener under the given slot and drops any
                // listener previously held there, so swapping models moves the listeners; a null
                // field just clears the slot.
                updateRegistration(9, loadMoreStateField);
                updateRegistration(12, refreshStateField);
                Integer loadMoreStateBoxed = loadMoreStateField != null ? loadMoreStateField.get() : null;
                Integer refreshStateBoxed = refreshStateField != null ? refreshStateField.get() : null;
                // safeUnbox turns a null Integer into 0, so an unset state field arrives at
                // bindRefreshCommands as 0 rather than throwing.
                loadMoreStateValue = DynamicUtil.safeUnbox(loadMoreStateBoxed);
                refreshStateValue = DynamicUtil.safeUnbox(refreshStateBoxed);
            } else {
                refreshCommand = null;
                loadMoreCommand = null;
            }
            // Mask 0xc0001 is bit 0 plus the model bits, so endDate is re-read only when its own
            // slot fires or the model changes.
            if ((0xc0001L & flags) != 0L) {
                ObservableField<String> noticeField;
                if (model != null) {
                    noticeField = model.endDate;
                } else {
                    noticeField = null;
                }
                updateRegistration(0, noticeField);
                if (noticeField != null) {
                    noticeValue = noticeField.get();
                }
            }
            // Mask 0xc4402 adds bits 1, 10 and 14: both profit texts and the shared hint feed one
            // bindRefreshStrings call, so a change to any of them rebinds all three.
            if ((0xc4402L & flags) != 0L) {
                ObservableField<String> profitRefreshField;
                ObservableField<String> profitRefreshSubField;
                if (model != null) {
                    profitRefreshField = model.pullHint;
                    profitRefreshSubField = model.releaseHint;
                } else {
                    profitRefreshSubField = null;
                    profitRefreshField = null;
                }
                updateRegistration(1, profitRefreshField);
                updateRegistration(14, profitRefreshSubField);
                if (profitRefreshField != null) {
                    profitRefreshValue = profitRefreshField.get();
                }
                if (profitRefreshSubField != null) {
                    profitRefreshSubValue = profitRefreshSubField.get();
                } else {
                    profitRefreshSubValue = null;
                }
            } else {
                profitRefreshSubValue = null;
                profitRefreshValue = null;
            }
            // todayFilter true gives white text, false gives main_black; a null field counts as
            // false.
            if ((0xc0004L & flags) != 0L) {
                ObservableBoolean radioTwoChecked;
                if (model != null) {
                    radioTwoChecked = model.todayFilter;
                } else {
                    radioTwoChecked = null;
                }
                updateRegistration(2, radioTwoChecked);
                if (radioTwoChecked != null) {
                    radioTwoCheckedValue = radioTwoChecked.get();
                } else {
                    radioTwoCheckedValue = false;
                }
                if ((0xc0004L & flags) != 0L) {
                    if (radioTwoCheckedValue) {
                        flags |= 0x80000000000L;
                    } else {
                        flags |= 0x40000000000L;
                    }
                }
                radioTwoColor = radioTwoCheckedValue ? getColorFromResource(radioTwo, R.color.white)
                        : getColorFromResource(radioTwo, R.color.main_black);
            } else {
                radioTwoColor = 0;
                radioTwoCheckedValue = false;
            }
            // Only items is registered. adapter and itemBinding are plain fields, so replacing
            // them on the model shows up only after setViewModel or invalidateAll.
            if ((0xc0080L & flags) != 0L) {
                if (model != null) {
                    adapter = model.adapter;
                    items = model.items;
                    itemBinding = model.itemBinding;
                } else {
                    itemBinding = null;
                    items = null;
                    adapter = null;
                }
                updateRegistration(7, items);
            } else {
                adapter = null;
                items = null;
            }
            // numSortSelected drives the statistics panel: true yields 0 (View.VISIBLE), false or
            // null yields 8 (View.GONE).
            if ((0xc0008L & flags) != 0L) {
                ObservableBoolean statVisible;
                if (model != null) {
                    statVisible = model.numSortSelected;
                } else {
                    statVisible = null;
                }
                updateRegistration(3, statVisible);
                boolean statVisibleValue;
                if (statVisible != null) {
                    statVisibleValue = statVisible.get();
                } else {
                    statVisibleValue = false;
                }
                if ((0xc0008L & flags) != 0L) {
                    if (statVisibleValue) {
                        flags |= 0x800000000L;
                    } else {
                        flags |= 0x400000000L;
                    }
                }
                statVisibility = statVisibleValue ? 0 : 8;
            } else {
                statVisibility = 0;
            }
            if ((0xc0010L & flags) != 0L) {
                ObservableBoolean radioOneChecked;
                if (model != null) {
                    radioOneChecked = model.recentDayFilter;
                } else {
                    radioOneChecked = null;
                }
                updateRegistration(4, radioOneChecked);
                if (radioOneChecked != null) {
                    radioOneCheckedValue = radioOneChecked.get();
                } else {
                    radioOneCheckedValue = false;
                }
                if ((0xc0010L & flags) != 0L) {
                    if (radioOneCheckedValue) {
                        flags |= 0x8000000000L;
                    } else {
                        flags |= 0x4000000000L;
                    }
                }
                radioOneColor = radioOneCheckedValue ? getColorFromResource(radioOne, R.color.white)
                        : getColorFromResource(radioOne, R.color.main_black);
            } else {
                radioOneColor = 0;
                radioOneCheckedValue = false;
            }
            // Mask 0xc0120 covers bit 5 (amountSortSelected) and bit 8 (sortAscending). The
            // sortAscending observable is read further down, but a change to it enters through
            // this block, which sets the markers that later block needs.
            if ((0xc0120L & flags) != 0L) {
                ObservableBoolean sortByRight;
                if (model != null) {
                    sortByRight = model.amountSortSelected;
                } else {
                    sortByRight = null;
                }
                updateRegistration(5, sortByRight);
                if (sortByRight != null) {
                    // sortByRightValue is the inverse of amountSortSelected; a null field leaves
                    // it at its false default, which means the left header counts as active.
                    sortByRightValue = !sortByRight.get();
                }
                if ((0xc0020L & flags) != 0L) {
                    if (sortByRightValue) {
                        flags = 0x2000000000000L | (0x800000L | flags);
                    } else {
                        flags = 0x1000000000000L | (0x400000L | flags);
                    }
                }
                // Bit 0x2000000000 marks that the right header needs an order drawable, and
                // 0x100000000 that the left one does. The sort-order block below reads these
                // markers, since only the active header shows an order arrow.
                if ((0xc0120L & flags) != 0L) {
                    if (sortByRightValue) {
                        flags = 0x2000000000L | (0x200000000L | flags);
                    } else {
                        flags = 0x1000000000L | (0x100000000L | flags);
                    }
                }
                // Colours follow only bit 5 and the model bits, not sortAscending. For example,
                // amountSortSelected true makes sortByRightValue false, so the left text turns
                // col_FF8F5E and the right ui_base_textview_gray.
                if ((0xc0020L & flags) != 0L) {
                    sortLeftColor = sortByRightValue ? getColorFromResource(sortLeftText, R.color.ui_base_textview_gray)
                            : getColorFromResource(sortLeftText, R.color.col_FF8F5E);
                    sortRightColor = sortByRightValue ? getColorFromResource(sortRightText, R.color.col_FF8F5E)
                            : getColorFromResource(sortRightText, R.color.ui_base_textview_gray);
                } else {
                    sortRightColor = 0;
                    sortLeftColor = 0;
                }
            } else {
                sortRightColor = 0;
                sortLeftColor = 0;
            }
            // searchInput feeds the EditText text in the final stage.
            if ((0xc0040L & flags) != 0L) {
                ObservableField<String> inputField;
                if (model != null) {
                    inputField = model.searchInput;
                } else {
                    inputField = null;
                }
                updateRegistration(6, inputField);
                if (inputField != null) {
                    inputValue = inputField.get();
                } else {
                    inputValue = null;
                }
            } else {
                inputValue = null;
            }
            // Mask 0xcc402 covers bits 1, 10, 14 and 15, so the shared refreshing hint is re-read
            // whenever either refresh view's group is dirty; both views receive it.
            if ((0xcc402L & flags) != 0L) {
                ObservableField<String> refreshHintField;
                if (model != null) {
                    refreshHintField = model.refreshingHint;
                } else {
                    refreshHintField = null;
                }
                updateRegistration(10, refreshHintField);
                refreshHintValue = refreshHintField != null ? refreshHintField.get() : null;
            }
            // allFilter sets both the checked state and the text colour of radioAll, white when
            // true and main_black otherwise.
            if ((0xc0800L & flags) != 0L) {
                ObservableBoolean allChecked;
                if (model != null) {
                    allChecked = model.allFilter;
                } else {
                    allChecked = null;
                }
                updateRegistration(11, allChecked);
                if (allChecked != null) {
                    allCheckedValue = allChecked.get();
                } else {
                    allCheckedValue = false;
                }
                if ((0xc0800L & flags) != 0L) {
                    if (allCheckedValue) {
                        flags |= 0x800000000000L;
                    } else {
                        flags |= 0x400000000000L;
                    }
                }
                if ((0xc0800L & flags) != 0L) {
                    allColor = allCheckedValue ? getColorFromResource(radioAll, R.color.white)
                            : getColorFromResource(radioAll, R.color.main_black);
                } else {
                    allColor = 0;
                }
            } else {
                allColor = 0;
                allCheckedValue = false;
            }
            // Mask 0xd2000 includes bit 16 (moreOpen) so the trade-layout visibility and more
            // icon, which depend on radioThreeChecked and moreOpen together, recompute when
            // either changes.
            if ((0xd2000L & flags) != 0L) {
                ObservableBoolean radioThreeChecked;
                if (model != null) {
                    radioThreeChecked = model.customDateFilter;
                } else {
                    radioThreeChecked = null;
                }
                updateRegistration(13, radioThreeChecked);
                if (radioThreeChecked != null) {
                    radioThreeCheckedValue = radioThreeChecked.get();
                } else {
                    radioThreeCheckedValue = false;
                }
                if ((0xc2000L & flags) != 0L) {
                    if (radioThreeCheckedValue) {
                        flags = 0x2000000L | flags;
                    } else {
                        flags = 0x1000000L | flags;
                    }
                }
                if (radioThreeCheckedValue) {
                    // Bit 31 (0x80000000) later means the more drawable is needed and bit 29
                    // (0x20000000) that trade visibility is needed.
                    flags = 0x80000000L | (0x20000000L | flags);
                } else {
                    flags = 0x40000000L | (0x10000000L | flags);
                }
                // Same white/main_black rule as the other date radios, applied to the custom-date
                // button.
                radioThreeColor = radioThreeCheckedValue ? getColorFromResource(radioThree, R.color.white)
                        : getColorFromResource(radioThree, R.color.main_black);
            } else {
                radioThreeCheckedValue = false;
                radioThreeColor = 0;
            }
            // Mask 0xc8400 covers bits 10 and 15, the two inputs of the orderRefreshView strings.
            if ((0xc8400L & flags) != 0L) {
                ObservableField<String> orderRefreshField;
                if (model != null) {
                    orderRefreshField = model.loadMoreHint;
                } else {
                    orderRefreshField = null;
                }
                updateRegistration(15, orderRefreshField);
                if (orderRefreshField != null) {
                    orderRefreshValue = orderRefreshField.get();
                } else {
                    orderRefreshValue = null;
                }
            } else {
                orderRefreshValue = null;
            }
            // Mask 0xe0000 is bit 17 plus the two model bits, so startDate is re-read only for its
            // own change or a model change.
            if ((0xe0000L & flags) != 0L) {
                ObservableField<String> tipField;
                if (model != null) {
                    tipField = model.startDate;
                } else {
                    tipField = null;
                }
                updateRegistration(17, tipField);
                if (tipField != null) {
                    tipValue = tipField.get();
                } else {
                    tipValue = null;
                }
            } else {
                tipValue = null;
            }
        } else {
            // Reached only when no bit 0–19 is set, such as a pass with nothing pending. Every
            // value is reset here, and because no later mask matches, no view is written.
            sortRightColor = 0;
            allColor = 0;
            radioTwoColor = 0;
            tipClick = null;
            inputValue = null;
            orderRefreshValue = null;
            profitRefreshSubValue = null;
            filterClick = null;
            amountClick = null;
            itemBinding = null;
            radioOneColor = 0;
            allClick = null;
            radioTwoClick = null;
            radioTwoCheckedValue = false;
            loadMoreStateValue = 0;
            statVisibility = 0;
            tipValue = null;
            sortRightClick = null;
            radioThreeClick = null;
            profitRefreshValue = null;
            refreshStateValue = 0;
            refreshCommand = null;
            radioOneClick = null;
            radioThreeCheckedValue = false;
            sortLeftColor = 0;
            radioOneCheckedValue = false;
            sortByRightValue = false;
            noticeValue = null;
            items = null;
            labelClick = null;
            allCheckedValue = false;
            loadMoreCommand = null;
            refreshHintValue = null;
            noticeClick = null;
            adapter = null;
            inputCommand = null;
            backClick = null;
            radioThreeColor = 0;
        }
        Drawable sortLeftOrderDrawable;
        Drawable sortRightOrderDrawable;
        // Mask 0x2100000000 holds only the two header markers, so this runs only after the sort
        // block ran; slot 8 for sortAscending is registered here rather than up front.
        if ((0x2100000000L & flags) != 0L) {
            ObservableBoolean sortOrderBy;
            if (model != null) {
                sortOrderBy = model.sortAscending;
            } else {
                sortOrderBy = null;
            }
            updateRegistration(8, sortOrderBy);
            boolean sortOrderByValue;
            if (sortOrderBy != null) {
                sortOrderByValue = sortOrderBy.get();
            } else {
                sortOrderByValue = false;
            }
            if ((0x100000000L & flags) != 0L) {
                if (sortOrderByValue) {
                    flags |= 0x200000L;
                } else {
                    flags |= 0x100000L;
                }
            }
            if ((0x2000000000L & flags) != 0L) {
                if (sortOrderByValue) {
                    flags |= 0x200000000000L;
                } else {
                    flags |= 0x100000000000L;
                }
            }
            // Only the marked header gets an order arrow. With sortByRightValue false and
            // sortAscending true, bit 0x100000000 is set, so the left drawable is
            // icon_trade_statistic_order_by and the right one stays null.
            sortLeftOrderDrawable = (0x100000000L & flags) != 0L
                    ? sortOrderByValue ? getDrawableFromResource(sortLeftText, R.drawable.icon_trade_statistic_order_by)
                    : getDrawableFromResource(sortLeftText, R.drawable.icon_trade_statistic_desc_by) : null;
            sortRightOrderDrawable = (0x2000000000L & flags) != 0L
                    ? sortOrderByValue ? getDrawableFromResource(sortRightText, R.drawable.icon_trade_statistic_order_by)
                    : getDrawableFromResource(sortRightText, R.drawable.icon_trade_statistic_desc_by) : null;
        } else {
            sortRightOrderDrawable = null;
            sortLeftOrderDrawable = null;
        }
        int tradeVisibility;
        Drawable moreDrawable;
        // Runs only when the radioThreeChecked block set bits 29 or 31; if that block did not run,
        // moreOpen is not re-read even when bit 16 is dirty.
        if ((0xa0000000L & flags) != 0L) {
            ObservableBoolean moreOpen;
            if (model != null) {
                moreOpen = model.customDateVisible;
            } else {
                moreOpen = null;
            }
            updateRegistration(16, moreOpen);
            boolean moreOpenValue;
            if (moreOpen != null) {
                moreOpenValue = moreOpen.get();
            } else {
                moreOpenValue = false;
            }
            if ((0x80000000L & flags) != 0L) {
                if (moreOpenValue) {
                    flags = 0x8000000L | flags;
                } else {
                    flags = 0x4000000L | flags;
                }
            }
            // Bit 0x20000000 is set only when radioThreeChecked is true, so a trade visibility
            // computed here is used only in that case.
            if ((0x20000000L & flags) != 0L) {
                if (moreOpenValue) {
                    flags |= 0x20000000000L;
                } else {
                    flags |= 0x10000000000L;
                }
            }
            if ((0x80000000L & flags) != 0L) {
                moreDrawable = moreOpenValue ? getDrawableFromResource(moreIcon, R.drawable.icon_more_open)
                        : getDrawableFromResource(moreIcon, R.drawable.icon_more_close);
            } else {
                moreDrawable = null;
            }
            if ((0x20000000L & flags) != 0L) {
                // customDateVisible true yields 0 (VISIBLE), false or null yields 8 (GONE), before
                // radioThreeChecked gates it below.
                tradeVisibility = moreOpenValue ? 0 : 8;
            } else {
                tradeVisibility = 0;
            }
        } else {
            moreDrawable = null;
            tradeVisibility = 0;
        }
        Drawable moreIconDrawable;
        int tradeLayoutVisibility;
        // radioThreeChecked (the custom dates) gates the trade area: when false the layout is
        // always GONE and the more icon cleared to null, whatever moreOpen holds.
        if ((0xd2000L & flags) != 0L) {
            moreIconDrawable = !radioThreeCheckedValue ? null : moreDrawable;
            tradeLayoutVisibility = !radioThreeCheckedValue ? 8 : tradeVisibility;
        } else {
            moreIconDrawable = null;
            tradeLayoutVisibility = 0;
        }
        Drawable sortRightDrawable;
        Drawable sortLeftDrawable;
        if ((0xc0120L & flags) != 0L) {
            // The inactive header always gets the unenabled icon and the active one its order
            // arrow. Continuing the example, the left header gets order_by and the right header
            // gets icon_trade_statistic_unenabled.
            sortLeftDrawable = sortByRightValue
                    ? getDrawableFromResource(sortLeftText, R.drawable.icon_trade_statistic_unenabled)
                    : sortLeftOrderDrawable;
            sortRightDrawable = sortByRightValue ? sortRightOrderDrawable
                    : getDrawableFromResource(sortRightText, R.drawable.icon_trade_statistic_unenabled);
        } else {
            sortRightDrawable = null;
            sortLeftDrawable = null;
        }
        // Click bindings are rewired only on a model change or invalidateAll; with a null model
        // every command is null, and each call receives false as its third argument.
        if ((0xc0000L & flags) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(imageBack, backClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(radioAll, allClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(filterLayout, filterClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(sortRightText, sortRightClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(radioOne, radioOneClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(radioTwo, radioTwoClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(radioThree, radioThreeClick, false);
            // The text-change listener is attached together with the click commands, so it follows
            // model swaps; the text itself is written separately from searchInput below.
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(editText, inputCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(amountText, amountClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(labelText, labelClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(tipText, tipClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(noticeText, noticeClick, false);
        }
        if ((0xd2000L & flags) != 0L) {
            tradeLayout.setVisibility(tradeLayoutVisibility);
            ImageViewBindingAdapter.setImageDrawable(moreIcon, moreIconDrawable);
        }
        // Bit 19 comes only from invalidateAll, so the linear layout manager is set on the first
        // pass and not again on a model swap.
        if ((0x80000L & flags) != 0L) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(recyclerView, LayoutManagers.linear());
        }
        if ((0xc0080L & flags) != 0L) {
            // Passes null for item ids and view holder factory, so the library's defaults apply;
            // items, itemBinding and adapter all come from the model in one read.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(recyclerView, itemBinding, items, adapter,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((0xc8400L & flags) != 0L) {
            // The order refresh view's strings follow bits 10 and 15, and the shared refreshing
            // hint goes in the middle argument.
            MerchantManageNewFragment.bindRefreshStrings(orderRefreshView, orderRefreshValue, refreshHintValue, orderRefreshValue);
        }
        // The profit refresh view takes pullHint, the shared refreshing hint and releaseHint,
        // matching the three slots that feed group 0xc4402.
        if ((0xc4402L & flags) != 0L) {
            MerchantManageNewFragment.bindRefreshStrings(profitRefreshView, profitRefreshValue, refreshHintValue, profitRefreshSubValue);
        }
        // The checked state and colour are written together so the text colour stays in step with
        // the checked state.
        if ((0xc0800L & flags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(radioAll, allCheckedValue);
            radioAll.setTextColor(allColor);
        }
        // Right-hand drawables follow the sort group mask, so both headers refresh when either
        // amountSortSelected or sortAscending changes.
        if ((0xc0120L & flags) != 0L) {
            TextViewBindingAdapter.setDrawableRight(sortLeftText, sortLeftDrawable);
            TextViewBindingAdapter.setDrawableRight(sortRightText, sortRightDrawable);
        }
        // Text colours follow only bit 5 and the model bits, matching how they were computed.
        if ((0xc0020L & flags) != 0L) {
            sortLeftText.setTextColor(sortLeftColor);
            sortRightText.setTextColor(sortRightColor);
        }
        if ((0xc0008L & flags) != 0L) {
            statLayout.setVisibility(statVisibility);
        }
        if ((0xc0010L & flags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(radioOne, radioOneCheckedValue);
            radioOne.setTextColor(radioOneColor);
        }
        if ((0xc0004L & flags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(radioTwo, radioTwoCheckedValue);
            radioTwo.setTextColor(radioTwoColor);
        }
        // Mask 0xc2000 excludes bit 16, so opening or closing the custom-date area leaves the
        // radio's checked state and colour alone.
        if ((0xc2000L & flags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(radioThree, radioThreeCheckedValue);
            radioThree.setTextColor(radioThreeColor);
        }
        if ((0xc1200L & flags) != 0L) {
            // A null state field arrives as 0 here, and both commands are null when the model is
            // null.
            MerchantManageNewFragment.bindRefreshCommands(refreshLayout, refreshCommand, loadMoreCommand,
                    refreshStateValue, loadMoreStateValue);
        }
        if ((0xc0040L & flags) != 0L) {
            // Writes searchInput back into the EditText whenever that field or the model changes.
            TextViewBindingAdapter.setText(editText, inputValue);
        }
        if ((0xe0000L & flags) != 0L) {
            TextViewBindingAdapter.setText(tipText, tipValue);
        }
        if ((0xc0001L & flags) != 0L) {
            TextViewBindingAdapter.setText(noticeText, noticeValue);
        }
    }

    /**
     * Accepts only a root view whose tag is this layout's key; any other tag, including null,
     * throws before a binding is built.
     */
    @NonNull
    public static OrganTradeActivityBinding bindView(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if (!"layout/activity_organ_trade_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrganTradeActivityBinding(bindingComponent, view);
    }
}
