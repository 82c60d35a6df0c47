package taskexecutor;

/** Runs background work serially and hands results to the main thread. */
public interface TaskExecutor {
}
