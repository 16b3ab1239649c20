/*
 * Binds a header row for account management: an editable input field, a name TextView and a title
 * TextView, plus untagged views kept only for direct access. Two ObservableFields on the view
 * model, text and input, are watched through listener slots 0 and 1. Their change callbacks set
 * dirty bits 0x1 and 0x2, while setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings
 * masks those bits so each view is refreshed only when a value it shows has changed. The three
 * commands from the view model are reattached only on a new view model or a full invalidate.
 */
package com.zj.rpocket.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.zj.rpocket.R;
import com.zj.rpocket.widget.ClearEditText2;

public class ItemHeadAccountManageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These four views have no binding tag and are located by resource id. Each id maps to its
        // slot in the bindings array (4–7), which is why the constructor does not clear their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_head, 4);
        sViewsWithIds.put(R.id.v1, 5);
        sViewsWithIds.put(R.id.v2, 6);
        sViewsWithIds.put(R.id.tv_no_data, 7);
    }

    @NonNull
    public final ClearEditText2 editInput;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final TextView tvTitle;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @Nullable
    private com.zj.rpocket.vm.AccountManageItemViewModel viewModel;

    public ItemHeadAccountManageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the listener slots that updateRegistration fills below: slot 0 for
        // viewModel.text and slot 1 for viewModel.input.
        super(bindingComponent, root, 2);
        // Eight slots: 0–3 are the tagged root, name, input and title views, and 4–7 are the
        // id-only views listed in the static block.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.editInput = (ClearEditText2) bindings[2];
        this.editInput.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[4];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.tvNoData = (TextView) bindings[7];
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.dividerTop = (View) bindings[5];
        this.dividerBottom = (View) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.zj.rpocket.vm.AccountManageItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zj.rpocket.vm.AccountManageItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 alone reaches all three masks below (0xc, 0xd, 0xe), so a new view model rereads
            // the commands and both fields and re-registers both listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number tells which field fired; it matches the index passed to
        // updateRegistration. Unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelInput((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelText(android.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only field id 0 marks text as dirty; any other id returns false and no rebind is caused.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInput(android.databinding.ObservableField<java.lang.String> ViewModelInput, int fieldId) {
        // Same rule as for text, but it sets bit 0x2, so only the input view and its registration
        // are refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTextChangedCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelText = null;
        android.databinding.ObservableField<java.lang.String> viewModelInput = null;
        java.lang.String viewModelTextGet = null;
        java.lang.String viewModelInputGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSwitchCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelConfirmCommand = null;
        com.zj.rpocket.vm.AccountManageItemViewModel viewModel = this.viewModel;

        // 0xc is the view-model bit or the invalidate bit; plain field changes (0x1, 0x2) skip
        // rereading the commands.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // read viewModel.textChangedCommand
                viewModelTextChangedCommand = viewModel.textChangedCommand;
                // read viewModel.switchCommand
                viewModelSwitchCommand = viewModel.switchCommand;
                // read viewModel.confirmCommand
                viewModelConfirmCommand = viewModel.confirmCommand;
            }
        }
        // 0xd adds the text bit. For example, if only text fires, dirtyFlags = 0x1: this block
        // runs, but the 0xc and 0xe blocks do not.
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.text
                viewModelText = viewModel.text;
            }
            // Moves slot 0's listener to the current text field, or drops it when the view model
            // or field is null, so an old view model's field stops triggering rebinds.
            updateRegistration(0, viewModelText);


            if (viewModelText != null) {
                // read viewModel.text.get()
                viewModelTextGet = viewModelText.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {


            if (viewModel != null) {
                // read viewModel.input
                viewModelInput = viewModel.input;
            }
            // Same for slot 1 and the input field; a null field leaves viewModelInputGet null,
            // which clears the input below.
            updateRegistration(1, viewModelInput);


            if (viewModelInput != null) {
                // read viewModel.input.get()
                viewModelInputGet = viewModelInput.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // The input field's text is rewritten only when input, the view model or everything
            // changed, so text typed by the user is not overwritten by unrelated updates.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editInput, viewModelInputGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Reattaching the listener and the click handlers only on 0xc keeps a text change from
            // reinstalling them on every field update.
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.editInput, viewModelTextChangedCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTitle, viewModelConfirmCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvName, viewModelSwitchCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With only 0x1 set, the name text is the only view touched in this pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelTextGet);
        }
    }

    @NonNull
    public static ItemHeadAccountManageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's expected tag; otherwise a RuntimeException reports the
        // tag that was found.
        if (!"layout/item_head_account_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHeadAccountManageBinding(bindingComponent, view);
    }
}
