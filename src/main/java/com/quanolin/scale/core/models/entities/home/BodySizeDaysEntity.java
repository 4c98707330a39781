package com.quanolin.scale.core.models.entities.home;

import com.google.gson.annotations.SerializedName;

/** A day with body-size records (yyyy-MM-dd). */
public class BodySizeDaysEntity {
    @SerializedName("record")
    private String record;

    public String getRecord() {
        return record;
    }
}
