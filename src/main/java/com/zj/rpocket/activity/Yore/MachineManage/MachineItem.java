/*
 * Holds one bound device as plain mutable strings, with a getter and setter per field and no
 * checks, so every field stays null until it is set. The adapter in this package reads only the
 * type name, device ID and bind time for each list row.
 */
package com.zj.rpocket.activity.Yore.MachineManage;

public class MachineItem {
    /**
     * These fields are package-private, so other classes in this package can also read and write
     * them directly without going through the setters.
     */
    String deviceId;
    String typeName;
    String bindTime;

    /**
     * The next four fields are stored and returned unchanged, and nothing shown here reads them.
     */
    String fieldD;
    String fieldE;
    String fieldF;
    String fieldG;
    /**
     * Location is kept as four separate strings, and nothing here joins them into one address.
     */
    String provinceName;
    String cityName;
    String areaName;
    String address;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getBindTime() {
        return bindTime;
    }

    public void setBindTime(String bindTime) {
        this.bindTime = bindTime;
    }

    public String getFieldD() {
        return fieldD;
    }

    public void setFieldD(String fieldD) {
        this.fieldD = fieldD;
    }

    public String getFieldE() {
        return fieldE;
    }

    public void setFieldE(String fieldE) {
        this.fieldE = fieldE;
    }

    public String getFieldF() {
        return fieldF;
    }

    public void setFieldF(String fieldF) {
        this.fieldF = fieldF;
    }

    public String getFieldG() {
        return fieldG;
    }

    public void setFieldG(String fieldG) {
        this.fieldG = fieldG;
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
