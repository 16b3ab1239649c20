/*
 * Holds a branch name and its instOutCode, both as strings stored and returned unchanged by the
 * accessors.
 */
package com.zj.rpocket.model;

public class BankPoint {
    String bankBranchName;
    String instOutCode;

    public String getBankBranchName() {
        return bankBranchName;
    }

    public void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }

    public String getInstOutCode() {
        return instOutCode;
    }

    public void setInstOutCode(String instOutCode) {
        this.instOutCode = instOutCode;
    }
}
