package app.crash;

/** An exception in a crash report, possibly caused by another. */
public interface CrashException {
}
