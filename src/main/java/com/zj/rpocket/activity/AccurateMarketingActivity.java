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

/**
 * Shows the questions of one marketing record for a merchant. Each answer is edited in
 * MarketingAnswerActivity and written back by position.
 */
public class AccurateMarketingActivity extends BaseActivity<AccurateMarketingBinding, AccurateMarketingViewModel> {

    @Override
    public int a(Bundle bundle) {
        return R.layout.activity_accurate_marketing;
    }

    @Override
    public int a() {
        return 2;
    }

    @Override
    public void b() {
        super.b();
        // The ids and title must be set before loadRecordDetail, which is expected to read them.
        u.userId = getIntent().getStringExtra("merchantId");
        u.recordId = getIntent().getStringExtra("recordId");
        u.title.set(getIntent().getStringExtra("merchantName"));
        u.loadRecordDetail();
    }

    @Override
    public void c() {
        super.c();
        u.state.itemClick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The position travels out with the question and comes back with the result, so
                // the answer lands in the row it was taken from.
                AccurateMarketingActivity.this.startActivityForResult(new Intent
                        (AccurateMarketingActivity.this, MarketingAnswerActivity.class)
                        .putExtra("data", u.questions.get(u.selectedPosition))
                .putExtra("position", u.selectedPosition), 0);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data!=null){
            // A result without "position" falls back to row 0.
            int pos = data.getIntExtra("position", 0);
            Inspection3 answer = (Inspection3) data.getSerializableExtra("data");
            u.questions.set(pos, answer);
            // Both the question list and its item view model are replaced, so the stored data and
            // the displayed row stay in step.
            AccurateMarketingItemViewModel model = new AccurateMarketingItemViewModel(u, answer);
            u.itemList.set(pos, model);
        }
    }
}
