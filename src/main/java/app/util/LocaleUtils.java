/*
 * Answers language questions about the locale the app has applied through LanguageUtils, falling
 * back to the device's system locale when none is applied. Each check reads the locale afresh on
 * every call, so results follow language changes without caching.
 */
package app.util;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.LanguageUtils;

import timber.log.Timber;

import java.util.Locale;

public class LocaleUtils {
    public static String getLanguageCode() {
        Locale locale = LanguageUtils.getAppliedLanguage();
        return locale != null ? locale.getLanguage() : LanguageUtils.getSystemLanguage().getLanguage();
    }

    public static boolean isChinese() {
        Locale locale = LanguageUtils.getAppliedLanguage();
        // Matches by prefix on the lowercased language, so both zh_CN and zh_TW count as Chinese.
        return locale != null ? locale.getLanguage().toLowerCase().startsWith("zh") : LanguageUtils.getSystemLanguage().getLanguage().toLowerCase().startsWith("zh");
    }

    public static boolean isEnglish() {
        Locale locale = LanguageUtils.getAppliedLanguage();
        return locale != null ? locale.getLanguage().toLowerCase().startsWith("en") : LanguageUtils.getSystemLanguage().getLanguage().toLowerCase().startsWith("en");
    }

    public static boolean isUsOrUkLocale() {
        Locale locale = LanguageUtils.getAppliedLanguage();
        if (locale != null) {
            Timber.e("language %s, country %s", locale.getLanguage(), locale.getCountry());
            // Locale.equals compares language, country, script and variant, so only exact en_US or
            // en_GB match; a bare "en" returns false.
            return locale.equals(Locale.US) || locale.equals(Locale.UK);
        } else {
            Locale systemLocale = LanguageUtils.getSystemLanguage();
            Timber.e("language %s, country %s", systemLocale.getLanguage(), systemLocale.getCountry());
            return systemLocale.equals(Locale.US) || systemLocale.equals(Locale.UK);
        }
    }

    public static boolean isSimplifiedChinese() {
        Locale locale = LanguageUtils.getAppliedLanguage();
        boolean isSimplifiedChinese = LanguageUtils.isAppliedLanguage(Locale.SIMPLIFIED_CHINESE);
        if (locale != null) {
            return isSimplifiedChinese;
        } else {
            Locale systemLocale = LanguageUtils.getSystemLanguage();
            String language = systemLocale.getLanguage();
            String country = systemLocale.getCountry();
            // getScript exists only from API 21, so older systems use an empty script and fall
            // through to the country check.
            String script = Build.VERSION.SDK_INT >= 21 ? systemLocale.getScript() : "";
            // With no script, both zh and CN are required. With a script, Hans decides: zh-Hans-HK
            // gives true and zh-Hant-TW gives false.
            if (TextUtils.isEmpty(script)) {
                return "zh".equals(language.toLowerCase()) && "cn".equals(country.toLowerCase());
            } else {
                return "zh".equals(language.toLowerCase()) && "hans".equals(script.toLowerCase());
            }
        }
    }
}
