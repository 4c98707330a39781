// Replacement of MPAndroidChart's Chart: a view holding the data, x axis, legend, marker and selection, drawing the no-data text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {

    protected T mData;
    protected XAxis mXAxis;
    protected Description mDescription;
    protected Legend mLegend;
    protected IMarker mMarker;
    protected OnChartValueSelectedListener mSelectionListener;
    protected Highlight[] mIndicesToHighlight;
    protected ViewPortHandler mViewPortHandler;
    protected ChartAnimator mAnimator;
    protected DataRenderer mRenderer;
    protected Paint mInfoPaint;
    protected Paint mLegendPaint;
    protected boolean mTouchEnabled;
    protected boolean mHighLightPerTapEnabled;
    protected boolean mDrawMarkers;
    protected float mExtraTopOffset;
    protected float mExtraBottomOffset;
    private String mNoDataText;
    private boolean mUnbind;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /** Sets everything up; called by the constructors, before subclass fields are initialised. */
    protected void init() {
        setWillNotDraw(false);
        mXAxis = new XAxis();
        mDescription = new Description();
        mLegend = new Legend();
        mViewPortHandler = new ViewPortHandler();
        mAnimator = new ChartAnimator();
        mTouchEnabled = true;
        mHighLightPerTapEnabled = true;
        mDrawMarkers = true;
        mNoDataText = "No chart data available.";
        mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mLegendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public void setData(T data) {
        mData = data;
        if (data != null) notifyDataSetChanged();
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Drops the data and the selection; the chart shows the no-data text. */
    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    public abstract void notifyDataSetChanged();

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mInfoPaint.setColor(color);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public boolean isDrawMarkersEnabled() {
        return mDrawMarkers;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = Utils.convertDpToPixel(offset);
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = Utils.convertDpToPixel(offset);
    }

    /** When set, the chart lets go of its background drawable and child views when it leaves the window. */
    public void setUnbindEnabled(boolean enabled) {
        mUnbind = enabled;
    }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    /** Selects the entry the highlight points at (null or no such entry: clears the selection) and tells the listener. */
    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = null;
        if (high != null && mData != null) e = mData.getEntryForHighlight(high);
        mIndicesToHighlight = e == null ? null : new Highlight[]{high};
        if (callListener && mSelectionListener != null) {
            if (valuesToHighlight()) mSelectionListener.onValueSelected(e, high);
            else mSelectionListener.onNothingSelected();
        }
        invalidate();
    }

    /** Height of the legend under the chart: one text line when a data set has a label. */
    protected float getLegendHeight() {
        if (!mLegend.isEnabled() || mData == null) return 0f;
        for (IDataSet<?> set : mData.getDataSets()) {
            if (!TextUtils.isEmpty(set.getLabel())) {
                mLegendPaint.setTextSize(mLegend.getTextSize());
                return Utils.getLineHeight(mLegendPaint) + mLegend.getYOffset() * 2f;
            }
        }
        return 0f;
    }

    protected void drawLegend(Canvas c) {
        if (getLegendHeight() == 0f) return;
        float size = mLegend.getTextSize();
        float x = mViewPortHandler.offsetLeft();
        float y = getHeight() - mLegend.getYOffset() - mLegendPaint.descent();
        for (IDataSet<?> set : mData.getDataSets()) {
            if (TextUtils.isEmpty(set.getLabel())) continue;
            mLegendPaint.setColor(set.getColor());
            c.drawRect(x, y - size, x + size, y, mLegendPaint);
            x += size * 1.5f;
            mLegendPaint.setColor(mLegend.getTextColor());
            c.drawText(set.getLabel(), x, y, mLegendPaint);
            x += mLegendPaint.measureText(set.getLabel()) + size * 1.5f;
        }
    }

    /** Draws the marker at each highlighted entry whose draw point lies in the content. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void drawMarkers(Canvas canvas) {
        if (mMarker == null || !isDrawMarkersEnabled() || !valuesToHighlight()) return;
        for (Highlight highlight : mIndicesToHighlight) {
            IDataSet set = mData.getDataSetByHighlight(highlight);
            Entry e = mData.getEntryForHighlight(highlight);
            if (set == null || e == null || set.getEntryIndex(e) > set.getEntryCount() * mAnimator.getPhaseX()) continue;
            if (!mViewPortHandler.isInBounds(highlight.getDrawX(), highlight.getDrawY())) continue;
            mMarker.refreshContent(e, highlight);
            mMarker.draw(canvas, highlight.getDrawX(), highlight.getDrawY());
        }
    }

    protected void drawNoData(Canvas c) {
        if (!TextUtils.isEmpty(mNoDataText)) c.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) Utils.convertDpToPixel(50f);
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).layout(left, top, right, bottom);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w > 0 && h > 0) {
            mViewPortHandler.setChartDimens(w, h);
            if (mData != null) notifyDataSetChanged();
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mUnbind) {
            if (getBackground() != null) getBackground().setCallback(null);
            removeAllViews();
        }
    }
}
