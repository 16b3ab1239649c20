/*
 * Lists a merchant's inspection records and opens either a record's detail or a screen for adding
 * an inspection. The merchant id arrives as the "id" extra and is kept in
 * viewModel.inspectionType, which every later load and screen launch reuses. Two callbacks end the
 * refresh layout's pull and load-more animations when the view model flips its load state. The
 * checked toggle opens the record at viewModel.selectedIndex. Each launch picks a web page or a
 * native activity from the stored payment value, using request code 1 for viewing and 0 for
 * adding. onActivityResult reloads from the first page after either code returns.
 */
package com.zj.rpocket.activity;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.view.View;

import com.zj.rpocket.R;
import com.zj.rpocket.activity.Yore.SaveLast.YoreAddPollingActivity;
import com.zj.rpocket.databinding2.ActivityInspectionListBinding;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.vm.InspectionListViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class InspectionListActivity extends BaseActivity<ActivityInspectionListBinding, InspectionListViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_inspection_list;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    /**
     * The name comes from the launching intent and is only forwarded to the detail and add
     * screens.
     */
    String merchantName;
    @Override
    public void initData() {
        super.initData();
        merchantName = getIntent().getStringExtra("merchantName");
        // inspectionType must be set before loadRecords, because the load and both launch paths
        // read it.
        viewModel.inspectionType = getIntent().getStringExtra("id");
        viewModel.loadRecords();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.loadState.loadingMore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Stops the load-more animation whenever the view model toggles
                // loadState.loadingMore.
                binding.refreshLayout.loadMoreComplete();
            }
        });
        viewModel.loadState.refreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Stops the pull-to-refresh animation whenever the view model toggles
                // loadState.refreshing.
                binding.refreshLayout.refreshComplete();
            }
        });

        // Fires when the view model marks a record as chosen. selectedIndex must point into
        // viewModel.merchants, since both branches read the record id at that index.
        viewModel.loadState.checked.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                PreferenceUtil.getEncryptedString(InspectionListActivity.this, "review_user", 0, "user_name", null);
                // User fields come from the encrypted "review_user" preferences. bank_id defaults
                // to an empty string, while user_id and payment default to null.
                String bank_id = PreferenceUtil.getEncryptedString(InspectionListActivity.this, "review_user", 0, "bank_id", "");
                String userId = PreferenceUtil.getEncryptedString(InspectionListActivity.this, "review_user", 0, "user_id", null);
                String payment = PreferenceUtil.getEncryptedString(InspectionListActivity.this, "review_user", 0, "payment", null);
                // payment is read with a null default; a missing stored value takes the native
                // detail. "40072" routes to the web inspection page instead of the native detail.
                if ("40072".equals(payment)) { // 该 payment 使用网页版巡检页面
                    // The page receives the merchant id, bank id, user id and the chosen record's
                    // id as query parameters. The record id is also passed to getInstance on its
                    // own.
                    Intent startIntent = WebViewActivity.getInstance(InspectionListActivity.this,
                            "https://app.example/webapps/market-app/function/branch/inspectionView.html?merchantId=" + viewModel.inspectionType + "&bankId=" + bank_id + "&userId=" + userId + "&recordId=" + viewModel.merchants.get(viewModel.selectedIndex).getId(),
                            true, false, viewModel.merchants.get(viewModel.selectedIndex).getId(), 1);
                    startActivityForResult(startIntent, 1);
                } else {
                    // The native detail gets the merchant id, record id and merchant name, plus
                    // the record's investigation time passed through DateUtil.reformatDateTime
                    // with the "yyyy-MM-dd HH:mm:ss" pattern.
                    startActivityForResult(new Intent(InspectionListActivity.this, InspectionDetailActivity.class)
                                    .putExtra("merchantId", viewModel.inspectionType)
                                    .putExtra("recordId", viewModel.merchants.get(viewModel.selectedIndex).getId())
                                    .putExtra("merchantName", merchantName)
                                    .putExtra("time", DateUtil.reformatDateTime(
                                            "yyyy-MM-dd HH:mm:ss", viewModel.merchants.get(viewModel.selectedIndex).getInvestigationTime())),
                            1);
                }
            }
        });
        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //新增巡检
                // The stored user_name is read into id and sent as salesMan. userId fills both the
                // userId and operatorId parameters.
                String id = PreferenceUtil.getEncryptedString(InspectionListActivity.this, "review_user", 0, "user_name", null);
                String bank_id = PreferenceUtil.getEncryptedString(InspectionListActivity.this, "review_user", 0, "bank_id", "");
                String userId = PreferenceUtil.getEncryptedString(InspectionListActivity.this, "review_user", 0, "user_id", null);
                String payment = PreferenceUtil.getEncryptedString(InspectionListActivity.this, "review_user", 0, "payment", null);
                // Uses the same payment test as the view path, so one stored value sends both
                // viewing and adding to the web pages.
                if ("40072".equals(payment)) { // 该 payment 使用网页版巡检页面
                    Intent startIntent = WebViewActivity.getInstance(InspectionListActivity.this,
                            "https://app.example/webapps/market-app/function/branch/inspectionAdd.html?merchantId=" + viewModel.inspectionType + "&bankId=" + bank_id + "&userId=" + userId + "&operatorId=" + userId + "&salesMan=" + id,
                            true, false);
                    startActivityForResult(startIntent, 0);
                } else {
                    LogUtil.log("跳转到 新的 新增巡检 界面");
                    // Request code 0 marks the add screen for onActivityResult.
                    startActivityForResult(new Intent(InspectionListActivity.this, YoreAddPollingActivity.class)
                                    .putExtra("merchantName", merchantName)
                                    .putExtra("merchantId", viewModel.inspectionType),
                            0);
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are not checked. Returning from any child screen, even after a
        // cancel, resets to page 1 and reloads, so an added or deleted record shows up in the
        // list.
        if (requestCode == 0||requestCode == 1) {
            viewModel.pageNum = 1;
            viewModel.loadRecords();
        }
    }
}
