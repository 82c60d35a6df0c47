/*
 * A Tasks continuation that runs only after the previous task succeeds. It ignores that task's
 * result and returns the task from activate, so the chain ends with whether the active values
 * changed.
 */
package remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/** After a successful fetch, activates the fetched values. */
public final class ActivationStep implements SuccessContinuation<Object, Boolean> {
    public final RemoteConfigClient client;

    public ActivationStep(RemoteConfigClient client) {
        this.client = client;
    }

    @Override
    public Task<Boolean> then(Object ignored) {
        return client.activate();
    }
}
