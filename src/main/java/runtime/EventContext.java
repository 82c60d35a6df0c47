/*
 * An immutable value passed to WorkScheduler.schedule to say which backend and priority an upload
 * is for.
 */
package runtime;

/** Where events go: the backend's name, the priority and optional backend extras. */
public final class EventContext {
    public final String backendName;
    public final int priority;
    public final byte[] extras;

    public EventContext(String backendName, int priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }
}
