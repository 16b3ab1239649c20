/*
 * Holds one suggestion: its content, edit time, status, picture path and the answers given to it,
 * each read and written through getters and setters. It is Serializable, and so is
 * SuggestionAnswer, so a whole suggestion with its answer list can be serialized together.
 */
package com.zj.rpocket.model;

import java.io.Serializable;
import java.util.List;

public class Suggestion implements Serializable {
    String content;
    String editTime;
    String status;
    String picturePath;
    /**
     * Null until setSuggestionsAnswerList is called; the setter keeps the caller's list as given.
     */
    List<SuggestionAnswer> suggestionsAnswerList;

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public List<SuggestionAnswer> getSuggestionsAnswerList() {
        return suggestionsAnswerList;
    }

    public void setSuggestionsAnswerList(List<SuggestionAnswer> suggestionsAnswerList) {
        this.suggestionsAnswerList = suggestionsAnswerList;
    }
}
