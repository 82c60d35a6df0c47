package app.melvelix;

/**
 * Runs background work as soon as its constraints are met; work that must wait for its start time
 * is handed to a DelayedMelveLix first.
 */
public class WorkDbHelper {
}
