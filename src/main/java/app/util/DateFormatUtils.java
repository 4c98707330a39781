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

    public static String formatMeasureTime(long seconds) {
        return formatDateTime(seconds);
    }

    public static String formatTime(long seconds) {
        return formatDateTime(seconds);
    }

    /**
     * The day, "yyyy-MM-dd": also sent back to the server as a compare day, so the Arabic
     * (right-to-left) forms below keep Latin digits.
     */
    public static String formatDate(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(seconds * 1000));
    }

    public static String format(long seconds) {
        return formatDate(seconds);
    }

    public static String formatCompareDate(long seconds) {
        return formatDate(seconds);
    }

    public static String formatDateShort(long seconds) {
        return formatDate(seconds);
    }

    public static String formatDateArabic(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(seconds * 1000));
    }

    public static String formatCompareDateArabic(long seconds) {
        return formatDateArabic(seconds);
    }

    public static String formatCompareDateRtl(long seconds) {
        return formatDateArabic(seconds);
    }

    public static String formatDateLong(long seconds) {
        return formatDateArabic(seconds);
    }
}
