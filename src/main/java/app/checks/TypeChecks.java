package app.checks;

import app.functions.BinaryFunction;
import app.functions.Invokable;
import app.functions.TernaryFunction;
import app.lambda.LambdaBase;

public final class TypeChecks {
    private TypeChecks() {
    }

    /**
     * Throws ClassCastException unless obj is null or a function taking exactly arity arguments.
     */
    public static void checkArity(int arity, Object obj) {
        if (obj != null && arityOf(obj) != arity) {
            throw new ClassCastException(obj.getClass().getName() + " cannot be cast to a function of arity " + arity);
        }
    }

    private static int arityOf(Object obj) {
        if (obj instanceof LambdaBase) {
            return ((LambdaBase) obj).getArity();
        }
        if (obj instanceof Invokable) {
            return 1;
        }
        if (obj instanceof BinaryFunction) {
            return 2;
        }
        if (obj instanceof TernaryFunction) {
            return 3;
        }
        return -1;
    }
}
