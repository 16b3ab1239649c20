/*
 * Holds one answer to a suggestion: its content, edit time and the answering user's name, all
 * plain strings behind getters and setters, Serializable so it can travel inside a Suggestion's
 * answer list.
 */
package com.zj.rpocket.model;

import java.io.Serializable;

public class SuggestionAnswer implements Serializable {
    String content;
    String editTime;
    String userName;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEditTime() {
        return editTime;
    }

    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
