/*
 * Stores and reads the signed-in user's state. Most values live in SharedPreferences files opened
 * through SPUtils under the PREF_* names, while user, profile and report records are kept in the
 * default Realm. saveUserProfile writes profile keys, the vendor and the login flag, then replaces
 * the Realm user asynchronously. clearUserSession undoes this: it clears the session store, the
 * login key, the profile and compare-day files, and the listed Realm tables. Other methods derive
 * age from a "yyyy-MM-dd" birthday and build user-type labels and report item key lists from
 * category and scale codes.
 */
package app.util;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.vt.vitafit.R;
import com.quanolin.scale.core.models.entities.config.ConfigEntity;
import com.quanolin.scale.core.models.entities.home.UploadFailedReportEntity;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.entities.user.AlarmEntity;
import com.quanolin.scale.core.models.entities.user.BuyBodyIndexEntity;
import com.quanolin.scale.core.models.entities.user.ProfileEntity;
import com.quanolin.scale.core.models.entities.user.ProfileEntityWithWeight;
import com.quanolin.scale.core.models.entities.user.TempBodyIndex;
import com.quanolin.scale.core.models.entities.weighing.MeasureUserInfoEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportDataEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportSummaryEntity;
import com.quanolin.scale.core.models.events.community.HasInitVendorEvent;
import session.SessionStore;
import io.realm.Realm;
import app.network.RxBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class UserPrefs {
    /**
     * Names of separate SharedPreferences files. Keys such as "uid", "voice" or "deviceSubType"
     * are scoped to the file a method opens, so the same key in another file is a different value.
     */
    public static final String PREF_USER_PROFILE = "userProfile";
    public static final String PREF_USER_ACCOUNT = "userAccount";
    public static final String PREF_USER_LOGIN = "userLogin";
    public static final String PREF_HEALTH_AUTH = "healthAuth";
    public static final String PREF_NEED_RECOMMEND = "needRecommend";
    public static final String PREF_DEVICE_LOCK = "deviceLock";
    public static final String PREF_APP_CONFIG = "appConfig";
    public static final String PREF_VOICE_SETTING = "voiceSetting";
    public static final String PREF_BIRTHDAY_SETTING = "birthdaySetting";
    public static final String PREF_COMPARE_LEFT_DAY = "compareLeftDay";
    public static final String PREF_LOCATION_PERMISSION_TIP = "locationPermissionTip";

    /**
     * Checks run in priority order, so a profile flagged both baby and athlete gets the baby
     * label. With no flag set, the normal-user label is kept.
     */
    public static String getProfileUserType(ProfileEntity profile) {
        String label = Utils.getApp().getString(R.string.normalUser);
        if (profile.isBaBy()) {
            label = Utils.getApp().getString(R.string.babyUser);
        } else if (profile.isUnderAge()) {
            label = Utils.getApp().getString(R.string.childUser);
        } else if (profile.isAthlete()) {
            label = Utils.getApp().getString(R.string.athleteUser);
        } else if (profile.isPregnant()) {
            label = Utils.getApp().getString(R.string.weight_only);
        }
        return label;
    }

    /**
     * Same priority as getProfileUserType, but baby and child come from the birthday (under 2 and
     * under 18 years), and the pregnancy label also needs gender 1. An empty birthday gives age 0
     * and so counts as a baby.
     */
    public static String getWeightUserType(ProfileEntityWithWeight profile) {
        String label = Utils.getApp().getString(R.string.normalUser);
        if (isBabyBirthday(profile.getBirthday())) {
            label = Utils.getApp().getString(R.string.babyUser);
        } else if (isChildByBirthday(profile.getBirthday())) {
            label = Utils.getApp().getString(R.string.childUser);
        } else if (profile.isAthlete()) {
            label = Utils.getApp().getString(R.string.athleteUser);
        } else if (profile.getGender() == 1 && profile.isPregnant()) {
            label = Utils.getApp().getString(R.string.weight_only);
        }
        return label;
    }

    /**
     * The stored subtype defaults to 3 when never saved, so this stays false until
     * saveDeviceSubType stores 45.
     */
    public static boolean isHeartRateDevice() {
        int deviceType = getDeviceSubType();
        Log.e("TAG", "test sb isHeartRate: ");
        return deviceType == 45;
    }

    public static boolean isBodyMeasurementKey(String key, int gender) {
        // The double negation reduces to: gender is 1 and the key is height, shoulder, chest,
        // waist or hip. For any other gender every key returns false.
        return gender == 1 && !(!key.equals("height") && !key.equals("shoulder") && !key.equals("chest") && !key.equals("waist") && !key.equals("hip"));
    }

    /**
     * Must run inside a Realm transaction, as clearUserSession does through
     * executeTransactionAsync. It empties all ten entity tables listed.
     */
    public static void clearRealmTables(Realm realm) {
        realm.delete(AlarmEntity.class);
        realm.delete(BuyBodyIndexEntity.class);
        realm.delete(MeasureUserInfoEntity.class);
        realm.delete(ProfileEntity.class);
        realm.delete(ReportEntity.class);
        realm.delete(ReportDataEntity.class);
        realm.delete(ReportSummaryEntity.class);
        realm.delete(TempBodyIndex.class);
        realm.delete(UploadFailedReportEntity.class);
        realm.delete(UserIdEntity.class);
    }

    /**
     * Removes the previous user id, reports, report data and profile before inserting, so a single
     * UserIdEntity remains. Alarms and the other tables keep their rows.
     */
    public static void copyUserToRealm(UserIdEntity userIdEntity, Realm realm) {
        realm.delete(UserIdEntity.class);
        realm.delete(ReportEntity.class);
        realm.delete(ReportDataEntity.class);
        realm.delete(ProfileEntity.class);
        realm.copyToRealmOrUpdate(userIdEntity);
    }

    public static void setUserTagIcon(int userTag, ImageView tagView) {
        // Tags 1 and 2 show the same icon. Any value other than 0, 1 or 2 leaves the view's
        // visibility and image unchanged.
        switch (userTag) {
            case 0:
                tagView.setVisibility(View.INVISIBLE);
                break;
            case 1:
            case 2:
                tagView.setVisibility(View.VISIBLE);
                tagView.setImageResource(R.mipmap.v_tag);
                break;
        }

    }


    /**
     * The async transaction keeps bgRealm until a callback closes it, so it must not be closed
     * here. refresh brings the instance up to date before the background write. The
     * SharedPreferences clears run right away on this thread, independent of when the Realm tables
     * are emptied.
     */
    public static void clearUserSession() {
        SessionStore.clear();
        SPUtils.getInstance(PREF_USER_LOGIN).remove("login");
        Realm bgRealm = Realm.getDefaultInstance();
        bgRealm.refresh();
        bgRealm.executeTransactionAsync(realm -> clearRealmTables(realm),
                () -> closeRealmOnComplete(bgRealm),
                error -> closeRealmOnError(bgRealm, error));
        SPUtils.getInstance(PREF_USER_PROFILE).clear();
        SPUtils.getInstance(PREF_COMPARE_LEFT_DAY).clear();

    }

    /**
     * Preference writes happen on this thread while the Realm copy runs in the background, so
     * isLoggedIn already returns true before the user record is stored. Either callback closes the
     * Realm.
     */
    public static void saveUserProfile(UserIdEntity entity) {
        SPUtils sp = SPUtils.getInstance(PREF_USER_PROFILE);
        sp.put("uid", entity.getId());
        sp.put("fullInfo", entity.isFullInfo());
        sp.put("initVendor", entity.getInitVendor());
        sp.put("voice", entity.getVoice());
        saveCurrentVendor(entity.getVendor());
        setLoggedIn();
        Realm bgRealm = Realm.getDefaultInstance();
        Realm.Transaction transaction = realm -> copyUserToRealm(entity, realm);
        bgRealm.executeTransactionAsync(transaction,
                () -> closeRealmOnSuccess(bgRealm),
                error -> closeRealmOnFailure(bgRealm, error));
    }


    /**
     * Computes the age in years from a "yyyy-MM-dd" birthday string.
     *
     * @return the age in years, or 0 when the string is empty
     */
    public static int getAgeInYears(String mBirthdayStr) {
        // Null or empty input returns 0, and a birthday later than now throws
        // IllegalArgumentException.
        if (TextUtils.isEmpty(mBirthdayStr)) return 0;
        Date mBirthday = TimeUtils.string2Date(mBirthdayStr, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
        Calendar now =  Calendar.getInstance();
        if (now.getTime().before(mBirthday)) {
            throw new IllegalArgumentException("The birthDay is before Now.It's unbelievable!");
        }
        int yearNow = now.get(Calendar.YEAR);
        int monthNow = now.get(Calendar.MONTH);
        int dayOfMonthNow = now.get(Calendar.DAY_OF_MONTH);

        now.setTime(mBirthday);

        int yearBirth = now.get(Calendar.YEAR);
        int monthBirth = now.get(Calendar.MONTH);
        int dayOfMonthBirth = now.get(Calendar.DAY_OF_MONTH);

        // The year difference drops by one while this year's birthday is still ahead. With a birth
        // year 24 years back, the same month, and today one day before the birth day-of-month, the
        // result is 24 - 1 = 23.
        int age = yearNow - yearBirth;

        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            } else {
                age--;
            }
        }
        return age;
    }

    public static int getAgeInMonths(String birthdayStr) {
        if (TextUtils.isEmpty(birthdayStr)) {
            return 0;
        } else {
            Date mBirthday = TimeUtils.string2Date(birthdayStr, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
            java.util.Date mDate = new java.util.Date(System.currentTimeMillis());
            // Counts 30-day blocks of elapsed time, not calendar months, truncating each step. For
            // example, 95 days since birth gives 3.
            long diff = mDate.getTime() - mBirthday.getTime();
            long seconds = diff / 1000;
            long minutes = seconds / 60;
            long hours = minutes / 60;
            long days = hours / 24;
            long months = days / 30;
            return (int) months;
        }
    }

    /**
     * Returns the same six keys in this order for every category and gender.
     */
    public static List<String> getBodyMeasureItems(int userCategory, int gender) {
        List<String> bodyMeasureItems = new ArrayList<>();
        bodyMeasureItems.add("height");
        bodyMeasureItems.add("chest");
        bodyMeasureItems.add("shoulder");
        bodyMeasureItems.add("waist");
        bodyMeasureItems.add("hip");
        bodyMeasureItems.add("waist_hip_ratio");
        return bodyMeasureItems;
    }

    /**
     * Also sets needUpdate, which stays true until clearNeedUpdate writes false.
     */
    public static void saveForumId(int forumId) {
        SPUtils sp = SPUtils.getInstance(PREF_USER_PROFILE);
        sp.put("forum", forumId);
        sp.put("needUpdate", true);
    }

    public static List<String> getBodyPartKeys(ProfileEntity entity) {
        entity.getUserCategory();
        List<String> bodyParts = new ArrayList<>();
        bodyParts.add("chest");
        bodyParts.add("shoulder");
        bodyParts.add("waist");
        bodyParts.add("hip");
        return bodyParts;
    }

    /**
     * The key embeds the user id, so each user keeps a separate "yyyy-MM-dd" birthday in the
     * birthdaySetting file. getBirthday reads it back with "" as the default.
     */
    public static void saveBirthday(String userId, Date birthday) {
        String value = TimeUtils.date2String(birthday, new SimpleDateFormat("yyyy-MM-dd",
                Locale.getDefault()));
        SPUtils.getInstance(PREF_BIRTHDAY_SETTING)
                .put(String.format("%s-birthdayDate", userId), value);
    }

    /**
     * Read back by getDeviceSubType, which drives isHeartRateDevice (45) and isSpecialDevice (48).
     */
    public static void saveDeviceSubType(int type) {
        Log.e("TAG", "test sb  setUserLastDeviceSubType: " + type);
        SPUtils.getInstance(PREF_USER_PROFILE).put("deviceSubType", type);
    }


    /**
     * Categories 1 and 2 get weight and BMI, and category 4 gets weight and height. Every other
     * category gets the full list, with heart_rate after fat_content only when currentScale is 2.
     */
    public static List<String> getReportItemKeys(int userCategory, int currentScale) {
        List<String> reportItems = new ArrayList<>();
        if (userCategory == 1 || userCategory == 2) {
            reportItems.add("weight");
            reportItems.add("bmi");
        } else if (userCategory != 4) {
            reportItems.add("weight");
            reportItems.add("bmi");
            reportItems.add("fat_content");
            boolean isHeartRateDevice = (currentScale == 2);
            if (isHeartRateDevice) {
                reportItems.add("heart_rate");
            }
            reportItems.add("bone_content");
            reportItems.add("muscle_content");
            reportItems.add("water_content");
            reportItems.add("protein");
            reportItems.add("calorie");
            reportItems.add("body_age");
        } else {
            reportItems.add("weight");
            reportItems.add("height");
        }
        return reportItems;
    }

    /**
     * Writes only when the value changes. HasInitVendorEvent is posted only when the previous
     * value was the default -1, so later vendor changes are saved without an event.
     */
    public static void saveInitVendor(int vendor) {
        int prevVendor = getInitVendor();
        if (vendor != prevVendor) {
            SPUtils.getInstance(PREF_USER_PROFILE).put("initVendor", vendor);
            if (prevVendor == -1) {
                RxBus.getInstance().post(new HasInitVendorEvent(vendor));
            }
        }
    }

    /**
     * Same lists as getReportItemKeys, except category 4 gets weight alone.
     */
    public static List<String> getReportItemKeysAlt(int userCategory, int currentScale) {
        List<String> reportItems = new ArrayList<>();
        if (userCategory == 1 || userCategory == 2) {
            reportItems.add("weight");
            reportItems.add("bmi");
        } else if (userCategory != 4) {
            reportItems.add("weight");
            reportItems.add("bmi");
            reportItems.add("fat_content");
            boolean isHeartRateDevice = (currentScale == 2);
            if (isHeartRateDevice) {
                reportItems.add("heart_rate");
            }
            reportItems.add("bone_content");
            reportItems.add("muscle_content");
            reportItems.add("water_content");
            reportItems.add("protein");
            reportItems.add("calorie");
            reportItems.add("body_age");
        } else {
            reportItems.add("weight");
        }
        return reportItems;

    }

    /**
     * Here the scale code picks the list for general categories: 0 gives nine items and 2 adds
     * heart_rate for ten. 1 or any other value gives only weight and BMI. Category 4 gets weight
     * alone.
     */
    public static List<String> getScaleItemKeys(ProfileEntity profileEntity) {
        int userCategory = profileEntity.getUserCategory();
        int currentScale = profileEntity.getCurrentScale();
        List<String> scaleItems = new ArrayList<>();
        if (userCategory == 1 || userCategory == 2) {
            scaleItems.add("weight");
            scaleItems.add("bmi");
        } else if (userCategory != 4) {
            if (currentScale == 0) {
                scaleItems.add("weight");
                scaleItems.add("bmi");
                scaleItems.add("fat_content");
                scaleItems.add("bone_content");
                scaleItems.add("muscle_content");
                scaleItems.add("water_content");
                scaleItems.add("protein");
                scaleItems.add("calorie");
                scaleItems.add("body_age");
            } else if (currentScale == 2) {
                scaleItems.add("weight");
                scaleItems.add("bmi");
                scaleItems.add("fat_content");
                scaleItems.add("heart_rate");
                scaleItems.add("bone_content");
                scaleItems.add("muscle_content");
                scaleItems.add("water_content");
                scaleItems.add("protein");
                scaleItems.add("calorie");
                scaleItems.add("body_age");
            } else if (currentScale == 1) {
                scaleItems.add("weight");
                scaleItems.add("bmi");
            } else {
                scaleItems.add("weight");
                scaleItems.add("bmi");
            }
        } else {
            scaleItems.add("weight");
        }
        return scaleItems;
    }

    /**
     * Null or empty names fall back to the localized default nickname.
     */
    public static String getNickNameOrDefault(String nickName) {
        return TextUtils.isEmpty(nickName) ?
                Utils.getApp().getString(R.string.userDefaultNickName) : nickName;
    }

    public static String getUserId() {
        return SPUtils.getInstance(PREF_USER_PROFILE).getString("uid");
    }

    /**
     * Defaults to 3 when nothing is saved, and isStandardScaleType counts 0 and 3 as standard, so
     * an unset subtype reads as standard.
     */
    public static int getDeviceSubType() {
        return SPUtils.getInstance(PREF_USER_PROFILE).getInt("deviceSubType", 3);
    }

    /**
     * The voice mode (profile file, default 2) and the on/off flag in isVoiceEnabled (voiceSetting
     * file, default true) are stored separately.
     */
    public static int getVoiceMode() {
        return SPUtils.getInstance(PREF_USER_PROFILE).getInt("voice", 2);
    }

    public static boolean isVoiceEnabled() {
        return SPUtils.getInstance(PREF_VOICE_SETTING).getBoolean("sp_voice", true);
    }

    /**
     * Holds under two full years. An empty birthday yields 0 and counts as a baby, and every baby
     * also passes isChildByBirthday.
     */
    public static boolean isBabyBirthday(String birthday) {
        int years = getAgeInYears(birthday);
        return years < 2;
    }

    public static boolean isFullInfo() {
        return SPUtils.getInstance(PREF_USER_PROFILE).getBoolean("fullInfo",
                false);
    }

    public static boolean isSpecialDevice() {
        return getDeviceSubType() == 48;
    }

    public static boolean isRecommendUser() {
        return SPUtils.getInstance(PREF_NEED_RECOMMEND).getBoolean("recommendUser", true);
    }

    public static boolean needsUpdate() {
        return SPUtils.getInstance(PREF_USER_PROFILE).getBoolean("needUpdate", false);
    }

    public static boolean isStandardScaleType(int deviceSubType) {
        switch (deviceSubType) {
            case 0:
            case 3:
                return true;
            default:
                return false;
        }
    }

    /**
     * True once saveDeviceLock has stored any non-empty text.
     */
    public static boolean hasDeviceLock() {
        return !TextUtils.isEmpty(getDeviceLock());
    }

    public static boolean isChildByBirthday(String birthday) {
        int years = getAgeInYears(birthday);
        return years < 18;
    }

    /**
     * Set by setLoggedIn, which saveUserProfile calls, and removed by clearUserSession.
     */
    public static boolean isLoggedIn() {
        return SPUtils.getInstance(PREF_USER_LOGIN).getBoolean("login", false);
    }

    /**
     * These four callbacks only close the Realm instance passed to them. The error given to the
     * failure variants is neither logged nor rethrown.
     */
    public static void closeRealmOnComplete(Realm bgRealm) {
        bgRealm.close();
    }

    public static void closeRealmOnError(Realm bgRealm, Throwable error) {
        bgRealm.close();
    }

    public static void closeRealmOnSuccess(Realm bgRealm) {
        bgRealm.close();
    }

    public static void closeRealmOnFailure(Realm bgRealm, Throwable error) {
        bgRealm.close();
    }

    public static void saveAccount(String account) {
        SPUtils.getInstance(PREF_USER_ACCOUNT).put("account", account);
    }

    public static void saveAnonymous(boolean anonymous) {
        SPUtils.getInstance(PREF_USER_PROFILE).put("anonymous", anonymous);
    }

    public static void saveAnonymousUser(boolean isAnonymous) {
        SPUtils.getInstance(PREF_USER_PROFILE).put("anonymousUser", isAnonymous);
    }

    public static void saveQrCode(ConfigEntity config) {
        SPUtils.getInstance(PREF_APP_CONFIG).put("qrCode", config.getShareQrCode());
    }

    public static void saveLeftDay(String day, String userId) {
        SPUtils.getInstance(PREF_COMPARE_LEFT_DAY).put("leftDay-" + userId,
                day);
    }

    /**
     * The key is spelled "currVender" here and in getCurrentVendor; both must match, or reads fall
     * back to -1.
     */
    public static void saveCurrentVendor(int vendor) {
        SPUtils.getInstance(PREF_USER_PROFILE).put("currVender", vendor);
    }

    public static void clearNeedUpdate() {
        SPUtils.getInstance(PREF_USER_PROFILE)
                .put("needUpdate", false);
    }

    public static void saveDeviceLock(String mac) {
        SPUtils.getInstance(PREF_DEVICE_LOCK).put("deviceLock", mac);
    }


    public static void markFullInfo() {
        SPUtils.getInstance(PREF_USER_PROFILE).put("fullInfo", true);
    }


    /**
     * "anonymous" and "anonymousUser" are two separate keys, and both read true until something is
     * saved.
     */
    public static boolean isAnonymous() {
        return SPUtils.getInstance(PREF_USER_PROFILE).getBoolean("anonymous", true);
    }

    public static void saveGoogleFitEnabled(boolean enable) {
        SPUtils.getInstance(PREF_HEALTH_AUTH).put("googleFit", enable);
    }

    public static boolean isAnonymousUser() {
        return SPUtils.getInstance(PREF_USER_PROFILE).getBoolean("anonymousUser", true);
    }

    public static void saveRecommendUser(boolean recommend) {
        SPUtils.getInstance(PREF_NEED_RECOMMEND).put("recommendUser", recommend);
    }

    public static void saveLocationTip(boolean enable) {
        SPUtils.getInstance(PREF_LOCATION_PERMISSION_TIP).put("tip", enable);
    }

    /**
     * Pairs with saveLeftDay through the key "leftDay-" plus the user id. clearUserSession removes
     * every such entry by clearing the whole file.
     */
    public static String getLeftDay(String userId) {
        return SPUtils.getInstance(PREF_COMPARE_LEFT_DAY).getString("leftDay-" + userId, "");
    }

    public static int getCurrentVendor() {
        return SPUtils.getInstance(PREF_USER_PROFILE).getInt("currVender", -1);
    }

    public static String getDeviceLock() {
        return SPUtils.getInstance(PREF_DEVICE_LOCK).getString("deviceLock", "");
    }

    public static void setLoggedIn() {
        SPUtils.getInstance(PREF_USER_LOGIN).put("login", true);
    }

    public static void saveVoiceSetting(int voice) {
        SPUtils.getInstance(PREF_USER_PROFILE).put("voice", voice);
    }

    public static boolean isGoogleFitEnabled() {
        return SPUtils.getInstance(PREF_HEALTH_AUTH).getBoolean("googleFit", false);
    }

    public static void saveVoiceEnabled(boolean enabled) {
        SPUtils.getInstance(PREF_VOICE_SETTING).put("sp_voice", enabled);
    }

    public static boolean isLocationTipNeeded() {
        return SPUtils.getInstance(PREF_LOCATION_PERMISSION_TIP).getBoolean("tip", true);
    }

    /**
     * -1 means no initial vendor has been saved, and saveInitVendor relies on it to post its event
     * once.
     */
    public static int getInitVendor() {
        return SPUtils.getInstance(PREF_USER_PROFILE).getInt("initVendor", -1);
    }

    /**
     * No default is passed, so a missing forum id returns the library's own default.
     */
    public static int getForumId() {
        return SPUtils.getInstance(PREF_USER_PROFILE).getInt("forum");
    }

    public static String getQrCode() {
        return SPUtils.getInstance(PREF_APP_CONFIG).getString("qrCode", "");
    }

    public static String getBirthday(String userId) {
        return SPUtils.getInstance(PREF_BIRTHDAY_SETTING)
                .getString(String.format("%s-birthdayDate", userId), "");
    }

    public static String getAccount() {
        return SPUtils.getInstance(PREF_USER_ACCOUNT)
                .getString("account");
    }
}
