// Replacement of MPAndroidChart's DataRenderer: draws a chart's data, its values and its highlights; holds the paints.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class DataRenderer extends Renderer {

    protected ChartAnimator mAnimator;
    protected Paint mRenderPaint;
    protected Paint mHighlightPaint;
    protected Paint mValuePaint;

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
        mAnimator = animator;
        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRenderPaint.setStyle(Paint.Style.FILL);
        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setColor(Color.rgb(63, 63, 63));
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(Utils.convertDpToPixel(9f));
        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setStrokeWidth(2f);
        mHighlightPaint.setColor(Color.rgb(255, 187, 115));
    }

    public abstract void initBuffers();

    public abstract void drawData(Canvas c);

    public abstract void drawValues(Canvas c);

    public abstract void drawHighlighted(Canvas c, Highlight[] indices);

    /** True when the entry belongs to the set and lies in the part drawn so far. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected boolean isInBoundsX(Entry e, IDataSet set) {
        if (e == null) return false;
        int index = set.getEntryIndex(e);
        // Requiring index >= 0 rejects an entry that the set does not contain; the library checks
        // only the upper bound.
        return index >= 0 && index < set.getEntryCount() * mAnimator.getPhaseX();
    }

    protected boolean shouldDrawValues(IDataSet<?> set) {
        return set.isVisible() && set.isDrawValuesEnabled();
    }

    /** Values are drawn only while fewer entries than the chart's maximum (times the zoom) are shown. */
    protected boolean isDrawingValuesAllowed(BarLineScatterCandleBubbleDataProvider chart, ChartData<?> data) {
        // Counts only the data passed in, so a combined chart checks its bar and line parts
        // separately; the library counts all of the chart's data.
        return data.getEntryCount() < chart.getMaxVisibleCount() * mViewPortHandler.getScaleX();
    }

    protected void applyValueTextStyle(IDataSet<?> set) {
        mValuePaint.setColor(set.getValueTextColor());
        mValuePaint.setTextSize(set.getValueTextSize());
    }
}
