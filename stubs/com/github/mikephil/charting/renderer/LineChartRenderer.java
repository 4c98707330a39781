// Replacement of MPAndroidChart's LineChartRenderer: lines (straight or horizontal bezier), fills, circles, point labels, highlight lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {

    protected LineDataProvider mChart;
    private final Path mLinePath = new Path();
    private final Path mHighlightLinePath = new Path();

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) return;
        for (ILineDataSet set : lineData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    /** Pixel positions (x0, y0, x1, y1, ...) of the entries drawn so far. */
    private float[] pixels(ILineDataSet set) {
        int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
        float[] pts = new float[Math.min(count, set.getEntryCount()) * 2];
        for (int i = 0; i < pts.length / 2; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[2 * i] = e.getX();
            pts[2 * i + 1] = e.getY() * mAnimator.getPhaseY();
        }
        mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
        return pts;
    }

    protected void drawDataSet(Canvas c, ILineDataSet set) {
        float[] pts = pixels(set);
        if (pts.length == 0) return;
        Path path = mLinePath;
        path.reset();
        path.moveTo(pts[0], pts[1]);
        for (int i = 2; i < pts.length; i += 2) {
            // Every mode except HORIZONTAL_BEZIER is drawn as straight segments here, so STEPPED
            // and CUBIC_BEZIER sets look linear, unlike the library. Both bezier control points
            // share the x midway between neighbours: pixels at 100 and 140 give 120.
            if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float mid = pts[i - 2] + (pts[i] - pts[i - 2]) / 2f;
                path.cubicTo(mid, pts[i - 1], mid, pts[i + 1], pts[i], pts[i + 1]);
            } else {
                path.lineTo(pts[i], pts[i + 1]);
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            // The fill always closes along the content's bottom edge, while the library closes it
            // at the line its fill formatter gives, often y = 0.
            fill.lineTo(pts[pts.length - 2], mViewPortHandler.contentBottom());
            fill.lineTo(pts[0], mViewPortHandler.contentBottom());
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int save = c.save();
                c.clipPath(fill);
                drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                        (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
                drawable.draw(c);
                c.restoreToCount(save);
            } else {
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor((set.getFillAlpha() << 24) | (set.getFillColor() & 0xffffff));
                c.drawPath(fill, mRenderPaint);
            }
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        // One colour strokes the whole path, while the library's linear mode colours each segment
        // separately when the set has several colours.
        mRenderPaint.setColor(set.getColor());
        mRenderPaint.setStrokeWidth(set.getLineWidth());
        c.drawPath(path, mRenderPaint);
        if (!set.isDrawCirclesEnabled()) return;
        mRenderPaint.setStyle(Paint.Style.FILL);
        // Circles are drawn for every computed point, including those outside the content, which
        // the library skips.
        for (int i = 0; i < pts.length; i += 2) {
            mRenderPaint.setColor(set.getCircleColor(i / 2));
            c.drawCircle(pts[i], pts[i + 1], set.getCircleRadius(), mRenderPaint);
            if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius()) {
                mRenderPaint.setColor(set.getCircleHoleColor());
                c.drawCircle(pts[i], pts[i + 1], set.getCircleHoleRadius(), mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null || !isDrawingValuesAllowed(mChart, lineData)) return;
        for (ILineDataSet set : lineData.getDataSets()) {
            if (!shouldDrawValues(set) || set.getEntryCount() == 0) continue;
            applyValueTextStyle(set);
            ValueFormatter formatter = set.getValueFormatter();
            int valOffset = (int) (set.getCircleRadius() * 1.75f);
            if (!set.isDrawCirclesEnabled()) valOffset = valOffset / 2;
            float[] pts = pixels(set);
            for (int i = 0; i < pts.length; i += 2) {
                float x = pts[i], y = pts[i + 1];
                if (!mViewPortHandler.isInBoundsRight(x)) break;
                if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsY(y)) continue;
                c.drawText(formatter.getPointLabel(set.getEntryForIndex(i / 2)), x, y - valOffset, mValuePaint);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) return;
        for (Highlight high : indices) {
            ILineDataSet set = lineData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(e, set)) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            MPPointD pix = trans.getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            high.setDraw((float) pix.x, (float) pix.y);
            drawHighlightLines(c, (float) pix.x, (float) pix.y, set);
        }
    }

    /** A vertical and a horizontal line through (x, y) across the content, as the set enables them. */
    protected void drawHighlightLines(Canvas c, float x, float y, ILineScatterCandleRadarDataSet set) {
        mHighlightPaint.setColor(set.getHighLightColor());
        mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
        mHighlightPaint.setPathEffect(set.getDashPathEffectHighlight());
        if (set.isVerticalHighlightIndicatorEnabled()) {
            mHighlightLinePath.reset();
            mHighlightLinePath.moveTo(x, mViewPortHandler.contentTop());
            mHighlightLinePath.lineTo(x, mViewPortHandler.contentBottom());
            c.drawPath(mHighlightLinePath, mHighlightPaint);
        }
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            mHighlightLinePath.reset();
            mHighlightLinePath.moveTo(mViewPortHandler.contentLeft(), y);
            mHighlightLinePath.lineTo(mViewPortHandler.contentRight(), y);
            c.drawPath(mHighlightLinePath, mHighlightPaint);
        }
    }
}
