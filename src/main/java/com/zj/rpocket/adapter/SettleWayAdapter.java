/*
 * Lists settlement ways in a RecyclerView. Each row shows the way's name above a grid of its pay
 * ways, and the grid is filled by a new PayWayAdapter on every bind. Clicking the row or any grid
 * cell reports the row's bound position through OnCalWayClickListener, and with no listener the
 * click is ignored. setSettleWays only swaps the list, so the caller must still notify the
 * adapter.
 */
package com.zj.rpocket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zj.rpocket.R;
import com.zj.rpocket.model.CalWayInfo;
import com.zj.rpocket.model.PayWayInfo;
import com.zj.rpocket.model.SettleWay;
import com.zj.rpocket.widget.WrapContentGridView;

import java.util.List;

public class SettleWayAdapter extends RecyclerView.Adapter {

    List<SettleWay> settleWays;
    Context context;
    private OnCalWayClickListener clickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder is cast to CalWayViewHolder because onCreateViewHolder makes only that
        // type.
        bindHolder((CalWayViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The view type is ignored, and every row uses the same layout.
        return createCalWayHolder(parent,viewType);
    }

    public SettleWayAdapter(List<SettleWay> settleWays, Context context) {
        this.settleWays = settleWays;
        this.context = context;
    }

    public void setSettleWays(List<SettleWay> settleWays) {
        this.settleWays = settleWays;

    }

    public CalWayViewHolder createCalWayHolder(ViewGroup parent, int viewType){
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_discount_cal_way, null);
        // Inflating without a parent drops the root's XML params. Full-width, wrap-height params
        // are set here in their place.
        itemView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        CalWayViewHolder holder = new CalWayViewHolder(itemView);
        return holder;
    }

    public void bindHolder(final CalWayViewHolder holder, int position){
        CalWayInfo calWayInfo = settleWays.get(position).getSettleWay();
        // The position is stored on the holder so that both click paths report the row this holder
        // last showed.
        holder.position = position;
        final List<PayWayInfo> payWayInfoList = this.settleWays.get(position).getSettleClassList();
        final String calWayName = calWayInfo.getSettle_name();
        holder.settleNameText.setText(calWayName);
        // A new grid adapter is built on each bind from that settlement way's pay-way list.
        PayWayAdapter payWayAdapter = new PayWayAdapter(payWayInfoList, context);
        holder.payWayGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (SettleWayAdapter.this.clickListener != null) {
                    SettleWayAdapter.this.clickListener.onCalWayClicked(holder.position);
                }
            }
        });
        holder.payWayGrid.setAdapter(payWayAdapter);
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because its size is read directly.
        return settleWays.size();
    }

    public void setOnCalWayClickListener(OnCalWayClickListener listener) {
        this.clickListener = listener;
    }

    class CalWayViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView settleNameText;
        public WrapContentGridView payWayGrid;
        public TextView selectText;

        /**
         * This is set in bindHolder and read by both click handlers.
         */
        public int position;

        public CalWayViewHolder(View view) {
            super(view);
            payWayGrid = (WrapContentGridView) view.findViewById(R.id.grid_pay_way);
            settleNameText = (TextView) view.findViewById(R.id.tv_cal_way);
            selectText = (TextView) view.findViewById(R.id.isSelect);
            // The holder itself handles clicks on the whole row.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (SettleWayAdapter.this.clickListener != null) {
                SettleWayAdapter.this.clickListener.onCalWayClicked(position);
            }
        }
    }

    public interface OnCalWayClickListener{
        void onCalWayClicked(int position);
    }
}
