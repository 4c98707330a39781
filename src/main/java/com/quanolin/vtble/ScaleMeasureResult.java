/*
 * Holds one scale reading. Weight, resistance, decimal places and stability are fixed by the
 * constructor. Impedance values and the timestamp are added afterwards through setters that return
 * the same object, so calls can be chained.
 */
package com.quanolin.vtble;

/**
 * 原始测量数据
 */
class ScaleMeasureResult {

    private double weight;
    private double resistance;
    private int decimalPlaces;
    private boolean stable;

    /**
     * Stays -1 unless setImpedance is called, so -1 marks a reading without this value;
     * secondImpedance below follows the same rule.
     */
    private int impedance=-1;

    private int secondImpedance =-1;

    /**
     * Left at 0 until setTimestamp is called.
     */
    private long timestamp;

    public ScaleMeasureResult(double weight, double resistance, int decimalPlaces, boolean stable) {
        this.weight = weight;
        this.resistance = resistance;
        this.decimalPlaces = decimalPlaces;
        this.stable = stable;
    }

    public int getDecimalPlaces() {
        return decimalPlaces;
    }

    public ScaleMeasureResult setImpedance(int impedance) {
        this.impedance = impedance;
        return this;
    }

    public ScaleMeasureResult setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public double getResistance() {
        return resistance;
    }

    public ScaleMeasureResult setSecondImpedance(int secondImpedance) {
        this.secondImpedance = secondImpedance;
        return this;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getImpedance() {
        return impedance;
    }

    public int getSecondImpedance() {
        return secondImpedance;
    }

    public double getWeight() {
        return weight;
    }

    public boolean isStable() {
        return stable;
    }
}
