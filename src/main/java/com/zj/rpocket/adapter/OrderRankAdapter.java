package com.zj.rpocket.adapter;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.zj.rpocket.R;
import com.zj.rpocket.databinding2.ItemBankManageBinding;
import com.zj.rpocket.databinding2.ItemHeadBankManageBinding;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.vm.BankManageItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Position 0 binds the bank header; every other row is an ItemBankManageBinding with a rank badge.
 */
public class OrderRankAdapter extends BindingRecyclerViewAdapter<BankManageItemViewModel> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, BankManageItemViewModel item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        if (position == 0) {
            ItemHeadBankManageBinding headBinding = (ItemHeadBankManageBinding) binding;
            headBinding.tvBankName.setText(item.viewModel.bankName);
            String bankType = item.viewModel.bankType;
            headBinding.tvMerchantCount.setText(item.viewModel.merchantCount);
            headBinding.tvTradeAmount.setText(item.viewModel.tradeAmount);
            headBinding.tvTradeCount.setText(item.viewModel.tradeCount);
            // Remark label and value are hidden together for a null or empty remark, so neither
            // shows alone.
            if (item.viewModel.remark == null || StringUtil.isBlank(item.viewModel.remark)) {
                headBinding.tvRemark.setVisibility(View.GONE);
                headBinding.remarkLabel.setVisibility(View.GONE);
            } else {
                headBinding.tvRemark.setVisibility(View.VISIBLE);
                headBinding.remarkLabel.setVisibility(View.VISIBLE);
                headBinding.tvRemark.setText(item.viewModel.remark);
            }
            // When searchEmpty is set the empty view stays hidden whatever dataList holds.
            if (item.viewModel.searchEmpty) {
                headBinding.emptyView.setVisibility(View.GONE);
            } else {
                // The first element of dataList is not counted, so one or zero elements show the
                // empty view.
                if (item.viewModel.dataList.size() > 1) {
                    headBinding.emptyView.setVisibility(View.GONE);
                } else {
                    headBinding.emptyView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            ItemBankManageBinding adapterBinding = (ItemBankManageBinding) binding;
            adapterBinding.tagView.setVisibility(View.GONE);
            adapterBinding.labelView.setVisibility(View.GONE);
            String order = item.itemData.getOrderNum();   //排名
            if (!StringUtil.isBlank(order)) {
                // Ranks "1" to "3" get a badge image and white text on top of it; any other rank
                // hides the badge but keeps its space.
                if (order.equals("1")) {
                    adapterBinding.ivRank.setVisibility(View.VISIBLE);
                    adapterBinding.ivRank.setImageResource(R.drawable.bg_first);
                    adapterBinding.tvRank.setTextColor(adapterBinding.tvRank.getResources().getColor(R.color.white));
                } else if (order.equals("2")) {
                    adapterBinding.ivRank.setVisibility(View.VISIBLE);
                    adapterBinding.ivRank.setImageResource(R.drawable.bg_second);
                    adapterBinding.tvRank.setTextColor(adapterBinding.tvRank.getResources().getColor(R.color.white));
                } else if (order.equals("3")) {
                    adapterBinding.ivRank.setImageResource(R.drawable.bg_third);
                    adapterBinding.ivRank.setVisibility(View.VISIBLE);
                    adapterBinding.tvRank.setTextColor(adapterBinding.tvRank.getResources().getColor(R.color.white));
                } else {
                    adapterBinding.ivRank.setVisibility(View.INVISIBLE);
                    adapterBinding.tvRank.setTextColor(adapterBinding.tvRank.getResources().getColor(R.color.ui_base_textview_gray));
                }
            } else {
                // With no rank the text colour is not reset, so a recycled row keeps the colour
                // set for its earlier item.
                adapterBinding.ivRank.setVisibility(View.INVISIBLE);
            }

        }
    }
}
