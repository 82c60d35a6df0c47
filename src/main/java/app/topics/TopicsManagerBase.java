/*
 * Asks the platform Topics service for this device's ad topics and converts the answer.
 * buildRequest turns a TopicsRequest into the platform request, and convertResponse copies each
 * platform topic into a Topic inside a TopicList. getTopicsSuspend is the hand-written suspending
 * form: a TopicsContinuation carries the label, the saved owner and the value it was resumed with.
 * On the first entry it starts the platform call and may return the suspended marker; when the
 * answer arrives later, the continuation calls back in with label 1 and the conversion finishes
 * there.
 */
package app.topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.TopicsManager;
import android.os.OutcomeReceiver;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Gets the ad topics of this device from the platform Topics service and turns them into a
 * {@link TopicList}. Subclasses decide how a {@link TopicsRequest} becomes the platform request.
 */
public abstract class TopicsManagerBase {
    public final TopicsManager topicsManager;

    public TopicsManagerBase(TopicsManager topicsManager) {
        this.topicsManager = topicsManager;
    }

    /** The platform request for the SDK name alone. */
    public GetTopicsRequest buildRequest(TopicsRequest request) {
        // Only the SDK name goes into the platform request; no other TopicsRequest field is read
        // here.
        return new GetTopicsRequest.Builder().setAdsSdkName(request.getAdsSdkName()).build();
    }

    public TopicList convertResponse(GetTopicsResponse response) {
        List<Topic> topics = new ArrayList<>();
        // Each platform topic maps field by field, in the same order; an empty answer gives an
        // empty TopicList.
        for (android.adservices.topics.Topic topic : response.getTopics()) {
            topics.add(new Topic(topic.getTopicId(), topic.getTaxonomyVersion(), topic.getModelVersion()));
        }
        return new TopicList(topics);
    }

    /**
     * The suspending getTopics: asks the platform and returns the TopicList, or the suspended
     * marker while the platform answers, after which the continuation re-enters here.
     */
    public static Object getTopicsSuspend(TopicsManagerBase owner, TopicsRequest request, Continuation completion) {
        TopicsContinuation continuation;
        // A TopicsContinuation whose label has the sign bit set is this call re-entering, so the
        // bit is cleared and its saved state reused; any other completion is a fresh call and gets
        // a new continuation wrapping it.
        if (completion instanceof TopicsContinuation && (((TopicsContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (TopicsContinuation) completion;
            // Subtracting MIN_VALUE clears just the sign bit: a label of Integer.MIN_VALUE + 1
            // becomes 1.
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new TopicsContinuation(owner, completion);
        }
        // On re-entry this holds what resumed the continuation: the platform response or a
        // failure.
        Object result = continuation.resultValue;
        switch (continuation.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // owner is saved because this static method's locals are lost once it returns the
                // suspended marker; case 1 reads it back.
                continuation.result = owner;
                // Set before the call, because the answer may arrive on another thread and
                // re-enter before getTopics returns.
                continuation.label = 1;
                // SafeContinuation handles the answer arriving either way: if it comes before
                // getOrThrow, getOrThrow returns it directly; if it comes after, it resumes the
                // intercepted continuation, which re-enters here with label 1.
                SafeContinuation<Object> safe = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
                // Runnable::run delivers the outcome on whatever thread the platform calls back
                // on; getting back to the caller's dispatcher is left to the intercepted
                // continuation.
                owner.topicsManager.getTopics(owner.buildRequest(request), Runnable::run,
                        new OutcomeReceiver<GetTopicsResponse, Exception>() {
                            @Override
                            public void onResult(GetTopicsResponse response) {
                                safe.resumeWith(response);
                            }

                            @Override
                            public void onError(Exception error) {
                                // The error is wrapped as a Kotlin failure, so getOrThrow or, on
                                // re-entry, throwOnFailure rethrows it in the caller.
                                safe.resumeWith(ResultKt.createFailure(error));
                            }
                        });
                result = safe.getOrThrow();
                // Only the suspended marker means no answer yet; passing it up makes the caller
                // suspend as well.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                // The answer is already here, so it is converted in this same call.
                break;
            }
            case 1:
                owner = continuation.result;
                // A failure delivered on resume is rethrown here instead of being converted.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means the continuation was resumed without this method having
                // started it.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both paths reach this point holding the raw platform response.
        return owner.convertResponse((GetTopicsResponse) result);
    }
}
