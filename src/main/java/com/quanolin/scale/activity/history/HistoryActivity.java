/*
 * Shows one profile's measurement history as a month calendar with marked days, a list of records
 * for the selected day, and a note for that day. The launch extras give the starting day, the
 * profile and a data type of 1 or 2. initViews reads them and starts paging notes, initListeners
 * loads the month's marked days and the starting day's records, and initData wires the clicks and
 * calendar listeners. The public methods such as onGetNotesSuccess and onGetHistoryDataSuccess
 * take loaded data and fill the calendar marks, the list adapter and the notes cache. The fields
 * calendar (the month shown), noteDay (the selected day as yyyy-MM-dd) and dataType are read by
 * the loads and the note lookup.
 */
package com.quanolin.scale.activity.history;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ActivityComponent;
import app.util.DebounceClickUtils;
import app.util.StatusBarUtils;

import butterknife.BindView;

import calc2.BodyCalculator;

import com.blankj.utilcode.util.TimeUtils;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.quanolin.scale.R;
import com.quanolin.scale.activity.base.BaseActivity;
import com.quanolin.scale.activity.history.adapter.HistoryAdapter;
import com.quanolin.scale.activity.report.ReportV3Activity;
import com.quanolin.scale.core.models.entities.history.HistoryDataEntity;
import com.quanolin.scale.core.models.entities.history.NoteEntity;
import com.quanolin.scale.core.models.entities.history.NoteListEntity;
import com.quanolin.scale.core.models.entities.history.NoteResultEntity;
import com.quanolin.scale.core.models.entities.home.BodySizeDaysEntity;
import com.quanolin.scale.core.models.entities.home.WeighedDaysEntity;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.entities.user.ProfileEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportEntity;
import com.quanolin.scale.core.models.events.DeleteBodyIndexEvent;
import com.quanolin.scale.dialog.NotesDialog;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import app.network.RxBus;

import logging.Logger;

import androidx.annotation.Nullable;

import history.HistoryPresenter;


import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HistoryActivity extends BaseActivity<HistoryPresenter> {
    public static final String TAG="HistoryActivity";
    /**
     * Intent extra keys that start writes and initViews reads back.
     */
    public static final String EXTRA_CALENDAR = "calendar";
    public static final String EXTRA_PROFILE = "profile";
    public static final String EXTRA_DATA_TYPE = "data_type";

    @BindView(R.id.title_bg)
    public View mTitleBg;

    @BindView(R.id.back)
    public ImageView mBack;

    @BindView(R.id.title)
    public TextView mTitle;

    @BindView(R.id.logo)
    public ImageView mLogo;

    @BindView(R.id.title_right_img)
    public ImageView mTitleRightImg;

    @BindView(R.id.title_right_text)
    public TextView mTitleRightText;

    @BindView(R.id.title_layout_wrapper)
    public RelativeLayout mTitleLayoutWrapper;

    @BindView(R.id.btn_left_arrow)
    public ImageView mBtnLeftArrow;

    @BindView(R.id.current_month_text_view)
    public TextView mCurrentMonthTextView;

    @BindView(R.id.note_edit)
    public TextView mNoteTV;

    @BindView(R.id.btn_right_arrow)
    public ImageView mBtnRightArrow;

    @BindView(R.id.calendar_view)
    public CalendarView mCalendarView;

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    @BindView(R.id.calendar_layout)
    public CalendarLayout mCalendarLayout;
    @BindView(R.id.btn_delete)
    public LinearLayout mBtnDelete;

    /**
     * The month being shown. It is set from the launch extra, replaced by onMonthChange with the
     * first of the new month, and read by removeDeletedItems to reload that month's marks.
     */
    public Calendar calendar;

    public HistoryAdapter adapter;

    public ProfileEntity profile;
    public UserIdEntity userId;
    //store the option data entity
    public List<Integer> years;
    public List<Integer> months;

    public com.bigkoo.pickerview.view.OptionsPickerView<Integer> optionsPicker;
    /**
     * The day of month used when the calendar scrolls on the next month change. It starts as the
     * launch day and is reset to 1 after the first change.
     */
    public int selectedDay;

    /**
     * Either 1 or 2, and it picks which record loader runs. Any other value loads no record list.
     */
    public int dataType = 1;
    public String profileId;
    /**
     * Cache of every note loaded or saved. updateNoteView searches it by noteDay.
     */
    public List<NoteResultEntity> notes = new ArrayList<>();
    /**
     * The selected day as yyyy-MM-dd, zero-padded so that it can equal a note's day string.
     */
    public String noteDay;
    /**
     * The next notes page to request. onGetNotesSuccess moves it forward while more pages remain,
     * and it is never reset.
     */
    public int page = 1;

    /**
     * start HistoryActivity to show records from user selected day
     *
     * @param context  context to start the activity from
     * @param calendar the user selected day
     * @param profile  the user profile whose records are shown
     */
    public static void start(Context context, Calendar calendar, ProfileEntity profile, int dataType) {
        // The calendar is stored as a Serializable and the profile as a Parcelable, which matches
        // the getters used in initViews.
        Intent intent = new Intent(context, HistoryActivity.class);
        intent.putExtra(EXTRA_CALENDAR, calendar);
        intent.putExtra(EXTRA_PROFILE, profile);
        intent.putExtra(EXTRA_DATA_TYPE, dataType);
        context.startActivity(intent);
    }


    private void onDeleteClick(View view) {
        List<String> ids = adapter.getSelectedIds();
        // With nothing selected the click does nothing, so an empty delete is never confirmed.
        if (!ids.isEmpty()) {
            showDeleteDialog(ids);
        }
    }

    /**
     * The note is saved for the last day selected in the calendar (the launch day until a
     * selection is reported).
     */
    private void saveNote(String text) {
        presenter.saveNote(new NoteEntity()
                .setContent(text)
                .setProfileId(profileId).setNoteDay(noteDay));
    }

    private void onNoteClick(View view) {


        Logger.log("    sfadsfas " + mNoteTV.getText().toString());
        // Opens the editor filled with the note now shown. Its callback saves the edited text
        // under the current noteDay.
        new NotesDialog(this)
                .setCB(txt -> {
                    saveNote(txt);
                })
                .setData(mNoteTV.getText().toString())
                .show();


    }

    private void onItemClick(HistoryDataEntity.DataBean dataBean) {
        // Rows without measure user info cannot open a report, so they are ignored.
        if (dataBean.getMeasureUserInfo() == null) {
            return;
        }

        presenter.loadReport(dataBean.getId(), dataType);
    }

    private void onMonthTitleClick(View view) {
        com.haibin.calendarview.Calendar selectedCalendar = mCalendarView.getSelectedCalendar();
        int year = selectedCalendar.getYear();
        int month = selectedCalendar.getMonth();

        // 防止数据源没有 year 和 month 时，index 为 -1
        int index1 = years.indexOf(year);
        // Example: a selected year more than 19 years back, or a year after the current one, is
        // not in years, so the wheel starts at index 0, which is the current year.
        if (index1 < 0) {
            index1 = 0;
        }

        int index2 = months.indexOf(month);
        if (index2 < 0) {
            index2 = 0;
        }

        // Both wheels are positioned before the picker is shown, so it opens on the month now
        // displayed.
        optionsPicker.setSelectOptions(index1, index2);
        optionsPicker.show();
    }

    private void onMonthChange(int year, int month) {
        Logger.logFormat("onMonthChange  -- %d,   -- %d", year, month);
        // Builds the first of the new month and keeps it as the shown month. Calendar months are
        // 0-based, while the listener's month is 1-based.
        Calendar temp = Calendar.getInstance();
        temp.set(year, month - 1, 1);
        calendar = temp;
        String monthString = TimeUtils.date2String(temp.getTime(), new SimpleDateFormat(getString(R.string.historyTitleTimeFormat)));
        mCurrentMonthTextView.setText(monthString);

        // Uses selectedDay, which holds the launch day only on the first change and 1 after that.
        // Example: if launched on the 15th, the first month change scrolls to the 15th of the new
        // month, and later changes scroll to the 1st.
        mCalendarView.scrollToCalendar(year, month, selectedDay);

        DateRange dateRange = getMonthRange(temp.getTime());
        // Reloads the marked days for the whole new month, from its first day to its last.
        presenter.loadDaysByType(profileId, dateRange.getStart(), dateRange.getEnd(), dataType);
        selectedDay = 1;
    }

    private void onEditToggle(View view) {
        // In select mode the title button reads cancel and the delete bar sits at translationY 0.
        // Leaving select mode slides the bar down by its own height.
        if (adapter.isSelectMode()) {
            mTitleRightText.setText(R.string.choice);
            adapter.setSelectMode(false);

            mBtnDelete.animate().translationY(mBtnDelete.getHeight()).start();
        } else {
            mTitleRightText.setText(R.string.cancel);
            adapter.setSelectMode(true);

            mBtnDelete.animate().translationY(0).start();
        }
    }

    private void onPickerSelect(int options1, int options2, int options3, View v) {
        // The picker positions index the years and months lists built by initTimePicker.
        int year = years.get(options1);
        int month = months.get(options2);

        com.haibin.calendarview.Calendar selectedCalendar = mCalendarView.getSelectedCalendar();
        int curYear = selectedCalendar.getYear();
        int curMonth = selectedCalendar.getMonth();

        // if choice the same month and year, do nothing
        if (curYear != year || curMonth != month) {
            // Unlike onMonthChange, this path leaves the calendar field and selectedDay unchanged.
            // It sets the title, scrolls to day 1 and reloads that month's marks.
            Calendar temp = Calendar.getInstance();
            temp.set(year, month - 1, 1);
            String monthString = TimeUtils.date2String(temp.getTime(), new SimpleDateFormat(getString(R.string.historyTitleTimeFormat)));
            mCurrentMonthTextView.setText(monthString);

            mCalendarView.scrollToCalendar(year, month, 1);

            DateRange dateRange = getMonthRange(temp.getTime());
            presenter.loadDaysByType(profileId, dateRange.getStart(), dateRange.getEnd(), dataType);
        }
    }

    private void onPickerSure(View view) {
        // returnData passes the current wheel positions to onPickerSelect, the listener given to
        // the builder, and then the picker closes.
        optionsPicker.returnData();
        optionsPicker.dismiss();
    }

    /**
     * bind view for options Picker, add click events for sure and cancel button.
     */
    private void bindPickerView(View view) {
        ImageView ivCancel = view.findViewById(R.id.iv_cancel);
        ImageView ivSure = view.findViewById(R.id.iv_sure);
        // The picker is built with its own layout, so its cancel and confirm icons are wired here
        // rather than by the library.
        DebounceClickUtils.setDefaultDebounceClick(ivCancel, this::onPickerCancel);
        DebounceClickUtils.setDefaultDebounceClick(ivSure, this::onPickerSure);
    }

    /**
     * Clears the text and restores the hint before looking up noteDay, so a day without a note
     * shows an empty field. The loop does not stop at a match, so the last matching note wins.
     */
    public final void updateNoteView(boolean isShow) {
        mNoteTV.setVisibility(!isShow ? View.GONE : View.VISIBLE);
        mNoteTV.setText("");
        mNoteTV.setHint(R.string.notes_hint);
        if (notes != null && notes.size() > 0) {
            for (int i = 0; i < notes.size(); i++) {
                NoteResultEntity entity = notes.get(i);
                if (entity.getNoteDay().equals(noteDay)) {
                    mNoteTV.setText(entity.getContent());
                }
            }
        }
    }


    public void showNote(NoteResultEntity entity) {
        // A new note is appended, so an older note for the same day stays in the list.
        // updateNoteView reads the list in order, so this newer entry wins.
        notes.add(entity);
        mNoteTV.setText(entity.getContent());
    }

    public final void showDeleteDialog(final List<String> ids) {
        // The dialog is shown before its buttons are fetched, because AlertDialog creates its
        // buttons only on show.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(R.string.reportHistoryDeleteDialogMessage)
                .setPositiveButton(R.string.sure, (dialogInterface, i) -> onDeleteConfirm(ids, dialogInterface, i))
                .setNegativeButton(R.string.cancel, (dialogInterface, i) -> onDeleteCancel(dialogInterface, i))
                .show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(false);
    }

    private void onDeleteConfirm(List ids, DialogInterface dialogInterface, int i) {
        // Only the delete request is made here. The adapter list is not changed at this point.
        presenter.deleteReports(ids, dataType);
    }

    public static void onDeleteCancel(DialogInterface dialogInterface, int i) {
        // no-op
    }

    public final DateRange getMonthRange(Date date) {
        // A fresh Calendar is used, so neither the argument nor the calendar field is changed.
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(date);
        // Example: for any day in April, startDay is 1 and endDay is 30, giving yyyy-04-01 and
        // yyyy-04-30. For February, getActualMaximum gives 28 or 29 depending on the year.
        int startDay = calendar.getActualMinimum(Calendar.DAY_OF_MONTH);
        int endDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, startDay);
        String start = TimeUtils.date2String(calendar.getTime(), new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        calendar.set(Calendar.DAY_OF_MONTH, endDay);
        String end = TimeUtils.date2String(calendar.getTime(), new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));

        return new DateRange(start, end);
    }

    public final com.haibin.calendarview.Calendar buildSchemeDate(int year, int month, int day, String curDay) {
        // Here month is 1-based, and callers pass Calendar.MONTH + 1. The scheme string is the
        // text attached to that day's mark.
        com.haibin.calendarview.Calendar calendarDay = new com.haibin.calendarview.Calendar();
        calendarDay.setYear(year);
        calendarDay.setMonth(month);
        calendarDay.setDay(day);
        calendarDay.setScheme(curDay);
        return calendarDay;
    }

    public final void initTimePicker() {
        // Example: with current year Y, years holds Y, Y-1, down to Y-19 (20 entries) and months
        // holds 1 to 12. Wheel index 0 is therefore the current year and January.
        years = new ArrayList<>();
        months = new ArrayList<>();
        Calendar calendar1 = Calendar.getInstance();
        int currentYear = calendar1.get(Calendar.YEAR);

        for (int i = 0; i < 12; i++) {
            months.add(i + 1);
        }

        for (int i = 0; i < 20; i++) {
            years.add(currentYear - i);
        }

        // The year and month wheels are cyclic. The third wheel is unused, with null labels and
        // data.
        optionsPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this.context, this::onPickerSelect)
                .setLayoutRes(R.layout.layout_reminder_option_picker, this::bindPickerView)
                .setLabels(getString(R.string.year), getString(R.string.month), null)
                .setContentTextSize(22)
                .isCenterLabel(true)
                .setCyclic(true, true, false)
                .setSelectOptions(0, 0)
                .setOutSideCancelable(true)
                .isDialog(false)
                .build();
        // setNPicker gives the wheels separate lists, so the months offered do not depend on the
        // year.
        optionsPicker.setNPicker(years, months, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    public void injectComponent(ActivityComponent activityComponent) {
        activityComponent.injectHistoryActivity(this);
    }

    @Override
    public void initWindow() {
        StatusBarUtils.fitTitleBar(this, StatusBarUtils.getStatusBarHeight(this), mTitleLayoutWrapper);
    }

    @Override
    public void initViews() {
        // The extras use the keys written by start. A missing profile makes profile.getId()
        // throw. A missing data type falls back to 1.
        calendar = (Calendar) getIntent().getSerializableExtra(EXTRA_CALENDAR);
        // noteDay starts as the launch day in yyyy-MM-dd form.
        noteDay = TimeUtils.date2String(calendar.getTime(), new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        profile = getIntent().getParcelableExtra(EXTRA_PROFILE);
        dataType = getIntent().getIntExtra(EXTRA_DATA_TYPE, 1);
        userId = presenter.getCurrentUserId();
        profileId = profile.getId();

        // Notes load in pages of 31, starting at page 1. onGetNotesSuccess keeps requesting until
        // the last page.
        presenter.loadNotes(profileId, page, 31);
    }

    @Override
    public void initListeners() {

        // Loads the marked days for the launch month, then the launch day's records through the
        // loader that matches dataType.
        DateRange dateRange = getMonthRange(calendar.getTime());
        presenter.loadDaysByType(profileId, dateRange.getStart(), dateRange.getEnd(), dataType);

        if (dataType == 1) {
            presenter.loadHistoryPage(profileId, TimeUtils.date2String(calendar.getTime(), new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)));
        }
        if (dataType == 2) {
            presenter.loadHistoryDatas(profileId, TimeUtils.date2String(calendar.getTime(), new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)));
        }

    }

    @Override
    public void handleArguments(@Nullable Bundle savedInstanceState) {
        // calendar must already hold the launch day from initViews, because the month title,
        // selectedDay and the first scroll all read it.
        mTitle.setText(R.string.historyActivityTitle);
        mBack.setColorFilter(Color.BLACK);
        mTitleRightText.setText(R.string.choice);
        mTitleRightText.setVisibility(View.VISIBLE);

        mCurrentMonthTextView.setText(
                TimeUtils.date2String(calendar.getTime(),
                        new SimpleDateFormat(getString(R.string.historyTitleTimeFormat))));

        // The adapter gets userId from initViews and uses dataType as its time mode.
        adapter = new HistoryAdapter(this.context, userId);
        adapter.setTimeMode(dataType);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this.context));

        HorizontalDividerItemDecoration divider = new HorizontalDividerItemDecoration.Builder(this.context)
                .sizeResId(R.dimen.size6)
                .colorResId(R.color.pageBg)
                .build();
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setAdapter(adapter);

        // Calendar.MONTH is 0-based, so adding 1 gives the calendar view's 1-based month.
        selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
        mCalendarView.scrollToCalendar(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                selectedDay);

        initTimePicker();
    }

    @Override
    public void initData() {
        DebounceClickUtils.setDefaultDebounceClick(mBack, this::onBackClick);

        DebounceClickUtils.setDefaultDebounceClick(mCurrentMonthTextView, this::onMonthTitleClick);

        DebounceClickUtils.setDefaultDebounceClick(mBtnLeftArrow, this::onPrevMonthClick);
        DebounceClickUtils.setDefaultDebounceClick(mBtnRightArrow, this::onNextMonthClick);

        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                Logger.logFormat("onCalendarSelect");
                int year = calendar.getYear();
                int month = calendar.getMonth();
                int day = calendar.getDay();
                // Zero-pads month and day. Example: month 3 and day 7 give yyyy-03-07, so noteDay
                // has the same form as the yyyy-MM-dd note days.
                String timeDay = year + "-" + (month < 10 ? "0" + month : month) + "-" + (day < 10 ? "0" + day : day);
                noteDay = timeDay;
                // The note field is not refreshed here. updateNoteView, called from
                // onGetHistoryDataSuccess, applies the new noteDay.
                if (dataType == 1) {

                    presenter.loadHistoryPage(profileId, calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
                }
                if (dataType == 2) {
                    presenter.loadHistoryDatas(profileId, calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
                }


            }

            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }
        });

        // Swipes and arrow scrolls reach onMonthChange, which reloads the new month's marks.
        mCalendarView.setOnMonthChangeListener(this::onMonthChange);

        DebounceClickUtils.setDefaultDebounceClick(mTitleRightText, this::onEditToggle);

        DebounceClickUtils.setDefaultDebounceClick(mBtnDelete, this::onDeleteClick);

        DebounceClickUtils.setDefaultDebounceClick(mNoteTV, this::onNoteClick);

        adapter.setOnItemClickListener(this::onItemClick);
    }

    public void onGetWeighedDaysSuccess(List<WeighedDaysEntity> data) {
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        for (WeighedDaysEntity item : data) {
            String value = item.getValues().getCreated();
            // The stored value is passed as kg together with the user's weight unit. The formatted
            // text becomes the scheme of that day.
            String formatValue = BodyCalculator.formatValue(item.getValues().getValue(), "kg", userId.getWeightUnit(), "weight", 2);
            Date date = TimeUtils.string2Date(value, new SimpleDateFormat("yyyy-MM-dd"));
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            Log.e(TAG, "onGetWeightedDaysSuccess:2 " + calendar.get(Calendar.DATE));
            // A marked day on the 1st of a month makes the note field visible and reads the note
            // for noteDay again.
            if (calendar.get(Calendar.DATE) == 1) {
                updateNoteView(true);
            }
            // Each day builds two equal scheme calendars: one is turned into the map key and the
            // other is stored as the value.
            map.put(buildSchemeDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), formatValue).toString(),
                    buildSchemeDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), formatValue));
        }
        // The whole map is handed to the calendar view in a single call.
        mCalendarView.setSchemeDate(map);
    }

    public void onGetBodySizeDaysSuccess(List<BodySizeDaysEntity> list) {
        Log.e(TAG, "onGetWeightedDaysSuccess: " + new Gson().toJson(list));
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        for (BodySizeDaysEntity item : list) {
            String changeTime = item.getRecord();
            Date date = TimeUtils.string2Date(changeTime, new SimpleDateFormat("yyyy-MM-dd"));
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            Log.e(TAG, "onGetWeightedDaysSuccess: " + calendar.get(Calendar.DAY_OF_MONTH));
            if (calendar.get(Calendar.DATE) == 1) {
                updateNoteView(true);
            }
            // Body size days carry no value, so their scheme text is an empty string.
            map.put(buildSchemeDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), "").toString(),
                    buildSchemeDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), ""));
        }

        mCalendarView.setSchemeDate(map);
    }

    public void onGetHistoryDataSuccess(List<HistoryDataEntity> historyData) {
        // An empty result hides the note field and clears the list. Otherwise the note field is
        // shown and only the first entry's data rows are listed.
        if (historyData.size() > 0) {
            updateNoteView(true);
        } else {
            updateNoteView(false);
        }
        if (historyData.size() > 0){
            adapter.setItems(historyData.get(0).getData());
        } else {
            adapter.setItems(new ArrayList<>());
        }
    }

    public void onGetNotesSuccess(NoteListEntity entity) {
        // Each page is appended to notes. Example: with three pages, requests go 1, 2, 3, and the
        // note field updates once, after page 3 arrives.
        notes.addAll(entity.getResult());
        if (entity.isNext()) {
            page++;
            presenter.loadNotes(profileId, page, 31);
        } else {
            updateNoteView(true);
        }
    }

    public void removeDeletedItems(List<String> ids) {
        // Rows are removed through the iterator of the list that getItems returns, since removing
        // inside a for-each loop would throw ConcurrentModificationException.
        for (Iterator<HistoryDataEntity.DataBean> iterator = adapter.getItems().iterator(); iterator.hasNext(); ) {
            if (ids.contains(iterator.next().getId())) {
                iterator.remove();
            }
        }
        // A full refresh follows, because rows may have been removed from anywhere in the list.
        adapter.notifyDataSetChanged();
        RxBus.getInstance().post(new DeleteBodyIndexEvent(profileId));

        // Reloads the marked days for the month shown (onMonthChange keeps calendar in it).
        DateRange dateRange = getMonthRange(calendar.getTime());
        presenter.loadDaysByType(profileId, dateRange.getStart(), dateRange.getEnd(), dataType);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onPrevMonthClick(View view) {
        // This is an animated scroll. The month change listener handles the reload.
        mCalendarView.scrollToPre(true);
    }

    private void onNextMonthClick(View view) {
        mCalendarView.scrollToNext(true);
    }

    private void onPickerCancel(View view) {
        optionsPicker.dismiss();
    }

    public void openReport(ReportEntity report) {
        // Opens the report screen for a loaded report, using the same dataType.
        ReportV3Activity.start(this.context, report, dataType);
    }

    /**
     * Holds the first and last day of a month as yyyy-MM-dd strings for the day loaders.
     */
    public static class DateRange {
        public String start;
        public String end;

        public DateRange(String start, String end) {
            this.start = start;
            this.end = end;
        }

        public String getEnd() {
            return end;
        }

        public String getStart() {
            return start;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public void setStart(String start) {
            this.start = start;
        }
    }
}
