/*
 * Tracks a job that completes at most once and runs every completion handler registered before
 * that moment. Handlers added while the job is incomplete are queued under the object's lock.
 * complete records the cause, then copies and clears the queue inside the lock. It then invokes
 * each handler outside the lock with the failure, which may be null.
 */
package coroutines;

import java.util.ArrayList;

import actor.CompletionHandler;

/** A job that runs its completion handlers when it completes. */
public final class JobImpl implements JobHandle {
    private final ArrayList<CompletionHandler> handlers = new ArrayList<>();
    private boolean completed;
    private Throwable cause;

    /**
     * Registers handler. If the job is already complete, the handler runs at once when
     * invokeImmediately is set, otherwise never. onCancelling is accepted for the caller's form.
     */
    public void invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CompletionHandler handler) {
        synchronized (this) {
            if (!completed) {
                handlers.add(handler);
                return;
            }
        }
        if (invokeImmediately) {
            handler.invoke(cause);
        }
    }

    public void complete(Throwable failure) {
        ArrayList<CompletionHandler> toRun;
        synchronized (this) {
            // Only the first complete call takes effect; later calls return here, so cause keeps
            // the first failure and each queued handler runs at most once.
            if (completed) {
                return;
            }
            completed = true;
            cause = failure;
            // The queue is copied before it is cleared so the handlers can run after the lock is
            // released.
            toRun = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (CompletionHandler handler : toRun) {
            handler.invoke(failure);
        }
    }

    @Override
    public synchronized boolean isCompleted() {
        return completed;
    }
}
