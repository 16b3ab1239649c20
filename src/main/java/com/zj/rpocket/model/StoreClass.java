/*
 * Plain holder for one text label and its list of ChildrenClass entries, set and read through its
 * getters and setters; both fields start null.
 */
package com.zj.rpocket.model;

import java.util.List;

public class StoreClass {
    String text;
    List<ChildrenClass> children;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<ChildrenClass> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenClass> children) {
        this.children = children;
    }
}
