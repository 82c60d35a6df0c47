/*
 * Gathers unrelated static helpers. The four view lookups all delegate to findChildViewById. Both
 * log helpers build their tag with tag() and only log when Log.isLoggable allows that tag and
 * level. The two script helpers return a statement's value or reject a missing root scope.
 */
package util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.measurement.ParsedStatement;
import com.google.android.gms.internal.measurement.ScriptValue;

/**
 * View-binding lookups, dimension and drawable helpers and the transport log helpers, under one
 * name for every package that asked for them.
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    /** Depth-first search of rootView's children (not rootView itself) for the first view with id. */
    public static View findChildViewById(View rootView, int id) {
        // A leaf view has no children to search, so null is returned even when rootView itself has
        // the id.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            // findViewById checks the child and then its whole subtree, so the first match in
            // child order wins.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * This and the next two methods are aliases; all of them return exactly what findChildViewById
     * returns.
     */
    public static View findChildView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static View findChild(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static View findView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static float dpToPx(Context context, float dp) {
        // The result scales with screen density; at density 2.0, 16 dp becomes 32 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /** Log tag for the transport runtime: the prefix "TRuntime." and at most 23 characters. */
    public static String tag(String name) {
        String full = "TRuntime." + name;
        // Log.isLoggable rejects tags longer than 23 characters on older Android releases. For
        // example, "SchedulerConfig" gives a 24-character tag that is cut to
        // "TRuntime.SchedulerConfi".
        return full.length() > 23 ? full.substring(0, 23) : full;
    }

    public static void debug(Object arg, String name, String format) {
        String tag = tag(name);
        // The string is formatted only when debug logging is enabled for the tag, with arg as the
        // only format argument.
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, arg));
        }
    }

    public static void error(String name, String message, Throwable error) {
        String tag = tag(name);
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message, error);
        }
    }

    /** The value a parsed script statement stands for; undefined when it holds none. */
    public static ScriptValue toValue(ParsedStatement statement) {
        return statement.value == null ? ScriptValue.e0 : statement.value;
    }

    /** A script runs only in a scope chain that has its root scope. */
    public static void checkScope(Object rootScope) {
        // The check fails fast with IllegalStateException instead of letting a script run without
        // its root scope.
        if (rootScope == null) {
            throw new IllegalStateException("Script scope is not set up");
        }
    }
}
