package app.crash;

/** The device part of a crash report event. */
public interface CrashDevice {
}
