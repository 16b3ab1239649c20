package com.zj.rpocket.adapter;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.zj.rpocket.databinding2.ItemHeadSalesmanRegisterBinding;
import com.zj.rpocket.vm.SalesmanFilterViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Header at position 0 shows the number of merchants registered in the query and an empty view
 * when the list holds no salesman rows; the rows bind from their layout.
 */
public class ShopBindingAdapter extends BindingRecyclerViewAdapter<SalesmanFilterViewModel> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, SalesmanFilterViewModel item) {
        // super binds the item variable first, then the header views are adjusted.
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        if (position == 0) {
            ItemHeadSalesmanRegisterBinding headBinding = (ItemHeadSalesmanRegisterBinding) binding;
            // A registeredSum of 12 shows "入驻总数：12户".
            headBinding.tvHint.setText("入驻总数：" + item.viewModel.registeredSum + "户");
            // The first element of dataList is the header's placeholder, not a salesman.
            if (item.viewModel.dataList.size() > 1) {
                headBinding.tvHeader.setVisibility(View.GONE);
            } else {
                // A size of 1 means only the placeholder, so the empty view shows.
                headBinding.tvHeader.setVisibility(View.VISIBLE);
            }
        }
    }
}
