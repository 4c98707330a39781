/*
 * Gathers the registration fields (username, password, code) together with a device token and a
 * device type into one Gson-mapped object. The m-prefixed fields are read and written through
 * accessors whose names drop the prefix, while the JSON keys come from @SerializedName.
 */
package com.quanolin.scale.core.models.bodies.login;

import java.util.UUID;

import com.google.gson.annotations.SerializedName;

public class RegisterBody {
    @SerializedName("code")
    private String mCode;
    /**
     * Each new instance draws a fresh random UUID, so two bodies built one after the other carry
     * different tokens unless setDeviceToken overrides one.
     */
    @SerializedName("device_token")
    private String deviceToken = UUID.randomUUID().toString();
    /**
     * Starts as android and is serialized along with the token unless a setter replaces it.
     */
    @SerializedName("device_type")
    private String deviceType = "android";
    @SerializedName("password")
    private String mPassword;
    @SerializedName("username")
    private String mUserName;

    public String getCode() {
        return mCode;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getPassword() {
        return mPassword;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setCode(String mCode) {
        this.mCode = mCode;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setPassword(String mPassword) {
        this.mPassword = mPassword;
    }

    public void setUserName(String mUserName) {
        this.mUserName = mUserName;
    }
}
