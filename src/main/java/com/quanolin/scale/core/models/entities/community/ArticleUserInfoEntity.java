/*
 * Holds the author data attached to an article. Gson fills it from JSON keys, and it travels
 * inside an ArticleEntity Parcel through writeParcelable. The Parcel constructor and writeToParcel
 * share one field order: avatar, gender, userId, profileId, level, nickname.
 */
package com.quanolin.scale.core.models.entities.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ArticleUserInfoEntity implements Parcelable {

    @SerializedName("avatar")
    private String avatar;
    @SerializedName("gender")
    private int gender;
    @SerializedName("user_id")
    private String userId;
    /**
     * The key is proile_id exactly as written; Gson matches keys literally, so a response that
     * spells the key any other way leaves profileId null.
     */
    @SerializedName("proile_id")
    private String profileId;
    @SerializedName("level")
    private int level;
    @SerializedName("nickname")
    private String nickname;

    public ArticleUserInfoEntity() {
    }

    /**
     * Each read must match the type and position of the write it pairs with, since the Parcel
     * stores only values and a misplaced read misaligns every value after it.
     */
    public ArticleUserInfoEntity(Parcel in) {
        avatar = in.readString();
        gender = in.readInt();
        userId = in.readString();
        profileId = in.readString();
        level = in.readInt();
        nickname = in.readString();
    }

    /**
     * The framework looks this field up by name when readParcelable rebuilds an article's
     * userInfo.
     */
    public static final Creator<ArticleUserInfoEntity> CREATOR = new Creator<ArticleUserInfoEntity>() {
        @Override
        public ArticleUserInfoEntity createFromParcel(Parcel in) {
            return new ArticleUserInfoEntity(in);
        }

        @Override
        public ArticleUserInfoEntity[] newArray(int size) {
            return new ArticleUserInfoEntity[size];
        }
    };

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public String getUserId() {
        return userId;
    }

    public String getProfileId() {
        return profileId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings may be null; Parcel writes a null marker, and readString returns that as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatar);
        dest.writeInt(gender);
        dest.writeString(userId);
        dest.writeString(profileId);
        dest.writeInt(level);
        dest.writeString(nickname);
    }
}
