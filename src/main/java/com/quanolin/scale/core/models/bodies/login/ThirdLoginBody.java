/*
 * Collects the data for a login through an outside account (a type, code, openid, profile details
 * and device info) into one Gson-mapped object. Fields are set one by one through setters and read
 * back through getters, and toString renders them all for display.
 */
package com.quanolin.scale.core.models.bodies.login;

import java.util.UUID;

import com.google.gson.annotations.SerializedName;

public class ThirdLoginBody {
    @SerializedName("type")private String type;
    @SerializedName("code")private String code;
    @SerializedName("openid")private String openid;
    @SerializedName("nickname")private String nickname;
    /**
     * Boxed so an unset gender stays null; toString then prints null, and Gson omits it by
     * default.
     */
    @SerializedName("gender")private Integer gender;
    @SerializedName("avatar")private String avatar;
    /**
     * Like the device type below, this is filled in when the object is built, so every instance
     * starts with its own random token.
     */
    @SerializedName("device_token")private String deviceToken = UUID.randomUUID().toString();
    @SerializedName("device_type")private String deviceType = "android";

    /**
     * The explicit no-argument constructor lets Gson and callers create instances through it, so
     * the field initializers run and the token and device type are set.
     */
    public ThirdLoginBody() {
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCode() {
        return code;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public Integer getGender() {
        return gender;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public String getType() {
        return type;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order and quotes each string. Gender is left
        // unquoted and null fields print as null. For example, type "x", gender 1 and the rest
        // unset gives ThirdLoginBody{type='x', code='null', openid='null', nickname='null',
        // gender=1, avatar='null', deviceToken='<uuid>', deviceType='android'}.
        return "ThirdLoginBody{"
                + "type='"
                + type
                + '\''
                + ", code='"
                + code
                + '\''
                + ", openid='"
                + openid
                + '\''
                + ", nickname='"
                + nickname
                + '\''
                + ", gender="
                + gender
                + ", avatar='"
                + avatar
                + '\''
                + ", deviceToken='"
                + deviceToken
                + '\''
                + ", deviceType='"
                + deviceType
                + '\''
                + '}';
    }
}
