/*
 * Mirrors ArticleExtra for a user: Gson maps the JSON keys user_id and display onto two fields. An
 * absent key leaves its field null.
 */
package com.quanolin.scale.core.models.entities.main;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UserExtra {
    @SerializedName(value = "display")
    private List<String> display;

    @SerializedName(value = "user_id")
    private String userId;

    public List<String> getDisplay() {
        return display;
    }

    public String getUserId() {
        return userId;
    }

    public void setDisplay(List<String> display) {
        this.display = display;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
