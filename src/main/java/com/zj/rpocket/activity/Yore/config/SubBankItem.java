/*
 * One sub-branch of a bank entry, held as a name and a code that are stored and returned
 * unchanged.
 */
package com.zj.rpocket.activity.Yore.config;

public class SubBankItem {
    String subBranchName;
    String subBranchCode;

    public String getSubBranchName() {
        return subBranchName;
    }

    public void setSubBranchName(String subBranchName) {
        this.subBranchName = subBranchName;
    }

    public String getSubBranchCode() {
        return subBranchCode;
    }

    public void setSubBranchCode(String subBranchCode) {
        this.subBranchCode = subBranchCode;
    }
}
