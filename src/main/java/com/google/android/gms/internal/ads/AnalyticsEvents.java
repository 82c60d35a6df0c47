/*
 * Logs a named event through the given FirebaseAnalytics instance, passing a fresh empty Bundle as
 * its parameter set.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's analytics helper: logs an event by name, without parameters.
 */
public final class AnalyticsEvents {
    private AnalyticsEvents() {
    }

    public static void logEvent(FirebaseAnalytics analytics, String eventName) {
        analytics.logEvent(eventName, new Bundle());
    }
}
