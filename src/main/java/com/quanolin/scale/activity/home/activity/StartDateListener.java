/*
 * Picker callback that makes the chosen day the A side of the comparison and reloads it. When the
 * picker shows another month, it fetches that month's weighed days for the picker.
 */
package com.quanolin.scale.activity.home.activity;

import com.blankj.utilcode.util.TimeUtils;
import com.quanolin.scale.dialog.ReportPickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

class StartDateListener implements ReportPickerDialog.OnDateChoseListener {
    private final CompareV2Activity activity;

    StartDateListener(CompareV2Activity context) {
        this.activity = context;
    }

    /**
     * If the chosen day is later than dayB, updateTimeCompareText swaps it into dayB. The labels
     * are written afterwards so they match, and loadCompareData also stores the final dayA as the
     * profile's left day.
     */
    @Override
    public void onDateChose(Calendar calendar) {
        activity.dayA = TimeUtils.date2String(calendar.getTime(),
                new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA));
        activity.updateTimeCompareText();


        activity.mCompareTimeStart.setText(activity.dayA);
        activity.mStartTimeShare.setText(activity.dayA);
        activity.mCompareTimeEnd.setText(activity.dayB);
        activity.mEndTimeShare.setText(activity.dayB);
        activity.loadCompareData();
    }

    /**
     * Refetches the weighed days for the whole month now shown, so the picker can show them
     * through onDaysLoaded.
     */
    @Override
    public void onMonthChanged(Calendar calendar) {
        CompareV2Activity.DateRange range1 = activity.buildMonthRange(calendar.getTime());
        activity.getComparePresenter().loadWeighedDays(activity.report.getProfile().getId(), range1.getStart(), range1.getEnd());
    }
}
