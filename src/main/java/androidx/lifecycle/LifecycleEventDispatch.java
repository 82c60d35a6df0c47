/*
 * Wraps the call as a Runnable so the event can be posted to a handler or executor.
 */
package androidx.lifecycle;

/** Hands one lifecycle event to the registry, at most once. */
public final class LifecycleEventDispatch implements Runnable {
    public final LifecycleRegistry registry;
    public final Lifecycle.Event event;
    public boolean executed;

    public LifecycleEventDispatch(LifecycleRegistry registry, Lifecycle.Event event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!executed) {
            registry.handleLifecycleEvent(event);
            // The flag is set only after the registry call returns, so if handleLifecycleEvent
            // throws, a later run() tries the event again.
            executed = true;
        }
    }
}
