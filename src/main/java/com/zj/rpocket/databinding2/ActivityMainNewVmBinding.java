/*
 * Ties the main layout's three views to typed fields and keeps a BaseViewModel reference that
 * nothing here reads. The constructor maps the root by its slot and the content frame and tab bar
 * by id, then requests a first pass. A single dirty bit (2) stands for invalidateAll.
 * executeBindings only takes and clears the flags, so a pass leaves the views as the layout built
 * them.
 */
package com.zj.rpocket.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zj.rpocket.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * Binds the main screen: the fragment container and the bottom tab bar. No view reads the view model.
 */
public class ActivityMainNewVmBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final PageNavigationView navigationView;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private BaseViewModel viewModel;

    static {
        // Views that no expression writes to are found by id; the rest carry binding_N tags.
        sViewsWithIds = new SparseIntArray();
        // The values are slot indexes in the array mapBindings returns; they must match the casts
        // in the constructor, with slot 0 being the root.
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.navigation_view, 2);
    }

    public ActivityMainNewVmBinding(@NonNull final DataBindingComponent component, @NonNull final View view) {
        super(component, view, 0);
        // 3 is the array size, one more than the highest slot in sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        contentLayout = (FrameLayout) bindings[1];
        navigationView = (PageNavigationView) bindings[2];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static ActivityMainNewVmBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // Any other tag, null included, makes equals false, and the call throws.
        if ("layout/activity_main_new_vm_0".equals(view.getTag())) {
            return new ActivityMainNewVmBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only variable id 2 is taken; any other id returns false and the value is dropped.
        if (2 == variableId) {
            setViewModel((BaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final BaseViewModel viewModel) {
        this.viewModel = viewModel;
        // Nothing in this layout reads the view model, so no rebind is requested.
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a flag set while a pass runs is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }
}
