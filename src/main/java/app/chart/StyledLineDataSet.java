/*
 * Builds a smoothed line data set with a blue stroke, small hollow points, a dashed vertical
 * highlight and a drawable fill, plus a formatter that turns point values into unit-aware text.
 * Once an axis is attached with setXAxis, point labels are limited to x positions on the axis's
 * increasing tick run. Without an axis, every point keeps its default label. valueMode and the
 * digit fields are read at format time.
 */
package app.chart;

import android.content.Context;
import android.graphics.Color;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.vt.vitafit.R;

import java.math.BigDecimal;
import java.util.List;

import app.config.ModuleResources;
import calc2.BodyCalculator;
import androidx.core.content.ContextCompat;

public class StyledLineDataSet extends LineDataSet {

    public XAxis xAxis;
    public String unit;
    public int minDigits;
    public int maxDigits;

    public int valueMode = 1;

    public StyledLineDataSet(List<Entry> values, Context ctx, String unit, int minDigits, int maxDigits) {
        super(values, "");
        this.unit = unit;
        this.minDigits = minDigits;
        this.maxDigits = maxDigits;
        applyStyle(ctx);
    }

    public final void applyStyle(Context ctx) {
        setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        setHighlightEnabled(true);
        setDrawHighlightIndicators(true);
        // Only the vertical highlight line is drawn, dashed with 4 dp segments and 4 dp gaps at
        // phase 0.
        setDrawHorizontalHighlightIndicator(false);
        setHighLightColor(Color.parseColor("#4095E5"));
        enableDashedHighlightLine(SizeUtils.dp2px(4.0F), SizeUtils.dp2px(4.0F), 0);

        setColor(Color.parseColor("#4095E5"));

        setCircleColor(Color.parseColor("#4095E5"));
        setLineWidth(0.5f);
        setCircleRadius(1f);
        setDrawCircleHole(true);
        setCircleHoleColor(Utils.getApp().getResources().getColor(R.color.white));
        setCircleHoleRadius(0.5f);

        setValueTextSize(11f);
        setValueTextColor(Color.parseColor("#4095E5"));

        setDrawFilled(true);
        // The context is used only here, to load the fill drawable.
        setFillDrawable(ContextCompat.getDrawable(ctx, R.drawable.chart_fade));

        setValueFormatter(new DefaultValueFormatter(0) {

            // Keeps the leading strictly increasing run of the values.
            public final float[] trimToIncreasing(float[] values) {
                // Example: ticks [2, 4, 4, 6] stop at the repeat and give [2, 4]; a single tick
                // gives itself.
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
            public String getPointLabel(Entry entry) {
                // Unlike the bar formatter, a missing axis labels every point rather than none.
                if (xAxis == null) return super.getPointLabel(entry);
                // Matching uses exact float equality, so a point at x 1.5 between ticks 1 and 2
                // gets an empty label.
                if (ArrayUtils.contains(trimToIncreasing(xAxis.mEntries), entry.getX())) {
                    return super.getPointLabel(entry);
                }
                return "";
            }


            @Override
            public String getFormattedValue(float value) {
                if(valueMode == 2) {
                    if(maxDigits == 1){
                        // In mode 2, a maxDigits of 1 switches the output to feet and inches.
                        return BodyCalculator.formatFeetInches(value);
                    } else {
                        return BodyCalculator.formatValue(value, ModuleResources.moduleUnits.get(unit), maxDigits, unit, 2);
                    }
                }
                else {
                    if("height".equals(unit)){
                        // The cast truncates, so 65.7 is formatted as 65.
                        return BodyCalculator.formatHeightInt((int)value, maxDigits);
                    }
                    // String.valueOf keeps the float's short decimal form, so 0.1f becomes the
                    // double 0.1 instead of 0.10000000149011612.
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
