// Stand-in for CanAdapter's CanHolderHelper: sets texts, colours, images and click listeners on the
// child views of one row.
package com.canyinghao.a;

import android.support.v4.content.ContextCompat;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class a_2 {
    private final View itemView;
    private final SparseArray<View> views = new SparseArray<>();
    private b_2 listener;
    int position;

    public a_2(View itemView) {
        this.itemView = itemView;
    }

    void setOnItemListener(b_2 listener) {
        this.listener = listener;
    }

    public View getConvertView() {
        return itemView;
    }

    /** getView: the child view with the given id. */
    @SuppressWarnings("unchecked")
    public <T extends View> T c(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    /** setText */
    public a_2 a(int id, CharSequence text) {
        TextView view = c(id);
        view.setText(text);
        return this;
    }

    /** setVisibility */
    public a_2 a(int id, int visibility) {
        c(id).setVisibility(visibility);
        return this;
    }

    /** setItemChildClickListener: a click on the view reports the view and the row's position. */
    public a_2 b(int id) {
        c(id).setOnClickListener(v -> {
            if (listener != null) {
                listener.a(v, position);
            }
        });
        return this;
    }

    /** setTextColorRes */
    public a_2 b(int id, int colorRes) {
        TextView view = c(id);
        view.setTextColor(ContextCompat.getColor(itemView.getContext(), colorRes));
        return this;
    }

    /** setTextColor */
    public a_2 c(int id, int color) {
        TextView view = c(id);
        view.setTextColor(color);
        return this;
    }

    /** setBackgroundRes */
    public a_2 d(int id, int backgroundRes) {
        c(id).setBackgroundResource(backgroundRes);
        return this;
    }

    /** setBackgroundColor */
    public a_2 e(int id, int color) {
        c(id).setBackgroundColor(color);
        return this;
    }

    /** setImageResource */
    public a_2 f(int id, int imageRes) {
        ImageView view = c(id);
        view.setImageResource(imageRes);
        return this;
    }
}
