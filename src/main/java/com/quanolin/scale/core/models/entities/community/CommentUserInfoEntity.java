/*
 * Holds a user profile as it appears in comment JSON and moves it through Android Parcels. Gson
 * fills the fourteen annotated fields by key. The Parcel constructor and writeToParcel share a
 * fixed sequence in which isAdd comes second, right after fullInfo, rather than last as in the
 * field list, so a new field must go at the same position in both.
 */
package com.quanolin.scale.core.models.entities.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CommentUserInfoEntity implements Parcelable {

    /**
     * False when the key is absent, like every boolean here; ints default to 0 and strings to
     * null.
     */
    @SerializedName("full_info")
    private boolean fullInfo;
    @SerializedName("id")
    private String id;
    @SerializedName("level")
    private int level;
    @SerializedName("mail")
    private String mail;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("phone")
    private String phone;
    @SerializedName("signature")
    private String signature;
    @SerializedName("username")
    private String username;
    @SerializedName("gender")
    private int gender;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("followed")
    private int followed;
    @SerializedName("following")
    private int following;
    @SerializedName("praised")
    private int praised;
    @SerializedName("created")
    private String created;
    /**
     * The only field without a @SerializedName key. It is still carried through the Parcel, as the second
     * value.
     */
    private boolean isAdd;

    public CommentUserInfoEntity() {
    }

    /**
     * Reads the two flags as single bytes, where any nonzero byte gives true, then the strings and
     * ints in write order; for example, fullInfo written as 1 and isAdd written as 0 read back as
     * true and false.
     */
    public CommentUserInfoEntity(Parcel in) {
        fullInfo = in.readByte() != 0;
        isAdd = in.readByte() != 0;
        id = in.readString();
        level = in.readInt();
        mail = in.readString();
        avatar = in.readString();
        phone = in.readString();
        signature = in.readString();
        username = in.readString();
        gender = in.readInt();
        nickname = in.readString();
        followed = in.readInt();
        following = in.readInt();
        praised = in.readInt();
        created = in.readString();
    }

    /**
     * The framework finds this field by name to rebuild a user from a Parcel, and newArray
     * allocates typed arrays of users.
     */
    public static final Creator<CommentUserInfoEntity> CREATOR = new Creator<CommentUserInfoEntity>() {
        @Override
        public CommentUserInfoEntity createFromParcel(Parcel in) {
            return new CommentUserInfoEntity(in);
        }

        @Override
        public CommentUserInfoEntity[] newArray(int size) {
            return new CommentUserInfoEntity[size];
        }
    };

    public boolean isFullInfo() {
        return fullInfo;
    }

    public String getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getMail() {
        return mail;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhone() {
        return phone;
    }

    public String getSignature() {
        return signature;
    }

    public String getUsername() {
        return username;
    }

    public int getGender() {
        return gender;
    }

    public String getNickname() {
        return nickname;
    }

    public int getFollowed() {
        return followed;
    }

    public int getFollowing() {
        return following;
    }

    public int getPraised() {
        return praised;
    }

    public String getCreated() {
        return created;
    }

    /**
     * Returns the flag held by the unannotated field; its value survives a Parcel round trip
     * because the Parcel carries it.
     */
    public boolean isAdd() {
        return isAdd;
    }

    public void setFullInfo(boolean fullInfo) {
        this.fullInfo = fullInfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setFollowed(int followed) {
        this.followed = followed;
    }

    public void setFollowing(int following) {
        this.following = following;
    }

    public void setPraised(int praised) {
        this.praised = praised;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    /**
     * The only setter for isAdd; the Parcel constructor assigns the field directly instead.
     */
    public void setAdd(boolean add) {
        isAdd = add;
    }

    /**
     * 0 means this object puts no file descriptors into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    // Write order must match the Parcel constructor's read order.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two flags go first as single bytes, so the reader always finds them ahead of id.
        dest.writeByte((byte) (fullInfo ? 1 : 0));
        dest.writeByte((byte) (isAdd ? 1 : 0));
        dest.writeString(id);
        dest.writeInt(level);
        dest.writeString(mail);
        dest.writeString(avatar);
        dest.writeString(phone);
        dest.writeString(signature);
        dest.writeString(username);
        dest.writeInt(gender);
        dest.writeString(nickname);
        dest.writeInt(followed);
        dest.writeInt(following);
        dest.writeInt(praised);
        // Null strings such as an absent mail or phone are written with a null marker and come
        // back as null.
        dest.writeString(created);
    }
}
