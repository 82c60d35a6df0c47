/*
 * An executor that never runs a task itself. execute posts each task to the Handler cast from
 * taskExecutor.c, so the task runs later on that handler's thread.
 */
package taskexecutor;

import android.os.Handler;

import androidx.activity.result.SharedHolder;

import java.util.concurrent.Executor;

/** Posts each task to the main-thread handler held by the task executor. */
public final class MainThreadExecutor implements Executor {
    public final int kind;
    public final SharedHolder taskExecutor;

    public MainThreadExecutor(int kind, SharedHolder taskExecutor) {
        this.kind = kind;
        this.taskExecutor = taskExecutor;
    }

    @Override
    public void execute(Runnable command) {
        ((Handler) taskExecutor.c).post(command);
    }
}
