/*
 * Binds an inspection question row to an InspectionAnswerItemViewModel. The inspection's content
 * goes into contentText, and the options list is shown in a two-column grid RecyclerView through
 * the view model's itemBinding and adapter. The options ObservableList is registered in observable
 * slot 0, so list changes reach onFieldChange and set bit 0x1. setViewModel sets 0x2 and
 * invalidateAll sets 0x4. executeBindings checks different bits for each view, so the layout
 * manager, the adapter and the text refresh on different triggers.
 */
package com.zj.rpocket.databinding2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zj.rpocket.vm.InspectionAnswerItemViewModel;

public class InspectionProjectBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView projectList;
    @NonNull
    public final android.widget.TextView contentText;
    // variables
    @Nullable
    private InspectionAnswerItemViewModel viewModel;
    // dirty flag
    private  long dirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.options
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    public InspectionProjectBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used by slot 0 for viewModel.options.
        super(bindingComponent, root, 1);
        // Three slots are found by binding tag: 0 is the root, 1 is contentText and 2 is
        // projectList.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.projectList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.projectList.setTag(null);
        this.contentText = (android.widget.TextView) bindings[1];
        this.contentText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the full-rebind bit. The constructor's call here first sets the grid
                // layout manager, since only 0x4 selects that block.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.zj.rpocket.vm.InspectionAnswerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zj.rpocket.vm.InspectionAnswerItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        // Notifies listeners on variable id 2, matching the id setVariable accepts.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the options list registered in executeBindings, so its change
                // events arrive here.
                return onListChanged((android.databinding.ObservableList<com.zj.rpocket.vm.InspectionAnswerItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onListChanged(android.databinding.ObservableList<com.zj.rpocket.vm.InspectionAnswerItemViewModel> viewModelAnswerItemViewModels, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 marks the list dirty; other ids return false and cause
                        // no rebind.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.lang.String viewModelModelContent = null;
        com.zj.rpocket.model.Inspection3 viewModelModel = null;
        android.databinding.ObservableList viewModelAnswerItemViewModels = null;
        com.zj.rpocket.vm.InspectionAnswerItemViewModel viewModel = this.viewModel;
        com.zj.rpocket.adapter.InspectionOptionAdapter viewModelAnswerAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.inspection
                    viewModelModel = viewModel.inspection;
                    // read viewModel.adapter
                    viewModelAnswerAdapter = viewModel.adapter;
                    // read viewModel.options
                    viewModelAnswerItemViewModels = viewModel.options;
                }
                // Re-registering on each pass moves the listener from a previous options list to
                // the current one, or passes null when there is no view model.
                updateRegistration(0, viewModelAnswerItemViewModels);


                if (viewModelModel != null) {
                    // read viewModel.inspection.content
                    viewModelModelContent = viewModelModel.getContent();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The layout manager, a grid of 2 columns, is set only on a full rebind; setViewModel
            // and list changes do not touch it.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.projectList, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any bit rebinds the adapter, so a list change (0x1) hands the list, itemBinding and
            // adapter to BindingRecyclerViewAdapters again. Item ids and the view holder factory
            // are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.projectList, viewModelItemBinding, viewModelAnswerItemViewModels, viewModelAnswerAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A list change sets only 0x1, and 0x1 & 0x6 is 0, so the content text is not
            // rewritten then. A new view model (0x2) or a full rebind (0x4) does rewrite it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelModelContent);
        }
    }
    @NonNull
    public static InspectionProjectBinding bind(@NonNull View view,  @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for the inspection project layout is accepted; any other tag throws.
        if (!"layout/item_inspection_project_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InspectionProjectBinding(bindingComponent, view);
    }
}
