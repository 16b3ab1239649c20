/*
 * Binds the views of the salesman trade screen to a SalesmanTradeViewModel. The constructor pulls
 * 26 views out of the inflated layout, setViewModel stores the model, and executeBindings copies
 * the model's observable values and commands onto those views. Each of the model's 18 observables
 * is registered under a local id from 0 to 17. When one reports a change, onFieldChange sets the
 * matching bit in dirtyFlags and returns true, so the base class schedules a rebind. Bits 18 and
 * 19 mark a new view model and a full invalidation. executeBindings takes a snapshot of the flags,
 * clears them under the object lock, and then recomputes and writes only what the set bits select.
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
import com.zj.rpocket.adapter.CardBindingAdapter;
import com.zj.rpocket.fragment.MerchantManageNewFragment;
import com.zj.rpocket.vm.SalesmanTradeFilterItemViewModel;
import com.zj.rpocket.vm.SalesmanTradeViewModel;

import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Data binding for the layout activity_salesman_trade.
 */

public class SalesmanTradeBinding extends ViewDataBinding {
    /**
     * Stays null because the layout brings in no included layouts; mapBindings receives it
     * unchanged.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views that mapBindings finds by id instead of by tag. The
     * static block fills slots 21 to 25, which sit after the tagged views in slots 0 to 20.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the indexes that the constructor reads from the
        // bindings array. If an entry moved, the constructor would cast a different view into that
        // field.
        sViewsWithIds.put(R.id.c1, 21);
        sViewsWithIds.put(R.id.radioGroup, 22);
        sViewsWithIds.put(R.id.v2, 23);
        sViewsWithIds.put(R.id.t5, 24);
        sViewsWithIds.put(R.id.c3, 25);
    }

    /**
     * Public view fields can be reached by callers that hold this binding. The private ones
     * further down are touched only by executeBindings in this class.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    private final RadioButton rbFirst;
    @NonNull
    private final RadioButton rbSecond;
    @NonNull
    private final RadioButton rbThird;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final TextView tvLabelK;
    @NonNull
    public final TextView tvLabelL;
    @NonNull
    public final TextView tvStat;
    @NonNull
    public final TextView tvLabelN;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View divider;
    @NonNull
    private final ConstraintLayout layoutTop;
    @NonNull
    private final RadioButton rbSort;
    /**
     * Its drawable is set only together with layoutCollapse's visibility. Both come from
     * customRangeChecked and datePickerVisible.
     */
    @NonNull
    private final ImageView ivMore;
    @NonNull
    private final ConstraintLayout layoutTrend;
    @NonNull
    private final TextView tvAmount;
    @NonNull
    private final TextView tvCount;
    @NonNull
    private final ConstraintLayout layoutRow;
    /**
     * Shown only while customRangeChecked is true and datePickerVisible is true. Otherwise it is
     * GONE; see collapseVisibility in executeBindings.
     */
    @NonNull
    public final ConstraintLayout layoutCollapse;
    /**
     * Receives the refresh and load-more commands, together with the two integer states, in one
     * bindRefreshCommands call.
     */
    @NonNull
    public final CanRefreshLayout refreshLayout;
    @NonNull
    public final ConstraintLayout layoutHeader;
    /**
     * Gets loadingMoreText in both the first and the third string position of bindRefreshStrings,
     * with refreshingText in between.
     */
    @NonNull
    public final ClassicRefreshView refreshFirst;
    /**
     * Gets pullToRefreshText, refreshingText and releaseToRefreshText through bindRefreshStrings.
     */
    @NonNull
    public final ClassicRefreshView refreshSecond;
    @NonNull
    public final RadioGroup radioGroup;
    /**
     * Bits 0 to 17 mirror the 18 observables, bit 18 (0x40000) marks a new view model and bit 19
     * (0x80000) marks invalidateAll. The starting value of -1 is overwritten by invalidateAll at
     * the end of the constructor. Every read and write of this field happens inside synchronized
     * (this). Higher bits are set only on the local copy inside executeBindings, so they never
     * outlive a pass.
     */
    private long dirtyFlags = -1L;
    /**
     * May be null. Every lookup in executeBindings checks for null and falls back to null, false
     * or 0 for each value.
     */
    @Nullable
    private SalesmanTradeViewModel viewModel;

    /**
     * Builds the binding over an already inflated root view and requests the first full bind. The
     * bindings array must hold the view types cast below at each index. Otherwise construction
     * fails with a ClassCastException.
     */
    public SalesmanTradeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 passed here is the number of local observable slots. It must cover every local id
        // used in updateRegistration and onFieldChange, which are 0 through 17.
        super(bindingComponent, root, 18);
        // Collects 26 views. Slots 0 to 20 come from the tags the layout put on views with
        // bindings, and slots 21 to 25 come from the ids listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[1];
        // Each view found through its binding tag has that tag cleared here, so the tag is not
        // left on the view after the lookup. Views fetched by id, such as layoutRoot, keep their
        // tags untouched.
        this.ivBack.setTag(null);
        // Slot 21 is found by id through sViewsWithIds, which is why no setTag(null) follows it.
        this.layoutRoot = (ConstraintLayout) bindings[21];
        this.layoutCollapse = (ConstraintLayout) bindings[12];
        this.layoutCollapse.setTag(null);
        this.layoutHeader = (ConstraintLayout) bindings[25];
        this.recyclerView = (RecyclerView) bindings[5];
        this.recyclerView.setTag(null);
        this.refreshFirst = (ClassicRefreshView) bindings[4];
        this.refreshFirst.setTag(null);
        this.refreshSecond = (ClassicRefreshView) bindings[3];
        this.refreshSecond.setTag(null);
        // Slot 0 holds the root of the layout.
        this.layoutTop = (ConstraintLayout) bindings[0];
        this.layoutTop.setTag(null);
        this.rbSort = (RadioButton) bindings[10];
        this.rbSort.setTag(null);
        this.ivMore = (ImageView) bindings[11];
        this.ivMore.setTag(null);
        this.layoutTrend = (ConstraintLayout) bindings[18];
        this.layoutTrend.setTag(null);
        this.tvAmount = (TextView) bindings[19];
        this.tvAmount.setTag(null);
        this.tvCount = (TextView) bindings[20];
        this.tvCount.setTag(null);
        this.layoutRow = (ConstraintLayout) bindings[6];
        this.layoutRow.setTag(null);
        this.rbFirst = (RadioButton) bindings[7];
        this.rbFirst.setTag(null);
        this.rbSecond = (RadioButton) bindings[8];
        this.rbSecond.setTag(null);
        this.rbThird = (RadioButton) bindings[9];
        this.rbThird.setTag(null);
        this.radioGroup = (RadioGroup) bindings[22];
        this.refreshLayout = (CanRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        this.etSearch = (EditText) bindings[13];
        this.etSearch.setTag(null);
        this.tvLabelK = (TextView) bindings[14];
        this.tvLabelK.setTag(null);
        this.tvLabelL = (TextView) bindings[15];
        this.tvLabelL.setTag(null);
        this.tvStat = (TextView) bindings[16];
        this.tvStat.setTag(null);
        this.tvLabelN = (TextView) bindings[24];
        this.tvTitle = (TextView) bindings[17];
        this.tvTitle.setTag(null);
        this.divider = (View) bindings[23];
        // Links the root view to this binding, so later lookups from the view can find the binding
        // again.
        setRootTag(root);
        // Sets bit 19 so the first executeBindings pass computes every value, including the
        // RecyclerView layout manager that is set only on that bit.
        invalidateAll();
    }

    /**
     * Replaces any pending flags with bit 19 alone. Every mask tested in executeBindings that
     * guards a value block includes 0x80000, so the next pass rebinds all views. Plain assignment
     * is enough because bit 19 already implies every other bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 2 and casts the value to SalesmanTradeViewModel, so passing a
     * different type under id 2 throws ClassCastException. Any other id leaves the binding
     * untouched and returns false, which tells the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 2 is the view model
        if (2 == variableId) {
            setViewModel((SalesmanTradeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model and sets bit 18 (0x40000). The next pass then re-reads every observable
     * from the new model and moves each updateRegistration slot to it. A null model is allowed and
     * clears all values to null, false or 0.
     */
    public void setViewModel(@Nullable SalesmanTradeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x40000L;
        }
        // Reports variable id 2 as changed, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        // Schedules executeBindings. Observables are not re-registered here; that happens in the
        // next pass through updateRegistration.
        super.requestRebind();
    }

    /**
     * Routes a change notification from the observable registered under localFieldId to its
     * handler. Each handler sets bit 1 << localFieldId. For example, id 7, the items list, sets
     * 0x80. An id outside 0 to 17 falls through and returns false, so no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeHeaderPullText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeSecondTabChecked((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeRowVisible((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeFirstTabChecked((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeCountSelected((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeSearchText((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeItems((ObservableList<SalesmanTradeFilterItemViewModel>) object, fieldId);
            case 8:
                return onChangeAscending((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeLoadMoreState((ObservableField<Integer>) object, fieldId);
            case 10:
                return onChangeRefreshingText((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeSortChecked((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeRefreshState((ObservableField<Integer>) object, fieldId);
            case 13:
                return onChangeThirdTabChecked((ObservableBoolean) object, fieldId);
            case 14:
                return onChangeHeaderReleaseText((ObservableField<String>) object, fieldId);
            case 15:
                return onChangeFooterText((ObservableField<String>) object, fieldId);
            case 16:
                return onChangeMoreOpen((ObservableBoolean) object, fieldId);
            case 17:
                return onChangeStatText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a notification with fieldId 0 marks bit 0 (0x1) and returns true. Any other fieldId is
     * ignored and returns false. The seventeen handlers below follow the same pattern, each with
     * its own bit.
     */
    private boolean onChangeTitleText(ObservableField<String> viewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderPullText(ObservableField<String> viewModelHeaderPullText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondTabChecked(ObservableBoolean viewModelSecondTabChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowVisible(ObservableBoolean viewModelRowVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstTabChecked(ObservableBoolean viewModelFirstTabChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountSelected(ObservableBoolean viewModelCountSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchText(ObservableField<String> viewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x80. The next pass then calls setAdapter again with the current item binding, list and
     * adapter.
     */
    private boolean onChangeItems(ObservableList<SalesmanTradeFilterItemViewModel> viewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x100. That bit is part of the 0xc0120 mask, so the sort-icon block reruns and re-picks
     * both drawables.
     */
    private boolean onChangeAscending(ObservableBoolean viewModelAscending, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadMoreState(ObservableField<Integer> viewModelLoadMoreState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRefreshingText(ObservableField<String> viewModelRefreshingText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSortChecked(ObservableBoolean viewModelSortChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRefreshState(ObservableField<Integer> viewModelRefreshState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdTabChecked(ObservableBoolean viewModelThirdTabChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderReleaseText(ObservableField<String> viewModelHeaderReleaseText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterText(ObservableField<String> viewModelFooterText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x10000. That bit is part of the 0xd0800 mask, so the customRangeChecked block reruns
     * and decides whether datePickerVisible is read again.
     */
    private boolean onChangeMoreOpen(ObservableBoolean viewModelMoreOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x20000, which selects the 0xe0000 block that re-reads endDate into tvStat.
     */
    private boolean onChangeStatText(ObservableField<String> viewModelStatText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three stages. First it reads the observables whose bits are set and registers them.
     * Then it derives colors, drawables and visibilities, setting extra branch bits on the local
     * flag copy. Finally it writes to the views only where the mask for that view matches. A value
     * read in the first stage and a view written in the last stage must use matching masks, or a
     * view will be written with the default null, 0 or false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and clearing the field in one locked step means a change that
        // arrives mid-pass sets a fresh bit. That change then gets its own pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String refreshingTextValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand loadMoreCommand = null;
        String titleTextValue = null;
        boolean countSelectedValue = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand refreshCommand = null;
        int refreshStateValue = 0;
        String headerPullTextValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand countSortCommand = null;
        // A local copy keeps the whole pass on one model, even if setViewModel runs on another
        // thread meanwhile.
        SalesmanTradeViewModel viewModel = this.viewModel;
        int loadMoreStateValue = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand backCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand secondTabCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand sortCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand thirdTabCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand firstActionCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand trendCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand searchTextChangedCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand statCommand = null;
        String searchTextValue;
        int firstTabColor;
        boolean secondTabCheckedValue;
        boolean thirdTabCheckedValue;
        boolean firstTabCheckedValue;
        me.goldze.mvvmhabit.binding.command.BindingCommand secondActionCommand;
        int countTextColor;
        String statTextValue;
        int amountTextColor;
        int secondTabColor;
        boolean sortCheckedValue;
        int thirdTabColor;
        CardBindingAdapter adapter;
        int rowVisibility;
        int sortColor;
        me.goldze.mvvmhabit.binding.command.BindingCommand firstTabCommand;
        ObservableList items;
        me.goldze.mvvmhabit.binding.command.BindingCommand titleCommand;
        String footerTextValue;
        String headerReleaseTextValue;
        // each bit of dirtyFlags marks a changed observable or a derived value to recompute
        if ((dirtyFlags & 0xfffffL) != 0L) {
            // 0xc0000 is 0x80000 | 0x40000, so commands are re-read only on a full invalidation or
            // a new model. Commands are plain fields, not observables, so nothing is registered
            // for them.
            if ((dirtyFlags & 0xc0000L) != 0L && viewModel != null) {
                titleCommand = viewModel.toggleFilterOneCommand;
                secondActionCommand = viewModel.clearDatesCommand;
                firstTabCommand = viewModel.todayCommand;
                countSortCommand = viewModel.sortNumCommand;
                backCommand = viewModel.backCommand;
                secondTabCommand = viewModel.weekCommand;
                sortCommand = viewModel.customRangeCommand;
                thirdTabCommand = viewModel.monthCommand;
                firstActionCommand = viewModel.confirmDateCommand;
                trendCommand = viewModel.sortAmountCommand;
                searchTextChangedCommand = viewModel.onSearchChangeCommand;
                statCommand = viewModel.toggleFilterTwoCommand;
            } else {
                titleCommand = null;
                secondActionCommand = null;
                firstTabCommand = null;
            }
            // Either refresh state (0x200 or 0x1000) re-reads both states, because
            // bindRefreshCommands takes both values in one call.
            if ((dirtyFlags & 0xc1200L) != 0L) {
                // Both states are read and registered whenever either one changes. For example, a
                // change to emptyState sets 0x1000, and that change alone also re-reads
                // errorState.
                ObservableField<Integer> loadMoreState;
                ObservableField<Integer> refreshState;
                if (viewModel != null) {
                    loadMoreCommand = viewModel.loadMoreCommand;
                    refreshCommand = viewModel.refreshCommand;
                    loadMoreState = viewModel.errorState;
                    refreshState = viewModel.emptyState;
                } else {
                    loadMoreState = null;
                    refreshState = null;
                }
                // updateRegistration moves slot 9 to the current observable, or clears it when the
                // value is null. This keeps change tracking on the model that is bound now.
                updateRegistration(9, loadMoreState);
                updateRegistration(12, refreshState);
                Integer loadMoreStateBoxed = loadMoreState != null ? loadMoreState.get() : null;
                Integer refreshStateBoxed = refreshState != null ? refreshState.get() : null;
                // safeUnbox turns a null Integer into 0. A missing model or an unset field
                // therefore reaches bindRefreshCommands as 0.
                loadMoreStateValue = DynamicUtil.safeUnbox(loadMoreStateBoxed);
                refreshStateValue = DynamicUtil.safeUnbox(refreshStateBoxed);
            } else {
                refreshCommand = null;
                loadMoreCommand = null;
            }
            // Bit 0 selects this block. When startDate is null, titleTextValue stays null and
            // tvTitle's text is cleared.
            if ((dirtyFlags & 0xc0001L) != 0L) {
                ObservableField<String> titleText;
                if (viewModel != null) {
                    titleText = viewModel.startDate;
                } else {
                    titleText = null;
                }
                updateRegistration(0, titleText);
                if (titleText != null) {
                    titleTextValue = titleText.get();
                }
            }
            // 0xc4402 includes refreshingText's bit 0x400 as well as the pull (0x2) and release
            // (0x4000) bits. bindRefreshStrings for refreshSecond takes all three strings at once,
            // so a change to any of them must re-read the other two.
            if ((dirtyFlags & 0xc4402L) != 0L) {
                ObservableField<String> headerPullText;
                ObservableField<String> headerReleaseText;
                if (viewModel != null) {
                    headerPullText = viewModel.pullToRefreshText;
                    headerReleaseText = viewModel.releaseToRefreshText;
                } else {
                    headerReleaseText = null;
                    headerPullText = null;
                }
                updateRegistration(1, headerPullText);
                updateRegistration(14, headerReleaseText);
                if (headerPullText != null) {
                    headerPullTextValue = headerPullText.get();
                }
                if (headerReleaseText != null) {
                    headerReleaseTextValue = headerReleaseText.get();
                } else {
                    headerReleaseTextValue = null;
                }
            } else {
                headerReleaseTextValue = null;
                headerPullTextValue = null;
            }
            // A weekChecked change (0x4) re-reads the flag and picks rbSecond's text color. The
            // color is white when the flag is true and main_black otherwise. A null observable
            // counts as false.
            if ((dirtyFlags & 0xc0004L) != 0L) {
                ObservableBoolean secondTabChecked;
                if (viewModel != null) {
                    secondTabChecked = viewModel.weekChecked;
                } else {
                    secondTabChecked = null;
                }
                updateRegistration(2, secondTabChecked);
                if (secondTabChecked != null) {
                    secondTabCheckedValue = secondTabChecked.get();
                } else {
                    secondTabCheckedValue = false;
                }
                if ((dirtyFlags & 0xc0004L) != 0L) {
                    if (secondTabCheckedValue) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                secondTabColor = secondTabCheckedValue ? getColorFromResource(rbSecond, R.color.white) : getColorFromResource(rbSecond, R.color.main_black);
            } else {
                secondTabColor = 0;
                secondTabCheckedValue = false;
            }
            // The adapter, list and item binding are read together because setAdapter takes all
            // three. Only the list is observable, under slot 7.
            if ((dirtyFlags & 0xc0080L) != 0L) {
                if (viewModel != null) {
                    adapter = viewModel.adapter;
                    items = viewModel.items;
                    itemBinding = viewModel.itemBinding;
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
            // hasPendingRequest maps to layoutRow's visibility. true gives VISIBLE and false,
            // including a null observable, gives GONE.
            if ((dirtyFlags & 0xc0008L) != 0L) {
                ObservableBoolean rowVisible;
                if (viewModel != null) {
                    rowVisible = viewModel.hasPendingRequest;
                } else {
                    rowVisible = null;
                }
                updateRegistration(3, rowVisible);
                boolean rowVisibleValue;
                if (rowVisible != null) {
                    rowVisibleValue = rowVisible.get();
                } else {
                    rowVisibleValue = false;
                }
                if ((dirtyFlags & 0xc0008L) != 0L) {
                    if (rowVisibleValue) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                rowVisibility = rowVisibleValue ? View.VISIBLE : View.GONE;
            } else {
                rowVisibility = 0;
            }
            // This follows the same pattern as weekChecked, here for todayChecked and rbFirst.
            if ((dirtyFlags & 0xc0010L) != 0L) {
                ObservableBoolean firstTabChecked;
                if (viewModel != null) {
                    firstTabChecked = viewModel.todayChecked;
                } else {
                    firstTabChecked = null;
                }
                updateRegistration(4, firstTabChecked);
                if (firstTabChecked != null) {
                    firstTabCheckedValue = firstTabChecked.get();
                } else {
                    firstTabCheckedValue = false;
                }
                if ((dirtyFlags & 0xc0010L) != 0L) {
                    if (firstTabCheckedValue) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                firstTabColor = firstTabCheckedValue ? getColorFromResource(rbFirst, R.color.white)
                        : getColorFromResource(rbFirst, R.color.main_black);
            } else {
                firstTabColor = 0;
                firstTabCheckedValue = false;
            }
            // 0xc0120 joins amountSortActive's bit (0x20) and ascending's bit (0x100). An
            // ascending change therefore also passes through this block, so it can set the branch
            // bits that the drawable block below tests.
            if ((dirtyFlags & 0xc0120L) != 0L) {
                ObservableBoolean countSelected;
                if (viewModel != null) {
                    countSelected = viewModel.amountSortActive;
                } else {
                    countSelected = null;
                }
                updateRegistration(5, countSelected);
                if (countSelected != null) {
                    // The value is negated: countSelectedValue is true when amountSortActive is
                    // false. If the observable is null, the value keeps its starting false and is
                    // not negated, which chooses the amount-sort look.
                    countSelectedValue = !countSelected.get();
                }
                if ((dirtyFlags & 0xc0020L) != 0L) {
                    if (countSelectedValue) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                // These branch bits gate the ascending block. 0x100000000 asks for the amount
                // drawable when countSelectedValue is false. 0x2000000000 asks for the count
                // drawable when it is true. Exactly one of the two is set on each run.
                if ((dirtyFlags & 0xc0120L) != 0L) {
                    if (countSelectedValue) {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                // Text colors depend only on amountSortActive (0x20), not on ascending. An
                // ascending change alone therefore leaves the colors unchanged. The active column
                // gets col_FF8F5E and the other gets ui_base_textview_gray.
                if ((dirtyFlags & 0xc0020L) != 0L) {
                    amountTextColor = countSelectedValue ? getColorFromResource(tvAmount, R.color.ui_base_textview_gray)
                            : getColorFromResource(tvAmount, R.color.col_FF8F5E);
                    countTextColor = countSelectedValue ? getColorFromResource(tvCount, R.color.col_FF8F5E)
                            : getColorFromResource(tvCount, R.color.ui_base_textview_gray);
                } else {
                    countTextColor = 0;
                    amountTextColor = 0;
                }
            } else {
                countTextColor = 0;
                amountTextColor = 0;
            }
            if ((dirtyFlags & 0xc0040L) != 0L) {
                ObservableField<String> searchText;
                if (viewModel != null) {
                    searchText = viewModel.searchText;
                } else {
                    searchText = null;
                }
                updateRegistration(6, searchText);
                if (searchText != null) {
                    searchTextValue = searchText.get();
                } else {
                    searchTextValue = null;
                }
            } else {
                searchTextValue = null;
            }
            // refreshingText feeds both bindRefreshStrings calls. It is re-read when the footer
            // (0x8000), release (0x4000) or pull (0x2) text changes, as well as on its own bit
            // (0x400).
            if ((dirtyFlags & 0xcc402L) != 0L) {
                ObservableField<String> refreshingText;
                if (viewModel != null) {
                    refreshingText = viewModel.refreshingText;
                } else {
                    refreshingText = null;
                }
                updateRegistration(10, refreshingText);
                refreshingTextValue = refreshingText != null ? refreshingText.get() : null;
            }
            // 0xd0800 adds datePickerVisible's bit 0x10000 to customRangeChecked's 0x800. A
            // date-picker change reruns this block, which sets 0x20000000 and 0x80000000 only when
            // customRangeChecked is true, and that makes the moreOpen block read
            // datePickerVisible.
            if ((dirtyFlags & 0xd0800L) != 0L) {
                ObservableBoolean sortChecked;
                if (viewModel != null) {
                    sortChecked = viewModel.customRangeChecked;
                } else {
                    sortChecked = null;
                }
                updateRegistration(11, sortChecked);
                if (sortChecked != null) {
                    sortCheckedValue = sortChecked.get();
                } else {
                    sortCheckedValue = false;
                }
                if ((dirtyFlags & 0xd0800L) != 0L) {
                    if (sortCheckedValue) {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                    }
                }
                // The check state and text color of rbSort use 0xc0800, without the date-picker
                // bit. A datePickerVisible change alone therefore never rewrites rbSort.
                if ((dirtyFlags & 0xc0800L) != 0L) {
                    if (sortCheckedValue) {
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
                if ((dirtyFlags & 0xc0800L) != 0L) {
                    sortColor = sortCheckedValue ? getColorFromResource(rbSort, R.color.white)
                            : getColorFromResource(rbSort, R.color.main_black);
                } else {
                    sortColor = 0;
                }
            } else {
                sortColor = 0;
                sortCheckedValue = false;
            }
            // This follows the same pattern as weekChecked, here for monthChecked and rbThird.
            if ((dirtyFlags & 0xc2000L) != 0L) {
                ObservableBoolean thirdTabChecked;
                if (viewModel != null) {
                    thirdTabChecked = viewModel.monthChecked;
                } else {
                    thirdTabChecked = null;
                }
                updateRegistration(13, thirdTabChecked);
                if (thirdTabChecked != null) {
                    thirdTabCheckedValue = thirdTabChecked.get();
                } else {
                    thirdTabCheckedValue = false;
                }
                if ((dirtyFlags & 0xc2000L) != 0L) {
                    if (thirdTabCheckedValue) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                thirdTabColor = thirdTabCheckedValue ? getColorFromResource(rbThird, R.color.white) : getColorFromResource(rbThird, R.color.main_black);
            } else {
                thirdTabCheckedValue = false;
                thirdTabColor = 0;
            }
            // The footer string is re-read on its own bit (0x8000) or on refreshingText's bit
            // (0x400), because refreshFirst receives both.
            if ((dirtyFlags & 0xc8400L) != 0L) {
                ObservableField<String> footerText;
                if (viewModel != null) {
                    footerText = viewModel.loadingMoreText;
                } else {
                    footerText = null;
                }
                updateRegistration(15, footerText);
                if (footerText != null) {
                    footerTextValue = footerText.get();
                } else {
                    footerTextValue = null;
                }
            } else {
                footerTextValue = null;
            }
            // tvStat's text comes from endDate. A null observable or a null model clears the text.
            if ((dirtyFlags & 0xe0000L) != 0L) {
                ObservableField<String> statText;
                if (viewModel != null) {
                    statText = viewModel.endDate;
                } else {
                    statText = null;
                }
                updateRegistration(17, statText);
                if (statText != null) {
                    statTextValue = statText.get();
                } else {
                    statTextValue = null;
                }
            } else {
                statTextValue = null;
            }
        } else {
            // Reached when only high branch bits or no bits are set. Every value falls back to its
            // default, and none of the view-writing masks below matches these defaults, because
            // they all include bits 0 to 19.
            countTextColor = 0;
            sortColor = 0;
            secondTabColor = 0;
            statCommand = null;
            searchTextValue = null;
            footerTextValue = null;
            headerReleaseTextValue = null;
            trendCommand = null;
            firstActionCommand = null;
            itemBinding = null;
            firstTabColor = 0;
            sortCommand = null;
            secondTabCommand = null;
            secondTabCheckedValue = false;
            loadMoreStateValue = 0;
            rowVisibility = 0;
            statTextValue = null;
            countSortCommand = null;
            thirdTabCommand = null;
            headerPullTextValue = null;
            refreshStateValue = 0;
            refreshCommand = null;
            firstTabCommand = null;
            thirdTabCheckedValue = false;
            amountTextColor = 0;
            firstTabCheckedValue = false;
            countSelectedValue = false;
            titleTextValue = null;
            items = null;
            secondActionCommand = null;
            sortCheckedValue = false;
            loadMoreCommand = null;
            refreshingTextValue = null;
            titleCommand = null;
            adapter = null;
            searchTextChangedCommand = null;
            backCommand = null;
            thirdTabColor = 0;
        }
        Drawable amountSortDrawable;
        Drawable countSortDrawable;
        // 0x2100000000 is the pair of branch bits set in the amountSortActive block. This block
        // runs only when that block decided which column shows a sort direction.
        if ((dirtyFlags & 0x2100000000L) != 0L) {
            ObservableBoolean ascending;
            if (viewModel != null) {
                ascending = viewModel.ascending;
            } else {
                ascending = null;
            }
            updateRegistration(8, ascending);
            boolean ascendingValue;
            if (ascending != null) {
                ascendingValue = ascending.get();
            } else {
                ascendingValue = false;
            }
            if ((dirtyFlags & 0x100000000L) != 0L) {
                if (ascendingValue) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x2000000000L) != 0L) {
                if (ascendingValue) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
            // Only the active column gets a direction icon: order_by when ascending is true and
            // desc_by otherwise. For example, amountSortActive true and ascending false set bit
            // 0x100000000, so tvAmount gets desc_by and countSortDrawable stays null.
            amountSortDrawable = (dirtyFlags & 0x100000000L) != 0L
                    ? ascendingValue ? getDrawableFromResource(tvAmount, R.drawable.icon_trade_statistic_order_by)
                    : getDrawableFromResource(tvAmount, R.drawable.icon_trade_statistic_desc_by) : null;
            countSortDrawable = (dirtyFlags & 0x2000000000L) != 0L
                    ? ascendingValue ? getDrawableFromResource(tvCount, R.drawable.icon_trade_statistic_order_by)
                    : getDrawableFromResource(tvCount, R.drawable.icon_trade_statistic_desc_by) : null;
        } else {
            countSortDrawable = null;
            amountSortDrawable = null;
        }
        int moreVisibility;
        Drawable moreDrawable;
        // Runs only when customRangeChecked was read as true in this pass, because only that
        // branch sets 0x20000000 or 0x80000000. While the flag is false, datePickerVisible is not
        // read at all.
        if ((dirtyFlags & 0xa0000000L) != 0L) {
            ObservableBoolean moreOpen;
            if (viewModel != null) {
                moreOpen = viewModel.datePickerVisible;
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
            if ((dirtyFlags & 0x80000000L) != 0L) {
                if (moreOpenValue) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x20000000L) != 0L) {
                if (moreOpenValue) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            if ((dirtyFlags & 0x80000000L) != 0L) {
                // An open date picker shows icon_more_open, and a closed one shows
                // icon_more_close.
                moreDrawable = moreOpenValue ? getDrawableFromResource(ivMore, R.drawable.icon_more_open)
                        : getDrawableFromResource(ivMore, R.drawable.icon_more_close);
            } else {
                moreDrawable = null;
            }
            if ((dirtyFlags & 0x20000000L) != 0L) {
                moreVisibility = moreOpenValue ? View.VISIBLE : View.GONE;
            } else {
                moreVisibility = 0;
            }
        } else {
            moreDrawable = null;
            moreVisibility = 0;
        }
        Drawable moreIconDrawable;
        int collapseVisibility;
        // The value is recomputed whenever the customRangeChecked block ran. For example,
        // customRangeChecked true and datePickerVisible false give icon_more_close and GONE.
        // customRangeChecked false gives a null image and GONE whatever the picker state is.
        if ((dirtyFlags & 0xd0800L) != 0L) {
            moreIconDrawable = !sortCheckedValue ? null : moreDrawable;
            collapseVisibility = !sortCheckedValue ? View.GONE : moreVisibility;
        } else {
            moreIconDrawable = null;
            collapseVisibility = 0;
        }
        Drawable countDrawable;
        Drawable amountDrawable;
        // Picks the right-hand drawables. When countSelectedValue is true, tvAmount shows the
        // unenabled icon and tvCount shows its direction icon. When it is false, the roles swap.
        if ((dirtyFlags & 0xc0120L) != 0L) {
            amountDrawable = countSelectedValue ? getDrawableFromResource(tvAmount, R.drawable.icon_trade_statistic_unenabled) : amountSortDrawable;
            countDrawable = countSelectedValue ? countSortDrawable : getDrawableFromResource(tvCount, R.drawable.icon_trade_statistic_unenabled);
        } else {
            countDrawable = null;
            amountDrawable = null;
        }
        // Click and text-change commands are attached only on a new model or a full invalidation,
        // which matches the mask used when the commands were read. Each click binding passes false
        // as its third argument.
        if ((dirtyFlags & 0xc0000L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, backCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rbSort, sortCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutTrend, trendCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCount, countSortCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rbFirst, firstTabCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rbSecond, secondTabCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rbThird, thirdTabCommand, false);
            // Routes etSearch edits to onSearchChangeCommand. The reverse direction, searchText to
            // the field, is written further down under bit 0x40.
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etSearch, searchTextChangedCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLabelK, firstActionCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLabelL, secondActionCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvStat, statCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTitle, titleCommand, false);
        }
        // Uses the same 0xd0800 mask as the block that computed collapseVisibility and
        // moreIconDrawable. A date-picker change therefore updates both views even though rbSort
        // is left alone.
        if ((dirtyFlags & 0xd0800L) != 0L) {
            this.layoutCollapse.setVisibility(collapseVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.ivMore, moreIconDrawable);
        }
        // Only bit 19 sets the linear layout manager, so setViewModel alone does not replace it.
        // It is applied before setAdapter in the same pass.
        if ((dirtyFlags & 0x80000L) != 0L) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xc0080L) != 0L) {
            // Item ids and the view holder factory are passed as null. When the model is null, all
            // three of item binding, list and adapter are null as well.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, adapter,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Rewritten when the footer text or refreshingText changes.
        if ((dirtyFlags & 0xc8400L) != 0L) {
            MerchantManageNewFragment.bindRefreshStrings(this.refreshFirst, footerTextValue, refreshingTextValue, footerTextValue);
        }
        // Rewritten when the pull, release or refreshing text changes. These are the same bits
        // that selected the read of these values.
        if ((dirtyFlags & 0xc4402L) != 0L) {
            MerchantManageNewFragment.bindRefreshStrings(this.refreshSecond, headerPullTextValue, refreshingTextValue, headerReleaseTextValue);
        }
        if ((dirtyFlags & 0xc0800L) != 0L) {
            // The checked state and text color of rbSort are written together, so the color always
            // matches the check state shown.
            CompoundButtonBindingAdapter.setChecked(this.rbSort, sortCheckedValue);
            this.rbSort.setTextColor(sortColor);
        }
        // Drawables are rewritten on either an amountSortActive or an ascending change. Text
        // colors below follow only amountSortActive.
        if ((dirtyFlags & 0xc0120L) != 0L) {
            TextViewBindingAdapter.setDrawableRight(this.tvAmount, amountDrawable);
            TextViewBindingAdapter.setDrawableRight(this.tvCount, countDrawable);
        }
        if ((dirtyFlags & 0xc0020L) != 0L) {
            this.tvAmount.setTextColor(amountTextColor);
            this.tvCount.setTextColor(countTextColor);
        }
        if ((dirtyFlags & 0xc0008L) != 0L) {
            this.layoutRow.setVisibility(rowVisibility);
        }
        if ((dirtyFlags & 0xc0010L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.rbFirst, firstTabCheckedValue);
            this.rbFirst.setTextColor(firstTabColor);
        }
        if ((dirtyFlags & 0xc0004L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.rbSecond, secondTabCheckedValue);
            this.rbSecond.setTextColor(secondTabColor);
        }
        if ((dirtyFlags & 0xc2000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.rbThird, thirdTabCheckedValue);
            this.rbThird.setTextColor(thirdTabColor);
        }
        if ((dirtyFlags & 0xc1200L) != 0L) {
            // Both integer states and both commands go in one call. This is why a change to either
            // state re-read both states earlier.
            MerchantManageNewFragment.bindRefreshCommands(this.refreshLayout, refreshCommand, loadMoreCommand, refreshStateValue, loadMoreStateValue);
        }
        if ((dirtyFlags & 0xc0040L) != 0L) {
            // Writes searchText back into etSearch whenever the observable changes.
            TextViewBindingAdapter.setText(this.etSearch, searchTextValue);
        }
        if ((dirtyFlags & 0xe0000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvStat, statTextValue);
        }
        if ((dirtyFlags & 0xc0001L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, titleTextValue);
        }
    }

    /**
     * Wraps an existing root view whose tag marks it as the activity_salesman_trade layout. Any
     * other tag, including null, throws a RuntimeException that names the tag found. On success
     * the constructor maps the views and requests the first full bind.
     */
    @NonNull
    public static SalesmanTradeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_salesman_trade_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SalesmanTradeBinding(bindingComponent, view);
    }
}
