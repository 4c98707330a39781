package session;

import com.blankj.utilcode.util.SPUtils;

/**
 * The server session (the m_session_id cookie) kept in its own preferences file. NetworkModule saves
 * it from responses and sends it as the token header; UserPrefs.clearUserSession drops it.
 */
public final class SessionStore {
    private static final String PREF_SESSION = "session";

    public static void saveSession(String value, long expiresAt) {
        SPUtils.getInstance(PREF_SESSION).put("token", value);
        SPUtils.getInstance(PREF_SESSION).put("expiresAt", expiresAt);
    }

    /** The saved session, or "" when none is saved or it has expired. */
    public static String getToken() {
        SPUtils sp = SPUtils.getInstance(PREF_SESSION);
        return sp.getLong("expiresAt", 0) > System.currentTimeMillis() ? sp.getString("token", "") : "";
    }

    public static void clear() {
        SPUtils.getInstance(PREF_SESSION).clear();
    }
}
