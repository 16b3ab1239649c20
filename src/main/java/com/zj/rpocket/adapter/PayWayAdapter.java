/*
 * Shows payment ways in an AdapterView from a list supplied by the caller, one cell per
 * PayWayInfo. getView reuses cells through a ViewHolder kept in the view tag. It writes the
 * channel name with its rate as a percentage, shows an edge view on even positions only, and
 * starts loading the channel icon image. A failed load or a null bitmap shows a toast.
 */
package com.zj.rpocket.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.zj.rpocket.R;
import com.zj.rpocket.model.PayWayInfo;
import com.zj.rpocket.utils.ImageLoadUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.ToastUtil;

import java.util.List;

public class PayWayAdapter extends BaseAdapter {

    /**
     * Held by reference, so the count, items and cells follow whatever the list holds when the
     * adapter view asks.
     */
    List<PayWayInfo> payWays;
    Context context;

    public PayWayAdapter(List<PayWayInfo> payWays, Context context) {
        this.payWays = payWays;
        this.context = context;
    }

    @Override
    public int getCount() {
        return payWays.size();
    }

    @Override
    public Object getItem(int position) {
        return payWays.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an id follows the slot rather than the item when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        final PayWayInfo info = payWays.get(position);
        final ViewHolder holder;
        // A new cell is inflated and its three child views are looked up once and stored in the
        // tag. A recycled cell gets them back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so the inflater does not apply layout params from the
            // root of item_discount_grid.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_discount_grid, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_pay_way);
            holder.iconView = (ImageView) convertView.findViewById(R.id.iv_pay_way);
            holder.edgeView = (TextView) convertView.findViewById(R.id.tv_edge);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String channel_name = info.getChannel_name();
        String rate = info.getRate();
        // There are four cases: name and rate give "name rate%", rate alone gives "rate%", name
        // alone gives the name, and neither gives empty text. The rate is multiplied by 100
        // through StringUtil.multiplyDoubles. A non-numeric rate makes Double.parseDouble throw
        // NumberFormatException.
        if (!StringUtil.isBlank(rate)) {
            if (!StringUtil.isBlank(channel_name)) {
                holder.nameView.setText(channel_name + " " + StringUtil.multiplyDoubles(Double.parseDouble(rate), 100.0) + "%");
            } else {
                holder.nameView.setText(StringUtil.multiplyDoubles(Double.parseDouble(rate), 100.0) + "%");
            }
        } else {
            if (!StringUtil.isBlank(channel_name)) {
                holder.nameView.setText(channel_name);
            } else {
                // Set explicitly so a recycled cell does not keep the previous channel's text.
                holder.nameView.setText("");
            }

        }
        // Even positions (0, 2, 4) show the edge view, and odd ones hide it.
        if (position % 2 == 0) {
            holder.edgeView.setVisibility(View.VISIBLE);
        } else {
            holder.edgeView.setVisibility(View.GONE);
        }
        // A load starts on every getView call, recycled cells included.
        ImageLoadUtil.loadImage(holder.iconView, info.getChannel_url(), new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {

            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {
                // The toast says the image download failed, and it is shown once for each failing
                // load.
                ToastUtil.show(PayWayAdapter.this.context, "图片下载失败");
            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                if (bitmap == null) {
                    ToastUtil.show(PayWayAdapter.this.context, "图片下载失败");
                }
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });
        return convertView;
    }

    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    static class ViewHolder {
        public TextView nameView;
        public ImageView iconView;
        TextView edgeView;
    }
}
