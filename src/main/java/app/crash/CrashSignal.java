package app.crash;

/** The native signal of a crash report. */
public interface CrashSignal {
}
