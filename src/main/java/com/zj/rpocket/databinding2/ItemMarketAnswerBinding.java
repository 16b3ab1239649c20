package com.zj.rpocket.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zj.rpocket.R;
import com.zj.rpocket.vm.MarketAnswerItem;

/**
 * Binds one option of a marketing question: the check box shows the option text of
 * viewModel.inspectionAnswer and is checked while viewModel.answerEmpty is true; the input (shown
 * by OptionCheckBindingAdapter for the "其他" option only) shows viewModel.answerValue and sends
 * each edit to viewModel.answerChangeCommand.
 */
public class ItemMarketAnswerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final CheckBox answerCheck;

    @NonNull
    public final EditText otherInput;

    @NonNull
    public final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;
    @Nullable
    private MarketAnswerItem viewModel;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    public ItemMarketAnswerBinding(@NonNull final DataBindingComponent component, @NonNull final View view) {
        // 2 is the number of observed fields: local id 0 is answerEmpty and local id 1 is
        // answerValue.
        super(component, view, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        answerCheck = (CheckBox) bindings[1];
        answerCheck.setTag(null);
        otherInput = (EditText) bindings[2];
        otherInput.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static ItemMarketAnswerBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        if ("layout/item_market_answer_0".equals(view.getTag())) {
            return new ItemMarketAnswerBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the invalidateAll bit. Every mask in executeBindings includes it, so this
            // reruns all four setters.
            mDirtyFlags = 8L;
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
        if (2 == variableId) {
            setViewModel((MarketAnswerItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final MarketAnswerItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 4 is the viewModel bit. It is also in every mask, so a new item refreshes the text,
            // checked state, input and command.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Field id 0 is what an observable sends for any change of its value; local field i
        // owns dirty bit 1 << i.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 2) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        // A true return makes the base class schedule a rebind for the bit set above.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MarketAnswerItem viewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAnswerChangeCommand = null;
        String answerCheckValue = null;
        boolean value0 = false;
        String value1 = null;
        if ((dirtyFlags & 0xfL) != 0L) {
            // Commands, item bindings and plain values are read on every pass, because the
            // setters below that use them also run when only an observable changed.
            if (viewModel != null) {
                viewModelAnswerChangeCommand = viewModel.answerChangeCommand;
                if (viewModel.inspectionAnswer != null) {
                    answerCheckValue = viewModel.inspectionAnswer.getContent();
                }
            }
            // local field 0: viewModel.answerEmpty
            ObservableBoolean field0 = viewModel != null ? viewModel.answerEmpty : null;
            // This moves the listener to the current item's field, or drops it when the field is
            // null. After that, an item that was replaced no longer marks this row dirty.
            updateRegistration(0, field0);
            // A null viewModel or field reads as unchecked.
            value0 = field0 != null && field0.get();
            // local field 1: viewModel.answerValue
            ObservableField<String> field1 = viewModel != null ? viewModel.answerValue : null;
            updateRegistration(1, field1);
            value1 = field1 != null ? field1.get() : null;
        }
        // 0xc is viewModel or invalidateAll. The option text is not observed, so it changes only
        // with a new item.
        if ((dirtyFlags & 0xcL) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.answerCheck, answerCheckValue);
        }
        // 0xd adds the answerEmpty bit. An edit to answerValue alone leaves the checked state
        // untouched.
        if ((dirtyFlags & 0xdL) != 0L) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.answerCheck, value0);
        }
        // 0xe adds the answerValue bit. For example, a change of answerValue sets 0x2, so only
        // this setText runs.
        if ((dirtyFlags & 0xeL) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.otherInput, value1);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            // This runs after the setText above. The text pushed into a new item's input therefore
            // does not reach the command attached here. Under 0xc, edits to answerValue never
            // attach it again.
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.otherInput, viewModelAnswerChangeCommand);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.answerEmpty
        flag 1 (0x2L): viewModel.answerValue
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
