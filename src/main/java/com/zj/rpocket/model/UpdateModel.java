/*
 * Holds the details of an available app version: code, name, size, description and download URL.
 * Every value, even the version code and app size, is kept as a String, so a caller comparing
 * versions or sizes must parse them first.
 */
package com.zj.rpocket.model;

public class UpdateModel {
    String version_code;
    String version_name;
    String app_size;
    String version_desc;
    String download_url;

    public String getVersion_code() {
        return version_code;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public String getApp_size() {
        return app_size;
    }

    public void setApp_size(String app_size) {
        this.app_size = app_size;
    }

    public String getVersion_desc() {
        return version_desc;
    }

    public void setVersion_desc(String version_desc) {
        this.version_desc = version_desc;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }
}
