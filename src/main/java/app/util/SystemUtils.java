/*
 * Small device and locale helpers: zero-padded time-zone offset text, dp-to-pixel conversion,
 * checks for an Arabic default locale and minimum API levels, and flavor checks.
 * formatTimeZoneOffset relies on appendPadded to pad hours and minutes to two digits.
 */
package app.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;

import java.util.Locale;

public class SystemUtils {
    /**
     * Pads with leading zeros only when the number is shorter than desiredLength. Longer numbers
     * are appended whole, and a '-' sign counts toward the length.
     */
    public static void appendPadded(StringBuilder sb, int desiredLength, int value) {
        String numericString = Integer.toString(value);
        for (int i = 0; i < (desiredLength - numericString.length()); i++) {
            sb.append('0');
        }
        sb.append(numericString);
    }

    public static String formatTimeZoneOffset(boolean useGmt, boolean useColon, int offsetMilliSeconds) {
        char sign = '+';
        // Milliseconds become whole minutes, truncated toward zero, and the sign is handled
        // separately. For example, -19800000 ms gives 330 minutes with sign '-', so with both
        // flags set the result is "GMT-05:30".
        int offsetValue = offsetMilliSeconds / (1000 * 60);
        if (offsetValue < 0) {
            sign = '-';
            offsetValue = -offsetValue;
        }
        StringBuilder builder = new StringBuilder(9);
        if (useGmt) {
            builder.append("GMT");
        }
        builder.append(sign);
        appendPadded(builder, 2, offsetValue / 60);
        if (useColon) {
            builder.append(':');
        }
        appendPadded(builder, 2, offsetValue % 60);
        return builder.toString();
    }

    /**
     * dp 转换为 px
     */
    public static float dpToPx(Context context, float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics());
    }

    public static boolean isArabicLocale() {
        return "ar".equals(Locale.getDefault().getLanguage());
    }

    public static boolean isAndroidQOrLater() {
        // Build.VERSION_CODES.Q was added in API level 29.
        return Build.VERSION.SDK_INT >= 29;
    }
    public static boolean isAndroid12OrLater() {
        // Build.VERSION_CODES.S was added in API level 31.
        return Build.VERSION.SDK_INT >= 31;
    }
    public static boolean isAndroid13OrLater() {
        // Build.VERSION_CODES.TIRAMISU was added in API level 33.
        return Build.VERSION.SDK_INT >= 33;
    }
    public static boolean isGoogleFlavor() {
        // Both arguments are constant strings, so this returns true on every call and
        // isPortalFlavor returns false on every call.
        return TextUtils.equals("google", "google");
    }

    public static boolean isPortalFlavor() {
        return TextUtils.equals("google", "portal");
    }

}
