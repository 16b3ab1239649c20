/*
 * Pairs a permission code with its description; ManageInfo keeps a list of these in dataList.
 */
package com.zj.rpocket.model;

public class Permission {
    String code;
    String description;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
