/*
 * Gson target for one comment: its id, created value, text, the user under the user key, and the
 * reply_comment and reply_user values beside them, with both users held as CommentUserInfoEntity.
 * Unlike the user type it holds, it is not Parcelable, so it cannot be written to a Parcel as a
 * whole.
 */
package com.quanolin.scale.core.models.entities.community;

import com.google.gson.annotations.SerializedName;

public class CommentEntity {

    @SerializedName("comment_id")
    private String commentId;
    @SerializedName("created")
    private String created;
    @SerializedName("reply_comment")
    private String replyComment;
    /**
     * Null whenever the JSON has no reply_user object, so readers must check it before use.
     */
    @SerializedName("reply_user")
    private CommentUserInfoEntity replyUser;
    @SerializedName("text")
    private String text;
    @SerializedName("user")
    private CommentUserInfoEntity user;

    public String getCommentId() {
        return commentId;
    }

    public String getCreated() {
        return created;
    }

    public String getReplyComment() {
        return replyComment;
    }

    public CommentUserInfoEntity getReplyUser() {
        return replyUser;
    }

    public String getText() {
        return text;
    }

    public CommentUserInfoEntity getUser() {
        return user;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setReplyComment(String replyComment) {
        this.replyComment = replyComment;
    }

    public void setReplyUser(CommentUserInfoEntity replyUser) {
        this.replyUser = replyUser;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUser(CommentUserInfoEntity user) {
        this.user = user;
    }
}
