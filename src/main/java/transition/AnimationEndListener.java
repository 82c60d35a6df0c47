/*
 * A single callback with no arguments and no result.
 */
package transition;

/** Told to end a running transition when its effect is cancelled. */
public interface AnimationEndListener {
    void clearTransition();
}
