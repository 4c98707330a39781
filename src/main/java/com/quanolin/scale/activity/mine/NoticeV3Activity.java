/*
 * Lets the user set three daily reminders, for morning, noon and night, each shown as a time text,
 * an on/off switch and a time picker. Saved times and on/off states are read from AlarmSettings,
 * and a reminder counts as on when its stored id is not -1. Every change, whether a picked time or
 * a flipped switch, goes through requestCalendarPermission. Only a granted result reaches
 * presenter.setReminder, with the current time string and switch state. On a denial the screen is
 * reset from AlarmSettings. handleArguments restores the state and builds the pickers, which must
 * exist before any card is tapped.
 */
package com.quanolin.scale.activity.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import app.di.ActivityComponent;
import app.presenter2.ReminderCalendarPresenter;
import app.util.AlarmSettings;
import app.util.DebounceClickUtils;
import app.util.StatusBarUtils;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.quanolin.scale.R;
import com.quanolin.scale.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.tbruyelle.rxpermissions2.RxPermissions;


public class NoticeV3Activity extends BaseActivity<ReminderCalendarPresenter> {

  public static final String KEY_MORNING = "morning";
  public static final String KEY_NOON = "noon";
  public static final String KEY_NIGHT = "night";
  public static final String KEY_COMMUNITY = "community";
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
  @BindView(R.id.morning_time)
  public TextView mMorningTime;
  @BindView(R.id.morning_switch)
  public SwitchCompat mMorningSwitch;
  @BindView(R.id.noon_time)
  public TextView mNoonTime;
  @BindView(R.id.noon_switch)
  public SwitchCompat mNoonSwitch;
  @BindView(R.id.night_time)
  public TextView mNightTime;
  @BindView(R.id.night_switch)
  public SwitchCompat mNightSwitch;

  /**
   * The current time of each reminder as 'HH:mm'. These defaults hold only until initReminderState
   * overwrites them with the saved times. The picker callback and the switch listeners both read
   * these fields when they ask for a save.
   */
  public String morningTime = "09:00";
  public String noonTime = "13:00";
  public String nightTime = "19:00";

  /**
   * One minute column, 00–59, is shared by all three pickers, while each picker gets its own 00–23
   * hour list.
   */
  public List<String> minuteList;
  public List<String> morningHourList;
  public List<String> noonHourList;
  public List<String> nightHourList;

  /**
   * Assigned by createTimePicker and null until initPickerData has run.
   */
  public com.bigkoo.pickerview.view.OptionsPickerView morningPicker;
  public com.bigkoo.pickerview.view.OptionsPickerView noonPicker;
  public com.bigkoo.pickerview.view.OptionsPickerView nightPicker;

  @BindView(R.id.morning_view)
  public CardView mMorningView;
  @BindView(R.id.noon_view)
  public CardView mNoonView;
  @BindView(R.id.night_view)
  public CardView mNightView;

  @Override
  public int getLayoutId() {
    return R.layout.activity_notice_v2;
  }

  @Override
  public void initWindow() {
    StatusBarUtils.fitTitleBar(this, StatusBarUtils.getStatusBarHeight(this), mTitleLayoutWrapper);
  }

  @Override
  public void initViews() {
  }

  @Override
  public void initListeners() {
    DebounceClickUtils.setDefaultDebounceClick(mBack, this::onBackClick);
    DebounceClickUtils.setDefaultDebounceClick(mMorningView, this::onMorningClick);
    DebounceClickUtils.setDefaultDebounceClick(mNoonView, this::onNoonClick);
    DebounceClickUtils.setDefaultDebounceClick(mNightView, this::onNightClick);

    mMorningSwitch.setOnCheckedChangeListener(this::onMorningSwitchChanged);
    mNoonSwitch.setOnCheckedChangeListener(this::onNoonSwitchChanged);
    mNightSwitch.setOnCheckedChangeListener(this::onNightSwitchChanged);
  }

  @Override
  public void initData() {
  }

  @Override
  public void handleArguments(@Nullable Bundle arguments) {
    mTitle.setText(R.string.userOptionNotice);
    initReminderState();
    initPickerData();
  }

  /**
   * Restore the saved reminder times and switch states.
   */
  public final void initReminderState() {
    morningTime = AlarmSettings.getMorningTime();
    mMorningTime.setText(morningTime);
    // A stored id of -1 means no reminder is set, so the switch shows off.
    mMorningSwitch.setChecked(AlarmSettings.getMorningId() != -1);

    noonTime = AlarmSettings.getNoonTime();
    mNoonTime.setText(noonTime);
    mNoonSwitch.setChecked(AlarmSettings.getNoonId() != -1);

    nightTime = AlarmSettings.getNightTime();
    mNightTime.setText(nightTime);
    mNightSwitch.setChecked(AlarmSettings.getNightId() != -1);
  }

  /**
   * Build 3 separate time pickers: morning, noon, night.
   * Default hours: morning=09, noon=13, night=19.
   */
  public final void initPickerData() {
    minuteList = new ArrayList<>();
    morningHourList = new ArrayList<>();
    noonHourList = new ArrayList<>();
    nightHourList = new ArrayList<>();
    // %02d pads to two digits, so index i holds the text of i. For example, index 9 holds '09',
    // which is why each default hour index equals the hour itself.
    for (int i = 0; i < 60; i++) {
      minuteList.add(String.format(Locale.US, "%02d", i));
    }
    for (int i = 0; i <= 23; i++) {
      morningHourList.add(String.format(Locale.US, "%02d", i));
    }
    for (int i = 0; i <= 23; i++) {
      noonHourList.add(String.format(Locale.US, "%02d", i));
    }
    for (int i = 0; i <= 23; i++) {
      nightHourList.add(String.format(Locale.US, "%02d", i));
    }
    createTimePicker(KEY_MORNING, morningHourList, 9);
    createTimePicker(KEY_NOON, noonHourList, 13);
    createTimePicker(KEY_NIGHT, nightHourList, 19);
  }

  public final void createTimePicker(String type, List<String> hours, int defaultHourIdx) {
    // The select callback receives the chosen row indexes and is fired through returnData in
    // onPickerSure. The custom layout supplies its own cancel and confirm icons, which
    // bindPickerView wires up. Hours and minutes scroll cyclically, and the initial selection is
    // the default hour at minute 00, for example 13:00 for noon.
    com.bigkoo.pickerview.view.OptionsPickerView picker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
      onTimePicked(type, hours, options1, option2, options3, v);
    }).setLayoutRes(R.layout.layout_reminder_option_picker, v -> {
      bindPickerView(type, v);
    })
      .setLabels(getString(R.string.hour), getString(R.string.minute), null)
      .setContentTextSize(22)
      .isCenterLabel(true)
      .setCyclic(true, true, false)
      .setSelectOptions(defaultHourIdx, 0)
      .setOutSideCancelable(true)
      .isDialog(false)
      .build();
    // The third column list is null, so only hour and minute wheels are filled.
    picker.setNPicker(hours, minuteList, null);
    // Stores the picker in the field for its type. A type matching no key builds a picker that is
    // kept nowhere.
    switch (type) {
      case KEY_MORNING:
        morningPicker = picker;
        break;
      case KEY_NOON:
        noonPicker = picker;
        break;
      case KEY_NIGHT:
        nightPicker = picker;
        break;
    }
  }

  /**
   * v is the inflated picker layout. It must contain iv_cancel, iv_sure and tv_title, or a lookup
   * returns null and the call on it throws.
   */
  private void bindPickerView(String type, View v) {
    ImageView cancelView = v.findViewById(R.id.iv_cancel);
    ImageView sureView = v.findViewById(R.id.iv_sure);
    TextView titleView = v.findViewById(R.id.tv_title);
    titleView.setText(R.string.userOptionNotice);
    DebounceClickUtils.setDefaultDebounceClick(cancelView, view -> onPickerCancel(type, view));
    DebounceClickUtils.setDefaultDebounceClick(sureView, view -> onPickerSure(type, view));
  }

  private void onTimePicked(String type, List<String> hours, int options1, int option2, int options3, View v) {
    switch (type) {
      case KEY_MORNING:
        // The row indexes map back to text through the same lists given to the picker, so options1
        // = 9 and option2 = 5 give '09:05'. The new time is shown at once, and the save request
        // carries the switch's current state, so picking a time for a reminder that is off sends
        // enable = false.
        morningTime = String.format("%s:%s", hours.get(options1), minuteList.get(option2));
        mMorningTime.setText(morningTime);
        requestCalendarPermission(KEY_MORNING, morningTime, mMorningSwitch.isChecked());
        break;
      case KEY_NOON:
        noonTime = String.format("%s:%s", hours.get(options1), minuteList.get(option2));
        mNoonTime.setText(noonTime);
        requestCalendarPermission(KEY_NOON, noonTime, mNoonSwitch.isChecked());
        break;
      case KEY_NIGHT:
        nightTime = String.format("%s:%s", hours.get(options1), minuteList.get(option2));
        mNightTime.setText(nightTime);
        requestCalendarPermission(KEY_NIGHT, nightTime, mNightSwitch.isChecked());
        break;
    }
  }

  private void onPickerCancel(String type, View v) {
    switch (type) {
      case KEY_MORNING:
        morningPicker.dismiss();
        break;
      case KEY_NOON:
        noonPicker.dismiss();
        break;
      case KEY_NIGHT:
        nightPicker.dismiss();
        break;
    }
  }

  private void onPickerSure(String type, View v) {
    switch (type) {
      case KEY_MORNING:
        // returnData reports the current wheel positions to the select callback, which runs
        // onTimePicked before the picker is closed.
        morningPicker.returnData();
        morningPicker.dismiss();
        break;
      case KEY_NOON:
        noonPicker.returnData();
        noonPicker.dismiss();
        break;
      case KEY_NIGHT:
        nightPicker.returnData();
        nightPicker.dismiss();
        break;
    }
  }

  private void onBackClick(View view) {
    onBackPressedSupport();
  }

  private void onMorningClick(View view) {
    // The pickers exist only after initPickerData, so a tap before that would reach a null field.
    morningPicker.show();
  }

  private void onNoonClick(View view) {
    noonPicker.show();
  }

  private void onNightClick(View view) {
    nightPicker.show();
  }

  private void onMorningSwitchChanged(CompoundButton compoundButton, boolean checked) {
    // A flipped switch saves with the time already held for that reminder, not with one read from
    // the picker.
    requestCalendarPermission(KEY_MORNING, morningTime, checked);
  }

  private void onNoonSwitchChanged(CompoundButton compoundButton, boolean checked) {
    requestCalendarPermission(KEY_NOON, noonTime, checked);
  }

  private void onNightSwitchChanged(CompoundButton compoundButton, boolean checked) {
    requestCalendarPermission(KEY_NIGHT, nightTime, checked);
  }

  @Override
  public void injectComponent(ActivityComponent activityComponent) {
    activityComponent.injectNoticeV3Activity(this);
  }

  /**
   * Request calendar permissions, then update the reminder.
   */
  @SuppressLint("CheckResult")
  public final void requestCalendarPermission(String type, String time, boolean enable) {
    // Both calendar permissions are combined into one result. It is granted only when both are
    // granted, and it shows the rationale flag when any denied one can still be explained.
    new RxPermissions(this)
      .requestEachCombined(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
      .compose(bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
      .subscribe(result -> saveReminderAfterPermission(type, time, enable, result));
  }

  private void saveReminderAfterPermission(String type, String time, boolean enable, com.tbruyelle.rxpermissions2.Permission result) throws Exception {
    // Only this branch reaches the presenter. The other two branches store nothing and restore the
    // saved reminder state on screen.
    if (result.granted) {
      presenter.setReminder(type, time, enable);
    } else if (result.shouldShowRequestPermissionRationale) {
      restoreReminderState();
      ToastUtils.showShort(R.string.imgSavedNoPermissions);
    } else {
      restoreReminderState();
      ToastUtils.showShort(R.string.imgSavedNoPermissions);
      // The system no longer prompts here, so the dialog's confirm button opens this app's details
      // screen in the system settings, where the permission can be granted by hand. Cancel only
      // closes the dialog.
      new AlertDialog.Builder(context)
        .setMessage(R.string.noLocationPermissionErr)
        .setPositiveButton(R.string.sure, (dialog1, which) -> AppUtils.launchAppDetailsSettings())
        .setNegativeButton(R.string.cancel, (dialog, which) -> {
        }).show();
    }
  }

  /**
   * The listeners are detached while initReminderState calls setChecked. Otherwise a switch
   * listener would fire and start a new permission request, which could be denied again and come
   * back here.
   */
  private void restoreReminderState() {
    mMorningSwitch.setOnCheckedChangeListener(null);
    mNoonSwitch.setOnCheckedChangeListener(null);
    mNightSwitch.setOnCheckedChangeListener(null);
    initReminderState();
    mMorningSwitch.setOnCheckedChangeListener(this::onMorningSwitchChanged);
    mNoonSwitch.setOnCheckedChangeListener(this::onNoonSwitchChanged);
    mNightSwitch.setOnCheckedChangeListener(this::onNightSwitchChanged);
  }

  public static void start(Context context) {
    Intent intent = new Intent(context, NoticeV3Activity.class);
    context.startActivity(intent);
  }
}
