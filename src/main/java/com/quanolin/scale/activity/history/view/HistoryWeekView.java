package com.quanolin.scale.activity.history.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.haibin.calendarview.WeekView;
import com.quanolin.scale.R;

import com.haibin.calendarview.Calendar;

/**
 * Week-row version of the circle cell. There is no y parameter, so every vertical position is
 * measured from 0.
 */
public class HistoryWeekView extends WeekView {

    public Paint  circlePaint;
    public RectF backgroundRect;

    public HistoryWeekView(Context context) {
        super(context);

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(Color.WHITE);

        backgroundRect = new RectF();
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        mSchemePaint.setTextSize(dpToPx(11));
        mSchemePaint.setTextAlign(Paint.Align.CENTER);
        // Same dot as the month view with y taken as 0: its centre is mTextBaseLine + mItemHeight / 6 from the top.
        canvas.drawCircle(x + mItemWidth / 2f, mTextBaseLine + mItemHeight / 6, dpToPx(4), mSchemePaint);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean isSelected) {
        mSelectedPaint.setStyle(Paint.Style.FILL);


        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        // Same sizing as the month circle: 6 dp clearance on each side of min(mItemHeight, mItemWidth), negative
        // when that is under 12 dp.
        float radius = (Math.min(mItemHeight, mItemWidth) - dpToPx(12)) / 2f;

        canvas.drawCircle(cx, cy, radius, mSelectedPaint);

        return false;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // Both branches set mCurMonthTextPaint's colour because mCurMonthTextPaint is reused for every day drawn.
        mCurMonthTextPaint.setColor(isSelected ? Color.WHITE : getResources().getColor(R.color.msgContent));
        canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + 0, mCurMonthTextPaint);
    }

    /**
     * Rounds to the nearest pixel for non-negative dp: 3 dp at density 2.75 is 8.25 + 0.5,
     * truncated to 8.
     */
    public final int dpToPx(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }


}
