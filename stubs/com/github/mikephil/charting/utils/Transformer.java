// Replacement of MPAndroidChart's Transformer: maps values to view pixels (axis range, content rectangle, zoom and pan) and back.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {

    protected ViewPortHandler mViewPortHandler;
    private float mXMin, mYMin;
    private float mPxPerX, mPxPerY;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Fits the value range [xMin, xMin + deltaX] x [yMin, yMin + deltaY] to the content rectangle. */
    public void prepareMatrixValuePx(float xMin, float deltaX, float deltaY, float yMin) {
        mXMin = xMin;
        mYMin = yMin;
        mPxPerX = deltaX == 0 ? 0 : mViewPortHandler.contentWidth() / deltaX;
        mPxPerY = deltaY == 0 ? 0 : mViewPortHandler.contentHeight() / deltaY;
    }

    private float toPxX(float x) {
        ViewPortHandler v = mViewPortHandler;
        return v.contentLeft() + v.getTransX() + (x - mXMin) * mPxPerX * v.getScaleX();
    }

    private float toPxY(float y) {
        ViewPortHandler v = mViewPortHandler;
        return v.contentBottom() + v.getTransY() - (y - mYMin) * mPxPerY * v.getScaleY();
    }

    /** Pixel x of a value with the current zoom but without the pan, from the left of the content. */
    public float getZoomedContentX(float x) {
        return (x - mXMin) * mPxPerX * mViewPortHandler.getScaleX();
    }

    /** Converts (x, y) value pairs in place into pixels. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = toPxX(pts[i]);
            pts[i + 1] = toPxY(pts[i + 1]);
        }
    }

    public void rectValueToPixel(RectF r) {
        r.set(toPxX(r.left), toPxY(r.top), toPxX(r.right), toPxY(r.bottom));
    }

    public void rectToPixelPhase(RectF r, float phaseY) {
        r.top *= phaseY;
        r.bottom *= phaseY;
        rectValueToPixel(r);
    }

    public MPPointD getPixelForValues(float x, float y) {
        return new MPPointD(toPxX(x), toPxY(y));
    }

    /** The values at a pixel of the view. */
    public MPPointD getValuesByTouchPoint(float x, float y) {
        ViewPortHandler v = mViewPortHandler;
        double vx = mXMin + (x - v.contentLeft() - v.getTransX()) / (mPxPerX * v.getScaleX());
        double vy = mYMin + (v.contentBottom() + v.getTransY() - y) / (mPxPerY * v.getScaleY());
        return new MPPointD(vx, vy);
    }
}
