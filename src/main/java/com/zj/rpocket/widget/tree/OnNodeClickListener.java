package com.zj.rpocket.widget.tree;

/**
 * A tap on a row of the bank tree: the node and its position among the rows shown.
 */
public interface OnNodeClickListener {
    /**
     * The same node's position shifts as rows above it expand or collapse.
     */
    void onNodeClick(BankTreeNode node, int position);
}
