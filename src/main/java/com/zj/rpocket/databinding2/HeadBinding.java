/*
 * Binds a header layout to a MerchantManageViewModel: the view model's title text goes into
 * tvTitle, and its showHint flag switches ivHeaderIcon between visible and gone. Changes reach the
 * views through dirty bits in mDirtyFlags. setViewModel, invalidateAll and the two
 * observable-change callbacks each set a bit and ask for a rebind. executeBindings later takes and
 * clears all bits and updates only the views whose bits are set. The title and showHint
 * observables are watched through listener slots 0 and 1, which executeBindings re-registers on
 * each pass so they follow the current view model.
 */
package com.zj.rpocket.databinding2;

import android.databinding.ViewDataBinding;

import com.zj.rpocket.R;
import com.zj.rpocket.vm.MerchantManageViewModel;

public class HeadBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots of the array that mapBindings fills. Views without data
        // expressions are found by id at slots 3 to 5, while slots 0 to 2 hold the tagged root,
        // icon and title.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_header_left, 3);
        sViewsWithIds.put(R.id.header_right, 4);
        sViewsWithIds.put(R.id.header_right2, 5);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivHeaderIcon;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvHeaderRight;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvHeaderRight2;
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvHeaderLeft;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @android.support.annotation.Nullable
    private MerchantManageViewModel viewModel;

    public HeadBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // The 2 reserves two listener slots for observed fields: slot 0 for the title field and
        // slot 1 for showHint.
        super(bindingComponent, root, 2);
        // Walks the view tree and returns 6 views indexed by slot, so each cast below must match
        // that slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivHeaderIcon = (android.widget.ImageView) bindings[1];
        // Clears the binding tag on each bound view; the root's tag is then replaced by
        // setRootTag.
        this.ivHeaderIcon.setTag(null);
        this.tvHeaderRight = (android.widget.TextView) bindings[4];
        this.tvHeaderRight2 = (android.widget.TextView) bindings[5];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHeaderLeft = (android.widget.TextView) bindings[3];
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every bound view, even if no view model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones start value. Bit 0x8
                // lies in both masks 0xd and 0xe, so this one bit drives every update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means executeBindings still has
            // work to do.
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
            // A value of another type throws ClassCastException here. A null clears the view
            // model, and the next pass then shows no title and hides the icon.
            setViewModel((MerchantManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable MerchantManageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks 0xd and 0xe, so a new view model refreshes the title and
            // icon and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding, which is itself observable, that property id 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Returning true asks for
        // a rebind; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onVisibleChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(android.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Only fieldId 0, the id an observable sends when its whole value changes, marks the title
        // dirty; other ids return false and cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onVisibleChanged(android.databinding.ObservableBoolean Visible, int fieldId) {
        // Same rule for showHint; bit 0x2 lies only in mask 0xe, so an icon change leaves the
        // title untouched.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        int viewModelVisibleInt = 0;
        android.databinding.ObservableBoolean viewModelVisible = null;
        boolean viewModelVisibleGet = false;
        com.zj.rpocket.vm.MerchantManageViewModel viewModel = this.viewModel;

        // Example: after showHint.set(false) only 0x2 is set. 0x2 & 0xd is 0, so the title block
        // is skipped, while 0x2 & 0xe is nonzero, so the icon becomes GONE.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Moves listener slot 0 to the current title field and drops the old one. With a
                // null field the slot is left unwatched and the title text becomes null.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.showHint;
                }
                // Listener slot 1 follows the showHint field read just above, in the same way.
                updateRegistration(1, viewModelVisible);


                if (viewModelVisible != null) {
                    // read viewModel.visible.get()
                    viewModelVisibleGet = viewModelVisible.get();
                }
                // Records in the local copy which branch applies: bit 0x20 when shown and bit 0x10
                // when hidden, matching flags 5 and 4 of the mapping.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelVisibleGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // GONE rather than INVISIBLE, so a hidden icon takes no room in the layout. A
                    // null view model or null field gives false and therefore GONE.
                    viewModelVisibleInt = viewModelVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.ivHeaderIcon.setVisibility(viewModelVisibleInt);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null title clears the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
    }

    @android.support.annotation.NonNull
    public static HeadBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the head layout's tag; a view inflated from another layout is
        // rejected before any cast.
        if (!"layout/head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.visible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): viewModel.visible.get() is false
        flag 5 (0x20L): viewModel.visible.get() is true
    flag mapping end*/
}
