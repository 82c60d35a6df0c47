/*
 * Schedules one context's upload for a given attempt number, optionally forced.
 */
package scheduling;

import runtime.EventContext;

/** Schedules the upload of a context's events. */
public interface WorkScheduler {
    void schedule(EventContext context, int attempt, boolean force);
}
