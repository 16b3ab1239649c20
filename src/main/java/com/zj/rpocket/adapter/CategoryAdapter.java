/*
 * Shows store category names as a vertical list of text rows and reports taps to one listener as a
 * row position; highlighting the chosen row is left to the caller.
 */
package com.zj.rpocket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zj.rpocket.R;

import java.util.List;

/**
 * List of top-level store categories; a tap reports the row's position. The highlight of the chosen
 * row is set by the caller on the row's classification text.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {

    /**
     * Receives the row's current adapter position at the time of the tap.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private Context context;
    private List<String> names;
    /**
     * Null until setOnItemClickListener is called; taps are ignored meanwhile.
     */
    private OnItemClickListener listener;

    public CategoryAdapter(Context context, List<String> names) {
        this.context = context;
        this.names = names;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row's layout parameters apply
        // without adding it to the list twice.
        View view = LayoutInflater.from(context).inflate(R.layout.item_category, parent, false);
        return new CategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(final CategoryHolder holder, int position) {
        holder.classificationText.setText(names.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reads the position at click time rather than capturing the bound position,
                    // so a row moved by later inserts or removals reports where it is now.
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    static class CategoryHolder extends RecyclerView.ViewHolder {
        TextView classificationText;

        CategoryHolder(View itemView) {
            super(itemView);
            classificationText = itemView.findViewById(R.id.classification);
        }
    }
}
