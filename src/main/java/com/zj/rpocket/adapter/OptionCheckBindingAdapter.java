/*
 * Binds the check-box rows of a single-choice question and keeps the checked row and the stored
 * answer in the shared view model in step. On bind, answerEmpty is set true on the row whose
 * option value equals the stored answer value. It is also set true on the "其他" (other) row when
 * the stored value matches none of the options. Checking a row writes that option's value, or the
 * typed text for the other row, into the answer and resets answerEmpty on the row checked before.
 * Unchecking the checked row clears the answer.
 */
package com.zj.rpocket.adapter;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CompoundButton;

import com.zj.rpocket.databinding2.ItemMarketAnswerBinding;
import com.zj.rpocket.model.InspectionAnswer;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.vm.MarketAnswerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one option row of a single-choice question; viewModel.selectedAnswerIndex holds the
 * position of the checked row, or -1 when none is checked.
 */
public class OptionCheckBindingAdapter extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<MarketAnswerItem> {
    @Override
    public void onBindBinding(ViewDataBinding binding, int variable, int layoutRes, final int position, final MarketAnswerItem item) {
        ((ItemMarketAnswerBinding) binding).answerCheck.setOnCheckedChangeListener(null);
        // The listener was removed on the line above so that the check state the library binds
        // here cannot fire a listener left over from the row this view showed before.
        super.onBindBinding(binding, variable, layoutRes, position, item);

        ItemMarketAnswerBinding itemBinding = (ItemMarketAnswerBinding) binding;

        // The content must not be null, because equals is called on it below.
        final String content = item.inspectionAnswer.getContent();
        // Rows are marked only when the question has an answer with a non-blank value.
        if(item.viewModel.answer.getAnswer() != null){
            String option = item.viewModel.answer.getAnswer().getValue();
            if(!StringUtil.isBlank(option)){
                List<String> optionNames = new ArrayList<>();
                for(InspectionAnswer na: item.viewModel.answer.getOptionList()){
                    optionNames.add(na.getValue());
                }
                // With options "A" and "B", a stored value of "B" marks the row whose value is
                // "B". A stored value of "near the gate" matches neither option, so it marks the
                // "其他" row.
                if(optionNames.contains(option)){
                    if(option.equals(item.inspectionAnswer.getValue())){
                        item.answerEmpty.set(true);
                        item.viewModel.selectedAnswerIndex = position;
                    }
                }else{
                    if(content.equals("其他")){
                        item.answerEmpty.set(true);
                        item.viewModel.selectedAnswerIndex = position;
                    }
                }
            }
        }

        // The free-text input appears only on the "其他" row.
        if(content.equals("其他")){
            itemBinding.otherInput.setVisibility(View.VISIBLE);
        }else{
            itemBinding.otherInput.setVisibility(View.GONE);
        }

        itemBinding.answerCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                InspectionAnswer answer = item.viewModel.answer.getAnswer();
                if(isChecked){
                    // The previous index is saved before it is overwritten, so that row can be
                    // reset below.
                    int old_p = item.viewModel.selectedAnswerIndex;
                    item.viewModel.selectedAnswerIndex = position;
                    // The "其他" row stores the user's typed text, not an option value. The existing
                    // answer object is reused when there is one.
                    if(content.equals("其他")){
                        if(answer != null){
                            item.viewModel.answer.getAnswer().setValue(item.answerValue.get());
                        }else{
                            InspectionAnswer a1 = new InspectionAnswer();
                            a1.setValue(item.answerValue.get());
                            item.viewModel.answer.setAnswer(a1);
                        }

                    }else{
                        if(answer != null){
                            item.viewModel.answer.getAnswer().setValue(item.inspectionAnswer.getValue());
                        }else{
                            InspectionAnswer a1 = new InspectionAnswer();
                            a1.setValue(item.inspectionAnswer.getValue());
                            item.viewModel.answer.setAnswer(a1);
                        }
                    }
                    // The value -1 means no row was checked. The earlier row gets answerEmpty
                    // false and is written back to answerItems at the same index.
                    if(old_p != -1 && old_p != item.viewModel.selectedAnswerIndex){
                        MarketAnswerItem answerItem = item.viewModel.answerItems.get(old_p);
                        answerItem.answerEmpty.set(false);
                        item.viewModel.answerItems.set(old_p,answerItem);
                    }


                }else if(item.viewModel.selectedAnswerIndex == position){
                    item.viewModel.selectedAnswerIndex = -1;
                    item.viewModel.answer.setAnswer(null);
                }

            }
        });




    }
}
