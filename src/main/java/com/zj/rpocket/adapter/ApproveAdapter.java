/*
 * Renders a list of approval records in a RecyclerView as a vertical timeline. Each row shows the
 * approver name, a short badge taken from the name or the review level, a coloured status label,
 * the approval time and the opinion. createHolder inflates a row, and ApproveHolder caches its
 * child views. bindHolder fills those views from the Approve at that position and, once layout has
 * run, resizes the dashed line so the rows join into one line running from the first row's middle
 * to the last row's middle. The list given to the constructor is read on every bind, so its size
 * drives getItemCount.
 */
package com.zj.rpocket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zj.rpocket.R;
import com.zj.rpocket.model.Approve;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.ToastUtil;
import com.zj.rpocket.widget.VerticalDashLine;

import java.util.List;

public class ApproveAdapter extends RecyclerView.Adapter {

    /**
     * The backing list is read by index in bindHolder. It is stored by reference, so changes to it
     * show on screen only after the adapter is notified.
     */
    List<Approve> approves;
    Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only ApproveHolder instances.
        ApproveHolder holder1 = (ApproveHolder) holder;
        this.bindHolder(holder1, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ApproveAdapter(Context context, List<Approve> approves) {
        this.context = context;
        this.approves = approves;
    }

    public ApproveHolder createHolder(ViewGroup parent, int viewType) {
        // The row is inflated with a null parent, so the layout params on the XML root are
        // dropped. The next line supplies full width and wrap-content height instead.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.yore_audit_item_layout, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ApproveHolder holder = new ApproveHolder(view);
        return holder;
    }

    public void bindHolder(final ApproveHolder holder, int position) {
        Approve approve = approves.get(position);
        int positionn = position;
        String name = approve.getApprover();
        String afterName = "";

        // The badge is the last two characters of the name; for example, a three-character name
        // yields its final two. A one-character name is used whole. A null or empty name leaves
        // the badge empty, so the level label is shown instead.
        if (name != null){
            if(name.length()>=2){
                afterName =  name.substring(name.length() - 2, name.length());
            }else if(name.length()==1){
                afterName =  name;
            }

        }
        // This is a 37.5dp left margin for the dashed line, converted to pixels once and captured
        // by the runnables posted below.
        int margin=ToastUtil.dpToPx(context,37.5f);

        holder.nameView.setText(name);

        String status = approve.getStatus();
        String statusDesc = "";
        String level = approve.getLevel();

        String levelDesc = "";
        int stateColor = 0;
        // The status code picks the label and the colour: A is waiting, P is passed and R is
        // rejected. Any other value leaves an empty label and colour 0, which is fully
        // transparent.
        if (status != null){
            switch(status){
                case "A":
                    statusDesc="等待";
                    stateColor = context.getResources().getColor(R.color.col_FF8F5E);
                    break;
                case "P":
                    statusDesc="审核通过";
                    stateColor = context.getResources().getColor(R.color.col_71dab6);
                    break;
                case "R":
                    statusDesc="审核拒绝";
                    stateColor = context.getResources().getColor(R.color.col_ff534a);
                    break;
            }
        }
        if (level != null){
            // Only a waiting record gets its review stage appended; for example, status A with
            // level S gives 等待复审. Passed and rejected labels stay as they are.
            if (status != null && status.equals("A")) {
                if (level.equals("F")) {
                    statusDesc += "初审";
                } else if (level.equals("S")) {
                    statusDesc += "复审";
                } else if (level.equals("L")) {
                    statusDesc += "终审";
                }
            }

            // levelDesc is used only as the badge text, and only when the name gives no badge.
            if (level.equals("F")) {
                levelDesc = "初审";
            } else if (level.equals("S")) {
                levelDesc = "复审";
            } else if (level.equals("L")) {
                levelDesc = "终审";
            }
        }

        if (!(StringUtil.isBlank(afterName))){
            holder.afterNameView.setText(afterName);
        }else {
            holder.afterNameView.setText(levelDesc);
        }
        holder.statusView.setText(statusDesc);
        holder.statusView.setTextColor(stateColor);

        //背景色
        int type=position%3;
        if (type==0){
            holder.afterNameView.setBackgroundResource(R.drawable.bg_ff8f5e_50_corners);
        }else if (type==1){
            holder.afterNameView.setBackgroundResource(R.drawable.bg_ff8f5e_50_corners);
        }else if(type==2){
            holder.afterNameView.setBackgroundResource(R.drawable.bg_ff8f5e_50_corners);
        }

        String date = approve.getApproveTime();
        if (date != null){
            // approveTime holds a number as text. A non-numeric value makes Long.valueOf throw
            // NumberFormatException.
            long timeStamp = Long.valueOf(date);
            holder.timeView.setText(DateUtil.formatMonthDayTime(timeStamp));
        }else {
            holder.timeView.setText("");
        }

        String reason = approve.getOpinion();

        if(!StringUtil.isBlank(reason)){
            holder.reasonView.setText("审批意见:"+reason);
        }else {
            holder.reasonView.setText("");
        }


        // 根据位置调整竖直虚线的高度和位置
        if(getItemCount()>1){
            if(positionn==0){
                // The work is posted so it runs after layout, when groupLayout.getHeight() returns
                // the measured row height rather than 0.
                holder.groupLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        int grouplayoutHeight = holder.groupLayout.getHeight();
                        final RelativeLayout.LayoutParams linelayoutParams = new RelativeLayout.LayoutParams(ToastUtil.dpToPx(context,10.0f), grouplayoutHeight/2);
                        linelayoutParams.leftMargin = margin;
                        // A top margin of half the height pushes the segment down so it starts at
                        // the row's middle. For example, a 120px row gives a 60px segment that
                        // starts at 60px.
                        linelayoutParams.topMargin=grouplayoutHeight/2;
                        holder.dashLine.setHeight(grouplayoutHeight/2);

                        holder.dashLine.setLayoutParams(linelayoutParams);
                    }
                });

            }
            if(getItemCount()>2){//三个及以上的时候
                if(positionn==getItemCount()-1){//最后一个
                    holder.groupLayout.post(new Runnable() {
                        @Override
                        public void run() {

                            int grouplayoutHeight = holder.groupLayout.getHeight();
                            final RelativeLayout.LayoutParams linelayoutParams = new RelativeLayout.LayoutParams(ToastUtil.dpToPx(context,10.0f), grouplayoutHeight/2);
                            linelayoutParams.leftMargin = margin;
                            // There is no top margin here, so the segment covers the upper half of
                            // the row and ends at its middle.
                            holder.dashLine.setHeight(grouplayoutHeight/2);

                            holder.dashLine.setLayoutParams(linelayoutParams);
                        }
                    });

                }else if(positionn>0&&positionn<getItemCount()-1){
                    holder.groupLayout.post(new Runnable() {
                        @Override
                        public void run() {

                            int grouplayoutHeight = holder.groupLayout.getHeight();
                            final RelativeLayout.LayoutParams linelayoutParams = new RelativeLayout.LayoutParams(ToastUtil.dpToPx(context,10.0f), grouplayoutHeight);
                            linelayoutParams.leftMargin = margin;
                            holder.dashLine.setHeight(grouplayoutHeight);

                            holder.dashLine.setLayoutParams(linelayoutParams);



                        }
                    });
                }
            }else {
                // This branch is reached only when there are exactly two rows, so position 1 is
                // the last row.
                if(positionn==getItemCount()-1){//最后一个
                    holder.groupLayout.post(new Runnable() {
                        @Override
                        public void run() {

                            int grouplayoutHeight = holder.groupLayout.getHeight();
                            final RelativeLayout.LayoutParams linelayoutParams = new RelativeLayout.LayoutParams(ToastUtil.dpToPx(context,10.0f), grouplayoutHeight/2);
                            linelayoutParams.leftMargin = margin;
                            holder.dashLine.setHeight(grouplayoutHeight/2);
                            holder.dashLine.setLayoutParams(linelayoutParams);
                        }
                    });
                }
            }

        }




    }

    @Override
    public int getItemCount() {
        return approves.size();
    }

    /**
     * Caches the row's child views, found once by id, so that binding does not search the view
     * tree each time.
     */
    class ApproveHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView nameView;
        TextView afterNameView;

        TextView statusView;
        TextView timeView;
        TextView reasonView;
        VerticalDashLine dashLine;

        RelativeLayout groupLayout;


        public ApproveHolder(View itemView) {
            super(itemView);
            afterNameView = itemView.findViewById(R.id.tv_after_name);
            nameView = itemView.findViewById(R.id.tv_name);
            statusView = itemView.findViewById(R.id.tv_status);
            timeView = itemView.findViewById(R.id.tv_time);
            reasonView = itemView.findViewById(R.id.tv_reason);
            groupLayout = itemView.findViewById(R.id.rl_view_group);
            dashLine =  itemView.findViewById(R.id.vertical_dashLine);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
