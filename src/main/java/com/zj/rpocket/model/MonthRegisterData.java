/*
 * Pairs a date string with a realityTarget string on top of BaseModel. Neither value is parsed or
 * checked here.
 */
package com.zj.rpocket.model;

public class MonthRegisterData extends BaseModel {
    String date;
    String realityTarget;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRealityTarget() {
        return realityTarget;
    }

    public void setRealityTarget(String realityTarget) {
        this.realityTarget = realityTarget;
    }
}
