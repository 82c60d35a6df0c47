package transport;

/** Schedules uploads of stored events. */
public interface Scheduling {
}
