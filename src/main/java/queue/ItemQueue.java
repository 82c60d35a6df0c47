/*
 * A bare ArrayDeque with no locking of its own; ArrayDeque itself is not thread-safe.
 */
package queue;

import java.util.ArrayDeque;

/** Output buffers ready for reuse, oldest first. */
public final class ItemQueue {
    public final ArrayDeque<QueuedItem> items = new ArrayDeque<>();
}
