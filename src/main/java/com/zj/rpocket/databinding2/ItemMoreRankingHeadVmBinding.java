/*
 * Binds the header of a ranking screen to a RankingFilterViewModel. Seven radio buttons show which
 * filter and which sort order is selected, three TextViews show a title and two date texts, and
 * the view model's click commands are attached to the buttons and the two date texts. Eight
 * observables of the view model are registered under local field ids 0 to 7; a change to any of
 * them sets its own dirty bit and leads to a rebind. executeBindings takes and clears the bits,
 * re-reads only the observables whose bit, the view-model bit or the full-rebind bit is set, and
 * writes only the views those values feed.
 */
package com.zj.rpocket.databinding2;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zj.rpocket.R;
import com.zj.rpocket.vm.RankingFilterViewModel;

public class ItemMoreRankingHeadVmBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    @Nullable
    private RankingFilterViewModel viewModel;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.TextView andText;
    @NonNull
    public final android.support.constraint.ConstraintLayout c1Layout;
    @NonNull
    public final android.support.constraint.ConstraintLayout c2Layout;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.RadioButton radioButton1;
    @NonNull
    private final android.widget.RadioButton radioButton2;
    @NonNull
    private final android.widget.RadioButton radioButton3;
    @NonNull
    private final android.widget.RadioButton radioButton4;
    @NonNull
    private final android.widget.RadioButton radioButton5;
    @NonNull
    private final android.widget.RadioButton radioButton6;
    @NonNull
    private final android.widget.RadioButton radioButton7;
    @NonNull
    public final android.widget.RadioGroup radioGroup1;
    @NonNull
    public final android.widget.RadioGroup radioGroup3;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.TextView textView15;
    @NonNull
    public final android.widget.TextView textView1;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.TextView textView7;
    @NonNull
    public final android.widget.TextView textView8;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.TextView noDataText;
    @NonNull
    public final android.view.View v1View;

    static {
        viewIdMap.put(R.id.c1, 11);
        viewIdMap.put(R.id.textView2, 12);
        viewIdMap.put(R.id.and, 13);
        viewIdMap.put(R.id.textView3, 14);
        viewIdMap.put(R.id.radioGroup, 15);
        viewIdMap.put(R.id.textView7, 16);
        viewIdMap.put(R.id.r1, 17);
        viewIdMap.put(R.id.textView8, 18);
        viewIdMap.put(R.id.r3, 19);
        viewIdMap.put(R.id.v1, 20);
        viewIdMap.put(R.id.c2, 21);
        viewIdMap.put(R.id.textView15, 22);
        viewIdMap.put(R.id.tv_no_data, 23);
    }

    public ItemMoreRankingHeadVmBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of observable local fields. It must match the ids 0 to 7 used by
        // onFieldChange and by the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 8);
        // mapBindings fills a 24-slot array in one walk of the layout. The casts below depend on
        // each slot holding the view type the layout puts there.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 24, includedLayouts, viewIdMap);
        this.andText = (android.widget.TextView) bindings[13];
        this.c1Layout = (android.support.constraint.ConstraintLayout) bindings[11];
        this.c2Layout = (android.support.constraint.ConstraintLayout) bindings[21];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioButton1 = (android.widget.RadioButton) bindings[3];
        // Bound views carry a marker tag that mapBindings reads; it is cleared once each view has
        // been captured.
        this.radioButton1.setTag(null);
        this.radioButton2 = (android.widget.RadioButton) bindings[4];
        this.radioButton2.setTag(null);
        this.radioButton3 = (android.widget.RadioButton) bindings[5];
        this.radioButton3.setTag(null);
        this.radioButton4 = (android.widget.RadioButton) bindings[6];
        this.radioButton4.setTag(null);
        this.radioButton5 = (android.widget.RadioButton) bindings[7];
        this.radioButton5.setTag(null);
        this.radioButton6 = (android.widget.RadioButton) bindings[8];
        this.radioButton6.setTag(null);
        this.radioButton7 = (android.widget.RadioButton) bindings[9];
        this.radioButton7.setTag(null);
        this.radioGroup1 = (android.widget.RadioGroup) bindings[17];
        this.radioGroup3 = (android.widget.RadioGroup) bindings[19];
        this.radioGroup = (android.widget.RadioGroup) bindings[15];
        this.textView15 = (android.widget.TextView) bindings[22];
        this.textView1 = (android.widget.TextView) bindings[10];
        this.textView1.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[12];
        this.textView3 = (android.widget.TextView) bindings[14];
        this.textView4 = (android.widget.TextView) bindings[1];
        this.textView4.setTag(null);
        this.textView7 = (android.widget.TextView) bindings[16];
        this.textView8 = (android.widget.TextView) bindings[18];
        this.textView5 = (android.widget.TextView) bindings[2];
        this.textView5.setTag(null);
        this.noDataText = (android.widget.TextView) bindings[23];
        this.v1View = (android.view.View) bindings[20];
        setRootTag(root);
        // Forces a full first pass, so every radio button, text and click command is written even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 alone is enough because every mask tested in executeBindings includes it. For
            // example, 0x301, 0x340 and 0x380 all contain 0x200.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (2 == variableId) {
            setViewModel((RankingFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RankingFilterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x100 makes executeBindings re-read every observable and command from the new
            // object. The same pass moves the listener registrations over to it.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, so these case
        // numbers must stay in step with those calls. For example, 0 is the tradeNumChecked
        // registration and 7 the currentDate one.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTradeNumSelected((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTradeAmountSelected((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelUnderSelected((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelFirstFilterText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSummaryText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRegisterAmountSelected((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelSortAscSelected((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelSecondFilterText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 7 schedules no rebind.
        return false;
    }
    /**
     * Sets bit 0x1 on a whole-value change (fieldId 0, which the observable reports from set()),
     * so the next pass recomputes only radioButton5's checked state and colour. Returning true
     * lets the base class request the rebind; any other fieldId is ignored.
     */
    private boolean onChangeViewModelTradeNumSelected(android.databinding.ObservableBoolean tradeNumSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives radioButton4, which follows tradeAmountChecked.
     */
    private boolean onChangeViewModelTradeAmountSelected(android.databinding.ObservableBoolean tradeAmountSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the radioButton1 and radioButton2 pair, since both derive from underSelected.
     */
    private boolean onChangeViewModelUnderSelected(android.databinding.ObservableBoolean underSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 rewrites textView4 from selectedDate.
     */
    private boolean onChangeViewModelFirstFilterText(android.databinding.ObservableField<java.lang.String> firstFilterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 rewrites textView1 from titleText.
     */
    private boolean onChangeViewModelSummaryText(android.databinding.ObservableField<java.lang.String> summaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives radioButton3, which follows registerAmountChecked.
     */
    private boolean onChangeViewModelRegisterAmountSelected(android.databinding.ObservableBoolean registerAmountSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the radioButton6 and radioButton7 pair, since both derive from ascending.
     */
    private boolean onChangeViewModelSortAscSelected(android.databinding.ObservableBoolean sortAscSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 rewrites textView5 from currentDate.
     */
    private boolean onChangeViewModelSecondFilterText(android.databinding.ObservableField<java.lang.String> secondFilterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being written sets fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        // bits 0x1-0x80 follow the observables, 0x100 the view model, 0x200 a full rebind
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRegisterAmountCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectUnderCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectTradeNumCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSortAscCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSortDescCommand = null;
        ObservableBoolean viewModelTradeNumSelected = null;
        int tradeNumColor = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectAllCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectTradeAmountCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSecondFilterCommand = null;
        boolean viewModelTradeNumSelectedGet = false;
        boolean viewModelTradeAmountSelectedGet = false;
        int tradeAmountColor = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFirstFilterCommand = null;
        RankingFilterViewModel viewModel = this.viewModel;
        boolean sortDescChecked;
        boolean allChecked;
        int underColor;
        java.lang.String summaryTextValue;
        boolean viewModelRegisterAmountSelectedGet;
        int registerAmountColor;
        boolean viewModelUnderSelectedGet;
        int sortAscColor;
        java.lang.String secondFilterTextValue;
        boolean viewModelSortAscSelectedGet;
        int allColor;
        java.lang.String firstFilterTextValue;
        int sortDescColor;

        // 0x3ff covers all ten meaningful bits. When none is set, the else branch fills neutral
        // values, and no view is written because every write below tests one of these bits.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Commands are read only when the view model is replaced or everything is invalidated.
            // Assigning a new command object to the same view model is not picked up until one of
            // those happens. With a null view model every command stays null.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                // read the click commands of the view model
                viewModelRegisterAmountCommand = viewModel.selectRegisterAmountCommand;
                viewModelSelectUnderCommand = viewModel.selectUnderCommand;
                viewModelSelectTradeNumCommand = viewModel.selectTradeNumCommand;
                viewModelSortAscCommand = viewModel.sortAscCommand;
                viewModelSortDescCommand = viewModel.sortDescCommand;
                viewModelSelectAllCommand = viewModel.selectAllCommand;
                viewModelSelectTradeAmountCommand = viewModel.selectTradeAmountCommand;
                viewModelSecondFilterCommand = viewModel.endDateCommand;
                viewModelFirstFilterCommand = viewModel.startDateCommand;
            }
            // Runs when tradeNumChecked changed, the view model was replaced, or a full rebind was
            // asked for. tradeNumColor and viewModelTradeNumSelectedGet keep their declared
            // defaults when this block is skipped.
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tradeNumSelected
                    viewModelTradeNumSelected = viewModel.tradeNumChecked;
                }
                // Attaches the listener under id 0 to the current observable and drops any
                // listener on a previous one. With no view model, null is passed and only the
                // removal happens.
                updateRegistration(0, viewModelTradeNumSelected);
                if (viewModelTradeNumSelected != null) {
                    viewModelTradeNumSelectedGet = viewModelTradeNumSelected.get();
                }
                if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModelTradeNumSelectedGet) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // A selected button gets R.color.col_FF8F5E and an unselected one
                // R.color.main_black. The colour is resolved through radioButton5's context.
                tradeNumColor = viewModelTradeNumSelectedGet ? getColorFromResource(radioButton5, R.color.col_FF8F5E) : getColorFromResource(radioButton5, R.color.main_black);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableBoolean viewModelTradeAmountSelected;
                if (viewModel != null) {
                    // read viewModel.tradeAmountSelected
                    viewModelTradeAmountSelected = viewModel.tradeAmountChecked;
                }
                else {
                    viewModelTradeAmountSelected = null;
                }
                // Registration 1 ties tradeAmountChecked back to
                // onChangeViewModelTradeAmountSelected and bit 0x2.
                updateRegistration(1, viewModelTradeAmountSelected);
                if (viewModelTradeAmountSelected != null) {
                    viewModelTradeAmountSelectedGet = viewModelTradeAmountSelected.get();
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModelTradeAmountSelectedGet) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                tradeAmountColor = viewModelTradeAmountSelectedGet ? getColorFromResource(radioButton4, R.color.col_FF8F5E) : getColorFromResource(radioButton4, R.color.main_black);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableBoolean viewModelUnderSelected;
                if (viewModel != null) {
                    // read viewModel.underSelected
                    viewModelUnderSelected = viewModel.underSelected;
                }
                else {
                    viewModelUnderSelected = null;
                }
                // Registration 2 ties underSelected back to onChangeViewModelUnderSelected and bit
                // 0x4.
                updateRegistration(2, viewModelUnderSelected);
                if (viewModelUnderSelected != null) {
                    viewModelUnderSelectedGet = viewModelUnderSelected.get();
                }
                else {
                    viewModelUnderSelectedGet = false;
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModelUnderSelectedGet) {
                        dirtyFlags = 0x800000L | (0x800L | dirtyFlags);
                    }
                    else {
                        dirtyFlags = 0x400000L | (0x400L | dirtyFlags);
                    }
                }
                if (viewModelUnderSelectedGet) {
                    underColor = getColorFromResource(this.radioButton1, R.color.col_FF8F5E);
                }
                else {
                    underColor = getColorFromResource(this.radioButton1, R.color.main_black);
                }
                // allChecked is the complement of underSelected, so radioButton1 and radioButton2
                // always show opposite checked states and swapped colours. For example,
                // underSelected true gives radioButton1 checked in col_FF8F5E and radioButton2
                // unchecked in main_black.
                allChecked = !viewModelUnderSelectedGet;
                allColor = viewModelUnderSelectedGet ? getColorFromResource(radioButton2, R.color.main_black) : getColorFromResource(radioButton2, R.color.col_FF8F5E);
            }
            else {
                // These neutral values never reach the views, because the write guarded by the
                // same 0x304 mask is skipped whenever this branch runs.
                allColor = 0;
                allChecked = false;
                viewModelUnderSelectedGet = false;
                underColor = 0;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<java.lang.String> viewModelFirstFilterText;
                if (viewModel != null) {
                    // read viewModel.firstFilterText
                    viewModelFirstFilterText = viewModel.selectedDate;
                }
                else {
                    viewModelFirstFilterText = null;
                }
                updateRegistration(3, viewModelFirstFilterText);
                if (viewModelFirstFilterText != null) {
                    firstFilterTextValue = viewModelFirstFilterText.get();
                }
                else {
                    firstFilterTextValue = null;
                }
            }
            else {
                firstFilterTextValue = null;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<java.lang.String> viewModelSummaryText;
                if (viewModel != null) {
                    // read viewModel.summaryText
                    viewModelSummaryText = viewModel.titleText;
                }
                else {
                    viewModelSummaryText = null;
                }
                updateRegistration(4, viewModelSummaryText);
                if (viewModelSummaryText != null) {
                    summaryTextValue = viewModelSummaryText.get();
                }
                else {
                    summaryTextValue = null;
                }
            }
            else {
                summaryTextValue = null;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableBoolean viewModelRegisterAmountSelected;
                if (viewModel != null) {
                    // read viewModel.registerAmountSelected
                    viewModelRegisterAmountSelected = viewModel.registerAmountChecked;
                }
                else {
                    viewModelRegisterAmountSelected = null;
                }
                updateRegistration(5, viewModelRegisterAmountSelected);
                if (viewModelRegisterAmountSelected != null) {
                    viewModelRegisterAmountSelectedGet = viewModelRegisterAmountSelected.get();
                }
                else {
                    viewModelRegisterAmountSelectedGet = false;
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModelRegisterAmountSelectedGet) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                registerAmountColor = viewModelRegisterAmountSelectedGet ? getColorFromResource(radioButton3, R.color.col_FF8F5E) : getColorFromResource(radioButton3, R.color.main_black);
            }
            else {
                registerAmountColor = 0;
                viewModelRegisterAmountSelectedGet = false;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableBoolean viewModelSortAscSelected;
                if (viewModel != null) {
                    // read viewModel.sortAscSelected
                    viewModelSortAscSelected = viewModel.ascending;
                }
                else {
                    viewModelSortAscSelected = null;
                }
                updateRegistration(6, viewModelSortAscSelected);
                if (viewModelSortAscSelected != null) {
                    viewModelSortAscSelectedGet = viewModelSortAscSelected.get();
                }
                else {
                    viewModelSortAscSelectedGet = false;
                }
                if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModelSortAscSelectedGet) {
                        dirtyFlags = 0x2000L | dirtyFlags | 0x20000L;
                    }
                    else {
                        dirtyFlags = 0x1000L | dirtyFlags | 0x10000L;
                    }
                }
                if (viewModelSortAscSelectedGet) {
                    sortDescColor = getColorFromResource(radioButton6, R.color.main_black);
                }
                else {
                    sortDescColor = getColorFromResource(radioButton6, R.color.col_FF8F5E);
                }
                if (viewModelSortAscSelectedGet) {
                    sortAscColor = getColorFromResource(this.radioButton7, R.color.col_FF8F5E);
                }
                else {
                    sortAscColor = getColorFromResource(this.radioButton7, R.color.main_black);
                }
                // Descending is shown as the complement of ascending, so exactly one sort button
                // is checked. A null view model reads as false, which leaves descending checked.
                sortDescChecked = !viewModelSortAscSelectedGet;
            }
            else {
                viewModelSortAscSelectedGet = false;
                sortDescChecked = false;
                sortAscColor = 0;
                sortDescColor = 0;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField<java.lang.String> viewModelSecondFilterText;
                if (viewModel != null) {
                    // read viewModel.secondFilterText
                    viewModelSecondFilterText = viewModel.currentDate;
                }
                else {
                    viewModelSecondFilterText = null;
                }
                updateRegistration(7, viewModelSecondFilterText);
                if (viewModelSecondFilterText != null) {
                    secondFilterTextValue = viewModelSecondFilterText.get();
                }
                else {
                    secondFilterTextValue = null;
                }
            }
            else {
                secondFilterTextValue = null;
            }
        }
        else {
            // Reached only when no bit in 0x3ff is set. These values satisfy definite assignment
            // and are never written to a view.
            viewModelSortAscSelectedGet = false;
            allColor = 0;
            firstFilterTextValue = null;
            summaryTextValue = null;
            allChecked = false;
            sortDescChecked = false;
            viewModelUnderSelectedGet = false;
            secondFilterTextValue = null;
            registerAmountColor = 0;
            sortAscColor = 0;
            viewModelRegisterAmountSelectedGet = false;
            sortDescColor = 0;
            underColor = 0;
        }
        // Each write block tests the same mask as the block that computed its values. A change to
        // one observable therefore updates only its own views.
        if ((dirtyFlags & 0x304L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton1, viewModelUnderSelectedGet);
            this.radioButton1.setTextColor(underColor);
            CompoundButtonBindingAdapter.setChecked(this.radioButton2, allChecked);
            this.radioButton2.setTextColor(allColor);
        }
        // Rebinds all nine click listeners together. With no view model they are bound with null
        // commands.
        if ((dirtyFlags & 0x300L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.radioButton1, viewModelSelectUnderCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.radioButton2, viewModelSelectAllCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.radioButton3, viewModelRegisterAmountCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.radioButton4, viewModelSelectTradeAmountCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.radioButton5, viewModelSelectTradeNumCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.radioButton6, viewModelSortDescCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.radioButton7, viewModelSortAscCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textView4, viewModelFirstFilterCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textView5, viewModelSecondFilterCommand, false);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton3, viewModelRegisterAmountSelectedGet);
            this.radioButton3.setTextColor(registerAmountColor);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton4, viewModelTradeAmountSelectedGet);
            this.radioButton4.setTextColor(tradeAmountColor);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton5, viewModelTradeNumSelectedGet);
            this.radioButton5.setTextColor(tradeNumColor);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton6, sortDescChecked);
            this.radioButton6.setTextColor(sortDescColor);
            CompoundButtonBindingAdapter.setChecked(this.radioButton7, viewModelSortAscSelectedGet);
            this.radioButton7.setTextColor(sortAscColor);
        }
        // textView1 takes titleText.
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.textView1, summaryTextValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // textView4 shows selectedDate and is also wired to startDateCommand in the 0x300
            // block above.
            TextViewBindingAdapter.setText(this.textView4, firstFilterTextValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // textView5 shows currentDate and is also wired to endDateCommand in the 0x300 block
            // above.
            TextViewBindingAdapter.setText(this.textView5, secondFilterTextValue);
        }
    }
    @NonNull
    public static ItemMoreRankingHeadVmBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_more_ranking_head_vm_0"; any other tag, or
        // none, throws a RuntimeException.
        if (!"layout/item_more_ranking_head_vm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMoreRankingHeadVmBinding(bindingComponent, view);
    }
}
