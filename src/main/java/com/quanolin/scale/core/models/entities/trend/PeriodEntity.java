/*
 * Gson binding for one period figure pairing weight, fat content and fat weight with a created
 * string. The primitive doubles read 0.0 when their keys are absent.
 */
package com.quanolin.scale.core.models.entities.trend;

import com.google.gson.annotations.SerializedName;

public class PeriodEntity {

    @SerializedName("fat_content")
    private double fatContent;
    @SerializedName("fat_weight")
    private double fatWeight;
    @SerializedName("weight")
    private double weight;
    /**
     * Kept as the raw JSON string, and nothing here parses it.
     */
    @SerializedName("created")
    private String created;

    public String getCreated() {
        return created;
    }

    public double getFatContent() {
        return fatContent;
    }

    public double getFatWeight() {
        return fatWeight;
    }

    public double getWeight() {
        return weight;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setFatContent(double fatContent) {
        this.fatContent = fatContent;
    }

    public void setFatWeight(double fatWeight) {
        this.fatWeight = fatWeight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
