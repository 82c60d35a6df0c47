package app.context;

/** Identifies one kind of element in an {@link ExecutionContext}. */
public interface ContextKey {
}
