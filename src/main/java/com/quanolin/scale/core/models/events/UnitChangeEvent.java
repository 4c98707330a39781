/*
 * Carries target weight and height unit codes. Every field starts at -1, so an event built with
 * the no-arg constructor returns -1 from both getWeightTo() and getHeightTo().
 */
package com.quanolin.scale.core.models.events;

public class UnitChangeEvent {

    private int weightFrom = -1;
    private int weightTo = -1;

    private int heightFrom = -1;
    private int heightTo = -1;

    public UnitChangeEvent() {
    }

    public UnitChangeEvent(int weightTo, int heightTo) {
        this.weightTo = weightTo;
        this.heightTo = heightTo;
    }

    public int getHeightTo() {
        return heightTo;
    }

    public int getWeightTo() {
        return weightTo;
    }
}
