/*
 * A single callback that takes the new state as an int code.
 */
package state;

/** Told when a state value changes. */
public interface StateListener {
    void onStateChanged(int state);
}
