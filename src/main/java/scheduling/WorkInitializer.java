/*
 * Holds the store and the WorkScheduler that each pending context is handed to.
 */
package scheduling;

import persistence.Store;

/** On start, schedules every context of the store that still has events. */
public final class WorkInitializer {
    public final Store store;
    public final WorkScheduler scheduler;

    public WorkInitializer(Store store, WorkScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
