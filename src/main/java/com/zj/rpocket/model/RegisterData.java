/*
 * Describes one row of register figures: a name, an organisation name, an order number and target,
 * a registration date, two registration counts and an id. All eight are Strings, so counts and
 * dates must be parsed before arithmetic or sorting.
 */
package com.zj.rpocket.model;

public class RegisterData {
    String name;
    String orgName;
    /**
     * orderNum and orderTarget are separate strings; any ratio between them has to be computed by
     * the caller after parsing both.
     */
    String orderNum;
    String orderTarget;
    String registeredDate;
    /**
     * Two counts are kept side by side, registeredNum and expandRegisteredNum; this class never
     * adds or compares them.
     */
    String registeredNum;
    String expandRegisteredNum;
    String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getOrderTarget() {
        return orderTarget;
    }

    public void setOrderTarget(String orderTarget) {
        this.orderTarget = orderTarget;
    }

    public String getRegisteredDate() {
        return registeredDate;
    }

    public void setRegisteredDate(String registeredDate) {
        this.registeredDate = registeredDate;
    }

    public String getRegisteredNum() {
        return registeredNum;
    }

    public void setRegisteredNum(String registeredNum) {
        this.registeredNum = registeredNum;
    }

    public String getExpandRegisteredNum() {
        return expandRegisteredNum;
    }

    public void setExpandRegisteredNum(String expandRegisteredNum) {
        this.expandRegisteredNum = expandRegisteredNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
