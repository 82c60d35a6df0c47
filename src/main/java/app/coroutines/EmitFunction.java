/*
 * Singleton three-argument function that unpacks its untyped arguments and calls
 * CheckedCollector.emit, so emit can be passed where a TernaryFunction is expected.
 */
package app.coroutines;

import app.context.ResumeCallback;
import app.functions.TernaryFunction;
import app.lambda.LambdaBase;

/** emit(collector, value, continuation) as a function object. */
public final class EmitFunction extends LambdaBase implements TernaryFunction {
    public static final EmitFunction INSTANCE = new EmitFunction();

    private EmitFunction() {
        super(3);
    }

    @Override
    public Object invoke(Object collector, Object value, Object continuation) {
        // The casts throw ClassCastException unless the arguments are a CheckedCollector and a
        // ResumeCallback.
        return ((CheckedCollector) collector).emit(value, (ResumeCallback) continuation);
    }
}
