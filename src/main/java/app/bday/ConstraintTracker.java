/*
 * Shares one tracked state among a set of listeners and starts or stops the underlying tracking as
 * listeners come and go. Every change to the listeners or the state happens under one lock. Adding
 * the first listener reads the current value with getState and calls startTracking, and removing
 * the last one calls stopTracking. setState stores a changed value and passes a copy of the
 * listeners to a task on the task executor. Subclasses provide getState, startTracking and
 * stopTracking.
 */
package app.bday;

import android.content.Context;

import androidx.activity.result.SharedHolder;
import androidx.appcompat.widget.ConstraintStateNotifier;

import constraints.ConstraintListener;

import taskexecutor.TaskExecutor;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

import lookup.StringLookup;

public abstract class ConstraintTracker {
    public static final String TAG = StringLookup.tag("ConstraintTracker");
    public final Context appContext;
    public final TaskExecutor taskExecutor;
    /**
     * Guards both listeners and state; every public mutator takes it.
     */
    public final Object lock = new Object();
    /**
     * A set, so adding a listener twice is ignored, and insertion order is kept in the copies made
     * for notification.
     */
    public final LinkedHashSet listeners = new LinkedHashSet();
    /**
     * Filled from getState when the first listener arrives, and otherwise only through setState.
     */
    public Object state;

    public ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public final void removeListener(ConstraintListener listener) {
        // Java monitors are reentrant, so onConstraintStateChanged can call this while already
        // holding the lock. A listener that was never added is a no-op and cannot trigger
        // stopTracking.
        synchronized (this.lock) {
            if (this.listeners.remove(listener)) {
                if (this.listeners.isEmpty()) {
                    this.stopTracking();
                }
            }
        }
    }

    /**
     * A controller's tracked work changed: with work it is registered (the first one starts
     * tracking) and handed the current state; with none it is removed.
     */
    public final void onConstraintStateChanged(app.constraints.ConstraintListener listener) {
        synchronized (this.lock) {
            // A listener with no work IDs counts as leaving, even if it was never added.
            if (listener.workSpecIds.isEmpty()) {
                this.removeListener(listener);
            } else if (this.listeners.add(listener)) {
                // Only the transition from zero to one listener reads the initial state and starts
                // tracking. Later listeners reuse the cached state.
                if (this.listeners.size() == 1) {
                    this.state = this.getState();
                    StringLookup.get().debug(TAG, String.format("%s: initial state = %s", this.getClass().getSimpleName(), this.state));
                    this.startTracking();
                }
                // Each newly added listener gets the current state right away instead of waiting
                // for the next change.
                listener.onConstraintChanged(this.state);
            }
        }
    }

    public final void setState(Object state) {
        synchronized (this.lock) {
            // The identity check, then equals, means an equal value stores nothing and notifies no
            // one. For example, replacing TRUE with TRUE does nothing. The copy is taken under the
            // lock, so the task sees the listeners as they were at this change, unaffected by
            // later adds or removes.
            if (this.state != state) {
                if (this.state == null || !this.state.equals(state)) {
                    this.state = state;
                    // Notify a snapshot of the listeners on the task executor
                    ArrayList snapshot = new ArrayList(this.listeners);
                    ((Executor) ((SharedHolder) this.taskExecutor).d)
                            .execute(new ConstraintStateNotifier(this, 8, snapshot));
                }
            }
        }
    }

    public abstract Object getState();

    /**
     * Called with the lock held, once listeners go from zero to one.
     */
    public abstract void startTracking();

    public abstract void stopTracking();
}
