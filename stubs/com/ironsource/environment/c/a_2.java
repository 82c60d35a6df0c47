// Stand-in for an ironSource mediation SDK (com.ironsource.sdk:mediationsdk) internal, not served
// here: one event record (id, time, data).
package com.ironsource.environment.c;

import org.json.JSONObject;

public final class a_2 {
    public final int eventId;
    public final long timestamp;
    public final JSONObject data;

    public a_2(int eventId, long timestamp, JSONObject data) {
        this.eventId = eventId;
        this.timestamp = timestamp;
        this.data = data;
    }
}
