/*
 * Describes one code entry: its codeids and qrcode_num, a name and merchant name, when it was
 * bound, an operator status, the linked operator and a location split into province, city and area
 * names plus a street address. Every value except the operator is a String; each getter returns
 * the stored reference and each setter replaces it without checks.
 */
package com.zj.rpocket.model;

public class Code {
    String codeids;
    String qrcode_num;
    String name;
    String merchant_name;
    /**
     * The binding time is plain text; nothing here parses or formats it.
     */
    String binding_time;
    String operatorStatus;
    /**
     * The operator is a nested Associates object; getMerchantOperator returns that same object, so
     * changes made through it show up in this Code as well.
     */
    Associates merchantOperator;
    /**
     * Location is kept as three separate names and not as codes, so display code joins them, for
     * example province, city, area, then address.
     */
    String provinceName;
    String cityName;
    String areaName;
    String address;

    public String getCodeids() {
        return codeids;
    }

    public void setCodeids(String codeids) {
        this.codeids = codeids;
    }

    public String getQrcode_num() {
        return qrcode_num;
    }

    public void setQrcode_num(String qrcode_num) {
        this.qrcode_num = qrcode_num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public String getBinding_time() {
        return binding_time;
    }

    public void setBinding_time(String binding_time) {
        this.binding_time = binding_time;
    }

    public String getOperatorStatus() {
        return operatorStatus;
    }

    public void setOperatorStatus(String operatorStatus) {
        this.operatorStatus = operatorStatus;
    }

    public Associates getMerchantOperator() {
        return merchantOperator;
    }

    public void setMerchantOperator(Associates merchantOperator) {
        this.merchantOperator = merchantOperator;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
