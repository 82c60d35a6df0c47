/*
 * Runtime arity check for function objects. arityOf asks a LambdaBase for its declared arity;
 * otherwise it infers 1, 2 or 3 from which functional interface the object implements.
 */
package app.checks;

import app.functions.BinaryFunction;
import app.functions.Invokable;
import app.functions.TernaryFunction;
import app.lambda.LambdaBase;

public final class TypeChecks {
    private TypeChecks() {
    }

    /**
     * Throws ClassCastException unless function is null or a function taking exactly arity arguments.
     */
    public static void checkArity(int arity, Object function) {
        if (function != null && arityOf(function) != arity) {
            throw new ClassCastException(function.getClass().getName() + " cannot be cast to a function of arity " + arity);
        }
    }

    private static int arityOf(Object function) {
        // LambdaBase is checked first, so an object that also implements one of the interfaces is
        // judged by getArity.
        if (function instanceof LambdaBase) {
            return ((LambdaBase) function).getArity();
        }
        if (function instanceof Invokable) {
            return 1;
        }
        if (function instanceof BinaryFunction) {
            return 2;
        }
        if (function instanceof TernaryFunction) {
            return 3;
        }
        // Unknown types give -1, which never equals a valid arity, so checkArity throws for them.
        return -1;
    }
}
