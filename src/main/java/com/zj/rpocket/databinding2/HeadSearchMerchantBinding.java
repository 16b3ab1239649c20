/*
 * Binds a search header layout to a SearchMerchantItemViewModel. The view model's keyword
 * observable fills the search input, its keywordChangeCommand is attached as a text-change
 * listener on that input, and its searchCommand runs when the title text is clicked. setViewModel,
 * invalidateAll and changes to the observed keyword each set a bit in dirtyFlags and request a
 * rebind. executeBindings later takes the flags under the lock and pushes only the values whose
 * bits are set. The keyword observable is registered in slot 0 on each pass, so replacing the view
 * model moves the listener to the new observable.
 */
package com.zj.rpocket.databinding2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zj.rpocket.R;
import com.zj.rpocket.vm.SearchMerchantItemViewModel;

public class HeadSearchMerchantBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by id: v1 goes to slot 3 and tv_no_data to slot 4
        // of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v1, 3);
        sViewsWithIds.put(R.id.tv_no_data, 4);
    }
    // views
    @NonNull
    public final com.zj.rpocket.widget.ClearEditText2 searchInput;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final View divider;
    // variables
    @Nullable
    private SearchMerchantItemViewModel viewModel;
    // dirty flag
    private  long dirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    public HeadSearchMerchantBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which executeBindings fills with the keyword field.
        super(bindingComponent, root, 1);
        // mapBindings walks the inflated tree and fills five slots: 0 to 2 by their binding tags,
        // 3 and 4 by the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.searchInput = (com.zj.rpocket.widget.ClearEditText2) bindings[1];
        // Views found by tag have the tag cleared after mapping; divider and emptyText were found
        // by id, so setTag is not called on them.
        this.searchInput.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[4];
        this.divider = (View) bindings[3];

        setRootTag(root);
        // The full-rebind flag 0x4 replaces the initial -1, so the first executeBindings pushes
        // every value even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 alone selects every update block in
                // executeBindings (0x4 & 0x7 and 0x4 & 0x6 are both nonzero).
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (2 == variableId) {
            setViewModel((com.zj.rpocket.vm.SearchMerchantItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zj.rpocket.vm.SearchMerchantItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSearchTextChanged((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onSearchTextChanged(android.databinding.ObservableField<String> viewModelSearchText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 marks the keyword dirty; any other id returns false and
                        // causes no rebind.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelSearchTextGet = null;
        com.zj.rpocket.vm.SearchMerchantItemViewModel viewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSearchMerchantCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSearchCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelSearchText = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.keyword;
                    // read viewModel.searchMerchantCommand
                    viewModelSearchMerchantCommand = viewModel.keywordChangeCommand;
                    // read viewModel.searchCommand
                    viewModelSearchCommand = viewModel.searchCommand;
                }
                // Registering slot 0 on every pass, with null when there is no view model, drops
                // the listener on a previous keyword observable and listens to the current one.
                updateRegistration(0, viewModelSearchText);


                if (viewModelSearchText != null) {
                    // read viewModel.searchText.get()
                    viewModelSearchTextGet = viewModelSearchText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelSearchTextGet);
        }
        // Listeners are re-attached only for a new view model or a full rebind. A keyword edit
        // sets just 0x1, and 0x1 & 0x6 is 0, so only the text is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.searchInput, viewModelSearchMerchantCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleText, viewModelSearchCommand, false);
        }
    }
    @NonNull
    public static HeadSearchMerchantBinding bind(@NonNull View view,  @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root whose tag matches this layout's tag is accepted; a mismatch throws instead
        // of mapping views from another layout.
        if (!"layout/item_head_search_merchant_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadSearchMerchantBinding(bindingComponent, view);
    }
}
