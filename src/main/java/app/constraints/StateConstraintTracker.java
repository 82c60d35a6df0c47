/*
 * One listener class for five constraints: the kind chooses which state tracker is built and how
 * its state is judged.
 */
package app.constraints;

import android.content.Context;

import app.bday.ConstraintTracker;
import app.bday.NetworkConstraintTracker;
import app.bday.NetworkState;
import app.bday.BatteryChargingTracker;
import app.bday.StorageNotLowTracker;
import app.bday.BatteryNotLowTracker;
import taskexecutor.TaskExecutor;

/**
 * The kind picks the constraint: 0 charging, 1 battery not low, 2 network connected,
 * 3 network unmetered, 4 storage not low.
 */
public final class StateConstraintTracker extends ConstraintListener {
    public final int kind;

    public StateConstraintTracker(Context context, TaskExecutor taskExecutor, int kind) {
        // trackerFor is static because it runs inside the super call, before this.kind is
        // assigned.
        super(trackerFor(context, taskExecutor, kind));
        this.kind = kind;
    }

    private static ConstraintTracker trackerFor(Context context, TaskExecutor taskExecutor, int kind) {
        switch (kind) {
            case 0:
                return new BatteryChargingTracker(context, taskExecutor);
            case 1:
                return new BatteryNotLowTracker(context, taskExecutor);
            case 2:
            case 3:
                return new NetworkConstraintTracker(context, taskExecutor);
            // Any kind outside 0 to 3, negatives included, gets the storage tracker.
            default:
                return new StorageNotLowTracker(context, taskExecutor);
        }
    }

    @Override
    public boolean isConstrained(Object state) {
        switch (kind) {
            // Kinds 2 and 3 build the same network tracker type and differ only here.
            case 2:
                return !((NetworkState) state).connected;
            case 3:
                // For example, a connected, metered network blocks kind 3 but not kind 2.
                return !((NetworkState) state).connected || ((NetworkState) state).metered;
            default:
                // Kinds 0, 1, 4 and any others expect a Boolean state, and false blocks.
                return !((Boolean) state);
        }
    }
}
