/*
 * A SuccessContinuation whose then ignores the incoming result and returns an already completed
 * task holding null, so the chain goes on without the fetched value.
 */
package continuations;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * A task step chosen by kind. Kind 17: the remote config fetch went through; its result is
 * dropped and the step completes with null.
 */
public final class TaskStep implements SuccessContinuation {
    public final int kind;

    public TaskStep(int kind) {
        this.kind = kind;
    }

    @Override
    public Task then(Object result) {
        return Tasks.forResult(null);
    }
}
