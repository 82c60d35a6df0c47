/*
 * Constraint listener backed by a NetworkConstraintTracker that blocks work unless the network is
 * both connected and not roaming.
 */
package app.constraints;

import android.content.Context;

import app.bday.NetworkConstraintTracker;
import app.bday.NetworkState;
import taskexecutor.TaskExecutor;

/** Work that must not run while roaming: constrained unless connected and not roaming. */
public final class NetworkStateTracker extends ConstraintListener {

    public NetworkStateTracker(Context context, TaskExecutor taskExecutor) {
        super(new NetworkConstraintTracker(context, taskExecutor));
    }

    @Override
    public boolean isConstrained(Object state) {
        NetworkState network = (NetworkState) state;
        // For example, connected but roaming gives true, which blocks the work; validation and
        // metering are ignored.
        return !network.connected || !network.notRoaming;
    }
}
