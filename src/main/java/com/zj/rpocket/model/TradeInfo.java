/*
 * Groups a list of TradeData rows with summary totals and a MerchantModel for one result set. It
 * only stores what it is given, so the totals are never recomputed from the list and can disagree
 * with it if they are set separately.
 */
package com.zj.rpocket.model;

import java.util.List;

public class TradeInfo extends BaseModel{
    List<TradeData> tradeList;
    String tradeSumAmount;
    String tradeSumNum;
    String merchnatSumNum;

    private String noTradeMerchantNum;

    public MerchantModel getMerchantInfo() {
        return merchantInfo;
    }

    public void setMerchantInfo(MerchantModel merchantInfo) {
        this.merchantInfo = merchantInfo;
    }

    /**
     * An ordinary field despite sitting below its accessors; it is null until set.
     */
    MerchantModel merchantInfo;

    public List<TradeData> getTradeList() {
        return tradeList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getTradeList.
     */
    public void setTradeList(List<TradeData> tradeList) {
        this.tradeList = tradeList;
    }

    public String getTradeSumAmount() {
        return tradeSumAmount;
    }

    public void setTradeSumAmount(String tradeSumAmount) {
        this.tradeSumAmount = tradeSumAmount;
    }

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

    public String getNoTradeMerchantNum() {
        return noTradeMerchantNum;
    }

    public void setNoTradeMerchantNum(String noTradeMerchantNum) {
        this.noTradeMerchantNum = noTradeMerchantNum;
    }
}
