package com.quanolin.scale.core.models.entities.user;

import com.quanolin.scale.core.models.entities.community.CommentUserInfoEntity;

import wc.SerializedKey;

/**
 * followed is false and user is null until set, so false cannot be told apart from a missing
 * value.
 */
public class UserRelationShipEntity {
    @SerializedKey("followed")
    private boolean followed;

    @SerializedKey("user")
    private CommentUserInfoEntity user;

    public CommentUserInfoEntity getUser() {
        return user;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public void setUser(CommentUserInfoEntity user) {
        this.user = user;
    }
}
