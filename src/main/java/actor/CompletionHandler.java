/*
 * On actor scope completion, invoke first runs the caller's action, then closes the actor's
 * channel, taken from its tertiary field, with the same cause. It then drains the channel and
 * hands each leftover message to UndeliveredAction.
 */
package actor;

import app.bday.VideoItemHolder;
import channels.BufferedChannel;

/**
 * Kind 0: when the actor's scope completes, runs the completion action, closes the channel and
 * marks every message still queued as undelivered.
 */
public final class CompletionHandler {
    public final CompleteAction onComplete;
    public final VideoItemHolder actor;
    public final UndeliveredAction undelivered;
    public final int kind;

    public CompletionHandler(CompleteAction onComplete, VideoItemHolder actor, UndeliveredAction undelivered, int kind) {
        this.onComplete = onComplete;
        this.actor = actor;
        this.undelivered = undelivered;
        this.kind = kind;
    }

    public void invoke(Throwable cause) {
        onComplete.invoke(cause);
        BufferedChannel channel = (BufferedChannel) actor.tertiary;
        channel.close(cause);
        Object message;
        // The loop ends at the first null from poll, that is, once the channel is empty.
        while ((message = channel.poll()) != null) {
            undelivered.invoke((Message) message, cause);
        }
    }
}
