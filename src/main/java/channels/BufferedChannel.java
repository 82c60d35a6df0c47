/*
 * trySend never blocks: it stores the element, refuses it when the channel is full, or reports
 * that it is closed. poll takes elements out oldest first, and every method is synchronized on the
 * channel.
 */
package channels;

import java.util.ArrayDeque;

/** A channel holding up to capacity elements in order. */
public final class BufferedChannel implements Channel {
    public final int capacity;
    public final Object onUndeliveredElement;
    private final ArrayDeque<Object> queue = new ArrayDeque<>();
    private boolean closed;
    private Throwable closeCause;

    public BufferedChannel(int capacity, Object onUndeliveredElement) {
        this.capacity = capacity;
        this.onUndeliveredElement = onUndeliveredElement;
    }

    @Override
    public synchronized Object trySend(Object element) {
        // The closed check comes first, so a closed channel reports a ClosedResult even when it is
        // also full.
        if (closed) {
            return new ClosedResult(closeCause);
        }
        // With capacity 0 every send fails. Example: a channel of capacity 2 holding two elements
        // refuses a third until poll removes one.
        if (queue.size() >= capacity) {
            return new FailedResult();
        }
        queue.add(element);
        return element;
    }

    /** The oldest element, removed; null when the channel is empty. */
    public synchronized Object poll() {
        // Still drains elements that were queued before close.
        return queue.poll();
    }

    public synchronized void close(Throwable cause) {
        // Later calls to close overwrite the cause.
        closed = true;
        closeCause = cause;
    }
}
