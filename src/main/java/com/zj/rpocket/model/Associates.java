/*
 * Pairs an id and a user name with an isDefault marker; Code holds one of these as its
 * merchantOperator.
 */
package com.zj.rpocket.model;

public class Associates {
    String id;
    String userName;
    /**
     * The marker is a String, not a boolean, so callers must compare its text; an unset marker is
     * null.
     */
    String isDefault;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
