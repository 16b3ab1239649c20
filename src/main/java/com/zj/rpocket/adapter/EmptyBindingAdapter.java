package com.zj.rpocket.adapter;

import com.zj.rpocket.vm.InspectionAnswerItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * The inspection question rows bind everything from their layout; nothing is added here.
 */
public class EmptyBindingAdapter extends BindingRecyclerViewAdapter<InspectionAnswerItemViewModel> {
}
