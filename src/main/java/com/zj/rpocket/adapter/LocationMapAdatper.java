/*
 * Lists nearby places as name and address rows in a plain list, with a check mark on the row whose
 * position equals checkedIndex. Rows reuse recycled views through a holder kept in the view's tag.
 */
package com.zj.rpocket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.zj.rpocket.R;

import java.util.List;

/**
 * Places near the map's centre: name and address, with a check mark on the chosen one.
 */
public class LocationMapAdatper extends BaseAdapter {

    private Context context;
    private List<PoiInfo> poiList;
    /**
     * Starts at 0, so the first place is marked until the caller picks another.
     */
    private int checkedIndex = 0;

    public LocationMapAdatper(Context context, List<PoiInfo> poiList) {
        this.context = context;
        this.poiList = poiList;
    }

    /**
     * Does not redraw the list; the mark moves when rows are next drawn.
     */
    public void setCheckedIndex(int index) {
        this.checkedIndex = index;
    }

    @Override
    public int getCount() {
        return poiList.size();
    }

    @Override
    public Object getItem(int position) {
        return poiList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LocationHolder holder;
        // A new view is inflated only when no recycled one is given; its holder is stored in the
        // tag for reuse.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_location_map, parent, false);
            holder = new LocationHolder();
            holder.nameText = view.findViewById(R.id.tv_location_name);
            holder.addressText = view.findViewById(R.id.tv_location_address);
            holder.checkedView = view.findViewById(R.id.adapter_baidumap_location_checked);
            view.setTag(holder);
        } else {
            holder = (LocationHolder) view.getTag();
        }
        PoiInfo poi = poiList.get(position);
        holder.nameText.setText(poi.name);
        holder.addressText.setText(poi.address);
        // Every row is set either way, so a recycled view does not keep an earlier row's mark; an
        // index matching no row hides all marks.
        holder.checkedView.setVisibility(position == checkedIndex ? View.VISIBLE : View.GONE);
        return view;
    }

    static class LocationHolder {
        TextView nameText;
        TextView addressText;
        ImageView checkedView;
    }
}
