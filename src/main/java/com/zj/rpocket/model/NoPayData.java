/*
 * Carries two totals as text, one for three months and one for six, with no arithmetic or
 * validation. Because it is Serializable without a serialVersionUID, its serialized form depends
 * on the current set of fields.
 */
package com.zj.rpocket.model;

import java.io.Serializable;

public class NoPayData implements Serializable {

    private String threeMonthNoPayTotal;
    private String sixMonThNoPayTotal;

    public String getThreeMonthNoPayTotal() {
        return threeMonthNoPayTotal;
    }

    public void setThreeMonthNoPayTotal(String threeMonthNoPayTotal) {
        this.threeMonthNoPayTotal = threeMonthNoPayTotal;
    }

    public String getSixMonThNoPayTotal() {
        return sixMonThNoPayTotal;
    }

    public void setSixMonThNoPayTotal(String sixMonThNoPayTotal) {
        this.sixMonThNoPayTotal = sixMonThNoPayTotal;
    }
}
