/*
 * Callback receiving a fresh list of work IDs whose constraint currently passes.
 */
package app.constraints;

import java.util.ArrayList;

/** Receives the work IDs whose constraint a controller now reports as met. */
public interface ConstraintsTracker {
    void onConstraintsStateChanged(ArrayList workSpecIds);
}
