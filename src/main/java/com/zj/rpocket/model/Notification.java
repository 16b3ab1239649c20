/*
 * Describes one notification by type, content, push time and url, all strings, and is Serializable
 * so it can be written whole.
 */
package com.zj.rpocket.model;

import java.io.Serializable;

public class Notification implements Serializable {
    String type;
    /**
     * The field is spelled conent, and so are its accessors getConent and setConent.
     */
    String conent;
    String push_time;
    String url;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getConent() {
        return conent;
    }

    public void setConent(String conent) {
        this.conent = conent;
    }

    public String getPush_time() {
        return push_time;
    }

    public void setPush_time(String push_time) {
        this.push_time = push_time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
