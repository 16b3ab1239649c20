/*
 * Binds one check box per training question and writes each change of the box into that question's
 * answer as "Y" or "N".
 */
package com.zj.rpocket.adapter;

import android.databinding.ViewDataBinding;
import android.widget.CompoundButton;

import com.zj.rpocket.databinding2.InspectionCheckBinding;
import com.zj.rpocket.vm.InspectionItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * One check box per training question: checking it answers "Y", unchecking it "N".
 */
public class InspectionCheckAdapter extends BindingRecyclerViewAdapter<InspectionItemViewModel> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, final InspectionItemViewModel item) {
        InspectionCheckBinding itemBinding = (InspectionCheckBinding) binding;
        // Cleared before super binds, so any checked state the layout sets on a recycled box does
        // not reach the listener of the question it showed before.
        itemBinding.checkBox.setOnCheckedChangeListener(null);
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        itemBinding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes through the item captured for this bind, so the answer belongs to the
                // question now shown.
                item.inspection.getAnswer().setValue(isChecked ? "Y" : "N");
            }
        });
    }
}
