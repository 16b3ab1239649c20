package com.zj.rpocket.model;

/**
 * Reply envelope shared by most server answers: resultCode "00" means success, msg carries the text.
 */
public class BaseModel {
    /**
     * resultCode is a string, so test it against "00" with equals, not a numeric compare.
     */
    String resultCode;
    String msg;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
