/*
 * Callback given the listener and the Emitter holding the event kinds of that iteration.
 */
package common;

/** Told when one listener has received all events of an iteration. */
public interface Supplier {
    void onIterationFinished(Object listener, Emitter flags);
}
