package com.quanolin.scale.core.models.entities.trend;

import java.util.List;

import wc.c_2;

/**
 * One history record. data holds its readings, each a type string paired with a value.
 */
public class HistoryAllEntity {
    @c_2("created")
    private String created;


    @c_2("device_type")
    private String deviceType;


    @c_2("id")
    private String id;

    /**
     * Stays null until set, so callers that iterate it need their own null check.
     */
    @c_2("data")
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
        @c_2("type")
        private String type;

        /**
         * A boxed Double, so an unset value stays null instead of 0. Unboxing it into a double
         * throws NullPointerException.
         */
        @c_2("value")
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
