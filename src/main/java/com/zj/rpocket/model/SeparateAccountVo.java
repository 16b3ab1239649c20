/*
 * Carries one account-split application as strings. It covers the linked salesman, whether the
 * party is a merchant or an individual, the identity document type, number and images, the filing
 * dates, and the split party's name, phone and email. It also covers the settlement proportion,
 * the licence, store and bank-card images, and the payee account details. Every field starts null
 * and is returned exactly as set. Codes, dates and the proportion stay text and are never parsed
 * here. It neither implements Serializable nor extends BaseModel.
 */
package com.zj.rpocket.model;

public class SeparateAccountVo {

    private String id;
    // 业务员id
    private String salesManId;
    // 业务员姓名
    private String SalesManName;
    // 业务员手机号
    private String SalesManPhone;
    //商户，个人 1：商户 2：个人
    private String peopleType;
    // 证件类型 0身份证
    private String legalCertType;
    // 证件人像面
    private String legalImageFont;
    // 证件国徽面
    private String legalImageBack;
    // 补充材料备案申请时间
    private String registerDate;
    // 补充材料备案到期时间
    private String deadLine;
    // 商户姓名, 分账名字
    private String separateAccountName;
    // 商户手机, 分账手机号
    private String separateAccountPhone;
    // 结算比例
    private String separateProportion;
    // 商户证件号, 分账证件号
    private String legalCertNo;
    // 商户邮箱，分账邮箱
    private String separateAccountEmail;
    // 行业执照证明
    private String industryLicense;
    // 门头照
    private String storePhoto;
    // 银行卡
    private String bankCardImage;
    //收款账号类型 1对私,2对公
    private String payeeAccountType;
    // 收款方户名
    private String payeeAccountName;
    // 收款方账户
    private String payeeAccountNo;
    // 账户银行
    private String bankName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the type code as a string, so comparisons are string comparisons, for example
     * "1".equals(getPeopleType()), not numeric ones.
     */
    public String getPeopleType() {
        return peopleType;
    }

    public void setPeopleType(String peopleType) {
        this.peopleType = peopleType;
    }

    public String getLegalCertType() {
        return legalCertType;
    }

    public void setLegalCertType(String legalCertType) {
        this.legalCertType = legalCertType;
    }

    public String getLegalImageFont() {
        return legalImageFont;
    }

    public void setLegalImageFont(String legalImageFont) {
        this.legalImageFont = legalImageFont;
    }

    public String getLegalImageBack() {
        return legalImageBack;
    }

    public void setLegalImageBack(String legalImageBack) {
        this.legalImageBack = legalImageBack;
    }

    /**
     * Both dates are plain strings. Nothing here parses them or checks that deadLine falls after
     * registerDate.
     */
    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getDeadLine() {
        return deadLine;
    }

    public void setDeadLine(String deadLine) {
        this.deadLine = deadLine;
    }

    public String getSeparateAccountName() {
        return separateAccountName;
    }

    public void setSeparateAccountName(String separateAccountName) {
        this.separateAccountName = separateAccountName;
    }

    public String getSeparateAccountPhone() {
        return separateAccountPhone;
    }

    public void setSeparateAccountPhone(String separateAccountPhone) {
        this.separateAccountPhone = separateAccountPhone;
    }

    public String getLegalCertNo() {
        return legalCertNo;
    }

    public void setLegalCertNo(String legalCertNo) {
        this.legalCertNo = legalCertNo;
    }

    public String getSeparateAccountEmail() {
        return separateAccountEmail;
    }

    public void setSeparateAccountEmail(String separateAccountEmail) {
        this.separateAccountEmail = separateAccountEmail;
    }

    public String getBankCardImage() {
        return bankCardImage;
    }

    public void setBankCardImage(String bankCardImage) {
        this.bankCardImage = bankCardImage;
    }

    /**
     * The account type code is held as text. Nothing ties it to payeeAccountName or
     * payeeAccountNo, which are set independently.
     */
    public String getPayeeAccountType() {
        return payeeAccountType;
    }

    public void setPayeeAccountType(String payeeAccountType) {
        this.payeeAccountType = payeeAccountType;
    }

    public String getPayeeAccountName() {
        return payeeAccountName;
    }

    public void setPayeeAccountName(String payeeAccountName) {
        this.payeeAccountName = payeeAccountName;
    }

    public String getPayeeAccountNo() {
        return payeeAccountNo;
    }

    public void setPayeeAccountNo(String payeeAccountNo) {
        this.payeeAccountNo = payeeAccountNo;
    }

    /**
     * The proportion is text with no range check, so a value such as "0.3" or "30" is stored as
     * given and its scale is left to the caller.
     */
    public String getSeparateProportion() {
        return separateProportion;
    }

    public void setSeparateProportion(String separateProportion) {
        this.separateProportion = separateProportion;
    }

    public String getIndustryLicense() {
        return industryLicense;
    }

    public void setIndustryLicense(String industryLicense) {
        this.industryLicense = industryLicense;
    }

    public String getStorePhoto() {
        return storePhoto;
    }

    public void setStorePhoto(String storePhoto) {
        this.storePhoto = storePhoto;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getSalesManId() {
        return salesManId;
    }

    public void setSalesManId(String salesManId) {
        this.salesManId = salesManId;
    }

    /**
     * The backing field is SalesManPhone with a capital S, while this accessor pair exposes the
     * bean property salesManPhone. Anything that maps by field name therefore sees a different
     * name from anything that maps by accessor.
     */
    public String getSalesManPhone() {
        return SalesManPhone;
    }

    /**
     * Assigns without this. because Java names are case-sensitive: the parameter salesManPhone
     * does not shadow the field SalesManPhone.
     */
    public void setSalesManPhone(String salesManPhone) {
        SalesManPhone = salesManPhone;
    }

    /**
     * Same case split as the phone pair: the field is SalesManName, but the bean property is
     * salesManName.
     */
    public String getSalesManName() {
        return SalesManName;
    }

    /**
     * Uses the same case-sensitive assignment as setSalesManPhone.
     */
    public void setSalesManName(String salesManName) {
        SalesManName = salesManName;
    }
}
