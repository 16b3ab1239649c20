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
    public int a(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_bank_manage_vm;
    }

    @Override
    public int b() {
        return 2;
    }

    @Override
    public void c() {
        super.c();
        String orgType = PreferenceUtil.getEncryptedString(getContext(), "review_user", Context.MODE_PRIVATE, "bank_org_type", "");
        // Same rule as the merchant tab: a blank organisation type means the login data is
        // incomplete, so nothing is loaded and refreshing is off; type "A" shows only the totals.
        if (!StringUtil.isBlank(orgType)) {
            // The ranking covers today, from 000000 to 235959, like the organisation ranking
            // screen.
            i_2.orgTypeFilter = DateUtil.getCurrentDate() + "000000";
            i_2.orgRegionFilter = DateUtil.getCurrentDate() + "235959";
            // Bank level "0" shows 合作网点 and starts there; any other level, or none, starts at
            // FIRST, as on the organisation ranking screen.
            if ("0".equals(PreferenceUtil.getEncryptedString(getContext(), "review_user", Context.MODE_PRIVATE, "bank_level", ""))) {
                i_2.loadingState.set(true);
            } else {
                i_2.orderType = "FIRST";
            }
            if (orgType.equals("A")) {
                i_2.firstLoad = true;
            }
            i_2.loadBankStatistic();
        } else {
            i_2.loadEnabled = false;
            ToastUtils.showShort("数据异常");
        }
    }

    @Override
    public void d() {
        super.d();
        // Each request flips these flags once when it ends; the flip closes the matching indicator.
        i_2.viewStates.pullRefreshVisible.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                h_2.refreshLayout.a();
            }
        });
        i_2.viewStates.loadingVisible.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                h_2.refreshLayout.b();
            }
        });

        openOnChange(i_2.viewStates.option1Changed, new Intent(getContext(), AccountManageActivity.class));
        openOnChange(i_2.viewStates.option2Changed, new Intent(getContext(), SalesmanRegisterActivity.class));
        openOnChange(i_2.viewStates.option3Changed, new Intent(getContext(), SalesmanTradeActivity.class));
        openOnChange(i_2.viewStates.option4Changed, new Intent(getContext(), TradeStatisticActivity.class).putExtra("isOrganization", true));
        openOnChange(i_2.viewStates.option5Changed, new Intent(getContext(), OrganRegisterActivity.class));
        openOnChange(i_2.viewStates.option6Changed, new Intent(getContext(), OrganTradeActivity.class));
        openOnChange(i_2.viewStates.option8Changed, new Intent(getContext(), OrganizationRankingActivity.class));
    }

    /**
     * Each header entry flips its flag on every tap, so any change opens the screen once.
     */
    private void openOnChange(ObservableBoolean flag, final Intent intent) {
        flag.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                startActivity(intent);
            }
        });
    }
}
