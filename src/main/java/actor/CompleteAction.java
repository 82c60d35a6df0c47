/*
 * Single-method callback that receives the failure that ended an actor scope.
 */
package actor;

/** Runs when an actor's scope completes; cause is null on normal completion. */
public interface CompleteAction {
    void invoke(Throwable cause);
}
