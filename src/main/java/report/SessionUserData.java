package report;

/**
 * The user of a crash-report session.
 */
public final class SessionUserData {
}
