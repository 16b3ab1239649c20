/*
 * Holds configuration values as strings: an app id and a secret id/key pair, a region, public and
 * private bucket names and access paths, an upload switch, a picture download domain, a
 * registration picture path, an online-payment switch and an upload interface address. No method
 * here combines, checks or defaults these values. Callers read each one through its getter, and
 * any joining of a domain with a path happens outside this class.
 */
package com.zj.rpocket.model;

public class PaymentInfo extends BaseModel {
    /**
     * The fields have no access modifier, so any class in com.zj.rpocket.model can read and write
     * them directly without going through the setters.
     */
    String appId;
    String secretId;
    String secretKey;
    String region;//区域信息
    String access_path_pub;//公有读bucket访问路径
    String access_path_pri;//私有读写bucket访问路径
    String bucket_name_pub;//公有读bucket名称
    String bucket_name_pri;//私有bucket名称
    /**
     * Kept as text. A value other than the two noted codes, or null when never set, is stored and
     * returned unchanged.
     */
    String upload_switch;//上传开关(0：原来旧程序，1：新程序)
    String picture_download_domain;//图片下载域名
    String regisit_pic_path;//注册图片接口地址
    /**
     * The switch is a string, not a boolean, so its on/off encoding is whatever the caller
     * supplied.
     */
    String payment;//在线支付开关
    String uploadInterfaceUrl;//上传到对象存储服务器的接口地址

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getSecretId() {
        return secretId;
    }

    public void setSecretId(String secretId) {
        this.secretId = secretId;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getAccess_path_pub() {
        return access_path_pub;
    }

    public void setAccess_path_pub(String access_path_pub) {
        this.access_path_pub = access_path_pub;
    }

    public String getAccess_path_pri() {
        return access_path_pri;
    }

    public void setAccess_path_pri(String access_path_pri) {
        this.access_path_pri = access_path_pri;
    }

    public String getUpload_switch() {
        return upload_switch;
    }

    public void setUpload_switch(String upload_switch) {
        this.upload_switch = upload_switch;
    }

    public String getBucket_name_pub() {
        return bucket_name_pub;
    }

    public void setBucket_name_pub(String bucket_name_pub) {
        this.bucket_name_pub = bucket_name_pub;
    }

    public String getRegisit_pic_path() {
        return regisit_pic_path;
    }

    public void setRegisit_pic_path(String regisit_pic_path) {
        this.regisit_pic_path = regisit_pic_path;
    }

    public String getUploadInterfaceUrl() {
        return uploadInterfaceUrl;
    }

    public void setUploadInterfaceUrl(String uploadInterfaceUrl) {
        this.uploadInterfaceUrl = uploadInterfaceUrl;
    }

    public String getPicture_download_domain() {
        return picture_download_domain;
    }

    public void setPicture_download_domain(String picture_download_domain) {
        this.picture_download_domain = picture_download_domain;
    }

    public String getBucket_name_pri() {
        return bucket_name_pri;
    }

    public void setBucket_name_pri(String bucket_name_pri) {
        this.bucket_name_pri = bucket_name_pri;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }
}
