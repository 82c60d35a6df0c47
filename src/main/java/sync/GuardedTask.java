/*
 * A single method that returns its result as an Object.
 */
package sync;

/** Work run while a guard (a lock or a transaction) is held; returns its result. */
public interface GuardedTask {
    Object execute();
}
