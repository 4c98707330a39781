/*
 * Gson reads a login response into a UserIdEntity under "user" and an ExtraBean under "extra"
 * holding avatar, gender and nickname. Only ExtraBean implements Parcelable, so it can be put into
 * an Android Parcel on its own while the outer object cannot.
 */
package com.quanolin.scale.core.models.entities.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ThirdPartLoginEntity {
    @SerializedName("extra")
    private ExtraBean extra;
    @SerializedName("user")
    private UserIdEntity user;


    public ExtraBean getExtra() {
        return extra;
    }

    public UserIdEntity getUser() {
        return user;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public void setUser(UserIdEntity user) {
        this.user = user;
    }

    public static class ExtraBean implements Parcelable {
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("gender")
        private int gender;
        @SerializedName("nickname")
        private String nickname;

        public ExtraBean() {
        }

        /**
         * Reads in exactly the order writeToParcel writes: avatar, gender, nickname. Any new field
         * must be added at the same position in both methods, or every later value is read from
         * the wrong slot.
         */
        public ExtraBean(Parcel in) {
            avatar = in.readString();
            gender = in.readInt();
            nickname = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(avatar);
            dest.writeInt(gender);
            dest.writeString(nickname);
        }

        public String getAvatar() {
            return avatar;
        }

        public int getGender() {
            return gender;
        }

        public String getNickname() {
            return nickname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * Android uses CREATOR to rebuild instances from a Parcel through the Parcel constructor,
         * and uses newArray to allocate typed arrays.
         */
        public static final Creator<ExtraBean> CREATOR = new Creator<ExtraBean>() {
            @Override
            public ExtraBean createFromParcel(Parcel in) {
                return new ExtraBean(in);
            }

            @Override
            public ExtraBean[] newArray(int size) {
                return new ExtraBean[size];
            }
        };
    }
}
