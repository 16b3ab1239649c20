/*
 * Binds a DayRegisterItem view model to a statistics header layout with three radio tabs, several
 * text views, a collapsible detail area with a toggle image, and a line chart. Nine observable
 * fields of the view model are registered in slots 0 to 8. A change in any of them ORs one bit
 * into mDirtyFlags, and the returned true makes the base class schedule a rebind. executeBindings
 * takes and clears the flags under the lock, reads only the fields whose bit (or the view-model
 * bit or full-rebind bit) is set, derives colors, drawables and visibility, and writes only the
 * views those bits cover. The detail area depends on two fields at once: its visibility and toggle
 * image follow dateVisible only while customRange is checked.
 */
package com.zj.rpocket.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zj.rpocket.R;
import com.zj.rpocket.vm.DayRegisterItem;

public class ItemHeadDayRegisterStatisticBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 11 to 18 of the bindings array. These are the views executeBindings
     * never writes; they sit after the root and the ten bound views in slots 0 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v3, 11);
        sViewsWithIds.put(R.id.t9, 12);
        sViewsWithIds.put(R.id.v4, 13);
        sViewsWithIds.put(R.id.radioGroup, 14);
        sViewsWithIds.put(R.id.t6, 15);
        sViewsWithIds.put(R.id.v5, 16);
        sViewsWithIds.put(R.id.lineChart, 17);
        sViewsWithIds.put(R.id.v2, 18);
    }
    // views
    @NonNull
    public final android.widget.RadioButton radioTabOne;
    @NonNull
    public final android.widget.RadioButton radioTabTwo;
    @NonNull
    public final android.widget.RadioButton radioTabThree;
    @NonNull
    public final android.support.constraint.ConstraintLayout layoutDetail;
    @NonNull
    private final android.widget.ImageView imageMore;
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart lineChart;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.TextView tvHeadValue;
    @NonNull
    public final android.widget.TextView tvHeadTitle;
    @NonNull
    public final android.widget.TextView tvCaption;
    @NonNull
    public final android.widget.TextView tvTotalValue;
    @NonNull
    public final android.widget.TextView tvArrowLabel;
    @NonNull
    public final android.widget.TextView tvUnused;
    @NonNull
    public final android.widget.TextView tvSecondValue;
    @NonNull
    public final android.view.View dividerTop;
    @NonNull
    public final android.view.View dividerMiddle;
    @NonNull
    public final android.view.View dividerBottom;
    @NonNull
    public final android.view.View dividerEnd;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private com.zj.rpocket.vm.DayRegisterItem mViewModel;
    // bits 0x1-0x100: observed fields, 0x200: view model, 0x400: full rebind
    private long mDirtyFlags = -1L;
    /**
     * Passes 9 to the base class as the count of observable slots, matching cases 0 to 8 in
     * onFieldChange. It asks mapBindings for 19 views, indices 0 to 18. Views taken from indices 0
     * to 10 have the tag left on them cleared after lookup. Views at 11 to 18 come from
     * sViewsWithIds and are only stored.
     */
    public ItemHeadDayRegisterStatisticBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 9);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.radioTabOne = (android.widget.RadioButton) bindings[5];
        this.radioTabOne.setTag(null);
        this.radioTabTwo = (android.widget.RadioButton) bindings[3];
        this.radioTabTwo.setTag(null);
        this.radioTabThree = (android.widget.RadioButton) bindings[4];
        this.radioTabThree.setTag(null);
        this.layoutDetail = (android.support.constraint.ConstraintLayout) bindings[7];
        this.layoutDetail.setTag(null);
        this.imageMore = (android.widget.ImageView) bindings[6];
        this.imageMore.setTag(null);
        this.lineChart = (com.github.mikephil.charting.charts.LineChart) bindings[17];
        this.radioGroup = (android.widget.RadioGroup) bindings[14];
        this.tvHeadValue = (android.widget.TextView) bindings[2];
        this.tvHeadValue.setTag(null);
        this.tvHeadTitle = (android.widget.TextView) bindings[8];
        this.tvHeadTitle.setTag(null);
        this.tvCaption = (android.widget.TextView) bindings[15];
        this.tvTotalValue = (android.widget.TextView) bindings[9];
        this.tvTotalValue.setTag(null);
        this.tvArrowLabel = (android.widget.TextView) bindings[1];
        this.tvArrowLabel.setTag(null);
        this.tvUnused = (android.widget.TextView) bindings[12];
        this.tvSecondValue = (android.widget.TextView) bindings[10];
        this.tvSecondValue.setTag(null);
        this.dividerTop = (android.view.View) bindings[18];
        this.dividerMiddle = (android.view.View) bindings[11];
        this.dividerBottom = (android.view.View) bindings[13];
        this.dividerEnd = (android.view.View) bindings[16];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so a later lookup from that view finds this
        // object.
        setRootTag(root);
        // mDirtyFlags starts at -1, and this call replaces it with the full-rebind bit, so the
        // first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough: 0x400 is part of every field mask in
                // executeBindings (0x601, 0x620, 0x6c0, 0x700 and the rest), so every field is
                // reread and every bound view rewritten.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending until executeBindings zeroes the flags, including
            // the 0x200 left by setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false and leaves the view model as
        // it was. The value is cast without a check, so an object of another type under id 2
        // throws ClassCastException, while null is accepted.
        if (2 == variableId) {
            setViewModel((com.zj.rpocket.vm.DayRegisterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zj.rpocket.vm.DayRegisterItem ViewModel) {
        // The field is stored before 0x200 is set, so any pass that sees the bit also sees the new
        // view model. With null, every field reads as null or false: texts go null, tabs unchecked
        // in main_black, tvArrowLabel gets icon_salesman only, and layoutDetail goes GONE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners of property 2 on this binding, the same id setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 startDate, 1
        // startDateHint, 2 last30Days, 3 endDate, 4 userName, 5 last7Days, 6 customRange, 7
        // dateVisible, 8 reviewMode. Slot n sets bit 1 << n, so slot 7 sets 0x80 and slot 8 sets
        // 0x100. An unknown slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onHeadTitleChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onSubTextChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onSelectionOneChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onValueTextChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onUnitTextChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onTabOneChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onTabThreeChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onArrowChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onExpandChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onHeadTitleChanged(android.databinding.ObservableField<String> ViewModelHeadTitle, int fieldId) {
        // Only fieldId 0, the all-properties id an observable reports when its value is set, marks
        // the bit. Every handler below follows the same rule, and any other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSubTextChanged(android.databinding.ObservableField<String> ViewModelSubText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSelectionOneChanged(android.databinding.ObservableBoolean ViewModelSelectionOne, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onValueTextChanged(android.databinding.ObservableField<String> ViewModelValueText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onUnitTextChanged(android.databinding.ObservableField<String> ViewModelUnitText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTabOneChanged(android.databinding.ObservableBoolean ViewModelTabOne, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTabThreeChanged(android.databinding.ObservableBoolean ViewModelTabThree, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Reached from slot 7, which holds dateVisible. The 0x80 it sets lies in the 0x6c0 mask, not
     * in 0x700.
     */
    private boolean onArrowChanged(android.databinding.ObservableBoolean ViewModelArrow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Reached from slot 8, which holds reviewMode. Its 0x100 bit lies in the 0x700 mask that
     * redraws tvArrowLabel's compound drawables.
     */
    private boolean onExpandChanged(android.databinding.ObservableBoolean ViewModelExpand, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing mDirtyFlags inside one lock means a change arriving during this pass
        // sets fresh bits and triggers another pass rather than being lost. Bits above 0x400 are
        // only ever set on this local copy, and they record which branch a choice took so later
        // steps in the same pass can test it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelHeadTitle = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTotalValueCommand = null;
        boolean viewModelTabTwoGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTabTwoCommand = null;
        int tabTwoTextColor = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTabThreeCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSecondValueCommand = null;
        String viewModelHeadTitleGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelArrowLabelCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelHeadTitleCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTabOneCommand = null;
        final DayRegisterItem viewModel = mViewModel;
        String viewModelUserNameGet;
        boolean viewModelTabOneGet;
        Drawable arrowRightDrawable;
        int tabOneTextColor;
        String viewModelHeadSubTitleGet;
        boolean viewModelTabThreeGet;
        String viewModelEndDateGet;
        Drawable arrowLeftDrawable;
        int tabThreeTextColor;

        // 0x7ff covers all eleven dirty bits. When none is set, the else branch resets every
        // derived value, and no view write below passes its mask.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each field block tests its own bit plus 0x600, so setting the view model or
            // invalidating rereads every field.
            if ((dirtyFlags & 0x601L) != 0) {
                    // read viewModel.headTitle
                    if (viewModel != null) {
                        viewModelHeadTitle = viewModel.startDate;
                    }
                    // Registering even a null field moves slot 0 to the current object, so an old
                    // view model's startDate no longer marks this binding dirty.
                    updateRegistration(0, viewModelHeadTitle);
                    if (viewModelHeadTitle != null) {
                        viewModelHeadTitleGet = viewModelHeadTitle.get();
                    }
            }
            // Commands are plain fields with no slot, so they are reread only on a new view model
            // or a full rebind. With a null view model they stay null, and the click adapters
            // below receive null.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                    // read the click commands
                    viewModelTotalValueCommand = viewModel.toggleSecondCommand;
                    viewModelTabTwoCommand = viewModel.last30DaysCommand;
                    viewModelTabThreeCommand = viewModel.customRangeCommand;
                    viewModelSecondValueCommand = viewModel.queryCommand;
                    viewModelArrowLabelCommand = viewModel.toggleReviewCommand;
                    viewModelHeadTitleCommand = viewModel.toggleFirstCommand;
                    viewModelTabOneCommand = viewModel.last7DaysCommand;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    // read viewModel.headSubTitle
                    final ObservableField<String> viewModelHeadSubTitle = viewModel != null ? viewModel.startDateHint : null;
                    updateRegistration(1, viewModelHeadSubTitle);
                    viewModelHeadSubTitleGet = viewModelHeadSubTitle != null ? viewModelHeadSubTitle.get() : null;
            } else {
                    viewModelHeadSubTitleGet = null;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    // read viewModel.tabTwo
                    final ObservableBoolean viewModelTabTwo = viewModel != null ? viewModel.last30Days : null;
                    updateRegistration(2, viewModelTabTwo);
                    if (viewModelTabTwo != null) {
                        viewModelTabTwoGet = viewModelTabTwo.get();
                    }
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelTabTwoGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read viewModel.tabTwo.get() ? @color/white : @color/main_black
                    tabTwoTextColor = viewModelTabTwoGet ? getColorFromResource(radioTabTwo, R.color.white) : getColorFromResource(radioTabTwo, R.color.main_black);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    // read viewModel.endDate
                    final ObservableField<String> viewModelEndDate = viewModel != null ? viewModel.endDate : null;
                    updateRegistration(3, viewModelEndDate);
                    viewModelEndDateGet = viewModelEndDate != null ? viewModelEndDate.get() : null;
            } else {
                    viewModelEndDateGet = null;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    // read viewModel.userName
                    final ObservableField<String> viewModelUserName = viewModel != null ? viewModel.userName : null;
                    updateRegistration(4, viewModelUserName);
                    viewModelUserNameGet = viewModelUserName != null ? viewModelUserName.get() : null;
            } else {
                    viewModelUserNameGet = null;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    // read viewModel.tabOne
                    final ObservableBoolean viewModelTabOne = viewModel != null ? viewModel.last7Days : null;
                    updateRegistration(5, viewModelTabOne);
                    // A null view model or last7Days field reads as false here, which later
                    // unchecks radioTabOne and colors it main_black.
                    viewModelTabOneGet = viewModelTabOne != null ? viewModelTabOne.get() : false;
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelTabOneGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                if ((dirtyFlags & 0x620L) != 0) {
                    // read viewModel.tabOne.get() ? @color/white : @color/main_black
                    tabOneTextColor = viewModelTabOneGet ? getColorFromResource(radioTabOne, R.color.white) : getColorFromResource(radioTabOne, R.color.main_black);
                } else {
                    tabOneTextColor = 0;
                }
            } else {
                    tabOneTextColor = 0;
                    viewModelTabOneGet = false;
            }
            if ((dirtyFlags & 0x6c0L) != 0) {
                    // read viewModel.tabThree
                    final ObservableBoolean viewModelTabThree = viewModel != null ? viewModel.customRange : null;
                    updateRegistration(6, viewModelTabThree);
                    viewModelTabThreeGet = viewModelTabThree != null ? viewModelTabThree.get() : false;
                if((dirtyFlags & 0x640L) != 0) {
                    if(viewModelTabThreeGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // 0x6c0 includes 0x80, the expand bit, because tab three (the custom range) gates
                // the date area below. Setting 0x40000 and 0x1000000 when it is checked lets the
                // expand block run only then.
                if(viewModelTabThreeGet) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                }

                    // read viewModel.tabThree.get() ? @color/white : @color/main_black
                    tabThreeTextColor = viewModelTabThreeGet ? getColorFromResource(radioTabThree, R.color.white) : getColorFromResource(radioTabThree, R.color.main_black);
            } else {
                    // Reached when none of customRange, dateVisible or the view-model bits is
                    // dirty. This false never reaches a view, because the radioTabThree and
                    // detail-area writes below need 0x640 or 0x6c0.
                    tabThreeTextColor = 0;
                    viewModelTabThreeGet = false;
            }
            // reviewMode picks both compound drawables of tvArrowLabel. True gives
            // icon_organization on the left and icon_my_info_arrow_right on the right; false gives
            // icon_salesman on the left and no right drawable.
            if ((dirtyFlags & 0x700L) != 0) {
                    // read viewModel.arrow
                    final ObservableBoolean viewModelArrow = viewModel != null ? viewModel.reviewMode : null;
                    updateRegistration(8, viewModelArrow);
                    final boolean viewModelArrowGet = viewModelArrow != null ? viewModelArrow.get() : false;
                if((dirtyFlags & 0x700L) != 0) {
                    if(viewModelArrowGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    // read viewModel.arrow.get() ? @drawable/icon_my_info_arrow_right : null
                    arrowRightDrawable = viewModelArrowGet ? getDrawableFromResource(tvArrowLabel, R.drawable.icon_my_info_arrow_right) : null;

                    // read viewModel.arrow.get() ? @drawable/icon_organization : @drawable/icon_salesman
                    arrowLeftDrawable = viewModelArrowGet ? getDrawableFromResource(tvArrowLabel, R.drawable.icon_organization) : getDrawableFromResource(tvArrowLabel, R.drawable.icon_salesman);
            } else {
                    arrowLeftDrawable = null;
                    arrowRightDrawable = null;
            }
        } else {
            // Nothing was dirty, so these defaults are never written; every view write below tests
            // a mask inside 0x7ff.
            viewModelHeadSubTitleGet = null;
            tabThreeTextColor = 0;
            viewModelUserNameGet = null;
            arrowLeftDrawable = null;
            viewModelTabThreeGet = false;
            viewModelEndDateGet = null;
            arrowRightDrawable = null;
            tabOneTextColor = 0;
            viewModelTabOneGet = false;
        }
        int detailVisibility;
        Drawable moreDrawable;
        // expand is read only when tab three is checked, because that sets 0x40000 or 0x1000000.
        // Otherwise it is left unregistered and its value is not used.
        if ((dirtyFlags & 0x1040000L) != 0) {
                // read viewModel.expand
                final ObservableBoolean viewModelExpand = viewModel != null ? viewModel.dateVisible : null;
                // Slot 7 holds expand, so its changes reach onExpandChanged and set 0x80. That bit
                // is part of the 0x6c0 mask, which rechecks tab three.
                updateRegistration(7, viewModelExpand);
                // Example: with customRange true, the branch above sets 0x40000 and 0x1000000
                // together. If dateVisible is false, detailVisibility becomes View.GONE and
                // moreDrawable icon_more_close. If it is true, they become View.VISIBLE and
                // icon_more_open.
                final boolean viewModelExpandGet = viewModelExpand != null ? viewModelExpand.get() : false;
            // Both bits are set at the same place in one pass, so these two checks always agree;
            // each one records the value chosen for one view.
            if((dirtyFlags & 0x40000L) != 0) {
                if(viewModelExpandGet) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x1000000L) != 0) {
                if(viewModelExpandGet) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

                // read viewModel.expand.get() ? View.VISIBLE : View.GONE
                detailVisibility = (dirtyFlags & 0x40000L) != 0 ? (viewModelExpandGet ? View.VISIBLE : View.GONE) : 0;

                // read viewModel.expand.get() ? @drawable/icon_more_open : @drawable/icon_more_close
                moreDrawable = (dirtyFlags & 0x1000000L) != 0
                        ? (viewModelExpandGet ? getDrawableFromResource(imageMore, R.drawable.icon_more_open) : getDrawableFromResource(imageMore, R.drawable.icon_more_close))
                        : null;
        } else {
                // Reached when customRange is unchecked or its block did not run. These values are
                // then forced to GONE and null below, or never written.
                moreDrawable = null;
                detailVisibility = 0;
        }
        // This overrides the expand result. If tab three is unchecked, layoutDetail is GONE and
        // imageMore is cleared whatever expand holds.
        if ((dirtyFlags & 0x6c0L) != 0) {
            // the date area and its toggle only show while the custom range is checked
            if (!viewModelTabThreeGet) {
                detailVisibility = View.GONE;
            }
            if (!viewModelTabThreeGet) {
                moreDrawable = null;
            }
        } else {
            // The defaults here are never applied, because the layoutDetail and imageMore writes
            // below test the same 0x6c0 mask.
            moreDrawable = null;
            detailVisibility = 0;
        }
        // Check state and text color share the 0x620 mask, so they are always rewritten together
        // from the same last7Days value.
        if ((dirtyFlags & 0x620L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioTabOne, viewModelTabOneGet);
            this.radioTabOne.setTextColor(tabOneTextColor);
        }
        // Listeners change only when the view model or a full rebind is pending, so a field change
        // alone leaves the current commands attached.
        if ((dirtyFlags & 0x600L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.radioTabOne, viewModelTabOneCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.radioTabTwo, viewModelTabTwoCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.radioTabThree, viewModelTabThreeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvHeadTitle, viewModelHeadTitleCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTotalValue, viewModelTotalValueCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvArrowLabel, viewModelArrowLabelCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSecondValue, viewModelSecondValueCommand, false);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioTabTwo, viewModelTabTwoGet);
            this.radioTabTwo.setTextColor(tabTwoTextColor);
        }
        // This mask is narrower than 0x6c0, so a dateVisible change (0x80) alone refreshes the
        // detail area but leaves radioTabThree as it is.
        if ((dirtyFlags & 0x640L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioTabThree, viewModelTabThreeGet);
            this.radioTabThree.setTextColor(tabThreeTextColor);
        }
        if ((dirtyFlags & 0x6c0L) != 0) {
            this.layoutDetail.setVisibility(detailVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.imageMore, moreDrawable);
        }
        // Each text view follows one field's bit: tvHeadValue takes startDateHint (0x2),
        // tvHeadTitle startDate (0x1), tvTotalValue endDate (0x8). A null field or view model
        // writes null text.
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.tvHeadValue, viewModelHeadSubTitleGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.tvHeadTitle, viewModelHeadTitleGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalValue, viewModelEndDateGet);
        }
        // tvArrowLabel's drawables follow reviewMode (0x100) and its text follows userName (0x10),
        // so a userName change does not reload the drawables.
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.tvArrowLabel, arrowLeftDrawable);
            TextViewBindingAdapter.setDrawableRight(this.tvArrowLabel, arrowRightDrawable);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.tvArrowLabel, viewModelUserNameGet);
        }
    }
    @NonNull
    public static ItemHeadDayRegisterStatisticBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws RuntimeException before a binding is built, so
        // only a view inflated from the matching layout can be bound.
        if (!"layout/item_head_day_register_statistic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHeadDayRegisterStatisticBinding(bindingComponent, view);
    }

}
