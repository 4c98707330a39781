package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the server's timestamps (seconds since the epoch) for display in the local time zone.
 */
public class DateFormatUtils {

    /** Date and time to the minute, e.g. "2024-03-07 08:15". */
    public static String formatDateTime(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(seconds * 1000));
    }
}
