package com.zj.rpocket.adapter;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.zj.rpocket.databinding2.ItemHeadSalesmanTradeBinding;
import com.zj.rpocket.vm.SalesmanTradeFilterItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Header at position 0 shows the trade totals of the query and an empty view when the list holds
 * no trade rows; the rows bind from their layout.
 */
public class CardBindingAdapter extends BindingRecyclerViewAdapter<SalesmanTradeFilterItemViewModel> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, SalesmanTradeFilterItemViewModel item) {
        // Super runs first, so the values set below override anything the header layout bound.
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        // Position 0 must use the header layout. Any other binding there throws ClassCastException
        // on this cast.
        if (position == 0) {
            ItemHeadSalesmanTradeBinding headBinding = (ItemHeadSalesmanTradeBinding) binding;
            headBinding.tvTitle1.setText("交易总额：" + item.viewModel.tradeSumAmount + "元");
            headBinding.tvTitle2.setText("交易笔数：" + item.viewModel.tradeSumNum + "笔");
            // The first element of tradeList is the header's placeholder, not a trade.
            if (item.viewModel.tradeList.size() > 1) {
                headBinding.ivNoData.setVisibility(View.GONE);
            } else {
                headBinding.ivNoData.setVisibility(View.VISIBLE);
            }
        }
    }
}
