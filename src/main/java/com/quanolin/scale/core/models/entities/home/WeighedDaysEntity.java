package com.quanolin.scale.core.models.entities.home;

import com.google.gson.annotations.SerializedName;

/** A day with weighings: its date and the weight (kg) of its last weighing. */
public class WeighedDaysEntity {
    @SerializedName("values")
    private Values values;

    public Values getValues() {
        return values;
    }

    public static class Values {
        @SerializedName("created")
        private String created;
        @SerializedName("value")
        private double value;

        public String getCreated() {
            return created;
        }

        public double getValue() {
            return value;
        }
    }
}
