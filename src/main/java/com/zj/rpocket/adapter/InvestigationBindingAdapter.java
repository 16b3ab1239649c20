package com.zj.rpocket.adapter;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.zj.rpocket.databinding2.HeadSearchMerchantBinding;
import com.zj.rpocket.databinding2.InvestigationItemBinding2;
import com.zj.rpocket.model.ReviewedMerchant;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.vm.SearchMerchantItemViewModel;

/**
 * Merchant search results. Position 0 is the search header, with an empty view when nothing was
 * found; the other rows show the merchant's name, date, status label and months without trade.
 */
public class InvestigationBindingAdapter extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<SearchMerchantItemViewModel> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int variable, int layoutRes, int position, SearchMerchantItemViewModel item) {
        // Super runs first, so the texts set below win over the layout's bindings.
        super.onBindBinding(binding, variable, layoutRes, position, item);
        if (position == 0) {
            // Position 0 must use the header layout, or this cast throws ClassCastException.
            HeadSearchMerchantBinding headBinding = (HeadSearchMerchantBinding) binding;
            // The first element of merchants is the header's placeholder, not a merchant.
            if (item.viewModel.merchants.size() > 1) {
                headBinding.emptyText.setVisibility(View.GONE);
            } else {
                headBinding.emptyText.setVisibility(View.VISIBLE);
            }
        } else {
            InvestigationItemBinding2 itemBinding = (InvestigationItemBinding2) binding;
            ReviewedMerchant merchant = item.merchant;
            itemBinding.merchantNameText.setText(merchant.getName());

            // The apply date is preferred; the approve time is shown only without it.
            if (!StringUtil.isBlank(merchant.getApply_date())) {
                itemBinding.timeText.setText(DateUtil.toDisplayDateTime(merchant.getApply_date()));
            } else if (!StringUtil.isBlank(merchant.getApprove_time())) {
                itemBinding.timeText.setText(DateUtil.toDisplayDateTime(merchant.getApprove_time()));
            } else {
                itemBinding.timeText.setText("");
            }

            // The same labels as the merchant search list: frozen, cancelled, expired papers; all
            // expiry labels are hidden for payment platform 40022.
            String payment = PreferenceUtil.getEncryptedString(item.viewModel.getApplication(), "review_user", 0, "payment", "");
            String status = merchant.getVerifyStatus();
            String label = null;
            // The order decides the label. Frozen and cancelled win over any expiry label, even on
            // 40022, and "X" wins over expired. The constant sits on the left of equals, so null
            // values just fall through.
            if ("F".equals(status)) {
                label = "冻结";
            } else if ("C".equals(status)) {
                label = "注销";
            } else if (!"40022".equals(payment)) {
                if ("X".equals(merchant.getIsBussNoExpire())) {
                    label = "证件有效期未填";
                } else if ("Y".equals(merchant.getIsBussNoExpire()) || "O".equals(status)
                        || "true".equals(merchant.getIsLegalNoExpire())) {
                    label = "证件已过期";
                }
            }
            if (label != null) {
                itemBinding.cardOutText.setVisibility(View.VISIBLE);
                itemBinding.cardOutText.setText(label);
            } else {
                itemBinding.cardOutText.setVisibility(View.GONE);
            }

            // A null, blank or "0" month count hides the no-trade label.
            String months = merchant.getNoTradeMonth();
            if (StringUtil.isBlank(months) || months.equals("0")) {
                itemBinding.monthText.setVisibility(View.GONE);
            } else {
                itemBinding.monthText.setVisibility(View.VISIBLE);
                // For example, "3" shows as "3个月以上无交易".
                itemBinding.monthText.setText(months + "个月以上无交易");
            }
        }
    }
}
