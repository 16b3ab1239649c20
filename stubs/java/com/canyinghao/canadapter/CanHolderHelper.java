// Stand-in for CanAdapter's CanHolderHelper: sets texts, colours, images and click listeners on the
// child views of one row.
package com.canyinghao.canadapter;

import android.support.v4.content.ContextCompat;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class CanHolderHelper {
    private final View itemView;
    private final SparseArray<View> views = new SparseArray<>();
    private CanOnItemListener listener;
    int position;

    public CanHolderHelper(View itemView) {
        this.itemView = itemView;
    }

    void setOnItemListener(CanOnItemListener listener) {
        this.listener = listener;
    }

    public View getConvertView() {
        return itemView;
    }

    /** The child view with the given id. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public CanHolderHelper setText(int id, CharSequence text) {
        TextView view = getView(id);
        view.setText(text);
        return this;
    }

    public CanHolderHelper setVisibility(int id, int visibility) {
        getView(id).setVisibility(visibility);
        return this;
    }

    /** A click on the view reports the view and the row's position. */
    public CanHolderHelper setItemChildClickListener(int id) {
        getView(id).setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemChildClick(v, position);
            }
        });
        return this;
    }

    public CanHolderHelper setTextColorRes(int id, int colorRes) {
        TextView view = getView(id);
        view.setTextColor(ContextCompat.getColor(itemView.getContext(), colorRes));
        return this;
    }

    public CanHolderHelper setTextColor(int id, int color) {
        TextView view = getView(id);
        view.setTextColor(color);
        return this;
    }

    public CanHolderHelper setBackgroundRes(int id, int backgroundRes) {
        getView(id).setBackgroundResource(backgroundRes);
        return this;
    }

    public CanHolderHelper setBackgroundColor(int id, int color) {
        getView(id).setBackgroundColor(color);
        return this;
    }

    public CanHolderHelper setImageResource(int id, int imageRes) {
        ImageView view = getView(id);
        view.setImageResource(imageRes);
        return this;
    }
}
