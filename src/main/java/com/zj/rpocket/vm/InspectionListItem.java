package com.zj.rpocket.vm;

import android.support.annotation.NonNull;

import com.zj.rpocket.model.ReviewedMerchant;

import me.goldze.mvvmhabit.a.a.a_2;
import me.goldze.mvvmhabit.a.a.b_2;

/**
 * List row that forwards its selection to the owning view model.
 */
public class InspectionListItem extends me.goldze.mvvmhabit.base.b_2<InspectionListViewModel> {
    public ReviewedMerchant reviewedMerchant;
    InspectionListViewModel viewModel;

    public b_2 reviewCommand = new b_2(new a_2() {
        @Override public void a() {
            // The item is selected before the flag flips, so observers of the flag see the new
            // selection.
            viewModel.selectItem(InspectionListItem.this);
            viewModel.loadState.checked.set(!viewModel.loadState.checked.get());
        }
    });

    public InspectionListItem(@NonNull InspectionListViewModel vm, ReviewedMerchant merchant) {
        super(vm);
        this.reviewedMerchant = merchant;
        this.viewModel = vm;
    }
}
