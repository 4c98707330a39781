/*
 * Holds one family member's profile as a Realm record that Gson can fill from JSON and that
 * Android can pass between components as a Parcelable. Every public getter and setter goes through
 * the matching realmGet$ or realmSet$ accessor rather than touching the field, so a subclass that
 * overrides those accessors changes where all values are read and written. The created field is
 * the exception: it is read and assigned directly everywhere, is kept out of Realm by @Ignore, and
 * still travels through the parcel and toString. Age, baby and underage checks are derived from
 * the birthday string through UserPrefs, and getUserCategory combines them with the gender,
 * pregnancy and athlete flags into one of the CATEGORY_ codes.
 */
package com.quanolin.scale.core.models.entities.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.util.UserPrefs;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_quanolin_scale_core_models_entities_user_ProfileEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 家庭成员资料
 */
@RealmClass
public class ProfileEntity extends RealmObject implements Parcelable, Cloneable,
        com_quanolin_scale_core_models_entities_user_ProfileEntityRealmProxyInterface {

    @Retention(RetentionPolicy.SOURCE)
    public @interface UserCategory {
    }

    /**
     * Codes returned by getUserCategory; when several could fit one profile, the order of checks
     * there decides which one is returned.
     */
    public static final int CATEGORY_NORMAL = 0;//普通
    public static final int CATEGORY_PREGNANT = 1;//孕妇
    public static final int CATEGORY_UNDERAGE = 2;//未成年
    public static final int CATEGORY_ATHLETE = 3;//运动员
    public static final int CATEGORY_BABY = 4; //婴儿

    /**
     * Rebuilds instances through the Parcel constructor, so every read there must mirror the
     * writes in writeToParcel.
     */
    public static final Creator<ProfileEntity> CREATOR = new Creator<ProfileEntity>() {
        @Override
        public ProfileEntity createFromParcel(Parcel in) {
            return new ProfileEntity(in);
        }

        @Override
        public ProfileEntity[] newArray(int size) {
            return new ProfileEntity[size];
        }
    };

    /**
     * Realm primary key, and the only value that equals and hashCode look at.
     */
    @PrimaryKey
    @SerializedName("id")
    private String id;
    @SerializedName("is_active")
    private boolean isActive;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("birthday")
    private String birthday;
    @Ignore
    @SerializedName("created")
    private String created;
    @SerializedName("profile")
    private String profile;
    /**
     * Raw stored value; getGender reduces it modulo 2, while the parcel and toString use it
     * unchanged.
     */
    @SerializedName("gender")
    private int gender;
    @SerializedName("current_scale")
    private int currentScale;
    @SerializedName("height")
    private double height;
    @SerializedName("is_main")
    private boolean isMain;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("target_weight")
    private double targetWeight;
    @SerializedName("athlete")
    private boolean athlete; //运动员
    @SerializedName("pregnant")
    private boolean pregnant; //怀孕

    public ProfileEntity() {
        // When this instance is a subclass implementing RealmObjectProxy, its object context is
        // injected before any accessor runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public ProfileEntity(Parcel in) {
        // Same context injection as the no-argument constructor, done before the parcel values are
        // pushed through the setters below.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Reads fields in exactly the order writeToParcel writes them. Booleans arrive as one byte
        // each, with any nonzero byte meaning true.
        realmSet$id(in.readString());
        realmSet$isActive(in.readByte() != 0);
        realmSet$avatar(in.readString());
        realmSet$birthday(in.readString());
        created = in.readString();
        realmSet$profile(in.readString());
        realmSet$gender(in.readInt());
        realmSet$currentScale(in.readInt());
        realmSet$height(in.readDouble());
        realmSet$isMain(in.readByte() != 0);
        realmSet$nickname(in.readString());
        realmSet$targetWeight(in.readDouble());
        realmSet$athlete(in.readByte() != 0);
        realmSet$pregnant(in.readByte() != 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isActive() {
        return realmGet$isActive();
    }

    /**
     * Delegates to UserPrefs with the raw birthday string, which is not parsed or checked here.
     */
    public int getAge() {
        return UserPrefs.getAgeInYears(getBirthday());
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public String getBirthday() {
        return realmGet$birthday();
    }

    public String getCreated() {
        return created;
    }

    public int getCurrentScale() {
        return realmGet$currentScale();
    }

    /**
     * @return 0,1
     */
    public int getGender() {
        // Remainder by 2 of the stored value, so a stored 2 reads as 0 and a stored 3 reads as 1.
        // Callers, including getUserCategory, compare against these reduced values.
        return realmGet$gender() % 2;
    }

    public double getHeight() {
        return realmGet$height();
    }

    public String getId() {
        return realmGet$id();
    }

    public boolean isMain() {
        return realmGet$isMain();
    }

    public String getNickname() {
        return realmGet$nickname();
    }

    public String getProfile() {
        return realmGet$profile();
    }

    public double getTargetWeight() {
        return realmGet$targetWeight();
    }

    public boolean isAthlete() {
        return realmGet$athlete();
    }

    /**
     * Checked first in getUserCategory, ahead of isUnderAge, so a birthday that passes both is
     * reported as a baby.
     */
    public boolean isBaBy() {
        return UserPrefs.isBabyBirthday(getBirthday());
    }

    public boolean isFullInfo() {
        // True only when nickname and birthday are both non-null and non-empty and height is not
        // exactly 0.0. For example, a nickname "A", a set birthday and height 0 give false.
        return ! TextUtils.isEmpty(realmGet$nickname())
                && !TextUtils.isEmpty(realmGet$birthday()) && realmGet$height() != 0;
    }

    public boolean isNotFullInfo() {
        return !isFullInfo();
    }

    public boolean isPregnant() {
        return realmGet$pregnant();
    }

    public boolean isUnderAge() {
        return UserPrefs.isChildByBirthday(getBirthday());
    }

    public void setActive(boolean active) {
        realmSet$isActive(active);
    }

    public void setAthlete(boolean athlete) {
        realmSet$athlete(athlete);
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public void setBirthday(String birthday) {
        realmSet$birthday(birthday);
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setCurrentScale(int currentScale) {
        realmSet$currentScale(currentScale);
    }

    public void setGender(int gender) {
        realmSet$gender(gender);
    }

    public void setHeight(double height) {
        realmSet$height(height);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setMain(boolean main) {
        realmSet$isMain(main);
    }

    public void setNickname(String nickname) {
        realmSet$nickname(nickname);
    }

    public void setPregnant(boolean pregnant) {
        realmSet$pregnant(pregnant);
    }

    public void setProfile(String profile) {
        realmSet$profile(profile);
    }

    public void setTargetWeight(double targetWeight) {
        realmSet$targetWeight(targetWeight);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$id());
        // Write order is the read order of the Parcel constructor; changing one without the other
        // shifts every later field. Booleans go out as byte 1 or 0.
        dest.writeByte(realmGet$isActive() ? (byte) 1 : 0);
        dest.writeString(realmGet$avatar());
        dest.writeString(realmGet$birthday());
        // Written directly from the field because created has no Realm accessor.
        dest.writeString(created);
        dest.writeString(realmGet$profile());
        dest.writeInt(realmGet$gender());
        dest.writeInt(realmGet$currentScale());
        dest.writeDouble(realmGet$height());
        dest.writeByte(realmGet$isMain() ? (byte) 1 : 0);
        dest.writeString(realmGet$nickname());
        dest.writeDouble(realmGet$targetWeight());
        dest.writeByte(realmGet$athlete() ? (byte) 1 : 0);
        dest.writeByte(realmGet$pregnant() ? (byte) 1 : 0);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity rests on the id alone. Two distinct objects with null ids are never equal, and
        // a non-null id is compared with the other object's getId().
        return obj == this || obj instanceof ProfileEntity && realmGet$id() != null
                && realmGet$id().equals(( (ProfileEntity) obj ).getId());
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal ids give equal hashes, and a null id hashes to 0.
        String key = realmGet$id();
        return key == null ? 0 : key.hashCode();
    }

    /**
     * Checks run in a fixed priority: baby, underage, pregnant, athlete, then normal. For example,
     * a baby birthday with athlete set returns CATEGORY_BABY. The pregnant flag counts only when
     * getGender() is 1, so with a stored gender of 0 or 2 it is skipped and the athlete or normal
     * code follows.
     */
    public int getUserCategory() {
        if (isBaBy()) {
            return CATEGORY_BABY;
        }
        if (isUnderAge()) {
            return CATEGORY_UNDERAGE;
        }
        if (getGender() == 1 && isPregnant()) {
            return CATEGORY_PREGNANT;
        }
        if (isAthlete()) {
            return CATEGORY_ATHLETE;
        }
        return CATEGORY_NORMAL;
    }

    @Override
    public boolean realmGet$athlete() {
        return athlete;
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public String realmGet$birthday() {
        return birthday;
    }

    @Override
    public int realmGet$currentScale() {
        return currentScale;
    }

    @Override
    public int realmGet$gender() {
        return gender;
    }

    @Override
    public double realmGet$height() {
        return height;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isActive() {
        return isActive;
    }

    @Override
    public boolean realmGet$isMain() {
        return isMain;
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }

    @Override
    public boolean realmGet$pregnant() {
        return pregnant;
    }

    @Override
    public String realmGet$profile() {
        return profile;
    }

    @Override
    public double realmGet$targetWeight() {
        return targetWeight;
    }

    @Override
    public void realmSet$athlete(boolean athlete) {
        this.athlete = athlete;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public void realmSet$birthday(String birthday) {
        this.birthday = birthday;
    }

    @Override
    public void realmSet$currentScale(int currentScale) {
        this.currentScale = currentScale;
    }

    @Override
    public void realmSet$gender(int gender) {
        this.gender = gender;
    }

    @Override
    public void realmSet$height(double height) {
        this.height = height;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isActive(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public void realmSet$isMain(boolean isMain) {
        this.isMain = isMain;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void realmSet$pregnant(boolean pregnant) {
        this.pregnant = pregnant;
    }

    @Override
    public void realmSet$profile(String profile) {
        this.profile = profile;
    }

    @Override
    public void realmSet$targetWeight(double targetWeight) {
        this.targetWeight = targetWeight;
    }

    @Override
    public String toString() {
        // Prints the raw gender rather than the modulo-2 value from getGender, and includes the
        // created field that Realm does not store.
        return "ProfileEntity{" +
                "id='" + realmGet$id() + '\'' +
                ", isActive=" + realmGet$isActive() +
                ", avatar='" + realmGet$avatar() + '\'' +
                ", birthday='" + realmGet$birthday() + '\'' +
                ", created='" + created + '\'' +
                ", profile='" + realmGet$profile() + '\'' +
                ", gender=" + realmGet$gender() +
                ", height=" + realmGet$height() +
                ", isMain=" + realmGet$isMain() +
                ", nickname='" + realmGet$nickname() + '\'' +
                ", targetWeight=" + realmGet$targetWeight() +
                ", athlete=" + realmGet$athlete() +
                ", pregnant=" + realmGet$pregnant() +
                ", currentScale=" + realmGet$currentScale() +
                '}';
    }
}
