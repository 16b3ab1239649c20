/*
 * Binds a photo item to an AddInspectionItemViewModel. The inspection content labels the photo, a
 * click on the image goes to selectCommand, and the bitmap held in the view model's observable
 * image field is shown in the image view. The image field is watched through listener slot 0, so a
 * new bitmap sets bit 0x1 and only the photo is reloaded. setViewModel and invalidateAll refresh
 * the label, click command and photo together.
 */
package com.zj.rpocket.databinding2;

import android.databinding.ViewDataBinding;

import com.zj.rpocket.vm.AddInspectionItemViewModel;

public class ItemAddInspectionPhotoBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is located by id; all three views are tagged for binding and take slots 0 to 2.
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @android.support.annotation.NonNull
    private final android.widget.TextView tvPhotoLabel;
    @android.support.annotation.NonNull
    private final android.widget.ImageView ivPhoto;
    // variables
    @android.support.annotation.Nullable
    private AddInspectionItemViewModel viewModel;

    public ItemAddInspectionPhotoBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // One listener slot, for the image field.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPhotoLabel = (android.widget.TextView) bindings[1];
        this.tvPhotoLabel.setTag(null);
        this.ivPhoto = (android.widget.ImageView) bindings[2];
        this.ivPhoto.setTag(null);
        setRootTag(root);
        // The full-refresh bit fills the label, command and photo on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value. Bit 0x4 lies in both masks 0x6 and 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((AddInspectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable AddInspectionItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 lies in mask 0x6, so a new view model redoes the label and click and
            // re-registers the image field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the image field registered in executeBindings; other slots return
                // false.
                return onPhotoChanged((android.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onPhotoChanged(android.databinding.ObservableField<android.graphics.Bitmap> Photo, int fieldId) {
        switch (fieldId) {
            // Only a whole-value change (fieldId 0) counts. Bit 0x1 lies outside mask 0x6, so only
            // the bitmap is reapplied.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under one lock, so a bitmap set during the pass triggers another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zj.rpocket.model.Inspection3 viewModelInspection = null;
        android.databinding.ObservableField<android.graphics.Bitmap> viewModelPhoto = null;
        java.lang.String viewModelInspectionGetContent = null;
        android.graphics.Bitmap viewModelPhotoGet = null;
        com.zj.rpocket.vm.AddInspectionItemViewModel viewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectCommand = null;

        // Example: image.set(bitmap) sets 0x1. 0x1 & 0x6 is 0, so the label and click are skipped,
        // while 0x1 & 0x7 is nonzero, so the new bitmap is loaded.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inspection
                    viewModelInspection = viewModel.inspection;
                    // read viewModel.selectCommand
                    viewModelSelectCommand = viewModel.selectCommand;
                }


                if (viewModelInspection != null) {
                    // read viewModel.inspection.getContent()
                    viewModelInspectionGetContent = viewModelInspection.getContent();
                }
            }
                // The image field is read on every pass that has work, so its registration always
                // follows the current view model.
                if (viewModel != null) {
                    // read viewModel.photo
                    viewModelPhoto = viewModel.image;
                }
                // Points slot 0's listener at the current image field. A null view model or null
                // field leaves the slot unwatched and passes a null bitmap.
                updateRegistration(0, viewModelPhoto);


                if (viewModelPhoto != null) {
                    // read viewModel.photo.get()
                    viewModelPhotoGet = viewModelPhoto.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null inspection or null view model clears the label.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhotoLabel, viewModelInspectionGetContent);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivPhoto, viewModelSelectCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives the bitmap as read in this pass, which is null when the field or its value
            // is null.
            com.zj.rpocket.databinding.ImageBindingAdapter.loadBitmap(this.ivPhoto, viewModelPhotoGet);
        }
    }

    @android.support.annotation.NonNull
    public static ItemAddInspectionPhotoBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must name this layout; otherwise binding fails before any cast.
        if (!"layout/item_add_inspection_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAddInspectionPhotoBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.photo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
