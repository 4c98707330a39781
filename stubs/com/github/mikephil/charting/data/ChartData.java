// Replacement of MPAndroidChart's ChartData: the data sets of a chart with their x/y bounds (overall and per axis).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {

    protected List<T> mDataSets = new ArrayList<>();
    protected float mYMax, mYMin, mXMax, mXMin;
    protected float mLeftAxisMax, mLeftAxisMin, mRightAxisMax, mRightAxisMin;

    public ChartData() {
        calcMinMax();
    }

    public void notifyDataChanged() {
        // Recomputes each set's own bounds before the totals, whereas MPAndroidChart's
        // notifyDataChanged only recomputes the totals from the bounds the sets already hold.
        for (T set : mDataSets) set.notifyDataSetChanged();
        calcMinMax();
    }

    protected void calcMinMax() {
        mYMax = mLeftAxisMax = mRightAxisMax = mXMax = -Float.MAX_VALUE;
        mYMin = mLeftAxisMin = mRightAxisMin = mXMin = Float.MAX_VALUE;
        for (T set : mDataSets) {
            if (set.getEntryCount() == 0) continue;
            mYMax = Math.max(mYMax, set.getYMax());
            mYMin = Math.min(mYMin, set.getYMin());
            mXMax = Math.max(mXMax, set.getXMax());
            mXMin = Math.min(mXMin, set.getXMin());
            if (set.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                mLeftAxisMax = Math.max(mLeftAxisMax, set.getYMax());
                mLeftAxisMin = Math.min(mLeftAxisMin, set.getYMin());
            } else {
                mRightAxisMax = Math.max(mRightAxisMax, set.getYMax());
                mRightAxisMin = Math.min(mRightAxisMin, set.getYMin());
            }
        }
    }

    public void addDataSet(T d) {
        if (d == null) return;
        mDataSets.add(d);
        calcMinMax();
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index);
    }

    public IDataSet<? extends Entry> getDataSetByHighlight(Highlight h) {
        return getDataSetByIndex(h.getDataSetIndex());
    }

    public Entry getEntryForHighlight(Highlight h) {
        IDataSet<? extends Entry> set = getDataSetByHighlight(h);
        // A set index out of range either way gives null, whereas MPAndroidChart checks only the
        // upper bound.
        return set == null ? null : set.getEntryForXValue(h.getX(), h.getY());
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) count += set.getEntryCount();
        return count;
    }

    public void setHighlightEnabled(boolean enabled) {
        for (T set : mDataSets) set.setHighlightEnabled(enabled);
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }

    /** Bounds of the sets on one axis; an axis without sets takes the other axis' bounds. */
    public float getYMin(YAxis.AxisDependency axis) {
        float left = mLeftAxisMin == Float.MAX_VALUE ? mRightAxisMin : mLeftAxisMin;
        float right = mRightAxisMin == Float.MAX_VALUE ? mLeftAxisMin : mRightAxisMin;
        return axis == YAxis.AxisDependency.LEFT ? left : right;
    }

    public float getYMax(YAxis.AxisDependency axis) {
        float left = mLeftAxisMax == -Float.MAX_VALUE ? mRightAxisMax : mLeftAxisMax;
        float right = mRightAxisMax == -Float.MAX_VALUE ? mLeftAxisMax : mRightAxisMax;
        return axis == YAxis.AxisDependency.LEFT ? left : right;
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }
}
