/*
 * Binds the rows of a channel trade list. Only the header at position 0 gets extra work: it shows
 * the sum amount and count from the shared view model, and it shows the no-data text when that
 * model's list holds one element or none.
 */
package com.zj.rpocket.adapter;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.zj.rpocket.databinding2.ItemHeadOrganTradeBinding;
import com.zj.rpocket.vm.OrganTradeFilterViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class ChannelDetailAdapter extends BindingRecyclerViewAdapter<OrganTradeFilterViewModel> {


    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, OrganTradeFilterViewModel item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        // Position 0 is cast to the organ trade header binding, so the layout bound there must be
        // that header. Every other position keeps only the base binding.
        if (position == 0) {
            ItemHeadOrganTradeBinding headBinding = (ItemHeadOrganTradeBinding) binding;
            headBinding.textHeader1.setText(item.viewModel.tradeSumAmount);
            headBinding.textValue6.setText(item.viewModel.tradeSumNum);
            // The first element is not counted, so the no-data text appears for a list of size 0
            // or 1.
            if (item.viewModel.list.size() > 1) {
                headBinding.textNoData.setVisibility(View.GONE);
            } else {
                headBinding.textNoData.setVisibility(View.VISIBLE);
            }
        }
    }
}
