/*
 * Describes one question: its id, type, content text, whether it is required, the chosen answer
 * and the list of options. The question and its InspectionAnswer values are all Serializable, so a
 * whole question can be written with Java serialization.
 */
package com.zj.rpocket.model;

import java.io.Serializable;
import java.util.List;

public class Inspection3 implements Serializable {
    String id;
    String type;
    String content;
    /**
     * isRequired is a String flag, so a check compares its text; null means it was never set.
     */
    String isRequired;
    InspectionAnswer answer;
    /**
     * The List interface is not itself Serializable, so serializing works only when the list
     * object assigned here is, as ArrayList is.
     */
    List<InspectionAnswer> optionList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    public InspectionAnswer getAnswer() {
        return answer;
    }

    public void setAnswer(InspectionAnswer answer) {
        this.answer = answer;
    }

    public List<InspectionAnswer> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<InspectionAnswer> optionList) {
        this.optionList = optionList;
    }
}
