/*
 * Describes a reviewed merchant by identifiers, names, two address fields, province, city and
 * area, application and approval times, verify and risk status, merchant type, expiry flags,
 * months without trade and investigation details. All twenty fields are Strings stored and
 * returned without conversion, and the class is Serializable so a whole merchant can be written
 * with Java serialization. Any field the source lacks stays null.
 */
package com.zj.rpocket.model;

import java.io.Serializable;

public class ReviewedMerchant implements Serializable {
    /**
     * Both ids and id are present and independent; setting one never changes the other.
     */
    String ids;
    String id;
    String name;
    /**
     * name and merchantName are two separate fields as well, so a reader must pick the one that is
     * filled.
     */
    String merchantName;
    /**
     * addr and address likewise coexist with no link between them.
     */
    String addr;
    String address;
    /**
     * Province, city and area are kept apart from the street address, so showing a full location
     * means joining them.
     */
    String province;
    String city;
    String area;
    /**
     * The two time fields keep underscore names, so their accessors are getApply_date and
     * getApprove_time.
     */
    String apply_date;
    String approve_time;
    String verifyStatus;
    String riskStatus;
    String merchantType;
    /**
     * Both expiry markers are text, so a check compares the string and treats null as unset.
     */
    String isBussNoExpire;
    String isLegalNoExpire;
    /**
     * Held as text; using it as a month count needs a parse first.
     */
    String noTradeMonth;
    /**
     * Three investigation fields, the time, the recent time and the count, are stored
     * independently; this class does not keep them consistent with each other.
     */
    String investigationTime;
    String recentlyInvestigationTime;
    String investigationNum;

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getApply_date() {
        return apply_date;
    }

    public void setApply_date(String apply_date) {
        this.apply_date = apply_date;
    }

    public String getApprove_time() {
        return approve_time;
    }

    public void setApprove_time(String approve_time) {
        this.approve_time = approve_time;
    }

    public String getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(String verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public String getRiskStatus() {
        return riskStatus;
    }

    public void setRiskStatus(String riskStatus) {
        this.riskStatus = riskStatus;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public String getIsBussNoExpire() {
        return isBussNoExpire;
    }

    public void setIsBussNoExpire(String isBussNoExpire) {
        this.isBussNoExpire = isBussNoExpire;
    }

    public String getIsLegalNoExpire() {
        return isLegalNoExpire;
    }

    public void setIsLegalNoExpire(String isLegalNoExpire) {
        this.isLegalNoExpire = isLegalNoExpire;
    }

    public String getNoTradeMonth() {
        return noTradeMonth;
    }

    public void setNoTradeMonth(String noTradeMonth) {
        this.noTradeMonth = noTradeMonth;
    }

    public String getInvestigationTime() {
        return investigationTime;
    }

    public void setInvestigationTime(String investigationTime) {
        this.investigationTime = investigationTime;
    }

    public String getRecentlyInvestigationTime() {
        return recentlyInvestigationTime;
    }

    public void setRecentlyInvestigationTime(String recentlyInvestigationTime) {
        this.recentlyInvestigationTime = recentlyInvestigationTime;
    }

    public String getInvestigationNum() {
        return investigationNum;
    }

    public void setInvestigationNum(String investigationNum) {
        this.investigationNum = investigationNum;
    }
}
