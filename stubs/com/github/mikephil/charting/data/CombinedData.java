// Replacement of MPAndroidChart's CombinedData: line data and bar data of one chart; highlights name the part by data index.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Entries for a highlight come from the inherited nearest-x lookup here, while MPAndroidChart's
 * CombinedData returns only an entry at exactly the highlighted x whose y matches, else null.
 */
public class CombinedData extends ChartData<IBarLineScatterCandleBubbleDataSet<? extends Entry>> {

    private LineData mLineData;
    private BarData mBarData;

    public void setData(LineData data) {
        mLineData = data;
        notifyDataChanged();
    }

    public void setData(BarData data) {
        mBarData = data;
        notifyDataChanged();
    }

    public LineData getLineData() {
        return mLineData;
    }

    public BarData getBarData() {
        return mBarData;
    }

    /** The parts in drawing-independent order: line data first, then bar data. */
    public List<ChartData<?>> getAllData() {
        List<ChartData<?>> all = new ArrayList<>();
        if (mLineData != null) all.add(mLineData);
        if (mBarData != null) all.add(mBarData);
        return all;
    }

    @Override
    public void notifyDataChanged() {
        mDataSets = new ArrayList<>();
        for (ChartData<?> data : getAllData()) {
            data.notifyDataChanged();
            for (Object set : data.getDataSets()) {
                mDataSets.add((IBarLineScatterCandleBubbleDataSet<? extends Entry>) set);
            }
        }
        calcMinMax();
    }

    @Override
    public IDataSet<? extends Entry> getDataSetByHighlight(Highlight h) {
        List<ChartData<?>> all = getAllData();
        if (h.getDataIndex() < 0 || h.getDataIndex() >= all.size()) return null;
        return all.get(h.getDataIndex()).getDataSetByIndex(h.getDataSetIndex());
    }
}
