/*
 * Shows a MarketAnswerViewModel on the answer layout: the question TextView takes valueText, and
 * the RecyclerView gets a linear layout manager and an adapter over answerItems with
 * answerItemView and answerAdapter. Four dirty bits track what changed: 1 valueText, 2
 * answerItems, 4 the view model, 8 invalidateAll. Observable changes reach onFieldChange and set
 * their bit, and setViewModel sets its own. executeBindings then takes and clears the flags,
 * re-registers the two observables and runs only the setters whose masks share a bit with them.
 */
package com.zj.rpocket.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zj.rpocket.R;
import com.zj.rpocket.vm.MarketAnswerItem;
import com.zj.rpocket.vm.MarketAnswerViewModel;

/**
 * Binds the answer screen of one marketing question: the question text (viewModel.valueText) and
 * its option rows (answerItems, answerItemView, answerAdapter). The back icon and the confirm text
 * are wired by the host activity.
 */
public class ActivityMarketAnswerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final EditText etAnswer;

    @NonNull
    public final ImageView headerLeft;

    @NonNull
    public final TextView questionText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvTitle;

    private long mDirtyFlags = -1L;
    @Nullable
    private MarketAnswerViewModel viewModel;

    static {
        // Views that no expression writes to are found by id; the rest carry binding_N tags.
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are the views no expression writes. Slots 1 and 2 come from tags, so only
        // those two have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.header_left, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_sure, 5);
        sViewsWithIds.put(R.id.et_answer, 6);
    }

    public ActivityMarketAnswerBinding(@NonNull final DataBindingComponent component, @NonNull final View view) {
        // 2 is the number of observables this binding listens to, the same bound onFieldChange
        // checks.
        super(component, view, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        questionText = (TextView) bindings[1];
        questionText.setTag(null);
        recyclerView = (RecyclerView) bindings[2];
        recyclerView.setTag(null);
        headerLeft = (ImageView) bindings[3];
        tvTitle = (TextView) bindings[4];
        tvSure = (TextView) bindings[5];
        etAnswer = (EditText) bindings[6];
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static ActivityMarketAnswerBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        if ("layout/activity_market_answer_0".equals(view.getTag())) {
            return new ActivityMarketAnswerBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the invalidateAll bit, and every setter mask in executeBindings contains it, so
            // the next pass rereads all values and runs every setter, the layout manager included.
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
            setViewModel((MarketAnswerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final MarketAnswerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR keeps observable bits already pending; the pass then rereads everything, since 4
            // lies in mask 0xf.
            mDirtyFlags |= 4L;
        }
        // Property id 2 matches the variable id setVariable accepts.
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
        // Example: local field 1 (answerItems) sets bit 2, which the text mask 0xd lacks and the
        // adapter mask 0xe has.
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A local copy keeps one view model for the whole pass even if setViewModel runs
        // meanwhile.
        MarketAnswerViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<MarketAnswerItem> viewModelAnswerItemView = null;
        com.zj.rpocket.adapter.OptionCheckBindingAdapter viewModelAnswerAdapter = null;
        String value0 = null;
        ObservableList<MarketAnswerItem> value1 = null;
        // 0xf covers all four bits, so any pending flag rereads every value.
        if ((dirtyFlags & 0xfL) != 0L) {
            // Commands, item bindings and plain values are read on every pass, because the
            // setters below that use them also run when only an observable changed.
            if (viewModel != null) {
                viewModelAnswerItemView = viewModel.answerItemView;
                viewModelAnswerAdapter = viewModel.answerAdapter;
            }
            // local field 0: viewModel.valueText
            ObservableField<String> field0 = viewModel != null ? viewModel.valueText : null;
            // Moves listener slot 0 onto the current field, so a replaced view model's old field
            // stops reporting; a null field leaves the slot empty.
            updateRegistration(0, field0);
            value0 = field0 != null ? field0.get() : null;
            // local field 1: viewModel.answerItems
            ObservableList<MarketAnswerItem> field1 = viewModel != null ? viewModel.answerItems : null;
            updateRegistration(1, field1);
            value1 = field1;
        }
        // 0xd is bits 1, 4 and 8, so a change of answerItems alone skips the text. Example: dirty
        // 0x2 gives 0x2 & 0xd = 0.
        if ((dirtyFlags & 0xdL) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, value0);
        }
        // The layout manager is set only under bit 8, on the first pass or after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0L) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // 0xe is bits 2, 4 and 8, so a valueText change alone (dirty 0x1) leaves the adapter as it
        // is.
        if ((dirtyFlags & 0xeL) != 0L) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelAnswerItemView, value1, viewModelAnswerAdapter,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.valueText
        flag 1 (0x2L): viewModel.answerItems
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
