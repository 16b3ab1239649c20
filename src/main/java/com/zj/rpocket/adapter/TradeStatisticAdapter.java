/*
 * Binds a trade statistics list in which row 0 is a summary header and every other row is a
 * per-item statistic whose columns are coloured to mark the active sort field. onBindBinding first
 * lets the base binding adapter bind the item, then casts the binding by position: the header
 * binding at row 0 and the item binding everywhere else. Both branches read
 * item.statisticViewModel, which supplies the summary strings, the trade data list, the loaded
 * flag and the sort field. highlightPair does the colouring: it gives one pair of text views the
 * accent colour and every other pair the grey colour.
 */
package com.zj.rpocket.adapter;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.zj.rpocket.R;
import com.zj.rpocket.databinding2.ItemTradeStatisticBinding;
import com.zj.rpocket.databinding2.TradeStatisticHeadBinding;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.vm.TradeStatisticFilterViewModel;

public class TradeStatisticAdapter extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<TradeStatisticFilterViewModel> {

    /**
     * Colours six pairs of text views: txt1 with txt1_1, txt2 with txt2_2, and so on up to txt6
     * with txt6_6. The pair whose first view is highlightView gets col_FF8F5E and every other pair
     * gets back_99999, so each call resets all twelve views. A highlightView that matches no first
     * view leaves all pairs grey.
     */
    public void highlightPair(TextView highlightView, TextView txt1, TextView txt1_1, TextView txt2, TextView txt2_2,
                              TextView txt3, TextView txt3_3, TextView txt4,
                              TextView txt4_4, TextView txt5, TextView txt5_5,TextView txt6, TextView txt6_6) {

        // The match is by reference, not by text or id, so highlightView must be the same object
        // passed as one of the first views.
        if (highlightView == txt1) {
            txt1.setTextColor(txt1.getContext().getResources().getColor(R.color.col_FF8F5E));
            txt1_1.setTextColor(txt1_1.getContext().getResources().getColor(R.color.col_FF8F5E));
        } else {
            // Every pair is set in both branches, since a recycled row may still carry the accent
            // colour from an earlier bind.
            txt1.setTextColor(txt1.getContext().getResources().getColor(R.color.back_99999));
            txt1_1.setTextColor(txt1_1.getContext().getResources().getColor(R.color.back_99999));
        }

        if (highlightView == txt2) {
            txt2.setTextColor(txt2.getContext().getResources().getColor(R.color.col_FF8F5E));
            txt2_2.setTextColor(txt2_2.getContext().getResources().getColor(R.color.col_FF8F5E));
        } else {
            txt2.setTextColor(txt2.getContext().getResources().getColor(R.color.back_99999));
            txt2_2.setTextColor(txt2_2.getContext().getResources().getColor(R.color.back_99999));
        }

        if (highlightView == txt3) {
            txt3.setTextColor(txt3.getContext().getResources().getColor(R.color.col_FF8F5E));
            txt3_3.setTextColor(txt3_3.getContext().getResources().getColor(R.color.col_FF8F5E));
        } else {
            txt3.setTextColor(txt3.getContext().getResources().getColor(R.color.back_99999));
            txt3_3.setTextColor(txt3_3.getContext().getResources().getColor(R.color.back_99999));
        }

        if (highlightView == txt4) {
            txt4.setTextColor(txt4.getContext().getResources().getColor(R.color.col_FF8F5E));
            txt4_4.setTextColor(txt4_4.getContext().getResources().getColor(R.color.col_FF8F5E));
        } else {
            txt4.setTextColor(txt4.getContext().getResources().getColor(R.color.back_99999));
            txt4_4.setTextColor(txt4_4.getContext().getResources().getColor(R.color.back_99999));
        }

        if (highlightView == txt5) {
            txt5.setTextColor(txt5.getContext().getResources().getColor(R.color.col_FF8F5E));
            txt5_5.setTextColor(txt5_5.getContext().getResources().getColor(R.color.col_FF8F5E));
        } else {
            txt5.setTextColor(txt5.getContext().getResources().getColor(R.color.back_99999));
            txt5_5.setTextColor(txt5_5.getContext().getResources().getColor(R.color.back_99999));
        }

        if (highlightView == txt6) {
            txt6.setTextColor(txt6.getContext().getResources().getColor(R.color.col_FF8F5E));
            txt6_6.setTextColor(txt6_6.getContext().getResources().getColor(R.color.col_FF8F5E));
        } else {
            txt6.setTextColor(txt6.getContext().getResources().getColor(R.color.back_99999));
            txt6_6.setTextColor(txt6_6.getContext().getResources().getColor(R.color.back_99999));
        }
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, TradeStatisticFilterViewModel item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        // Row 0 is taken to use the header layout; casting any other binding type here would throw
        // ClassCastException.
        if (position == 0) {
            TradeStatisticHeadBinding itemTradeStatisticHeadBinding = (TradeStatisticHeadBinding) binding;
            // The summary strings are shown as given, without formatting, and a null value shows
            // as empty text.
            itemTradeStatisticHeadBinding.tvLabelD.setText(item.statisticViewModel.merchantSumNum);
            itemTradeStatisticHeadBinding.tvFooter.setText(item.statisticViewModel.tradeSumAmount);
            itemTradeStatisticHeadBinding.tvSubtitle.setText(item.statisticViewModel.tradeSumNum);
            // A null or blank noTradeMerchantNum hides both the label and the no-trade count together.
            if (item.statisticViewModel.noTradeMerchantNum == null || StringUtil.isBlank(item.statisticViewModel.noTradeMerchantNum))
            {

                // The label and the count are hidden together, so neither is left showing on its
                // own.
                itemTradeStatisticHeadBinding.tvLabelA.setVisibility(View.GONE);
                itemTradeStatisticHeadBinding.tvNoTradeNum.setVisibility(View.GONE);

            }
            else
            {
                itemTradeStatisticHeadBinding.tvLabelA.setVisibility(View.VISIBLE);
                itemTradeStatisticHeadBinding.tvNoTradeNum.setVisibility(View.VISIBLE);
                // Only tvLabelA receives the number; tvNoTradeNum is shown or hidden with it, but
                // its text is not set here.
                itemTradeStatisticHeadBinding.tvLabelA.setText(item.statisticViewModel.noTradeMerchantNum);
            }

            // The empty hint hides only when the list has more than one entry. With 0 or 1 entries
            // it shows; with 2 or more it hides.
            if (item.statisticViewModel.tradeDataList.size() > 1) {
                itemTradeStatisticHeadBinding.tvEmpty.setVisibility(View.GONE);
            } else {
                itemTradeStatisticHeadBinding.tvEmpty.setVisibility(View.VISIBLE);
            }

            LogUtil.log("TradeStatisticAdapter onBindBinding position == 0 item.statisticViewModel.loaded:~~~~~~~" + item.statisticViewModel.loaded);
            // Both visibility states are set on every bind, so a recycled header never keeps a
            // stale title.
            if (item.statisticViewModel.loaded) {
                itemTradeStatisticHeadBinding.tvTitle.setVisibility(View.VISIBLE);
            } else {
                itemTradeStatisticHeadBinding.tvTitle.setVisibility(View.GONE);
            }
        } else {

            // Every row after the first is cast to the item binding, so the list must use that
            // layout for all of them.
            ItemTradeStatisticBinding itemTradeStatisticBinding = (ItemTradeStatisticBinding) binding;

            // sortField must not be null here; equals is called on it directly.
            String lableName = item.statisticViewModel.sortField;

            // Each sort field picks one pair to highlight. TRADEAMOUNT highlights moneyText with
            // tradeAmountText, TRADENUM tradeCountText with tradeNumText, and CREDITTRADEAMOUNT
            // creditMoneyText with creditAmountText. CREDITTRADENUM highlights creditCountText
            // with creditNumText, CREDITTRADEAMOUNTRATE moneyPercentText with creditPercentText,
            // and CREDITTRADENUMRATE countPercentText with creditRatePercentText.
            if (lableName.equals("TRADEAMOUNT")) {
                // The remaining twelve arguments are the same in every branch, in the fixed pair
                // order highlightPair expects; only the first argument changes.
                highlightPair(itemTradeStatisticBinding.moneyText, itemTradeStatisticBinding.moneyText, itemTradeStatisticBinding.tradeAmountText,
                        itemTradeStatisticBinding.tradeCountText, itemTradeStatisticBinding.tradeNumText,
                        itemTradeStatisticBinding.creditMoneyText, itemTradeStatisticBinding.creditAmountText,
                        itemTradeStatisticBinding.creditCountText, itemTradeStatisticBinding.creditNumText,
                        itemTradeStatisticBinding.moneyPercentText, itemTradeStatisticBinding.creditPercentText,
                        itemTradeStatisticBinding.countPercentText, itemTradeStatisticBinding.creditRatePercentText);
            } else if (lableName.equals("TRADENUM")) {
                // Example: with sortField TRADENUM the first argument is tradeCountText, which
                // matches txt2. So tradeCountText and tradeNumText turn col_FF8F5E and the other
                // ten views turn back_99999.
                highlightPair(itemTradeStatisticBinding.tradeCountText, itemTradeStatisticBinding.moneyText, itemTradeStatisticBinding.tradeAmountText,
                        itemTradeStatisticBinding.tradeCountText, itemTradeStatisticBinding.tradeNumText,
                        itemTradeStatisticBinding.creditMoneyText, itemTradeStatisticBinding.creditAmountText,
                        itemTradeStatisticBinding.creditCountText, itemTradeStatisticBinding.creditNumText,
                        itemTradeStatisticBinding.moneyPercentText, itemTradeStatisticBinding.creditPercentText,
                        itemTradeStatisticBinding.countPercentText, itemTradeStatisticBinding.creditRatePercentText);
            } else if (lableName.equals("CREDITTRADEAMOUNT")) {
                // The comparison is exact and case-sensitive, so a value such as "tradeamount"
                // matches no branch.
                highlightPair(itemTradeStatisticBinding.creditMoneyText, itemTradeStatisticBinding.moneyText, itemTradeStatisticBinding.tradeAmountText,
                        itemTradeStatisticBinding.tradeCountText, itemTradeStatisticBinding.tradeNumText,
                        itemTradeStatisticBinding.creditMoneyText, itemTradeStatisticBinding.creditAmountText,
                        itemTradeStatisticBinding.creditCountText, itemTradeStatisticBinding.creditNumText,
                        itemTradeStatisticBinding.moneyPercentText, itemTradeStatisticBinding.creditPercentText,
                        itemTradeStatisticBinding.countPercentText, itemTradeStatisticBinding.creditRatePercentText);
            } else if (lableName.equals("CREDITTRADENUM")) {
                highlightPair(itemTradeStatisticBinding.creditCountText, itemTradeStatisticBinding.moneyText, itemTradeStatisticBinding.tradeAmountText,
                        itemTradeStatisticBinding.tradeCountText, itemTradeStatisticBinding.tradeNumText,
                        itemTradeStatisticBinding.creditMoneyText, itemTradeStatisticBinding.creditAmountText,
                        itemTradeStatisticBinding.creditCountText, itemTradeStatisticBinding.creditNumText,
                        itemTradeStatisticBinding.moneyPercentText, itemTradeStatisticBinding.creditPercentText,
                        itemTradeStatisticBinding.countPercentText, itemTradeStatisticBinding.creditRatePercentText);
            } else if (lableName.equals("CREDITTRADEAMOUNTRATE")) {
                highlightPair(itemTradeStatisticBinding.moneyPercentText, itemTradeStatisticBinding.moneyText, itemTradeStatisticBinding.tradeAmountText,
                        itemTradeStatisticBinding.tradeCountText, itemTradeStatisticBinding.tradeNumText,
                        itemTradeStatisticBinding.creditMoneyText, itemTradeStatisticBinding.creditAmountText,
                        itemTradeStatisticBinding.creditCountText, itemTradeStatisticBinding.creditNumText,
                        itemTradeStatisticBinding.moneyPercentText, itemTradeStatisticBinding.creditPercentText,
                        itemTradeStatisticBinding.countPercentText, itemTradeStatisticBinding.creditRatePercentText);
            } else if (lableName.equals("CREDITTRADENUMRATE")) {
                // For any sortField other than these six, highlightPair is not called at all, and
                // the row keeps the colours it already had.
                highlightPair(itemTradeStatisticBinding.countPercentText, itemTradeStatisticBinding.moneyText, itemTradeStatisticBinding.tradeAmountText,
                        itemTradeStatisticBinding.tradeCountText, itemTradeStatisticBinding.tradeNumText,
                        itemTradeStatisticBinding.creditMoneyText, itemTradeStatisticBinding.creditAmountText,
                        itemTradeStatisticBinding.creditCountText, itemTradeStatisticBinding.creditNumText,
                        itemTradeStatisticBinding.moneyPercentText, itemTradeStatisticBinding.creditPercentText,
                        itemTradeStatisticBinding.countPercentText, itemTradeStatisticBinding.creditRatePercentText);
            }


            // This message is logged for every non-header row that is bound, whatever the sort
            // field.
            LogUtil.log("TradeStatisticAdapter onBindBinding position == 0 else ~~~~~~~");
        }
    }


}
