/*
 * Describes one notice record that Gson builds from JSON and that Android can also flatten into a
 * Parcel, so it can travel between components in an Intent or Bundle. The JSON side works through
 * the SerializedName keys. The Parcel side works through writeToParcel and the Parcel constructor,
 * which must handle the fields in exactly the same order, and CREATOR lets the framework call that
 * constructor.
 */
package com.quanolin.scale.core.models.entities.mine;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanolin.scale.core.models.entities.login.UserIdEntity;

import com.google.gson.annotations.SerializedName;

public class NoticeInfoEntity implements Parcelable {
    @SerializedName(value = "created")
    private String created;

    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "recommend_relation")
    private int recommendRelation;

    /**
     * 申请关系
     */
    @SerializedName(value = "relation")
    private int relation;

    @SerializedName(value = "status")
    private int status;

    @SerializedName(value = "recommend_id")
    private String recommendId;

    /**
     * The JSON key is can_be_deleted while the field and its accessors say canBeDelete, so search
     * by either spelling when tracing this flag.
     */
    @SerializedName(value = "can_be_deleted")
    private boolean canBeDelete;

    @SerializedName(value = "unbind")
    private boolean unbind;

    /**
     * Both user fields are UserIdEntity objects, which must be Parcelable for the writeParcelable
     * and readParcelable calls below to work.
     */
    @SerializedName(value = "to_user")
    private UserIdEntity toUser;

    @SerializedName(value = "user")
    private UserIdEntity user;

    /**
     * Kept alongside the Parcel constructor so the class still has a no-argument constructor for
     * Gson and for code that builds a notice by hand.
     */
    public NoticeInfoEntity() {
    }

    /**
     * Reads fields back in the exact order writeToParcel wrote them. A Parcel has no keys, so
     * swapping two reads of the same type silently shifts values. For example, reading relation
     * before recommendRelation would exchange them.
     */
    public NoticeInfoEntity(Parcel in) {
        created = in.readString();
        id = in.readString();
        recommendRelation = in.readInt();
        relation = in.readInt();
        status = in.readInt();
        recommendId = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
        canBeDelete = in.readByte() != 0;
        unbind = in.readByte() != 0;
        // The class loader of UserIdEntity lets the Parcel locate that type's CREATOR. A null user
        // written by writeParcelable comes back as null.
        toUser = in.readParcelable(UserIdEntity.class.getClassLoader());
        user = in.readParcelable(UserIdEntity.class.getClassLoader());
    }

    public static final Creator<NoticeInfoEntity> CREATOR = new Creator<NoticeInfoEntity>() {
        @Override
        public NoticeInfoEntity createFromParcel(Parcel in) {
            return new NoticeInfoEntity(in);
        }

        @Override
        public NoticeInfoEntity[] newArray(int size) {
            return new NoticeInfoEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero says the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(created);
        dest.writeString(id);
        dest.writeInt(recommendRelation);
        dest.writeInt(relation);
        dest.writeInt(status);
        dest.writeString(recommendId);
        dest.writeByte((byte) (canBeDelete ? 1 : 0));
        dest.writeByte((byte) (unbind ? 1 : 0));
        dest.writeParcelable(toUser, flags);
        dest.writeParcelable(user, flags);
    }

    public String getCreated() {
        return created;
    }

    public String getId() {
        return id;
    }

    public String getRecommendId() {
        return recommendId;
    }

    public int getRecommendRelation() {
        return recommendRelation;
    }

    public int getRelation() {
        return relation;
    }

    public int getStatus() {
        return status;
    }

    public boolean isCanBeDelete() {
        return canBeDelete;
    }

    public boolean isUnbind() {
        return unbind;
    }

    public UserIdEntity getToUser() {
        return toUser;
    }

    public UserIdEntity getUser() {
        return user;
    }

    public void setCanBeDelete(boolean canBeDelete) {
        this.canBeDelete = canBeDelete;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRecommendId(String recommendId) {
        this.recommendId = recommendId;
    }

    public void setRecommendRelation(int recommendRelation) {
        this.recommendRelation = recommendRelation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToUser(UserIdEntity toUser) {
        this.toUser = toUser;
    }

    public void setUnbind(boolean unbind) {
        this.unbind = unbind;
    }

    public void setUser(UserIdEntity user) {
        this.user = user;
    }
}
