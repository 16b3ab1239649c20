package com.zj.rpocket.activity.Yore.No259;

import android.content.Context;

import com.zj.rpocket.activity.Yore.MachineManage.MachineManageAdapter;

import java.util.List;

/**
 * The poll list adapter as YorePollListActivity names it: the rows of YorePollListAdapter, with the
 * row listener set under the name the activity calls.
 */
public class YorePollAdapter extends YorePollListAdapter {

    public YorePollAdapter(Context context, List<YorePollItem> items, YorePollListActivity activity) {
        super(context, items, activity);
    }

    /**
     * Only a rename. The listener goes straight to setListener and keeps the MachineManageAdapter
     * listener type.
     */
    public void setOnItemClickListener(MachineManageAdapter.OnItemClickListener listener) {
        setListener(listener);
    }
}
