package com.zj.rpocket.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zj.rpocket.R;
import com.zj.rpocket.activity.AccountManageActivity;
import com.zj.rpocket.activity.OrganRegisterActivity;
import com.zj.rpocket.activity.OrganTradeActivity;
import com.zj.rpocket.activity.OrganizationRankingActivity;
import com.zj.rpocket.activity.SalesmanRegisterActivity;
import com.zj.rpocket.activity.SalesmanTradeActivity;
import com.zj.rpocket.activity.TradeStatisticActivity;
import com.zj.rpocket.databinding2.FragmentBankManageVmBinding;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.vm.BankManageViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 银行管理: the bank tab of MainNewActivity for roles "0" and "2". The header shows the
 * organisation totals and the entries to the account, salesman and organisation statistics
 * screens; below it is the organisation ranking.
 */
public class BankManageNewFragment extends BaseFragment<FragmentBankManageVmBinding, BankManageViewModel> {

    public static BankManageNewFragment newInstance() {
        return new BankManageNewFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_bank_manage_vm;
    }

    @Override
    public int initVariableId() {
        // Variable id 2, the same id the item bindings here accept for viewModel.
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        // Read from the encrypted "review_user" preferences. A missing value defaults to "", which
        // counts as blank below.
        String orgType = PreferenceUtil.getEncryptedString(getContext(), "review_user", Context.MODE_PRIVATE, "bank_org_type", "");
        // Same rule as the merchant tab: a blank organisation type means the login data is
        // incomplete, so nothing is loaded and refreshing is off; type "A" shows only the totals.
        if (!StringUtil.isBlank(orgType)) {
            // The ranking covers today, from 000000 to 235959, like the organisation ranking
            // screen.
            viewModel.orgTypeFilter = DateUtil.getCurrentDate() + "000000";
            viewModel.orgRegionFilter = DateUtil.getCurrentDate() + "235959";
            // Bank level "0" shows 合作网点 and starts there; any other level, or none, starts at
            // FIRST, as on the organisation ranking screen.
            if ("0".equals(PreferenceUtil.getEncryptedString(getContext(), "review_user", Context.MODE_PRIVATE, "bank_level", ""))) {
                viewModel.loadingState.set(true);
            } else {
                viewModel.orderType = "FIRST";
            }
            if (orgType.equals("A")) {
                viewModel.firstLoad = true;
            }
            // Called only after every field above is set. Moving it earlier would start the
            // request without them.
            viewModel.loadBankStatistic();
        } else {
            // Turns off further loading, since nothing valid can be requested.
            viewModel.loadEnabled = false;
            ToastUtils.showShort("数据异常");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each request flips these flags once when it ends; the flip closes the matching indicator.
        viewModel.viewStates.pullRefreshVisible.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.refreshComplete();
            }
        });
        // This flag closes the load-more footer, not the pull-to-refresh header.
        viewModel.viewStates.loadingVisible.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.loadMoreComplete();
            }
        });

        // Each Intent is built once here and reused on every tap, so extras must be fixed at this
        // point.
        openOnChange(viewModel.viewStates.option1Changed, new Intent(getContext(), AccountManageActivity.class));
        openOnChange(viewModel.viewStates.option2Changed, new Intent(getContext(), SalesmanRegisterActivity.class));
        openOnChange(viewModel.viewStates.option3Changed, new Intent(getContext(), SalesmanTradeActivity.class));
        // Only this entry carries the isOrganization extra, set to true.
        openOnChange(viewModel.viewStates.option4Changed, new Intent(getContext(), TradeStatisticActivity.class).putExtra("isOrganization", true));
        openOnChange(viewModel.viewStates.option5Changed, new Intent(getContext(), OrganRegisterActivity.class));
        openOnChange(viewModel.viewStates.option6Changed, new Intent(getContext(), OrganTradeActivity.class));
        openOnChange(viewModel.viewStates.option8Changed, new Intent(getContext(), OrganizationRankingActivity.class));
    }

    /**
     * Each header entry flips its flag on every tap, so any change opens the screen once.
     */
    private void openOnChange(ObservableBoolean flag, final Intent intent) {
        // A callback added twice would open the screen twice per tap, so register each flag once.
        flag.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                startActivity(intent);
            }
        });
    }
}
