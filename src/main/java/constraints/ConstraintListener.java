/*
 * Callback that receives the new tracked state as an untyped value.
 */
package constraints;

/** Told when the state a constraint tracker watches changes. */
public interface ConstraintListener {
    void onConstraintChanged(Object state);
}
