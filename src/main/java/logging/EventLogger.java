/*
 * One eagerly created instance writes each message at info level under a single fixed tag, so the
 * entries can be filtered in logcat by that tag.
 */
package logging;

import android.util.Log;

/**
 * Breadcrumb log of what the user did on a screen, for reading alongside crash reports.
 */
public final class EventLogger {
    private static final String TAG = "EventLogger";
    private static final EventLogger INSTANCE = new EventLogger();

    private EventLogger() {
    }

    public static EventLogger getInstance() {
        return INSTANCE;
    }

    public void logEvent(String message) {
        Log.i(TAG, message);
    }
}
