package com.quanolin.scale.core.models.bodies.login;

import com.google.gson.annotations.SerializedName;

/** Body of the e-mail registration request (the address is the username). */
public class RegisterWithEmailBody {
    @SerializedName("username")
    private String username;
    @SerializedName("password")
    private String password;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
