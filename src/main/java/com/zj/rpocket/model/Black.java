/*
 * Carries three strings, accept, msg and verifyStatus, read and written directly by the accessors.
 */
package com.zj.rpocket.model;

/**
 * Unlike the BaseModel replies it has no resultCode; its msg is its own field, not the inherited
 * one.
 */
public class Black {
    String accept;
    String msg;
    String verifyStatus;

    public String getAccept() {
        return accept;
    }

    public void setAccept(String accept) {
        this.accept = accept;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(String verifyStatus) {
        this.verifyStatus = verifyStatus;
    }
}
