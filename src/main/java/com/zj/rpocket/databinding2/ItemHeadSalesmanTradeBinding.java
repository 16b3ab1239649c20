/*
 * Binds the salesman trade-record header layout to a SalesmanTradeFilterItemViewModel: four
 * date-range radio buttons, a keyword box, bank text fields, two sort labels and a header section
 * that can be expanded. The constructor takes the views from the inflated root and calls
 * invalidateAll. setViewModel and onFieldChange record what changed as bits in dirtyFlags and
 * request a rebind. executeBindings later takes those bits, reads only the view-model values whose
 * bits are set, and pushes them into the views. Observable slots 0–12 each own one low bit, 0x2000
 * marks a new view model and 0x4000 a full refresh; higher bits are added to the local copy during
 * a pass to choose which dependent values get computed.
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
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zj.rpocket.R;
import com.zj.rpocket.vm.SalesmanTradeFilterItemViewModel;

/**
 * 业务员交易记录的头部
 */
public class ItemHeadSalesmanTradeBinding extends ViewDataBinding {
    /**
     * No other layouts are included, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps layout ids to binding-array slots 18–27, for the views that are found by id rather than
     * by tag.
     */
    @Nullable
    private static final SparseIntArray sparseIdViews;

    /**
     * Its visibility is derived from customDateSelected and dateSortActive together. It is GONE
     * unless the fourth radio is checked, and then it follows dateSortActive.
     */
    @NonNull
    public final ConstraintLayout headContainer;
    /**
     * bottomContainer, guideline and ivNoData come from the id map and are exposed as fields only;
     * executeBindings never writes to them.
     */
    @NonNull
    public final ConstraintLayout bottomContainer;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView ivNoData;

    /**
     * Set only through setViewModel or setVariable; it may be null, in which case every read below
     * falls back to null, false or 0.
     */
    @Nullable
    private SalesmanTradeFilterItemViewModel viewModel;
    /**
     * The bit layout is as follows. 0x1–0x1000 are observable slots 0–12, 0x2000 is the view model
     * and 0x4000 is invalidateAll. Bits above 0x4000 appear only in the local copy inside
     * executeBindings. The -1 start value is replaced by 0x4000 when the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout topContainer;
    @NonNull
    private final TextView tvCountLabel;
    /**
     * tvTotalLabel and tvCountLabel are a pair of sort headers driven by amountSortActive.
     * Whichever one is active gets the col_FF8F5E color and a direction arrow, and the other gets
     * gray text and the unenabled icon.
     */
    @NonNull
    private final TextView tvTotalLabel;
    /**
     * A checked date radio shows white text and an unchecked one shows main_black; the checked
     * state comes from the view model, not from the RadioGroup.
     */
    @NonNull
    private final RadioButton radioFirst;
    @NonNull
    private final RadioButton radioSecond;
    @NonNull
    private final RadioButton radioThird;
    @NonNull
    private final RadioButton radioFourth;
    /**
     * It shows an open or closed arrow only while the custom-date radio is checked; otherwise its
     * drawable is set to null.
     */
    @NonNull
    private final ImageView ivMore;
    /**
     * Clicking this container runs toggleCheckedCommand.
     */
    @NonNull
    private final ConstraintLayout salesmanContainer;
    /**
     * radioGroup is located by id and exposed only; no checked state is bound through it.
     */
    @NonNull
    public final RadioGroup radioGroup;
    /**
     * etInput shows keyword and reports edits through keywordChangeCommand.
     */
    @NonNull
    public final EditText etInput;
    /**
     * These title views come from the id map and are never written by executeBindings.
     */
    @NonNull
    public final TextView tvTitle1;
    @NonNull
    public final TextView tvTitle2;
    /**
     * The tvValue fields get their text and click commands from the view model. tvValue1 shows
     * bankName, tvValue3 shows startDate, tvValue5 shows endDate, tvValue6 shows bankAccount and
     * tvValue7 shows bankHolder. tvValue2 through tvValue6 also carry click commands.
     */
    @NonNull
    public final TextView tvValue1;
    @NonNull
    public final TextView tvValue2;
    @NonNull
    public final TextView tvValue3;
    @NonNull
    public final TextView tvValue4;
    @NonNull
    public final TextView tvValue5;
    @NonNull
    public final TextView tvTitle3;
    @NonNull
    public final TextView tvValue6;
    @NonNull
    public final TextView tvValue7;
    /**
     * The divider views are located by id and exposed only.
     */
    @NonNull
    public final View dividerA;
    @NonNull
    public final View dividerB;
    @NonNull
    public final View dividerC;

    static {
        includedLayouts = null;
        // Slots 18–27 sit after the tagged views 0–17, which gives 28 entries in all, matching the
        // size passed to mapBindings.
        sparseIdViews = new SparseIntArray();
        sparseIdViews.put(R.id.v3, 18);
        sparseIdViews.put(R.id.t13, 19);
        sparseIdViews.put(R.id.t14, 20);
        sparseIdViews.put(R.id.v1, 21);
        sparseIdViews.put(R.id.radioGroup, 22);
        sparseIdViews.put(R.id.v2, 23);
        sparseIdViews.put(R.id.t5, 24);
        sparseIdViews.put(R.id.c3, 25);
        sparseIdViews.put(R.id.guideline5, 26);
        sparseIdViews.put(R.id.iv_no_data, 27);
    }

    /**
     * Runs once per inflated header. It fills all final view fields from the binding array, then
     * schedules a first full bind.
     */
    public ItemHeadSalesmanTradeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 13 observable registration slots, one for each case handled in onFieldChange
        // (0–12).
        super(bindingComponent, root, 13);
        // The array has 28 entries. Indices 0–17 are tagged views in the layout, and 18–27 come
        // from sparseIdViews.
        Object[] bindings = mapBindings(bindingComponent, root, 28, includedLayouts, sparseIdViews);
        this.headContainer = (ConstraintLayout) bindings[9];
        // Clearing the binding tag on each bound view leaves its tag free for other use once the
        // views are mapped.
        this.headContainer.setTag((Object) null);
        this.bottomContainer = (ConstraintLayout) bindings[25];
        this.guideline = (Guideline) bindings[26];
        this.ivNoData = (TextView) bindings[27];
        this.topContainer = (ConstraintLayout) bindings[0];
        this.topContainer.setTag((Object) null);
        this.salesmanContainer = (ConstraintLayout) bindings[15];
        this.salesmanContainer.setTag((Object) null);
        this.tvTotalLabel = (TextView) bindings[16];
        this.tvTotalLabel.setTag((Object) null);
        this.tvCountLabel = (TextView) bindings[17];
        this.tvCountLabel.setTag((Object) null);
        this.radioFirst = (RadioButton) bindings[4];
        this.radioFirst.setTag((Object) null);
        this.radioSecond = (RadioButton) bindings[5];
        this.radioSecond.setTag((Object) null);
        this.radioThird = (RadioButton) bindings[6];
        this.radioThird.setTag((Object) null);
        this.radioFourth = (RadioButton) bindings[7];
        this.radioFourth.setTag((Object) null);
        this.ivMore = (ImageView) bindings[8];
        this.ivMore.setTag((Object) null);
        this.radioGroup = (RadioGroup) bindings[22];
        this.etInput = (EditText) bindings[10];
        this.etInput.setTag((Object) null);
        this.tvTitle1 = (TextView) bindings[19];
        this.tvTitle2 = (TextView) bindings[20];
        this.tvValue1 = (TextView) bindings[3];
        this.tvValue1.setTag((Object) null);
        this.tvValue2 = (TextView) bindings[11];
        this.tvValue2.setTag((Object) null);
        this.tvValue3 = (TextView) bindings[1];
        this.tvValue3.setTag((Object) null);
        this.tvValue4 = (TextView) bindings[12];
        this.tvValue4.setTag((Object) null);
        this.tvValue5 = (TextView) bindings[13];
        this.tvValue5.setTag((Object) null);
        this.tvTitle3 = (TextView) bindings[24];
        this.tvValue6 = (TextView) bindings[14];
        this.tvValue6.setTag((Object) null);
        this.tvValue7 = (TextView) bindings[2];
        this.tvValue7.setTag((Object) null);
        this.dividerA = (View) bindings[21];
        this.dividerB = (View) bindings[23];
        this.dividerC = (View) bindings[18];
        // The layout tag is replaced with this binding, so later lookups on the root can find it.
        setRootTag(root);
        // This sets the 0x4000 bit. Every branch in executeBindings tests a mask that includes
        // 0x4000, so the first pass reads and applies every value.
        invalidateAll();
    }

    /**
     * Forces a full refresh by replacing all pending bits with 0x4000, which alone satisfies every
     * mask tested in executeBindings, then asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough here, because 0x4000 already selects every
            // branch.
            dirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit, including a full-refresh or view-model bit, is still waiting for
     * executeBindings.
     */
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
     * Generic entry point used when the variable is set by id. Only id 2 is accepted; any other id
     * returns false and leaves state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            // A value that is not a SalesmanTradeFilterItemViewModel causes a ClassCastException
            // here.
            setViewModel((SalesmanTradeFilterItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Swapping the view model marks bit 0x2000. Together with 0x4000 that bit is in every mask, so
     * the next pass re-reads all fields and all commands from the new model, or from null.
     */
    public void setViewModel(@Nullable SalesmanTradeFilterItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The lock matches the one in executeBindings, so the bit cannot be lost while a pass
            // is taking its snapshot.
            dirtyFlags |= 0x2000L;
        }
        // This announces the change under the same id 2 that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot used in
     * updateRegistration (0–12), and it selects which low dirty bit to set. Returning true means a
     * rebind is wanted; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBooleanField0((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeStringField1((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeBooleanField2((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeBooleanField3((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeStringField4((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeStringField5((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeStringField6((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeStringField7((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeBooleanField8((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeBooleanField9((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeBooleanField10((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeBooleanField11((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeStringField12((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 is yesterdaySelected, bit 0x1. Only a fieldId of 0 marks the slot dirty; any other
     * property id returns false and triggers no rebind. The same pattern holds for every handler
     * below.
     */
    private boolean onChangeBooleanField0(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            try {
                return false;
            } finally {
            }
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
            return true;
        }
    }

    /**
     * Slot 1 is bankName, bit 0x2, which refreshes tvValue1.
     */
    private boolean onChangeStringField1(ObservableField<String> observableString, int fieldId) {
        if (fieldId != 0) {
            try {
                return false;
            } finally {
            }
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
            return true;
        }
    }

    /**
     * Slot 2 is todaySelected, bit 0x4, which refreshes radioFirst's checked state and color.
     */
    private boolean onChangeBooleanField2(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            try {
                return false;
            } finally {
            }
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
            return true;
        }
    }

    /**
     * Slot 3 is amountSortActive, bit 0x8, which refreshes both sort labels' colors and icons.
     */
    private boolean onChangeBooleanField3(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            try {
                return false;
            } finally {
            }
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
            return true;
        }
    }

    /**
     * Slot 4 is keyword, bit 0x10, which refreshes etInput's text.
     */
    private boolean onChangeStringField4(ObservableField<String> observableString, int fieldId) {
        if (fieldId != 0) {
            try {
                return false;
            } finally {
            }
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
            return true;
        }
    }

    /**
     * Slot 5 is endDate, bit 0x20, which refreshes tvValue5.
     */
    private boolean onChangeStringField5(ObservableField<String> observableString, int fieldId) {
        if (fieldId != 0) {
            try {
                return false;
            } finally {
            }
        }
        synchronized (this) {
            dirtyFlags |= 0x20L;
            return true;
        }
    }

    /**
     * Slot 6 is bankAccount, bit 0x40, which refreshes tvValue6.
     */
    private boolean onChangeStringField6(ObservableField<String> observableString, int fieldId) {
        if (fieldId != 0) {
            try {
                return false;
            } finally {
            }
        }
        synchronized (this) {
            dirtyFlags |= 0x40L;
            return true;
        }
    }

    /**
     * Slot 7 is startDate, bit 0x80, which refreshes tvValue3.
     */
    private boolean onChangeStringField7(ObservableField<String> observableString, int fieldId) {
        if (fieldId != 0) {
            try {
                return false;
            } finally {
            }
        }
        synchronized (this) {
            dirtyFlags |= 0x80L;
            return true;
        }
    }

    /**
     * Slot 8 is customDateSelected, bit 0x100, which refreshes radioFourth, headContainer and
     * ivMore.
     */
    private boolean onChangeBooleanField8(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            try {
                return false;
            } finally {
            }
        }
        synchronized (this) {
            dirtyFlags |= 0x100L;
            return true;
        }
    }

    /**
     * Slot 9 is thisWeekSelected, bit 0x200, which refreshes radioThird.
     */
    private boolean onChangeBooleanField9(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            try {
                return false;
            } finally {
            }
        }
        synchronized (this) {
            dirtyFlags |= 0x200L;
            return true;
        }
    }

    /**
     * Slot 10 is dateSortActive, bit 0x400. It falls inside mask 0x6500, so the custom-date block
     * re-runs and recomputes headContainer and ivMore.
     */
    private boolean onChangeBooleanField10(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            try {
                return false;
            } finally {
            }
        }
        synchronized (this) {
            dirtyFlags |= 0x400L;
            return true;
        }
    }

    /**
     * Slot 11 is amountSortAscending, bit 0x800. It falls inside mask 0x6808, so the sort-label
     * icons are recomputed but not their colors.
     */
    private boolean onChangeBooleanField11(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            try {
                return false;
            } finally {
            }
        }
        synchronized (this) {
            dirtyFlags |= 0x800L;
            return true;
        }
    }

    /**
     * Slot 12 is bankHolder, bit 0x1000, which refreshes tvValue7.
     */
    private boolean onChangeStringField12(ObservableField<String> observableString, int fieldId) {
        if (fieldId != 0) {
            try {
                return false;
            } finally {
            }
        }
        synchronized (this) {
            dirtyFlags |= 0x1000L;
            return true;
        }
    }

    /**
     * Applies pending changes in two stages. The first stage reads view-model values whose dirty
     * bits are set, registers their observables and derives colors, drawables and visibilities,
     * adding branch bits to a local copy of the flags. The second stage writes to each view only
     * when its mask matches, so unchanged views are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The field is copied and cleared under the lock. A change recorded while this pass
            // runs then stays in the field for a later pass instead of being erased by a reset at
            // the end.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelValue6ClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelValue4ClickCommand = null;
        ObservableBoolean viewModelRadioSecondChecked = null;
        boolean viewModelCountLabelSelectedGet = false;
        boolean viewModelRadioFirstCheckedGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRadioFirstClickCommand = null;
        String viewModelValue1TextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelValue3ClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCountLabelClickCommand = null;
        int tvCountLabelTextColor = 0;
        SalesmanTradeFilterItemViewModel viewModel = this.viewModel;
        boolean viewModelRadioSecondCheckedGet = false;
        int tvTotalLabelTextColor = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRadioSecondClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRadioFourthClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRadioThirdClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelValue2ClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSalesmanContainerClickCommand = null;
        int radioSecondTextColor = 0;
        int radioFirstTextColor = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelInputCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelValue5ClickCommand = null;
        String viewModelInputTextGet;
        String viewModelValue3TextGet;
        String viewModelValue5TextGet;
        String viewModelValue6TextGet;
        boolean viewModelRadioFourthCheckedGet;
        int radioFourthTextColor;
        boolean viewModelRadioThirdCheckedGet;
        int radioThirdTextColor;
        String viewModelValue7TextGet;
        // 0x7fff covers every slot bit plus 0x2000 and 0x4000. If none is set, the else branch
        // leaves all values at defaults, and no apply mask below can match.
        if ((dirtyFlags & 0x7fffL) != 0L) {
            // commands are only re-read when the view model itself changes
            if ((dirtyFlags & 0x6000L) != 0L && viewModel != null) {
                viewModelValue6ClickCommand = viewModel.sortByAmountCommand;
                viewModelValue4ClickCommand = viewModel.resetCommand;
                viewModelRadioFirstClickCommand = viewModel.todayCommand;
                viewModelValue3ClickCommand = viewModel.toggleFirstFilterCommand;
                viewModelCountLabelClickCommand = viewModel.sortByCountCommand;
                viewModelRadioSecondClickCommand = viewModel.yesterdayCommand;
                viewModelRadioFourthClickCommand = viewModel.customDateCommand;
                viewModelRadioThirdClickCommand = viewModel.thisWeekCommand;
                viewModelValue2ClickCommand = viewModel.searchCommand;
                viewModelSalesmanContainerClickCommand = viewModel.toggleCheckedCommand;
                viewModelInputCommand = viewModel.keywordChangeCommand;
                viewModelValue5ClickCommand = viewModel.toggleSecondFilterCommand;
            }
            // Each observable block follows the same order. It picks the field from the current
            // model, or null; it re-registers that field in its slot so later changes come back
            // through onFieldChange; then it reads the value.
            if ((dirtyFlags & 0x6001L) != 0L) {
                if (viewModel != null) {
                    viewModelRadioSecondChecked = viewModel.yesterdaySelected;
                }
                // Registering null when there is no view model drops whatever observable slot 0
                // was watching before.
                updateRegistration(0, viewModelRadioSecondChecked);
                if (viewModelRadioSecondChecked != null) {
                    viewModelRadioSecondCheckedGet = viewModelRadioSecondChecked.get();
                }
                if ((dirtyFlags & 0x6001L) != 0L) {
                    if (viewModelRadioSecondCheckedGet) {
                        // These branch bits record the outcome for this pass only; they live in
                        // the local copy and are never stored back.
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                // A null yesterdaySelected leaves the value false, so the radio shows as unchecked
                // with main_black text.
                radioSecondTextColor = viewModelRadioSecondCheckedGet ?
                        getColorFromResource(this.radioSecond, R.color.white) :
                        getColorFromResource(this.radioSecond, R.color.main_black);
            }
            // bankName is read for tvValue1; a null model or field gives null text.
            if ((dirtyFlags & 0x6002L) != 0L) {
                ObservableField<String> viewModelValue1Text;
                if (viewModel != null) {
                    viewModelValue1Text = viewModel.bankName;
                } else {
                    viewModelValue1Text = null;
                }
                updateRegistration(1, viewModelValue1Text);
                if (viewModelValue1Text != null) {
                    viewModelValue1TextGet = viewModelValue1Text.get();
                }
            }
            // todaySelected drives radioFirst in the same way yesterdaySelected drives
            // radioSecond.
            if ((dirtyFlags & 0x6004L) != 0L) {
                ObservableBoolean viewModelRadioFirstChecked;
                if (viewModel != null) {
                    viewModelRadioFirstChecked = viewModel.todaySelected;
                } else {
                    viewModelRadioFirstChecked = null;
                }
                updateRegistration(2, viewModelRadioFirstChecked);
                if (viewModelRadioFirstChecked != null) {
                    viewModelRadioFirstCheckedGet = viewModelRadioFirstChecked.get();
                }
                if ((dirtyFlags & 0x6004L) != 0L) {
                    if (viewModelRadioFirstCheckedGet) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                radioFirstTextColor = viewModelRadioFirstCheckedGet ?
                        getColorFromResource(this.radioFirst, R.color.white) :
                        getColorFromResource(this.radioFirst, R.color.main_black);
            }
            // 0x6808 runs on a change to amountSortActive (0x8), to amountSortAscending (0x800),
            // or to the model. The flag is inverted, so a true result means the count label is the
            // active sort.
            if ((dirtyFlags & 0x6808L) != 0L) {
                ObservableBoolean viewModelCountLabelSelected;
                if (viewModel != null) {
                    viewModelCountLabelSelected = viewModel.amountSortActive;
                } else {
                    viewModelCountLabelSelected = null;
                }
                updateRegistration(3, viewModelCountLabelSelected);
                if (viewModelCountLabelSelected != null) {
                    // The negation applies only to a non-null field. A null field leaves false,
                    // which is the same outcome as amountSortActive being true.
                    viewModelCountLabelSelectedGet = !viewModelCountLabelSelected.get();
                }
                // Example: amountSortActive false gives countLabelSelectedGet true and sets
                // 0x1000000000, so only countSortDrawable is built below. If it is true, 0x80000
                // is set and only totalSortDrawable is built.
                if ((dirtyFlags & 0x6808L) != 0L) {
                    if (viewModelCountLabelSelectedGet) {
                        dirtyFlags = 0x100000L | dirtyFlags | 0x1000000000L;
                    } else {
                        dirtyFlags = 0x80000L | dirtyFlags | 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x6008L) != 0L) {
                    if (viewModelCountLabelSelectedGet) {
                        dirtyFlags = 0x4000000L | dirtyFlags | 0x40000000L;
                    } else {
                        dirtyFlags = 0x2000000L | dirtyFlags | 0x20000000L;
                    }
                }
                // Colors depend only on amountSortActive, so a change to amountSortAscending alone
                // (0x800) skips this and leaves the text colors as they were.
                if ((dirtyFlags & 0x6008L) != 0L) {
                    if (viewModelCountLabelSelectedGet) {
                        tvCountLabelTextColor = getColorFromResource(this.tvCountLabel, R.color.col_FF8F5E);
                    } else {
                        tvCountLabelTextColor = getColorFromResource(this.tvCountLabel, R.color.ui_base_textview_gray);
                    }
                    // The two labels always get opposite colors: the active one gets col_FF8F5E
                    // and the other gets gray.
                    tvTotalLabelTextColor = viewModelCountLabelSelectedGet ?
                            getColorFromResource(this.tvTotalLabel, R.color.ui_base_textview_gray) :
                            getColorFromResource(this.tvTotalLabel, R.color.col_FF8F5E);
                }
            }
            // keyword is read for etInput; without the 0x10, 0x2000 or 0x4000 bits it stays null
            // and is not applied.
            if ((dirtyFlags & 0x6010L) != 0L) {
                ObservableField<String> viewModelInputText;
                if (viewModel != null) {
                    viewModelInputText = viewModel.keyword;
                } else {
                    viewModelInputText = null;
                }
                updateRegistration(4, viewModelInputText);
                if (viewModelInputText != null) {
                    viewModelInputTextGet = viewModelInputText.get();
                } else {
                    viewModelInputTextGet = null;
                }
            } else {
                viewModelInputTextGet = null;
            }
            // endDate feeds tvValue5.
            if ((dirtyFlags & 0x6020L) != 0L) {
                ObservableField<String> viewModelValue5Text;
                if (viewModel != null) {
                    viewModelValue5Text = viewModel.endDate;
                } else {
                    viewModelValue5Text = null;
                }
                updateRegistration(5, viewModelValue5Text);
                if (viewModelValue5Text != null) {
                    viewModelValue5TextGet = viewModelValue5Text.get();
                } else {
                    viewModelValue5TextGet = null;
                }
            } else {
                viewModelValue5TextGet = null;
            }
            // bankAccount feeds tvValue6.
            if ((dirtyFlags & 0x6040L) != 0L) {
                ObservableField<String> viewModelValue6Text;
                if (viewModel != null) {
                    viewModelValue6Text = viewModel.bankAccount;
                } else {
                    viewModelValue6Text = null;
                }
                updateRegistration(6, viewModelValue6Text);
                if (viewModelValue6Text != null) {
                    viewModelValue6TextGet = viewModelValue6Text.get();
                } else {
                    viewModelValue6TextGet = null;
                }
            } else {
                viewModelValue6TextGet = null;
            }
            // startDate feeds tvValue3.
            if ((dirtyFlags & 0x6080L) != 0L) {
                ObservableField<String> viewModelValue3Text;
                if (viewModel != null) {
                    viewModelValue3Text = viewModel.startDate;
                } else {
                    viewModelValue3Text = null;
                }
                updateRegistration(7, viewModelValue3Text);
                if (viewModelValue3Text != null) {
                    viewModelValue3TextGet = viewModelValue3Text.get();
                } else {
                    viewModelValue3TextGet = null;
                }
            } else {
                viewModelValue3TextGet = null;
            }
            // 0x6500 runs on customDateSelected (0x100) or dateSortActive (0x400). That way the
            // header visibility is recomputed when either input changes, even though only one of
            // them is read here.
            if ((dirtyFlags & 0x6500L) != 0L) {
                ObservableBoolean viewModelRadioFourthChecked;
                if (viewModel != null) {
                    viewModelRadioFourthChecked = viewModel.customDateSelected;
                } else {
                    viewModelRadioFourthChecked = null;
                }
                updateRegistration(8, viewModelRadioFourthChecked);
                if (viewModelRadioFourthChecked != null) {
                    viewModelRadioFourthCheckedGet = viewModelRadioFourthChecked.get();
                } else {
                    viewModelRadioFourthCheckedGet = false;
                }
                // Only the checked case sets 0x40000 and 0x10000000, so the dateSortActive block
                // below runs only while the custom-date radio is checked.
                if ((dirtyFlags & 0x6500L) != 0L) {
                    if (viewModelRadioFourthCheckedGet) {
                        dirtyFlags = 0x40000L | dirtyFlags | 0x10000000L;
                    } else {
                        dirtyFlags = 0x20000L | dirtyFlags | 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x6100L) != 0L) {
                    if (viewModelRadioFourthCheckedGet) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                // The radio color is recomputed only for its own bit or a model change; a
                // dateSortActive change alone leaves it at 0 and not applied.
                if ((dirtyFlags & 0x6100L) != 0L) {
                    radioFourthTextColor = viewModelRadioFourthCheckedGet ?
                            getColorFromResource(this.radioFourth, R.color.white) :
                            getColorFromResource(this.radioFourth, R.color.main_black);
                } else {
                    radioFourthTextColor = 0;
                }
            } else {
                radioFourthTextColor = 0;
                viewModelRadioFourthCheckedGet = false;
            }
            // thisWeekSelected drives radioThird; with nothing dirty the checked state and color
            // default to false and 0.
            if ((dirtyFlags & 0x6200L) != 0L) {
                ObservableBoolean viewModelRadioThirdChecked;
                if (viewModel != null) {
                    viewModelRadioThirdChecked = viewModel.thisWeekSelected;
                } else {
                    viewModelRadioThirdChecked = null;
                }
                updateRegistration(9, viewModelRadioThirdChecked);
                if (viewModelRadioThirdChecked != null) {
                    viewModelRadioThirdCheckedGet = viewModelRadioThirdChecked.get();
                } else {
                    viewModelRadioThirdCheckedGet = false;
                }
                if ((dirtyFlags & 0x6200L) != 0L) {
                    if (viewModelRadioThirdCheckedGet) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                radioThirdTextColor = viewModelRadioThirdCheckedGet ?
                        getColorFromResource(this.radioThird, R.color.white) :
                        getColorFromResource(this.radioThird, R.color.main_black);
            } else {
                radioThirdTextColor = 0;
                viewModelRadioThirdCheckedGet = false;
            }
            // Mask 0x7000 is bankHolder's bit 0x1000 plus the model and refresh bits; it feeds
            // tvValue7.
            if ((dirtyFlags & 0x7000L) != 0L) {
                ObservableField<String> viewModelValue7Text;
                if (viewModel != null) {
                    viewModelValue7Text = viewModel.bankHolder;
                } else {
                    viewModelValue7Text = null;
                }
                updateRegistration(12, viewModelValue7Text);
                if (viewModelValue7Text != null) {
                    viewModelValue7TextGet = viewModelValue7Text.get();
                } else {
                    viewModelValue7TextGet = null;
                }
            } else {
                viewModelValue7TextGet = null;
            }
        } else {
            // Nothing is dirty, so every value falls back to its default. No later mask can match,
            // so none of these defaults reach a view.
            radioFourthTextColor = 0;
            viewModelValue5ClickCommand = null;
            viewModelInputTextGet = null;
            radioFirstTextColor = 0;
            viewModelValue3TextGet = null;
            viewModelInputCommand = null;
            radioSecondTextColor = 0;
            viewModelValue6TextGet = null;
            viewModelValue5TextGet = null;
            viewModelValue2ClickCommand = null;
            viewModelRadioThirdClickCommand = null;
            viewModelSalesmanContainerClickCommand = null;
            viewModelRadioSecondClickCommand = null;
            tvTotalLabelTextColor = 0;
            viewModelRadioFourthClickCommand = null;
            tvCountLabelTextColor = 0;
            viewModelCountLabelClickCommand = null;
            viewModelRadioSecondCheckedGet = false;
            viewModelValue3ClickCommand = null;
            viewModelValue1TextGet = null;
            radioThirdTextColor = 0;
            viewModelValue7TextGet = null;
            viewModelRadioThirdCheckedGet = false;
            viewModelRadioFirstClickCommand = null;
            viewModelCountLabelSelectedGet = false;
            viewModelValue4ClickCommand = null;
            viewModelRadioFirstCheckedGet = false;
            viewModelValue6ClickCommand = null;
            viewModelRadioFourthCheckedGet = false;
        }
        Drawable moreDrawable;
        int expandedVisibility;
        // This block needs branch bits from the custom-date block, so dateSortActive is read and
        // registered only on a pass where the fourth radio was checked.
        if ((dirtyFlags & 0x10040000L) != 0L) {
            ObservableBoolean viewModelExpanded;
            if (viewModel != null) {
                viewModelExpanded = viewModel.dateSortActive;
            } else {
                viewModelExpanded = null;
            }
            updateRegistration(10, viewModelExpanded);
            boolean viewModelExpandedGet;
            if (viewModelExpanded != null) {
                viewModelExpandedGet = viewModelExpanded.get();
            } else {
                viewModelExpandedGet = false;
            }
            // 0x10000000 controls the arrow icon and 0x40000 controls the section visibility. Both
            // are set together in the checked case.
            if ((dirtyFlags & 0x10000000L) != 0L) {
                if (viewModelExpandedGet) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0L) {
                if (viewModelExpandedGet) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
            // If dateSortActive is true the arrow is icon_more_open, otherwise it is
            // icon_more_close.
            moreDrawable = (dirtyFlags & 0x10000000L) != 0L
                    ? viewModelExpandedGet ? getDrawableFromResource(this.ivMore, R.drawable.icon_more_open)
                    : getDrawableFromResource(this.ivMore, R.drawable.icon_more_close) : null;
            // 0 and 8 are View.VISIBLE and View.GONE. A true dateSortActive shows the section, and
            // a false one hides it.
            expandedVisibility = (dirtyFlags & 0x40000L) != 0L ? viewModelExpandedGet ? 0 : 8 : 0;
        } else {
            expandedVisibility = 0;
            moreDrawable = null;
        }
        Drawable countSortDrawable;
        Drawable totalSortDrawable;
        // One of these two bits is always set whenever the amount-sort block ran, so
        // amountSortAscending is read on every such pass. Only the drawable for the active label
        // is built.
        if ((dirtyFlags & 0x1000080000L) != 0L) {
            ObservableBoolean viewModelSortOrderBy;
            if (viewModel != null) {
                viewModelSortOrderBy = viewModel.amountSortAscending;
            } else {
                viewModelSortOrderBy = null;
            }
            updateRegistration(11, viewModelSortOrderBy);
            boolean viewModelSortOrderByGet;
            if (viewModelSortOrderBy != null) {
                viewModelSortOrderByGet = viewModelSortOrderBy.get();
            } else {
                viewModelSortOrderByGet = false;
            }
            // These bits mark which arrow was chosen for this pass only; they are never written
            // back to the field.
            if ((dirtyFlags & 0x1000000000L) != 0L) {
                if (viewModelSortOrderByGet) {
                    dirtyFlags = 0x10000L | dirtyFlags;
                } else {
                    dirtyFlags = 0x8000L | dirtyFlags;
                }
            }
            if ((dirtyFlags & 0x80000L) != 0L) {
                if (viewModelSortOrderByGet) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            // An ascending sort gives icon_trade_statistic_order_by, and otherwise
            // icon_trade_statistic_desc_by, placed on the count label when it is the active one.
            countSortDrawable = (dirtyFlags & 0x1000000000L) != 0L
                    ? viewModelSortOrderByGet ? getDrawableFromResource(this.tvCountLabel, R.drawable.icon_trade_statistic_order_by)
                    : getDrawableFromResource(this.tvCountLabel, R.drawable.icon_trade_statistic_desc_by) : null;
            // This builds the same arrow choice for the total label, used when amountSortActive is
            // true or its field is null.
            totalSortDrawable = (dirtyFlags & 0x80000L) != 0L
                    ? viewModelSortOrderByGet ? getDrawableFromResource(this.tvTotalLabel, R.drawable.icon_trade_statistic_order_by)
                    : getDrawableFromResource(this.tvTotalLabel, R.drawable.icon_trade_statistic_desc_by) : null;
        } else {
            countSortDrawable = null;
            totalSortDrawable = null;
        }
        int headContainerVisibility;
        Drawable ivMoreDrawable;
        if ((dirtyFlags & 0x6500L) != 0L) {
            // If the fourth radio is unchecked the section is GONE whatever dateSortActive says.
            // Example: checked plus dateSortActive false gives 8, and checked plus true gives 0.
            headContainerVisibility = !viewModelRadioFourthCheckedGet ? 8 : expandedVisibility;
            // Without the custom-date radio the arrow image is cleared.
            ivMoreDrawable = viewModelRadioFourthCheckedGet ? moreDrawable : null;
        } else {
            ivMoreDrawable = null;
            headContainerVisibility = 0;
        }
        Drawable tvTotalLabelDrawable;
        Drawable tvCountLabelDrawable;
        // The inactive label always gets icon_trade_statistic_unenabled, and the active one gets
        // the arrow built above.
        if ((dirtyFlags & 0x6808L) != 0L) {
            tvTotalLabelDrawable = viewModelCountLabelSelectedGet
                    ? getDrawableFromResource(this.tvTotalLabel, R.drawable.icon_trade_statistic_unenabled) : totalSortDrawable;
            tvCountLabelDrawable = viewModelCountLabelSelectedGet
                    ? countSortDrawable : getDrawableFromResource(this.tvCountLabel, R.drawable.icon_trade_statistic_unenabled);
        } else {
            tvCountLabelDrawable = null;
            tvTotalLabelDrawable = null;
        }

        // The header section and its arrow are applied together, because both derive from the same
        // custom-date and dateSortActive inputs.
        if ((dirtyFlags & 0x6500L) != 0L) {
            this.headContainer.setVisibility(headContainerVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.ivMore, ivMoreDrawable);
        }
        // Commands are rebound only when the model changes or everything is refreshed; with a null
        // model these calls receive null commands.
        if ((dirtyFlags & 0x6000L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.salesmanContainer, viewModelSalesmanContainerClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCountLabel, viewModelCountLabelClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.radioFirst, viewModelRadioFirstClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.radioSecond, viewModelRadioSecondClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.radioThird, viewModelRadioThirdClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.radioFourth, viewModelRadioFourthClickCommand, false);
            // Edits in etInput are reported through keywordChangeCommand, while its text is pushed
            // separately from keyword further down.
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etInput, viewModelInputCommand);
            // tvValue2 runs search, tvValue3 toggles the first filter, tvValue4 resets, tvValue5
            // toggles the second filter and tvValue6 sorts by amount. tvTotalLabel has no click
            // command bound here.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvValue2, viewModelValue2ClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvValue3, viewModelValue3ClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvValue4, viewModelValue4ClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvValue5, viewModelValue5ClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvValue6, viewModelValue6ClickCommand, false);
        }
        // The right-hand drawables are applied on amount-sort or direction changes. This is a
        // wider mask than the colors below use.
        if ((dirtyFlags & 0x6808L) != 0L) {
            TextViewBindingAdapter.setDrawableRight(this.tvTotalLabel, tvTotalLabelDrawable);
            TextViewBindingAdapter.setDrawableRight(this.tvCountLabel, tvCountLabelDrawable);
        }
        // This uses the narrower mask, so a direction change alone does not overwrite the label
        // colors with the default 0.
        if ((dirtyFlags & 0x6008L) != 0L) {
            this.tvTotalLabel.setTextColor(tvTotalLabelTextColor);
            this.tvCountLabel.setTextColor(tvCountLabelTextColor);
        }
        // The checked state is pushed from the view model here; the RadioGroup itself is not
        // consulted.
        if ((dirtyFlags & 0x6004L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioFirst, viewModelRadioFirstCheckedGet);
            this.radioFirst.setTextColor(radioFirstTextColor);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioSecond, viewModelRadioSecondCheckedGet);
            this.radioSecond.setTextColor(radioSecondTextColor);
        }
        if ((dirtyFlags & 0x6200L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioThird, viewModelRadioThirdCheckedGet);
            this.radioThird.setTextColor(radioThirdTextColor);
        }
        if ((dirtyFlags & 0x6100L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioFourth, viewModelRadioFourthCheckedGet);
            this.radioFourth.setTextColor(radioFourthTextColor);
        }
        // Setting the text goes through the binding adapter, which can leave etInput untouched
        // when the value already matches.
        if ((dirtyFlags & 0x6010L) != 0L) {
            TextViewBindingAdapter.setText(this.etInput, viewModelInputTextGet);
        }
        // The remaining text views each update only when their own slot, the model or a full
        // refresh is dirty.
        if ((dirtyFlags & 0x6002L) != 0L) {
            TextViewBindingAdapter.setText(this.tvValue1, viewModelValue1TextGet);
        }
        if ((dirtyFlags & 0x6080L) != 0L) {
            TextViewBindingAdapter.setText(this.tvValue3, viewModelValue3TextGet);
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
            TextViewBindingAdapter.setText(this.tvValue5, viewModelValue5TextGet);
        }
        if ((dirtyFlags & 0x6040L) != 0L) {
            TextViewBindingAdapter.setText(this.tvValue6, viewModelValue6TextGet);
        }
        if ((dirtyFlags & 0x7000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvValue7, viewModelValue7TextGet);
        }
    }

    /**
     * This attaches a binding to an already inflated view. The root must carry the tag of this
     * layout, otherwise a RuntimeException naming the actual tag is thrown.
     */
    @NonNull
    public static ItemHeadSalesmanTradeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A missing tag (null) also fails this check.
        if (!"layout/item_head_salesman_trade_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHeadSalesmanTradeBinding(component, view);
    }
}
