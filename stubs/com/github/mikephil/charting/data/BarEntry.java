// Replacement of MPAndroidChart's BarEntry: one bar (x, y); only single, unstacked values are made by the app.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Range;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    public boolean isStacked() {
        return false;
    }

    public float getPositiveSum() {
        return Math.max(getY(), 0f);
    }

    public float getNegativeSum() {
        return -Math.min(getY(), 0f);
    }

    public Range[] getRanges() {
        return new Range[]{new Range(Math.min(getY(), 0f), Math.max(getY(), 0f))};
    }
}
