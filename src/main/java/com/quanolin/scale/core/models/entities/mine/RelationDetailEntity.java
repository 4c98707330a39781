/*
 * Models one relation record read by Gson: an id, a creation string, an integer relation code,
 * three flags, and the other party as a UserIdEntity. It has plain accessors only and is not
 * Parcelable.
 */
package com.quanolin.scale.core.models.entities.mine;

import com.quanolin.scale.core.models.entities.login.UserIdEntity;

import com.google.gson.annotations.SerializedName;

public class RelationDetailEntity {
    /**
     * active, reverse_share and share_data are primitives, so an absent key reads as false, not as
     * unknown.
     */
    @SerializedName(value = "active")
    private boolean active;

    @SerializedName(value = "created")
    private String created;

    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "relation")
    private int relation;

    @SerializedName(value = "reverse_share")
    private boolean reverseShare;

    @SerializedName(value = "share_data")
    private boolean shareData;

    /**
     * toUser is the same UserIdEntity type that NoticeInfoEntity uses, and it is null when to_user
     * is absent.
     */
    @SerializedName(value = "to_user")
    private UserIdEntity toUser;

    public boolean isActive() {
        return active;
    }

    public String getCreated() {
        return created;
    }

    public String getId() {
        return id;
    }

    public int getRelation() {
        return relation;
    }

    /**
     * These getters use is-prefixes, so Java bean tools see the flags as the properties active,
     * reverseShare and shareData.
     */
    public boolean isReverseShare() {
        return reverseShare;
    }

    public boolean isShareData() {
        return shareData;
    }

    public UserIdEntity getToUser() {
        return toUser;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public void setReverseShare(boolean reverseShare) {
        this.reverseShare = reverseShare;
    }

    public void setShareData(boolean shareData) {
        this.shareData = shareData;
    }

    public void setToUser(UserIdEntity toUser) {
        this.toUser = toUser;
    }
}
