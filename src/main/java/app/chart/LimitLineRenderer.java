/*
 * Draws Y axis limit lines as horizontal strokes across the chart's content area, each with an
 * optional label at one of four corners around the line. Every line reuses the superclass's
 * buffer, path, clipping rectangle and paint, so each step resets or overwrites what the previous
 * line left. Each line is drawn inside its own saved canvas state, restored at the end of its loop
 * pass.
 */
package app.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextPaint;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.FSize;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class LimitLineRenderer extends YAxisRenderer {

    public LimitLineRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    @Override
    public void renderLimitLines(Canvas c) {

        List<LimitLine> limitLines = mYAxis.getLimitLines();

        // Returns before the canvas is saved or clipped when there is no list or it is empty.
        if (limitLines == null || limitLines.size() <= 0)
            return;

        // Only the y slot is read after transforming; x is set to 0 once and its pixel value is
        // never used, since the horizontal extent comes from the content rect.
        float[] pts = mRenderLimitLinesBuffer;
        pts[0] = 0;
        pts[1] = 0;

        Path limitLinePath = mRenderLimitLines;
        limitLinePath.reset();

        for (int i = 0; i < limitLines.size(); i++) {

            LimitLine l = limitLines.get(i);

            if (!l.isEnabled())
                continue;

            int clipRestoreCount = c.save();
            mLimitLineClippingRect.set(mViewPortHandler.getContentRect());
            // A negative vertical inset grows the clip by the line width above and below, so a
            // line on the top or bottom content edge keeps its full stroke.
            mLimitLineClippingRect.inset(0.f, -l.getLineWidth());
            c.clipRect(mLimitLineClippingRect);

            // Stroke style and dash must be set on every pass because the label branch below
            // switches the shared paint to text style and clears the dash.
            mLimitLinePaint.setStyle(Paint.Style.STROKE);
            mLimitLinePaint.setColor(l.getLineColor());
            mLimitLinePaint.setStrokeWidth(l.getLineWidth());
            mLimitLinePaint.setPathEffect(l.getDashPathEffect());

            pts[1] = l.getLimit();

            mTrans.pointValuesToPixel(pts);

            limitLinePath.moveTo(mViewPortHandler.contentLeft(), pts[1]);
            limitLinePath.lineTo(mViewPortHandler.contentRight(), pts[1]);

            c.drawPath(limitLinePath, mLimitLinePaint);
            // Resetting after each draw keeps earlier lines out of the path so they are not
            // stroked again with a later line's paint.
            limitLinePath.reset();

            String label = l.getLabel();

            // if drawing the limit-value label is enabled
            if (label != null && !label.equals("")) {

                mLimitLinePaint.setStyle(l.getTextStyle());
                mLimitLinePaint.setPathEffect(null);
                mLimitLinePaint.setColor(l.getTextColor());
                mLimitLinePaint.setTypeface(l.getTypeface());
                mLimitLinePaint.setStrokeWidth(0.5f);
                mLimitLinePaint.setTextSize(l.getTextSize());

                final float labelLineHeight = Utils.calcTextHeight(mLimitLinePaint, label);
                float xOffset = Utils.convertDpToPixel(4f) + l.getXOffset();
                // Example: with line width 1, text height 10 and y offset 0, yOffset is 11, so
                // RIGHT_TOP text sits at pts[1] - 11 + 10 and RIGHT_BOTTOM at pts[1] + 11.
                float yOffset = l.getLineWidth() + labelLineHeight + l.getYOffset();

                final LimitLine.LimitLabelPosition position = l.getLabelPosition();

                // Any position other than the three named ones falls into the last, left-aligned
                // branch.
                if (position == LimitLine.LimitLabelPosition.RIGHT_TOP) {

                    mLimitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    Utils.drawMultilineText(c, label, (float)(mViewPortHandler.contentRight() - xOffset),
                            pts[1] - yOffset + labelLineHeight, new TextPaint(mLimitLinePaint),
                            new FSize(c.getWidth(), c.getHeight()), new MPPointF(0f, 0f), 0f);
                } else if (position == LimitLine.LimitLabelPosition.RIGHT_BOTTOM) {

                    mLimitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    Utils.drawMultilineText(c, label, mViewPortHandler.contentRight() - xOffset,
                            pts[1] + yOffset, new TextPaint(mLimitLinePaint),
                            new FSize(c.getWidth(), c.getHeight()), new MPPointF(0f, 0f), 0f);
                } else if (position == LimitLine.LimitLabelPosition.LEFT_TOP) {

                    mLimitLinePaint.setTextAlign(Paint.Align.LEFT);
                    Utils.drawMultilineText(c, label, mViewPortHandler.contentLeft() + xOffset,
                            pts[1] - yOffset - labelLineHeight - labelLineHeight, new TextPaint(mLimitLinePaint),
                            new FSize(c.getWidth(), c.getHeight()), new MPPointF(0f, 0f), 0f);
                } else {

                    mLimitLinePaint.setTextAlign(Paint.Align.LEFT);
                    Utils.drawMultilineText(c, label, mViewPortHandler.offsetLeft() + xOffset,
                            pts[1] + yOffset, new TextPaint(mLimitLinePaint),
                            new FSize(c.getWidth(), c.getHeight()), new MPPointF(0f, 0f), 0f);
                }
            }

            // Undoes this line's clip before the next line sets its own.
            c.restoreToCount(clipRestoreCount);
        }
    }
}
