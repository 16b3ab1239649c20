/*
 * Binds the options of one single-choice inspection question. Every option row shares its
 * question's view model, whose selectedIndex records the checked option's position, or -1 for
 * none; the check listener keeps that index, the option flags and the question's answer value in
 * step. The "其他" option's value is the trimmed text of its text box, kept current by a text
 * watcher that each bind removes and re-adds through the box's tag.
 */
package com.zj.rpocket.adapter;

import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import com.zj.rpocket.databinding2.InspectionOptionBinding;
import com.zj.rpocket.model.InspectionAnswer;
import com.zj.rpocket.vm.InspectionAnswerItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * The options of one single-choice inspection question. Checking an option makes its value the
 * question's answer and unchecks the option checked before (parentItem.selectedIndex); unchecking
 * it clears the answer. The "其他" option carries the text typed beside it as its value.
 */
public class InspectionOptionAdapter extends BindingRecyclerViewAdapter<InspectionAnswerItemViewModel> {

    /**
     * Compared with the option's content, not its value, to pick the row that gets a text box.
     */
    private static final String OTHER = "其他";

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, final int position, final InspectionAnswerItemViewModel item) {
        final InspectionAnswerItemViewModel question = item.parentItem;
        final InspectionAnswer questionAnswer = question.inspection.getAnswer();
        final boolean isOther = OTHER.equals(item.answer.getContent());
        // The saved answer checks its option the first time the rows are bound.
        if (question.selectedIndex == -1 && questionAnswer.getValue() != null
                && questionAnswer.getValue().equals(item.answer.getValue())) {
            // Runs only while selectedIndex is -1, so once an option is checked later binds no
            // longer restore the saved answer.
            question.selectedIndex = position;
            item.checked.set(true);
        }
        ((InspectionOptionBinding) binding).cbChecked.setOnCheckedChangeListener(null);
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        final InspectionOptionBinding itemBinding = (InspectionOptionBinding) binding;

        // Only the "其他" row shows its text box; recycled rows hide it again.
        itemBinding.etContent.setVisibility(isOther ? View.VISIBLE : View.GONE);
        itemBinding.cbChecked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    int old = question.selectedIndex;
                    // The index moves to this row before the old option is unchecked; the old
                    // row's listener then finds selectedIndex no longer equal to its position and
                    // leaves the new answer alone.
                    question.selectedIndex = position;
                    item.checked.set(true);
                    questionAnswer.setValue(isOther ? itemBinding.etContent.getText().toString().trim() : item.answer.getValue());
                    if (old != -1 && old != position) {
                        // Example: option 0 checked, user checks option 2: selectedIndex becomes
                        // 2, the answer becomes option 2's value, and option 0's flag is set
                        // false.
                        question.options.get(old).checked.set(false);
                    }
                } else if (question.selectedIndex == position) {
                    question.selectedIndex = -1;
                    item.checked.set(false);
                    // The answer is cleared to an empty string, not null.
                    questionAnswer.setValue("");
                }
            }
        });
        // A recycled row drops the watcher of the row it showed before.
        Object oldWatcher = itemBinding.etContent.getTag();
        if (oldWatcher instanceof TextWatcher) {
            itemBinding.etContent.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        if (isOther) {
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Typing changes the answer only while the "其他" row is the checked one.
                    if (question.selectedIndex == position) {
                        questionAnswer.setValue(s.toString().trim());
                    }
                }
            };
            itemBinding.etContent.addTextChangedListener(watcher);
            // Stored so the next bind of this view can remove it.
            itemBinding.etContent.setTag(watcher);
        }
    }
}
