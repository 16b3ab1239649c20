/*
 * Carries registration figures: two totals held as text (expandRegisteredSumNum and
 * registeredSumNum) and a list of RegisterData rows. Nothing here checks that either total matches
 * the list size, so a list of 3 rows can sit beside a total of "10".
 */
package com.zj.rpocket.model;

import java.util.List;

public class RegisterInfo extends BaseModel {
    String expandRegisteredSumNum;
    List<RegisterData> registeredList;
    String registeredSumNum;

    public String getExpandRegisteredSumNum() {
        return expandRegisteredSumNum;
    }

    public void setExpandRegisteredSumNum(String expandRegisteredSumNum) {
        this.expandRegisteredSumNum = expandRegisteredSumNum;
    }

    public List<RegisterData> getRegisteredList() {
        return registeredList;
    }

    public void setRegisteredList(List<RegisterData> registeredList) {
        this.registeredList = registeredList;
    }

    public String getRegisteredSumNum() {
        return registeredSumNum;
    }

    public void setRegisteredSumNum(String registeredSumNum) {
        this.registeredSumNum = registeredSumNum;
    }

}
