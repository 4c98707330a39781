/*
 * Gson target for a ratio and a day count. The day key is "weighing-days" with a hyphen, unlike
 * "pass_ratio", and the annotation must match that spelling exactly.
 */
package com.quanolin.scale.core.models.entities.home;

import com.google.gson.annotations.SerializedName;

public class WeighingSummaryEntity {
    @SerializedName("pass_ratio")
    private double passRatio;
    @SerializedName("weighing-days")
    private int weighingDays;

    public double getPassRatio() {
        return passRatio;
    }

    public int getWeighingDays() {
        return weighingDays;
    }

    public void setPassRatio(double passRatio) {
        this.passRatio = passRatio;
    }

    public void setWeighingDays(int weighingDays) {
        this.weighingDays = weighingDays;
    }
}
