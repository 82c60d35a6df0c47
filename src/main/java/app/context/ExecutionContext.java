package app.context;

import app.functions.BinaryFunction;

/** A set of elements, at most one per key, in which a task runs. */
public interface ExecutionContext {
    /** The element stored under key, or null. */
    ContextElement get(ContextKey key);

    /** This context without the element under key. */
    ExecutionContext minusKey(ContextKey key);

    /** Folds the elements from left to right, starting from initial. */
    Object fold(Object initial, BinaryFunction operation);

    /** This context with the elements of other added, other's winning on equal keys. */
    ExecutionContext plus(ExecutionContext other);
}
