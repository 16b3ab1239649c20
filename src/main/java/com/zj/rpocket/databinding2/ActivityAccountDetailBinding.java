/*
 * Binds the account-detail layout's views to public final fields and evaluates no binding
 * expressions. The static table gives each view with an id a slot from 1 to 22. The constructor
 * has mapBindings fill a 23-slot array from the root, casts each slot into its field and then
 * schedules a pass. The view model can be set but nothing reads it, so each pass only clears the
 * dirty flags. bind checks the root's layout tag before it builds an instance.
 */
package com.zj.rpocket.databinding2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zj.rpocket.R;

public class ActivityAccountDetailBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indices into the array that mapBindings returns. Slot 0 holds the root,
        // so the table starts at 1, and the size passed in the constructor must stay one above the
        // highest slot: 22 + 1 = 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.c1, 1);
        sViewsWithIds.put(R.id.header_left, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_edit, 4);
        sViewsWithIds.put(R.id.real_name, 5);
        sViewsWithIds.put(R.id.tv_real_name, 6);
        // The v ids fill the divider fields out of step with their numbers. For example, v5 takes
        // slot 10 and becomes divider5, while v2 takes slot 12 and becomes divider2.
        sViewsWithIds.put(R.id.v1, 7);
        sViewsWithIds.put(R.id.tv_org, 8);
        sViewsWithIds.put(R.id.tv_bank, 9);
        sViewsWithIds.put(R.id.v5, 10);
        sViewsWithIds.put(R.id.tv_role, 11);
        sViewsWithIds.put(R.id.v2, 12);
        sViewsWithIds.put(R.id.tv_phone, 13);
        sViewsWithIds.put(R.id.tv_phone_number, 14);
        sViewsWithIds.put(R.id.v3, 15);
        sViewsWithIds.put(R.id.tv_number, 16);
        sViewsWithIds.put(R.id.tv_staff_number, 17);
        sViewsWithIds.put(R.id.v4, 18);
        sViewsWithIds.put(R.id.tv_permission, 19);
        sViewsWithIds.put(R.id.tv_select_permission, 20);
        sViewsWithIds.put(R.id.tv_reset_pwd, 21);
        sViewsWithIds.put(R.id.tv_del, 22);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout contentLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView headerLeft;
    @NonNull
    public final android.widget.TextView realName;
    @NonNull
    public final android.widget.TextView tvBank;
    @NonNull
    public final android.widget.TextView tvDel;
    @NonNull
    public final android.widget.TextView tvEdit;
    @NonNull
    public final android.widget.TextView tvNumber;
    @NonNull
    public final android.widget.TextView tvOrg;
    @NonNull
    public final android.widget.TextView tvPermission;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvPhoneNumber;
    @NonNull
    public final android.widget.TextView tvRealName;
    @NonNull
    public final android.widget.TextView tvResetPwd;
    @NonNull
    public final android.widget.TextView tvRole;
    @NonNull
    public final android.widget.TextView tvSelectPermission;
    @NonNull
    public final android.widget.TextView tvStaffNumber;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View divider1;
    @NonNull
    public final android.view.View divider2;
    @NonNull
    public final android.view.View divider3;
    @NonNull
    public final android.view.View divider4;
    @NonNull
    public final android.view.View divider5;
    // variables
    @Nullable
    private me.goldze.mvvmhabit.base.BaseViewModel mViewModel;

    public ActivityAccountDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observable slots. With zero, no field is ever
        // registered to report a change, which is why onFieldChange returns false unconditionally.
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree under root and places each view in the slot the table
        // gives its id. The constructor then casts each slot to its concrete widget type, so a
        // layout change that swaps a widget's type would fail here with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.contentLayout = (android.support.constraint.ConstraintLayout) bindings[1];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // The root's plain tag held the layout key that bind checks; it is cleared once the views
        // are mapped.
        this.rootLayout.setTag(null);
        this.headerLeft = (android.widget.ImageView) bindings[2];
        this.realName = (android.widget.TextView) bindings[5];
        this.tvBank = (android.widget.TextView) bindings[9];
        this.tvDel = (android.widget.TextView) bindings[22];
        this.tvEdit = (android.widget.TextView) bindings[4];
        this.tvNumber = (android.widget.TextView) bindings[16];
        this.tvOrg = (android.widget.TextView) bindings[8];
        this.tvPermission = (android.widget.TextView) bindings[19];
        this.tvPhone = (android.widget.TextView) bindings[13];
        this.tvPhoneNumber = (android.widget.TextView) bindings[14];
        this.tvRealName = (android.widget.TextView) bindings[6];
        this.tvResetPwd = (android.widget.TextView) bindings[21];
        this.tvRole = (android.widget.TextView) bindings[11];
        this.tvSelectPermission = (android.widget.TextView) bindings[20];
        this.tvStaffNumber = (android.widget.TextView) bindings[17];
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.divider1 = (android.view.View) bindings[7];
        this.divider2 = (android.view.View) bindings[12];
        this.divider3 = (android.view.View) bindings[15];
        this.divider4 = (android.view.View) bindings[18];
        this.divider5 = (android.view.View) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set. Nothing tests which bit it is; hasPendingBindings only asks
                // whether the value is nonzero.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (2 == variableId) {
            setViewModel((me.goldze.mvvmhabit.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable me.goldze.mvvmhabit.base.BaseViewModel ViewModel) {
        // The view model is only stored. No dirty flag is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so hasPendingBindings turns false
            // once a pass has run. No view is touched, because this layout has nothing to
            // evaluate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ActivityAccountDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // String.equals returns false on a null tag, so a view without any tag throws here as
        // well.
        if (!"layout/activity_account_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountDetailBinding(bindingComponent, view);
    }
}
