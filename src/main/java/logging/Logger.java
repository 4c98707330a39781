/*
 * Static pass-throughs from the app's log calls to Timber, with message and format arguments
 * passed unchanged. e and both error overloads log at error level, info at info level, and d,
 * debug, log and logFormat at debug level. tag returns a Tagged that logs debug messages under a
 * fixed tag.
 */
package logging;

import timber.log.Timber;

/**
 * The app's log calls, written to Timber (App plants the tree that receives them).
 */
public final class Logger {

    /**
     * Only static members, so no instances are made.
     */
    private Logger() {
    }

    public static void e(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void error(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void error(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    public static void info(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void d(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void log(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void logFormat(String message, Object... args) {
        Timber.d(message, args);
    }

    public static Tagged tag(String tag) {
        return new Tagged(tag);
    }

    /** Log calls under one tag. */
    public static final class Tagged {
        private final String tag;

        Tagged(String tag) {
            this.tag = tag;
        }

        public void debug(String message, Object... args) {
            // Timber.tag applies only to the next log call, so the tag is set again on every call.
            Timber.tag(tag).d(message, args);
        }

        public void log(String message, Object... args) {
            Timber.tag(tag).d(message, args);
        }
    }
}
