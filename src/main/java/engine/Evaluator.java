package engine;

import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.q_2;
import com.google.android.gms.internal.measurement.vc;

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

    public n_2 evaluate(VideoItemHolder scope, n_2 value) {
        if (value instanceof o_2) {
            return scope.lookupVariable(((o_2) value).name);
        }
        if (value instanceof q_2) {
            q_2 call = (q_2) value;
            if (depth >= maxDepth) {
                throw new IllegalStateException("Maximum execution depth exceeded");
            }
            depth++;
            try {
                n_2 callee = scope.lookupVariable(call.name);
                if (!(callee instanceof vc)) {
                    throw new IllegalArgumentException(String.format("%s is not a function", call.name));
                }
                return ((vc) callee).a(scope, call.args);
            } finally {
                depth--;
            }
        }
        return value;
    }
}
