// Stand-in for CanAdapter's CanRVAdapter: a RecyclerView adapter over a list, inflating one row layout
// and letting the subclass bind each row (a(helper, position, bean)) and register its clickable
// children once per row view (a(helper)).
package com.canyinghao.a;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class c<T> extends RecyclerView.Adapter<c.Holder> {
    private final int layoutId;
    private List<T> list = new ArrayList<>();
    private b_2 listener;

    public c(RecyclerView recyclerView, int layoutId) {
        this.layoutId = layoutId;
    }

    /** setView: binds the row at the position. */
    protected abstract void a(a_2 helper, int position, T bean);

    /** setItemListener: registers the row's clickable children. */
    protected abstract void a(a_2 helper);

    /** setList: replaces the items. */
    public void a(List<T> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    /** getItem */
    public T a(int position) {
        return list.get(position);
    }

    /** setOnItemListener */
    public void a(b_2 listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        Holder holder = new Holder(view);
        a(holder.helper);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.helper.setOnItemListener(listener);
        holder.helper.position = position;
        a(holder.helper, position, list.get(position));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final a_2 helper;

        Holder(View itemView) {
            super(itemView);
            helper = new a_2(itemView);
        }
    }
}
