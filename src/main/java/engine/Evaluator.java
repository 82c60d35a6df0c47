/*
 * Resolves script values against a VideoItemHolder scope and tracks call nesting in depth. A call
 * looks up its name, requires a RequireFunction and passes it the unevaluated argument list.
 */
package engine;

import com.google.android.gms.internal.measurement.ScriptValue;
import com.google.android.gms.internal.measurement.VariableName;
import com.google.android.gms.internal.measurement.FunctionCall;
import com.google.android.gms.internal.measurement.RequireFunction;

import app.bday.VideoItemHolder;

/**
 * Evaluates script values in a scope: a name gives its variable's value, a call runs the function
 * its name holds, anything else is its own value. Calls nest at most maxDepth deep.
 */
public final class Evaluator {
    public final int maxDepth;
    public int depth;

    public Evaluator(int maxDepth, int depth) {
        this.maxDepth = maxDepth;
        this.depth = depth;
    }

    public ScriptValue evaluate(VideoItemHolder scope, ScriptValue value) {
        if (value instanceof VariableName) {
            return scope.lookupVariable(((VariableName) value).name);
        }
        if (value instanceof FunctionCall) {
            FunctionCall call = (FunctionCall) value;
            // The check comes before the increment. With maxDepth 3 and depth starting at 0, three
            // nested calls run and the fourth throws.
            if (depth >= maxDepth) {
                throw new IllegalStateException("Maximum execution depth exceeded");
            }
            depth++;
            try {
                ScriptValue callee = scope.lookupVariable(call.name);
                if (!(callee instanceof RequireFunction)) {
                    throw new IllegalArgumentException(String.format("%s is not a function", call.name));
                }
                return ((RequireFunction) callee).call(scope, call.args);
            } finally {
                depth--;
            }
        }
        return value;
    }
}
