package utils;

import android.content.Context;
import android.content.pm.PackageManager;

/** Whether the app of a share or sign-in target is installed. */
public class AppInstallChecker {

    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * By the media codes of the share dialog and the login screen: 1 QQ, 2 QZone, 3 WeChat,
     * 8 Facebook, 9 Twitter, 14 Instagram, 16 LinkedIn, 17 Pinterest.
     */
    public static boolean isInstalled(int media) {
        String packageName;
        switch (media) {
            case 1:
            case 2:
                packageName = "com.tencent.mobileqq";
                break;
            case 3:
                packageName = "com.tencent.mm";
                break;
            case 8:
                packageName = "com.facebook.katana";
                break;
            case 9:
                packageName = "com.twitter.android";
                break;
            case 14:
                packageName = "com.instagram.android";
                break;
            case 16:
                packageName = "com.linkedin.android";
                break;
            case 17:
                packageName = "com.pinterest";
                break;
            default:
                return false;
        }
        return isInstalled(AppContextHolder.getContext(), packageName);
    }
}
