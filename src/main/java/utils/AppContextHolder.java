package utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** The application context, for code that has no other context at hand. */
public class AppContextHolder {
    public static Context getContext() {
        return Utils.getApp();
    }
}
