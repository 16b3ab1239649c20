/*
 * Binds an InspectionDetailViewModel to a screen of text views, three recycler lists and a back
 * button, and writes model values into views only when something they depend on has changed. The
 * model has eleven observable fields and lists, and each one gets its own listener slot. When one
 * of them fires, onFieldChange sets that slot's bit in mDirtyFlags; setViewModel and invalidateAll
 * set the higher bits. executeBindings later takes and clears those bits, re-reads only the
 * affected values, re-registers the listeners and pushes the results into the views. The
 * constructor runs first: it maps the views out of the inflated layout and calls invalidateAll so
 * the first pass binds everything.
 */
package com.zj.rpocket.databinding2;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zj.rpocket.R;
import com.zj.rpocket.vm.InspectionDetailViewModel;
import com.zj.rpocket.widget.CanNotScrollYRecyclerView;

import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Holds the views mapped out of the layout and the current model. Only views tagged in the layout,
 * slots 0–12, are written by executeBindings; those found through sViewsWithIds are only exposed
 * as fields.
 */
public class ActivityInspectionDetailBinding extends ViewDataBinding {
  /**
   * The layout has no included sub-layouts, so mapBindings receives null here.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives view ids slots in the array built by mapBindings. Tagged views already fill slots 0–12,
   * so these ids take 13–19, and the constructor asks for 20 slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.c1, 13);
    sViewsWithIds.put(R.id.tv_title, 14);
    sViewsWithIds.put(R.id.tv_del, 15);
    sViewsWithIds.put(R.id.detail_info, 16);
    sViewsWithIds.put(R.id.t1, 17);
    sViewsWithIds.put(R.id.t2, 18);
    sViewsWithIds.put(R.id.t3, 19);
  }

  // views
  @NonNull
  public final android.support.constraint.ConstraintLayout contentLayout;

  /**
   * Like contentLayout, this view and the three headers, deleteLabel and titleLabel come through
   * sViewsWithIds and never receive bound values.
   */
  @NonNull
  public final android.widget.LinearLayout detailInfo;

  /**
   * Its click handler is the model's backCommand, set in the 0x1800 block of executeBindings.
   */
  @NonNull
  public final android.widget.ImageView backImage;

  /**
   * Shows questionItems with the model's questionAdapter in a linear layout.
   */
  @NonNull
  public final CanNotScrollYRecyclerView topList;

  /**
   * Slot 0, the root view of the layout.
   */
  @NonNull
  private final android.support.constraint.ConstraintLayout rootLayout;

  /**
   * Shows contactNameText (slot 3, bit 0x8).
   */
  @NonNull
  private final android.widget.TextView labelFirst;

  /**
   * Shows contactMobileText (slot 5, bit 0x20).
   */
  @NonNull
  private final android.widget.TextView labelSecond;

  /**
   * Shows addressText (slot 1, bit 0x2).
   */
  @NonNull
  private final android.widget.TextView labelThird;

  /**
   * Shows categoryText (slot 0, bit 0x1).
   */
  @NonNull
  private final android.widget.TextView labelFourth;

  /**
   * Shows merchantIdText (slot 2, bit 0x4).
   */
  @NonNull
  public final android.widget.TextView summaryLabel;

  /**
   * Shows trainItems in a linear layout.
   */
  @NonNull
  public final CanNotScrollYRecyclerView secondList;

  /**
   * Shows emptyPhotoText (slot 4, bit 0x10).
   */
  @NonNull
  public final android.widget.TextView summaryText;

  /**
   * Shows photoItems in a grid three columns wide.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView thirdList;

  @NonNull
  public final android.widget.TextView headerOne;

  @NonNull
  public final android.widget.TextView headerTwo;

  @NonNull
  public final android.widget.TextView headerThree;

  @NonNull
  public final android.widget.TextView deleteLabel;

  /**
   * Shows the model's title (slot 6, bit 0x40).
   */
  @NonNull
  public final android.widget.TextView dateLabel;

  /**
   * Shows the model's subtitle (slot 8, bit 0x100).
   */
  @NonNull
  public final android.widget.TextView amountLabel;

  @NonNull
  public final android.widget.TextView titleLabel;

  // variables
  @Nullable
  private InspectionDetailViewModel mViewModel;

  // property setters
  public void setViewModel(@Nullable InspectionDetailViewModel mViewModel) {
    // The field is assigned before any rebind is scheduled, so the next pass reads the new model.
    // Bit 0x800 is in every mask of executeBindings except the layout-manager block, so a new
    // model refreshes every bound value and every listener registration.
    this.mViewModel = mViewModel;
    synchronized(this) {
       mDirtyFlags |= 0x800L;
    }
    // Uses variable id 2, the same id setVariable routes to this setter.
    notifyPropertyChanged(2);
    // Schedules an executeBindings pass instead of binding inline.
    super.requestRebind();
  }

  // methods
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Lets generic code set the model by variable id. Any id other than 2 returns false, meaning
    // this layout has no such variable. For id 2, an object that is not an
    // InspectionDetailViewModel fails the cast.
    boolean variableSet = true;
    switch (variableId) {
          case 2 :
             setViewModel((InspectionDetailViewModel) variable);
             break;
          default :
             variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    // Overwrites the flags instead of OR-ing into them. Every mask in executeBindings includes
    // 0x1000, so the next pass rebinds everything, layout managers included.
    synchronized(this) {
       mDirtyFlags = 0x1000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts as pending. Until the constructor's invalidateAll runs, the field starts
    // with all bits set.
    synchronized(this) {
    return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These local ids must match the first argument of each updateRegistration call in
    // executeBindings: 0 category, 1 address, 2 merchantId, 3 contactName, 4 emptyPhoto, 5
    // contactMobile, 6 title, 7 photoItems, 8 subtitle, 9 trainItems, 10 questionItems.
    switch (localFieldId) {
      case 0 :
        return onFirstFieldChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onSecondFieldChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onThirdFieldChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onFourthFieldChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onFifthFieldChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onSixthFieldChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onSeventhFieldChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 7 :
        return onFirstListChanged((android.databinding.ObservableList<com.zj.rpocket.vm.InspectionDetailItemViewModel>) object, fieldId);
      case 8 :
        return onEighthFieldChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 9 :
        return onSecondListChanged((android.databinding.ObservableList<com.zj.rpocket.vm.InspectionItemViewModel>) object, fieldId);
      case 10 :
        return onThirdListChanged((android.databinding.ObservableList<com.zj.rpocket.vm.InspectionAnswerItemViewModel>) object, fieldId);
    }
    // An unknown local id reports no change, so nothing is marked dirty.
    return false;
  }

  /**
   * Each handler sets only its own slot's bit, which is 1 shifted left by the local id (id 0 gives
   * 0x1, id 10 gives 0x400). It does so only for fieldId 0; any other fieldId returns false and
   * leaves the flags alone. Returning true lets the base class schedule a rebind.
   */
  private boolean onFirstFieldChanged(android.databinding.ObservableField<java.lang.String> item, int fieldId) {
    switch (fieldId) {
      case 0: {
        // This lock pairs with the copy-and-clear in executeBindings, so a bit set while a pass is
        // running is not lost.
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onSecondFieldChanged(android.databinding.ObservableField<java.lang.String> item, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onThirdFieldChanged(android.databinding.ObservableField<java.lang.String> item, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onFourthFieldChanged(android.databinding.ObservableField<java.lang.String> item, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onFifthFieldChanged(android.databinding.ObservableField<java.lang.String> item, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onSixthFieldChanged(android.databinding.ObservableField<java.lang.String> item, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onSeventhFieldChanged(android.databinding.ObservableField<java.lang.String> item, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x40L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Handles photoItems (local id 7). Bit 0x80 drives the thirdList adapter block.
   */
  private boolean onFirstListChanged(android.databinding.ObservableList<com.zj.rpocket.vm.InspectionDetailItemViewModel> item, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x80L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onEighthFieldChanged(android.databinding.ObservableField<java.lang.String> item, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x100L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Handles trainItems (local id 9). Bit 0x200 drives the secondList adapter block.
   */
  private boolean onSecondListChanged(android.databinding.ObservableList<com.zj.rpocket.vm.InspectionItemViewModel> item, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x200L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Handles questionItems (local id 10). Bit 0x400 drives the topList adapter block.
   */
  private boolean onThirdListChanged(android.databinding.ObservableList<com.zj.rpocket.vm.InspectionAnswerItemViewModel> item, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x400L;
        }
        return true;
      }
    }
    return false;
  }

  // executeBindings
  @Override
  protected void executeBindings() {
    // Copying and clearing under one lock means a change signalled during this pass sets fresh
    // bits and gets its own later pass, instead of being wiped by a clear at the end.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Every local starts null, so with a null model the views are handed null text and null lists
    // instead of keeping old values.
    java.lang.String viewModelCategoryGet = null;
    // Read once, so the whole pass uses one model even if setViewModel runs meanwhile.
    com.zj.rpocket.vm.InspectionDetailViewModel viewModel = mViewModel;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.zj.rpocket.vm.InspectionItemViewModel> viewModelTrainItemsItemBinding = null;
    java.lang.String viewModelAddressGet = null;
    java.lang.String viewModelMerchantIdGet = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.zj.rpocket.vm.InspectionAnswerItemViewModel> viewModelQuestionItemsItemBinding = null;
    android.databinding.ObservableList<com.zj.rpocket.vm.InspectionItemViewModel> viewModelTrainItems = null;
    java.lang.String viewModelContactMobileGet = null;
    android.databinding.ObservableField<java.lang.String> viewModelMerchantId1 = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackCommand = null;
    java.lang.String viewModelSubtitleGet = null;
    android.databinding.ObservableField<java.lang.String> viewModelAddress = null;
    java.lang.String viewModelContactNameGet = null;
    android.databinding.ObservableList<com.zj.rpocket.vm.InspectionDetailItemViewModel> viewModelPhotoItems = null;
    me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.zj.rpocket.vm.InspectionItemViewModel> viewModelTrainItemsAdapter = null;
    com.zj.rpocket.adapter.AnswerTextBindingAdapter viewModelQuestionItemsAdapter = null;
    android.databinding.ObservableList<com.zj.rpocket.vm.InspectionAnswerItemViewModel> viewModelQuestionItems = null;
    android.databinding.ObservableField<java.lang.String> viewModelContactName = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.zj.rpocket.vm.InspectionDetailItemViewModel> viewModelPhotoItemsItemBinding1 = null;
    android.databinding.ObservableField<java.lang.String> viewModelContactMobile1 = null;
    java.lang.String viewModelEmptyPhotoTitleGet1 = null;
    me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.zj.rpocket.vm.InspectionDetailItemViewModel> viewModelPhotoItemsAdapter = null;
    android.databinding.ObservableField<java.lang.String> viewModelSubtitle1 = null;
    android.databinding.ObservableField<java.lang.String> viewModelEmptyPhotoTitle1 = null;
    android.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;
    java.lang.String viewModelTitleGet = null;
    android.databinding.ObservableField<java.lang.String> viewModelCategory1 = null;

    // 0x1fff covers all thirteen bits. With none set, all reads are skipped.
    if ((dirtyFlags & 0x1fffL) != 0) {
            // Each mask is one field bit plus 0x1800, so a field is re-read when it fired, when
            // the model changed, or on the first bind. Example: if only category fired, flags are
            // 0x1. Then 0x1 & 0x1801 is nonzero, so category is read, while 0x1 & 0x1802 is zero,
            // so address is left alone.
            if ((dirtyFlags & 0x1801L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.category
                        viewModelCategory1 = viewModel.categoryText;
                    }
                    // Registers slot 0 on whatever field the current model holds, even when that
                    // is null, so the slot tracks the current model's field.
                    updateRegistration(0, viewModelCategory1);


                    // get() is reached only for a non-null field; otherwise the text stays null.
                    if (viewModelCategory1 != null) {
                        // read viewModel.category.get()
                        viewModelCategoryGet = viewModelCategory1.get();
                    }
            }
            // backCommand is a plain value, not an observable. It is only rebound when the model
            // is replaced or on the first bind.
            if ((dirtyFlags & 0x1800L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.addressText;
                    }
                    updateRegistration(1, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }
            }
            // Bit 0x400 is questionItems. The item binding, adapter and list are read together
            // because setAdapter needs all three. Only the list is registered, so the other two
            // refresh only with a new model or on the first bind.
            if ((dirtyFlags & 0x1c00L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.questionItemView
                        viewModelQuestionItemsItemBinding = viewModel.questionItemView;
                        // read viewModel.questionAdapter
                        viewModelQuestionItemsAdapter = viewModel.questionAdapter;
                        // read viewModel.questionItems
                        viewModelQuestionItems = viewModel.questionItems;
                    }
                    updateRegistration(10, viewModelQuestionItems);
            }
            // Bit 0x80 is photoItems, local id 7.
            if ((dirtyFlags & 0x1880L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.photoItemsItemBinding
                        viewModelPhotoItemsItemBinding1 = viewModel.photoItemView;
                        // read viewModel.photoItems
                        viewModelPhotoItems = viewModel.photoItems;
                        // read viewModel.photoItemsAdapter
                        viewModelPhotoItemsAdapter = viewModel.photoAdapter;
                    }
                    updateRegistration(7, viewModelPhotoItems);
            }
            if ((dirtyFlags & 0x1804L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.merchantId
                        viewModelMerchantId1 = viewModel.merchantIdText;
                    }
                    updateRegistration(2, viewModelMerchantId1);


                    if (viewModelMerchantId1 != null) {
                        // read viewModel.merchantId.get()
                        viewModelMerchantIdGet = viewModelMerchantId1.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.contactName
                        viewModelContactName = viewModel.contactNameText;
                    }
                    updateRegistration(3, viewModelContactName);


                    if (viewModelContactName != null) {
                        // read viewModel.contactName.get()
                        viewModelContactNameGet = viewModelContactName.get();
                    }
            }
            // Bit 0x200 is trainItems, local id 9.
            if ((dirtyFlags & 0x1a00L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.trainItemsItemBinding
                        viewModelTrainItemsItemBinding = viewModel.trainItemView;
                        // read viewModel.trainItems
                        viewModelTrainItems = viewModel.trainItems;
                        // read viewModel.trainItemsAdapter
                        viewModelTrainItemsAdapter = viewModel.trainAdapter;
                    }
                    updateRegistration(9, viewModelTrainItems);
            }
            if ((dirtyFlags & 0x1810L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.emptyPhotoTitle
                        viewModelEmptyPhotoTitle1 = viewModel.emptyPhotoText;
                    }
                    updateRegistration(4, viewModelEmptyPhotoTitle1);


                    if (viewModelEmptyPhotoTitle1 != null) {
                        // read viewModel.emptyPhotoTitle.get()
                        viewModelEmptyPhotoTitleGet1 = viewModelEmptyPhotoTitle1.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.contactMobile
                        viewModelContactMobile1 = viewModel.contactMobileText;
                    }
                    updateRegistration(5, viewModelContactMobile1);


                    if (viewModelContactMobile1 != null) {
                        // read viewModel.contactMobile.get()
                        viewModelContactMobileGet = viewModelContactMobile1.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle1 = viewModel.title;
                    }
                    updateRegistration(6, viewModelTitle1);


                    if (viewModelTitle1 != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle1.get();
                    }
            }
            // 0x1900 is 0x1000 | 0x800 | 0x100, where 0x100 is subtitle's slot 8.
            if ((dirtyFlags & 0x1900L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle1 = viewModel.subtitle;
                    }
                    updateRegistration(8, viewModelSubtitle1);


                    if (viewModelSubtitle1 != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle1.get();
                    }
            }
    }
    // Each write block uses the same mask as its read block above, so a view is written exactly
    // when its value was re-read. The layout-manager block is the one exception.
    if ((dirtyFlags & 0x1800L) != 0) {

        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backImage, viewModelBackCommand, false);
    }
    // Layout managers depend on nothing in the model, so they are set only on the pass after
    // invalidateAll. A new model alone (0x800) does not repeat this.
    if ((dirtyFlags & 0x1000L) != 0) {

        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.topList, LayoutManagers.linear());
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.secondList, LayoutManagers.linear());
        // The photo grid is three columns wide; topList and secondList are linear.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.thirdList, LayoutManagers.grid(3));
    }
    if ((dirtyFlags & 0x1c00L) != 0) {

        // Item ids and the view holder factory are both passed as null.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.topList, viewModelQuestionItemsItemBinding, viewModelQuestionItems, viewModelQuestionItemsAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
    }
    if ((dirtyFlags & 0x1808L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.labelFirst, viewModelContactNameGet);
    }
    if ((dirtyFlags & 0x1820L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.labelSecond, viewModelContactMobileGet);
    }
    if ((dirtyFlags & 0x1802L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.labelThird, viewModelAddressGet);
    }
    if ((dirtyFlags & 0x1801L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.labelFourth, viewModelCategoryGet);
    }
    if ((dirtyFlags & 0x1804L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.summaryLabel, viewModelMerchantIdGet);
    }
    if ((dirtyFlags & 0x1a00L) != 0) {

        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.secondList, viewModelTrainItemsItemBinding, viewModelTrainItems, viewModelTrainItemsAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
    }
    if ((dirtyFlags & 0x1810L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, viewModelEmptyPhotoTitleGet1);
    }
    if ((dirtyFlags & 0x1880L) != 0) {

        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.thirdList, viewModelPhotoItemsItemBinding1, viewModelPhotoItems, viewModelPhotoItemsAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
    }
    if ((dirtyFlags & 0x1840L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabel, viewModelTitleGet);
    }
    if ((dirtyFlags & 0x1900L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.amountLabel, viewModelSubtitleGet);
    }
  }
  // dirty flag: bits 0-10 follow the observed fields by local id, 0x800 the view model, 0x1000 the first bind
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  public static ActivityInspectionDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Rejects a view whose tag does not name this layout, before the constructor's casts can fail
    // on the wrong view types.
    if (!"layout/activity_inspection_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityInspectionDetailBinding(bindingComponent, view);
  }

  public ActivityInspectionDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the number of listener slots, matching local ids 0–10 in onFieldChange and
    // updateRegistration.
    super(bindingComponent, root, 11);
    // Walks the view tree and fills 20 slots: tagged views by their tag index, and views listed in
    // sViewsWithIds by their id.
    final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
    this.contentLayout = (android.support.constraint.ConstraintLayout) bindings[13];
    this.detailInfo = (android.widget.LinearLayout) bindings[16];
    this.backImage = (android.widget.ImageView) bindings[1];
    // Tagged views have their tag cleared once mapped; views taken from sViewsWithIds are not
    // touched.
    this.backImage.setTag(null);
    this.topList = (com.zj.rpocket.widget.CanNotScrollYRecyclerView) bindings[9];
    this.topList.setTag(null);
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.labelFirst = (android.widget.TextView) bindings[5];
    this.labelFirst.setTag(null);
    this.labelSecond = (android.widget.TextView) bindings[6];
    this.labelSecond.setTag(null);
    this.labelThird = (android.widget.TextView) bindings[7];
    this.labelThird.setTag(null);
    this.labelFourth = (android.widget.TextView) bindings[8];
    this.labelFourth.setTag(null);
    this.summaryLabel = (android.widget.TextView) bindings[4];
    this.summaryLabel.setTag(null);
    this.secondList = (com.zj.rpocket.widget.CanNotScrollYRecyclerView) bindings[10];
    this.secondList.setTag(null);
    this.summaryText = (android.widget.TextView) bindings[12];
    this.summaryText.setTag(null);
    this.thirdList = (android.support.v7.widget.RecyclerView) bindings[11];
    this.thirdList.setTag(null);
    this.headerOne = (android.widget.TextView) bindings[17];
    this.headerTwo = (android.widget.TextView) bindings[18];
    this.headerThree = (android.widget.TextView) bindings[19];
    this.deleteLabel = (android.widget.TextView) bindings[15];
    this.dateLabel = (android.widget.TextView) bindings[2];
    this.dateLabel.setTag(null);
    this.amountLabel = (android.widget.TextView) bindings[3];
    this.amountLabel.setTag(null);
    this.titleLabel = (android.widget.TextView) bindings[14];
    // Attaches this binding to the root view so it can later be looked up from it.
    setRootTag(root);
    // Sets 0x1000 and schedules the first pass. If that pass runs before setViewModel, it binds
    // only null values and the layout managers.
    invalidateAll();
  }

}
