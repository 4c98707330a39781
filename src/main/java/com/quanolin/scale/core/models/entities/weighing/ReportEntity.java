/*
 * Holds one weighing report: Gson maps its JSON keys onto the fields, Realm stores it with id as
 * primary key, and Parcelable lets it pass between Android components. Every getter and setter
 * goes through a realmGet$/realmSet$ accessor pair rather than the field itself. A Realm proxy
 * subclass can override those accessors to read and write its storage, while a plain instance just
 * uses the fields. The parcel constructor and writeToParcel must read and write the same values in
 * the same order. The nested profile, summary, measure-user-info and data entries are parcelled by
 * their own classes.
 */
package com.quanolin.scale.core.models.entities.weighing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.quanolin.scale.core.models.entities.user.ProfileEntity;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_quanolin_scale_core_models_entities_weighing_ReportEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class ReportEntity implements RealmModel, Parcelable, Cloneable,
        com_quanolin_scale_core_models_entities_weighing_ReportEntityRealmProxyInterface {

    /**
     * Primary key, so Realm keeps at most one stored report for each id value.
     */
    @PrimaryKey
    @SerializedName("id")
    private String id;

    @SerializedName("active")
    private boolean active;

    @SerializedName("created")
    private Date created;

    @SerializedName("created_ts")
    private Long createdTs;

    @SerializedName("record_time")
    private String record_time;

    @SerializedName("profile")
    private ProfileEntity profile;

    @SerializedName("summary")
    private ReportSummaryEntity summary;

    @SerializedName("weight")
    private double weight;

    @SerializedName("bmi")
    private double bmi;

    @SerializedName("fat_content")
    private double fatContent;

    /**
     * Has no SerializedName, so Gson uses the field name itself as the JSON key; it starts false
     * on a new instance and is parcelled along with the other values.
     */
    private boolean fromLocal = false;

    @SerializedName("device_vendor")
    private int deviceVendor;//设备厂商

    @SerializedName("device_type")
    private String deviceType;

    @SerializedName("data_scale")
    private int dataScale;

    @SerializedName("measure_user_info")
    private MeasureUserInfoEntity measureUserInfo;

    @SerializedName("scale_type")
    private int scaleType;

    /**
     * Public, unlike the other fields; code that reads it directly gets this object's field, not
     * whatever a Realm proxy's overridden realmGet$data would return.
     */
    @SerializedName("data")
    public RealmList<ReportDataEntity> data;//记录详情data

    /**
     * Rebuilds a report from a parcel produced by writeToParcel. Each read consumes the next
     * value, so the sequence must match that method step for step; dataScale and scaleType come
     * before deviceType here, which differs from the field order.
     */
    public ReportEntity(Parcel in) {
        // True only when this object is a Realm-generated proxy subclass, which needs its object
        // context set up before any realmSet$ call below runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(in.readString());
        realmSet$active(in.readByte() != 0);
        // -1 stands for a null created date, so a Date whose epoch time is exactly -1 ms also
        // comes back as null.
        long timeLong = in.readLong();
        realmSet$created((timeLong == -1 ? null : new Date(timeLong)));
        // readValue pairs with writeValue, which records the value's type, so a null createdTs
        // survives the round trip instead of becoming 0.
        realmSet$createdTs((Long) in.readValue(Long.class.getClassLoader()));
        realmSet$record_time((String) in.readValue(Long.class.getClassLoader()));
        realmSet$profile(in.readParcelable(ProfileEntity.class.getClassLoader()));
        realmSet$summary(in.readParcelable(ReportSummaryEntity.class.getClassLoader()));
        realmSet$weight(in.readDouble());
        realmSet$bmi(in.readDouble());
        realmSet$fatContent(in.readDouble());
        realmSet$fromLocal(in.readByte() != 0);
        realmSet$deviceVendor(in.readInt());
        realmSet$dataScale(in.readInt());
        realmSet$scaleType(in.readInt());
        realmSet$deviceType(in.readString());
        realmSet$measureUserInfo(in.readParcelable(MeasureUserInfoEntity.class.getClassLoader()));
        // A fresh list is created first because readList fills an existing list rather than making
        // one.
        realmSet$data(new RealmList<ReportDataEntity>());
        in.readList(realmGet$data(), ReportDataEntity.class.getClassLoader());
    }

    public ReportEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Required by Parcelable: Android calls createFromParcel to rebuild a ReportEntity and
     * newArray when it needs a typed array.
     */
    public static final Creator<ReportEntity> CREATOR = new Creator<ReportEntity>() {
        @Override
        public ReportEntity createFromParcel(Parcel in) {
            return new ReportEntity(in);
        }

        @Override
        public ReportEntity[] newArray(int size) {
            return new ReportEntity[size];
        }
    };

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public boolean isActive() {
        return realmGet$active();
    }

    public void setActive(boolean active) {
        realmSet$active(active);
    }

    public Date getCreated() {
        return realmGet$created();
    }

    public void setCreated(Date created) {
        realmSet$created(created);
    }

    public ProfileEntity getProfile() {
        return realmGet$profile();
    }

    public void setProfile(ProfileEntity profile) {
        realmSet$profile(profile);
    }

    public ReportSummaryEntity getSummary() {
        return realmGet$summary();
    }

    public void setSummary(ReportSummaryEntity summary) {
        realmSet$summary(summary);
    }

    public RealmList<ReportDataEntity> getData() {
        return realmGet$data();
    }

    /**
     * Stores the given list reference through realmSet$data; on a plain instance, later changes to
     * that list are visible through getData.
     */
    public void setData(RealmList<ReportDataEntity> reportList) {
        realmSet$data(reportList);
    }

    public Long getCreatedTs() {
        return realmGet$createdTs();
    }

    public void setCreatedTs(Long createdTs) {
        realmSet$createdTs(createdTs);
    }

    public double getWeight() {
        return realmGet$weight();
    }

    public void setWeight(double weight) {
        realmSet$weight(weight);
    }

    public double getBmi() {
        return realmGet$bmi();
    }

    public void setBmi(double bmi) {
        realmSet$bmi(bmi);
    }

    public double getFatContent() {
        return realmGet$fatContent();
    }

    public void setFatContent(double fatContent) {
        realmSet$fatContent(fatContent);
    }

    public boolean isFromLocal() {
        return realmGet$fromLocal();
    }

    public void setFromLocal(boolean fromLocal) {
        realmSet$fromLocal(fromLocal);
    }

    public int getDeviceVendor() {
        return realmGet$deviceVendor();
    }

    public void setDeviceVendor(int deviceVendor) {
        realmSet$deviceVendor(deviceVendor);
    }

    public String getDeviceType() {
        return realmGet$deviceType();
    }

    public void setDeviceType(String deviceType) {
        realmSet$deviceType(deviceType);
    }

    public int getDataScale() {
        return realmGet$dataScale();
    }

    public void setDataScale(int dataScale) {
        realmSet$dataScale(dataScale);
    }

    public MeasureUserInfoEntity getMeasureUserInfo() {
        return realmGet$measureUserInfo();
    }

    public void setMeasureUserInfo(MeasureUserInfoEntity measureUserInfo) {
        realmSet$measureUserInfo(measureUserInfo);
    }

    public int getScaleType() {
        return realmGet$scaleType();
    }

    public void setScaleType(int scaleType) {
        realmSet$scaleType(scaleType);
    }

    public String getRecord_time() {
        return realmGet$record_time();
    }

    public void setRecord_time(String record_time) {
        realmSet$record_time(record_time);
    }

    /**
     * Builds its text from the accessors, so a Realm proxy shows its stored values; record_time is
     * not part of the output.
     */
    @Override
    public String toString() {
        return "ReportEntity{" +
                "id='" + realmGet$id() + '\'' +
                ", active=" + realmGet$active() +
                ", created=" + realmGet$created() +
                ", createdTs=" + realmGet$createdTs() +
                ", profile=" + realmGet$profile() +
                ", summary=" + realmGet$summary() +
                ", data=" + realmGet$data() +
                ", weight=" + realmGet$weight() +
                ", bmi=" + realmGet$bmi() +
                ", fatContent=" + realmGet$fatContent() +
                ", fromLocal=" + realmGet$fromLocal() +
                ", deviceVendor=" + realmGet$deviceVendor() +
                ", deviceType='" + realmGet$deviceType() + '\'' +
                ", dataScale=" + realmGet$dataScale() +
                ", measureUserInfo=" + realmGet$measureUserInfo() +
                ", scaleType=" + realmGet$scaleType() +
                '}';
    }

    /**
     * Object.clone makes a shallow copy, so profile, summary, measureUserInfo and the data list
     * are the same objects in both copies. Implementing Cloneable is what keeps super.clone from
     * throwing.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    /**
     * This write order is the contract that the Parcel constructor reads back, so adding, removing
     * or reordering a value means changing both places together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$id());
        dest.writeByte((byte) (realmGet$active() ? 1 : 0));
        // A null created date is written as -1; otherwise its millisecond time is written, so 1000
        // is written as 1000 and read back as new Date(1000).
        dest.writeLong(realmGet$created() != null ? realmGet$created().getTime() : -1);
        dest.writeValue(realmGet$createdTs());
        dest.writeValue(realmGet$record_time());
        // writeParcelable calls the nested entity's own writeToParcel and stores its class name,
        // so readParcelable can find its Creator.
        dest.writeParcelable(realmGet$profile(), flags);
        dest.writeParcelable(realmGet$summary(), flags);
        dest.writeDouble(realmGet$weight());
        dest.writeDouble(realmGet$bmi());
        dest.writeDouble(realmGet$fatContent());
        dest.writeByte((byte) (realmGet$fromLocal() ? 1 : 0));
        dest.writeInt(realmGet$deviceVendor());
        dest.writeInt(realmGet$dataScale());
        dest.writeInt(realmGet$scaleType());
        dest.writeString(realmGet$deviceType());
        dest.writeParcelable(realmGet$measureUserInfo(), flags);
        // writeList writes each element with writeValue, so every ReportDataEntity in the list
        // must be a type that Parcel can write, such as a Parcelable.
        dest.writeList(realmGet$data());

    }

    /**
     * The realmGet$/realmSet$ methods below implement the Realm proxy interface; on a plain object
     * they only read or write the field, and a proxy subclass overrides them.
     */
    @Override
    public boolean realmGet$active() {
        return active;
    }

    @Override
    public double realmGet$bmi() {
        return bmi;
    }

    @Override
    public Date realmGet$created() {
        return created;
    }

    @Override
    public Long realmGet$createdTs() {
        return createdTs;
    }

    @Override
    public RealmList<ReportDataEntity> realmGet$data() {
        return data;
    }

    @Override
    public int realmGet$dataScale() {
        return dataScale;
    }

    @Override
    public String realmGet$deviceType() {
        return deviceType;
    }

    @Override
    public int realmGet$deviceVendor() {
        return deviceVendor;
    }

    @Override
    public double realmGet$fatContent() {
        return fatContent;
    }

    @Override
    public boolean realmGet$fromLocal() {
        return fromLocal;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public MeasureUserInfoEntity realmGet$measureUserInfo() {
        return measureUserInfo;
    }

    @Override
    public ProfileEntity realmGet$profile() {
        return profile;
    }

    @Override
    public String realmGet$record_time() {
        return record_time;
    }

    @Override
    public int realmGet$scaleType() {
        return scaleType;
    }

    @Override
    public ReportSummaryEntity realmGet$summary() {
        return summary;
    }

    @Override
    public double realmGet$weight() {
        return weight;
    }

    @Override
    public void realmSet$active(boolean active) {
        this.active = active;
    }

    @Override
    public void realmSet$bmi(double bmi) {
        this.bmi = bmi;
    }

    @Override
    public void realmSet$created(Date created) {
        this.created = created;
    }

    @Override
    public void realmSet$createdTs(Long createdTs) {
        this.createdTs = createdTs;
    }

    @Override
    public void realmSet$data(RealmList<ReportDataEntity> data) {
        this.data = data;
    }

    @Override
    public void realmSet$dataScale(int dataScale) {
        this.dataScale = dataScale;
    }

    @Override
    public void realmSet$deviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public void realmSet$deviceVendor(int deviceVendor) {
        this.deviceVendor = deviceVendor;
    }

    @Override
    public void realmSet$fatContent(double fatContent) {
        this.fatContent = fatContent;
    }

    @Override
    public void realmSet$fromLocal(boolean fromLocal) {
        this.fromLocal = fromLocal;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$measureUserInfo(MeasureUserInfoEntity measureUserInfo) {
        this.measureUserInfo = measureUserInfo;
    }

    @Override
    public void realmSet$profile(ProfileEntity profile) {
        this.profile = profile;
    }

    @Override
    public void realmSet$record_time(String record_time) {
        this.record_time = record_time;
    }

    @Override
    public void realmSet$scaleType(int scaleType) {
        this.scaleType = scaleType;
    }

    @Override
    public void realmSet$summary(ReportSummaryEntity summary) {
        this.summary = summary;
    }

    @Override
    public void realmSet$weight(double weight) {
        this.weight = weight;
    }

}
