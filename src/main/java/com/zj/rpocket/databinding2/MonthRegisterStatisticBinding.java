/*
 * Keeps a fixed view tree in step with one MonthRegisterViewModel: two radio buttons, several text
 * views, a list, a pull-to-refresh layout with two refresh views, and a "more" panel whose
 * visibility and icon follow the selection state. A change to any watched observable reaches
 * onFieldChange, which sets one bit in dirtyFlags and schedules a rebind. executeBindings later
 * reads only the inputs whose bit masks overlap those bits and writes only the matching views.
 * dirtyFlags is the shared state, and every read or write of it happens under synchronized(this).
 * The constructor ends with invalidateAll, so the first pass writes every view; bind() checks the
 * root's tag before building an instance.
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
import com.zj.rpocket.BR;
import com.zj.rpocket.R;
import com.zj.rpocket.adapter.RegisterChartAdapter;
import com.zj.rpocket.fragment.MerchantManageNewFragment;
import com.zj.rpocket.vm.MonthRegisterItemViewModel;
import com.zj.rpocket.vm.MonthRegisterViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class MonthRegisterStatisticBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the resource ids of three views that carry no binding expressions to slots 13–15 of the
     * array that mapBindings fills. Those views are found by id, not by tag.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.radioGroup, 13);
        viewIds.put(R.id.t6, 14);
        viewIds.put(R.id.v5, 15);
    }

    @NonNull
    public final RadioButton radioFirst;
    @NonNull
    public final RadioButton radioSecond;
    @NonNull
    public final ConstraintLayout moreLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ClassicRefreshView classicRefreshFirst;
    @NonNull
    public final ClassicRefreshView classicRefreshSecond;
    @NonNull
    private final ConstraintLayout rootContainer;
    @NonNull
    private final ConstraintLayout filterLayout;
    @NonNull
    private final ImageView moreIcon;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final CanRefreshLayout refreshLayout;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View dividerView;
    /**
     * Bits 0–11 (0x1–0x800) mark the observable registered under the same local field id. Bit 12
     * (0x1000) marks a new view model, and bit 13 (0x2000) marks a full invalidate. Higher bits
     * are set only on the local copy inside executeBindings, to record which side of a conditional
     * was taken.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private MonthRegisterViewModel viewModel;

    public MonthRegisterStatisticBinding(@NonNull DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // The 12 passed here is the number of observable slots. It matches local field ids 0–11
        // used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 12);
        // Builds a 16-slot array: slots 0–12 are tagged views holding bound values, and slots
        // 13–15 come from viewIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, includes, viewIds);
        this.radioFirst = (RadioButton) bindings[7];
        this.radioFirst.setTag(null);
        this.radioSecond = (RadioButton) bindings[6];
        this.radioSecond.setTag(null);
        this.moreLayout = (ConstraintLayout) bindings[9];
        this.moreLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.classicRefreshFirst = (ClassicRefreshView) bindings[3];
        this.classicRefreshFirst.setTag(null);
        this.classicRefreshSecond = (ClassicRefreshView) bindings[2];
        this.classicRefreshSecond.setTag(null);
        this.rootContainer = (ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.filterLayout = (ConstraintLayout) bindings[5];
        this.filterLayout.setTag(null);
        this.moreIcon = (ImageView) bindings[8];
        this.moreIcon.setTag(null);
        // No setTag(null) for slots 13–15, since these views were located by resource id and carry
        // no binding tag to clear.
        this.radioGroup = (RadioGroup) bindings[13];
        this.refreshLayout = (CanRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.headerText = (TextView) bindings[10];
        this.headerText.setTag(null);
        this.hintText = (TextView) bindings[14];
        this.labelText = (TextView) bindings[11];
        this.labelText.setTag(null);
        this.subtitleText = (TextView) bindings[12];
        this.subtitleText.setTag(null);
        this.dividerView = (View) bindings[15];
        // Called before invalidateAll so the root is already linked to this binding when the first
        // rebind runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (2 == variableId) {
            setViewModel((MonthRegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1000 is part of every input mask in executeBindings, so a new or null view model makes
     * the next pass re-read and re-register every field. Plain fields such as the commands,
     * adapter and itemBinding are picked up only through this bit or a full invalidate.
     */
    public void setViewModel(@Nullable MonthRegisterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4096L;
        }
        // Uses the same id 2 that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLabelChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onFirstTitleChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onPageIndexChanged((ObservableField<Integer>) object, fieldId);
            case 3:
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onSelectedChanged((ObservableBoolean) object, fieldId);
            case 5:
                return onCountChanged((ObservableField<Integer>) object, fieldId);
            case 6:
                return onFilterVisibleChanged((ObservableBoolean) object, fieldId);
            case 7:
                return onSecondTitleChanged((ObservableField<String>) object, fieldId);
            case 8:
                return onFirstValueChanged((ObservableField<String>) object, fieldId);
            case 9:
                return onExpandedChanged((ObservableBoolean) object, fieldId);
            case 10:
                return onHeaderChanged((ObservableField<String>) object, fieldId);
            case 11:
                return onItemsChanged((ObservableList<MonthRegisterItemViewModel>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Slot 0 (endDateField). Only a whole-object change (BR._all) marks the bit, and returning
     * true requests a rebind. Bit 0x1 falls only in mask 0x3001, so the next pass updates just
     * labelText.
     */
    private boolean onLabelChanged(ObservableField<String> Label, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x0001L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 belongs to masks 0x308a and 0x318a. A change re-reads the strings for
     * classicRefreshSecond, together with refreshingText.
     */
    private boolean onFirstTitleChanged(ObservableField<String> FirstTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x0002L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 shares mask 0x3024 with the count. Example: the index changes to 1, the next pass
     * re-reads both values and passes them to bindRefreshCommands with pageIndexValue = 1.
     */
    private boolean onPageIndexChanged(ObservableField<Integer> PageIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x0004L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 appears in masks 0x308a, 0x318a and 0x3108. A change to this one field therefore
     * refreshes both refresh views.
     */
    private boolean onSubtitleChanged(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x0008L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 drives the radio check states and text colors (mask 0x3010). Through mask 0x3210 it
     * also drives the "more" panel.
     */
    private boolean onSelectedChanged(ObservableBoolean Selected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x0010L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 falls in mask 0x3024, so the count is always re-read together with the page index.
     */
    private boolean onCountChanged(ObservableField<Integer> Count, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x0020L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 only affects filterLayout visibility (mask 0x3040).
     */
    private boolean onFilterVisibleChanged(ObservableBoolean FilterVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x0040L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 is part of mask 0x308a, the second refresh view's strings.
     */
    private boolean onSecondTitleChanged(ObservableField<String> SecondTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x0080L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 is part of mask 0x3108, the first refresh view's strings.
     */
    private boolean onFirstValueChanged(ObservableField<String> FirstValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x0100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 is part of mask 0x3210. The expanded value is only read again when selection is
     * on.
     */
    private boolean onExpandedChanged(ObservableBoolean Expanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x0200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 only affects headerText (mask 0x3400).
     */
    private boolean onHeaderChanged(ObservableField<String> Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x0400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only a whole-object notification (BR._all) marks bit 0x800 here; all other field ids return
     * false. The bit re-runs the adapter setup under mask 0x3800.
     */
    private boolean onItemsChanged(ObservableList<MonthRegisterItemViewModel> items, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x0800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Shadows the field. Bits added to it during this pass to record branches never reach the
        // field.
        long dirtyFlags;
        // Copying and clearing under the lock means a change arriving mid-pass sets a fresh bit in
        // the field and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int pageIndexValue = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand loadMoreCommand = null;
        String labelValue = null;
        ItemBinding itemBinding = null;
        RegisterChartAdapter adapter = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand subtitleClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand secondRadioCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand headerClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand firstRadioCommand = null;
        MonthRegisterViewModel viewModel = this.viewModel;
        ObservableList<MonthRegisterItemViewModel> items;
        int countValue;
        me.goldze.mvvmhabit.binding.command.BindingCommand refreshCommand;
        String firstValue;
        String secondTitleValue;
        String headerValue;
        boolean selectedValue;
        me.goldze.mvvmhabit.binding.command.BindingCommand labelClickCommand;
        String subtitleValue;
        int firstRadioTextColor;
        int filterVisibility;
        String firstTitleValue;
        boolean secondChecked;
        int secondRadioTextColor;
        // Mask 0x3fff covers bits 0–13: any watched field, a new view model, or a full invalidate.
        // Without any of these, all locals take their defaults in the final else.
        if ((0x3fffL & dirtyFlags) != 0L) {
            // These commands are plain fields, so they are re-read only when the view model itself
            // changes or on a full invalidate.
            if ((0x3000L & dirtyFlags) != 0L && viewModel != null) {
                labelClickCommand = viewModel.toggleSecondCommand;
                subtitleClickCommand = viewModel.queryCommand;
                secondRadioCommand = viewModel.resetCommand;
                headerClickCommand = viewModel.toggleFirstCommand;
                firstRadioCommand = viewModel.selectCommand;
            } else {
                labelClickCommand = null;
            }
            if ((0x3024L & dirtyFlags) != 0L) {
                ObservableField<Integer> pageIndexField;
                ObservableField<Integer> countField;
                if (viewModel != null) {
                    loadMoreCommand = viewModel.delayedRefreshCommand;
                    pageIndexField = viewModel.selectedIndex;
                    refreshCommand = viewModel.pullRefreshCommand;
                    countField = viewModel.totalCount;
                } else {
                    pageIndexField = null;
                    refreshCommand = null;
                    countField = null;
                }
                // Re-registers slots 2 and 5 against the current view model's fields. With a null
                // view model, passing null drops the listener on the previous object.
                updateRegistration(2, pageIndexField);
                updateRegistration(5, countField);
                Integer pageIndexBoxed = pageIndexField != null ? pageIndexField.get() : null;
                Integer countBoxed = countField != null ? countField.get() : null;
                // safeUnbox turns a null Integer into 0. A missing view model or an unset field
                // therefore yields 0 for both values.
                pageIndexValue = DynamicUtil.safeUnbox(pageIndexBoxed);
                countValue = DynamicUtil.safeUnbox(countBoxed);
            } else {
                countValue = 0;
                loadMoreCommand = null;
                refreshCommand = null;
            }
            if ((0x3001L & dirtyFlags) != 0L) {
                ObservableField<String> labelField;
                if (viewModel != null) {
                    labelField = viewModel.endDateField;
                } else {
                    labelField = null;
                }
                updateRegistration(0, labelField);
                if (labelField != null) {
                    labelValue = labelField.get();
                }
            }
            // Mask 0x308a covers bits 1, 3 and 7. Bit 3 (refreshingText) is included because that
            // string is passed to the second refresh view along with these two.
            if ((0x308aL & dirtyFlags) != 0L) {
                ObservableField<String> firstTitleField;
                ObservableField<String> secondTitleField;
                if (viewModel != null) {
                    firstTitleField = viewModel.pullToRefreshText;
                    secondTitleField = viewModel.releaseToRefreshText;
                } else {
                    secondTitleField = null;
                    firstTitleField = null;
                }
                updateRegistration(1, firstTitleField);
                updateRegistration(7, secondTitleField);
                if (firstTitleField != null) {
                    firstTitleValue = firstTitleField.get();
                } else {
                    firstTitleValue = null;
                }
                if (secondTitleField != null) {
                    secondTitleValue = secondTitleField.get();
                } else {
                    secondTitleValue = null;
                }
            } else {
                firstTitleValue = null;
                secondTitleValue = null;
            }
            // items is registered under slot 11, so list notifications reach onItemsChanged.
            // itemBinding and adapter are plain fields taken alongside it.
            if ((0x3800L & dirtyFlags) != 0L) {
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
            }
            // Mask 0x318a is the union of the masks for both refresh views. It is a superset of
            // 0x308a and 0x3108, so subtitleValue is always current whenever either view is
            // rebound.
            if ((0x318aL & dirtyFlags) != 0L) {
                ObservableField<String> subtitleField;
                if (viewModel != null) {
                    subtitleField = viewModel.refreshingText;
                } else {
                    subtitleField = null;
                }
                updateRegistration(3, subtitleField);
                subtitleValue = subtitleField != null ? subtitleField.get() : null;
            } else {
                subtitleValue = null;
            }
            // Reads isSelectMode once. A null field or view model counts as not selected.
            if ((0x3210L & dirtyFlags) != 0L) {
                ObservableBoolean selectedField;
                if (viewModel != null) {
                    selectedField = viewModel.isSelectMode;
                } else {
                    selectedField = null;
                }
                updateRegistration(4, selectedField);
                if (selectedField != null) {
                    selectedValue = selectedField.get();
                } else {
                    selectedValue = false;
                }
                if ((0x3210L & dirtyFlags) != 0L) {
                    // Example: selected true sets 0x20000 and 0x200000, both of which fall in mask
                    // 0x220000 below. The expanded state is then read for both the icon and the
                    // panel visibility. Selected false sets bits that no later check tests, so
                    // that read is skipped.
                    if (selectedValue) {
                        dirtyFlags = 0x20000L | dirtyFlags | 0x200000L;
                    } else {
                        dirtyFlags = 0x10000L | dirtyFlags | 0x100000L;
                    }
                }
                if ((0x3010L & dirtyFlags) != 0L) {
                    if (selectedValue) {
                        dirtyFlags = 0x80000L | dirtyFlags | 0x8000000L;
                    } else {
                        dirtyFlags = 0x40000L | dirtyFlags | 0x4000000L;
                    }
                }
                // The two colors swap with the selection. Selected gives radioFirst white and
                // radioSecond main_black; unselected gives the reverse. secondChecked is the
                // inverse of selectedValue, so exactly one radio button ends up checked.
                if ((0x3010L & dirtyFlags) != 0L) {
                    firstRadioTextColor = selectedValue ? getColorFromResource(radioFirst, R.color.white)
                            : getColorFromResource(radioFirst, R.color.main_black);
                    secondChecked = !selectedValue;
                    secondRadioTextColor = selectedValue ? getColorFromResource(radioSecond, R.color.main_black)
                            : getColorFromResource(radioSecond, R.color.white);
                } else {
                    secondRadioTextColor = 0;
                    secondChecked = false;
                    firstRadioTextColor = 0;
                }
            } else {
                secondRadioTextColor = 0;
                secondChecked = false;
                firstRadioTextColor = 0;
                selectedValue = false;
            }
            // isRefreshing maps to filterLayout visibility: true gives VISIBLE, and false or null
            // gives GONE.
            if ((0x3040L & dirtyFlags) != 0L) {
                ObservableBoolean filterVisibleField;
                if (viewModel != null) {
                    filterVisibleField = viewModel.isRefreshing;
                } else {
                    filterVisibleField = null;
                }
                updateRegistration(6, filterVisibleField);
                boolean filterVisibleValue;
                if (filterVisibleField != null) {
                    filterVisibleValue = filterVisibleField.get();
                } else {
                    filterVisibleValue = false;
                }
                if ((0x3040L & dirtyFlags) != 0L) {
                    if (filterVisibleValue) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                filterVisibility = filterVisibleValue ? View.VISIBLE : View.GONE;
            } else {
                filterVisibility = 0;
            }
            // loadMoreText is passed twice to the first refresh view further down.
            if ((0x3108L & dirtyFlags) != 0L) {
                ObservableField<String> firstValueField;
                if (viewModel != null) {
                    firstValueField = viewModel.loadMoreText;
                } else {
                    firstValueField = null;
                }
                updateRegistration(8, firstValueField);
                if (firstValueField != null) {
                    firstValue = firstValueField.get();
                } else {
                    firstValue = null;
                }
            } else {
                firstValue = null;
            }
            // startDateField feeds headerText under mask 0x3400.
            if ((0x3400L & dirtyFlags) != 0L) {
                ObservableField<String> headerField;
                if (viewModel != null) {
                    headerField = viewModel.startDateField;
                } else {
                    headerField = null;
                }
                updateRegistration(10, headerField);
                if (headerField != null) {
                    headerValue = headerField.get();
                } else {
                    headerValue = null;
                }
            } else {
                headerValue = null;
            }
        } else {
            // Defaults for a pass with none of bits 0–13 set. Every write below is guarded by a
            // mask within 0x3fff, so none of these defaults reach a view.
            items = null;
            headerClickCommand = null;
            countValue = 0;
            secondRadioCommand = null;
            refreshCommand = null;
            firstValue = null;
            subtitleClickCommand = null;
            itemBinding = null;
            labelValue = null;
            selectedValue = false;
            loadMoreCommand = null;
            adapter = null;
            filterVisibility = 0;
            subtitleValue = null;
            secondRadioTextColor = 0;
            secondTitleValue = null;
            firstTitleValue = null;
            firstRadioCommand = null;
            pageIndexValue = 0;
            firstRadioTextColor = 0;
            secondChecked = false;
            labelClickCommand = null;
            headerValue = null;
        }
        int moreVisibility;
        Drawable moreIconDrawable;
        // The expanded state is only read while the first option is selected
        if ((0x220000L & dirtyFlags) != 0L) {
            // Slot 9 is registered only on this path. isSelectAll is therefore watched only after
            // a pass in which selection was on.
            ObservableBoolean expandedField;
            if (viewModel != null) {
                expandedField = viewModel.isSelectAll;
            } else {
                expandedField = null;
            }
            updateRegistration(9, expandedField);
            boolean expandedValue;
            if (expandedField != null) {
                expandedValue = expandedField.get();
            } else {
                expandedValue = false;
            }
            if ((0x200000L & dirtyFlags) != 0L) {
                if (expandedValue) {
                    dirtyFlags = 0x800000L | dirtyFlags;
                } else {
                    dirtyFlags = 0x400000L | dirtyFlags;
                }
            }
            if ((0x20000L & dirtyFlags) != 0L) {
                if (expandedValue) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            // Example: selected and isSelectAll true give VISIBLE with icon_more_open. Selected
            // with isSelectAll false gives GONE with icon_more_close.
            if ((0x200000L & dirtyFlags) != 0L) {
                moreVisibility = expandedValue ? View.VISIBLE : View.GONE;
            } else {
                moreVisibility = 0;
            }
            if ((0x20000L & dirtyFlags) != 0L) {
                moreIconDrawable = expandedValue ? getDrawableFromResource(this.moreIcon, R.drawable.icon_more_open)
                        : getDrawableFromResource(this.moreIcon, R.drawable.icon_more_close);
            } else {
                moreIconDrawable = null;
            }
        } else {
            moreVisibility = 0;
            moreIconDrawable = null;
        }
        if ((0x3210L & dirtyFlags) != 0L) {
            if (!selectedValue) {
                moreIconDrawable = null;
            }
            if (!selectedValue) {
                moreVisibility = View.GONE;
            }
        } else {
            moreVisibility = 0;
            moreIconDrawable = null;
        }
        // Check states and colors are written together, so the checked button always carries the
        // matching color.
        if ((0x3010L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioFirst, selectedValue);
            this.radioFirst.setTextColor(firstRadioTextColor);
            CompoundButtonBindingAdapter.setChecked(this.radioSecond, secondChecked);
            this.radioSecond.setTextColor(secondRadioTextColor);
        }
        // Click handlers are rewired only on a new view model or a full invalidate. With a null
        // view model, every command passed here is null.
        if ((0x3000L & dirtyFlags) != 0L) {
            ViewAdapter.onClickCommand(this.radioFirst, firstRadioCommand, false);
            ViewAdapter.onClickCommand(this.radioSecond, secondRadioCommand, false);
            ViewAdapter.onClickCommand(this.headerText, headerClickCommand, false);
            ViewAdapter.onClickCommand(this.labelText, labelClickCommand, false);
            ViewAdapter.onClickCommand(this.subtitleText, subtitleClickCommand, false);
        }
        if ((0x3210L & dirtyFlags) != 0L) {
            this.moreLayout.setVisibility(moreVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.moreIcon, moreIconDrawable);
        }
        // Only a full invalidate sets 0x2000. Replacing the view model therefore keeps the
        // existing layout manager.
        if ((0x2000L & dirtyFlags) != 0L) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        // Passes null item ids and a null view-holder factory, so the list relies on the adapter
        // library's handling of those nulls.
        if ((0x3800L & dirtyFlags) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, adapter,
                    (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // The first refresh view receives loadMoreText in both the first and third positions, with
        // refreshingText between them.
        if ((0x3108L & dirtyFlags) != 0L) {
            MerchantManageNewFragment.bindRefreshStrings(this.classicRefreshFirst, firstValue, subtitleValue, firstValue);
        }
        // The second refresh view receives pullToRefreshText, refreshingText and
        // releaseToRefreshText, in that order.
        if ((0x308aL & dirtyFlags) != 0L) {
            MerchantManageNewFragment.bindRefreshStrings(this.classicRefreshSecond, firstTitleValue, subtitleValue, secondTitleValue);
        }
        if ((0x3040L & dirtyFlags) != 0L) {
            this.filterLayout.setVisibility(filterVisibility);
        }
        // Refresh and load-more commands are passed together with the count and page index. With
        // no view model, this means two null commands and two zeros.
        if ((0x3024L & dirtyFlags) != 0L) {
            MerchantManageNewFragment.bindRefreshCommands(this.refreshLayout, refreshCommand, loadMoreCommand, countValue, pageIndexValue);
        }
        if ((0x3400L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.headerText, headerValue);
        }
        if ((0x3001L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, labelValue);
        }
    }

    @NonNull
    public static MonthRegisterStatisticBinding bind(@NonNull View view,
                                                     @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_month_register_statistic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MonthRegisterStatisticBinding(bindingComponent, view);
    }
}
