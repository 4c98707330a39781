/*
 * Holds a detached copy of a ReportEntity that can be passed through an Android Parcel. One
 * constructor copies id, active flag, creation date, profile, summary and data entries from a
 * ReportEntity. writeToParcel and the Parcel constructor must read and write those values in the
 * same fixed order. Gson annotations also allow the object to be mapped to and from JSON with the
 * same keys.
 */
package com.quanolin.scale.core.models.entities.weighing;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanolin.scale.core.models.entities.user.ProfileEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TempReportEntity implements Parcelable {

    public static final Creator<TempReportEntity> CREATOR = new Creator<TempReportEntity>() {

        @Override
        public TempReportEntity createFromParcel(Parcel in) {
            return new TempReportEntity(in);
        }

        @Override
        public TempReportEntity[] newArray(int size) {
            return new TempReportEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads values back in exactly this sequence. Adding, removing or
        // reordering a write without the matching read change would misalign every later field.
        dest.writeString(id);
        dest.writeByte((byte) (active ? 1 : 0));     // 1 if active, 0 otherwise
        // A null Date is encoded as -1, and the Parcel constructor turns -1 back into null.
        long tmpCreated = this.created != null ? this.created.getTime() : -1;
        dest.writeLong(tmpCreated);
        dest.writeParcelable(this.profile, flags);
        dest.writeParcelable(this.summary, flags);
        dest.writeTypedList(data);
    }

    /**
     * Unlike the other fields, data is public and has no getter or setter, so callers read and
     * replace it directly.
     */
    @SerializedName("data")
    public List<ReportDataEntity> data;
    @SerializedName("id")
    private String id;
    @SerializedName("active")
    private boolean active;
    @SerializedName("created")
    private Date created;
    @SerializedName("profile")
    private ProfileEntity profile;
    @SerializedName("summary")
    private ReportSummaryEntity summary;

    /**
     * Copies the report's data into a new ArrayList. That detaches the list itself, but the
     * ReportDataEntity elements are shared with the source. A null entity or a null list from
     * realmGet$data throws NullPointerException.
     */
    public TempReportEntity(ReportEntity entity) {
        this.id = entity.getId();
        this.active = entity.isActive();
        this.created = entity.getCreated();
        this.profile = entity.getProfile();
        this.summary = entity.getSummary();
        this.data = new ArrayList<>(entity.realmGet$data());
    }

    public TempReportEntity() {
    }

    /**
     * Reads in the same order writeToParcel writes. The class loaders passed to readParcelable let
     * the Parcel find the concrete ProfileEntity and ReportSummaryEntity classes.
     */
    public TempReportEntity(Parcel in) {
        this.id = in.readString();
        this.active = in.readByte() != 0;
        long tmpCreated = in.readLong();
        this.created = tmpCreated == -1 ? null : new Date(tmpCreated);
        this.profile = in.readParcelable(ProfileEntity.class.getClassLoader());
        this.summary = in.readParcelable(ReportSummaryEntity.class.getClassLoader());
        this.data = in.createTypedArrayList(ReportDataEntity.CREATOR);
    }

    public Date getCreated() {
        return created;
    }

    public String getId() {
        return id;
    }

    public ProfileEntity getProfile() {
        return profile;
    }

    public ReportSummaryEntity getSummary() {
        return summary;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProfile(ProfileEntity profile) {
        this.profile = profile;
    }

    public void setSummary(ReportSummaryEntity summary) {
        this.summary = summary;
    }

}
