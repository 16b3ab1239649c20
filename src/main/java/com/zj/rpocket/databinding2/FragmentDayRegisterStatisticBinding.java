/*
 * Binds the views of one fragment layout to a DayRegisterViewModel: three radio tabs, a start and
 * end date pair, a search action, a collapsible detail section, a refresh layout with two refresh
 * views, and a RecyclerView list. Each observable the view model exposes gets a local field id
 * from 0 to 13 and the matching bit in mDirtyFlags. A change reported through onFieldChange sets
 * that bit, setViewModel sets 0x4000 and invalidateAll sets 0x8000, and each of these leads to a
 * rebind request. executeBindings takes a snapshot of the bits, clears them, reads only the values
 * whose mask overlaps the snapshot, re-registers those observables and writes the results to the
 * views. Bits above 0xffff are added only to the local snapshot, to carry decisions such as
 * whether the range tab is checked from one step to the next.
 */
package com.zj.rpocket.databinding2;

import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zj.rpocket.R;
import com.zj.rpocket.adapter.RegisterChartBindingAdapter;
import com.zj.rpocket.fragment.MerchantManageNewFragment;
import com.zj.rpocket.vm.DayRegisterItem;
import com.zj.rpocket.vm.DayRegisterViewModel;

import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentDayRegisterStatisticBinding extends android.databinding.ViewDataBinding {

    /**
     * This layout binds no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression. They take slots 14 to 16, after the 14
     * bound views in slots 0 to 13, in the 17-slot array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.radioGroup, 14);
        sViewsWithIds.put(R.id.t6, 15);
        sViewsWithIds.put(R.id.v5, 16);
    }

    /**
     * Checked and coloured from dayChecked, and wired to dayCommand on click.
     */
    @NonNull
    public final android.widget.RadioButton radioTabFirst;
    /**
     * Checked and coloured from monthChecked, and wired to monthCommand on click.
     */
    @NonNull
    public final android.widget.RadioButton radioTabSecond;
    /**
     * Checked and coloured from rangeChecked, and wired to rangeCommand. Its checked value also
     * decides whether the detail section and its icon show at all.
     */
    @NonNull
    public final android.widget.RadioButton radioTabThird;
    /**
     * Located by id only; executeBindings never writes to it.
     */
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    /**
     * Gets a linear layout manager on a full invalidation. It gets its adapter whenever the item
     * list, the item binding or the adapter may have changed.
     */
    @NonNull
    public final com.zj.rpocket.widget.ScrollRecyclerView recyclerView;
    /**
     * Receives loadMoreHint and refreshingHint through bindRefreshStrings.
     */
    @NonNull
    public final com.canyinghao.canrefresh.classic.ClassicRefreshView refreshViewOne;
    /**
     * Receives pullRefreshHint, refreshingHint and releaseRefreshHint through bindRefreshStrings.
     */
    @NonNull
    public final com.canyinghao.canrefresh.classic.ClassicRefreshView refreshViewTwo;
    /**
     * Root of the layout, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout layoutRoot;
    /**
     * Shows the open or close icon chosen from rangeToggled, and no image while the range tab is
     * unchecked.
     */
    @NonNull
    private final android.widget.ImageView imageMore;
    /**
     * VISIBLE while scrolledPastHeader is true, GONE otherwise.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout layoutSection;
    /**
     * Shown or hidden from rangeChecked together with rangeToggled.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout layoutDetail;
    /**
     * Receives the refresh and load-more commands plus the startIndex and endIndex values.
     */
    @NonNull
    public final com.canyinghao.canrefresh.CanRefreshLayout refreshLayout;
    /**
     * Located by id only; executeBindings does not touch it.
     */
    @NonNull
    public final android.widget.TextView textLabel;
    /**
     * Shows endDateText and runs toggleEndPicker on click.
     */
    @NonNull
    public final android.widget.TextView textName;
    /**
     * Shows startDateText and runs toggleStartPicker on click.
     */
    @NonNull
    public final android.widget.TextView textTitle;
    /**
     * Runs searchCommand on click. This binding does not set its text.
     */
    @NonNull
    public final android.widget.TextView textValue;
    /**
     * Located by id only; executeBindings does not touch it.
     */
    @NonNull
    public final android.view.View v5;
    // variables
    @Nullable
    private com.zj.rpocket.vm.DayRegisterViewModel mViewModel;
    // one bit per pending view update
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 14 passed to the base class is the number of local observable ids, 0 to 13, used by
     * updateRegistration and onFieldChange. mapBindings walks the tree under root and fills 17
     * slots, indexed as described for sViewsWithIds. Each view from a bound slot then has its tag
     * cleared, because the tag only served to place it in the array. The closing invalidateAll
     * queues the first full pass, so the all-ones starting value of mDirtyFlags is replaced by
     * 0x8000 before any pass runs.
     */
    public FragmentDayRegisterStatisticBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 14);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.radioTabFirst = (android.widget.RadioButton) bindings[8];
        this.radioTabFirst.setTag(null);
        this.radioTabSecond = (android.widget.RadioButton) bindings[6];
        this.radioTabSecond.setTag(null);
        this.radioTabThird = (android.widget.RadioButton) bindings[7];
        this.radioTabThird.setTag(null);
        // Views found by id, such as this one, keep their tag. setTag(null) is applied only to
        // views from the bound slots.
        this.radioGroup = (android.widget.RadioGroup) bindings[14];
        this.recyclerView = (com.zj.rpocket.widget.ScrollRecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.refreshViewOne = (com.canyinghao.canrefresh.classic.ClassicRefreshView) bindings[3];
        this.refreshViewOne.setTag(null);
        this.refreshViewTwo = (com.canyinghao.canrefresh.classic.ClassicRefreshView) bindings[2];
        this.refreshViewTwo.setTag(null);
        this.layoutRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.imageMore = (android.widget.ImageView) bindings[9];
        this.imageMore.setTag(null);
        this.layoutSection = (android.support.constraint.ConstraintLayout) bindings[5];
        this.layoutSection.setTag(null);
        this.layoutDetail = (android.support.constraint.ConstraintLayout) bindings[10];
        this.layoutDetail.setTag(null);
        this.refreshLayout = (com.canyinghao.canrefresh.CanRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.textLabel = (android.widget.TextView) bindings[15];
        this.textName = (android.widget.TextView) bindings[12];
        this.textName.setTag(null);
        this.textTitle = (android.widget.TextView) bindings[11];
        this.textTitle.setTag(null);
        this.textValue = (android.widget.TextView) bindings[13];
        this.textValue.setTag(null);
        this.v5 = (android.view.View) bindings[16];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x8000 rather than every bit. Each mask built from the low 16 bits in
     * executeBindings includes 0x8000, so this one bit redoes every view. It is also the only bit
     * that sets the layout manager. The value is assigned, not ORed, and no pending bit is lost
     * because a full pass covers them all.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including one from a field change that has not run yet.
     * executeBindings is what clears the field back to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than 2 returns false, so the caller can tell the variable does not belong to
     * this layout. A null variable still counts as set. An object of another type passed under id
     * 2 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id of the view model variable
        if (2 == variableId) {
            setViewModel((com.zj.rpocket.vm.DayRegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model and then sets bit 0x4000. Every low-16-bit mask tested in executeBindings,
     * apart from the lone 0x8000 check, includes this bit. Replacing the model therefore re-reads
     * all its commands, fields and observables, but leaves the layout manager alone.
     * notifyPropertyChanged(2) informs listeners on this binding, and requestRebind schedules
     * executeBindings. A null model is allowed: the next pass then treats every value as null,
     * false or 0.
     */
    public void setViewModel(@Nullable com.zj.rpocket.vm.DayRegisterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called with the local id that updateRegistration gave an observable, and id n sets bit 1
     * shifted left by n, so id 9 sets 0x200. In executeBindings the ids are registered as follows:
     * 0 endDateText, 1 pullRefreshHint, 2 monthChecked, 3 endIndex, 4 refreshingHint, 5
     * dayChecked, 6 startIndex, 7 rangeChecked, 8 scrolledPastHeader, 9 releaseRefreshHint, 10
     * loadMoreHint, 11 rangeToggled, 12 startDateText, 13 items. An unknown id returns false, and
     * a false result means no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onSubtitleChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onSelectedOneChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onCountOneChanged((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4:
                return onNoteChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onSelectedTwoChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onCountTwoChanged((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7:
                return onSelectedThreeChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 8:
                return onVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 9:
                return onValueChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onDetailChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11:
                return onExpandedChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 12:
                return onHeaderChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13:
                return onListChanged((android.databinding.ObservableList<com.zj.rpocket.vm.DayRegisterItem>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object notification, fieldId BR._all, marks bit 0x1 and returns true. Any other
     * property id leaves the flags alone and returns false, so no rebind follows. Every handler
     * below follows the same pattern for its own bit. Bit 0x1 re-runs only the 0xc001 group, which
     * sets textName.
     */
    private boolean onTitleChanged(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == com.zj.rpocket.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 falls in 0xc212 and 0xc612, so only refreshViewTwo's strings are re-read and
     * rebound.
     */
    private boolean onSubtitleChanged(android.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == com.zj.rpocket.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 re-reads monthChecked and rewrites radioTabSecond's checked state and colour.
     */
    private boolean onSelectedOneChanged(android.databinding.ObservableBoolean ViewModelSelectedOne, int fieldId) {
        if (fieldId == com.zj.rpocket.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 falls in 0xc048, so refreshLayout gets both commands and both indexes again.
     */
    private boolean onCountOneChanged(android.databinding.ObservableField<java.lang.Integer> ViewModelCountOne, int fieldId) {
        if (fieldId == com.zj.rpocket.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 is in both 0xc410 and 0xc212, so a refreshingHint change rebinds both refresh
     * views.
     */
    private boolean onNoteChanged(android.databinding.ObservableField<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == com.zj.rpocket.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 re-reads dayChecked and rewrites radioTabFirst's checked state and colour.
     */
    private boolean onSelectedTwoChanged(android.databinding.ObservableBoolean ViewModelSelectedTwo, int fieldId) {
        if (fieldId == com.zj.rpocket.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 shares the 0xc048 group with bit 0x8, so either index change leads to the same
     * refreshLayout call.
     */
    private boolean onCountTwoChanged(android.databinding.ObservableField<java.lang.Integer> ViewModelCountTwo, int fieldId) {
        if (fieldId == com.zj.rpocket.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 lies in both 0xc080 and 0xc880, so the third tab and the detail section with its
     * icon are updated.
     */
    private boolean onSelectedThreeChanged(android.databinding.ObservableBoolean ViewModelSelectedThree, int fieldId) {
        if (fieldId == com.zj.rpocket.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 re-reads scrolledPastHeader and sets layoutSection's visibility.
     */
    private boolean onVisibleChanged(android.databinding.ObservableBoolean ViewModelVisible, int fieldId) {
        if (fieldId == com.zj.rpocket.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 lies in 0xc212, so refreshViewTwo is rebound.
     */
    private boolean onValueChanged(android.databinding.ObservableField<java.lang.String> ViewModelValue, int fieldId) {
        if (fieldId == com.zj.rpocket.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 lies in 0xc410, so refreshViewOne is rebound.
     */
    private boolean onDetailChanged(android.databinding.ObservableField<java.lang.String> ViewModelDetail, int fieldId) {
        if (fieldId == com.zj.rpocket.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 lies in 0xc880 and not in 0xc080. rangeChecked is re-read first, and rangeToggled
     * is read only if that value is true.
     */
    private boolean onExpandedChanged(android.databinding.ObservableBoolean ViewModelExpanded, int fieldId) {
        if (fieldId == com.zj.rpocket.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 lies in 0xd000, so only textTitle's text is reset.
     */
    private boolean onHeaderChanged(android.databinding.ObservableField<java.lang.String> ViewModelHeader, int fieldId) {
        if (fieldId == com.zj.rpocket.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 lies in 0xe000, so a list change calls setAdapter again with the current list,
     * item binding and adapter.
     */
    private boolean onListChanged(android.databinding.ObservableList<com.zj.rpocket.vm.DayRegisterItem> ViewModelList, int fieldId) {
        if (fieldId == com.zj.rpocket.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change that arrives during this pass sets
     * a fresh bit and is handled by a later pass instead of being lost. The first half reads the
     * values for each group whose mask overlaps the snapshot and re-registers the observables it
     * reads. The second half writes to the views under the same masks, so a view is touched only
     * when one of its inputs may have changed. For example, if only refreshingHint changed, the
     * snapshot is 0x10. That overlaps 0xc612, 0xc410 and 0xc212 but no other group, so only the
     * two refresh views are rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCountOneValue = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoadMoreCommand = null;
        String viewModelTitleGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        RegisterChartBindingAdapter viewModelAdapter = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSecondTabCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelValueClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTitleClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFirstTabCommand = null;
        // Read once into a local, so the whole pass works against a single model reference.
        DayRegisterViewModel viewModel = mViewModel;
        ObservableList<DayRegisterItem> viewModelList;
        boolean viewModelSelectedThreeGet;
        String viewModelValueGet;
        int radioTabSecondTextColor;
        boolean viewModelSelectedTwoGet;
        int layoutSectionVisibility;
        String viewModelHeaderGet;
        String viewModelSubtitleGet;
        int viewModelCountTwoValue;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNameClickCommand;
        int radioTabThirdTextColor;
        int radioTabFirstTextColor;
        String viewModelNoteGet;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelThirdTabCommand;
        boolean viewModelSelectedOneGet;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRefreshCommand;
        String viewModelDetailGet;
        // 0xffff covers every change bit, and no derived bit is set yet. When none of these bits
        // is set, every value keeps the default from the else branch.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Commands are plain fields rather than observables, so they are re-read only when the
            // model is replaced or everything is invalidated (0xc000). With no model they stay
            // null, and the views get null click commands.
            if ((dirtyFlags & 0xc000L) != 0 && viewModel != null) {
                viewModelNameClickCommand = viewModel.toggleEndPicker;
                viewModelThirdTabCommand = viewModel.rangeCommand;
                viewModelSecondTabCommand = viewModel.monthCommand;
                viewModelValueClickCommand = viewModel.searchCommand;
                viewModelTitleClickCommand = viewModel.toggleStartPicker;
                viewModelFirstTabCommand = viewModel.dayCommand;
            } else {
                viewModelNameClickCommand = null;
                viewModelThirdTabCommand = null;
            }
            // endIndex (bit 0x8) and startIndex (bit 0x40) feed a single refreshLayout call
            // together with the two commands, so a change to either index re-reads all four
            // values. safeUnbox turns a null Integer, from a null field or a null model, into 0.
            if ((dirtyFlags & 0xc048L) != 0) {
                ObservableField<Integer> viewModelCountOne;
                ObservableField<Integer> viewModelCountTwo;
                if (viewModel != null) {
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    viewModelCountOne = viewModel.endIndex;
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    viewModelCountTwo = viewModel.startIndex;
                } else {
                    viewModelCountOne = null;
                    viewModelRefreshCommand = null;
                    viewModelCountTwo = null;
                }
                // updateRegistration ties local id 3 to this observable and replaces any earlier
                // one under that id, so later changes arrive in onFieldChange. Passing null drops
                // the old listener.
                updateRegistration(3, viewModelCountOne);
                updateRegistration(6, viewModelCountTwo);
                Integer viewModelCountOneGet = viewModelCountOne != null ? viewModelCountOne.get() : null;
                Integer viewModelCountTwoGet = viewModelCountTwo != null ? viewModelCountTwo.get() : null;
                viewModelCountOneValue = DynamicUtil.safeUnbox(viewModelCountOneGet);
                viewModelCountTwoValue = DynamicUtil.safeUnbox(viewModelCountTwoGet);
            } else {
                viewModelCountTwoValue = 0;
                viewModelLoadMoreCommand = null;
                viewModelRefreshCommand = null;
            }
            // endDateText, registered as id 0, supplies textName's text. With no model or a null
            // field the text stays null.
            if ((dirtyFlags & 0xc001L) != 0) {
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.endDateText;
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // pullRefreshHint and releaseRefreshHint are read together because both go to
            // refreshViewTwo. Bit 0x10 is in this mask, so a refreshingHint change also refreshes
            // these locals before that view is rebound.
            if ((dirtyFlags & 0xc212L) != 0) {
                ObservableField<String> viewModelSubtitle;
                ObservableField<String> viewModelValue;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.pullRefreshHint;
                    viewModelValue = viewModel.releaseRefreshHint;
                } else {
                    viewModelValue = null;
                    viewModelSubtitle = null;
                }
                updateRegistration(1, viewModelSubtitle);
                updateRegistration(9, viewModelValue);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                } else {
                    viewModelSubtitleGet = null;
                }
                if (viewModelValue != null) {
                    viewModelValueGet = viewModelValue.get();
                } else {
                    viewModelValueGet = null;
                }
            } else {
                viewModelSubtitleGet = null;
                viewModelValueGet = null;
            }
            // monthChecked sets both the checked state and the text colour of radioTabSecond: true
            // gives white and false gives main_black. With no model it reads as false.
            if ((dirtyFlags & 0xc004L) != 0) {
                ObservableBoolean viewModelSelectedOne;
                if (viewModel != null) {
                    viewModelSelectedOne = viewModel.monthChecked;
                } else {
                    viewModelSelectedOne = null;
                }
                updateRegistration(2, viewModelSelectedOne);
                if (viewModelSelectedOne != null) {
                    viewModelSelectedOneGet = viewModelSelectedOne.get();
                } else {
                    viewModelSelectedOneGet = false;
                }
                // The bits added here record which colour branch was taken. They go only into the
                // local snapshot and never into mDirtyFlags.
                if ((dirtyFlags & 0xc004L) != 0) {
                    if (viewModelSelectedOneGet) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                radioTabSecondTextColor = viewModelSelectedOneGet ? getColorFromResource(radioTabSecond, R.color.white) : getColorFromResource(radioTabSecond, R.color.main_black);
            } else {
                radioTabSecondTextColor = 0;
                viewModelSelectedOneGet = false;
            }
            // The list, its item binding and the adapter go to one setAdapter call, so all three
            // are re-read when the list reports a change (0x2000) or the model changes. Only the
            // list is observed; itemBinding and adapter are plain fields.
            if ((dirtyFlags & 0xe000L) != 0) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelAdapter = viewModel.adapter;
                    viewModelList = viewModel.items;
                } else {
                    viewModelList = null;
                    viewModelAdapter = null;
                    viewModelItemBinding = null;
                }
                updateRegistration(13, viewModelList);
            } else {
                viewModelList = null;
            }
            // refreshingHint feeds both refresh views, so its mask 0xc612 is the union of 0xc410
            // and 0xc212. Whenever either view is about to be rebound, this value has been read in
            // the same pass.
            if ((dirtyFlags & 0xc612L) != 0) {
                ObservableField<String> viewModelNote;
                if (viewModel != null) {
                    viewModelNote = viewModel.refreshingHint;
                } else {
                    viewModelNote = null;
                }
                updateRegistration(4, viewModelNote);
                viewModelNoteGet = viewModelNote != null ? viewModelNote.get() : null;
            } else {
                viewModelNoteGet = null;
            }
            // dayChecked, registered as id 5, sets radioTabFirst's checked state and colour, with
            // white for true and main_black for false.
            if ((dirtyFlags & 0xc020L) != 0) {
                ObservableBoolean viewModelSelectedTwo;
                if (viewModel != null) {
                    viewModelSelectedTwo = viewModel.dayChecked;
                } else {
                    viewModelSelectedTwo = null;
                }
                updateRegistration(5, viewModelSelectedTwo);
                if (viewModelSelectedTwo != null) {
                    viewModelSelectedTwoGet = viewModelSelectedTwo.get();
                } else {
                    viewModelSelectedTwoGet = false;
                }
                if ((dirtyFlags & 0xc020L) != 0) {
                    if (viewModelSelectedTwoGet) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0xc020L) != 0) {
                    radioTabFirstTextColor = viewModelSelectedTwoGet ? getColorFromResource(radioTabFirst, R.color.white) : getColorFromResource(radioTabFirst, R.color.main_black);
                } else {
                    radioTabFirstTextColor = 0;
                }
            } else {
                radioTabFirstTextColor = 0;
                viewModelSelectedTwoGet = false;
            }
            // 0xc880 joins selectedThree (0x80) with expanded (0x800) because the detail section
            // depends on both.
            if ((dirtyFlags & 0xc880L) != 0) {
                // rangeChecked is read here both for the third tab and to gate the detail section,
                // which is why the block runs on a rangeToggled change as well.
                ObservableBoolean viewModelSelectedThree;
                if (viewModel != null) {
                    viewModelSelectedThree = viewModel.rangeChecked;
                } else {
                    viewModelSelectedThree = null;
                }
                updateRegistration(7, viewModelSelectedThree);
                if (viewModelSelectedThree != null) {
                    viewModelSelectedThreeGet = viewModelSelectedThree.get();
                } else {
                    viewModelSelectedThreeGet = false;
                }
                if ((dirtyFlags & 0xc080L) != 0) {
                    if (viewModelSelectedThreeGet) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if (viewModelSelectedThreeGet) {
                    // 0x20000000 and 0x2000000 mean the range tab is checked, so the expanded
                    // flag is read below; 0x10000000 and 0x1000000 mean it is not, and the
                    // expanded block is skipped.
                    dirtyFlags = 0x20000000L | (0x2000000L | dirtyFlags);
                } else {
                    dirtyFlags = 0x10000000L | (0x1000000L | dirtyFlags);
                }
                // Gives white when rangeChecked is true and main_black otherwise. The colour is
                // applied only under 0xc080, while the checked value itself also serves the detail
                // logic under 0xc880.
                radioTabThirdTextColor = viewModelSelectedThreeGet ? getColorFromResource(radioTabThird, R.color.white) : getColorFromResource(radioTabThird, R.color.main_black);
            } else {
                radioTabThirdTextColor = 0;
                viewModelSelectedThreeGet = false;
            }
            // scrolledPastHeader, id 8, sets layoutSection: true gives 0, View.VISIBLE, and false
            // gives 8, View.GONE. With no model the field is null, so the section becomes GONE.
            if ((dirtyFlags & 0xc100L) != 0) {
                ObservableBoolean viewModelVisible;
                if (viewModel != null) {
                    viewModelVisible = viewModel.scrolledPastHeader;
                } else {
                    viewModelVisible = null;
                }
                updateRegistration(8, viewModelVisible);
                boolean viewModelVisibleGet;
                if (viewModelVisible != null) {
                    viewModelVisibleGet = viewModelVisible.get();
                } else {
                    viewModelVisibleGet = false;
                }
                if ((dirtyFlags & 0xc100L) != 0) {
                    if (viewModelVisibleGet) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                layoutSectionVisibility = viewModelVisibleGet ? 0 : 8;
            } else {
                layoutSectionVisibility = 0;
            }
            // loadMoreHint, id 10, is the only string besides refreshingHint read for
            // refreshViewOne.
            if ((dirtyFlags & 0xc410L) != 0) {
                ObservableField<String> viewModelDetail;
                if (viewModel != null) {
                    viewModelDetail = viewModel.loadMoreHint;
                } else {
                    viewModelDetail = null;
                }
                updateRegistration(10, viewModelDetail);
                if (viewModelDetail != null) {
                    viewModelDetailGet = viewModelDetail.get();
                } else {
                    viewModelDetailGet = null;
                }
            } else {
                viewModelDetailGet = null;
            }
            // startDateText, id 12, supplies textTitle's text. It stays null with no model or a
            // null field.
            if ((dirtyFlags & 0xd000L) != 0) {
                ObservableField<String> viewModelHeader;
                if (viewModel != null) {
                    viewModelHeader = viewModel.startDateText;
                } else {
                    viewModelHeader = null;
                }
                updateRegistration(12, viewModelHeader);
                if (viewModelHeader != null) {
                    viewModelHeaderGet = viewModelHeader.get();
                } else {
                    viewModelHeaderGet = null;
                }
            } else {
                viewModelHeaderGet = null;
            }
        } else {
            viewModelList = null;
            viewModelSubtitleGet = null;
            viewModelRefreshCommand = null;
            viewModelDetailGet = null;
            viewModelSelectedThreeGet = false;
            viewModelValueGet = null;
            viewModelValueClickCommand = null;
            viewModelFirstTabCommand = null;
            viewModelItemBinding = null;
            viewModelTitleGet = null;
            viewModelSelectedTwoGet = false;
            viewModelLoadMoreCommand = null;
            viewModelThirdTabCommand = null;
            viewModelNameClickCommand = null;
            viewModelSecondTabCommand = null;
            viewModelAdapter = null;
            viewModelNoteGet = null;
            viewModelTitleClickCommand = null;
            radioTabThirdTextColor = 0;
            radioTabFirstTextColor = 0;
            viewModelCountOneValue = 0;
            viewModelCountTwoValue = 0;
            viewModelHeaderGet = null;
            viewModelSelectedOneGet = false;
            radioTabSecondTextColor = 0;
            layoutSectionVisibility = 0;
        }
        // These two values are first set by the rangeToggled block and then overridden by the
        // range-tab check, in that order.
        Drawable imageMoreDrawable;
        int layoutDetailVisibility;
        // Runs only when a branch above found selectedThree true, so expanded is ignored while the
        // range tab is unchecked.
        if ((dirtyFlags & 0x22000000L) != 0) {
            ObservableBoolean viewModelExpanded;
            if (viewModel != null) {
                viewModelExpanded = viewModel.rangeToggled;
            } else {
                viewModelExpanded = null;
            }
            // Registration under id 11 is renewed only on passes that found rangeChecked true. On
            // other passes the earlier registration under id 11 is left as it was.
            updateRegistration(11, viewModelExpanded);
            boolean viewModelExpandedGet;
            if (viewModelExpanded != null) {
                viewModelExpandedGet = viewModelExpanded.get();
            } else {
                viewModelExpandedGet = false;
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                if (viewModelExpandedGet) {
                    dirtyFlags = 0x800000L | dirtyFlags;
                } else {
                    dirtyFlags = 0x400000L | dirtyFlags;
                }
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (viewModelExpandedGet) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            // rangeToggled true selects icon_more_open and false selects icon_more_close. The
            // drawable is looked up from resources on each pass that gets here.
            if ((dirtyFlags & 0x20000000L) != 0) {
                imageMoreDrawable = viewModelExpandedGet ? getDrawableFromResource(this.imageMore, R.drawable.icon_more_open)
                        : getDrawableFromResource(this.imageMore, R.drawable.icon_more_close);
            } else {
                imageMoreDrawable = null;
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                // Example: selectedThree true and expanded false gives visibility 8, so the detail
                // stays hidden until expanded.
                layoutDetailVisibility = viewModelExpandedGet ? 0 : 8;
            } else {
                layoutDetailVisibility = 0;
            }
        } else {
            // Reached when rangeChecked was not read as true on this pass, so neither the icon nor
            // the visibility has been chosen yet.
            imageMoreDrawable = null;
            layoutDetailVisibility = 0;
        }
        // the detail section and its toggle icon only show while the range tab is checked
        if ((dirtyFlags & 0xc880L) != 0) {
            // Unchecked range tab overrides expanded: detail is GONE and the icon is cleared.
            if (!viewModelSelectedThreeGet) {
                layoutDetailVisibility = 8;
            }
            if (!viewModelSelectedThreeGet) {
                imageMoreDrawable = null;
            }
        } else {
            imageMoreDrawable = null;
            layoutDetailVisibility = 0;
        }
        // The checked state and the colour are written under the same mask that computed them, so
        // the two change together.
        if ((dirtyFlags & 0xc020L) != 0) {
            CompoundButtonBindingAdapter.setChecked(radioTabFirst, viewModelSelectedTwoGet);
            radioTabFirst.setTextColor(radioTabFirstTextColor);
        }
        // Click commands are rebound only on a model change or a full invalidation, and they are
        // all null when there is no model.
        if ((dirtyFlags & 0xc000L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(radioTabFirst, viewModelFirstTabCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(radioTabSecond, viewModelSecondTabCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(radioTabThird, viewModelThirdTabCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(textTitle, viewModelTitleClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textName, viewModelNameClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(textValue, viewModelValueClickCommand, false);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            CompoundButtonBindingAdapter.setChecked(radioTabSecond, viewModelSelectedOneGet);
            radioTabSecond.setTextColor(radioTabSecondTextColor);
        }
        // Uses 0xc080 rather than 0xc880, so a change to rangeToggled alone does not rewrite the
        // third tab's checked state or colour.
        if ((dirtyFlags & 0xc080L) != 0) {
            CompoundButtonBindingAdapter.setChecked(radioTabThird, viewModelSelectedThreeGet);
            radioTabThird.setTextColor(radioTabThirdTextColor);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            layoutSection.setVisibility(layoutSectionVisibility);
        }
        // Written under 0xc880, so a rangeToggled change (0x800) reaches these views through the
        // rangeChecked read above. Example: with rangeChecked true and rangeToggled true, the
        // detail gets visibility 0 and the open icon.
        if ((dirtyFlags & 0xc880L) != 0) {
            layoutDetail.setVisibility(layoutDetailVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.imageMore, imageMoreDrawable);
        }
        // Only invalidateAll sets 0x8000, so the linear layout manager is applied on the first
        // pass and after later full invalidations, but not when the model is swapped.
        if ((dirtyFlags & 0x8000L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(recyclerView, LayoutManagers.linear());
        }
        // No item ids and no view holder factory are supplied. The item binding, list and adapter
        // come from the model, or are all null without one.
        if ((dirtyFlags & 0xe000L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(recyclerView, viewModelItemBinding, viewModelList, viewModelAdapter,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xc410L) != 0) {
            // loadMoreHint fills both the first and third string slots, and refreshingHint fills
            // the second.
            MerchantManageNewFragment.bindRefreshStrings(refreshViewOne, viewModelDetailGet, viewModelNoteGet, viewModelDetailGet);
        }
        if ((dirtyFlags & 0xc212L) != 0) {
            // refreshViewTwo gets pullRefreshHint, refreshingHint and releaseRefreshHint, in that
            // order.
            MerchantManageNewFragment.bindRefreshStrings(refreshViewTwo, viewModelSubtitleGet, viewModelNoteGet, viewModelValueGet);
        }
        if ((dirtyFlags & 0xc048L) != 0) {
            // startIndex is passed before endIndex, and either one is 0 when its field or the
            // model is null.
            MerchantManageNewFragment.bindRefreshCommands(refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand, viewModelCountTwoValue, viewModelCountOneValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            // textTitle shows startDateText, guarded by 0xd000 so only that field or a model
            // change resets it.
            TextViewBindingAdapter.setText(textTitle, viewModelHeaderGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // textName shows endDateText, guarded by 0xc001 so only that field or a model change
            // resets it.
            TextViewBindingAdapter.setText(this.textName, viewModelTitleGet);
        }
    }

    /**
     * Accepts only a view whose tag names this layout. Any other tag, including null, throws a
     * RuntimeException that quotes the tag. The binding component may be null and is handed
     * straight to the constructor.
     */
    @NonNull
    public static com.zj.rpocket.databinding2.FragmentDayRegisterStatisticBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_day_register_statistic_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new com.zj.rpocket.databinding2.FragmentDayRegisterStatisticBinding(bindingComponent, view);
    }

}
