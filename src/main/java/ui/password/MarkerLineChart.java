/*
 * Lets a marker view drawn on the line chart receive touches. When a marker is showing and the
 * touch falls inside its drawn bounds, the event goes to the marker and is consumed; otherwise the
 * chart handles it as usual.
 */
package ui.password;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.LineChart;
import com.quanolin.scale.model.ChartMarkerView;

public class MarkerLineChart extends LineChart {
    public MarkerLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean isMoveInMarkerDraw = false;
        if (isMarkerActive() && getMarker() instanceof ChartMarkerView) {
            ChartMarkerView chartMarkerView = (ChartMarkerView) getMarker();
            // touches inside the drawn marker go to the marker itself
            float mDrawOffsetX = chartMarkerView.drawOffsetX;
            float mDrawOffsetY = chartMarkerView.drawOffsetY;
            // The bounds come from the marker's stored draw offset plus its measured width and
            // height, with each value truncated to int.
            Rect chartMarkerViewRect = new Rect((int)mDrawOffsetX, (int) mDrawOffsetY,(int) mDrawOffsetX + chartMarkerView.getWidth(),(int) mDrawOffsetY + chartMarkerView.getHeight());
            if (chartMarkerViewRect.contains((int)event.getX(),(int)event.getY())) {
                isMoveInMarkerDraw = true;
                chartMarkerView.dispatchTouchEvent(event);
            }
        }
        return isMoveInMarkerDraw ? true : super.onTouchEvent(event);
    }

    public final boolean isMarkerActive() {
        // A marker counts as active only when one is set, marker drawing is enabled and some
        // values are highlighted.
        return mMarker != null && isDrawMarkersEnabled() && valuesToHighlight();
    }
}
