/*
 * Gson binding for history grouped under one date string. Each DataBean is a single weighing with
 * weight, fat content, BMI, a creation timestamp, device type and id. It also holds an optional
 * RangeBean of reference ranges and a list of ReportDataEntity values. The types nest three deep:
 * HistoryEntity owns the DataBean list, and each DataBean owns at most one RangeBean. Gson or the
 * setters fill every field, and no value is checked or derived here.
 */
package com.quanolin.scale.core.models.entities.trend;

import com.quanolin.scale.core.models.entities.weighing.ReportDataEntity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HistoryEntity {
    /**
     * This is null when the JSON omits data, and empty when it sends an empty array.
     */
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

    public static class DataBean {

        /**
         * These are primitive doubles, so a key missing from the JSON leaves 0.0 and cannot be
         * told apart from a real zero. HistoryAllEntity's boxed Double keeps null instead.
         */
        @SerializedName("fat_content")
        private double fatContent;
        @SerializedName("weight")
        private double weight;
        @SerializedName("time")
        private String time;
        /**
         * Declared as a long, so values past int range, such as millisecond epoch counts, fit
         * without overflow. Nothing here fixes the unit.
         */
        @SerializedName("created_ts")
        private long createdTs;
        @SerializedName("device_type")
        private String deviceType;
        @SerializedName("bmi")
        private double bmi;
        @SerializedName("id")
        private String id;
        /**
         * This is null when the record carries no ranges object, and getRanges then returns null.
         */
        @SerializedName("ranges")
        private RangeBean ranges;
        /**
         * Gson binds these items into ReportDataEntity, the same type that HistoryWrapper holds in
         * its list.
         */
        @SerializedName("values")
        private List<ReportDataEntity> values;

        public double getBmi() {
            return bmi;
        }

        public long getCreatedTs() {
            return createdTs;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public double getFatContent() {
            return fatContent;
        }

        public String getId() {
            return id;
        }

        public RangeBean getRanges() {
            return ranges;
        }

        public String getTime() {
            return time;
        }

        public List<ReportDataEntity> getValues() {
            return values;
        }

        public double getWeight() {
            return weight;
        }

        public void setBmi(double bmi) {
            this.bmi = bmi;
        }

        public void setCreatedTs(long createdTs) {
            this.createdTs = createdTs;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public void setFatContent(double fatContent) {
            this.fatContent = fatContent;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRanges(RangeBean ranges) {
            this.ranges = ranges;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setValues(List<ReportDataEntity> values) {
            this.values = values;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        /**
         * Each range is a list of Doubles. The sample shows two entries, low then high, but
         * nothing enforces length or order, so check size before calling get(0) or get(1).
         */
        public static class RangeBean {
            /**
             * weight_range : [50,70]
             * fat_content_range : [8,13]
             * bmi_range : [5,25]
             */

            @SerializedName("weight_range")
            private List<Double> weightRange;
            @SerializedName("fat_content_range")
            private List<Double> fatContentRange;
            @SerializedName("bmi_range")
            private List<Double> bmiRange;

            public List<Double> getBmiRange() {
                return bmiRange;
            }

            public List<Double> getFatContentRange() {
                return fatContentRange;
            }

            public List<Double> getWeightRange() {
                return weightRange;
            }

            public void setBmiRange(List<Double> bmiRange) {
                this.bmiRange = bmiRange;
            }

            public void setFatContentRange(List<Double> fatContentRange) {
                this.fatContentRange = fatContentRange;
            }

            public void setWeightRange(List<Double> weightRange) {
                this.weightRange = weightRange;
            }
        }
    }
}
