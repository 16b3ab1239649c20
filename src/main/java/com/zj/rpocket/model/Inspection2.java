/*
 * Each of the three fields is a String with a plain getter and setter; none is required or checked
 * here.
 */
package com.zj.rpocket.model;

/**
 * One answered question as sent with an inspection record.
 */
public class Inspection2 {
    String questionId;
    /**
     * answer and answerRemark are independent fields, so an answer can be set with no remark and
     * the other way round.
     */
    String answer;
    String answerRemark;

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
