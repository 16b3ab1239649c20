/*
 * Holds one merchant row of the inspection list as plain strings. Values are filled through the
 * setters and read by YorePollListAdapter when it binds a row. Every field is a String, including
 * flags, counts and times, so the adapter compares text instead of parsing values.
 */
package com.zj.rpocket.activity.Yore.No259;

public class YorePollItem {
    String merchantName;                // 商户名
    /**
     * Checked against the text "true" only when statusCode is neither "C" nor "F", so a cancelled
     * or frozen merchant never shows the expired-certificate badge.
     */
    String certExpired;                 // 是否证件过期
    String statusCode;                  // 商户状态 C：注销商户 F：冻结商户
    /**
     * The adapter shows the month text only when this is non-null, non-empty and not the literal
     * string "null".
     */
    String noTradeMonths;               // 无交易几个月
    String lastCheckTime;               // 最近一次巡检时间
    /**
     * Inserted into the count line as it stands; for example, "3" gives 巡检3次.
     */
    String checkCount;                  // 巡检多少次
    /**
     * The adapter joins the four address parts with no separator, in the order province, district,
     * detail, city.
     */
    String addressCity;                   // 城市
    String addressProvince;
    String addressDistrict;
    String addressDetail;                 // 详细地址
    String remark;

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getNoTradeMonths() {
        return noTradeMonths;
    }

    public void setNoTradeMonths(String noTradeMonths) {
        this.noTradeMonths = noTradeMonths;
    }

    public String getAddressCity() {
        return addressCity;
    }

    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    public String getAddressProvince() {
        return addressProvince;
    }

    public void setAddressProvince(String addressProvince) {
        this.addressProvince = addressProvince;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getAddressDistrict() {
        return addressDistrict;
    }

    public void setAddressDistrict(String addressDistrict) {
        this.addressDistrict = addressDistrict;
    }

    public String getLastCheckTime() {
        return lastCheckTime;
    }

    public void setLastCheckTime(String lastCheckTime) {
        this.lastCheckTime = lastCheckTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCheckCount() {
        return checkCount;
    }

    public void setCheckCount(String checkCount) {
        this.checkCount = checkCount;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getCertExpired() {
        return certExpired;
    }

    public void setCertExpired(String certExpired) {
        this.certExpired = certExpired;
    }
}
