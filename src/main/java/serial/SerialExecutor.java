/*
 * Queues tasks and hands them to the wrapped executor one at a time. When each task finishes it
 * starts the next one, so tasks never overlap and keep the order they were submitted in.
 */
package serial;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs tasks one at a time, in the order given, on the wrapped executor. */
public final class SerialExecutor implements Executor {
    public final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Object lock = new Object();
    private Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (lock) {
            // The wrapper calls scheduleNext in finally, so a task that throws still lets the
            // queue move on.
            tasks.add(() -> {
                try {
                    command.run();
                } finally {
                    scheduleNext();
                }
            });
            // A task is started here only when nothing is running. Otherwise the running task's
            // wrapper picks it up when that task ends.
            if (active == null) {
                scheduleNext();
            }
        }
    }

    private void scheduleNext() {
        synchronized (lock) {
            active = tasks.poll();
            if (active != null) {
                executor.execute(active);
            }
        }
    }
}
