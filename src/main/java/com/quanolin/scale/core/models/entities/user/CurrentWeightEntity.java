package com.quanolin.scale.core.models.entities.user;

import wc.c_2;

/**
 * current is a primitive double, so an absent value reads 0.0 rather than null.
 */
public class CurrentWeightEntity {

    @c_2("current")
    private double current;

    public double getCurrent() {
        return current;
    }

    public void setCurrent(double current) {
        this.current = current;
    }
}
