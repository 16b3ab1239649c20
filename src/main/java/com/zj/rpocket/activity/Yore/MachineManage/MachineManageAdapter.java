/*
 * Shows a list of MachineItem rows in a RecyclerView, inflating one machine_manage_item layout per
 * entry. Each bind fills in the type name, the labelled device ID and the labelled bind time, then
 * attaches three click handlers. A row tap passes its position to the optional ItemClickListener,
 * and the edit icon and unbind text call editMachine or unbindMachine on the activity field. The
 * caller must assign activity before either of those two controls is tapped. The list given to the
 * constructor is stored as is and read on every bind and item count.
 */
package com.zj.rpocket.activity.Yore.MachineManage;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zj.rpocket.R;
import com.zj.rpocket.utils.LogUtil;

import java.util.List;

public class MachineManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is optional, and while it is null, row taps do nothing.
     */
    private ItemClickListener listener;

    public Context context;

    public List<MachineItem> items;
    /**
     * The constructor does not set this, so a tap on edit or unbind while it is still null throws
     * a NullPointerException.
     */
    public YoreMachineManageActivity activity;

    public MachineManageAdapter(Context context, List<MachineItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.machine_manage_item, parent, false);
        RecyclerView.ViewHolder viewHolder = new MachineManageViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder builds every holder as a
        // MachineManageViewHolder and there is only one view type.
        final MachineManageViewHolder viewHolder = (MachineManageViewHolder) holder;

        viewHolder.typeNameText.setText(items.get(position).getTypeName());
        // A deviceId of "A1" shows as the label followed by A1. A null deviceId shows the text
        // null after the label, because of string concatenation.
        viewHolder.snNoText.setText("设备ID号：" + items.get(position).getDeviceId());
        viewHolder.editTimeText.setText("绑定时间：" + items.get(position).getBindTime());

        // New listeners are created on every bind. Each one captures the position it was bound at,
        // so the index it reports comes from the last bind of this holder.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });

        LogUtil.log("YoreMachineManageAdapter onBindViewHolder");

        viewHolder.editIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("编辑 按钮 点击 position:" + position);
                activity.editMachine(position);
            }
        });

        viewHolder.unbindText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("解绑 按钮 点击 position:" + position);
                activity.unbindMachine(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        LogUtil.log("YoreMachineManageAdapter getItemCount");
        // items must not be null, or this call throws.
        return items.size();
    }

    public class MachineManageViewHolder extends RecyclerView.ViewHolder {
        public TextView typeNameText;
        public ImageView editIcon;
        public TextView unbindText;
        public TextView snNoText;
        public TextView editTimeText;

        /**
         * The five child views are looked up once per holder, so later binds reuse them without
         * searching the layout again.
         */
        public MachineManageViewHolder(View itemView) {
            super(itemView);
            typeNameText = (TextView) itemView.findViewById(R.id.machine_manage_typeName);
            snNoText = (TextView) itemView.findViewById(R.id.machine_manage_snNo);
            editTimeText = (TextView) itemView.findViewById(R.id.machine_manage_editTime);
            editIcon = (ImageView) itemView.findViewById(R.id.yore_edit_icon_imageview);
            unbindText = (TextView) itemView.findViewById(R.id.yore_unbind_textview);
        }
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * This interface adds no methods, so setListener accepts an instance of it like any
     * ItemClickListener.
     */
    public interface OnItemClickListener extends ItemClickListener {
    }
}
