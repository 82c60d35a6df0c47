/*
 * Runs an actor's consumer over queued messages. It uses the AtomicInteger in the actor's
 * quaternary field as the count still to handle, the channel in its tertiary field and the
 * MessageConsumer in its secondary field.
 */
package actor;

import java.util.concurrent.atomic.AtomicInteger;

import app.bday.VideoItemHolder;
import channels.BufferedChannel;

/** The consumer loop of an actor: consumes queued messages until none remain. */
public final class ConsumeBlock implements Runnable {
    public final VideoItemHolder actor;
    public final Object continuation;

    public ConsumeBlock(VideoItemHolder actor, Object continuation) {
        this.actor = actor;
        this.continuation = continuation;
    }

    @Override
    public void run() {
        // The count must be positive on entry; each pass consumes one message and decrements it,
        // so a count of 3 gives three consume calls before the loop stops at 0.
        AtomicInteger remaining = (AtomicInteger) actor.quaternary;
        if (remaining.get() <= 0) {
            throw new IllegalStateException("Check failed.");
        }
        BufferedChannel channel = (BufferedChannel) actor.tertiary;
        MessageConsumer consumer = (MessageConsumer) actor.secondary;
        do {
            consumer.consume((Message) channel.poll());
        } while (remaining.decrementAndGet() != 0);
    }
}
