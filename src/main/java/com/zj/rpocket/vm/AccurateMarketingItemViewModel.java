/*
 * Backs one row of the accurate marketing list; tapping it records the row as the parent's
 * selection and flips a parent flag that bound views observe.
 */
package com.zj.rpocket.vm;

import android.support.annotation.NonNull;

import com.zj.rpocket.model.Inspection3;

public class AccurateMarketingItemViewModel extends me.goldze.mvvmhabit.base.ItemViewModel<AccurateMarketingViewModel> {

    public Inspection3 inspection;
    public AccurateMarketingViewModel viewModel;

    public AccurateMarketingItemViewModel(@NonNull AccurateMarketingViewModel viewModel, Inspection3 inspection) {
        super(viewModel);

        this.inspection = inspection;
        this.viewModel = viewModel;
    }

    //选择命令
    public me.goldze.mvvmhabit.binding.command.BindingCommand toggleCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {
            // The selection is stored before the flag flips, so any observer of selectChanged
            // reads this row; flipping makes each tap a change whatever the old value.
            viewModel.setSelectedItem(AccurateMarketingItemViewModel.this);
            viewModel.state.selectChanged.set(!viewModel.state.selectChanged.get());
        }
    });
}
