package com.quanolin.scale.core.models.entities.trend;

import com.quanolin.scale.core.models.entities.weighing.ReportDataEntity;

import java.util.List;

/**
 * A plain holder with no @SerializedName annotations. It carries the same created, deviceType and id as
 * HistoryAllEntity, but holds a ReportDataEntity list in place of DataEntity items.
 */
public class HistoryWrapper {

    private String created;

    private String deviceType;

    private String id;

    private List<ReportDataEntity> mReportDatas;

    public String getCreated() {
        return created;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getId() {
        return id;
    }

    public List<ReportDataEntity> getReportDatas() {
        return mReportDatas;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReportDatas(List<ReportDataEntity> mReportDatas) {
        this.mReportDatas = mReportDatas;
    }
}
