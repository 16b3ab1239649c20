/*
 * Binds a DayTradeItem view model to a header layout made of date-range radio buttons, a filter
 * panel, text labels and a line chart. The constructor collects 27 views from the inflated tree
 * and schedules a full rebind. After that, setItem or a change in any of twelve observables on the
 * item sets bits in dirtyFlags, the observables reporting through onFieldChange. executeBindings
 * then snapshots and clears those bits, rereads only the item fields whose bits are set, and moves
 * its listeners to them. It then writes text, checked state, colours, drawables, visibility and
 * commands into the matching views.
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
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.zj.rpocket.R;
import com.zj.rpocket.vm.DayTradeItem;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Each view is written only when a mask covering its inputs is dirty, so a change to one
 * observable touches only the views that depend on it.
 */
public class ItemHeadOrganDayTradeBinding extends ViewDataBinding {
    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slots 16-26 of the bindings array, filled in the static block at the
     * end; none of the views in these slots is written by executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Public views can be reached by callers; the private ones (rootLayout, radioOne to
     * radioThree, imageMore) are written only inside this class.
     */
    @NonNull
    public final RadioButton radioFirst;
    @NonNull
    public final RadioButton radioSecond;
    @NonNull
    public final ConstraintLayout layoutFilter;
    @NonNull
    public final RadioGroup radioGroupMain;
    @NonNull
    public final Guideline guideline;
    /**
     * No binding in executeBindings writes to the chart, so its content is set from outside this
     * class.
     */
    @NonNull
    public final LineChart lineChart;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final RadioButton radioOne;
    @NonNull
    private final RadioButton radioTwo;
    @NonNull
    private final RadioButton radioThree;
    @NonNull
    private final ImageView imageMore;
    @NonNull
    public final RadioGroup radioGroupTop;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView labelFirst;
    @NonNull
    public final TextView labelSecond;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView labelThird;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView noticeText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final View dividerFour;
    @NonNull
    public final View dividerFive;
    /**
     * The current view model. A null value is allowed: every string then binds as null, every
     * boolean as false and every command as null.
     */
    @Nullable
    private DayTradeItem item;
    /**
     * Pending work as bits. Bits 0-11 follow observable slots 0-11, bit 12 (4096) a new item and
     * bit 13 (8192) a full invalidate. Bits 14-33 are set only on the local copy inside
     * executeBindings. Every access is guarded by synchronized(this).
     */
    private long dirtyFlags;

    public ItemHeadOrganDayTradeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the number of observable slots available to updateRegistration, matching local
        // ids 0-11 used below.
        super(bindingComponent, root, 12);
        // All bits set until invalidateAll narrows the field to bit 13 at the end of the
        // constructor.
        this.dirtyFlags = -1L;
        // Fills 27 slots from the view tree, using sViewsWithIds for slots 16-26. The array
        // indices in the casts below must match the layout's slot numbering, or the casts fail.
        Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.radioFirst = (RadioButton)bindings[15];
        // Views located through their binding tag have that tag cleared; the id-mapped views in
        // slots 16-26 are left as they are.
        this.radioFirst.setTag((Object)null);
        this.radioSecond = (RadioButton)bindings[14];
        this.radioSecond.setTag((Object)null);
        this.layoutFilter = (ConstraintLayout)bindings[8];
        this.layoutFilter.setTag((Object)null);
        this.radioGroupMain = (RadioGroup)bindings[13];
        this.radioGroupMain.setTag((Object)null);
        this.guideline = (Guideline)bindings[26];
        this.lineChart = (LineChart)bindings[24];
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.radioOne = (RadioButton)bindings[4];
        this.radioOne.setTag((Object)null);
        this.radioTwo = (RadioButton)bindings[5];
        this.radioTwo.setTag((Object)null);
        this.radioThree = (RadioButton)bindings[6];
        this.radioThree.setTag((Object)null);
        this.imageMore = (ImageView)bindings[7];
        this.imageMore.setTag((Object)null);
        this.radioGroupTop = (RadioGroup)bindings[20];
        this.titleText = (TextView)bindings[9];
        this.titleText.setTag((Object)null);
        this.labelFirst = (TextView)bindings[17];
        this.labelSecond = (TextView)bindings[18];
        this.amountText = (TextView)bindings[3];
        this.amountText.setTag((Object)null);
        this.labelThird = (TextView)bindings[22];
        this.dateText = (TextView)bindings[1];
        this.dateText.setTag((Object)null);
        this.tipText = (TextView)bindings[10];
        this.tipText.setTag((Object)null);
        this.noticeText = (TextView)bindings[11];
        this.noticeText.setTag((Object)null);
        this.subtitleText = (TextView)bindings[12];
        this.subtitleText.setTag((Object)null);
        this.summaryText = (TextView)bindings[2];
        this.summaryText.setTag((Object)null);
        this.dividerOne = (View)bindings[19];
        this.dividerTwo = (View)bindings[21];
        this.dividerThree = (View)bindings[16];
        this.dividerFour = (View)bindings[23];
        this.dividerFive = (View)bindings[25];
        // Attaches this binding to the root view so it can be found from that view later.
        this.setRootTag(root);
        // Queues the first pass with every binding marked dirty.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8192 is bit 13, and every field mask in executeBindings contains it (for example
            // 12289 = 8192 + 4096 + 1), so the next pass rereads every observable and command.
            this.dirtyFlags = 8192L;
        }

        // Queues executeBindings instead of running it immediately.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by an observable since the last pass, means another
            // pass is due.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the variable id routed to setItem. Any other id returns false, so the caller learns
        // that this binding has no such variable.
        if (2 == variableId) {
            this.setItem((DayTradeItem)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable DayTradeItem item) {
        this.item = item;
        synchronized(this) {
            // Bit 12 is part of every mask in executeBindings, so a new item causes all twelve
            // observables and all eight commands to be reread and re-registered.
            this.dirtyFlags |= 4096L;
        }

        // Notifies listeners on this binding that variable 2 changed, then queues a rebind.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // localFieldId is the slot passed to updateRegistration in executeBindings. Each case
        // casts to the type registered in that slot, so slot numbers here and there must stay in
        // step.
        switch(localFieldId) {
            case 0:
                changed = this.onArrowChanged((ObservableBoolean)object, fieldId);
                break;
            case 1:
                changed = this.onTitleChanged((ObservableField)object, fieldId);
                break;
            case 2:
                changed = this.onSubtitleChanged((ObservableField)object, fieldId);
                break;
            case 3:
                changed = this.onRadioOneChanged((ObservableBoolean)object, fieldId);
                break;
            case 4:
                changed = this.onAmountChanged((ObservableField)object, fieldId);
                break;
            case 5:
                changed = this.onTipChanged((ObservableField)object, fieldId);
                break;
            case 6:
                changed = this.onDateChanged((ObservableField)object, fieldId);
                break;
            case 7:
                changed = this.onRadioThreeChanged((ObservableBoolean)object, fieldId);
                break;
            case 8:
                changed = this.onRadioTwoChanged((ObservableBoolean)object, fieldId);
                break;
            case 9:
                changed = this.onMoreOpenChanged((ObservableBoolean)object, fieldId);
                break;
            case 10:
                changed = this.onRadioAllChanged((ObservableBoolean)object, fieldId);
                break;
            case 11:
                changed = this.onSummaryChanged((ObservableField)object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * fieldId 0 means the whole observable changed, which is what a set on ObservableBoolean or
     * ObservableField reports; any other id is ignored. Bit 0 belongs to titleVisible and feeds
     * mask 12289, which sets dateText's right drawable.
     */
    private boolean onArrowChanged(ObservableBoolean item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Bit 1 belongs to item.startDate and feeds mask 12290, which sets titleText.
     */
    private boolean onTitleChanged(ObservableField<String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Bit 2 belongs to item.startDateText and feeds mask 12292, which sets subtitleText.
     */
    private boolean onSubtitleChanged(ObservableField<String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Bit 3 belongs to item.last7Days and feeds mask 12296, which sets radioOne's checked state
     * and text colour.
     */
    private boolean onRadioOneChanged(ObservableBoolean item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Bit 4 belongs to item.chartTitle and feeds mask 12304, which sets amountText.
     */
    private boolean onAmountChanged(ObservableField<String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Bit 5 belongs to item.endDate and feeds mask 12320, which sets tipText.
     */
    private boolean onTipChanged(ObservableField<String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Bit 6 belongs to item.dateHint and feeds mask 12352, which sets dateText's text.
     */
    private boolean onDateChanged(ObservableField<String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 64L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Bit 7 belongs to item.customRange, which drives radioThree and also gates layoutFilter and
     * imageMore through mask 12928.
     */
    private boolean onRadioThreeChanged(ObservableBoolean item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 128L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Bit 8 belongs to item.last30Days and feeds mask 12544, which sets radioTwo.
     */
    private boolean onRadioTwoChanged(ObservableBoolean item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 256L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Bit 9 (512) belongs to item.dateDetailVisible. It appears only in mask 12928, so its change
     * has a visible effect only when customRange reads true.
     */
    private boolean onMoreOpenChanged(ObservableBoolean item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 512L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Bit 10 belongs to item.amountCurveVisible and feeds mask 13312, which sets the text colours
     * of radioFirst and radioSecond.
     */
    private boolean onRadioAllChanged(ObservableBoolean item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1024L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Bit 11 belongs to item.endDateText and feeds mask 14336, which sets summaryText.
     */
    private boolean onSummaryChanged(ObservableField<String> item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2048L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: a change that arrives while views are being written
        // sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bits 0-11 mark changed observables, bit 12 the item itself;
        // higher bits record which branch each conditional expression took.
        ObservableBoolean itemShowArrow = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand tipClickCommand = null;
        boolean radioOneCheckedGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand radioOneClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand radioThreeClickCommand = null;
        String subtitleGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand radioTwoClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand noticeClickCommand = null;
        String titleGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand dateClickCommand = null;
        Drawable dateTextViewAndroidDrawableRightDrawable = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand titleClickCommand = null;
        BindingCommand checkedChangedCommand = null;
        // Read once into a local, so the whole pass works with one item even if setItem runs
        // meanwhile.
        DayTradeItem item = this.item;
        String dateGet = null;
        int radioThreeColorFromResource = 0;
        boolean radioTwoCheckedGet = false;
        boolean radioThreeCheckedGet = false;
        int radioTwoColorFromResource = 0;
        int radioOneColorFromResource = 0;
        int radioSecondColorFromResource = 0;
        String amountGet = null;
        String tipGet = null;
        String summaryGet = null;
        int radioFirstColorFromResource = 0;

        // 16383 covers bits 0-13. If none is set, no observable is read and only the branch-bit
        // blocks below can run.
        if ((dirtyFlags & 16383L) != 0L) {
            // 12289 = 8192 + 4096 + 1: a full invalidate, a new item or a change to titleVisible.
            if ((dirtyFlags & 12289L) != 0L) {
                if (item != null) {
                    itemShowArrow = item.titleVisible;
                }

                // Moves slot 0's listener onto the current observable; passing null drops the old
                // one, so an observable from a replaced item stops triggering rebinds.
                this.updateRegistration(0, itemShowArrow);
                boolean showArrowGet;
                if (itemShowArrow != null) {
                    showArrowGet = itemShowArrow.get();
                } else {
                    showArrowGet = false;
                }

                if ((dirtyFlags & 12289L) != 0L) {
                    if (showArrowGet) {
                        dirtyFlags |= 33554432L;
                    } else {
                        dirtyFlags |= 16777216L;
                    }
                }

                // If titleVisible is true, dateText gets a right arrow drawable; if it is false or
                // the item is null, the drawable is null.
                if (showArrowGet) {
                    dateTextViewAndroidDrawableRightDrawable = this.getDrawableFromResource(this.dateText, R.drawable.icon_my_info_arrow_right);
                } else {
                    dateTextViewAndroidDrawableRightDrawable = null;
                }
            }

            if ((dirtyFlags & 12290L) != 0L) {
                ObservableField<String> title = null;
                if (item != null) {
                    // titleText is fed from item.startDate.
                    title = item.startDate;
                }

                this.updateRegistration(1, title);
                if (title != null) {
                    titleGet = title.get();
                }
            }

            // Commands are plain fields, not observables, so they are refreshed only on a new item
            // or a full invalidate (mask 12288). With a null item all eight stay null and are
            // passed on as null.
            if ((dirtyFlags & 12288L) != 0L && item != null) {
                tipClickCommand = item.toggleSummaryCommand;
                radioOneClickCommand = item.last7DaysCommand;
                radioThreeClickCommand = item.customRangeCommand;
                radioTwoClickCommand = item.last30DaysCommand;
                noticeClickCommand = item.queryCommand;
                dateClickCommand = item.toggleCurveCommand;
                titleClickCommand = item.toggleDetailCommand;
                checkedChangedCommand = item.chartCommand;
            }

            if ((dirtyFlags & 12292L) != 0L) {
                ObservableField<String> subtitle = null;
                if (item != null) {
                    // subtitleText is fed from item.startDateText.
                    subtitle = item.startDateText;
                }

                this.updateRegistration(2, subtitle);
                if (subtitle != null) {
                    subtitleGet = subtitle.get();
                }
            }

            if ((dirtyFlags & 12296L) != 0L) {
                ObservableBoolean radioOneChecked = null;
                if (item != null) {
                    radioOneChecked = item.last7Days;
                }

                this.updateRegistration(3, radioOneChecked);
                if (radioOneChecked != null) {
                    radioOneCheckedGet = radioOneChecked.get();
                }

                if ((dirtyFlags & 12296L) != 0L) {
                    if (radioOneCheckedGet) {
                        dirtyFlags |= 2147483648L;
                    } else {
                        dirtyFlags |= 1073741824L;
                    }
                }

                // A checked radioOne gets white text, an unchecked one main_black; a null
                // observable counts as unchecked.
                if (radioOneCheckedGet) {
                    radioOneColorFromResource = this.getColorFromResource(this.radioOne, R.color.white);
                } else {
                    radioOneColorFromResource = this.getColorFromResource(this.radioOne, R.color.main_black);
                }
            }

            if ((dirtyFlags & 12304L) != 0L) {
                ObservableField<String> amount = null;
                if (item != null) {
                    // amountText is fed from item.chartTitle.
                    amount = item.chartTitle;
                }

                this.updateRegistration(4, amount);
                if (amount != null) {
                    amountGet = amount.get();
                }
            }

            if ((dirtyFlags & 12320L) != 0L) {
                ObservableField<String> tip = null;
                if (item != null) {
                    // tipText is fed from item.endDate.
                    tip = item.endDate;
                }

                this.updateRegistration(5, tip);
                if (tip != null) {
                    tipGet = tip.get();
                }
            }

            if ((dirtyFlags & 12352L) != 0L) {
                ObservableField<String> date = null;
                if (item != null) {
                    // dateText's text comes from item.dateHint, separate from its arrow drawable.
                    date = item.dateHint;
                }

                this.updateRegistration(6, date);
                if (date != null) {
                    dateGet = date.get();
                }
            }

            // 12928 also contains bit 9 (512), so a dateDetailVisible change re-enters here to
            // reread customRange, and that value decides whether the change matters.
            if ((dirtyFlags & 12928L) != 0L) {
                ObservableBoolean radioThreeChecked = null;
                if (item != null) {
                    radioThreeChecked = item.customRange;
                }

                this.updateRegistration(7, radioThreeChecked);
                if (radioThreeChecked != null) {
                    radioThreeCheckedGet = radioThreeChecked.get();
                }

                // 12416 leaves out bit 9, so radioThree's colour is recomputed only when
                // customRange itself, the item or a full invalidate is dirty.
                if ((dirtyFlags & 12416L) != 0L) {
                    if (radioThreeCheckedGet) {
                        dirtyFlags |= 131072L;
                    } else {
                        dirtyFlags |= 65536L;
                    }
                }

                // Bits 21 and 27 (customRange true) request the dateDetailVisible read below, for
                // the panel and for the icon; bits 20 and 26 (false) skip that read.
                if ((dirtyFlags & 12928L) != 0L) {
                    if (radioThreeCheckedGet) {
                        dirtyFlags |= 2097152L | 134217728L;
                    } else {
                        dirtyFlags |= 1048576L | 67108864L;
                    }
                }

                if ((dirtyFlags & 12416L) != 0L) {
                    if (radioThreeCheckedGet) {
                        radioThreeColorFromResource = this.getColorFromResource(this.radioThree, R.color.white);
                    } else {
                        radioThreeColorFromResource = this.getColorFromResource(this.radioThree, R.color.main_black);
                    }
                }
            }

            if ((dirtyFlags & 12544L) != 0L) {
                ObservableBoolean radioTwoChecked = null;
                if (item != null) {
                    radioTwoChecked = item.last30Days;
                }

                this.updateRegistration(8, radioTwoChecked);
                if (radioTwoChecked != null) {
                    radioTwoCheckedGet = radioTwoChecked.get();
                }

                if ((dirtyFlags & 12544L) != 0L) {
                    if (radioTwoCheckedGet) {
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 16384L;
                    }
                }

                // Same colour rule as radioOne: checked gives white, unchecked main_black.
                if (radioTwoCheckedGet) {
                    radioTwoColorFromResource = this.getColorFromResource(this.radioTwo, R.color.white);
                } else {
                    radioTwoColorFromResource = this.getColorFromResource(this.radioTwo, R.color.main_black);
                }
            }

            // 13312 = 12288 + 1024 (amountCurveVisible).
            if ((dirtyFlags & 13312L) != 0L) {
                ObservableBoolean radioAll = null;
                if (item != null) {
                    radioAll = item.amountCurveVisible;
                }

                this.updateRegistration(10, radioAll);
                boolean radioAllGet = false;
                if (radioAll != null) {
                    radioAllGet = radioAll.get();
                }

                if ((dirtyFlags & 13312L) != 0L) {
                    if (radioAllGet) {
                        dirtyFlags |= 524288L | 8589934592L;
                    } else {
                        dirtyFlags |= 262144L | 4294967296L;
                    }
                }

                // radioFirst and radioSecond swap colours. amountCurveVisible true gives
                // radioFirst main_black and radioSecond white; false or null gives the reverse.
                if (radioAllGet) {
                    radioFirstColorFromResource = this.getColorFromResource(this.radioFirst, R.color.main_black);
                } else {
                    radioFirstColorFromResource = this.getColorFromResource(this.radioFirst, R.color.white);
                }

                if (radioAllGet) {
                    radioSecondColorFromResource = this.getColorFromResource(this.radioSecond, R.color.white);
                } else {
                    radioSecondColorFromResource = this.getColorFromResource(this.radioSecond, R.color.main_black);
                }
            }

            if ((dirtyFlags & 14336L) != 0L) {
                ObservableField<String> summary = null;
                if (item != null) {
                    // summaryText is fed from item.endDateText.
                    summary = item.endDateText;
                }

                this.updateRegistration(11, summary);
                if (summary != null) {
                    summaryGet = summary.get();
                }
            }
        }

        int layoutFilterVisibility;
        Drawable imageMoreAndroidDrawableDrawable;
        // 136314880 = 134217728 + 2097152, bits 27 and 21, which are set only when customRange was
        // read as true in this pass. So dateDetailVisible is read, and registered in slot 9, only
        // in that case.
        if ((dirtyFlags & 136314880L) != 0L) {
            ObservableBoolean moreOpen = null;
            if (item != null) {
                moreOpen = item.dateDetailVisible;
            }

            this.updateRegistration(9, moreOpen);
            boolean moreOpenGet = false;
            if (moreOpen != null) {
                moreOpenGet = moreOpen.get();
            }

            if ((dirtyFlags & 2097152L) != 0L) {
                if (moreOpenGet) {
                    dirtyFlags |= 8388608L;
                } else {
                    dirtyFlags |= 4194304L;
                }
            }

            if ((dirtyFlags & 134217728L) != 0L) {
                if (moreOpenGet) {
                    dirtyFlags |= 536870912L;
                } else {
                    dirtyFlags |= 268435456L;
                }
            }

            if ((dirtyFlags & 2097152L) != 0L) {
                // 0 and 8 are View.VISIBLE and View.GONE. Example: customRange true and
                // dateDetailVisible false give 8, so the panel is hidden.
                layoutFilterVisibility = moreOpenGet ? 0 : 8;
            } else {
                layoutFilterVisibility = 0;
            }

            if ((dirtyFlags & 134217728L) != 0L) {
                // dateDetailVisible true shows the open icon, false or null the closed icon.
                if (moreOpenGet) {
                    imageMoreAndroidDrawableDrawable = this.getDrawableFromResource(this.imageMore, R.drawable.icon_more_open);
                } else {
                    imageMoreAndroidDrawableDrawable = this.getDrawableFromResource(this.imageMore, R.drawable.icon_more_close);
                }
            } else {
                imageMoreAndroidDrawableDrawable = null;
            }
        } else {
            // customRange was not read as true in this pass: these are defaults that the next
            // block may replace.
            imageMoreAndroidDrawableDrawable = null;
            layoutFilterVisibility = 0;
        }

        if ((dirtyFlags & 12928L) != 0L) {
            // With customRange false, the panel is hidden and the icon cleared whatever
            // dateDetailVisible holds. Example: customRange false with dateDetailVisible true
            // still gives visibility 8 and a null drawable.
            if (!radioThreeCheckedGet) {
                layoutFilterVisibility = 8;
            }

            if (!radioThreeCheckedGet) {
                imageMoreAndroidDrawableDrawable = null;
            }
        } else {
            imageMoreAndroidDrawableDrawable = null;
            layoutFilterVisibility = 0;
        }

        // Each view is written only under its own mask; views whose inputs did not change keep
        // their current state.
        if ((dirtyFlags & 13312L) != 0L) {
            this.radioFirst.setTextColor(radioFirstColorFromResource);
            this.radioSecond.setTextColor(radioSecondColorFromResource);
        }

        // layoutFilter and imageMore share mask 12928 because both depend on customRange and on
        // dateDetailVisible.
        if ((dirtyFlags & 12928L) != 0L) {
            this.layoutFilter.setVisibility(layoutFilterVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.imageMore, imageMoreAndroidDrawableDrawable);
        }

        if ((dirtyFlags & 12288L) != 0L) {
            // radioGroupMain receives item.chartCommand as its checked-change command; the seven
            // views below receive click commands. All are rebound only with a new item or a full
            // invalidate.
            me.goldze.mvvmhabit.binding.viewadapter.radiogroup.ViewAdapter.onCheckedChangedCommand(this.radioGroupMain, checkedChangedCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.radioOne, radioOneClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.radioTwo, radioTwoClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.radioThree, radioThreeClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleText, titleClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.dateText, dateClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tipText, tipClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.noticeText, noticeClickCommand, false);
        }

        if ((dirtyFlags & 12296L) != 0L) {
            // Checked state and colour come from the same read, so they always agree after a pass.
            CompoundButtonBindingAdapter.setChecked(this.radioOne, radioOneCheckedGet);
            this.radioOne.setTextColor(radioOneColorFromResource);
        }

        if ((dirtyFlags & 12544L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioTwo, radioTwoCheckedGet);
            this.radioTwo.setTextColor(radioTwoColorFromResource);
        }

        if ((dirtyFlags & 12416L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioThree, radioThreeCheckedGet);
            this.radioThree.setTextColor(radioThreeColorFromResource);
        }

        if ((dirtyFlags & 12290L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleGet);
        }

        if ((dirtyFlags & 12304L) != 0L) {
            TextViewBindingAdapter.setText(this.amountText, amountGet);
        }

        if ((dirtyFlags & 12289L) != 0L) {
            // dateText's arrow drawable follows titleVisible (mask 12289), while its text follows
            // dateHint (mask 12352), so each can change without the other.
            TextViewBindingAdapter.setDrawableRight(this.dateText, dateTextViewAndroidDrawableRightDrawable);
        }

        if ((dirtyFlags & 12352L) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, dateGet);
        }

        if ((dirtyFlags & 12320L) != 0L) {
            TextViewBindingAdapter.setText(this.tipText, tipGet);
        }

        if ((dirtyFlags & 12292L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleGet);
        }

        if ((dirtyFlags & 14336L) != 0L) {
            // 14336 = 12288 + 2048.
            TextViewBindingAdapter.setText(this.summaryText, summaryGet);
        }

    }

    @NonNull
    public static ItemHeadOrganDayTradeBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_head_organ_day_trade_0".equals(root.getTag())) {
            return new ItemHeadOrganDayTradeBinding(bindingComponent, root);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
    }

    static {
        // These ids map to slots 16-26 read by the constructor; changing a slot here requires
        // changing the matching cast there.
        sViewsWithIds.put(R.id.v3, 16);
        sViewsWithIds.put(R.id.t13, 17);
        sViewsWithIds.put(R.id.t14, 18);
        sViewsWithIds.put(R.id.v1, 19);
        sViewsWithIds.put(R.id.radioGroup, 20);
        sViewsWithIds.put(R.id.v2, 21);
        sViewsWithIds.put(R.id.t2, 22);
        sViewsWithIds.put(R.id.v4, 23);
        sViewsWithIds.put(R.id.lineChart, 24);
        sViewsWithIds.put(R.id.v5, 25);
        sViewsWithIds.put(R.id.guideline5, 26);
    }
}
