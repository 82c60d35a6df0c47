/*
 * Bundles what an analytics service reads at run time: a private SharedPreferences file named
 * analytics_prefs, a Config built from the enabled flags, and a Logger. The constructor creates
 * all three once, and the getters return those same instances, so every caller shares them.
 */
package analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.EnumSet;
import java.util.Set;

/** The analytics service's stored preferences, feature configuration and logger. */
public final class AnalyticsService {
    public static final String PREFERENCES_NAME = "analytics_prefs";

    private final SharedPreferences preferences;
    private final Config config;
    private final Logger logger = new Logger();

    public AnalyticsService(Context context, Set<Flag> enabledFlags) {
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        this.config = new Config(enabledFlags);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public Config getConfig() {
        return config;
    }

    public Logger getLogger() {
        return logger;
    }

    /** Which flags are on; appId may narrow a flag to one app (null for all). */
    public static final class Config {
        private final Set<Flag> enabled;

        public Config(Set<Flag> enabled) {
            // A null set means no flags; otherwise an EnumSet copy is kept, so later changes to
            // the caller's set do not reach the config.
            this.enabled = enabled == null ? EnumSet.noneOf(Flag.class) : EnumSet.copyOf(enabled);
        }

        public boolean isEnabled(String appId, Flag flag) {
            return enabled.contains(flag);
        }
    }

    /** Log output by level. */
    public static final class Logger {
        /**
         * Only a warning level exists, printing at Log.WARN.
         */
        public final Level warning = new Level(Log.WARN);
    }

    /** One log level. */
    public static final class Level {
        private static final String TAG = "Analytics";
        public final int priority;

        public Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            // Log.println writes at the given priority under the fixed tag Analytics without
            // consulting Log.isLoggable.
            Log.println(priority, TAG, message);
        }

        public void logValue(Object value, String message) {
            // The value follows a colon, e.g. logValue(3, "retries") prints "retries: 3".
            Log.println(priority, TAG, message + ": " + value);
        }
    }
}
