/*
 * Holds the last-measured weight, BMI, fat content, height and date, and ReportEntity embeds one
 * of these in its summary field. Accessors route through realmGet$/realmSet$ so that a Realm proxy
 * subclass can redirect them. It is parcelled through writeToParcel and the Parcel constructor,
 * whose read order must mirror the write order exactly.
 */
package com.quanolin.scale.core.models.entities.weighing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.com_quanolin_scale_core_models_entities_weighing_ReportSummaryEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class ReportSummaryEntity implements RealmModel, Parcelable, Cloneable,
        com_quanolin_scale_core_models_entities_weighing_ReportSummaryEntityRealmProxyInterface {


    /**
     * No field here is a primary key, unlike ReportEntity, so Realm does not deduplicate summaries
     * by any value.
     */
    @SerializedName("last_date")
    private Date lastDate;

    /**
     * Kept alongside lastDate; as a primitive long it cannot be null and defaults to 0.
     */
    @SerializedName("last_date_ts")
    private long lastDateTs;

    @SerializedName("last_fat_content")
    private double lastFatContent;

    @SerializedName("last_weight")
    private double lastWeight;

    @SerializedName("last_height")
    private int lastHeight;

    @SerializedName("last_bmi")
    private double lastBmi;




    /**
     * Reads in the order writeToParcel writes: the date sentinel, lastDateTs, fat content, weight,
     * BMI, then height. Fat content, weight and BMI are all doubles, so swapping any two of those
     * reads would silently assign the wrong values without an error.
     */
    public ReportSummaryEntity(Parcel in) {
        // True only for a Realm-generated proxy, which needs its object context before the setters
        // below touch storage.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        long timeLong = in.readLong();
        // -1 marks a null lastDate, so a date at exactly -1 ms since the epoch also reads back as
        // null.
        realmSet$lastDate((timeLong == -1 ? null : new Date(timeLong)));
        realmSet$lastDateTs(in.readLong());
        realmSet$lastFatContent(in.readDouble());
        realmSet$lastWeight(in.readDouble());
        realmSet$lastBmi(in.readDouble());
        realmSet$lastHeight(in.readInt());
    }

    public ReportSummaryEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    /**
     * Used by readParcelable when ReportEntity's parcel constructor restores its summary; newArray
     * supplies typed arrays.
     */
    public static final Creator<ReportSummaryEntity> CREATOR = new Creator<ReportSummaryEntity>() {
        @Override
        public ReportSummaryEntity createFromParcel(Parcel in) {
            return new ReportSummaryEntity(in);
        }

        @Override
        public ReportSummaryEntity[] newArray(int size) {
            return new ReportSummaryEntity[size];
        }
    };

    public double getLastWeight() {
        return realmGet$lastWeight();
    }

    public void setLastWeight(double lastWeight) {
        realmSet$lastWeight(lastWeight);
    }

    public long getLastDateTs() {
        return realmGet$lastDateTs();
    }

    public void setLastDateTs(long lastDateTs) {
        realmSet$lastDateTs(lastDateTs);
    }

    public double getLastBmi() {
        return realmGet$lastBmi();
    }

    public void setLastBmi(double lastBmi) {
        realmSet$lastBmi(lastBmi);
    }

    public Date getLastDate() {
        return realmGet$lastDate();
    }

    public void setLastDate(Date lastTime) {
        realmSet$lastDate(lastTime);
    }

    public double getLastFatContent() {
        return realmGet$lastFatContent();
    }

    public void setLastFatContent(double lastFatContent) {
        realmSet$lastFatContent(lastFatContent);
    }

    public int getLastHeight() {
        return realmGet$lastHeight();
    }

    public void setLastHeight(int lastHeight) {
        realmSet$lastHeight(lastHeight);
    }

    /**
     * Built from the accessors, so a Realm proxy prints its stored values.
     */
    @Override
    public String toString() {
        return "ReportSummaryEntity{" +
                "lastDate=" + realmGet$lastDate() +
                ", lastDateTs=" + realmGet$lastDateTs() +
                ", lastFatContent=" + realmGet$lastFatContent() +
                ", lastWeight=" + realmGet$lastWeight() +
                ", lastHeight=" + realmGet$lastHeight() +
                ", lastBmi=" + realmGet$lastBmi() +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null lastDate is written as -1; otherwise its millisecond time is written, so 1500 is
        // written as 1500 and read back as new Date(1500).
        dest.writeLong(realmGet$lastDate() != null ? realmGet$lastDate().getTime() : -1);
        dest.writeLong(realmGet$lastDateTs());
        dest.writeDouble(realmGet$lastFatContent());
        dest.writeDouble(realmGet$lastWeight());
        // lastBmi is written before lastHeight even though the fields are declared the other way
        // round, and the constructor follows this order.
        dest.writeDouble(realmGet$lastBmi());
        dest.writeInt(realmGet$lastHeight());


    }

    /**
     * The realmGet$/realmSet$ pairs below implement the generated proxy interface; on a plain
     * object they only touch the fields.
     */
    @Override
    public double realmGet$lastBmi() {
        return lastBmi;
    }

    @Override
    public Date realmGet$lastDate() {
        return lastDate;
    }

    @Override
    public long realmGet$lastDateTs() {
        return lastDateTs;
    }

    @Override
    public double realmGet$lastFatContent() {
        return lastFatContent;
    }

    @Override
    public int realmGet$lastHeight() {
        return lastHeight;
    }

    @Override
    public double realmGet$lastWeight() {
        return lastWeight;
    }

    @Override
    public void realmSet$lastBmi(double lastBmi) {
        this.lastBmi = lastBmi;
    }

    @Override
    public void realmSet$lastDate(Date lastDate) {
        this.lastDate = lastDate;
    }

    @Override
    public void realmSet$lastDateTs(long lastDateTs) {
        this.lastDateTs = lastDateTs;
    }

    @Override
    public void realmSet$lastFatContent(double lastFatContent) {
        this.lastFatContent = lastFatContent;
    }

    @Override
    public void realmSet$lastHeight(int lastHeight) {
        this.lastHeight = lastHeight;
    }

    @Override
    public void realmSet$lastWeight(double lastWeight) {
        this.lastWeight = lastWeight;
    }
}
