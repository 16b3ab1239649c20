/*
 * Renders a list of YorePollItem merchants as inspection rows in a RecyclerView and routes taps
 * back to YorePollListActivity. onCreateViewHolder inflates the row layout and wraps it in a
 * PollItemViewHolder, which looks up the row's text views and its two tap areas. onBindViewHolder
 * fills those views from the item at the given position and attaches three click handlers. A tap
 * on the whole row goes to the optional listener, a tap on the top area opens merchant details,
 * and a tap on the bottom area passes the shown address to the activity's map handler.
 */
package com.zj.rpocket.activity.Yore.No259;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zj.rpocket.R;
import com.zj.rpocket.activity.Yore.MachineManage.MachineManageAdapter;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.LogUtil;

import java.util.List;

public class YorePollListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * This is the caller's own list, not a copy, and it is read at every bind and in getItemCount.
     */
    public List<YorePollItem> items;
    /**
     * Overwritten on each bind, so it holds whichever holder was bound most recently, not any
     * particular row.
     */
    public PollItemViewHolder currentHolder;
    public YorePollListActivity activity;

    public YorePollListAdapter(Context context, List<YorePollItem> items, YorePollListActivity activity) {
        this.context = context;
        this.items = items;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot set to false, because the RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.yore_poll_list_item, parent, false);
        return new PollItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates PollItemViewHolder instances.
        final PollItemViewHolder h = (PollItemViewHolder)holder;
        currentHolder = h;
        // 商户名
        YorePollItem item = items.get(position);
        String merchantName = item.getMerchantName();
        h.merchantNameView.setText(merchantName);
        // 商户状态
        String status = "";

        String stautsCode = item.getStatusCode();
        String certExpired = item.getCertExpired();
        // The order of precedence is C, then F, then expired certificate. For example, an item
        // with code "C" and certExpired "true" shows only 已注销商户.
        if ("C".equals(stautsCode)) {
            status = "已注销商户";
        }
        else if ("F".equals(stautsCode)) {
            status = "已冻结商户";
        }
        else if ("true".equals(certExpired)) {
            status = "证件过期";
        }
        // The view is explicitly hidden when no case matches, so a recycled row does not keep the
        // badge from a previous item.
        if (status.length() > 0) {
            h.statusView.setVisibility(View.VISIBLE);
            h.statusView.setText(status);
        }
        else {
            h.statusView.setVisibility(View.GONE);
        }
        // 多个月无交易
        String months = "";

        String moonText = item.getNoTradeMonths();
        // The literal "null" is treated as missing. For example, "6" becomes 6个月以上无交易, while null,
        // "" or "null" hide the view.
        if (moonText != null && moonText.length() > 0 && !"null".equals(moonText)) {
            months = moonText + "个月以上无交易";
        }
        if (months.length() > 0) {
            h.monthView.setVisibility(View.VISIBLE);
            h.monthView.setText(months);
        }
        else {
            h.monthView.setVisibility(View.GONE);
        }
        // 巡检多少次 | 最近一次
        String count = item.getCheckCount();
        String date = item.getLastCheckTime();
        // The raw last check time goes through DateUtil.reformatDateTime with the pattern
        // yyyy-MM-dd HH:mm:ss. With a count of "2", the line reads 巡检2次 ｜ 最近一次： followed by that
        // result.
        String countStr = "巡检" + count + "次 ｜ 最近一次：" + DateUtil.reformatDateTime("yyyy-MM-dd HH:mm:ss", date);
        h.countDateView.setText(countStr);
        // 地址
        String address = item.getAddressProvince() + item.getAddressDistrict() + item.getAddressDetail() + item.getAddressCity();
        h.addressView.setText(address);
        // 点击事件
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; until setListener is called, a tap on the whole row
                // does nothing.
                if (listener != null) {
                    // Uses the position captured when this row was bound.
                    listener.onItemClick(position);
                }
            }
        });
        h.topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("YorePollListAdapter 顶部视图 点击 position:" + position);
                activity.openMerchantDetail(position);
            }
        });
        h.bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("YorePollListAdapter 底部视图 点击 position:" + position);
                // The address is read back from the row's view and trimmed, not rebuilt from the
                // item.
                String address = h.addressView.getText().toString().trim();
                activity.onMapAddressClick(position, address);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps references to the row's views, so each bind reuses them instead of calling
     * findViewById again.
     */
    public class PollItemViewHolder extends RecyclerView.ViewHolder {
        public TextView merchantNameView;       // 商户名
        public TextView statusView;             // 商户状态
        public TextView monthView;              // 多少个月无交易
        public TextView countDateView;              // 巡检几次,最近一次
        public TextView addressView;            // 地址

        public RelativeLayout topLayout;        // 顶部容器
        public RelativeLayout bottomLayout;     // 底部地址容器

        public PollItemViewHolder(View v) {
            super(v);
            merchantNameView = (TextView)v.findViewById(R.id.poll_item_merchant_name_textView);
            statusView = (TextView)v.findViewById(R.id.poll_item_status_textView);
            monthView = (TextView)v.findViewById(R.id.poll_item_month_textView);
            countDateView = (TextView)v.findViewById(R.id.poll_item_count_date_textView);
            addressView = (TextView)v.findViewById(R.id.poll_item_address_textView);

            topLayout = (RelativeLayout)v.findViewById(R.id.poll_item_top_layout);
            bottomLayout = (RelativeLayout)v.findViewById(R.id.poll_item_bottom_layout);
        }
    }

    /**
     * Reuses the click callback type declared in MachineManageAdapter; it stays null until
     * setListener is called.
     */
    private MachineManageAdapter.ItemClickListener listener;
    public void setListener(MachineManageAdapter.ItemClickListener itemClickListener) {
        listener = itemClickListener;
    }
}
