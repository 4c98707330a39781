// Replacement of MPAndroidChart's ViewPortHandler: chart size, content rectangle, and the x/y zoom and pan limited to the data.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    protected final RectF mContentRect = new RectF();
    protected float mChartWidth;
    protected float mChartHeight;
    private float mScaleX = 1f, mScaleY = 1f;
    private float mTransX, mTransY;
    private float mMinScaleX = 1f, mMaxScaleX = Float.MAX_VALUE;
    private float mTransOffsetX, mTransOffsetY;

    /** Sets the view size and keeps the offsets of the content rectangle. */
    public void setChartDimens(float width, float height) {
        float left = offsetLeft(), top = offsetTop(), right = offsetRight(), bottom = offsetBottom();
        mChartWidth = width;
        mChartHeight = height;
        restrainViewPort(left, top, right, bottom);
    }

    public boolean hasChartDimens() {
        return mChartWidth > 0 && mChartHeight > 0;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
        limitTransAndScale();
    }

    public float offsetLeft() {
        return mContentRect.left;
    }

    public float offsetRight() {
        return mChartWidth - mContentRect.right;
    }

    public float offsetTop() {
        return mContentRect.top;
    }

    public float offsetBottom() {
        return mChartHeight - mContentRect.bottom;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public float getChartHeight() {
        return mChartHeight;
    }

    public float getScaleX() {
        return mScaleX;
    }

    public float getScaleY() {
        return mScaleY;
    }

    public float getTransX() {
        return mTransX;
    }

    public float getTransY() {
        return mTransY;
    }

    /** Shows at most 1/scale of the data width: the zoom can't go below it (nor below 1). */
    public void setMinimumScaleX(float scale) {
        mMinScaleX = Math.max(scale, 1f);
        limitTransAndScale();
    }

    /** Shows at least 1/scale of the data width: the zoom can't go above it. */
    public void setMaximumScaleX(float scale) {
        mMaxScaleX = scale == 0f || Float.isInfinite(scale) || Float.isNaN(scale) ? Float.MAX_VALUE : scale;
        limitTransAndScale();
    }

    /** How far (dp) the content may be dragged past its left and right ends. */
    public void setDragOffsetX(float offset) {
        mTransOffsetX = Utils.convertDpToPixel(offset);
    }

    public boolean hasNoDragOffset() {
        return mTransOffsetX <= 0 && mTransOffsetY <= 0;
    }

    public boolean isFullyZoomedOut() {
        return mScaleX <= mMinScaleX && mScaleX <= 1f && mScaleY <= 1f;
    }

    public void translate(float dx, float dy) {
        mTransX += dx;
        mTransY += dy;
        limitTransAndScale();
    }

    /** Puts the content-relative pixel x (with the current zoom, no pan) at the left edge of the content. */
    public void moveLeftTo(float contentX) {
        mTransX = -contentX;
        limitTransAndScale();
    }

    /** Zooms by the factors around the pixel (x, y) of the view. */
    public void zoom(float factorX, float factorY, float x, float y) {
        float oldX = mScaleX, oldY = mScaleY;
        mScaleX *= factorX;
        mScaleY *= factorY;
        limitScale();
        float px = x - mContentRect.left;
        float py = y - mContentRect.bottom;
        mTransX = px - (px - mTransX) * (mScaleX / oldX);
        mTransY = py - (py - mTransY) * (mScaleY / oldY);
        limitTransAndScale();
    }

    private void limitScale() {
        mScaleX = Math.min(Math.max(mScaleX, mMinScaleX), mMaxScaleX);
        mScaleY = Math.max(mScaleY, 1f);
    }

    private void limitTransAndScale() {
        limitScale();
        float maxTransX = -contentWidth() * (mScaleX - 1f);
        mTransX = Math.min(Math.max(mTransX, maxTransX - mTransOffsetX), mTransOffsetX);
        float maxTransY = contentHeight() * (mScaleY - 1f);
        mTransY = Math.max(Math.min(mTransY, maxTransY + mTransOffsetY), -mTransOffsetY);
    }

    public boolean isInBoundsLeft(float x) {
        return mContentRect.left <= x + 1;
    }

    public boolean isInBoundsRight(float x) {
        x = (float) ((int) (x * 100.f)) / 100.f;
        return mContentRect.right >= x - 1;
    }

    public boolean isInBoundsX(float x) {
        return isInBoundsLeft(x) && isInBoundsRight(x);
    }

    public boolean isInBoundsY(float y) {
        return mContentRect.top <= y + 1 && mContentRect.bottom >= y - 1;
    }

    public boolean isInBounds(float x, float y) {
        return isInBoundsX(x) && isInBoundsY(y);
    }
}
