/*
 * Shows a merchant list driven by SearchMerchantListViewModel. The layout and the binding variable
 * come from the two init methods, merchants are fetched once in initData, and initViewObservable
 * watches three flags on viewModel.state. Any change to loading ends the load-more animation, any
 * change to refreshing ends pull-to-refresh, and any change to gotoInspectionList opens
 * InspectionListActivity for the selected merchant.
 */
package com.zj.rpocket.activity;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;

import com.zj.rpocket.R;
import com.zj.rpocket.databinding2.ActivitySerachListBinding;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.vm.SearchMerchantListViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class SearchMerchantListActivity extends BaseActivity<ActivitySerachListBinding, SearchMerchantListViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_serach_list;
    }

    @Override
    public int initVariableId() {
        // binding variable id of the view model in the layout
        return 2;
    }

    @Override
    public void initData() {
        super.initData();

        viewModel.fetchMerchants();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The callback fires on every change whatever the new value, so the view model only has to
        // flip the flag for the spinner to stop.
        viewModel.state.loading.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                binding.refreshLayout.loadMoreComplete();
            }
        });

        viewModel.state.refreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                binding.refreshLayout.refreshComplete();
            }
        });

        viewModel.state.gotoInspectionList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                LogUtil.log("gotoInspectionList 111");
                // selectedPosition is read when the flag changes, so the view model must set it
                // before it flips gotoInspectionList; the merchant's id and name are passed as
                // extras.
                Intent intent = new Intent(SearchMerchantListActivity.this, InspectionListActivity.class)
                        .putExtra("id", viewModel.merchants.get(viewModel.selectedPosition).getId())
                        .putExtra("merchantName", viewModel.merchants.get(viewModel.selectedPosition).getMerchantName());
                startActivity(intent);
            }
        });
    }
}
