/*
 * Draws bar charts with rounded top corners and square bottoms, for bar shadows, bars and
 * highlights alike. Each shape is drawn by saving the canvas, clipping it to a rounded-rectangle
 * path and filling the plain rectangle, then restoring the canvas so the clip does not carry over
 * to the next shape. drawDataSet follows the chart library's buffer steps: feed the entries into
 * the data set's BarBuffer, transform them to pixels, then walk four floats per bar.
 * drawHighlighted builds each highlight rectangle with prepareBarHighlight and clips it the same
 * way.
 */
package ui.password;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.blankj.utilcode.util.SizeUtils;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.Range;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import logging.Logger;

/**
 * @Name RoundedBarRenderer
 * @Description 实心圆角柱状图
 */
public class RoundedBarRenderer extends BarChartRenderer {

    /**
     * Scratch rectangles and path shared by every bar; each is fully rewritten before it is used.
     */
    public RectF shadowRect = new RectF();
    public RectF barRect = new RectF();
    public Path clipPath = new Path();

    /**
     * Android scales corner radii down when they exceed the rectangle, so this large radius gives
     * narrow bars a fully rounded top.
     */
    public int cornerRadius = SizeUtils.dp2px(100.0F);

    public RoundedBarRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

        mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));


        // A border is drawn only for a positive width; that width is in dp and is converted to
        // pixels above.
        final boolean drawBorder = dataSet.getBarBorderWidth() > 0.f;

        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();

        // draw the bar shadow before the values
        if (mChart.isDrawBarShadowEnabled()) {
            mShadowPaint.setColor(dataSet.getBarShadowColor());

            BarData barData = mChart.getBarData();

            final float barWidth = barData.getBarWidth();
            final float barWidthHalf = barWidth / 2.0f;
            float x;

            // Only the first ceil(count × phaseX) entries get a shadow; with 10 entries and phaseX
            // 0.35, ceil(3.5) gives 4.
            for (int i = 0, count = Math.min((int) Math.ceil((float) (dataSet.getEntryCount()) * phaseX), dataSet.getEntryCount()); i < count; i++) {

                BarEntry e = dataSet.getEntryForIndex(i);

                x = e.getX();

                shadowRect.left = x - barWidthHalf;
                shadowRect.right = x + barWidthHalf;

                // Only left and right are meaningful here; top and bottom are overwritten below
                // with the content edges, so the shadow spans the full chart height.
                trans.rectValueToPixel(shadowRect);

                // Shadows wholly left of the view are skipped, and the first one starting right of
                // the view ends the loop.
                if (!mViewPortHandler.isInBoundsLeft(shadowRect.right))
                    continue;

                if (!mViewPortHandler.isInBoundsRight(shadowRect.left))
                    break;

                shadowRect.top = mViewPortHandler.contentTop();
                shadowRect.bottom = mViewPortHandler.contentBottom();

                // clip the shadow to a bar with rounded top corners
                c.save();
                clipPath.reset();
                // The radii array holds x,y pairs for top-left, top-right, bottom-right and
                // bottom-left, so only the two top corners are rounded.
                clipPath.addRoundRect(shadowRect, new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0, 0, 0}, Path.Direction.CW);
                c.clipPath(clipPath);
                c.drawRect(shadowRect, mShadowPaint);
                c.restore();
            }
        }

        // initialize the buffer
        BarBuffer buffer = mBarBuffers[index];
        // The buffer takes the animation phases, the axis inversion and the bar width before feed
        // fills it with bar corners in value space.
        buffer.setPhases(phaseX, phaseY);
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(mChart.getBarData().getBarWidth());

        buffer.feed(dataSet);

        // After this, each bar takes four floats in pixels: left, top, right and bottom.
        trans.pointValuesToPixel(buffer.buffer);

        final boolean isSingleColor = dataSet.getColors().size() == 1;

        if (isSingleColor) {
            mRenderPaint.setColor(dataSet.getColor());
        }

        // j steps by 4 per bar, so j / 4 is the bar's index for its colour and gradient.
        for (int j = 0; j < buffer.size(); j += 4) {

            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2]))
                continue;

            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j]))
                break;

            if (!isSingleColor) {
                // Set the color for the currently drawn value. If the index
                // is out of bounds, reuse colors.
                mRenderPaint.setColor(dataSet.getColor(j / 4));
            }

            // A single gradient runs vertically from the bar's bottom edge to its top edge. A
            // per-bar gradient list, when present, is applied next and replaces it.
            if (dataSet.getGradientColor() != null) {
                GradientColor gradientColor = dataSet.getGradientColor();

                mRenderPaint.setShader(
                        new LinearGradient(
                                buffer.buffer[j],
                                buffer.buffer[j + 3],
                                buffer.buffer[j],
                                buffer.buffer[j + 1],
                                gradientColor.getStartColor(),
                                gradientColor.getEndColor(),
                                Shader.TileMode.MIRROR));
            }

            if (dataSet.getGradientColors() != null) {
                mRenderPaint.setShader(
                        new LinearGradient(
                                buffer.buffer[j],
                                buffer.buffer[j + 3],
                                buffer.buffer[j],
                                buffer.buffer[j + 1],
                                dataSet.getGradientColor(j / 4).getStartColor(),
                                dataSet.getGradientColor(j / 4).getEndColor(),
                                Shader.TileMode.MIRROR));
            }

            barRect.left = buffer.buffer[j];
            barRect.top = buffer.buffer[j + 1];
            barRect.right = buffer.buffer[j + 2];
            barRect.bottom = buffer.buffer[j + 3];

            // The save and restore pair keeps each bar's clip from cutting the bars drawn after
            // it.
            c.save();
            clipPath.reset();

            clipPath.addRoundRect(barRect, new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0, 0, 0}, Path.Direction.CW);

            c.clipPath(clipPath);
            // Filling the whole rectangle inside the clip gives the rounded shape; the border is a
            // plain rectangle stroke clipped by the same path.
            c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2],
                    buffer.buffer[j + 3], mRenderPaint);

            // 绘制border
            if (drawBorder) {
                c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2],
                        buffer.buffer[j + 3], mBarBorderPaint);
            }
            c.restore();

        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        Logger.e("drawHighlighted indices length %d", indices.length);

        BarData barData = mChart.getBarData();

        for (Highlight high : indices) {

            IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());

            if (set == null || !set.isHighlightEnabled())
                continue;

            BarEntry e = set.getEntryForXValue(high.getX(), high.getY());

            if (!isInBoundsX(e, set))
                continue;

            Transformer trans = mChart.getTransformer(set.getAxisDependency());

            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set.getHighLightAlpha());

            // A stacked highlight applies only when a stack index was picked and the entry really
            // has stacked values.
            boolean isStack = (high.getStackIndex() >= 0 && e.isStacked()) ? true : false;

            final float y1;
            final float y2;

            if (isStack) {

                // Full-bar highlighting spans the positive sum down to the negated negative sum.
                // Otherwise only the chosen segment is covered; stack values 3 and 5 with index 1
                // highlight 3 to 8.
                if (mChart.isHighlightFullBarEnabled()) {

                    y1 = e.getPositiveSum();
                    y2 = -e.getNegativeSum();

                } else {

                    Range range = e.getRanges()[high.getStackIndex()];

                    y1 = range.from;
                    y2 = range.to;
                }

            } else {
                // A bar without stacks is highlighted from its value down to zero.
                y1 = e.getY();
                y2 = 0.f;
            }

            // Fills mBarRect in pixels, reaching half the bar width on each side of x.
            prepareBarHighlight(e.getX(), y1, y2, barData.getBarWidth() / 2f, trans);

            // Records the highlight's draw position from the bar rectangle, for use by markers.
            setHighlightDrawPos(high, mBarRect);

            c.save();
            clipPath.reset();

            // Uses the same rounded-top clip as the bars, so the highlight overlay matches their
            // shape.
            clipPath.addRoundRect(mBarRect, new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0, 0, 0}, Path.Direction.CW);

            c.clipPath(clipPath);
            c.drawRect(mBarRect, mHighlightPaint);
            c.restore();
        }
    }
}
