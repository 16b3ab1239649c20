/*
 * Backs one inspection row that can hold a photo in image. Tapping it tells the parent which row
 * wants the picture, then flips the parent's photo event flag.
 */
package com.zj.rpocket.vm;

import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.zj.rpocket.model.Inspection3;

public class AddInspectionItemViewModel extends me.goldze.mvvmhabit.base.ItemViewModel<AddInspectionViewModel> {

    public Inspection3 inspection;
    public ObservableField<Bitmap> image = new ObservableField<>();
    public AddInspectionViewModel viewModel;

    public AddInspectionItemViewModel(@NonNull AddInspectionViewModel viewModel, Inspection3 inspection) {
        super(viewModel);
        this.viewModel = viewModel;
        this.inspection = inspection;
    }

    //选择相片命令
    public me.goldze.mvvmhabit.binding.command.BindingCommand selectCommand = new me.goldze.mvvmhabit.binding.command.BindingCommand(new me.goldze.mvvmhabit.binding.command.BindingAction() {
        @Override
        public void call() {
            // The row is registered first, so whatever reacts to the takePhotoEvent flip knows
            // which item the picture belongs to.
            viewModel.selectPhoto(AddInspectionItemViewModel.this);
            viewModel.flags.takePhotoEvent.set(!viewModel.flags.takePhotoEvent.get());
        }
    });
}
