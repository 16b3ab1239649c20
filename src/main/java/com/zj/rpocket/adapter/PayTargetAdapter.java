package com.zj.rpocket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.zj.rpocket.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of sub-categories, each with a check box. getCheckStates holds one flag per name, in the
 * order of the names; all start unchecked.
 */
public class PayTargetAdapter extends BaseAdapter {

    private Context context;
    private List<String> names;
    /**
     * One flag per name, filled only here; getCheckStates hands out this same list, so a caller's
     * changes show on the next bind.
     */
    private List<Boolean> checkStates = new ArrayList<>();

    public PayTargetAdapter(Context context, List<String> names) {
        this.context = context;
        this.names = names;
        for (int i = 0; i < names.size(); i++) {
            checkStates.add(false);
        }
    }

    public List<Boolean> getCheckStates() {
        return checkStates;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            // Inflating against the parent without attaching gives the row the grid's layout
            // params; the grid attaches the row itself.
            view = LayoutInflater.from(context).inflate(R.layout.item_pay_target, parent, false);
        }
        CheckBox checkBox = view.findViewById(R.id.cb_pay_target);
        // The old listener is removed first, so setting the recycled box's state does not write
        // into another row's flag.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setText(names.get(position));
        checkBox.setChecked(checkStates.get(position));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // position is the one this bind received; each rebind replaces the listener with
                // one for the new position.
                checkStates.set(position, isChecked);
            }
        });
        return view;
    }
}
