/*
 * Declares a single callback that takes one untyped object.
 */
package events;

/** Receives one event. */
public interface ResultListener {
    void invoke(Object listener);
}
