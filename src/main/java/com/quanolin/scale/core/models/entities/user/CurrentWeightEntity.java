/*
 * Gson binding for a single current weight value, where an absent current key leaves 0.0.
 */
package com.quanolin.scale.core.models.entities.user;

import com.google.gson.annotations.SerializedName;

public class CurrentWeightEntity {

    @SerializedName("current")
    private double current;

    public double getCurrent() {
        return current;
    }

    public void setCurrent(double current) {
        this.current = current;
    }
}
