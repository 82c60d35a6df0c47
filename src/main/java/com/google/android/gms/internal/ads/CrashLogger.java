/*
 * Writes debug and warning lines with a throwable under a fixed tag. It checks Log.isLoggable
 * first, so nothing is written below the tag's configured level. a is the shared instance tagged
 * FirebaseCrashlytics.
 */
package com.google.android.gms.internal.ads;

import android.util.Log;

/** The crash reporter's logger: debug and warning lines under one tag. */
public final class CrashLogger {
    public static final CrashLogger a = new CrashLogger("FirebaseCrashlytics");

    public final String tag;

    public CrashLogger(String tag) {
        this.tag = tag;
    }

    public final void debug(String message, Throwable error) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message, error);
        }
    }

    public final void warn(String message, Throwable error) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message, error);
        }
    }
}
