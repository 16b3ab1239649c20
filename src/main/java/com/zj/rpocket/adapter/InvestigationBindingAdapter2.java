/*
 * Binds a merchant inspection list in which position 0 is a header and every other row shows one
 * reviewed merchant. Each merchant row shows the last inspection time, the inspection count, the
 * months without trade, a status label and a navigate button. The navigate button passes its row
 * position to the listener registered through setOnMapNavigateListener. With no listener
 * registered, a click is only logged.
 */
package com.zj.rpocket.adapter;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.zj.rpocket.databinding2.InvestigationItemBinding;
import com.zj.rpocket.databinding2.ItemHeadMerchantInspectionBinding;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.vm.MerchantListItem;

public class InvestigationBindingAdapter2 extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<MerchantListItem> {

    /**
     * This may be null, and each click checks it before use.
     */
    private OnMapNavigateListener clickListener;
    @Override
    public void onBindBinding(ViewDataBinding binding, int variable, int layoutRes, final int position, MerchantListItem item) {
        super.onBindBinding(binding, variable, layoutRes, position, item);

        // The row at position 0 must use the header layout, otherwise the casts below fail. The
        // header gets only the library's variable binding.
        if(position == 0){
            ItemHeadMerchantInspectionBinding headBinding = (ItemHeadMerchantInspectionBinding) binding;
        }else{
            InvestigationItemBinding itemBinding = (InvestigationItemBinding) binding;

            if(!StringUtil.isBlank(item.reviewedMerchant.getRecentlyInvestigationTime())){
                // When a time is present, "最近巡检：" (recent inspection) is followed by the stored
                // time passed through DateUtil.reformatDateTime with this pattern. When it is
                // absent, the row shows "no inspection time yet".
                itemBinding.recentInspectionText.setText("最近巡检："+ DateUtil.reformatDateTime("yyyy-MM-dd HH:mm:ss",item.reviewedMerchant.getRecentlyInvestigationTime()));
            }else{
                itemBinding.recentInspectionText.setText("暂无巡检时间");
            }
            // The text reads "inspected N times". For example, a count of 3 gives "已巡检3次".
            itemBinding.inspectionCountText.setText("已巡检"+item.reviewedMerchant.getInvestigationNum()+"次");

            // The null check comes first so that equals is never called on null. Null, blank and
            // "0" all hide the label. A value of "3" shows "3个月以上无交易", which means no trade for
            // more than three months.
            if(item.reviewedMerchant.getNoTradeMonth()==null || StringUtil.isBlank(item.reviewedMerchant.getNoTradeMonth()) || item.reviewedMerchant.getNoTradeMonth().equals("0")){
                itemBinding.noTradeText.setVisibility(View.GONE);
            }else{
                itemBinding.noTradeText.setVisibility(View.VISIBLE);
                itemBinding.noTradeText.setText(item.reviewedMerchant.getNoTradeMonth()+"个月以上无交易");
            }

            // Status "O" shows the label with the expired-certificate text,
            // and hides it for that one stored user value.
            if(item.reviewedMerchant.getVerifyStatus()!=null && item.reviewedMerchant.getVerifyStatus().equals("O")){
                itemBinding.statusText.setVisibility(View.VISIBLE);
                itemBinding.statusText.setText("证件已过期");
                LogUtil.log("2证件已过期");
                if(PreferenceUtil.getEncryptedString(item.viewModel.getApplication(),"review_user",0,"payment","").equals("40022")){
                    itemBinding.statusText.setVisibility(View.GONE);
                }
            }else if(item.reviewedMerchant.getVerifyStatus()!=null && item.reviewedMerchant.getVerifyStatus().equals("F")){
                itemBinding.statusText.setVisibility(View.VISIBLE);
                itemBinding.statusText.setText("冻结");
                LogUtil.log("2冻结");
            }else if(item.reviewedMerchant.getVerifyStatus()!=null && item.reviewedMerchant.getVerifyStatus().equals("C")){
                itemBinding.statusText.setVisibility(View.VISIBLE);
                itemBinding.statusText.setText("注销");
                LogUtil.log("2注销");
            }else if(item.reviewedMerchant.getIsLegalNoExpire()!=null && item.reviewedMerchant.getIsLegalNoExpire().equals("true")){
                itemBinding.statusText.setVisibility(View.VISIBLE);
                itemBinding.statusText.setText("证件已过期");
                LogUtil.log("2证件已过期");
            }else{
                // The label must be hidden explicitly, or a recycled row would keep the previous
                // merchant's status.
                itemBinding.statusText.setVisibility(View.GONE);
            }

            // A new listener is attached on every bind. It captures the position from this bind,
            // not the current adapter position.
            itemBinding.navigateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.log("地图导航功能 去这里 点击 position:"+position);
                    if(InvestigationBindingAdapter2.this.clickListener != null){
                        InvestigationBindingAdapter2.this.clickListener.onNavigate(position);
                    }
                }
            });
        }
    }

    /**
     * The listener receives the tapped row's list position, and that position counts the header at
     * 0.
     */
    public void setOnMapNavigateListener(OnMapNavigateListener listener) {
        this.clickListener = listener;
    }

    public interface OnMapNavigateListener {
        void onNavigate(int position);
    }
}
