/*
 * Binds an OrganRegisterViewModel to the views of the activity_organ_register layout, keeping
 * text, checked state, colors, drawables, visibility, list content and refresh-view settings in
 * step with the view model's observable fields. The constructor looks up all views once through
 * mapBindings. After that, setViewModel or a change in any registered observable sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the lock
 * and reads only the view-model fields whose bit, or the view-model bit 17 or initial bit 18, is
 * set. It re-registers listeners on those fields and then writes each group of views only when
 * that group's mask matches. Bits 0 to 16 are the local field ids passed to updateRegistration and
 * dispatched by onFieldChange, so each registration id must stay paired with its handler's bit and
 * with every mask that reads it.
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
import com.zj.rpocket.adapter.ChannelHintAdapter;
import com.zj.rpocket.fragment.MerchantManageNewFragment;
import com.zj.rpocket.vm.OrganRegisterFilterViewModel;
import com.zj.rpocket.vm.OrganRegisterViewModel;

import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Views that other classes may reach are public final fields. The radio buttons, filter layouts
 * and the sort and more indicators are private, so only this binding touches them.
 */
public class OrganRegisterActivityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView ivBack;
    /**
     * Root view of the layout, slot 0 of the mapped bindings; nothing in executeBindings writes to
     * it.
     */
    @NonNull
    private final ConstraintLayout layoutFilter;
    /**
     * Checked state and text color come from customRangeChecked, and a click runs
     * customRangeCommand.
     */
    @NonNull
    private final RadioButton radioSortTime;
    /**
     * Shows icon_more_open or icon_more_close from dateRangeVisible, and shows no drawable at all
     * while customRangeChecked is false.
     */
    @NonNull
    private final ImageView ivMore;
    /**
     * Only a click binding is set here, running sortCommand.
     */
    @NonNull
    private final ConstraintLayout layoutDate;
    /**
     * Its right-hand drawable is the ascending or descending icon chosen from sortAscending.
     */
    @NonNull
    private final TextView tvSort;
    /**
     * Visible only while scrolledPastHeader is true; otherwise, and when the field or model is
     * null, it is GONE.
     */
    @NonNull
    private final ConstraintLayout layoutExtra;
    /**
     * Checked from allTimeChecked, white text when checked and main_black otherwise; a click runs
     * allTimeCommand.
     */
    @NonNull
    private final RadioButton radioTab1;
    /**
     * Checked from yesterdayChecked with the same white/main_black color rule; a click runs
     * yesterdayCommand.
     */
    @NonNull
    private final RadioButton radioTab2;
    /**
     * Checked from todayChecked with the same white/main_black color rule; a click runs
     * todayCommand.
     */
    @NonNull
    private final RadioButton radioTab3;
    /**
     * Found by id only (slot 21), so no binding writes to it and its tag is not cleared.
     */
    @NonNull
    public final RadioGroup radioGroup;
    /**
     * Receives the refresh and load-more commands plus the totalCount and pageCount values through
     * bindRefreshCommands.
     */
    @NonNull
    public final CanRefreshLayout refreshLayout;
    /**
     * Text comes from searchText, and a text-change listener built from onSearchTextChangedCommand
     * is attached whenever the model is bound.
     */
    @NonNull
    public final EditText etSearch;
    /**
     * A click runs resetCommand.
     */
    @NonNull
    public final TextView tvTotal;
    /**
     * A click runs searchTextCommand.
     */
    @NonNull
    public final TextView tvAmount;
    /**
     * Text comes from the view model's endDateText field, and a click runs endDateCommand.
     */
    @NonNull
    public final TextView tvCount;
    /**
     * Found by id only (slot 23) and never written by this binding.
     */
    @NonNull
    public final TextView tvHint;
    /**
     * Text comes from startDateText, and a click runs startDateCommand.
     */
    @NonNull
    public final TextView tvName;
    /**
     * Found by id only (slot 22) and never written by this binding.
     */
    @NonNull
    public final View divider;
    /**
     * Found by id only (slot 20) and never written by this binding.
     */
    @NonNull
    public final ConstraintLayout layoutTop;
    /**
     * Shown only while both customRangeChecked and dateRangeVisible are true; otherwise it is
     * GONE.
     */
    @NonNull
    public final ConstraintLayout layoutMore;
    /**
     * Found by id only (slot 24) and never written by this binding.
     */
    @NonNull
    public final ConstraintLayout layoutContent;
    /**
     * Gets a linear layout manager on the first pass, then the model's adapter, itemViewModels and
     * itemBinding whenever they are rebound.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Its header strings come from loadMoreHint and refreshingHint.
     */
    @NonNull
    public final ClassicRefreshView refreshTrade;
    /**
     * Its header strings come from pullDownHint, refreshingHint and releaseHint.
     */
    @NonNull
    public final ClassicRefreshView refreshStatistic;
    // variables
    @Nullable
    private OrganRegisterViewModel viewModel;
    // bits 0-16 mark the observed fields, bit 17 the view model, bit 18 the initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that have no binding expressions, so mapBindings
     * can still find them by id.
     */
    private static final SparseIntArray sViews;

    static {
        sIncludes = null;
        // Slots 20 to 24 follow the tagged views in slots 0 to 19, which gives the 25 slots the
        // constructor asks mapBindings for.
        sViews = new SparseIntArray();
        sViews.put(R.id.c1, 20);
        sViews.put(R.id.radioGroup, 21);
        sViews.put(R.id.v2, 22);
        sViews.put(R.id.t5, 23);
        sViews.put(R.id.c3, 24);
    }

    /**
     * The 17 passed to the base class is the number of local field ids (0 to 16) this binding may
     * register. mapBindings fills a 25-slot array from the tagged views and the sViews ids. Each
     * tagged view has its tag cleared once stored; views found by id keep their tags.
     */
    public OrganRegisterActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 17);
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViews);
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.layoutFilter = (ConstraintLayout) bindings[0];
        this.layoutFilter.setTag(null);
        this.layoutMore = (ConstraintLayout) bindings[12];
        this.layoutMore.setTag(null);
        this.radioSortTime = (RadioButton) bindings[10];
        this.radioSortTime.setTag(null);
        this.ivMore = (ImageView) bindings[11];
        this.ivMore.setTag(null);
        this.layoutDate = (ConstraintLayout) bindings[18];
        this.layoutDate.setTag(null);
        this.tvSort = (TextView) bindings[19];
        this.tvSort.setTag(null);
        this.layoutExtra = (ConstraintLayout) bindings[6];
        this.layoutExtra.setTag(null);
        this.radioTab1 = (RadioButton) bindings[7];
        this.radioTab1.setTag(null);
        this.radioTab2 = (RadioButton) bindings[8];
        this.radioTab2.setTag(null);
        this.radioTab3 = (RadioButton) bindings[9];
        this.radioTab3.setTag(null);
        this.layoutTop = (ConstraintLayout) bindings[20];
        this.layoutContent = (ConstraintLayout) bindings[24];
        this.radioGroup = (RadioGroup) bindings[21];
        this.recyclerView = (RecyclerView) bindings[5];
        this.recyclerView.setTag(null);
        this.refreshLayout = (CanRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        this.refreshTrade = (ClassicRefreshView) bindings[4];
        this.refreshTrade.setTag(null);
        this.refreshStatistic = (ClassicRefreshView) bindings[3];
        this.refreshStatistic.setTag(null);
        this.etSearch = (EditText) bindings[13];
        this.etSearch.setTag(null);
        this.tvTotal = (TextView) bindings[14];
        this.tvTotal.setTag(null);
        this.tvAmount = (TextView) bindings[15];
        this.tvAmount.setTag(null);
        this.tvCount = (TextView) bindings[16];
        this.tvCount.setTag(null);
        this.tvHint = (TextView) bindings[23];
        this.tvName = (TextView) bindings[17];
        this.tvName.setTag(null);
        this.divider = (View) bindings[22];
        // Attaches this binding to the root view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with bit 18 alone and schedules the
        // first pass; because bit 18 is in every mask, every value is read and every view is
        // written once.
        invalidateAll();
    }

    /**
     * Assigns instead of OR-ing, so pending field bits are dropped. Bit 18 is in every read and
     * write mask, so the next pass recomputes and rewrites every view group anyway, making those
     * bits redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, whether from a field change, setViewModel or invalidateAll;
        // executeBindings clears them all at once.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted. The cast means a value of another type throws
     * ClassCastException, while null is passed through. Any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((OrganRegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null model is allowed: the next pass unregisters every field listener and sends nulls,
     * false, 0 or default resources to the views. Bit 17 is in every read and write mask, so all
     * fields and commands are re-read from the new model.
     */
    public void setViewModel(@Nullable OrganRegisterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        // Tells listeners on this binding that variable id 2 has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Receives change reports from the observables registered in executeBindings, keyed by the id
     * given to updateRegistration. Each case casts to the type registered under that id and sets
     * its bit. Returning true makes the base class request a rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onKeywordChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onSelectedChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onVisibleChanged((ObservableBoolean) object, fieldId);
            case 4:
                return onTab1CheckedChanged((ObservableBoolean) object, fieldId);
            case 5:
                return onDateChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onItemsChanged((ObservableList<OrganRegisterFilterViewModel>) object, fieldId);
            case 7:
                return onOrderAscChanged((ObservableBoolean) object, fieldId);
            case 8:
                return onSortTypeChanged((ObservableField<Integer>) object, fieldId);
            case 9:
                return onEndDateChanged((ObservableField<String>) object, fieldId);
            case 10:
                return onFilterChecked((ObservableBoolean) object, fieldId);
            case 11:
                return onColorIndexChanged((ObservableField<Integer>) object, fieldId);
            case 12:
                return onTab3CheckedChanged((ObservableBoolean) object, fieldId);
            case 13:
                return onRemarkChanged((ObservableField<String>) object, fieldId);
            case 14:
                return onAmountChanged((ObservableField<String>) object, fieldId);
            case 15:
                return onExpandedChanged((ObservableBoolean) object, fieldId);
            case 16:
                return onPhoneChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0, for startDateText. Only whole-object notifications (BR._all) mark the bit; any other
     * property id returns false and triggers no rebind. Every handler below follows this pattern
     * with its own bit.
     */
    private boolean onTitleChanged(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1, for pullDownHint.
     */
    private boolean onKeywordChanged(ObservableField<String> viewModelKeyword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2, for yesterdayChecked.
     */
    private boolean onSelectedChanged(ObservableBoolean viewModelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 3, for scrolledPastHeader.
     */
    private boolean onVisibleChanged(ObservableBoolean viewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4, for allTimeChecked.
     */
    private boolean onTab1CheckedChanged(ObservableBoolean viewModelTab1Checked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 5, for searchText.
     */
    private boolean onDateChanged(ObservableField<String> viewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 6, for the itemViewModels list, so adding or removing items causes the adapter step to
     * run again.
     */
    private boolean onItemsChanged(ObservableList<OrganRegisterFilterViewModel> viewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 7, for sortAscending.
     */
    private boolean onOrderAscChanged(ObservableBoolean viewModelOrderAsc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8, for pageCount.
     */
    private boolean onSortTypeChanged(ObservableField<Integer> viewModelSortType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 9, for refreshingHint, which feeds both refresh-string groups.
     */
    private boolean onEndDateChanged(ObservableField<String> viewModelEndDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 10, for customRangeChecked, which gates the more indicator as well as its own radio.
     */
    private boolean onFilterChecked(ObservableBoolean viewModelFilterChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 11, for totalCount.
     */
    private boolean onColorIndexChanged(ObservableField<Integer> viewModelColorIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 12, for todayChecked.
     */
    private boolean onTab3CheckedChanged(ObservableBoolean viewModelTab3Checked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 13, for releaseHint.
     */
    private boolean onRemarkChanged(ObservableField<String> viewModelRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 14, for loadMoreHint.
     */
    private boolean onAmountChanged(ObservableField<String> viewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 15, for dateRangeVisible.
     */
    private boolean onExpandedChanged(ObservableBoolean viewModelExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16, for the view model's endDateText field.
     */
    private boolean onPhoneChanged(ObservableField<String> viewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it reads values for each dirty mask, then it writes views for
     * each matching mask, so every view write uses values from the same pass. A field's bit is set
     * again after updateRegistration, so a change that lands during this pass is bound on the next
     * one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies the bits and clears them in one locked step, so changes reported from another
        // thread are neither lost nor bound twice.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String endDateText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand loadMoreCommand = null;
        String titleText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand refreshCommand = null;
        int colorIndexValue = 0;
        String keywordText = null;
        ObservableList items = null;
        OrganRegisterViewModel viewModel = this.viewModel;
        int sortTypeValue = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand onBackCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onTab2ClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onSortTimeClickCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onTab3ClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onTotalClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onDateClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onSearchTextCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onCountClickCommand = null;
        String remarkText;
        boolean tab2Checked;
        int extraVisibility;
        int tab3TextColor;
        me.goldze.mvvmhabit.binding.command.BindingCommand onAmountClickCommand;
        me.goldze.mvvmhabit.binding.command.BindingCommand onNameClickCommand;
        String searchText;
        boolean tab1Checked;
        me.goldze.mvvmhabit.binding.command.BindingCommand onTab1ClickCommand;
        String phoneText;
        int tab2TextColor;
        ChannelHintAdapter adapter;
        Drawable sortDrawable;
        boolean filterChecked;
        String amountText;
        int tab1TextColor;
        boolean tab3Checked;
        int sortTimeTextColor;
        // This mask covers bits 0 to 18, so the read phase runs whenever anything is dirty. The
        // else branch only resets values, and no write step matches in that case either.
        if ((0x7ffffL & dirtyFlags) != 0L) {
            // Commands are read only when bit 17 or 18 is set. They are plain fields, not
            // observables, so replacing a command object inside the model is not seen until
            // setViewModel or invalidateAll.
            if ((0x60000L & dirtyFlags) != 0L && viewModel != null) {
                onNameClickCommand = viewModel.startDateCommand;
                onAmountClickCommand = viewModel.searchTextCommand;
                onTab1ClickCommand = viewModel.allTimeCommand;
                onBackCommand = viewModel.backCommand;
                onTab2ClickCommand = viewModel.yesterdayCommand;
                onSortTimeClickCommand = viewModel.customRangeCommand;
                onTab3ClickCommand = viewModel.todayCommand;
                onTotalClickCommand = viewModel.resetCommand;
                onDateClickCommand = viewModel.sortCommand;
                onSearchTextCommand = viewModel.onSearchTextChangedCommand;
                onCountClickCommand = viewModel.endDateCommand;
            } else {
                onNameClickCommand = null;
                onAmountClickCommand = null;
                onTab1ClickCommand = null;
            }
            // 0x60900 adds bit 8 (sortType) and bit 11 (colorIndex). Both feed the single
            // bindRefreshCommands call at 913, so a change to either recomputes all four of its
            // arguments.
            if ((0x60900L & dirtyFlags) != 0L) {
                ObservableField<Integer> sortType;
                ObservableField<Integer> colorIndex;
                if (viewModel != null) {
                    loadMoreCommand = viewModel.onLoadMoreCommand;
                    refreshCommand = viewModel.onRefreshCommand;
                    sortType = viewModel.pageCount;
                    colorIndex = viewModel.totalCount;
                } else {
                    sortType = null;
                    colorIndex = null;
                }
                // Moves the listener for each id onto the current observable; passing null removes
                // it, so a cleared model stops reporting changes.
                updateRegistration(8, sortType);
                updateRegistration(11, colorIndex);
                Integer sortTypeBoxed = sortType != null ? sortType.get() : null;
                Integer colorIndexBoxed = colorIndex != null ? colorIndex.get() : null;
                // safeUnbox turns a null Integer into 0, so an unset sortType or colorIndex
                // reaches bindRefreshCommands as 0.
                sortTypeValue = DynamicUtil.safeUnbox(sortTypeBoxed);
                colorIndexValue = DynamicUtil.safeUnbox(colorIndexBoxed);
            } else {
                refreshCommand = null;
                loadMoreCommand = null;
            }
            // Mask of bit 0 plus the model bits. A null startDateText or model leaves titleText
            // null, and tvName then shows no text.
            if ((0x60001L & dirtyFlags) != 0L) {
                ObservableField<String> title;
                if (viewModel != null) {
                    title = viewModel.startDateText;
                } else {
                    title = null;
                }
                updateRegistration(0, title);
                if (title != null) {
                    titleText = title.get();
                }
            }
            // Bit 9 (refreshingHint) joins bits 1 and 13 because all three strings go into the
            // single bindRefreshStrings call for refreshStatistic. A change to any one of them
            // re-reads the other two, so none is passed as null.
            if ((0x62202L & dirtyFlags) != 0L) {
                ObservableField<String> keyword;
                ObservableField<String> remark;
                if (viewModel != null) {
                    keyword = viewModel.pullDownHint;
                    remark = viewModel.releaseHint;
                } else {
                    remark = null;
                    keyword = null;
                }
                updateRegistration(1, keyword);
                updateRegistration(13, remark);
                if (keyword != null) {
                    keywordText = keyword.get();
                }
                if (remark != null) {
                    remarkText = remark.get();
                } else {
                    remarkText = null;
                }
            } else {
                remarkText = null;
                keywordText = null;
            }
            // Example: yesterdayChecked becomes true, bit 2 is set, tab2Checked is true, and
            // radioTab2 is checked with white text. A false or missing field gives unchecked and
            // main_black.
            if ((0x60004L & dirtyFlags) != 0L) {
                ObservableBoolean tab2CheckedField;
                if (viewModel != null) {
                    tab2CheckedField = viewModel.yesterdayChecked;
                } else {
                    tab2CheckedField = null;
                }
                updateRegistration(2, tab2CheckedField);
                if (tab2CheckedField != null) {
                    tab2Checked = tab2CheckedField.get();
                } else {
                    tab2Checked = false;
                }
                if ((0x60004L & dirtyFlags) != 0L) {
                    if (tab2Checked) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                tab2TextColor = tab2Checked ? getColorFromResource(radioTab2, R.color.white)
                        : getColorFromResource(radioTab2, R.color.main_black);
            } else {
                tab2TextColor = 0;
                tab2Checked = false;
            }
            // itemBinding and items are assigned only here. Outside this mask they keep their
            // initial null and adapter is set to null, but the adapter step uses the same mask, so
            // those nulls are never applied.
            if ((0x60040L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    adapter = viewModel.adapter;
                    items = viewModel.itemViewModels;
                    itemBinding = viewModel.itemBinding;
                } else {
                    itemBinding = null;
                    items = null;
                    adapter = null;
                }
                // Only the list is registered (id 6); adapter and itemBinding are read as plain
                // fields whenever this block runs.
                updateRegistration(6, items);
            } else {
                adapter = null;
            }
            if ((0x60008L & dirtyFlags) != 0L) {
                ObservableBoolean selected;
                if (viewModel != null) {
                    selected = viewModel.scrolledPastHeader;
                } else {
                    selected = null;
                }
                updateRegistration(3, selected);
                boolean selectedValue;
                if (selected != null) {
                    selectedValue = selected.get();
                } else {
                    selectedValue = false;
                }
                if ((0x60008L & dirtyFlags) != 0L) {
                    if (selectedValue) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // Example: scrolledPastHeader true gives VISIBLE; false, a null field or a null
                // model gives GONE.
                extraVisibility = selectedValue ? View.VISIBLE : View.GONE;
            } else {
                extraVisibility = 0;
            }
            // Follows the same white/main_black rule as the other tabs, applied to allTimeChecked.
            if ((0x60010L & dirtyFlags) != 0L) {
                ObservableBoolean tab1CheckedField;
                if (viewModel != null) {
                    tab1CheckedField = viewModel.allTimeChecked;
                } else {
                    tab1CheckedField = null;
                }
                updateRegistration(4, tab1CheckedField);
                if (tab1CheckedField != null) {
                    tab1Checked = tab1CheckedField.get();
                } else {
                    tab1Checked = false;
                }
                if ((0x60010L & dirtyFlags) != 0L) {
                    if (tab1Checked) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                tab1TextColor = tab1Checked ? getColorFromResource(radioTab1, R.color.white)
                        : getColorFromResource(radioTab1, R.color.main_black);
            } else {
                tab1TextColor = 0;
                tab1Checked = false;
            }
            // The value read here is written into etSearch later in this pass; a null field or
            // model gives null text.
            if ((0x60020L & dirtyFlags) != 0L) {
                ObservableField<String> searchTextField;
                if (viewModel != null) {
                    searchTextField = viewModel.searchText;
                } else {
                    searchTextField = null;
                }
                updateRegistration(5, searchTextField);
                if (searchTextField != null) {
                    searchText = searchTextField.get();
                } else {
                    searchText = null;
                }
            } else {
                searchText = null;
            }
            // True shows icon_trade_statistic_order_by; false, a null field or a null model shows
            // icon_trade_statistic_desc_by.
            if ((0x60080L & dirtyFlags) != 0L) {
                ObservableBoolean orderAsc;
                if (viewModel != null) {
                    orderAsc = viewModel.sortAscending;
                } else {
                    orderAsc = null;
                }
                updateRegistration(7, orderAsc);
                boolean orderAscValue;
                if (orderAsc != null) {
                    orderAscValue = orderAsc.get();
                } else {
                    orderAscValue = false;
                }
                if ((0x60080L & dirtyFlags) != 0L) {
                    if (orderAscValue) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                sortDrawable = orderAscValue ? getDrawableFromResource(tvSort, R.drawable.icon_trade_statistic_order_by)
                        : getDrawableFromResource(tvSort, R.drawable.icon_trade_statistic_desc_by);
            } else {
                sortDrawable = null;
            }
            // This mask is the union of the two refresh-string masks, because refreshingHint is an
            // argument to both bindRefreshStrings calls. For example, a change to loadMoreHint
            // alone (bit 14) still re-reads refreshingHint, so refreshTrade gets both of its
            // strings.
            if ((0x66202L & dirtyFlags) != 0L) {
                ObservableField<String> endDate;
                if (viewModel != null) {
                    endDate = viewModel.refreshingHint;
                } else {
                    endDate = null;
                }
                updateRegistration(9, endDate);
                endDateText = endDate != null ? endDate.get() : null;
            }
            // Bit 15 (dateRangeVisible) is in this mask with bit 10 because the more indicator
            // depends on both booleans, and dateRangeVisible can only be evaluated once
            // filterChecked is known.
            if ((0x68400L & dirtyFlags) != 0L) {
                ObservableBoolean filterCheckedField;
                if (viewModel != null) {
                    filterCheckedField = viewModel.customRangeChecked;
                } else {
                    filterCheckedField = null;
                }
                updateRegistration(10, filterCheckedField);
                if (filterCheckedField != null) {
                    filterChecked = filterCheckedField.get();
                } else {
                    filterChecked = false;
                }
                // When checked, sets bits 26 and 28 for this pass only; these let the
                // dateRangeVisible block below run. When unchecked, bits 25 and 27 are set instead
                // and that block is skipped.
                if ((0x68400L & dirtyFlags) != 0L) {
                    if (filterChecked) {
                        dirtyFlags = 0x10000000L | (0x4000000L | dirtyFlags);
                    } else {
                        dirtyFlags = 0x8000000L | (0x2000000L | dirtyFlags);
                    }
                }
                // The radio's own state uses the narrower mask without bit 15, so a change to
                // dateRangeVisible alone leaves sortTimeTextColor at 0 and the radio write step
                // does not run.
                if ((0x60400L & dirtyFlags) != 0L) {
                    if (filterChecked) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((0x60400L & dirtyFlags) != 0L) {
                    sortTimeTextColor = filterChecked ? getColorFromResource(radioSortTime, R.color.white)
                            : getColorFromResource(radioSortTime, R.color.main_black);
                } else {
                    sortTimeTextColor = 0;
                }
            } else {
                sortTimeTextColor = 0;
                filterChecked = false;
            }
            // Follows the same white/main_black rule, applied to todayChecked.
            if ((0x61000L & dirtyFlags) != 0L) {
                ObservableBoolean tab3CheckedField;
                if (viewModel != null) {
                    tab3CheckedField = viewModel.todayChecked;
                } else {
                    tab3CheckedField = null;
                }
                updateRegistration(12, tab3CheckedField);
                if (tab3CheckedField != null) {
                    tab3Checked = tab3CheckedField.get();
                } else {
                    tab3Checked = false;
                }
                if ((0x61000L & dirtyFlags) != 0L) {
                    if (tab3Checked) {
                        dirtyFlags = 0x400000L | dirtyFlags;
                    } else {
                        dirtyFlags = 0x200000L | dirtyFlags;
                    }
                }
                tab3TextColor = tab3Checked ? getColorFromResource(radioTab3, R.color.white)
                        : getColorFromResource(radioTab3, R.color.main_black);
            } else {
                tab3Checked = false;
                tab3TextColor = 0;
            }
            // Mask of loadMoreHint (bit 14) or refreshingHint (bit 9), the two string sources for
            // refreshTrade.
            if ((0x64200L & dirtyFlags) != 0L) {
                ObservableField<String> amount;
                if (viewModel != null) {
                    amount = viewModel.loadMoreHint;
                } else {
                    amount = null;
                }
                updateRegistration(14, amount);
                if (amount != null) {
                    amountText = amount.get();
                } else {
                    amountText = null;
                }
            } else {
                amountText = null;
            }
            // Mask of bit 16 or the model bits; the model's endDateText field becomes tvCount's
            // text.
            if ((0x70000L & dirtyFlags) != 0L) {
                ObservableField<String> phone;
                if (viewModel != null) {
                    phone = viewModel.endDateText;
                } else {
                    phone = null;
                }
                updateRegistration(16, phone);
                if (phone != null) {
                    phoneText = phone.get();
                } else {
                    phoneText = null;
                }
            } else {
                phoneText = null;
            }
        } else {
            searchText = null;
            onSearchTextCommand = null;
            onDateClickCommand = null;
            amountText = null;
            remarkText = null;
            onTab3ClickCommand = null;
            tab1TextColor = 0;
            itemBinding = null;
            onSortTimeClickCommand = null;
            onTab2ClickCommand = null;
            extraVisibility = 0;
            phoneText = null;
            keywordText = null;
            colorIndexValue = 0;
            refreshCommand = null;
            tab3Checked = false;
            tab3TextColor = 0;
            tab1Checked = false;
            titleText = null;
            sortTimeTextColor = 0;
            tab2Checked = false;
            items = null;
            loadMoreCommand = null;
            onNameClickCommand = null;
            endDateText = null;
            adapter = null;
            onTotalClickCommand = null;
            onAmountClickCommand = null;
            tab2TextColor = 0;
            onTab1ClickCommand = null;
            onBackCommand = null;
            onCountClickCommand = null;
            sortTypeValue = 0;
            sortDrawable = null;
            filterChecked = false;
        }
        Drawable moreDrawable;
        int moreVisibility;
        // Runs only when customRangeChecked was true in this pass, through bits 26 or 28.
        // dateRangeVisible is registered as id 16's neighbour, id 15, only on passes that reach
        // this block.
        if ((0x14000000L & dirtyFlags) != 0L) {
            ObservableBoolean expanded;
            if (viewModel != null) {
                expanded = viewModel.dateRangeVisible;
            } else {
                expanded = null;
            }
            updateRegistration(15, expanded);
            boolean expandedValue;
            if (expanded != null) {
                expandedValue = expanded.get();
            } else {
                expandedValue = false;
            }
            if ((0x10000000L & dirtyFlags) != 0L) {
                if (expandedValue) {
                    dirtyFlags = 0x1000000L | dirtyFlags;
                } else {
                    dirtyFlags = 0x800000L | dirtyFlags;
                }
            }
            if ((0x4000000L & dirtyFlags) != 0L) {
                if (expandedValue) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            // Example: with the filter checked, dateRangeVisible true gives icon_more_open and
            // VISIBLE, and false gives icon_more_close and GONE.
            if ((0x10000000L & dirtyFlags) != 0L) {
                moreDrawable = expandedValue ? getDrawableFromResource(ivMore, R.drawable.icon_more_open)
                        : getDrawableFromResource(ivMore, R.drawable.icon_more_close);
            } else {
                moreDrawable = null;
            }
            if ((0x4000000L & dirtyFlags) != 0L) {
                moreVisibility = expandedValue ? View.VISIBLE : View.GONE;
            } else {
                moreVisibility = 0;
            }
        } else {
            moreDrawable = null;
            moreVisibility = 0;
        }
        // the expandable part is hidden while the filter is unchecked
        if ((0x68400L & dirtyFlags) != 0L) {
            // With the filter unchecked, the drawable is also set to null, so ivMore shows no
            // image rather than the closed icon.
            if (!filterChecked) {
                moreVisibility = View.GONE;
            }
            if (!filterChecked) {
                moreDrawable = null;
            }
        } else {
            // Outside this mask the values are not used, because the write step for layoutMore and
            // ivMore checks the same mask.
            moreDrawable = null;
            moreVisibility = 0;
        }
        // Click commands and the search-text listener are bound again only when the model changes
        // or on the first pass, because commands are not observed.
        if ((0x60000L & dirtyFlags) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, onBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.radioSortTime, onSortTimeClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutDate, onDateClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.radioTab1, onTab1ClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.radioTab2, onTab2ClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.radioTab3, onTab3ClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etSearch, onSearchTextCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTotal, onTotalClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAmount, onAmountClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCount, onCountClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvName, onNameClickCommand, false);
        }
        // layoutMore and ivMore both take the combined filter-and-expanded result computed above.
        if ((dirtyFlags & 0x68400L) != 0) {
            this.layoutMore.setVisibility(moreVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.ivMore, moreDrawable);
        }
        // Checks bit 18 alone, so the linear layout manager is set on the first pass and after
        // invalidateAll, but not on setViewModel.
        if ((dirtyFlags & 0x40000L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        // Runs when the model changes or itemViewModels reports a change, with items, itemBinding
        // and adapter all read in the same pass; no item-id or view-holder factory is supplied.
        if ((dirtyFlags & 0x60040L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, adapter,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x64200L) != 0) {
            // refreshTrade receives loadMoreHint in the first and third positions and
            // refreshingHint in the second.
            MerchantManageNewFragment.bindRefreshStrings(this.refreshTrade, amountText, endDateText, amountText);
        }
        if ((dirtyFlags & 0x62202L) != 0) {
            // refreshStatistic receives pullDownHint, refreshingHint and releaseHint, in that
            // order.
            MerchantManageNewFragment.bindRefreshStrings(this.refreshStatistic, keywordText, endDateText, remarkText);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            // Checked from customRangeChecked, white text when checked and main_black otherwise.
            CompoundButtonBindingAdapter.setChecked(this.radioSortTime, filterChecked);
            this.radioSortTime.setTextColor(sortTimeTextColor);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.tvSort, sortDrawable);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            this.layoutExtra.setVisibility(extraVisibility);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioTab1, tab1Checked);
            this.radioTab1.setTextColor(tab1TextColor);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioTab2, tab2Checked);
            this.radioTab2.setTextColor(tab2TextColor);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioTab3, tab3Checked);
            this.radioTab3.setTextColor(tab3TextColor);
        }
        // Argument order is refresh command, load-more command, the totalCount value, then the
        // pageCount value; with a null model the commands are null and both ints are 0.
        if ((dirtyFlags & 0x60900L) != 0) {
            MerchantManageNewFragment.bindRefreshCommands(this.refreshLayout, refreshCommand, loadMoreCommand,
                    colorIndexValue, sortTypeValue);
        }
        // The text-change listener was attached earlier in this same pass, so it is already in
        // place when this text is written.
        if ((dirtyFlags & 0x60020L) != 0) {
            TextViewBindingAdapter.setText(this.etSearch, searchText);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            TextViewBindingAdapter.setText(this.tvCount, phoneText);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, titleText);
        }
    }

    /**
     * Accepts only a view whose tag is the layout's tag string. Any other tag, including null,
     * throws RuntimeException naming that tag. bindingComponent may be null and is passed to the
     * constructor unchanged.
     */
    @NonNull
    public static OrganRegisterActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_organ_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.zj.rpocket.databinding2.OrganRegisterActivityBinding(bindingComponent, view);
    }
}
