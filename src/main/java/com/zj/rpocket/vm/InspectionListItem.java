/*
 * Row view model for an inspection list. Its review tap registers the row with
 * InspectionListViewModel and then flips loadState.checked, so observers are notified of every
 * tap.
 */
package com.zj.rpocket.vm;

import android.support.annotation.NonNull;

import com.zj.rpocket.model.ReviewedMerchant;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class InspectionListItem extends me.goldze.mvvmhabit.base.ItemViewModel<InspectionListViewModel> {
    public ReviewedMerchant reviewedMerchant;
    InspectionListViewModel viewModel;

    public BindingCommand reviewCommand = new BindingCommand(new BindingAction() {
        @Override public void call() {
            // The row is passed to selectItem before the flip, so anything reacting to the change
            // runs after the selection.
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
