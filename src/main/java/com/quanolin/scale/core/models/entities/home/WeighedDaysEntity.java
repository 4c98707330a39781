package com.quanolin.scale.core.models.entities.home;

import com.google.gson.annotations.SerializedName;

/**
 * One day with a weighing, an item of front/profile/{id}/weighed-days/: the day "yyyy-MM-dd"
 * and that day's weight in kg.
 */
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
