/*
 * Keeps the trade-statistic screen's views in step with a TradeStatisticViewModel through Android
 * data binding. It maps the inflated layout into view fields, watches 32 observables on the view
 * model (31 fields and one list), and pushes their text, checked states, colors, drawables,
 * visibilities and click or text-change commands into the views. Change notifications,
 * setViewModel and invalidateAll only OR bits into a dirty mask under the object's lock and
 * request a rebind. executeBindings later takes and clears that mask, recomputes only the values
 * whose bits are set, and writes them to the views. Bits 0 to 31 belong to the observed fields,
 * bit 32 to a new view model and bit 33 to a full invalidation, and most compute and apply steps
 * test a mask that also holds bits 32 and 33. The sort-column arrows and the filter panel take a
 * second stage, driven by branch bits that are set while the checked states are read.
 */
package com.zj.rpocket.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.classic.ClassicRefreshView;
import com.zj.rpocket.R;
import com.zj.rpocket.adapter.TradeStatisticAdapter;
import com.zj.rpocket.fragment.MerchantManageNewFragment;
import com.zj.rpocket.vm.TradeStatisticFilterViewModel;
import com.zj.rpocket.vm.TradeStatisticViewModel;

import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Holds one field per bound or id-mapped view, plus the view model, and turns view-model changes
 * into view updates. Slots 0 to 31 of the binding array come from binding tags and slots 32 to 43
 * from sViewsWithIds. executeBindings writes only to views from the first group.
 */
public class TradeStatisticBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings gets null here and has no nested bindings to
     * build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to array slots 32 to 43 for views that have ids but no bound expressions. It
     * is filled once in the static block and read only by the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final EditText endDateInput;
    @NonNull
    public final EditText input1;
    @NonNull
    public final EditText input2;
    @NonNull
    public final EditText input3;
    @NonNull
    public final EditText input4;
    @NonNull
    public final EditText input5;
    @NonNull
    public final EditText keywordInput;
    @NonNull
    public final EditText shopInput;
    @NonNull
    public final EditText startDateInput;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ClassicRefreshView bottomRefreshView;
    @NonNull
    public final TextView labelTextA;
    @NonNull
    public final TextView labelTextB;
    @NonNull
    public final TextView labelTextC;
    @NonNull
    public final TextView labelTextD;
    @NonNull
    public final TextView labelTextE;
    @NonNull
    public final TextView labelTextF;
    @NonNull
    public final TextView labelTextG;
    @NonNull
    public final TextView labelTextH;
    @NonNull
    public final CanRefreshLayout refreshLayout;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ClassicRefreshView topRefreshView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final LinearLayout backLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final View v1View;
    @NonNull
    public final TextView yoreTestText;
    @NonNull
    public final ConstraintLayout filterLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    private final RadioButton tab1Button;
    /**
     * The current view model. Null is allowed and makes every observable read fall back to null,
     * false or 0. setViewModel writes it outside the lock, and executeBindings reads it once per
     * pass into a local.
     */
    @Nullable
    private TradeStatisticViewModel viewModel;
    @NonNull
    private final ImageView moreIcon;
    @NonNull
    private final ConstraintLayout tabLayout;
    @NonNull
    private final RadioButton tab2Button;
    @NonNull
    private final RadioButton tab3Button;
    @NonNull
    private final RadioButton tab4Button;
    @NonNull
    public final TextView valueTextA;
    @NonNull
    public final TextView valueTextB;
    @NonNull
    public final TextView valueTextC;
    @NonNull
    public final TextView valueTextD;
    @NonNull
    public final TextView valueTextE;
    @NonNull
    public final TextView valueTextF;
    /**
     * Pending-change mask: bit n for n in 0..31 marks local observable slot n, bit 32 a new view
     * model and bit 33 a full invalidation. It is guarded by this object's lock. The constructor's
     * invalidateAll replaces the -1 start value before any pass runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second mask word. invalidateAll resets it to 0 and executeBindings takes and clears it, so
     * each pass starts its extra branch bits from an empty word.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * Casts each slot of the mapped view array to its field, clears the binding tag on bound
     * views, tags the root and schedules a full first bind. The view hierarchy is expected to
     * match the layout that bind checks.
     */
    public TradeStatisticBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the number of local observable slots, matching ids 0 to 31 used by onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 32);
        // Walks the root's hierarchy once and returns 44 slots. Tagged views land at their tag
        // index and id-only views at the index given by sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds);
        this.backImage = (ImageView) bindings[1];
        // Clearing the tag left by the layout frees it for other use; every view in slots 0 to 31
        // gets the same treatment below.
        this.backImage.setTag(null);
        this.endDateInput = (EditText) bindings[23];
        this.endDateInput.setTag(null);
        this.input1 = (EditText) bindings[13];
        this.input1.setTag(null);
        this.input2 = (EditText) bindings[20];
        this.input2.setTag(null);
        this.input3 = (EditText) bindings[21];
        this.input3.setTag(null);
        this.input4 = (EditText) bindings[18];
        this.input4.setTag(null);
        this.input5 = (EditText) bindings[19];
        this.input5.setTag(null);
        this.keywordInput = (EditText) bindings[25];
        this.keywordInput.setTag(null);
        this.shopInput = (EditText) bindings[24];
        this.shopInput.setTag(null);
        this.startDateInput = (EditText) bindings[22];
        this.startDateInput.setTag(null);
        // Slots 32 and above come from sViewsWithIds and carry no binding tag, so these fields are
        // assigned without setTag(null).
        this.contentLayout = (ConstraintLayout) bindings[32];
        this.bottomRefreshView = (ClassicRefreshView) bindings[3];
        this.bottomRefreshView.setTag(null);
        this.labelTextA = (TextView) bindings[14];
        this.labelTextA.setTag(null);
        this.labelTextB = (TextView) bindings[39];
        this.labelTextC = (TextView) bindings[40];
        this.labelTextD = (TextView) bindings[15];
        this.labelTextD.setTag(null);
        this.labelTextE = (TextView) bindings[16];
        this.labelTextE.setTag(null);
        this.labelTextF = (TextView) bindings[36];
        this.labelTextG = (TextView) bindings[17];
        this.labelTextG.setTag(null);
        this.labelTextH = (TextView) bindings[37];
        this.refreshLayout = (CanRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        this.radioGroup = (RadioGroup) bindings[35];
        this.recyclerView = (RecyclerView) bindings[5];
        this.recyclerView.setTag(null);
        this.topRefreshView = (ClassicRefreshView) bindings[4];
        this.topRefreshView.setTag(null);
        this.titleText = (TextView) bindings[33];
        this.amountText = (TextView) bindings[38];
        this.backLayout = (LinearLayout) bindings[42];
        this.dividerView = (View) bindings[34];
        this.v1View = (View) bindings[41];
        this.yoreTestText = (TextView) bindings[43];
        this.filterLayout = (ConstraintLayout) bindings[12];
        this.filterLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tab1Button = (RadioButton) bindings[10];
        this.tab1Button.setTag(null);
        this.moreIcon = (ImageView) bindings[11];
        this.moreIcon.setTag(null);
        this.tabLayout = (ConstraintLayout) bindings[6];
        this.tabLayout.setTag(null);
        this.tab2Button = (RadioButton) bindings[7];
        this.tab2Button.setTag(null);
        this.tab3Button = (RadioButton) bindings[8];
        this.tab3Button.setTag(null);
        this.tab4Button = (RadioButton) bindings[9];
        this.tab4Button.setTag(null);
        this.valueTextA = (TextView) bindings[26];
        this.valueTextA.setTag(null);
        this.valueTextB = (TextView) bindings[27];
        this.valueTextB.setTag(null);
        this.valueTextC = (TextView) bindings[28];
        this.valueTextC.setTag(null);
        this.valueTextD = (TextView) bindings[29];
        this.valueTextD.setTag(null);
        this.valueTextE = (TextView) bindings[30];
        this.valueTextE.setTag(null);
        this.valueTextF = (TextView) bindings[31];
        this.valueTextF.setTag(null);
        // Stores this binding on the root view so ViewDataBinding can find it from the view later.
        this.setRootTag(root);
        // Without this first invalidation no bit would be set, and the views would keep their
        // layout defaults until some field changed.
        this.invalidateAll();
    }

    /**
     * Accepts only a root whose tag equals the layout tag string. Any other tag, including null,
     * fails equals and throws, instead of letting the constructor cast mismatched views.
     */
    @NonNull
    public static TradeStatisticBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        if ("layout/activity_trade_statistic_0".equals(view.getTag())) {
            return new TradeStatisticBinding(component, view);
        } else {
            // The message carries the actual tag, which shows which layout the view really came
            // from.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    /**
     * Schedules a full rebind of every view. The constructor relies on this to populate the screen
     * the first time.
     */
    public void invalidateAll() {
        synchronized (this) {
            // 8589934592L is 1L << 33. The assignment replaces the mask rather than ORing into it,
            // which drops any pending field bits. No work is lost, because every step those bits
            // gate is also reached through bit 33.
            this.mDirtyFlags = 8589934592L;
            this.mDirtyFlags_1 = 0L;
        }

        // The request is made after the lock is released, so the rebind is not requested while
        // holding it; the actual work happens later in executeBindings.
        this.requestRebind();
    }

    /**
     * Reports true while either mask word has any bit set. Both reads happen under the same lock
     * the writers use, so the two words are seen together.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L || mDirtyFlags_1 != 0L;
        }
    }

    /**
     * Routes the generic variable setter. Id 2 is the view model; every other id returns false,
     * telling the caller this binding has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 2:
                // A value of another type fails the cast with ClassCastException. Null passes the
                // cast and clears the view model.
                setViewModel((TradeStatisticViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Swaps the view model and schedules a pass that re-reads every field, moves listeners to the
     * new instance's observables and re-binds all commands.
     */
    public void setViewModel(@Nullable TradeStatisticViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 4294967296L is 1L << 32. This bit is part of nearly every mask in executeBindings,
            // so it forces a full refresh. The one exception is the layout manager, which only bit
            // 33 resets.
            this.mDirtyFlags |= 4294967296L;
        }

        // Uses the same id 2 as setVariable, so observers of this binding learn that the variable
        // changed.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when a registered observable notifies. localFieldId is the slot passed to
     * updateRegistration in executeBindings, and each case hands off to a handler that sets the
     * matching dirty bit. Returning true asks the base class to schedule a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onStartText((ObservableField) object, fieldId);
            case 1:
                return this.onPullHintText((ObservableField) object, fieldId);
            case 2:
                return this.onMaxCountText((ObservableField) object, fieldId);
            case 3:
                return this.onDateLastDayChanged((ObservableBoolean) object, fieldId);
            case 4:
                return this.onDefaultChecked((ObservableBoolean) object, fieldId);
            case 5:
                return this.onMinCountText((ObservableField) object, fieldId);
            case 6:
                return this.onRateChecked((ObservableBoolean) object, fieldId);
            case 7:
                return this.onDateAllChanged((ObservableBoolean) object, fieldId);
            case 8:
                return this.onTradeAmountChecked((ObservableBoolean) object, fieldId);
            case 9:
                return this.onDateWeekChanged((ObservableBoolean) object, fieldId);
            case 10:
                return this.onKeywordText((ObservableField) object, fieldId);
            case 11:
                return this.onData((ObservableList) object, fieldId);
            case 12:
                return this.onAvgChecked((ObservableBoolean) object, fieldId);
            case 13:
                return this.onMaxAmountText((ObservableField) object, fieldId);
            case 14:
                return this.onSortAscending((ObservableBoolean) object, fieldId);
            case 15:
                return this.onMinAmountText((ObservableField) object, fieldId);
            case 16:
                return this.onEndText((ObservableField) object, fieldId);
            case 17:
                return this.onMerchantChecked((ObservableBoolean) object, fieldId);
            case 18:
                return this.onMaxCardCountRatioText((ObservableField) object, fieldId);
            case 19:
                return this.onRefreshingHintText((ObservableField) object, fieldId);
            case 20:
                return this.onMinCardAmountRatioText((ObservableField) object, fieldId);
            case 21:
                return this.onDateCustomChecked((ObservableBoolean) object, fieldId);
            case 22:
                return this.onTabCount((ObservableField) object, fieldId);
            case 23:
                return this.onMaxCardAmountRatioText((ObservableField) object, fieldId);
            case 24:
                return this.onDateThisMonthChanged((ObservableBoolean) object, fieldId);
            case 25:
                return this.onReleaseHintText((ObservableField) object, fieldId);
            case 26:
                return this.onLoadHintText((ObservableField) object, fieldId);
            case 27:
                return this.onFilterMode((ObservableBoolean) object, fieldId);
            case 28:
                return this.onCountChecked((ObservableBoolean) object, fieldId);
            case 29:
                return this.onMinCardCountRatioText((ObservableField) object, fieldId);
            case 30:
                return this.onOrganCheckedChangeCallback((ObservableBoolean) object, fieldId);
            case 31:
                return this.onStartDateText((ObservableField) object, fieldId);
            // An unknown slot leaves the mask untouched and schedules nothing.
            default:
                return false;
        }
    }

    /**
     * Slot 0. Sets bit 0 (1L) only for fieldId 0, which is the id a plain set() on an
     * ObservableField or ObservableBoolean reports. That bit makes the next pass re-read
     * viewModel.endDateText into labelTextG. Any other id returns false, so no rebind follows.
     */
    private boolean onStartText(ObservableField<String> mDirtyFlags1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 1, bit 1 (2L): viewModel.pullHint. Dirties the bottom refresh view's strings and,
     * through mask 0x306080002, the refreshing hint too.
     */
    private boolean onPullHintText(ObservableField<String> mDirtyFlags1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 2, bit 2 (4L): viewModel.maxCountText, shown in input3.
     */
    private boolean onMaxCountText(ObservableField<String> mDirtyFlags1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 3, bit 3 (8L): viewModel.dateLastDayChecked, which sets tab3Button's checked state and
     * its white or main_black text.
     */
    private boolean onDateLastDayChanged(ObservableBoolean mDirtyFlags1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 4, bit 4 (16L): viewModel.sortDefaultChecked, which drives valueTextA's text color and
     * its right-hand arrow.
     */
    private boolean onDefaultChecked(ObservableBoolean mDirtyFlags1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 5, bit 5 (32L): viewModel.minCountText, shown in input2.
     */
    private boolean onMinCountText(ObservableField<String> mDirtyFlags1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 6, bit 6 (64L): viewModel.sortRateChecked, for valueTextE's color and arrow.
     */
    private boolean onRateChecked(ObservableBoolean mDirtyFlags1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 7, bit 7 (128L): viewModel.dateLastWeekChecked, which shows or hides tabLayout.
     */
    private boolean onDateAllChanged(ObservableBoolean mDirtyFlags1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 8, bit 8 (256L): viewModel.sortTradeAmountChecked, for valueTextB's color and arrow.
     */
    private boolean onTradeAmountChecked(ObservableBoolean mDirtyFlags1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 9, bit 9 (512L): viewModel.dateAllChecked, giving tab2Button's checked state and text
     * color.
     */
    private boolean onDateWeekChanged(ObservableBoolean mDirtyFlags1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 10, bit 10 (1024L): viewModel.keywordText, shown in input1.
     */
    private boolean onKeywordText(ObservableField<String> mDirtyFlags1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 11, bit 11 (2048L): the viewModel.items list. The next pass hands the list, item
     * binding and adapter to recyclerView again.
     */
    private boolean onData(ObservableList<TradeStatisticFilterViewModel> mDirtyFlags1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 12, bit 12 (4096L): viewModel.sortAvgChecked, for valueTextF's color and arrow.
     */
    private boolean onAvgChecked(ObservableBoolean mDirtyFlags1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 13, bit 13 (8192L): viewModel.maxAmountText, shown in input5.
     */
    private boolean onMaxAmountText(ObservableField<String> mDirtyFlags1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8192L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 14, bit 14 (16384L): viewModel.sortAscending. This bit sits in the mask of all six
     * sort-column blocks. One direction change therefore re-reads every column's checked state and
     * refetches the arrow of whichever column is checked.
     */
    private boolean onSortAscending(ObservableBoolean mDirtyFlags1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16384L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 15, bit 15 (32768L): viewModel.minAmountText, shown in input4.
     */
    private boolean onMinAmountText(ObservableField<String> mDirtyFlags1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32768L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 16, bit 16 (65536L): viewModel.tabCount, passed as loadMoreState to the refresh layout
     * binding.
     */
    private boolean onEndText(ObservableField<Integer> mDirtyFlags1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 65536L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 17, bit 17 (131072L): viewModel.sortMerchantChecked, for valueTextD's color and arrow.
     */
    private boolean onMerchantChecked(ObservableBoolean mDirtyFlags1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 131072L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 18, bit 18 (262144L): viewModel.maxCardCountRatioText, shown in keywordInput.
     */
    private boolean onMaxCardCountRatioText(ObservableField<String> mDirtyFlags1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 262144L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 19, bit 19 (524288L): viewModel.refreshingHint, used by both the top and the bottom
     * refresh views.
     */
    private boolean onRefreshingHintText(ObservableField<String> mDirtyFlags1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 524288L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 20, bit 20 (1048576L): viewModel.minCardAmountRatioText, shown in startDateInput.
     */
    private boolean onMinCardAmountRatioText(ObservableField<String> mDirtyFlags1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1048576L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 21, bit 21 (2097152L): viewModel.dateCustomChecked. It drives tab1Button and decides
     * whether filterLayout and moreIcon can show at all.
     */
    private boolean onDateCustomChecked(ObservableBoolean mDirtyFlags1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2097152L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 22, bit 22 (4194304L): viewModel.selectedTab, passed as refreshState to the refresh
     * layout binding.
     */
    private boolean onTabCount(ObservableField<Integer> mDirtyFlags1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4194304L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 23, bit 23 (8388608L): viewModel.maxCardAmountRatioText, shown in endDateInput.
     */
    private boolean onMaxCardAmountRatioText(ObservableField<String> mDirtyFlags1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8388608L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 24, bit 24 (16777216L): viewModel.dateThisMonthChecked, for tab4Button's checked state
     * and text color.
     */
    private boolean onDateThisMonthChanged(ObservableBoolean mDirtyFlags1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16777216L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 25, bit 25 (33554432L): viewModel.releaseHint, for the bottom refresh view.
     */
    private boolean onReleaseHintText(ObservableField<String> mDirtyFlags1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 33554432L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 26, bit 26 (67108864L): viewModel.loadMoreHint, for the top refresh view.
     */
    private boolean onLoadHintText(ObservableField<String> mDirtyFlags1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 67108864L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 27, bit 27 (134217728L): viewModel.filterPanelOpen. The bit belongs to the date-custom
     * mask 0x308200000, so the panel state is re-read only by way of that block.
     */
    private boolean onFilterMode(ObservableBoolean mDirtyFlags1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 134217728L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 28, bit 28 (268435456L): viewModel.sortTradeCountChecked, for valueTextC's color and
     * arrow.
     */
    private boolean onCountChecked(ObservableBoolean mDirtyFlags1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 268435456L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 29, bit 29 (536870912L): viewModel.minCardCountRatioText, shown in shopInput.
     */
    private boolean onMinCardCountRatioText(ObservableField<String> mDirtyFlags1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 536870912L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 30, bit 30 (1073741824L): viewModel.isOrganMode, which hides tab4Button when true.
     */
    private boolean onOrganCheckedChangeCallback(ObservableBoolean mDirtyFlags1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1073741824L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 31, bit 31 (2147483648L): viewModel.startDateText, shown in labelTextE. This is the
     * highest slot, leaving bits 32 and 33 for setViewModel and invalidateAll.
     */
    private boolean onStartDateText(ObservableField<String> mDirtyFlags1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2147483648L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Runs one bind pass in three stages. First it reads and registers every dirty observable of
     * the view model. Next it derives the sort arrows, filter icon and visibilities from branch
     * bits set while reading. Last it writes to a view only where that view's mask bit is set. The
     * branch bits, OR'd into the local copies from bit 34 upward, exist only for this pass and are
     * never stored back into the fields.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlagsExt;
        long dirtyFlags;
        // Snapshots and clears both words in one locked step. A change arriving after this point
        // sets fresh bits and triggers another pass, instead of being wiped by this one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            dirtyFlagsExt = this.mDirtyFlags_1;
            this.mDirtyFlags_1 = 0L;
        }
        String refreshingHint = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand loadMoreCommand = null;
        boolean rateChecked = false;
        String startText = null;
        boolean tradeAmountChecked = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand refreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand countSortCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand minAmountChangedCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand avgSortCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand tradeAmountSortCommand = null;
        int refreshState = 0;
        String pullHint = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand rateSortCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand labelTextAClickCommand = null;
        // Read once, so every step of this pass works against the same instance even if
        // setViewModel runs meanwhile; that call has already set bit 32 for a following pass.
        TradeStatisticViewModel viewModel = this.viewModel;
        String maxCountText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand defaultSortCommand = null;
        int loadMoreState = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand backCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand dateLastDayCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand dateCustomCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand minCardCountRatioChangedCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand dateThisMonthCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand minCountChangedCommand = null;
        String releaseHint = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand maxAmountChangedCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand keywordChangedCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand startDateClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand minCardAmountRatioChangedCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand maxCountChangedCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand maxCardAmountRatioChangedCommand = null;
        boolean avgChecked;
        int countColor;
        int defaultColor;
        String minAmountText;
        boolean dateThisMonth;
        int tab4Color;
        boolean dateWeek;
        int rateColor;
        me.goldze.mvvmhabit.binding.command.BindingCommand merchantSortCommand;
        String startDateText;
        String maxCardAmountRatioText;
        String keywordText;
        int tab4Visibility;
        boolean merchantChecked;
        String maxAmountText;
        int tab1Color;
        me.goldze.mvvmhabit.binding.command.BindingCommand labelTextDClickCommand;
        boolean dateLastDay;
        int tabLayoutVisibility;
        String minCountText;
        TradeStatisticAdapter adapter;
        String minCardCountRatioText;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding;
        String minCardAmountRatioText;
        boolean dateCustomChecked;
        int merchantColor;
        int avgColor;
        ObservableList data;
        boolean defaultChecked;
        me.goldze.mvvmhabit.binding.command.BindingCommand dateWeekCommand;
        boolean countChecked;
        me.goldze.mvvmhabit.binding.command.BindingCommand endDateClickCommand;
        int tab3Color;
        int tradeAmountColor;
        me.goldze.mvvmhabit.binding.command.BindingCommand maxCardCountRatioChangedCommand;
        String loadHint;
        String maxCardCountRatioText;
        int tab2Color;
        // 0x3ffffffffL covers bits 0 to 33. When none of them is set, every value takes its
        // default in the else branch further down.
        if ((0x3ffffffffL & dirtyFlags) != 0L) {
            // Commands are plain fields on the view model and are not observed, so they are
            // re-read only when bit 32 or 33 is set. Replacing a command object on the same view
            // model reaches the views only after setViewModel or invalidateAll.
            if ((0x300000000L & dirtyFlags) != 0L && viewModel != null) {
                endDateClickCommand = viewModel.onEndDateCommand;
                labelTextDClickCommand = viewModel.onResetFilterCommand;
                merchantSortCommand = viewModel.onSortMerchantCommand;
                maxCardCountRatioChangedCommand = viewModel.onMaxCardCountRatioChange;
                dateWeekCommand = viewModel.onDateAllCommand;
                countSortCommand = viewModel.onSortTradeCountCommand;
                minAmountChangedCommand = viewModel.onMinAmountChange;
                avgSortCommand = viewModel.onSortAvgCommand;
                tradeAmountSortCommand = viewModel.onSortTradeAmountCommand;
                rateSortCommand = viewModel.onSortRateCommand;
                labelTextAClickCommand = viewModel.onSearchCommand;
                defaultSortCommand = viewModel.onSortDefaultCommand;
                backCommand = viewModel.onBackCommand;
                dateLastDayCommand = viewModel.onDateLastDayCommand;
                dateCustomCommand = viewModel.onDateCustomCommand;
                minCardCountRatioChangedCommand = viewModel.onMinCardCountRatioChange;
                dateThisMonthCommand = viewModel.onDateThisMonthCommand;
                minCountChangedCommand = viewModel.onMinCountChange;
                maxAmountChangedCommand = viewModel.onMaxAmountChange;
                keywordChangedCommand = viewModel.onKeywordChangeCommand;
                startDateClickCommand = viewModel.onStartDateCommand;
                minCardAmountRatioChangedCommand = viewModel.onMinCardAmountRatioChange;
                maxCountChangedCommand = viewModel.onMaxCountChange;
                maxCardAmountRatioChangedCommand = viewModel.onMaxCardAmountRatioChange;
            } else {
                labelTextDClickCommand = null;
                endDateClickCommand = null;
                merchantSortCommand = null;
                maxCardCountRatioChangedCommand = null;
                dateWeekCommand = null;
            }
            // 0x300410000 is bits 32 and 33 plus slot 16 (tabCount) and slot 22 (selectedTab). A
            // change in either count also re-reads the refresh and load-more commands.
            if ((0x300410000L & dirtyFlags) != 0L) {
                ObservableField<Integer> loadMoreStateField;
                ObservableField<Integer> refreshStateField;
                if (viewModel != null) {
                    loadMoreCommand = viewModel.onLoadMoreCommand;
                    refreshCommand = viewModel.onRefreshCommand;
                    loadMoreStateField = viewModel.tabCount;
                    refreshStateField = viewModel.selectedTab;
                } else {
                    loadMoreStateField = null;
                    refreshStateField = null;
                }
                // Each field read is registered under its slot, so later set() calls land in
                // onFieldChange. Registering null drops any listener still held on the previous
                // view model's field.
                updateRegistration(16, loadMoreStateField);
                updateRegistration(22, refreshStateField);
                Integer loadMoreStateValue = loadMoreStateField != null ? loadMoreStateField.get() : null;
                Integer refreshStateValue = refreshStateField != null ? refreshStateField.get() : null;
                // safeUnbox maps a null Integer to 0, so a missing view model or an empty field
                // yields state 0.
                loadMoreState = DynamicUtil.safeUnbox(loadMoreStateValue);
                refreshState = DynamicUtil.safeUnbox(refreshStateValue);
            } else {
                refreshCommand = null;
                loadMoreCommand = null;
            }
            // Bit 0 plus bits 32 and 33: viewModel.endDateText goes into startText, which is later
            // written to labelTextG.
            if ((0x300000001L & dirtyFlags) != 0L) {
                ObservableField<String> startTextField;
                if (viewModel != null) {
                    startTextField = viewModel.endDateText;
                } else {
                    startTextField = null;
                }
                updateRegistration(0, startTextField);
                if (startTextField != null) {
                    startText = startTextField.get();
                }
            }
            // The pull and release hints share one block. Bit 1, bit 25 or bit 19 (the refreshing
            // hint) re-reads both, because the bottom refresh view takes all three strings in one
            // call.
            if ((0x302080002L & dirtyFlags) != 0L) {
                ObservableField<String> pullHintField;
                ObservableField<String> releaseHintField;
                if (viewModel != null) {
                    pullHintField = viewModel.pullHint;
                    releaseHintField = viewModel.releaseHint;
                } else {
                    releaseHintField = null;
                    pullHintField = null;
                }
                updateRegistration(1, pullHintField);
                updateRegistration(25, releaseHintField);
                if (pullHintField != null) {
                    pullHint = pullHintField.get();
                }
                if (releaseHintField != null) {
                    releaseHint = releaseHintField.get();
                }
            }
            if ((0x300000004L & dirtyFlags) != 0L) {
                ObservableField<String> maxCountTextField;
                if (viewModel != null) {
                    maxCountTextField = viewModel.maxCountText;
                } else {
                    maxCountTextField = null;
                }
                updateRegistration(2, maxCountTextField);
                if (maxCountTextField != null) {
                    maxCountText = maxCountTextField.get();
                }
            }
            // Reads viewModel.dateLastDayChecked for tab3Button; a null field counts as unchecked.
            if ((0x300000008L & dirtyFlags) != 0L) {
                ObservableBoolean dateLastDayField;
                if (viewModel != null) {
                    dateLastDayField = viewModel.dateLastDayChecked;
                } else {
                    dateLastDayField = null;
                }
                updateRegistration(3, dateLastDayField);
                if (dateLastDayField != null) {
                    dateLastDay = dateLastDayField.get();
                } else {
                    dateLastDay = false;
                }
                if ((0x300000008L & dirtyFlags) != 0L) {
                    if (dateLastDay) {
                        dirtyFlagsExt |= 0x80000L;
                    } else {
                        dirtyFlagsExt |= 0x40000L;
                    }
                }
                // A checked date tab gets white text and an unchecked one main_black, each
                // resolved against the button's own context.
                tab3Color = dateLastDay ? getColorFromResource(tab3Button, R.color.white)
                        : getColorFromResource(tab3Button, R.color.main_black);
            } else {
                tab3Color = 0;
                dateLastDay = false;
            }
            // Mask 0x300004010 adds slot 14 (sortAscending) to slot 4, so a direction change also
            // reaches this column. The narrower mask 0x300000010 inside limits the text-color work
            // to real changes of sortDefaultChecked.
            if ((0x300004010L & dirtyFlags) != 0L) {
                ObservableBoolean defaultCheckedField;
                if (viewModel != null) {
                    defaultCheckedField = viewModel.sortDefaultChecked;
                } else {
                    defaultCheckedField = null;
                }
                updateRegistration(4, defaultCheckedField);
                if (defaultCheckedField != null) {
                    defaultChecked = defaultCheckedField.get();
                } else {
                    defaultChecked = false;
                }
                if ((0x300004010L & dirtyFlags) != 0L) {
                    if (defaultChecked) {
                        // 0x2000000000L (bit 37) marks a checked default column for this pass. It
                        // later opens the sort-drawable section and selects defaultSortDrawable.
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                if ((0x300000010L & dirtyFlags) != 0L) {
                    if (defaultChecked) {
                        dirtyFlagsExt |= 0x20L;
                    } else {
                        dirtyFlagsExt |= 0x10L;
                    }
                }
                // Example: sortDefaultChecked true gives col_FF8F5E on valueTextA, and false gives
                // main_black. With only bit 14 dirty the color stays 0 and is never applied,
                // because the apply step tests 0x300000010.
                if ((0x300000010L & dirtyFlags) != 0L) {
                    defaultColor = defaultChecked ? getColorFromResource(valueTextA, R.color.col_FF8F5E)
                            : getColorFromResource(valueTextA, R.color.main_black);
                } else {
                    defaultColor = 0;
                }
            } else {
                defaultChecked = false;
                defaultColor = 0;
            }
            // The list, its item binding and its adapter are read together, so recyclerView
            // receives all three from the same view model.
            if ((0x300000800L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    adapter = viewModel.itemAdapter;
                    data = viewModel.items;
                    itemBinding = viewModel.itemBinding;
                } else {
                    itemBinding = null;
                    data = null;
                    adapter = null;
                }
                // Only the list is registered; itemAdapter and itemBinding are re-read only when
                // this block runs.
                updateRegistration(11, data);
            } else {
                data = null;
                adapter = null;
                itemBinding = null;
            }
            // minCountText for input2; with no view model the text stays null.
            if ((0x300000020L & dirtyFlags) != 0L) {
                ObservableField<String> minCountTextField;
                if (viewModel != null) {
                    minCountTextField = viewModel.minCountText;
                } else {
                    minCountTextField = null;
                }
                updateRegistration(5, minCountTextField);
                if (minCountTextField != null) {
                    minCountText = minCountTextField.get();
                } else {
                    minCountText = null;
                }
            } else {
                minCountText = null;
            }
            // The rate column follows the default column's pattern. The outer mask adds
            // sortAscending, while the inner masks keep color work apart from arrow work.
            if ((0x300004040L & dirtyFlags) != 0L) {
                ObservableBoolean rateCheckedField;
                if (viewModel != null) {
                    rateCheckedField = viewModel.sortRateChecked;
                } else {
                    rateCheckedField = null;
                }
                updateRegistration(6, rateCheckedField);
                if (rateCheckedField != null) {
                    rateChecked = rateCheckedField.get();
                }
                if ((0x300000040L & dirtyFlags) != 0L) {
                    if (rateChecked) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                // 0x2000000000000000L (bit 61) flags a checked rate column. It both opens the
                // sort-drawable section and picks rateSortDrawable.
                if ((0x300004040L & dirtyFlags) != 0L) {
                    if (rateChecked) {
                        dirtyFlags |= 0x2000000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000000L;
                    }
                }
                if ((0x300000040L & dirtyFlags) != 0L) {
                    rateColor = rateChecked ? getColorFromResource(valueTextE, R.color.col_FF8F5E)
                            : getColorFromResource(valueTextE, R.color.main_black);
                } else {
                    rateColor = 0;
                }
            } else {
                rateColor = 0;
                rateChecked = false;
            }
            // Reads viewModel.dateLastWeekChecked under slot 7; its only effect is tabLayout's
            // visibility.
            if ((0x300000080L & dirtyFlags) != 0L) {
                ObservableBoolean dateAllField;
                if (viewModel != null) {
                    dateAllField = viewModel.dateLastWeekChecked;
                } else {
                    dateAllField = null;
                }
                updateRegistration(7, dateAllField);
                boolean dateAll;
                if (dateAllField != null) {
                    dateAll = dateAllField.get();
                } else {
                    dateAll = false;
                }
                if ((0x300000080L & dirtyFlags) != 0L) {
                    if (dateAll) {
                        dirtyFlags |= 0x8000000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000000L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so true shows tabLayout and false removes
                // it from the layout. With no view model the field is null, which makes the bar
                // gone.
                tabLayoutVisibility = dateAll ? 0 : 8;
            } else {
                tabLayoutVisibility = 0;
            }
            // Trade-amount column, slot 8. 0x80000000000L (bit 43) below marks it as checked for
            // the sort-drawable section.
            if ((0x300004100L & dirtyFlags) != 0L) {
                ObservableBoolean tradeAmountCheckedField;
                if (viewModel != null) {
                    tradeAmountCheckedField = viewModel.sortTradeAmountChecked;
                } else {
                    tradeAmountCheckedField = null;
                }
                updateRegistration(8, tradeAmountCheckedField);
                if (tradeAmountCheckedField != null) {
                    tradeAmountChecked = tradeAmountCheckedField.get();
                }
                if ((0x300004100L & dirtyFlags) != 0L) {
                    if (tradeAmountChecked) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                if ((0x300000100L & dirtyFlags) != 0L) {
                    if (tradeAmountChecked) {
                        dirtyFlagsExt |= 0x2000L;
                    } else {
                        dirtyFlagsExt |= 0x1000L;
                    }
                }
                if ((0x300000100L & dirtyFlags) != 0L) {
                    tradeAmountColor = tradeAmountChecked ? getColorFromResource(valueTextB, R.color.col_FF8F5E)
                            : getColorFromResource(valueTextB, R.color.main_black);
                } else {
                    tradeAmountColor = 0;
                }
            } else {
                tradeAmountColor = 0;
                tradeAmountChecked = false;
            }
            // Reads viewModel.dateAllChecked for tab2Button, which gets white text when true.
            if ((0x300000200L & dirtyFlags) != 0L) {
                ObservableBoolean dateWeekField;
                if (viewModel != null) {
                    dateWeekField = viewModel.dateAllChecked;
                } else {
                    dateWeekField = null;
                }
                updateRegistration(9, dateWeekField);
                if (dateWeekField != null) {
                    dateWeek = dateWeekField.get();
                } else {
                    dateWeek = false;
                }
                if ((0x300000200L & dirtyFlags) != 0L) {
                    if (dateWeek) {
                        dirtyFlagsExt |= 8L;
                    } else {
                        dirtyFlagsExt |= 4L;
                    }
                }
                tab2Color = dateWeek ? getColorFromResource(tab2Button, R.color.white)
                        : getColorFromResource(tab2Button, R.color.main_black);
            } else {
                tab2Color = 0;
                dateWeek = false;
            }
            // keywordText feeds input1; a missing view model or field leaves the text null.
            if ((0x300000400L & dirtyFlags) != 0L) {
                ObservableField<String> keywordTextField;
                if (viewModel != null) {
                    keywordTextField = viewModel.keywordText;
                } else {
                    keywordTextField = null;
                }
                updateRegistration(10, keywordTextField);
                if (keywordTextField != null) {
                    keywordText = keywordTextField.get();
                } else {
                    keywordText = null;
                }
            } else {
                keywordText = null;
            }
            // Average column, slot 12 plus sortAscending. Its checked flag goes into the second
            // word as 0x800L, which the sort-drawable gate and avgSortDrawable test.
            if ((0x300005000L & dirtyFlags) != 0L) {
                ObservableBoolean avgCheckedField;
                if (viewModel != null) {
                    avgCheckedField = viewModel.sortAvgChecked;
                } else {
                    avgCheckedField = null;
                }
                updateRegistration(12, avgCheckedField);
                if (avgCheckedField != null) {
                    avgChecked = avgCheckedField.get();
                } else {
                    avgChecked = false;
                }
                if ((0x300005000L & dirtyFlags) != 0L) {
                    if (avgChecked) {
                        dirtyFlagsExt |= 0x800L;
                    } else {
                        dirtyFlagsExt |= 0x400L;
                    }
                }
                if ((0x300001000L & dirtyFlags) != 0L) {
                    if (avgChecked) {
                        dirtyFlagsExt |= 0x20000L;
                    } else {
                        dirtyFlagsExt |= 0x10000L;
                    }
                }
                if ((0x300001000L & dirtyFlags) != 0L) {
                    avgColor = avgChecked ? getColorFromResource(valueTextF, R.color.col_FF8F5E)
                            : getColorFromResource(valueTextF, R.color.main_black);
                } else {
                    avgColor = 0;
                }
            } else {
                avgColor = 0;
                avgChecked = false;
            }
            // maxAmountText, slot 13, for input5.
            if ((0x300002000L & dirtyFlags) != 0L) {
                ObservableField<String> maxAmountTextField;
                if (viewModel != null) {
                    maxAmountTextField = viewModel.maxAmountText;
                } else {
                    maxAmountTextField = null;
                }
                updateRegistration(13, maxAmountTextField);
                if (maxAmountTextField != null) {
                    maxAmountText = maxAmountTextField.get();
                } else {
                    maxAmountText = null;
                }
            } else {
                maxAmountText = null;
            }
            // minAmountText, slot 15, for input4.
            if ((0x300008000L & dirtyFlags) != 0L) {
                ObservableField<String> minAmountTextField;
                if (viewModel != null) {
                    minAmountTextField = viewModel.minAmountText;
                } else {
                    minAmountTextField = null;
                }
                updateRegistration(15, minAmountTextField);
                if (minAmountTextField != null) {
                    minAmountText = minAmountTextField.get();
                } else {
                    minAmountText = null;
                }
            } else {
                minAmountText = null;
            }
            // Merchant column, slot 17 plus sortAscending. 0x8000000000000L (bit 51) flags it as
            // checked.
            if ((0x300024000L & dirtyFlags) != 0L) {
                ObservableBoolean merchantCheckedField;
                if (viewModel != null) {
                    merchantCheckedField = viewModel.sortMerchantChecked;
                } else {
                    merchantCheckedField = null;
                }
                updateRegistration(17, merchantCheckedField);
                if (merchantCheckedField != null) {
                    merchantChecked = merchantCheckedField.get();
                } else {
                    merchantChecked = false;
                }
                if ((0x300024000L & dirtyFlags) != 0L) {
                    if (merchantChecked) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                if ((0x300020000L & dirtyFlags) != 0L) {
                    if (merchantChecked) {
                        dirtyFlags |= 0x200000000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000000L;
                    }
                }
                if ((0x300020000L & dirtyFlags) != 0L) {
                    merchantColor = merchantChecked ? getColorFromResource(valueTextD, R.color.col_FF8F5E)
                            : getColorFromResource(valueTextD, R.color.main_black);
                } else {
                    merchantColor = 0;
                }
            } else {
                merchantColor = 0;
                merchantChecked = false;
            }
            // maxCardCountRatioText, slot 18, is shown in keywordInput.
            if ((0x300040000L & dirtyFlags) != 0L) {
                ObservableField<String> maxCardCountRatioTextField;
                if (viewModel != null) {
                    maxCardCountRatioTextField = viewModel.maxCardCountRatioText;
                } else {
                    maxCardCountRatioTextField = null;
                }
                updateRegistration(18, maxCardCountRatioTextField);
                if (maxCardCountRatioTextField != null) {
                    maxCardCountRatioText = maxCardCountRatioTextField.get();
                } else {
                    maxCardCountRatioText = null;
                }
            } else {
                maxCardCountRatioText = null;
            }
            // 0x306080002 spans slots 1, 19, 25 and 26. A change to any hint string re-reads the
            // refreshing hint that both refresh views share.
            if ((0x306080002L & dirtyFlags) != 0L) {
                ObservableField<String> refreshingHintField;
                if (viewModel != null) {
                    refreshingHintField = viewModel.refreshingHint;
                } else {
                    refreshingHintField = null;
                }
                updateRegistration(19, refreshingHintField);
                refreshingHint = refreshingHintField != null ? refreshingHintField.get() : null;
            }
            // minCardAmountRatioText, slot 20, is shown in startDateInput.
            if ((0x300100000L & dirtyFlags) != 0L) {
                ObservableField<String> minCardAmountRatioTextField;
                if (viewModel != null) {
                    minCardAmountRatioTextField = viewModel.minCardAmountRatioText;
                } else {
                    minCardAmountRatioTextField = null;
                }
                updateRegistration(20, minCardAmountRatioTextField);
                if (minCardAmountRatioTextField != null) {
                    minCardAmountRatioText = minCardAmountRatioTextField.get();
                } else {
                    minCardAmountRatioText = null;
                }
            } else {
                minCardAmountRatioText = null;
            }
            // 0x308200000 joins slot 21 with slot 27 (filterPanelOpen). Opening or closing the
            // panel re-runs this block, which re-sets the branch bits the filter section depends
            // on.
            if ((0x308200000L & dirtyFlags) != 0L) {
                ObservableBoolean dateCustomCheckedField;
                if (viewModel != null) {
                    dateCustomCheckedField = viewModel.dateCustomChecked;
                } else {
                    dateCustomCheckedField = null;
                }
                updateRegistration(21, dateCustomCheckedField);
                if (dateCustomCheckedField != null) {
                    dateCustomChecked = dateCustomCheckedField.get();
                } else {
                    dateCustomChecked = false;
                }
                if ((0x308200000L & dirtyFlags) != 0L) {
                    if (dateCustomChecked) {
                        // When checked, this sets bits 49 (0x2000000000000L) and 59
                        // (0x800000000000000L), which together form the filter-section gate
                        // 0x802000000000000L. The panel state is therefore read only while the
                        // custom-date tab is checked.
                        dirtyFlags = 0x2000000000000L | dirtyFlags | 0x800000000000000L;
                    } else {
                        dirtyFlags = 0x1000000000000L | dirtyFlags | 0x400000000000000L;
                    }
                }
                if ((0x300200000L & dirtyFlags) != 0L) {
                    if (dateCustomChecked) {
                        dirtyFlagsExt |= 0x2000000L;
                    } else {
                        dirtyFlagsExt |= 0x1000000L;
                    }
                }
                // The text color changes only when slot 21 itself or a full refresh is dirty, not
                // when only the panel state changes.
                if ((0x300200000L & dirtyFlags) != 0L) {
                    tab1Color = dateCustomChecked ? getColorFromResource(tab1Button, R.color.white)
                            : getColorFromResource(tab1Button, R.color.main_black);
                } else {
                    tab1Color = 0;
                }
            } else {
                tab1Color = 0;
                dateCustomChecked = false;
            }
            // maxCardAmountRatioText, slot 23, is shown in endDateInput.
            if ((0x300800000L & dirtyFlags) != 0L) {
                ObservableField<String> maxCardAmountRatioTextField;
                if (viewModel != null) {
                    maxCardAmountRatioTextField = viewModel.maxCardAmountRatioText;
                } else {
                    maxCardAmountRatioTextField = null;
                }
                updateRegistration(23, maxCardAmountRatioTextField);
                if (maxCardAmountRatioTextField != null) {
                    maxCardAmountRatioText = maxCardAmountRatioTextField.get();
                } else {
                    maxCardAmountRatioText = null;
                }
            } else {
                maxCardAmountRatioText = null;
            }
            // Reads viewModel.dateThisMonthChecked for tab4Button's checked state and text color.
            if ((0x301000000L & dirtyFlags) != 0L) {
                ObservableBoolean dateThisMonthField;
                if (viewModel != null) {
                    dateThisMonthField = viewModel.dateThisMonthChecked;
                } else {
                    dateThisMonthField = null;
                }
                updateRegistration(24, dateThisMonthField);
                if (dateThisMonthField != null) {
                    dateThisMonth = dateThisMonthField.get();
                } else {
                    dateThisMonth = false;
                }
                if ((0x301000000L & dirtyFlags) != 0L) {
                    if (dateThisMonth) {
                        dirtyFlags = 0x20000000000L | dirtyFlags;
                    } else {
                        dirtyFlags = 0x10000000000L | dirtyFlags;
                    }
                }
                tab4Color = dateThisMonth ? getColorFromResource(tab4Button, R.color.white)
                        : getColorFromResource(tab4Button, R.color.main_black);
            } else {
                dateThisMonth = false;
                tab4Color = 0;
            }
            // loadMoreHint, slot 26, is re-read when it or the refreshing hint changes, because
            // the top refresh view takes both in one call.
            if ((0x304080000L & dirtyFlags) != 0L) {
                ObservableField<String> loadHintField;
                if (viewModel != null) {
                    loadHintField = viewModel.loadMoreHint;
                } else {
                    loadHintField = null;
                }
                updateRegistration(26, loadHintField);
                if (loadHintField != null) {
                    loadHint = loadHintField.get();
                } else {
                    loadHint = null;
                }
            } else {
                loadHint = null;
            }
            // Trade-count column, slot 28 plus sortAscending. 0x80000000000000L (bit 55) marks it
            // as checked.
            if ((0x310004000L & dirtyFlags) != 0L) {
                ObservableBoolean countCheckedField;
                if (viewModel != null) {
                    countCheckedField = viewModel.sortTradeCountChecked;
                } else {
                    countCheckedField = null;
                }
                updateRegistration(28, countCheckedField);
                if (countCheckedField != null) {
                    countChecked = countCheckedField.get();
                } else {
                    countChecked = false;
                }
                if ((0x310004000L & dirtyFlags) != 0L) {
                    if (countChecked) {
                        dirtyFlags = 0x80000000000000L | dirtyFlags;
                    } else {
                        dirtyFlags = 0x40000000000000L | dirtyFlags;
                    }
                }
                if ((0x310000000L & dirtyFlags) != 0L) {
                    if (countChecked) {
                        dirtyFlagsExt = 0x80L | dirtyFlagsExt;
                    } else {
                        dirtyFlagsExt = 0x40L | dirtyFlagsExt;
                    }
                }
                if ((0x310000000L & dirtyFlags) != 0L) {
                    countColor = countChecked ? getColorFromResource(valueTextC, R.color.col_FF8F5E)
                            : getColorFromResource(valueTextC, R.color.main_black);
                } else {
                    countColor = 0;
                }
            } else {
                countColor = 0;
                countChecked = false;
            }
            // minCardCountRatioText, slot 29, is shown in shopInput.
            if ((0x320000000L & dirtyFlags) != 0L) {
                ObservableField<String> minCardCountRatioTextField;
                if (viewModel != null) {
                    minCardCountRatioTextField = viewModel.minCardCountRatioText;
                } else {
                    minCardCountRatioTextField = null;
                }
                updateRegistration(29, minCardCountRatioTextField);
                if (minCardCountRatioTextField != null) {
                    minCardCountRatioText = minCardCountRatioTextField.get();
                } else {
                    minCardCountRatioText = null;
                }
            } else {
                minCardCountRatioText = null;
            }
            // Reads viewModel.isOrganMode; a null field counts as false.
            if ((0x340000000L & dirtyFlags) != 0L) {
                ObservableBoolean organCheckedField;
                if (viewModel != null) {
                    organCheckedField = viewModel.isOrganMode;
                } else {
                    organCheckedField = null;
                }
                updateRegistration(30, organCheckedField);
                boolean organChecked;
                if (organCheckedField != null) {
                    organChecked = organCheckedField.get();
                } else {
                    organChecked = false;
                }
                if ((0x340000000L & dirtyFlags) != 0L) {
                    if (organChecked) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
                // The logic is inverted here: organ mode true gives 8 (View.GONE) for tab4Button,
                // and false gives 0 (View.VISIBLE).
                tab4Visibility = organChecked ? 8 : 0;
            } else {
                tab4Visibility = 0;
            }
            // startDateText, slot 31, goes to labelTextE.
            if ((0x380000000L & dirtyFlags) != 0L) {
                ObservableField<String> startDateTextField;
                if (viewModel != null) {
                    startDateTextField = viewModel.startDateText;
                } else {
                    startDateTextField = null;
                }
                updateRegistration(31, startDateTextField);
                if (startDateTextField != null) {
                    startDateText = startDateTextField.get();
                } else {
                    startDateText = null;
                }
            } else {
                startDateText = null;
            }
        } else {
            maxCardAmountRatioText = null;
            maxCardAmountRatioChangedCommand = null;
            minCardCountRatioText = null;
            maxCountChangedCommand = null;
            tab1Color = 0;
            minCardAmountRatioChangedCommand = null;
            defaultChecked = false;
            tab3Color = 0;
            avgColor = 0;
            startDateClickCommand = null;
            avgChecked = false;
            keywordChangedCommand = null;
            tradeAmountColor = 0;
            loadHint = null;
            maxAmountChangedCommand = null;
            releaseHint = null;
            minCountChangedCommand = null;
            countColor = 0;
            dateThisMonthCommand = null;
            itemBinding = null;
            tab2Color = 0;
            minCardCountRatioChangedCommand = null;
            dateCustomCommand = null;
            dateLastDayCommand = null;
            dateLastDay = false;
            backCommand = null;
            loadMoreState = 0;
            tabLayoutVisibility = 0;
            startDateText = null;
            maxCountText = null;
            labelTextAClickCommand = null;
            merchantColor = 0;
            minAmountText = null;
            maxCardCountRatioText = null;
            rateSortCommand = null;
            tab4Visibility = 0;
            pullHint = null;
            refreshState = 0;
            defaultColor = 0;
            tradeAmountSortCommand = null;
            avgSortCommand = null;
            minAmountChangedCommand = null;
            countSortCommand = null;
            merchantChecked = false;
            refreshCommand = null;
            minCountText = null;
            dateWeekCommand = null;
            dateThisMonth = false;
            tab4Color = 0;
            tradeAmountChecked = false;
            maxCardCountRatioChangedCommand = null;
            dateWeek = false;
            rateColor = 0;
            merchantSortCommand = null;
            startText = null;
            rateChecked = false;
            labelTextDClickCommand = null;
            minCardAmountRatioText = null;
            data = null;
            countChecked = false;
            dateCustomChecked = false;
            loadMoreCommand = null;
            endDateClickCommand = null;
            refreshingHint = null;
            adapter = null;
            keywordText = null;
            defaultSortCommand = null;
            maxAmountText = null;
        }
        Drawable rateSortDrawable;
        Drawable merchantSortDrawable;
        Drawable defaultSortDrawable;
        Drawable countSortDrawable;
        Drawable avgSortDrawable;
        Drawable tradeAmountSortDrawable;
        // Opens only if at least one column was read as checked in this pass. The checked flags
        // are bits 37, 43, 51, 55 and 61 of the first word (default, trade amount, merchant,
        // count, rate) and 0x800L of the second (average). Example: if only sortTradeAmountChecked
        // turns true, bit 8 runs that block and sets bit 43. This section then reads sortAscending
        // and fetches valueTextB's arrow, while the other five arrows stay null.
        if ((0x2088082000000000L & dirtyFlags) == 0L && (0x800L & dirtyFlagsExt) == 0L) {
            avgSortDrawable = null;
            countSortDrawable = null;
            merchantSortDrawable = null;
            rateSortDrawable = null;
            defaultSortDrawable = null;
            tradeAmountSortDrawable = null;
        } else {
            ObservableBoolean sortAscendingField;
            if (viewModel != null) {
                sortAscendingField = viewModel.sortAscending;
            } else {
                sortAscendingField = null;
            }
            // sortAscending is registered only when some column is checked in this pass; when the
            // gate stays closed, its registration is left as it was.
            updateRegistration(14, sortAscendingField);
            boolean sortAscending;
            if (sortAscendingField != null) {
                sortAscending = sortAscendingField.get();
            } else {
                sortAscending = false;
            }
            if ((0x2000000000000000L & dirtyFlags) != 0L) {
                if (sortAscending) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            if ((0x8000000000000L & dirtyFlags) != 0L) {
                if (sortAscending) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
            if ((0x2000000000L & dirtyFlags) != 0L) {
                if (sortAscending) {
                    dirtyFlagsExt |= 2L;
                } else {
                    dirtyFlagsExt |= 1L;
                }
            }
            if ((0x80000000000000L & dirtyFlags) != 0L) {
                if (sortAscending) {
                    dirtyFlagsExt |= 0x200L;
                } else {
                    dirtyFlagsExt |= 0x100L;
                }
            }
            if ((0x800L & dirtyFlagsExt) != 0L) {
                if (sortAscending) {
                    dirtyFlagsExt |= 0x200000L;
                } else {
                    dirtyFlagsExt |= 0x100000L;
                }
            }
            if ((0x80000000000L & dirtyFlags) != 0L) {
                if (sortAscending) {
                    dirtyFlagsExt |= 0x800000L;
                } else {
                    dirtyFlagsExt |= 0x400000L;
                }
            }
            // Each column's arrow is fetched only when that column's checked bit is set, so no
            // drawable is loaded for an unchecked column. Ascending gives
            // icon_trade_statistic_order_by and descending gives icon_trade_statistic_desc_by,
            // each resolved against the column's own TextView.
            rateSortDrawable = (0x2000000000000000L & dirtyFlags) != 0L
                    ? sortAscending ? getDrawableFromResource(valueTextE, R.drawable.icon_trade_statistic_order_by)
                    : getDrawableFromResource(valueTextE, R.drawable.icon_trade_statistic_desc_by) : null;
            merchantSortDrawable = (0x8000000000000L & dirtyFlags) != 0L
                    ? sortAscending ? getDrawableFromResource(valueTextD, R.drawable.icon_trade_statistic_order_by)
                    : getDrawableFromResource(valueTextD, R.drawable.icon_trade_statistic_desc_by) : null;
            defaultSortDrawable = (0x2000000000L & dirtyFlags) != 0L
                    ? sortAscending ? getDrawableFromResource(valueTextA, R.drawable.icon_trade_statistic_order_by)
                    : getDrawableFromResource(valueTextA, R.drawable.icon_trade_statistic_desc_by) : null;
            countSortDrawable = (0x80000000000000L & dirtyFlags) != 0L
                    ? sortAscending ? getDrawableFromResource(valueTextC, R.drawable.icon_trade_statistic_order_by)
                    : getDrawableFromResource(valueTextC, R.drawable.icon_trade_statistic_desc_by) : null;
            // The average column is keyed on 0x800L in the second word rather than on a bit of the
            // first.
            avgSortDrawable = (0x800L & dirtyFlagsExt) != 0L
                    ? sortAscending ? getDrawableFromResource(valueTextF, R.drawable.icon_trade_statistic_order_by)
                    : getDrawableFromResource(valueTextF, R.drawable.icon_trade_statistic_desc_by) : null;
            // The trade-amount arrow uses the same rule: when bit 43 is set, ascending picks the
            // order-by icon and descending the desc-by icon.
            if ((0x80000000000L & dirtyFlags) != 0L) {
                tradeAmountSortDrawable = sortAscending
                        ? getDrawableFromResource(valueTextB, R.drawable.icon_trade_statistic_order_by)
                        : getDrawableFromResource(valueTextB, R.drawable.icon_trade_statistic_desc_by);
            } else {
                tradeAmountSortDrawable = null;
            }
        }
        Drawable moreIconDrawable;
        int filterModeVisibility;
        // 0x802000000000000L is bits 49 and 59, which only a checked custom-date tab sets in the
        // dateCustom block.
        if ((0x802000000000000L & dirtyFlags) != 0L) {
            ObservableBoolean filterModeField;
            if (viewModel != null) {
                // filterPanelOpen is registered under slot 27 only while this section runs.
                filterModeField = viewModel.filterPanelOpen;
            } else {
                filterModeField = null;
            }
            updateRegistration(27, filterModeField);
            boolean filterMode;
            if (filterModeField != null) {
                filterMode = filterModeField.get();
            } else {
                filterMode = false;
            }
            if ((0x800000000000000L & dirtyFlags) != 0L) {
                if (filterMode) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
            if ((0x2000000000000L & dirtyFlags) != 0L) {
                if (filterMode) {
                    long updatedFlagsExt = dirtyFlagsExt | 0x8000L;
                } else {
                    long updatedFlagsExt = dirtyFlagsExt | 0x4000L;
                }
            }
            // An open panel shows icon_more_open on moreIcon; a closed panel shows
            // icon_more_close.
            moreIconDrawable = (0x800000000000000L & dirtyFlags) != 0L
                    ? filterMode ? getDrawableFromResource(moreIcon, R.drawable.icon_more_open)
                    : getDrawableFromResource(moreIcon, R.drawable.icon_more_close) : null;
            if ((0x2000000000000L & dirtyFlags) != 0L) {
                // An open panel gives 0 (View.VISIBLE) and a closed one gives 8 (View.GONE).
                filterModeVisibility = filterMode ? 0 : 8;
            } else {
                filterModeVisibility = 0;
            }
        } else {
            filterModeVisibility = 0;
            moreIconDrawable = null;
        }
        // An unchecked sort column shows the disabled arrow instead of the sort direction.
        Drawable defaultDrawableRight = (0x300004010L & dirtyFlags) != 0L
                ? defaultChecked ? defaultSortDrawable
                : getDrawableFromResource(valueTextA, R.drawable.icon_trade_statistic_unenabled) : null;
        // The trade-amount column makes the same checked-or-disabled choice. When it is checked,
        // bit 43 was set, so tradeAmountSortDrawable has been computed in the section above.
        Drawable tradeAmountDrawableRight = (0x300004100L & dirtyFlags) != 0L
                ? tradeAmountChecked ? tradeAmountSortDrawable
                : getDrawableFromResource(valueTextB, R.drawable.icon_trade_statistic_unenabled) : null;
        int filterLayoutVisibility;
        Drawable moreDrawable;
        // Example: custom tab checked with the panel open gives filterModeVisibility 0, so
        // filterLayout shows with the open icon. Custom checked with the panel closed gives 8 and
        // the close icon. Custom unchecked forces 8 and a null icon whatever the panel state.
        if ((0x308200000L & dirtyFlags) != 0L) {
            filterLayoutVisibility = dateCustomChecked ? filterModeVisibility : 8;
            moreDrawable = dateCustomChecked ? moreIconDrawable : null;
        } else {
            moreDrawable = null;
            filterLayoutVisibility = 0;
        }
        // The merchant arrow comes from merchantSortDrawable only when bit 51 was set by a checked
        // merchant column.
        Drawable merchantDrawableRight = (0x300024000L & dirtyFlags) != 0L
                ? merchantChecked ? merchantSortDrawable
                : getDrawableFromResource(valueTextD, R.drawable.icon_trade_statistic_unenabled) : null;
        // The count arrow depends on bit 55 in the same way.
        Drawable countDrawableRight = (0x310004000L & dirtyFlags) != 0L
                ? countChecked ? countSortDrawable
                : getDrawableFromResource(valueTextC, R.drawable.icon_trade_statistic_unenabled) : null;
        Drawable rateDrawableRight = (0x300004040L & dirtyFlags) != 0L
                ? rateChecked ? rateSortDrawable : getDrawableFromResource(valueTextE, R.drawable.icon_trade_statistic_unenabled)
                : null;
        // The average arrow relies on 0x800L from the second word having been set when avgChecked
        // was read.
        Drawable avgDrawableRight = (0x300005000L & dirtyFlags) != 0L
                ? avgChecked ? avgSortDrawable : getDrawableFromResource(valueTextF, R.drawable.icon_trade_statistic_unenabled)
                : null;
        // All click commands and text watchers are attached together, and only when bit 32 or 33
        // is set, since none of them is observed.
        if ((0x300000000L & dirtyFlags) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(backImage, backCommand, false);
            // The four filter inputs take the ratio-change commands. startDateInput, endDateInput,
            // shopInput and keywordInput get, in that order, the min card amount, max card amount,
            // min card count and max card count ratio commands.
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(startDateInput, minCardAmountRatioChangedCommand);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(endDateInput, maxCardAmountRatioChangedCommand);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(shopInput, minCardCountRatioChangedCommand);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(keywordInput, maxCardCountRatioChangedCommand);
            // The date tabs map as follows: tab1 to the custom command, tab2 to the command read
            // from onDateAllCommand, tab3 to last day and tab4 to this month.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(tab1Button, dateCustomCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(tab2Button, dateWeekCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(tab3Button, dateLastDayCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(tab4Button, dateThisMonthCommand, false);
            // input1 to input5 forward edits to the keyword, min count and max count commands
            // here, and to the min and max amount commands below.
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(input1, keywordChangedCommand);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(input2, minCountChangedCommand);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(input3, maxCountChangedCommand);
            // valueTextA to valueTextF each run their column's sort command. labelTextA runs
            // onSearchCommand and labelTextD runs onResetFilterCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(valueTextA, defaultSortCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(valueTextB, tradeAmountSortCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(valueTextC, countSortCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(valueTextD, merchantSortCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(labelTextA, labelTextAClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(valueTextE, rateSortCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(valueTextF, avgSortCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(labelTextD, labelTextDClickCommand, false);
            // labelTextE and labelTextG run the start-date and end-date commands.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(labelTextE, startDateClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(labelTextG, endDateClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(input4, minAmountChangedCommand);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(input5, maxAmountChangedCommand);
        }
        // filterLayout and moreIcon update together from the custom-date mask, so the icon never
        // changes without the panel's visibility.
        if ((0x308200000L & dirtyFlags) != 0L) {
            filterLayout.setVisibility(filterLayoutVisibility);
            ImageViewBindingAdapter.setImageDrawable(moreIcon, moreDrawable);
        }
        // Only bit 33 sets the layout manager, so a new view model keeps the existing linear
        // manager.
        if ((0x200000000L & dirtyFlags) != 0L) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(recyclerView, LayoutManagers.linear());
        }
        // Runs for slot 11, bit 32 or bit 33. With no view model, the item binding, list and
        // adapter passed here are all null.
        if ((0x300000800L & dirtyFlags) != 0L) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(recyclerView, itemBinding, data, adapter,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // The top refresh view's strings are refreshed by slot 19, slot 26, or a view-model or
        // full refresh.
        if ((0x304080000L & dirtyFlags) != 0L) {
            MerchantManageNewFragment.bindRefreshStrings(topRefreshView, loadHint, refreshingHint, loadHint);
        }
        // The bottom refresh view gets the pull, refreshing and release hints in one call.
        if ((0x302080002L & dirtyFlags) != 0L) {
            MerchantManageNewFragment.bindRefreshStrings(bottomRefreshView, pullHint, refreshingHint, releaseHint);
        }
        // Each input's text is set only when its own slot or bit 32 or 33 is dirty, so a change to
        // one text field leaves the other inputs untouched.
        if ((0x300100000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(startDateInput, minCardAmountRatioText);
        }
        if ((0x300800000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(endDateInput, maxCardAmountRatioText);
        }
        if ((0x320000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(shopInput, minCardCountRatioText);
        }
        if ((0x300040000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(keywordInput, maxCardCountRatioText);
        }
        // Each date tab's checked state and text color are applied in one step from the same
        // boolean.
        if ((0x300200000L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(tab1Button, dateCustomChecked);
            tab1Button.setTextColor(tab1Color);
        }
        // Only slot 7 or a view-model or full refresh changes tabLayout's visibility.
        if ((0x300000080L & dirtyFlags) != 0L) {
            tabLayout.setVisibility(tabLayoutVisibility);
        }
        if ((0x300000200L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(tab2Button, dateWeek);
            tab2Button.setTextColor(tab2Color);
        }
        if ((0x300000008L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(tab3Button, dateLastDay);
            tab3Button.setTextColor(tab3Color);
        }
        if ((0x301000000L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(tab4Button, dateThisMonth);
            tab4Button.setTextColor(tab4Color);
        }
        // tab4Button's visibility uses the organ-mode mask, separate from its checked-state mask,
        // so each one updates alone.
        if ((0x340000000L & dirtyFlags) != 0L) {
            tab4Button.setVisibility(tab4Visibility);
        }
        // refreshState carries viewModel.selectedTab and loadMoreState carries viewModel.tabCount;
        // both are 0 when absent.
        if ((0x300410000L & dirtyFlags) != 0L) {
            MerchantManageNewFragment.bindRefreshCommands(refreshLayout, refreshCommand, loadMoreCommand, refreshState, loadMoreState);
        }
        if ((0x300000400L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(input1, keywordText);
        }
        if ((0x300000020L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(input2, minCountText);
        }
        if ((0x300000004L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(input3, maxCountText);
        }
        // Each sort column's arrow and text color use different masks: the arrow mask includes
        // sortAscending and the color mask does not.
        if ((0x300004010L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setDrawableRight(valueTextA, defaultDrawableRight);
        }
        if ((0x300000010L & dirtyFlags) != 0L) {
            valueTextA.setTextColor(defaultColor);
        }
        if ((0x300004100L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setDrawableRight(valueTextB, tradeAmountDrawableRight);
        }
        if ((0x300000100L & dirtyFlags) != 0L) {
            valueTextB.setTextColor(tradeAmountColor);
        }
        if ((0x310004000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setDrawableRight(valueTextC, countDrawableRight);
        }
        if ((0x310000000L & dirtyFlags) != 0L) {
            valueTextC.setTextColor(countColor);
        }
        if ((0x300024000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setDrawableRight(valueTextD, merchantDrawableRight);
        }
        if ((0x300020000L & dirtyFlags) != 0L) {
            valueTextD.setTextColor(merchantColor);
        }
        if ((0x300004040L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setDrawableRight(valueTextE, rateDrawableRight);
        }
        if ((0x300000040L & dirtyFlags) != 0L) {
            valueTextE.setTextColor(rateColor);
        }
        if ((0x300005000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setDrawableRight(valueTextF, avgDrawableRight);
        }
        if ((0x300001000L & dirtyFlags) != 0L) {
            valueTextF.setTextColor(avgColor);
        }
        // labelTextE shows startDateText, while labelTextG below shows the value read from
        // viewModel.endDateText.
        if ((0x380000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(labelTextE, startDateText);
        }
        if ((0x300000001L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(labelTextG, startText);
        }
        // input4 and input5 hold the min and max amount texts.
        if ((0x300008000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(input4, minAmountText);
        }
        if ((0x300002000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(input5, maxAmountText);
        }
    }

    static {
        // Runs once when the class loads, before any instance exists, so the constructor can rely
        // on sViewsWithIds being complete.
        sIncludes = null;
        // Twelve ids map to slots 32 to 43, the top of the 44-slot array passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.c2, 32);
        sViewsWithIds.put(R.id.tv_title, 33);
        sViewsWithIds.put(R.id.view, 34);
        sViewsWithIds.put(R.id.radioGroup, 35);
        sViewsWithIds.put(R.id.t5, 36);
        sViewsWithIds.put(R.id.t8, 37);
        sViewsWithIds.put(R.id.t11, 38);
        sViewsWithIds.put(R.id.t22, 39);
        sViewsWithIds.put(R.id.t23, 40);
        sViewsWithIds.put(R.id.v1, 41);
        sViewsWithIds.put(R.id.yore_test_backLayout, 42);
        sViewsWithIds.put(R.id.yore_test_TextView, 43);
    }
}
