/*
 * Describes one account by ids, user name, phone, role and account name, all strings with plain
 * accessors. Manage carries these same five fields next to its extra ones.
 */
package com.zj.rpocket.model;

public class ChildAccount {
    /**
     * Kept under the name ids, the same spelling Manage and ReviewedMerchant use for their
     * identifier fields.
     */
    String ids;
    String username;
    String phone;
    String role;
    String account;

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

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

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
