/*
 * Holds a text and value pair plus an aptitude_file string, each stored and returned unchanged.
 */
package com.zj.rpocket.model;

public class ChildrenClass {
    String text;
    String value;
    /**
     * The field and its accessors keep the underscore spelling, so the bean property name is
     * aptitude_file.
     */
    String aptitude_file;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getAptitude_file() {
        return aptitude_file;
    }

    public void setAptitude_file(String aptitude_file) {
        this.aptitude_file = aptitude_file;
    }
}
