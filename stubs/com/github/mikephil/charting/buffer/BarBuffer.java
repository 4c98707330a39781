// Replacement of MPAndroidChart's BarBuffer: left, top, right, bottom of each bar of a data set, in values.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer {

    public float[] buffer;
    protected int index;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected int mDataSetIndex;
    protected boolean mInverted;
    protected float mBarWidth = 1f;

    public BarBuffer(int size) {
        buffer = new float[size];
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    public void setDataSet(int index) {
        mDataSetIndex = index;
    }

    public void setInverted(boolean inverted) {
        mInverted = inverted;
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public int size() {
        return index;
    }

    public void feed(IBarDataSet data) {
        int count = (int) Math.ceil(data.getEntryCount() * phaseX);
        if (buffer.length < count * 4) buffer = new float[count * 4];
        index = 0;
        float half = mBarWidth / 2f;
        for (int i = 0; i < count; i++) {
            BarEntry e = data.getEntryForIndex(i);
            float y = e.getY();
            float top = mInverted ? Math.min(y, 0) : Math.max(y, 0);
            float bottom = mInverted ? Math.max(y, 0) : Math.min(y, 0);
            if (top > 0) top *= phaseY; else bottom *= phaseY;
            buffer[index++] = e.getX() - half;
            buffer[index++] = top;
            buffer[index++] = e.getX() + half;
            buffer[index++] = bottom;
        }
    }
}
