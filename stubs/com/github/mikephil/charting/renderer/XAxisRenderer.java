// Replacement of MPAndroidChart's XAxisRenderer: x labels from the axis formatter under (or over) the content, axis line and grid.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer extends AxisRenderer {

    protected XAxis mXAxis;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        mXAxis = xAxis;
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void computeAxis(float min, float max) {
        if (mViewPortHandler.contentWidth() > 10 && !mViewPortHandler.isFullyZoomedOut()) {
            MPPointD p1 = mTrans.getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop());
            MPPointD p2 = mTrans.getValuesByTouchPoint(mViewPortHandler.contentRight(), mViewPortHandler.contentTop());
            min = (float) p1.x;
            max = (float) p2.x;
        }
        mXAxis.computeEntries(min, max);
    }

    /** Space the labels take under or over the content. */
    public float getRequiredHeight() {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return 0f;
        applyLabelStyle();
        return Utils.getLineHeight(mAxisLabelPaint) + mXAxis.getYOffset();
    }

    private float[] positions() {
        float[] pts = new float[mXAxis.mEntryCount * 2];
        for (int i = 0; i < mXAxis.mEntryCount; i++) pts[2 * i] = mXAxis.mEntries[i];
        mTrans.pointValuesToPixel(pts);
        return pts;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
        applyLabelStyle();
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        float bottomY = mViewPortHandler.contentBottom() + mXAxis.getYOffset() - fm.ascent;
        float topY = mViewPortHandler.contentTop() - mXAxis.getYOffset() - fm.descent;
        float[] pts = positions();
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float x = pts[2 * i];
            if (!mViewPortHandler.isInBoundsX(x)) continue;
            String label = mXAxis.getFormattedLabel(i);
            // Every visible label is clamped inside the content here, while MPAndroidChart moves
            // only the first and the last label when this option is on.
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                float half = Utils.calcTextWidth(mAxisLabelPaint, label) / 2f;
                x = Math.max(x, mViewPortHandler.contentLeft() + half);
                x = Math.min(x, mViewPortHandler.contentRight() - half);
            }
            // Labels are always drawn unrotated, unlike MPAndroidChart, which turns them by the
            // axis's label rotation angle.
            if (mXAxis.getPosition() != XAxis.XAxisPosition.TOP) c.drawText(label, x, bottomY, mAxisLabelPaint);
            if (mXAxis.getPosition() != XAxis.XAxisPosition.BOTTOM) c.drawText(label, x, topY, mAxisLabelPaint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) return;
        applyLineStyle();
        if (mXAxis.getPosition() != XAxis.XAxisPosition.TOP) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(),
                    mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mAxisLinePaint);
        }
        if (mXAxis.getPosition() != XAxis.XAxisPosition.BOTTOM) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(),
                    mViewPortHandler.contentRight(), mViewPortHandler.contentTop(), mAxisLinePaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) return;
        applyLineStyle();
        float[] pts = positions();
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            if (!mViewPortHandler.isInBoundsX(pts[2 * i])) continue;
            c.drawLine(pts[2 * i], mViewPortHandler.contentTop(), pts[2 * i], mViewPortHandler.contentBottom(), mGridPaint);
        }
    }
}
