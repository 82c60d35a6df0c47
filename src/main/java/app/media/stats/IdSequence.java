/*
 * Holds one process-wide atomic long counter, initialised to 3000 and shared across threads.
 */
package app.media.stats;

import java.util.concurrent.atomic.AtomicLong;

public abstract class IdSequence {
    public static final AtomicLong sequence = new AtomicLong(3000L);
}
