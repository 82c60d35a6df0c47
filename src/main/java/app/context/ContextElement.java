/*
 * Each element exposes the key that identifies its kind.
 */
package app.context;

/** One entry of an {@link ExecutionContext}, found by its key. */
public interface ContextElement {
    ContextKey getKey();
}
