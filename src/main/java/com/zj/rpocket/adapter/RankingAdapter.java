/*
 * Binds a merchant ranking list through the binding-collection adapter, with a summary header at
 * position 0 and ranking rows after it. The base onBindBinding sets the item variable first, and
 * the override then adjusts views the layout does not bind. For the header, it sets visibility and
 * text from the user type, the approval permission, the total row count and the parent view
 * model's monthly figures. For rows, it highlights the user's own rank at position 1 and shows
 * medal images for ranks 1 to 3. The header binding is kept in rankingBinding so other code can
 * reach it after binding.
 */
package com.zj.rpocket.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zj.rpocket.R;
import com.zj.rpocket.databinding2.ItemMerchantManageBinding;
import com.zj.rpocket.databinding2.ItemMerchantManageHeadBinding;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.vm.MerchantManageItemViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class RankingAdapter extends BindingRecyclerViewAdapter<MerchantManageItemViewModel>{

	public ItemMerchantManageHeadBinding rankingBinding;//头顶部排名对象
	/**
	 * This defaults to false and changes only when the constructor receives a non-null flag.
	 */
	Boolean showRedIcon = false;

	public String payment;//用户类型
	public String totalRow;
	public String approvePermission;
	/**
	 * totalRow must be non-null, because the header bind calls length() on it.
	 */
	public RankingAdapter(String payment,String totalRow,String approvePermission,Boolean isShowRedIcon){
		this.payment = payment;
		this.totalRow = totalRow;
		this.approvePermission = approvePermission;
		LogUtil.log("RankingAdapter 111111111111 payment:"+payment);
		LogUtil.log("RankingAdapter 111111111111 totalRow:"+totalRow);
		LogUtil.log("RankingAdapter 111111111111 approvePermission:"+approvePermission);

		if(isShowRedIcon!=null){//isShowRedIcon 为空 不显示红色感叹号
			showRedIcon = isShowRedIcon;
		}

		LogUtil.log("RankingAdapter 111111111111 isShowRedIcon:"+isShowRedIcon);
	}
	@Override
	public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, MerchantManageItemViewModel item){
		// Calling super first lets the library set the binding variable before the code below
		// changes visibility.
		super.onBindBinding(binding,bindingVariable,layoutRes,position, item);

		if(position == 0){
			// Position 0 is taken to use the head layout, so this cast holds only while the item
			// binding maps the first item to that layout.
			ItemMerchantManageHeadBinding dataBinding = (ItemMerchantManageHeadBinding)binding;
			dataBinding.tvTitle.setText(item.parentViewModel.title.get());//显示title

			String cardNum = item.parentViewModel.monthTargetNum;

			LogUtil.log("RankingAdapter 2222222222 payment:"+payment);
			LogUtil.log("RankingAdapter 2222222222 totalRow:"+totalRow);
			LogUtil.log("RankingAdapter 2222222222 approvePermission:"+approvePermission);
			rankingBinding = dataBinding;

			// For user type 40026, the itemHead block is hidden for permissions S and L and shown
			// for any other value, including null. Other user types leave its visibility
			// untouched.
			if("40026".equals(payment)){
				if("S".equals(approvePermission)||"L".equals(approvePermission)){//复审 终审权限
					dataBinding.itemHead.setVisibility(View.GONE);
				}else{
					dataBinding.itemHead.setVisibility(View.VISIBLE);
				}

			}

			// The total is shown padded with spaces, so "12" becomes " 12 ". The text is left
			// unchanged when the total is empty, equals "0", or the user type is 40022.
			if(totalRow.length()>0&&!"40022".equals(payment)&&!"0".equals(totalRow)){
				dataBinding.tvTotalNum.setText(" "+totalRow+" ");
			}

			//显示红色感叹号
			if(showRedIcon){
				LogUtil.log("显示 红色感叹号");
				dataBinding.ivYoreRedIcon.setVisibility(View.VISIBLE);
			}else{
				LogUtil.log("隐藏 红色感叹号");
				dataBinding.ivYoreRedIcon.setVisibility(View.GONE);
			}

			dataBinding.tvRegisterCount.setText(item.parentViewModel.monthRegist);
			dataBinding.tvRegisterTarget.setText(item.parentViewModel.monthTargetNum);
			dataBinding.tvTradeMoney.setText(item.parentViewModel.monthTradeAmount);



			// Both the total register value and its label are hidden when the value is null or
			// blank.
			if(item.parentViewModel.totalRegist!=null&&!StringUtil.isBlank(item.parentViewModel.totalRegist)){
				dataBinding.tvTotalRegisterCount.setVisibility(View.VISIBLE);
				dataBinding.tvTotalRegister.setVisibility(View.VISIBLE);
				dataBinding.tvTotalRegisterCount.setText(item.parentViewModel.totalRegist);
			}else{
				dataBinding.tvTotalRegisterCount.setVisibility(View.GONE);
				dataBinding.tvTotalRegister.setVisibility(View.GONE);
			}

			// The arrow is shown only when showRebateRule is false and there are zero or one
			// rebate rules. rebateRules is read only in that branch, so it must be non-null there.
			if(item.parentViewModel.showRebateRule){
				dataBinding.ivArrow.setVisibility(View.GONE);//箭头隐藏
			}else{

				if(item.parentViewModel.rebateRules.size()>1){
					dataBinding.ivArrow.setVisibility(View.GONE);//箭头隐藏
				}else{
					dataBinding.ivArrow.setVisibility(View.VISIBLE);//箭头显示
				}
			}

		}else {
			ItemMerchantManageBinding dataBinding = (ItemMerchantManageBinding)binding;
			// Row 1 is the user's own rank. Other rows explicitly reset the divider, the title
			// colour, the rank view and the cover, because holders are recycled between positions.
			if(position==1){//我的排名
				dataBinding.viewDivider.setVisibility(View.GONE);//隐藏
				dataBinding.tvRankTitle.setText("我的排名");
				dataBinding.tvRankTitle.setTextColor(dataBinding.tvRankTitle.getContext().getResources().getColor(R.color.col_FF8F5E));

				dataBinding.viewMyRank.setVisibility(View.VISIBLE);
				dataBinding.viewCover.setVisibility(View.VISIBLE);
			}else{
				dataBinding.viewDivider.setVisibility(View.VISIBLE);//显示
				dataBinding.viewMyRank.setVisibility(View.GONE);
				dataBinding.tvRankTitle.setTextColor(dataBinding.tvRankTitle.getContext().getResources().getColor(R.color.main_black));

				dataBinding.viewCover.setVisibility(View.GONE);
			}


			String num = item.registerData.getOrderNum();//排名
			// Ranks 1 to 3 get a medal image with white number text. Other ranks use INVISIBLE
			// rather than GONE, so the image keeps its space and the numbers stay aligned.
			if(!StringUtil.isBlank(num)){


				if(num.equals("1")){
					dataBinding.ivRank.setVisibility(View.VISIBLE);
					dataBinding.ivRank.setImageResource(R.drawable.bg_first);
					dataBinding.tvOrderNum.setTextColor(dataBinding.tvOrderNum.getResources().getColor(R.color.white));
				}else if (num.equals("2")){
					dataBinding.ivRank.setVisibility(View.VISIBLE);
					dataBinding.ivRank.setImageResource(R.drawable.bg_second);
					dataBinding.tvOrderNum.setTextColor(dataBinding.tvOrderNum.getResources().getColor(R.color.white));

				}else if(num.equals("3")){
					dataBinding.ivRank.setImageResource(R.drawable.bg_third);
					dataBinding.ivRank.setVisibility(View.VISIBLE);
					dataBinding.tvOrderNum.setTextColor(dataBinding.tvOrderNum.getResources().getColor(R.color.white));
				}else{
					dataBinding.ivRank.setVisibility(View.INVISIBLE);
					dataBinding.tvOrderNum.setTextColor(dataBinding.tvOrderNum.getResources().getColor(R.color.ui_base_textview_gray));

				}
			}else{
				dataBinding.ivRank.setVisibility(View.INVISIBLE);
			}
		}
	}


	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads){
		super.onBindViewHolder(holder,position,payloads);
	}

}
