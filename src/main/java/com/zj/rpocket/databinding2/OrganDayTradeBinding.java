/*
 * Binds a DayTradeViewModel to the views of a trade screen using Android data binding. The
 * constructor finds the views and schedules a full bind. After that, setViewModel and the fourteen
 * registered observables mark bits in dirtyFlags and ask for a rebind. executeBindings takes a
 * snapshot of those bits and clears them. It then re-reads only the view-model values whose masks
 * overlap the snapshot, re-registers listeners on them, and pushes the results into the radio
 * buttons, text views, RecyclerView, refresh layout and its two header views. onFieldChange is the
 * return path that turns each observable's local id back into its dirty bit.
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
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.classic.ClassicRefreshView;
import com.zj.rpocket.R;
import com.zj.rpocket.adapter.TradeChartAdapter;
import com.zj.rpocket.fragment.MerchantManageNewFragment;
import com.zj.rpocket.vm.DayTradeItem;
import com.zj.rpocket.vm.DayTradeViewModel;

import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class OrganDayTradeBinding extends ViewDataBinding {
    /**
     * No included layouts are mapped, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression. They take slots 14 to 16 of the
     * bindings array, after the fourteen bound slots that mapBindings finds through their binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Header view whose strings come from loadMoreText and refreshingText.
     */
    @NonNull
    public final ClassicRefreshView refreshViewIncome;
    /**
     * Header view whose strings come from pullText, refreshingText and releaseText.
     */
    @NonNull
    public final ClassicRefreshView refreshViewExpense;
    /**
     * Found only by id; executeBindings never updates it.
     */
    @NonNull
    public final RadioGroup radioGroup;
    /**
     * Receives the refresh and load-more commands plus the loadingVisible and emptyViewVisible
     * counts.
     */
    @NonNull
    public final CanRefreshLayout refreshLayout;
    /**
     * Shows finishDateText; a click runs toggleDownCommand.
     */
    @NonNull
    public final TextView textSummary;
    /**
     * Found only by id; no binding touches it.
     */
    @NonNull
    public final TextView textHint;
    /**
     * Shows beginDateText; a click runs toggleUpCommand.
     */
    @NonNull
    public final TextView textName;
    /**
     * Has no text binding; a click runs queryCommand.
     */
    @NonNull
    public final TextView textValue;
    /**
     * Found only by id; no binding touches it.
     */
    @NonNull
    public final View dividerView;
    /**
     * Visible only while rangeChecked and rangeVisible are both true; otherwise it is GONE.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;
    /**
     * Gets a linear layout manager on each full rebind and an adapter built from itemBinding,
     * items and adapter.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Its tag is cleared, but executeBindings sets nothing on it.
     */
    @NonNull
    private final ConstraintLayout containerTop;
    /**
     * Visible while loadingFlag is true and GONE while it is false.
     */
    @NonNull
    private final ConstraintLayout containerBottom;
    /**
     * Checked state and text color follow dayChecked; a click runs dayClickCommand.
     */
    @NonNull
    private final RadioButton radioButton1;
    /**
     * Checked state and text color follow monthChecked; a click runs monthClickCommand.
     */
    @NonNull
    private final RadioButton radioButton2;
    /**
     * Checked state and text color follow rangeChecked; a click runs rangeClickCommand.
     */
    @NonNull
    private final RadioButton radioButton3;
    /**
     * Shows the open or closed "more" icon from rangeVisible, and is cleared while rangeChecked is
     * false.
     */
    @NonNull
    private final ImageView imageMore;
    // Bits 0-13 mark changed observables, 0x4000 the view model, 0x8000 the initial bind.
    private long dirtyFlags;
    /**
     * May be null. Every read in executeBindings checks for null and then binds null, false or 0.
     * The registrations get null too, which drops their listeners.
     */
    @Nullable
    private DayTradeViewModel viewModel;

    static {
        // Slots 14, 15 and 16 match the casts in the constructor to radioGroup, dividerView and
        // textHint.
        sViewsWithIds.put(R.id.radioGroup, 14);
        sViewsWithIds.put(R.id.v2, 15);
        sViewsWithIds.put(R.id.t2, 16);
    }

    /**
     * The 14 passed to super is the number of observable slots that updateRegistration can use,
     * ids 0 to 13. Starting dirtyFlags at -1 sets every bit until invalidateAll below narrows it
     * to the full-rebind bit.
     */
    public OrganDayTradeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 14);
        this.dirtyFlags = -1L;

        // 17 slots are the 14 bound views plus the 3 id-only views; the indexes cast below must
        // match the layout's binding tags.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);

        // Clearing the binding tag on each bound view leaves its tag free for other use. The
        // id-only views in slots 14 to 16 are not retagged.
        this.layoutRoot = (ConstraintLayout) bindings[10];
        this.layoutRoot.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.refreshViewIncome = (ClassicRefreshView) bindings[3];
        this.refreshViewIncome.setTag(null);
        this.refreshViewExpense = (ClassicRefreshView) bindings[2];
        this.refreshViewExpense.setTag(null);
        this.containerTop = (ConstraintLayout) bindings[0];
        this.containerTop.setTag(null);
        this.containerBottom = (ConstraintLayout) bindings[5];
        this.containerBottom.setTag(null);
        this.radioButton1 = (RadioButton) bindings[6];
        this.radioButton1.setTag(null);
        this.radioButton2 = (RadioButton) bindings[7];
        this.radioButton2.setTag(null);
        this.radioButton3 = (RadioButton) bindings[8];
        this.radioButton3.setTag(null);
        this.imageMore = (ImageView) bindings[9];
        this.imageMore.setTag(null);
        this.radioGroup = (RadioGroup) bindings[14];
        this.refreshLayout = (CanRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.textSummary = (TextView) bindings[11];
        this.textSummary.setTag(null);
        this.textHint = (TextView) bindings[16];
        this.textName = (TextView) bindings[12];
        this.textName.setTag(null);
        this.textValue = (TextView) bindings[13];
        this.textValue.setTag(null);
        this.dividerView = (View) bindings[15];
        // Attaches this binding to the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Queues the first full bind; the views stay unbound until executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32768L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            this.setViewModel((DayTradeViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Writes the field before marking 0x4000, so the rebind that follows reads the new model. Bit
     * 0x4000 is in every model-dependent mask, so all values are re-read and every registration
     * moves to the new model's observables.
     */
    public void setViewModel(@Nullable DayTradeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 16384L;
        }

        // Tells property listeners on this binding that variable 2 changed, before the rebind is
        // requested.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch (localFieldId) {
            case 0:
                result = this.onChangeTitle((android.databinding.ObservableField) object, fieldId);
                return result;
            case 1:
                result = this.onChangeStartDate((android.databinding.ObservableField) object, fieldId);
                return result;
            case 2:
                result = this.onChangeFirstChecked((android.databinding.ObservableBoolean) object, fieldId);
                return result;
            case 3:
                result = this.onChangeCountA((android.databinding.ObservableField) object, fieldId);
                return result;
            case 4:
                result = this.onChangeDateLabel((android.databinding.ObservableField) object, fieldId);
                return result;
            case 5:
                result = this.onChangeDetailChecked((android.databinding.ObservableBoolean) object, fieldId);
                return result;
            case 6:
                result = this.onChangeCountB((android.databinding.ObservableField) object, fieldId);
                return result;
            case 7:
                result = this.onChangeSecondChecked((android.databinding.ObservableBoolean) object, fieldId);
                return result;
            case 8:
                result = this.onChangeThirdChecked((android.databinding.ObservableBoolean) object, fieldId);
                return result;
            case 9:
                result = this.onChangeEndDate((android.databinding.ObservableField) object, fieldId);
                return result;
            case 10:
                result = this.onChangeSingleDate((android.databinding.ObservableField) object, fieldId);
                return result;
            case 11:
                result = this.onChangeMoreOpen((android.databinding.ObservableBoolean) object, fieldId);
                return result;
            case 12:
                result = this.onChangeSummary((android.databinding.ObservableField) object, fieldId);
                return result;
            case 13:
                result = this.onChangeItems((android.databinding.ObservableList) object, fieldId);
                return result;
            default:
                result = false;
                return result;
        }
    }

    /**
     * Only fieldId 0 counts, which is the whole-value notice that ObservableField.set sends; other
     * property ids return false. Sets bit 0x1 for beginDateText.
     */
    private boolean onChangeTitle(android.databinding.ObservableField<String> titleObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }
    }

    /**
     * Sets bit 0x2 (id 1) for pullText, which the 0xc212 and 0xc612 masks cover.
     */
    private boolean onChangeStartDate(android.databinding.ObservableField<String> startDateObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        }
    }

    /**
     * Sets bit 0x4 (id 2) for dayChecked, which drives radioButton1 through the 0xc004 mask.
     */
    private boolean onChangeFirstChecked(android.databinding.ObservableBoolean firstCheckedObservableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        }
    }

    /**
     * Sets bit 0x8 (id 3) for emptyViewVisible, which is part of the 0xc048 refresh-command mask.
     */
    private boolean onChangeCountA(android.databinding.ObservableField<Integer> countAObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        }
    }

    /**
     * Sets bit 0x10 (id 4) for refreshingText. Both header masks, 0xc212 and 0xc410, include it,
     * so both headers rebind.
     */
    private boolean onChangeDateLabel(android.databinding.ObservableField<String> dateLabelObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        }
    }

    /**
     * Sets bit 0x20 (id 5) for rangeChecked. This bit affects radioButton3 and also the "more"
     * section.
     */
    private boolean onChangeDetailChecked(android.databinding.ObservableBoolean detailChecked, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }

            return true;
        }
    }

    /**
     * Sets bit 0x40 (id 6) for loadingVisible, which is part of the 0xc048 refresh-command mask.
     */
    private boolean onChangeCountB(android.databinding.ObservableField<Integer> countBObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }

            return true;
        }
    }

    /**
     * Sets bit 0x80 (id 7) for monthChecked, which drives radioButton2.
     */
    private boolean onChangeSecondChecked(android.databinding.ObservableBoolean secondChecked, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }

            return true;
        }
    }

    /**
     * Sets bit 0x100 (id 8) for loadingFlag, which drives containerBottom's visibility.
     */
    private boolean onChangeThirdChecked(android.databinding.ObservableBoolean thirdChecked, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }

            return true;
        }
    }

    /**
     * Sets bit 0x200 (id 9) for releaseText, which feeds refreshViewExpense.
     */
    private boolean onChangeEndDate(android.databinding.ObservableField<String> endDateObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 512L;
            }

            return true;
        }
    }

    /**
     * Sets bit 0x400 (id 10) for loadMoreText, which feeds refreshViewIncome.
     */
    private boolean onChangeSingleDate(android.databinding.ObservableField<String> singleDate, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1024L;
            }

            return true;
        }
    }

    /**
     * Sets bit 0x800 (id 11) for rangeVisible. The 0xc820 mask then re-reads rangeChecked so the
     * "more" section is recomputed.
     */
    private boolean onChangeMoreOpen(android.databinding.ObservableBoolean moreOpenObservableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2048L;
            }

            return true;
        }
    }

    /**
     * Sets bit 0x1000 (id 12) for finishDateText, which drives textSummary.
     */
    private boolean onChangeSummary(android.databinding.ObservableField<String> summary, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4096L;
            }

            return true;
        }
    }

    /**
     * List changes also arrive with fieldId 0. They set 0x2000, which falls in the 0xe000 mask
     * that re-binds the RecyclerView adapter.
     */
    private boolean onChangeItems(android.databinding.ObservableList<DayTradeItem> items, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8192L;
            }

            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String dateLabel = null;
        int countA = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand loadMoreCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onDayClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onRangeClickCommand = null;
        String title = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        TradeChartAdapter adapter = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onMonthClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onValueClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onSummaryClickCommand = null;
        DayTradeViewModel viewModel = this.viewModel;
        ObservableList items;
        boolean isSecond;
        String endDateText;
        boolean isFirst;
        boolean isDetailChecked;
        int containerBottomVisibility;
        int firstTextColor;
        int thirdTextColor;
        me.goldze.mvvmhabit.binding.command.BindingCommand onNameClickCommand;
        int secondTextColor;
        int countB;
        String singleDate;
        me.goldze.mvvmhabit.binding.command.BindingCommand refreshCommand;
        String summary;
        String startDateText;
        // Example: if only finishDateText changed, the snapshot is 0x1000. This test passes and
        // 0xd000 matches, so textSummary is updated. Masks such as 0xc001 give 0 and their views
        // are left alone.
        if ((0xffffL & dirtyFlags) != 0L) {
            // Command references are read only when the model changed or on a full rebind. A
            // change to a single observable leaves the click listeners as they are.
            if ((0xc000L & dirtyFlags) != 0L && viewModel != null) {
                onNameClickCommand = viewModel.toggleUpCommand;
                onDayClickCommand = viewModel.dayClickCommand;
                onRangeClickCommand = viewModel.rangeClickCommand;
                onMonthClickCommand = viewModel.monthClickCommand;
                onValueClickCommand = viewModel.queryCommand;
                onSummaryClickCommand = viewModel.toggleDownCommand;
            } else {
                onNameClickCommand = null;
            }

            // Covers emptyViewVisible (bit 3) and loadingVisible (bit 6). Both counts and both
            // commands travel together into bindRefreshCommands, so a change to either re-reads
            // all four.
            if ((0xc048L & dirtyFlags) != 0L) {
                ObservableField<Integer> countAField;
                ObservableField<Integer> countBField;
                if (viewModel != null) {
                    loadMoreCommand = viewModel.loadMoreCommand;
                    countAField = viewModel.emptyViewVisible;
                    refreshCommand = viewModel.refreshCommand;
                    countBField = viewModel.loadingVisible;
                } else {
                    countAField = null;
                    refreshCommand = null;
                    countBField = null;
                }

                // Registering under a fixed id swaps the listener to the current observable;
                // passing null removes it. A model whose fields were replaced therefore stops
                // sending changes from the old ones.
                this.updateRegistration(3, countAField);
                this.updateRegistration(6, countBField);
                Integer countAValue = countAField != null ? countAField.get() : null;
                Integer countBValue = countBField != null ? countBField.get() : null;
                // safeUnbox turns a null Integer into 0, so an unset count reaches
                // bindRefreshCommands as 0.
                countA = DynamicUtil.safeUnbox(countAValue);
                countB = DynamicUtil.safeUnbox(countBValue);
            } else {
                countB = 0;
                loadMoreCommand = null;
                refreshCommand = null;
            }

            // textName's text comes from beginDateText, registered under id 0.
            if ((0xc001L & dirtyFlags) != 0L) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    titleField = viewModel.beginDateText;
                } else {
                    titleField = null;
                }

                this.updateRegistration(0, titleField);
                if (titleField != null) {
                    title = titleField.get();
                }
            }

            // pullText, refreshingText and releaseText all feed one bindRefreshStrings call on
            // refreshViewExpense. A change to any of them re-reads the start and end texts.
            if ((0xc212L & dirtyFlags) != 0L) {
                ObservableField<String> startDateField;
                ObservableField<String> endDateField;
                if (viewModel != null) {
                    startDateField = viewModel.pullText;
                    endDateField = viewModel.releaseText;
                } else {
                    endDateField = null;
                    startDateField = null;
                }

                this.updateRegistration(1, startDateField);
                this.updateRegistration(9, endDateField);
                if (startDateField != null) {
                    startDateText = startDateField.get();
                } else {
                    startDateText = null;
                }

                if (endDateField != null) {
                    endDateText = endDateField.get();
                } else {
                    endDateText = null;
                }
            } else {
                startDateText = null;
                endDateText = null;
            }

            // With a null model or field, isFirst is false, so radioButton1 ends up unchecked and
            // main_black.
            if ((0xc004L & dirtyFlags) != 0L) {
                ObservableBoolean firstCheckedField;
                if (viewModel != null) {
                    firstCheckedField = viewModel.dayChecked;
                } else {
                    firstCheckedField = null;
                }

                this.updateRegistration(2, firstCheckedField);
                if (firstCheckedField != null) {
                    isFirst = firstCheckedField.get();
                } else {
                    isFirst = false;
                }

                if ((0xc004L & dirtyFlags) != 0L) {
                    if (isFirst) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }

                // The colors are resolved through the button's context: white when checked,
                // main_black otherwise.
                firstTextColor = isFirst ? getColorFromResource(this.radioButton1, R.color.white)
                        : getColorFromResource(this.radioButton1, R.color.main_black);
            } else {
                firstTextColor = 0;
                isFirst = false;
            }

            // Only the items list is registered, under id 13; itemBinding and adapter are re-read
            // only on a model change or a full rebind.
            if ((0xe000L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    itemBinding = viewModel.itemBinding;
                    adapter = viewModel.adapter;
                    items = viewModel.items;
                } else {
                    items = null;
                    adapter = null;
                    itemBinding = null;
                }

                this.updateRegistration(13, items);
            } else {
                items = null;
            }

            // dateLabel is read whenever either refresh view will be updated (0xc212 or 0xc410),
            // since both bindRefreshStrings calls pass it.
            if ((0xc612L & dirtyFlags) != 0L) {
                ObservableField<String> dateLabelField;
                if (viewModel != null) {
                    dateLabelField = viewModel.refreshingText;
                } else {
                    dateLabelField = null;
                }

                this.updateRegistration(4, dateLabelField);
                dateLabel = dateLabelField != null ? dateLabelField.get() : null;
            }

            // Covers rangeChecked (bit 5) and rangeVisible (bit 11), because the "more" section
            // depends on both.
            if ((0xc820L & dirtyFlags) != 0L) {
                ObservableBoolean detailCheckedField;
                if (viewModel != null) {
                    detailCheckedField = viewModel.rangeChecked;
                } else {
                    detailCheckedField = null;
                }

                this.updateRegistration(5, detailCheckedField);
                if (detailCheckedField != null) {
                    isDetailChecked = detailCheckedField.get();
                } else {
                    isDetailChecked = false;
                }

                // When checked, 0x80000000 and 0x2000000 are set, which lets the rangeVisible
                // block below compute the icon and the visibility. When unchecked, the bits set
                // are ones that block does not test, so rangeVisible is not read in this pass.
                if ((0xc820L & dirtyFlags) != 0L) {
                    if (isDetailChecked) {
                        dirtyFlags = 0x2000000L | dirtyFlags | 0x80000000L;
                    } else {
                        dirtyFlags = 0x1000000L | dirtyFlags | 0x40000000L;
                    }
                }

                if ((0xc020L & dirtyFlags) != 0L) {
                    if (isDetailChecked) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }

                // radioButton3's color depends on rangeChecked alone, so a rangeVisible change
                // (bit 11) does not recompute it.
                if ((0xc020L & dirtyFlags) != 0L) {
                    thirdTextColor = isDetailChecked ? getColorFromResource(this.radioButton3, R.color.white)
                            : getColorFromResource(this.radioButton3, R.color.main_black);
                } else {
                    thirdTextColor = 0;
                }
            } else {
                thirdTextColor = 0;
                isDetailChecked = false;
            }

            // Mirrors the dayChecked block for monthChecked and radioButton2, registered under id
            // 8 shifted to 7.
            if ((0xc080L & dirtyFlags) != 0L) {
                ObservableBoolean secondCheckedField;
                if (viewModel != null) {
                    secondCheckedField = viewModel.monthChecked;
                } else {
                    secondCheckedField = null;
                }

                this.updateRegistration(7, secondCheckedField);
                if (secondCheckedField != null) {
                    isSecond = secondCheckedField.get();
                } else {
                    isSecond = false;
                }

                if ((0xc080L & dirtyFlags) != 0L) {
                    if (isSecond) {
                        dirtyFlags = 0x200000L | dirtyFlags;
                    } else {
                        dirtyFlags = 0x100000L | dirtyFlags;
                    }
                }

                secondTextColor = isSecond ? getColorFromResource(this.radioButton2, R.color.white)
                        : getColorFromResource(this.radioButton2, R.color.main_black);
            } else {
                secondTextColor = 0;
                isSecond = false;
            }

            // Registered under id 8; a null model or field counts as false and hides
            // containerBottom.
            if ((0xc100L & dirtyFlags) != 0L) {
                ObservableBoolean thirdCheckedField;
                if (viewModel != null) {
                    thirdCheckedField = viewModel.loadingFlag;
                } else {
                    thirdCheckedField = null;
                }

                this.updateRegistration(8, thirdCheckedField);
                boolean isThird;
                if (thirdCheckedField != null) {
                    isThird = thirdCheckedField.get();
                } else {
                    isThird = false;
                }

                if ((0xc100L & dirtyFlags) != 0L) {
                    if (isThird) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                // 0 is View.VISIBLE and 8 is View.GONE; for example, loadingFlag false gives 8 and
                // the container is removed from layout.
                containerBottomVisibility = isThird ? 0 : 8;
            } else {
                containerBottomVisibility = 0;
            }

            // loadMoreText plus refreshingText (bit 4) form the 0xc410 mask for refreshViewIncome.
            if ((0xc410L & dirtyFlags) != 0L) {
                ObservableField<String> singleDateField;
                if (viewModel != null) {
                    singleDateField = viewModel.loadMoreText;
                } else {
                    singleDateField = null;
                }

                this.updateRegistration(10, singleDateField);
                if (singleDateField != null) {
                    singleDate = singleDateField.get();
                } else {
                    singleDate = null;
                }
            } else {
                singleDate = null;
            }

            // finishDateText is registered under id 12 and ends up as textSummary's text.
            if ((0xd000L & dirtyFlags) != 0L) {
                ObservableField<String> summaryField;
                if (viewModel != null) {
                    summaryField = viewModel.finishDateText;
                } else {
                    summaryField = null;
                }

                this.updateRegistration(12, summaryField);
                if (summaryField != null) {
                    summary = summaryField.get();
                } else {
                    summary = null;
                }
            } else {
                summary = null;
            }
        } else {
            items = null;
            thirdTextColor = 0;
            refreshCommand = null;
            singleDate = null;
            isSecond = false;
            endDateText = null;
            onValueClickCommand = null;
            onSummaryClickCommand = null;
            itemBinding = null;
            onRangeClickCommand = null;
            isFirst = false;
            isDetailChecked = false;
            loadMoreCommand = null;
            onNameClickCommand = null;
            onMonthClickCommand = null;
            adapter = null;
            dateLabel = null;
            countB = 0;
            startDateText = null;
            secondTextColor = 0;
            countA = 0;
            title = null;
            summary = null;
            onDayClickCommand = null;
            firstTextColor = 0;
            containerBottomVisibility = 0;
        }

        Drawable moreIcon;
        int layoutRootVisibility;
        // Runs only when rangeChecked was true in this pass. Example: rangeChecked true and
        // rangeVisible false set both derived bits, which gives icon_more_close and a layoutRoot
        // visibility of 8.
        if ((0x82000000L & dirtyFlags) != 0L) {
            ObservableBoolean moreOpenField;
            if (viewModel != null) {
                moreOpenField = viewModel.rangeVisible;
            } else {
                moreOpenField = null;
            }

            // Registered under id 11 so that later rangeVisible changes set bit 0x800.
            this.updateRegistration(11, moreOpenField);
            boolean isMoreOpen;
            if (moreOpenField != null) {
                isMoreOpen = moreOpenField.get();
            } else {
                isMoreOpen = false;
            }

            if ((0x80000000L & dirtyFlags) != 0L) {
                if (isMoreOpen) {
                    dirtyFlags = 0x800000L | dirtyFlags;
                } else {
                    dirtyFlags = 0x400000L | dirtyFlags;
                }
            }

            if ((0x2000000L & dirtyFlags) != 0L) {
                if (isMoreOpen) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }

            if ((0x80000000L & dirtyFlags) != 0L) {
                // Uses icon_more_open while rangeVisible is true and icon_more_close otherwise,
                // loaded through imageMore's context.
                moreIcon = isMoreOpen ? getDrawableFromResource(this.imageMore, R.drawable.icon_more_open)
                        : getDrawableFromResource(this.imageMore, R.drawable.icon_more_close);
            } else {
                moreIcon = null;
            }

            if ((0x2000000L & dirtyFlags) != 0L) {
                layoutRootVisibility = isMoreOpen ? 0 : 8;
            } else {
                layoutRootVisibility = 0;
            }
        } else {
            moreIcon = null;
            layoutRootVisibility = 0;
        }

        // The "more" section and its icon only show while the detail tab is checked.
        if ((0xc820L & dirtyFlags) != 0L) {
            if (!isDetailChecked) {
                layoutRootVisibility = 8;
            }

            if (!isDetailChecked) {
                moreIcon = null;
            }
        } else {
            moreIcon = null;
            layoutRootVisibility = 0;
        }

        // The visibility and icon are applied together under the same mask that computed them. A
        // null drawable clears imageMore.
        if ((0xc820L & dirtyFlags) != 0L) {
            this.layoutRoot.setVisibility(layoutRootVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.imageMore, moreIcon);
        }

        // Only the full-rebind bit triggers this, so a new linear layout manager is made on
        // invalidateAll but not on a model swap.
        if ((0x8000L & dirtyFlags) != 0L) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }

        // items may be null when the model is null. No item ids and no view-holder factory are
        // supplied.
        if ((0xe000L & dirtyFlags) != 0L) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, adapter,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }

        // loadMoreText fills both the first and third strings of refreshViewIncome, with
        // refreshingText in the middle.
        if ((0xc410L & dirtyFlags) != 0L) {
            MerchantManageNewFragment.bindRefreshStrings(this.refreshViewIncome, singleDate, dateLabel, singleDate);
        }

        // refreshViewExpense gets pullText, refreshingText and releaseText in that order.
        if ((0xc212L & dirtyFlags) != 0L) {
            MerchantManageNewFragment.bindRefreshStrings(this.refreshViewExpense, startDateText, dateLabel, endDateText);
        }

        // Applied whenever loadingFlag, the model or a full rebind is dirty.
        if ((0xc100L & dirtyFlags) != 0L) {
            this.containerBottom.setVisibility(containerBottomVisibility);
        }

        // The checked state is set before the color, and both come from the same dayChecked read.
        if ((0xc004L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton1, isFirst);
            this.radioButton1.setTextColor(firstTextColor);
        }

        // All six click listeners are rebound together when the model changes. A null command is
        // passed through as is when the model is null.
        if ((0xc000L & dirtyFlags) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.radioButton1, onDayClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.radioButton2, onMonthClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.radioButton3, onRangeClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textSummary, onSummaryClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textName, onNameClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textValue, onValueClickCommand, false);
        }

        // Same pattern as radioButton1, driven by monthChecked.
        if ((0xc080L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton2, isSecond);
            this.radioButton2.setTextColor(secondTextColor);
        }

        // Driven by rangeChecked; a rangeVisible change alone does not reach this block.
        if ((0xc020L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton3, isDetailChecked);
            this.radioButton3.setTextColor(thirdTextColor);
        }

        if ((0xc048L & dirtyFlags) != 0L) {
            // The counts are passed as countB first, then countA, matching the order of
            // bindRefreshCommands's parameters.
            MerchantManageNewFragment.bindRefreshCommands(this.refreshLayout, refreshCommand, loadMoreCommand, countB, countA);
        }

        // TextViewBindingAdapter.setText skips the call when the text is unchanged, so repeated
        // passes do not reset the view.
        if ((0xd000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.textSummary, summary);
        }

        // Shows beginDateText, read under bit 0x1.
        if ((0xc001L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.textName, title);
        }
    }

    @NonNull
    public static OrganDayTradeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_organ_day_trade_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new OrganDayTradeBinding(bindingComponent, view);
        }
    }
}
