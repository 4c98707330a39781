package com.quanolin.vtble;

import android.util.Log;

/**
 * The SDK's log.
 */
public class Logger {
    public static void log(String tag, String msg) {
        Log.d(tag == null || tag.isEmpty() ? "vtble" : tag, msg);
    }
}
