/*
 * A one-method callback that receives the Provider that became available.
 */
package inject;

/** Called once a deferred provider becomes available. */
public interface DeferredHandler {
    void handle(Provider provider);
}
