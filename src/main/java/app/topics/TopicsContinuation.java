package app.topics;

import coroutinecore.Resumable;
import coroutineimpl.ResumableStep;

public final class TopicsContinuation extends ResumableStep {
    public java.lang.Object resultValue;

    public TopicsManagerBase result;
    public final TopicsManagerBase owner;

    public int label;

    public TopicsContinuation(TopicsManagerBase topicsManagerBase, Resumable completion) {
        this.owner = topicsManagerBase;
        super(completion);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.resultValue = obj;
        // The sign bit of label marks this call as a resumption for getTopicsSuspend; resultValue
        // is stored first so the resumed step can read it.
        this.label |= Integer.MIN_VALUE;
        return TopicsManagerBase.getTopicsSuspend(this.owner, null, this);
    }
}
