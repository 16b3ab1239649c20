/*
 * Serializable holder for one string, h5Url, exposed through a plain getter and setter.
 */
package com.zj.rpocket.model;

import java.io.Serializable;

public class HtmlModel implements Serializable {
    private String h5Url;

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }
}
