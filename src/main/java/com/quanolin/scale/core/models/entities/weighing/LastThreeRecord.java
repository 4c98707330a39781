/*
 * Maps one stored measurement record: its id, its creation and record times both as strings and as
 * long timestamps, and the list of ReportDataEntity metrics taken in it. The nested
 * TempThreeRecord is a read-only triple of a creation time string, its timestamp and a single
 * ReportDataEntity instead of a list.
 */
package com.quanolin.scale.core.models.entities.weighing;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LastThreeRecord {

    @SerializedName("id")
    private String id;
    @SerializedName("created")
    private String created;
    @SerializedName("record_time")
    private String record_time;
    /**
     * The Java name differs from the JSON key created_ts; renaming the field keeps the Gson
     * mapping intact because the annotation supplies the key.
     */
    @SerializedName("created_ts")
    private long createTs;
    @SerializedName("record_time_ts")
    private long record_time_ts;
    @SerializedName("data")
    private List<ReportDataEntity> datas;

    public long getCreateTs() {
        return createTs;
    }

    public String getCreated() {
        return created;
    }

    public List<ReportDataEntity> getDatas() {
        return datas;
    }

    public String getId() {
        return id;
    }

    public String getRecord_time() {
        return record_time;
    }

    public long getRecord_time_ts() {
        return record_time_ts;
    }

    public void setCreateTs(long createTs) {
        this.createTs = createTs;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDatas(List<ReportDataEntity> datas) {
        this.datas = datas;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRecord_time(String record_time) {
        this.record_time = record_time;
    }

    public void setRecord_time_ts(long record_time_ts) {
        this.record_time_ts = record_time_ts;
    }

    /**
     * Has no setters, so its three values are fixed at construction, and nothing checks that
     * createTs agrees with created.
     */
    public static class TempThreeRecord {
        private String created;

        private long createTs;

        private ReportDataEntity mDataEntity;

        public TempThreeRecord(String created, long createTs, ReportDataEntity mDataEntity) {
            this.created = created;
            this.createTs = createTs;
            this.mDataEntity = mDataEntity;
        }

        public long getCreateTs() {
            return createTs;
        }

        public String getCreated() {
            return created;
        }

        public ReportDataEntity getDataEntity() {
            return mDataEntity;
        }

    }
}
