/*
 * Describes one managed account: its ids, user name, phone, account name, role, approval
 * permission, employee number, bank name and section, all as strings. The class is Serializable,
 * so a Manage object can be written whole with Java serialization. ManageInfo holds one as
 * userCheck and a list of them as userCheckList.
 */
package com.zj.rpocket.model;

import java.io.Serializable;

public class Manage implements Serializable {
    String ids;
    String username;
    String phone;
    String account;
    String role;
    /**
     * Spelled approvalPermission here, while LoginInfo uses approvePermission, so the two fields
     * are not interchangeable by name.
     */
    String approvalPermission;
    String employeeNum;
    String bankName;
    String section;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getApprovalPermission() {
        return approvalPermission;
    }

    public void setApprovalPermission(String approvalPermission) {
        this.approvalPermission = approvalPermission;
    }

    public String getEmployeeNum() {
        return employeeNum;
    }

    public void setEmployeeNum(String employeeNum) {
        this.employeeNum = employeeNum;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    /**
     * The ids accessors come last but work like the others, returning or replacing the identifier
     * string.
     */
    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }
}
