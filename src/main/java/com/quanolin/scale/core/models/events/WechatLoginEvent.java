/*
 * Holds an error code, a code string and an error reason, all fixed by the constructor because
 * there are no setters; the getters return the values exactly as passed, nulls included.
 */
package com.quanolin.scale.core.models.events;

public class WechatLoginEvent {
    private int errCode;
    private String code;
    private String errReason;

    public WechatLoginEvent(int errCode, String code, String errReason) {
        this.errCode = errCode;
        this.code = code;
        this.errReason = errReason;
    }

    public String getCode() {
        return code;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrReason() {
        return errReason;
    }
}
