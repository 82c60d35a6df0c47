/*
 * An immutable pair of event type and session id, written as JSON by
 * SessionEvents.SESSION_EVENT_ENCODER.
 */
package sessions;

/** One app-session event: its type and the session it belongs to. */
public final class SessionEvent {
    public final String eventType;
    public final String sessionId;

    public SessionEvent(String eventType, String sessionId) {
        this.eventType = eventType;
        this.sessionId = sessionId;
    }
}
