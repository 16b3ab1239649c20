/*
 * Shows a list of Address entries in a RecyclerView, one row per entry with its area name, and
 * reports row taps by index to an optional listener. The framework's onCreateViewHolder and
 * onBindViewHolder forward to createHolder and bindHolder. bindHolder stores the row index on the
 * holder so that its click handler can pass that index on. The list is held by reference and can
 * be replaced through setAddresses.
 */
package com.zj.rpocket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zj.rpocket.R;
import com.zj.rpocket.model.Address;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter {

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((AddressHolder) holder, position);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    class AddressHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView addressText;

        /**
         * Index of the row this holder last displayed. bindHolder sets it and the click handler
         * sends it to the listener.
         */
        int position;

        public AddressHolder(View view) {
            super(view);
            addressText = (TextView) view.findViewById(R.id.tv_address);
            view.setOnClickListener(this);
        }

        @Override public void onClick(View view) {
            if (listener != null) listener.onItemClick(position);
        }
    }

    List<Address> addresses;
    private AddressAdapter.OnItemClickListener listener;

    public AddressAdapter(Context context, List<Address> addresses) {
        this.addresses = addresses;
    }

    public AddressHolder createHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, null);
        view.setLayoutParams(
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new AddressHolder(view);
    }

    public void bindHolder(AddressHolder holder, int position) {
        Address address = addresses.get(position);
        holder.addressText.setText(address.getAreaName());
        holder.position = position;
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    public void setListener(AddressAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only swaps the reference, so the caller must call notifyDataSetChanged for the rows to
     * redraw; the list must be non-null because getItemCount reads its size.
     */
    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
    }
}
