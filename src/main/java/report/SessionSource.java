package report;

/**
 * A session of a crash report, as a builder can be started from.
 */
public abstract class SessionSource {
}
