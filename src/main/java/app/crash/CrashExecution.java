package app.crash;

/** The execution part of a crash report: threads, exception, signal and binaries. */
public interface CrashExecution {
}
