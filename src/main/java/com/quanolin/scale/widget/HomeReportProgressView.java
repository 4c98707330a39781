package com.quanolin.scale.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import calc2.BodyCalculator;

/**
 * The home page's weight dial: a ring with the value (converted to the user's unit) and its unit
 * in the middle. Tapping it opens the report.
 */
public class HomeReportProgressView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String valueText = "- -";
    private String unitText = "";

    public HomeReportProgressView(Context context) {
        this(context, null);
    }

    public HomeReportProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setClickable(true);
    }

    /** value is stored in kg (or the type's own unit); weightUnit is the user's weight unit. */
    public void setValueAndUnit(String type, double value, int weightUnit) {
        valueText = BodyCalculator.formatValue(value, "kg", weightUnit, type, 1);
        unitText = BodyCalculator.getDisplayUnit("kg", weightUnit);
        invalidate();
    }

    public String getValueText() {
        return valueText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 20;
        ringPaint.setStrokeWidth(stroke);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, size / 2 - stroke, ringPaint);
        textPaint.setTextSize(size / 5);
        canvas.drawText(valueText, getWidth() / 2f, getHeight() / 2f, textPaint);
        textPaint.setTextSize(size / 12);
        canvas.drawText(unitText, getWidth() / 2f, getHeight() / 2f + size / 6, textPaint);
    }
}
