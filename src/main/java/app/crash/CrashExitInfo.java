package app.crash;

/** How the app process last exited, as reported with a crash. */
public interface CrashExitInfo {
}
