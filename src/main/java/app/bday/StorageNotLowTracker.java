/*
 * Reports as a Boolean whether storage is not low, using the sticky DEVICE_STORAGE_OK and
 * DEVICE_STORAGE_LOW broadcasts.
 */
package app.bday;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import lookup.StringLookup;
import taskexecutor.TaskExecutor;

/** Tracks whether device storage is not low. */
public final class StorageNotLowTracker extends BroadcastConstraintTracker {
    public static final String TAG = StringLookup.tag("StorageNotLowTracker");

    public StorageNotLowTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public Object getState() {
        // A null receiver with this tracker's own filter returns the last sticky storage intent,
        // if any, without registering.
        Intent intent = this.appContext.registerReceiver(null, getIntentFilter());
        if (intent == null || intent.getAction() == null) {
            // With no sticky intent, or one without an action, storage is read as not low.
            return Boolean.TRUE;
        }
        // Any action other than DEVICE_STORAGE_LOW gives true.
        return !Intent.ACTION_DEVICE_STORAGE_LOW.equals(intent.getAction());
    }

    @Override
    public IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_DEVICE_STORAGE_OK);
        filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
        return filter;
    }

    @Override
    public void onReceive(Intent intent) {
        String action = intent.getAction();
        // Actionless intents are dropped, and unrelated actions leave the state as it is.
        if (action == null) {
            return;
        }
        StringLookup.get().debug(TAG, String.format("Received %s", action));
        if (Intent.ACTION_DEVICE_STORAGE_LOW.equals(action)) {
            setState(Boolean.FALSE);
        } else if (Intent.ACTION_DEVICE_STORAGE_OK.equals(action)) {
            setState(Boolean.TRUE);
        }
    }
}
