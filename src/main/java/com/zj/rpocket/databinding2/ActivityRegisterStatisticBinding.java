/*
 * Binds the register-statistic activity layout. The constructor pulls the root LinearLayout and
 * five id-tagged child views out of the inflated tree and exposes them as fields. A view model can
 * be stored through setVariable or setViewModel, but nothing in this layout reads it, so
 * executeBindings only clears the pending flags and onFieldChange never asks for a rebind.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zj.rpocket.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class ActivityRegisterStatisticBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final ImageView headerLeft;
    /**
     * Dirty bits, where bit 2 means rebind everything; starting at -1 keeps hasPendingBindings
     * true until the constructor's invalidateAll narrows it to 2 and the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mRootLayout;

    @NonNull
    public final PageNavigationView navigationView;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvTitle;
    @Nullable
    private BaseViewModel viewModel;

    static {
        ActivityRegisterStatisticBinding.sViewsWithIds.put(R.id.rl_title, 1);
        ActivityRegisterStatisticBinding.sViewsWithIds.put(R.id.header_left, 2);
        ActivityRegisterStatisticBinding.sViewsWithIds.put(R.id.tv_title, 3);
        ActivityRegisterStatisticBinding.sViewsWithIds.put(R.id.contentLayout, 4);
        ActivityRegisterStatisticBinding.sViewsWithIds.put(R.id.pager_bottom_tab, 5);
    }

    public ActivityRegisterStatisticBinding(@NonNull final DataBindingComponent component, @NonNull final View view) {
        // Zero observable fields are registered, which matches onFieldChange always returning
        // false.
        super(component, view, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds);
        contentLayout = (FrameLayout) bindings[4];
        headerLeft = (ImageView) bindings[2];
        mRootLayout = (LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        navigationView = (PageNavigationView) bindings[5];
        rlTitle = (RelativeLayout) bindings[1];
        tvTitle = (TextView) bindings[3];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static ActivityRegisterStatisticBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // Only a view whose tag equals this layout's marker can be bound; any other tag, including
        // null, raises a RuntimeException.
        if ("layout/activity_register_statistic_0".equals(view.getTag())) {
            return new ActivityRegisterStatisticBinding(component, view);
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
        // Variable id 2 is the view model; any other id is not accepted and false is returned.
        if (2 == variableId) {
            setViewModel((BaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final BaseViewModel viewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested, so a later
        // pass happens only through invalidateAll or another trigger.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reads and resets the flags under the lock, so a concurrent invalidateAll either
            // lands before this point or leaves its bit for the next pass; the value read is not
            // used further.
            final long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }
}
