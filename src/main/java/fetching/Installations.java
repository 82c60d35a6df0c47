/*
 * On first use it makes a random UUID and stores it, and later calls read back that same id. The
 * returned task is already complete, so no work runs in the background.
 */
package fetching;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * The id of this app installation, sent with each remote config fetch. It is made once and kept.
 */
public final class Installations {
    private static final String INSTALLATION_ID = "installation_id";

    private final SharedPreferences preferences;

    public Installations(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public Task<String> fetchToken() {
        String id = preferences.getString(INSTALLATION_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(INSTALLATION_ID, id).apply();
        }
        return Tasks.forResult(id);
    }
}
