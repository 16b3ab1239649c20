package com.zj.rpocket.vm;

import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;

import com.zj.rpocket.model.ReviewedMerchant;

import me.goldze.mvvmhabit.a.a.a_2;
import me.goldze.mvvmhabit.a.a.b_2;

/**
 * List row holding the merchant list's filter and sort controls.
 */
public class MerchantListItem extends me.goldze.mvvmhabit.base.b_2<MerchantListViewModel> {
    public ReviewedMerchant reviewedMerchant;
    public MerchantListViewModel viewModel;

    public b_2 filterCommand = new b_2(new a_2() {
        @Override public void a() {
            viewModel.selectItem(MerchantListItem.this);
            viewModel.refreshState.checked.set(!viewModel.refreshState.checked.get());
        }
    });

    public ObservableBoolean sortByTime = new ObservableBoolean(true);
    public ObservableBoolean sortAscending = new ObservableBoolean(false);

    /**
     * A first tap switches to sorting by time, descending. Repeat taps flip the direction. Each
     * tap resets to page 1 and reloads.
     */
    public b_2 sortTimeCommand = new b_2(new a_2() {
        @Override public void a() {
            if (!sortByTime.get()) {
                sortByTime.set(true);
                sortAscending.set(false);
                viewModel.sortField = "INVESTIGATIONTIME";
                viewModel.sortOrder = "DESC";
                // Paging restarts because the order of the results has changed.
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

    /**
     * The mirror of sortTimeCommand for sorting by count. sortByTime being false means count
     * sorting is active.
     */
    public b_2 sortNumCommand = new b_2(new a_2() {
        @Override public void a() {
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
