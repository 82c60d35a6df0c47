/*
 * Reports whether the device is charging as a Boolean. getState reads the sticky battery broadcast
 * once; afterwards onReceive pushes changes through setState when charging starts or stops.
 * getIntentFilter names exactly the two actions that onReceive understands.
 */
package app.bday;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import lookup.StringLookup;
import taskexecutor.TaskExecutor;

/** Tracks whether the device is charging. */
public final class BatteryChargingTracker extends BroadcastConstraintTracker {
    public static final String TAG = StringLookup.tag("BatteryChrgTracker");

    public BatteryChargingTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public Object getState() {
        // A null receiver returns the current sticky ACTION_BATTERY_CHANGED intent without
        // listening; when none is available, the state is read as not charging.
        Intent status = this.appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (status == null) {
            return Boolean.FALSE;
        }
        int state = status.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // A full battery counts as charging too; a missing status extra yields -1 and so false.
        return state == BatteryManager.BATTERY_STATUS_CHARGING || state == BatteryManager.BATTERY_STATUS_FULL;
    }

    @Override
    public IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BatteryManager.ACTION_CHARGING);
        filter.addAction(BatteryManager.ACTION_DISCHARGING);
        return filter;
    }

    @Override
    public void onReceive(Intent intent) {
        String action = intent.getAction();
        // Intents with no action are ignored; any other action also leaves the state unchanged.
        if (action == null) {
            return;
        }
        StringLookup.get().debug(TAG, String.format("Received %s", action));
        if (BatteryManager.ACTION_CHARGING.equals(action)) {
            setState(Boolean.TRUE);
        } else if (BatteryManager.ACTION_DISCHARGING.equals(action)) {
            setState(Boolean.FALSE);
        }
    }
}
