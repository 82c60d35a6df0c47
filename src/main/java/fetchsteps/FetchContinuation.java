/*
 * Links the installation-id task to FetchHandler.fetch. If the id task failed, its exception is
 * passed on and no fetch runs. Otherwise the fetch runs synchronously on the thread that runs this
 * continuation, and its outcome is wrapped in a task that is already complete.
 */
package fetchsteps;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.util.HashMap;

import fetching.FetchHandler;

/**
 * The fetch step: once the installation id is known, fetches the values with the given minimum
 * interval and headers.
 */
public final class FetchContinuation implements Continuation<String, Task<JSONObject>> {
    public final FetchHandler fetchHandler;
    public final long minimumInterval;
    public final HashMap<String, String> headers;

    public FetchContinuation(FetchHandler fetchHandler, long minimumInterval, HashMap headers) {
        this.fetchHandler = fetchHandler;
        this.minimumInterval = minimumInterval;
        this.headers = headers;
    }

    @Override
    public Task<JSONObject> then(Task<String> installationTask) {
        if (!installationTask.isSuccessful()) {
            return Tasks.forException(installationTask.getException());
        }
        // Any exception from the fetch, whether from the network or from JSON, becomes a failed
        // task instead of escaping the chain.
        try {
            return Tasks.forResult(fetchHandler.fetch(minimumInterval, headers, installationTask.getResult()));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
