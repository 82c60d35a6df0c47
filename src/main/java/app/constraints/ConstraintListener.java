/*
 * Base for constraint listeners. Subclasses choose the state tracker and define isConstrained.
 * This class keeps the set of work IDs and the last state received through onConstraintChanged. It
 * forwards the IDs to the current ConstraintsTracker whenever that state allows them.
 */
package app.constraints;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import app.bday.ConstraintTracker;

/**
 * One constraint over a set of work IDs: listens to a state tracker and reports the IDs to its
 * tracker link once the tracked state no longer constrains them.
 */
public abstract class ConstraintListener implements constraints.ConstraintListener {
    public final HashSet workSpecIds = new HashSet();
    public final ConstraintTracker constraintController;
    public Object state;
    public ConstraintsTracker tracker;

    protected ConstraintListener(ConstraintTracker constraintController) {
        this.constraintController = constraintController;
    }

    public abstract boolean isConstrained(Object state);

    /** Tracks exactly the given work IDs; the state tracker is watched only while there are some. */
    public final void replaceWorkSpecs(Collection ids) {
        workSpecIds.clear();
        workSpecIds.addAll(ids);
        // The state tracker is told only after the set is replaced, so it sees the new contents.
        constraintController.onConstraintStateChanged(this);
        updateTracker(tracker, state);
    }

    /** Reports the tracked IDs to the given link when the state is known and allows them. */
    public final void updateTracker(ConstraintsTracker tracker, Object state) {
        // Nothing is reported until a first state arrives; a null tracker, an empty set or a
        // blocking state each suppress the call.
        if (tracker == null || workSpecIds.isEmpty() || state == null || isConstrained(state)) {
            return;
        }
        // A copy is passed, so the receiver cannot change workSpecIds.
        tracker.onConstraintsStateChanged(new ArrayList(workSpecIds));
    }

    @Override
    public final void onConstraintChanged(Object state) {
        // The state is cached so replaceWorkSpecs can report new IDs without waiting for another
        // change.
        this.state = state;
        updateTracker(tracker, state);
    }
}
