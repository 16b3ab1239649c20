/*
 * Connects the views of the bank-manage fragment layout to a BankManageViewModel through Android
 * data binding. The constructor looks up seventeen views and schedules a first full bind. After
 * that, setViewModel and the twelve observable listeners only set bits in dirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, re-reads from the view model only the
 * values whose bits are set, and re-registers listeners on the observables it read. It pushes the
 * results into the radio buttons, image, list, both refresh views, the refresh layout and the
 * footer, and updates of dirtyFlags after construction are made under the binding's own lock.
 */
package com.zj.rpocket.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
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
import com.zj.rpocket.BR;
import com.zj.rpocket.R;
import com.zj.rpocket.adapter.OrderRankAdapter;
import com.zj.rpocket.fragment.MerchantManageNewFragment;
import com.zj.rpocket.vm.BankManageItemViewModel;
import com.zj.rpocket.vm.BankManageViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentBankManageVmBinding
        extends ViewDataBinding {
    /**
     * Null tells mapBindings that this layout has no included binding layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @NonNull
    public final RadioButton radioAll;
    /**
     * Maps view resource ids to slots 10 to 16 of the array that mapBindings returns. The
     * constructor reads those slots by the same numbers, so changing an entry here means changing
     * the matching cast there.
     */
    @Nullable
    private static final SparseIntArray viewIdsByIndex = new SparseIntArray();

    static {
        includedLayouts = null;
        // Slot numbers here continue after 0 to 9, which the constructor reads for views whose
        // binding tag it clears.
        viewIdsByIndex.put(R.id.tv_title, 10);
        viewIdsByIndex.put(R.id.v1, 11);
        viewIdsByIndex.put(R.id.c3, 12);
        viewIdsByIndex.put(R.id.textView12, 13);
        viewIdsByIndex.put(R.id.radioGroup, 14);
        viewIdsByIndex.put(R.id.textView15, 15);
        viewIdsByIndex.put(R.id.textView16, 16);
    }

    @NonNull
    public final RadioButton radioDone;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ClassicRefreshView refreshViewFirst;
    @NonNull
    public final ClassicRefreshView refreshViewSecond;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RadioButton radioPending;
    @Nullable
    private BankManageViewModel viewModel;
    @NonNull
    private final ConstraintLayout layoutHeader;
    @NonNull
    private final ConstraintLayout layoutFooter;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final CanRefreshLayout refreshLayout;
    @NonNull
    public final TextView textViewLabelOne;
    @NonNull
    public final TextView textViewLabelTwo;
    @NonNull
    public final TextView textViewLabelThree;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View dividerView;
    // Bits 0x1-0x800 mark changed observables, 0x1000 the view model, 0x2000 the first full bind.
    private long dirtyFlags = -1L;

    /**
     * Resolves the seventeen views once, keeps them in final fields, and queues the first bind; no
     * view model is set yet, so that pass binds nulls, zeros and false.
     */
    public FragmentBankManageVmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of observable listener slots, one for each local field id 0 to 11 that
        // onFieldChange dispatches.
        super(bindingComponent, root, 12);
        // The array has 17 slots, 0 to 16, and each cast below must match the view type found at
        // that slot.
        Object[] objects = mapBindings(bindingComponent, root, 17, includedLayouts, viewIdsByIndex);
        radioAll = (RadioButton) objects[6];
        // Views at slots 0 to 9 have their lookup tag cleared once fetched; views found only
        // through viewIdsByIndex are left untouched.
        radioAll.setTag(null);
        radioPending = (RadioButton) objects[7];
        radioPending.setTag(null);
        radioDone = (RadioButton) objects[8];
        radioDone.setTag(null);
        layoutContent = (ConstraintLayout) objects[12];
        recyclerView = (RecyclerView) objects[4];
        recyclerView.setTag(null);
        refreshViewFirst = (ClassicRefreshView) objects[3];
        refreshViewFirst.setTag(null);
        refreshViewSecond = (ClassicRefreshView) objects[2];
        refreshViewSecond.setTag(null);
        imageView = (ImageView) objects[9];
        imageView.setTag(null);
        layoutHeader = (ConstraintLayout) objects[0];
        layoutHeader.setTag(null);
        layoutFooter = (ConstraintLayout) objects[5];
        layoutFooter.setTag(null);
        radioGroup = (RadioGroup) objects[14];
        refreshLayout = (CanRefreshLayout) objects[1];
        refreshLayout.setTag(null);
        textViewLabelOne = (TextView) objects[13];
        textViewLabelTwo = (TextView) objects[15];
        textViewLabelThree = (TextView) objects[16];
        titleText = (TextView) objects[10];
        dividerView = (View) objects[11];
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Must come last, after every final view field is assigned, because the scheduled pass
        // writes into those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x2000 lies inside every mask that executeBindings
            // tests, so one bit is enough to make the next pass recompute and reapply everything,
            // including the layout manager, which only that bit triggers.
            dirtyFlags = 0x2000L;
        }
        // Only schedules executeBindings; no view is touched inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including one set by a listener after the last pass took its
            // snapshot.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((BankManageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1000 is in every mask in executeBindings, so the next pass re-reads all values from
     * the new model and moves every listener onto its observables. Passing null makes that pass
     * set commands to null, texts to null, checked states to false and colors to 0.
     */
    public void setViewModel(@Nullable BankManageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(2);
        // Only schedules a pass, so several setter calls before it runs are bound together once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleTextChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onSelectAllChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onSelectPendingChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onBadgeAllChanged((ObservableField<Integer>) object, fieldId);
            case 4:
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onSelectDoneChanged((ObservableBoolean) object, fieldId);
            case 6:
                return onBadgePendingChanged((ObservableField<Integer>) object, fieldId);
            case 7:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 8:
                return onHintChanged((ObservableField<String>) object, fieldId);
            case 9:
                return onEmptyTextChanged((ObservableField<String>) object, fieldId);
            case 10:
                return onRefreshingChanged((ObservableBoolean) object, fieldId);
            case 11:
                return onItemsChanged((ObservableList<BankManageItemViewModel>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 is registered in executeBindings to viewModel.pullDownHint. Only a whole-object
     * change (BR._all, which ObservableField.set raises) sets bit 0x1; notices for a single
     * property id return false and are dropped.
     */
    private boolean onTitleTextChanged(ObservableField<String> titleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is registered to viewModel.firstTabSelected, which drives the checked state and text
     * color of radioPending through bit 0x2.
     */
    private boolean onSelectAllChanged(ObservableBoolean selectAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is registered to viewModel.loadingState; bit 0x4 re-evaluates radioAll's visibility
     * and radioPending's background.
     */
    private boolean onSelectPendingChanged(ObservableBoolean selectPending, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is registered to viewModel.orderCount; bit 0x8 re-sends both refresh commands and
     * both counts to refreshLayout.
     */
    private boolean onBadgeAllChanged(ObservableField<Integer> badgeAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is registered to viewModel.refreshingHint, the middle string given to both refresh
     * views, so bit 0x10 lies in both of their masks.
     */
    private boolean onSubtitleChanged(ObservableField<String> subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is registered to viewModel.secondTabSelected, which drives radioDone's checked state
     * and text color through bit 0x20.
     */
    private boolean onSelectDoneChanged(ObservableBoolean selectDone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is registered to viewModel.registerCount and shares the refreshLayout update with
     * slot 3 through bit 0x40.
     */
    private boolean onBadgePendingChanged(ObservableField<Integer> badgePending, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 is registered to viewModel.viewStates.footerVisible; bit 0x80 only toggles
     * layoutFooter's visibility.
     */
    private boolean onLoadingChanged(ObservableBoolean loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 is registered to viewModel.releaseHint, the third string for refreshViewSecond, and
     * sets bit 0x100.
     */
    private boolean onHintChanged(ObservableField<String> hint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 is registered to viewModel.loadMoreHint, which fills both the first and third strings
     * of refreshViewFirst, and sets bit 0x200.
     */
    private boolean onEmptyTextChanged(ObservableField<String> emptyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 is registered to viewModel.cooperateTabSelected, which drives radioAll's checked
     * state and text color through bit 0x400.
     */
    private boolean onRefreshingChanged(ObservableBoolean refreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 is registered to viewModel.items. Bit 0x800 re-sends the item binding, list and
     * adapter to the RecyclerView, and is raised only on whole-object notices.
     */
    private boolean onItemsChanged(ObservableList<BankManageItemViewModel> items, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step. A change raised while this pass runs
        // sets a fresh bit in the field and is bound by a later pass rather than lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String subtitleValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand loadMoreCommand = null;
        OrderRankAdapter adapter = null;
        int refreshStateValue = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand pendingClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand imageClickCommand = null;
        BankManageViewModel viewModel = this.viewModel;
        ObservableList items;
        me.goldze.mvvmhabit.binding.command.BindingCommand refreshCommand;
        boolean allChecked;
        me.goldze.mvvmhabit.binding.command.BindingCommand doneClickCommand;
        boolean pendingChecked;
        me.goldze.mvvmhabit.binding.command.BindingCommand allClickCommand;
        int allTextColor;
        String hintValue;
        int doneTextColor;
        int allVisibility;
        int footerVisibility;
        int pendingTextColor;
        ItemBinding itemBinding;
        boolean doneChecked;
        String emptyTextValue;
        String titleTextValue;
        Drawable pendingBackground;
        int loadMoreStateValue;
        // 0x3fff covers all fourteen meaningful bits; with none set, the else branch at the end of
        // this chain only fills defaults and no view is written.
        if ((dirtyFlags & 0x3fffL) != 0L) {
            // The four click commands are fixed fields of the model, so only a new model or a full
            // bind re-reads them. With no model, all four stay null and the click handlers are
            // cleared.
            if ((dirtyFlags & 0x3000L) != 0L && viewModel != null) {
                allClickCommand = viewModel.onCooperateClick;
                doneClickCommand = viewModel.onSecondTabClick;
                pendingClickCommand = viewModel.onFirstTabClick;
                imageClickCommand = viewModel.onToggleClick;
            } else {
                allClickCommand = null;
                doneClickCommand = null;
            }
            // 0x3048 is model/full bind plus the orderCount and registerCount bits; the commands
            // are re-read here too because all four values go out in one call.
            if ((dirtyFlags & 0x3048L) != 0L) {
                ObservableField<Integer> loadMoreState;
                ObservableField<Integer> refreshState;
                if (viewModel != null) {
                    loadMoreCommand = viewModel.onLoadMoreCommand;
                    loadMoreState = viewModel.orderCount;
                    refreshCommand = viewModel.onRefreshCommand;
                    refreshState = viewModel.registerCount;
                } else {
                    loadMoreState = null;
                    refreshCommand = null;
                    refreshState = null;
                }
                // Re-pointing slots 3 and 6 at the current model's fields moves the listeners
                // whenever the model changes; passing null for a missing model leaves those slots
                // without an observable.
                updateRegistration(3, loadMoreState);
                updateRegistration(6, refreshState);
                Integer loadMoreStateBoxed = loadMoreState != null ? loadMoreState.get() : null;
                Integer refreshStateBoxed = refreshState != null ? refreshState.get() : null;
                // safeUnbox turns null into 0, so a missing model or a field holding null sends
                // state 0; for example, registerCount holding null gives refreshStateValue 0.
                loadMoreStateValue = DynamicUtil.safeUnbox(loadMoreStateBoxed);
                refreshStateValue = DynamicUtil.safeUnbox(refreshStateBoxed);
            } else {
                refreshCommand = null;
                loadMoreStateValue = 0;
                loadMoreCommand = null;
            }
            // 0x3111 is model/full bind plus slots 0, 4 and 8, exactly the three strings
            // refreshViewSecond receives.
            if ((dirtyFlags & 0x3111L) != 0L) {
                ObservableField<String> titleTextField;
                ObservableField<String> hintField;
                if (viewModel != null) {
                    titleTextField = viewModel.pullDownHint;
                    hintField = viewModel.releaseHint;
                } else {
                    hintField = null;
                    titleTextField = null;
                }
                updateRegistration(0, titleTextField);
                updateRegistration(8, hintField);
                if (titleTextField != null) {
                    titleTextValue = titleTextField.get();
                } else {
                    titleTextValue = null;
                }
                if (hintField != null) {
                    hintValue = hintField.get();
                } else {
                    hintValue = null;
                }
            } else {
                titleTextValue = null;
                hintValue = null;
            }
            // 0x3002 reacts to slot 1 (firstTabSelected), which feeds radioPending.
            if ((dirtyFlags & 0x3002L) != 0L) {
                ObservableBoolean pendingCheckedField;
                if (viewModel != null) {
                    pendingCheckedField = viewModel.firstTabSelected;
                } else {
                    pendingCheckedField = null;
                }
                updateRegistration(1, pendingCheckedField);
                if (pendingCheckedField != null) {
                    pendingChecked = pendingCheckedField.get();
                } else {
                    pendingChecked = false;
                }
                if ((dirtyFlags & 0x3002L) != 0L) {
                    if (pendingChecked) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // Checked gives white text and unchecked gives main_black, so firstTabSelected
                // true paints radioPending white while it is shown as checked.
                pendingTextColor = pendingChecked ? getColorFromResource(radioPending, R.color.white) : getColorFromResource(radioPending, R.color.main_black);
            } else {
                pendingTextColor = 0;
                pendingChecked = false;
            }
            // 0x3800 reacts to slot 11 (items). itemBinding and adapter are re-read alongside it
            // so all three reach setAdapter together.
            if ((dirtyFlags & 0x3800L) != 0L) {
                if (viewModel != null) {
                    itemBinding = viewModel.itemBinding;
                    adapter = viewModel.adapter;
                    items = viewModel.items;
                } else {
                    items = null;
                    adapter = null;
                    itemBinding = null;
                }
                updateRegistration(11, items);
            } else {
                items = null;
                itemBinding = null;
            }
            // 0x3004 reacts to slot 2 (loadingState), which here controls radioAll's visibility
            // and radioPending's background.
            if ((dirtyFlags & 0x3004L) != 0L) {
                ObservableBoolean showAllTabField;
                if (viewModel != null) {
                    showAllTabField = viewModel.loadingState;
                } else {
                    showAllTabField = null;
                }
                updateRegistration(2, showAllTabField);
                boolean showAllTab;
                if (showAllTabField != null) {
                    showAllTab = showAllTabField.get();
                } else {
                    showAllTab = false;
                }
                if ((dirtyFlags & 0x3004L) != 0L) {
                    if (showAllTab) {
                        dirtyFlags = 0x800000L | dirtyFlags | 0x2000000L;
                    } else {
                        dirtyFlags = 0x400000L | dirtyFlags | 0x1000000L;
                    }
                }
                // True selects the stroke background for radioPending, false the one with left
                // corners; both come from radioPending's own resources.
                if (showAllTab) {
                    pendingBackground = getDrawableFromResource(radioPending, R.drawable.bg_selector_ff8f5e_stroke);
                } else {
                    pendingBackground = getDrawableFromResource(radioPending, R.drawable.bg_selector_5_left_ff8f5e_corners);
                }
                // For example, loadingState false gives GONE, hiding radioAll, while radioPending
                // switches to the left-corner background in the same write step.
                allVisibility = showAllTab ? View.VISIBLE : View.GONE;
            } else {
                allVisibility = 0;
                pendingBackground = null;
            }
            // 0x3311 is the union of the two refresh-view masks, because refreshingHint is the
            // middle string for both. Whichever view is rewritten, subtitleValue is freshly read.
            if ((dirtyFlags & 0x3311L) != 0L) {
                ObservableField<String> subtitleField;
                if (viewModel != null) {
                    subtitleField = viewModel.refreshingHint;
                } else {
                    subtitleField = null;
                }
                updateRegistration(4, subtitleField);
                subtitleValue = subtitleField != null ? subtitleField.get() : null;
            }
            // 0x3020 reacts to slot 5 (secondTabSelected), which feeds radioDone.
            if ((dirtyFlags & 0x3020L) != 0L) {
                ObservableBoolean doneCheckedField;
                if (viewModel != null) {
                    doneCheckedField = viewModel.secondTabSelected;
                } else {
                    doneCheckedField = null;
                }
                updateRegistration(5, doneCheckedField);
                if (doneCheckedField != null) {
                    doneChecked = doneCheckedField.get();
                } else {
                    doneChecked = false;
                }
                if ((dirtyFlags & 0x3020L) != 0L) {
                    if (doneChecked) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // Same color rule as the pending tab: white when checked, main_black otherwise.
                doneTextColor = doneChecked ? getColorFromResource(radioDone, R.color.white) : getColorFromResource(radioDone, R.color.main_black);
            } else {
                doneChecked = false;
                doneTextColor = 0;
            }
            // 0x3080 reacts to slot 7; footerVisible is reached through the model's viewStates
            // object, so this line assumes viewStates is non-null whenever the model is.
            if ((dirtyFlags & 0x3080L) != 0L) {
                ObservableBoolean footerVisibleField;
                if (viewModel != null) {
                    footerVisibleField = viewModel.viewStates.footerVisible;
                } else {
                    footerVisibleField = null;
                }
                updateRegistration(7, footerVisibleField);
                boolean footerVisible;
                if (footerVisibleField != null) {
                    footerVisible = footerVisibleField.get();
                } else {
                    footerVisible = false;
                }
                if ((dirtyFlags & 0x3080L) != 0L) {
                    if (footerVisible) {
                        dirtyFlags = 0x8000L | dirtyFlags;
                    } else {
                        dirtyFlags = 0x4000L | dirtyFlags;
                    }
                }
                // A missing model or field reads as false and hides the footer with GONE rather
                // than INVISIBLE, so it takes no space.
                footerVisibility = footerVisible ? View.VISIBLE : View.GONE;
            } else {
                footerVisibility = 0;
            }
            // 0x3210 is model/full bind plus slots 4 and 9, exactly the inputs of
            // refreshViewFirst.
            if ((dirtyFlags & 0x3210L) != 0L) {
                ObservableField<String> emptyTextField;
                if (viewModel != null) {
                    emptyTextField = viewModel.loadMoreHint;
                } else {
                    emptyTextField = null;
                }
                updateRegistration(9, emptyTextField);
                if (emptyTextField != null) {
                    emptyTextValue = emptyTextField.get();
                } else {
                    emptyTextValue = null;
                }
            } else {
                emptyTextValue = null;
            }
            // 0x3400 reacts to slot 10 (cooperateTabSelected), which feeds radioAll.
            if ((dirtyFlags & 0x3400L) != 0L) {
                ObservableBoolean allCheckedField;
                if (viewModel != null) {
                    allCheckedField = viewModel.cooperateTabSelected;
                } else {
                    allCheckedField = null;
                }
                updateRegistration(10, allCheckedField);
                if (allCheckedField != null) {
                    allChecked = allCheckedField.get();
                } else {
                    allChecked = false;
                }
                if ((dirtyFlags & 0x3400L) != 0L) {
                    if (allChecked) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // Same color rule again: cooperateTabSelected true gives radioAll white text,
                // false gives main_black.
                allTextColor = allChecked ? getColorFromResource(radioAll, R.color.white) : getColorFromResource(radioAll, R.color.main_black);
            } else {
                allTextColor = 0;
                allChecked = false;
            }
        } else {
            // Reached only when no bit is set; these defaults merely satisfy definite assignment,
            // since no write step below can run.
            allVisibility = 0;
            imageClickCommand = null;
            items = null;
            pendingClickCommand = null;
            doneChecked = false;
            titleTextValue = null;
            pendingTextColor = 0;
            refreshCommand = null;
            hintValue = null;
            doneTextColor = 0;
            allChecked = false;
            doneClickCommand = null;
            refreshStateValue = 0;
            itemBinding = null;
            pendingChecked = false;
            loadMoreCommand = null;
            loadMoreStateValue = 0;
            allClickCommand = null;
            footerVisibility = 0;
            allTextColor = 0;
            adapter = null;
            subtitleValue = null;
            emptyTextValue = null;
            pendingBackground = null;
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
            // Checked state and text color go out together so the color always matches the state
            // the same pass computed.
            CompoundButtonBindingAdapter.setChecked(this.radioAll, allChecked);
            this.radioAll.setTextColor(allTextColor);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            // Both writes share the loadingState bit, so radioAll's visibility and radioPending's
            // background always change in the same pass.
            this.radioAll.setVisibility(allVisibility);
            ViewBindingAdapter.setBackground(this.radioPending, pendingBackground);
        }
        if ((dirtyFlags & 0x3000L) != 0L) {
            // The trailing false passes the third argument of the click adapter with the same
            // value for all four views.
            ViewAdapter.onClickCommand(this.radioAll, allClickCommand, false);
            ViewAdapter.onClickCommand(this.radioPending, pendingClickCommand, false);
            ViewAdapter.onClickCommand(this.radioDone, doneClickCommand, false);
            ViewAdapter.onClickCommand(this.imageView, imageClickCommand, false);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioPending, pendingChecked);
            this.radioPending.setTextColor(pendingTextColor);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioDone, doneChecked);
            this.radioDone.setTextColor(doneTextColor);
        }
        if ((dirtyFlags & 0x2000L) != 0L) {
            // Only bit 0x2000 sets the layout manager, so a new model or item change never
            // replaces it; the first pass and any invalidateAll do.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x3800L) != 0L) {
            // No item-id provider or view-holder factory is supplied; both arguments are passed as
            // null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, adapter,
                    (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x3210L) != 0L) {
            // loadMoreHint fills the first and third string positions and refreshingHint the
            // middle one.
            MerchantManageNewFragment.bindRefreshStrings(this.refreshViewFirst, emptyTextValue, subtitleValue, emptyTextValue);
        }
        if ((dirtyFlags & 0x3111L) != 0L) {
            // Receives pullDownHint, refreshingHint and releaseHint in that order.
            MerchantManageNewFragment.bindRefreshStrings(this.refreshViewSecond, titleTextValue, subtitleValue, hintValue);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            this.layoutFooter.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x3048L) != 0L) {
            // Both commands and both counts are sent together whenever either count or the model
            // changes. The order is the refresh command, the load-more command, the registerCount
            // value, then the orderCount value.
            MerchantManageNewFragment.bindRefreshCommands(this.refreshLayout, refreshCommand, loadMoreCommand, refreshStateValue, loadMoreStateValue);
        }
    }

    @NonNull
    public static FragmentBankManageVmBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // A root with any other tag, including null, fails here with a RuntimeException naming the
        // tag, before any view lookup runs.
        if (!"layout/fragment_bank_manage_vm_0".equals(root.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + root.getTag()); }
        return new FragmentBankManageVmBinding(bindingComponent, root);
    }
}
