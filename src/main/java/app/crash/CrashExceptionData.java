/*
 * Immutable node in a chain of exceptions, where causedBy links to the next cause until a null
 * ends the chain.
 */
package app.crash;

/** An exception in a crash report: type, reason, stack frames and the exception that caused it. */
public final class CrashExceptionData implements CrashException {
    public final String type;
    public final String reason;
    public final LogData frames;
    public final CrashException causedBy;
    /**
     * Boxed, so it may be null; nothing here checks its value.
     */
    public final Integer overflowCount;

    public CrashExceptionData(String type, String reason, LogData frames, CrashException causedBy,
            Integer overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }
}
