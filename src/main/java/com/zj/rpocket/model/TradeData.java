/*
 * Holds one row of merchant trade statistics as a plain bean. Every amount, count and rate is kept
 * as a String, so the class does no parsing, formatting or arithmetic, and values come back
 * exactly as they were set. Two boolean flags and a score sit beside the text fields, and
 * TradeInfo collects rows of this type in its list.
 */
package com.zj.rpocket.model;

public class TradeData extends BaseModel {
    /**
     * Apart from merchantScore, these fields have package access, so classes in this package can
     * read or write them without the accessors.
     */
    String id;
    String attr;
    String merchantName;
    String tradeNum;
    String tradeAmount;
    /**
     * The credit amount and the credit count each have a matching rate field; no rate is computed
     * here, only stored.
     */
    String creditTradeAmount;
    String creditTradeAmountRate;
    String creditTradeNum;
    String creditTradeNumRate;
    String orgName;
    String tradeDate;
    String salesManName;

    private String merchantScore;

    public String getMerchantScore() {
        return merchantScore;
    }

    public void setMerchantScore(String merchantScore) {
        this.merchantScore = merchantScore;
    }

    /**
     * Both flags default to false. Their accessors are isCredit/setCredit and isMoney/setMoney, so
     * under JavaBeans naming the properties are credit and money, not isCredit and isMoney.
     */
    boolean isCredit;
    boolean isMoney;

    public boolean isCredit() {
        return isCredit;
    }

    public void setCredit(boolean credit) {
        isCredit = credit;
    }

    public boolean isMoney() {
        return isMoney;
    }

    public void setMoney(boolean money) {
        isMoney = money;
    }

    public String getSalesManName() {
        return salesManName;
    }

    public void setSalesManName(String salesManName) {
        this.salesManName = salesManName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAttr() {
        return attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getTradeNum() {
        return tradeNum;
    }

    public void setTradeNum(String tradeNum) {
        this.tradeNum = tradeNum;
    }

    public String getCreditTradeAmount() {
        return creditTradeAmount;
    }

    public void setCreditTradeAmount(String creditTradeAmount) {
        this.creditTradeAmount = creditTradeAmount;
    }

    public String getCreditTradeAmountRate() {
        return creditTradeAmountRate;
    }

    public void setCreditTradeAmountRate(String creditTradeAmountRate) {
        this.creditTradeAmountRate = creditTradeAmountRate;
    }

    public String getCreditTradeNum() {
        return creditTradeNum;
    }

    public void setCreditTradeNum(String creditTradeNum) {
        this.creditTradeNum = creditTradeNum;
    }

    public String getCreditTradeNumRate() {
        return creditTradeNumRate;
    }

    public void setCreditTradeNumRate(String creditTradeNumRate) {
        this.creditTradeNumRate = creditTradeNumRate;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }
}
