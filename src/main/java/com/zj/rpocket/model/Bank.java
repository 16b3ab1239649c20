/*
 * Describes a bank node with an id, a name and a childList of further Bank objects, so one
 * instance can hold a tree of any depth.
 */
package com.zj.rpocket.model;

import java.util.List;

public class Bank {
    String id;
    String name;
    /**
     * The list is null until set; code that walks the tree must check it before iterating or
     * recursing.
     */
    List<Bank> childList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Bank> getChildList() {
        return childList;
    }

    public void setChildList(List<Bank> childList) {
        this.childList = childList;
    }
}
