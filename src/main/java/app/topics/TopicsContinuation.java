/*
 * Holds the state of a suspended getTopicsSuspend call. invokeSuspend stores the outcome, flags
 * label, and calls getTopicsSuspend again with this object, so the call picks up where it left
 * off.
 */
package app.topics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TopicsContinuation extends ContinuationImpl {
    public java.lang.Object resultValue;

    public TopicsManagerBase result;
    public final TopicsManagerBase owner;

    public int label;

    public TopicsContinuation(TopicsManagerBase owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object outcome) {
        this.resultValue = outcome;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the low bits, e.g. 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // The request is passed as null.
        return TopicsManagerBase.getTopicsSuspend(this.owner, null, this);
    }
}
