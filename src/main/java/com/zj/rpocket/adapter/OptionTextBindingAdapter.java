/*
 * Shows an accurate-marketing question's answer as text in a list row. The stored value is mapped
 * to the matching option's content. A value that matches no option shows "其他" (other), and a
 * missing or blank answer leaves the text empty.
 */
package com.zj.rpocket.adapter;

import android.databinding.ViewDataBinding;

import com.zj.rpocket.databinding2.ItemAccurateMarketingBinding;
import com.zj.rpocket.model.InspectionAnswer;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.vm.AccurateMarketingItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class OptionTextBindingAdapter extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<AccurateMarketingItemViewModel> {
    @Override
    public void onBindBinding(ViewDataBinding binding, int variable, int layoutRes, int position, AccurateMarketingItemViewModel item) {
        super.onBindBinding(binding, variable, layoutRes, position, item);
        ItemAccurateMarketingBinding itemBinding = (ItemAccurateMarketingBinding) binding;

        // With no answer or a blank value the text is cleared, so a recycled row does not
        // show the previous row's text.
        itemBinding.tvAnswer.setText("");
        if(item.inspection.getAnswer() != null){
            String option = item.inspection.getAnswer().getValue();

            if(!StringUtil.isBlank(option)){
                // The option list must not be null, because it is iterated directly.
                List<InspectionAnswer> optionList = item.inspection.getOptionList();

                List<String> optionNames = new ArrayList<>();
                for(InspectionAnswer na: optionList){
                    optionNames.add(na.getValue());
                }
                // With the option value "1" and content "Yes", a stored "1" shows "Yes". A stored
                // "hello" shows "其他".
                if(optionNames.contains(option)){
                    for(InspectionAnswer na: optionList){
                        // The loop does not stop at the first match. If two options share a value,
                        // the last one's content is shown.
                        if(na.getValue().equals(option)){
                            itemBinding.tvAnswer.setText(na.getContent());
                        }
                    }
                }else{
                    itemBinding.tvAnswer.setText("其他");
                }

            }

            }
        }
    }
