/*
 * Answer row view model that keeps the text typed for an inspection answer in answerValue. On
 * construction it pre-fills that text with the view model's saved answer when the saved value
 * matches none of the listed option values.
 */
package com.zj.rpocket.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.zj.rpocket.model.InspectionAnswer;
import com.zj.rpocket.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class MarketAnswerItem extends me.goldze.mvvmhabit.base.ItemViewModel<MarketAnswerViewModel> {
    public InspectionAnswer inspectionAnswer;
    public MarketAnswerViewModel viewModel;
    public ObservableField<String> answerValue = new ObservableField<>();
    public ObservableBoolean answerEmpty = new ObservableBoolean(false);
    public BindingCommand answerChangeCommand = new BindingCommand(new BindingConsumer<String>() {
        @Override public void call(String value) {
            // Only stores the latest typed text; nothing is pushed to the view model here.
            answerValue.set(value);
        }
    });

    public MarketAnswerItem(@NonNull MarketAnswerViewModel model, InspectionAnswer answer) {
        super(model);
        this.inspectionAnswer = answer;
        this.viewModel = model;
        // Reads the view model's shared answer, not the answer passed in, so every item built from
        // the same model gets the same pre-fill. A blank saved value, or one equal to an option
        // value, leaves answerValue null.
        InspectionAnswer selected = model.answer.getAnswer();
        if (selected != null) {
            String answerValueStr = selected.getValue();
            List<String> options = new ArrayList<>();
            for (InspectionAnswer op : model.answer.getOptionList()) {
                options.add(op.getValue());
            }
            if (!StringUtil.isBlank(answerValueStr) && !options.contains(answerValueStr)) {
                answerValue.set(answerValueStr);
            }
        }
    }
}
