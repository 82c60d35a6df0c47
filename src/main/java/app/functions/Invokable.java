/*
 * Declares one invoke that takes one untyped argument and returns an untyped result.
 */
package app.functions;

/** A function of one argument. */
public interface Invokable {
    Object invoke(Object arg);
}
