/*
 * Subclass of FailedResult, so checking for FailedResult also catches sends to a closed channel.
 */
package channels;

/** A send to a closed channel; cause is why it closed, null when it closed normally. */
public final class ClosedResult extends FailedResult {
    public final Throwable cause;

    public ClosedResult(Throwable cause) {
        this.cause = cause;
    }
}
