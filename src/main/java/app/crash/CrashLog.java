package app.crash;

/** The log part of a crash report event. */
public interface CrashLog {
}
