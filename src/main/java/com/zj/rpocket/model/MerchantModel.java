/*
 * Holds one merchant's record as plain string properties: identity and contact details, address
 * and region, bank details, image references, review and salesman fields, running trade totals,
 * two coordinate pairs and change-display text. No method computes or validates anything. Every
 * value is stored and returned exactly as set, and a field that is never set stays null. Counts,
 * totals and coordinates are all strings, so callers parse them before doing arithmetic or
 * ordering. The class implements Serializable without declaring serialVersionUID, so the runtime
 * derives one from the class structure, and adding, removing or retyping a field changes it.
 */
package com.zj.rpocket.model;

import java.io.Serializable;

/**
 * 商户信息<br/>
 */
public class MerchantModel implements Serializable {
    private String ids;
    private String name;
    private String addr;
    /**
     * Held as text, for example "15". Parse it before comparing, because as strings "9" sorts
     * after "15".
     */
    private String count_trade;//当日终端交易次数
    /**
     * The amount is kept as text exactly as set, with no scale, rounding or currency applied here.
     * The same holds for undiscount and counts.
     */
    private String discount;//累计交易总额
    private String undiscount;//累计清算总额
    private String counts;//累计交易次数
    /**
     * Separate from phone and from mobile, which also carry contact numbers. Each has its own
     * accessor pair, and setting one never copies its value into another.
     */
    private String tellphone;//联系人电话
    private String phone;//联系人手机
    private String logo;
    /**
     * baidu_x/baidu_y and wx_x/wx_y form two independent x/y pairs of text values. Nothing here
     * converts between the pairs or checks that both halves of a pair are set.
     */
    private String baidu_x;
    private String baidu_y;
    private String wx_x;
    private String wx_y;
    /**
     * The image fields from here through aptitude_image hold string references as given. This
     * class neither loads nor checks them.
     */
    private String shopimage;
    private String id_card_image;
    private String id_card_opposite_image;
    private String bank_image;
    private String aptitude_image;//营业执照
    private String merchant_license;
    private String identity_card;
    private String province;
    private String merchant_industry;
    private String area;
    private String bank_type;//开户银行
    private String bank_num;

    private String userids;
    private String salesman;//业务员编号
    /**
     * A review state kept as a string code. No set of allowed values is enforced here, so any
     * text, or null, is accepted.
     */
    private String review_statues;
    private String city;
    private String bank_acc;//结算账号
    private String email;
    private String industry_name;
    /**
     * Distinct from addr. The two fields have separate accessors, setting one leaves the other
     * unchanged, and toString prints only addr.
     */
    private String address;//联系地址
    /**
     * Distinct from name. Both can hold different values at once, and toString prints only name.
     */
    private String merchantName;
    private String contactName;//联系人名字
    private String mobile;//联系人电话
    private String secondTradeCategoryName;
    private String nike_name;
    private String wx_settle_date;
    private String contacts;
    /**
     * attribute and contents are set independently. Nothing ties a given attribute value to a
     * given contents value or keeps them the same length.
     */
    private String attribute;//商户变更信息显示
    private String contents;//商户变更信息显示
    private String merchantScore;//商户评分
    private String salesManName;//商户业务员

    /**
     * Separate from salesman, which holds the salesman number. Setting the name never fills in the
     * number, or the reverse.
     */
    public String getSalesManName() {
        return salesManName;
    }

    public void setSalesManName(String salesManName) {
        this.salesManName = salesManName;
    }

    public String getMerchantScore() {
        return merchantScore;
    }

    public void setMerchantScore(String merchantScore) {
        this.merchantScore = merchantScore;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSecondTradeCategoryName() {
        return secondTradeCategoryName;
    }

    public void setSecondTradeCategoryName(String secondTradeCategoryName) {
        this.secondTradeCategoryName = secondTradeCategoryName;
    }

    /**
     * The bean property name follows the field name exactly, underscore included. So getNike_name
     * and setNike_name expose a property called nike_name, and the same pattern holds for every
     * other snake_case field here.
     */
    public String getNike_name() {
        return nike_name;
    }

    public void setNike_name(String nike_name) {
        this.nike_name = nike_name;
    }

    public String getWx_settle_date() {
        return wx_settle_date;
    }

    public void setWx_settle_date(String wx_settle_date) {
        this.wx_settle_date = wx_settle_date;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getId_card_image() {
        return id_card_image;
    }

    public void setId_card_image(String id_card_image) {
        this.id_card_image = id_card_image;
    }

    public String getId_card_opposite_image() {
        return id_card_opposite_image;
    }

    public void setId_card_opposite_image(String id_card_opposite_image) {
        this.id_card_opposite_image = id_card_opposite_image;
    }

    public String getBank_image() {
        return bank_image;
    }

    public void setBank_image(String bank_image) {
        this.bank_image = bank_image;
    }

    public String getAptitude_image() {
        return aptitude_image;
    }

    public void setAptitude_image(String aptitude_image) {
        this.aptitude_image = aptitude_image;
    }

    public String getMerchant_license() {
        return merchant_license;
    }

    public void setMerchant_license(String merchant_license) {
        this.merchant_license = merchant_license;
    }

    public String getIdentity_card() {
        return identity_card;
    }

    public void setIdentity_card(String identity_card) {
        this.identity_card = identity_card;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getMerchant_industry() {
        return merchant_industry;
    }

    public void setMerchant_industry(String merchant_industry) {
        this.merchant_industry = merchant_industry;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBank_type() {
        return bank_type;
    }

    public void setBank_type(String bank_type) {
        this.bank_type = bank_type;
    }

    public String getBank_num() {
        return bank_num;
    }

    public void setBank_num(String bank_num) {
        this.bank_num = bank_num;
    }

    public String getUserids() {
        return userids;
    }

    public void setUserids(String userids) {
        this.userids = userids;
    }

    public String getSalesman() {
        return salesman;
    }

    public void setSalesman(String salesman) {
        this.salesman = salesman;
    }

    public String getReview_statues() {
        return review_statues;
    }

    public void setReview_statues(String review_statues) {
        this.review_statues = review_statues;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getBank_acc() {
        return bank_acc;
    }

    public void setBank_acc(String bank_acc) {
        this.bank_acc = bank_acc;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIndustry_name() {
        return industry_name;
    }

    public void setIndustry_name(String industry_name) {
        this.industry_name = industry_name;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getCount_trade() {
        return count_trade;
    }

    public void setCount_trade(String count_trade) {
        this.count_trade = count_trade;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getUndiscount() {
        return undiscount;
    }

    public void setUndiscount(String undiscount) {
        this.undiscount = undiscount;
    }

    public String getCounts() {
        return counts;
    }

    public void setCounts(String counts) {
        this.counts = counts;
    }

    public String getTellphone() {
        return tellphone;
    }

    public void setTellphone(String tellphone) {
        this.tellphone = tellphone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getBaidu_x() {
        return baidu_x;
    }

    public void setBaidu_x(String baidu_x) {
        this.baidu_x = baidu_x;
    }

    public String getBaidu_y() {
        return baidu_y;
    }

    public void setBaidu_y(String baidu_y) {
        this.baidu_y = baidu_y;
    }

    public String getWx_x() {
        return wx_x;
    }

    public void setWx_x(String wx_x) {
        this.wx_x = wx_x;
    }

    public String getWx_y() {
        return wx_y;
    }

    public void setWx_y(String wx_y) {
        this.wx_y = wx_y;
    }

    public String getShopimage() {
        return shopimage;
    }

    public void setShopimage(String shopimage) {
        this.shopimage = shopimage;
    }

    /**
     * Builds one line by concatenating each listed field as name='value'. A null field prints as
     * the text null, for example name='null'. The fields appear in declaration order from ids
     * through industry_name. address, merchantName, contactName, mobile and every field declared
     * after them are not included, so values set only through those accessors do not appear in
     * this output.
     */
    @Override
    public String toString() {
        return "MerchantModel{" +
                "ids='" + ids + '\'' +
                ", name='" + name + '\'' +
                ", addr='" + addr + '\'' +
                ", count_trade='" + count_trade + '\'' +
                ", discount='" + discount + '\'' +
                ", undiscount='" + undiscount + '\'' +
                ", counts='" + counts + '\'' +
                ", tellphone='" + tellphone + '\'' +
                ", phone='" + phone + '\'' +
                ", logo='" + logo + '\'' +
                ", baidu_x='" + baidu_x + '\'' +
                ", baidu_y='" + baidu_y + '\'' +
                ", wx_x='" + wx_x + '\'' +
                ", wx_y='" + wx_y + '\'' +
                ", shopimage='" + shopimage + '\'' +
                ", id_card_image='" + id_card_image + '\'' +
                ", id_card_opposite_image='" + id_card_opposite_image + '\'' +
                ", bank_image='" + bank_image + '\'' +
                ", aptitude_image='" + aptitude_image + '\'' +
                ", merchant_license='" + merchant_license + '\'' +
                ", identity_card='" + identity_card + '\'' +
                ", province='" + province + '\'' +
                ", merchant_industry='" + merchant_industry + '\'' +
                ", area='" + area + '\'' +
                ", bank_type='" + bank_type + '\'' +
                ", bank_num='" + bank_num + '\'' +
                ", userids='" + userids + '\'' +
                ", salesman='" + salesman + '\'' +
                ", review_statues='" + review_statues + '\'' +
                ", city='" + city + '\'' +
                ", bank_acc='" + bank_acc + '\'' +
                ", email='" + email + '\'' +
                ", industry_name='" + industry_name + '\'' +
                '}';
    }
}
