/*
 * Untyped, on-demand value; callers cast the result.
 */
package app.config;

/** Supplies a value on demand. */
public interface ValueSupplier {
    Object get();
}
