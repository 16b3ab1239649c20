package com.zj.rpocket.activity.Yore.SaveLast;

/**
 * A key and label pair with optional extra text, all stored as strings.
 */
public class PollingLabel {
    String key;
    String label;
    String extra;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
