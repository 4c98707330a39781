package com.quanolin.scale.activity.history.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.haibin.calendarview.MonthView;

import com.haibin.calendarview.Calendar;

/**
 * Month cell with a pill behind the day number, and a dot under selected days that have a scheme.
 */
public class HistoryMonthView extends MonthView {

    public Paint markerPaint;
    public RectF backgroundRect;

    public HistoryMonthView(Context context) {
        super(context);

        markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markerPaint.setStyle(Paint.Style.FILL);
        markerPaint.setColor(Color.WHITE);

        backgroundRect = new RectF();
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        mSchemePaint.setTextSize(dpToPx(11));
        mSchemePaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(calendar.getScheme(), x + mItemWidth / 2f, y + mItemHeight - dpToPx(10), mSchemePaint);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        mSelectedPaint.setStyle(Paint.Style.FILL);

        // The pill is size wide, centred within mItemWidth and mItemHeight tall. For example, mItemWidth 120 and size 99 px
        // give an offset of (120 − 99) / 2 = 10, so it spans x + 10 to x + 110, one pixel wider
        // than size because of integer halving. If mItemWidth is below size, the offset is negative and
        // the pill extends past x and x + mItemWidth.
        int size = dpToPx(36);
        int left = x + (mItemWidth - size) / 2;
        int right = x + mItemWidth - (mItemWidth - size) / 2;
        backgroundRect.set(left, y, right, y + mItemHeight);
        // A corner radius equal to size is more than half the pill's width, so the short ends come
        // out fully round.
        canvas.drawRoundRect(backgroundRect, size, size, mSelectedPaint);

        return false;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // The baseline ends up mItemHeight / 6 above y + mTextBaseLine. With mItemHeight 150 that is 25 px.
        int cy = y - mItemHeight / 6;

        // Works on a copy of mCurMonthTextPaint so the white set below stays on this cell and never carries over to
        // other cells.
        Paint paint = new Paint(mCurMonthTextPaint);

        if (isSelected) {
            paint.setColor(Color.WHITE);

        }


        canvas.drawText(String.valueOf(calendar.getDay()), cx, cy + mTextBaseLine, paint);

        if (isSelected && hasScheme) {

            // The dot's centre is 3 dp above a 4 dp gap, so its lower edge sits 4 dp above y + mItemHeight.
            int markerY = y + mItemHeight - dpToPx(4) - dpToPx(3);

            canvas.drawCircle(cx, markerY, dpToPx(3), markerPaint);
        }
    }

    public final int dpToPx(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

}
