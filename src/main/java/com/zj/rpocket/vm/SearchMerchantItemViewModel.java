/*
 * Serves both the merchant search box and the merchant rows of a search list, passing typed
 * keywords and taps back to the shared SearchMerchantListViewModel. Search copies the keyword to
 * the parent, restarts at page 1 and fetches; tapping a row selects its merchant and flips a
 * navigation flag.
 */
package com.zj.rpocket.vm;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.zj.rpocket.model.ReviewedMerchant;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class SearchMerchantItemViewModel extends me.goldze.mvvmhabit.base.ItemViewModel<SearchMerchantListViewModel> {
    public ObservableField<String> keyword = new ObservableField<>();
    public BindingCommand keywordChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String it) {
            // Keeps the trimmed text; the value must not be null, since trim() is called on it.
            keyword.set(it.trim());
        }
    });
    public BindingCommand searchCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            searchViewModel.keyword = keyword.get();
            searchViewModel.pageIndex = 1;
            searchViewModel.fetchMerchants();
        }
    });
    public BindingCommand toggleCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            searchViewModel.selectMerchant(SearchMerchantItemViewModel.this);
            // The merchant is selected before the flip so observers of gotoInspectionList see it.
            // Flipping notifies on every tap because ObservableBoolean only notifies when its
            // value changes.
            searchViewModel.state.gotoInspectionList.set(!searchViewModel.state.gotoInspectionList.get());
        }
    });
    public ReviewedMerchant merchant;
    public SearchMerchantListViewModel searchViewModel;

    public SearchMerchantItemViewModel(@NonNull SearchMerchantListViewModel viewModel, ReviewedMerchant merchant) {
        super(viewModel);
        this.searchViewModel = viewModel;
        this.merchant = merchant;
    }
}
