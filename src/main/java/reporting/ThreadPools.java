/*
 * Holds one shared single-thread executor, so report tasks run one at a time in the order they are
 * submitted.
 */
package reporting;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPools {
    /** The single background thread that report work runs on. */
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private ThreadPools() {
    }
}
