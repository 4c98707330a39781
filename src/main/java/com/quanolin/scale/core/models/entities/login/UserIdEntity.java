/*
 * Holds one user's account record for three uses: Gson fills it from JSON keys such as "id" and
 * "full_info", Realm persists it keyed by id, and an Android Parcel carries it between components.
 * Public getters and setters delegate to the realmGet$ and realmSet$ methods. A Realm proxy
 * overrides these to reach the stored row, while on an unmanaged copy they use the plain fields.
 * The nested profile is the exception: it is marked @Ignore, so it travels in JSON and in Parcels
 * but is never written to Realm, and it is read and set directly.
 */
package com.quanolin.scale.core.models.entities.login;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.quanolin.scale.core.models.entities.user.ProfileEntity;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.com_quanolin_scale_core_models_entities_login_UserIdEntityRealmProxyInterface;

import java.util.Date;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import com.google.gson.annotations.SerializedName;

public class UserIdEntity extends RealmObject implements com_quanolin_scale_core_models_entities_login_UserIdEntityRealmProxyInterface, Parcelable {

    //注册与登录来源
    //0：手机，1：微信，2：QQ，3：mail，4：小程序，5：twitter，6：facebook ，7：Apple
    public final static int SOURCE_PHONE = 0;
    /**
     * Among these codes, isFromThirdPart checks only SOURCE_WECHAT, SOURCE_QQ and SOURCE_APPLE.
     */
    public final static int SOURCE_WECHAT = 1;
    public final static int SOURCE_QQ = 2;
    public final static int SOURCE_MAIL = 3;
    public final static int SOURCE_XCX = 4;
    public final static int SOURCE_TWITTER = 5;
    public final static int SOURCE_FACEBOOK = 6;
    public final static int SOURCE_APPLE = 7;

    /**
     * Restores fields in the same order writeToParcel writes them. Each read consumes the next
     * slot, so the two methods must change together; a mismatch shifts every later value into the
     * wrong field.
     */
    public UserIdEntity(Parcel in) {
        // A Realm proxy needs its object context injected before the realmSet$ calls below reach
        // its overrides.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(in.readString());
        // A stored -1 stands for a null date. Any other value is epoch milliseconds; for example,
        // 1000 becomes new Date(1000).
        long tmpCreated = in.readLong();
        realmSet$created(tmpCreated == -1 ? null : new Date(tmpCreated));
        realmSet$level(in.readInt());
        realmSet$signature(in.readString());
        realmSet$username(in.readString());
        realmSet$phone(in.readString());
        realmSet$mail(in.readString());
        // The boolean crosses the Parcel as one byte, 1 for true and 0 for false. Any nonzero byte
        // reads back as true.
        realmSet$fullInfo(in.readByte() != 0);
        // profile is assigned directly because it is an @Ignore field with no realmSet$ accessor.
        // ProfileEntity's class loader lets the Parcel resolve that type.
        profile = in.readParcelable(ProfileEntity.class.getClassLoader());
        realmSet$followed(in.readInt());
        realmSet$following(in.readInt());
        realmSet$praised(in.readInt());
        realmSet$vendor(in.readInt());
        realmSet$initVendor(in.readInt());
        realmSet$source(in.readInt());
        realmSet$voice(in.readInt());
        realmSet$weightUnit(in.readInt());
        realmSet$heightUnit(in.readInt());
    }

    /**
     * Reads each value through the realmGet$ accessors, so a managed proxy contributes its stored
     * values. The order here defines the layout the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$id());
        // A null created date is written as -1, so the long slot is always filled; the reader
        // turns -1 back into null.
        dest.writeLong(realmGet$created() != null ? realmGet$created().getTime() : -1);
        dest.writeInt(realmGet$level());
        dest.writeString(realmGet$signature());
        dest.writeString(realmGet$username());
        dest.writeString(realmGet$phone());
        dest.writeString(realmGet$mail());
        dest.writeByte((byte) (realmGet$fullInfo() ? 1 : 0));
        // The flags are passed on to the nested ProfileEntity. A null profile is written as null
        // and read back as null.
        dest.writeParcelable(profile, flags);
        dest.writeInt(realmGet$followed());
        dest.writeInt(realmGet$following());
        dest.writeInt(realmGet$praised());
        dest.writeInt(realmGet$vendor());
        dest.writeInt(realmGet$initVendor());
        dest.writeInt(realmGet$source());
        dest.writeInt(realmGet$voice());
        dest.writeInt(realmGet$weightUnit());
        dest.writeInt(realmGet$heightUnit());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild a user through the Parcel constructor, and
     * newArray for typed arrays.
     */
    public static final Creator<UserIdEntity> CREATOR = new Creator<UserIdEntity>() {
        @Override
        public UserIdEntity createFromParcel(Parcel in) {
            return new UserIdEntity(in);
        }

        @Override
        public UserIdEntity[] newArray(int size) {
            return new UserIdEntity[size];
        }
    };

    /**
     * Sets no fields, so a new unmanaged user has 0 for every int, false for fullInfo and null for
     * every reference. Only a proxy gets its object context injected.
     */
    public UserIdEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @SerializedName("created")
    private Date created;
    @SerializedName("followed")
    private int followed;
    @SerializedName("following")
    private int following;
    @SerializedName("full_info")
    private boolean fullInfo;
    @SerializedName("height_unit")
    private int heightUnit;
    /**
     * Realm primary key, so each stored user has a distinct id, and the id identifies the row to
     * update.
     */
    @PrimaryKey
    @SerializedName("id")
    private String id;
    @SerializedName("init_vendor")
    private int initVendor;
    @SerializedName("level")
    private int level;
    @SerializedName("mail")
    private String mail;
    @SerializedName("phone")
    private String phone;
    @SerializedName("praised")
    private int praised;
    @SerializedName("signature")
    private String signature;
    //0：手机，1：微信，2：QQ，3：mail，4: 小程序
    @SerializedName("source")
    private int source;
    @SerializedName("username")
    private String username;
    @SerializedName("vendor")
    private int vendor;
    @SerializedName("voice")
    private int voice;
    @SerializedName("weight_unit")
    private int weightUnit;

    @Ignore
    @SerializedName("profile")
    private ProfileEntity profile;

    /**
     * True only for source codes 1, 2 and 7. For example, source 5 or 6 returns false, as do 0 and
     * 3.
     */
    public boolean isFromThirdPart() {
        int s = getSource();
        return s == SOURCE_WECHAT || s == SOURCE_QQ || s == SOURCE_APPLE;
    }

    /**
     * TextUtils.isEmpty treats both null and an empty string as empty, so a missing phone and ""
     * both give false. A phone made only of spaces gives true.
     */
    public boolean isHasPhone() {
        return !TextUtils.isEmpty(getPhone());
    }

    public Date getCreated() {
        return realmGet$created();
    }

    public int getFollowed() {
        return realmGet$followed();
    }

    public int getFollowing() {
        return realmGet$following();
    }

    public boolean isFullInfo() {
        return realmGet$fullInfo();
    }

    public int getHeightUnit() {
        return realmGet$heightUnit();
    }

    public String getId() {
        return realmGet$id();
    }

    public int getInitVendor() {
        return realmGet$initVendor();
    }

    public int getLevel() {
        return realmGet$level();
    }

    public String getMail() {
        return realmGet$mail();
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public int getPraised() {
        return realmGet$praised();
    }

    /**
     * Returns the field directly rather than through a realmGet$ accessor, since Realm does not
     * manage it.
     */
    public ProfileEntity getProfile() {
        return profile;
    }

    public String getSignature() {
        return realmGet$signature();
    }

    public int getSource() {
        return realmGet$source();
    }

    public String getUsername() {
        return realmGet$username();
    }

    public int getVendor() {
        return realmGet$vendor();
    }

    public int getVoice() {
        return realmGet$voice();
    }

    public int getWeightUnit() {
        return realmGet$weightUnit();
    }

    public void setCreated(Date created) {
        realmSet$created(created);
    }

    public void setFollowed(int followed) {
        realmSet$followed(followed);
    }

    public void setFollowing(int following) {
        realmSet$following(following);
    }

    public void setFullInfo(boolean fullInfo) {
        realmSet$fullInfo(fullInfo);
    }

    public void setHeightUnit(int heightUnit) {
        realmSet$heightUnit(heightUnit);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setInitVendor(int initVendor) {
        realmSet$initVendor(initVendor);
    }

    public void setLevel(int level) {
        realmSet$level(level);
    }

    public void setMail(String mail) {
        realmSet$mail(mail);
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public void setPraised(int praised) {
        realmSet$praised(praised);
    }

    /**
     * Sets only the in-memory field, so the value is not persisted by Realm even on a managed
     * instance.
     */
    public void setProfile(ProfileEntity profile) {
        this.profile = profile;
    }

    public void setSignature(String signature) {
        realmSet$signature(signature);
    }

    public void setSource(int source) {
        realmSet$source(source);
    }

    public void setUsername(String username) {
        realmSet$username(username);
    }

    public void setVendor(int vendor) {
        realmSet$vendor(vendor);
    }

    public void setVoice(int voice) {
        realmSet$voice(voice);
    }

    public void setWeightUnit(int weightUnit) {
        realmSet$weightUnit(weightUnit);
    }

    /**
     * On an unmanaged instance these return and assign the fields directly. None of them validate,
     * so null, zero or negative values pass through unchanged.
     */
    @Override
    public Date realmGet$created() {
        return created;
    }

    @Override
    public int realmGet$followed() {
        return followed;
    }

    @Override
    public int realmGet$following() {
        return following;
    }

    @Override
    public boolean realmGet$fullInfo() {
        return fullInfo;
    }

    @Override
    public int realmGet$heightUnit() {
        return heightUnit;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$initVendor() {
        return initVendor;
    }

    @Override
    public int realmGet$level() {
        return level;
    }

    @Override
    public String realmGet$mail() {
        return mail;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public int realmGet$praised() {
        return praised;
    }

    @Override
    public String realmGet$signature() {
        return signature;
    }

    @Override
    public int realmGet$source() {
        return source;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public int realmGet$vendor() {
        return vendor;
    }

    @Override
    public int realmGet$voice() {
        return voice;
    }

    @Override
    public int realmGet$weightUnit() {
        return weightUnit;
    }

    /**
     * Keeps the reference as given, so on an unmanaged user, later changes to the passed Date
     * object show up here.
     */
    @Override
    public void realmSet$created(Date created) {
        this.created = created;
    }

    @Override
    public void realmSet$followed(int followed) {
        this.followed = followed;
    }

    @Override
    public void realmSet$following(int following) {
        this.following = following;
    }

    @Override
    public void realmSet$fullInfo(boolean fullInfo) {
        this.fullInfo = fullInfo;
    }

    @Override
    public void realmSet$heightUnit(int heightUnit) {
        this.heightUnit = heightUnit;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$initVendor(int initVendor) {
        this.initVendor = initVendor;
    }

    @Override
    public void realmSet$level(int level) {
        this.level = level;
    }

    @Override
    public void realmSet$mail(String mail) {
        this.mail = mail;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public void realmSet$praised(int praised) {
        this.praised = praised;
    }

    @Override
    public void realmSet$signature(String signature) {
        this.signature = signature;
    }

    @Override
    public void realmSet$source(int source) {
        this.source = source;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }

    @Override
    public void realmSet$vendor(int vendor) {
        this.vendor = vendor;
    }

    @Override
    public void realmSet$voice(int voice) {
        this.voice = voice;
    }

    /**
     * weightUnit and heightUnit are plain ints with no range check, so any value from JSON, a
     * Parcel or a caller is stored unchanged.
     */
    @Override
    public void realmSet$weightUnit(int weightUnit) {
        this.weightUnit = weightUnit;
    }
}
