package com.zj.rpocket.model;

/**
 * One photo tile of a merchant: its label (type) and its address (url).
 */
public class RegisterImage {
    /**
     * Either field can be null until set; the url is stored as given.
     */
    String type;
    String url;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
