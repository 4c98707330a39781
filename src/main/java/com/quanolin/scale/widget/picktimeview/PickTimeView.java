/*
 * A row of WheelViews bound to one Calendar that starts at the current time. setViewType builds
 * three wheels (year, month, day), or five for type 2, adding hour and minute. refreshWheels fills
 * each wheel from the calendar's range and current value. endSelect writes a finished pick back
 * into the calendar, rebuilds all wheels and reports the new time to the listener.
 */
package com.quanolin.scale.widget.picktimeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Wheels to pick a moment, starting at now: type 1 year/month/day, type 2 also hour and minute.
 * Each change reports the picked time in milliseconds.
 */
public class PickTimeView extends LinearLayout implements WheelView.OnSelectListener {

    public interface OnSelectedChangeListener {
        void onDateSelected(PickTimeView pickTimeView, long timestamp);
    }

    /** Calendar fields of the wheels, in order. */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    /**
     * No wheel sets seconds or milliseconds, so they stay as they were at construction, and
     * getTimestamp includes them.
     */
    private final Calendar calendar = Calendar.getInstance();
    private final List<WheelView> wheels = new ArrayList<>();
    private OnSelectedChangeListener listener;

    public PickTimeView(Context context) {
        this(context, null);
    }

    public PickTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setViewType(1);
    }

    public void setViewType(int type) {
        removeAllViews();
        wheels.clear();
        // Wheel i edits FIELDS[i], so the order of the wheels must match FIELDS.
        for (int i = 0; i < (type == 2 ? 5 : 3); i++) {
            WheelView wheel = new WheelView(getContext());
            wheel.setOnSelectListener(this);
            wheels.add(wheel);
            addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        refreshWheels();
    }

    public void setOnSelectedChangeListener(OnSelectedChangeListener listener) {
        this.listener = listener;
    }

    public long getTimestamp() {
        return calendar.getTimeInMillis();
    }

    private void refreshWheels() {
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 0; i < wheels.size(); i++) {
            // Example: if the current year is Y, the year wheel lists Y-10 to Y, and with the
            // calendar in year Y its default index is 10.
            int first = FIELDS[i] == Calendar.YEAR ? thisYear - 10 : calendar.getActualMinimum(FIELDS[i]);
            int last = FIELDS[i] == Calendar.YEAR ? thisYear : calendar.getActualMaximum(FIELDS[i]);
            List<String> items = new ArrayList<>();
            for (int v = first; v <= last; v++) {
                // Calendar.MONTH is zero-based, so month rows read 01 to 12.
                items.add(String.format("%02d", FIELDS[i] == Calendar.MONTH ? v + 1 : v));
            }
            wheels.get(i).setData(items);
            wheels.get(i).setDefault(calendar.get(FIELDS[i]) - first);
        }
    }

    @Override
    public void endSelect(View view, int index, String text) {
        int i = wheels.indexOf(view);
        // Undoes the +1 added to month rows.
        int value = Integer.parseInt(text) - (FIELDS[i] == Calendar.MONTH ? 1 : 0);
        if (FIELDS[i] == Calendar.YEAR || FIELDS[i] == Calendar.MONTH) {
            // A day past the new month's end becomes its last day.
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // Example: on 31 January, picking 02 saves day 31, moves to 1 February, then sets day
            // 28 or 29, the month's last day.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(FIELDS[i], value);
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            calendar.set(FIELDS[i], value);
        }
        // Rebuilding makes the day wheel show the new month's day count.
        refreshWheels();
        if (listener != null) {
            listener.onDateSelected(this, calendar.getTimeInMillis());
        }
    }

    @Override
    public void selecting(View view, int index, String text) {
    }
}
