package com.zj.rpocket.widget.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * One bank in the bank tree. A node knows its parent's id; TreeTextAdapter links the nodes into a
 * tree by these ids (top-level banks have parent id "0").
 */
public class BankTreeNode {

    private String id;
    private String pId;
    private String name;

    private BankTreeNode parent;
    private List<BankTreeNode> children = new ArrayList<>();
    private boolean expanded = false;

    public BankTreeNode(String id, String pId, String name) {
        this.id = id;
        this.pId = pId;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    /**
     * The bank id, under the name the filters use for it.
     */
    public String getValue() {
        return id;
    }

    /**
     * The bank id as the organ code of the trade filters.
     */
    public String getCode() {
        return id;
    }

    public String getpId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    public BankTreeNode getParent() {
        return parent;
    }

    public void setParent(BankTreeNode parent) {
        this.parent = parent;
    }

    public List<BankTreeNode> getChildren() {
        // Returns the node's own list, so adding to it changes the tree.
        return children;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    /**
     * 0 for a top-level bank, one more for each level below it.
     */
    public int getLevel() {
        // Walks up the parent chain on each call. The parent links must not form a loop, or this
        // recursion never ends.
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Collapsing a node also collapses everything below it.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        if (!expanded) {
            for (BankTreeNode child : children) {
                // Recursion collapses the whole subtree. Expanding opens only this node, so its
                // children stay collapsed.
                child.setExpanded(false);
            }
        }
    }
}
