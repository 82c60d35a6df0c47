package report;

/**
 * The events logged during a crash-report session.
 */
public final class LogData {
}
