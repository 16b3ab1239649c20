/*
 * Holds the views of a header layout with a search field, four radio options, a sort control and a
 * collapsible row, and keeps them in step with an OrganRegisterFilterViewModel. The constructor
 * looks up each view once and schedules a full bind. Assigning the view model or changing one of
 * its eleven observables sets a bit in a shared dirty mask and requests a rebind. executeBindings
 * later takes that mask and only touches the views whose bits are set, reading values and commands
 * from the current view model. All access to the mask goes through synchronized blocks on this
 * object, so changes from other threads are not lost.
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

import com.zj.rpocket.R;
import com.zj.rpocket.vm.OrganRegisterFilterViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The eleven observable slots (0 to 10) each own one dirty bit, 0x1 to 0x400. Bit 0x800 means the
 * view model was replaced, and bit 0x1000 means everything must be rebound. Bits from 0x2000
 * upward only exist inside one executeBindings pass.
 */
public class ItemHeadOrganRegisterBinding extends ViewDataBinding {
    /**
     * There are no included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array.
     * These are slots 16 to 23, which follow the tagged, expression-bearing views in slots 0 to
     * 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v3, 16);
        sViewsWithIds.put(R.id.t25, 17);
        sViewsWithIds.put(R.id.v1, 18);
        sViewsWithIds.put(R.id.radioGroup, 19);
        sViewsWithIds.put(R.id.v2, 20);
        sViewsWithIds.put(R.id.t5, 21);
        sViewsWithIds.put(R.id.c3, 22);
        sViewsWithIds.put(R.id.iv_no_data, 23);
    }

    @NonNull
    public final ConstraintLayout layoutContainer;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvValue;
    @NonNull
    public final View dividerBottom;
    /**
     * Root of the layout, taken from bindings slot 0.
     */
    @NonNull
    private final ConstraintLayout layoutHeader;
    @NonNull
    private final TextView tvOrder;
    @NonNull
    private final RadioButton rbFirst;
    @NonNull
    private final RadioButton rbSecond;
    @NonNull
    private final RadioButton rbThird;
    @NonNull
    private final RadioButton rbFourth;
    @NonNull
    private final ImageView ivMore;
    /**
     * Its visibility is the only value this class derives from two observables together.
     */
    @NonNull
    public final ConstraintLayout layoutItem;
    @NonNull
    private final ConstraintLayout layoutFilter;
    /**
     * Starts with every bit set, and the constructor's invalidateAll call replaces it with 0x1000.
     * It is read and written only while holding this object's lock.
     */
    private long mDirtyFlags = -1L;
    /**
     * May be null, and every read in executeBindings checks for that. A null model leaves texts
     * null, options unchecked and commands unset.
     */
    @Nullable
    private OrganRegisterFilterViewModel viewModel;

    /**
     * bindingComponent may be null when reached through bind, which passes its nullable argument
     * straight through.
     */
    public ItemHeadOrganRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of observable slots, matching localFieldId 0 to 10 in onFieldChange and
        // the updateRegistration calls.
        super(bindingComponent, root, 11);
        // 24 is the total view count. mapBindings returns an array indexed by slot, where slots 0
        // to 15 come from tagged views and 16 to 23 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.layoutItem = (ConstraintLayout) bindings[8];
        // Clearing the tag on each tagged view stops a later lookup from mistaking it for an
        // unbound layout tag. Views from sViewsWithIds carry no such tag and are left alone.
        this.layoutItem.setTag(null);
        this.layoutContainer = (ConstraintLayout) bindings[22];
        this.tvTitle = (TextView) bindings[23];
        this.layoutHeader = (ConstraintLayout) bindings[0];
        this.layoutHeader.setTag(null);
        this.layoutFilter = (ConstraintLayout) bindings[14];
        this.layoutFilter.setTag(null);
        this.tvOrder = (TextView) bindings[15];
        this.tvOrder.setTag(null);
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
        this.tvName = (TextView) bindings[10];
        this.tvName.setTag(null);
        this.tvAmount = (TextView) bindings[1];
        this.tvAmount.setTag(null);
        this.tvHint = (TextView) bindings[17];
        this.tvLabel = (TextView) bindings[2];
        this.tvLabel.setTag(null);
        this.tvDate = (TextView) bindings[11];
        this.tvDate.setTag(null);
        this.tvTime = (TextView) bindings[12];
        this.tvTime.setTag(null);
        this.dividerTop = (View) bindings[18];
        this.dividerMiddle = (View) bindings[20];
        this.tvStatus = (TextView) bindings[21];
        this.tvValue = (TextView) bindings[13];
        this.tvValue.setTag(null);
        this.dividerBottom = (View) bindings[16];
        // The root keeps a tag pointing back to this binding, which is how the binding can be
        // found again from the view.
        setRootTag(root);
        // Forces the first executeBindings pass to populate every view, because 0x1000 is part of
        // every mask tested there.
        invalidateAll();
    }

    /**
     * Setting 0x1000 works as a full rebind because executeBindings includes that bit in every
     * condition it checks, and only that bit needs setting.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // bit 12 marks a full rebind
            this.mDirtyFlags = 4096;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the initial -1 before the constructor finishes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Only variable id 2 is accepted, and it must be an OrganRegisterFilterViewModel or the cast
     * fails. Any other id returns false so the caller knows it was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((OrganRegisterFilterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x800, which every mask in executeBindings includes. As a result, all observables
     * are re-registered against the new model and every command is re-read.
     */
    public void setViewModel(@Nullable OrganRegisterFilterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        // Notifies listeners of property id 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    // a field id of 0 stands for a change of any property
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot's handler sets its own bit. Slot 7 sets 0x80, which the mask 0x18a0 tests, and
        // slot 7 is the one holding dateRangeVisible. Slot 8 sets 0x100, which 0x1900 tests, and
        // slot 8 holds todayChecked.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeSelected((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeHint((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeLabel((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeFirstChecked((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeSecondChecked((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeThirdChecked((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeFourthChecked((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeExpanded((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeOrderText((ObservableField<String>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }

    /**
     * All eleven handlers follow this pattern: they react only to fieldId 0, set one bit and
     * return true so a rebind gets scheduled. Any other fieldId is ignored.
     */
    private boolean onChangeTitle(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelected(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHint(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabel(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstChecked(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondChecked(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdChecked(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFourthChecked(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExpanded(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderText(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when a requested rebind fires. It derives every value first and then writes to the
     * views, each write guarded by the same mask that decided whether the value was computed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the lock. A change arriving during this pass sets
        // fresh bits and leads to another pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableField<String> timeField = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand valueClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand secondClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand fourthClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand dateClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand thirdClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand nameClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand firstClick = null;
        String timeText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand amountClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand filterClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand searchTextChanged = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand timeClick = null;
        // Read once into a local, so the whole pass uses the same model even if setViewModel runs
        // meanwhile.
        OrganRegisterFilterViewModel viewModel = this.viewModel;
        int secondTextColor;
        Drawable orderDrawable;
        String amountText;
        int fourthTextColor;
        int firstTextColor;
        boolean fourthChecked;
        int thirdTextColor;
        boolean firstChecked;
        boolean thirdChecked;
        String searchText;
        String labelText;
        String valueText;
        boolean secondChecked;
        // 0x1fff covers bits 0 to 12, meaning any observable change, a new model or a full rebind.
        // Otherwise everything is left at its default and only the dateRangeVisible block below
        // can still run.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // 0x1801 is startDate's bit plus the new-model and full-rebind bits. A startDate
            // change alone rereads just that field.
            if ((dirtyFlags & 0x1801L) != 0) {
                if (viewModel != null) {
                    timeField = viewModel.startDate;
                }
                // Re-registering slot 0 moves the listener onto the current model's field. With a
                // null model, null is passed and the slot stops listening.
                updateRegistration(0, timeField);
                if (timeField != null) {
                    timeText = timeField.get();
                }
            }
            // Commands are only picked up with a new model or a full rebind. They are plain fields
            // without a registration, so replacing one later does not reach the views until
            // setViewModel is called again.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                valueClick = viewModel.endDateCommand;
                secondClick = viewModel.yesterdayCommand;
                fourthClick = viewModel.customRangeCommand;
                dateClick = viewModel.searchCommand;
                thirdClick = viewModel.weekCommand;
                nameClick = viewModel.resetCommand;
                firstClick = viewModel.todayCommand;
                amountClick = viewModel.toggleBankNameCommand;
                filterClick = viewModel.sortCommand;
                searchTextChanged = viewModel.keywordChangeCommand;
                timeClick = viewModel.startDateCommand;
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableField<String> labelField = viewModel != null ? viewModel.cardNumber : null;
                updateRegistration(1, labelField);
                labelText = labelField != null ? labelField.get() : null;
            } else {
                labelText = null;
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableBoolean secondCheckedField = viewModel != null ? viewModel.yesterdayChecked : null;
                updateRegistration(2, secondCheckedField);
                secondChecked = secondCheckedField != null && secondCheckedField.get();
                if ((dirtyFlags & 0x1804L) != 0) {
                    if (secondChecked) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // A checked option gets white text and an unchecked one gets main_black, both
                // looked up from resources through the button itself.
                secondTextColor = secondChecked ? getColorFromResource(this.rbSecond, R.color.white)
                        : getColorFromResource(this.rbSecond, R.color.main_black);
            } else {
                // Zero here is never applied, because the write to rbSecond uses the same 0x1804
                // guard.
                secondTextColor = 0;
                secondChecked = false;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableField<String> valueField = viewModel != null ? viewModel.endDate : null;
                updateRegistration(3, valueField);
                valueText = valueField != null ? valueField.get() : null;
            } else {
                valueText = null;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableField<String> amountField = viewModel != null ? viewModel.bankName : null;
                updateRegistration(4, amountField);
                amountText = amountField != null ? amountField.get() : null;
            } else {
                amountText = null;
            }
            // 0x18a0 adds slot 7's bit 0x80 to customRangeChecked's 0x20. When dateRangeVisible
            // changes, customRangeChecked is reread so the row's visibility can be recomputed,
            // without recoloring rbFourth.
            if ((dirtyFlags & 0x18a0L) != 0) {
                ObservableBoolean fourthCheckedField = viewModel != null ? viewModel.customRangeChecked : null;
                updateRegistration(5, fourthCheckedField);
                fourthChecked = fourthCheckedField != null && fourthCheckedField.get();
                // The checked state and text color only matter for rbFourth itself, which 0x1820
                // guards.
                if ((dirtyFlags & 0x1820L) != 0) {
                    if (fourthChecked) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // If the option is checked, both 0x100000 and 0x1000000 are set, so the
                // dateRangeVisible block below runs. If it is unchecked, neither bit is set and
                // that block is skipped.
                if ((dirtyFlags & 0x18a0L) != 0) {
                    if (fourthChecked) {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x1000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80000L | 0x800000L;
                    }
                }
                // Under 0x18a0 alone, for example when only 0x80 is set, the color stays 0 and is
                // not written.
                if ((dirtyFlags & 0x1820L) != 0) {
                    fourthTextColor = fourthChecked ? getColorFromResource(this.rbFourth, R.color.white)
                            : getColorFromResource(this.rbFourth, R.color.main_black);
                } else {
                    fourthTextColor = 0;
                }
            } else {
                fourthTextColor = 0;
                fourthChecked = false;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableBoolean thirdCheckedField = viewModel != null ? viewModel.weekChecked : null;
                updateRegistration(6, thirdCheckedField);
                thirdChecked = thirdCheckedField != null && thirdCheckedField.get();
                if ((dirtyFlags & 0x1840L) != 0) {
                    if (thirdChecked) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                thirdTextColor = thirdChecked ? getColorFromResource(this.rbThird, R.color.white)
                        : getColorFromResource(this.rbThird, R.color.main_black);
            } else {
                thirdChecked = false;
                thirdTextColor = 0;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableBoolean firstCheckedField = viewModel != null ? viewModel.todayChecked : null;
                updateRegistration(8, firstCheckedField);
                firstChecked = firstCheckedField != null && firstCheckedField.get();
                if ((dirtyFlags & 0x1900L) != 0) {
                    if (firstChecked) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                firstTextColor = firstChecked ? getColorFromResource(this.rbFirst, R.color.white)
                        : getColorFromResource(this.rbFirst, R.color.main_black);
            } else {
                firstTextColor = 0;
                firstChecked = false;
            }
            // 0x1a00 is sortAscending's bit 0x200 plus the model and full bits.
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableBoolean orderByField = viewModel != null ? viewModel.sortAscending : null;
                updateRegistration(9, orderByField);
                boolean orderBy = orderByField != null && orderByField.get();
                if ((dirtyFlags & 0x1a00L) != 0) {
                    if (orderBy) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // When sortAscending is true, tvOrder shows icon_trade_statistic_order_by on its
                // right. Otherwise it shows icon_trade_statistic_desc_by.
                orderDrawable = orderBy ? getDrawableFromResource(this.tvOrder, R.drawable.icon_trade_statistic_order_by)
                        : getDrawableFromResource(this.tvOrder, R.drawable.icon_trade_statistic_desc_by);
            } else {
                orderDrawable = null;
            }
            // keyword is pushed into etSearch on 0x1c00. Typing is reported through the separate
            // text-change command.
            if ((dirtyFlags & 0x1c00L) != 0) {
                ObservableField<String> searchTextField = viewModel != null ? viewModel.keyword : null;
                updateRegistration(10, searchTextField);
                searchText = searchTextField != null ? searchTextField.get() : null;
            } else {
                searchText = null;
            }
        } else {
            // Defaults used when nothing in bits 0 to 12 is dirty. Every view write below is
            // skipped in that case too.
            labelText = null;
            timeClick = null;
            searchText = null;
            secondTextColor = 0;
            orderDrawable = null;
            filterClick = null;
            amountText = null;
            amountClick = null;
            timeText = null;
            searchTextChanged = null;
            thirdChecked = false;
            firstTextColor = 0;
            valueText = null;
            nameClick = null;
            firstClick = null;
            firstChecked = false;
            dateClick = null;
            fourthClick = null;
            secondClick = null;
            thirdClick = null;
            fourthTextColor = 0;
            fourthChecked = false;
            thirdTextColor = 0;
            valueClick = null;
            secondChecked = false;
        }
        int itemVisibility;
        Drawable moreDrawable;
        // Entered only when customRangeChecked was just read as true, because only that sets
        // 0x100000 and 0x1000000. Slot 7 is registered here, so it is listened to only while that
        // holds.
        if ((dirtyFlags & 0x1100000L) != 0) {
            ObservableBoolean expandedField = viewModel != null ? viewModel.dateRangeVisible : null;
            updateRegistration(7, expandedField);
            boolean expanded = expandedField != null && expandedField.get();
            if ((dirtyFlags & 0x100000L) != 0) {
                if (expanded) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                if (expanded) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE. For example, customRangeChecked true with
            // dateRangeVisible false gives 8 and the icon_more_close arrow.
            itemVisibility = (dirtyFlags & 0x100000L) != 0 ? expanded ? 0 : 8 : 0;
            moreDrawable = (dirtyFlags & 0x1000000L) != 0
                    ? expanded ? getDrawableFromResource(this.ivMore, R.drawable.icon_more_open)
                    : getDrawableFromResource(this.ivMore, R.drawable.icon_more_close) : null;
        } else {
            moreDrawable = null;
            itemVisibility = 0;
        }
        // the item row and its arrow only show while the fourth option is checked
        if ((dirtyFlags & 0x18a0L) != 0) {
            // With customRangeChecked false, the block above was skipped, so itemVisibility starts
            // as 0. It is forced to 8 here and the arrow to null, which hides the row whatever
            // dateRangeVisible holds.
            if (!fourthChecked) {
                itemVisibility = 8;
            }
            if (!fourthChecked) {
                moreDrawable = null;
            }
        } else {
            // Outside 0x18a0 these values are not written anywhere.
            moreDrawable = null;
            itemVisibility = 0;
        }
        // Visibility and arrow are written together, so the row and its icon never disagree after
        // a pass.
        if ((dirtyFlags & 0x18a0L) != 0) {
            this.layoutItem.setVisibility(itemVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.ivMore, moreDrawable);
        }
        // Click and text-change commands are wired only under 0x1800, the same condition that read
        // them from the model. A null model passes null commands.
        if ((dirtyFlags & 0x1800L) != 0) {
            // The eleven handlers here all come from the current model's command fields. tvName
            // gets resetCommand, tvDate searchCommand, and tvTime and tvValue the start and end
            // date commands.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutFilter, filterClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rbFirst, firstClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rbSecond, secondClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rbThird, thirdClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rbFourth, fourthClick, false);
            // etSearch forwards its text changes to keywordChangeCommand, so typing goes back to
            // the model. The keyword observable separately sets the shown text.
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etSearch, searchTextChanged);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvName, nameClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAmount, amountClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvDate, dateClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTime, timeClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvValue, valueClick, false);
        }
        // Only the right-hand drawable of tvOrder is set, through TextViewBindingAdapter.
        if ((dirtyFlags & 0x1a00L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.tvOrder, orderDrawable);
        }
        // Each radio button's checked state and color are written under the same mask that
        // computed them: 0x1900 for rbFirst, 0x1804 for rbSecond, 0x1840 for rbThird and 0x1820
        // for rbFourth.
        if ((dirtyFlags & 0x1900L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbFirst, firstChecked);
            this.rbFirst.setTextColor(firstTextColor);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbSecond, secondChecked);
            this.rbSecond.setTextColor(secondTextColor);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbThird, thirdChecked);
            this.rbThird.setTextColor(thirdTextColor);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbFourth, fourthChecked);
            this.rbFourth.setTextColor(fourthTextColor);
        }
        // Each text write uses the same mask as its read. A null value, from a null model or an
        // empty field, is passed through to the adapter unchanged.
        if ((dirtyFlags & 0x1c00L) != 0) {
            TextViewBindingAdapter.setText(this.etSearch, searchText);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.tvAmount, amountText);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabel, labelText);
        }
        // startDate, from slot 0, ends up in tvTime.
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, timeText);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.tvValue, valueText);
        }
    }

    /**
     * Wraps an already inflated view in a new binding. The view must be this layout's root.
     */
    @NonNull
    public static ItemHeadOrganRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string exactly, and any other tag, including
        // null, throws a RuntimeException before any binding work begins.
        if (!"layout/item_head_organ_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHeadOrganRegisterBinding(bindingComponent, view);
    }
}
