/*
 * Binds the rows of a channel registration list. For the header at position 0, it writes the
 * registered count from the shared view model and shows the title text only when registerDataList
 * holds one element or none.
 */
package com.zj.rpocket.adapter;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.zj.rpocket.databinding2.ItemHeadOrganRegisterBinding;
import com.zj.rpocket.vm.OrganRegisterFilterViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class ChannelHintAdapter extends BindingRecyclerViewAdapter<OrganRegisterFilterViewModel> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, OrganRegisterFilterViewModel item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        // The header cast assumes position 0 uses the organ register header layout. Other rows
        // rely on the base binding alone.
        if (position == 0) {
            ItemHeadOrganRegisterBinding headBinding = (ItemHeadOrganRegisterBinding) binding;
            headBinding.tvStatus.setText(item.viewModel.registeredSumNum);
            // As in the other list headers, the first element is not counted: a size of 0 or 1
            // shows tvTitle, and 2 or more hide it.
            if (item.viewModel.registerDataList.size() > 1) {
                headBinding.tvTitle.setVisibility(View.GONE);
            } else {
                headBinding.tvTitle.setVisibility(View.VISIBLE);
            }
        }
    }
}
