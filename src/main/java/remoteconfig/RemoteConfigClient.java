/*
 * Holds the active config as a JSONObject, restored from shared preferences at construction and
 * replaced on activate. Fetched and active values are stored as JSON text under separate
 * preference keys, and activate copies the fetched text to the active key and parses it again.
 * Reads and the swap both lock on this object, so a getString call sees either the old values or
 * the new ones.
 */
package remoteconfig;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.Executor;

import fetching.ConfigMetadata;
import fetching.FetchHandler;

/**
 * The app's remote config: the activated values, read by key, and the handler that fetches new
 * ones. Fetched values take effect only when activated.
 */
public final class RemoteConfigClient {
    public final Executor executor;
    public final FetchHandler fetchHandler;
    /**
     * Never null: parse returns an empty object when nothing usable is stored.
     */
    private JSONObject active;

    public RemoteConfigClient(Executor executor, FetchHandler fetchHandler) {
        this.executor = executor;
        this.fetchHandler = fetchHandler;
        // Reads the text saved by an earlier activate, so activated values survive a restart.
        this.active = parse(fetchHandler.metadataClient.preferences.getString(ConfigMetadata.ACTIVE_CONFIG, null));
    }

    /** The activated value for key, or "" when there is none. */
    public synchronized String getString(String key) {
        return active.optString(key, "");
    }

    /**
     * Makes the last fetched values the active ones. The task's result tells whether they differ
     * from the values active before.
     */
    public Task<Boolean> activate() {
        SharedPreferences preferences = fetchHandler.metadataClient.preferences;
        String fetched = preferences.getString(ConfigMetadata.FETCHED_CONFIG, null);
        // Nothing has been fetched yet: the task resolves to false, and the active values and
        // preferences are left untouched.
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        synchronized (this) {
            // Compares text, not parsed values, so fetched text that differs from active's printed
            // form only in spacing still counts as changed.
            boolean changed = !fetched.equals(active.toString());
            active = parse(fetched);
            // apply writes the preference asynchronously, but active has already been replaced, so
            // getString returns the new values at once.
            preferences.edit().putString(ConfigMetadata.ACTIVE_CONFIG, fetched).apply();
            return Tasks.forResult(changed);
        }
    }

    /** Applies settings; for now the minimum fetch interval. */
    public void setConfigSettings(long minimumFetchInterval) {
        // Stored as a long under MINIMUM_FETCH_INTERVAL; apply writes it asynchronously.
        fetchHandler.metadataClient.preferences.edit()
                .putLong(ConfigMetadata.MINIMUM_FETCH_INTERVAL, minimumFetchInterval)
                .apply();
    }

    /**
     * Both null and text that is not a JSON object give an empty object, and getString then
     * returns "" for every key.
     */
    private static JSONObject parse(String json) {
        if (json != null) {
            try {
                return new JSONObject(json);
            } catch (JSONException ignored) {
                // stored values that no longer parse count as none
            }
        }
        return new JSONObject();
    }
}
