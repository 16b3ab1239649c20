/*
 * Binds the salesman register screen's views to a SalesmanRegisterViewModel. The constructor looks
 * up 25 views and schedules a first bind. A new view model, or a change in any of its 17 observed
 * fields, sets one bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the object's lock, re-reads only the view model values whose bits are set,
 * re-registers their listeners, and writes the results to the tabs, date labels, search box, sort
 * icon, statistics panel, merchant list and refresh views. Bit 17 marks a new view model and bit
 * 18 a full invalidation, and nearly every update block tests both, so either one redraws the
 * whole screen.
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
import com.zj.rpocket.BR;
import com.zj.rpocket.R;
import com.zj.rpocket.adapter.ShopBindingAdapter;
import com.zj.rpocket.fragment.MerchantManageNewFragment;
import com.zj.rpocket.vm.SalesmanFilterViewModel;
import com.zj.rpocket.vm.SalesmanRegisterViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivitySalesmanRegisterBinding extends android.databinding.ViewDataBinding  {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills, for views that have an id but no
     * bound expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 20 to 24 become layoutContent, rgTabs, viewDivider, tvLabelFour and layoutHeader
        // in the constructor, and executeBindings never touches any of them.
        sViewsWithIds.put(R.id.c1, 20);
        sViewsWithIds.put(R.id.radioGroup, 21);
        sViewsWithIds.put(R.id.v2, 22);
        sViewsWithIds.put(R.id.t5, 23);
        sViewsWithIds.put(R.id.c3, 24);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivBack;
    /**
     * Slot 20, looked up by id only; nothing is bound to it.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout layoutContent;
    /**
     * Slot 0, the root view of the layout.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout layoutTop;
    /**
     * Shown or hidden from the view model's scrolledPastHeader flag: VISIBLE when true, GONE when
     * false.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout layoutStatistics;
    /**
     * Checked state and text color follow monthRangeOption, and a click runs
     * selectMonthRangeCommand.
     */
    @NonNull
    private final android.widget.RadioButton rbTabTwo;
    /**
     * Checked state and text color follow todayRangeOption, and a click runs
     * selectTodayRangeCommand.
     */
    @NonNull
    private final android.widget.RadioButton rbTabThree;
    /**
     * Checked state and text color follow customRangeOption, and a click runs
     * selectCustomRangeCommand.
     */
    @NonNull
    private final android.widget.RadioButton rbTabFour;
    /**
     * Slot 21, looked up by id only; the buttons inside it are bound one by one instead.
     */
    @NonNull
    public final android.widget.RadioGroup rgTabs;
    /**
     * Receives the refresh and load-more commands plus the header and footer offsets through
     * bindRefreshCommands.
     */
    @NonNull
    public final com.canyinghao.canrefresh.CanRefreshLayout refreshLayout;
    /**
     * Receives the load-more and refreshing hint strings, and is rebound when bit 9 or bit 14 is
     * set.
     */
    @NonNull
    public final com.canyinghao.canrefresh.classic.ClassicRefreshView refreshOrders;
    /**
     * Receives the pull, refreshing and release hint strings, and is rebound when bit 1, 9 or 13
     * is set.
     */
    @NonNull
    public final com.canyinghao.canrefresh.classic.ClassicRefreshView refreshSales;
    /**
     * Visible only when customRangeOption and customRangeChecked are both true; otherwise it is
     * GONE.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout layoutOpenMore;
    /**
     * Text is set from keyword, and text changes are passed to toggleSearchSortCommand.
     */
    @NonNull
    public final android.widget.EditText etSearch;
    /**
     * Shows the open or closed "more" icon while customRangeOption is true, and shows no image
     * otherwise.
     */
    @NonNull
    private final android.widget.ImageView ivMore;
    /**
     * A click runs confirmCommand.
     */
    @NonNull
    public final android.widget.TextView tvLabelOne;
    /**
     * A click runs resetCommand.
     */
    @NonNull
    public final android.widget.TextView tvLabelTwo;
    /**
     * Shows startDate, and a click runs toggleFilterCommand.
     */
    @NonNull
    public final android.widget.TextView tvLabelThree;
    /**
     * Slot 23, looked up by id only; nothing is bound to it.
     */
    @NonNull
    public final android.widget.TextView tvLabelFour;
    /**
     * Shows endDate, and a click runs toggleSortCommand.
     */
    @NonNull
    public final android.widget.TextView tvLabelFive;
    /**
     * Its right-hand drawable switches between the order-by and desc-by icons, following
     * sortAscending.
     */
    @NonNull
    private final android.widget.TextView tvSort;
    /**
     * Uses a linear layout manager, set only on a full invalidation, and an adapter built from
     * items, itemBinding and adapter.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView rvMerchants;
    /**
     * Checked state and text color follow defaultRangeOption, and a click runs
     * selectDefaultRangeCommand.
     */
    @NonNull
    private final android.widget.RadioButton rbTabOne;
    /**
     * A click runs searchCommand.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout layoutFilter;
    /**
     * Slot 24, looked up by id only; nothing is bound to it.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout layoutHeader;
    /**
     * Slot 22, looked up by id only; nothing is bound to it.
     */
    @NonNull
    public final android.view.View viewDivider;
    // variables
    @Nullable
    private SalesmanRegisterViewModel viewModel;

    /**
     * Every view field is assigned here, before the first executeBindings can run, because
     * invalidateAll at the end schedules that pass.
     */
    public ActivitySalesmanRegisterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 17 is the number of observable slots, 0 to 16, that onFieldChange and updateRegistration
        // use.
        super(bindingComponent, root, 17);
        // The layout has 25 views, and the numbers used below are their slots in this array.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.ivBack = (android.widget.ImageView) bindings[1];
        // Each bound view has its tag cleared once it is found; the id-only views in slots 20 to
        // 24 are left as they are.
        this.ivBack.setTag(null);
        this.layoutContent = (android.support.constraint.ConstraintLayout) bindings[20];
        this.layoutOpenMore = (android.support.constraint.ConstraintLayout) bindings[12];
        this.layoutOpenMore.setTag(null);
        this.layoutHeader = (android.support.constraint.ConstraintLayout) bindings[24];
        this.rvMerchants = (android.support.v7.widget.RecyclerView) bindings[5];
        this.rvMerchants.setTag(null);
        this.refreshOrders = (com.canyinghao.canrefresh.classic.ClassicRefreshView) bindings[4];
        this.refreshOrders.setTag(null);
        this.refreshSales = (com.canyinghao.canrefresh.classic.ClassicRefreshView) bindings[3];
        this.refreshSales.setTag(null);
        // Slot 0 is the root, so this is the same view as the root argument.
        this.layoutTop = (android.support.constraint.ConstraintLayout) bindings[0];
        this.layoutTop.setTag(null);
        this.rbTabOne = (android.widget.RadioButton) bindings[10];
        this.rbTabOne.setTag(null);
        this.ivMore = (android.widget.ImageView) bindings[11];
        this.ivMore.setTag(null);
        this.layoutFilter = (android.support.constraint.ConstraintLayout) bindings[18];
        this.layoutFilter.setTag(null);
        this.tvSort = (android.widget.TextView) bindings[19];
        this.tvSort.setTag(null);
        this.layoutStatistics = (android.support.constraint.ConstraintLayout) bindings[6];
        this.layoutStatistics.setTag(null);
        this.rbTabTwo = (android.widget.RadioButton) bindings[7];
        this.rbTabTwo.setTag(null);
        this.rbTabThree = (android.widget.RadioButton) bindings[8];
        this.rbTabThree.setTag(null);
        this.rbTabFour = (android.widget.RadioButton) bindings[9];
        this.rbTabFour.setTag(null);
        this.rgTabs = (android.widget.RadioGroup) bindings[21];
        this.refreshLayout = (com.canyinghao.canrefresh.CanRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        this.etSearch = (android.widget.EditText) bindings[13];
        this.etSearch.setTag(null);
        this.tvLabelOne = (android.widget.TextView) bindings[14];
        this.tvLabelOne.setTag(null);
        this.tvLabelTwo = (android.widget.TextView) bindings[15];
        this.tvLabelTwo.setTag(null);
        this.tvLabelThree = (android.widget.TextView) bindings[16];
        this.tvLabelThree.setTag(null);
        this.tvLabelFour = (android.widget.TextView) bindings[23];
        this.tvLabelFive = (android.widget.TextView) bindings[17];
        this.tvLabelFive.setTag(null);
        this.viewDivider = (android.view.View) bindings[22];
        // Attaches this binding to the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Sets bit 18 and requests a rebind, so the first pass runs every block, including the
        // layout manager setup that only bit 18 triggers.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with bit 18 alone. This loses nothing, because every update
     * block's mask includes bit 18.
     */
    @Override
    public void invalidateAll() {
        // Uses the same lock that executeBindings holds while it copies and clears mDirtyFlags, so
        // a bit is either seen by the current pass or left for the next one.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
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
            // 2 is the id of the viewModel variable
            if (2 == variableId) {
                setViewModel((SalesmanRegisterViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * A null view model is allowed. The next pass then drops most field listeners, because
     * updateRegistration receives null, and writes null, false or 0 to the bound views.
     */
    public void setViewModel(@Nullable SalesmanRegisterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 17 is in every block mask that reads from the view model, so the next pass
            // re-reads every field and rebinds all commands from the new instance.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(2);
        // Schedules executeBindings instead of running it now, so several changes made in a row
        // are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStringFieldOneChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onStringFieldTwoChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onBooleanFieldOneChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onBooleanFieldTwoChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onBooleanFieldThreeChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onStringFieldThreeChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onListChanged((android.databinding.ObservableList<SalesmanFilterViewModel>) object, fieldId);
            case 7 :
                return onBooleanFieldFourChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onIntegerFieldOneChanged((android.databinding.ObservableField<Integer>) object, fieldId);
            case 9 :
                return onStringFieldFourChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 10 :
                return onBooleanFieldFiveChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onIntegerFieldTwoChanged((android.databinding.ObservableField<Integer>) object, fieldId);
            case 12 :
                return onBooleanFieldSixChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onStringFieldFiveChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 14 :
                return onStringFieldSixChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 15 :
                return onBooleanFieldSevenChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onStringFieldSevenChanged((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is endDate. Its bit 0x1 reruns only the block that sets tvLabelFive's text. Like
     * every handler below, it reacts only to fieldId BR._all and returns false for any other id,
     * so no rebind is requested.
     */
    private boolean onStringFieldOneChanged(android.databinding.ObservableField<String> StringFieldOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is pullHint. Bit 0x2 rebinds refreshSales' strings and, through the 0x66202 mask,
     * re-reads refreshingHint as well.
     */
    private boolean onStringFieldTwoChanged(android.databinding.ObservableField<String> StringFieldTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is todayRangeOption. Bit 0x4 refreshes rbTabThree's checked state and text color.
     */
    private boolean onBooleanFieldOneChanged(android.databinding.ObservableBoolean BooleanFieldOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is scrolledPastHeader. Bit 0x8 refreshes layoutStatistics' visibility.
     */
    private boolean onBooleanFieldTwoChanged(android.databinding.ObservableBoolean BooleanFieldTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is monthRangeOption. Bit 0x10 refreshes rbTabTwo's checked state and text color.
     */
    private boolean onBooleanFieldThreeChanged(android.databinding.ObservableBoolean BooleanFieldThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is keyword. Bit 0x20 rewrites etSearch's text.
     */
    private boolean onStringFieldThreeChanged(android.databinding.ObservableField<String> StringFieldThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is the items list. Bit 0x40 re-runs setAdapter on rvMerchants with the current items,
     * itemBinding and adapter.
     */
    private boolean onListChanged(android.databinding.ObservableList<SalesmanFilterViewModel> list, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is sortAscending. Bit 0x80 swaps tvSort's right-hand drawable.
     */
    private boolean onBooleanFieldFourChanged(android.databinding.ObservableBoolean BooleanFieldFour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is footerOffset. Bit 0x100 re-runs bindRefreshCommands on refreshLayout.
     */
    private boolean onIntegerFieldOneChanged(android.databinding.ObservableField<Integer> IntegerFieldOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is refreshingHint. Bit 0x200 is in the masks of both refresh views, so both
     * refreshOrders and refreshSales are rebound.
     */
    private boolean onStringFieldFourChanged(android.databinding.ObservableField<String> StringFieldFour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is defaultRangeOption. Bit 0x400 refreshes rbTabOne's checked state and text color.
     */
    private boolean onBooleanFieldFiveChanged(android.databinding.ObservableBoolean BooleanFieldFive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is headerOffset. Bit 0x800 re-runs bindRefreshCommands on refreshLayout.
     */
    private boolean onIntegerFieldTwoChanged(android.databinding.ObservableField<Integer> IntegerFieldTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is customRangeOption. Bit 0x1000 refreshes rbTabFour and also the open-more panel
     * and its icon.
     */
    private boolean onBooleanFieldSixChanged(android.databinding.ObservableBoolean BooleanFieldSix, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 is releaseHint. Bit 0x2000 rebinds refreshSales' strings.
     */
    private boolean onStringFieldFiveChanged(android.databinding.ObservableField<String> StringFieldFive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 is loadMoreHint. Bit 0x4000 rebinds refreshOrders' strings.
     */
    private boolean onStringFieldSixChanged(android.databinding.ObservableField<String> StringFieldSix, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 is customRangeChecked. Bit 0x8000 reruns the open-more block but does not touch
     * rbTabFour, whose block tests 0x61000.
     */
    private boolean onBooleanFieldSevenChanged(android.databinding.ObservableBoolean BooleanFieldSeven, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 is startDate. Bit 0x10000 rewrites tvLabelThree's text.
     */
    private boolean onStringFieldSevenChanged(android.databinding.ObservableField<String> StringFieldSeven, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The pending bits are copied and cleared together. A change that arrives during the pass
        // sets a fresh bit for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null or 0. A block that does not run leaves them that way, and the
        // write phase skips them under the same mask.
        String refreshingText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand loadMoreCommand = null;
        String endTime = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand refreshCommand = null;
        int refreshState = 0;
        String pullText = null;
        ObservableList merchantItems = null;
        SalesmanRegisterViewModel viewModel = this.viewModel;
        int loadMoreState = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand backCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand tabThreeCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand tabOneCommand = null;
        ItemBinding itemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand tabFourCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand labelOneCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand filterCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand textChangedCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand startTimeCommand = null;
        String completeText;
        boolean tabThreeChecked;
        int statisticsVisibility;
        int tabFourColor;
        me.goldze.mvvmhabit.binding.command.BindingCommand labelTwoCommand;
        me.goldze.mvvmhabit.binding.command.BindingCommand endTimeCommand;
        String searchKey;
        boolean tabTwoChecked;
        me.goldze.mvvmhabit.binding.command.BindingCommand tabTwoCommand;
        String startTime;
        int tabThreeColor;
        ShopBindingAdapter adapter;
        Drawable sortDrawable;
        boolean tabOneChecked;
        String loadMoreText;
        int tabTwoColor;
        boolean tabFourChecked;
        int tabOneColor;

        // 0x7ffff covers bits 0 to 18, so this branch is skipped only when no slot, view model or
        // invalidation bit is set.
        if ((dirtyFlags & 0x7ffffL) != 0) {
            // Commands are plain fields read only when bit 17 or 18 is set. Replacing a command on
            // the view model later does not reach the views until setViewModel or invalidateAll
            // runs again.
            if ((dirtyFlags & 0x60000L) != 0 && viewModel != null) {
                endTimeCommand = viewModel.toggleSortCommand;
                labelTwoCommand = viewModel.resetCommand;
                tabTwoCommand = viewModel.selectMonthRangeCommand;
                backCommand = viewModel.onBackCommand;
                tabThreeCommand = viewModel.selectTodayRangeCommand;
                tabOneCommand = viewModel.selectDefaultRangeCommand;
                tabFourCommand = viewModel.selectCustomRangeCommand;
                labelOneCommand = viewModel.confirmCommand;
                filterCommand = viewModel.searchCommand;
                textChangedCommand = viewModel.toggleSearchSortCommand;
                startTimeCommand = viewModel.toggleFilterCommand;
            } else {
                endTimeCommand = null;
                labelTwoCommand = null;
                tabTwoCommand = null;
            }
            // Mask 0x60900 covers footerOffset (bit 8) and headerOffset (bit 11). Both commands
            // are read here too, because bindRefreshCommands needs all four values in a single
            // call.
            if ((dirtyFlags & 0x60900L) != 0) {
                ObservableField<Integer> loadMoreStateField;
                ObservableField<Integer> refreshStateField;
                if (viewModel != null) {
                    loadMoreCommand = viewModel.onLoadMoreCommand;
                    refreshCommand = viewModel.onRefreshCommand;
                    loadMoreStateField = viewModel.footerOffset;
                    refreshStateField = viewModel.headerOffset;
                } else {
                    loadMoreStateField = null;
                    refreshStateField = null;
                }
                // Passing null drops the listener for that slot. Passing a new object moves the
                // slot's listener to it.
                updateRegistration(8, loadMoreStateField);
                updateRegistration(11, refreshStateField);
                Integer loadMoreStateValue = loadMoreStateField != null ? loadMoreStateField.get() : null;
                Integer refreshStateValue = refreshStateField != null ? refreshStateField.get() : null;
                // safeUnbox turns a null Integer into 0, so a missing offset field is sent as 0.
                loadMoreState = DynamicUtil.safeUnbox(loadMoreStateValue);
                refreshState = DynamicUtil.safeUnbox(refreshStateValue);
            } else {
                refreshCommand = null;
                loadMoreCommand = null;
            }
            if ((dirtyFlags & 0x60001L) != 0) {
                ObservableField<String> endTimeField;
                if (viewModel != null) {
                    endTimeField = viewModel.endDate;
                } else {
                    endTimeField = null;
                }
                // Registration happens before the read, so a change made right after get still
                // sets bit 0 for another pass.
                updateRegistration(0, endTimeField);
                if (endTimeField != null) {
                    endTime = endTimeField.get();
                }
            }
            // Mask 0x62202 covers pullHint, refreshingHint and releaseHint, which are the three
            // strings refreshSales receives.
            if ((dirtyFlags & 0x62202L) != 0) {
                ObservableField<String> pullTextField;
                ObservableField<String> completeTextField;
                if (viewModel != null) {
                    pullTextField = viewModel.pullHint;
                    completeTextField = viewModel.releaseHint;
                } else {
                    completeTextField = null;
                    pullTextField = null;
                }
                updateRegistration(1, pullTextField);
                updateRegistration(13, completeTextField);
                if (pullTextField != null) {
                    pullText = pullTextField.get();
                }
                if (completeTextField != null) {
                    completeText = completeTextField.get();
                } else {
                    completeText = null;
                }
            } else {
                completeText = null;
                pullText = null;
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                ObservableBoolean tabThreeCheckedField;
                if (viewModel != null) {
                    tabThreeCheckedField = viewModel.todayRangeOption;
                } else {
                    tabThreeCheckedField = null;
                }
                updateRegistration(2, tabThreeCheckedField);
                if (tabThreeCheckedField != null) {
                    tabThreeChecked = tabThreeCheckedField.get();
                } else {
                    tabThreeChecked = false;
                }
                if ((dirtyFlags & 0x60004L) != 0) {
                    if (tabThreeChecked) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                // White marks the checked tab and main_black the unchecked one. The same rule
                // applies to the other three tabs.
                tabThreeColor = tabThreeChecked ? getColorFromResource(rbTabThree, R.color.white)
                        : getColorFromResource(rbTabThree, R.color.main_black);
            } else {
                tabThreeColor = 0;
                tabThreeChecked = false;
            }
            // adapter and itemBinding are read with items, but only items is observed. Changing
            // either of them alone does not rebind the list.
            if ((dirtyFlags & 0x60040L) != 0) {
                if (viewModel != null) {
                    adapter = viewModel.adapter;
                    merchantItems = viewModel.items;
                    itemBinding = viewModel.itemBinding;
                } else {
                    itemBinding = null;
                    merchantItems = null;
                    adapter = null;
                }
                updateRegistration(6, merchantItems);
            } else {
                // itemBinding and merchantItems keep their initial null here. They are used only
                // under this same mask.
                adapter = null;
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                ObservableBoolean statisticsVisibleField;
                if (viewModel != null) {
                    statisticsVisibleField = viewModel.scrolledPastHeader;
                } else {
                    statisticsVisibleField = null;
                }
                updateRegistration(3, statisticsVisibleField);
                boolean statisticsVisible;
                if (statisticsVisibleField != null) {
                    statisticsVisible = statisticsVisibleField.get();
                } else {
                    statisticsVisible = false;
                }
                if ((dirtyFlags & 0x60008L) != 0) {
                    if (statisticsVisible) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // The flag true gives VISIBLE and false gives GONE. The 0 set in the else branch
                // is never applied, because the write uses the same mask.
                statisticsVisibility = statisticsVisible ? View.VISIBLE : View.GONE;
            } else {
                statisticsVisibility = 0;
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                ObservableBoolean tabTwoCheckedField;
                if (viewModel != null) {
                    tabTwoCheckedField = viewModel.monthRangeOption;
                } else {
                    tabTwoCheckedField = null;
                }
                updateRegistration(4, tabTwoCheckedField);
                if (tabTwoCheckedField != null) {
                    tabTwoChecked = tabTwoCheckedField.get();
                } else {
                    tabTwoChecked = false;
                }
                if ((dirtyFlags & 0x60010L) != 0) {
                    if (tabTwoChecked) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                tabTwoColor = tabTwoChecked ? getColorFromResource(rbTabTwo, R.color.white) : getColorFromResource(rbTabTwo, R.color.main_black);
            } else {
                tabTwoColor = 0;
                tabTwoChecked = false;
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                ObservableField<String> searchKeyField;
                if (viewModel != null) {
                    searchKeyField = viewModel.keyword;
                } else {
                    searchKeyField = null;
                }
                updateRegistration(5, searchKeyField);
                if (searchKeyField != null) {
                    searchKey = searchKeyField.get();
                } else {
                    searchKey = null;
                }
            } else {
                searchKey = null;
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                ObservableBoolean orderByField;
                if (viewModel != null) {
                    orderByField = viewModel.sortAscending;
                } else {
                    orderByField = null;
                }
                updateRegistration(7, orderByField);
                boolean orderBy;
                if (orderByField != null) {
                    orderBy = orderByField.get();
                } else {
                    orderBy = false;
                }
                if ((dirtyFlags & 0x60080L) != 0) {
                    if (orderBy) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // An ascending flag of true picks the order-by icon and false picks the desc-by
                // icon. A null field counts as false.
                sortDrawable = orderBy ? getDrawableFromResource(tvSort, R.drawable.icon_trade_statistic_order_by)
                        : getDrawableFromResource(tvSort, R.drawable.icon_trade_statistic_desc_by);
            } else {
                sortDrawable = null;
            }
            // Mask 0x66202 joins the masks of both refresh views. A change to loadMoreHint alone
            // (bit 14) still re-reads refreshingText, because refreshOrders is rebound with it.
            if ((dirtyFlags & 0x66202L) != 0) {
                ObservableField<String> refreshingTextField;
                if (viewModel != null) {
                    refreshingTextField = viewModel.refreshingHint;
                } else {
                    refreshingTextField = null;
                }
                updateRegistration(9, refreshingTextField);
                refreshingText = refreshingTextField != null ? refreshingTextField.get() : null;
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                ObservableBoolean tabOneCheckedField;
                if (viewModel != null) {
                    tabOneCheckedField = viewModel.defaultRangeOption;
                } else {
                    tabOneCheckedField = null;
                }
                updateRegistration(10, tabOneCheckedField);
                if (tabOneCheckedField != null) {
                    tabOneChecked = tabOneCheckedField.get();
                } else {
                    tabOneChecked = false;
                }
                if ((dirtyFlags & 0x60400L) != 0) {
                    if (tabOneChecked) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x60400L) != 0) {
                    tabOneColor = tabOneChecked ? getColorFromResource(rbTabOne, R.color.white) : getColorFromResource(rbTabOne, R.color.main_black);
                } else {
                    tabOneColor = 0;
                }
            } else {
                tabOneColor = 0;
                tabOneChecked = false;
            }
            // 0x69000 covers slots 12 (tabFourChecked) and 15 (openMoreFilterBar), because the
            // open-more views depend on both.
            if ((dirtyFlags & 0x69000L) != 0) {
                ObservableBoolean tabFourCheckedField;
                if (viewModel != null) {
                    tabFourCheckedField = viewModel.customRangeOption;
                } else {
                    tabFourCheckedField = null;
                }
                updateRegistration(12, tabFourCheckedField);
                if (tabFourCheckedField != null) {
                    tabFourChecked = tabFourCheckedField.get();
                } else {
                    tabFourChecked = false;
                }
                // Mask 0x61000 leaves out bit 15. A change to customRangeChecked alone
                // re-evaluates tab four here, but the rbTabFour write below stays skipped.
                if ((dirtyFlags & 0x61000L) != 0) {
                    if (tabFourChecked) {
                        dirtyFlags = 0x400000L | dirtyFlags;
                    } else {
                        dirtyFlags = 0x200000L | dirtyFlags;
                    }
                }
                // Bits 26 and 28 are set only when tab four (the custom range) is checked. These
                // are the bits tested below before reading openMoreFilterBar.
                if (tabFourChecked) {
                    dirtyFlags = 0x10000000L | (0x4000000L | dirtyFlags);
                } else {
                    dirtyFlags = 0x8000000L | (0x2000000L | dirtyFlags);
                }
                // For example, customRangeChecked turning true sets bit 0x8000. That runs this
                // block; if customRangeOption is true, bits 26 and 28 are set and the next block
                // shows the panel with the open icon.
                tabFourColor = tabFourChecked ? getColorFromResource(rbTabFour, R.color.white) : getColorFromResource(rbTabFour, R.color.main_black);
            } else {
                tabFourChecked = false;
                tabFourColor = 0;
            }
            if ((dirtyFlags & 0x64200L) != 0) {
                ObservableField<String> loadMoreTextField;
                if (viewModel != null) {
                    loadMoreTextField = viewModel.loadMoreHint;
                } else {
                    loadMoreTextField = null;
                }
                updateRegistration(14, loadMoreTextField);
                if (loadMoreTextField != null) {
                    loadMoreText = loadMoreTextField.get();
                } else {
                    loadMoreText = null;
                }
            } else {
                loadMoreText = null;
            }
            // 0x70000 is bit 16 plus bits 17 and 18, so only startDate, a new view model or a full
            // invalidation rewrites tvLabelThree.
            if ((dirtyFlags & 0x70000L) != 0) {
                ObservableField<String> startTimeField;
                if (viewModel != null) {
                    startTimeField = viewModel.startDate;
                } else {
                    startTimeField = null;
                }
                updateRegistration(16, startTimeField);
                if (startTimeField != null) {
                    startTime = startTimeField.get();
                } else {
                    startTime = null;
                }
            } else {
                startTime = null;
            }
        } else {
            // With no bits in 0x7ffff, every value gets its default. The write phase below is
            // skipped as well, except for blocks keyed on bits 26 and 28, which cannot be set on
            // this path.
            searchKey = null;
            textChangedCommand = null;
            filterCommand = null;
            loadMoreText = null;
            completeText = null;
            tabFourCommand = null;
            tabTwoColor = 0;
            itemBinding = null;
            tabOneCommand = null;
            tabThreeCommand = null;
            statisticsVisibility = 0;
            startTime = null;
            pullText = null;
            refreshState = 0;
            refreshCommand = null;
            tabFourChecked = false;
            tabFourColor = 0;
            tabTwoChecked = false;
            endTime = null;
            tabOneColor = 0;
            tabThreeChecked = false;
            merchantItems = null;
            loadMoreCommand = null;
            endTimeCommand = null;
            refreshingText = null;
            adapter = null;
            labelOneCommand = null;
            labelTwoCommand = null;
            tabThreeColor = 0;
            tabTwoCommand = null;
            backCommand = null;
            startTimeCommand = null;
            loadMoreState = 0;
            sortDrawable = null;
            tabOneChecked = false;
        }
        Drawable moreDrawable;
        int openMoreVisibility;
        // the "open more" state is only read while the custom range tab is checked
        if ((dirtyFlags & 0x14000000L) != 0) {
            ObservableBoolean openMoreField;
            if (viewModel != null) {
                openMoreField = viewModel.customRangeChecked;
            } else {
                openMoreField = null;
            }
            updateRegistration(15, openMoreField);
            boolean openMore;
            if (openMoreField != null) {
                openMore = openMoreField.get();
            } else {
                openMore = false;
            }
            // Bit 28 controls the icon choice: icon_more_open when open, icon_more_close
            // otherwise.
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (openMore) {
                    dirtyFlags = 0x1000000L | dirtyFlags;
                } else {
                    dirtyFlags = 0x800000L | dirtyFlags;
                }
            }
            // Bit 26 controls visibility: VISIBLE when open, GONE otherwise.
            if ((dirtyFlags & 0x4000000L) != 0) {
                if (openMore) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                moreDrawable = openMore ? getDrawableFromResource(ivMore, R.drawable.icon_more_open)
                        : getDrawableFromResource(ivMore, R.drawable.icon_more_close);
            } else {
                moreDrawable = null;
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                openMoreVisibility = openMore ? View.VISIBLE : View.GONE;
            } else {
                openMoreVisibility = 0;
            }
        } else {
            moreDrawable = null;
            openMoreVisibility = 0;
        }
        // With tab four unchecked, the open-more panel is forced to GONE and its icon cleared,
        // whatever the value of openMoreFilterBar. For example, openMore = true with tab four
        // unchecked still hides the panel.
        if ((dirtyFlags & 0x69000L) != 0) {
            if (!tabFourChecked) {
                openMoreVisibility = View.GONE;
            }
            if (!tabFourChecked) {
                moreDrawable = null;
            }
        } else {
            // These defaults are never applied, because the writes below use the same 0x69000
            // mask.
            moreDrawable = null;
            openMoreVisibility = 0;
        }
        // Click and text-change listeners are rebound only when the view model changes or on a
        // full invalidation, since the commands are not observed.
        if ((dirtyFlags & 0x60000L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, backCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rbTabOne, tabOneCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutFilter, filterCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rbTabTwo, tabTwoCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rbTabThree, tabThreeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rbTabFour, tabFourCommand, false);
            // Every text change in etSearch is passed to toggleSearchSortCommand.
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etSearch, textChangedCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLabelOne, labelOneCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLabelTwo, labelTwoCommand, false);
            // tvLabelThree's click is bound to toggleFilterCommand, which is stored in
            // startTimeCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLabelThree, startTimeCommand, false);
            // tvLabelFive's click is bound to toggleSortCommand, which is stored in
            // endTimeCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLabelFive, endTimeCommand, false);
        }
        // Tab four is unchecked by default, so this gives GONE and no drawable. The panel is shown
        // only with both flags true.
        if ((dirtyFlags & 0x69000L) != 0) {
            this.layoutOpenMore.setVisibility(openMoreVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.ivMore, moreDrawable);
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            // Runs only on a full invalidation. A view model change keeps the existing layout
            // manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.rvMerchants, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            // Null item ids and a null view holder factory are passed, so the adapter uses its
            // default ids and view holders.
            BindingRecyclerViewAdapters.setAdapter(this.rvMerchants, itemBinding, merchantItems, adapter,
                    (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x64200L) != 0) {
            // Uses loadMoreText and refreshingText, which are read under masks that both contain
            // 0x64200.
            MerchantManageNewFragment.bindRefreshStrings(this.refreshOrders, loadMoreText, refreshingText, loadMoreText);
        }
        if ((dirtyFlags & 0x62202L) != 0) {
            // The refreshing text passed here was read because 0x66202 contains every bit of
            // 0x62202.
            MerchantManageNewFragment.bindRefreshStrings(this.refreshSales, pullText, refreshingText, completeText);
        }
        // The checked state and color were computed together in the 0x60400 block, so they always
        // match each other.
        if ((dirtyFlags & 0x60400L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbTabOne, tabOneChecked);
            this.rbTabOne.setTextColor(tabOneColor);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            // A null drawable, from a null view model, clears the right-hand icon.
            TextViewBindingAdapter.setDrawableRight(this.tvSort, sortDrawable);
        }
        // layoutStatistics' visibility is updated only when scrolledPastHeader, the view model or
        // full invalidation bits are set.
        if ((dirtyFlags & 0x60008L) != 0) {
            this.layoutStatistics.setVisibility(statisticsVisibility);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbTabTwo, tabTwoChecked);
            this.rbTabTwo.setTextColor(tabTwoColor);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbTabThree, tabThreeChecked);
            this.rbTabThree.setTextColor(tabThreeColor);
        }
        // Bit 15 alone does not rewrite rbTabFour; only bits 12, 17 or 18 do.
        if ((dirtyFlags & 0x61000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbTabFour, tabFourChecked);
            this.rbTabFour.setTextColor(tabFourColor);
        }
        if ((dirtyFlags & 0x60900L) != 0) {
            // Offsets are sent as int states, and a missing field counts as 0 through safeUnbox.
            MerchantManageNewFragment.bindRefreshCommands(this.refreshLayout, refreshCommand, loadMoreCommand, refreshState, loadMoreState);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            // Writes keyword to etSearch whenever bit 5 is set, even if the text is unchanged, and
            // the listener bound above sees this write.
            TextViewBindingAdapter.setText(this.etSearch, searchKey);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabelThree, startTime);
        }
        // A null endDate field, or a null view model, sets null text on tvLabelFive.
        if ((dirtyFlags & 0x60001L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabelFive, endTime);
        }
    }

    /**
     * Binds a view that has already been inflated.
     */
    @NonNull
    public static ActivitySalesmanRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, or a null one, throws a
        // RuntimeException before a binding is made.
        if (!"layout/activity_salesman_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySalesmanRegisterBinding(bindingComponent, view);
    }

    // dirty flag: bits 0-16 track the observed fields, bit 17 the view model, bit 18 the initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
