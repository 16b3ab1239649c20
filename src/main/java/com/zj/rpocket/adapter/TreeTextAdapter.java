/*
 * Links the nodes once in the constructor, then keeps visibleNodes as a depth-first walk of the
 * tree that skips the children of collapsed nodes. Every row binds from that list. A click flips
 * the node's expanded state, rebuilds visibleNodes from rootNodes, redraws all rows and then
 * reports. Parent, children and expanded state live on the BankTreeNode objects themselves, so
 * they are shared with whoever passed the list in.
 */
package com.zj.rpocket.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zj.rpocket.R;
import com.zj.rpocket.widget.tree.BankTreeNode;
import com.zj.rpocket.widget.tree.OnNodeClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The bank tree as an expandable list. The flat node list (each node naming its parent's id) is
 * linked into a tree; the rows are the top-level banks plus the children of every expanded bank,
 * indented by level. A tap on a bank with children expands or collapses it, and every tap is
 * reported to the listener with the row's position. The row at selectedPosition is highlighted.
 */
public class TreeTextAdapter extends RecyclerView.Adapter<TreeTextAdapter.TreeHolder> {

    /**
     * Public and read only while binding: callers set it and refresh the adapter themselves, and
     * -1 matches no row. The highlight follows the row index, not the node, so an expand or
     * collapse above it moves it to whatever row lands there.
     */
    public int selectedPosition = -1;

    private Context context;
    private List<BankTreeNode> rootNodes = new ArrayList<>();
    /**
     * Rebuilt from rootNodes after every expand or collapse; the positions RecyclerView binds are
     * indexes into it.
     */
    private List<BankTreeNode> visibleNodes = new ArrayList<>();
    private int iconExpand;
    private int iconCollapse;
    private OnNodeClickListener onNodeClickListener;

    /**
     * Nodes above defaultExpandLevel start expanded: 0 shows only the top-level banks, 1 also their
     * children, and so on.
     */
    public TreeTextAdapter(RecyclerView recyclerView, Context context, List<BankTreeNode> nodes,
                           int defaultExpandLevel, int iconExpand, int iconCollapse) {
        this.context = context;
        this.iconExpand = iconExpand;
        this.iconCollapse = iconCollapse;

        // With duplicate ids the later node wins the map entry, so children attach to it.
        Map<String, BankTreeNode> byId = new HashMap<>();
        for (BankTreeNode node : nodes) {
            byId.put(node.getId(), node);
        }
        for (BankTreeNode node : nodes) {
            BankTreeNode parent = byId.get(node.getpId());
            // A node whose pId matches no id, or only itself, becomes a root; roots and children
            // keep the input order.
            if (parent != null && parent != node) {
                node.setParent(parent);
                parent.getChildren().add(node);
            } else {
                rootNodes.add(node);
            }
        }
        for (BankTreeNode node : nodes) {
            // Nodes at or above the level keep whatever expanded state they already had, since
            // this only ever sets true.
            if (node.getLevel() < defaultExpandLevel) {
                node.setExpanded(true);
            }
        }
        refreshVisibleNodes();
    }

    private void refreshVisibleNodes() {
        visibleNodes.clear();
        for (BankTreeNode root : rootNodes) {
            addVisible(root);
        }
    }

    /**
     * Pre-order: a node comes right before its visible descendants, so collapsing it removes a
     * contiguous block just after it.
     */
    private void addVisible(BankTreeNode node) {
        visibleNodes.add(node);
        if (node.isExpanded()) {
            for (BankTreeNode child : node.getChildren()) {
                addVisible(child);
            }
        }
    }

    public void setOnNodeClickListener(OnNodeClickListener listener) {
        this.onNodeClickListener = listener;
    }

    public void setOnTreeNodeClickListener(OnNodeClickListener listener) {
        setOnNodeClickListener(listener);
    }

    @Override
    public TreeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tree_text, parent, false);
        return new TreeHolder(view);
    }

    @Override
    public void onBindViewHolder(TreeHolder holder, int position) {
        final BankTreeNode node = visibleNodes.get(position);
        holder.nameText.setText(node.getName());
        float density = context.getResources().getDisplayMetrics().density;
        // The indent is 16dp plus 20dp per level, converted with the screen density; for example,
        // level 2 at density 2.0 gives (16 + 40) * 2 = 112 pixels.
        holder.itemView.setPadding((int) ((16 + 20 * node.getLevel()) * density), holder.itemView.getPaddingTop(),
                holder.itemView.getPaddingRight(), holder.itemView.getPaddingBottom());
        if (node.isLeaf()) {
            // INVISIBLE keeps the icon's space, so leaf names align with their siblings.
            holder.icon.setVisibility(View.INVISIBLE);
        } else {
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageResource(node.isExpanded() ? iconExpand : iconCollapse);
        }
        holder.itemView.setBackgroundColor(position == selectedPosition ? Color.parseColor("#F2F2F2") : Color.WHITE);
        holder.nameText.setTextColor(position == selectedPosition ? Color.parseColor("#FF8F5E") : Color.parseColor("#333333"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is looked up at click time because visibleNodes may have been
                // rebuilt since this row was bound.
                int clicked = visibleNodes.indexOf(node);
                if (!node.isLeaf()) {
                    node.setExpanded(!node.isExpanded());
                    refreshVisibleNodes();
                    // The whole list is redrawn because one toggle can insert or remove an entire
                    // subtree.
                    notifyDataSetChanged();
                }
                if (onNodeClickListener != null) {
                    onNodeClickListener.onNodeClick(node, clicked);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return visibleNodes.size();
    }

    static class TreeHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView nameText;

        TreeHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_tree_icon);
            nameText = itemView.findViewById(R.id.tv_tree_name);
        }
    }
}
