// Replacement of MPAndroidChart's YAxisRenderer: y labels from the axis formatter beside the content, axis line, grid and limit lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class YAxisRenderer extends AxisRenderer {

    protected YAxis mYAxis;
    protected float[] mRenderLimitLinesBuffer = new float[2];
    protected Path mRenderLimitLines = new Path();
    protected RectF mLimitLineClippingRect = new RectF();

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        mYAxis = yAxis;
    }

    /**
     * An inverted axis is not handled: the value at the content bottom always becomes the minimum,
     * whereas MPAndroidChart swaps the two for an inverted axis.
     */
    @Override
    public void computeAxis(float min, float max) {
        if (mViewPortHandler.contentHeight() > 10 && mViewPortHandler.getScaleY() > 1f) {
            MPPointD top = mTrans.getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop());
            MPPointD bottom = mTrans.getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom());
            min = (float) bottom.y;
            max = (float) top.y;
        }
        mYAxis.computeEntries(min, max);
    }

    /** Width the labels take beside the content. */
    public float getRequiredWidth() {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) return 0f;
        applyLabelStyle();
        float width = 0f;
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            width = Math.max(width, Utils.calcTextWidth(mAxisLabelPaint, mYAxis.getFormattedLabel(i)));
        }
        return width + mYAxis.getXOffset() * 2f;
    }

    private boolean isLeft() {
        return mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) return;
        applyLabelStyle();
        // Labels always sit outside the content, next to the axis side; the axis's label position
        // setting is not read, unlike MPAndroidChart, which can also draw them inside the chart.
        mAxisLabelPaint.setTextAlign(isLeft() ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = isLeft() ? mViewPortHandler.contentLeft() - mYAxis.getXOffset()
                : mViewPortHandler.contentRight() + mYAxis.getXOffset();
        float yOffset = Utils.calcTextHeight(mAxisLabelPaint, "A") / 2.5f + mYAxis.getYOffset();
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            float[] pt = {0f, mYAxis.mEntries[i]};
            mTrans.pointValuesToPixel(pt);
            if (!mViewPortHandler.isInBoundsY(pt[1])) continue;
            c.drawText(mYAxis.getFormattedLabel(i), x, pt[1] + yOffset, mAxisLabelPaint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) return;
        applyLineStyle();
        float x = isLeft() ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
    }

    /**
     * The grid is not clipped and the zero line is never drawn, unlike MPAndroidChart, which clips
     * grid lines to the content and draws the zero line when it is enabled.
     */
    @Override
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawGridLinesEnabled()) return;
        applyLineStyle();
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            float[] pt = {0f, mYAxis.mEntries[i]};
            mTrans.pointValuesToPixel(pt);
            c.drawLine(mViewPortHandler.contentLeft(), pt[1], mViewPortHandler.contentRight(), pt[1], mGridPaint);
        }
    }

    /** Each enabled limit line across the content, its label at the corner it names. */
    public void renderLimitLines(Canvas c) {
        List<LimitLine> limitLines = mYAxis.getLimitLines();
        for (LimitLine l : limitLines) {
            if (!l.isEnabled()) continue;
            int save = c.save();
            mLimitLineClippingRect.set(mViewPortHandler.getContentRect());
            mLimitLineClippingRect.inset(0f, -l.getLineWidth());
            c.clipRect(mLimitLineClippingRect);
            mLimitLinePaint.setStyle(Paint.Style.STROKE);
            mLimitLinePaint.setColor(l.getLineColor());
            mLimitLinePaint.setStrokeWidth(l.getLineWidth());
            mLimitLinePaint.setPathEffect(l.getDashPathEffect());
            mRenderLimitLinesBuffer[0] = 0f;
            mRenderLimitLinesBuffer[1] = l.getLimit();
            mTrans.pointValuesToPixel(mRenderLimitLinesBuffer);
            float y = mRenderLimitLinesBuffer[1];
            mRenderLimitLines.reset();
            mRenderLimitLines.moveTo(mViewPortHandler.contentLeft(), y);
            mRenderLimitLines.lineTo(mViewPortHandler.contentRight(), y);
            c.drawPath(mRenderLimitLines, mLimitLinePaint);
            String label = l.getLabel();
            if (label != null && !label.isEmpty()) {
                mLimitLinePaint.setStyle(l.getTextStyle());
                mLimitLinePaint.setPathEffect(null);
                mLimitLinePaint.setColor(l.getTextColor());
                mLimitLinePaint.setTypeface(l.getTypeface());
                mLimitLinePaint.setStrokeWidth(0.5f);
                mLimitLinePaint.setTextSize(l.getTextSize());
                float textHeight = Utils.calcTextHeight(mLimitLinePaint, label);
                float xOffset = Utils.convertDpToPixel(4f) + l.getXOffset();
                float yOffset = l.getLineWidth() + textHeight + l.getYOffset();
                LimitLine.LimitLabelPosition position = l.getLabelPosition();
                boolean right = position == LimitLine.LimitLabelPosition.RIGHT_TOP
                        || position == LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
                boolean top = position == LimitLine.LimitLabelPosition.RIGHT_TOP
                        || position == LimitLine.LimitLabelPosition.LEFT_TOP;
                mLimitLinePaint.setTextAlign(right ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float x = right ? mViewPortHandler.contentRight() - xOffset : mViewPortHandler.contentLeft() + xOffset;
                c.drawText(label, x, top ? y - yOffset + textHeight : y + yOffset, mLimitLinePaint);
            }
            c.restoreToCount(save);
        }
    }
}
