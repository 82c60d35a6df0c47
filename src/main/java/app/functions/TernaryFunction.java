/*
 * Declares one invoke that takes three untyped arguments and returns an untyped result.
 */
package app.functions;

/** A function of three arguments. */
public interface TernaryFunction {
    Object invoke(Object arg1, Object arg2, Object arg3);
}
