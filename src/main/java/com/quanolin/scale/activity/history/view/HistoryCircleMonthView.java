package com.quanolin.scale.activity.history.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.MonthView;
import com.quanolin.scale.R;

import ke.b_2;

/**
 * Month cell with a circle behind the day number and a small dot drawn by s.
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
    public void s(Canvas canvas, b_2 calendar, int x, int y) {
        T.setTextSize(dpToPx(11));
        T.setTextAlign(Paint.Align.CENTER);
        // The dot has a 4 dp radius. At density 2.75 that is 4 × 2.75 + 0.5 = 11.5, truncated to
        // 11 px.
        canvas.drawCircle(x + d0 / 2f, y + e0 + c0 / 6, dpToPx(4), T);
    }

    @Override
    public boolean t(Canvas canvas, b_2 calendar, int x, int y, boolean isSelected) {
        S.setStyle(Paint.Style.FILL);


        int cx = x + d0 / 2;
        int cy = y + c0 / 2;
        Math.abs(c0 / 2f - e0);
        // Leaves 6 dp on each side of the smaller of c0 and d0. For example, with c0 150, d0 120
        // and 12 dp = 33 px, the radius is (120 − 33) / 2 = 43.5. It goes negative when the
        // smaller side is under 12 dp.
        float radius = (Math.min(c0, d0) - dpToPx(12)) / 2f;

        canvas.drawCircle(cx, cy, radius, S);

        return false;
    }

    @Override
    public void u(Canvas canvas, b_2 calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + d0 / 2;
        // Both branches set the colour because U is shared, so a later cell must not keep the
        // white from a selected one.
        U.setColor(isSelected ? Color.WHITE : getResources().getColor(R.color.msgContent));
        canvas.drawText(String.valueOf(calendar.i()), cx, y + e0, U);
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 11 dp at density 2.75 is 30.25 +
     * 0.5, giving 30. This only rounds correctly for non-negative dp.
     */
    public final int dpToPx(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
