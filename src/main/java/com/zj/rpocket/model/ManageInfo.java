/*
 * Extends the BaseModel reply with one Manage record, a login count, a password string, a list of
 * Permission entries and a list of Manage records. Each getter returns the stored reference
 * unchanged, and each field is null until set.
 */
package com.zj.rpocket.model;

import java.util.List;

public class ManageInfo extends BaseModel {
    Manage userCheck;
    /**
     * The login count is text, so using it as a number needs a parse.
     */
    String loginCount;
    String password;
    /**
     * Lists are returned as stored, not copied; changing a returned list changes this object's
     * list.
     */
    List<Permission> dataList;
    List<Manage> userCheckList;

    public Manage getUserCheck() {
        return userCheck;
    }

    public void setUserCheck(Manage userCheck) {
        this.userCheck = userCheck;
    }

    public String getLoginCount() {
        return loginCount;
    }

    public void setLoginCount(String loginCount) {
        this.loginCount = loginCount;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public List<Permission> getDataList() {
        return dataList;
    }

    public void setDataList(List<Permission> dataList) {
        this.dataList = dataList;
    }

    public List<Manage> getUserCheckList() {
        return userCheckList;
    }

    public void setUserCheckList(List<Manage> userCheckList) {
        this.userCheckList = userCheckList;
    }
}
