/*
 * Loads one inspection photo into an image view from a URL and binds a click on that image to a
 * command. The URL is the value of the answer held by the view model's inspection. The constructor
 * maps the root frame and the image view and marks a full rebind. setViewModel raises bit 0 of
 * mDirtyFlags and requests a rebind, and executeBindings snapshots the flags, works out the URL
 * and command, and hands both to their adapters.
 */
package com.zj.rpocket.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zj.rpocket.R;
import com.zj.rpocket.vm.InspectionDetailItemViewModel;

/**
 * Binds one on-site photo of an inspection record: the image comes from the answer value (its URL)
 * of viewModel.inspection, and a tap on it runs viewModel.selectCommand.
 */
public class ItemPhotoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Bit 0 means a new view model and bit 1 a full invalidation; after construction it holds 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private InspectionDetailItemViewModel viewModel;

    static {
        // Nothing is found by id; both views are tagged.
        sViewsWithIds = new SparseIntArray();
    }

    public ItemPhotoBinding(@NonNull final DataBindingComponent component, @NonNull final View view) {
        super(component, view, 0);
        // Two slots: the frame root in 0 and the image view in 1.
        final Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        ivPhoto = (ImageView) bindings[1];
        ivPhoto.setTag(null);
        setRootTag(view);
        // Queues a first pass; with no model it passes a null URL and a null command.
        invalidateAll();
    }

    @NonNull
    public static ItemPhotoBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // Any root not tagged with this layout's name makes bind throw rather than return a
        // mismatched binding.
        if ("layout/item_photo_0".equals(view.getTag())) {
            return new ItemPhotoBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 passes the 0x3 test in executeBindings, so the image is loaded again
            // even when the model did not change.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Id 2 alone is handled; a value of the wrong type for it fails the cast.
        if (2 == variableId) {
            setViewModel((InspectionDetailItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final InspectionDetailItemViewModel viewModel) {
        // Replacing the model marks bit 0, so the next pass loads the new model's photo and
        // command.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The base class was told there are no observable fields, so there is nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared before the model is read, so a model set during the pass keeps
            // its bit for another pass.
            mDirtyFlags = 0L;
        }
        InspectionDetailItemViewModel viewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectCommand = null;
        String ivPhotoValue = null;
        if ((dirtyFlags & 0x3L) != 0L) {
            // Commands, item bindings and plain values are read on every pass, because the
            // setters below that use them also run when only an observable changed.
            if (viewModel != null) {
                viewModelSelectCommand = viewModel.selectCommand;
                if (viewModel.inspection != null) {
                    // A null inspection or a null answer leaves the URL null; otherwise the
                    // answer's value is passed on as the URL.
                    ivPhotoValue = viewModel.inspection.getAnswer() == null ? null : viewModel.inspection.getAnswer().getValue();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // Both the image and the click are put on ivPhoto rather than on rootLayout, and both
            // are replaced on each pass that has a dirty bit.
            com.zj.rpocket.databinding.ImageBindingAdapter.loadImageUrl(this.ivPhoto, ivPhotoValue);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivPhoto, viewModelSelectCommand, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
