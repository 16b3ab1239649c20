/*
 * Carries a record made of an id, a MerchantInfoInspection and a list of Inspection3 entries,
 * alongside createTime and name strings. The list getter returns the stored list itself, so
 * changes made through it show up in this object.
 */
package com.zj.rpocket.model;

import java.util.List;

public class RecordDetail2 extends BaseModel {

    String createTime;
    String name;
    String id;
    MerchantInfoInspection merchantInfo;
    List<Inspection3> questionList;

    public MerchantInfoInspection getMerchantInfo() {
        return merchantInfo;
    }

    public void setMerchantInfo(MerchantInfoInspection merchantInfo) {
        this.merchantInfo = merchantInfo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<Inspection3> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<Inspection3> questionList) {
        this.questionList = questionList;
    }

}
