/*
 * Holds the common envelope of a JSON response, filled by Gson through its key names: a code, a
 * message, an optional last-login value and a payload whose type the caller picks through T.
 */
package com.quanolin.scale.core.models.entities;

import com.google.gson.annotations.SerializedName;

public class BaseHttpEntity<T> {

    @SerializedName("code")
    private int mCode;

    @SerializedName("msg")
    private String msg;

    @SerializedName("details")
    private T mDetails;

    /**
     * Boxed, so a response without last_login reads back as null rather than 0.
     */
    @SerializedName("last_login")
    private Long mLastLogin;

    public int getCode() {
        return mCode;
    }

    public void setCode(int mCode) {
        this.mCode = mCode;
    }

    public T getDetails() {
        return mDetails;
    }

    public void setDetails(T mDetails) {
        this.mDetails = mDetails;
    }

    public Long getLastLogin() {
        return mLastLogin;
    }

    public void setLastLogin(Long mLastLogin) {
        this.mLastLogin = mLastLogin;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
