// Replacement of haibin CalendarView (not served): a week bar over a month view; marks scheme days, reports day clicks and month changes.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.text.DateFormatSymbols;
import java.util.HashMap;
import java.util.Map;

/**
 * Shows one month view under a week bar instead of the library's swipeable pager of months, so
 * months change only through scrollToCalendar, scrollToPre and scrollToNext.
 */
public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    int mYear;
    int mMonth;
    int mCurMonthTextColor = 0xFF111111;
    int mSchemeThemeColor = 0xFFFF9800;
    int mSelectedThemeColor = 0xFF2196F3;
    int mCalendarItemHeight;
    private String mSchemeText = "记";
    private Calendar mSelected;
    private Map<String, Calendar> mSchemeDates = new HashMap<>();
    private OnCalendarSelectListener mSelectListener;
    private OnMonthChangeListener mMonthChangeListener;
    private final BaseView mMonthView;

    /**
     * Reads these attributes of the layout by name: month_view (class name of a MonthView),
     * scheme_text, selected_theme_color, scheme_theme_color, current_month_text_color.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mCalendarItemHeight = (int) (56 * context.getResources().getDisplayMetrics().density);
        String monthViewClass = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("month_view".equals(name)) {
                monthViewClass = attrs.getAttributeValue(i);
            } else if ("scheme_text".equals(name)) {
                mSchemeText = attrs.getAttributeValue(i);
            } else if ("selected_theme_color".equals(name)) {
                mSelectedThemeColor = color(attrs, i);
            } else if ("scheme_theme_color".equals(name)) {
                mSchemeThemeColor = color(attrs, i);
            } else if ("current_month_text_color".equals(name)) {
                mCurMonthTextColor = color(attrs, i);
            }
        }
        java.util.Calendar today = java.util.Calendar.getInstance();
        mYear = today.get(java.util.Calendar.YEAR);
        mMonth = today.get(java.util.Calendar.MONTH) + 1;
        mSelected = day(mYear, mMonth, today.get(java.util.Calendar.DAY_OF_MONTH));

        LinearLayout weekBar = new LinearLayout(context);
        String[] weekdays = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int i = java.util.Calendar.SUNDAY; i <= java.util.Calendar.SATURDAY; i++) {
            TextView label = new TextView(context);
            label.setText(weekdays[i]);
            label.setGravity(Gravity.CENTER);
            weekBar.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar);
        BaseView monthView;
        try {
            monthView = (BaseView) Class.forName(monthViewClass).getConstructor(Context.class).newInstance(context);
        } catch (Exception | LinkageError e) {
            monthView = new DefaultMonthView(context);
        }
        mMonthView = monthView;
        mMonthView.setup(this);
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private int color(AttributeSet attrs, int index) {
        int res = attrs.getAttributeResourceValue(index, 0);
        return res != 0 ? ContextCompat.getColor(getContext(), res) : Color.parseColor(attrs.getAttributeValue(index));
    }

    /** A day with the scheme set for it (an empty scheme text becomes the default one). */
    Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        Calendar scheme = mSchemeDates.get(calendar.toString());
        if (scheme != null) {
            calendar.setScheme(TextUtils.isEmpty(scheme.getScheme()) ? mSchemeText : scheme.getScheme());
        }
        return calendar;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    /** The map's keys are Calendar.toString() of its values. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mSchemeDates = schemeDates;
        update();
    }

    public void update() {
        mMonthView.requestLayout();
        mMonthView.invalidate();
    }

    public Calendar getSelectedCalendar() {
        return day(mSelected.getYear(), mSelected.getMonth(), mSelected.getDay());
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Shows the day's month and selects the day (month change first, then select with isClick false). */
    public void scrollToCalendar(int year, int month, int day) {
        show(year, month, day(year, month, day));
    }

    /** The previous month, with today selected if it is the current month, else its first day. */
    public void scrollToPre(boolean smoothScroll) {
        // smoothScroll is ignored here: the library animates its month pager when it is true,
        // while this stub redraws the new month at once.
        turnMonth(-1);
    }

    public void scrollToNext(boolean smoothScroll) {
        // smoothScroll is ignored here as in scrollToPre, with no scroll animation.
        turnMonth(1);
    }

    private void turnMonth(int delta) {
        java.util.Calendar month = new java.util.GregorianCalendar(mYear, mMonth - 1 + delta, 1);
        java.util.Calendar today = java.util.Calendar.getInstance();
        int year = month.get(java.util.Calendar.YEAR);
        int monthOfYear = month.get(java.util.Calendar.MONTH) + 1;
        boolean current = year == today.get(java.util.Calendar.YEAR) && monthOfYear == today.get(java.util.Calendar.MONTH) + 1;
        show(year, monthOfYear, day(year, monthOfYear, current ? today.get(java.util.Calendar.DAY_OF_MONTH) : 1));
    }

    private void show(int year, int month, Calendar selected) {
        boolean monthChanged = year != mYear || month != mMonth;
        mYear = year;
        mMonth = month;
        mSelected = selected;
        update();
        if (monthChanged && mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(year, month);
        }
        // a listener that selected another day itself has reported it already
        if (mSelected == selected && mSelectListener != null) {
            mSelectListener.onCalendarSelect(getSelectedCalendar(), false);
        }
    }

    void onDayClick(Calendar calendar) {
        mSelected = calendar;
        mMonthView.invalidate();
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(getSelectedCalendar(), true);
        }
    }
}
