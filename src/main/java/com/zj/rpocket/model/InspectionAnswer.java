/*
 * Holds an option value and its content text; being Serializable lets it travel inside a
 * serialized Inspection3.
 */
package com.zj.rpocket.model;

import java.io.Serializable;

public class InspectionAnswer implements Serializable {
    String value;
    String content;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
