/*
 * Guards a collector so it only receives emissions from the context collection runs in. The
 * constructor counts that context's elements. Each emit folds the emitter's context with a
 * ChildCheck bound to this object and requires the fold result to equal that count.
 */
package app.coroutines;

import app.context.ExecutionContext;
import app.context.ResumeCallback;
import app.functions.BinaryFunction;

/**
 * Passes values on to collector, but only from the context the collection runs in: an emission
 * from another context fails with IllegalStateException.
 */
public final class CheckedCollector {
    public final BinaryFunction collector;
    public final ExecutionContext collectContext;
    public final int collectContextSize;

    public CheckedCollector(BinaryFunction collector, ExecutionContext collectContext) {
        this.collector = collector;
        this.collectContext = collectContext;
        // The fold adds one per element, so a context of three elements gives 3 and the empty
        // context gives 0.
        this.collectContextSize = ((Number) collectContext.fold(0, (count, element) -> ((Number) count).intValue() + 1)).intValue();
    }

    /** Hands value and continuation to the collector once the emitting context is checked. */
    public Object emit(Object value, ResumeCallback continuation) {
        ExecutionContext context = continuation.getContext();
        int matching = ((Number) context.fold(0, new ChildCheck(this))).intValue();
        // Any mismatch throws before the collector is called, so the value is never delivered.
        if (matching != collectContextSize) {
            throw new IllegalStateException("Flow invariant is violated:\n\t\tFlow was collected in " + collectContext
                    + ",\n\t\tbut emission happened in " + context + ".\n\t\tPlease refer to 'flow' documentation or use 'flowOn' instead");
        }
        // The continuation is forwarded unchanged, and whatever the collector returns goes back to
        // the emitter.
        return collector.invoke(value, continuation);
    }
}
