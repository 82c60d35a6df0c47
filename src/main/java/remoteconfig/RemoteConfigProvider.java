/*
 * Builds the default RemoteConfigClient lazily, under the object's lock, on the first getDefault
 * call and returns that same client on every later call.
 */
package remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;

import com.WelleTo.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import fetching.ConfigMetadata;
import fetching.FetchHandler;
import fetching.Installations;

/**
 * Makes the app's remote config once, fetching from the address in the remote_config_url
 * setting.
 */
public final class RemoteConfigProvider {
    private static final String PREFERENCES = "remote_config";

    private final Context context;
    private RemoteConfigClient defaultClient;

    public RemoteConfigProvider(Context context) {
        // Only the application context is kept, so the provider does not hold on to a
        // shorter-lived context.
        this.context = context.getApplicationContext();
    }

    public synchronized RemoteConfigClient getDefault() {
        if (defaultClient == null) {
            // The "remote_config" preferences are shared by ConfigMetadata and Installations, and
            // the one single-thread executor by the fetch handler and the client, so any work they
            // submit to it runs one task at a time, in order.
            SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
            ExecutorService executor = Executors.newSingleThreadExecutor();
            FetchHandler fetchHandler = new FetchHandler(new ConfigMetadata(preferences), new Installations(preferences),
                    executor, context.getString(R.string.remote_config_url));
            defaultClient = new RemoteConfigClient(executor, fetchHandler);
        }
        return defaultClient;
    }
}
