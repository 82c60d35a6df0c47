/*
 * An immutable crash-report session record and the concrete SessionSource in this code. Every
 * field is a reference type, and the constructor stores its twelve arguments as given without
 * checks, so any field can be null, including the nested app, user, operatingSystem, device and
 * logs parts.
 */
package report;

/**
 * One app session of a crash report: who generated it, its ids, when it started and ended, whether
 * it crashed, and the app, user, operating system, device and logged events.
 */
public final class SessionData extends SessionSource {
    public final String generator;
    public final String identifier;
    public final String secondaryIdentifier;
    public final Long startedAt;
    public final Long endedAt;
    public final Boolean crashed;
    public final AppData app;
    public final SessionUserData user;
    public final OsInfo operatingSystem;
    public final DeviceData device;
    public final LogData logs;
    public final Integer generatorType;

    /**
     * The arguments follow field order. Several Strings and Longs sit next to each other, so
     * swapping two of them still compiles without any warning.
     */
    public SessionData(String generator, String identifier, String secondaryIdentifier, Long startedAt, Long endedAt,
            Boolean crashed, AppData app, SessionUserData user, OsInfo operatingSystem, DeviceData device, LogData logs,
            Integer generatorType) {
        this.generator = generator;
        this.identifier = identifier;
        this.secondaryIdentifier = secondaryIdentifier;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.crashed = crashed;
        this.app = app;
        this.user = user;
        this.operatingSystem = operatingSystem;
        this.device = device;
        this.logs = logs;
        this.generatorType = generatorType;
    }
}
