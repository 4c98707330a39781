/*
 * Gson builds a two-level structure. The outer object pairs a "date" string with a "data" list,
 * and each DataBean in that list is one record carrying ids, timestamps, the measured user and
 * profile, and a list of ReportDataEntity values. These classes only hold and return what Gson or
 * a caller puts in. Nothing is parsed, checked or converted here, so date strings and timestamps
 * keep whatever format the JSON used.
 */
package com.quanolin.scale.core.models.entities.history;

import com.quanolin.scale.core.models.entities.user.ProfileEntity;
import com.quanolin.scale.core.models.entities.weighing.MeasureUserInfoEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportDataEntity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HistoryDataEntity {

    @SerializedName("data")
    private List<DataBean> data;

    @SerializedName("date")
    private String date;

    public List<DataBean> getData() {
        return data;
    }

    public String getDate() {
        return date;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * One record. Gson maps by field annotation, not by declaration order, so the fields declared
     * between the accessors below deserialize like the rest.
     */
    public static class DataBean {
        @SerializedName("measure_user_info")
        private MeasureUserInfoEntity measureUserInfo;
        @SerializedName("profile")
        private ProfileEntity profile;
        @SerializedName("id")
        private String id;
        /**
         * Primitive timestamps default to 0 when their key is missing, while the String fields
         * default to null, so a 0 here can mean either an absent key or a zero in the JSON.
         */
        @SerializedName("created_ts")
        private long createdTs;
        @SerializedName("created")
        private String created;
        /**
         * The field and its accessors getRecord_time_ts and setRecord_time_ts keep the underscore
         * spelling of the JSON key, unlike createdTs and its accessors.
         */
        @SerializedName("record_time_ts")
        private long record_time_ts;

        public String getCreated() {
            return created;
        }

        public long getCreatedTs() {
            return createdTs;
        }

        public int getDataScale() {
            return dataScale;
        }

        @SerializedName("data_scale")
        private int dataScale;

        /**
         * Null when the key is absent. The getter hands back this same list object, so callers
         * that modify it change this record.
         */
        @SerializedName("values")
        private List<ReportDataEntity> values;

        @SerializedName("time")
        private String time;

        @SerializedName("scale_type")
        private int scaleType;

        @SerializedName("device_type")
        private String deviceType;

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public int getScaleType() {
            return scaleType;
        }

        public void setScaleType(int scaleType) {
            this.scaleType = scaleType;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public ProfileEntity getProfile() {
            return profile;
        }

        public void setProfile(ProfileEntity profile) {
            this.profile = profile;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public void setCreatedTs(long createdTs) {
            this.createdTs = createdTs;
        }

        public void setDataScale(int dataScale) {
            this.dataScale = dataScale;
        }

        public List<ReportDataEntity> getValues() {
            return values;
        }

        public void setValues(List<ReportDataEntity> values) {
            this.values = values;
        }


        public MeasureUserInfoEntity getMeasureUserInfo() {
            return measureUserInfo;
        }

        public void setMeasureUserInfo(MeasureUserInfoEntity measureUserInfo) {
            this.measureUserInfo = measureUserInfo;
        }

        public long getRecord_time_ts() {
            return record_time_ts;
        }

        public void setRecord_time_ts(long record_time_ts) {
            this.record_time_ts = record_time_ts;
        }
    }
}
