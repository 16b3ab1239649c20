/*
 * Binds a MonthTradeItemViewModel to a header row with a two-button range toggle, date and trade
 * text views, a collapsible content panel with an arrow icon, and a pair of chart-mode buttons.
 * The view model comes in through setViewModel or setVariable. Each change sets bits in
 * mDirtyFlags and requests a rebind, and executeBindings later reads those bits so it refreshes
 * only the views tied to them. Ten observables on the view model are watched through listener
 * slots 0 to 9, and onFieldChange turns each slot into its own dirty bit. The constructor assigns
 * every view before invalidateAll schedules the first full pass.
 */
package com.zj.rpocket.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zj.rpocket.BR;
import com.zj.rpocket.R;
import com.zj.rpocket.vm.MonthTradeItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemHeadOrganMonthTradeBinding extends android.databinding.ViewDataBinding  {

    /**
     * Stays null because this layout includes no other layouts, so mapBindings has nothing to
     * resolve as includes.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array indices 14 to 25. These views have no bound expressions, so
     * mapBindings finds them by id instead of by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v3, 14);
        sViewsWithIds.put(R.id.t13, 15);
        sViewsWithIds.put(R.id.t14, 16);
        sViewsWithIds.put(R.id.v1, 17);
        sViewsWithIds.put(R.id.radioGroup, 18);
        sViewsWithIds.put(R.id.v2, 19);
        sViewsWithIds.put(R.id.t2, 20);
        sViewsWithIds.put(R.id.v4, 21);
        sViewsWithIds.put(R.id.group, 22);
        sViewsWithIds.put(R.id.lineChart, 23);
        sViewsWithIds.put(R.id.v5, 24);
        sViewsWithIds.put(R.id.guideline5, 25);
    }
    // views
    @NonNull
    public final android.widget.RadioButton radioButtonFirst;
    @NonNull
    public final android.widget.RadioButton radioButtonSecond;
    @NonNull
    public final android.support.constraint.ConstraintLayout layoutContent;
    @NonNull
    public final android.widget.RadioGroup group;
    @NonNull
    public final android.support.constraint.Guideline guideline;
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart lineChart;
    /**
     * Index 0 of the bindings array, which is the root view handed to the constructor and checked
     * by bind.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.RadioButton radioButtonLeft;
    @NonNull
    private final android.widget.RadioButton radioButtonRight;
    @NonNull
    private final android.widget.ImageView arrowImage;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.TextView textName;
    @NonNull
    public final android.widget.TextView textLabelA;
    @NonNull
    public final android.widget.TextView textLabelB;
    @NonNull
    public final android.widget.TextView textValue;
    @NonNull
    public final android.widget.TextView textTitleSecond;
    @NonNull
    public final android.widget.TextView textMoney;
    @NonNull
    public final android.widget.TextView textPercent;
    @NonNull
    public final android.widget.TextView textTime;
    @NonNull
    public final android.widget.TextView textCount;
    @NonNull
    public final android.widget.TextView textStatus;
    @NonNull
    public final android.view.View dividerOne;
    @NonNull
    public final android.view.View dividerTwo;
    @NonNull
    public final android.view.View dividerThree;
    @NonNull
    public final android.view.View dividerFour;
    @NonNull
    public final android.view.View dividerFive;
    // variables
    @Nullable
    private MonthTradeItemViewModel viewModel;
    // bits 0-9: observable fields, bit 10: viewModel, bit 11: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Pulls all 26 views out of the root in one pass. Indices 0 to 13 are the views with bound
     * expressions, and each has its binding tag cleared with setTag(null) once the field holds it.
     * Indices 14 to 25 come from sViewsWithIds and keep their tags. The 10 passed to super sizes
     * the listener table for slots 0 to 9 used by updateRegistration.
     */
    public ItemHeadOrganMonthTradeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 10);
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.radioButtonFirst = (android.widget.RadioButton) bindings[13];
        this.radioButtonFirst.setTag(null);
        this.radioButtonSecond = (android.widget.RadioButton) bindings[12];
        this.radioButtonSecond.setTag(null);
        this.layoutContent = (android.support.constraint.ConstraintLayout) bindings[7];
        this.layoutContent.setTag(null);
        this.group = (android.widget.RadioGroup) bindings[22];
        this.guideline = (android.support.constraint.Guideline) bindings[25];
        this.lineChart = (com.github.mikephil.charting.charts.LineChart) bindings[23];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioButtonLeft = (android.widget.RadioButton) bindings[4];
        this.radioButtonLeft.setTag(null);
        this.radioButtonRight = (android.widget.RadioButton) bindings[5];
        this.radioButtonRight.setTag(null);
        this.arrowImage = (android.widget.ImageView) bindings[6];
        this.arrowImage.setTag(null);
        this.radioGroup = (android.widget.RadioGroup) bindings[18];
        this.textName = (android.widget.TextView) bindings[8];
        this.textName.setTag(null);
        this.textLabelA = (android.widget.TextView) bindings[15];
        this.textLabelB = (android.widget.TextView) bindings[16];
        this.textValue = (android.widget.TextView) bindings[3];
        this.textValue.setTag(null);
        this.textTitleSecond = (android.widget.TextView) bindings[20];
        this.textMoney = (android.widget.TextView) bindings[1];
        this.textMoney.setTag(null);
        this.textPercent = (android.widget.TextView) bindings[9];
        this.textPercent.setTag(null);
        this.textTime = (android.widget.TextView) bindings[10];
        this.textTime.setTag(null);
        this.textCount = (android.widget.TextView) bindings[11];
        this.textCount.setTag(null);
        this.textStatus = (android.widget.TextView) bindings[2];
        this.textStatus.setTag(null);
        this.dividerOne = (android.view.View) bindings[17];
        this.dividerTwo = (android.view.View) bindings[19];
        this.dividerThree = (android.view.View) bindings[14];
        this.dividerFour = (android.view.View) bindings[21];
        this.dividerFive = (android.view.View) bindings[24];
        // invalidateAll runs last so that the first binding pass finds every view field already
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with the all bit 0x800 instead of OR-ing into them. Every section mask in
     * executeBindings that is built from the low twelve bits includes 0x800, so the next pass
     * rereads every value anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True from the moment any change sets a bit until executeBindings takes the flags and clears
     * them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is known here, the same id setViewModel passes to notifyPropertyChanged.
     * Any other id returns false so the caller can tell this binding has no such variable. An
     * object of the wrong type passed with id 2 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((MonthTradeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. The next pass then writes null text, false flags and null commands to the
     * views. Bit 0x400 is part of every section mask, so a new model rereads all ten observables
     * and moves every listener slot to the new model's fields.
     */
    public void setViewModel(@Nullable MonthTradeItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Lets observers of this binding learn that the viewModel variable changed, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings, and the cast
     * in each case depends on that pairing, so a slot number must change in both places together.
     * Returning true asks the base class to schedule a rebind. Example: a set() on selectedValue
     * arrives as slot 9 and sets 0x200, and only the 0xe00 section (textStatus) then runs.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeArrowFlag((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitleText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePanelText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeValueText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePercentText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMoneyText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSelectedState((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeExpandedState((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeHighlightState((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeStatusText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the bit. Any other field id is ignored and
     * returns false, so no rebind is requested. Bit 0x1 drives the right-hand drawable on
     * textMoney.
     */
    private boolean onChangeArrowFlag(android.databinding.ObservableBoolean ArrowFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives textName's text.
     */
    private boolean onChangeTitleText(android.databinding.ObservableField<java.lang.String> TitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives textCount's text.
     */
    private boolean onChangePanelText(android.databinding.ObservableField<java.lang.String> PanelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives textValue's text.
     */
    private boolean onChangeValueText(android.databinding.ObservableField<java.lang.String> ValueText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives textPercent's text.
     */
    private boolean onChangePercentText(android.databinding.ObservableField<java.lang.String> PercentText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives textMoney's text.
     */
    private boolean onChangeMoneyText(android.databinding.ObservableField<java.lang.String> MoneyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the checked state and colours of the two range buttons, and also gates the
     * content panel and arrow image.
     */
    private boolean onChangeSelectedState(android.databinding.ObservableBoolean SelectedState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the content panel's visibility and the arrow image. It is read only when the
     * range toggle is selected.
     */
    private boolean onChangeExpandedState(android.databinding.ObservableBoolean ExpandedState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the text colours of radioButtonFirst and radioButtonSecond.
     */
    private boolean onChangeHighlightState(android.databinding.ObservableBoolean HighlightState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives textStatus's text.
     */
    private boolean onChangeStatusText(android.databinding.ObservableField<java.lang.String> StatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it computes each value whose section mask matches the dirty bits,
     * reregistering the observable it read. Then it writes to views only under the same masks, so
     * a value left at a placeholder 0 or null is never applied.
     */
    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during this pass then sets fresh bits and schedules another pass instead of being lost.
        // Bits from 0x1000 upward are only ever added to this local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean arrowFlag = null;
        BindingCommand percentClickCommand = null;
        BindingCommand leftClickCommand = null;
        boolean selectedStateGet = false;
        BindingCommand rightClickCommand = null;
        String panelTextGet = null;
        BindingCommand timeClickCommand = null;
        String percentTextGet = null;
        String valueTextGet = null;
        String titleTextGet = null;
        BindingCommand moneyClickCommand = null;
        Drawable arrowDrawable = null;
        BindingCommand titleClickCommand = null;
        MonthTradeItemViewModel viewModel = this.viewModel;
        int radioButtonLeftTextColor;
        String moneyTextGet;
        boolean radioButtonLeftChecked;
        int radioButtonFirstTextColor;
        int radioButtonRightTextColor;
        int radioButtonSecondTextColor;
        String statusTextGet;

        // Any of the twelve low bits set means at least one section needs recomputing. Otherwise
        // every value takes its reset in the else branch below.
        if ((dirtyFlags & 0xfffL) != 0) {

                // 0xc01 covers the showValue observable (bit 0), a new model (0x400) and a full
                // refresh (0x800).
                if ((dirtyFlags & 0xc01L) != 0) {

                        if (viewModel != null) {
                            arrowFlag = viewModel.showValue;
                        }
                        // Points listener slot 0 at the current observable, so its later set()
                        // calls reach onChangeArrowFlag.
                        updateRegistration(0, arrowFlag);

                        // A null model or a null observable counts as false, which leaves
                        // textMoney with no right drawable.
                        boolean arrowFlagGet = arrowFlag != null ? arrowFlag.get() : false;
                    if((dirtyFlags & 0xc01L) != 0) {
                        if(arrowFlagGet) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }

                        // When the flag is false the drawable is null, so setDrawableRight removes
                        // any arrow shown before.
                        arrowDrawable = arrowFlagGet ? getDrawableFromResource(this.textMoney, R.drawable.icon_my_info_arrow_right) : null;
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                        ObservableField<String> titleText = null;
                        if (viewModel != null) {
                            titleText = viewModel.startDate;
                        }
                        updateRegistration(1, titleText);

                        if (titleText != null) {
                            titleTextGet = titleText.get();
                        }
                }
                // The commands are plain fields, not observables, so they have no listener slot.
                // They are reread only when the model itself changes or on a full refresh.
                if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                        percentClickCommand = viewModel.confirmQueryCommand;
                        leftClickCommand = viewModel.resetDateRangeCommand;
                        rightClickCommand = viewModel.toggleRangeCommand;
                        timeClickCommand = viewModel.toggleFilterTwoCommand;
                        moneyClickCommand = viewModel.toggleDetailCommand;
                        titleClickCommand = viewModel.toggleFilterOneCommand;
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                        ObservableField<String> panelText = null;
                        if (viewModel != null) {
                            panelText = viewModel.chartTitle;
                        }
                        updateRegistration(2, panelText);

                        if (panelText != null) {
                            panelTextGet = panelText.get();
                        }
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                        ObservableField<String> valueText = null;
                        if (viewModel != null) {
                            valueText = viewModel.endDate;
                        }
                        updateRegistration(3, valueText);

                        if (valueText != null) {
                            valueTextGet = valueText.get();
                        }
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                        ObservableField<String> percentText = null;
                        if (viewModel != null) {
                            percentText = viewModel.tradeDetail;
                        }
                        updateRegistration(4, percentText);

                        if (percentText != null) {
                            percentTextGet = percentText.get();
                        }
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                        ObservableField<String> moneyText = null;
                        if (viewModel != null) {
                            moneyText = viewModel.tradeNote;
                        }
                        updateRegistration(5, moneyText);

                        if (moneyText != null) {
                            moneyTextGet = moneyText.get();
                        }
                        else {
                            moneyTextGet = null;
                        }
                }
                else {
                        moneyTextGet = null;
                }
                // The mask includes bit 7 as well as bit 6 because the panel and arrow depend on
                // both values. rangeSelecting must therefore be read whenever chartVisible changes
                // too.
                if ((dirtyFlags & 0xcc0L) != 0) {
                        ObservableBoolean selectedState = null;
                        if (viewModel != null) {
                            selectedState = viewModel.rangeSelecting;
                        }
                        updateRegistration(6, selectedState);

                        if (selectedState != null) {
                            selectedStateGet = selectedState.get();
                        }
                    if((dirtyFlags & 0xc40L) != 0) {
                        if(selectedStateGet) {
                                dirtyFlags |= 0x2000L | 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L | 0x40000L;
                        }
                    }
                    // Bits 0x20000 and 0x8000000 record that rangeSelecting is true, and the
                    // chartVisible section below tests them. Example: a set() on chartVisible sets
                    // only 0x80. If rangeSelecting is true, both bits are added and chartVisible
                    // is read. If it is false, neither is added.
                    if((dirtyFlags & 0xcc0L) != 0) {
                        if(selectedStateGet) {
                                dirtyFlags |= 0x20000L | 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L | 0x4000000L;
                        }
                    }
                    // Example: rangeSelecting true gives the right button white text and checked,
                    // and the left button main_black text and unchecked. False gives the reverse.
                    if((dirtyFlags & 0xc40L) != 0) {
                        radioButtonRightTextColor = selectedStateGet ? getColorFromResource(this.radioButtonRight, R.color.white) : getColorFromResource(this.radioButtonRight, R.color.main_black);
                        radioButtonLeftChecked = !selectedStateGet;
                        radioButtonLeftTextColor = selectedStateGet ? getColorFromResource(this.radioButtonLeft, R.color.main_black) : getColorFromResource(this.radioButtonLeft, R.color.white);
                    }
                    else {
                        radioButtonLeftTextColor = 0;
                        radioButtonLeftChecked = false;
                        radioButtonRightTextColor = 0;
                    }
                }
                else {
                        radioButtonLeftTextColor = 0;
                        radioButtonLeftChecked = false;
                        radioButtonRightTextColor = 0;
                }
                // showChart true gives radioButtonFirst main_black text and radioButtonSecond
                // white text. False swaps the two colours.
                if ((dirtyFlags & 0xd00L) != 0) {
                        ObservableBoolean highlightState = null;
                        if (viewModel != null) {
                            highlightState = viewModel.showChart;
                        }
                        updateRegistration(8, highlightState);

                        boolean highlightStateGet = highlightState != null ? highlightState.get() : false;
                    if((dirtyFlags & 0xd00L) != 0) {
                        if(highlightStateGet) {
                                dirtyFlags |= 0x8000L | 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L | 0x10000000L;
                        }
                    }

                        radioButtonFirstTextColor = highlightStateGet ? getColorFromResource(this.radioButtonFirst, R.color.main_black) : getColorFromResource(this.radioButtonFirst, R.color.white);
                        radioButtonSecondTextColor = highlightStateGet ? getColorFromResource(this.radioButtonSecond, R.color.white) : getColorFromResource(this.radioButtonSecond, R.color.main_black);
                }
                else {
                        radioButtonSecondTextColor = 0;
                        radioButtonFirstTextColor = 0;
                }
                // Mask 0xe00 means only the selectedValue observable, a new model or a full
                // refresh reach textStatus.
                if ((dirtyFlags & 0xe00L) != 0) {
                        ObservableField<String> statusText = null;
                        if (viewModel != null) {
                            statusText = viewModel.selectedValue;
                        }
                        updateRegistration(9, statusText);

                        if (statusText != null) {
                            statusTextGet = statusText.get();
                        }
                        else {
                            statusTextGet = null;
                        }
                }
                else {
                        statusTextGet = null;
                }
        }
        else {
                radioButtonSecondTextColor = 0;
                titleClickCommand = null;
                arrowDrawable = null;
                radioButtonLeftTextColor = 0;
                moneyClickCommand = null;
                titleTextGet = null;
                valueTextGet = null;
                moneyTextGet = null;
                statusTextGet = null;
                percentTextGet = null;
                timeClickCommand = null;
                radioButtonLeftChecked = false;
                radioButtonRightTextColor = 0;
                panelTextGet = null;
                rightClickCommand = null;
                radioButtonFirstTextColor = 0;
                leftClickCommand = null;
                percentClickCommand = null;
                selectedStateGet = false;
        }
        int layoutContentVisibility;
        Drawable expandedDrawable;
        // the expanded state is only read when a branch that depends on it was chosen above
        if ((dirtyFlags & 0x8020000L) != 0) {
                // Example: rangeSelecting and chartVisible both true give layoutContent VISIBLE
                // with icon_more_open. rangeSelecting true and chartVisible false give GONE with
                // icon_more_close.
                ObservableBoolean expandedState = null;
                if (viewModel != null) {
                    expandedState = viewModel.chartVisible;
                }
                updateRegistration(7, expandedState);

                boolean expandedStateGet = expandedState != null ? expandedState.get() : false;
            if((dirtyFlags & 0x20000L) != 0) {
                if(expandedStateGet) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x8000000L) != 0) {
                if(expandedStateGet) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                layoutContentVisibility = (dirtyFlags & 0x20000L) != 0 ? (expandedStateGet ? View.VISIBLE : View.GONE) : 0;
                expandedDrawable = (dirtyFlags & 0x8000000L) != 0
                        ? (expandedStateGet ? getDrawableFromResource(this.arrowImage, R.drawable.icon_more_open)
                        : getDrawableFromResource(this.arrowImage, R.drawable.icon_more_close)) : null;
        }
        else {
                expandedDrawable = null;
                layoutContentVisibility = 0;
        }
        // When the range toggle is not selected, the panel is hidden and the arrow image cleared
        // whatever chartVisible holds. When rangeSelecting is true, the values computed above
        // stand.
        if ((dirtyFlags & 0xcc0L) != 0) {
                if (!selectedStateGet) {
                    layoutContentVisibility = View.GONE;
                }
                if (!selectedStateGet) {
                    expandedDrawable = null;
                }
        }
        else {
                // These resets are never applied, since the panel and arrow writes below use the
                // same 0xcc0 mask.
                expandedDrawable = null;
                layoutContentVisibility = 0;
        }
        // Each write uses the same mask as the section that computed its value. That pairing is
        // what keeps the placeholder 0 and null values out of the views.
        if ((dirtyFlags & 0xd00L) != 0) {
                this.radioButtonFirst.setTextColor(radioButtonFirstTextColor);
                this.radioButtonSecond.setTextColor(radioButtonSecondTextColor);
        }
        if ((dirtyFlags & 0xcc0L) != 0) {
                this.layoutContent.setVisibility(layoutContentVisibility);
                ImageViewBindingAdapter.setImageDrawable(this.arrowImage, expandedDrawable);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.radioButtonLeft, radioButtonLeftChecked);
                this.radioButtonLeft.setTextColor(radioButtonLeftTextColor);
                // The right button mirrors rangeSelecting while the left one gets its negation, so
                // exactly one of the two ends up checked.
                CompoundButtonBindingAdapter.setChecked(this.radioButtonRight, selectedStateGet);
                this.radioButtonRight.setTextColor(radioButtonRightTextColor);
        }
        // Click commands are rebound only for a new model or a full refresh. With a null model
        // each of the six views receives a null command. textTime takes only a click command here
        // and no text.
        if ((dirtyFlags & 0xc00L) != 0) {
                ViewAdapter.onClickCommand(this.radioButtonLeft, leftClickCommand, false);
                ViewAdapter.onClickCommand(this.radioButtonRight, rightClickCommand, false);
                ViewAdapter.onClickCommand(this.textName, titleClickCommand, false);
                ViewAdapter.onClickCommand(this.textMoney, moneyClickCommand, false);
                ViewAdapter.onClickCommand(this.textPercent, percentClickCommand, false);
                ViewAdapter.onClickCommand(this.textTime, timeClickCommand, false);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
                TextViewBindingAdapter.setText(this.textName, titleTextGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
                TextViewBindingAdapter.setText(this.textValue, valueTextGet);
        }
        // textMoney takes two independent updates: the drawable from bit 0x1 and the text from bit
        // 0x20. Either can change without touching the other.
        if ((dirtyFlags & 0xc01L) != 0) {
                TextViewBindingAdapter.setDrawableRight(this.textMoney, arrowDrawable);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
                TextViewBindingAdapter.setText(this.textMoney, moneyTextGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
                TextViewBindingAdapter.setText(this.textPercent, percentTextGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
                TextViewBindingAdapter.setText(this.textCount, panelTextGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
                TextViewBindingAdapter.setText(this.textStatus, statusTextGet);
        }
    }

    @NonNull
    public static ItemHeadOrganMonthTradeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's binding tag. A view inflated from another layout,
        // or with no tag, throws a RuntimeException before any view is cast.
        if (!"layout/item_head_organ_month_trade_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHeadOrganMonthTradeBinding(bindingComponent, view);
    }
}
