/*
 * Makes a constraint tracker driven by system broadcasts. Starting tracking registers one receiver
 * with the filter a subclass supplies, and stopping unregisters that same receiver. Subclasses
 * supply the filter and declare how an intent is handled.
 */
package app.bday;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import receivers.ConstraintBroadcastReceiver;

import taskexecutor.TaskExecutor;

import lookup.StringLookup;

public abstract class BroadcastConstraintTracker extends ConstraintTracker {
    public static final String TAG2 = StringLookup.tag("BrdcstRcvrCnstrntTrckr");
    public final ConstraintBroadcastReceiver receiver = new ConstraintBroadcastReceiver(1, this);

    public BroadcastConstraintTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public final void startTracking() {
        StringLookup
                .get()
                .debug(TAG2, String.format("%s: registering receiver", new Object[]{this.getClass().getSimpleName()}),
                        new Throwable[0]);
        // appContext is the application context, so the registration is not tied to an activity's
        // lifetime. stopTracking must unregister this same receiver instance.
        this.appContext.registerReceiver(this.receiver, this.getIntentFilter());
    }

    @Override
    public final void stopTracking() {
        StringLookup
                .get()
                .debug(TAG2, String.format("%s: unregistering receiver", new Object[]{this.getClass().getSimpleName()}),
                        new Throwable[0]);
        this.appContext.unregisterReceiver(this.receiver);
    }

    /**
     * Read on each startTracking call, so the filter a subclass returns decides which broadcasts
     * reach the receiver.
     */
    public abstract IntentFilter getIntentFilter();

    public abstract void onReceive(Intent intent);
}
