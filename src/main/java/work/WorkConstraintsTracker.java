package work;

import android.content.Context;

import app.constraints.BatteryStateTracker;
import app.constraints.ConstraintListener;
import app.constraints.ConstraintsTracker;
import app.constraints.NetworkStateTracker;
import app.constraints.StateConstraintTracker;
import taskexecutor.TaskExecutor;
import lookup.StringLookup;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Combines several constraint controllers. Every read or change of their ID sets and tracker links
 * happens under lock.
 */
public final class WorkConstraintsTracker implements ConstraintsTracker
{
    public static final String TAG;
    public final WorkConstraintsListener listener;
    public final ConstraintListener[] controllers;
    public final Object lock;
    
    public WorkConstraintsTracker(final Context context, final TaskExecutor taskExecutor, final WorkConstraintsListener listener) {
        final Context applicationContext = context.getApplicationContext();
        this.listener = listener;
        // Array order is the order isWorkAllowed checks them in. It decides which controller is
        // named in the log when several block the same work.
        this.controllers = new ConstraintListener[] { new StateConstraintTracker(applicationContext, taskExecutor, 0), new StateConstraintTracker(applicationContext, taskExecutor, 1), new StateConstraintTracker(applicationContext, taskExecutor, 4), new StateConstraintTracker(applicationContext, taskExecutor, 2), new StateConstraintTracker(applicationContext, taskExecutor, 3), new NetworkStateTracker(applicationContext, taskExecutor), new BatteryStateTracker(applicationContext, taskExecutor) };
        this.lock = new Object();
    }
    
    public final boolean isWorkAllowed(final String s) {
        // Java monitors are reentrant, so onConstraintsStateChanged can call this while it already
        // holds the lock.
        synchronized (this.lock) {
            for (final ConstraintListener constraintListener : this.controllers) {
                final Object state = constraintListener.state;
                // A controller with no state yet never blocks. An ID is blocked only when a
                // controller both tracks it and reports constrained.
                if (state != null && constraintListener.isConstrained(state) && constraintListener.workSpecIds.contains(s)) {
                    StringLookup.logger().debug(WorkConstraintsTracker.TAG, String.format("Work %s constrained by %s", s, constraintListener.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }
    
    /**
     * Passes on the subset of the given IDs that no controller blocks. The call still happens when
     * that subset is empty, and the result is dropped when listener is null.
     */
    public final void onConstraintsStateChanged(final ArrayList list) {
        synchronized (this.lock) {
            final ArrayList list2 = new ArrayList();
            for (String s : (ArrayList<String>) list) {
                if (this.isWorkAllowed(s)) {
                    StringLookup.logger().debug(WorkConstraintsTracker.TAG, String.format("Constraints met for %s", s));
                    list2.add(s);
                }
            }
            final WorkConstraintsListener listener = this.listener;
            if (listener != null) {
                listener.onWorkAllowed(list2);
            }
        }
    }
    
    public final void replaceWorkSpecs(final Collection collection) {
        synchronized (this.lock) {
            // Detaches every controller before any ID set changes and reattaches only after all of
            // them are replaced, so this tracker is never linked while the sets are part-updated.
            for (final ConstraintListener constraintListener : this.controllers) {
                if (constraintListener.tracker != null) {
                    constraintListener.tracker = null;
                    constraintListener.updateTracker(null, constraintListener.state);
                }
            }
            for (final ConstraintListener constraintListener2 : this.controllers) {
                constraintListener2.replaceWorkSpecs(collection);
            }
            for (final ConstraintListener constraintListener3 : this.controllers) {
                if (constraintListener3.tracker != this) {
                    constraintListener3.tracker = this;
                    // Reattaching hands the controller its current state together with the
                    // tracker.
                    constraintListener3.updateTracker(this, constraintListener3.state);
                }
            }
        }
    }
    
    public final void reset() {
        synchronized (this.lock) {
            for (final ConstraintListener constraintListener : this.controllers) {
                // Only controllers that tracked some work are cleared and notified. Empty ones are
                // skipped.
                if (!constraintListener.workSpecIds.isEmpty()) {
                    constraintListener.workSpecIds.clear();
                    constraintListener.constraintController.onConstraintStateChanged(constraintListener);
                }
            }
        }
    }
    
    static {
        TAG = StringLookup.tag("WorkConstraintsTracker");
    }
}
