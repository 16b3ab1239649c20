/*
 * Response model adding to BaseModel a merchantList of ReviewedMerchant entries. The list stays
 * null until it is set.
 */
package com.zj.rpocket.model;

import java.util.List;

public class InspectionInfo extends BaseModel {
    List<ReviewedMerchant> merchantList;

    public List<ReviewedMerchant> getMerchantList() {
        return merchantList;
    }

    public void setMerchantList(List<ReviewedMerchant> merchantList) {
        this.merchantList = merchantList;
    }
}
