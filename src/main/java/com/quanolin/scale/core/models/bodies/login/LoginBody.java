/*
 * Carries the login username and password, which Gson serializes under the keys username and
 * password.
 */
package com.quanolin.scale.core.models.bodies.login;

import com.google.gson.annotations.SerializedName;

/** Body of the account login request. */
public class LoginBody {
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
