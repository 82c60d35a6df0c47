/*
 * Stateless singleton that records why a message was never consumed: the scope's failure, or a new
 * CancellationException when the cause is null.
 */
package actor;

import java.util.concurrent.CancellationException;

/** Marks a message that will never be consumed as failed. */
public final class UndeliveredAction {
    public static final UndeliveredAction INSTANCE = new UndeliveredAction();

    private UndeliveredAction() {
    }

    public void invoke(Message message, Throwable cause) {
        message.failure = cause != null ? cause : new CancellationException("Actor scope was cancelled before the message was consumed.");
    }
}
