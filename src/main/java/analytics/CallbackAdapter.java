/*
 * A Tasks Continuation that ignores the previous task's outcome, even a failure, and returns
 * whatever the callable yields. An exception from the callable fails the continued task, and owner
 * and kind play no part in then.
 */
package analytics;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

/** Kind 9: whatever the previous task did, runs the callable and returns its result. */
public final class CallbackAdapter implements Continuation {
    public final Object owner;
    public final int kind;
    public final Callable callable;

    public CallbackAdapter(Object owner, int kind, Callable callable) {
        this.owner = owner;
        this.kind = kind;
        this.callable = callable;
    }

    @Override
    public Object then(Task task) throws Exception {
        return callable.call();
    }
}
