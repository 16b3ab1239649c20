package com.zj.rpocket.vm;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.zj.rpocket.model.ReviewedMerchant;

import me.goldze.mvvmhabit.a.a.a_2;
import me.goldze.mvvmhabit.a.a.b_2;
import me.goldze.mvvmhabit.a.a.c;

/**
 * Search row for the merchant list. It passes the trimmed keyword to the parent and restarts
 * paging at page 1.
 */
public class SearchMerchantItemViewModel extends me.goldze.mvvmhabit.base.b_2<SearchMerchantListViewModel> {
    public ObservableField<String> keyword = new ObservableField<>();
    public b_2 keywordChangeCommand = new b_2<>(new c<String>() {
        @Override
        public void a(String it) {
            keyword.set(it.trim());
        }
    });
    public b_2 searchCommand = new b_2<>(new a_2() {
        @Override
        public void a() {
            // The keyword may be null if nothing was ever typed, and it is passed on as it stands.
            searchViewModel.keyword = keyword.get();
            searchViewModel.pageIndex = 1;
            searchViewModel.fetchMerchants();
        }
    });
    public b_2 toggleCommand = new b_2<>(new a_2() {
        @Override
        public void a() {
            searchViewModel.selectMerchant(SearchMerchantItemViewModel.this);
            // The flag is flipped so that every tap fires a change, even if the same item is
            // picked twice.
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
