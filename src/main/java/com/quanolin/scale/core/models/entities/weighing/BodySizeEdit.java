package com.quanolin.scale.core.models.entities.weighing;

/**
 * A body size value entered in the edit dialog, with the time it was set for.
 */
public class BodySizeEdit {
    private double value;
    private String time;

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
