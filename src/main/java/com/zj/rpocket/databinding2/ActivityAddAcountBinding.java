/*
 * Gives callers direct references to the add-account screen's views but binds no values to them.
 * The constructor finds 21 views by tag and id and keeps the standard dirty-flag cycle, but
 * executeBindings only clears the flags. A BaseViewModel can be set through setViewModel or
 * through variable id 2, yet executeBindings never reads it.
 */
package com.zj.rpocket.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zj.rpocket.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ActivityAddAcountBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    /**
     * Maps the layout's view ids to bindings slots 1 to 20; slot 0 is the root, which is found by
     * its tag instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView bankText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final EditText etNumber;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etRealName;
    @NonNull
    public final ImageView headerLeft;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final TextView orgText;
    @NonNull
    public final TextView permissionText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView realNameText;
    @NonNull
    public final TextView roleText;
    /**
     * Slot 0 is the only view whose tag the constructor clears.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView selectPermissionText;
    @NonNull
    public final TextView sureText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View v1;
    @NonNull
    public final View v2;
    @NonNull
    public final View v3;
    @NonNull
    public final View v4;
    @NonNull
    public final View v5;
    /**
     * Besides its starting value of -1, this only ever holds 2 from invalidateAll or 0 after a
     * pass, because no observed field adds bits.
     */
    private long dirtyFlags = -1;
    /**
     * Only stored; no binding step reads it.
     */
    @Nullable
    private BaseViewModel viewModel;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.c1, 1);
        sViewsWithIds.put(R.id.header_left, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_real_name, 4);
        sViewsWithIds.put(R.id.et_real_name, 5);
        sViewsWithIds.put(R.id.v1, 6);
        sViewsWithIds.put(R.id.tv_org, 7);
        sViewsWithIds.put(R.id.tv_bank, 8);
        sViewsWithIds.put(R.id.v5, 9);
        sViewsWithIds.put(R.id.tv_role, 10);
        sViewsWithIds.put(R.id.v2, 11);
        sViewsWithIds.put(R.id.tv_phone, 12);
        sViewsWithIds.put(R.id.et_phone, 13);
        sViewsWithIds.put(R.id.v3, 14);
        sViewsWithIds.put(R.id.tv_number, 15);
        sViewsWithIds.put(R.id.et_number, 16);
        sViewsWithIds.put(R.id.v4, 17);
        sViewsWithIds.put(R.id.tv_permission, 18);
        sViewsWithIds.put(R.id.tv_select_permission, 19);
        sViewsWithIds.put(R.id.tv_sure, 20);
    }

    public ActivityAddAcountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are watched, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        // Holds 21 slots, indexed by the values in sViewsWithIds plus the root at 0; the casts
        // below depend on that layout.
        Object[] bindings = mapBindings(bindingComponent, root, 21, includedLayouts, sViewsWithIds);
        this.bankText = (TextView) bindings[8];
        this.container = (ConstraintLayout) bindings[1];
        this.etNumber = (EditText) bindings[16];
        this.etPhone = (EditText) bindings[13];
        this.etRealName = (EditText) bindings[5];
        this.headerLeft = (ImageView) bindings[2];
        this.numberText = (TextView) bindings[15];
        this.orgText = (TextView) bindings[7];
        this.permissionText = (TextView) bindings[18];
        this.phoneText = (TextView) bindings[12];
        this.realNameText = (TextView) bindings[4];
        this.roleText = (TextView) bindings[10];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectPermissionText = (TextView) bindings[19];
        this.sureText = (TextView) bindings[20];
        this.titleText = (TextView) bindings[3];
        this.v1 = (View) bindings[6];
        this.v2 = (View) bindings[11];
        this.v3 = (View) bindings[14];
        this.v4 = (View) bindings[17];
        this.v5 = (View) bindings[9];
        setRootTag(root);
        // Schedules a first pass whose only effect is to clear the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the sole flag, and it keeps hasPendingBindings true until a pass runs.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the only accepted variable; a value that is not a BaseViewModel throws
        // ClassCastException.
        if (2 == variableId) {
            setViewModel((BaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BaseViewModel viewModel) {
        // Sets no flag and requests no rebind; that is enough because no view depends on the
        // model.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field ids are registered, so any change reported here is left unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the pass's only effect, and afterwards hasPendingBindings returns
        // false.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAddAcountBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Throws for any root whose tag is not this layout's tag, including a view with a null
        // tag.
        if (!"layout/activity_add_acount_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddAcountBinding(bindingComponent, view);
    }

}
