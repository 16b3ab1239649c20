/*
 * Wraps one Inspection3 record as a list item tied to the parent InspectionDetailViewModel. A tap
 * passes this item to the parent's selectPhoto and flips the parent's showQuestions flag.
 */
package com.zj.rpocket.vm;

import android.support.annotation.NonNull;

import com.zj.rpocket.model.Inspection3;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class InspectionDetailItemViewModel extends me.goldze.mvvmhabit.base.ItemViewModel<InspectionDetailViewModel> {
    public InspectionDetailViewModel viewModel;
    public Inspection3 inspection; // 表示完整的一条inspection


    public InspectionDetailItemViewModel(@NonNull InspectionDetailViewModel viewModel, Inspection3 inspection) {
        super(viewModel);
        this.viewModel = viewModel;
        this.inspection = inspection;
    }

    public BindingCommand selectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The item is handed to the parent before the flag flips, so anything that reacts to
            // showQuestions can already see which item was chosen.
            viewModel.selectPhoto(InspectionDetailItemViewModel.this);

            viewModel.showQuestions.set(!viewModel.showQuestions.get());
        }
    });
}
