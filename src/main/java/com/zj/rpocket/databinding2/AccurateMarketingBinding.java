/*
 * Binds the accurate-marketing screen's views to an AccurateMarketingViewModel. The constructor
 * picks the views out of the inflated layout, and executeBindings pushes the model's back and
 * logout commands, list data, adapter and title text into them. Each source of change sets its own
 * bit in dirtyFlags: an observed title or list change, a new view model, or a full invalidation.
 * executeBindings reads and clears those bits under the object lock, then reapplies only the views
 * whose mask matches. The title field and item list are watched under local field ids 0 and 1, so
 * their change callbacks arrive through onFieldChange.
 */
package com.zj.rpocket.databinding2;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zj.rpocket.R;
import com.zj.rpocket.adapter.OptionTextBindingAdapter;
import com.zj.rpocket.vm.AccurateMarketingItemViewModel;
import com.zj.rpocket.vm.AccurateMarketingViewModel;
import com.zj.rpocket.widget.CanNotScrollYRecyclerView;

import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class AccurateMarketingBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    /**
     * Maps the ids of views that carry no binding expression to bindings slots 5 to 7, after the
     * tagged views in slots 0 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final CanNotScrollYRecyclerView recyclerView;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Gets the view model's logout command as its click handler in executeBindings.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View v1;
    // 1: text, 2: item list, 4: view model, 8: full rebind
    private long dirtyFlags = -1;
    /**
     * executeBindings copies this into a local once, so a whole pass uses a single model; while it
     * is null every bound value is null.
     */
    @Nullable
    private AccurateMarketingViewModel viewModel;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.c1, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.v1, 7);
    }

    public AccurateMarketingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves local field ids 0 and 1 for the title field and the item list.
        super(bindingComponent, root, 2);
        // Fills 8 slots, with tagged views at their tag index 0 to 4 and the ids from the static
        // block at 5 to 7; the casts below rely on that layout.
        Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds);
        this.container = (ConstraintLayout) bindings[5];
        this.imageView = (ImageView) bindings[1];
        // The lookup tags are cleared once each bound view has been found.
        this.imageView.setTag(null);
        this.recyclerView = (CanNotScrollYRecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.titleText = (TextView) bindings[6];
        this.v1 = (View) bindings[7];
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass installs the layout manager and applies
        // every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs because bit 8 alone satisfies every mask in
            // executeBindings, so pending partial bits add nothing.
            dirtyFlags = 8;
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
        // Only variable id 2 is accepted; any other id returns false so the caller knows it was
        // not applied, and a value of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setViewModel((AccurateMarketingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AccurateMarketingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 reruns every section except the layout manager, since masks 12, 13 and 14 all
            // contain it.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateRegistration calls in executeBindings: 0 for the title field
        // and 1 for the item list.
        switch (localFieldId) {
            case 0 :
                return onChangeText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeList((ObservableList<AccurateMarketingItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeText(ObservableField<String> observableField, int fieldId) {
        // Only a whole-object change (field id 0) dirties the title; any other id is reported as
        // unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeList(ObservableList<AccurateMarketingItemViewModel> observableList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step lets changes that arrive during this
        // pass set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        me.goldze.mvvmhabit.binding.command.BindingCommand backClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand logoutClick = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<AccurateMarketingItemViewModel> viewModelItemBinding =
            null;
        OptionTextBindingAdapter adapter = null;
        ObservableList<AccurateMarketingItemViewModel> viewModelObservableList = null;
        String textGet = null;
        ObservableField<String> text = null;
        AccurateMarketingViewModel viewModel = this.viewModel;
        // 15 covers every bit; when none is set, nothing is read from the view model.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 12) != 0) {
                if (viewModel != null) {
                    backClick = viewModel.backClickCommand;
                }
                if (viewModel != null) {
                    logoutClick = viewModel.logoutClickCommand;
                }
            }
            if ((dirtyFlags & 14) != 0) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                }
                if (viewModel != null) {
                    adapter = viewModel.adapter;
                }
                if (viewModel != null) {
                    viewModelObservableList = viewModel.itemList;
                }

                // Re-registering under id 1 moves the listener to the current list, or drops it
                // when the model or the list is null.
                updateRegistration(1, viewModelObservableList);
            }
            if ((dirtyFlags & 13) != 0) {
                if (viewModel != null) {
                    text = viewModel.title;
                }

                updateRegistration(0, text);
                if (text != null) {
                    textGet = text.get();
                }
            }
        }
        if ((dirtyFlags & 12) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter
                .onClickCommand(this.imageView, backClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter
                .onClickCommand(this.mboundView4, logoutClick, false);
        }
        // Only a full rebind installs the linear layout manager, so setting a new view model keeps
        // the existing one.
        if ((dirtyFlags & 8) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters
                .setLayoutManager(this.recyclerView,
                    LayoutManagers.linear());
        }
        if ((dirtyFlags & 14) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters
                .setAdapter(this.recyclerView, viewModelItemBinding,
                    viewModelObservableList, adapter, null, null);
        }
        // Example: a title change alone gives flags 1; 1 & 12 and 1 & 14 are 0 but 1 & 13 is 1, so
        // only nameText is refreshed.
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.nameText, textGet);
        }
    }

    @NonNull
    public static AccurateMarketingBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Throws for any root whose tag is not this layout's tag, including a view with a null
        // tag.
        if (!"layout/activity_accurate_marketing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccurateMarketingBinding(bindingComponent, view);
    }

}
