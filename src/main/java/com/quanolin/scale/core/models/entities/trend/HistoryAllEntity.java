/*
 * Gson binding for one history record: creation time, device type and id as raw strings, plus a
 * list of measurements, each pairing a type name with a numeric value.
 */
package com.quanolin.scale.core.models.entities.trend;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HistoryAllEntity {
    @SerializedName("created")
    private String created;


    @SerializedName("device_type")
    private String deviceType;


    @SerializedName("id")
    private String id;

    /**
     * Stays null when the JSON has no data key, so callers that iterate it need a null check.
     */
    @SerializedName("data")
    private List<DataEntity> data;

    public String getCreated() {
        return created;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getId() {
        return id;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public static class DataEntity {
        @SerializedName("type")
        private String type;

        /**
         * This is a boxed Double, so a missing or null JSON value stays null instead of becoming
         * 0.0, and unboxing it unchecked would throw.
         */
        @SerializedName("value")
        private Double value;

        public String getType() {
            return type;
        }

        public Double getValue() {
            return value;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setValue(Double value) {
            this.value = value;
        }
    }
}
