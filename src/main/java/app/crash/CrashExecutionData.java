/*
 * Holds one crash report's execution data in five final fields set once by the constructor: the
 * thread and binary lists, the exception, the exit info and the native signal.
 */
package app.crash;

/** The execution part of a crash report. */
public final class CrashExecutionData implements CrashExecution {
    public final LogData threads;
    public final CrashException exception;
    public final CrashExitInfo exitInfo;
    public final CrashSignal signal;
    public final LogData binaries;

    /**
     * Each argument is stored as given, with no checks, so any field may be null.
     */
    public CrashExecutionData(LogData threads, CrashException exception, CrashExitInfo exitInfo,
            CrashSignal signal, LogData binaries) {
        this.threads = threads;
        this.exception = exception;
        this.exitInfo = exitInfo;
        this.signal = signal;
        this.binaries = binaries;
    }
}
