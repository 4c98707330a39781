// Replacement of MPAndroidChart's ChartAnimator (no animation runs here): the drawing phases, 1 = all drawn.
package com.github.mikephil.charting.animation;

public class ChartAnimator {

    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }

}
