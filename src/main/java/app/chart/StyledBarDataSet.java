/*
 * Builds a bar data set with a fixed blue style and a formatter that turns bar values into
 * unit-aware text. It labels only bars whose x sits on an axis tick. The x axis is attached later
 * through setXAxis, and it and valueMode are read each time a label is formatted, so changing them
 * affects the next draw.
 */
package app.chart;

import android.content.Context;
import android.graphics.Color;

import com.blankj.utilcode.util.ArrayUtils;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;

import java.math.BigDecimal;
import java.util.List;

import app.config.ModuleResources;
import calc2.BodyCalculator;
import logging.Logger;

public class StyledBarDataSet extends BarDataSet {

    public XAxis xAxis;
    public String unit;
    public int minDigits;
    public int maxDigits;

    /**
     * Mode 2 formats with maxDigits and has a feet-and-inches case; any other value uses
     * minDigits, except for the height unit.
     */
    public int valueMode = 1;

    public StyledBarDataSet(List<BarEntry> values, Context ctx, String unit, int minDigits, int maxDigits) {
        super(values, "");
        this.unit = unit;
        this.minDigits = minDigits;
        this.maxDigits = maxDigits;
        applyStyle(ctx);
    }

    /**
     * Called by the constructor after unit and digit limits are stored.
     */
    public final void applyStyle(Context ctx) {
        setHighlightEnabled(true);
        setColor(Color.parseColor("#804095E5"));
        setHighLightColor(Color.parseColor("#4095E5"));
        setHighLightAlpha(255);

        setValueTextColor(Color.parseColor("#4095E5"));
        setValueTextSize(10f);

        setAxisDependency(YAxis.AxisDependency.LEFT);
        setValueFormatter(new DefaultValueFormatter(0) {

            // Keeps the leading strictly increasing run of the values.
            public final float[] trimToIncreasing(float[] values) {
                // Example: ticks [0, 1, 2, 1] give [0, 1, 2]; an empty array gives an empty one,
                // and a repeated value also ends the run.
                float[] result = new float[0];
                for (int i = 0; i < values.length; i++) {
                    float value = values[i];
                    if (i > 0) {
                        if (!(value > values[i - 1])) {
                            return result;
                        }
                        result = ArrayUtils.add(result, value);
                    } else {
                        result = ArrayUtils.add(result, value);
                    }
                }
                return result;
            }

            @Override
            public String getBarLabel(BarEntry barEntry) {

                Logger.e("test xAxis is null: " + xAxis);
                // Without an attached axis no bar gets a label.
                if(xAxis == null) return "";

                // A bar whose x is not exactly equal to a tick in the increasing run gets an empty
                // label.
                if (ArrayUtils.contains(trimToIncreasing(xAxis.mEntries), barEntry.getX())) {
                    return super.getBarLabel(barEntry);
                }
                return "";
            }

            @Override
            public String getFormattedValue(float value) {
                if(valueMode == 2) {
                    if(maxDigits == 1){
                        return BodyCalculator.formatFeetInches(value);
                    } else {
                        return BodyCalculator.formatValue(value, ModuleResources.moduleUnits.get(unit), maxDigits, unit, 2);
                    }
                }
                else {
                    if("height".equals(unit)){
                        // The cast truncates toward zero, so 170.9 prints as 170.
                        return BodyCalculator.formatHeightInt((int)value, maxDigits);
                    }
                    // Going through the float's decimal string avoids widening noise: 0.1f becomes
                    // 0.1 rather than 0.10000000149011612.
                    double baseUnit = new BigDecimal(String.valueOf(value)).doubleValue();
                    return BodyCalculator.formatValue(baseUnit, ModuleResources.moduleUnits.get(unit), minDigits, unit, 2);
                }
            }
        });
    }

    public void setXAxis(XAxis xAxis) {
        this.xAxis = xAxis;
    }

    public void setValueMode(int valueMode) {
        this.valueMode = valueMode;
    }
}
