/*
 * Fold step that checks each element of an emission context against the same-keyed element of the
 * collector's collectContext, carrying a running count. For the job key it climbs from the
 * emitting job through scoped jobs via their parent handles and throws if it does not reach the
 * collecting job. Any other element adds one when it is the identical instance and otherwise
 * forces the count to Integer.MIN_VALUE.
 */
package app.coroutines;

import app.context.ContextElement;
import app.context.ContextKey;
import app.functions.BinaryFunction;
import app.jobs.JobBase;
import app.jobs.JobHandle;
import app.jobs.JobKey;
import app.jobs.ParentLink;
import app.jobs.scope.ScopedJob;
import app.lambda.LambdaBase;

public final class ChildCheck extends LambdaBase implements BinaryFunction {
    public final CheckedCollector ctx;

    public ChildCheck(CheckedCollector collector) {
        super(2);
        this.ctx = collector;
    }

    @Override
    public final Object invoke(Object runningCount, Object contextElement) {
        // contextElement is the current element of the emission context.
        int count = ((Number) runningCount).intValue();
        ContextElement element = (ContextElement) contextElement;
        ContextKey key = element.getKey();
        ContextElement collectElement = this.ctx.collectContext.get(key);
        if (key == JobKey.INSTANCE) {
            JobHandle collectJob = (JobHandle) collectElement;
            JobHandle emissionParent = (JobHandle) element;
            // Skip scoped jobs to find the job the emission really comes from.
            while (true) {
                if (emissionParent == null) {
                    emissionParent = null;
                    break;
                }
                // The walk ends at the collecting job itself or at the first job that is not
                // scoped; only scoped jobs are climbed through.
                if (emissionParent == collectJob || !(emissionParent instanceof ScopedJob)) {
                    break;
                }
                JobBase job = (JobBase) emissionParent;
                ParentLink link = (ParentLink) JobBase.PARENT_HANDLE.get(job);
                if (link != null) {
                    emissionParent = link.getParent();
                    continue;
                }
                // A scoped job with no parent link ends the walk at null, which then passes only
                // if the collect context has no job either.
                emissionParent = null;
            }
            if (emissionParent != collectJob) {
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
            }
            // With no job on either side the job element matches but adds nothing to the count.
            if (collectJob != null) {
                count++;
            }
        } else if (element != collectElement) {
            // MIN_VALUE keeps the total far below zero even after later increments, so one
            // mismatch stays visible: MIN_VALUE plus 3 is still negative.
            count = Integer.MIN_VALUE;
        } else {
            count++;
        }
        return Integer.valueOf(count);
    }
}
