/*
 * Stores EmitFunction's shared instance as the default three-argument function, checking its arity
 * once when the class is initialized.
 */
package app.coroutines;

import app.checks.TypeChecks;
import app.functions.TernaryFunction;

public abstract class ContinuationHolder {
    public static final TernaryFunction DEFAULT_CONTINUATION;

    static {
        EmitFunction emitFunction = EmitFunction.INSTANCE;
        // The emit function must accept three arguments.
        TypeChecks.checkArity(3, emitFunction);
        DEFAULT_CONTINUATION = emitFunction;
    }
}
