package com.zj.rpocket.adapter;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.zj.rpocket.R;
import com.zj.rpocket.databinding2.ItemMoreRankingBinding;
import com.zj.rpocket.databinding2.ItemMoreRankingHeadVmBinding;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.vm.RankingFilterViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Salesman ranking. Position 0 is the filter header, with an empty view when no one is ranked;
 * position 1 is the user's own rank, marked "my ranking" and set off from the list below; the
 * other rows are the ranking, the first three with a badge.
 */
public class RankItemAdapter extends BindingRecyclerViewAdapter<RankingFilterViewModel> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, RankingFilterViewModel item) {
        // super binds the item variable first; the view changes below override what the layout
        // set. Rows are recycled, so each branch sets every view it touches to a definite state.
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        if (position == 0) {
            ItemMoreRankingHeadVmBinding headBinding = (ItemMoreRankingHeadVmBinding) binding;
            // registerDataList holds the header placeholder and the own rank before the ranking.
            if (item.viewModel.registerDataList.size() > 2) {
                headBinding.noDataText.setVisibility(View.GONE);
            } else {
                headBinding.noDataText.setVisibility(View.VISIBLE);
            }
        } else {
            ItemMoreRankingBinding itemBinding = (ItemMoreRankingBinding) binding;
            // Position 1 swaps the dividers so the user's own row is set apart from the ranking
            // below.
            if (position == 1) {
                itemBinding.tvMyRanking.setVisibility(View.VISIBLE);
                itemBinding.tvLine.setVisibility(View.GONE);
                itemBinding.tvLine1.setVisibility(View.VISIBLE);
            } else {
                itemBinding.tvMyRanking.setVisibility(View.GONE);
                itemBinding.tvLine.setVisibility(View.VISIBLE);
                itemBinding.tvLine1.setVisibility(View.GONE);
            }
            // rankBadge returns 0 when there is no badge.
            int badge = rankBadge(item.registerData.getOrderNum());
            if (badge != 0) {
                itemBinding.ivTopThree.setVisibility(View.VISIBLE);
                itemBinding.ivTopThree.setImageResource(badge);
                itemBinding.orderNumText.setTextColor(itemBinding.orderNumText.getResources().getColor(R.color.white));
            } else {
                // INVISIBLE keeps the badge's space, and the grey text undoes the white a recycled
                // top-three row had.
                itemBinding.ivTopThree.setVisibility(View.INVISIBLE);
                itemBinding.orderNumText.setTextColor(itemBinding.orderNumText.getResources().getColor(R.color.ui_base_textview_gray));
            }
        }
    }

    /**
     * The badge drawn under ranks 1 to 3, or 0 for any other rank.
     */
    static int rankBadge(String order) {
        if (StringUtil.isBlank(order)) {
            return 0;
        }
        switch (order) {
            case "1":
                return R.drawable.bg_first;
            case "2":
                return R.drawable.bg_second;
            case "3":
                return R.drawable.bg_third;
            default:
                return 0;
        }
    }
}
