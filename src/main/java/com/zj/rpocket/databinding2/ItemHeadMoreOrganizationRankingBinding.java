/*
 * Binds one layout's views to an OrganizationRankingFilterViewModel: eight radio buttons get their
 * checked state, text color and click command, radioButtonOne also gets its visibility, and two
 * text views get their strings. Changes come in two ways: setViewModel marks every binding stale,
 * while each of nine observable fields on the view model reports through onFieldChange and marks
 * only its own dirty bit. Those bits build up in dirtyFlags under the instance lock until
 * executeBindings runs. That pass takes and clears the bits, reads the view model, re-registers
 * the observables and writes only the views whose bits were set. The constructor must map and tag
 * the views before its invalidateAll schedules the first pass.
 */
package com.zj.rpocket.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zj.rpocket.R;
import com.zj.rpocket.vm.OrganizationRankingFilterViewModel;
import com.zj.rpocket.vm.OrganizationRankingViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Exposes the mapped views as final fields; the set of views is fixed at construction and only
 * their state changes afterwards.
 */
public class ItemHeadMoreOrganizationRankingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private OrganizationRankingFilterViewModel viewModel;
    /**
     * Bit mask of stale bindings: bits 0x1 through 0x100 belong to observable local ids 0 through
     * 8, 0x200 means the view model reference changed and 0x400 means everything is stale. It
     * starts at -1, but the constructor's invalidateAll replaces that with 0x400 at once.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final RadioButton radioButtonOne;
    @NonNull
    public final RadioButton radioButtonTwo;
    @NonNull
    public final RadioButton radioButtonThree;
    @NonNull
    public final RadioButton radioButtonFour;
    @NonNull
    public final RadioButton radioButtonFive;
    @NonNull
    public final RadioButton radioButtonSix;
    @NonNull
    public final RadioButton radioButtonSeven;
    @NonNull
    public final RadioButton radioButtonEight;
    @NonNull
    public final ConstraintLayout topPanel;
    @NonNull
    public final ConstraintLayout bottomPanel;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final RadioGroup radioGroupOne;
    @NonNull
    public final RadioGroup radioGroupTwo;
    @NonNull
    public final RadioGroup radioGroupThree;
    @NonNull
    public final TextView textViewOne;
    @NonNull
    public final TextView textViewTwo;
    @NonNull
    public final TextView textViewThree;
    @NonNull
    public final TextView textViewFour;
    @NonNull
    public final TextView textViewFive;
    @NonNull
    public final TextView textViewSix;
    @NonNull
    public final TextView textViewSeven;
    @NonNull
    public final TextView textViewEight;
    @NonNull
    public final View divider;

    static {
        // views with ids but without bindings, mapped to their binding index
        sViewsWithIds.put(R.id.c1, 11);
        sViewsWithIds.put(R.id.textView2, 12);
        sViewsWithIds.put(R.id.textView3, 13);
        sViewsWithIds.put(R.id.radioGroup, 14);
        sViewsWithIds.put(R.id.textView7, 15);
        sViewsWithIds.put(R.id.r1, 16);
        sViewsWithIds.put(R.id.textView8, 17);
        sViewsWithIds.put(R.id.r3, 18);
        sViewsWithIds.put(R.id.v1, 19);
        sViewsWithIds.put(R.id.c2, 20);
        sViewsWithIds.put(R.id.textView15, 21);
        sViewsWithIds.put(R.id.tv_no_data, 22);
    }

    /**
     * Expects a root already inflated from the matching layout; bind checks the root's tag before
     * calling here.
     */
    public ItemHeadMoreOrganizationRankingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 reserves listener slots for the observable local ids 0 through 8 used in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 9);
        // Walks the view tree once and returns 23 slots indexed by binding index; slots 11 through
        // 22 are found by the view ids listed in sViewsWithIds, the rest by their layout tags.
        Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        radioButtonOne = (RadioButton) bindings[2];
        // Views that receive bound values have their layout tag cleared after lookup; views found
        // only by id, such as the panels, groups, divider and several text views, keep theirs.
        radioButtonOne.setTag(null);
        radioButtonTwo = (RadioButton) bindings[8];
        radioButtonTwo.setTag(null);
        radioButtonThree = (RadioButton) bindings[3];
        radioButtonThree.setTag(null);
        radioButtonFour = (RadioButton) bindings[9];
        radioButtonFour.setTag(null);
        radioButtonFive = (RadioButton) bindings[5];
        radioButtonFive.setTag(null);
        radioButtonSix = (RadioButton) bindings[4];
        radioButtonSix.setTag(null);
        radioButtonSeven = (RadioButton) bindings[7];
        radioButtonSeven.setTag(null);
        radioButtonEight = (RadioButton) bindings[6];
        radioButtonEight.setTag(null);
        topPanel = (android.support.constraint.ConstraintLayout) bindings[11];
        bottomPanel = (android.support.constraint.ConstraintLayout) bindings[20];
        // The root layout stays private; its tag is cleared here and then replaced by setRootTag,
        // which ties the root view to this binding.
        rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        radioGroupOne = (RadioGroup) bindings[16];
        radioGroupTwo = (RadioGroup) bindings[18];
        radioGroupThree = (RadioGroup) bindings[14];
        textViewOne = (TextView) bindings[21];
        textViewTwo = (TextView) bindings[10];
        textViewTwo.setTag(null);
        textViewThree = (TextView) bindings[12];
        textViewFour = (TextView) bindings[13];
        textViewFive = (TextView) bindings[1];
        textViewFive.setTag(null);
        textViewSix = (TextView) bindings[15];
        textViewSeven = (TextView) bindings[17];
        textViewEight = (TextView) bindings[22];
        divider = (View) bindings[19];
        setRootTag(root);
        // Schedules the first full binding pass; until it runs, no view shows anything from the
        // view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x400 alone is enough because every mask tested in
        // executeBindings contains 0x400.
        synchronized (this) {
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit from setViewModel, invalidateAll or an observable change is still
        // waiting for executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted and routed to setViewModel; for any other id nothing
        // changes and false tells the caller the variable was not applied. An object of the wrong
        // type for id 2 fails the cast.
        if (2 == variableId) {
            setViewModel((OrganizationRankingFilterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null; the next pass then treats every value as absent, so each radio button except
     * radioButtonTwo ends unchecked in main_black, radioButtonTwo ends checked in col_FF8F5E, and
     * radioButtonOne becomes GONE.
     */
    public void setViewModel(@Nullable OrganizationRankingFilterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x200 is part of every mask in executeBindings, so a new view model rebinds
            // every view, re-reads the commands and hasMore, and moves all nine observable
            // registrations to the new model's fields.
            dirtyFlags |= 0x200L;
        }
        // Reports the change under id 2, the same id setVariable accepts.
        notifyPropertyChanged(2);
        // requestRebind schedules executeBindings instead of running it inline, so the flag set
        // above is read in that later pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot passed to updateRegistration in executeBindings, so these cases
        // must stay in step with those calls. For example, id 7 is registered on
        // viewModel.ascending, so a change there arrives as case 7, sets bit 0x80 in
        // onStateSixChanged, and the next pass updates radioButtonTwo and radioButtonFour.
        switch (localFieldId) {
            case 0:
                return onStateOneChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onStateTwoChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onStateThreeChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onStateFourChanged((ObservableBoolean) object, fieldId);
            case 4:
                return onTextOneChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onTextTwoChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onStateFiveChanged((ObservableBoolean) object, fieldId);
            case 7:
                return onStateSixChanged((ObservableBoolean) object, fieldId);
            case 8:
                return onStateSevenChanged((ObservableBoolean) object, fieldId);
        }
        // Ids outside 0 through 8 are ignored and return false, leaving every bit as it was.
        return false;
    }

    /**
     * Only fieldId 0, which in data binding stands for a change of the whole value, marks the bit;
     * returning true asks for a rebind, while any other field id returns false and leaves the
     * flags alone.
     */
    private boolean onStateOneChanged(ObservableBoolean ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onStateTwoChanged(ObservableBoolean ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onStateThreeChanged(ObservableBoolean ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onStateFourChanged(ObservableBoolean ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the string observable in slot 4, setting 0x10 so that only textViewFive's
     * text is rewritten.
     */
    private boolean onTextOneChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 sets 0x20, which rewrites only textViewTwo's text.
     */
    private boolean onTextTwoChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onStateFiveChanged(ObservableBoolean ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onStateSixChanged(ObservableBoolean ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 8 sets 0x100, the highest per-observable bit; it drives radioButtonOne's checked
     * state and color.
     */
    private boolean onStateSevenChanged(ObservableBoolean ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while the views are
        // being written sets fresh bits and leads to another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every value starts at false, 0 or null, and these defaults are what reach the views when
        // the view model or one of its fields is null.
        boolean stateOne = false;
        int radioOneVisibility = 0;
        int colorCollect1 = 0;
        String viewModelGText = null;
        boolean stateTwo = false;
        int colorDefault1 = 0;
        boolean stateThree = false;
        int colorCollect2 = 0;
        boolean viewModelStateOne = false;
        int colorDefault2 = 0;
        int colorCollect3 = 0;
        int colorCollect4 = 0;
        int colorDefault3 = 0;
        String viewModelAText = null;
        boolean booleanViewModelSelectIndexW1GET = false;
        boolean viewModelStateFive = false;
        int colorDefault5 = 0;
        boolean viewModelStateEight = false;
        boolean stateFive = false;
        boolean booleanViewModelSelectIndexTwoGET = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand radioOneClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand radioTwoClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand radioThreeClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand radioFourClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand radioFiveClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand radioSixClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand radioSevenClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand radioEightClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand textFiveClick = null;

        OrganizationRankingFilterViewModel viewModel = this.viewModel;
        // 0x7ff covers bits 0x1 through 0x400; with none of them set, nothing is read from the
        // view model.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Commands and hasMore are read only when the view model changed or everything was
            // invalidated; they are plain fields, not observables, so a later change to them shows
            // only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x600L) != 0) {
                OrganizationRankingViewModel rankingViewModel = null;
                if (viewModel != null) {
                    radioFiveClick = viewModel.secondCommand;
                    radioSevenClick = viewModel.tradeAmountCommand;
                    // The nested view model is used here only to read hasMore.
                    rankingViewModel = viewModel.viewModel;
                    radioEightClick = viewModel.tradeNumCommand;
                    radioOneClick = viewModel.cooperateOrgCommand;
                    radioThreeClick = viewModel.firstCommand;
                    radioTwoClick = viewModel.descendingCommand;
                    radioFourClick = viewModel.ascendingCommand;
                    textFiveClick = viewModel.dateCommand;
                    radioSixClick = viewModel.registerCountCommand;
                }
                boolean showFirstOption = false;
                if (rankingViewModel != null) {
                    showFirstOption = rankingViewModel.hasMore;
                }

                if ((dirtyFlags & 0x600L) != 0) {
                    if (showFirstOption) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // hasMore true gives VISIBLE; false, or a null view model or nested view model,
                // gives GONE, which also removes radioButtonOne from the layout.
                radioOneVisibility = showFirstOption ? View.VISIBLE : View.GONE;
            }

            // Each block runs when its own observable bit or a 0x600 bit is set; 0x601, for
            // example, fires on a change of firstSelected (bit 0x1) or on any view model change.
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableBoolean radioThreeChecked = viewModel != null ? viewModel.firstSelected : null;
                // Registration runs even with null, so the listener in slot 0 always follows the
                // current model's field instead of a previous model's.
                updateRegistration(0, radioThreeChecked);
                if (radioThreeChecked != null) {
                    booleanViewModelSelectIndexW1GET = radioThreeChecked.get();
                }
                if ((dirtyFlags & 0x601L) != 0) {
                    if (booleanViewModelSelectIndexW1GET) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }

                // Selected takes col_FF8F5E and unselected main_black; every radio button's text
                // color follows this same rule, resolved through that button's context.
                colorCollect2 = booleanViewModelSelectIndexW1GET ? getColorFromResource(this.radioButtonThree, R.color.col_FF8F5E) : getColorFromResource(this.radioButtonThree, R.color.main_black);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableBoolean radioSevenChecked = viewModel != null ? viewModel.tradeAmountSelected : null;
                updateRegistration(1, radioSevenChecked);
                if (radioSevenChecked != null) {
                    booleanViewModelSelectIndexTwoGET = radioSevenChecked.get();
                }
                if ((dirtyFlags & 0x602L) != 0) {
                    if (booleanViewModelSelectIndexTwoGET) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                colorDefault5 = booleanViewModelSelectIndexTwoGET ? getColorFromResource(this.radioButtonSeven, R.color.col_FF8F5E) : getColorFromResource(this.radioButtonSeven, R.color.main_black);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableBoolean radioEightChecked = viewModel != null ? viewModel.tradeNumSelected : null;
                updateRegistration(2, radioEightChecked);
                if (radioEightChecked != null) {
                    viewModelStateEight = radioEightChecked.get();
                }
                if ((dirtyFlags & 0x604L) != 0) {
                    if (viewModelStateEight) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }

                colorCollect1 = viewModelStateEight ? getColorFromResource(radioButtonEight, R.color.col_FF8F5E) : getColorFromResource(radioButtonEight, R.color.main_black);
            }
            // registerCountSelected in slot 3 drives radioButtonSix; a null observable counts as
            // unchecked.
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableBoolean radioSixChecked = viewModel != null ? viewModel.registerCountSelected : null;
                updateRegistration(3, radioSixChecked);
                stateFive = radioSixChecked != null ? radioSixChecked.get() : false;
                if ((dirtyFlags & 0x608L) != 0) {
                    if (stateFive) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }

                colorCollect3 = stateFive ? getColorFromResource(this.radioButtonSix, R.color.col_FF8F5E) : getColorFromResource(this.radioButtonSix, R.color.main_black);
            }
            // Slot 4 holds viewModel.today; its string, or null, goes to textViewFive.
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<String> gText = viewModel != null ? viewModel.today : null;
                updateRegistration(4, gText);
                viewModelGText = gText != null ? gText.get() : null;
            }
            // Slot 5 holds registerCountLabel, which is shown in textViewTwo rather than on any
            // radio button.
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<String> aText = viewModel != null ? viewModel.registerCountLabel : null;
                updateRegistration(5, aText);
                viewModelAText = aText != null ? aText.get() : null;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableBoolean radioFiveChecked = viewModel != null ? viewModel.secondSelected : null;
                updateRegistration(6, radioFiveChecked);
                viewModelStateFive = radioFiveChecked != null ? radioFiveChecked.get() : false;
                if ((dirtyFlags & 0x640L) != 0) {
                    if (viewModelStateFive) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }

                colorCollect4 = viewModelStateFive ? getColorFromResource(this.radioButtonFive, R.color.col_FF8F5E) : getColorFromResource(this.radioButtonFive, R.color.main_black);
            }
            // One observable, ascending, feeds two buttons: radioButtonFour follows it, and
            // radioButtonTwo gets the opposite checked state and color.
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableBoolean radioFourChecked = viewModel != null ? viewModel.ascending : null;
                updateRegistration(7, radioFourChecked);
                viewModelStateOne = radioFourChecked != null ? radioFourChecked.get() : false;
                if ((dirtyFlags & 0x680L) != 0) {
                    if (viewModelStateOne) {
                        dirtyFlags |= 0x4000L | 0x1000000L;
                    } else {
                        dirtyFlags |= 0x2000L | 0x800000L;
                    }
                }

                if ((dirtyFlags & 0x680L) != 0) {
                    colorDefault2 = viewModelStateOne ? getColorFromResource(this.radioButtonFour, R.color.col_FF8F5E) : getColorFromResource(this.radioButtonFour, R.color.main_black);
                }
                // radioButtonTwo shows the opposite state of radioButtonFour
                colorDefault1 = viewModelStateOne ? getColorFromResource(this.radioButtonTwo, R.color.main_black) : getColorFromResource(this.radioButtonTwo, R.color.col_FF8F5E);
                // Worked case: ascending true gives radioButtonFour checked in col_FF8F5E and
                // radioButtonTwo unchecked in main_black; false or null swaps both.
                stateOne = !viewModelStateOne;
                stateThree = viewModelStateOne;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableBoolean radioOneChecked = viewModel != null ? viewModel.cooperateOrgSelected : null;
                updateRegistration(8, radioOneChecked);
                stateTwo = radioOneChecked != null ? radioOneChecked.get() : false;
                if ((dirtyFlags & 0x700L) != 0) {
                    if (stateTwo) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                colorDefault3 = stateTwo ? getColorFromResource(radioButtonOne, R.color.col_FF8F5E) : getColorFromResource(radioButtonOne, R.color.main_black);
            }
        }
        // Each write block uses the same mask as the block that computed its values, so a view is
        // written only when its inputs were just computed in this pass.
        if ((dirtyFlags & 0x700L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButtonOne, stateTwo);
            this.radioButtonOne.setTextColor(colorDefault3);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.radioButtonOne.setVisibility(radioOneVisibility);
            // Click commands are attached only under 0x600, together with radioButtonOne's
            // visibility, since they come from plain view model fields.
            ViewAdapter.onClickCommand(this.radioButtonOne, radioOneClick, false);
            ViewAdapter.onClickCommand(this.radioButtonTwo, radioTwoClick, false);
            ViewAdapter.onClickCommand(this.radioButtonThree, radioThreeClick, false);
            ViewAdapter.onClickCommand(this.radioButtonFour, radioFourClick, false);
            ViewAdapter.onClickCommand(this.radioButtonFive, radioFiveClick, false);
            ViewAdapter.onClickCommand(this.radioButtonSix, radioSixClick, false);
            ViewAdapter.onClickCommand(this.radioButtonSeven, radioSevenClick, false);
            ViewAdapter.onClickCommand(this.radioButtonEight, radioEightClick, false);
            ViewAdapter.onClickCommand(this.textViewFive, textFiveClick, false);
        }
        // Both buttons fed by ascending are written together so that their checked states stay
        // opposite.
        if ((dirtyFlags & 0x680L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButtonTwo, stateOne);
            this.radioButtonTwo.setTextColor(colorDefault1);
            CompoundButtonBindingAdapter.setChecked(this.radioButtonFour, stateThree);
            this.radioButtonFour.setTextColor(colorDefault2);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButtonThree, booleanViewModelSelectIndexW1GET);
            this.radioButtonThree.setTextColor(colorCollect2);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButtonFive, viewModelStateFive);
            this.radioButtonFive.setTextColor(colorCollect4);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButtonSix, stateFive);
            this.radioButtonSix.setTextColor(colorCollect3);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButtonSeven, booleanViewModelSelectIndexTwoGET);
            this.radioButtonSeven.setTextColor(colorDefault5);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            CompoundButtonBindingAdapter.setChecked(radioButtonEight, viewModelStateEight);
            radioButtonEight.setTextColor(colorCollect1);
        }
        // The label string is passed on as read, including null when the view model or its field
        // is absent.
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.textViewTwo, viewModelAText);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.textViewFive, viewModelGText);
        }
    }

    /**
     * Checks the root view's tag against this layout's tag string before building the binding, so
     * a view from another layout is refused.
     */
    @NonNull
    public static ItemHeadMoreOrganizationRankingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_head_more_organization_ranking_0".equals(view.getTag())) {
            // The message includes the actual tag, which appears as null when the view carries
            // none.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHeadMoreOrganizationRankingBinding(bindingComponent, view);
    }
}
