package com.quanolin.scale.core.models.bodies.mine;

import com.google.gson.annotations.SerializedName;

/** Body of the request binding a phone number, with the code sent to it. */
public class BindPhoneBody {
    @SerializedName("phone")
    private String phone;
    @SerializedName("code")
    private String code;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
