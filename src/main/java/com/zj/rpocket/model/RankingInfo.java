/*
 * Holds a list of RegisterData entries (orderList) plus one separate entry (own). Nothing here
 * sorts the list or links own to a position in it.
 */
package com.zj.rpocket.model;

import java.util.List;

public class RankingInfo extends BaseModel {

    List<RegisterData> orderList;
    RegisterData own;

    public RegisterData getOwn() {
        return own;
    }

    public void setOwn(RegisterData own) {
        this.own = own;
    }

    public List<RegisterData> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<RegisterData> orderList) {
        this.orderList = orderList;
    }
}
