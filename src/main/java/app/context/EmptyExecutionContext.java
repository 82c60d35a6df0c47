/*
 * The identity for combining contexts. Lookups find nothing, removing a key changes nothing,
 * folding returns the start value unchanged, and adding another context yields that context.
 */
package app.context;

import app.functions.BinaryFunction;

/** The context with no elements. */
public final class EmptyExecutionContext implements ExecutionContext {
    public static final ExecutionContext INSTANCE = new EmptyExecutionContext();

    private EmptyExecutionContext() {
    }

    @Override
    public ContextElement get(ContextKey key) {
        return null;
    }

    @Override
    public ExecutionContext minusKey(ContextKey key) {
        return this;
    }

    @Override
    public Object fold(Object initial, BinaryFunction operation) {
        return initial;
    }

    @Override
    public ExecutionContext plus(ExecutionContext other) {
        // The other context itself is returned; no new object is built.
        return other;
    }

    @Override
    public String toString() {
        return "EmptyExecutionContext";
    }
}
