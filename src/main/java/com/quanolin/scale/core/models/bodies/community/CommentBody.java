/*
 * Carries a comment's text plus optional reply targets as a Gson-mapped object. The JSON keys come
 * from @SerializedName rather than from the field names.
 */
package com.quanolin.scale.core.models.bodies.community;

import com.google.gson.annotations.SerializedName;

public class CommentBody {
    /**
     * The reply fields are plain strings and stay null unless set; by default Gson leaves null
     * fields out of its output.
     */
    @SerializedName("reply_comment")
    private String replyComment;
    @SerializedName("reply_user")
    private String replyUser;
    @SerializedName("text")
    private String text;

    public String getReplyComment() {
        return replyComment;
    }

    public String getReplyUser() {
        return replyUser;
    }

    public String getText() {
        return text;
    }

    public void setReplyComment(String replyComment) {
        this.replyComment = replyComment;
    }

    public void setReplyUser(String replyUser) {
        this.replyUser = replyUser;
    }

    public void setText(String text) {
        this.text = text;
    }
}
