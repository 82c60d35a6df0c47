/*
 * Stores an arity fixed once by the subclass's constructor call and returns it from getArity.
 */
package app.lambda;

/**
 * Base of function objects that know how many arguments they take.
 */
public abstract class LambdaBase {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
