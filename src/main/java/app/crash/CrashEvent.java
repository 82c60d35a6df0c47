/*
 * Immutable value class in which every field is a reference or boxed type, so any part may be
 * null, and nothing here checks.
 */
package app.crash;

/** One crash report event: when, what type, and the app, device and log parts. */
public final class CrashEvent {
    public final Long timestamp;
    public final String type;
    public final CrashApplication app;
    public final CrashDevice device;
    public final CrashLog log;

    public CrashEvent(Long timestamp, String type, CrashApplication app, CrashDevice device, CrashLog log) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
    }
}
