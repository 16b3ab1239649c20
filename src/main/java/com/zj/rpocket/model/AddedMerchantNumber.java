/*
 * Plain holder of three strings, todayMerCount, allMerCount and name. It neither extends BaseModel
 * nor implements Serializable, and callers must parse its counts before any arithmetic.
 */
package com.zj.rpocket.model;

public class AddedMerchantNumber {
    String todayMerCount;
    String allMerCount;
    String name;

    public String getTodayMerCount() {
        return todayMerCount;
    }

    public void setTodayMerCount(String todayMerCount) {
        this.todayMerCount = todayMerCount;
    }

    public String getAllMerCount() {
        return allMerCount;
    }

    public void setAllMerCount(String allMerCount) {
        this.allMerCount = allMerCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
