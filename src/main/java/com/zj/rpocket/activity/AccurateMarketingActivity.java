/*
 * Shows the question list for one merchant record, driven by AccurateMarketingViewModel. initData
 * copies merchantId, recordId and merchantName from the intent into the view model and loads the
 * record detail. Tapping a question opens MarketingAnswerActivity with that question and its
 * position. The returned answer replaces both the stored question and its item view model at the
 * same position.
 */
package com.zj.rpocket.activity;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;

import com.zj.rpocket.R;
import com.zj.rpocket.databinding2.AccurateMarketingBinding;
import com.zj.rpocket.model.Inspection3;
import com.zj.rpocket.vm.AccurateMarketingItemViewModel;
import com.zj.rpocket.vm.AccurateMarketingViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class AccurateMarketingActivity extends BaseActivity<AccurateMarketingBinding, AccurateMarketingViewModel> {

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_accurate_marketing;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.userId = getIntent().getStringExtra("merchantId");
        viewModel.recordId = getIntent().getStringExtra("recordId");
        viewModel.title.set(getIntent().getStringExtra("merchantName"));
        viewModel.loadRecordDetail();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.state.itemClick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Uses request code 0. onActivityResult does not check the code and relies on the
                // returned position extra to find the row.
                AccurateMarketingActivity.this.startActivityForResult(new Intent
                        (AccurateMarketingActivity.this, MarketingAnswerActivity.class)
                        .putExtra("data", viewModel.questions.get(viewModel.selectedPosition))
                .putExtra("position", viewModel.selectedPosition), 0);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data!=null){
            // Position defaults to 0 when the extra is missing, so in that case the first row is
            // the one replaced.
            int pos = data.getIntExtra("position", 0);
            Inspection3 answer = (Inspection3) data.getSerializableExtra("data");
            viewModel.questions.set(pos, answer);
            // A new item view model is built rather than the old one being updated. Setting it
            // into itemList replaces the row at pos.
            AccurateMarketingItemViewModel model = new AccurateMarketingItemViewModel(viewModel, answer);
            viewModel.itemList.set(pos, model);
        }
    }
}
