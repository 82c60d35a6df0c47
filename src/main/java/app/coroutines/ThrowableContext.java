/*
 * Execution context that pairs a throwable with another context and forwards get, minusKey, fold
 * and plus unchanged to that wrapped context. The throwable is only kept in a public field; none
 * of the four operations reads it, and minusKey and plus return the wrapped context's results, so
 * the throwable is not carried into them.
 */
package app.coroutines;

import app.context.ContextElement;
import app.context.ContextKey;
import app.context.ExecutionContext;
import app.functions.BinaryFunction;

public final class ThrowableContext implements ExecutionContext {
    public final ExecutionContext context;
    public final Throwable throwable;

    public ThrowableContext(ExecutionContext context, Throwable throwable) {
        this.throwable = throwable;
        this.context = context;
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return this.context.get(key);
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        return this.context.minusKey(key);
    }

    @Override
    public final Object fold(Object initial, BinaryFunction operation) {
        return this.context.fold(initial, operation);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext other) {
        return this.context.plus(other);
    }
}
