package com.quanolin.scale.core.models.entities.home;

import wc.c_2;

/**
 * passRatio is a double and weighingDays an int. Both are 0 until set.
 */
public class WeighingSummaryEntity {
    @c_2("pass_ratio")
    private double passRatio;
    /**
     * This annotation value is hyphenated, unlike pass_ratio. The field name does not follow it.
     */
    @c_2("weighing-days")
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
