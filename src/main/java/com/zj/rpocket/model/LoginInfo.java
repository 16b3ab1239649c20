/*
 * Holds the result of a login on top of BaseModel's resultCode and msg: the access token, the
 * user's id, name, phone and role, the bank identifiers and level, the organisation type, display
 * and permission flags, the root bank and a banner address. Each value is a plain String that its
 * getter returns unchanged and its setter replaces; nothing is parsed or validated here. A field
 * the reply lacks stays null, so readers must check before comparing.
 */
package com.zj.rpocket.model;

public class LoginInfo extends BaseModel {
    String accessToken;
    String userId;
    String username;
    String phone;
    String role;
    String bankname;
    /**
     * The only field spelled with underscores; its accessors keep that spelling, giving the bean
     * property bank_payment_service_id.
     */
    String bank_payment_service_id;
    String bankId;
    /**
     * Level and organisation type are codes held as text, so callers compare strings instead of
     * numbers.
     */
    String bankLevel;
    String bankOrgType;
    /**
     * These three switches are Strings rather than booleans; a check has to compare against the
     * expected text and also treat null as unset.
     */
    String isDisplayRegister;
    String isShowCategoryRate;
    String approvePermission;
    /**
     * The root bank pair is kept apart from bankname and bankId, so a user can belong to one bank
     * while the root fields name another.
     */
    String rootBankName;
    String rootBankId;
    String merchantManageBannerUrl;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getBank_payment_service_id() {
        return bank_payment_service_id;
    }

    public void setBank_payment_service_id(String bank_payment_service_id) {
        this.bank_payment_service_id = bank_payment_service_id;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getBankLevel() {
        return bankLevel;
    }

    public void setBankLevel(String bankLevel) {
        this.bankLevel = bankLevel;
    }

    public String getBankOrgType() {
        return bankOrgType;
    }

    public void setBankOrgType(String bankOrgType) {
        this.bankOrgType = bankOrgType;
    }

    public String getIsDisplayRegister() {
        return isDisplayRegister;
    }

    public void setIsDisplayRegister(String isDisplayRegister) {
        this.isDisplayRegister = isDisplayRegister;
    }

    public String getIsShowCategoryRate() {
        return isShowCategoryRate;
    }

    public void setIsShowCategoryRate(String isShowCategoryRate) {
        this.isShowCategoryRate = isShowCategoryRate;
    }

    public String getApprovePermission() {
        return approvePermission;
    }

    public void setApprovePermission(String approvePermission) {
        this.approvePermission = approvePermission;
    }

    public String getRootBankName() {
        return rootBankName;
    }

    public void setRootBankName(String rootBankName) {
        this.rootBankName = rootBankName;
    }

    public String getRootBankId() {
        return rootBankId;
    }

    public void setRootBankId(String rootBankId) {
        this.rootBankId = rootBankId;
    }

    public String getMerchantManageBannerUrl() {
        return merchantManageBannerUrl;
    }

    public void setMerchantManageBannerUrl(String merchantManageBannerUrl) {
        this.merchantManageBannerUrl = merchantManageBannerUrl;
    }
}
