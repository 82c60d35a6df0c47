/*
 * Constraint over work IDs that watches a BatteryNotLowTracker and treats work as blocked while
 * its state is false.
 */
package app.constraints;

import android.content.Context;

import app.bday.BatteryNotLowTracker;
import taskexecutor.TaskExecutor;

/** Work that must wait while the battery is low. */
public final class BatteryStateTracker extends ConstraintListener {

    public BatteryStateTracker(Context context, TaskExecutor taskExecutor) {
        super(new BatteryNotLowTracker(context, taskExecutor));
    }

    @Override
    public boolean isConstrained(Object state) {
        // Unboxing needs a non-null Boolean; the base class checks for null before calling this.
        return !((Boolean) state);
    }
}
