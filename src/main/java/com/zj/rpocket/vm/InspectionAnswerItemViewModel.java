/*
 * Models one inspection question and its answer options as a two-level tree of items for a
 * checkbox list. The constructor that takes an AddInspectionViewModel walks the question's option
 * list and builds one child item per answer, and each child holds a back-reference to this parent.
 * The simpler constructor leaves the option list empty.
 */
package com.zj.rpocket.vm;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.zj.rpocket.R;
import com.zj.rpocket.adapter.InspectionOptionAdapter;
import com.zj.rpocket.model.Inspection3;
import com.zj.rpocket.model.InspectionAnswer;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class InspectionAnswerItemViewModel extends me.goldze.mvvmhabit.base.ItemViewModel<InspectionDetailViewModel> {

    public ObservableList<InspectionAnswerItemViewModel> options = new ObservableArrayList<>();

    /**
     * Every child in options is rendered with layout item_bottom_checkbox_1 under binding variable
     * id 2.
     */
    public ItemBinding<InspectionAnswerItemViewModel> itemBinding = ItemBinding.of(2, R.layout.item_bottom_checkbox_1);

    public InspectionOptionAdapter adapter = new InspectionOptionAdapter();

    //选中状态
    public ObservableBoolean checked = new ObservableBoolean(false);

    /**
     * Starts at -1, which is outside any list index.
     */
    public int selectedIndex = -1;

    public boolean answerSelected = false;

    public Inspection3 inspection;

    public InspectionAnswer answer;

    public AddInspectionViewModel addViewModel;

    public InspectionAnswerItemViewModel parentItem;

    public InspectionAnswerItemViewModel(@NonNull InspectionDetailViewModel viewModel, Inspection3 inspection) {
        super(viewModel);
        this.inspection = inspection;
    }

    public InspectionAnswerItemViewModel(@NonNull InspectionDetailViewModel viewModel, AddInspectionViewModel addInspectionViewModel, Inspection3 inspection) {
        super(viewModel);
        this.inspection = inspection;
        // Only the child items built here receive addViewModel and parentItem; the parent keeps
        // inspection but leaves both of those null.
        for (InspectionAnswer option: inspection.getOptionList()) {
            options.add(new InspectionAnswerItemViewModel(viewModel, addInspectionViewModel, option, this));
        }
    }

    /**
     * Builds a leaf item: it keeps the answer and the parent but no inspection, and its own
     * options list stays empty.
     */
    public InspectionAnswerItemViewModel(@NonNull InspectionDetailViewModel viewModel, AddInspectionViewModel addInspectionViewModel, InspectionAnswer answer, InspectionAnswerItemViewModel parentItem) {
        super(viewModel);
        this.addViewModel = addInspectionViewModel;
        this.parentItem = parentItem;
        this.answer = answer;
    }
}
