/*
 * Declares one invoke that takes two untyped arguments and returns an untyped result.
 */
package app.functions;

/** A function of two arguments. */
public interface BinaryFunction {
    Object invoke(Object arg1, Object arg2);
}
