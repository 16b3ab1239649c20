/*
 * Binds an OrganTradeFilterViewModel to a header layout that has four filter radio buttons, two
 * sort labels, a search field, date and bank-name texts, and a collapsible block. The constructor
 * looks up the views once. After that, setViewModel or any change to a registered observable ORs a
 * bit into dirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock, reads only the values whose bits are set, registers listeners on the observables
 * it reads, and writes only the views those values feed. Choices between icons and colors are
 * recorded as extra high bits, so later steps read only the observables the chosen branch needs.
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
import com.zj.rpocket.vm.OrganTradeFilterViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemHeadOrganTradeBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The static block fills this with the ids of views that are located by id rather than by tag.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView textNoData;
    @NonNull
    public final ConstraintLayout layoutHead;
    @NonNull
    private final ConstraintLayout layoutItem;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    private final ConstraintLayout layoutTitle;
    @NonNull
    private final TextView textOrderLeft;
    @NonNull
    private final TextView textOrderRight;
    @NonNull
    private final RadioButton radioButtonFirst;
    @NonNull
    private final RadioButton radioButtonSecond;
    @NonNull
    private final RadioButton radioButtonThird;
    @NonNull
    private final RadioButton radioButtonFourth;
    @NonNull
    private final ImageView imageMore;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final EditText editSearch;
    @NonNull
    public final TextView textHeader1;
    @NonNull
    public final TextView textHeader2;
    @NonNull
    public final TextView textValue1;
    @NonNull
    public final TextView textValue2;
    @NonNull
    public final TextView textValue3;
    @NonNull
    public final TextView textValue4;
    @NonNull
    public final TextView textValue5;
    @NonNull
    public final TextView textValue6;
    @NonNull
    public final TextView textValue7;
    @NonNull
    public final TextView textValue8;
    @NonNull
    public final View dividerA;
    @NonNull
    public final View dividerB;
    @NonNull
    public final View dividerC;
    /**
     * Bits 0 to 12 mark the observables, bit 13 marks viewModel and bit 14 marks full
     * invalidation. It starts at -1 (every bit set) until the constructor's invalidateAll replaces
     * it with 16384. Every write happens inside synchronized(this).
     */
    private long dirtyFlags = -1L;
    /**
     * Only setViewModel writes this field, and executeBindings reads it once per pass.
     */
    @Nullable
    private OrganTradeFilterViewModel viewModel;

    public ItemHeadOrganTradeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of observable slots; executeBindings registers local ids 0 to 12, and
        // onFieldChange switches on the same ids.
        super(bindingComponent, root, 13);
        // The 28 slots hold views found in the root hierarchy. Ids listed in viewsWithIds land at
        // indexes 18 to 27 and the other views read below sit at 0 to 17, so every cast here
        // depends on this index layout.
        Object[] bindings = mapBindings(bindingComponent, root, 28, includedLayouts, viewsWithIds);
        this.layoutHead = (ConstraintLayout) bindings[9];
        // Views that receive bound values have their lookup tag cleared. Views found through
        // viewsWithIds, such as radioGroup or guideline, keep their tags.
        this.layoutHead.setTag(null);
        this.layoutContent = (ConstraintLayout) bindings[25];
        this.guideline = (Guideline) bindings[26];
        this.textNoData = (TextView) bindings[27];
        this.layoutItem = (ConstraintLayout) bindings[0];
        this.layoutItem.setTag(null);
        this.layoutTitle = (ConstraintLayout) bindings[15];
        this.layoutTitle.setTag(null);
        this.textOrderLeft = (TextView) bindings[16];
        this.textOrderLeft.setTag(null);
        this.textOrderRight = (TextView) bindings[17];
        this.textOrderRight.setTag(null);
        this.radioButtonFirst = (RadioButton) bindings[4];
        this.radioButtonFirst.setTag(null);
        this.radioButtonSecond = (RadioButton) bindings[5];
        this.radioButtonSecond.setTag(null);
        this.radioButtonThird = (RadioButton) bindings[6];
        this.radioButtonThird.setTag(null);
        this.radioButtonFourth = (RadioButton) bindings[7];
        this.radioButtonFourth.setTag(null);
        this.imageMore = (ImageView) bindings[8];
        this.imageMore.setTag(null);
        this.radioGroup = (RadioGroup) bindings[22];
        this.editSearch = (EditText) bindings[10];
        this.editSearch.setTag(null);
        this.textHeader1 = (TextView) bindings[19];
        this.textHeader2 = (TextView) bindings[20];
        this.textValue1 = (TextView) bindings[3];
        this.textValue1.setTag(null);
        this.textValue2 = (TextView) bindings[11];
        this.textValue2.setTag(null);
        this.textValue3 = (TextView) bindings[1];
        this.textValue3.setTag(null);
        this.textValue4 = (TextView) bindings[12];
        this.textValue4.setTag(null);
        this.textValue5 = (TextView) bindings[13];
        this.textValue5.setTag(null);
        this.textValue6 = (TextView) bindings[24];
        this.textValue7 = (TextView) bindings[14];
        this.textValue7.setTag(null);
        this.textValue8 = (TextView) bindings[2];
        this.textValue8.setTag(null);
        this.dividerA = (View) bindings[21];
        this.dividerB = (View) bindings[23];
        this.dividerC = (View) bindings[18];
        // setRootTag ties the root view to this binding, and invalidateAll then sets the
        // full-rebind bit so the first executeBindings pass fills every bound view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        // Maps each layout id to the mapBindings index used in the constructor; for example
        // R.id.radioGroup goes to 22, which the constructor casts to RadioGroup.
        viewsWithIds.put(R.id.v3, 18);
        viewsWithIds.put(R.id.t13, 19);
        viewsWithIds.put(R.id.t14, 20);
        viewsWithIds.put(R.id.v1, 21);
        viewsWithIds.put(R.id.radioGroup, 22);
        viewsWithIds.put(R.id.v2, 23);
        viewsWithIds.put(R.id.t5, 24);
        viewsWithIds.put(R.id.c3, 25);
        viewsWithIds.put(R.id.guideline5, 26);
        viewsWithIds.put(R.id.iv_no_data, 27);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bits are replaced by bit 14 (16384).
            // Every mask tested in executeBindings includes bit 14, so the next pass recomputes
            // all values and re-attaches all command listeners.
            this.dirtyFlags = (long) 16384;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until an executeBindings pass clears the flags, and true
            // again after any observable change, setViewModel or invalidateAll.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and it goes to setViewModel; a value of another type
        // fails the cast with ClassCastException. Any other id returns false, telling the caller
        // the variable does not belong to this layout.
        if (2 == variableId) {
            this.setViewModel((OrganTradeFilterViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable OrganTradeFilterViewModel viewModel) {
        // The view model is stored before bit 13 (8192) is marked. Bit 13 is part of every
        // executeBindings mask, so the next pass re-reads all observables and commands from the
        // new instance. With null, the pass passes null texts, unchecked states and null commands
        // to the views.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8192L;
        }

        // Tells listeners on this binding that variable 2 changed, before the rebind is scheduled.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        // localFieldId is the slot passed to updateRegistration in executeBindings, so these case
        // numbers must stay in step with those calls. An unknown id returns false.
        switch (localFieldId) {
            case 0:
                result = this.onChangeSelectedFirst((ObservableBoolean) object, fieldId);
                break;
            case 1:
                result = this.onChangeTextFirst((ObservableField) object, fieldId);
                break;
            case 2:
                result = this.onChangeSelectedSecond((ObservableBoolean) object, fieldId);
                break;
            case 3:
                result = this.onChangeSelectedThird((ObservableBoolean) object, fieldId);
                break;
            case 4:
                result = this.onChangeTextSecond((ObservableField) object, fieldId);
                break;
            case 5:
                result = this.onChangeTextThird((ObservableField) object, fieldId);
                break;
            case 6:
                result = this.onChangeTextFourth((ObservableField) object, fieldId);
                break;
            case 7:
                result = this.onChangeTextFifth((ObservableField) object, fieldId);
                break;
            case 8:
                result = this.onChangeFlagFourth((ObservableBoolean) object, fieldId);
                break;
            case 9:
                result = this.onChangeFlagFifth((ObservableBoolean) object, fieldId);
                break;
            case 10:
                result = this.onChangeFlagSixth((ObservableBoolean) object, fieldId);
                break;
            case 11:
                result = this.onChangeFlagSeventh((ObservableBoolean) object, fieldId);
                break;
            case 12:
                result = this.onChangeTextSixth((ObservableField) object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onChangeSelectedFirst(ObservableBoolean observable, int fieldId) {
        // Slot 0 is registered for weekFilterSelected. Only fieldId 0, the whole-object change,
        // counts. It sets bit 0 (1), which redoes the second radio button's checked state and
        // color.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeTextFirst(ObservableField<String> observable, int fieldId) {
        // Slot 1 holds summary; bit 1 (2) reruns the textValue1 text.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeSelectedSecond(ObservableBoolean observable, int fieldId) {
        // Slot 2 holds dayFilterSelected; bit 2 (4) redoes the first radio button's checked state
        // and color.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeSelectedThird(ObservableBoolean observable, int fieldId) {
        // Slot 3 holds amountSortEnabled; bit 3 (8) redoes both sort labels' colors and end icons.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeTextSecond(ObservableField<String> observable, int fieldId) {
        // Slot 4 holds searchKeyword; bit 4 (16) rewrites the editSearch text.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeTextThird(ObservableField<String> observable, int fieldId) {
        // Slot 5 holds startDate; bit 5 (32) rewrites textValue5.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeTextFourth(ObservableField<String> observable, int fieldId) {
        // Slot 6 holds endDate; bit 6 (64) rewrites textValue7.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeTextFifth(ObservableField<String> observable, int fieldId) {
        // Slot 7 holds bankName; bit 7 (128) rewrites textValue3.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeFlagFourth(ObservableBoolean observable, int fieldId) {
        // Slot 8 holds customFilterSelected. Bit 8 (256) redoes the fourth radio button, the
        // layoutHead visibility and the imageMore icon.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeFlagFifth(ObservableBoolean observable, int fieldId) {
        // Slot 9 holds monthFilterSelected; bit 9 (512) redoes the third radio button's checked
        // state and color.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeFlagSixth(ObservableBoolean observable, int fieldId) {
        // Slot 10 holds customDateVisible. Bit 10 (1024) re-reads the custom filter state and
        // redoes the layoutHead visibility and the imageMore icon.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1024L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeFlagSeventh(ObservableBoolean observable, int fieldId) {
        // Slot 11 holds amountSortAscending; bit 11 (2048) redoes the sort labels' end icons but
        // not their colors.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2048L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeTextSixth(ObservableField<String> observable, int fieldId) {
        // Slot 12 holds dateRangeLabel; bit 12 (4096) rewrites textValue8.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4096L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Low bits mark changed observables; higher bits record which branch values are needed below.
        me.goldze.mvvmhabit.binding.command.BindingCommand endDateCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand resetCommand = null;
        ObservableBoolean weekFilterSelected = null;
        boolean amountSortEnabledValue = false;
        boolean dayFilterChecked = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand dayFilterCommand = null;
        String summaryText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand bankNameFilterCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand tradeNumSortCommand = null;
        int textOrderRightColor = 0;
        // Reading the field once keeps the whole pass on a single view model, even if setViewModel
        // runs at the same time.
        OrganTradeFilterViewModel viewModel = this.viewModel;
        boolean weekFilterChecked = false;
        int textOrderLeftColor = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand weekFilterCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand customFilterCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand monthFilterCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand queryCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand amountSortCommand = null;
        int radioButtonSecondColor = 0;
        int radioButtonFirstColor = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand searchCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand startDateCommand = null;
        String searchKeywordText = null;
        String bankNameText = null;
        String startDateText = null;
        String endDateText = null;
        boolean customFilterChecked = false;
        int radioButtonFourthColor = 0;
        boolean monthFilterChecked = false;
        int radioButtonThirdColor = 0;
        String dateRangeLabelText = null;
        // 32767 covers bits 0 to 14: any of the 13 observables, the view model (bit 13) or full
        // invalidation (bit 14).
        if ((dirtyFlags & 32767L) != 0L) {
            // Commands are plain fields, not observables, so they are re-read only for bits 13 and
            // 14. Replacing a command on the current view model takes effect only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 24576L) != 0L && viewModel != null) {
                endDateCommand = viewModel.endDateCommand;
                resetCommand = viewModel.resetCommand;
                dayFilterCommand = viewModel.dayFilterCommand;
                bankNameFilterCommand = viewModel.bankNameFilterCommand;
                tradeNumSortCommand = viewModel.tradeNumSortCommand;
                weekFilterCommand = viewModel.weekFilterCommand;
                customFilterCommand = viewModel.customFilterCommand;
                monthFilterCommand = viewModel.monthFilterCommand;
                queryCommand = viewModel.queryCommand;
                amountSortCommand = viewModel.amountSortCommand;
                searchCommand = viewModel.searchCommand;
                startDateCommand = viewModel.startDateCommand;
            }

            // 24577 is bits 13 and 14 plus bit 0 for weekFilterSelected; the same pattern, 24576
            // plus one observable bit, recurs below.
            if ((dirtyFlags & 24577L) != 0L) {
                if (viewModel != null) {
                    weekFilterSelected = viewModel.weekFilterSelected;
                }

                // Registering slot 0 makes later changes to this observable reach onFieldChange as
                // id 0.
                this.updateRegistration(0, weekFilterSelected);
                if (weekFilterSelected != null) {
                    weekFilterChecked = weekFilterSelected.get();
                }

                // This repeats the enclosing test, so one of the two branch bits is recorded on
                // every pass through this block.
                if ((dirtyFlags & 24577L) != 0L) {
                    if (weekFilterChecked) {
                        dirtyFlags |= 17179869184L;
                    } else {
                        dirtyFlags |= 8589934592L;
                    }
                }

                // Checked gives white text and unchecked gives main_black; with no view model the
                // value stays false, so the text is main_black.
                radioButtonSecondColor = weekFilterChecked ? this.getColorFromResource(this.radioButtonSecond, R.color.white) : this.getColorFromResource(this.radioButtonSecond, R.color.main_black);
            }

            // 24578 adds bit 1 for summary.
            if ((dirtyFlags & 24578L) != 0L) {
                ObservableField<String> summary = null;
                if (viewModel != null) {
                    summary = viewModel.summary;
                }

                this.updateRegistration(1, summary);
                if (summary != null) {
                    summaryText = summary.get();
                }
            }

            // 24580 adds bit 2 for dayFilterSelected, which drives the first radio button.
            if ((dirtyFlags & 24580L) != 0L) {
                ObservableBoolean dayFilterSelected = null;
                if (viewModel != null) {
                    dayFilterSelected = viewModel.dayFilterSelected;
                }

                this.updateRegistration(2, dayFilterSelected);
                if (dayFilterSelected != null) {
                    dayFilterChecked = dayFilterSelected.get();
                }

                if ((dirtyFlags & 24580L) != 0L) {
                    if (dayFilterChecked) {
                        dirtyFlags |= 1099511627776L;
                    } else {
                        dirtyFlags |= 549755813888L;
                    }
                }

                radioButtonFirstColor = dayFilterChecked ? this.getColorFromResource(this.radioButtonFirst, R.color.white) : this.getColorFromResource(this.radioButtonFirst, R.color.main_black);
            }

            // 26632 adds bit 11 (amountSortAscending) to bit 3 because the end icons chosen later
            // depend on both values. A change to the ascending flag alone re-reads
            // amountSortEnabled here.
            if ((dirtyFlags & 26632L) != 0L) {
                ObservableBoolean amountSortEnabled = null;
                if (viewModel != null) {
                    amountSortEnabled = viewModel.amountSortEnabled;
                }

                this.updateRegistration(3, amountSortEnabled);
                if (amountSortEnabled != null) {
                    amountSortEnabledValue = amountSortEnabled.get();
                }

                if ((dirtyFlags & 26632L) != 0L) {
                    if (amountSortEnabledValue) {
                        // Enabled sets bit 36, which later selects a direction icon for the right
                        // label; disabled sets bit 19, which selects one for the left label.
                        dirtyFlags |= 1048576L | 68719476736L;
                    } else {
                        dirtyFlags |= 524288L | 34359738368L;
                    }
                }

                // The colors depend only on amountSortEnabled, so this test leaves out bit 11 and
                // an ascending-only change keeps the colors as they are.
                if ((dirtyFlags & 24584L) != 0L) {
                    if (amountSortEnabledValue) {
                        dirtyFlags |= 67108864L | 1073741824L;
                    } else {
                        dirtyFlags |= 33554432L | 536870912L;
                    }
                }

                if ((dirtyFlags & 24584L) != 0L) {
                    // When enabled, the right label is col_FF8F5E and the left is
                    // ui_base_textview_gray; when disabled, the colors are reversed.
                    textOrderRightColor = amountSortEnabledValue ? this.getColorFromResource(this.textOrderRight, R.color.col_FF8F5E) : this.getColorFromResource(this.textOrderRight, R.color.ui_base_textview_gray);
                    textOrderLeftColor = amountSortEnabledValue ? this.getColorFromResource(this.textOrderLeft, R.color.ui_base_textview_gray) : this.getColorFromResource(this.textOrderLeft, R.color.col_FF8F5E);
                }
            }

            // 24592 adds bit 4 for searchKeyword.
            if ((dirtyFlags & 24592L) != 0L) {
                ObservableField<String> searchKeyword = null;
                if (viewModel != null) {
                    searchKeyword = viewModel.searchKeyword;
                }

                this.updateRegistration(4, searchKeyword);
                if (searchKeyword != null) {
                    searchKeywordText = searchKeyword.get();
                }
            }

            // 24608 adds bit 5 for startDate.
            if ((dirtyFlags & 24608L) != 0L) {
                ObservableField<String> startDate = null;
                if (viewModel != null) {
                    startDate = viewModel.startDate;
                }

                this.updateRegistration(5, startDate);
                if (startDate != null) {
                    startDateText = startDate.get();
                }
            }

            // 24640 adds bit 6 for endDate.
            if ((dirtyFlags & 24640L) != 0L) {
                ObservableField<String> endDate = null;
                if (viewModel != null) {
                    endDate = viewModel.endDate;
                }

                this.updateRegistration(6, endDate);
                if (endDate != null) {
                    endDateText = endDate.get();
                }
            }

            // 24704 adds bit 7 for bankName.
            if ((dirtyFlags & 24704L) != 0L) {
                ObservableField<String> bankName = null;
                if (viewModel != null) {
                    bankName = viewModel.bankName;
                }

                this.updateRegistration(7, bankName);
                if (bankName != null) {
                    bankNameText = bankName.get();
                }
            }

            // 25856 is bit 8 plus bit 10. A change to customDateVisible must re-read the custom
            // filter state because the collapsible block's visibility uses both.
            if ((dirtyFlags & 25856L) != 0L) {
                ObservableBoolean customFilterSelected = null;
                if (viewModel != null) {
                    customFilterSelected = viewModel.customFilterSelected;
                }

                this.updateRegistration(8, customFilterSelected);
                if (customFilterSelected != null) {
                    customFilterChecked = customFilterSelected.get();
                }

                if ((dirtyFlags & 25856L) != 0L) {
                    if (customFilterChecked) {
                        // Checked sets bits 18 and 28, the only bits that let the
                        // customDateVisible block below run; unchecked sets 17 and 27, so that
                        // block is skipped.
                        dirtyFlags |= 262144L | 268435456L;
                    } else {
                        dirtyFlags |= 131072L | 134217728L;
                    }
                }

                // The fourth radio button's state and color follow bit 8 alone, not bit 10.
                if ((dirtyFlags & 24832L) != 0L) {
                    if (customFilterChecked) {
                        dirtyFlags |= 4398046511104L;
                    } else {
                        dirtyFlags |= 2199023255552L;
                    }
                }

                if ((dirtyFlags & 24832L) != 0L) {
                    radioButtonFourthColor = customFilterChecked ? this.getColorFromResource(this.radioButtonFourth, R.color.white) : this.getColorFromResource(this.radioButtonFourth, R.color.main_black);
                }
            }

            // 25088 adds bit 9 for monthFilterSelected, which drives the third radio button.
            if ((dirtyFlags & 25088L) != 0L) {
                ObservableBoolean monthFilterSelected = null;
                if (viewModel != null) {
                    monthFilterSelected = viewModel.monthFilterSelected;
                }

                this.updateRegistration(9, monthFilterSelected);
                if (monthFilterSelected != null) {
                    monthFilterChecked = monthFilterSelected.get();
                }

                if ((dirtyFlags & 25088L) != 0L) {
                    if (monthFilterChecked) {
                        dirtyFlags |= 16777216L;
                    } else {
                        dirtyFlags |= 8388608L;
                    }
                }

                radioButtonThirdColor = monthFilterChecked ? this.getColorFromResource(this.radioButtonThird, R.color.white) : this.getColorFromResource(this.radioButtonThird, R.color.main_black);
            }

            // 28672 adds bit 12 for dateRangeLabel.
            if ((dirtyFlags & 28672L) != 0L) {
                ObservableField<String> dateRangeLabel = null;
                if (viewModel != null) {
                    dateRangeLabel = viewModel.dateRangeLabel;
                }

                this.updateRegistration(12, dateRangeLabel);
                if (dateRangeLabel != null) {
                    dateRangeLabelText = dateRangeLabel.get();
                }
            }
        }

        Drawable moreDrawable = null;
        int customDateVisibility = 0;
        // Reached only when customFilterChecked was true in this pass, so customDateVisible is
        // read, and registered under slot 10, only while the custom filter is selected.
        if ((dirtyFlags & 268697600L) != 0L) {
            ObservableBoolean customDateVisible = null;
            if (viewModel != null) {
                customDateVisible = viewModel.customDateVisible;
            }

            this.updateRegistration(10, customDateVisible);
            boolean customDateShown = false;
            if (customDateVisible != null) {
                customDateShown = customDateVisible.get();
            }

            if ((dirtyFlags & 268435456L) != 0L) {
                if (customDateShown) {
                    dirtyFlags |= 4194304L;
                } else {
                    dirtyFlags |= 2097152L;
                }
            }

            if ((dirtyFlags & 262144L) != 0L) {
                if (customDateShown) {
                    dirtyFlags |= 274877906944L;
                } else {
                    dirtyFlags |= 137438953472L;
                }
            }

            if ((dirtyFlags & 268435456L) != 0L) {
                // Shown gives icon_more_open and hidden gives icon_more_close.
                moreDrawable = customDateShown ? this.getDrawableFromResource(this.imageMore, R.drawable.icon_more_open) : this.getDrawableFromResource(this.imageMore, R.drawable.icon_more_close);
            }

            if ((dirtyFlags & 262144L) != 0L) {
                // 0 is View.VISIBLE and 8 is View.GONE.
                customDateVisibility = customDateShown ? 0 : 8;
            }
        }

        Drawable textOrderRightSortDrawable = null;
        Drawable textOrderLeftSortDrawable = null;
        // The mask is bit 36 or bit 19. The amountSortEnabled block sets one of them whenever it
        // runs, so the ascending flag is read every time that block ran.
        if ((dirtyFlags & 68720001024L) != 0L) {
            ObservableBoolean amountSortAscending = null;
            if (viewModel != null) {
                amountSortAscending = viewModel.amountSortAscending;
            }

            this.updateRegistration(11, amountSortAscending);
            boolean sortAscending = false;
            if (amountSortAscending != null) {
                sortAscending = amountSortAscending.get();
            }

            if ((dirtyFlags & 68719476736L) != 0L) {
                if (sortAscending) {
                    dirtyFlags |= 65536L;
                } else {
                    dirtyFlags |= 32768L;
                }
            }

            if ((dirtyFlags & 524288L) != 0L) {
                if (sortAscending) {
                    dirtyFlags |= 4294967296L;
                } else {
                    dirtyFlags |= 2147483648L;
                }
            }

            if ((dirtyFlags & 68719476736L) != 0L) {
                // With sorting enabled only the right label gets a direction icon:
                // icon_trade_statistic_order_by when ascending, icon_trade_statistic_desc_by
                // otherwise.
                textOrderRightSortDrawable = sortAscending ? this.getDrawableFromResource(this.textOrderRight, R.drawable.icon_trade_statistic_order_by) : this.getDrawableFromResource(this.textOrderRight, R.drawable.icon_trade_statistic_desc_by);
            }

            if ((dirtyFlags & 524288L) != 0L) {
                // With sorting disabled the left label gets the direction icon, using the same
                // ascending rule.
                textOrderLeftSortDrawable = sortAscending ? this.getDrawableFromResource(this.textOrderLeft, R.drawable.icon_trade_statistic_order_by) : this.getDrawableFromResource(this.textOrderLeft, R.drawable.icon_trade_statistic_desc_by);
            }
        }

        int layoutHeadVisibility = 0;
        Drawable imageMoreDrawable = null;
        if ((dirtyFlags & 25856L) != 0L) {
            // Worked case: with the custom filter checked and customDateVisible true,
            // customDateVisibility is 0, so layoutHead is VISIBLE and imageMore shows
            // icon_more_open. With the custom filter unchecked, the block is GONE and the image is
            // null, whatever customDateVisible holds.
            layoutHeadVisibility = !customFilterChecked ? 8 : customDateVisibility;
            imageMoreDrawable = customFilterChecked ? moreDrawable : null;
        }

        Drawable textOrderLeftEndDrawable = null;
        Drawable textOrderRightEndDrawable = null;
        if ((dirtyFlags & 26632L) != 0L) {
            // The inactive label gets icon_trade_statistic_unenabled. For example, enabled and
            // ascending puts order_by on the right label and unenabled on the left.
            textOrderLeftEndDrawable = amountSortEnabledValue ? this.getDrawableFromResource(this.textOrderLeft, R.drawable.icon_trade_statistic_unenabled) : textOrderLeftSortDrawable;
            textOrderRightEndDrawable = amountSortEnabledValue ? textOrderRightSortDrawable : this.getDrawableFromResource(this.textOrderRight, R.drawable.icon_trade_statistic_unenabled);
        }

        // From here on, values are applied to views. Each write uses the same mask as the value it
        // reads, so a view is touched only when its inputs changed.
        if ((dirtyFlags & 25856L) != 0L) {
            this.layoutHead.setVisibility(layoutHeadVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.imageMore, imageMoreDrawable);
        }

        if ((dirtyFlags & 24576L) != 0L) {
            // layoutTitle fires amountSortCommand and textOrderRight fires tradeNumSortCommand.
            // With no view model, null commands are passed through as they are.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutTitle, amountSortCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textOrderRight, tradeNumSortCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.radioButtonFirst, dayFilterCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.radioButtonSecond, weekFilterCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.radioButtonThird, monthFilterCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.radioButtonFourth, customFilterCommand, false);
            // Text typed into editSearch reaches the view model through searchCommand; the keyword
            // written into editSearch further below flows the other way.
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.editSearch, searchCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textValue2, queryCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textValue3, bankNameFilterCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textValue4, resetCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textValue5, startDateCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textValue7, endDateCommand, false);
        }

        if ((dirtyFlags & 26632L) != 0L) {
            // Places the chosen icon on the right side of each sort label.
            TextViewBindingAdapter.setDrawableRight(this.textOrderLeft, textOrderLeftEndDrawable);
            TextViewBindingAdapter.setDrawableRight(this.textOrderRight, textOrderRightEndDrawable);
        }

        if ((dirtyFlags & 24584L) != 0L) {
            this.textOrderLeft.setTextColor(textOrderLeftColor);
            this.textOrderRight.setTextColor(textOrderRightColor);
        }

        if ((dirtyFlags & 24580L) != 0L) {
            // Checked state and color are written together so the text color always matches the
            // state shown.
            CompoundButtonBindingAdapter.setChecked(this.radioButtonFirst, dayFilterChecked);
            this.radioButtonFirst.setTextColor(radioButtonFirstColor);
        }

        if ((dirtyFlags & 24577L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioButtonSecond, weekFilterChecked);
            this.radioButtonSecond.setTextColor(radioButtonSecondColor);
        }

        if ((dirtyFlags & 25088L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioButtonThird, monthFilterChecked);
            this.radioButtonThird.setTextColor(radioButtonThirdColor);
        }

        if ((dirtyFlags & 24832L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioButtonFourth, customFilterChecked);
            this.radioButtonFourth.setTextColor(radioButtonFourthColor);
        }

        if ((dirtyFlags & 24592L) != 0L) {
            // Pushes searchKeyword into editSearch whenever bit 4, 13 or 14 is set.
            TextViewBindingAdapter.setText(this.editSearch, searchKeywordText);
        }

        if ((dirtyFlags & 24578L) != 0L) {
            TextViewBindingAdapter.setText(this.textValue1, summaryText);
        }

        if ((dirtyFlags & 24704L) != 0L) {
            TextViewBindingAdapter.setText(this.textValue3, bankNameText);
        }

        if ((dirtyFlags & 24608L) != 0L) {
            TextViewBindingAdapter.setText(this.textValue5, startDateText);
        }

        if ((dirtyFlags & 24640L) != 0L) {
            TextViewBindingAdapter.setText(this.textValue7, endDateText);
        }

        if ((dirtyFlags & 28672L) != 0L) {
            // textValue8 shows dateRangeLabel.
            TextViewBindingAdapter.setText(this.textValue8, dateRangeLabelText);
        }

    }

    @NonNull
    public static ItemHeadOrganTradeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Accepts only a root whose tag equals this layout's tag string; any other tag, including
        // null, throws a RuntimeException that names the tag found.
        if (!"layout/item_head_organ_trade_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemHeadOrganTradeBinding(component, view);
        }
    }
}
