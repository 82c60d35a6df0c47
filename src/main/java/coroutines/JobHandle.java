/*
 * Declares a one-shot completion state that callers can only poll through isCompleted.
 */
package coroutines;

/** A unit of work that completes once. */
public interface JobHandle {
    boolean isCompleted();
}
