package app.crash;

/** The app part of a crash report event. */
public interface CrashApplication {
}
