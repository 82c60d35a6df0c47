/*
 * A BroadcastReceiver that forwards each non-null Intent to the object in target. That object must
 * be a BroadcastConstraintTracker, or the cast fails when a broadcast arrives.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.bday.BroadcastConstraintTracker;

/** Kind 1: hands each broadcast to its constraint tracker. */
public final class ConstraintBroadcastReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public ConstraintBroadcastReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent is dropped without reaching the tracker.
        if (intent != null) {
            ((BroadcastConstraintTracker) target).onReceive(intent);
        }
    }
}
