/*
 * Binds the month register statistic header layout to a MonthRegisterItemViewModel, copying its
 * observable strings, booleans and click commands into text views, two radio buttons, an arrow
 * image and a collapsible detail layout. The constructor resolves views by index from the inflated
 * tree and calls invalidateAll, which queues a full pass through executeBindings. After that, each
 * of the seven observed fields reports changes through onFieldChange, which sets one bit in
 * dirtyFlags. setViewModel sets bit 0x80 and invalidateAll sets 0x100, so every update group in
 * executeBindings also fires when the model is replaced or everything is invalidated. dirtyFlags
 * is only read or written under the binding's own lock, and executeBindings then works on a local
 * copy.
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
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.zj.rpocket.R;
import com.zj.rpocket.vm.MonthRegisterItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Holds references to the row's views plus the current view model, and decides on each rebind
 * which views to touch by testing group masks against the dirty bits.
 */
public class ItemHeadMonthRegisterStatisticBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the ids of views that carry no binding tag to binding slots 10 to 17, so
        // mapBindings can place them in the array next to the tagged views in slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v3, 10);
        sViewsWithIds.put(R.id.t9, 11);
        sViewsWithIds.put(R.id.v4, 12);
        sViewsWithIds.put(R.id.radioGroup, 13);
        sViewsWithIds.put(R.id.t6, 14);
        sViewsWithIds.put(R.id.v5, 15);
        sViewsWithIds.put(R.id.lineChart, 16);
        sViewsWithIds.put(R.id.v2, 17);
    }

    @NonNull
    public final RadioButton radioButtonFirst;
    @NonNull
    public final RadioButton radioButtonSecond;
    @NonNull
    public final ConstraintLayout layoutDetail;
    @NonNull
    public final LineChart lineChart;
    /**
     * Only written through setViewModel, which marks the model-wide dirty bit; executeBindings
     * reads it once into a local, so a swap during a pass takes effect on the next pass.
     */
    @Nullable
    private MonthRegisterItemViewModel viewModel;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView arrowImage;
    // Bit mask of the bindings that still have to be re-evaluated
    private long dirtyFlags = -1L;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerUpper;
    @NonNull
    public final View dividerLower;
    @NonNull
    public final View dividerBottom;

    public ItemHeadMonthRegisterStatisticBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 reserves one local observer slot per observed field, matching cases 0 through 6 of
        // onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 7);
        // Returns an array of 18 views: slots 0 to 9 come from the layout's binding tags and slots
        // 10 to 17 from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.radioButtonFirst = (RadioButton) bindings[4];
        // Tagged views have their tag cleared once they are captured, so the binding tags do not
        // remain on the widgets; views found by id, such as lineChart, keep theirs.
        this.radioButtonFirst.setTag(null);
        this.radioButtonSecond = (RadioButton) bindings[3];
        this.radioButtonSecond.setTag(null);
        this.layoutDetail = (ConstraintLayout) bindings[6];
        this.layoutDetail.setTag(null);
        this.lineChart = (LineChart) bindings[16];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.arrowImage = (ImageView) bindings[5];
        this.arrowImage.setTag(null);
        this.radioGroup = (RadioGroup) bindings[13];
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.labelText = (TextView) bindings[1];
        this.labelText.setTag(null);
        this.valueText = (TextView) bindings[7];
        this.valueText.setTag(null);
        this.captionText = (TextView) bindings[14];
        this.subtitleText = (TextView) bindings[8];
        this.subtitleText.setTag(null);
        this.hintText = (TextView) bindings[11];
        this.actionText = (TextView) bindings[9];
        this.actionText.setTag(null);
        this.dividerTop = (View) bindings[17];
        this.dividerUpper = (View) bindings[10];
        this.dividerLower = (View) bindings[12];
        this.dividerBottom = (View) bindings[15];
        // Stores this binding on the root view so that later lookups for the same view can find
        // it.
        setRootTag(root);
        // Runs last, once every final field is assigned, because the queued rebind reads those
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, a bit that every group mask in executeBindings contains. So the next
            // pass recomputes every group, whatever bits were set before, and overwrites them
            // rather than adding to them.
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bits set by a field change that has not been
        // rebound yet.
        boolean z = false;
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 2 is accepted; any other id returns false without changing state, which
        // tells the caller this layout has no such variable.
        if (2 != variableId) {
            return false;
        }
        // The cast throws ClassCastException if a value of another type arrives under id 2; null
        // passes through and clears the model.
        setViewModel((MonthRegisterItemViewModel) variable);
        return true;
    }

    public void setViewModel(@Nullable MonthRegisterItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 128 is 0x80, which every group mask also contains, so a new model causes a full
            // pass. The old model's observables are swapped out inside executeBindings through
            // updateRegistration.
            this.dirtyFlags |= 128L;
        }
        // Notifies observers of this binding for the same variable id 2 that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slots 0 to 3 are startDate,
        // displayText, endDate and userName; 4 is rangeSelecting, 5 is detailVisible and 6 is
        // reviewMode.
        switch (localFieldId) {
            case 0:
                return onValueFieldChange((ObservableField) object, fieldId);
            case 1:
                return onTitleFieldChange((ObservableField) object, fieldId);
            case 2:
                return onSubtitleFieldChange((ObservableField) object, fieldId);
            case 3:
                return onLabelFieldChange((ObservableField) object, fieldId);
            case 4:
                return onSelectedChange((ObservableBoolean) object, fieldId);
            case 5:
                return onMoreOpenChange((ObservableBoolean) object, fieldId);
            case 6:
                return onIconChange((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onValueFieldChange(ObservableField<String> ObservableField, int fieldId) {
        // A single observable only reports fieldId 0 for its own value change. Any other id is
        // ignored and returns false, so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 belongs to the 0x181 group in executeBindings, so a startDate change
                // refreshes valueText only.
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleFieldChange(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleFieldChange(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onLabelFieldChange(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onSelectedChange(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x10 is part of both the 0x1b0 and 0x190 groups, so a rangeSelecting change
                // refreshes the radio buttons as well as the detail layout and the arrow.
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onMoreOpenChange(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x20 is reached through slot 5, which executeBindings registers to
                // detailVisible. It sits only in the 0x1b0 group.
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onIconChange(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x40 is reached through slot 6, which is registered to reviewMode, and
                // selects the 0x1c0 group that sets the drawables of labelText.
                this.dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then clearing under the lock means a change reported during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String valueTextStartDate = null;
        String titleTextDisplayText = null;
        String labelTextUserName = null;
        Drawable labelTextDrawableLeft = null;
        Drawable arrowImageImageRes = null;
        int detailVisibleVisibility = 0;
        BindingCommand capturedToggleRange = null;
        int radioButtonSecondTextColorRadioButtonSecondWhiteRadioButtonSecondMainBlack = 0;
        String subtitleTextEndDate = null;
        boolean rangeSelected = false;
        boolean rangeNotSelected = false;
        BindingCommand capturedToggleFilterOne = null;
        Drawable arrowImageImageRes2 = null;
        BindingCommand capturedConfirmQuery = null;
        int radioButtonFirstTextColorRadioButtonFirstMainBlackRadioButtonFirstWhite = 0;
        BindingCommand capturedToggleFilterTwo = null;
        // Read once so that every group in this pass sees the same model, even if setViewModel
        // runs concurrently.
        MonthRegisterItemViewModel viewModel = this.viewModel;
        BindingCommand capturedToggleEFilter = null;
        BindingCommand capturedReset = null;

        // This one local is reused for the startDate, displayText, endDate and userName fields in
        // turn; each block reassigns it before using it.
        ObservableField<String> ObservableFieldViewModelStartDate;
        // 0x1ff covers bits 0x1 to 0x100, so this block is skipped when only derived bits above
        // 0x100 are set.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Example: with dirtyFlags 0x1 from a startDate change, only this block and the
            // valueText setter at the end match, so the other views are left untouched.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    ObservableFieldViewModelStartDate = viewModel.startDate;
                } else {
                    ObservableFieldViewModelStartDate = null;
                }
                // Re-subscribes slot 0 to the current model's field. A null field leaves the slot
                // without a listener, and the text stays null.
                this.updateRegistration(0, ObservableFieldViewModelStartDate);
                if (ObservableFieldViewModelStartDate != null) {
                    valueTextStartDate = ObservableFieldViewModelStartDate.get();
                }
            }
            // The command fields are plain references with no observer, so they are re-read only
            // when the model is replaced or everything is invalidated (0x100 or 0x80).
            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    capturedToggleFilterTwo = viewModel.toggleFilterTwoCommand;
                    capturedConfirmQuery = viewModel.confirmQueryCommand;
                    capturedToggleEFilter = viewModel.toggleEFilterCommand;
                    capturedReset = viewModel.resetCommand;
                    capturedToggleFilterOne = viewModel.toggleFilterOneCommand;
                    capturedToggleRange = viewModel.toggleRangeCommand;
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    ObservableFieldViewModelStartDate = viewModel.displayText;
                } else {
                    ObservableFieldViewModelStartDate = null;
                }
                this.updateRegistration(1, ObservableFieldViewModelStartDate);
                if (ObservableFieldViewModelStartDate != null) {
                    titleTextDisplayText = ObservableFieldViewModelStartDate.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    ObservableFieldViewModelStartDate = viewModel.endDate;
                } else {
                    ObservableFieldViewModelStartDate = null;
                }
                this.updateRegistration(2, ObservableFieldViewModelStartDate);
                if (ObservableFieldViewModelStartDate != null) {
                    subtitleTextEndDate = ObservableFieldViewModelStartDate.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    ObservableFieldViewModelStartDate = viewModel.userName;
                } else {
                    ObservableFieldViewModelStartDate = null;
                }
                this.updateRegistration(3, ObservableFieldViewModelStartDate);
                if (ObservableFieldViewModelStartDate != null) {
                    labelTextUserName = ObservableFieldViewModelStartDate.get();
                }
            }
            // 0x1b0 is rangeSelecting (0x10), detailVisible (0x20) and the model-wide bits.
            // rangeSelecting has to be read here even if only detailVisible changed, because the
            // detail outcome depends on both.
            if ((dirtyFlags & 0x1b0L) != 0) {
                ObservableBoolean ObservableBooleanViewModelRangeSelecting;
                if (viewModel != null) {
                    ObservableBooleanViewModelRangeSelecting = viewModel.rangeSelecting;
                } else {
                    ObservableBooleanViewModelRangeSelecting = null;
                }
                this.updateRegistration(4, ObservableBooleanViewModelRangeSelecting);
                if (ObservableBooleanViewModelRangeSelecting != null) {
                    rangeSelected = ObservableBooleanViewModelRangeSelecting.get();
                }
                if ((dirtyFlags & 0x1b0L) != 0) {
                    // Choosing 0x400 and 0x40000 when rangeSelected is true is what opens the
                    // detailVisible block further down. When it is false, that block is skipped
                    // and the detail is forced hidden.
                    if (rangeSelected) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x190L) != 0) {
                    if (rangeSelected) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000L;
                    }
                }
                // Example: with rangeSelected true, the first button gets white text and the
                // second main_black; with false the colours swap.
                if ((dirtyFlags & 0x190L) != 0) {
                    if (rangeSelected) {
                        radioButtonFirstTextColorRadioButtonFirstMainBlackRadioButtonFirstWhite = this.getColorFromResource(radioButtonFirst, R.color.white);
                    } else {
                        radioButtonFirstTextColorRadioButtonFirstMainBlackRadioButtonFirstWhite = this.getColorFromResource(radioButtonFirst, R.color.main_black);
                    }
                    // The second button's checked state is always the opposite of the first, so
                    // exactly one of the two is checked after the pass.
                    rangeNotSelected = !rangeSelected;
                    if (rangeSelected) {
                        radioButtonSecondTextColorRadioButtonSecondWhiteRadioButtonSecondMainBlack = this.getColorFromResource(radioButtonSecond, R.color.main_black);
                    } else {
                        radioButtonSecondTextColorRadioButtonSecondWhiteRadioButtonSecondMainBlack = this.getColorFromResource(radioButtonSecond, R.color.white);
                    }
                }
            }
            // Without a model, or with reviewMode reading false, the salesman icon goes on the
            // left and no drawable goes on the right of labelText.
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableBoolean ObservableBooleanViewModelReviewMode;
                boolean reviewModeGet = false;
                if (viewModel != null) {
                    ObservableBooleanViewModelReviewMode = viewModel.reviewMode;
                } else {
                    ObservableBooleanViewModelReviewMode = null;
                }
                this.updateRegistration(6, ObservableBooleanViewModelReviewMode);
                if (ObservableBooleanViewModelReviewMode != null) {
                    reviewModeGet = ObservableBooleanViewModelReviewMode.get();
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (reviewModeGet) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                }
                // The left icon of labelText switches between the organization and salesman
                // drawables according to reviewMode.
                if (reviewModeGet) {
                    labelTextDrawableLeft = this.getDrawableFromResource(labelText, R.drawable.icon_organization);
                } else {
                    labelTextDrawableLeft = this.getDrawableFromResource(labelText, R.drawable.icon_salesman);
                }
                // The right arrow is shown only in review mode; null removes any arrow left from
                // an earlier pass.
                if (reviewModeGet) {
                    arrowImageImageRes = this.getDrawableFromResource(labelText, R.drawable.icon_my_info_arrow_right);
                } else {
                    arrowImageImageRes = null;
                }
            }
        }
        // Reached only when the range branch above set 0x400 or 0x40000, which means
        // rangeSelecting read true in this pass.
        if ((dirtyFlags & 0x40400L) != 0) {
            ObservableBoolean ObservableBooleanViewModelDetailVisible;
            boolean detailVisibleGet = false;
            if (viewModel != null) {
                ObservableBooleanViewModelDetailVisible = viewModel.detailVisible;
            } else {
                ObservableBooleanViewModelDetailVisible = null;
            }
            // Slot 5 is registered only on this path. While rangeSelecting stays false,
            // detailVisible is not read and no new registration is made for it.
            this.updateRegistration(5, ObservableBooleanViewModelDetailVisible);
            if (ObservableBooleanViewModelDetailVisible != null) {
                detailVisibleGet = ObservableBooleanViewModelDetailVisible.get();
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                if (detailVisibleGet) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (detailVisibleGet) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            // Example: detailVisible true gives View.VISIBLE for layoutDetail; false gives
            // View.GONE.
            if ((dirtyFlags & 0x40000L) != 0) {
                if (detailVisibleGet) {
                    detailVisibleVisibility = View.VISIBLE;
                } else {
                    detailVisibleVisibility = View.GONE;
                }
            }
            // The arrow drawable follows detailVisible and shows the open or the closed icon.
            if ((dirtyFlags & 0x400L) != 0) {
                if (detailVisibleGet) {
                    arrowImageImageRes2 = this.getDrawableFromResource(arrowImage, R.drawable.icon_more_open);
                } else {
                    arrowImageImageRes2 = this.getDrawableFromResource(arrowImage, R.drawable.icon_more_close);
                }
            }
        }
        // This overrides the detailVisible results. When rangeSelected is false, the arrow is
        // cleared and the detail is hidden, whatever detailVisible holds.
        if ((dirtyFlags & 0x1b0L) != 0) {
            if (!rangeSelected) {
                arrowImageImageRes2 = null;
            }
            if (!rangeSelected) {
                detailVisibleVisibility = View.GONE;
            }
        } else {
            // These values are not applied, because the setters below check the same 0x1b0 mask.
            detailVisibleVisibility = 0;
            arrowImageImageRes2 = null;
        }
        // The checked state and text colour of both buttons are applied together, so the pair
        // always matches one rangeSelected reading.
        if ((dirtyFlags & 0x190L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButtonFirst, rangeSelected);
            this.radioButtonFirst.setTextColor(radioButtonFirstTextColorRadioButtonFirstMainBlackRadioButtonFirstWhite);
            CompoundButtonBindingAdapter.setChecked(this.radioButtonSecond, rangeNotSelected);
            this.radioButtonSecond.setTextColor(radioButtonSecondTextColorRadioButtonSecondWhiteRadioButtonSecondMainBlack);
        }
        // Each clickable view is bound to a command field of the model. With no model, all of them
        // receive null commands.
        if ((dirtyFlags & 0x180L) != 0) {
            ViewAdapter.onClickCommand(this.radioButtonFirst, capturedToggleRange, false);
            ViewAdapter.onClickCommand(this.radioButtonSecond, capturedReset, false);
            ViewAdapter.onClickCommand(this.labelText, capturedToggleEFilter, false);
            ViewAdapter.onClickCommand(this.valueText, capturedToggleFilterOne, false);
            ViewAdapter.onClickCommand(this.subtitleText, capturedToggleFilterTwo, false);
            ViewAdapter.onClickCommand(this.actionText, capturedConfirmQuery, false);
        }
        // Visibility and arrow are written together from the values resolved above, after the
        // rangeSelected override.
        if ((dirtyFlags & 0x1b0L) != 0) {
            this.layoutDetail.setVisibility(detailVisibleVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.arrowImage, arrowImageImageRes2);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextDisplayText);
        }
        // Both compound drawables of labelText are set together, so a change of reviewMode updates
        // the icon and the arrow at the same time.
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.labelText, labelTextDrawableLeft);
            TextViewBindingAdapter.setDrawableRight(this.labelText, arrowImageImageRes);
        }
        // userName goes into labelText and displayText into titleText; a null model or null field
        // writes null text.
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, labelTextUserName);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, valueTextStartDate);
        }
        // endDate goes into subtitleText, just as startDate goes into valueText above.
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextEndDate);
        }
    }

    @NonNull
    public static ItemHeadMonthRegisterStatisticBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root view must carry the layout's binding tag. Any other view, including an untagged
        // one, fails with a RuntimeException before a binding is built.
        if (!"layout/item_head_month_register_statistic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Construction maps the views and calls invalidateAll, so the returned binding already has
        // a full pass queued.
        return new ItemHeadMonthRegisterStatisticBinding(component, view);
    }
}
