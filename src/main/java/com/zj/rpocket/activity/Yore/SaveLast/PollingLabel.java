/*
 * Pairs a key and a display label with extra text and an answer slot. questionId, answer and
 * answerRemark record a response to one question. Every field is a String with a getter and a
 * setter, with no validation or defaults, so unset fields read as null.
 */
package com.zj.rpocket.activity.Yore.SaveLast;

public class PollingLabel {
    String key;
    String label;
    String extra;
    String questionId;
    String answer;
    String answerRemark;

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

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnswerRemark() {
        return answerRemark;
    }

    public void setAnswerRemark(String answerRemark) {
        this.answerRemark = answerRemark;
    }
}
