/*
 * Holds a merchant's id, contact name, contact mobile, address and category name as plain strings,
 * with accessors that neither check nor convert them.
 */
package com.zj.rpocket.model;

public class MerchantInfoInspection {
    /**
     * The id is the only identifying value here; the other four fields are descriptive and may
     * repeat across records.
     */
    String id;
    String contactName;
    String contactMobile;
    String address;
    String categoryName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
