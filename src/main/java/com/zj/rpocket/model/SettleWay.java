/*
 * Bundles a list of PayWayInfo entries with one CalWayInfo. Because the class is Serializable,
 * serializing it also serializes the list and the CalWayInfo, which requires their runtime types
 * to be serializable.
 */
package com.zj.rpocket.model;

import java.io.Serializable;
import java.util.List;

public class SettleWay implements Serializable {
    private List<PayWayInfo> settleClassList;
    private CalWayInfo settleWay;

    public CalWayInfo getSettleWay() {
        return settleWay;
    }

    public void setSettleWay(CalWayInfo settleWay) {
        this.settleWay = settleWay;
    }

    public List<PayWayInfo> getSettleClassList() {
        return settleClassList;
    }

    public void setSettleClassList(List<PayWayInfo> settleClassList) {
        this.settleClassList = settleClassList;
    }

}
