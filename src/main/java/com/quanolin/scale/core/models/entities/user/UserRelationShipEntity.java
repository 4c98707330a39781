/*
 * Pairs a CommentUserInfoEntity with a followed flag, each bound to a key by @SerializedName.
 */
package com.quanolin.scale.core.models.entities.user;

import com.quanolin.scale.core.models.entities.community.CommentUserInfoEntity;

import com.google.gson.annotations.SerializedName;

public class UserRelationShipEntity {
    /**
     * A primitive boolean, so it reads false until it is set.
     */
    @SerializedName("followed")
    private boolean followed;

    @SerializedName("user")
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
