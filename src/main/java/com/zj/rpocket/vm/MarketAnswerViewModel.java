/*
 * Holds the state of one market-question answer screen: the question, its position, the chosen
 * option index and the option items, bound through item_market_answer with
 * OptionCheckBindingAdapter. No code here fills these fields; onDestroy only empties and drops
 * answerItems.
 */
package com.zj.rpocket.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.zj.rpocket.R;
import com.zj.rpocket.adapter.OptionCheckBindingAdapter;
import com.zj.rpocket.model.Inspection3;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MarketAnswerViewModel extends BaseViewModel {

    public int position;

    /**
     * Starts at -1, below any valid list index.
     */
    public int selectedAnswerIndex = -1;

    public Inspection3 answer;

    public ObservableField<String> valueText = new ObservableField<>();

    public ObservableList<MarketAnswerItem> answerItems = new ObservableArrayList<>();
    public OptionCheckBindingAdapter answerAdapter = new OptionCheckBindingAdapter();
    public ItemBinding answerItemView = ItemBinding.of(2, R.layout.item_market_answer);
    public ObservableBoolean hasChecked = new ObservableBoolean(false);

    public MarketAnswerViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check lets onDestroy run again without failing, since the first run sets
        // answerItems to null.
        if(null != answerItems){
            answerItems.clear();
            answerItems = null;
        }
    }
}
