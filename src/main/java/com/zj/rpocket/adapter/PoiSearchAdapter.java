/*
 * Lists places found for a search keyword in a vertical list, colouring each occurrence of the
 * keyword in the place name, and reports taps to one listener as a row position. The keyword and
 * the list are replaced through setters, neither of which redraws the list.
 */
package com.zj.rpocket.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.zj.rpocket.R;

import java.util.List;

/**
 * Places found for a search keyword: name and address, with the keyword coloured in the name. A
 * tap reports the row's position.
 */
public class PoiSearchAdapter extends RecyclerView.Adapter<PoiSearchAdapter.PoiHolder> {

    public interface PoiClickListener {
        void onPoiClick(int position);
    }

    private Context context;
    private List<PoiInfo> poiList;
    private String keyword;
    /**
     * Null until set; taps are ignored meanwhile.
     */
    private PoiClickListener listener;

    public PoiSearchAdapter(Context context, List<PoiInfo> poiList) {
        this.context = context;
        this.poiList = poiList;
    }

    public void setOnItemClickListener(PoiClickListener listener) {
        this.listener = listener;
    }

    /**
     * Takes effect only on rows bound after this call.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Swaps the list reference without notifying the list view; the caller must refresh it.
     */
    public void setPoiList(List<PoiInfo> poiList) {
        this.poiList = poiList;
    }

    @Override
    public PoiHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_poi_search, parent, false);
        return new PoiHolder(view);
    }

    @Override
    public void onBindViewHolder(final PoiHolder holder, int position) {
        PoiInfo poi = poiList.get(position);
        // The name goes through highlight, so it may be a styled span rather than a plain string.
        holder.nameText.setText(highlight(poi.name));
        holder.addressText.setText(poi.address);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reads the position at click time, so a row moved by later changes reports
                    // its current place.
                    listener.onPoiClick(holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Colours every occurrence of the keyword in the text.
     */
    private CharSequence highlight(String text) {
        // A null or empty name or keyword returns the text unchanged, which also keeps the loop
        // below from matching an empty keyword forever.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return text;
        }
        SpannableString spannable = new SpannableString(text);
        // The match is case-sensitive and exact.
        int start = text.indexOf(keyword);
        while (start >= 0) {
            // Each match gets its own span of the same colour.
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8F5E")), start, start + keyword.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the match, so matches never overlap: "ABAB" with keyword
            // "AB" colours 0–2 and 2–4, while "AAA" with keyword "AA" colours only 0–2.
            start = text.indexOf(keyword, start + keyword.length());
        }
        return spannable;
    }

    @Override
    public int getItemCount() {
        return poiList.size();
    }

    static class PoiHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView addressText;

        PoiHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_poi_name);
            addressText = itemView.findViewById(R.id.tv_poi_address);
        }
    }
}
