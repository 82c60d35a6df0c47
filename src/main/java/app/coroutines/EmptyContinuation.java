/*
 * Callback whose resumeWith ignores every result and whose context is always the empty execution
 * context; one shared instance serves all callers.
 */
package app.coroutines;

import app.context.EmptyExecutionContext;
import app.context.ExecutionContext;
import app.context.ResumeCallback;

public final class EmptyContinuation implements ResumeCallback {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    public final void resumeWith(Object result) {
    }

    @Override
    public final ExecutionContext getContext() {
        return EmptyExecutionContext.INSTANCE;
    }
}
