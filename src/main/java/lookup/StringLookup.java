/*
 * get creates one shared instance lazily under a lock, at debug level. debug prints only when mode
 * is at or below Log.DEBUG, so mode sets the lowest level that is shown. tag builds tags that fit
 * the 23-character limit.
 */
package lookup;

import android.util.Log;

import poolable.PoolResetter;

/**
 * The work logger (tags, debug output at or above the level in mode) and the pool resetter whose
 * mode decides whether a released list is cleared (2 keeps it as it is).
 */
public final class StringLookup implements PoolResetter {
    private static final int MAX_TAG_LENGTH = 23;
    private static final String TAG_PREFIX = "WM-";
    private static StringLookup logger;

    public final int mode;

    public StringLookup(int mode) {
        this.mode = mode;
    }

    /** The tag with the work prefix, cut to the 23 characters Android allows. */
    public static String tag(String name) {
        StringBuilder builder = new StringBuilder(MAX_TAG_LENGTH);
        builder.append(TAG_PREFIX);
        int room = MAX_TAG_LENGTH - TAG_PREFIX.length();
        // Example: the prefix takes 3 characters and leaves room for 20, so a 25-character name is
        // cut to its first 20, giving a 23-character tag.
        builder.append(name.length() >= room ? name.substring(0, room) : name);
        return builder.toString();
    }

    public static synchronized StringLookup get() {
        if (logger == null) {
            logger = new StringLookup(Log.DEBUG);
        }
        return logger;
    }

    public static StringLookup logger() {
        return get();
    }

    public void debug(String tag, String message, Throwable... throwables) {
        if (mode <= Log.DEBUG) {
            // Only the first throwable is logged; any further ones are dropped.
            if (throwables != null && throwables.length >= 1) {
                Log.d(tag, message, throwables[0]);
            } else {
                Log.d(tag, message);
            }
        }
    }
}
