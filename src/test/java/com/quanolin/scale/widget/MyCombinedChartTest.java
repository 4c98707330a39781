/*
 * Builds a MyCombinedChart with line and bar data over three days, attaches a ChartMarkerView,
 * lays out and draws the chart into a bitmap, and then sends taps as raw touch events. A tap near
 * a point must select its line entry; the next draw fills the marker with that entry; a tap inside
 * the drawn marker must report the same entry through the marker's listener without selecting
 * again. Points are located through the chart's left-axis transformer, so the test does not rely
 * on fixed pixel positions.
 */
package com.quanolin.scale.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointD;
import com.quanolin.scale.R;
import com.quanolin.scale.core.models.entities.trend.TrendEntity;
import com.quanolin.scale.model.ChartMarkerView;

import java.util.ArrayList;
import java.util.List;

import app.chart.StyledBarDataSet;
import app.chart.StyledLineDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Trend chart (J1, J2), built as TrendFragment builds it: a tap selects the nearest day, the marker
 * shows that day and its value, and a tap on the marker reports the day (TrendFragment then opens
 * its history).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyCombinedChartTest {

    @Test
    public void tapSelectsNearestDayAndTapOnMarkerReportsIt() {
        Utils.init((Application) RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MyCombinedChart chart = new MyCombinedChart(activity);
        ChartMarkerView marker = new ChartMarkerView(activity, R.layout.layout_chart_marker_view);
        marker.setChartView(chart);
        chart.setMarker(marker);
        marker.setTabType(1);
        marker.setType("weight");
        marker.setPeriod("day");
        // Entries the marker reports on a tap land here.
        List<Entry> reported = new ArrayList<>();
        marker.setOnMarkViewClickListener(reported::add);
        List<Entry> selected = new ArrayList<>();
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                selected.add(e);
            }

            @Override
            public void onNothingSelected() {
            }
        });

        // newest day at x 0, older days to the left, sorted by x
        float[] weights = {69.0f, 71.5f, 70.2f};
        List<Entry> lineEntries = new ArrayList<>();
        List<BarEntry> barEntries = new ArrayList<>();
        for (int i = 0; i < weights.length; i++) {
            TrendEntity.ValuesBean day = new TrendEntity.ValuesBean();
            // The time string is left unpadded; the marker is expected to show it zero-padded.
            day.setTime("2024-3-" + (5 + i));
            day.setValue(weights[i]);
            // x runs from -2 to 0, so i equal to 0 is the oldest day; each entry carries its day
            // as data.
            lineEntries.add(new Entry(i - 2, weights[i], day));
            barEntries.add(new BarEntry(i - 2, weights[i], day));
        }
        LineData lineData = new LineData();
        lineData.addDataSet(new StyledLineDataSet(lineEntries, activity, "weight", 0, 0));
        BarData barData = new BarData();
        StyledBarDataSet bars = new StyledBarDataSet(barEntries, activity, "weight", 0, 0);
        // The bars are hidden and not highlightable, so a tap can select only a line entry.
        bars.setVisible(false);
        barData.addDataSet(bars);
        barData.setHighlightEnabled(false);
        CombinedData data = new CombinedData();
        data.setData(lineData);
        data.setData(barData);
        chart.setData(data);

        // The chart is placed in the activity before it is measured and laid out at 1080 by 720.
        activity.setContentView(chart);
        chart.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 1080, 720);
        Bitmap bitmap = Bitmap.createBitmap(1080, 720, Bitmap.Config.ARGB_8888);
        // The first draw runs as on screen, before any pixel position is read from the
        // transformer.
        chart.draw(new Canvas(bitmap));

        MPPointD oldest = chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(-2f, 69.0f);
        // The tap lands 30 pixels right of and 40 above the oldest point, still far closer to it
        // than to its neighbour, so the oldest entry is the one selected.
        tap(chart, (float) oldest.x + 30, (float) oldest.y - 40);
        assertEquals(1, selected.size());
        assertSame(lineEntries.get(0), selected.get(0));

        // The marker's text is filled while drawing, so the chart is drawn again before it is
        // read.
        chart.draw(new Canvas(bitmap));
        assertEquals("2024-03-05", marker.tvTime.getText().toString());
        // Only the start is checked, leaving any unit or suffix after the value open.
        assertTrue(marker.tvValue.getText().toString().startsWith("69.0"));

        // The centre of the marker as last drawn, from its draw offsets and its size.
        tap(chart, marker.drawOffsetX + marker.getWidth() / 2f, marker.drawOffsetY + marker.getHeight() / 2f);
        assertEquals(1, reported.size());
        assertSame(lineEntries.get(0), reported.get(0));
        // Still one: the tap on the marker reports the day but selects nothing new.
        assertEquals(1, selected.size());
    }

    /**
     * A down and an up at the same point 50 ms apart, which the chart takes as a tap rather than a
     * drag.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
