/*
 * Shows a chart marker for a highlighted trend point with a time label and a formatted value, and
 * turns a short tap on the marker into a callback carrying that point. The chart calls
 * refreshContent for the point, then draw. refreshContent fills the labels from the entry's
 * TrendEntity.ValuesBean using period, tabType, type and the unit fields, so the setters must set
 * these beforehand. draw records where the marker was placed, and onTouchEvent times each press so
 * that a quick release clicks the container, whose listener reports the current entry.
 */
package com.quanolin.scale.model;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.quanolin.scale.R;
import com.quanolin.scale.core.models.entities.trend.TrendEntity;

import app.config.ModuleResources;

import calc2.BodyCalculator;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class ChartMarkerView extends MarkerView {

    /**
     * Longest press, in milliseconds, that still counts as a tap when the finger is released.
     */
    public static final int CLICK_INTERVAL_MS = 500;

    /**
     * Entry from the most recent refreshContent call, which the click listener reports.
     */
    public Entry entry;

    public long lastTouchTime;

    public OnMarkViewClickListener markViewClickListener;

    /**
     * Top-left corner of the last drawing: the touch position plus the offset that the chart chose
     * for drawing at that point.
     */
    public float drawOffsetX;
    public float drawOffsetY;

    public interface OnMarkViewClickListener {
        void onMarkViewClick(Entry entry);
    }

    public String type;
    public String period;

    public int tabType;

    public int heightUnit;
    public int targetUnit;

    @BindView(R.id.markview)
    public LinearLayout markerContainerView;
    @BindView(R.id.tv_chart_time)
    public TextView tvTime;
    @BindView(R.id.tv_chart_value)
    public TextView tvValue;

    public ChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        ButterKnife.bind(this);
        markerContainerView.setClickable(true);
        markerContainerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (markViewClickListener != null) {
                    markViewClickListener.onMarkViewClick(entry);
                }
            }
        });
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        super.draw(canvas, posX, posY);
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        drawOffsetX = posX + offset.x;
        drawOffsetY = posY + offset.y;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Example: a press at 1000 ms and a release at 1300 ms give 300, which is under 500, so
        // the container is clicked; a release at 1600 ms gives 600 and nothing happens.
        // lastTouchTime starts at 0, so a release with no earlier press never clicks.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchTime = Calendar.getInstance().getTimeInMillis();
                break;
            case MotionEvent.ACTION_UP:
                long touchTime = Calendar.getInstance().getTimeInMillis();
                if ((touchTime - lastTouchTime) < CLICK_INTERVAL_MS) {
                    markerContainerView.performClick();
                }

                break;
        }

        // Returns the super result for every action, including a release that triggered a click.
        return super.onTouchEvent(event);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        entry = e;
        // Every entry given to this chart needs a TrendEntity.ValuesBean as its data, or this cast
        // throws.
        TrendEntity.ValuesBean data = (TrendEntity.ValuesBean) e.getData();
        if (TextUtils.equals(period, "month")) {
            tvTime.setText("M" + data.getMonth());
        } else if (TextUtils.equals(period, "week")){
            tvTime.setText("W" + data.getWeek());
        } else {
            // Any period other than month or week, including null, parses the yyyy-MM-dd time
            // string and formats it with the localized pattern from resources.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                    getContext().getString(R.string.timeYearMonthDay),
                    Locale.getDefault());
            tvTime.setText(simpleDateFormat.format(TimeUtils.string2Date(data.getTime(), new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA))));

        }
        // tabType 2 formats the value as a height. A heightUnit of 1 gives a feet-and-inches
        // string with no unit label appended.
        if (tabType == 2){
            if (heightUnit==1){
                tvValue.setText(BodyCalculator.formatFeetInches(data.getValue()));
            } else {
                tvValue.setText(
                        BodyCalculator.formatValue(
                        data.getValue(), ModuleResources.moduleUnits.get(type), heightUnit,
                                type, 2));
                tvValue.append(BodyCalculator.getHeightUnitLabel(heightUnit));
            }
        } else {
            if (TextUtils.equals("height", type)) {//height direct show
                // The cast to int drops any fraction before formatting.
                tvValue.setText(BodyCalculator.formatHeightInt((int) data.getValue(), heightUnit));
                tvValue.append(BodyCalculator.getHeightUnitLabel(heightUnit));
            } else {
                BigDecimal decimalV2 = new BigDecimal(String.valueOf(data.getValue()));

                tvValue.setText(
                        BodyCalculator.formatValueWithUnit(decimalV2.doubleValue(), ModuleResources.moduleUnits.get(type), targetUnit,
                                type, 2));
            }

        }

        // Called last because the parent measures and lays out the marker view, so the marker's
        // size fits the new text.
        super.refreshContent(e, highlight);
    }

    public int getHeightUnit() {
        return heightUnit;
    }

    @Override
    public MPPointF getOffset() {
        // Centers the marker horizontally over the point and raises it by its own height plus 50
        // px. For example, a 200x80 view gives (-100, -130).
        return new MPPointF(-(getWidth() / 2), -getHeight() - 50);
    }

    public int getTargetUnit() {
        return targetUnit;
    }

    public String getType() {
        return type;
    }

    public void setHeightUnit(int heightUnit) {
        this.heightUnit = heightUnit;
    }

    public void setOnMarkViewClickListener(OnMarkViewClickListener markViewClickListener) {
        this.markViewClickListener = markViewClickListener;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public void setTargetUnit(int targetUnit) {
        this.targetUnit = targetUnit;
    }

    public void setType(String type) {
        this.type = type;
    }

}
