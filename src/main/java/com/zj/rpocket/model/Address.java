/*
 * Holds an area code and its display name as two plain strings; each setter stores the given value
 * without checks, and each getter returns it unchanged.
 */
package com.zj.rpocket.model;

public class Address {
    String areaCode;
    String areaName;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
