/*
 * A subtype of IllegalStateException, so handlers that catch IllegalStateException also catch it.
 */
package playlist;

/** A send to a channel that was closed. */
public final class ChannelClosedException extends IllegalStateException {
    public ChannelClosedException(String message) {
        super(message);
    }
}
