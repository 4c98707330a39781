/*
 * Keeps daily morning, noon and night reminder events in the device calendar through the Android
 * calendar provider, and records each event's id and time in AlarmSettings. setReminder reads a
 * slot's stored id, and syncEvent decides whether to insert, update, delete or drop the event; the
 * resulting id, or -1, is then saved back. Events live in a local calendar matched by account
 * name, type and owner, and that calendar is created on first use. The active Realm profile only
 * chooses the description text. Provider calls run synchronously on the calling thread.
 */
package app.presenter2;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import app.api.ScaleApi;
import app.presenter.BaseActivityPresenter;
import app.util.AlarmSettings;

import com.blankj.utilcode.util.Utils;
import com.vt.vitafit.R;
import com.quanolin.scale.activity.mine.NoticeV3Activity;
import com.quanolin.scale.core.models.entities.user.ProfileEntity;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Calendar;
import java.util.TimeZone;

import javax.inject.Inject;

public class ReminderCalendarPresenter extends BaseActivityPresenter<NoticeV3Activity> {

    /**
     * This value is the calendar name, display name, account name and owner all at once. Because
     * queryCalendarId matches on these, changing it would orphan existing calendars and create a
     * new one.
     */
    public static final String CALENDAR_NAME = "Vitafit";
    public static final String ACCOUNT_TYPE_LOCAL = "LOCAL";
    public static final String ACCOUNT_NAME = CALENDAR_NAME;
    public static final int REMINDER_SLOT_1 = 0x111;
    public static final int REMINDER_SLOT_2 = REMINDER_SLOT_1 * 2;
    public static final int REMINDER_SLOT_3 = REMINDER_SLOT_1 * 3;

    /**
     * Only _id is read from these columns.
     */
    public static final String[] PROJECTION = new String[]{
        CalendarContract.Calendars._ID,
        CalendarContract.Calendars.ACCOUNT_NAME,
        CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
        CalendarContract.Calendars.OWNER_ACCOUNT
    };

    public ScaleApi api;

    public final Realm realm;

    @Inject
    public ReminderCalendarPresenter(ScaleApi api) {
        super();
        this.api = api;

        realm = Realm.getDefaultInstance();
    }

    public final long insertCalendar() {
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        String accountName = CALENDAR_NAME;
        value.put(CalendarContract.Calendars.NAME, accountName);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE_LOCAL);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, accountName);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, activity.getResources().getColor(R.color.colorPrimary));
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
            CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI;
        // The provider accepts inserts into Calendars only from a sync adapter, so the caller flag
        // plus matching account name and type are required.
        calendarUri = calendarUri.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE_LOCAL)
            .build();
        Uri result = activity.getContentResolver().insert(calendarUri, value);
        // Returns the new row id taken from the URI's last segment, or -1 when the insert returned
        // nothing.
        return result == null ? -1 : ContentUris.parseId(result);
    }

    /**
     * Returns the new event id, or -1 when no calendar is available or the event insert fails.
     */
    public final long insertEvent(String reminderTime) {
        int calendarId = getCalendarId();
        if (calendarId < 0) {
            return -1;
        }

        ProfileEntity profile = getActiveProfile();
        // Gender 0, or no active profile, selects the men's description; any other value selects
        // the women's.
        int gender = profile == null ? 0 : profile.getGender();
        // Example: "07:30" gives hour 7 and minute 30. A string without ':' throws
        // ArrayIndexOutOfBoundsException, and non-digits throw NumberFormatException.
        String[] times = reminderTime.split(":");
        int hour = Integer.parseInt(times[0]);
        int minute = Integer.parseInt(times[1]);
        // Only hour and minute are set, so the date is today and seconds and millis keep their
        // current values. Example: called at 09:12:45.300 with "07:30", the start is today
        // 07:30:45.300.
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.HOUR_OF_DAY, hour);
        startDate.set(Calendar.MINUTE, minute);
        long startTime = startDate.getTime().getTime();


        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, getTitle());
        event.put(CalendarContract.Events.DESCRIPTION,
            gender == 0 ? Utils.getApp().getString(R.string.localNotificationMenDes) :
                Utils.getApp().getString(R.string.localNotificationFemalDes));
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.DTSTART, startTime);
        // A recurring event needs DURATION rather than DTEND.
        event.put(CalendarContract.Events.DURATION, "PT1H");
        event.put(CalendarContract.Events.RRULE, "FREQ=DAILY");
        event.put(CalendarContract.Events.HAS_ALARM, 1);

        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());

        Uri eventUri = activity.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
        if (eventUri == null) {
            return -1;
        }
        long eventId = ContentUris.parseId(eventUri);
        timber.log.Timber.e("添加事件 %s", eventId);

        // Two alerts are added: one at start time (0 minutes) and one 5 minutes before.
        ContentValues reminder = new ContentValues();
        reminder.put(CalendarContract.Reminders.EVENT_ID, eventId);
        reminder.put(CalendarContract.Reminders.MINUTES, 0);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);

        Uri reminderUri = activity.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);

        timber.log.Timber.e("添加提醒 %s", reminderUri != null);

        reminder = new ContentValues();
        reminder.put(CalendarContract.Reminders.EVENT_ID, eventId);
        reminder.put(CalendarContract.Reminders.MINUTES, 5);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);

        reminderUri = activity.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);

        timber.log.Timber.e("添加提醒 %s", reminderUri != null);

        // Failed reminder inserts are only logged, so the event id is returned even without its
        // alerts.
        return eventId;
    }

    /**
     * If the calendar is missing it is created and then queried again, so the returned id always
     * comes from the same lookup; the result is -1 when both steps fail.
     */
    public int getCalendarId() {
        int id = queryCalendarId();
        if (id >= 0) return id;

        long result = insertCalendar();
        if (result >= 0) {
            return queryCalendarId();
        }

        return -1;
    }

    @SuppressLint("Range")
    public final int queryCalendarId() {
        ContentResolver contentResolver = activity.getContentResolver();
        Cursor cursor = contentResolver.query(CalendarContract.Calendars.CONTENT_URI, PROJECTION,
            "((" + CalendarContract.Calendars.ACCOUNT_NAME + " = ?) AND ("
                + CalendarContract.Calendars.ACCOUNT_TYPE + " = ?) AND ("
                + CalendarContract.Calendars.OWNER_ACCOUNT + " = ?))",
            new String[]{ACCOUNT_NAME, ACCOUNT_TYPE_LOCAL, ACCOUNT_NAME}, null);

        if (cursor == null) {
            if (cursor != null) {
                cursor.close();
            }
            return -1;
        }

        int calendarId = -1;
        try {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                calendarId = cursor.getInt(cursor.getColumnIndex("_id"));
            }
        } finally {
            cursor.close();
        }

        return calendarId;
    }

    public final String getTitle() {
        return Utils.getApp().getString(R.string.localNotificationTitle);
    }

    // Returns the event id to store for the reminder, or -1 when no event is kept.
    public final long syncEvent(long oldEventId, String reminderTime, boolean isOpen) {
        if (oldEventId == -1L) {
            if (isOpen) {
                return insertEvent(reminderTime);
            }
            return -1L;
        }

        if (!isOpen) {
            if (eventExists(oldEventId)) {
                deleteEvent(oldEventId);
            }

            return -1L;
        }

        if (eventExists(oldEventId)) {
            updateEvent(oldEventId, reminderTime);
            return oldEventId;
        }

        return insertEvent(reminderTime);
    }

    public final void deleteEvent(long oldEventId) {
        ContentResolver cr = activity.getContentResolver();
        Uri deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, oldEventId);
        // The event is removed by id through its content URI, and only the affected row count is
        // logged.
        int rows = cr.delete(deleteUri, null, null);
        timber.log.Timber.e("Rows deleted: %d", rows);
    }

    /**
     * Only DTSTART changes; title, description, recurrence and reminders keep their values. The
     * time string is parsed as in insertEvent, with the same exceptions.
     */
    public final void updateEvent(long oldEventId, String reminderTime) {
        //更新记录
        ContentResolver cr = activity.getContentResolver();
        ContentValues values = new ContentValues();
        String[] times = reminderTime.split(":");
        int hour = Integer.parseInt(times[0]);
        int minute = Integer.parseInt(times[1]);
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.HOUR_OF_DAY, hour);
        startDate.set(Calendar.MINUTE, minute);
        long startTime = startDate.getTime().getTime();
        values.put(CalendarContract.Events.DTSTART, startTime);
        Uri updateUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, oldEventId);
        int rows = cr.update(updateUri, values, null, null);
        timber.log.Timber.e("Rows updated: %d", rows);
    }

    /**
     * Returns true when a row with this id exists, and false when there is none or the query
     * returns no cursor.
     */
    public final boolean eventExists(long eventId) {
        boolean result = false;
        ContentResolver contentResolver = activity.getContentResolver();
        Cursor cursor = contentResolver.query(CalendarContract.Events.CONTENT_URI,
            new String[]{
                CalendarContract.Events._ID,
                CalendarContract.Events.TITLE,
            },
            "((" + CalendarContract.Events._ID + " = ?))",
            new String[]{String.valueOf(eventId)}, null);

        if (cursor == null) {
            if (cursor != null) {
                cursor.close();
            }
            return result;
        }

        try {
            if (cursor.getCount() > 0) {
                result = true;
            }
        } finally {
            cursor.close();
        }

        return result;
    }

    /**
     * Returns a detached copy of the first active profile, or null when there is none.
     */
    public ProfileEntity getActiveProfile() {
        RealmResults<ProfileEntity> realmCollection =
            realm.where(ProfileEntity.class).equalTo("isActive", Boolean.TRUE).findAll();

        if (realmCollection == null) {
            timber.log.Timber.e("没有找到 profile");
        } else {
            if (!realmCollection.isEmpty()) {
                return realm.copyFromRealm((realmCollection.first()));
            }
        }

        return null;
    }

    /**
     * Returns the stored event id for the slot, or -1 for an unrecognised slot name.
     */
    public final long getReminderTime(String reminderId) {
        switch (reminderId) {
            case "morning":
                return AlarmSettings.getMorningId();
            case "noon":
                return AlarmSettings.getNoonId();
            case "night":
                return AlarmSettings.getNightId();
            default:
                return -1;
        }
    }

    /**
     * The time is stored even when isOpen is false; in that case the stored id becomes -1.
     */
    public void setReminder(String reminderId, String reminderTime, boolean isOpen) {
        long oldEventId = getReminderTime(reminderId);
        long newEventId = syncEvent(oldEventId, reminderTime, isOpen);
        switch (reminderId) {
            case "morning":
                AlarmSettings.setMorningTime(reminderTime);
                AlarmSettings.setMorningId(newEventId);
                break;
            case "noon":
                AlarmSettings.setNoonTime(reminderTime);
                AlarmSettings.setNoonId(newEventId);
                break;
            case "night":
                AlarmSettings.setNightTime(reminderTime);
                AlarmSettings.setNightId(newEventId);
                break;
        }
    }

    @Override
    public void detach() {
        // The Realm is used only by getActiveProfile, so that method must not run after detach.
        realm.close();
        super.detach();
    }
}
