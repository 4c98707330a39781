package com.quanolin.scale.activity.history.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.haibin.calendarview.WeekView;
import com.quanolin.scale.R;

import ke.b_2;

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
    public void s(Canvas canvas, b_2 calendar, int x) {
        T.setTextSize(dpToPx(11));
        T.setTextAlign(Paint.Align.CENTER);
        // Same dot as the month view with y taken as 0: its centre is e0 + c0 / 6 from the top.
        canvas.drawCircle(x + d0 / 2f, e0 + c0 / 6, dpToPx(4), T);
    }

    @Override
    public boolean t(Canvas canvas, b_2 calendar, int x, boolean isSelected) {
        S.setStyle(Paint.Style.FILL);


        int cx = x + d0 / 2;
        int cy = c0 / 2;
        Math.abs(c0 / 2f - e0);
        // Same sizing as the month circle: 6 dp clearance on each side of min(c0, d0), negative
        // when that is under 12 dp.
        float radius = (Math.min(c0, d0) - dpToPx(12)) / 2f;

        canvas.drawCircle(cx, cy, radius, S);

        return false;
    }

    @Override
    public void u(Canvas canvas, b_2 calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + d0 / 2;
        // Both branches set U's colour because U is reused for every day drawn.
        U.setColor(isSelected ? Color.WHITE : getResources().getColor(R.color.msgContent));
        canvas.drawText(String.valueOf(calendar.i()), cx, e0 + 0, U);
    }

    /**
     * Rounds to the nearest pixel for non-negative dp: 3 dp at density 2.75 is 8.25 + 0.5,
     * truncated to 8.
     */
    public final int dpToPx(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }


}
