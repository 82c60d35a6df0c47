/*
 * Implementations receive an untyped input and return an untyped result, which each caller casts
 * to the type it needs.
 */
package persistence;

/** A step run by the store: on a database inside a transaction, or on a cursor. */
public interface Callback {
    Object apply(Object input);
}
