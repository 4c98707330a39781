package com.quanolin.scale.core.models.bodies.community;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Body of a feedback message; attachment holds the URLs of the uploaded pictures. */
public class FeedBackBody {
    @SerializedName("email")
    private String email;
    @SerializedName("content")
    private String content;
    @SerializedName("attachment")
    private List<String> attachment;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAttachment(List<String> attachment) {
        this.attachment = attachment;
    }
}
