// Stand-in for an ironSource mediation SDK (com.ironsource.sdk:mediationsdk) internal, not served
// here: an events manager; it keeps the events it is given and sends nothing anywhere.
package com.ironsource.mediationsdk.events;

import com.ironsource.environment.c.a_2;

import java.util.ArrayList;
import java.util.List;

public abstract class b_2 {
    public final List<a_2> events = new ArrayList<>();

    public synchronized void b(a_2 event) {
        events.add(event);
    }
}
