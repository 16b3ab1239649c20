/*
 * Describes one approval step as five strings: the approver, the level, the status, the opinion
 * and the approval time. None of them is parsed or checked, and each stays null until its setter
 * is called.
 */
package com.zj.rpocket.model;

public class Approve {
    String approver;
    String level;
    String status;
    String opinion;
    /**
     * The approval time is kept as raw text, so any sorting or date handling has to parse it.
     */
    String approveTime;

    public String getApprover() {
        return approver;
    }

    public void setApprover(String approver) {
        this.approver = approver;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public String getApproveTime() {
        return approveTime;
    }

    public void setApproveTime(String approveTime) {
        this.approveTime = approveTime;
    }
}
