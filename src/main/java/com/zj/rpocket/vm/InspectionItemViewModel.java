/*
 * Holds one Inspection3 record for a list row bound to an InspectionDetailViewModel. The second
 * constructor also keeps an AddInspectionViewModel; with the first constructor, addViewModel stays
 * null.
 */
package com.zj.rpocket.vm;

import android.support.annotation.NonNull;

import com.zj.rpocket.model.Inspection3;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class InspectionItemViewModel extends ItemViewModel<InspectionDetailViewModel> {

    public AddInspectionViewModel addViewModel;
    public Inspection3 inspection;

    public InspectionItemViewModel(@NonNull InspectionDetailViewModel viewModel, Inspection3 inspection) {
        super(viewModel);
        this.inspection = inspection;
    }

    public InspectionItemViewModel(@NonNull InspectionDetailViewModel viewModel, AddInspectionViewModel addViewModel, Inspection3 inspection) {
        super(viewModel);
        this.addViewModel=addViewModel;
        this.inspection = inspection;
    }
}
