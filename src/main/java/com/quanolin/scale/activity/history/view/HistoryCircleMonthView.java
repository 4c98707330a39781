package com.quanolin.scale.activity.history.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.MonthView;
import com.quanolin.scale.R;

import com.haibin.calendarview.Calendar;

/**
 * Month cell with a circle behind the day number and a small dot drawn by mSchemePaint.
 */
public class HistoryCircleMonthView extends MonthView {

    public Paint circlePaint;

    public HistoryCircleMonthView(Context context) {
        super(context);

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(Color.WHITE);
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        mSchemePaint.setTextSize(dpToPx(11));
        mSchemePaint.setTextAlign(Paint.Align.CENTER);
        // The dot has a 4 dp radius. At density 2.75 that is 4 × 2.75 + 0.5 = 11.5, truncated to
        // 11 px.
        canvas.drawCircle(x + mItemWidth / 2f, y + mTextBaseLine + mItemHeight / 6, dpToPx(4), mSchemePaint);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        mSelectedPaint.setStyle(Paint.Style.FILL);


        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // Leaves 6 dp on each side of the smaller of mItemHeight and mItemWidth. For example, with mItemHeight 150, mItemWidth 120
        // and 12 dp = 33 px, the radius is (120 − 33) / 2 = 43.5. It goes negative when the
        // smaller side is under 12 dp.
        float radius = (Math.min(mItemHeight, mItemWidth) - dpToPx(12)) / 2f;

        canvas.drawCircle(cx, cy, radius, mSelectedPaint);

        return false;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // Both branches set the colour because mCurMonthTextPaint is shared, so a later cell must not keep the
        // white from a selected one.
        mCurMonthTextPaint.setColor(isSelected ? Color.WHITE : getResources().getColor(R.color.msgContent));
        canvas.drawText(String.valueOf(calendar.getDay()), cx, y + mTextBaseLine, mCurMonthTextPaint);
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 11 dp at density 2.75 is 30.25 +
     * 0.5, giving 30. This only rounds correctly for non-negative dp.
     */
    public final int dpToPx(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
