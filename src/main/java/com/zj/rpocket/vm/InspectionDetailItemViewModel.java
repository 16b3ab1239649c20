package com.zj.rpocket.vm;

import android.support.annotation.NonNull;

import com.zj.rpocket.model.Inspection3;

import me.goldze.mvvmhabit.a.a.a_2;
import me.goldze.mvvmhabit.a.a.b_2;

/**
 * Wraps one inspection for a detail list row.
 */
public class InspectionDetailItemViewModel extends me.goldze.mvvmhabit.base.b_2<InspectionDetailViewModel> {
    public InspectionDetailViewModel viewModel;
    public Inspection3 inspection; // 表示完整的一条inspection


    public InspectionDetailItemViewModel(@NonNull InspectionDetailViewModel viewModel, Inspection3 inspection) {
        super(viewModel);
        this.viewModel = viewModel;
        this.inspection = inspection;
    }

    public b_2 selectCommand = new b_2(new a_2() {
        @Override
        public void a() {
            // This selects the row in the parent first, then flips the parent's
            // question-visibility flag.
            viewModel.selectPhoto(InspectionDetailItemViewModel.this);

            viewModel.showQuestions.set(!viewModel.showQuestions.get());
        }
    });
}
