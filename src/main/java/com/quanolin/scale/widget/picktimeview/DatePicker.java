/*
 * A three-wheel year/month/day picker that allows no date later than today. onFinishInflate reads
 * today's date, fills the wheels with zero-padded strings and sets itself as listener for each of
 * them. When a scroll ends, endSelect rebuilds the month list after a year change and the day list
 * after a month change, capping the lists at today's month and day when the current year and month
 * are selected. getTime joins the selected texts.
 */
package com.quanolin.scale.widget.picktimeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.quanolin.scale.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class DatePicker extends LinearLayout implements WheelView.OnSelectListener {
    public WheelView yearWheel, monthWheel, dayWheel;
    /**
     * Today's year, month and day, read once at inflation; they cap the month and day lists.
     */
    public int currentYear, currentMonth, currentDay;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Only runs when this view is inflated from XML, so the wheels exist only in that case.
        LayoutInflater.from(getContext()).inflate(R.layout.date_picker_layout, this);
        yearWheel = (WheelView) findViewById(R.id.year);
        monthWheel = (WheelView) findViewById(R.id.month);
        dayWheel = (WheelView) findViewById(R.id.day);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String currentTime = simpleDateFormat.format(new Date());
        // Splitting the formatted date gives three numeric parts for year, month and day.
        String[] dateArr = currentTime.split("-");
        currentYear = Integer.parseInt(dateArr[0]);
        currentMonth = Integer.parseInt(dateArr[1]);
        currentDay = Integer.parseInt(dateArr[2]);
        yearWheel.setData(buildYearList(currentYear));
        // The year list descends, so index 0 is the current year.
        yearWheel.setDefault(0);
        monthWheel.setData(buildMonthList(currentMonth));
        // Month and day lists start at "01", so a value's index is the value minus one.
        monthWheel.setDefault(currentMonth - 1);
        dayWheel.setData(buildDayList(currentDay));
        dayWheel.setDefault(currentDay - 1);
        yearWheel.setOnSelectListener(this);
        monthWheel.setOnSelectListener(this);
        dayWheel.setOnSelectListener(this);
    }

    /**
     * Years go from currentYear down to 1900 inclusive; a year before 1900 gives an empty list.
     */
    public final ArrayList<String> buildYearList(int currentYear) {
        ArrayList<String> yearList = new ArrayList<>();
        int i = currentYear;
        while (i >= 1900) {
            yearList.add(String.valueOf(i));
            i -= 1;
        }
        return yearList;
    }

    /**
     * Produces "01" up to currentMonth; passing 12 gives a full year.
     */
    public final ArrayList<String> buildMonthList(int currentMonth) {
        ArrayList<String> monthList = new ArrayList<>();
        int i = 1;
        while (i <= currentMonth) {
            if (i < 10) {
                monthList.add("0" + i);
            } else {
                monthList.add("" + i);
            }
            i++;
        }
        return monthList;
    }

    /**
     * Produces "01" up to currentDay, so the argument is also the number of entries.
     */
    public final ArrayList<String> buildDayList(int currentDay) {
        ArrayList<String> dayList = new ArrayList<>();
        int i = 1;
        while (i <= currentDay) {
            if (i < 10) {
                dayList.add("0" + i);
            } else {
                dayList.add("" + i);
            }
            i++;
        }
        return dayList;
    }

    /**
     * Only year and month changes are handled; a day change needs no rebuild.
     */
    @Override
    public void endSelect(View view, int i, String s) {
        switch (view.getId()) {
            case R.id.month:
                // 月份变换,天数应变换
                int currentDayCount = Integer.parseInt(getDay());
                int totalDaysCount = getDaysInMonth(Integer.parseInt(getYear()), Integer.parseInt(getMonth()));
                // In the current year and month the days stop at today instead of the month's
                // length.
                if (currentYear == Integer.parseInt(getYear()) && currentMonth == Integer.parseInt(getMonth())) {
                    totalDaysCount = currentDay;
                    dayWheel.setData(buildDayList(currentDay));
                } else {
                    dayWheel.setData(buildDayList(totalDaysCount));
                }
                if (currentDayCount > totalDaysCount) {
                    dayWheel.setDefault(totalDaysCount - 1);
                } else {
                    dayWheel.setDefault(currentDayCount - 1);
                }
                break;
            case R.id.year:
                // A year change rebuilds the month list, then the day list for the selected month.
                if (currentYear == Integer.parseInt(getYear())) {
                    monthWheel.setData(buildMonthList(currentMonth));
                    int currentMonthCount = Integer.parseInt(getMonth());
                    // If the selected month is at or past today's month, selection moves to
                    // today's month.
                    if (currentMonthCount >= currentMonth) {
                        monthWheel.setDefault(currentMonth - 1);
                    }
                } else {
                    // Other years offer all twelve months, keeping the selected month's index.
                    monthWheel.setData(buildMonthList(12));
                    monthWheel.setDefault(Integer.parseInt(getMonth()) - 1);
                }
                // Runs the month branch again so the day list matches the new year, for example 29
                // February days in a leap year.
                endSelect(monthWheel, i, getMonth());
                break;
        }
    }

    @Override
    public void selecting(View view, int i, String s) {

    }

    public String getDay() {
        return dayWheel.getSelectedText();
    }

    public String getMonth() {
        return monthWheel.getSelectedText();
    }

    /**
     * Gives year-month-day with zero-padded month and day, as the wheels show them.
     */
    public String getTime() {
        return getYear() + "-" + getMonth() + "-" + getDay();
    }

    public String getYear() {
        return yearWheel.getSelectedText();
    }

    public final int getDaysInMonth(int year, int month) {
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 2:
                if (isLeapYear(year))
                    return 29;
                else
                    return 28;
            default:
                // April, June, September and November land here, as does any value outside 1 to
                // 12.
                return 30;
        }
    }

    public final boolean isLeapYear(int year) {
        // Gregorian rule: 2000 and 2004 are leap years, 1900 is not.
        return ((year % 400 == 0) || ((year % 100 != 0) && (year % 4 == 0)));
    }
}
