/*
 * Connects the add-inspection layout to an AddInspectionViewModel: it pulls the layout's views
 * into fields once, then copies the view model's observable texts, visibility flags and item lists
 * into those views. Each of the twelve observables the view model exposes is watched in its own
 * slot, and a change in slot n sets one bit in dirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits and updates only the views tied to a set bit, while the
 * view-model bit 0x1000 and the full-refresh bit 0x2000 force every view to update. setViewModel
 * or setVariable supplies the model, and bind checks the root view's tag before building the
 * binding.
 */
package com.zj.rpocket.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zj.rpocket.R;
import com.zj.rpocket.adapter.EmptyBindingAdapter;
import com.zj.rpocket.adapter.InspectionCheckAdapter;
import com.zj.rpocket.vm.AddInspectionViewModel;
import com.zj.rpocket.vm.AddInspectionItemViewModel;
import com.zj.rpocket.vm.InspectionAnswerItemViewModel;
import com.zj.rpocket.vm.InspectionItemViewModel;
import com.zj.rpocket.widget.CanNotScrollYRecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Keeps one long bitmask as its only record of pending work: bits 0x1 to 0x800 stand for
 * observable slots 0 to 11, 0x1000 for a new view model and 0x2000 for a full refresh, so every
 * mask tested in executeBindings is one slot bit plus 0x3000.
 */
public class ActivityAddInspectionBinding extends ViewDataBinding {
    /**
     * The layout pulls in no included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array, after the
     * fifteen tagged views at slots 0 to 14.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 15 to 22 hold views that are looked up only by id; nothing is bound to them, so
        // the constructor does not clear their tags.
        viewIdMap.put(R.id.c1, 15);
        viewIdMap.put(R.id.header_left, 16);
        viewIdMap.put(R.id.tv_title, 17);
        viewIdMap.put(R.id.detail_info, 18);
        viewIdMap.put(R.id.yore_normal_textView, 19);
        viewIdMap.put(R.id.yore_abnormal_textView, 20);
        viewIdMap.put(R.id.text, 21);
        viewIdMap.put(R.id.t2, 22);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout detailInfoLayout;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView headerLeftImage;
    @NonNull
    public final CanNotScrollYRecyclerView topRecyclerView;
    @NonNull
    public final TextView textSubtitle;
    @NonNull
    public final CanNotScrollYRecyclerView recyclerOne;
    @NonNull
    public final LinearLayout panelLayout;
    @NonNull
    public final CanNotScrollYRecyclerView recyclerBottom;
    @NonNull
    public final TextView labelTop;
    @NonNull
    public final TextView textBottom;
    @NonNull
    public final TextView labelMiddle;
    @NonNull
    public final TextView textContent;
    @NonNull
    public final TextView textAmount;
    @NonNull
    public final TextView labelBottom;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textAbnormal;
    @NonNull
    public final TextView textNormal;
    /**
     * Starts at -1, so every bit reads as pending until the constructor's invalidateAll replaces
     * it with 0x2000. Every write and read of it is done while holding the lock on this object.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootContainer;
    @NonNull
    private final TextView textFirst;
    @NonNull
    private final TextView textSecond;
    @NonNull
    private final TextView textThird;
    @NonNull
    private final TextView textFourth;
    /**
     * Stays null until setViewModel is called; while it is null, executeBindings leaves every text
     * null, hides the panel and labels, and gives the lists null items.
     */
    @Nullable
    private AddInspectionViewModel viewModel;

    /**
     * Must run on a root view that already carries the layout's tags; bind is the route that
     * checks this first.
     */
    public ActivityAddInspectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the number of observable slots, matching local field ids 0 to 11 handled in
        // onFieldChange.
        super(bindingComponent, root, 12);
        // Walks the view tree once and returns 23 views: tagged views by their tag index, plus the
        // ids from viewIdMap.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, includedLayouts, viewIdMap);
        this.rootLayout = (ConstraintLayout) bindings[15];
        this.detailInfoLayout = (LinearLayout) bindings[18];
        this.editText = (EditText) bindings[10];
        // Clearing the tag on each tagged view drops the marker mapBindings used to find it, so
        // the tag is free once the view is bound.
        this.editText.setTag(null);
        this.headerLeftImage = (ImageView) bindings[16];
        this.topRecyclerView = (CanNotScrollYRecyclerView) bindings[8];
        this.topRecyclerView.setTag(null);
        this.rootContainer = (ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.textFirst = (TextView) bindings[3];
        this.textFirst.setTag(null);
        this.textSecond = (TextView) bindings[4];
        this.textSecond.setTag(null);
        this.textThird = (TextView) bindings[5];
        this.textThird.setTag(null);
        this.textFourth = (TextView) bindings[6];
        this.textFourth.setTag(null);
        this.textSubtitle = (TextView) bindings[2];
        this.textSubtitle.setTag(null);
        this.recyclerOne = (CanNotScrollYRecyclerView) bindings[11];
        this.recyclerOne.setTag(null);
        this.panelLayout = (LinearLayout) bindings[9];
        this.panelLayout.setTag(null);
        this.recyclerBottom = (CanNotScrollYRecyclerView) bindings[13];
        this.recyclerBottom.setTag(null);
        this.labelTop = (TextView) bindings[7];
        this.labelTop.setTag(null);
        // Views at slots 15 to 22 are kept as public fields only; no view-model value is ever
        // written to them.
        this.textBottom = (TextView) bindings[22];
        this.labelMiddle = (TextView) bindings[12];
        this.labelMiddle.setTag(null);
        this.textContent = (TextView) bindings[21];
        this.textAmount = (TextView) bindings[1];
        this.textAmount.setTag(null);
        this.labelBottom = (TextView) bindings[14];
        this.labelBottom.setTag(null);
        this.textTitle = (TextView) bindings[17];
        this.textAbnormal = (TextView) bindings[20];
        this.textNormal = (TextView) bindings[19];
        // Marks the root so the binding can be found from its root view later.
        setRootTag(root);
        // Queues the first full pass, so even with no view model the layout managers get set and
        // the views get their empty values.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags, which is enough because 0x2000 is in every mask in
     * executeBindings and so forces every branch to run.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports true as long as any bit, slot or global, has not yet been consumed by
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted; any other id returns false so the caller knows this layout
     * has no such variable, and nothing changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((AddInspectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null, which later clears every bound view. The 0x1000 bit makes the next pass reread
     * every observable from the new model and re-register each slot.
     */
    public void setViewModel(@Nullable AddInspectionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        // Tells listeners on this binding that variable 2 changed before the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when a watched observable fires; the localFieldId is the slot it was registered under
     * by updateRegistration in executeBindings. Returning true lets the base class queue a rebind,
     * and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts hold only while each slot keeps the type it is registered with below, for
        // example slot 3 always takes the train item list and slot 11 the project item list.
        switch (localFieldId) {
            case 0:
                return onTitleTextChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onVisibilityFlagChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onItemsChanged((ObservableList<InspectionItemViewModel>) object, fieldId);
            case 4:
                return onNormalTextChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onAbnormalTextChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onFlagChanged((ObservableBoolean) object, fieldId);
            case 7:
                return onAmountChanged((ObservableField<String>) object, fieldId);
            case 8:
                return onLabelChanged((ObservableField<String>) object, fieldId);
            case 9:
                return onRemarkChanged((ObservableField<String>) object, fieldId);
            case 10:
                return onListAChanged((ObservableList<AddInspectionItemViewModel>) object, fieldId);
            case 11:
                return onListBChanged((ObservableList<InspectionAnswerItemViewModel>) object, fieldId);
        }
        return false;
    }

    /**
     * Marks slot 0, which executeBindings fills with categoryText and shows in textFourth. Only
     * field id 0, the whole-object notice, counts; any other id returns false and leaves the flags
     * as they are.
     */
    private boolean onTitleTextChanged(ObservableField<String> viewModelCategoryText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks slot 1, the hasOtherItems flag that decides whether panelLayout is shown.
     */
    private boolean onVisibilityFlagChanged(ObservableBoolean viewModelHasOtherItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks slot 2, which executeBindings fills with addressText and shows in textThird.
     */
    private boolean onSubtitleChanged(ObservableField<String> viewModelMerchantIdText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks slot 3, the train item list shown in recyclerOne.
     */
    private boolean onItemsChanged(ObservableList<InspectionItemViewModel> viewModelTrainItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks slot 4, which executeBindings fills with merchantIdText and shows in textSubtitle.
     */
    private boolean onNormalTextChanged(ObservableField<String> viewModelContactNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks slot 5, which executeBindings fills with statusText and writes into editText.
     */
    private boolean onAbnormalTextChanged(ObservableField<String> viewModelContactMobileText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks slot 6, the loadSuccess flag that shows or hides the three labels.
     */
    private boolean onFlagChanged(ObservableBoolean viewModelLoadSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks slot 7, which executeBindings fills with contactNameText and shows in textFirst.
     */
    private boolean onAmountChanged(ObservableField<String> viewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks slot 8, which executeBindings fills with contactMobileText and shows in textSecond.
     */
    private boolean onLabelChanged(ObservableField<String> viewModelAddressText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks slot 9, which executeBindings fills with nameText and shows in textAmount.
     */
    private boolean onRemarkChanged(ObservableField<String> viewModelCategoryText2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks slot 10, the photo item list shown in recyclerBottom.
     */
    private boolean onListAChanged(ObservableList<AddInspectionItemViewModel> viewModelProjectItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks slot 11, the project item list shown in topRecyclerView.
     */
    private boolean onListBChanged(ObservableList<InspectionAnswerItemViewModel> viewModelPhotoItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one update pass. For example, after categoryText.set(...) only bit 0x1 is set: 0x1 &
     * 0x3001 is nonzero, so categoryText is reread and textFourth updated, while 0x1 & 0x3002 and
     * every other mask give zero and those views are left alone.
     */
    @Override
    protected void executeBindings() {
        // The local copy shadows the field, so bits set during this pass go into the field and are
        // kept for the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the flags under the lock, then reading the model outside it,
            // means a change that fires mid-pass dirties the field again instead of being wiped.
            this.dirtyFlags = 0;
        }
        ItemBinding<InspectionItemViewModel> viewModelTrainItemBinding = null;
        InspectionCheckAdapter viewModelTrainAdapter = null;
        ObservableList<InspectionItemViewModel> viewModelTrainItems = null;
        ObservableField<String> viewModelCategoryText = null;
        String viewModelCategoryTextGet = null;
        ObservableField<String> viewModelMerchantIdText = null;
        String viewModelMerchantIdTextGet = null;
        ObservableBoolean viewModelHasOtherItems = null;
        boolean viewModelHasOtherItemsGet = false;
        int ViewModelHasOtherItemsViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelAddressText = null;
        String viewModelAddressTextGet = null;
        ItemBinding<InspectionAnswerItemViewModel> viewModelProjectItemBinding = null;
        EmptyBindingAdapter viewModelProjectAdapter = null;
        ObservableList<InspectionAnswerItemViewModel> viewModelProjectItems = null;
        ItemBinding<AddInspectionItemViewModel> viewModelPhotoItemBinding = null;
        ObservableList<AddInspectionItemViewModel> viewModelPhotoItems = null;
        BindingRecyclerViewAdapter<AddInspectionItemViewModel> viewModelListAdapter = null;
        ObservableField<String> viewModelStatusText = null;
        String viewModelStatusTextGet = null;
        // Read once into a local so the whole pass uses one model, even if setViewModel swaps it
        // meanwhile.
        AddInspectionViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelLoadSuccess = null;
        boolean viewModelLoadSuccessGet = false;
        int ViewModelLoadSuccessViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelContactNameText = null;
        String viewModelContactNameTextGet = null;
        ObservableField<String> viewModelContactMobileText = null;
        String viewModelContactMobileTextGet = null;
        ObservableField<String> viewModelNameText = null;
        String viewModelNameTextGet = null;

        // 0x3fff is all fourteen slot and global bits; with none set there is nothing to read,
        // though the view writes below still test their own masks.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Runs on a train list change or on any model or full refresh, since 0x3008 is 0x8
            // plus 0x3000.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trainItemBinding
                        viewModelTrainItemBinding = viewModel.trainItemBinding;
                        // read viewModel.trainAdapter
                        viewModelTrainAdapter = viewModel.trainAdapter;
                        // read viewModel.trainItems
                        viewModelTrainItems = viewModel.trainItems;
                    }
                    // Registering the current list, or null when there is no model, moves slot 3's
                    // listener onto it, so changes to an older list stop marking this binding.
                    updateRegistration(3, viewModelTrainItems);


            }
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.categoryText
                        viewModelCategoryText = viewModel.categoryText;
                    }
                    updateRegistration(0, viewModelCategoryText);


                    // A null observable leaves the text null, which the setText below writes as
                    // empty content.
                    if (viewModelCategoryText != null) {
                        // read viewModel.categoryText.get()
                        viewModelCategoryTextGet = viewModelCategoryText.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasOtherItems
                        viewModelHasOtherItems = viewModel.hasOtherItems;
                    }
                    updateRegistration(1, viewModelHasOtherItems);


                    if (viewModelHasOtherItems != null) {
                        // read viewModel.hasOtherItems.get()
                        viewModelHasOtherItemsGet = viewModelHasOtherItems.get();
                    }
                // The bits set here go only into the local copy of the flags.
                if((dirtyFlags & 0x3002L) != 0) {
                    if(viewModelHasOtherItemsGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read viewModel.hasOtherItems.get() ? View.VISIBLE : View.GONE
                    ViewModelHasOtherItemsViewVISIBLEViewGONE = viewModelHasOtherItemsGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressText
                        viewModelAddressText = viewModel.addressText;
                    }
                    updateRegistration(2, viewModelAddressText);


                    if (viewModelAddressText != null) {
                        // read viewModel.addressText.get()
                        viewModelAddressTextGet = viewModelAddressText.get();
                    }
            }
            // The project list, its item binding and its adapter are read together because
            // setAdapter below needs all three at once.
            if ((dirtyFlags & 0x3800L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.projectItemBinding
                        viewModelProjectItemBinding = viewModel.projectItemBinding;
                        // read viewModel.projectAdapter
                        viewModelProjectAdapter = viewModel.projectAdapter;
                        // read viewModel.projectItems
                        viewModelProjectItems = viewModel.projectItems;
                    }
                    updateRegistration(11, viewModelProjectItems);


            }
            // Reads the photo list with its item binding and adapter for recyclerBottom.
            if ((dirtyFlags & 0x3400L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.photoItemBinding
                        viewModelPhotoItemBinding = viewModel.photoItemBinding;
                        // read viewModel.photoItems
                        viewModelPhotoItems = viewModel.photoItems;
                        // read viewModel.listAdapter
                        viewModelListAdapter = viewModel.listAdapter;
                    }
                    updateRegistration(10, viewModelPhotoItems);


            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.merchantIdText
                        viewModelMerchantIdText = viewModel.merchantIdText;
                    }
                    updateRegistration(4, viewModelMerchantIdText);


                    if (viewModelMerchantIdText != null) {
                        // read viewModel.merchantIdText.get()
                        viewModelMerchantIdTextGet = viewModelMerchantIdText.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.statusText;
                    }
                    updateRegistration(5, viewModelStatusText);


                    if (viewModelStatusText != null) {
                        // read viewModel.statusText.get()
                        viewModelStatusTextGet = viewModelStatusText.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadSuccess
                        viewModelLoadSuccess = viewModel.loadSuccess;
                    }
                    updateRegistration(6, viewModelLoadSuccess);


                    if (viewModelLoadSuccess != null) {
                        // read viewModel.loadSuccess.get()
                        viewModelLoadSuccessGet = viewModelLoadSuccess.get();
                    }
                // As with the panel flag, a null loadSuccess reads as false, so the labels end up
                // GONE.
                if((dirtyFlags & 0x3040L) != 0) {
                    if(viewModelLoadSuccessGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read viewModel.loadSuccess.get() ? View.VISIBLE : View.GONE
                    ViewModelLoadSuccessViewVISIBLEViewGONE = viewModelLoadSuccessGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contactNameText
                        viewModelContactNameText = viewModel.contactNameText;
                    }
                    updateRegistration(7, viewModelContactNameText);


                    if (viewModelContactNameText != null) {
                        // read viewModel.contactNameText.get()
                        viewModelContactNameTextGet = viewModelContactNameText.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contactMobileText
                        viewModelContactMobileText = viewModel.contactMobileText;
                    }
                    updateRegistration(8, viewModelContactMobileText);


                    if (viewModelContactMobileText != null) {
                        // read viewModel.contactMobileText.get()
                        viewModelContactMobileTextGet = viewModelContactMobileText.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameText
                        viewModelNameText = viewModel.nameText;
                    }
                    updateRegistration(9, viewModelNameText);


                    if (viewModelNameText != null) {
                        // read viewModel.nameText.get()
                        viewModelNameTextGet = viewModelNameText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3020L) != 0) {
            // The writes follow the same masks as the reads above, so a view is touched only when
            // the value it shows was reread in this pass.
            TextViewBindingAdapter.setText(this.editText, viewModelStatusTextGet);
        }
        // Only a full refresh sets the layout managers; a model swap alone (0x1000) skips this, so
        // each list keeps the vertical linear layout set on the first pass.
        if ((dirtyFlags & 0x2000L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.topRecyclerView, LayoutManagers.linear());
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerOne, LayoutManagers.linear());
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerBottom, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // Hands the project list to topRecyclerView with no item ids and no view holder
            // factory; with no model all three values are null.
            BindingRecyclerViewAdapters.setAdapter(this.topRecyclerView, viewModelProjectItemBinding, viewModelProjectItems, viewModelProjectAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            TextViewBindingAdapter.setText(this.textFirst, viewModelContactNameTextGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            TextViewBindingAdapter.setText(this.textSecond, viewModelContactMobileTextGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            TextViewBindingAdapter.setText(this.textThird, viewModelAddressTextGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.textFourth, viewModelCategoryTextGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            TextViewBindingAdapter.setText(this.textSubtitle, viewModelMerchantIdTextGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerOne, viewModelTrainItemBinding, viewModelTrainItems, viewModelTrainAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // hasOtherItems true gives VISIBLE; false or a missing flag gives GONE, which also frees
        // the panel's space in the layout.
        if ((dirtyFlags & 0x3002L) != 0) {
            this.panelLayout.setVisibility(ViewModelHasOtherItemsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerBottom, viewModelPhotoItemBinding, viewModelPhotoItems, viewModelListAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // One flag drives all three labels, so they are always shown or hidden together.
        if ((dirtyFlags & 0x3040L) != 0) {
            this.labelTop.setVisibility(ViewModelLoadSuccessViewVISIBLEViewGONE);
            this.labelMiddle.setVisibility(ViewModelLoadSuccessViewVISIBLEViewGONE);
            this.labelBottom.setVisibility(ViewModelLoadSuccessViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            TextViewBindingAdapter.setText(this.textAmount, viewModelNameTextGet);
        }
    }

    /**
     * Builds the binding for an existing view only after its tag proves it was inflated from this
     * layout.
     */
    @NonNull
    public static ActivityAddInspectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including none, throws with the tag in the message instead of mapping
        // views from the wrong layout.
        if (!"layout/activity_add_inspection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddInspectionBinding(bindingComponent, view);
    }
}
