/*
 * Holds two strings, a name and a payment_clientId, with plain getters and setters. It has no base
 * class and is not Serializable.
 */
package com.zj.rpocket.model;

public class Domain {
    String name;
    String payment_clientId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPayment_clientId() {
        return payment_clientId;
    }

    public void setPayment_clientId(String payment_clientId) {
        this.payment_clientId = payment_clientId;
    }
}
