/*
 * Reports as a Boolean whether the battery is not low. getState computes it from the sticky
 * ACTION_BATTERY_CHANGED intent; after that, ACTION_BATTERY_OKAY and ACTION_BATTERY_LOW broadcasts
 * set it to true or false through onReceive.
 */
package app.bday;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import lookup.StringLookup;
import taskexecutor.TaskExecutor;

/** Tracks whether the battery is not low (charging, or above 15 percent). */
public final class BatteryNotLowTracker extends BroadcastConstraintTracker {
    public static final String TAG = StringLookup.tag("BatteryNotLowTracker");
    static final float BATTERY_LOW_THRESHOLD = 0.15f;

    public BatteryNotLowTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public Object getState() {
        Intent status = this.appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (status == null) {
            // Unlike the charging tracker, a missing sticky intent gives null, an unknown state,
            // rather than false.
            return null;
        }
        int state = status.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        int level = status.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = status.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // For example, level 12 of scale 100 gives 0.12, not above 0.15, so false unless the
        // status is unknown; 16 of 100 gives 0.16, so true. If both extras are missing, -1 / -1
        // gives 1.0.
        float percentage = level / (float) scale;
        // An unknown battery status counts as not low whatever the level.
        return state == BatteryManager.BATTERY_STATUS_UNKNOWN || percentage > BATTERY_LOW_THRESHOLD;
    }

    @Override
    public IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_OKAY);
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        return filter;
    }

    @Override
    public void onReceive(Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        StringLookup.get().debug(TAG, String.format("Received %s", action));
        if (Intent.ACTION_BATTERY_OKAY.equals(action)) {
            setState(Boolean.TRUE);
        } else if (Intent.ACTION_BATTERY_LOW.equals(action)) {
            setState(Boolean.FALSE);
        }
    }
}
