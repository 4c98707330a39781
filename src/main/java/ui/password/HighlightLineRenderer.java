/*
 * Draws the line chart's highlight as a crosshair that ends at the touched point. A vertical line
 * runs from the point down to the bottom of the content area, and a horizontal line runs from the
 * left edge across to the point. drawHighlighted turns each highlight's entry into pixels, records
 * that position on the Highlight and passes it to drawHighlightLines, which reuses one Path for
 * both segments.
 */
package ui.password;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.ViewPortHandler;

import logging.Logger;

/**
 * @Name HighlightLineRenderer
 * @Description 绘制水平和垂直线的折线图
 */
public class HighlightLineRenderer extends LineChartRenderer {

    /**
     * Reset before each segment, so the vertical and horizontal lines are drawn separately and not
     * joined into one path.
     */
    public Path highlightPath = new Path();

    public HighlightLineRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    /**
     * Draws vertical &amp; horizontal highlight-lines if enabled.
     *
     * @param c
     * @param x          x-position of the highlight line intersection
     * @param y          y-position of the highlight line intersection
     * @param set
     */
    @Override
    public void drawHighlightLines(Canvas c, float x, float y, ILineScatterCandleRadarDataSet set) {

        Logger.e("drawHighlightLines x %s, y %s",x,y);
        // set color, stroke-width and dash effect
        mHighlightPaint.setColor(set.getHighLightColor());
        mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
        mHighlightPaint.setPathEffect(set.getDashPathEffectHighlight());

        // draw vertical highlight lines
        if (set.isVerticalHighlightIndicatorEnabled()) {
            // Runs only from the point down to contentBottom, not across the full content height.
            highlightPath.reset();
            highlightPath.moveTo(x, y);
            highlightPath.lineTo(x, mViewPortHandler.contentBottom());
            c.drawPath(highlightPath, mHighlightPaint);
        }

        // draw horizontal highlight lines
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            highlightPath.reset();
            // Runs only from contentLeft to the point, not on to the right edge.
            highlightPath.moveTo(mViewPortHandler.contentLeft(), y);
            highlightPath.lineTo(x, y);
            c.drawPath(highlightPath, mHighlightPaint);
        }
    }


    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {

        ChartData lineData = mChart.getLineData();

        for (Highlight high : indices) {

            // Highlights are skipped when their data set is missing, has highlighting turned off,
            // or has its entry outside the visible x range.
            ILineDataSet set = (ILineDataSet) lineData.getDataSetByIndex(high.getDataSetIndex());

            if (set == null || !set.isHighlightEnabled())
                continue;

            Entry e = set.getEntryForXValue(high.getX(), high.getY());

            if (!isInBoundsX(e, set))
                continue;

            // Y is scaled by the animator's Y phase so the crosshair follows the animated line; at
            // phase 0.5, an entry of 80 is placed at value 40.
            MPPointD pix = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());

            // Storing the draw position lets a marker be placed at the same point.
            high.setDraw((float) pix.x, (float) pix.y);

            // draw the lines
            drawHighlightLines(c, (float) pix.x, (float) pix.y, set);
        }
    }
}
