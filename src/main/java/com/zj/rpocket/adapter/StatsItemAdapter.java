/*
 * Lets the library bind each item first, then adjusts the views the layouts do not set. These are
 * the header's empty hint at position 0 and, on every other row, the line visibilities and the
 * top-three badge that RankItemAdapter.rankBadge picks from the row's order number.
 */
package com.zj.rpocket.adapter;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.zj.rpocket.R;
import com.zj.rpocket.databinding2.ItemHeadMoreOrganizationRankingBinding;
import com.zj.rpocket.databinding2.ItemMoreOrganizationRankingBinding;
import com.zj.rpocket.vm.OrganizationRankingFilterViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Organization ranking. Position 0 is the filter header, with an empty view when no organisation is
 * ranked; the other rows are the ranking, the first three with a badge.
 */
public class StatsItemAdapter extends BindingRecyclerViewAdapter<OrganizationRankingFilterViewModel> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, OrganizationRankingFilterViewModel item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        if (position == 0) {
            // The cast requires position 0 to use the header layout and every other position the
            // row layout; otherwise it throws ClassCastException.
            ItemHeadMoreOrganizationRankingBinding headBinding = (ItemHeadMoreOrganizationRankingBinding) binding;
            // registerDataList holds the header placeholder before the ranking.
            if (item.viewModel.registerDataList.size() > 1) {
                headBinding.textViewEight.setVisibility(View.GONE);
            } else {
                headBinding.textViewEight.setVisibility(View.VISIBLE);
            }
        } else {
            ItemMoreOrganizationRankingBinding itemBinding = (ItemMoreOrganizationRankingBinding) binding;
            // Every visibility is set on each bind because rows are recycled, and a badge left
            // from an earlier row would otherwise stay.
            itemBinding.tvMyRanking.setVisibility(View.GONE);
            itemBinding.tvLine.setVisibility(View.VISIBLE);
            itemBinding.tvLine1.setVisibility(View.GONE);
            int badge = RankItemAdapter.rankBadge(item.registerData.getOrderNum());
            // A badge of 0 means none; a non-zero value is used as a drawable resource, with the
            // order number in white on top of it.
            if (badge != 0) {
                itemBinding.ivTopThree.setVisibility(View.VISIBLE);
                itemBinding.ivTopThree.setImageResource(badge);
                itemBinding.tvOrderNum.setTextColor(itemBinding.tvOrderNum.getResources().getColor(R.color.white));
            } else {
                // INVISIBLE rather than GONE keeps the badge's space, so numbers line up in rows
                // with and without one.
                itemBinding.ivTopThree.setVisibility(View.INVISIBLE);
                itemBinding.tvOrderNum.setTextColor(itemBinding.tvOrderNum.getResources().getColor(R.color.ui_base_textview_gray));
            }
        }
    }
}
