// Replacement of MPAndroidChart's FSize: a width and height in pixels.
package com.github.mikephil.charting.utils;

public final class FSize {

    public float width;
    public float height;

    public FSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
