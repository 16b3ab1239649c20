/*
 * Binds a header item view to a SalesmanFilterViewModel. It wraps twenty-four views under a root,
 * listens to eleven observable fields and records what changed as bits in a long flag word.
 * Setting the model, calling invalidateAll or an observed field sending an all-properties change
 * sets bits and requests a rebind. executeBindings then takes and clears the word under the
 * object's lock, reads only the fields whose bits are set, and pushes texts, checked states,
 * colors, drawables, visibility and commands into the views. The static bind checks the root's
 * layout tag before constructing, and the constructor's invalidateAll makes the first pass refresh
 * everything.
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
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zj.rpocket.BR;
import com.zj.rpocket.R;
import com.zj.rpocket.vm.SalesmanFilterViewModel;

/**
 * Indexes 0 to 15 of the mapped view array are the views whose tags the constructor clears;
 * indexes 16 to 23 come from viewIndexById and are only held as fields.
 */
public class ItemHeadSalesmanRegisterBinding extends ViewDataBinding {

    /**
     * Null because the layout pulls in no included layouts; mapBindings receives it as given.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Filled by the static block when the class loads, so mapBindings can place views that have an
     * id but no expression at indexes 16 to 23.
     */
    @Nullable
    private static final SparseIntArray viewIndexById = new SparseIntArray();

    @NonNull
    public final TextView tvHeader;

    @NonNull
    private final RadioButton rbFirst;
    @NonNull
    private final ConstraintLayout layoutTab;
    @NonNull
    private final TextView tvSort;
    @NonNull
    public final ConstraintLayout layoutSalesman;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    private final RadioButton rbSecond;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final EditText etSearch;
    @NonNull
    private final RadioButton rbThird;
    @NonNull
    private final RadioButton rbFourth;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvSales;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final ConstraintLayout layoutDetail;
    @NonNull
    public final TextView tvProfit;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    private final ConstraintLayout layoutItem;
    /**
     * Pending-work bits, guarded by this object's monitor. The -1 start value is replaced by
     * 0x1000 when the constructor calls invalidateAll. Bits above 0x1000 are only ever set on the
     * local copy inside executeBindings, never on this field.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ImageView ivMore;
    /**
     * Current model. It may be null, in which case every bound value falls back to null, false, a
     * default color or a null command.
     */
    @Nullable
    private SalesmanFilterViewModel viewModel;

    /**
     * Builds the binding for an inflated root. The 11 passed up is the number of observable slots,
     * 0 to 10, that onFieldChange and updateRegistration share. mapBindings returns one view for
     * each index from 0 to 23.
     */
    public ItemHeadSalesmanRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 11);
        final Object[] bindings = mapBindings(bindingComponent, root, 24, includedLayouts, viewIndexById);
        this.layoutDetail = (ConstraintLayout) bindings[8];
        // Views with binding expressions have their tags cleared once they are mapped, so that
        // after this point they carry no layout marker.
        this.layoutDetail.setTag(null);
        this.layoutSalesman = (ConstraintLayout) bindings[22];
        this.tvHeader = (TextView) bindings[23];
        this.layoutItem = (ConstraintLayout) bindings[0];
        this.layoutItem.setTag(null);
        this.layoutTab = (ConstraintLayout) bindings[14];
        this.layoutTab.setTag(null);
        this.tvSort = (TextView) bindings[15];
        this.tvSort.setTag(null);
        this.rbFirst = (RadioButton) bindings[3];
        this.rbFirst.setTag(null);
        this.rbSecond = (RadioButton) bindings[4];
        this.rbSecond.setTag(null);
        this.rbThird = (RadioButton) bindings[5];
        this.rbThird.setTag(null);
        this.rbFourth = (RadioButton) bindings[6];
        this.rbFourth.setTag(null);
        this.ivMore = (ImageView) bindings[7];
        this.ivMore.setTag(null);
        this.radioGroup = (RadioGroup) bindings[19];
        this.etSearch = (EditText) bindings[9];
        this.etSearch.setTag(null);
        this.tvCount = (TextView) bindings[10];
        this.tvCount.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvHint = (TextView) bindings[17];
        this.tvDate = (TextView) bindings[2];
        this.tvDate.setTag(null);
        this.tvSales = (TextView) bindings[11];
        this.tvSales.setTag(null);
        this.tvAmount = (TextView) bindings[12];
        this.tvAmount.setTag(null);
        this.tvLabel = (TextView) bindings[21];
        this.tvProfit = (TextView) bindings[13];
        this.tvProfit.setTag(null);
        this.dividerTop = (View) bindings[18];
        this.dividerBottom = (View) bindings[20];
        this.dividerMiddle = (View) bindings[16];
        // setRootTag links the root back to this binding. invalidateAll then sets bit 0x1000, so
        // the first executeBindings pass writes every view even before a model is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x1000 instead of adding to them. Every mask in
     * executeBindings includes 0x1000, so a single pass refreshes all views and re-reads the model
     * fields.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is pending, including the bit the constructor leaves until the first pass
     * runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Only variable id 2 is accepted, the same id that setViewModel announces. Any other id
     * returns false and changes nothing. A value under id 2 that is not a SalesmanFilterViewModel
     * fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean state = true;
        if (2 == variableId) {
            setViewModel((SalesmanFilterViewModel) variable);
        }
        else {
            state = false;
        }
        return state;
    }

    /**
     * The model is stored before bit 0x800 is set so that the rebind reads the new one. 0x800 is
     * part of every group mask, so swapping the model runs each group again and re-points the slot
     * registrations. Passing null clears values on the next pass.
     */
    public void setViewModel(@Nullable SalesmanFilterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        // Reports id 2 as changed to callbacks registered on this binding, then schedules the
        // pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Routes a change from observable slot N to a handler that sets bit 1 shifted left by N; for
     * example, slot 9 sets 0x200. Slot numbers follow the updateRegistration calls in
     * executeBindings: slot 5 holds customRangeChecked and slot 8 holds allDatesChecked. Returning
     * true asks for a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleField((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeSubtitleField((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeCheckedField((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeAmountField((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeNameField((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeFirstChecked((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeSecondChecked((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeExpandedFlag((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeThirdChecked((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeSortOrder((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeDescriptionField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 holds startDate. Only an all-properties notification, which ObservableField.set
     * sends, marks bit 0x1. Any other property id is ignored and returns false.
     */
    private boolean onChangeTitleField(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds placeholderText and maps to bit 0x2, which refreshes tvDate.
     */
    private boolean onChangeSubtitleField(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds lastMonthChecked and maps to bit 0x4, which refreshes rbSecond's checked state
     * and text color.
     */
    private boolean onChangeCheckedField(ObservableBoolean observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds endDate and maps to bit 0x8, which is shown in tvProfit.
     */
    private boolean onChangeAmountField(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds bankName and maps to bit 0x10, which is shown in tvTitle.
     */
    private boolean onChangeNameField(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds customRangeChecked and maps to bit 0x20. It drives rbFourth and, through mask
     * 0x18a0, the detail layout and ivMore.
     */
    private boolean onChangeFirstChecked(ObservableBoolean observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds thisMonthChecked and maps to bit 0x40, which refreshes rbThird.
     */
    private boolean onChangeSecondChecked(ObservableBoolean observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 holds customRangeVisible and maps to bit 0x80. Mask 0x18a0 includes this bit, so the
     * fourth-option block runs again and re-reads this flag.
     */
    private boolean onChangeExpandedFlag(ObservableBoolean observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 holds allDatesChecked and maps to bit 0x100, which refreshes rbFirst.
     */
    private boolean onChangeThirdChecked(ObservableBoolean observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 holds ascending and maps to bit 0x200, which picks tvSort's right drawable.
     */
    private boolean onChangeSortOrder(ObservableBoolean observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 holds keyword and maps to bit 0x400, which rewrites the text in etSearch.
     */
    private boolean onChangeDescriptionField(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each group tests a mask made of its own bit plus 0x800 and 0x1000, so a single field change
     * touches only its own views. For example, if only endDate fires, the word is 0x8. Only mask
     * 0x1808 matches, so only tvProfit gets new text, and the detail and command appliers stay
     * skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the word in one locked step means a change that arrives mid-pass
            // sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Commands and amountText start as null, so a null model leaves each view with a null
        // command or text whenever bit 0x800 or 0x1000 is set.
        ObservableField<String> amountField = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand profitClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand secondClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand fourthClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand salesClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand thirdClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand countClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand firstClick = null;
        String amountText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand titleClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand tabClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand searchTextChanged = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand amountClick = null;
        SalesmanFilterViewModel viewModel = this.viewModel;
        int secondColor;
        Drawable sortDrawable;
        String titleText;
        int fourthColor;
        int firstColor;
        boolean isFourthChecked;
        int thirdColor;
        boolean isFirstChecked;
        boolean isThirdChecked;
        String searchText;
        String dateText;
        String profitText;
        boolean isSecondChecked;
        // bits 0x1..0x400 mark changed observables, 0x800 the view model, 0x1000 a full rebind
        if ((dirtyFlags & 0x1fffL) != 0L) {
            // startDate feeds tvAmount. updateRegistration runs even when the model is null, which
            // re-points slot 0 to the current field or to none.
            if ((dirtyFlags & 0x1801L) != 0L) {
                if (viewModel != null) {
                    amountField = viewModel.startDate;
                }
                updateRegistration(0, amountField);
                if (amountField != null) {
                    amountText = amountField.get();
                }
            }
            // Commands are read only when the model itself changed or on a full rebind. They are
            // not observed, so no slot is registered for them.
            if ((dirtyFlags & 0x1800L) != 0L && viewModel != null) {
                profitClick = viewModel.toggleOptionThreeCommand;
                secondClick = viewModel.lastMonthCommand;
                fourthClick = viewModel.customRangeCommand;
                salesClick = viewModel.searchCommand;
                thirdClick = viewModel.thisMonthCommand;
                countClick = viewModel.resetCommand;
                firstClick = viewModel.allDatesCommand;
                titleClick = viewModel.toggleOptionOneCommand;
                tabClick = viewModel.sortCommand;
                searchTextChanged = viewModel.keywordChangedCommand;
                amountClick = viewModel.toggleOptionTwoCommand;
            }
            // placeholderText feeds tvDate through slot 1.
            if ((dirtyFlags & 0x1802L) != 0L) {
                ObservableField<String> dateField;
                if (viewModel != null) {
                    dateField = viewModel.placeholderText;
                } else {
                    dateField = null;
                }
                updateRegistration(1, dateField);
                if (dateField != null) {
                    dateText = dateField.get();
                } else {
                    dateText = null;
                }
            } else {
                dateText = null;
            }
            if ((dirtyFlags & 0x1804L) != 0L) {
                ObservableBoolean secondChecked;
                if (viewModel != null) {
                    secondChecked = viewModel.lastMonthChecked;
                } else {
                    secondChecked = null;
                }
                updateRegistration(2, secondChecked);
                if (secondChecked != null) {
                    isSecondChecked = secondChecked.get();
                } else {
                    isSecondChecked = false;
                }
                // Records which branch was taken as 0x40000000 or 0x20000000, and only on the
                // local copy.
                if ((dirtyFlags & 0x1804L) != 0L) {
                    if (isSecondChecked) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // A checked button gets white text and an unchecked one gets main_black. With no
                // model the option counts as unchecked, so it gets main_black.
                secondColor = isSecondChecked ? getColorFromResource(rbSecond, R.color.white)
                        : getColorFromResource(rbSecond, R.color.main_black);
            } else {
                secondColor = 0;
                isSecondChecked = false;
            }
            // endDate feeds tvProfit through slot 3.
            if ((dirtyFlags & 0x1808L) != 0L) {
                ObservableField<String> profitField;
                if (viewModel != null) {
                    profitField = viewModel.endDate;
                } else {
                    profitField = null;
                }
                updateRegistration(3, profitField);
                if (profitField != null) {
                    profitText = profitField.get();
                } else {
                    profitText = null;
                }
            } else {
                profitText = null;
            }
            // bankName feeds tvTitle through slot 4.
            if ((dirtyFlags & 0x1810L) != 0L) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    titleField = viewModel.bankName;
                } else {
                    titleField = null;
                }
                updateRegistration(4, titleField);
                if (titleField != null) {
                    titleText = titleField.get();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            // Mask 0x18a0 adds customRangeVisible's bit 0x80 to customRangeChecked's bit 0x20,
            // because the detail visibility further down depends on both. As a result
            // customRangeChecked is re-read when either of them fires.
            if ((dirtyFlags & 0x18a0L) != 0L) {
                ObservableBoolean fourthChecked;
                if (viewModel != null) {
                    fourthChecked = viewModel.customRangeChecked;
                } else {
                    fourthChecked = null;
                }
                updateRegistration(5, fourthChecked);
                if (fourthChecked != null) {
                    isFourthChecked = fourthChecked.get();
                } else {
                    isFourthChecked = false;
                }
                if ((dirtyFlags & 0x1820L) != 0L) {
                    if (isFourthChecked) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // These local bits gate the customRangeVisible read. When checked, 0x100000 and
                // 0x1000000 are set and mask 0x1100000 matches below. When unchecked, 0x80000 and
                // 0x800000 are set and it does not match, so customRangeVisible is neither read
                // nor registered.
                if ((dirtyFlags & 0x18a0L) != 0L) {
                    if (isFourthChecked) {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x1000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80000L | 0x800000L;
                    }
                }
                // If only customRangeVisible fired (word 0x80), rbFourth's own mask does not
                // match, so fourthColor stays 0 and the button is not rewritten.
                if ((dirtyFlags & 0x1820L) != 0L) {
                    fourthColor = isFourthChecked ? getColorFromResource(this.rbFourth, R.color.white)
                            : getColorFromResource(this.rbFourth, R.color.main_black);
                } else {
                    fourthColor = 0;
                }
            } else {
                fourthColor = 0;
                isFourthChecked = false;
            }
            // thisMonthChecked drives rbThird through slot 6, with the same white or main_black
            // color rule.
            if ((dirtyFlags & 0x1840L) != 0L) {
                ObservableBoolean thirdChecked;
                if (viewModel != null) {
                    thirdChecked = viewModel.thisMonthChecked;
                } else {
                    thirdChecked = null;
                }
                updateRegistration(6, thirdChecked);
                if (thirdChecked != null) {
                    isThirdChecked = thirdChecked.get();
                } else {
                    isThirdChecked = false;
                }
                if ((dirtyFlags & 0x1840L) != 0L) {
                    if (isThirdChecked) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                thirdColor = isThirdChecked ? getColorFromResource(rbThird, R.color.white)
                        : getColorFromResource(rbThird, R.color.main_black);
            } else {
                isThirdChecked = false;
                thirdColor = 0;
            }
            // allDatesChecked drives rbFirst through slot 8.
            if ((dirtyFlags & 0x1900L) != 0L) {
                ObservableBoolean firstChecked;
                if (viewModel != null) {
                    firstChecked = viewModel.allDatesChecked;
                } else {
                    firstChecked = null;
                }
                updateRegistration(8, firstChecked);
                if (firstChecked != null) {
                    isFirstChecked = firstChecked.get();
                } else {
                    isFirstChecked = false;
                }
                if ((dirtyFlags & 0x1900L) != 0L) {
                    if (isFirstChecked) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                firstColor = isFirstChecked ? getColorFromResource(rbFirst, R.color.white)
                        : getColorFromResource(rbFirst, R.color.main_black);
            } else {
                firstColor = 0;
                isFirstChecked = false;
            }
            // An ascending value of true picks icon_trade_statistic_order_by. A value of false, or
            // no model, picks icon_trade_statistic_desc_by.
            if ((dirtyFlags & 0x1a00L) != 0L) {
                ObservableBoolean sortOrder;
                if (viewModel != null) {
                    sortOrder = viewModel.ascending;
                } else {
                    sortOrder = null;
                }
                updateRegistration(9, sortOrder);
                boolean sortFlag;
                if (sortOrder != null) {
                    sortFlag = sortOrder.get();
                } else {
                    sortFlag = false;
                }
                if ((dirtyFlags & 0x1a00L) != 0L) {
                    if (sortFlag) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                sortDrawable = sortFlag ? getDrawableFromResource(tvSort, R.drawable.icon_trade_statistic_order_by)
                        : getDrawableFromResource(tvSort, R.drawable.icon_trade_statistic_desc_by);
            } else {
                sortDrawable = null;
            }
            // keyword feeds etSearch through slot 10.
            if ((dirtyFlags & 0x1c00L) != 0L) {
                ObservableField<String> searchField;
                if (viewModel != null) {
                    searchField = viewModel.keyword;
                } else {
                    searchField = null;
                }
                updateRegistration(10, searchField);
                if (searchField != null) {
                    searchText = searchField.get();
                } else {
                    searchText = null;
                }
            } else {
                searchText = null;
            }
        } else {
            // With no bit set, every value gets a default so each variable is assigned, but none
            // of the appliers below run.
            dateText = null;
            amountClick = null;
            searchText = null;
            secondColor = 0;
            sortDrawable = null;
            tabClick = null;
            titleText = null;
            titleClick = null;
            amountText = null;
            searchTextChanged = null;
            isThirdChecked = false;
            firstColor = 0;
            profitText = null;
            countClick = null;
            firstClick = null;
            isFirstChecked = false;
            salesClick = null;
            fourthClick = null;
            secondClick = null;
            thirdClick = null;
            fourthColor = 0;
            isFourthChecked = false;
            thirdColor = 0;
            profitClick = null;
            isSecondChecked = false;
        }
        int moreVisibility;
        Drawable moreDrawable;
        // Reached only after the fourth-option block has set 0x100000 or 0x1000000, which means
        // while customRangeChecked is true. This is the only place slot 7 is registered.
        if ((dirtyFlags & 0x1100000L) != 0L) {
            ObservableBoolean expandedFlag;
            if (viewModel != null) {
                expandedFlag = viewModel.customRangeVisible;
            } else {
                expandedFlag = null;
            }
            updateRegistration(7, expandedFlag);
            boolean isExpanded;
            if (expandedFlag != null) {
                isExpanded = expandedFlag.get();
            } else {
                isExpanded = false;
            }
            if ((dirtyFlags & 0x100000L) != 0L) {
                if (isExpanded) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x1000000L) != 0L) {
                if (isExpanded) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            // The values 0 and 8 are View.VISIBLE and View.GONE: an expanded flag shows the detail
            // layout and a collapsed one hides it. The drawable is icon_more_open or
            // icon_more_close to match.
            moreVisibility = (dirtyFlags & 0x100000L) != 0L ? isExpanded ? 0 : 8 : 0;
            moreDrawable = (dirtyFlags & 0x1000000L) != 0L
                    ? isExpanded ? getDrawableFromResource(ivMore, R.drawable.icon_more_open)
                    : getDrawableFromResource(ivMore, R.drawable.icon_more_close) : null;
        } else {
            // When the gate did not match, the values stay visible with no drawable, and the block
            // below overrides them.
            moreDrawable = null;
            moreVisibility = 0;
        }
        // the detail part only shows while the fourth option is checked
        if ((dirtyFlags & 0x18a0L) != 0L) {
            // If customRangeChecked is false, the result is 8 with no drawable, whatever
            // customRangeVisible holds. If it is true and customRangeVisible is false, the result
            // is 8 with icon_more_close. If both are true, the result is 0 with icon_more_open.
            if (!isFourthChecked) {
                moreVisibility = 8;
            }
            if (!isFourthChecked) {
                moreDrawable = null;
            }
        } else {
            // Outside mask 0x18a0 these values are never applied, because the next check uses the
            // same mask.
            moreDrawable = null;
            moreVisibility = 0;
        }
        if ((dirtyFlags & 0x18a0L) != 0L) {
            this.layoutDetail.setVisibility(moreVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.ivMore, moreDrawable);
        }
        // Click commands are attached only when the model changes or on a full rebind. With a null
        // model, each of these views gets a null command.
        if ((dirtyFlags & 0x1800L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutTab, tabClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rbFirst, firstClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rbSecond, secondClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rbThird, thirdClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rbFourth, fourthClick, false);
            // etSearch gets a text-change listener that carries keywordChangedCommand rather than
            // a click command.
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etSearch, searchTextChanged);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCount, countClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTitle, titleClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSales, salesClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAmount, amountClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvProfit, profitClick, false);
        }
        if ((dirtyFlags & 0x1a00L) != 0L) {
            // The sort arrow is set as tvSort's right drawable whenever ascending or the model
            // changes.
            TextViewBindingAdapter.setDrawableRight(this.tvSort, sortDrawable);
        }
        // Each radio button's checked state and text color are applied together under one mask, so
        // the color always matches the state read above.
        if ((dirtyFlags & 0x1900L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.rbFirst, isFirstChecked);
            this.rbFirst.setTextColor(firstColor);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.rbSecond, isSecondChecked);
            this.rbSecond.setTextColor(secondColor);
        }
        if ((dirtyFlags & 0x1840L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.rbThird, isThirdChecked);
            this.rbThird.setTextColor(thirdColor);
        }
        if ((dirtyFlags & 0x1820L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.rbFourth, isFourthChecked);
            this.rbFourth.setTextColor(fourthColor);
        }
        // keyword is written back into etSearch whenever keyword or the model changes.
        if ((dirtyFlags & 0x1c00L) != 0L) {
            TextViewBindingAdapter.setText(this.etSearch, searchText);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDate, dateText);
        }
        // tvAmount shows startDate under mask 0x1801, and tvProfit below shows endDate under mask
        // 0x1808.
        if ((dirtyFlags & 0x1801L) != 0L) {
            TextViewBindingAdapter.setText(this.tvAmount, amountText);
        }
        if ((dirtyFlags & 0x1808L) != 0L) {
            TextViewBindingAdapter.setText(this.tvProfit, profitText);
        }
    }

    /**
     * Wraps an already inflated root whose tag must equal "layout/item_head_salesman_register_0".
     * Any other tag, including null, throws a RuntimeException that quotes the tag.
     * bindingComponent may be null and is passed straight to the constructor.
     */
    @NonNull
    public static ItemHeadSalesmanRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        if (!"layout/item_head_salesman_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHeadSalesmanRegisterBinding(bindingComponent, view);
    }

    // views that have an id but no binding expression, mapped to their binding index
    static {
        // These indexes sit after 0 to 15, the views whose tags the constructor clears, and fill
        // the 24 slots that mapBindings allocates.
        viewIndexById.put(R.id.v3, 16);
        viewIndexById.put(R.id.t25, 17);
        viewIndexById.put(R.id.v1, 18);
        viewIndexById.put(R.id.radioGroup, 19);
        viewIndexById.put(R.id.v2, 20);
        viewIndexById.put(R.id.t5, 21);
        viewIndexById.put(R.id.c3, 22);
        viewIndexById.put(R.id.iv_no_data, 23);
    }

}
