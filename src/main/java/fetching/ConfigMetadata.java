/*
 * Wraps one SharedPreferences store and names the keys under which config state is saved;
 * FetchHandler reads LAST_FETCH_TIME and FETCHED_CONFIG, and writes both after a successful server
 * fetch.
 */
package fetching;

import android.content.SharedPreferences;

/**
 * Remote config state kept between starts: the settings, the time of the last fetch from the
 * server, and the fetched and the activated values as JSON.
 */
public final class ConfigMetadata {
    public static final String MINIMUM_FETCH_INTERVAL = "minimum_fetch_interval_in_seconds";
    public static final String LAST_FETCH_TIME = "last_fetch_time_in_millis";
    public static final String FETCHED_CONFIG = "fetched_config";
    public static final String ACTIVE_CONFIG = "active_config";

    public final SharedPreferences preferences;

    public ConfigMetadata(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
