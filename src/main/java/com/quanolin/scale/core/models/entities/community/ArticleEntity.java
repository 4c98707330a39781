/*
 * Models one community article as Gson reads it from JSON and as it is passed between Android
 * components as a Parcelable. Gson fills the fields by their serialized keys, and the user info,
 * the report and the praise entries are held in nested types. The Parcel holds no field names, so
 * the Parcel constructor and writeToParcel must walk the same nineteen fields in the same order
 * and with the same encodings. ArticleUserInfoEntity, ReportBean and PraiseBean follow the same
 * rule for their own fields.
 */
package com.quanolin.scale.core.models.entities.community;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ArticleEntity implements Parcelable {

    @SerializedName("active")
    private boolean active;
    @SerializedName("article_id")
    private String articleId;
    @SerializedName("commented")
    private int commented;
    @SerializedName("created")
    private String created;
    @SerializedName("follow_status")
    private boolean followStatus;
    @SerializedName("followed")
    private int followed;
    @SerializedName("shared")
    private int shared;
    @SerializedName("following")
    private int following;
    @SerializedName("location")
    private String location;
    @SerializedName("praised")
    private int praised;
    /**
     * The JSON key is public, which is a Java keyword, so the field is named publicX and only the
     * annotation ties it to the key.
     */
    @SerializedName("public")
    private boolean publicX;
    @SerializedName("spam")
    private int spam;
    @SerializedName("text")
    private String text;
    @SerializedName("pictures")
    private List<String> pictures;
    /**
     * Filled from the praise_with_id key, not from praise; each element carries an avatar, an id
     * and a gender.
     */
    @SerializedName("praise_with_id")
    private List<PraiseBean> praise;
    @SerializedName("user_info")
    private ArticleUserInfoEntity userInfo;
    @SerializedName("thumb_up")
    private boolean thumbUp;
    @SerializedName("recommend")
    private boolean recommend;
    @SerializedName("report")
    private ReportBean report;

    /**
     * Lets Gson or a caller create an empty instance and fill it afterwards; booleans start false,
     * ints 0 and objects null.
     */
    public ArticleEntity() {

    }

    /**
     * Reads in exactly the order writeToParcel wrote, so moving, adding or dropping one read
     * shifts every later value onto the wrong field. Booleans come back from a byte, where any
     * nonzero value means true: a written 1 reads as true and a 0 as false.
     */
    public ArticleEntity(Parcel in) {
        active = in.readByte() != 0;
        articleId = in.readString();
        commented = in.readInt();
        created = in.readString();
        followStatus = in.readByte() != 0;
        followed = in.readInt();
        shared = in.readInt();
        following = in.readInt();
        location = in.readString();
        praised = in.readInt();
        publicX = in.readByte() != 0;
        spam = in.readInt();
        text = in.readString();
        // A list written as null reads back as null and an empty list as empty, so pictures and
        // praise keep their null-or-empty state across the Parcel.
        pictures = in.createStringArrayList();
        praise = in.createTypedArrayList(PraiseBean.CREATOR);
        // The nested type's class loader is passed so Parcel can load the class named in the
        // stream; a null userInfo or report written by writeParcelable reads back as null.
        userInfo = in.readParcelable(ArticleUserInfoEntity.class.getClassLoader());
        thumbUp = in.readByte() != 0;
        recommend = in.readByte() != 0;
        report = in.readParcelable(ReportBean.class.getClassLoader());
    }

    /**
     * Required by the Parcelable contract: the framework finds this static field by name to
     * rebuild instances and to allocate typed arrays of them.
     */
    public static final Creator<ArticleEntity> CREATOR = new Creator<ArticleEntity>() {
        @Override
        public ArticleEntity createFromParcel(Parcel in) {
            return new ArticleEntity(in);
        }

        @Override
        public ArticleEntity[] newArray(int size) {
            return new ArticleEntity[size];
        }
    };

    public boolean isActive() {
        return active;
    }

    public String getArticleId() {
        return articleId;
    }

    public int getCommented() {
        return commented;
    }

    public String getCreated() {
        return created;
    }

    public boolean isFollowStatus() {
        return followStatus;
    }

    public int getFollowed() {
        return followed;
    }

    public int getFollowing() {
        return following;
    }

    public String getLocation() {
        return location;
    }

    public int getPraised() {
        return praised;
    }

    public boolean isPublicX() {
        return publicX;
    }

    public int getShared() {
        return shared;
    }

    public int getSpam() {
        return spam;
    }

    public String getText() {
        return text;
    }

    /**
     * Returns the stored list itself, which may be null, so changes made through it also change
     * this entity.
     */
    public List<String> getPictures() {
        return pictures;
    }

    public ArticleUserInfoEntity getUserInfo() {
        return userInfo;
    }

    public List<PraiseBean> getPraise() {
        return praise;
    }

    public boolean isThumbUp() {
        return thumbUp;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public ReportBean getReport() {
        return report;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setCommented(int commented) {
        this.commented = commented;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setFollowStatus(boolean followStatus) {
        this.followStatus = followStatus;
    }

    public void setFollowed(int followed) {
        this.followed = followed;
    }

    public void setFollowing(int following) {
        this.following = following;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setPraised(int praised) {
        this.praised = praised;
    }

    public void setPublicX(boolean publicX) {
        this.publicX = publicX;
    }

    public void setShared(int shared) {
        this.shared = shared;
    }

    public void setSpam(int spam) {
        this.spam = spam;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setUserInfo(ArticleUserInfoEntity userInfo) {
        this.userInfo = userInfo;
    }

    public void setPraise(List<PraiseBean> praise) {
        this.praise = praise;
    }

    public void setThumbUp(boolean thumbUp) {
        this.thumbUp = thumbUp;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public void setReport(ReportBean report) {
        this.report = report;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field in declaration order, booleans as a single byte of 1 or 0; the Parcel
     * constructor must read them back in the same sequence and with matching types, or it gets
     * shifted values or fails.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeString(articleId);
        dest.writeInt(commented);
        dest.writeString(created);
        dest.writeByte((byte) (followStatus ? 1 : 0));
        dest.writeInt(followed);
        dest.writeInt(shared);
        dest.writeInt(following);
        dest.writeString(location);
        dest.writeInt(praised);
        dest.writeByte((byte) (publicX ? 1 : 0));
        dest.writeInt(spam);
        dest.writeString(text);
        dest.writeStringList(pictures);
        // writeTypedList writes each PraiseBean without its class name, which is why the reader
        // passes PraiseBean.CREATOR directly rather than a class loader.
        dest.writeTypedList(praise);
        // Unlike writeTypedList, writeParcelable records the class name before the object, and
        // readParcelable uses that name to find the matching CREATOR.
        dest.writeParcelable(userInfo, flags);
        dest.writeByte((byte) (thumbUp ? 1 : 0));
        dest.writeByte((byte) (recommend ? 1 : 0));
        dest.writeParcelable(report, flags);
    }

    /**
     * Report data attached to an article; it is Parcelable so it can travel inside the article's
     * Parcel through writeParcelable.
     */
    public static class ReportBean implements Parcelable {
        @SerializedName("created")
        private String created;
        @SerializedName("report_id")
        private String reportId;
        @SerializedName("report_username")
        private String reportUsername;

        public ReportBean() {
        }

        /**
         * Reads created, reportId and reportUsername in the order writeToParcel writes them.
         */
        public ReportBean(Parcel in) {
            created = in.readString();
            reportId = in.readString();
            reportUsername = in.readString();
        }

        public static final Creator<ReportBean> CREATOR = new Creator<ReportBean>() {
            @Override
            public ReportBean createFromParcel(Parcel in) {
                return new ReportBean(in);
            }

            @Override
            public ReportBean[] newArray(int size) {
                return new ReportBean[size];
            }
        };

        public String getCreated() {
            return created;
        }

        public String getReportId() {
            return reportId;
        }

        public String getReportUsername() {
            return reportUsername;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public void setReportId(String reportId) {
            this.reportId = reportId;
        }

        public void setReportUsername(String reportUsername) {
            this.reportUsername = reportUsername;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(created);
            dest.writeString(reportId);
            dest.writeString(reportUsername);
        }

    }

    /**
     * One entry of the praise_with_id list, carried in the article's Parcel as a typed list.
     */
    public static class PraiseBean implements Parcelable {
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("id")
        private String id;
        @SerializedName("gender")
        private int gender;

        public PraiseBean() {
        }

        /**
         * Reads avatar, then id, then gender as an int, matching writeToParcel.
         */
        public PraiseBean(Parcel in) {
            avatar = in.readString();
            id = in.readString();
            gender = in.readInt();
        }

        public static final Creator<PraiseBean> CREATOR = new Creator<PraiseBean>() {
            @Override
            public PraiseBean createFromParcel(Parcel in) {
                return new PraiseBean(in);
            }

            @Override
            public PraiseBean[] newArray(int size) {
                return new PraiseBean[size];
            }
        };

        public String getAvatar() {
            return avatar;
        }

        public String getId() {
            return id;
        }

        public int getGender() {
            return gender;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(avatar);
            dest.writeString(id);
            dest.writeInt(gender);
        }
    }
}
