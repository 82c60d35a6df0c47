/*
 * Runs as a posted task that hands the tracker's state to every listener in a list. The state is
 * read when run executes, not when the task is built, so listeners get whatever the tracker holds
 * at that moment.
 */
package androidx.appcompat.widget;

import java.util.List;

import app.bday.ConstraintTracker;
import constraints.ConstraintListener;

/** Kind 8: gives each listener of a snapshot the tracker's current state. */
public final class ConstraintStateNotifier implements Runnable {
    public final int kind;
    public final Object target;
    public final Object listeners;

    public ConstraintStateNotifier(Object target, int kind, Object listeners) {
        this.target = target;
        this.kind = kind;
        this.listeners = listeners;
    }

    @Override
    public void run() {
        ConstraintTracker tracker = (ConstraintTracker) target;
        // The listeners object must be a List of ConstraintListener, or the casts throw.
        for (Object listener : (List<?>) listeners) {
            ((ConstraintListener) listener).onConstraintChanged(tracker.state);
        }
    }
}
