/*
 * An immutable bundle that wires the transport runtime together. It only stores the four
 * TimeSource clocks, the Scheduling and Uploading collaborators, and the WorkStarter given to its
 * constructor, so each part can be reached from one object.
 */
package transport;

import timing.TimeSource;
import work.WorkStarter;

/**
 * The transport runtime: the event clock, the uptime clock, the two clocks of the uploader, and the
 * scheduler, uploader and work starter it hands work to.
 */
public final class TransportHub {
    public final TimeSource eventClock;
    public final TimeSource uptimeClock;
    public final TimeSource uploadClock;
    public final TimeSource uploadUptimeClock;
    public final Scheduling scheduler;
    public final Uploading uploader;
    public final WorkStarter initializer;

    /**
     * Argument order matters here. The four clocks share the TimeSource type, so swapping two of
     * them still compiles but mixes up the clocks.
     */
    public TransportHub(TimeSource eventClock, TimeSource uptimeClock, TimeSource uploadClock, TimeSource uploadUptimeClock,
                        Scheduling scheduler, Uploading uploader, WorkStarter initializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.uploadClock = uploadClock;
        this.uploadUptimeClock = uploadUptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
    }
}
