/*
 * Holds the JSON encoder for SessionEvent; the class itself cannot be instantiated.
 */
package sessions;

import org.json.JSONException;
import org.json.JSONObject;

import encoders.JsonEncoder;

public final class SessionEvents {
    /** Writes a SessionEvent as {"event_type": ..., "session_id": ...}. */
    public static final JsonEncoder SESSION_EVENT_ENCODER = (value, writer) -> {
        // The cast is unchecked, so any value other than a SessionEvent throws ClassCastException.
        SessionEvent event = (SessionEvent) value;
        try {
            writer.write(new JSONObject().put("event_type", event.eventType).put("session_id", event.sessionId).toString());
        } catch (JSONException e) {
            // A JSONException is rethrown as an EncodingException that keeps only the message.
            throw new encoding.EncodingException(e.getMessage());
        }
        writer.flush();
    };

    private SessionEvents() {
    }
}
