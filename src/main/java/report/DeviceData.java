package report;

/**
 * The device of a crash-report session.
 */
public final class DeviceData {
}
