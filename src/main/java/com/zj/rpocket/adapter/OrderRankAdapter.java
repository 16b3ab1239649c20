/*
 * Binds a ranking list in which row 0 is a summary header and the other rows are ranked entries.
 * The header takes the month target, month registrations, month and year trade amounts and the
 * total registrations from the shared view model, and decides whether the no-data text shows. Each
 * other row reads its rank from registerData and picks a badge image and text color from it.
 */
package com.zj.rpocket.adapter;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.zj.rpocket.R;
import com.zj.rpocket.databinding2.ItemBankManageBinding;
import com.zj.rpocket.databinding2.ItemHeadBankManageBinding;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.vm.BankManageItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class OrderRankAdapter extends BindingRecyclerViewAdapter<BankManageItemViewModel> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, BankManageItemViewModel item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        // Position 0 is cast to the header binding and every other position to the row binding, so
        // the layouts bound at those positions must match these casts.
        if (position == 0) {
            ItemHeadBankManageBinding headBinding = (ItemHeadBankManageBinding) binding;
            headBinding.textRegisterTarget.setText(item.viewModel.monthTargetNum);
            String bankType = item.viewModel.orderType;
            headBinding.textRegisterCount.setText(item.viewModel.monthRegist);
            headBinding.textTradeMoney.setText(item.viewModel.monthTradeAmount);
            // textTradeCount receives yearTradeAmount.
            headBinding.textTradeCount.setText(item.viewModel.yearTradeAmount);
            // The total label and value are hidden together for a null or empty total, so neither
            // shows alone.
            if (item.viewModel.totalRegist == null || StringUtil.isBlank(item.viewModel.totalRegist)) {
                headBinding.textTotalRegisterCount.setVisibility(View.GONE);
                headBinding.textTotalRegister.setVisibility(View.GONE);
            } else {
                headBinding.textTotalRegisterCount.setVisibility(View.VISIBLE);
                headBinding.textTotalRegister.setVisibility(View.VISIBLE);
                headBinding.textTotalRegisterCount.setText(item.viewModel.totalRegist);
            }
            // When firstLoad is set the empty view stays hidden whatever orderDataList holds.
            if (item.viewModel.firstLoad) {
                headBinding.textNoData.setVisibility(View.GONE);
            } else {
                // The first element of orderDataList is not counted, so one or zero elements show the
                // empty view.
                if (item.viewModel.orderDataList.size() > 1) {
                    headBinding.textNoData.setVisibility(View.GONE);
                } else {
                    headBinding.textNoData.setVisibility(View.VISIBLE);
                }
            }
        } else {
            ItemBankManageBinding adapterBinding = (ItemBankManageBinding) binding;
            // These two views are hidden on every ranked row.
            adapterBinding.tvMyRanking.setVisibility(View.GONE);
            adapterBinding.tvLine1.setVisibility(View.GONE);
            // The rank is compared as text, so only exactly "1", "2" or "3" gets a medal. For
            // example, "01" falls to the else branch and gets gray text.
            String order = item.registerData.getOrderNum();   //排名
            if (!StringUtil.isBlank(order)) {
                if (order.equals("1")) {
                    adapterBinding.ivTopThree.setVisibility(View.VISIBLE);
                    adapterBinding.ivTopThree.setImageResource(R.drawable.bg_first);
                    // White order text goes with the medal image. Ranks past three get gray text
                    // and an invisible badge.
                    adapterBinding.tvOrderNum.setTextColor(adapterBinding.tvOrderNum.getResources().getColor(R.color.white));
                } else if (order.equals("2")) {
                    adapterBinding.ivTopThree.setVisibility(View.VISIBLE);
                    adapterBinding.ivTopThree.setImageResource(R.drawable.bg_second);
                    adapterBinding.tvOrderNum.setTextColor(adapterBinding.tvOrderNum.getResources().getColor(R.color.white));
                } else if (order.equals("3")) {
                    adapterBinding.ivTopThree.setImageResource(R.drawable.bg_third);
                    adapterBinding.ivTopThree.setVisibility(View.VISIBLE);
                    adapterBinding.tvOrderNum.setTextColor(adapterBinding.tvOrderNum.getResources().getColor(R.color.white));
                } else {
                    adapterBinding.ivTopThree.setVisibility(View.INVISIBLE);
                    adapterBinding.tvOrderNum.setTextColor(adapterBinding.tvOrderNum.getResources().getColor(R.color.ui_base_textview_gray));
                }
            } else {
                // INVISIBLE keeps the badge's layout space, unlike GONE.
                adapterBinding.ivTopThree.setVisibility(View.INVISIBLE);
            }

        }
    }
}
