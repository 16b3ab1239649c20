/*
 * Pairs a discount name with its discount value.
 */
package com.zj.rpocket.model;

public class Discount {
    String discountName;
    /**
     * The value is a String, so any arithmetic on it needs an explicit parse.
     */
    String discount;

    public String getDiscountName() {
        return discountName;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }
}
