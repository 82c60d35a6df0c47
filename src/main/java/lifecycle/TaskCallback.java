/*
 * Never reads the incoming task, neither its result nor its exception, and always returns null,
 * whatever kind and owner hold.
 */
package lifecycle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Kind 26: ends a chain link with no result, so a failed task does not fail the chain. */
public final class TaskCallback implements Continuation {
    public final int kind;
    public final Object owner;

    public TaskCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object then(Task task) {
        return null;
    }
}
