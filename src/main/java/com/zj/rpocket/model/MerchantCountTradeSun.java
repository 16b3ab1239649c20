/*
 * Serializable summary of three totals, tradeSumNum, merchnatSumNum and tradeSumAmount. Each is
 * kept as a String, so callers must parse it before doing arithmetic and handle null when a field
 * was never set.
 */
package com.zj.rpocket.model;

import java.io.Serializable;

public class MerchantCountTradeSun implements Serializable{

    private String tradeSumNum;
    private String merchnatSumNum;
    private String tradeSumAmount;

    public String getTradeSumNum() {
        return tradeSumNum;
    }

    public void setTradeSumNum(String tradeSumNum) {
        this.tradeSumNum = tradeSumNum;
    }

    public String getMerchnatSumNum() {
        return merchnatSumNum;
    }

    public void setMerchnatSumNum(String merchnatSumNum) {
        this.merchnatSumNum = merchnatSumNum;
    }

    public String getTradeSumAmount() {
        return tradeSumAmount;
    }

    public void setTradeSumAmount(String tradeSumAmount) {
        this.tradeSumAmount = tradeSumAmount;
    }
}
