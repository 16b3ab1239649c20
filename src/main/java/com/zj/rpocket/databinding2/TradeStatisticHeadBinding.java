/*
 * Keeps a statistics header layout in step with a TradeStatisticFilterViewModel. Text views show
 * the view model's ObservableField strings, and radio buttons and sort headers follow its
 * ObservableBoolean flags. Clicks and text edits are forwarded to its BindingCommand fields.
 * onFieldChange turns each observable change into one bit of mDirtyFlags, setViewModel raises bit
 * 30 and invalidateAll raises bit 31, and each of these requests a rebind. executeBindings then
 * takes and clears the flags under the object lock, reads only the observables whose bits are set,
 * re-registers them by index, derives colours, drawables and visibilities, and writes only the
 * views those bits reach. Bits above 31 and in mDirtyFlagsExt are set only on the local copies
 * during a pass, to record which branch a condition took so that later stages know what to
 * compute.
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
import android.util.SparseIntArray;
import android.view.View;

import com.zj.rpocket.BR;

/**
 * Holds direct references to the header's views, one nullable view model and two 64-bit dirty
 * words. In mDirtyFlags, bits 0 to 29 match the 30 observable registration indexes, bit 30 marks a
 * new view model and bit 31 a full refresh.
 */
public class TradeStatisticHeadBinding extends ViewDataBinding {
  /**
   * There are no included layouts, so mapBindings receives null here and fills its slots only from
   * binding tags and the id table below.
   */
  @SuppressWarnings("unused")
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Maps view ids to binding-array slots 32 to 46 for views that have an id but no binding tag.
   * mapBindings uses this table to put those views into the slots the constructor reads them from.
   */
  @SuppressWarnings("unused")
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.zj.rpocket.R.id.v3, 32);
    sViewsWithIds.put(com.zj.rpocket.R.id.t25, 33);
    sViewsWithIds.put(com.zj.rpocket.R.id.tv_noTradeMerchantNum, 34);
    sViewsWithIds.put(com.zj.rpocket.R.id.t13, 35);
    sViewsWithIds.put(com.zj.rpocket.R.id.t14, 36);
    sViewsWithIds.put(com.zj.rpocket.R.id.v2, 37);
    sViewsWithIds.put(com.zj.rpocket.R.id.radioGroup, 38);
    sViewsWithIds.put(com.zj.rpocket.R.id.t5, 39);
    sViewsWithIds.put(com.zj.rpocket.R.id.t8, 40);
    sViewsWithIds.put(com.zj.rpocket.R.id.t11, 41);
    sViewsWithIds.put(com.zj.rpocket.R.id.t22, 42);
    sViewsWithIds.put(com.zj.rpocket.R.id.t23, 43);
    sViewsWithIds.put(com.zj.rpocket.R.id.guideline2, 44);
    sViewsWithIds.put(com.zj.rpocket.R.id.v1, 45);
    sViewsWithIds.put(com.zj.rpocket.R.id.tv_no_data, 46);
  }
  // views
  @NonNull
  public final android.support.constraint.ConstraintLayout containerLayout;
  /**
   * Slot 21. Shows minCreditRatio and forwards each edit to minCreditRatioChangedCommand; text
   * flows in through setText and edits flow out through the command, as two separate one-way
   * links.
   */
  @NonNull
  public final android.widget.EditText etAmount;
  /**
   * Slot 22, paired with maxCreditRatio for its text and with maxCreditRatioChangedCommand for
   * edits.
   */
  @NonNull
  public final android.widget.EditText etRate;
  /**
   * Slot 23, paired with minCreditCountRatio for its text and with
   * minCreditCountRatioChangedCommand, held locally as viewModelReserveTextBChangedCommand, for
   * edits.
   */
  @NonNull
  public final android.widget.EditText etName;
  /**
   * Slot 24, paired with maxCreditCountRatio for its text and with
   * maxCreditCountRatioChangedCommand for edits.
   */
  @NonNull
  public final android.widget.EditText etTarget;
  /**
   * Found by id only (slot 44) and never written, so the constructor does not clear its tag.
   */
  @NonNull
  public final android.support.constraint.Guideline guideline;
  /**
   * Slot 25. Shows titleText, and a click runs toggleFilterCommand.
   */
  @NonNull
  public final android.widget.TextView tvTitle;
  /**
   * Slot 0 is the root view handed to the constructor. Its plain tag is cleared, and setRootTag
   * then stores this binding on it under the keyed data-binding tag.
   */
  @NonNull
  private final android.support.constraint.ConstraintLayout rootLayout;
  /**
   * Slot 10. Receives icon_more_open, icon_more_close or no drawable, as decided by the
   * custom-range logic in executeBindings.
   */
  @NonNull
  private final android.widget.ImageView iconMore;
  /**
   * Slots 6 to 9 hold the today, yesterday, this-month and custom-range buttons. Each button's
   * checked state and text colour follow its own ObservableBoolean, and a click runs its select
   * command.
   */
  @NonNull
  private final android.widget.RadioButton rbFirst;
  @NonNull
  private final android.widget.RadioButton rbSecond;
  /**
   * Besides following thisMonthSelected, this button is set to GONE while bankMode is true and to
   * VISIBLE otherwise.
   */
  @NonNull
  private final android.widget.RadioButton rbThird;
  @NonNull
  private final android.widget.RadioButton rbFourth;
  @NonNull
  public final android.widget.TextView tvLabelA;
  /**
   * Found by id (slot 38) and never written; the radio buttons are driven one by one, so this
   * class never sets the group's checked id.
   */
  @NonNull
  public final android.widget.RadioGroup rgGroup;
  /**
   * Slot 12. Shows keywordText and forwards edits to keywordChangedCommand.
   */
  @NonNull
  public final android.widget.EditText etInputA;
  /**
   * Slot 19, an EditText paired with minTradeCount for its text and with
   * minTradeCountChangedCommand for edits.
   */
  @NonNull
  public final android.widget.EditText tvValueA;
  @NonNull
  public final android.widget.TextView tvIndicator;
  /**
   * Slot 20, paired with maxTradeCount for its text and with maxTradeCountChangedCommand for
   * edits.
   */
  @NonNull
  public final android.widget.EditText etValue;
  @NonNull
  public final android.widget.TextView tvNoTradeLabel;
  @NonNull
  public final android.widget.TextView tvLabelC;
  @NonNull
  public final android.widget.TextView tvSubtitle;
  /**
   * Sort headers tvCountA to tvCountF all work the same way. Text colour col_FF8F5E marks the
   * active column, the right drawable shows the sort direction or the unenabled icon, and a click
   * runs the column's sort command. This header follows sortByTradeAmount.
   */
  @NonNull
  public final android.widget.TextView tvCountA;
  /**
   * Sort header for sortByCreditAmount; a click runs sortCreditAmountCommand.
   */
  @NonNull
  public final android.widget.TextView tvCountB;
  /**
   * Sort header for sortByCreditAmountRate; a click runs sortCreditAmountRateCommand.
   */
  @NonNull
  public final android.widget.TextView tvCountC;
  /**
   * Sort header for sortByTradeNum; a click runs sortTradeNumCommand.
   */
  @NonNull
  public final android.widget.TextView tvCountD;
  /**
   * Slot 13. Has no bound text; a click runs resetCommand.
   */
  @NonNull
  public final android.widget.TextView tvPlaceholder;
  /**
   * Sort header for sortByCreditTradeNum; a click runs sortCreditTradeNumCommand.
   */
  @NonNull
  public final android.widget.TextView tvCountE;
  /**
   * Sort header for sortByCreditNumRate; a click runs sortCreditNumRateCommand.
   */
  @NonNull
  public final android.widget.TextView tvCountF;
  @NonNull
  public final android.widget.TextView tvExtraA;
  @NonNull
  public final android.widget.TextView tvExtraB;
  /**
   * Slot 1. Shows displayName, and a click runs toggleBankCommand. Its left and right compound
   * drawables follow bankMode.
   */
  @NonNull
  public final android.widget.TextView tvAmountLabel;
  @NonNull
  public final android.widget.TextView tvExtraC;
  @NonNull
  public final android.widget.TextView tvLabelD;
  /**
   * Slot 14. Has no bound text; a click runs searchCommand.
   */
  @NonNull
  public final android.widget.TextView tvSecondary;
  /**
   * Slot 15, a TextView. Shows startDate, and a click runs startDateCommand.
   */
  @NonNull
  public final android.widget.TextView etNote;
  @NonNull
  public final android.widget.TextView tvHelper;
  /**
   * Slot 16. Shows endDate, and a click runs endDateCommand.
   */
  @NonNull
  public final android.widget.TextView tvLabelF;
  /**
   * Slot 17. Shows minTradeAmount and forwards edits to minTradeAmountChangedCommand.
   */
  @NonNull
  public final android.widget.EditText etLabelG;
  @NonNull
  public final android.widget.TextView tvLabelH;
  /**
   * Slot 18. Shows maxTradeAmount and forwards edits to maxTradeAmountChangedCommand.
   */
  @NonNull
  public final android.widget.EditText etLabelI;
  /**
   * Slot 4. Shows reserveTextB and is rewritten only when bit 29, 30 or 31 is set (mask
   * 0xe0000000).
   */
  @NonNull
  public final android.widget.TextView tvFooter;
  @NonNull
  public final android.widget.TextView tvEmpty;
  @NonNull
  public final android.widget.TextView tvNoTradeNum;
  /**
   * The three plain views in slots 45, 37 and 32 are found by id only and are never written by
   * this class.
   */
  @NonNull
  public final View dividerA;
  @NonNull
  public final View dividerB;
  @NonNull
  public final View dividerC;
  /**
   * Read once per pass into a local variable. Every dereference in executeBindings checks it for
   * null, so with no view model the texts become null, the flags false and the commands null.
   */
  @Nullable
  private com.zj.rpocket.vm.TradeStatisticFilterViewModel viewModel;

  /**
   * Expects the inflated header whose views carry this layout's binding tags. The 30 passed to the
   * base class is the number of observable slots, matching localFieldId 0 to 29 in onFieldChange.
   */
  public TradeStatisticHeadBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 30);
    // Fills 47 slots, indexes 0 to 46. Tagged views land at their tag's index and id-only views at
    // the index from sViewsWithIds, so every cast below relies on those indexes matching the
    // layout.
    final Object[] bindings = mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds);
    this.containerLayout = (android.support.constraint.ConstraintLayout) bindings[11];
    // Views located by binding tag have that tag cleared once mapping is done. Id-only views, such
    // as slots 32 to 46, had no such tag and are skipped.
    this.containerLayout.setTag(null);
    this.etAmount = (android.widget.EditText) bindings[21];
    this.etAmount.setTag(null);
    this.etRate = (android.widget.EditText) bindings[22];
    this.etRate.setTag(null);
    this.etName = (android.widget.EditText) bindings[23];
    this.etName.setTag(null);
    this.etTarget = (android.widget.EditText) bindings[24];
    this.etTarget.setTag(null);
    this.guideline = (android.support.constraint.Guideline) bindings[44];
    this.tvTitle = (android.widget.TextView) bindings[25];
    this.tvTitle.setTag(null);
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconMore = (android.widget.ImageView) bindings[10];
    this.iconMore.setTag(null);
    this.rbFirst = (android.widget.RadioButton) bindings[6];
    this.rbFirst.setTag(null);
    this.rbSecond = (android.widget.RadioButton) bindings[7];
    this.rbSecond.setTag(null);
    this.rbThird = (android.widget.RadioButton) bindings[8];
    this.rbThird.setTag(null);
    this.rbFourth = (android.widget.RadioButton) bindings[9];
    this.rbFourth.setTag(null);
    this.tvLabelA = (android.widget.TextView) bindings[3];
    this.tvLabelA.setTag(null);
    this.rgGroup = (android.widget.RadioGroup) bindings[38];
    this.etInputA = (android.widget.EditText) bindings[12];
    this.etInputA.setTag(null);
    this.tvValueA = (android.widget.EditText) bindings[19];
    this.tvValueA.setTag(null);
    this.tvIndicator = (android.widget.TextView) bindings[41];
    this.etValue = (android.widget.EditText) bindings[20];
    this.etValue.setTag(null);
    this.tvNoTradeLabel = (android.widget.TextView) bindings[35];
    this.tvLabelC = (android.widget.TextView) bindings[36];
    this.tvSubtitle = (android.widget.TextView) bindings[5];
    this.tvSubtitle.setTag(null);
    this.tvCountA = (android.widget.TextView) bindings[26];
    this.tvCountA.setTag(null);
    this.tvCountB = (android.widget.TextView) bindings[27];
    this.tvCountB.setTag(null);
    this.tvCountC = (android.widget.TextView) bindings[28];
    this.tvCountC.setTag(null);
    this.tvCountD = (android.widget.TextView) bindings[29];
    this.tvCountD.setTag(null);
    this.tvPlaceholder = (android.widget.TextView) bindings[13];
    this.tvPlaceholder.setTag(null);
    this.tvCountE = (android.widget.TextView) bindings[30];
    this.tvCountE.setTag(null);
    this.tvCountF = (android.widget.TextView) bindings[31];
    this.tvCountF.setTag(null);
    this.tvExtraA = (android.widget.TextView) bindings[42];
    this.tvExtraB = (android.widget.TextView) bindings[43];
    this.tvAmountLabel = (android.widget.TextView) bindings[1];
    this.tvAmountLabel.setTag(null);
    this.tvExtraC = (android.widget.TextView) bindings[33];
    this.tvLabelD = (android.widget.TextView) bindings[2];
    this.tvLabelD.setTag(null);
    this.tvSecondary = (android.widget.TextView) bindings[14];
    this.tvSecondary.setTag(null);
    this.etNote = (android.widget.TextView) bindings[15];
    this.etNote.setTag(null);
    this.tvHelper = (android.widget.TextView) bindings[39];
    this.tvLabelF = (android.widget.TextView) bindings[16];
    this.tvLabelF.setTag(null);
    this.etLabelG = (android.widget.EditText) bindings[17];
    this.etLabelG.setTag(null);
    this.tvLabelH = (android.widget.TextView) bindings[40];
    this.etLabelI = (android.widget.EditText) bindings[18];
    this.etLabelI.setTag(null);
    this.tvFooter = (android.widget.TextView) bindings[4];
    this.tvFooter.setTag(null);
    this.tvEmpty = (android.widget.TextView) bindings[46];
    this.tvNoTradeNum = (android.widget.TextView) bindings[34];
    this.dividerA = (View) bindings[45];
    this.dividerB = (View) bindings[37];
    this.dividerC = (View) bindings[32];
    // Stores this binding on the root view so it can be looked up from the view later.
    setRootTag(root);
    // Raises bit 31 and schedules the first pass, so every bound view gets a value even before any
    // view model is set.
    invalidateAll();
  }

  /**
   * Replaces the flags rather than OR-ing into them. Bit 31 alone is enough because every update
   * mask in executeBindings contains 0x80000000. The extension word is zeroed because it only
   * carries bits derived during a pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x80000000L;
        mDirtyFlagsExt = 0x0L;
    }
    requestRebind();
  }

  /**
   * Reads both words under the same lock the writers take. Returns true while any bit is waiting
   * for executeBindings, which zeroes both words at the start of its pass.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      if (mDirtyFlagsExt != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Accepts only variable id 2, the id setViewModel announces; any other id returns false and
   * leaves the binding unchanged. A value of the wrong type fails the cast with ClassCastException
   * instead of returning false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setViewModel((com.zj.rpocket.vm.TradeStatisticFilterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.zj.rpocket.vm.TradeStatisticFilterViewModel ViewModel) {
    // The reference is stored before bit 30 is raised, so the pass that follows reads the new view
    // model. The old model's observables are swapped out only as executeBindings reaches each
    // updateRegistration call.
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 30 is part of every top-level mask in executeBindings. It therefore re-reads all
      // commands and every directly gated observable in one pass.
      mDirtyFlags |= 0x40000000L;
    }
    // Tells property-change listeners on this binding that variable 2 has changed.
    notifyPropertyChanged(2);
    // Schedules the pass instead of running it at once, so several setter calls before the next
    // frame merge into one executeBindings.
    super.requestRebind();
  }

  /**
   * Dispatches on localFieldId, the index an observable was registered under in executeBindings,
   * not on the handler's name. For example, index 2 is viewModel.sortByTradeAmount, and its
   * handler sets 0x4. Returning true makes the base class request a rebind; an unknown index
   * returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
      case 0 :
          return onPrimaryTextChanged((android.databinding.ObservableField<String>) object, fieldId);
      case 1 :
          return onFirstCheckedChanged((android.databinding.ObservableBoolean) object, fieldId);
      case 2 :
          return onSecondCheckedChanged((android.databinding.ObservableBoolean) object, fieldId);
      case 3 :
          return onSubtitleChanged((android.databinding.ObservableField<String>) object, fieldId);
      case 4 :
          return onValueAChanged((android.databinding.ObservableField<String>) object, fieldId);
      case 5 :
          return onThirdCheckedChanged((android.databinding.ObservableBoolean) object, fieldId);
      case 6 :
          return onFourthCheckedChanged((android.databinding.ObservableBoolean) object, fieldId);
      case 7 :
          return onFifthCheckedChanged((android.databinding.ObservableBoolean) object, fieldId);
      case 8 :
          return onInputAChanged((android.databinding.ObservableField<String>) object, fieldId);
      case 9 :
          return onSixthCheckedChanged((android.databinding.ObservableBoolean) object, fieldId);
      case 10 :
          return onNoteChanged((android.databinding.ObservableField<String>) object, fieldId);
      case 11 :
          return onLabelGChanged((android.databinding.ObservableField<String>) object, fieldId);
      case 12 :
          return onLabelDChanged((android.databinding.ObservableField<String>) object, fieldId);
      case 13 :
          return onLabelEChanged((android.databinding.ObservableField<String>) object, fieldId);
      case 14 :
          return onSeventhCheckedChanged((android.databinding.ObservableBoolean) object, fieldId);
      case 15 :
          return onTitleChanged((android.databinding.ObservableField<String>) object, fieldId);
      case 16 :
          return onLabelFChanged((android.databinding.ObservableField<String>) object, fieldId);
      case 17 :
          return onLabelHChanged((android.databinding.ObservableField<String>) object, fieldId);
      case 18 :
          return onAmountLabelChanged((android.databinding.ObservableField<String>) object, fieldId);
      case 19 :
          return onFooterChanged((android.databinding.ObservableField<String>) object, fieldId);
      case 20 :
          return onAmountChanged((android.databinding.ObservableField<String>) object, fieldId);
      case 21 :
          return onEighthCheckedChanged((android.databinding.ObservableBoolean) object, fieldId);
      case 22 :
          return onRateChanged((android.databinding.ObservableField<String>) object, fieldId);
      case 23 :
          return onNinthCheckedChanged((android.databinding.ObservableBoolean) object, fieldId);
      case 24 :
          return onMoreToggleChanged((android.databinding.ObservableBoolean) object, fieldId);
      case 25 :
          return onTenthCheckedChanged((android.databinding.ObservableBoolean) object, fieldId);
      case 26 :
          return onEleventhCheckedChanged((android.databinding.ObservableBoolean) object, fieldId);
      case 27 :
          return onSecondaryChanged((android.databinding.ObservableField<String>) object, fieldId);
      case 28 :
          return onArrowChanged((android.databinding.ObservableBoolean) object, fieldId);
      case 29 :
          return onFooterTextChanged((android.databinding.ObservableField<String>) object, fieldId);
      }
      return false;
  }
  /**
   * Index 0, maxTradeCount, bit 0x1. Like every handler here it reacts only to BR._all, the id
   * that ObservableField and ObservableBoolean report on set. Any other property id returns false,
   * so no rebind is requested.
   */
  private boolean onPrimaryTextChanged(android.databinding.ObservableField<String> ViewModelPrimaryText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // The OR is done under the object lock so it cannot interleave with executeBindings'
        // snapshot-and-clear; a change made mid-pass simply leaves a bit for the next pass.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Index 1, yesterdaySelected, bit 0x2; drives the second radio button's checked state and
   * colour.
   */
  private boolean onFirstCheckedChanged(android.databinding.ObservableBoolean ViewModelFirstChecked, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Index 2, sortByTradeAmount, bit 0x4; drives tvCountA's colour and, together with
   * sortAscending, its right drawable.
   */
  private boolean onSecondCheckedChanged(android.databinding.ObservableBoolean ViewModelSecondChecked, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Index 3, reserveTextC, bit 0x8; drives tvSubtitle's text.
   */
  private boolean onSubtitleChanged(android.databinding.ObservableField<String> ViewModelSubtitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Index 4, minTradeCount, bit 0x10; drives tvValueA's text.
   */
  private boolean onValueAChanged(android.databinding.ObservableField<String> ViewModelValueA, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Index 5, sortByCreditTradeNum, bit 0x20; drives tvCountE's colour and drawable.
   */
  private boolean onThirdCheckedChanged(android.databinding.ObservableBoolean ViewModelThirdChecked, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Index 6, sortByCreditAmount, bit 0x40; drives tvCountB's colour and drawable.
   */
  private boolean onFourthCheckedChanged(android.databinding.ObservableBoolean ViewModelFourthChecked, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Index 7, todaySelected, bit 0x80; drives the first radio button.
   */
  private boolean onFifthCheckedChanged(android.databinding.ObservableBoolean ViewModelFifthChecked, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Index 8, keywordText, bit 0x100; drives etInputA's text.
   */
  private boolean onInputAChanged(android.databinding.ObservableField<String> ViewModelInputA, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Index 9, sortByCreditNumRate, bit 0x200; drives tvCountF's colour and drawable.
   */
  private boolean onSixthCheckedChanged(android.databinding.ObservableBoolean ViewModelSixthChecked, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  /**
   * Index 10, startDate, bit 0x400; drives etNote's text.
   */
  private boolean onNoteChanged(android.databinding.ObservableField<String> ViewModelNote, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  /**
   * Index 11, maxTradeAmount, bit 0x800; drives etLabelI's text.
   */
  private boolean onLabelGChanged(android.databinding.ObservableField<String> ViewModelLabelG, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  /**
   * Index 12, reserveTextA, bit 0x1000; drives tvLabelD's text.
   */
  private boolean onLabelDChanged(android.databinding.ObservableField<String> ViewModelLabelD, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Index 13, minTradeAmount, bit 0x2000; drives etLabelG's text.
   */
  private boolean onLabelEChanged(android.databinding.ObservableField<String> ViewModelLabelE, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Index 14, sortByTradeNum, bit 0x4000; drives tvCountD's colour and drawable.
   */
  private boolean onSeventhCheckedChanged(android.databinding.ObservableBoolean ViewModelSeventhChecked, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Index 15, titleText, bit 0x8000; drives tvTitle's text.
   */
  private boolean onTitleChanged(android.databinding.ObservableField<String> ViewModelTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Index 16, endDate, bit 0x10000; drives tvLabelF's text.
   */
  private boolean onLabelFChanged(android.databinding.ObservableField<String> ViewModelLabelF, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Index 17, reserveTextD, bit 0x20000; drives tvLabelA's text.
   */
  private boolean onLabelHChanged(android.databinding.ObservableField<String> ViewModelLabelH, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Index 18, maxCreditCountRatio, bit 0x40000; drives etTarget's text.
   */
  private boolean onAmountLabelChanged(android.databinding.ObservableField<String> ViewModelAmountLabel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Index 19, displayName, bit 0x80000; drives tvAmountLabel's text.
   */
  private boolean onFooterChanged(android.databinding.ObservableField<String> ViewModelFooter, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Index 20, minCreditRatio, bit 0x100000; drives etAmount's text.
   */
  private boolean onAmountChanged(android.databinding.ObservableField<String> ViewModelAmount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Index 21, customRangeSelected, bit 0x200000; drives the fourth radio button and gates the
   * expandable container and iconMore.
   */
  private boolean onEighthCheckedChanged(android.databinding.ObservableBoolean ViewModelEighthChecked, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Index 22, maxCreditRatio, bit 0x400000; drives etRate's text.
   */
  private boolean onRateChanged(android.databinding.ObservableField<String> ViewModelRate, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x400000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Index 23, thisMonthSelected, bit 0x800000; drives the third radio button's checked state and
   * colour.
   */
  private boolean onNinthCheckedChanged(android.databinding.ObservableBoolean ViewModelNinthChecked, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x800000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Index 24, customRangeExpanded, bit 0x1000000. This bit sits inside the customRangeSelected
   * mask 0xc1200000, so an expand or collapse re-reads the selection before the container is
   * updated.
   */
  private boolean onMoreToggleChanged(android.databinding.ObservableBoolean ViewModelMoreToggle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Index 25, sortAscending, bit 0x2000000. This bit is part of each sort column's outer mask, so
   * a direction change re-reads which column is active before the arrows are redrawn.
   */
  private boolean onTenthCheckedChanged(android.databinding.ObservableBoolean ViewModelTenthChecked, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Index 26, sortByCreditAmountRate, bit 0x4000000; drives tvCountC's colour and drawable.
   */
  private boolean onEleventhCheckedChanged(android.databinding.ObservableBoolean ViewModelEleventhChecked, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Index 27, minCreditCountRatio, bit 0x8000000; drives etName's text.
   */
  private boolean onSecondaryChanged(android.databinding.ObservableField<String> ViewModelSecondary, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Index 28, bankMode, bit 0x10000000; drives the third radio button's visibility and
   * tvAmountLabel's drawables.
   */
  private boolean onArrowChanged(android.databinding.ObservableBoolean ViewModelArrow, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Index 29, reserveTextB, bit 0x20000000; drives tvFooter's text.
   */
  private boolean onFooterTextChanged(android.databinding.ObservableField<String> ViewModelFooterText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20000000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Works in three stages. First it reads the observables whose bits are set and derives colours.
   * Next it computes drawables and visibilities gated by bits raised in the first stage. Last it
   * writes to the views under the same masks used for computing.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    long dirtyFlagsExt = 0;
    // Snapshot and clear happen together under the lock. A handler that fires after this point
    // sets a fresh bit and causes another pass, instead of its change being wiped out.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
        dirtyFlagsExt = mDirtyFlagsExt;
        mDirtyFlagsExt = 0;
    }
    // A single local copy keeps the whole pass on one view model, even if setViewModel runs during
    // it.
    com.zj.rpocket.vm.TradeStatisticFilterViewModel viewModel = this.viewModel;
    // Commands stay null when there is no view model or when bits 30 and 31 are both clear; in the
    // latter case the listener-binding stage is skipped entirely.
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelEndDateClickCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSecondaryClickCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSortTradeNumCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMaxCreditCountRatioChangedCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectTodayCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDisplayNameClickCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSortCreditAmountRateCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMinTradeAmountChangedCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSortCreditNumRateCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSortCreditAmountCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSortCreditTradeNumCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPlaceholderClickCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSortByTradeAmountCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectYesterdayCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectCustomRangeCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelReserveTextBChangedCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectThisMonthCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMinTradeCountChangedCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMaxTradeAmountChangedCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelKeywordChangedCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelStartDateClickCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMinCreditRatioChangedCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTitleClickCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMaxTradeCountChangedCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMaxCreditRatioChangedCommand = null;
    String viewModelMaxTradeCountGet = null;
    String viewModelReserveTextCGet = null;
    String viewModelMinTradeCountGet = null;
    String viewModelKeywordTextGet = null;
    String viewModelStartDateGet = null;
    String viewModelMaxTradeAmountGet = null;
    String viewModelReserveTextAGet = null;
    String viewModelMinTradeAmountGet = null;
    String viewModelTitleGet = null;
    String viewModelEndDateGet = null;
    String viewModelReserveTextDGet = null;
    String viewModelMaxCreditCountRatioGet = null;
    String viewModelDisplayNameGet = null;
    String viewModelMinCreditRatioGet = null;
    String viewModelMaxCreditRatioGet = null;
    String viewModelReserveTextBGet = null;
    String viewModelFooterTextGet = null;
    boolean viewModelYesterdaySelectedGet = false;
    boolean viewModelSortByTradeAmountGet = false;
    boolean viewModelSortCreditTradeNumGet = false;
    boolean viewModelSortCreditAmountGet = false;
    boolean viewModelTodaySelectedGet = false;
    boolean viewModelSortCreditNumRateGet = false;
    boolean viewModelSortTradeNumGet = false;
    boolean viewModelCustomRangeSelectedGet = false;
    boolean viewModelThisMonthSelectedGet = false;
    boolean viewModelSortCreditAmountRateGet = false;
    int viewModelYesterdaySelectedRbSecondColor = 0;
    int viewModelSortByTradeAmountTvCountAColor = 0;
    int viewModelSortCreditTradeNumTvCountEColor = 0;
    int viewModelSortCreditAmountTvCountBColor = 0;
    int viewModelTodaySelectedRbFirstColor = 0;
    int viewModelSortCreditNumRateTvCountFColor = 0;
    int viewModelSortTradeNumTvCountDColor = 0;
    int viewModelCustomRangeSelectedRbFourthColor = 0;
    int viewModelThisMonthSelectedRbThirdColor = 0;
    int viewModelSortCreditAmountRateTvCountCColor = 0;
    int viewModelArrowRbThirdVisibility = 0;
    Drawable viewModelArrowTvAmountLabelDrawableLeft = null;
    Drawable viewModelArrowTvAmountLabelDrawableRight = null;
    // Only bits 0 to 31 can arrive from outside a pass, so when none of them is set the whole read
    // stage is skipped.
    if ((dirtyFlags & 0xffffffffL) != 0) {
        // Commands are plain fields, not observables, so they are re-read only for a new view
        // model or a full refresh: 0xc0000000 is bits 30 and 31.
        if ((dirtyFlags & 0xc0000000L) != 0) {
            if (viewModel != null) {
                viewModelEndDateClickCommand = viewModel.endDateCommand;
                viewModelSecondaryClickCommand = viewModel.searchCommand;
                viewModelSortTradeNumCommand = viewModel.sortTradeNumCommand;
                viewModelMaxCreditCountRatioChangedCommand = viewModel.maxCreditCountRatioChangedCommand;
                viewModelSelectTodayCommand = viewModel.selectTodayCommand;
                viewModelDisplayNameClickCommand = viewModel.toggleBankCommand;
                viewModelSortCreditAmountRateCommand = viewModel.sortCreditAmountRateCommand;
                viewModelMinTradeAmountChangedCommand = viewModel.minTradeAmountChangedCommand;
                viewModelSortCreditNumRateCommand = viewModel.sortCreditNumRateCommand;
                viewModelSortCreditAmountCommand = viewModel.sortCreditAmountCommand;
                viewModelSortCreditTradeNumCommand = viewModel.sortCreditTradeNumCommand;
                viewModelPlaceholderClickCommand = viewModel.resetCommand;
                viewModelSortByTradeAmountCommand = viewModel.sortTradeAmountCommand;
                viewModelSelectYesterdayCommand = viewModel.selectYesterdayCommand;
                viewModelSelectCustomRangeCommand = viewModel.selectCustomRangeCommand;
                viewModelReserveTextBChangedCommand = viewModel.minCreditCountRatioChangedCommand;
                viewModelSelectThisMonthCommand = viewModel.selectThisMonthCommand;
                viewModelMinTradeCountChangedCommand = viewModel.minTradeCountChangedCommand;
                viewModelMaxTradeAmountChangedCommand = viewModel.maxTradeAmountChangedCommand;
                viewModelKeywordChangedCommand = viewModel.keywordChangedCommand;
                viewModelStartDateClickCommand = viewModel.startDateCommand;
                viewModelMinCreditRatioChangedCommand = viewModel.minCreditRatioChangedCommand;
                viewModelTitleClickCommand = viewModel.toggleFilterCommand;
                viewModelMaxTradeCountChangedCommand = viewModel.maxTradeCountChangedCommand;
                viewModelMaxCreditRatioChangedCommand = viewModel.maxCreditRatioChangedCommand;
            }
        }
        // Each observable block has the same shape. The mask is bits 30 and 31 plus the
        // observable's own bit. With only maxTradeCount changed, dirtyFlags is 0x1, and 0x1 &
        // 0xc0000001 is non-zero, so only this block and the matching write for etValue run.
        if ((dirtyFlags & 0xc0000001L) != 0) {
            ObservableField<String> viewModelMaxTradeCount = null;
            if (viewModel != null) {
                viewModelMaxTradeCount = viewModel.maxTradeCount;
            }
            // The observable is registered even when it is null. This moves index 0 onto the
            // current view model's field, or drops the listener when there is none.
            updateRegistration(0, viewModelMaxTradeCount);
            if (viewModelMaxTradeCount != null) {
                viewModelMaxTradeCountGet = viewModelMaxTradeCount.get();
            }
        }
        if ((dirtyFlags & 0xc0000002L) != 0) {
            ObservableBoolean viewModelYesterdaySelected = null;
            if (viewModel != null) {
                viewModelYesterdaySelected = viewModel.yesterdaySelected;
            }
            updateRegistration(1, viewModelYesterdaySelected);
            if (viewModelYesterdaySelected != null) {
                viewModelYesterdaySelectedGet = viewModelYesterdaySelected.get();
            }
            if ((dirtyFlags & 0xc0000002L) != 0) {
                if (viewModelYesterdaySelectedGet) {
                    dirtyFlags |= 0x80000000000000L;
                } else {
                    dirtyFlags |= 0x40000000000000L;
                }
            }
            // The colour is recomputed whenever the flag is: white when selected, main_black
            // otherwise.
            viewModelYesterdaySelectedRbSecondColor = viewModelYesterdaySelectedGet
                    ? getColorFromResource(rbSecond, com.zj.rpocket.R.color.white)
                    : getColorFromResource(rbSecond, com.zj.rpocket.R.color.main_black);
        }
        // This mask adds 0x2000000 (sortAscending) to the column's own bit. When only the
        // direction flips, this column's active state is still re-read, so its arrow can be
        // redrawn.
        if ((dirtyFlags & 0xc2000004L) != 0) {
            ObservableBoolean viewModelSortByTradeAmount = null;
            if (viewModel != null) {
                viewModelSortByTradeAmount = viewModel.sortByTradeAmount;
            }
            updateRegistration(2, viewModelSortByTradeAmount);
            if (viewModelSortByTradeAmount != null) {
                viewModelSortByTradeAmountGet = viewModelSortByTradeAmount.get();
            }
            if ((dirtyFlags & 0xc2000004L) != 0) {
                if (viewModelSortByTradeAmountGet) {
                    // Bit 37 (0x2000000000) marks this column as active. It later opens the
                    // sort-direction block, which computes tvCountA's arrow. Trace: direction
                    // flips while the column is active; dirtyFlags 0x2000000 matches 0xc2000004,
                    // the read gives true, bit 37 is set, and the arrow is rebuilt.
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            // The text colour depends only on the column's own flag, so this narrower mask leaves
            // out sortAscending. In the trace above, 0x2000000 & 0xc0000004 is zero and the colour
            // is left alone.
            if ((dirtyFlags & 0xc0000004L) != 0) {
                if (viewModelSortByTradeAmountGet) {
                    dirtyFlagsExt |= 0x2L;
                } else {
                    dirtyFlagsExt |= 0x1L;
                }
            }
            if ((dirtyFlags & 0xc0000004L) != 0) {
                viewModelSortByTradeAmountTvCountAColor = viewModelSortByTradeAmountGet
                        ? getColorFromResource(tvCountA, com.zj.rpocket.R.color.col_FF8F5E)
                        : getColorFromResource(tvCountA, com.zj.rpocket.R.color.main_black);
            }
        }
        if ((dirtyFlags & 0xc0000008L) != 0) {
            ObservableField<String> viewModelReserveTextC = null;
            if (viewModel != null) {
                viewModelReserveTextC = viewModel.reserveTextC;
            }
            updateRegistration(3, viewModelReserveTextC);
            if (viewModelReserveTextC != null) {
                viewModelReserveTextCGet = viewModelReserveTextC.get();
            }
        }
        if ((dirtyFlags & 0xc0000010L) != 0) {
            ObservableField<String> viewModelMinTradeCount = null;
            if (viewModel != null) {
                viewModelMinTradeCount = viewModel.minTradeCount;
            }
            updateRegistration(4, viewModelMinTradeCount);
            if (viewModelMinTradeCount != null) {
                viewModelMinTradeCountGet = viewModelMinTradeCount.get();
            }
        }
        // Column E follows the same shape as tvCountA. When it is active, bit 35 (0x800000000) is
        // raised and later gates tvCountE's direction drawable.
        if ((dirtyFlags & 0xc2000020L) != 0) {
            ObservableBoolean viewModelSortCreditTradeNum = null;
            if (viewModel != null) {
                viewModelSortCreditTradeNum = viewModel.sortByCreditTradeNum;
            }
            updateRegistration(5, viewModelSortCreditTradeNum);
            if (viewModelSortCreditTradeNum != null) {
                viewModelSortCreditTradeNumGet = viewModelSortCreditTradeNum.get();
            }
            if ((dirtyFlags & 0xc2000020L) != 0) {
                if (viewModelSortCreditTradeNumGet) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0xc0000020L) != 0) {
                if (viewModelSortCreditTradeNumGet) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            if ((dirtyFlags & 0xc0000020L) != 0) {
                viewModelSortCreditTradeNumTvCountEColor = viewModelSortCreditTradeNumGet
                        ? getColorFromResource(tvCountE, com.zj.rpocket.R.color.col_FF8F5E)
                        : getColorFromResource(tvCountE, com.zj.rpocket.R.color.main_black);
            }
        }
        // Column B follows the same shape. When it is active, bit 53 (0x20000000000000) is raised
        // and later gates tvCountB's direction drawable.
        if ((dirtyFlags & 0xc2000040L) != 0) {
            ObservableBoolean viewModelSortCreditAmount = null;
            if (viewModel != null) {
                viewModelSortCreditAmount = viewModel.sortByCreditAmount;
            }
            updateRegistration(6, viewModelSortCreditAmount);
            if (viewModelSortCreditAmount != null) {
                viewModelSortCreditAmountGet = viewModelSortCreditAmount.get();
            }
            if ((dirtyFlags & 0xc2000040L) != 0) {
                if (viewModelSortCreditAmountGet) {
                    dirtyFlags |= 0x20000000000000L;
                } else {
                    dirtyFlags |= 0x10000000000000L;
                }
            }
            if ((dirtyFlags & 0xc0000040L) != 0) {
                if (viewModelSortCreditAmountGet) {
                    dirtyFlagsExt |= 0x20000L;
                } else {
                    dirtyFlagsExt |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xc0000040L) != 0) {
                viewModelSortCreditAmountTvCountBColor = viewModelSortCreditAmountGet
                        ? getColorFromResource(tvCountB, com.zj.rpocket.R.color.col_FF8F5E)
                        : getColorFromResource(tvCountB, com.zj.rpocket.R.color.main_black);
            }
        }
        if ((dirtyFlags & 0xc0000080L) != 0) {
            ObservableBoolean viewModelTodaySelected = null;
            if (viewModel != null) {
                viewModelTodaySelected = viewModel.todaySelected;
            }
            updateRegistration(7, viewModelTodaySelected);
            if (viewModelTodaySelected != null) {
                viewModelTodaySelectedGet = viewModelTodaySelected.get();
            }
            if ((dirtyFlags & 0xc0000080L) != 0) {
                if (viewModelTodaySelectedGet) {
                    dirtyFlags |= 0x200000000000000L;
                } else {
                    dirtyFlags |= 0x100000000000000L;
                }
            }
            viewModelTodaySelectedRbFirstColor = viewModelTodaySelectedGet
                    ? getColorFromResource(rbFirst, com.zj.rpocket.R.color.white)
                    : getColorFromResource(rbFirst, com.zj.rpocket.R.color.main_black);
        }
        if ((dirtyFlags & 0xc0000100L) != 0) {
            ObservableField<String> viewModelKeywordText = null;
            if (viewModel != null) {
                viewModelKeywordText = viewModel.keywordText;
            }
            updateRegistration(8, viewModelKeywordText);
            if (viewModelKeywordText != null) {
                viewModelKeywordTextGet = viewModelKeywordText.get();
            }
        }
        // Column F follows the same shape. Its active marker goes into the extension word as 0x80,
        // which the sort-direction block also tests.
        if ((dirtyFlags & 0xc2000200L) != 0) {
            ObservableBoolean viewModelSortCreditNumRate = null;
            if (viewModel != null) {
                viewModelSortCreditNumRate = viewModel.sortByCreditNumRate;
            }
            updateRegistration(9, viewModelSortCreditNumRate);
            if (viewModelSortCreditNumRate != null) {
                viewModelSortCreditNumRateGet = viewModelSortCreditNumRate.get();
            }
            if ((dirtyFlags & 0xc2000200L) != 0) {
                if (viewModelSortCreditNumRateGet) {
                    dirtyFlagsExt |= 0x80L;
                } else {
                    dirtyFlagsExt |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xc0000200L) != 0) {
                if (viewModelSortCreditNumRateGet) {
                    dirtyFlagsExt |= 0x800000L;
                } else {
                    dirtyFlagsExt |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0xc0000200L) != 0) {
                viewModelSortCreditNumRateTvCountFColor = viewModelSortCreditNumRateGet
                        ? getColorFromResource(tvCountF, com.zj.rpocket.R.color.col_FF8F5E)
                        : getColorFromResource(tvCountF, com.zj.rpocket.R.color.main_black);
            }
        }
        if ((dirtyFlags & 0xc0000400L) != 0) {
            ObservableField<String> viewModelStartDate = null;
            if (viewModel != null) {
                viewModelStartDate = viewModel.startDate;
            }
            updateRegistration(10, viewModelStartDate);
            if (viewModelStartDate != null) {
                viewModelStartDateGet = viewModelStartDate.get();
            }
        }
        if ((dirtyFlags & 0xc0000800L) != 0) {
            ObservableField<String> viewModelMaxTradeAmount = null;
            if (viewModel != null) {
                viewModelMaxTradeAmount = viewModel.maxTradeAmount;
            }
            updateRegistration(11, viewModelMaxTradeAmount);
            if (viewModelMaxTradeAmount != null) {
                viewModelMaxTradeAmountGet = viewModelMaxTradeAmount.get();
            }
        }
        if ((dirtyFlags & 0xc0001000L) != 0) {
            ObservableField<String> viewModelReserveTextA = null;
            if (viewModel != null) {
                viewModelReserveTextA = viewModel.reserveTextA;
            }
            updateRegistration(12, viewModelReserveTextA);
            if (viewModelReserveTextA != null) {
                viewModelReserveTextAGet = viewModelReserveTextA.get();
            }
        }
        if ((dirtyFlags & 0xc0002000L) != 0) {
            ObservableField<String> viewModelMinTradeAmount = null;
            if (viewModel != null) {
                viewModelMinTradeAmount = viewModel.minTradeAmount;
            }
            updateRegistration(13, viewModelMinTradeAmount);
            if (viewModelMinTradeAmount != null) {
                viewModelMinTradeAmountGet = viewModelMinTradeAmount.get();
            }
        }
        // Column D follows the same shape. Its active marker is extension bit 0x8000, set by the
        // check whose mask includes sortAscending.
        if ((dirtyFlags & 0xc2004000L) != 0) {
            ObservableBoolean viewModelSortTradeNum = null;
            if (viewModel != null) {
                viewModelSortTradeNum = viewModel.sortByTradeNum;
            }
            updateRegistration(14, viewModelSortTradeNum);
            if (viewModelSortTradeNum != null) {
                viewModelSortTradeNumGet = viewModelSortTradeNum.get();
            }
            if ((dirtyFlags & 0xc0004000L) != 0) {
                if (viewModelSortTradeNumGet) {
                    dirtyFlags |= 0x2000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000L;
                }
            }
            if ((dirtyFlags & 0xc2004000L) != 0) {
                if (viewModelSortTradeNumGet) {
                    dirtyFlagsExt |= 0x8000L;
                } else {
                    dirtyFlagsExt |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xc0004000L) != 0) {
                viewModelSortTradeNumTvCountDColor = viewModelSortTradeNumGet
                        ? getColorFromResource(tvCountD, com.zj.rpocket.R.color.col_FF8F5E)
                        : getColorFromResource(tvCountD, com.zj.rpocket.R.color.main_black);
            }
        }
        if ((dirtyFlags & 0xc0008000L) != 0) {
            ObservableField<String> viewModelTitle = null;
            if (viewModel != null) {
                viewModelTitle = viewModel.titleText;
            }
            updateRegistration(15, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0xc0010000L) != 0) {
            ObservableField<String> viewModelEndDate = null;
            if (viewModel != null) {
                viewModelEndDate = viewModel.endDate;
            }
            updateRegistration(16, viewModelEndDate);
            if (viewModelEndDate != null) {
                viewModelEndDateGet = viewModelEndDate.get();
            }
        }
        if ((dirtyFlags & 0xc0020000L) != 0) {
            ObservableField<String> viewModelReserveTextD = null;
            if (viewModel != null) {
                viewModelReserveTextD = viewModel.reserveTextD;
            }
            updateRegistration(17, viewModelReserveTextD);
            if (viewModelReserveTextD != null) {
                viewModelReserveTextDGet = viewModelReserveTextD.get();
            }
        }
        if ((dirtyFlags & 0xc0040000L) != 0) {
            ObservableField<String> viewModelMaxCreditCountRatio = null;
            if (viewModel != null) {
                viewModelMaxCreditCountRatio = viewModel.maxCreditCountRatio;
            }
            updateRegistration(18, viewModelMaxCreditCountRatio);
            if (viewModelMaxCreditCountRatio != null) {
                viewModelMaxCreditCountRatioGet = viewModelMaxCreditCountRatio.get();
            }
        }
        if ((dirtyFlags & 0xc0080000L) != 0) {
            ObservableField<String> viewModelDisplayName = null;
            if (viewModel != null) {
                viewModelDisplayName = viewModel.displayName;
            }
            updateRegistration(19, viewModelDisplayName);
            if (viewModelDisplayName != null) {
                viewModelDisplayNameGet = viewModelDisplayName.get();
            }
        }
        if ((dirtyFlags & 0xc0100000L) != 0) {
            ObservableField<String> viewModelMinCreditRatio = null;
            if (viewModel != null) {
                viewModelMinCreditRatio = viewModel.minCreditRatio;
            }
            updateRegistration(20, viewModelMinCreditRatio);
            if (viewModelMinCreditRatio != null) {
                viewModelMinCreditRatioGet = viewModelMinCreditRatio.get();
            }
        }
        // The mask 0xc1200000 covers bits 21 and 24, so a change in customRangeExpanded also
        // re-reads whether the custom range is selected.
        if ((dirtyFlags & 0xc1200000L) != 0) {
            ObservableBoolean viewModelCustomRangeSelected = null;
            if (viewModel != null) {
                viewModelCustomRangeSelected = viewModel.customRangeSelected;
            }
            updateRegistration(21, viewModelCustomRangeSelected);
            if (viewModelCustomRangeSelected != null) {
                viewModelCustomRangeSelectedGet = viewModelCustomRangeSelected.get();
            }
            if ((dirtyFlags & 0xc1200000L) != 0) {
                if (viewModelCustomRangeSelectedGet) {
                    // When selected, bits 43 and 45 are raised, and these are the only way into
                    // the expand block below. For example, with selected false neither bit is set,
                    // customRangeExpanded is not read, and the container falls back to GONE.
                    dirtyFlags |= 0x80000000000L | 0x200000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L | 0x100000000000L;
                }
            }
            if ((dirtyFlags & 0xc0200000L) != 0) {
                if (viewModelCustomRangeSelectedGet) {
                    dirtyFlagsExt |= 0x200L;
                } else {
                    dirtyFlagsExt |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xc0200000L) != 0) {
                viewModelCustomRangeSelectedRbFourthColor = viewModelCustomRangeSelectedGet
                        ? getColorFromResource(rbFourth, com.zj.rpocket.R.color.white)
                        : getColorFromResource(rbFourth, com.zj.rpocket.R.color.main_black);
            }
        }
        if ((dirtyFlags & 0xc0400000L) != 0) {
            ObservableField<String> viewModelMaxCreditRatio = null;
            if (viewModel != null) {
                viewModelMaxCreditRatio = viewModel.maxCreditRatio;
            }
            updateRegistration(22, viewModelMaxCreditRatio);
            if (viewModelMaxCreditRatio != null) {
                viewModelMaxCreditRatioGet = viewModelMaxCreditRatio.get();
            }
        }
        if ((dirtyFlags & 0xc0800000L) != 0) {
            ObservableBoolean viewModelThisMonthSelected = null;
            if (viewModel != null) {
                viewModelThisMonthSelected = viewModel.thisMonthSelected;
            }
            updateRegistration(23, viewModelThisMonthSelected);
            if (viewModelThisMonthSelected != null) {
                viewModelThisMonthSelectedGet = viewModelThisMonthSelected.get();
            }
            if ((dirtyFlags & 0xc0800000L) != 0) {
                if (viewModelThisMonthSelectedGet) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            viewModelThisMonthSelectedRbThirdColor = viewModelThisMonthSelectedGet
                    ? getColorFromResource(rbThird, com.zj.rpocket.R.color.white)
                    : getColorFromResource(rbThird, com.zj.rpocket.R.color.main_black);
        }
        // Column C's mask 0xc6000000 covers bits 25 and 26 plus 30 and 31. When the column is
        // active, bit 51 (0x8000000000000) later gates tvCountC's direction drawable.
        if ((dirtyFlags & 0xc6000000L) != 0) {
            ObservableBoolean viewModelSortCreditAmountRate = null;
            if (viewModel != null) {
                viewModelSortCreditAmountRate = viewModel.sortByCreditAmountRate;
            }
            updateRegistration(26, viewModelSortCreditAmountRate);
            if (viewModelSortCreditAmountRate != null) {
                viewModelSortCreditAmountRateGet = viewModelSortCreditAmountRate.get();
            }
            if ((dirtyFlags & 0xc6000000L) != 0) {
                if (viewModelSortCreditAmountRateGet) {
                    dirtyFlags |= 0x8000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000L;
                }
            }
            if ((dirtyFlags & 0xc4000000L) != 0) {
                if (viewModelSortCreditAmountRateGet) {
                    dirtyFlagsExt |= 0x20L;
                } else {
                    dirtyFlagsExt |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xc4000000L) != 0) {
                viewModelSortCreditAmountRateTvCountCColor = viewModelSortCreditAmountRateGet
                        ? getColorFromResource(tvCountC, com.zj.rpocket.R.color.col_FF8F5E)
                        : getColorFromResource(tvCountC, com.zj.rpocket.R.color.main_black);
            }
        }
        // Registration index 27 holds minCreditCountRatio, and its value is later written into
        // etName.
        if ((dirtyFlags & 0xc8000000L) != 0) {
            ObservableField<String> viewModelReserveTextB = null;
            if (viewModel != null) {
                viewModelReserveTextB = viewModel.minCreditCountRatio;
            }
            updateRegistration(27, viewModelReserveTextB);
            if (viewModelReserveTextB != null) {
                viewModelReserveTextBGet = viewModelReserveTextB.get();
            }
        }
        // The mask 0xd0000000 is bit 28 plus bits 30 and 31. The values derived here are written
        // to the third radio button and to tvAmountLabel.
        if ((dirtyFlags & 0xd0000000L) != 0) {
            ObservableBoolean viewModelArrow = null;
            if (viewModel != null) {
                viewModelArrow = viewModel.bankMode;
            }
            updateRegistration(28, viewModelArrow);
            boolean viewModelArrowGet = false;
            if (viewModelArrow != null) {
                viewModelArrowGet = viewModelArrow.get();
            }
            if ((dirtyFlags & 0xd0000000L) != 0) {
                if (viewModelArrowGet) {
                    dirtyFlags |= 0x800000000000L | 0x8000000000000000L;
                    dirtyFlagsExt |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x400000000000L | 0x4000000000000000L;
                    dirtyFlagsExt |= 0x1000000L;
                }
            }
            // When bankMode is true the this-month button is removed from the layout (GONE);
            // otherwise it is VISIBLE.
            viewModelArrowRbThirdVisibility = viewModelArrowGet ? View.GONE : View.VISIBLE;
            // When bankMode is false the right drawable is null, which removes the arrow rather
            // than keeping a stale one.
            viewModelArrowTvAmountLabelDrawableRight = viewModelArrowGet
                    ? getDrawableFromResource(tvAmountLabel, com.zj.rpocket.R.drawable.icon_my_info_arrow_right)
                    : null;
            viewModelArrowTvAmountLabelDrawableLeft = viewModelArrowGet
                    ? getDrawableFromResource(tvAmountLabel, com.zj.rpocket.R.drawable.icon_organization)
                    : getDrawableFromResource(tvAmountLabel, com.zj.rpocket.R.drawable.icon_salesman);
        }
        // Index 29 holds reserveTextB, and it is written into tvFooter.
        if ((dirtyFlags & 0xe0000000L) != 0) {
            ObservableField<String> viewModelFooterText = null;
            if (viewModel != null) {
                viewModelFooterText = viewModel.reserveTextB;
            }
            updateRegistration(29, viewModelFooterText);
            if (viewModelFooterText != null) {
                viewModelFooterTextGet = viewModelFooterText.get();
            }
        }
    }
    // the more toggle is only read when the custom range is selected
    Drawable viewModelMoreToggleIconMoreDrawable = null;
    int viewModelMoreToggleVisibility = 0;
    // Runs only when bit 43 or 45 is set, which happens only after customRangeSelected was read as
    // true in this pass. A full refresh by itself never reaches this block.
    if ((dirtyFlags & 0x280000000000L) != 0) {
        ObservableBoolean viewModelMoreToggle = null;
        if (viewModel != null) {
            viewModelMoreToggle = viewModel.customRangeExpanded;
        }
        updateRegistration(24, viewModelMoreToggle);
        boolean viewModelMoreToggleGet = false;
        if (viewModelMoreToggle != null) {
            viewModelMoreToggleGet = viewModelMoreToggle.get();
        }
        // Bit 43 picks the iconMore drawable and bit 45 picks the container's visibility. Both
        // were raised together, so both are computed from the same expanded value.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            if (viewModelMoreToggleGet) {
                dirtyFlags |= 0x200000000L;
            } else {
                dirtyFlags |= 0x100000000L;
            }
        }
        if ((dirtyFlags & 0x200000000000L) != 0) {
            if (viewModelMoreToggleGet) {
                dirtyFlagsExt |= 0x80000L;
            } else {
                dirtyFlagsExt |= 0x40000L;
            }
        }
        if ((dirtyFlags & 0x80000000000L) != 0) {
            viewModelMoreToggleIconMoreDrawable = viewModelMoreToggleGet
                    ? getDrawableFromResource(iconMore, com.zj.rpocket.R.drawable.icon_more_open)
                    : getDrawableFromResource(iconMore, com.zj.rpocket.R.drawable.icon_more_close);
        }
        if ((dirtyFlags & 0x200000000000L) != 0) {
            viewModelMoreToggleVisibility = viewModelMoreToggleGet ? View.VISIBLE : View.GONE;
        }
    }
    // the sort direction is only read for the sort columns that are currently active
    Drawable viewModelSortAscendingTvCountEDrawable = null;
    Drawable viewModelSortAscendingTvCountCDrawable = null;
    Drawable viewModelSortAscendingTvCountADrawable = null;
    Drawable viewModelSortAscendingTvCountFDrawable = null;
    Drawable viewModelSortAscendingTvCountDDrawable = null;
    Drawable viewModelSortAscendingTvCountBDrawable = null;
    // Entered only when at least one sort column was read as active in this pass. The four plain
    // bits and the two extension bits are the per-column markers raised above. Columns read as
    // inactive get no direction drawable here.
    if ((dirtyFlags & 0x28002800000000L) != 0 || (dirtyFlagsExt & 0x8080L) != 0) {
        ObservableBoolean viewModelSortAscending = null;
        if (viewModel != null) {
            viewModelSortAscending = viewModel.sortAscending;
        }
        updateRegistration(25, viewModelSortAscending);
        boolean viewModelSortAscendingGet = false;
        if (viewModelSortAscending != null) {
            viewModelSortAscendingGet = viewModelSortAscending.get();
        }
        if ((dirtyFlags & 0x800000000L) != 0) {
            if (viewModelSortAscendingGet) {
                dirtyFlags |= 0x800000000000000L;
            } else {
                dirtyFlags |= 0x400000000000000L;
            }
        }
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            if (viewModelSortAscendingGet) {
                dirtyFlags |= 0x2000000000000000L;
            } else {
                dirtyFlags |= 0x1000000000000000L;
            }
        }
        if ((dirtyFlags & 0x2000000000L) != 0) {
            if (viewModelSortAscendingGet) {
                dirtyFlagsExt |= 0x8L;
            } else {
                dirtyFlagsExt |= 0x4L;
            }
        }
        if ((dirtyFlagsExt & 0x80L) != 0) {
            if (viewModelSortAscendingGet) {
                dirtyFlagsExt |= 0x800L;
            } else {
                dirtyFlagsExt |= 0x400L;
            }
        }
        if ((dirtyFlagsExt & 0x8000L) != 0) {
            if (viewModelSortAscendingGet) {
                dirtyFlagsExt |= 0x2000L;
            } else {
                dirtyFlagsExt |= 0x1000L;
            }
        }
        if ((dirtyFlags & 0x20000000000000L) != 0) {
            if (viewModelSortAscendingGet) {
                dirtyFlagsExt |= 0x200000L;
            } else {
                dirtyFlagsExt |= 0x100000L;
            }
        }
        // Each active column picks icon_trade_statistic_order_by when ascending and
        // icon_trade_statistic_desc_by otherwise. A single sortAscending value is shared by all
        // columns.
        if ((dirtyFlags & 0x800000000L) != 0) {
            viewModelSortAscendingTvCountEDrawable = viewModelSortAscendingGet
                    ? getDrawableFromResource(tvCountE, com.zj.rpocket.R.drawable.icon_trade_statistic_order_by)
                    : getDrawableFromResource(tvCountE, com.zj.rpocket.R.drawable.icon_trade_statistic_desc_by);
        }
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            viewModelSortAscendingTvCountCDrawable = viewModelSortAscendingGet
                    ? getDrawableFromResource(tvCountC, com.zj.rpocket.R.drawable.icon_trade_statistic_order_by)
                    : getDrawableFromResource(tvCountC, com.zj.rpocket.R.drawable.icon_trade_statistic_desc_by);
        }
        if ((dirtyFlags & 0x2000000000L) != 0) {
            viewModelSortAscendingTvCountADrawable = viewModelSortAscendingGet
                    ? getDrawableFromResource(tvCountA, com.zj.rpocket.R.drawable.icon_trade_statistic_order_by)
                    : getDrawableFromResource(tvCountA, com.zj.rpocket.R.drawable.icon_trade_statistic_desc_by);
        }
        if ((dirtyFlagsExt & 0x80L) != 0) {
            viewModelSortAscendingTvCountFDrawable = viewModelSortAscendingGet
                    ? getDrawableFromResource(tvCountF, com.zj.rpocket.R.drawable.icon_trade_statistic_order_by)
                    : getDrawableFromResource(tvCountF, com.zj.rpocket.R.drawable.icon_trade_statistic_desc_by);
        }
        if ((dirtyFlagsExt & 0x8000L) != 0) {
            viewModelSortAscendingTvCountDDrawable = viewModelSortAscendingGet
                    ? getDrawableFromResource(tvCountD, com.zj.rpocket.R.drawable.icon_trade_statistic_order_by)
                    : getDrawableFromResource(tvCountD, com.zj.rpocket.R.drawable.icon_trade_statistic_desc_by);
        }
        if ((dirtyFlags & 0x20000000000000L) != 0) {
            viewModelSortAscendingTvCountBDrawable = viewModelSortAscendingGet
                    ? getDrawableFromResource(tvCountB, com.zj.rpocket.R.drawable.icon_trade_statistic_order_by)
                    : getDrawableFromResource(tvCountB, com.zj.rpocket.R.drawable.icon_trade_statistic_desc_by);
        }
    }
    // inactive sort columns show the disabled icon
    Drawable tvCountEDrawableRight = null;
    // An active column takes the direction arrow computed above, and an inactive one takes the
    // unenabled icon. Because the active marker was always set whenever the flag read true, the
    // arrow here is never left at its null default.
    if ((dirtyFlags & 0xc2000020L) != 0) {
        tvCountEDrawableRight = viewModelSortCreditTradeNumGet
                ? viewModelSortAscendingTvCountEDrawable
                : getDrawableFromResource(tvCountE, com.zj.rpocket.R.drawable.icon_trade_statistic_unenabled);
    }
    Drawable tvCountADrawableRight = null;
    if ((dirtyFlags & 0xc2000004L) != 0) {
        tvCountADrawableRight = viewModelSortByTradeAmountGet
                ? viewModelSortAscendingTvCountADrawable
                : getDrawableFromResource(tvCountA, com.zj.rpocket.R.drawable.icon_trade_statistic_unenabled);
    }
    int containerLayoutVisibility = 0;
    Drawable iconMoreDrawable = null;
    // The container is shown only if the custom range is selected and expanded; iconMore is
    // cleared when it is not selected. For example, selected true and expanded false give GONE and
    // icon_more_close.
    if ((dirtyFlags & 0xc1200000L) != 0) {
        containerLayoutVisibility = viewModelCustomRangeSelectedGet ? viewModelMoreToggleVisibility : View.GONE;
        iconMoreDrawable = viewModelCustomRangeSelectedGet ? viewModelMoreToggleIconMoreDrawable : null;
    }
    Drawable tvCountCDrawableRight = null;
    if ((dirtyFlags & 0xc6000000L) != 0) {
        tvCountCDrawableRight = viewModelSortCreditAmountRateGet
                ? viewModelSortAscendingTvCountCDrawable
                : getDrawableFromResource(tvCountC, com.zj.rpocket.R.drawable.icon_trade_statistic_unenabled);
    }
    Drawable tvCountBDrawableRight = null;
    if ((dirtyFlags & 0xc2000040L) != 0) {
        tvCountBDrawableRight = viewModelSortCreditAmountGet
                ? viewModelSortAscendingTvCountBDrawable
                : getDrawableFromResource(tvCountB, com.zj.rpocket.R.drawable.icon_trade_statistic_unenabled);
    }
    Drawable tvCountFDrawableRight = null;
    if ((dirtyFlags & 0xc2000200L) != 0) {
        tvCountFDrawableRight = viewModelSortCreditNumRateGet
                ? viewModelSortAscendingTvCountFDrawable
                : getDrawableFromResource(tvCountF, com.zj.rpocket.R.drawable.icon_trade_statistic_unenabled);
    }
    Drawable tvCountDDrawableRight = null;
    if ((dirtyFlags & 0xc2004000L) != 0) {
        tvCountDDrawableRight = viewModelSortTradeNumGet
                ? viewModelSortAscendingTvCountDDrawable
                : getDrawableFromResource(tvCountD, com.zj.rpocket.R.drawable.icon_trade_statistic_unenabled);
    }

    // Each write below uses the same mask as the code that computed its value. If a write ran
    // under a wider mask than its computation, it would push a default null, 0 or false into the
    // view, so the two must be changed together.
    if ((dirtyFlags & 0xc1200000L) != 0) {
        this.containerLayout.setVisibility(containerLayoutVisibility);
        ImageViewBindingAdapter.setImageDrawable(this.iconMore, iconMoreDrawable);
    }
    if ((dirtyFlags & 0xc0100000L) != 0) {
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. Writing
        // back a value the user just typed therefore does not reset the cursor or re-fire text
        // listeners.
        TextViewBindingAdapter.setText(this.etAmount, viewModelMinCreditRatioGet);
    }
    // Click and text-change commands are attached only for a new view model or a full refresh
    // (bits 30 and 31). With no view model, null commands are passed.
    if ((dirtyFlags & 0xc0000000L) != 0) {
        me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etAmount, viewModelMinCreditRatioChangedCommand);
        me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etRate, viewModelMaxCreditRatioChangedCommand);
        me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etName, viewModelReserveTextBChangedCommand);
        me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etTarget, viewModelMaxCreditCountRatioChangedCommand);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTitle, viewModelTitleClickCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rbFirst, viewModelSelectTodayCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rbSecond, viewModelSelectYesterdayCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rbThird, viewModelSelectThisMonthCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rbFourth, viewModelSelectCustomRangeCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etInputA, viewModelKeywordChangedCommand);
        me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.tvValueA, viewModelMinTradeCountChangedCommand);
        me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etValue, viewModelMaxTradeCountChangedCommand);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCountA, viewModelSortByTradeAmountCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCountB, viewModelSortCreditAmountCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCountC, viewModelSortCreditAmountRateCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCountD, viewModelSortTradeNumCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPlaceholder, viewModelPlaceholderClickCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCountE, viewModelSortCreditTradeNumCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCountF, viewModelSortCreditNumRateCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAmountLabel, viewModelDisplayNameClickCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSecondary, viewModelSecondaryClickCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.etNote, viewModelStartDateClickCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLabelF, viewModelEndDateClickCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etLabelG, viewModelMinTradeAmountChangedCommand);
        me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etLabelI, viewModelMaxTradeAmountChangedCommand);
    }
    if ((dirtyFlags & 0xc0400000L) != 0) {
        TextViewBindingAdapter.setText(this.etRate, viewModelMaxCreditRatioGet);
    }
    if ((dirtyFlags & 0xc8000000L) != 0) {
        TextViewBindingAdapter.setText(this.etName, viewModelReserveTextBGet);
    }
    if ((dirtyFlags & 0xc0040000L) != 0) {
        TextViewBindingAdapter.setText(this.etTarget, viewModelMaxCreditCountRatioGet);
    }
    if ((dirtyFlags & 0xc0008000L) != 0) {
        TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
    }
    // The checked state and the text colour are written together under one mask, because both come
    // from the same flag.
    if ((dirtyFlags & 0xc0000080L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.rbFirst, viewModelTodaySelectedGet);
        this.rbFirst.setTextColor(viewModelTodaySelectedRbFirstColor);
    }
    if ((dirtyFlags & 0xc0000002L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.rbSecond, viewModelYesterdaySelectedGet);
        this.rbSecond.setTextColor(viewModelYesterdaySelectedRbSecondColor);
    }
    if ((dirtyFlags & 0xc0800000L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.rbThird, viewModelThisMonthSelectedGet);
        this.rbThird.setTextColor(viewModelThisMonthSelectedRbThirdColor);
    }
    // All bankMode outputs are written together: the third radio button's visibility and
    // tvAmountLabel's left and right drawables.
    if ((dirtyFlags & 0xd0000000L) != 0) {
        this.rbThird.setVisibility(viewModelArrowRbThirdVisibility);
        TextViewBindingAdapter.setDrawableLeft(this.tvAmountLabel, viewModelArrowTvAmountLabelDrawableLeft);
        TextViewBindingAdapter.setDrawableRight(this.tvAmountLabel, viewModelArrowTvAmountLabelDrawableRight);
    }
    if ((dirtyFlags & 0xc0200000L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.rbFourth, viewModelCustomRangeSelectedGet);
        this.rbFourth.setTextColor(viewModelCustomRangeSelectedRbFourthColor);
    }
    if ((dirtyFlags & 0xc0020000L) != 0) {
        TextViewBindingAdapter.setText(this.tvLabelA, viewModelReserveTextDGet);
    }
    if ((dirtyFlags & 0xc0000100L) != 0) {
        TextViewBindingAdapter.setText(this.etInputA, viewModelKeywordTextGet);
    }
    if ((dirtyFlags & 0xc0000010L) != 0) {
        TextViewBindingAdapter.setText(this.tvValueA, viewModelMinTradeCountGet);
    }
    if ((dirtyFlags & 0xc0000001L) != 0) {
        TextViewBindingAdapter.setText(this.etValue, viewModelMaxTradeCountGet);
    }
    if ((dirtyFlags & 0xc0000008L) != 0) {
        TextViewBindingAdapter.setText(this.tvSubtitle, viewModelReserveTextCGet);
    }
    // The drawable mask includes sortAscending but the colour mask below does not. A direction
    // flip therefore redraws only the arrow.
    if ((dirtyFlags & 0xc2000004L) != 0) {
        TextViewBindingAdapter.setDrawableRight(this.tvCountA, tvCountADrawableRight);
    }
    if ((dirtyFlags & 0xc0000004L) != 0) {
        this.tvCountA.setTextColor(viewModelSortByTradeAmountTvCountAColor);
    }
    if ((dirtyFlags & 0xc2000040L) != 0) {
        TextViewBindingAdapter.setDrawableRight(this.tvCountB, tvCountBDrawableRight);
    }
    if ((dirtyFlags & 0xc0000040L) != 0) {
        this.tvCountB.setTextColor(viewModelSortCreditAmountTvCountBColor);
    }
    if ((dirtyFlags & 0xc4000000L) != 0) {
        this.tvCountC.setTextColor(viewModelSortCreditAmountRateTvCountCColor);
    }
    if ((dirtyFlags & 0xc6000000L) != 0) {
        TextViewBindingAdapter.setDrawableRight(this.tvCountC, tvCountCDrawableRight);
    }
    if ((dirtyFlags & 0xc0004000L) != 0) {
        this.tvCountD.setTextColor(viewModelSortTradeNumTvCountDColor);
    }
    if ((dirtyFlags & 0xc2004000L) != 0) {
        TextViewBindingAdapter.setDrawableRight(this.tvCountD, tvCountDDrawableRight);
    }
    if ((dirtyFlags & 0xc0000020L) != 0) {
        this.tvCountE.setTextColor(viewModelSortCreditTradeNumTvCountEColor);
    }
    if ((dirtyFlags & 0xc2000020L) != 0) {
        TextViewBindingAdapter.setDrawableRight(this.tvCountE, tvCountEDrawableRight);
    }
    if ((dirtyFlags & 0xc0000200L) != 0) {
        this.tvCountF.setTextColor(viewModelSortCreditNumRateTvCountFColor);
    }
    if ((dirtyFlags & 0xc2000200L) != 0) {
        TextViewBindingAdapter.setDrawableRight(this.tvCountF, tvCountFDrawableRight);
    }
    if ((dirtyFlags & 0xc0080000L) != 0) {
        TextViewBindingAdapter.setText(this.tvAmountLabel, viewModelDisplayNameGet);
    }
    if ((dirtyFlags & 0xc0001000L) != 0) {
        TextViewBindingAdapter.setText(this.tvLabelD, viewModelReserveTextAGet);
    }
    if ((dirtyFlags & 0xc0000400L) != 0) {
        TextViewBindingAdapter.setText(this.etNote, viewModelStartDateGet);
    }
    if ((dirtyFlags & 0xc0010000L) != 0) {
        TextViewBindingAdapter.setText(this.tvLabelF, viewModelEndDateGet);
    }
    if ((dirtyFlags & 0xc0002000L) != 0) {
        TextViewBindingAdapter.setText(this.etLabelG, viewModelMinTradeAmountGet);
    }
    if ((dirtyFlags & 0xc0000800L) != 0) {
        TextViewBindingAdapter.setText(this.etLabelI, viewModelMaxTradeAmountGet);
    }
    // Bits 29, 30 and 31 rewrite the footer text, which is null when there is no view model or no
    // reserveTextB.
    if ((dirtyFlags & 0xe0000000L) != 0) {
        TextViewBindingAdapter.setText(this.tvFooter, viewModelFooterTextGet);
    }
  }

  /**
   * Wraps an already inflated header view. The view's tag must be exactly the layout tag string;
   * any other value, including null, throws RuntimeException before any binding is created.
   */
  @NonNull
  public static TradeStatisticHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/item_head_trade_statistic_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    // The constructor maps the views and schedules the first full pass right away.
    return new TradeStatisticHeadBinding(bindingComponent, view);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /**
   * Holds bits derived during a pass for the sort columns and branches. It starts as all ones, but
   * the constructor's call to invalidateAll zeroes it before any pass runs.
   */
  private  long mDirtyFlagsExt = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.maxTradeCount
        flag 1 (0x2L): viewModel.yesterdaySelected
        flag 2 (0x4L): viewModel.sortByTradeAmount
        flag 3 (0x8L): viewModel.reserveTextC
        flag 4 (0x10L): viewModel.minTradeCount
        flag 5 (0x20L): viewModel.sortCreditTradeNum
        flag 6 (0x40L): viewModel.sortCreditAmount
        flag 7 (0x80L): viewModel.todaySelected
        flag 8 (0x100L): viewModel.keywordText
        flag 9 (0x200L): viewModel.sortCreditNumRate
        flag 10 (0x400L): viewModel.startDate
        flag 11 (0x800L): viewModel.maxTradeAmount
        flag 12 (0x1000L): viewModel.reserveTextA
        flag 13 (0x2000L): viewModel.minTradeAmount
        flag 14 (0x4000L): viewModel.sortTradeNum
        flag 15 (0x8000L): viewModel.title
        flag 16 (0x10000L): viewModel.endDate
        flag 17 (0x20000L): viewModel.reserveTextD
        flag 18 (0x40000L): viewModel.maxCreditCountRatio
        flag 19 (0x80000L): viewModel.displayName
        flag 20 (0x100000L): viewModel.minCreditRatio
        flag 21 (0x200000L): viewModel.customRangeSelected
        flag 22 (0x400000L): viewModel.maxCreditRatio
        flag 23 (0x800000L): viewModel.thisMonthSelected
        flag 24 (0x1000000L): viewModel.moreToggle
        flag 25 (0x2000000L): viewModel.sortAscending
        flag 26 (0x4000000L): viewModel.sortCreditAmountRate
        flag 27 (0x8000000L): viewModel.minCreditCountRatio
        flag 28 (0x10000000L): viewModel.arrow
        flag 29 (0x20000000L): viewModel.footerText
        flag 30 (0x40000000L): viewModel
        flag 31 (0x80000000L): null
    flag mapping end*/
}
