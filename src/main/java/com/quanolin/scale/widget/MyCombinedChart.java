package com.quanolin.scale.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;
import com.quanolin.scale.model.ChartMarkerView;

import ui.password.HighlightLineRenderer;
import ui.password.RoundedBarRenderer;

/**
 * Trend chart: bars with rounded tops, a highlight line from the selected point down, and a marker
 * view that takes taps on itself (they open the day's history).
 */
public class MyCombinedChart extends CombinedChart {

    public MyCombinedChart(Context context) {
        super(context);
        mRenderer = new CombinedChartRenderer(this, mAnimator, mViewPortHandler) {
            @Override
            public void createRenderers() {
                mRenderers.clear();
                CombinedData data = getData();
                if (data == null) return;
                // Bars first, so the line is drawn over them.
                if (data.getBarData() != null) {
                    mRenderers.add(new RoundedBarRenderer(MyCombinedChart.this, mAnimator, mViewPortHandler));
                }
                if (data.getLineData() != null) {
                    mRenderers.add(new HighlightLineRenderer(MyCombinedChart.this, mAnimator, mViewPortHandler));
                }
            }
        };
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch inside the marker's drawn rectangle goes to the marker view and is consumed; any
        // other touch is normal chart handling (select, drag, zoom).
        if (isMarkerActive() && getMarker() instanceof ChartMarkerView) {
            ChartMarkerView markerView = (ChartMarkerView) getMarker();
            int left = (int) markerView.drawOffsetX;
            int top = (int) markerView.drawOffsetY;
            Rect markerRect = new Rect(left, top, left + markerView.getWidth(), top + markerView.getHeight());
            if (markerRect.contains((int) event.getX(), (int) event.getY())) {
                markerView.onTouchEvent(event);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    public final boolean isMarkerActive() {
        return mMarker != null && isDrawMarkersEnabled() && valuesToHighlight();
    }
}
