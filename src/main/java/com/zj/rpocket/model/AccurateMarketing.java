/*
 * Response model that adds a single recordId string to BaseModel's fields.
 */
package com.zj.rpocket.model;

public class AccurateMarketing extends BaseModel {
    String recordId;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
