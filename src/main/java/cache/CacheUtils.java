package cache;

import android.content.Context;

import java.io.File;

/**
 * The app's cache folder (the network cache lives in it too).
 */
public final class CacheUtils {
    public static File getCacheDir(Context context) {
        return context.getCacheDir();
    }
}
