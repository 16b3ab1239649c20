/*
 * Merchant list row view model that also carries the sort controls. sortByTime picks time or
 * number ordering and sortAscending picks the direction; both are mirrored onto the view model's
 * sortField and sortOrder before loadMerchants reloads from page 1. filterCommand passes the row
 * to selectItem and then flips refreshState.checked.
 */
package com.zj.rpocket.vm;

import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;

import com.zj.rpocket.model.ReviewedMerchant;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MerchantListItem extends me.goldze.mvvmhabit.base.ItemViewModel<MerchantListViewModel> {
    public ReviewedMerchant reviewedMerchant;
    public MerchantListViewModel viewModel;

    /**
     * Selection happens first, then the flip, which notifies observers on every tap because the
     * value always changes.
     */
    public BindingCommand filterCommand = new BindingCommand(new BindingAction() {
        @Override public void call() {
            viewModel.selectItem(MerchantListItem.this);
            viewModel.refreshState.checked.set(!viewModel.refreshState.checked.get());
        }
    });

    public ObservableBoolean sortByTime = new ObservableBoolean(true);
    public ObservableBoolean sortAscending = new ObservableBoolean(false);

    public BindingCommand sortTimeCommand = new BindingCommand(new BindingAction() {
        @Override public void call() {
            // Switching to a field starts in descending order. Tapping the active field again
            // flips direction: DESC to ASC on the second tap, back to DESC on the third.
            if (!sortByTime.get()) {
                sortByTime.set(true);
                sortAscending.set(false);
                viewModel.sortField = "INVESTIGATIONTIME";
                viewModel.sortOrder = "DESC";
                // Every sort change resets to page 1, so the reload starts from the first page of
                // the new order.
                viewModel.page = 1;
            } else {
                sortAscending.set(!sortAscending.get());
                if (sortAscending.get()) {
                    viewModel.sortOrder = "ASC";
                } else {
                    viewModel.sortOrder = "DESC";
                }
                viewModel.page = 1;
            }
            viewModel.loadMerchants();
        }
    });

    public BindingCommand sortNumCommand = new BindingCommand(new BindingAction() {
        @Override public void call() {
            // sortByTime being false means number sort is active, so this first branch runs only
            // when switching away from time sort.
            if (sortByTime.get()) {
                sortByTime.set(false);
                sortAscending.set(false);
                viewModel.sortField = "INVESTIGATIONNUM";
                viewModel.sortOrder = "DESC";
                viewModel.page = 1;
            } else {
                sortAscending.set(!sortAscending.get());
                if (sortAscending.get()) {
                    viewModel.sortOrder = "ASC";
                } else {
                    viewModel.sortOrder = "DESC";
                }
                viewModel.page = 1;
            }
            viewModel.loadMerchants();
        }
    });

    public MerchantListItem(@NonNull MerchantListViewModel vm, ReviewedMerchant merchant) {
        super(vm);
        this.viewModel = vm;
        this.reviewedMerchant = merchant;
    }
}
