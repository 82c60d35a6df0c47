/*
 * Decides which pieces of scheduled work may run by combining seven constraint controllers, all
 * built at construction on the application context and the same task executor. replaceWorkSpecs
 * hands every controller the current work specs and registers this tracker on each. Controllers
 * then report changes through onConstraintsStateChanged, which keeps the ids that no controller
 * blocks and passes them to the listener. Every public method holds the single lock, and because
 * Java monitors are reentrant, onConstraintsStateChanged can call isWorkAllowed while holding it.
 */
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

public final class WorkConstraintsTracker implements ConstraintsTracker
{
    public static final String TAG;
    /**
     * May be null; then state changes are still evaluated but nobody is told.
     */
    public final WorkConstraintsListener listener;
    /**
     * Five StateConstraintTracker instances with kinds 0, 1, 4, 2 and 3, then network and battery
     * trackers. The order decides which controller isWorkAllowed names in its log when several
     * block the same work.
     */
    public final ConstraintListener[] controllers;
    public final Object lock;
    
    public WorkConstraintsTracker(final Context context, final TaskExecutor taskExecutor, final WorkConstraintsListener listener) {
        final Context applicationContext = context.getApplicationContext();
        this.listener = listener;
        this.controllers = new ConstraintListener[] { new StateConstraintTracker(applicationContext, taskExecutor, 0), new StateConstraintTracker(applicationContext, taskExecutor, 1), new StateConstraintTracker(applicationContext, taskExecutor, 4), new StateConstraintTracker(applicationContext, taskExecutor, 2), new StateConstraintTracker(applicationContext, taskExecutor, 3), new NetworkStateTracker(applicationContext, taskExecutor), new BatteryStateTracker(applicationContext, taskExecutor) };
        this.lock = new Object();
    }
    
    /**
     * Work is blocked only by a controller that has a non-null state, reports that state as
     * constrained and tracks this id; a controller with no state yet never blocks. Returns at the
     * first blocking controller.
     */
    public final boolean isWorkAllowed(final String workSpecId) {
        synchronized (this.lock) {
            for (final ConstraintListener controller : this.controllers) {
                final Object state = controller.state;
                if (state != null && controller.isConstrained(state) && controller.workSpecIds.contains(workSpecId)) {
                    StringLookup.logger().debug(WorkConstraintsTracker.TAG, String.format("Work %s constrained by %s", workSpecId, controller.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }
    
    public final void onConstraintsStateChanged(final ArrayList workSpecIds) {
        synchronized (this.lock) {
            final ArrayList allowedIds = new ArrayList();
            // Example: ids [a, b], where only a is tracked by a controller whose state is
            // constrained, give [b]. The listener is called even when the resulting list is empty.
            for (String workSpecId : (ArrayList<String>) workSpecIds) {
                if (this.isWorkAllowed(workSpecId)) {
                    StringLookup.logger().debug(WorkConstraintsTracker.TAG, String.format("Constraints met for %s", workSpecId));
                    allowedIds.add(workSpecId);
                }
            }
            final WorkConstraintsListener listener = this.listener;
            if (listener != null) {
                listener.onWorkAllowed(allowedIds);
            }
        }
    }
    
    /**
     * Runs in three passes: every controller is detached from this tracker, then all receive the
     * new specs, then each is attached again and updateTracker gets its current state. No
     * controller is therefore attached while another still holds old specs.
     */
    public final void replaceWorkSpecs(final Collection workSpecs) {
        synchronized (this.lock) {
            for (final ConstraintListener controller : this.controllers) {
                if (controller.tracker != null) {
                    controller.tracker = null;
                    controller.updateTracker(null, controller.state);
                }
            }
            for (final ConstraintListener controller : this.controllers) {
                controller.replaceWorkSpecs(workSpecs);
            }
            for (final ConstraintListener controller : this.controllers) {
                if (controller.tracker != this) {
                    controller.tracker = this;
                    controller.updateTracker(this, controller.state);
                }
            }
        }
    }
    
    /**
     * Only controllers that tracked some id are cleared and notify their constraintController;
     * controllers with no ids stay silent.
     */
    public final void reset() {
        synchronized (this.lock) {
            for (final ConstraintListener controller : this.controllers) {
                if (!controller.workSpecIds.isEmpty()) {
                    controller.workSpecIds.clear();
                    controller.constraintController.onConstraintStateChanged(controller);
                }
            }
        }
    }
    
    static {
        TAG = StringLookup.tag("WorkConstraintsTracker");
    }
}
