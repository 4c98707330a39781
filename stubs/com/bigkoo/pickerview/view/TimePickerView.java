// Replacement of Android-PickerView's TimePickerView (not served): year..second wheels kept inside the given date range.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheels = new WheelView[6];
    private final int[] from = new int[6];
    private final int[] start;
    private final int[] end;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        start = fields(pickerOptions.startDate != null ? pickerOptions.startDate : new GregorianCalendar(1900, 0, 1));
        end = fields(pickerOptions.endDate != null ? pickerOptions.endDate : new GregorianCalendar(2100, 11, 31));
        for (int i = 0; i < 6; i++) {
            wheels[i] = wheel(WHEEL_IDS[i]);
            wheels[i].setLabel(pickerOptions.timeLabels[i]);
            wheels[i].setCyclic(pickerOptions.cyclicTime);
            wheels[i].setVisibility(pickerOptions.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnItemSelectedListener(index -> fill(current()));
        }
        fill(fields(pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance()));
    }

    /** year, month (1-12), day, hour, minute, second */
    private static int[] fields(Calendar calendar) {
        int[] values = new int[6];
        for (int i = 0; i < 6; i++) {
            values[i] = calendar.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        }
        return values;
    }

    private int[] current() {
        int[] values = new int[6];
        for (int i = 0; i < 6; i++) {
            values[i] = from[i] + wheels[i].getCurrentItem();
        }
        return values;
    }

    /** Rebuilds the wheels so that months and days stay inside the range and the month. */
    private void fill(int[] wanted) {
        int[] to = {end[0], 12, 0, 23, 59, 59};
        from[0] = start[0];
        from[3] = 0;
        from[4] = 0;
        from[5] = 0;
        for (int i = 0; i < 6; i++) {
            if (i == 1) {
                from[1] = wanted[0] == start[0] ? start[1] : 1;
                to[1] = wanted[0] == end[0] ? end[1] : 12;
            } else if (i == 2) {
                boolean first = wanted[0] == start[0] && wanted[1] == start[1];
                boolean last = wanted[0] == end[0] && wanted[1] == end[1];
                int days = new GregorianCalendar(wanted[0], wanted[1] - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
                from[2] = first ? start[2] : 1;
                to[2] = last ? Math.min(end[2], days) : days;
            }
            wanted[i] = Math.max(from[i], Math.min(to[i], wanted[i]));
            List<Integer> values = new ArrayList<>();
            for (int v = from[i]; v <= to[i]; v++) {
                values.add(v);
            }
            wheels[i].setAdapter(new ArrayWheelAdapter<>(values));
            wheels[i].setCurrentItem(wanted[i] - from[i]);
        }
    }

    /** Hands the date on the wheels to the select listener. */
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            int[] values = current();
            Calendar calendar = Calendar.getInstance();
            calendar.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
            // The view argument is always null here, whereas the library passes the view that was
            // clicked to confirm.
            mPickerOptions.timeSelectListener.onTimeSelect(calendar.getTime(), null);
        }
    }
}
