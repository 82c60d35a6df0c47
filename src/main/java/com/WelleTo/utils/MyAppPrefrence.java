/*
 * Holds one static SharedPreferences file and an editor on it. init must run before either field
 * is read, or both stay null.
 */
package com.WelleTo.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's shared preferences; editor is ready once init has run. */
public final class MyAppPrefrence {
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    private MyAppPrefrence() {
    }

    public static void init(Context context) {
        // Using the application context keeps the stored reference from holding an activity.
        preferences = context.getApplicationContext().getSharedPreferences("WelleTo", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }
}
