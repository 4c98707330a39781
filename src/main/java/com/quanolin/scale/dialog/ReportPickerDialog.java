/*
 * Bottom-sheet month calendar for choosing a day that has a weight record. setupDate marks each
 * recorded day with a scheme holding the formatted weight. The arrows scroll months, and each
 * month change updates the title, reselects a day and notifies the listener. Complete returns the
 * selected day only if it is marked and a listener is set, then dismisses. The calendar library
 * uses 1-based months and java.util.Calendar uses 0-based months, so each crossing adds or
 * subtracts 1.
 */
package com.quanolin.scale.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.DebounceClickUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.haibin.calendarview.CalendarView;
import com.quanolin.scale.R;
import com.quanolin.scale.core.models.entities.home.WeighedDaysEntity;

import timber.log.Timber;

import calc2.BodyCalculator;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 历史数据"可查看的报告"选择日期dialog
 */
public class ReportPickerDialog extends CustomBottomSheetDialog {

    @BindView(R.id.btn_left_arrow)
    public ImageView mBtnLeftArrow;
    @BindView(R.id.current_month_text_view)
    public TextView mCurrentMonthTextView;
    @BindView(R.id.btn_right_arrow)
    public ImageView mBtnRightArrow;
    @BindView(R.id.calendar_view)
    public CalendarView mCalendarView;
    @BindView(R.id.complete_btn)
    public TextView mCompleteBtn;
    @BindView(R.id.dialog_root)
    public LinearLayout mDialogRoot;

    /**
     * Optional; each use is null-checked.
     */
    private OnDateChoseListener mOnDateChoseListener;

    private BottomSheetBehavior mBehavior;

    /**
     * Day to select on the next month change. It starts as today's day and becomes 1 after the
     * first change, so opening on the 15th and swiping selects the 15th, and later swipes select
     * the 1st.
     */
    private int selectDay;

    public ReportPickerDialog(@NonNull Context context) {
        super(context);
        init();
    }

    public ReportPickerDialog(@NonNull Context context, int theme) {
        super(context, theme);
        init();
    }

    public ReportPickerDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    /**
     * Builds a library calendar day whose scheme text is what marks the day in the view.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setScheme(text);
        return calendar;
    }

    private void init() {
        setContentView(R.layout.dialog_report_picker);
        ButterKnife.bind(this);
        Calendar now = Calendar.getInstance();
        // The title starts at the current month, formatted with a pattern from resources and the
        // default locale.
        mCurrentMonthTextView.setText(TimeUtils.date2String(now.getTime(), new SimpleDateFormat(getContext().getString(R.string.historyTitleTimeFormat))));
        // Today's day of month in the calendar view.
        selectDay = mCalendarView.getCurDay();
        // This needs the bound root, and its parent must carry a bottom-sheet behavior.
        mBehavior = BottomSheetBehavior.from((View) mDialogRoot.getParent());
        initListener();
    }

    private void initListener() {
        DebounceClickUtils.setDefaultDebounceClick(mBtnLeftArrow, (view) -> {
            // The scroll triggers the month-change listener below, which updates the title.
            mCalendarView.scrollToPre(true);
        });
        DebounceClickUtils.setDefaultDebounceClick(mBtnRightArrow, (view) -> {
            mCalendarView.scrollToNext(true);
        });

        mCalendarView.setOnMonthChangeListener((year, month) -> {
            Timber.e("onMonthChange  -- %d,   -- %d", year, month);
            //1.切换年月或滑动日历的时候，界面显示年月的textview同步更新
            Calendar now = Calendar.getInstance();
            // Month - 1 converts to the 0-based month, e.g. library month 3 becomes 2. Day 1
            // avoids roll-over, because keeping today's 31st in a 30-day month would move the date
            // into the next month.
            now.set(year, month - 1, 1);
            mCurrentMonthTextView.setText(TimeUtils.date2String(now.getTime(), new SimpleDateFormat(getContext().getString(R.string.historyTitleTimeFormat))));
            //2.切换年月或滑动日历的时候，将选择效果应用到对应年月日
            mCalendarView.scrollToCalendar(year, month, selectDay);
            //3.通知监听者月份已切换
            if (mOnDateChoseListener != null) {
                // The listener receives the first day of the new month.
                mOnDateChoseListener.onMonthChanged(now);
            }
            // Only the first month change keeps the original day; later ones select the 1st.
            selectDay = 1;
        });

        DebounceClickUtils.setDefaultDebounceClick(mCompleteBtn, (view) -> {
            com.haibin.calendarview.Calendar calendar = mCalendarView.getSelectedCalendar();
            // Unmarked days have an empty scheme, meaning no record, so Complete does nothing for
            // them.
            if (TextUtils.isEmpty(calendar.getScheme()))
                return;
            if (mOnDateChoseListener != null) {

                Calendar calendarForListener = Calendar.getInstance();
                // Converts back to a 0-based month; the time of day stays the current time from
                // getInstance().
                calendarForListener.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
                mOnDateChoseListener.onDateChose(calendarForListener);
                // The dialog dismisses only when a listener received the date.
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Opens the sheet fully so the whole calendar is visible.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

    }

    /**
     * Each record's created string is parsed with the pattern yyyy-MM-dd. Its value is formatted
     * from kg for unitType with 2 decimals, and the result becomes that day's scheme.
     */
    public void setupDate(List<WeighedDaysEntity> weighedDaysEntityList, int unitType) {

        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();

        for (WeighedDaysEntity weighedDaysEntity : weighedDaysEntityList) {

            String date = weighedDaysEntity.getValues().getCreated();
            String weight = BodyCalculator.formatValue(weighedDaysEntity.getValues().getValue(), "kg", unitType, "weight", 2);

            Date parse = TimeUtils.string2Date(date, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parse);
            // The 0-based java month is shifted to the library's 1-based month.
            com.haibin.calendarview.Calendar schemeCalendar = getSchemeCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), weight);

            // Records whose calendars give the same toString key overwrite one another, so the
            // last one in the list wins.
            map.put(schemeCalendar.toString(), schemeCalendar);

        }

        // Passes the whole map as the calendar's marked days, then update() redraws the view.
        mCalendarView.setSchemeDate(map);

        mCalendarView.update();

    }

    /**
     * onDateChose gets the chosen marked day; onMonthChanged gets the first of each newly shown
     * month.
     */
    public interface OnDateChoseListener {
        void onDateChose(Calendar calendar);

        void onMonthChanged(Calendar calendar);
    }

    /**
     * Returns this for chaining.
     */
    public ReportPickerDialog setOnDateChoseListener(OnDateChoseListener mOnDateChoseListener) {
        this.mOnDateChoseListener = mOnDateChoseListener;
        return this;
    }
}
