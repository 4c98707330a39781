/*
 * Holds a Gson-mapped comparison payload: two snapshots read from the keys date_a and date_b, plus
 * the user they belong to. Each snapshot is a nested CompareDataEntity. It carries a list of
 * ReportDataEntity metrics with the precision, scale type and measured-user details that apply to
 * that whole list. The type only stores and returns what Gson or a caller puts in; no field is
 * checked or derived.
 */
package com.quanolin.scale.core.models.entities.weighing;

import com.google.gson.annotations.SerializedName;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;

import java.util.List;

public class CompareEntity {

    @SerializedName("date_a")
    private CompareDataEntity dateA;
    @SerializedName("date_b")
    private CompareDataEntity dateB;
    @SerializedName("user")
    private UserIdEntity user;

    public CompareDataEntity getDateA() {
        return dateA;
    }

    public CompareDataEntity getDateB() {
        return dateB;
    }

    public UserIdEntity getUser() {
        return user;
    }

    public void setDateA(CompareDataEntity dateA) {
        this.dateA = dateA;
    }

    public void setDateB(CompareDataEntity dateB) {
        this.dateB = dateB;
    }

    public void setUser(UserIdEntity user) {
        this.user = user;
    }

    /**
     * One side of the comparison; a key missing from the JSON leaves its list and user info null
     * and its ints at 0, so readers should check data before iterating over it.
     */
    public static class CompareDataEntity {
        @SerializedName("data")
        private List<ReportDataEntity> data;
        @SerializedName("data_scale")
        private int dataScale;
        @SerializedName("measured_user_info")
        private MeasureUserInfoEntity measuredUserInfo;
        @SerializedName("scale_type")
        private int scaleType;

        public List<ReportDataEntity> getData() {
            return data;
        }

        public int getDataScale() {
            return dataScale;
        }

        public MeasureUserInfoEntity getMeasuredUserInfo() {
            return measuredUserInfo;
        }

        public int getScaleType() {
            return scaleType;
        }

        public void setData(List<ReportDataEntity> data) {
            this.data = data;
        }

        public void setDataScale(int dataScale) {
            this.dataScale = dataScale;
        }

        public void setMeasuredUserInfo(MeasureUserInfoEntity measuredUserInfo) {
            this.measuredUserInfo = measuredUserInfo;
        }

        public void setScaleType(int scaleType) {
            this.scaleType = scaleType;
        }
    }
}
