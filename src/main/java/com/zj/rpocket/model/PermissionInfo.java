/*
 * Wraps a list of Permission entries. dataList is null until set, and the getter returns the
 * stored list itself.
 */
package com.zj.rpocket.model;

import java.util.List;

public class PermissionInfo extends BaseModel {
    List<Permission> dataList;

    public List<Permission> getDataList() {
        return dataList;
    }

    public void setDataList(List<Permission> dataList) {
        this.dataList = dataList;
    }
}
