/*
 * Shows an inspection's recorded answer in a list row: once the library has bound the view model,
 * the row's answer text is set from the answer's content if that is non-blank, and from its value
 * otherwise.
 */
package com.zj.rpocket.adapter;

import android.databinding.ViewDataBinding;

import com.zj.rpocket.databinding2.InspectionProjectItem1Binding;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.vm.InspectionAnswerItemViewModel;

public class AnswerTextBindingAdapter extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<InspectionAnswerItemViewModel> {
    @Override
    public void onBindBinding(ViewDataBinding binding, int variable, int layoutRes, int position, InspectionAnswerItemViewModel item) {
        super.onBindBinding(binding, variable, layoutRes, position, item);
        InspectionProjectItem1Binding itemBinding = (InspectionProjectItem1Binding) binding;

        // This assumes the inspection already holds an answer object, because getAnswer() is used
        // without a null check.
        String option = item.inspection.getAnswer().getValue();
        // Content takes priority. An answer with value "2" and content "Good" shows "Good", and
        // the same answer with blank content shows "2".
        if(item.inspection.getAnswer().getContent() != null && !StringUtil.isBlank(item.inspection.getAnswer().getContent())){option = item.inspection.getAnswer().getContent();}
        itemBinding.answerText.setText(option);

    }
}
