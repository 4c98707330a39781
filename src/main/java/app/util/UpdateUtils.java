package app.util;

import android.os.Build;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

/**
 * When the app may offer a Play in-app update, and which versions the user has already been
 * offered.
 */
public class UpdateUtils {
    private static final String SP_NAME = "appUpdate";
    private static final String KEY_CHECKED_VERSION = "checkedVersion";

    /**
     * Only an install that came from Google Play can update through Play.
     */
    public static boolean isUpdateEnabled() {
        String installer;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                installer = Utils.getApp().getPackageManager()
                        .getInstallSourceInfo(Utils.getApp().getPackageName()).getInstallingPackageName();
            } else {
                installer = Utils.getApp().getPackageManager().getInstallerPackageName(Utils.getApp().getPackageName());
            }
        } catch (Exception e) {
            return false;
        }
        return "com.android.vending".equals(installer);
    }

    /**
     * False once the user has been offered this version.
     */
    public static boolean shouldUpdate(int versionCode) {
        return SPUtils.getInstance(SP_NAME).getInt(KEY_CHECKED_VERSION, -1) != versionCode;
    }

    public static void markVersionChecked(int versionCode) {
        SPUtils.getInstance(SP_NAME).put(KEY_CHECKED_VERSION, versionCode);
    }
}
