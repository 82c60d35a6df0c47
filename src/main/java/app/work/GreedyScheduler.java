package app.work;

/**
 * Runs background work as soon as its constraints are met; work that must wait for its start time
 * is handed to a DelayedWorkTracker first.
 */
public class GreedyScheduler {
}
