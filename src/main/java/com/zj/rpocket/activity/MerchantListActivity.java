/*
 * Shows merchants to inspect through a data-bound view model and reacts to its observable state.
 * initData hands the view model this activity and starts loading. initViewObservable ends the
 * refresh layout's load-more or refresh indicator whenever the matching flag changes. It also
 * opens InspectionListActivity with the selected merchant's id and name when the checked flag
 * changes. navigateToAddress keeps the chosen address and offers Amap or Baidu navigation, and
 * each app is started only when isAppInstalled finds it.
 */
package com.zj.rpocket.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.Observable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.zj.rpocket.R;
import com.zj.rpocket.databinding2.ActivityMerchantInspectionListBinding;
import com.zj.rpocket.model.ReviewedMerchant;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.vm.MerchantListViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Merchants to inspect, with their inspection counts. A row opens its inspection records; the
 * address button of a row offers Amap or Baidu navigation.
 */
public class MerchantListActivity extends BaseActivity<ActivityMerchantInspectionListBinding, MerchantListViewModel> {

    /**
     * Set by navigateToAddress and read later by the dialog's click handler.
     */
    String destinationAddress;

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_merchant_inspection_list;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        // Set before loadMerchants so the activity reference is already in place when loading
        // starts.
        viewModel.activity = this;
        viewModel.loadMerchants();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each flip ends the matching indicator; the value itself carries nothing.
        viewModel.refreshState.loading.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.loadMoreComplete();
            }
        });
        viewModel.refreshState.refreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.refreshComplete();
            }
        });
        // The checked value only signals a change; the row to open comes from selectedIndex,
        // looked up in merchants.
        viewModel.refreshState.checked.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.selectedIndex > 0) {
                    ReviewedMerchant merchant = viewModel.merchants.get(viewModel.selectedIndex);
                    startActivity(new Intent(MerchantListActivity.this, InspectionListActivity.class)
                            .putExtra("id", merchant.getId())
                            .putExtra("merchantName", merchant.getMerchantName()));
                }
            }
        });
    }

    /**
     * 点击导航后 弹出【高德地图、百度地图】选择
     */
    public void navigateToAddress(String address) {
        destinationAddress = address;
        LogUtil.log("去这里 选中的 终点地址：" + destinationAddress);
        String[] mapStr = {"高德地图", "百度地图"};
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setItems(mapStr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 0 is the first item, Amap; any other index, here only 1, is Baidu.
                if (which == 0) {
                    if (isAppInstalled("com.autonavi.minimap")) {
                        // The address goes into the dname parameter as raw text, and the start and
                        // coordinate parameters are left empty.
                        startActivity(new Intent().setData(Uri.parse("androidamap://route?sourceApplication=口袋零钱营销&slat=&slon=&sname=&dlat=&dlon=&dname=" + destinationAddress + "&dev=0&m=0&t=1&showType=1")));
                    } else {
                        ToastUtils.showShort("请先安装高德地图APP");
                    }
                } else {
                    if (isAppInstalled("com.baidu.BaiduMap")) {
                        startActivity(new Intent().setData(Uri.parse("baidumap://map/direction?origin=&destination=" + destinationAddress + "&mode=driving&" + "region=")));
                    } else {
                        ToastUtils.showShort("请先安装百度地图APP");
                    }
                }
            }
        });
        // The cancel button only closes the dialog.
        alert.setNegativeButton("取消", null);
        alert.show();
    }

    public boolean isAppInstalled(String packageName) {
        // Lists every installed package and compares names ignoring case, so for example
        // "com.baidu.baidumap" would also satisfy the Baidu check.
        List<PackageInfo> packageInfo = getPackageManager().getInstalledPackages(0);
        for (PackageInfo info : packageInfo) {
            if (info.packageName.equalsIgnoreCase(packageName)) {
                return true;
            }
        }
        return false;
    }
}
