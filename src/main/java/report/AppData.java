package report;

/**
 * The app of a crash-report session.
 */
public final class AppData {
}
