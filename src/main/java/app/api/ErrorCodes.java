/*
 * Maps each server error code the app knows to whether a toast shows and which string it uses.
 */
package app.api;

import com.quanolin.scale.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The server's error codes that the app knows, and the toast each one shows.
 */
public class ErrorCodes {
    /**
     * Keyed by the server's code; looking up a code that is not listed returns null.
     */
    public static final Map<Integer, Entry> codes = new HashMap<>();

    static {
        codes.put(4001, new Entry(true, R.string.errBadParams));
        codes.put(4002, new Entry(true, R.string.errAccountExists));
        codes.put(4003, new Entry(true, R.string.errNoAccount));
        codes.put(4004, new Entry(true, R.string.errWrongPassword));
        codes.put(4005, new Entry(true, R.string.codeErr));
        // 4011 shows no toast, so its resource id is left at 0.
        codes.put(4011, new Entry(false, 0));
    }

    /**
     * What the app does for one code: a toast flag and the string shown when the flag is true.
     */
    public static class Entry {
        public final boolean showToast;
        public final int toastResId;

        public Entry(boolean showToast, int toastResId) {
            this.showToast = showToast;
            this.toastResId = toastResId;
        }
    }
}
