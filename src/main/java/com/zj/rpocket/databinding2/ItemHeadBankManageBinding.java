/*
 * Binds one header row layout to a BankManageItemViewModel and keeps its radio buttons, status
 * panels and statistics area in step with that model. Views are collected once in the constructor
 * from a 40-slot array that mapBindings fills from tagged views and from the id table in the
 * static block. setViewModel, invalidateAll and four ObservableBoolean listeners each OR a bit
 * into mDirtyFlags and request a rebind. executeBindings then takes those bits, re-reads only the
 * model values behind them, and pushes checked state, text colors, backgrounds, visibility and
 * click commands onto the views. Its observable reads go through updateRegistration slots 0 to 3,
 * which feed changes back into onFieldChange.
 */
package com.zj.rpocket.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zj.rpocket.R;
import com.zj.rpocket.vm.BankManageItemViewModel;
import com.zj.rpocket.vm.BankManageViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Public view fields give callers direct access to the inflated views; layoutRoot and
 * layoutStatistics stay private because only executeBindings changes them.
 */
public class ItemHeadBankManageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RadioButton radioButton1;
    @NonNull
    public final RadioButton radioButton2;
    @NonNull
    public final RadioButton radioButton3;
    @NonNull
    public final ConstraintLayout layoutC1;
    @NonNull
    public final ConstraintLayout layoutC2;
    @NonNull
    public final ConstraintLayout layoutC3;
    @NonNull
    public final ConstraintLayout layoutStatusA;
    @NonNull
    public final ConstraintLayout layoutStatusB;
    @NonNull
    public final ConstraintLayout layoutStatusC;
    @NonNull
    public final ConstraintLayout layoutStatusD;
    @NonNull
    public final ConstraintLayout layoutStatusE;
    @NonNull
    public final ConstraintLayout layoutStatusF;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ConstraintLayout layoutItemHead;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    private final ConstraintLayout layoutRoot;
    @NonNull
    private final ConstraintLayout layoutStatistics;
    /**
     * Stays null until setViewModel or setVariable is called; executeBindings null-checks it and
     * falls back to nulls, false and zero for every value it would read.
     */
    @Nullable
    private BankManageItemViewModel mViewModel;
    @NonNull
    public final TextView textTitle1;
    @NonNull
    public final TextView textTitle12;
    @NonNull
    public final TextView textTitle15;
    @NonNull
    public final TextView textTitle16;
    @NonNull
    public final TextView textTitle3;
    @NonNull
    public final TextView textTitle4;
    @NonNull
    public final TextView textTitle5;
    @NonNull
    public final TextView textAccountManage;
    @NonNull
    public final TextView textMerchantTradeStatistic;
    @NonNull
    public final TextView textNoData;
    @NonNull
    public final TextView textOrganRegisterStatistics;
    @NonNull
    public final TextView textOrganTradeStatistic;
    @NonNull
    public final TextView textRegisterCount;
    @NonNull
    public final TextView textRegisterTarget;
    @NonNull
    public final TextView textSalesmanRegister;
    @NonNull
    public final TextView textTodayRegisterCount;
    @NonNull
    public final TextView textTotalRegister;
    @NonNull
    public final TextView textTotalRegisterCount;
    @NonNull
    public final TextView textTradeCount;
    @NonNull
    public final TextView textTradeMoney;
    @NonNull
    public final TextView textTradeStatistic;
    @NonNull
    public final View viewDivider;
    /**
     * Bit 1 is firstChecked, 2 secondChecked, 4 loadingState, 8 cooperateChecked, 16 a new view
     * model and 32 a full invalidate. The -1 start value is replaced by invalidateAll in the
     * constructor before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ItemHeadBankManageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable listener slots, which matches the registration ids 0
        // to 3 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 4);
        // 40 is the slot count, so every index cast below must fall in 0 to 39 and point at the
        // view type it is cast to.
        Object[] bindings = mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds);
        this.radioButton1 = (RadioButton) bindings[9];
        // Slots 0 to 12 are views tagged in the layout for binding; clearing their tag once they
        // are found keeps them from being handled as binding markers later.
        this.radioButton1.setTag((Object) null);
        this.radioButton2 = (RadioButton) bindings[10];
        this.radioButton2.setTag((Object) null);
        this.radioButton3 = (RadioButton) bindings[11];
        this.radioButton3.setTag((Object) null);
        this.layoutC1 = (ConstraintLayout) bindings[14];
        // Slots 13 and above come from the id table rather than from tags, so these views keep
        // their tags.
        this.layoutC2 = (ConstraintLayout) bindings[27];
        this.layoutC3 = (ConstraintLayout) bindings[35];
        this.layoutStatusA = (ConstraintLayout) bindings[3];
        this.layoutStatusA.setTag((Object) null);
        this.layoutStatusB = (ConstraintLayout) bindings[2];
        this.layoutStatusB.setTag((Object) null);
        this.layoutStatusC = (ConstraintLayout) bindings[4];
        this.layoutStatusC.setTag((Object) null);
        this.layoutStatusD = (ConstraintLayout) bindings[6];
        this.layoutStatusD.setTag((Object) null);
        this.layoutStatusE = (ConstraintLayout) bindings[5];
        this.layoutStatusE.setTag((Object) null);
        this.layoutStatusF = (ConstraintLayout) bindings[7];
        this.layoutStatusF.setTag((Object) null);
        this.guideline = (Guideline) bindings[19];
        this.layoutItemHead = (ConstraintLayout) bindings[13];
        this.imageView1 = (ImageView) bindings[1];
        this.imageView1.setTag((Object) null);
        this.imageView2 = (ImageView) bindings[12];
        this.imageView2.setTag((Object) null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag((Object) null);
        this.layoutStatistics = (ConstraintLayout) bindings[8];
        this.layoutStatistics.setTag((Object) null);
        this.textTitle1 = (TextView) bindings[15];
        this.textTitle12 = (TextView) bindings[36];
        this.textTitle15 = (TextView) bindings[37];
        this.textTitle16 = (TextView) bindings[38];
        this.textTitle3 = (TextView) bindings[16];
        this.textTitle4 = (TextView) bindings[21];
        this.textTitle5 = (TextView) bindings[22];
        this.textAccountManage = (TextView) bindings[28];
        this.textMerchantTradeStatistic = (TextView) bindings[31];
        this.textNoData = (TextView) bindings[39];
        this.textOrganRegisterStatistics = (TextView) bindings[32];
        this.textOrganTradeStatistic = (TextView) bindings[33];
        this.textRegisterCount = (TextView) bindings[17];
        this.textRegisterTarget = (TextView) bindings[18];
        this.textSalesmanRegister = (TextView) bindings[29];
        this.textTodayRegisterCount = (TextView) bindings[20];
        this.textTotalRegister = (TextView) bindings[25];
        this.textTotalRegisterCount = (TextView) bindings[26];
        this.textTradeCount = (TextView) bindings[24];
        this.textTradeMoney = (TextView) bindings[23];
        this.textTradeStatistic = (TextView) bindings[30];
        this.viewDivider = (View) bindings[34];
        // Tags the root so the binding can be found from its view; invalidateAll then sets bit 32,
        // so the first executeBindings passes every mask and fills all views.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since bit 32 alone already satisfies every mask
            // executeBindings checks.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a single observable, counts as pending work.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id so the caller can tell this binding does not hold that
        // variable.
        boolean variableSet = true;
        // 2 is the binding variable id of the item view model
        if (2 == variableId) {
            this.setViewModel((BankManageItemViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable BankManageItemViewModel ViewModel) {
        // The field is written before the lock is taken; only the dirty bit is set under it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        // Reports change to property 2, the same id setVariable accepts, then requests a rebind.
        // Bit 16 is then enough to pass every block in executeBindings.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 firstChecked, 1 secondChecked,
        // 2 loadingState, 3 cooperateChecked. Any other id is ignored.
        switch(localFieldId) {
            case 0:
                return this.onChangeObservable0((ObservableBoolean)object, fieldId);
            case 1:
                return this.onChangeObservable1((ObservableBoolean)object, fieldId);
            case 2:
                return this.onChangeObservable2((ObservableBoolean)object, fieldId);
            case 3:
                return this.onChangeObservable3((ObservableBoolean)object, fieldId);
            default:
                return false;
        }
    }

    // field id 0 means the whole observable changed
    private boolean onChangeObservable0(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            // Returning true tells the binding base class that a rebind is needed.
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeObservable1(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 2 marks secondChecked; only the radioButton3 block has this bit in its mask,
                // 50.
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeObservable2(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 4 marks loadingState on the nested view model, which drives radioButton1
                // visibility and the radioButton2 background.
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeObservable3(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 8 marks cooperateChecked, which drives radioButton1 checked state and text
                // color.
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // updated sets a fresh bit and triggers another pass rather than being lost.
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // These locals keep their null, false or zero defaults when a block is skipped or the view
        // model is null; the apply blocks below then receive those defaults.
        BindingCommand viewModelSelectCooperateComandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerCheckedTextViewNull = null;
        ObservableBoolean secondSelected = null;
        BindingCommand viewModelToggleOption7CommandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerImageViewNull = null;
        BindingCommand viewModelToggleOption3CommandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerLayoutStatusCNull = null;
        BindingCommand viewModelSelectSecondComandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerRadioButton3Null = null;
        int viewModelSelectSecondIsSelectedViewTextColorRadioButton3AndroidColorMainBlackViewTextColorRadioButton3AndroidColorWhite = 0;
        BindingCommand viewModelToggleOption2CommandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerLayoutStatusANull = null;
        BindingCommand viewModelToggleOption4CommandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerLayoutStatusENull = null;
        BindingCommand viewModelToggleOption6CommandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerLayoutStatusFNull = null;
        boolean viewModelFirstSelected = false;
        BankManageItemViewModel viewModel = this.mViewModel;
        BindingCommand viewModelSelectFirstCommandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerRadioButton2Null = null;
        BindingCommand viewModelToggleOption5CommandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerLayoutStatusDNull = null;
        int layoutStatisticsGoneLayoutStatisticsVisibleViewModelFirstLoadRead1000 = 0;
        Drawable viewModelBackgroundLayoutStatisticsRadioButton1Statusback5LeftLayoutStatisticsRadioButton1Statusback5BackgroundRadioButton2DrawableBgSelectorFf8f5eStroke = null;
        int layoutStatisticsVisibility = 0;
        BindingCommand viewModelToggleOption8CommandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerImageView2Null = null;
        int viewModelFirstSelectedViewTextColorRadioButton2AndroidColorMainBlackViewTextColorRadioButton2AndroidColorWhite = 0;
        ObservableBoolean cooperateSelected = null;
        int viewModelRadioButton1IsSelectViewTextColorRadioButton1Var160AndroidColorMainBlackViewTextColorRadioButton1AndroidColorWhite = 0;
        BindingCommand viewModelToggleOption1CommandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerLayoutStatusBNull = null;
        // These two booleans have no initializer, so every branch below assigns them to satisfy
        // Java's definite assignment rule.
        boolean viewModelSelectCooperateComandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerRadioButton1Null;
        boolean viewModelSecondSelected;
        ObservableBoolean firstLoad = null;
        // 63 covers all six bits. When none are set, no apply block runs either, and the else
        // branch only supplies defaults.
        if ((dirtyFlags & 63L) != 0L) {
            // 48 is bits 16 and 32, so the commands are re-read only when the whole view model
            // changes, never on an observable change.
            if ((dirtyFlags & 48L) != 0L && viewModel != null) {
                // Each command is read straight from a field; a null view model leaves all eleven
                // as null.
                viewModelSelectCooperateComandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerCheckedTextViewNull = viewModel.selectCooperateCommand;
                viewModelToggleOption7CommandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerImageViewNull = viewModel.toggleOption7Command;
                viewModelToggleOption3CommandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerLayoutStatusCNull = viewModel.toggleOption3Command;
                viewModelToggleOption6CommandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerLayoutStatusFNull = viewModel.toggleOption6Command;
                viewModelSelectSecondComandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerRadioButton3Null = viewModel.selectSecondCommand;
                viewModelToggleOption2CommandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerLayoutStatusANull = viewModel.toggleOption2Command;
                viewModelToggleOption4CommandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerLayoutStatusENull = viewModel.toggleOption4Command;
                viewModelSelectFirstCommandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerRadioButton2Null = viewModel.selectFirstCommand;
                viewModelToggleOption5CommandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerLayoutStatusDNull = viewModel.toggleOption5Command;
                viewModelToggleOption8CommandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerImageView2Null = viewModel.toggleOption8Command;
                viewModelToggleOption1CommandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerLayoutStatusBNull = viewModel.toggleOption1Command;
            }

            // 49 is bit 1 plus the view model bits. For example, a flag value of 16 passes because
            // 16 & 49 = 16.
            if ((dirtyFlags & 49L) != 0L) {
                if (viewModel != null) {
                    firstLoad = viewModel.firstChecked;
                }

                // Moves listener slot 0 onto the current observable, so a replaced view model
                // stops reporting changes from its old observable.
                this.updateRegistration(0, firstLoad);
                if (firstLoad != null) {
                    // A null observable leaves the value false, so radioButton2 shows as
                    // unchecked.
                    viewModelFirstSelected = firstLoad.get();
                }

                if ((dirtyFlags & 49L) != 0L) {
                    if (viewModelFirstSelected) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }

                // Checked gives white text and unchecked gives main_black, each resolved against
                // radioButton2.
                viewModelFirstSelectedViewTextColorRadioButton2AndroidColorMainBlackViewTextColorRadioButton2AndroidColorWhite = viewModelFirstSelected ? this.getColorFromResource(this.radioButton2, R.color.white) : this.getColorFromResource(this.radioButton2, R.color.main_black);
            }

            if ((dirtyFlags & 50L) != 0L) {
                if (viewModel != null) {
                    // If only secondChecked fires, the flag value is 2; 2 & 50 is nonzero while
                    // every other mask gives zero, so this is the only block that runs.
                    secondSelected = viewModel.secondChecked;
                }

                // Slot 1; passing null when the view model is null removes any earlier listener.
                this.updateRegistration(1, secondSelected);
                if (secondSelected != null) {
                    viewModelSecondSelected = secondSelected.get();
                } else {
                    viewModelSecondSelected = false;
                }

                if ((dirtyFlags & 50L) != 0L) {
                    if (viewModelSecondSelected) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }

                // Same color rule as radioButton2: white when checked, main_black otherwise.
                viewModelSelectSecondIsSelectedViewTextColorRadioButton3AndroidColorMainBlackViewTextColorRadioButton3AndroidColorWhite = viewModelSecondSelected ? this.getColorFromResource(this.radioButton3, R.color.white) : this.getColorFromResource(this.radioButton3, R.color.main_black);
            } else {
                viewModelSecondSelected = false;
            }

            if ((dirtyFlags & 52L) != 0L) {
                BankManageViewModel bandManageItemViewModelEventsVm = null;
                if (viewModel != null) {
                    // Values in this block come from the item model's nested view model, so a null
                    // at either level leads to the defaults.
                    bandManageItemViewModelEventsVm = viewModel.viewModel;
                }

                if ((dirtyFlags & 48L) != 0L) {
                    // firstLoad is a plain boolean field rather than an observable, so a change to
                    // it only reaches the view when the view model is set again or invalidateAll
                    // runs.
                    boolean bandManageViewModelUcUiChangeStatisticFirstLoad = false;
                    if (bandManageItemViewModelEventsVm != null) {
                        bandManageViewModelUcUiChangeStatisticFirstLoad = bandManageItemViewModelEventsVm.firstLoad;
                    }

                    if ((dirtyFlags & 48L) != 0L) {
                        if (bandManageViewModelUcUiChangeStatisticFirstLoad) {
                            dirtyFlags |= 131072L;
                        } else {
                            dirtyFlags |= 65536L;
                        }
                    }

                    // 8 is View.GONE and 0 is View.VISIBLE, so firstLoad true hides
                    // layoutStatistics.
                    layoutStatisticsVisibility = bandManageViewModelUcUiChangeStatisticFirstLoad ? 8 : 0;
                }

                ObservableBoolean showCooperate = null;
                if (bandManageItemViewModelEventsVm != null) {
                    showCooperate = bandManageItemViewModelEventsVm.loadingState;
                }

                // Slot 2 follows loadingState on the nested model; onChangeObservable2 then sets
                // bit 4 when it flips.
                this.updateRegistration(2, showCooperate);
                boolean booleanRead2000 = false;
                if (showCooperate != null) {
                    // With no nested model or observable this stays false, which leaves
                    // radioButton1 gone and uses the corners background.
                    booleanRead2000 = showCooperate.get();
                }

                if ((dirtyFlags & 52L) != 0L) {
                    if (booleanRead2000) {
                        dirtyFlags |= 128L;
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 64L;
                        dirtyFlags |= 1024L;
                    }
                }

                // True selects bg_selector_ff8f5e_stroke and false selects
                // bg_selector_5_left_ff8f5e_corners, both loaded against radioButton2.
                viewModelBackgroundLayoutStatisticsRadioButton1Statusback5LeftLayoutStatisticsRadioButton1Statusback5BackgroundRadioButton2DrawableBgSelectorFf8f5eStroke = booleanRead2000 ? this.getDrawableFromResource(this.radioButton2, R.drawable.bg_selector_ff8f5e_stroke) : this.getDrawableFromResource(this.radioButton2, R.drawable.bg_selector_5_left_ff8f5e_corners);
                // Reverses the firstLoad rule: loadingState true makes radioButton1 VISIBLE (0),
                // false makes it GONE (8).
                layoutStatisticsGoneLayoutStatisticsVisibleViewModelFirstLoadRead1000 = booleanRead2000 ? 0 : 8;
            }

            if ((dirtyFlags & 56L) != 0L) {
                if (viewModel != null) {
                    cooperateSelected = viewModel.cooperateChecked;
                }

                // Slot 3; a null view model unregisters any earlier cooperateChecked listener.
                this.updateRegistration(3, cooperateSelected);
                if (cooperateSelected != null) {
                    viewModelSelectCooperateComandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerRadioButton1Null = cooperateSelected.get();
                } else {
                    viewModelSelectCooperateComandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerRadioButton1Null = false;
                }

                if ((dirtyFlags & 56L) != 0L) {
                    if (viewModelSelectCooperateComandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerRadioButton1Null) {
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 16384L;
                    }
                }

                // Same white or main_black rule, applied to radioButton1.
                viewModelRadioButton1IsSelectViewTextColorRadioButton1Var160AndroidColorMainBlackViewTextColorRadioButton1AndroidColorWhite = viewModelSelectCooperateComandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerRadioButton1Null ? this.getColorFromResource(this.radioButton1, R.color.white) : this.getColorFromResource(this.radioButton1, R.color.main_black);
            } else {
                viewModelSelectCooperateComandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerRadioButton1Null = false;
            }
        } else {
            // Only reached when no dirty bit is set; none of these values is applied, because
            // every apply mask below also fails.
            viewModelSelectCooperateComandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerRadioButton1Null = false;
            viewModelSelectCooperateComandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerCheckedTextViewNull = null;
            viewModelSelectSecondIsSelectedViewTextColorRadioButton3AndroidColorMainBlackViewTextColorRadioButton3AndroidColorWhite = 0;
            viewModelFirstSelected = false;
            viewModelSecondSelected = false;
            viewModelRadioButton1IsSelectViewTextColorRadioButton1Var160AndroidColorMainBlackViewTextColorRadioButton1AndroidColorWhite = 0;
            viewModelSelectSecondComandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerRadioButton3Null = null;
            viewModelSelectFirstCommandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerRadioButton2Null = null;
            viewModelFirstSelectedViewTextColorRadioButton2AndroidColorMainBlackViewTextColorRadioButton2AndroidColorWhite = 0;
            viewModelBackgroundLayoutStatisticsRadioButton1Statusback5LeftLayoutStatisticsRadioButton1Statusback5BackgroundRadioButton2DrawableBgSelectorFf8f5eStroke = null;
            layoutStatisticsVisibility = 0;
            layoutStatisticsGoneLayoutStatisticsVisibleViewModelFirstLoadRead1000 = 0;
            viewModelToggleOption7CommandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerImageViewNull = null;
            viewModelToggleOption2CommandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerLayoutStatusANull = null;
            viewModelToggleOption4CommandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerLayoutStatusENull = null;
            viewModelToggleOption5CommandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerLayoutStatusDNull = null;
            viewModelToggleOption6CommandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerLayoutStatusFNull = null;
            viewModelToggleOption8CommandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerImageView2Null = null;
            viewModelToggleOption3CommandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerLayoutStatusCNull = null;
            viewModelToggleOption1CommandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerLayoutStatusBNull = null;
        }

        if ((dirtyFlags & 56L) != 0L) {
            // 56 is bit 8 plus the view model bits, so checked state and text color change
            // together and always from the same read.
            CompoundButtonBindingAdapter.setChecked(this.radioButton1, viewModelSelectCooperateComandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerRadioButton1Null);
            this.radioButton1.setTextColor(viewModelRadioButton1IsSelectViewTextColorRadioButton1Var160AndroidColorMainBlackViewTextColorRadioButton1AndroidColorWhite);
        }

        if ((dirtyFlags & 52L) != 0L) {
            // Runs on bit 4 as well as a new view model, so a loadingState flip updates
            // radioButton1 visibility and the radioButton2 background without touching the click
            // commands.
            this.radioButton1.setVisibility(layoutStatisticsGoneLayoutStatisticsVisibleViewModelFirstLoadRead1000);
            ViewBindingAdapter.setBackground(this.radioButton2, viewModelBackgroundLayoutStatisticsRadioButton1Statusback5LeftLayoutStatisticsRadioButton1Statusback5BackgroundRadioButton2DrawableBgSelectorFf8f5eStroke);
        }

        if ((dirtyFlags & 48L) != 0L) {
            // The eleven click bindings are replaced only on bits 16 or 32. With a null view model
            // each view receives a null command.
            ViewAdapter.onClickCommand(this.radioButton1, viewModelSelectCooperateComandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerCheckedTextViewNull, false);
            ViewAdapter.onClickCommand(this.radioButton2, viewModelSelectFirstCommandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerRadioButton2Null, false);
            ViewAdapter.onClickCommand(this.radioButton3, viewModelSelectSecondComandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerRadioButton3Null, false);
            // Letters and option numbers do not line up: A gets option 2, B option 1, D option 5
            // and E option 4, following the fields the commands were read from.
            ViewAdapter.onClickCommand(this.layoutStatusA, viewModelToggleOption2CommandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerLayoutStatusANull, false);
            ViewAdapter.onClickCommand(this.layoutStatusB, viewModelToggleOption1CommandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerLayoutStatusBNull, false);
            ViewAdapter.onClickCommand(this.layoutStatusC, viewModelToggleOption3CommandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerLayoutStatusCNull, false);
            ViewAdapter.onClickCommand(this.layoutStatusD, viewModelToggleOption5CommandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerLayoutStatusDNull, false);
            ViewAdapter.onClickCommand(this.layoutStatusE, viewModelToggleOption4CommandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerLayoutStatusENull, false);
            ViewAdapter.onClickCommand(this.layoutStatusF, viewModelToggleOption6CommandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerLayoutStatusFNull, false);
            ViewAdapter.onClickCommand(this.imageView1, viewModelToggleOption7CommandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerImageViewNull, false);
            ViewAdapter.onClickCommand(this.imageView2, viewModelToggleOption8CommandBindingsClickCommandAndroidDatabindingAdaptersViewBindingAdapterOnClickListenerImageView2Null, false);
            // The visibility computed from firstLoad is applied under the same 48 mask it was
            // computed under.
            this.layoutStatistics.setVisibility(layoutStatisticsVisibility);
        }

        if ((dirtyFlags & 49L) != 0L) {
            // Checked state and text color for radioButton2 both come from the single firstChecked
            // read above.
            CompoundButtonBindingAdapter.setChecked(this.radioButton2, viewModelFirstSelected);
            this.radioButton2.setTextColor(viewModelFirstSelectedViewTextColorRadioButton2AndroidColorMainBlackViewTextColorRadioButton2AndroidColorWhite);
        }

        if ((dirtyFlags & 50L) != 0L) {
            // When bit 50 fails, the false default is never applied, so radioButton3 keeps its
            // last state.
            CompoundButtonBindingAdapter.setChecked(this.radioButton3, viewModelSecondSelected);
            this.radioButton3.setTextColor(viewModelSelectSecondIsSelectedViewTextColorRadioButton3AndroidColorMainBlackViewTextColorRadioButton3AndroidColorWhite);
        }

    }

    @NonNull
    public static ItemHeadBankManageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must equal this exact string, spelling included; any other tag, or
        // none, throws before a binding is built.
        if (!"layout/item_head_bank_manange_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            // Passes the given component through to the constructor unchanged.
            return new ItemHeadBankManageBinding(bindingComponent, view);
        }
    }

    static {
        // Built once per class load. mapBindings uses it to place id-matched views in slots 13 to
        // 39, which the constructor then reads by index.
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index cast in the constructor; for example, slot 13
        // is read as layoutItemHead.
        sViewsWithIds.put(R.id.item_head, 13);
        sViewsWithIds.put(R.id.c1, 14);
        sViewsWithIds.put(R.id.t1, 15);
        sViewsWithIds.put(R.id.textView3, 16);
        sViewsWithIds.put(R.id.tv_register_count, 17);
        sViewsWithIds.put(R.id.tv_register_target, 18);
        sViewsWithIds.put(R.id.guideline, 19);
        sViewsWithIds.put(R.id.tv_today_register_count, 20);
        sViewsWithIds.put(R.id.textView4, 21);
        sViewsWithIds.put(R.id.textView5, 22);
        sViewsWithIds.put(R.id.tv_trade_money, 23);
        sViewsWithIds.put(R.id.tv_trade_count, 24);
        sViewsWithIds.put(R.id.tv_total_register, 25);
        sViewsWithIds.put(R.id.tv_total_register_count, 26);
        sViewsWithIds.put(R.id.c2, 27);
        sViewsWithIds.put(R.id.tv_account_manage, 28);
        sViewsWithIds.put(R.id.tv_salesman_register, 29);
        sViewsWithIds.put(R.id.tv_trade_statistic, 30);
        sViewsWithIds.put(R.id.tv_merchant_trade_statistic, 31);
        sViewsWithIds.put(R.id.tv_organ_register_statistics, 32);
        sViewsWithIds.put(R.id.tv_organ_trade_statistic, 33);
        sViewsWithIds.put(R.id.v2, 34);
        sViewsWithIds.put(R.id.c3, 35);
        sViewsWithIds.put(R.id.textView12, 36);
        sViewsWithIds.put(R.id.textView15, 37);
        sViewsWithIds.put(R.id.textView16, 38);
        // 39 is the highest slot, which is why mapBindings is asked for 40 entries.
        sViewsWithIds.put(R.id.tv_no_data, 39);
    }
}
