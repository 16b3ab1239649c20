/*
 * Response model adding to BaseModel a recordList, using the same ReviewedMerchant element type as
 * InspectionInfo's list.
 */
package com.zj.rpocket.model;

import java.util.List;

public class InspectionRecord extends BaseModel {
    List<ReviewedMerchant> recordList;

    public List<ReviewedMerchant> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<ReviewedMerchant> recordList) {
        this.recordList = recordList;
    }
}
