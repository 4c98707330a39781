// Replacement of MPAndroidChart's IDataSet: what charts and renderers read from any data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.model.GradientColor;

import java.util.List;

public interface IDataSet<T extends Entry> {

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    int getEntryCount();

    void notifyDataSetChanged();

    T getEntryForXValue(float xValue, float closestToY);

    T getEntryForIndex(int index);

    int getEntryIndex(T e);

    String getLabel();

    boolean isHighlightEnabled();

    void setHighlightEnabled(boolean enabled);

    ValueFormatter getValueFormatter();

    void setValueFormatter(ValueFormatter f);

    int getValueTextColor();

    float getValueTextSize();

    boolean isDrawValuesEnabled();

    List<Integer> getColors();

    int getColor();

    int getColor(int index);

    GradientColor getGradientColor();

    List<GradientColor> getGradientColors();

    GradientColor getGradientColor(int index);

    void setVisible(boolean visible);

    boolean isVisible();

    YAxis.AxisDependency getAxisDependency();
}
