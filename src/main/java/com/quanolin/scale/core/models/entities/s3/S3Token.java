/*
 * Gson-bound pair of Cognito identity id and token that DeveloperAuthenticationProvider reads on
 * refresh and identity lookup. Either field stays null if its JSON key is absent.
 */
package com.quanolin.scale.core.models.entities.s3;

import com.google.gson.annotations.SerializedName;

//获取Android授权Token所需要的参数
public class S3Token {

    @SerializedName("cognito_id")
    private String cognito_id;

    @SerializedName("cognito_token")
    private String cognito_token;

    public String getCognito_id() {
        return cognito_id;
    }

    public String getCognito_token() {
        return cognito_token;
    }

    public void setCognito_id(String cognito_id) {
        this.cognito_id = cognito_id;
    }

    public void setCognito_token(String cognito_token) {
        this.cognito_token = cognito_token;
    }
}
