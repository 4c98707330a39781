/*
 * Keeps the three daily weigh-in reminders in the "alarmSetting" SharedPreferences file through
 * SPUtils, as one time string and one calendar event id for each reminder. The getters fall back
 * to "09:00", "13:00" and "19:00", and to -1 for the ids, when no value has been stored. Each
 * setter writes a single key, so a time and its id are saved separately and changing both takes
 * two calls.
 */
package app.util;

import com.blankj.utilcode.util.SPUtils;

/**
 * The three daily weigh-in reminders (morning, noon, night): the chosen time "HH:mm" and the id
 * of the calendar event that carries it, -1 when no event is kept.
 */
public final class AlarmSettings {
    public static final String PREF_ALARM_SETTING = "alarmSetting";

    private static SPUtils prefs() {
        return SPUtils.getInstance(PREF_ALARM_SETTING);
    }

    public static String getMorningTime() {
        return prefs().getString("morningTime", "09:00");
    }

    public static String getNoonTime() {
        return prefs().getString("noonTime", "13:00");
    }

    public static String getNightTime() {
        return prefs().getString("nightTime", "19:00");
    }

    public static long getMorningId() {
        return prefs().getLong("morningId", -1);
    }

    public static long getNoonId() {
        return prefs().getLong("noonId", -1);
    }

    public static long getNightId() {
        return prefs().getLong("nightId", -1);
    }

    public static void setMorningTime(String time) {
        prefs().put("morningTime", time);
    }

    public static void setNoonTime(String time) {
        prefs().put("noonTime", time);
    }

    public static void setNightTime(String time) {
        prefs().put("nightTime", time);
    }

    public static void setMorningId(long id) {
        prefs().put("morningId", id);
    }

    public static void setNoonId(long id) {
        prefs().put("noonId", id);
    }

    public static void setNightId(long id) {
        prefs().put("nightId", id);
    }
}
