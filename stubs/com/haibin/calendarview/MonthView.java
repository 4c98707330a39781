// Replacement of haibin CalendarView's MonthView (not served): a month grid, Sunday first, drawn through the three overridable hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    @Override
    void loadItems() {
        mItems.clear();
        java.util.Calendar first = new java.util.GregorianCalendar(mDelegate.mYear, mDelegate.mMonth - 1, 1);
        mFirstColumn = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        for (int day = 1; day <= first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH); day++) {
            mItems.add(mDelegate.day(mDelegate.mYear, mDelegate.mMonth, day));
        }
    }

    /** Draws the mark of a day with a scheme. */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    /** Draws the selected day; true also lets onDrawScheme draw over it. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    boolean drawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        return onDrawSelected(canvas, calendar, x, y, hasScheme);
    }

    @Override
    void drawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        onDrawScheme(canvas, calendar, x, y);
    }

    @Override
    void drawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }
}
