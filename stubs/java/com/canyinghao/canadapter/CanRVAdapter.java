// Stand-in for CanAdapter's CanRVAdapter: a RecyclerView adapter over a list, inflating one row layout
// and letting the subclass bind each row (setView(helper, position, bean)) and register its clickable
// children once per row view (setItemListener(helper)).
package com.canyinghao.canadapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class CanRVAdapter<T> extends RecyclerView.Adapter<CanRVAdapter.Holder> {
    private final int layoutId;
    private List<T> list = new ArrayList<>();
    private CanOnItemListener listener;

    public CanRVAdapter(RecyclerView recyclerView, int layoutId) {
        this.layoutId = layoutId;
    }

    /** Binds the row at the position. */
    protected abstract void setView(CanHolderHelper helper, int position, T bean);

    /** Registers the row's clickable children. */
    protected abstract void setItemListener(CanHolderHelper helper);

    /** Replaces the items. */
    public void setList(List<T> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return list.get(position);
    }

    public void setOnItemListener(CanOnItemListener listener) {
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
        setItemListener(holder.helper);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.helper.setOnItemListener(listener);
        holder.helper.position = position;
        setView(holder.helper, position, list.get(position));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final CanHolderHelper helper;

        Holder(View itemView) {
            super(itemView);
            helper = new CanHolderHelper(itemView);
        }
    }
}
